/*
 * Counts each uncaught exception that is not noisy as a crash event in a health logger for the
 * application domain and error scope. The noisiness check comes from the delegated filter.
 */
package com.stripe.core.logging

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application.ApplicationDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application.ErrorScope

/**
 * An uncaught exception handler that counts every uncaught exception which is not noisy
 * as a crash in our [HealthLogger].
 */
internal class HealthMetricLoggingUncaughtExceptionHandler(
    healthLoggerBuilder: HealthLoggerBuilder,
    filter: NoisyExceptionFilter
) : Thread.UncaughtExceptionHandler, NoisyExceptionFilter by filter {

    /**
     * Built once, when the handler is constructed; the two lambdas attach the domain and scope
     * builders to their parent messages.
     */
    private val healthLogger: HealthLogger<ApplicationDomain, ApplicationDomain.Builder, ErrorScope,
            ErrorScope.Builder> = healthLoggerBuilder
        .DomainedBuilder(ApplicationDomain::class.java, ApplicationDomain.Builder::class.java) { domain -> application = domain }
        .ScopedBuilder(ErrorScope::class.java, ErrorScope.Builder::class.java) { scope -> error = scope }
        .build()

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Noisy exceptions are dropped without being counted.
        if (!e.isNoisy()) {
            healthLogger.incrementCounter(
                tags = mapOf(
                    "type" to e.javaClass.name,
                    "classname" to (e.stackTrace.firstOrNull()?.className ?: ""),
                    "cause" to (e.cause?.javaClass?.name ?: "none")
                ),
            ) { event -> crash = event }
        }
    }
}
