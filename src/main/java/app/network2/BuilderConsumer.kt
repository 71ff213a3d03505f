/*
 * Applies a configuration value to an OkHttpClient.Builder according to a numeric case, so one
 * Consumer type can be passed to both Stream.forEach and Optional.ifPresent.
 */
package app.network2

import java.util.function.Consumer
import okhttp3.Authenticator
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

// Applies one kind of configuration value to the builder; caseId selects which one.
class BuilderConsumer(private val builder: OkHttpClient.Builder, private val caseId: Int) : Consumer<Any?> {

  override fun accept(source: Any?) {
    when (caseId) {
      // Cases 0 and 2 unpack a set and pass each element back in as case 5 or 6. Both of those add
      // it as a network interceptor.
      0 -> (source as Set<Interceptor>).stream().forEach(BuilderConsumer(builder, 5))
      // The casts are unchecked, so a value of the wrong type fails here with ClassCastException.
      1 -> builder.addInterceptor(source as Interceptor)
      2 -> (source as Set<Interceptor>).stream().forEach(BuilderConsumer(builder, 6))
      3 -> builder.authenticator(source as Authenticator)
      4 -> builder.eventListenerFactory(source as EventListener.Factory)
      5 -> builder.addNetworkInterceptor(source as Interceptor)
      else -> builder.addNetworkInterceptor(source as Interceptor)
    }
  }
}
