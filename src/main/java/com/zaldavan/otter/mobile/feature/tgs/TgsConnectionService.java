/*
 * Runs an Android foreground service that builds a TgsConnectionManager by hand from Hilt
 * entry-point dependencies in onCreate and then drives it. Each intent either publishes a DISABLED
 * state when the ENABLE_TGS flag is off or starts the manager's connection observation, replacing
 * any earlier one. State events from the manager's ping runner rebuild the ongoing notification,
 * and a periodic watchdog is started only when the flag is on and the check interval is nonzero.
 * Both subscriptions are tied to the service lifecycle through AutoDispose. tgsController exists
 * only after onCreate, so handleIntent and dump depend on that order.
 */
package com.zaldavan.otter.mobile.feature.tgs;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;


import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;
import autodispose2.ObservableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import androidx.core.app.NotificationManagerCompat;

import app.gateway.AccountSessionProvider;
import app.gateway.ClockProvider;
import app.gateway.AppInfoProvider;
import app.gateway.HubProvider;
import app.gateway.MessagingProvider;
import app.gateway.OrderQueueProvider;
import app.gateway.ProfileProvider;
import app.gateway.RealtimeProvider;
import app.gateway.TgsClientProvider;
import app.gateway.TgsConnectionManager;
import app.gateway.TgsConnectionManagerFactory;
import app.gateway.TgsConnectionWatchdog;
import app.gateway.UserSessionProvider;
import workstation.WorkstationProvider;
import app.di5.SystemDependencies;
import app.facilities.ScopedProvider;
import auth.UserAccountManager;
import com.zaldavan.android.service.ForegroundService;
import network.NetworkMonitor;
import com.zaldavan.internal.android.tgs.TgsStateLogger;
import com.zaldavan.internal.android.tgs.TgsState;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.time.Clock;
import java.util.concurrent.TimeUnit;

import logging.StateLogger;

import sinks.StateSink;

import no.TgsFeatureFlag;
import no.TgsTimingProperty;

import belnovel.ConfigStore;


import androidx.core.app.NotificationCompat;

import androidx.annotation.StringRes;

import timber.log.Timber;
import dagger.internal.Preconditions;
import dagger.hilt.android.EntryPointAccessors;

/**
 * Holds no state of its own beyond the manager created in onCreate; every other member reads its
 * collaborators through that manager.
 */
public class TgsConnectionService extends ForegroundService {

    // The ongoing notification's id (getNotificationId), which the service's starter reads.
    public static final int NOTIFICATION_ID = 1118;

    public TgsConnectionService() {
        super("otterone:tgs_wakelock");
    }

    /**
     * Stays null until onCreate assigns it, and handleIntent and dump dereference it without a
     * check.
     */
    public TgsConnectionManager tgsController;

    @Override
    public final int getNotificationId() {
        // Must stay equal to NOTIFICATION_ID and to the id passed to notify in onCreate, or state
        // updates would post a second notification instead of replacing the ongoing one.
        return 1118;
    }

    @Override
    public final Notification createNotification() {
        // Shows the idle subtitle until the first ping-runner state event replaces the
        // notification.
        return buildNotification(R.string.tgs_state_idle);
    }

    @Override
    public final void handleIntent(Intent intent) {
        final TgsConnectionManager manager = tgsController;
        final TgsFeatureFlag flag = TgsFeatureFlag.ENABLE_TGS;
        // The flag is read again on every intent, so turning it on or off affects the next intent
        // without recreating the service.
        if (!manager.configStore.getBoolean(flag)) {
            final Timber.Forest log = Timber.Forest;
            log.tag("TgsConnectionWorker");
            log.d("Feature flag %s is off", flag);
            // Publishes a DISABLED state to the sink instead of connecting, so observers of the
            // sink still see a definite state.
            final TgsState state = TgsState.Companion.ofState(TgsState.ConnectionState.DISABLED);
            manager.stateSink.publish(state);
        } else {
            // DisposableHelper.set disposes whatever the reference held before storing the new
            // connection. Repeated intents therefore replace the previous observation rather than
            // stacking them, and if the reference was already disposed the new connection is
            // disposed at once.
            final Disposable connection = manager.observeConnection(this);
            DisposableHelper.set(manager.disposables.current, connection);
        }
    }

    /**
     * Builds the notification posted both at start and on every state change. setOnlyAlertOnce
     * keeps those frequent refreshes from alerting again.
     */
    public final Notification buildNotification(@StringRes int subtitleResId) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "tgs");
        builder.setContentTitle(getString(R.string.tgs_service_title));
        builder.setContentText(getString(subtitleResId));
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setSmallIcon(R.drawable.ic_printer_icon);
        builder.setCategory(Notification.CATEGORY_SERVICE);
        final String restartLabel =
                getApplicationContext().getString(R.string.notification_button_force_app_restart);
        final Context applicationContext = getApplicationContext();
        // Targets TgsRestartReceiver explicitly and carries the notification id so the receiver
        // can tell which notification the action came from.
        final Intent intent = new Intent(applicationContext, TgsRestartReceiver.class);
        intent.setAction("com.zaldavan.otter.mobile.intents.RESTART_TGS");
        intent.putExtra("android.intent.extra.NOTIFICATION_ID", NOTIFICATION_ID);
        // Request code 0 with an intent that matches on every call means the system hands back the
        // same PendingIntent each time, since extras do not count when intents are matched.
        // FLAG_IMMUTABLE stops the receiver from changing it.
        final PendingIntent restartIntent =
                PendingIntent.getBroadcast(
                        applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(
                new NotificationCompat.Action(R.drawable.ic_restart, restartLabel, restartIntent));

        return builder.build();
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        final TgsConnectionManager manager = tgsController;
        writer.println("TgsConnectionWorker");
        writer.println("===================");
        writer.println("Credentials: " + manager.credentialsSource.current());
        manager.stateLogger.snapshot().writeTo(writer);
    }

    @Override
    public final void onCreate() {
        // The superclass must set itself up before any dependencies are built or lifecycle-scoped
        // subscriptions are made.
        super.onCreate();
        // Fetches the Hilt entry point from the application, because the service wires its
        // providers by hand instead of using field injection.
        final SystemDependencies dependencies =
                (SystemDependencies) EntryPointAccessors.fromApplication(getApplicationContext(), SystemDependencies.class);

        final UserSessionProvider userSession = new UserSessionProvider(dependencies);
        final ProfileProvider profile = new ProfileProvider(dependencies);
        final OrderQueueProvider orderQueue = new OrderQueueProvider(dependencies);
        final ScopedProvider scopedOrderQueue = new ScopedProvider(1, orderQueue);
        final TgsClientProvider tgsClientProvider = new TgsClientProvider(dependencies);
        final WorkstationProvider workstation =
                new WorkstationProvider(userSession, profile, scopedOrderQueue, tgsClientProvider, 2);
        final RealtimeProvider realtime = new RealtimeProvider(dependencies);
        final HubProvider hub = new HubProvider(dependencies);
        final MessagingProvider messaging = new MessagingProvider(dependencies);
        final AppInfoProvider gc = new AppInfoProvider(dependencies);
        final ClockProvider clockProvider = new ClockProvider(dependencies);

        final TgsConnectionManagerFactory connectionManagerFactory =
                new TgsConnectionManagerFactory(
                        workstation, realtime, hub, userSession, messaging, gc, clockProvider);

        final ConfigStore configStore = dependencies.getConfigStore();
        // Each checkNotNull call throws at once in onCreate if the component returns null, before
        // a half-built manager can exist.
        Preconditions.checkNotNullFromComponent(configStore);
        final Scheduler scheduler = Schedulers.computation();
        Preconditions.checkNotNullFromProvides(scheduler);
        final UserAccountManager accountManager = dependencies.getAccountManager();
        Preconditions.checkNotNullFromComponent(accountManager);
        final AccountSessionProvider accountSession = new AccountSessionProvider(accountManager);
        final TgsStateLogger tgsConfig = dependencies.getTgsConfig();
        Preconditions.checkNotNullFromComponent(tgsConfig);
        final StateLogger stateLogger = dependencies.getStateLogger();
        Preconditions.checkNotNullFromComponent(stateLogger);
        final StateSink stateSink = dependencies.getStateSink();
        Preconditions.checkNotNullFromComponent(stateSink);
        final NetworkMonitor tgsClient = dependencies.getPrintCache();
        Preconditions.checkNotNullFromComponent(tgsClient);
        final Context context = dependencies.getAppContext();
        Preconditions.checkNotNullFromComponent(context);
        // getSystemService can return null, which is why this value is checked as well.
        final WifiManager wifiManager = context.getSystemService(WifiManager.class);
        Preconditions.checkNotNullFromProvides(wifiManager);
        final Clock clock = dependencies.getClock();
        Preconditions.checkNotNullFromComponent(clock);

        // One manager is created per service instance and shared by handleIntent, dump and both
        // subscriptions below.
        tgsController =
                new TgsConnectionManager(
                        connectionManagerFactory,
                        configStore,
                        scheduler,
                        accountSession,
                        tgsConfig,
                        stateLogger,
                        stateSink,
                        tgsClient,
                        wifiManager,
                        clock);

        final Timber.Forest log = Timber.Forest;
        log.tag("TgsConnectionService");
        log.d("TGS connection service starting.");

        // LATEST keeps only the newest state when notification rebuilds fall behind the events, so
        // a burst of states ends with the last one shown. Because the subscription is made in
        // onCreate, AutoDispose disposes it at the matching destroy event.
        final Flowable pings = tgsController.pingRunner.events.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
        ((FlowableSubscribeProxy)
                        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
                                .apply(pings))
                .subscribe(state -> NotificationManagerCompat.from(this).notify(1118, buildNotification(((TgsState) state).getState().getLabelResId())));

        final TgsConnectionManager manager = tgsController;
        final TgsFeatureFlag flag = TgsFeatureFlag.ENABLE_TGS;
        final ConfigStore config = manager.configStore;
        final boolean enabled = config.getBoolean(flag);
        // Both the flag and the interval are read only once here, so changing either takes effect
        // only after the service is created again.
        final long checkSeconds = config.getLong(TgsTimingProperty.TGS_MONITORING_CHECK_SECONDS);
        if (!enabled) {
            log.tag("TgsConnectionWorker");
            log.d("Feature flag %s is off", flag);
        } else if (checkSeconds == 0L) {
            log.tag("TgsConnectionWorker");
            log.d("TGS monitoring is disabled");
        } else {
            log.tag("TgsConnectionWorker");
            log.d("TGS monitoring enabled every %d seconds", checkSeconds);
            // The first tick comes after a full interval and the rest follow at the same spacing.
            // For example, 30 gives ticks at 30 s, 60 s and so on, emitting counters 0, 1 and so
            // on. Ticks run on the manager's computation scheduler and are disposed with the
            // service lifecycle.
            final Observable ticks = Observable.interval(checkSeconds, TimeUnit.SECONDS, manager.scheduler);
            ((ObservableSubscribeProxy)
                            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))
                                    .apply(ticks))
                    .subscribe(new TgsConnectionWatchdog(manager, checkSeconds, this, 0));
        }
    }
}
