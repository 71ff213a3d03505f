/*
 * Serializes a value to JSON through a Gson TypeAdapter into an in-memory buffer, encoded as
 * UTF-8. It returns the bytes wrapped as a request body typed application/json.
 */
package app.network.json

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import converter.Converter
import http.ByteStringRequestBody
import http.MediaType
import iobuffer.Buffer
import iobuffer.BufferOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.Charset

internal class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, ByteStringRequestBody> {

    override fun convert(value: T): ByteStringRequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(BufferOutputStream(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the JSON and UTF-8 writers into the buffer; reading the buffer before
        // this could miss bytes.
        jsonWriter.close()
        return ByteStringRequestBody(JSON_MEDIA_TYPE, buffer.readByteString())
    }

    companion object {
        private val JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8")
        private val UTF_8 = Charset.forName("UTF-8")
    }
}
