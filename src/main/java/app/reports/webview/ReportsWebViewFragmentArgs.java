/*
 * Holds the reports web-view fragment's navigation arguments, an optional path and url, read from
 * a Bundle into a map. fromBundle always stores both keys and uses null when a key is absent. The
 * getters, equality, hash and string form all read back through that map.
 */
package app.reports.webview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class ReportsWebViewFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by "path" and "url". A key holding null differs from a missing key only in
   * equals.
   */
  public final HashMap values;

  public ReportsWebViewFragmentArgs() {
    values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static ReportsWebViewFragmentArgs fromBundle(Bundle bundle) {
    ReportsWebViewFragmentArgs reportsWebViewFragmentArgs = new ReportsWebViewFragmentArgs();
    bundle.setClassLoader(ReportsWebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("path")) {
      String path = bundle.getString("path");
      reportsWebViewFragmentArgs.values.put("path", path);
    } else {
      // Storing null keeps the key present, so every instance from fromBundle holds both keys.
      reportsWebViewFragmentArgs.values.put("path", null);
    }
    if (bundle.containsKey("url")) {
      String url = bundle.getString("url");
      reportsWebViewFragmentArgs.values.put("url", url);
    } else {
      reportsWebViewFragmentArgs.values.put("url", null);
    }
    return reportsWebViewFragmentArgs;
  }

  public String getPath() {
    return (String) values.get("path");
  }

  public String getUrl() {
    return (String) values.get("url");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    if (object == null || getClass() != object.getClass()) return false;
    ReportsWebViewFragmentArgs that = (ReportsWebViewFragmentArgs) object;
    // Key presence is compared first. So an instance from the no-argument constructor is not equal
    // to one from fromBundle with null values, even though both getters return null.
    if (values.containsKey("path") != that.values.containsKey("path")) return false;
    if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null)
      return false;
    if (values.containsKey("url") != that.values.containsKey("url")) return false;
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the values feed the hash, so instances that are equal always get equal hashes. For
    // example, path and url both null give 31*(31*1+0)+0 = 961.
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportsWebViewFragmentArgs{" + "path=" + getPath() + ", url=" + getUrl() + "}";
  }
}
