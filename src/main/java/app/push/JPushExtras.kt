/*
 * An immutable pair of a click action URL string and string-to-string tracking properties.
 */
package app.push

data class JPushExtras(val clickActionUrl: String,
                       val trackingProperties: Map<String, String>)
