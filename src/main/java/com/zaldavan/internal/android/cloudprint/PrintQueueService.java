/*
 * Foreground service base class for a print queue; each subclass supplies a state flowable and a
 * dump helper. onCreate registers an observer that runs command 0 when the service starts and
 * command 1 when it stops, both on RxJava's single scheduler. It also subscribes to the state
 * flowable on the main thread until ON_DESTROY and reposts the service notification with each
 * state's message. Every notification, including the first one from createNotification, comes from
 * buildNotification and carries a restart action that sends a broadcast to
 * CloudPrintRestartReceiver.
 */
package com.zaldavan.internal.android.cloudprint;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.FlowableSubscribeProxy;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.zaldavan.android.service.ForegroundService;
import com.valrerio.otter_merchant.R;

import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import timber.log.Timber;

public abstract class PrintQueueService extends ForegroundService {
    // Always 0; reading it initializes the class.
    public static final int CLASS_INIT_TRIGGER;

    static {
        CLASS_INIT_TRIGGER = 0;
    }

    /**
     * Supplies the object that dump forwards its writer to.
     */
    public abstract PrintQueueJobScheduler getDumper();

    /**
     * Every item this emits must be a PrinterServiceState, because onCreate casts each one before
     * reading its message resource.
     */
    public abstract FlowableMap getPrintQueueFlowable();

    public PrintQueueService() {
        // The wakelock tag string is passed up to ForegroundService.
        super("otterone:printer_wakelock");
    }

    @Override
    public final Notification createNotification() {
        return buildNotification(R.string.notification_printer_service_ready_to_connect);
    }

    public final Notification buildNotification(@androidx.annotation.StringRes int messageRes) {
        // Builds an ongoing, low-priority notification on the "cloudPrint" channel; the message
        // resource is used for both the content text and the ticker.
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, "cloudPrint");
        builder.setOngoing(true);
        builder.setContentTitle(getString(R.string.notification_title_printer_service));
        builder.setContentText(getString(messageRes));
        String string = getString(messageRes);
        builder.setTicker(string);
        builder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_LOW);
        builder.setOnlyAlertOnce(true);
        builder.setSmallIcon(R.drawable.ic_print);
        builder.setCategory("service");
        String restartLabel = getApplicationContext().getString(R.string.notification_button_force_app_restart);
        Context applicationContext = getApplicationContext();
        // Reading this constant forces CloudPrintRestartReceiver's class to initialize before the
        // intent names it.
        int receiverInit = CloudPrintRestartReceiver.CLASS_INIT_TRIGGER;
        Intent intent = new Intent(applicationContext, CloudPrintRestartReceiver.class);
        intent.setAction("com.zaldavan.internal.android.cloudprint.intents.RESTART_SERVICE");
        // The notification id 1001 travels in the intent as the standard notification-id extra for
        // the receiver to read.
        intent.putExtra("android.intent.extra.NOTIFICATION_ID", 1001);
        // FLAG_IMMUTABLE stops the holder of the PendingIntent from changing the intent, and
        // Android 12 and later require a mutability flag here.
        PendingIntent broadcast = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        builder.addAction(new androidx.core.app.NotificationCompat.Action(R.drawable.ic_restart, restartLabel, broadcast));
        return builder.build();
    }

    @Override
    public final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        // The file descriptor and args are ignored; only the writer is passed on to the dumper.
        getDumper().dump(printWriter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Logs and runs the service commands on start and stop.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onStart(LifecycleOwner owner) {
                Timber.Forest tree = Timber.Forest;
                tree.tag("CloudPrintService");
                tree.d("Service starting");
                // The single scheduler runs its tasks one at a time on one thread, so a start
                // command and a later stop command run in that order and never overlap.
                io.reactivex.rxjava3.core.Completable.fromRunnable(new PrintQueueServiceCommand(PrintQueueService.this, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.single()).subscribe();
            }

            @Override
            public final void onStop(LifecycleOwner owner) {
                Timber.Forest tree = Timber.Forest;
                tree.tag("CloudPrintService");
                tree.d("Service stopping");
                io.reactivex.rxjava3.core.Completable.fromRunnable(new PrintQueueServiceCommand(PrintQueueService.this, 1)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.single()).subscribe();
            }
        });
        // observeOn moves each state to the main thread, so the notification is built and posted
        // there.
        Flowable observed = getPrintQueueFlowable().observeOn(AndroidSchedulers.mainThread());
        // Each state is posted as the service's notification, under the service's notification id.
        ((FlowableSubscribeProxy) AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)).apply(observed)).subscribe(state ->
                androidx.core.app.NotificationManagerCompat.from(this).notify(getNotificationId(), buildNotification(((PrinterServiceState) state).messageRes)));
    }
}
