package app.di5

import android.os.Bundle

internal interface SyncMenuParser {

  /**
   * Builds a SyncMenuResult from the given arguments Bundle.
   */
  fun fromBundle(arguments: Bundle): SyncMenuResult
}
