/*
 * Holds message-center state made of a context, a cache client, a key-value storage, a data object
 * and a state object, all in untyped fields. getInstance keeps one process-wide instance built
 * from the application context. The key builders join two strings with "_" and a fixed suffix, and
 * takeUnreadCount uses the same key to read an entry from storage and can write it back with a
 * zero count. Each constructor fills the fields with different kinds of objects, and the methods
 * cast them. So each method works only on an instance whose constructor stored the type it casts
 * to; for example getCacheClient and clearUnion need context to hold a Context.
 */
package net.selnedor;

import android.content.Context;
import android.text.TextUtils;

import cache.CacheClient;
import cache.DefaultCacheClient;

import delivery.DeliveryAddress;

import java.util.Arrays;
import java.util.HashMap;

import model.ImmutableOrderIdentifierId;

import storage.ImmutableGetDefaultCouponSettingResponse;
import storage.ImmutableOfoDelivery;
import storage.PrefsUtil;

import wiring.Dependency;
import javax.inject.Provider;

public final class MsgCenterManager {
    /**
     * Created on the first getInstance call and returned on every later call, whatever Context is
     * passed.
     */
    public static MsgCenterManager instance;
    public Object context;
    public Object cacheClient;
    public Object data;
    public Object state;
    public Object storage;

    /**
     * Leaves every field null.
     */
    public MsgCenterManager(int i) {
    }

    public static MsgCenterManager getInstance(Context context) {
        if (instance == null) {
            // Passes the application context, so the instance keeps the application context rather
            // than the caller's Context.
            instance = new MsgCenterManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stores the provider in context, so a cast to Context in getCacheClient or clearUnion works
     * only if the provider object is also a Context.
     */
    public MsgCenterManager(Provider provider, Dependency first, Dependency second, Dependency third, Dependency fourth) {
        this.context = provider;
        this.cacheClient = first;
        this.storage = second;
        this.data = third;
        this.state = fourth;
    }

    public MsgCenterManager() {
        // Here context refers to the instance itself.
        this.context = this;
    }

    /**
     * Null parts become empty strings: ("app", "u1") gives "app_u1_sobot_msg_center_data", and
     * (null, null) gives "__sobot_msg_center_data".
     */
    public static String buildMsgCenterKey(String prefix, String suffix) {
        if (prefix == null) {
            prefix = "";
        }
        if (suffix == null) {
            suffix = "";
        }
        return prefix + "_" + suffix + "_sobot_msg_center_data";
    }

    /**
     * For example "app" gives "app_sobot_msg_center_list_data", and null gives
     * "_sobot_msg_center_list_data".
     */
    public static String buildMsgListKey(String prefix) {
        if (prefix == null) {
            prefix = "";
        }
        return prefix.concat("_sobot_msg_center_list_data");
    }

    public final void clearUnion() {
        // Writes an empty union code to the preferences and then resets the shared state object in
        // place.
        PrefsUtil.put((Context) this.context, "sobot_platform_unioncode", "");
        ((ImmutableGetDefaultCouponSettingResponse) this.state).reset();
    }

    /**
     * An empty or null code yields a fresh object that is not stored anywhere; any other code
     * clears the stored union code and returns the shared state.
     */
    public final ImmutableGetDefaultCouponSettingResponse getOrCreateState(String code) {
        if (TextUtils.isEmpty(code)) {
            return new ImmutableGetDefaultCouponSettingResponse();
        }
        PrefsUtil.put((Context) this.context, "sobot_platform_unioncode", "");
        return (ImmutableGetDefaultCouponSettingResponse) this.state;
    }

    // returns the stored unread count and optionally resets it to zero
    public final int takeUnreadCount(String prefix, String suffix, boolean reset) {
        // An empty or null prefix returns 0 without touching storage, and a null suffix becomes
        // empty, so the key matches what buildMsgCenterKey builds.
        if (TextUtils.isEmpty(prefix)) {
            return 0;
        }
        if (suffix == null) {
            suffix = "";
        }
        ImmutableOrderIdentifierId info = (ImmutableOrderIdentifierId) ((ImmutableOfoDelivery) this.storage).get(buildMsgCenterKey(prefix, suffix));
        if (info != null) {
            // Read before any reset, so the caller gets the old value: a stored 5 with reset true
            // returns 5 and leaves 0 stored under the same key.
            int count = info.unreadCount;
            if (reset) {
                info.unreadCount = 0;
                ((ImmutableOfoDelivery) this.storage).put(buildMsgCenterKey(prefix, suffix), info);
            }
            return count;
        }
        return 0;
    }

    /**
     * Builds a fresh copy in which every non-null byte array gets its own array through
     * Arrays.copyOf, so later writes to the source arrays do not reach the copy, while null arrays
     * stay null.
     */
    public final void copyDataFrom(DeliveryAddress source) {
        DeliveryAddress copy = new DeliveryAddress();
        byte[] firstBytes = source.firstBytes;
        if (firstBytes != null) {
            copy.firstBytes = Arrays.copyOf(firstBytes, firstBytes.length);
        } else {
            copy.firstBytes = null;
        }
        copy.firstValue = source.firstValue;
        byte[] secondBytes = source.secondBytes;
        if (secondBytes != null) {
            copy.secondBytes = Arrays.copyOf(secondBytes, secondBytes.length);
        } else {
            copy.secondBytes = null;
        }
        copy.secondLength = source.secondLength;
        // the flag is only carried over together with a positive length
        copy.secondEnabled = source.secondLength > 0 && source.secondEnabled;
        copy.middleValue = source.middleValue;
        byte[] thirdBytes = source.thirdBytes;
        if (thirdBytes != null) {
            copy.thirdBytes = Arrays.copyOf(thirdBytes, thirdBytes.length);
        } else {
            copy.thirdBytes = null;
        }
        copy.thirdValue = source.thirdValue;
        copy.thirdExtra = source.thirdExtra;
        byte[] fourthBytes = source.fourthBytes;
        if (fourthBytes != null) {
            copy.fourthBytes = Arrays.copyOf(fourthBytes, fourthBytes.length);
        } else {
            copy.fourthBytes = null;
        }
        copy.fourthLength = source.fourthLength;
        // As with the second flag: a length of 0 with the flag true gives false, and a length of 3
        // with the flag true gives true.
        copy.fourthEnabled = source.fourthLength > 0 && source.fourthEnabled;
        // Replaces whatever data held before, such as the HashMap the Context constructor puts
        // there.
        this.data = copy;
    }

    public final CacheClient getCacheClient() {
        // The outer check skips the lock once the client exists, and the inner check stops a
        // second client from being built by a thread that waited on the lock.
        if (this.cacheClient == null) {
            // Locks on the class object, so the lock is shared by every instance, not only this
            // one.
            synchronized (MsgCenterManager.class) {
                if (this.cacheClient == null) {
                    Context context = (Context) this.context;
                    if (context == null) {
                        throw new IllegalArgumentException("The context can not be null");
                    }
                    // Wraps the application context of whatever Context was stored.
                    this.cacheClient = new DefaultCacheClient(context.getApplicationContext());
                }
            }
        }
        return (CacheClient) this.cacheClient;
    }

    public MsgCenterManager(Context context) {
        this.cacheClient = null;
        // The Context constructor starts data as an empty HashMap and state as a fresh object, and
        // leaves the cache client for getCacheClient to create.
        this.data = new HashMap<>();
        this.state = new ImmutableGetDefaultCouponSettingResponse();
        this.context = context;
        // Storage comes from ImmutableOfoDelivery.getInstance with the application context.
        this.storage = ImmutableOfoDelivery.getInstance(context.getApplicationContext());
    }
}
