/*
 * Receives USB attach and detach broadcasts and only logs them; accessory and device actions log
 * the same line, and no other work is done.
 */
package com.zaldavan.android.print.epson.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import android.text.TextUtils;

import timber.log.Timber;

public final class EpsonUSBPrinterBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Intents with a null or empty action are ignored, since switching on a null String would
    // throw a NullPointerException.
    if (TextUtils.isEmpty(action)) {
      return;
    }

    switch (action) {
    case UsbManager.ACTION_USB_ACCESSORY_ATTACHED:
      // fallthrough
    case UsbManager.ACTION_USB_DEVICE_ATTACHED:
      Timber.Forest.tag("USBAttachedReceiver");
      Timber.Forest.d("Attached new USB printer.");
      break;

    case UsbManager.ACTION_USB_ACCESSORY_DETACHED:
      // fallthrough
    case UsbManager.ACTION_USB_DEVICE_DETACHED:
      Timber.Forest.tag("USBAttachedReceiver");
      Timber.Forest.d("Detached a USB printer.");
      break;

    // Any other action is ignored silently.
    default:
      break;
    }
  }

}
