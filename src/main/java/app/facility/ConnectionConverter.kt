/*
 * Converts a ScopeOverrideDetails into an ImmutableConnection, replacing only the notifyCustomer
 * flag inside the nested scopes settings with the constructor flag. Every other value comes from
 * the input through the builders' from calls. Because it implements a function type, it can be
 * passed directly where a mapping function is expected.
 */
package app.facility

import com.zaldavan.internal.android.network.models.organization.ImmutableConnection
import com.zaldavan.internal.android.network.models.organization.ImmutableConnectionSettings
import com.zaldavan.internal.android.network.models.organization.ImmutableConnectionSettingsOrderSource as ImmutableStoreSettings
import com.zaldavan.internal.android.network.models.organization.ScopeOverrideDetails

class ConnectionConverter(private val implicitUpdatesEnabled: Boolean) :
    (ScopeOverrideDetails) -> ImmutableConnection {

    override fun invoke(connection: ScopeOverrideDetails): ImmutableConnection {
        val builder = ImmutableConnection.builder()
            .from(connection)
        val settings = connection.details()
        // When details or its scopes are null, no connectionSettings call is made, so the flag is
        // not applied to the result.
        if (settings != null && settings.scopes() != null) {
            // merge of the existing store settings and the updated notifyCustomer flag
            val storeSettings = ImmutableStoreSettings.builder()
                .from(settings.scopes())
                // The only field being overwritten here
                .notifyCustomer(implicitUpdatesEnabled)
                .build()
            // The rebuilt scopes are put into a copy of the original settings, so sibling settings
            // are kept.
            builder.connectionSettings(
                ImmutableConnectionSettings.builder()
                    .from(settings)
                    .scopes(storeSettings)
                    .build()
            )
        }
        return builder.build()
    }
}
