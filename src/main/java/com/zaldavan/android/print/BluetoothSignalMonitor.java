/*
 * Polls the signal strength of one bonded Bluetooth printer and publishes each reading as an
 * event. connectBondedPrinter finds the bonded device whose address matches printerInfo and opens
 * a GATT connection with the inner callback. When that callback sees the connected state, it
 * starts a timer that asks for a remote RSSI read every intervalSeconds; any other state change
 * only stops the timer. Each RSSI result is stamped with the current time, built into an immutable
 * event and pushed to signalEvents. The callbacks share the timer subscription and the last GATT
 * handle through the outer fields.
 */
package com.zaldavan.android.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.immutables.value.Value;
import java.util.Objects;

public final class BluetoothSignalMonitor {

  public final PrinterInfo printerInfo;
  public final int intervalSeconds;
  public final Context context;
  public final BluetoothAdapter bluetoothAdapter;
  public final Scheduler scheduler;
  public final BluetoothSignalMonitor.GattCallback gattCallback = new BluetoothSignalMonitor.GattCallback();

  /**
   * Tick subscription: null until the first state change, and replaced on every connect.
   */
  public Disposable subscription;
  /**
   * Latest GATT handle reported by either callback.
   */
  public BluetoothGatt gatt;
  /**
   * Each RSSI read produces one event here, and subscribers get it synchronously when accept is
   * called.
   */
  public final PublishRelay<BluetoothSignalStrengthEvent> signalEvents = PublishRelay.create();

  public BluetoothSignalMonitor(
      PrinterInfo printerInfo,
      int intervalSeconds,
      Context context,
      BluetoothAdapter bluetoothAdapter,
      Scheduler scheduler
  ) {
    this.printerInfo = printerInfo;
    this.intervalSeconds = intervalSeconds;
    this.context = context;
    this.bluetoothAdapter = bluetoothAdapter;
    this.scheduler = scheduler;
  }

  /**
   * Does nothing when no bonded device matches; with several matches, only the first in stream
   * order is used, and autoConnect false asks for a direct connection attempt.
   */
  public final void connectBondedPrinter() throws SecurityException {
    Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
    List<BluetoothDevice> matchingPrinters = bondedDevices.stream()
        .filter(device -> device.getAddress().equals(printerInfo.bluetoothAddress()))
        .collect(Collectors.toList());

    if (matchingPrinters.size() > 0) {
      BluetoothDevice device = matchingPrinters.get(0);
      device.connectGatt(context, false, gattCallback);
    }
  }

  private class GattCallback extends BluetoothGattCallback {
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
      BluetoothSignalMonitor.this.gatt = gatt;
      // Stopping the old timer first means a reconnect never leaves two timers issuing reads.
      if (subscription != null && !subscription.isDisposed()) {
        subscription.dispose();
      }

      // Restart the periodic tick subscription only when the printer is connected.
      if (newState != BluetoothProfile.STATE_CONNECTED) {
        return;
      }
      // Both the initial delay and the period are intervalSeconds, so a value of 5 gives reads at
      // 5 s, 10 s and 15 s after connecting, timed on the injected scheduler.
      long period = intervalSeconds;
      Flowable<Long> ticks = Flowable.interval(
          period,
          period,
          TimeUnit.SECONDS,
          scheduler
      );
      // Each tick asks the connected printer for its signal strength (onReadRemoteRssi).
      subscription = ticks.doOnNext(tick -> gatt.readRemoteRssi())
          .subscribeOn(Schedulers.computation()).subscribe();
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
      BluetoothSignalMonitor.this.gatt = gatt;

      BluetoothSignalStrengthEventImpl.BluetoothSignalStrengthEventBuilder builder =
          new BluetoothSignalStrengthEventImpl.BluetoothSignalStrengthEventBuilder();
      builder.bluetoothSignalStrength = rssi;
      // Bit 1 marks the strength as unset and bit 2 marks the timestamp as unset; each bit is
      // cleared once its value is assigned, and any bit still set names a missing attribute in the
      // exception below.
      builder.initBits &= ~1L;
      ZonedDateTime timeUpdated = ZonedDateTime.now(ZoneId.systemDefault());
      Objects.requireNonNull(timeUpdated, "timeUpdated");
      builder.timeUpdated = timeUpdated;
      if ((builder.initBits &= ~2L) != 0L) {
        List<String> attributes = new ArrayList<>();
        if ((builder.initBits & 1L) != 0L) {
          attributes.add("bluetoothSignalStrength");
        }
        if ((builder.initBits & 2L) != 0L) {
          attributes.add("timeUpdated");
        }
        throw new IllegalStateException("Cannot build BluetoothSignalStrengthEvent, some of required attributes are not set " + attributes);
      }
      BluetoothSignalStrengthEventImpl event = new BluetoothSignalStrengthEventImpl(builder);
      BluetoothSignalMonitor.this.signalEvents.accept(event);
    }
  }

  /**
   * copy = false tells Immutables not to generate with-style copy methods on the implementation.
   */
  @Value.Immutable(copy = false)
  public static abstract class BluetoothSignalStrengthEvent {
    public abstract int getBluetoothSignalStrength();

    public abstract ZonedDateTime getTimeUpdated();
  }
}
