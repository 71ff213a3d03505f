package app.home.ui

/**
 * A page content the home screen enables, named by the entitled feature (FacilityEntitlementMapper
 * yields the names; FreeEntitlementFilter drops the free ones by name).
 */
typealias EnabledPageContent = String
