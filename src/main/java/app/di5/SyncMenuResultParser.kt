package app.di5

import android.os.Bundle

/**
 * The printer home's SyncMenuParser: reads the sync-menu result bundle the way a Safe Args
 * fromBundle reads a required string argument.
 */
object SyncMenuResultParser : SyncMenuParser {
  override fun fromBundle(arguments: Bundle): SyncMenuResult {
    arguments.setClassLoader(SyncMenuResult::class.java.classLoader)
    val templateId = arguments.getString("templateId")
      ?: throw IllegalArgumentException("Argument \"templateId\" is marked as non-null but was passed a null value.")
    return SyncMenuResult(templateId)
  }
}
