/*
 * Wraps another JsonWriter and passes each write call to it unchanged, so the wrapper itself never
 * produces output. Each writing method returns the wrapper rather than the delegate's result,
 * which keeps fluent chains running through this object.
 */
package app.json

import java.io.IOException
import java.util.LinkedHashMap
import com.apollographql.apollo3.api.json.JsonNumber
import com.apollographql.apollo3.api.json.JsonWriter

/** Forwards all methods to `delegate`. */
class ForwardingJsonWriter : JsonWriter {
  /**
   * Receives every call made on this wrapper, in the same order it was made.
   */
  val delegate: JsonWriter
  val entries: LinkedHashMap<Any?, Any?>

  constructor(delegate: JsonWriter) {
    this.delegate = delegate
    this.entries = LinkedHashMap()
  }

  @Throws(IOException::class)
  override fun value(value: Long): JsonWriter {
    delegate.value(value)
    // Returning this instead of the delegate's return value means a chain such as
    // name("a").value(1L) keeps calling the wrapper, not the inner writer.
    return this
  }

  @Throws(IOException::class)
  override fun value(value: Int): JsonWriter {
    delegate.value(value)
    return this
  }

  @Throws(IOException::class)
  override fun name(name: String): JsonWriter {
    delegate.name(name)
    return this
  }

  @Throws(IOException::class)
  override fun nullValue(): JsonWriter {
    delegate.nullValue()
    return this
  }

  @Throws(IOException::class)
  override fun value(value: Double): JsonWriter {
    delegate.value(value)
    return this
  }

  @Throws(IOException::class)
  override fun value(value: JsonNumber): JsonWriter {
    delegate.value(value)
    return this
  }

  @Throws(IOException::class)
  override fun value(value: String): JsonWriter {
    delegate.value(value)
    return this
  }

  @Throws(IOException::class)
  override fun close() {
    // The interface's close returns nothing, so the wrapper counts as closed exactly when its
    // delegate is.
    delegate.close()
  }

  @Throws(IOException::class)
  override fun value(value: Boolean): JsonWriter {
    delegate.value(value)
    return this
  }

  @Throws(IOException::class)
  override fun beginObject(): JsonWriter {
    delegate.beginObject()
    return this
  }

  @Throws(IOException::class)
  override fun beginArray(): JsonWriter {
    delegate.beginArray()
    return this
  }

  @Throws(IOException::class)
  override fun endArray(): JsonWriter {
    delegate.endArray()
    return this
  }

  @Throws(IOException::class)
  override fun endObject(): JsonWriter {
    delegate.endObject()
    return this
  }
}
