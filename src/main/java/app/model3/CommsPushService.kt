/*
 * Maps push-service names between raw strings and CommsPushService constants, with UNKNOWN__
 * catching any string that matches no constant.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class CommsPushService(val rawValue: String) {
    PUSH_SERVICE_UNKNOWN("PUSH_SERVICE_UNKNOWN"),
    PUSH_SERVICE_APNS("PUSH_SERVICE_APNS"),
    PUSH_SERVICE_FCM("PUSH_SERVICE_FCM"),
    PUSH_SERVICE_BAIDU("PUSH_SERVICE_BAIDU"),
    PUSH_SERVICE_HUAWEI("PUSH_SERVICE_HUAWEI"),
    PUSH_SERVICE_OPPO("PUSH_SERVICE_OPPO"),
    PUSH_SERVICE_VIVO("PUSH_SERVICE_VIVO"),
    PUSH_SERVICE_XIAOMI("PUSH_SERVICE_XIAOMI"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * The listed names leave out UNKNOWN__.
       */
      val type = EnumType("CommsPushService", listOf("PUSH_SERVICE_UNKNOWN", "PUSH_SERVICE_APNS", "PUSH_SERVICE_FCM", "PUSH_SERVICE_BAIDU", "PUSH_SERVICE_HUAWEI", "PUSH_SERVICE_OPPO", "PUSH_SERVICE_VIVO", "PUSH_SERVICE_XIAOMI"))
      /**
       * Matches rawValue exactly and case-sensitively, so "PUSH_SERVICE_FCM" gives
       * PUSH_SERVICE_FCM while "fcm" gives UNKNOWN__.
       */
      fun fromRawValue(rawValue: String): CommsPushService {
        return values().find { it.rawValue == rawValue } ?: UNKNOWN__
      }
    }
}
