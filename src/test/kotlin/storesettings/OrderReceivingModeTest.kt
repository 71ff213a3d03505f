/*
 * Checks that each OrderReceivingMode entry's label resource resolves, through the test
 * application's context, to its expected display string.
 */
package storesettings

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The harness runs the app's own classes against its compiled resources. */
@RunWith(AndroidJUnit4::class)
class OrderReceivingModeTest {
    @Test
    fun eachModeLabelResolvesToItsString() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The expected list follows the enum's declaration order, so reordering the entries or
        // adding one makes this assertion fail.
        assertEquals(listOf("测试模式", "正常接单"), OrderReceivingMode.entries.map { context.getString(it.labelRes) })
    }
}
