package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The one background thread that talks to the managed-device service, so that binder calls never
 * run on the main thread.
 */
public final class BackgroundExecutor {
  public static final Executor executor = Executors.newSingleThreadExecutor();
}
