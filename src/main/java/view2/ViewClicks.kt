/*
 * Emits a view's clicks, passing the first and dropping further clicks within
 * THROTTLE_TIME_MILLIS, and delivers them on the Android main thread.
 */
package view2

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun View.throttledClicks() = clicks().throttleFirst(
    THROTTLE_TIME_MILLIS, TimeUnit.MILLISECONDS
).observeOn(AndroidSchedulers.mainThread())
