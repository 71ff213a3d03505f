package push;

import com.google.protobuf.Internal;

/**
 * Protobuf enum {@code PushService}
 */
public enum PushService
    implements Internal.EnumLite {
  /**
   * <pre>
   * Represents an unknown push service.
   * </pre>
   *
   * <code>PUSH_SERVICE_UNKNOWN = 0;</code>
   */
  PUSH_SERVICE_UNKNOWN(0),
  /**
   * <pre>
   * Apple Push Notification Service
   * </pre>
   *
   * <code>PUSH_SERVICE_APNS = 1;</code>
   */
  PUSH_SERVICE_APNS(1),
  /**
   * <pre>
   * Firebase Cloud Messaging
   * </pre>
   *
   * <code>PUSH_SERVICE_FCM = 2;</code>
   */
  PUSH_SERVICE_FCM(2),
  /**
   * <pre>
   * Baidu Push Service
   * </pre>
   *
   * <code>PUSH_SERVICE_BAIDU = 3;</code>
   */
  PUSH_SERVICE_BAIDU(3),
  /**
   * <pre>
   * Huawei Push Service
   * </pre>
   *
   * <code>PUSH_SERVICE_HUAWEI = 4;</code>
   */
  PUSH_SERVICE_HUAWEI(4),
  /**
   * <pre>
   * Oppo Push Service
   * </pre>
   *
   * <code>PUSH_SERVICE_OPPO = 5;</code>
   */
  PUSH_SERVICE_OPPO(5),
  /**
   * <pre>
   * Vivo Push Service
   * </pre>
   *
   * <code>PUSH_SERVICE_VIVO = 6;</code>
   */
  PUSH_SERVICE_VIVO(6),
  /**
   * <pre>
   * Xiaomi Push Service
   * </pre>
   *
   * <code>PUSH_SERVICE_XIAOMI = 7;</code>
   */
  PUSH_SERVICE_XIAOMI(7),
  /**
   * This entry has no wire number. getNumber throws for it, and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return number;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value, or null if there is none.
   */
  public static PushService forNumber(int value) {
    // Numbers outside 0 to 7 give null, for example 8 or -1.
    switch (value) {
      case 0: return PUSH_SERVICE_UNKNOWN;
      case 1: return PUSH_SERVICE_APNS;
      case 2: return PUSH_SERVICE_FCM;
      case 3: return PUSH_SERVICE_BAIDU;
      case 4: return PUSH_SERVICE_HUAWEI;
      case 5: return PUSH_SERVICE_OPPO;
      case 6: return PUSH_SERVICE_VIVO;
      case 7: return PUSH_SERVICE_XIAOMI;
      default: return null;
    }
  }

  /**
   * Wire value of each entry: 0 to 7, and -1 for UNRECOGNIZED.
   */
  public final int number;

  private PushService(int value) {
    this.number = value;
  }

}
