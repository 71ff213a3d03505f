/*
 * Loads an animation composition with retries and publishes either the composition or the last
 * load error into a shared state object. run keeps calling the loader until the state's e flag is
 * set or onRetry declines another attempt. Each publish is guarded by the state's d flag under the
 * state's lock, so it is skipped once d is set.
 */
package lottie

import android.content.Context
import lottie.k_2
import lottie.l_2
import j1.m1_2
import z60.e0_2

class LottieCompositionLoader(
    private val onRetry: LottieErrorHandler,
    private val context: Context,
    private val spec: l_2,
    private val assetName: String,
    private val url: String,
    private val imageAssetsFolder: String,
    private val cacheKey: String,
    private val compositionState: m1_2<k_2>,
) {

    suspend fun run(scope: e0_2) {
        // Publishes the composition unless the shared result is already complete.
        suspend fun setResult(composition: e8.h) {
            // The check of d and both writes happen under the state's lock, so a concurrent
            // publisher cannot interleave between them.
            compositionState.value.also { deferredValue ->
                synchronized(deferredValue) {
                    if (!deferredValue.d.value) {
                        deferredValue.b.value = composition
                        deferredValue.a.i0(composition)
                    }
                }
            }
        }

        // attempt counts failed loads, and lastAttemptError holds the most recent failure.
        var attempt = 0
        var lastAttemptError: Throwable? = null
        while (!compositionState.value.e.value) {
            // The first pass loads without asking. After a failure, onRetry receives the failure
            // count and error, e.g. (1, firstError), and a false answer ends the loop. attempt is
            // nonzero only after a failure has set lastAttemptError, so the !! holds.
            if (attempt != 0 && !onRetry(attempt, lastAttemptError!!)) {
                break
            }
            // A non-blank folder without a trailing '/' gets one, e.g. "images" becomes "images/";
            // a blank folder passes unchanged.
            runCatching {
                val composition = w20.f_2.k(
                    context,
                    spec,
                    w20.f_2.h(assetName),
                    w20.f_2.h(url),
                    imageAssetsFolder.takeIf { it.isNotBlank() && !it.endsWith("/") }
                        ?.let { "$it/" }
                        ?: imageAssetsFolder,
                    cacheKey,
                )
                setResult(composition)
            }.onFailure { throwable ->
                lastAttemptError = throwable
                attempt++
            }
        }
        // If nothing was published and at least one attempt failed, the last error is stored in c
        // and passed to a.F.
        if (!compositionState.value.d.value) {
            lastAttemptError?.let { throwable ->
                compositionState.value.also { deferredWithError ->
                    synchronized(deferredWithError) {
                        // Re-checked under the lock because another publisher may have set d since
                        // the unlocked check above.
                        if (!deferredWithError.d.value) {
                            deferredWithError.c.value = throwable
                            deferredWithError.a.F(throwable)
                        }
                    }
                }
            }
        }
    }
}
