package app.torverix

/**
 * The module of the printer feature's component: app.di7.ComponentApi.Factory hands a new one to
 * app.di7.ServiceComponent, which keeps it and reads nothing from it (every binding there comes
 * from CloudPrintDependencies). Written for the build with only what its callers use.
 */
class DayOfWeek
