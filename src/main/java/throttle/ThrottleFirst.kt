package throttle

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Passes the first value of each [window]; values arriving sooner after it are dropped. */
fun <T> Flow<T>.throttleFirst(window: Duration): Flow<T> = flow {
    var lastEmission = 0L
    collect { value ->
        val now = System.nanoTime()
        if (lastEmission == 0L || now - lastEmission >= window.inWholeNanoseconds) {
            lastEmission = now
            emit(value)
        }
    }
}
