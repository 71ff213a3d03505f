package app.settings.property

import app.property.HydratedProperty
import no.EnvironmentUrls

/**
 * The values the developer settings offer for a property (PropertyKeys.PROPERTY_KEYS).
 */
object propertyKeys {
    fun setAllowedValues(values: List<String>, property: HydratedProperty<*>) {
        PropertyKeys.PROPERTY_KEYS.replaceValues(property, values)
    }

    /** URLs added to urls from now on are offered as values of their property too. */
    fun registerUrls(urls: EnvironmentUrls) {
        urls.allowedValues = PropertyKeys.PROPERTY_KEYS
    }
}
