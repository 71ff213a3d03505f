/*
 * Lists the sources that may create an entity; each constant carries its schema string as
 * rawValue, spelled the same as the constant name.
 */
package app.model3

enum class EntityCreationSource(val rawValue: String) {
    /**
     * This is an ordinary schema value and appears in the type list, unlike UNKNOWN__ at the end.
     */
    CREATE_SOURCE_UNKNOWN("CREATE_SOURCE_UNKNOWN"),
    OTTER_SELF_SERVE("OTTER_SELF_SERVE"),
    SKUSKU("SKUSKU"),
    AUTO_ONBOARDING_POC("AUTO_ONBOARDING_POC"),
    AUTO_ONBOARDING_BEAM("AUTO_ONBOARDING_BEAM"),
    OPS_BULK_SCRIPT("OPS_BULK_SCRIPT"),
    XFORMS("XFORMS"),
    OTTER_KA("OTTER_KA"),
    LAUNCHPAD("LAUNCHPAD"),
    AD_HOC_SCRIPT("AD_HOC_SCRIPT"),
    EDESIA("EDESIA"),
    OTTER_WEB("OTTER_WEB"),
    BRAND_MARKET("BRAND_MARKET"),
    CHINA_FMS_APP("CHINA_FMS_APP"),
    CHINA_OTTER("CHINA_OTTER"),
    BEAM_WIZARD("BEAM_WIZARD"),
    BEAM_SUB_ORGANIZATIONS("BEAM_SUB_ORGANIZATIONS"),
    OTTER_MOBILE("OTTER_MOBILE"),
    OTTER_SELF_SERVE_REFRESH("OTTER_SELF_SERVE_REFRESH"),
    BEAM_INTEGRATIONS("BEAM_INTEGRATIONS"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Apollo type descriptor naming the twenty schema values, excluding UNKNOWN__. A new constant
     * needs a matching string here too, or the enum and this list disagree.
     */
    companion object {
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("EntityCreationSource", listOf(
        "CREATE_SOURCE_UNKNOWN", "OTTER_SELF_SERVE", "SKUSKU", "AUTO_ONBOARDING_POC", "AUTO_ONBOARDING_BEAM", "OPS_BULK_SCRIPT", "XFORMS", "OTTER_KA", "LAUNCHPAD", "AD_HOC_SCRIPT", "EDESIA", "OTTER_WEB", "BRAND_MARKET", "CHINA_FMS_APP", "CHINA_OTTER", "BEAM_WIZARD", "BEAM_SUB_ORGANIZATIONS", "OTTER_MOBILE", "OTTER_SELF_SERVE_REFRESH", "BEAM_INTEGRATIONS"
        ))
    }
}
