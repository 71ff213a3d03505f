package com.zaldavan.otter.mobile.battery;

/**
 * Entry point of the application component that injects {@link BatteryReceiver}.
 */
public interface BatteryReceiverInjector {
  void injectBatteryReceiver(BatteryReceiver batteryReceiver);
}
