/*
 * Reads and writes the JSON result of the store onboarding account-pairing query with the same
 * nested-adapter pattern. The root adapter reads one result object. That object's adapter reads
 * two enum fields and an optional OAuth info object, and the OAuth info adapter reads an optional
 * URL. Enum fields are read as raw strings, mapped with safeValueOf and written back from
 * rawValue. FIELD_NAMES is declared after the methods that use it; this works because it is read
 * only when a method runs, after the object has been initialized.
 */
package app.graphql.adapters

import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery
import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery.Data.OfoStoreOnboardingPairAccountResult
import app.content.model.GetOfoStoreOnboardingPairAccountResultQuery.Data.OfoStoreOnboardingPairAccountResult.OAuthInfo
import app.model3.AccountPairingResult
import app.model3.AccountPairingResultCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.io.IOException
import java.net.URL

object OfoStoreOnboardingPairAccountQueryAdapter : Adapter<GetOfoStoreOnboardingPairAccountResultQuery.Data> {

  @Throws(IOException::class)
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetOfoStoreOnboardingPairAccountResultQuery.Data {
    var ofoStoreOnboardingPairAccountResult: OfoStoreOnboardingPairAccountResult? = null

    while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            0 -> ofoStoreOnboardingPairAccountResult = PairAccountResultAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

    // The pairing result is required; a data object without it throws a NullPointerException.
    return GetOfoStoreOnboardingPairAccountResultQuery.Data(
      ofoStoreOnboardingPairAccountResult = ofoStoreOnboardingPairAccountResult!!
    )
  }

  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetOfoStoreOnboardingPairAccountResultQuery.Data
  ) {
    writer.name("ofoStoreOnboardingPairAccountResult")
    PairAccountResultAdapter.obj().toJson(writer, customScalarAdapters, value.ofoStoreOnboardingPairAccountResult)
  }

  val FIELD_NAMES: List<String> = listOf("ofoStoreOnboardingPairAccountResult")

  /**
   * Maps the pairing outcome: a result enum, a result-code enum and OAuth details that may be
   * absent.
   */
  object PairAccountResultAdapter : Adapter<OfoStoreOnboardingPairAccountResult> {
    @Throws(IOException::class)
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): OfoStoreOnboardingPairAccountResult {
      var result: AccountPairingResult? = null
      var resultCode: AccountPairingResultCode? = null
      var oAuthInfo: OAuthInfo? = null

      while (true) {
        // FIELD_NAMES here resolves to this object's own three-name list, not the root's one-name
        // list.
        when (reader.selectName(FIELD_NAMES)) {
          // nextString()!! throws if the value is JSON null, so result and resultCode must arrive
          // as strings. What safeValueOf returns for an unrecognized string depends on the enum
          // classes.
          0 -> result = AccountPairingResult.safeValueOf(reader.nextString()!!)
          1 -> resultCode = AccountPairingResultCode.safeValueOf(reader.nextString()!!)
          // nullable() reads a JSON null as null, and a missing key also leaves oAuthInfo null.
          // Only this field may be absent.
          2 -> oAuthInfo = OAuthInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OfoStoreOnboardingPairAccountResult(
        result = result!!,
        resultCode = resultCode!!,
        oAuthInfo = oAuthInfo
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OfoStoreOnboardingPairAccountResult
    ) {
      writer.name("result")
      // Writes the enum's rawValue as a plain string, which is the inverse of the safeValueOf
      // read.
      writer.value(value.result.rawValue)
      writer.name("resultCode")
      writer.value(value.resultCode.rawValue)
      writer.name("oAuthInfo")
      OAuthInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.oAuthInfo)
    }
    val FIELD_NAMES: List<String> = listOf("result", "resultCode", "oAuthInfo")

    object OAuthInfoAdapter : Adapter<OAuthInfo> {
      @Throws(IOException::class)
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): OAuthInfo {
        var url: URL? = null

        while (true) {
          when (reader.selectName(FIELD_NAMES)) {
            // url may be JSON null or absent. Wrapping URLAdapter in nullable() reads and writes
            // null without calling the inner adapter.
            0 -> url = URLAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return OAuthInfo(
          url = url
        )
      }

      @Throws(IOException::class)
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OAuthInfo
      ) {
        writer.name("url")
        URLAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
      }
      val FIELD_NAMES: List<String> = listOf("url")
    }
 }
}
