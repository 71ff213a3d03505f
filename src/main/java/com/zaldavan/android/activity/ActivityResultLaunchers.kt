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
    fun <I, O : Any> register(activity: ComponentActivity, contract: ActivityResultContract<I, O>): Launcher<I, O> {
        val results = PublishProcessor.create<O>()
        val launcher = activity.registerForActivityResult(contract) { result -> results.onNext(result) }
        return Launcher(launcher, results)
    }

    /** Launches the contract's activity; each result arrives on [results]. */
    class Launcher<I, O : Any>(
        private val launcher: ActivityResultLauncher<I>,
        private val results: PublishProcessor<O>,
    ) {
        fun launch(input: I) {
            launcher.launch(input)
        }

        /** Subscribe before [launch]: a result that arrives with no subscriber is dropped. */
        fun results(): Flowable<O> = results
    }
}
