/*
 * Performs one side effect on the value it receives, picked by the kind fixed at construction.
 * Kinds 0 to 8 register a printer model, activate or deactivate a component, start a Startable,
 * start or stop a renderer, check or uncheck a checkbox, or call b() on the argument; any other
 * kind starts TgsConnectionService from a Context. The caller must pass the type its kind casts
 * to, or a ClassCastException follows.
 */
package com.zaldavan.android.print;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.barcode.reticle.ReticleRenderer;

import com.zaldavan.internal.android.csds.MaterialIndeterminateCheckbox;
import com.zaldavan.otter.mobile.feature.tgs.TgsConnectionService;

import compat.Contexts;

import java.util.function.Consumer;

import startup.Startable;

public final class ActionConsumer implements Consumer {

  // Selects which action accept() performs.
  public final int kind;

  public ActionConsumer(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object t) {
    // Negative kinds and kinds above 8 all fall through to the default branch.
    switch (this.kind) {
      case 0: {
        PrinterModel printerModel = (PrinterModel) t;
        // putIfAbsent keeps the first model registered under a name, so a later model with the
        // same printerModel() is ignored.
        PrinterRegistry.printers.putIfAbsent(printerModel.printerModel(), printerModel);
        break;
      }

      case 1:
        ((PrinterComponent) t).activate();
        break;

      case 2:
        ((PrinterComponent) t).deactivate();
        break;

      case 3:
        ((Startable) t).start();
        break;

      case 4:
        ((ReticleRenderer) t).start();
        break;

      case 5:
        ((ReticleRenderer) t).stop();
        break;

      case 6: {
        CompoundButton button = (CheckBox) t;
        int state = MaterialIndeterminateCheckbox.DEFAULT_STATE;
        button.setChecked(true);
        break;
      }

      case 7: {
        CompoundButton button = (CheckBox) t;
        int state = MaterialIndeterminateCheckbox.DEFAULT_STATE;
        button.setChecked(false);
        break;
      }

      case 8:
        ((androidx.camera.lifecycle.c_2) t).b();
        break;

      default: {
        Context context = (Context) t;
        int notificationId = TgsConnectionService.NOTIFICATION_ID;
        Intent intent = new Intent(context, TgsConnectionService.class);
        Object lock = Contexts.LOCK;
        // From API 26 a background start must go through startForegroundService, while older
        // versions use plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
          Contexts.Oreo.startForegroundService(context, intent);
        } else {
          context.startService(intent);
        }
      }
    }
  }
}
