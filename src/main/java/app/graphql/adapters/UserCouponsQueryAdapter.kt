/*
 * Converts coupon query JSON to Kotlin objects and back through nested adapters. The top level
 * hands its object to CouponListAdapter, which reads each coupons element with CouponAdapter; that
 * adapter uses MoneyAdapter for amountOff and PlanAdapter for each plans element. Unlike the
 * delete adapters, the top-level field is nullable, so a JSON null gives Data with a null
 * couponList instead of an error. Each fromJson collects keys in any order into local vars, then
 * builds the result and asserts the required ones. Timestamps are parsed as ZonedDateTime and
 * written back as ISO instants.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import app.content.model.UserCouponsQuery

object UserCouponsQueryAdapter : Adapter<UserCouponsQuery.Data> {
  /**
   * The JSON key differs from the Kotlin property couponList; toJson writes the same key, so the
   * two must change together.
   */
  val RESPONSE_NAMES: List<String> = listOf("lutrahubCoupons")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCouponsQuery.Data {
    var couponList: UserCouponsQuery.Data.CouponList? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // nullable() turns a JSON null into Kotlin null before obj() would try to open an object;
      // couponList also stays null when the key is absent, since no !! is applied.
      couponList = CouponListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }

    return UserCouponsQuery.Data(
      couponList = couponList
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCouponsQuery.Data) {
    writer.name("lutrahubCoupons")
    CouponListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.couponList)
  }

  object CouponListAdapter : Adapter<UserCouponsQuery.Data.CouponList> {
    val RESPONSE_NAMES: List<String> = listOf("coupons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCouponsQuery.Data.CouponList {
      var coupons: List<UserCouponsQuery.Data.CouponList.Coupon>? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The list wrapper reads each array element with CouponAdapter; an empty array gives an
        // empty list, which passes the !! below.
        coupons = CouponAdapter.obj().list().fromJson(reader, customScalarAdapters)
      }

      return UserCouponsQuery.Data.CouponList(
        coupons = coupons!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCouponsQuery.Data.CouponList) {
      writer.name("coupons")
      CouponAdapter.obj().list().toJson(writer, customScalarAdapters, value.coupons)
    }

    object CouponAdapter : Adapter<UserCouponsQuery.Data.CouponList.Coupon> {
      /**
       * The position of each name is the index matched in fromJson, 0 for code through 10 for
       * plans, and toJson writes the keys in this same order.
       */
      val RESPONSE_NAMES: List<String> = listOf("code", "title", "redeemedTimes", "redemptionLimit", "expiryTime", "createdAt", "creator", "merchantPhone", "merchantId", "amountOff", "plans")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCouponsQuery.Data.CouponList.Coupon {
        var code: String? = null
        var title: String? = null
        var redeemedTimes: Int? = null
        var redemptionLimit: Int? = null
        var expiryTime: ZonedDateTime? = null
        var createdAt: ZonedDateTime? = null
        var creator: String? = null
        var merchantPhone: String? = null
        var merchantId: String? = null
        var amountOff: UserCouponsQuery.Data.CouponList.Coupon.AmountOff? = null
        var plans: List<UserCouponsQuery.Data.CouponList.Coupon.Plan>? = null

        // Keys may arrive in any order: selectName gives the index of the current key within
        // RESPONSE_NAMES, and any other result breaks the loop.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> redeemedTimes = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> redemptionLimit = IntAdapter.fromJson(reader, customScalarAdapters)
            // ZonedDateTime.parse uses the ISO zoned format, so text without an offset or zone,
            // such as a plain date, throws DateTimeParseException.
            4 -> expiryTime = ZonedDateTime.parse(reader.nextString())
            5 -> createdAt = ZonedDateTime.parse(reader.nextString())
            6 -> creator = StringAdapter.fromJson(reader, customScalarAdapters)
            7 -> merchantPhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            8 -> merchantId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            9 -> amountOff = MoneyAdapter.obj().fromJson(reader, customScalarAdapters)
            10 -> plans = PlanAdapter.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // title, merchantPhone and merchantId are the only nullable fields. Every other field is
        // asserted with !!, so one coupon missing any of them makes the whole response fail to
        // parse.
        return UserCouponsQuery.Data.CouponList.Coupon(
          code = code!!,
          title = title,
          redeemedTimes = redeemedTimes!!,
          redemptionLimit = redemptionLimit!!,
          expiryTime = expiryTime!!,
          createdAt = createdAt!!,
          creator = creator!!,
          merchantPhone = merchantPhone,
          merchantId = merchantId,
          amountOff = amountOff!!,
          plans = plans!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCouponsQuery.Data.CouponList.Coupon) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("redeemedTimes")
        IntAdapter.toJson(writer, customScalarAdapters, value.redeemedTimes)
        writer.name("redemptionLimit")
        IntAdapter.toJson(writer, customScalarAdapters, value.redemptionLimit)
        writer.name("expiryTime")
        // ISO_INSTANT converts to UTC before formatting, so a value read as 10:00 with offset
        // +02:00 is written as 08:00 with a Z suffix. The instant survives, but the original
        // offset and zone ID are lost.
        writer.value(value.expiryTime.format(DateTimeFormatter.ISO_INSTANT))
        writer.name("createdAt")
        writer.value(value.createdAt.format(DateTimeFormatter.ISO_INSTANT))
        writer.name("creator")
        StringAdapter.toJson(writer, customScalarAdapters, value.creator)
        writer.name("merchantPhone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantPhone)
        writer.name("merchantId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.merchantId)
        writer.name("amountOff")
        MoneyAdapter.obj().toJson(writer, customScalarAdapters, value.amountOff)
        writer.name("plans")
        PlanAdapter.obj().list().toJson(writer, customScalarAdapters, value.plans)
      }

      /**
       * Reads amountOff as a currency code plus two separate integers, units and nanos; this
       * adapter does not combine them, and all three are required.
       */
      object MoneyAdapter : Adapter<UserCouponsQuery.Data.CouponList.Coupon.AmountOff> {
        val RESPONSE_NAMES: List<String> = listOf("currencyCode", "units", "nanos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCouponsQuery.Data.CouponList.Coupon.AmountOff {
          var currencyCode: String? = null
          var units: Int? = null
          var nanos: Int? = null

          while (true) {
            // Index 0 is currencyCode, 1 is units and 2 is nanos; any other result from selectName
            // ends the object.
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> units = IntAdapter.fromJson(reader, customScalarAdapters)
              2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return UserCouponsQuery.Data.CouponList.Coupon.AmountOff(
            currencyCode = currencyCode!!,
            units = units!!,
            nanos = nanos!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCouponsQuery.Data.CouponList.Coupon.AmountOff) {
          writer.name("currencyCode")
          StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
          writer.name("units")
          IntAdapter.toJson(writer, customScalarAdapters, value.units)
          writer.name("nanos")
          IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
        }
      }

      /**
       * Unlike Coupon, every plan field is required, including localizedPlanName, so a null or
       * missing one throws.
       */
      object PlanAdapter : Adapter<UserCouponsQuery.Data.CouponList.Coupon.Plan> {
        val RESPONSE_NAMES: List<String> = listOf("name", "localizedPlanName", "productName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserCouponsQuery.Data.CouponList.Coupon.Plan {
          var name: String? = null
          var localizedPlanName: String? = null
          var productName: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> localizedPlanName = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return UserCouponsQuery.Data.CouponList.Coupon.Plan(
            name = name!!,
            localizedPlanName = localizedPlanName!!,
            productName = productName!!
          )
        }

        /**
         * The three strings are written in RESPONSE_NAMES order. The list wrapper in Coupon.toJson
         * places each plan object as one array element.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserCouponsQuery.Data.CouponList.Coupon.Plan) {
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("localizedPlanName")
          StringAdapter.toJson(writer, customScalarAdapters, value.localizedPlanName)
          writer.name("productName")
          StringAdapter.toJson(writer, customScalarAdapters, value.productName)
        }
      }
    }
  }
}
