package util;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the values the managed-device service publishes in the global settings.
 */
public final class SettingsReader {
  public static int readInt(int defaultValue, String name, Context context) {
    return Settings.Global.getInt(context.getContentResolver(), name, defaultValue);
  }
}
