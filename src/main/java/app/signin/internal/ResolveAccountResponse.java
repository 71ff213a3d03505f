/*
 * Parcelable result of resolving an account: a version, a status code and an optional resolution
 * Intent. getStatus maps the code to one of two Status constants. writeToParcel writes the three
 * values as fields 1 to 3, which ResolveAccountResponseCreator reads back.
 */
package app.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import api.Result;

import app.parcel.BaseParcelable;

import com.google.android.gms.common.api.Status;

import writer.JsonNames;

public final class ResolveAccountResponse extends BaseParcelable implements Result {

   public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();

   public final int version;

   public final int statusCode;

   public final Intent resolutionIntent;

   public ResolveAccountResponse() {
      // Defaults to version 2, status code 0 and no Intent, so getStatus returns Status.f.
      this(2, 0, (Intent)null);
   }

   @Override
   public final Status getStatus() {
      // Only a status code of exactly 0 selects Status.f; any other value, such as 7 or -1,
      // selects Status.g.
      return this.statusCode == 0 ? Status.f : Status.g;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int start = JsonNames.beginObjectHeader(dest, 20293);
      JsonNames.writeInt(dest, 1, this.version);
      JsonNames.writeInt(dest, 2, this.statusCode);
      // resolutionIntent can be null here, as it is after the no-argument constructor.
      JsonNames.writeParcelable(dest, 3, this.resolutionIntent, flags);
      JsonNames.finishObjectHeader(dest, start);
   }

   public ResolveAccountResponse(int versionCode, int statusCode, Intent resolutionIntent) {
      this.version = versionCode;
      this.statusCode = statusCode;
      this.resolutionIntent = resolutionIntent;
   }
}
