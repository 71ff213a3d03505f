package ui.clicks

import android.os.Looper
import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import throttle.throttleFirst
import kotlin.time.Duration.Companion.milliseconds

// Emits each click on the view; the listener is removed when the flow is closed.
fun View.clicks(): Flow<Unit> = callbackFlow {
  // setOnClickListener must run on the main thread, so collecting from any other thread fails here
  // with the thread name.
  check(Looper.myLooper() == Looper.getMainLooper()) {
    "Expected to be called on the main thread but was " + Thread.currentThread().name
  }
  val listener = View.OnClickListener { trySend(Unit) }
  // This replaces any listener already on the view, so only one collector receives clicks at a
  // time.
  setOnClickListener(listener)
  // Clearing on close also removes any listener set after this one.
  awaitClose { setOnClickListener(null) }
}

/** Clicks, at most one per [windowMillis] ms (default 500). */
fun View.throttledClicks(windowMillis: Long = 500L): Flow<Unit> =
    clicks().throttleFirst(windowMillis.milliseconds)
