/*
 * Sends a named event with string properties and reports a Result.
 */
package tracking2

import app.error.Result

interface TrackingDataSource {

    suspend fun track(eventName: String, properties: LinkedHashMap<String, String>): Result
}
