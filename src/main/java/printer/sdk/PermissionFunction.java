/*
 * Runs one of three steps chosen by caseId, with first and second as that step's fixed arguments
 * and the applied value as its input. Case 0 looks up a printer model on a PrinterApi. Case 1
 * turns a permission state into a result using a map of grant outcomes. Any other caseId checks a
 * requested permission and builds a result carrying a rationale flag and notification extras.
 */
package printer.sdk;

import android.content.pm.PackageManager;
import android.os.Build;
import androidx.activity.ComponentActivity;

import com.google.common.collect.ImmutableMap;

import androidx.core.app.ActivityCompat;

import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import app.permission.PermissionInquiryBase;
import app.permission.PermissionRequest;
import app.permission.PermissionRequestor;
import app.permission.PermissionResultImpl;
import app.permission.PermissionStatus;
import app.permission.PrinterPermissionState;

public final class PermissionFunction implements Function {
   /**
    * Only 0 and 1 have their own branches; every other value takes the permission-check branch.
    */
   public final int caseId;
   /**
    * Its type depends on caseId: vendor string for 0, PermissionRequestor otherwise; a mismatch
    * fails with ClassCastException.
    */
   public final Object first;
   /**
    * Model string for 0, results map for 1, PermissionInquiryBase otherwise.
    */
   public final Object second;

   public PermissionFunction(int caseId, Object first, Object second) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(Object var) {
      int caseId = this.caseId;
      boolean canRequest = false;
      Object second = this.second;
      Object first = this.first;

      switch (caseId) {
         case 0:
            {
               String vendorName = (String) first;
               String modelName = (String) second;
               // Null when no model matches.
               return ((PrinterApi) var).findPrinter(vendorName, modelName);
            }

         case 1:
            {
               PermissionRequestor requestor = (PermissionRequestor) first;
               Map results = (Map) second;
               PrinterPermissionState state = (PrinterPermissionState) var;
               // Looked up by the state's description; with no entry the state is returned
               // unchanged.
               Boolean granted = (Boolean) results.get(state.getDescription());
               if (granted != null) {
                  if (state.isRequired()) {
                     requestor.getPermissionStore().markPermanentlyDenied(state.getDescription());
                  }
                  PermissionRequest request = state.getSummary();
                  PermissionStatus status = granted.booleanValue() ? PermissionStatus.GRANTED : PermissionStatus.DENIED;
                  ImmutableMap emptyExtras = ImmutableMap.of();
                  // The new result never asks for a rationale and carries no extras.
                  state = new PermissionResultImpl(request, status, false, emptyExtras);
               }
               return state;
            }

         default:
            {
               PermissionRequestor requestor = (PermissionRequestor) first;
               PermissionInquiryBase prompt = (PermissionInquiryBase) second;
               PermissionRequest request = (PermissionRequest) var;
               PermissionStatus status = requestor.checkPermission(request.getPermission());
               PermissionInquiryBase.RationaleStyle style = prompt.getRationaleStyle();
               PermissionInquiryBase.RationaleStyle fullScreen = PermissionInquiryBase.RationaleStyle.FULL_SCREEN;
               ComponentActivity activity = requestor.getActivity();
               boolean showRationale;
               // The FULL_SCREEN style always shows a rationale; otherwise the platform's
               // shouldShowRequestPermissionRationale decides.
               if (style != fullScreen) {
                  String permission = request.getPermission();
                  if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                     showRationale = false;
                  } else {
                     showRationale = true;
                  }
               } else {
                  showRationale = true;
               }
               String permission = request.getPermission();
               ImmutableMap.Builder extras = ImmutableMap.builder();
               // Extras are added only for the notification permission, so every other permission
               // gets an empty map.
               if (Objects.equals(permission, "android.permission.POST_NOTIFICATIONS")) {
                  extras.put("notification_enabled",
                        Boolean.toString(requestor.getNotificationManager().areNotificationsEnabled()));
                  // Runtime notification permission exists only from API 33 on.
                  if (requestor.getSdkInt() >= Build.VERSION_CODES.TIRAMISU && requestor.getTargetSdkInt() >= Build.VERSION_CODES.TIRAMISU) {
                     // The string is true when the permission is already granted, and false
                     // otherwise.
                     extras.put("notification_permission",
                           Boolean.toString(activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? true : canRequest));
                  }
               }
               // The two keys differ, so buildOrThrow's duplicate-key check cannot trigger here.
               ImmutableMap extraMap = extras.buildOrThrow();
               return new PermissionResultImpl(request, status, showRationale, extraMap);
            }
      }
   }
}
