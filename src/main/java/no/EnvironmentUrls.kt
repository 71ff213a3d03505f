package no

import app.property.HydratedProperty
import app.settings.property.PropertyRecorder
import com.google.common.collect.Multimap

/**
 * The staging and production URLs of the host properties, per region. Each URL is recorded under
 * its environment name (the developer settings switch every host to one environment at once) and,
 * once registered with the property keys, offered as a value of its property.
 */
object EnvironmentUrls {
    const val STAGING_EURO = "Staging (EU)"
    const val PROD_EURO = "Production (EU)"
    const val STAGING_NA_US = "Staging (NA/US)"
    const val PROD_NA_US = "Production (NA/US)"

    var allowedValues: Multimap<HydratedProperty<*>, String>? = null

    /** The same staging and production URL in both regions. */
    fun add(property: HydratedProperty<String>, stagingUrl: String, prodUrl: String) {
        addRegional(property, stagingUrl, prodUrl, stagingUrl, prodUrl)
    }

    fun addRegional(
        property: HydratedProperty<String>,
        stagingEuro: String,
        prodEuro: String,
        stagingNaUs: String,
        prodNaUs: String,
    ) {
        record(property, STAGING_EURO, stagingEuro)
        record(property, PROD_EURO, prodEuro)
        record(property, STAGING_NA_US, stagingNaUs)
        record(property, PROD_NA_US, prodNaUs)
    }

    private fun record(property: HydratedProperty<String>, environment: String, url: String) {
        PropertyRecorder.record(property, environment, url)
        allowedValues?.let { if (!it.containsEntry(property, url)) it.put(property, url) }
    }
}
