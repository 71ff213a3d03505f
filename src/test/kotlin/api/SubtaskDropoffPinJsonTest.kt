package api

import com.google.gson.GsonBuilder
import com.zaldavan.internal.android.network.cas.models.AbstractSubtaskDropoffPin
import com.zaldavan.internal.android.network.cas.models.GsonAdaptersSubtaskDropoffPin
import org.junit.Assert.assertEquals
import org.junit.Test

/** A drop-off PIN written with its adapter reads back with its code and its web page where they were. */
class SubtaskDropoffPinJsonTest {
    @Test
    fun writtenPinKeepsInputCodeAndWebViewUrl() {
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonAdaptersSubtaskDropoffPin()).create()
        val pin = gson.fromJson("""{"inputCode":"4321","webViewUrl":"https://pin.test/p"}""", AbstractSubtaskDropoffPin::class.java)
        val back = gson.fromJson(gson.toJson(pin, AbstractSubtaskDropoffPin::class.java), AbstractSubtaskDropoffPin::class.java)
        assertEquals("4321", back.inputCode)
        assertEquals("https://pin.test/p", back.webViewUrl)
    }
}
