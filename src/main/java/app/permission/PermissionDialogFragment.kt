/*
 * Shows a full-screen permission rationale built from the resource ids passed in: a title, a
 * message, a primary and a skip button, and an optional icon. onCreate picks the theme.
 * onCreateView inflates the binding and wires the two buttons to DialogButtonListener with indexes
 * 0 and 1. onStart stretches the dialog window and sets its animation. A system cancel, such as
 * the back key, is forwarded to the listener given at construction.
 */
package app.permission

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.valrerio.otter_merchant.R
import com.valrerio.otter_merchant.databinding.FragmentPermissionDialogBinding
import ui.dialog2.DialogListener

class PermissionDialogFragment(
    listener: DialogContracts.DialogResultListener,
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val positiveButtonRes: Int,
    @StringRes val negativeButtonRes: Int,
    @DrawableRes val iconRes: Int
) : DialogFragment(), DialogInterface {

    /**
     * The result listener is kept under its DialogListener type, so the DialogResultListener
     * passed in must be one.
     */
    val listener: DialogListener = listener

    val windowAnimationStyle: Int = R.style.Animation_AppCompat_Dialog

    /**
     * Closing through the DialogInterface method goes to DialogFragment.dismiss, which does not
     * call onCancel, so the listener is not told about a close made this way.
     */
    override fun cancel() = dismiss()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onCancel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs here
        // rather than later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CSDSTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentPermissionDialogBinding.inflate(inflater, container, false)
        val image: ImageView = binding.imageViewBody
        val primary: Button = binding.primaryButton
        val skip: Button = binding.skipButton
        val primaryText: TextView = binding.textViewPrimary
        val secondaryText: TextView = binding.textViewSecondary
        val constraintLayout: ConstraintLayout = binding.root
        primary.setOnClickListener(DialogButtonListener(this, 0))
        skip.setOnClickListener(DialogButtonListener(this, 1))
        primaryText.setText(titleRes)
        secondaryText.setText(messageRes)
        primary.setText(positiveButtonRes)
        skip.setText(negativeButtonRes)
        image.setImageResource(iconRes)
        // The image is hidden when no icon was given
        image.visibility = if (iconRes != 0) View.VISIBLE else View.GONE
        return constraintLayout
    }

    override fun onStart() {
        super.onStart()
        val window = requireDialog().window
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setWindowAnimations(windowAnimationStyle)
        }
    }

}
