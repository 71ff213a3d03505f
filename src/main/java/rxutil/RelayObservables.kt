package rxutil

import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.core.Observable

/**
 * Written from its caller (JsBridgedWebViewPresenter): exposes a relay as a plain Observable, so
 * subscribers can't push values back into it. The second argument is the same relay (R8's
 * null-check form); it is not read.
 */
object RelayObservables {
  @JvmStatic
  fun <T : Any> asObservable(relay: Relay<T>, source: Relay<T>): Observable<T> = relay.hide()
}
