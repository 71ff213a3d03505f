package com.zaldavan.internal.android.tgs

import io.reactivex.rxjava3.core.Observable
import java.io.PrintWriter

interface TgsSessionSource {
  /**
   * Writes this source's diagnostic state to the given writer.
   */
  fun dump(writer: PrintWriter)

  /** Observe state updates from this TGS source. */
  fun observeStates(network: TgsState.Network): Observable<TgsState>

  /** Get the current session ID, if there is one. */
  val sessionId: String?

  /** A source without a connection: it emits no states and has no session ID. */
  companion object NotConnectedSource : TgsSessionSource {
    override fun dump(writer: PrintWriter) {
      writer.println("SessionId: NOT CONNECTED")
    }

    // Completes at once with no items, so observers finish without receiving any state.
    override fun observeStates(network: TgsState.Network): Observable<TgsState> =
        Observable.empty()

    override val sessionId: String?
      get() = null
  }
}
