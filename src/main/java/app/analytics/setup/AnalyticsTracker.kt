/*
 * Sends analytics events to an Analytics sink, and sends a product event only once per property
 * map within each bucket period. trackEvent and trackEventWithProperties forward only while
 * enabled is true. recordEvent, reached directly or through trackEventWithFields, stores each
 * product event's properties in that event's bucket and drops repeats. It also adds an
 * event_version entry to every event it sends. The timer started in init empties all buckets every
 * thirty minutes.
 */
package app.analytics.setup

import app.analytics.Analytics
import app.content.model2.KeyValue
import com.google.common.collect.ImmutableMap
import java.util.Timer
import java.util.TimerTask

class AnalyticsTracker(val eventSink: Analytics, val enabled: Boolean) {

  init {
    // Periodically forget which product events were already sent
    Timer().schedule(object : TimerTask() {
      // The first run comes thirty minutes after construction, so eventBuckets, declared below, is
      // set up before this reads it.
      override fun run() {
        eventBuckets.keys.forEach {
          eventBuckets[it]?.let { bucket -> synchronized(bucket) { bucket.clear() } }
        }
      }
    }, 30 * 60 * 1000L /* 30 minutes */, 30 * 60 * 1000L)
  }

  val productEvents = listOf(
    "product_displayed",
  )

  val eventBuckets: LinkedHashMap<String, ArrayList<Map<String, String>>> = LinkedHashMap<String, ArrayList<Map<String, String>>>().apply {
    productEvents.forEach {
      put(it, ArrayList())
    }
  }

  fun trackEvent(event: String) {
    if (enabled) {
      eventSink.track(event)
    }
  }

  fun trackEventWithProperties(event: String, additionalProperties: Map<String, String>) {
    if (enabled) {
      eventSink.track(event, additionalProperties)
    }
  }

  object PropertyMapper {
    fun toPropertyMap(fields: List<KeyValue?>): LinkedHashMap<String, String> {
      // Null entries, keys or values become empty strings, and a later duplicate key overwrites an
      // earlier one.
      return fields.associate {
        val key = it?.key ?: ""
        val value = it?.value ?: ""
        key to value
      } as LinkedHashMap<String, String>
    }
  }

  fun trackEventWithFields(event: String, propertyFields: List<KeyValue?>) {
    recordEvent(event, PropertyMapper.toPropertyMap(propertyFields))
  }

  fun recordEvent(event: String, additionalProperties: Map<String, String>) {
    // Product events with identical properties are sent only once per bucket period
    if (productEvents.contains(event)) {
      val propertiesCopy = additionalProperties.toMutableMap()
      eventBuckets[event]!!.let { bucket ->
        synchronized(bucket) {
          // This compares whole maps, so a second {"id":"7"} is dropped even if its entries were
          // inserted in a different order.
          if (bucket.contains(propertiesCopy)) {
            return
          }
          bucket.add(propertiesCopy)
        }
      }
    }

    val propertyBuilder = ImmutableMap.builder<String, String>()
    propertyBuilder.put("event_version", "v1")
    // If additionalProperties already holds event_version, build() throws on the duplicate key.
    propertyBuilder.putAll(additionalProperties)
    val properties = propertyBuilder.build()

    eventSink.track(event, properties)
  }
}
