package logging

import com.zaldavan.internal.android.tgs.TgsState
import java.io.PrintWriter
import java.time.Clock
import java.time.Instant

/**
 * Written for the build (the tree names it but does not hold it): the TGS connection's recent
 * states, kept for the connection service's dumpsys output (snapshot().writeTo), newest last.
 */
class StateLogger(private val clock: Clock) {
    private val entries = ArrayDeque<Pair<Instant, TgsState>>()

    @Synchronized
    fun log(state: TgsState) {
        entries.addLast(clock.instant() to state)
        while (entries.size > MAX_ENTRIES) entries.removeFirst()
    }

    @Synchronized
    fun snapshot(): Snapshot = Snapshot(entries.toList())

    class Snapshot(val entries: List<Pair<Instant, TgsState>>) {
        fun writeTo(writer: PrintWriter) {
            writer.println("States:")
            entries.forEach { (at, state) -> writer.println("\t$at ${state.state} ${state.sessionId ?: "-"} ${state.error ?: ""}") }
        }
    }

    companion object {
        const val MAX_ENTRIES = 50
    }
}
