/*
 * Reports paired and newly discovered Bluetooth imaging devices as printers when their names match
 * configured models. attach claims the scanning flag and collects the paired printers that pass
 * the caller's filter. It pushes them to the relay as a first diff, then registers the receiver
 * and starts discovery. The receiver then pushes a diff for each matching device that discovery
 * finds. foundPrinters and scanFilter are shared by attach and the receiver; stop clears the flag,
 * cancels discovery and unregisters the receiver, so it only acts after a successful attach.
 */
package app.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zaldavan.android.print.PrinterConnectionType;
import com.zaldavan.android.print.PrinterController;
import com.zaldavan.android.print.PrinterDiff;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterInfoImpl;
import com.zaldavan.android.print.PrinterModel;

import print.event.EventSource;
import print.event.OperationResult;
import print.event.ScanEvent;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.internal.operators.observable.ObservableHide;

import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import timber.log.Timber;

public final class BluetoothPrinterSource implements PrinterController {

  public final Context context;
  public final EventSource callback;
  public final String sourceName;
  @androidx.annotation.AnyRes
  public final int labelResId;
  public final List<PrinterModel> deviceFilters;
  public final PublishRelay<PrinterController.Handlers> listeners = PublishRelay.create();
  /**
   * compareAndSet on this flag lets only one attach start a scan, and lets a stop tear down only a
   * scan that is running.
   */
  public final AtomicBoolean scanning = new AtomicBoolean(false);
  /**
   * Holds the printers reported during the current scan; attach replaces it and the receiver adds
   * to it.
   */
  public Set<PrinterInfo> foundPrinters = (Set<PrinterInfo>) (Set) ImmutableSet.of(); // For diffing.
  /** The running scan's filter; only the printers it matches are reported. */
  public PrinterFilter scanFilter = PrinterFilter.ACCEPT_ALL;

  public BluetoothPrinterSource(
      Context context,
      EventSource callback,
      String sourceName,
      @androidx.annotation.AnyRes int labelResId,
      List<PrinterModel> deviceFilters) {
    this.context = context;
    this.callback = callback;
    this.sourceName = sourceName;
    this.labelResId = labelResId;
    this.deviceFilters = deviceFilters;
  }

  @Override
  public void attach(PrinterFilter filter) throws SecurityException {
    ScanEvent.ScanEventBuilder builder = new ScanEvent.ScanEventBuilder();
    builder.setVendor(sourceName);
    // A repeated attach while scanning still emits a SUCCESS scan event. It does not register the
    // receiver again or restart discovery, and its filter is dropped.
    if (!scanning.compareAndSet(false, true)) {
      Timber.Forest.tag("BTPrinterSource");
      Timber.Forest.w("%s - printer scanning already started.", sourceName);
      builder.setResult(OperationResult.SUCCESS);
      callback.emitScan(builder.build());
      return;
    }

    // Set before the receiver is registered, so devices found during discovery are checked against
    // this call's filter.
    scanFilter = filter;
    try {
      foundPrinters =
          BluetoothAdapter.getDefaultAdapter().getBondedDevices().stream()
              .filter(this::isPrinterDevice)
              .<PrinterInfo>map(this::toPrinterInfo)
              .filter(filter::matches)
              .collect(Collectors.toSet());
    } catch (RuntimeException e) {
      // Clears the flag so a later attach can retry when reading or filtering the paired devices
      // throws.
      scanning.set(false);
      throw e;
    }

    // The first diff has empty first and third sets, and the paired printers that match as its
    // current set.
    PrinterDiff diff = new PrinterDiff(ImmutableSet.of(), foundPrinters, ImmutableSet.of());
    PrinterDiff cached = PrinterDiff.CACHED;
    // When the cached diff is sameAs the new one, that cached instance is pushed instead.
    listeners.accept(cached != null && cached.sameAs(diff) ? cached : diff);

    IntentFilter intentFilter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
    // The receiver is registered before discovery starts, so no ACTION_FOUND broadcast from this
    // discovery arrives unheard.
    context.registerReceiver(receiver, intentFilter);
    BluetoothAdapter.getDefaultAdapter().startDiscovery();

    builder.setResult(OperationResult.SUCCESS);
    builder.setVendor(sourceName);
    callback.emitScan(builder.build());
  }

  @Override
  public ObservableHide observeState() {
    // PublishRelay does not replay, so a subscriber sees only diffs pushed after it subscribes.
    // Consecutive equal diffs are suppressed.
    return new ObservableHide<>(listeners.distinctUntilChanged());
  }

  /**
   * The device name is used as both the display name and the model.
   */
  public PrinterInfoImpl toPrinterInfo(BluetoothDevice device) throws SecurityException {
    PrinterInfoImpl.Builder builder = new PrinterInfoImpl.Builder();
    builder.name(device.getName());
    builder.bluetoothAddress = device.getAddress();
    builder.connectionType(PrinterConnectionType.BLUETOOTH);
    builder.printerImageResId(this.labelResId);
    builder.useSecureConnection(false);
    builder.vendor(this.sourceName);
    builder.printerModel(device.getName());
    return builder.build();
  }

  /**
   * A device counts only if it is non-null, of the imaging major class, and its name exactly
   * equals (case-sensitive) one configured model's name; an empty deviceFilters rejects every device.
   */
  public boolean isPrinterDevice(BluetoothDevice device) throws SecurityException {
    if (device == null) {
      return false;
    } else if (device.getBluetoothClass().getMajorDeviceClass()
        != BluetoothClass.Device.Major.IMAGING) {
      return false;
    }

    // Only accept devices that match one of the configured printer models.
    return deviceFilters.stream().anyMatch(filter -> filter.printerModel().equals(device.getName()));
  }

  @Override
  public void stop() throws SecurityException {
    // Calling stop when no scan is running only logs a warning; it neither cancels discovery nor
    // unregisters the receiver.
    if (!scanning.compareAndSet(true, false)) {
      Timber.Forest.tag("BTPrinterSource");
      Timber.Forest.w("%s - printer scanning was not started.", sourceName);
      return;
    }

    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();

    context.unregisterReceiver(receiver);
  }

  public final BroadcastReceiver receiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          // Other actions are ignored; the registered filter only lists ACTION_FOUND.
          if (!BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            return;
          }

          BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

          // A missing device extra is rejected here, because isPrinterDevice returns false for
          // null.
          if (isPrinterDevice(device)) {
            PrinterInfoImpl printerInfo = toPrinterInfo(device);
            // Uses the filter that the running scan stored in attach.
            if (!scanFilter.matches(printerInfo)) {
              return;
            }
            // The new printer is added to foundPrinters before the diff is built, so the diff's
            // current set holds it.
            foundPrinters.add(printerInfo);
            PrinterDiff diff = new PrinterDiff(ImmutableSet.of(printerInfo), foundPrinters, ImmutableSet.of());
            PrinterDiff cached = PrinterDiff.CACHED;
            listeners.accept(cached != null && cached.sameAs(diff) ? cached : diff);
          }
        }
      };
}
