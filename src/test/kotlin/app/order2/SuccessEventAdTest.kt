package app.order2

import signin.signedInHttp
import androidx.test.ext.junit.runners.AndroidJUnit4
import ads.AdApi
import app.content.model.ClaimSuccessEventCouponMutation
import app.model3.ClaimSuccessEventCouponInput
import app.model3.SuccessEventType
import app.model4.AppType
import app.model4.ResponseFormat
import backend.Backend
import com.apollographql.apollo3.api.Optional as ApolloOptional
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.zaldavan.internal.android.network.models.ad.request.AdSlotRequest
import com.zaldavan.internal.android.network.models.ad.request.ImmutableAdRequest
import graphql.GraphQLClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Optional
import com.zaldavan.internal.android.network.models.ad.request.GsonAdaptersAdRequest
import com.zaldavan.internal.android.network.models.ad.request.GsonAdaptersAdSlot as GsonAdaptersAdSlotRequest
import com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAd
import com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAdResponse
import com.zaldavan.internal.android.network.models.ad.response.GsonAdaptersAdSlot

/**
 * C4: after a print the success-event upsell claims the event's coupon and opens the ad's landing
 * page with the coupon's code; a coupon is handed out once, so a second claim opens it without one.
 */
@RunWith(AndroidJUnit4::class)
class SuccessEventAdTest {
    private lateinit var backend: Backend
    private lateinit var graphql: GraphQLClient
    private lateinit var ads: AdApi

    @Before
    fun setUp() {
        backend = Backend().start()
        val http = signedInHttp(backend)
        graphql = GraphQLClient(backend.graphqlUrl, http)
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(GsonAdaptersAdRequest())
            .registerTypeAdapterFactory(GsonAdaptersAdSlotRequest())
            .registerTypeAdapterFactory(GsonAdaptersAdResponse())
            .registerTypeAdapterFactory(GsonAdaptersAdSlot())
            .registerTypeAdapterFactory(GsonAdaptersAd())
            .create()
        ads = Retrofit.Builder().baseUrl(backend.baseUrl).client(http)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(AdApi::class.java)
        backend.withState { state ->
            state.insert("ads", JsonParser.parseString(
                """{"slot":"printer_next","campaignId":"cmp","adGroupId":"grp","creativeId":"cr","width":1,"height":1,
                "mimeType":"text/html","content":"","contentType":"url","landingURL":"http://127.0.0.1/upsell?from=print","parameters":{}}""").asJsonObject)
            state.insert("successEventCoupons", JsonParser.parseString(
                """{"successEventType":"PRINT_ORDER_EVENT","id":"coupon-1","code":"SAVE10","title":"10 off","vases":["PRINTER"],"tags":[]}""").asJsonObject)
        }
    }

    @After
    fun tearDown() = backend.close()

    private fun upsellUrl(): String {
        val claim = graphql.executeMutationRx(
            ClaimSuccessEventCouponMutation(ClaimSuccessEventCouponInput("org-1", SuccessEventType.PRINT_ORDER_EVENT, ApolloOptional.Absent))
        ).blockingGet()
        val request = ImmutableAdRequest(
            ResponseFormat.JSON, AppType.OTTER_APP, Optional.of("otterappPrintOrderActionNext"), Optional.of("org-1"),
            Optional.empty(), Optional.empty(), Optional.of("fac-1"), Optional.empty(), HashMap(),
            listOf(AdSlotRequest.of("printer_next", ImmutableList.of("text/html"), ResponseFormat.URL, 0, 1)),
        )
        val ad = ads.fetchAd(request).blockingGet().slots.single().ads.single()
        return SuccessEventAd(ad, SuccessEventType.PRINT_ORDER_EVENT, claim.claimSuccessEventCoupon).buildCouponUrl()
    }

    @Test
    fun theUpsellOpensTheAdWithTheClaimedCoupon() {
        assertEquals("http://127.0.0.1/upsell?from=print&couponId=SAVE10", upsellUrl())
    }

    @Test
    fun aSecondClaimOpensTheAdWithoutACoupon() {
        upsellUrl()
        assertEquals("http://127.0.0.1/upsell?from=print&couponId=", upsellUrl())
    }
}
