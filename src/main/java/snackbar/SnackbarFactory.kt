/*
 * Builds indefinite-length Material snackbars in an error or info style. createSnackbar does the
 * work: if the snackbar's view holds the default message TextView, it hides that view and overlays
 * an inflated custom layout with a title, a close icon and, for errors given both a label and a
 * callback, a visible action. Otherwise it returns a separately made snackbar, styled with tint
 * colors and given a dismissing action. The other three methods only narrow the parameters, and
 * none of them calls show.
 */
package snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.valrerio.otter_merchant.R

/**
 * Factory for creating SnackBar with action which is defined by the data passed to the factory.
 *
 */
object SnackbarFactory {
    fun createSnackbar(
        containerView: View,
        messageResourceId: Int,
        message: String?,
        actionMessageResourceId: Int,
        /* Create an error handler if true, info handler if false */
        isErrorHandler: Boolean,
        actionMessage: String?,
        action: (() -> Unit)?,
    ): Snackbar {

        // A non-null message takes precedence, so messageResourceId is only looked up when message
        // is null; the resulting CharSequence serves as both the snackbar text and the custom
        // title.
        val messageString = message
            ?: containerView.resources.getText(messageResourceId)
        // The action label is always resolved from its resource id, yet only the plain fallback
        // snackbar below uses it; the custom layout takes actionMessage instead.
        val actionMessageString = containerView.resources.getText(actionMessageResourceId)

        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, here through the
        // close icon or the action.
        val snackbar :Snackbar = Snackbar.make(
            containerView, messageString, Snackbar.LENGTH_INDEFINITE
        )

        // The cast throws ClassCastException if the snackbar's view is not a
        // Snackbar.SnackbarLayout.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout

        val snackbarTextView =
            snackbarLayout.findViewById<TextView>(R.id.snackbar_text)

        // Whether the default message view exists decides the path: a custom layout overlay here,
        // a plain tinted snackbar in the else branch.
        if (snackbarTextView != null) {
            // INVISIBLE hides the built-in text but keeps its space in the layout, unlike GONE.
            snackbarTextView.visibility = View.INVISIBLE
            val snackbarCustomView =
                if (isErrorHandler) LayoutInflater.from(
                    containerView.context
                ).inflate(
                    R.layout.csds_error_snack_bar,
                    null
                ) else LayoutInflater.from(containerView.context).inflate(
                    R.layout.csds_info_snack_bar,
                    null
                )

            // The close icon dismisses this snackbar; SnackbarActionListener dismisses for every
            // kind value, so the 0 changes nothing.
            val closeImageButton =
                snackbarCustomView.findViewById<ImageView>(R.id.image_view_close)
            closeImageButton.setOnClickListener(
                SnackbarActionListener(
                    snackbar,
                    0
                )
            )

            val titleTextView: TextView =
                snackbarCustomView.findViewById(R.id.text_view_titile)
            titleTextView.text = messageString
            // removing padding
            snackbarLayout.setPadding(0, 0, 0, 0)
            // Index 0 puts the custom view first among the layout's children, ahead of the default
            // content.
            snackbarLayout.addView(
                snackbarCustomView,
                0
            )

            // Only error snackbars given both a label and a callback get a visible action; info
            // snackbars and calls through createSnackbarNoAction do not.
            if (isErrorHandler && actionMessage != null && action != null) {
                val snackbarActionTextView = snackbarCustomView
                    .findViewById<TextView>(R.id.error_snack_bar_action)
                snackbarActionTextView?.visibility = View.VISIBLE
                snackbarActionTextView?.text = actionMessage
                // The ?. calls do nothing if the inflated layout lacks this view, and a click runs
                // the callback without dismissing the snackbar.
                snackbarActionTextView?.setOnClickListener { action() }
            }
        } else {
            // without the default text view a new plain snack bar is styled and returned
            val newSnackbar = Snackbar.make(
                containerView, messageString, Snackbar.LENGTH_INDEFINITE
            )

            // On this path the first snackbar made above is never returned; the error style uses
            // red surface colors and a dismiss action labelled with actionMessageString.
            if (isErrorHandler) {
                newSnackbar.setBackgroundTint(
                    containerView.resources.getColor(
                        R.color.redSurface,
                        null
                    )
                )
                newSnackbar.setActionTextColor(
                    containerView.resources.getColor(
                        R.color.colorOnRedSurface,
                        null
                    )
                )
                newSnackbar.setAction(
                    actionMessageString, SnackbarActionListener(newSnackbar, 1)
                )
            } else {
                newSnackbar.setBackgroundTint(
                    containerView.resources.getColor(
                        R.color.messagePositiveFillColor,
                        null
                    )
                )
                // Besides setActionTextColor, the info style sets the color directly on the action
                // view, reached by casting the snackbar view's first child to
                // SnackbarContentLayout.
                newSnackbar.setActionTextColor(
                    containerView.resources.getColor(
                        R.color.messagePositiveColor,
                        null
                    )
                )

                (((newSnackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView)
                    .setTextColor(
                        containerView.resources.getColor(
                            R.color.messagePositiveColor,
                            null
                        )
                    )

                newSnackbar.setAction(
                    actionMessageString, SnackbarActionListener(newSnackbar, 2)
                )
            }
            return newSnackbar
        }

        return snackbar
    }

    /**
     * Passes null for actionMessage and action, so neither path shows a caller-supplied action.
     */
    fun createSnackbarNoAction(
        containerView: View,
        messageResourceId: Int,
        message: String?,
        actionMessageResourceId: Int,
        isErrorHandler: Boolean,
    ): Snackbar {
        return createSnackbar(
            containerView,
            messageResourceId,
            message,
            actionMessageResourceId,
            isErrorHandler,
            null,
            null
        )
    }

    /**
     * Error style with the message taken from the resource and R.string.button_dismiss as the
     * fallback action label.
     */
    fun createErrorSnackbar(
        containerView: View,
        messageResourceId: Int,
    ): Snackbar {
        return createSnackbarNoAction(
            containerView, messageResourceId, null,
            R.string.button_dismiss, true
        )
    }

    /**
     * Info style; actionMessageResourceId labels the dismiss action of the fallback snackbar.
     */
    fun createInfoSnackbar(
        containerView: View,
        messageResourceId: Int,
        actionMessageResourceId: Int,
    ): Snackbar {
        return createSnackbarNoAction(
            containerView, messageResourceId, null,
            actionMessageResourceId, false
        )
    }
}
