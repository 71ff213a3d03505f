package alerts

/** How an alert reached the app. R8 unboxed this enum: callers pass its ordinal + 1. */
object AlertService {
    const val PUSH = 1
    const val POLLING = 2
}

/** The AlertService constant's name; other codes throw, as the unboxed enum's name() does. */
fun pushOrPollingName(source: Int): String = when (source) {
    AlertService.PUSH -> "PUSH"
    AlertService.POLLING -> "POLLING"
    else -> throw NullPointerException()
}
