package app.printer5

import java.util.Timer
import u40.b_2
import u40.f_2

/** Cleanup resources on cancel. */
internal class QueryConfigCancel(
    private val timer: Timer,
    private val central: b_2,
    private val peripheral: f_2
) : () -> Unit {
  override fun invoke() {
    timer.cancel()
    timer.purge()

    central.a(peripheral)
    central.b()
  }
}
