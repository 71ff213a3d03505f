/*
 * Drives WXEntryActivity through Robolectric the way the WeChat SDK would. A mini program
 * response's extMsg becomes a boolean extra on the intent the activity starts for MainActivity. A
 * message request without a link starts the app with no deep link. Each case builds a fresh
 * activity and reads the next started intent from its shadow, so the cases share no state.
 */
package com.valrerio.otter_merchant.wxapi

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.zaldavan.otter.mobile.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import signin.ScreenHostApp

/**
 * WeChat returns from the payment mini program: the WeChat entry activity reads the mini
 * program's answer (type 19) and hands MainActivity the payment result: "success" is paid, any
 * other answer is not.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = ScreenHostApp::class)
class WXEntryActivityTest {

    /**
     * Returns the payment.result.key extra, which defaults to false when it is absent, so a
     * missing extra and an explicit false look the same to the assertions.
     */
    private fun returnFromWeChat(extMsg: String?): Boolean {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // As the WeChat SDK's handleIntent calls it when the mini program returns.
        activity.onResp(WXLaunchMiniProgram.Resp().apply { this.extMsg = extMsg })
        val next = shadowOf(activity).nextStartedActivity
        // The component and action are checked before the extra is read; if no component was set,
        // the !! fails the test instead of returning a result.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("payment.result", next.action)
        return next.getBooleanExtra("payment.result.key", false)
    }

    @Test
    fun theMiniProgramsAnswerBecomesThePaymentResult() {
        assertEquals(true, returnFromWeChat("""{"payResult":"success","paySource":"wx"}"""))
        assertEquals(false, returnFromWeChat("""{"payResult":"fail","paySource":"wx"}"""))
    }

    @Test
    fun aMiniProgramClosedWithoutAJsonAnswerIsNotPaid() {
        assertEquals(false, returnFromWeChat(null))
        // Neither a null extMsg nor the non-JSON text "cancel" may throw out of onResp; both must
        // still start MainActivity with false.
        assertEquals(false, returnFromWeChat("cancel"))
    }

    @Test
    fun aMessageFromWeChatWithoutALinkOpensTheApp() {
        // Both a null messageExt and a plain string that is not a link must leave deep.link.key
        // unset.
        for (ext in listOf(null, "hello")) {
            val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            activity.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = ext } })
            val next = shadowOf(activity).nextStartedActivity
            assertEquals("sdk.to.app", next.action)
            assertNull(next.getStringExtra("deep.link.key"))
        }
    }
}
