/*
 * Shared popUpTo configuration that sets inclusive, so the named destination is popped along with
 * everything above it.
 */
package app.torverix

import androidx.navigation.PopUpToBuilder

object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = true
    }
}
