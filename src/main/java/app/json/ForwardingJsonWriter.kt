/*
 * Wraps another JsonWriter and sends each write call straight to it, then returns itself so
 * chained calls stay on the wrapper instead of the delegate. Calls reach the delegate in the order
 * they are made, with nothing added around them.
 */
package app.json

import java.io.IOException
import java.util.LinkedHashMap
import wa.c_2
import com.apollographql.apollo3.api.json.JsonWriter

/** Forwards all methods to `delegate`. */
class ForwardingJsonWriter : JsonWriter {
  /**
   * All output goes through this writer; the wrapper keeps no buffer of its own.
   */
  val delegate: JsonWriter
  val entries: LinkedHashMap<Any?, Any?>

  constructor(delegate: JsonWriter) {
    this.delegate = delegate
    this.entries = LinkedHashMap()
  }

  @Throws(IOException::class)
  override fun B(value: Long): JsonWriter {
    delegate.B(value)
    return this
  }

  @Throws(IOException::class)
  override fun C(value: Int): JsonWriter {
    delegate.C(value)
    return this
  }

  @Throws(IOException::class)
  override fun C0(name: String): JsonWriter {
    // C0 forwards to the delegate's name method, not to a C0 method of the same name.
    delegate.name(name)
    return this
  }

  @Throws(IOException::class)
  override fun K1(): JsonWriter {
    delegate.K1()
    return this
  }

  @Throws(IOException::class)
  override fun N(value: Double): JsonWriter {
    delegate.N(value)
    return this
  }

  @Throws(IOException::class)
  override fun Q0(value: c_2): JsonWriter {
    delegate.Q0(value)
    return this
  }

  @Throws(IOException::class)
  override fun Y0(value: String): JsonWriter {
    // Y0 forwards to the delegate's value method for strings.
    delegate.value(value)
    return this
  }

  @Throws(IOException::class)
  override fun close() {
    // Unlike the other methods, close returns nothing, so it ends a call chain.
    delegate.close()
  }

  @Throws(IOException::class)
  override fun h0(value: Boolean): JsonWriter {
    delegate.h0(value)
    return this
  }

  @Throws(IOException::class)
  override fun l(): JsonWriter {
    // l opens an object and r closes one on the delegate, so l and r calls must pair as the
    // delegate requires.
    delegate.beginObject()
    return this
  }

  @Throws(IOException::class)
  override fun m(): JsonWriter {
    delegate.m()
    return this
  }

  @Throws(IOException::class)
  override fun n(): JsonWriter {
    delegate.n()
    return this
  }

  @Throws(IOException::class)
  override fun r(): JsonWriter {
    delegate.endObject()
    return this
  }
}
