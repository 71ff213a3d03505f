// Stand-in for the merchant backend (see stubs/backend/README.md): the one place where areas are registered.
package backend

object Areas {
    /** Every area of the stand-in; a part adds its own file (e.g. Orders.kt) and lists it here. */
    val ALL: List<Area> = listOf(
        Health,
        AppUpdate,
        Ads,
        Fms,
        Auth,
        Properties,
        Organization,
        Entitlements,
        Payments,
        Connectivity,
        Events,
        Home,
        Account,
        Orders,
        Printers,
        Push,
        Menu,
        Web,
        StoreLinks,
        Logs,
        Onboarding,
        Templates,
        Subscriptions,
        Ecd,
        ProductAccess,
        CardReader,
        StoreConfigs,
        OnboardingWorkflow,
        Posthog,
        CloudPrintProxy,
        Mixpanel,
        Sentry,
        PrinterSetupPage,
        PrinterAttach,
    )
}
