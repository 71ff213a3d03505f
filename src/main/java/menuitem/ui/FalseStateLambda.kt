/*
 * Singleton factory that returns a brand-new MutableState holding false on every call.
 */
package menuitem.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@PublishedApi
internal object FalseStateLambda : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
