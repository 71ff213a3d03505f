/*
 * Rebuilds an AccountSignInResponse from a parcel by looping over its fields up to the end
 * position and choosing what to do by each field's id. Fields absent from the parcel keep their
 * defaults: version 0, with account and details null. Ids 1 to 3 match the numbers
 * AccountSignInResponse.writeToParcel uses.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import common.AccountDetails;

import connection.ConnectionError;

public final class AccountSignInResponseCreator implements Parcelable.Creator {

   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.p(parcel);
      AccountDetails details = null;
      ConnectionError account = null;
      int versionCode = 0;
      // end bounds the loop; reading stops once the data position reaches it.
      while (parcel.dataPosition() < end) {
         int field = parcel.readInt();
         // The char cast keeps only the low 16 bits of the header int as the id; for example, a
         // header of 0x00100002 gives id 2.
         final char c = (char) field;
         if (c != 1) {
            if (c != 2) {
               if (c != 3) {
                  // Ids other than 1, 2 and 3 are passed to SafeParcelReader.o together with the
                  // full header int.
                  SafeParcelReader.o(parcel, field);
               }
               else {
                  details = SafeParcelReader.c(parcel, field, AccountDetails.CREATOR);
               }
            }
            else {
               account = SafeParcelReader.c(parcel, field, ConnectionError.CREATOR);
            }
         }
         else {
            versionCode = SafeParcelReader.l(parcel, field);
         }
      }

      // Called with the same end value after the loop, before the response object is built.
      SafeParcelReader.h(parcel, end);
      return new AccountSignInResponse(versionCode, account, details);
   }

   @Override
   public Object[] newArray(int size) {
      return new AccountSignInResponse[size];
   }
}
