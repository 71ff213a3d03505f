/*
 * Navigation arguments for an Alipay callback screen, holding one required string, returnCode, in
 * a map. fromBundle is the only method that fills the map and checks the value before storing it;
 * equals, hashCode and toString all read that value.
 */
package payment.alipay;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlipayCallbackFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public AlipayCallbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static AlipayCallbackFragmentArgs fromBundle(Bundle bundle) {
    AlipayCallbackFragmentArgs __result = new AlipayCallbackFragmentArgs();
    // Sets the class loader before reading, so values in the bundle unparcel with this app's
    // classes.
    bundle.setClassLoader(AlipayCallbackFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so an instance built by
    // fromBundle never returns null from getReturnCode.
    if (bundle.containsKey("returnCode")) {
      String returnCode;
      returnCode = bundle.getString("returnCode");
      if (returnCode == null) {
        throw new IllegalArgumentException("Argument \"returnCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("returnCode", returnCode);
    } else {
      throw new IllegalArgumentException("Required argument \"returnCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReturnCode() {
    return (String) arguments.get("returnCode");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AlipayCallbackFragmentArgs that = (AlipayCallbackFragmentArgs) object;
    // Compares key presence first, so an empty instance never equals a filled one; the next check
    // then treats two null values as equal.
    if (arguments.containsKey("returnCode") != that.arguments.containsKey("returnCode")) {
      return false;
    }
    if (getReturnCode() != null ? !getReturnCode().equals(that.getReturnCode()) : that.getReturnCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, an instance with no returnCode hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getReturnCode() != null ? getReturnCode().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AlipayCallbackFragmentArgs{"
        + "returnCode=" + getReturnCode()
        + "}";
  }
}
