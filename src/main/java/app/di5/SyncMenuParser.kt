/*
 * Reads a SyncMenuResult out of a navigation arguments Bundle.
 */
package app.di5

import android.os.Bundle

interface SyncMenuParser {

  fun fromBundle(arguments: Bundle): SyncMenuResult
}
