package com.zaldavan.internal.android.network.models.notifier;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(defaultAsDefault = true, allParameters = true)
public interface ServiceApp2 {
  ImmutableServiceApp EMPTY = beginEmpty();

  enum PushService {
    /** Default when no service is set. */
    PUSH_SERVICE_UNKNOWN(-1),

    /** Apple Push Notification Service */
    PUSH_SERVICE_APNS(0),

    /** Huawei push service */
    PUSH_SERVICE_HUAWEI(0),

    /** OPPO push service */
    PUSH_SERVICE_OPPO(1),

    /** Vivo push service */
    PUSH_SERVICE_VIVO(2),

    /** Firebase Cloud Messaging push service */
    PUSH_SERVICE_FCM(3, /* supportsSilentPush */ true),

    PUSH_SERVICE_XIAOMI(4),

    PUSH_SERVICE_BAIDU(10);

    /**
     * Not unique: APNS and HUAWEI both rank 0, so it cannot identify a service.
     */
    public final int ranking;

    /**
     * Only FCM sets this; the one-argument constructor always makes it false.
     */
    public final boolean supportsSilentPush;

    PushService(int ranking) {
      this.ranking = ranking;
      this.supportsSilentPush = false;
    }

    PushService(int ranking, boolean supportsSilentPush) {
      this.ranking = ranking;
      this.supportsSilentPush = supportsSilentPush;
    }
  }

  /**
   * Optional in JSON: when absent, the built instance falls back to PUSH_SERVICE_UNKNOWN, so only
   * appId is required.
   */
  default PushService service() {
    return PushService.PUSH_SERVICE_UNKNOWN;
  }

  String appId();

  static ImmutableServiceApp beginEmpty() {
    return new ImmutableServiceApp("", PushService.PUSH_SERVICE_UNKNOWN);
  }

}
