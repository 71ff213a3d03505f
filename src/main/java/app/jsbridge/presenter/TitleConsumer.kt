package app.jsbridge.presenter

import android.widget.TextView
import io.reactivex.rxjava3.functions.Consumer

/**
 * Shows the emitted title in the text view.
 */
class TitleConsumer(private val textView: TextView) : Consumer<String> {
    override fun accept(title: String) {
        // Each emitted title overwrites the previous one; an empty string clears it.
        textView.text = title
    }
}
