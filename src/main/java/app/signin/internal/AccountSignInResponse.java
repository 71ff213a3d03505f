/*
 * Parcelable sign-in response holding a version, a ConnectionError and AccountDetails.
 * writeToParcel writes them as numbered fields 1, 2 and 3 inside one object header.
 * AccountSignInResponseCreator reads the same numbers back, so both classes must keep the same
 * numbers.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;

import common.AccountDetails;

import connection.ConnectionError;

import writer.JsonNames;

public final class AccountSignInResponse extends BaseParcelable {

   public static final Parcelable.Creator<AccountSignInResponse> CREATOR = new AccountSignInResponseCreator();

   public final int version;

   public final ConnectionError account;

   public final AccountDetails details;

   public AccountSignInResponse(int versionCode, ConnectionError account, AccountDetails details) {
      this.version = versionCode;
      this.account = account;
      this.details = details;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The start value returned here is passed to finishObjectHeader once all fields have been
      // written.
      int start = JsonNames.beginObjectHeader(dest, 20293);
      JsonNames.writeInt(dest, 1, this.version);
      // flags are passed on unchanged to the nested parcelables.
      JsonNames.writeParcelable(dest, 2, this.account, flags);
      JsonNames.writeParcelable(dest, 3, this.details, flags);
      JsonNames.finishObjectHeader(dest, start);
   }
}
