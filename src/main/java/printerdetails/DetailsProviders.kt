/*
 * Adapts single accessors of two components into javax.inject.Provider<Any> objects, so each can
 * be passed where an untyped provider is expected. Each get() forwards to its component on every
 * call and keeps nothing itself, so any reuse of instances is up to the component. The return type
 * is Any, so a caller must cast to the type it needs, and a wrong cast fails at that caller.
 */
package printerdetails

import component.DaggerfragmentComponent
import javax.inject.Provider
import scope.ScopeComponent

// The printer details' bindings, each read from the printer component (or the screen scope) when
// its provider is asked.

class DetailsPrinterRepositoryProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    /**
     * Nothing is cached: a second get() calls printerRepository() again.
     */
    override fun get(): Any = c.printerRepository()
}

class DetailsNavigatorProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.navigator()
}

class DetailsAnalyticsProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.analytics()
}

class DetailsHelpCenterProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.helpCenter()
}

class DetailsFeatureFlagsProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.featureFlags()
}

class DetailsStoreProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.store()
}

class DetailsPrintServiceProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.printService()
}

class DetailsResourcesProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.resources()
}

class DetailsPrinterSettingsProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.printerSettings()
}

class DetailsToastProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.toast()
}

class DetailsClockProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.clock()
}

class DetailsErrorReporterProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.errorReporter()
}

class DetailsLoggerProvider(private val c: DaggerfragmentComponent) : Provider<Any> {
    override fun get(): Any = c.logger()
}

/**
 * This provider and the next read from the scope component rather than the fragment component.
 */
class DetailsScopeDispatcherProvider(private val s: ScopeComponent) : Provider<Any> {
    override fun get(): Any = s.dispatcher()
}

/**
 * Forwards to scope(), the scope component's own accessor.
 */
class DetailsScopeStoreProvider(private val s: ScopeComponent) : Provider<Any> {
    override fun get(): Any = s.scope()
}
