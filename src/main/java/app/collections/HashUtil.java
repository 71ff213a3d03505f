/*
 * Collects small static helpers: hash steps that fold one value into a running hash with two
 * constants, string builders that join several parts, a preference write, a task run under a
 * temporary limit, and lookups that turn int codes into state names. The methods share no state,
 * and each works only on its arguments.
 */
package app.collections;

import android.content.SharedPreferences;

import app.callback.NetworkTypeMapper;
import app.ui.util.UiText;

import com.stripe.proto.model.common.DeviceInfo;

import config.TaskConfig;

import delivery.DeliveryAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import proto.ProtoValue;

import result.ImmutableEcdTask;

import task.EcdTask;

/** Shared helpers for hash combining, string building and names of int-coded values. */
public final class HashUtil {

  public static int hashInt(int x, int h0, int h1) {
    return (h0 + NetworkTypeMapper.ordinalOf(x)) * h1;
  }

  /**
   * The value's hash is added to h0 and the sum is scaled by h1. For example, x = 5, h0 = 10 and
   * h1 = 31 give (10 + 5) * 31 = 465.
   */
  public static int hashLong(long x, int h0, int h1) {
    return (h0 + Long.hashCode(x)) * h1;
  }

  /**
   * Unlike the other hash steps, this one adds h0 and h1 to the value's hash instead of
   * multiplying by h1.
   */
  public static int hashProto(ProtoValue some, int h0, int h1) {
    return some.hashCode() + h0 + h1;
  }

  public static int hashList(List<?> who, int h0, int h1) {
    return (who.hashCode() + h0) * h1;
  }

  public static String concatPair(String s1, UiText s2, String s3, UiText s4) {
    // StringBuilder.append(Object) uses String.valueOf, so a null UiText adds the text "null". A
    // null s1 throws NullPointerException in the constructor.
    return new StringBuilder(s1).append(s2).append(s3).append(s4).toString();
  }

  public static String appendThree(StringBuilder sb, String s1, String s2, String s3) {
    sb.append(s1);
    sb.append(s2);
    sb.append(s3);
    return sb.toString();
  }

  public static StringBuilder buildString(String s1, String s2, String s3) {
    return new StringBuilder(s1)
        .append(s2)
        .append(s3);
  }

  public static ImmutableEcdTask runWrapped(DeliveryAddress addr,
      int timeout1,
      TaskConfig cfg,
      boolean flag, DeliveryAddress addr2,
      int timeout2) {
    // The limit is timeout1 only while EcdTask.run executes, and is then set to timeout2 before
    // the result is returned.
    addr.setLimit(timeout1);
    ImmutableEcdTask task = EcdTask.run(cfg, flag, addr2);
    addr.setLimit(timeout2);
    return task;
  }

  public static void saveBoolean(SharedPreferences prefs, String key, boolean value) {
    // With apply, the value is visible in memory at once, and the disk write happens
    // asynchronously with no result reported.
    prefs.edit()
        .putBoolean(key, value)
        .apply();
  }

  /**
   * The builder is appended to but never cleared, so the list entry is a snapshot of everything
   * appended so far.
   */
  public static void appendDeviceInfo(StringBuilder sb, DeviceInfo due, ArrayList<String> drs) {
    sb.append(due);
    drs.add(sb.toString());
  }

  /**
   * For example, an sb holding "a" and sound true adds "atrue" to drs, and a null Boolean adds
   * "anull".
   */
  public static void appendBoolean(StringBuilder sb, Boolean sound, ArrayList<String> drs) {
    sb.append(sound);
    drs.add(sb.toString());
  }

  public static Object[] sortedKeys(Hashtable ht) {
    Object[] keys = ht.keySet().toArray();
    // Arrays.sort needs keys that are mutually Comparable, and mixed key types throw
    // ClassCastException.
    Arrays.sort(keys);
    return keys;
  }

  /** Returns the name of an action result value. */
  public static String getActionResultName(int v) {
    // Codes 1 to 6 map to names. Any other value reaches throw null, which raises
    // NullPointerException.
    switch (v) {
      case 1:
        return "UNKNOWN_ACTION";
      case 2:
        return "TGS_DISABLED";
      case 3:
        return "SUCCESS";
      case 4:
        return "FAILED";
      case 5:
        return "ALREADY_RUNNING";
      case 6:
        return "MISSED_MESSAGE";
        default: throw null;
    }
  }

  /** Returns the name of a load state value, or "null" for an unknown one. */
  public static String getLoadStateName(int v) {
    // Codes outside 1 to 3 fall through to the literal string "null", not a null reference.
    switch (v) {
      case 1:
        return "LOADING";
      case 2:
        return "DISMISSED";
      case 3:
        return "ERROR";
    }
    return "null";
  }

  public static String getConnectionStateName(int v) {
    // Codes 1 to 5 are named, and anything else returns the string "null".
    switch (v) {
      case 1:
        return "CHECKING";
      case 2:
        return "CONNECTED";
      case 3:
        return "BLOCKED";
      case 4:
        return "DISCONNECTING";
      case 5:
        return "DISCONNECTED";
    }
    return "null";
  }
}
