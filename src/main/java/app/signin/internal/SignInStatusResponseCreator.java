/*
 * Rebuilds a SignInStatusResponse from a parcel: id 1 gives the version, id 2 gives the
 * AccountRequest, and any other id is passed to SafeParcelReader.o. Absent fields leave the
 * version at 0 and the result null.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import common.AccountRequest;

public final class SignInStatusResponseCreator implements Parcelable.Creator {

   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.p(parcel);
      AccountRequest result = null;
      int versionCode = 0;
      while (parcel.dataPosition() < end) {
         int field = parcel.readInt();
         // Only the low 16 bits of the header int select the field.
         final char c = (char) field;
         if (c != 1) {
            if (c != 2) {
               SafeParcelReader.o(parcel, field);
            }
            else {
               result = SafeParcelReader.c(parcel, field, AccountRequest.CREATOR);
            }
         }
         else {
            versionCode = SafeParcelReader.l(parcel, field);
         }
      }

      // Called with end once the loop finishes, before the response is constructed.
      SafeParcelReader.h(parcel, end);
      return new SignInStatusResponse(versionCode, result);
   }

   @Override
   public Object[] newArray(int size) {
      return new SignInStatusResponse[size];
   }
}
