/*
 * Turns WeChat SDK callbacks into launches of MainActivity: a show-message request carries the
 * deep link and UTM fields from the message's extra JSON, and a payment result carries a boolean
 * success flag. The intent action tells MainActivity which case it got, and each path finishes
 * this activity after starting it.
 */
package com.valrerio.otter_merchant.wxapi

import android.content.Intent
import app.wxentry.WxEntryActivity as BindingActivity
import app.ui.binding2.PaymentCallbackBinding
import com.zaldavan.otter.mobile.activity.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX

class WXEntryActivity : BindingActivity<PaymentCallbackBinding>() {

    override fun getBinding() = PaymentCallbackBinding.inflate(layoutInflater, null)

    override fun onReq(baseReq: BaseReq) {
        super.onReq(baseReq)
        // The type check and the instance check together let the smart cast reach message; other
        // requests get only the superclass handling.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && baseReq is ShowMessageFromWX.Req) {

            val messageExt = baseReq.message.messageExt
            // The anonymous TypeToken keeps the Map<String, String> type arguments that Gson
            // needs, which a plain class literal would lose.
            val type = object : TypeToken<Map<String, String>>() {}.type

            // messageExt is read as a flat JSON object of string values; a missing or unreadable one
            // gives no map, and any missing key becomes a null extra.
            val map: Map<String, String>? = try { Gson().fromJson(messageExt, type) } catch (e: JsonSyntaxException) { null }
            val link = map?.get("deeplink")
            val intent = Intent(this, MainActivity::class.java)
            intent.action = "sdk.to.app"
            intent.putExtra("deep.link.key", link)
            intent.putExtra("utm.source.key", map?.get("utm_source"))
            intent.putExtra("utm.content.key", map?.get("utm_content"))
            intent.putExtra("utm.term.key", map?.get("utm_term"))
            startActivity(intent)
            finish()
        }
    }

    override fun onPayResult(resultCode: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = "payment.result"
        // Success is true only for exactly "0000"; null or any other code, such as "1001", gives
        // false.
        intent.putExtra("payment.result.key", resultCode == "0000")
        startActivity(intent)
        finish()
    }
}
