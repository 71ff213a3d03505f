/*
 * Stateless static helpers in three groups: mapping small int codes to names and back, simple int
 * hash arithmetic, and building log strings. The name mappers differ on unknown codes: some throw
 * NullPointerException, others return the string "null".
 */
package app.hashing;

import android.os.Handler;

import cn.jpush.android.helper.Logger;

import com.huawei.hms.support.log.HMSLog;
import com.squareup.wire.internal.Internal;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class LogHelpers {
  public static String algorithmName(int i) {
    // throw null raises NullPointerException, so any code other than 1 fails.
    if (i != 1) {
      throw null;
    }
    return "AES256_GCM";
  }

  public static int combineHash(ImmutableList immutableSet, int i, int i2) {
    // Int addition wraps on overflow instead of failing.
    return immutableSet.hashCode() + i + i2;
  }

  public static int hashStringWith(String s, int i, int i2) {
    // For example hashStringWith("a", 1, 31) is (97 + 1) * 31 = 3038.
    return (s.hashCode() + i) * i2;
  }

  public static String appendTimestamp(StringBuilder sb, String str) {
    // The current time in millis is written before str, so the result starts with a timestamp.
    sb.append(System.currentTimeMillis());
    sb.append(str);
    return sb.toString();
  }

  public static StringBuilder buildMessage(String part1, int code, String part3, int count, String part5) {
    // For example buildMessage("e", 5, "/", 2, "!") yields "e5/2!".
    return new StringBuilder(part1).append(code).append(part3).append(count).append(part5);
  }

  public static StringBuilder sanitizeAndAdd(String input, StringBuilder sb, ArrayList<String> list, String nextStart) {
    sb.append(Internal.sanitize(input));
    list.add(sb.toString());
    // Returns a fresh builder seeded with nextStart so the caller can begin the next entry; the
    // passed-in builder is left as added to the list.
    return new StringBuilder(nextStart);
  }

  public static void postEvent(int code, Handler handler) {
    handler.post(new com.stripe.bbpos.bbdevice.d_2(code));
  }

  public static void logException(Exception e, StringBuilder sb, String tag) {
    // A null message is appended as the text "null".
    sb.append(e.getMessage());
    HMSLog.e(tag, sb.toString());
  }

  public static void warnWithThrowable(String prefix, Throwable t, String tag) {
    Logger.ww(tag, new StringBuilder(prefix).append(t).toString());
  }

  public static void appendTimerAndAdd(StringBuilder sb, Timer timer, ArrayList<String> list) {
    sb.append(timer);
    list.add(sb.toString());
  }

  public static void appendAndAdd(StringBuilder sb, String appendStr, ArrayList<String> list) {
    sb.append(appendStr);
    list.add(sb.toString());
  }

  public static String clickActionName(int i) {
    if (i == 1) {
      return "CLICK_THROUGH";
    }
    if (i == 2) {
      return "EXPAND";
    }
    // Any code other than 1 or 2 throws NullPointerException.
    throw null;
  }

  public static String itemActionName(int i) {
    if (i == 1) {
      return "CREATE_ITEM";
    }
    if (i == 2) {
      return "EDIT_ITEM";
    }
    throw null;
  }

  public static String workRequestActionName(int i) {
    // Unlike clickActionName, an unknown code yields the four-letter string "null" instead of
    // throwing.
    return i == 1 ? "RUN_AS_NON_EXPEDITED_WORK_REQUEST" : i == 2 ? "DROP_WORK_REQUEST" : "null";
  }

  public static String connectionStateName(int n) {
    return n == 1
        ? "PENDING_OPEN"
        : n == 2 ? "OPENING"
        : n == 3 ? "OPEN"
        : n == 4 ? "CLOSING"
        : n == 5 ? "CLOSED"
        : "null";
  }

  public static int parseScreenMode(String name) {
    int result;
    if (name == null) {
      throw new NullPointerException("Name is null");
    }
    // Inverse of itemActionName: "CREATE_ITEM" gives 1 and "EDIT_ITEM" gives 2, so
    // parseScreenMode(itemActionName(i)) equals i for those two codes.
    if (name.equals("CREATE_ITEM")) {
      result = 1;
    } else if (name.equals("EDIT_ITEM")) {
      result = 2;
    } else {
      throw new IllegalArgumentException(
          "No enum constant com.zaldavan.otter.mobile.feature.menumanagement.fenromex.BottomSheetScreenMode."
              .concat(name));
    }
    return result;
  }
}
