/*
 * Reads and writes the Facilities protobuf message for DataStore. Parse failures become
 * CorruptionException, so the store's corruption handler can replace the file instead of reads
 * failing.
 */
package app.facilities.store

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.zaldavan.otter.mobile.feature.printer.data.Facilities
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object FacilitiesSerializer : Serializer<Facilities> {
  /**
   * DataStore returns this empty message when the file does not exist yet.
   */
  override val defaultValue: Facilities = Facilities.getDefaultInstance()

  override suspend fun readFrom(input: InputStream): Facilities {
    return try {
      Facilities.parseFrom(input)
    } catch (e: InvalidProtocolBufferException) {
      throw CorruptionException("Cannot read facilities.", e)
    }
  }

  override suspend fun writeTo(t: Facilities, output: OutputStream) {
    t.writeTo(output)
  }
}
