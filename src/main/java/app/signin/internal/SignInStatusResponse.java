/*
 * Parcelable holding a version and an AccountRequest result, written as fields 1 and 2 under one
 * object header. SignInStatusResponseCreator reads those ids back, so both classes must keep the
 * same numbers.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

import common.AccountRequest;

import writer.JsonNames;

public final class SignInStatusResponse extends BaseParcelable {

   public static final Parcelable.Creator<SignInStatusResponse> CREATOR = new SignInStatusResponseCreator();

   public final int version;

   public final AccountRequest result;

   /**
    * result is null when the parcel it was read from lacked field 2.
    */
   public SignInStatusResponse(int versionCode, AccountRequest result) {
      this.version = versionCode;
      this.result = result;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      int start = JsonNames.beginObjectHeader(dest, 20293);
      JsonNames.writeInt(dest, 1, this.version);
      JsonNames.writeParcelable(dest, 2, this.result, flags);
      JsonNames.finishObjectHeader(dest, start);
   }
}
