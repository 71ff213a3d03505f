package com.zaldavan.android.activity

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor

/**
 * Activity-result launchers registered while the activity is created (registerForActivityResult
 * must run before it starts), whose results are read as a stream.
 */
object ActivityResultLaunchers {

    @JvmStatic
    fun <I, O> register(activity: ComponentActivity, contract: ActivityResultContract<I, O>): Launcher<I, O> {
        val results = PublishProcessor.create<O & Any>()
        // A contract's null result (e.g. a cancelled pick) is not emitted: Rx streams carry no nulls.
        val launcher = activity.registerForActivityResult(contract) { result -> result?.let(results::onNext) }
        return Launcher(launcher, results)
    }

    /** Launches the contract's activity; each result arrives on [results]. */
    class Launcher<I, O>(
        private val launcher: ActivityResultLauncher<I>,
        private val results: PublishProcessor<O & Any>,
    ) {
        fun launch(input: I) {
            launcher.launch(input)
        }

        /** Subscribe before [launch]: a result that arrives with no subscriber is dropped. */
        fun results(): Flowable<O & Any> = results
    }
}
