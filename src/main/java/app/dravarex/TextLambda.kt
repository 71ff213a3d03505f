/*
 * Wraps a string as a composable function object that shows it in a plain Text.
 */
package app.dravarex

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

class TextLambda(val text: String, val flags: Int) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        Text(text = text)
    }
}
