/*
 * Declares the getters through which an implementation hands system-level objects, such as the app
 * context, device info, clock, TGS state objects and account managers, to the code that depends on
 * them.
 */
package app.di5;

import android.content.Context;

import app.config.AppInfo;
import app.errors.ErrorCallback;

import auth.UserAccountManager;

import app.collections.FlowableBridge;

import com.zaldavan.android.internal.messaging.MessagingManager;
import com.zaldavan.internal.android.tgs.TgsStateLogger;
import com.zaldavan.internal.android.tgs.TgsStateManager;

import device.UniqueDeviceIdManager;

import network.NetworkMonitor;

import belnovel.ConfigStore;

import java.time.Clock;
import java.util.Optional;
import java.util.Set;

public interface SystemDependencies {
  
  Context getAppContext();

  AppInfo getDeviceInfoProvider();
  
  UserAccountManager getClientScheduler();
  
  ConfigStore getLogger();

  TgsStateLogger getTgsConfig();

  /**
   * Empty when no messaging client is provided, so callers must handle its absence.
   */
  Optional<MessagingManager> getMessagingClient();

  TgsStateManager getTgsClient();

  NetworkMonitor getPrintCache();
  
  Clock getClock();
  
  ErrorCallback getTimeSource();
  
  Set<FlowableBridge> getDisposables();

  UniqueDeviceIdManager getAuthSession();
  
  /**
   * One of three getters returning UserAccountManager, with getClientScheduler and
   * getAccountManager; callers must pick by name, since the type does not tell them apart.
   */
  UserAccountManager getScheduler();

  // The rest of what the TGS connection service reads.
  ConfigStore getConfigStore();

  UserAccountManager getAccountManager();

  logging.StateLogger getStateLogger();

  sinks.StateSink getStateSink();
}
