/*
 * Dialog that plays a Lottie animation loaded from url while the home page loads. onCreate
 * inflates the layout, checks that the animation view and container exist, and builds a
 * HeaderBinding from them. It then styles the window as a centred, dimmed, transparent card. After
 * layout, the window width is set to the container's width and the animation starts.
 */
package app.home.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.HeaderBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.card.MaterialCardView
import com.valrerio.otter_merchant.R

class HomepageLoadingDialog(
    context: Context,
    val url: String,
) : Dialog(context) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: HeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.onAttachedToWindow()

        // Inflated with no parent, so the layout's root is used on its own as the content view.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_homepage_loading, null, false)
        
        val lottieView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_animation)
        // Fails fast with the resource name if the layout lacks the animation view; the container
        // is checked the same way below.
        if (lottieView == null) {
            throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.lottie_animation)}")
        }

        val containerView = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_container)
        if (containerView == null) {
            throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.view_container)}")
        }

        // The layout's root must be a MaterialCardView, otherwise the cast throws.
        val cardView = view as MaterialCardView
        binding = HeaderBinding(cardView, lottieView, containerView, 2)

        super.setContentView(cardView)
        // The user can dismiss the dialog with back or by tapping outside it.
        super.setCancelable(true)
        super.setCanceledOnTouchOutside(true)

        val window = super.getWindow()
        if (window != null) {
            // A transparent background and zero decor padding leave only the card visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val decorView = window.getDecorView()
            decorView.setPadding(0, 0, 0, 0)
            
            val layoutParams = window.getAttributes()
            layoutParams.gravity = Gravity.CENTER
            // Dims the screen behind the dialog to 0.3 and keeps it centred.
            layoutParams.dimAmount = 0.3f
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setAttributes(layoutParams)

            var heightParams: WindowManager.LayoutParams? = null
            if (window != null) {
                heightParams = window.getAttributes()
            }
            
            if (heightParams != null) {
                // The height wraps the content; the width is set later from the laid-out
                // container.
                heightParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.setAttributes(heightParams)
            }
        }

        val container = binding.viewContainer as ConstraintLayout
        val lottie = binding.lottieAnimation as LottieAnimationView
        // Posted so it runs on the UI thread after the container's pending layout: the window then
        // takes the laid-out container's width.
        container.post { window?.setLayout(container.width, WindowManager.LayoutParams.WRAP_CONTENT) }

        // The animation plays even when system animations are turned off on the device.
        lottie.setAnimationFromUrl(url)
        lottie.setIgnoreDisabledSystemAnimations(true)
        lottie.playAnimation()
    }
}
