package splash2

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import app.network2.TopDomainResolver
import app.ui.binding2.DialogPrivacyPolicyBinding

/**
 * The privacy-policy consent dialog the splash shows before the app starts its work: the policy
 * page in a web view (the caller loads it) and accept and decline buttons. It cannot be cancelled;
 * either button closes it and hands the answer to the callback.
 */
class PrivacyPolicyDialog(
    context: Context,
    val resolver: TopDomainResolver,
    private val callback: Callback
) : Dialog(context) {

    /** Receives the user's answer. */
    interface Callback {
        fun onAccepted()

        fun onDeclined()
    }

    val binding: DialogPrivacyPolicyBinding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(false)
        binding.acceptButton.setOnClickListener {
            dismiss()
            callback.onAccepted()
        }
        binding.declineButton.setOnClickListener {
            dismiss()
            callback.onDeclined()
        }
    }
}
