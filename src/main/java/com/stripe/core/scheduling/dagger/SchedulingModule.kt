/*
 * Supplies coroutine scopes, coroutine dispatchers and RxJava schedulers, each tagged with a
 * qualifier annotation so consumers can ask for the IO, computation, main, global or app-wide
 * variant; the app scope is built from whichever IO dispatcher the graph provides.
 */
package com.stripe.core.scheduling.dagger

import com.stripe.core.dagger.AppScope
import com.stripe.core.dagger.Computation
import com.stripe.core.dagger.Global
import com.stripe.core.dagger.IO
import com.stripe.core.dagger.Main

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob

import z60.d0_2

object SchedulingModule {
    @Global
    fun provideGlobalScope(): CoroutineScope {
        return GlobalScope
    }

    @AppScope
    fun provideAppScope(
        @IO ioDispatcher: CoroutineDispatcher
    ): CoroutineScope {
        // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope; children run on the IO dispatcher unless they choose another.
        return CoroutineScope(
            SupervisorJob() + ioDispatcher +
                d0_2()
        )
    }

    @Main
    fun provideMainDispatcher(): CoroutineDispatcher {
        // Immediate runs work at once when the caller is already on the main thread.
        return Dispatchers.Main.immediate
    }

    @IO
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @IO
    fun provideIoScheduler(): Scheduler {
        return Schedulers.io()
    }

    @Computation
    fun provideComputationScheduler(): Scheduler {
        return Schedulers.computation()
    }

    @Computation
    fun provideComputationDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
