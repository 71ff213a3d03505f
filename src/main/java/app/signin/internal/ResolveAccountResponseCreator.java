/*
 * Reads a ResolveAccountResponse back from a parcel, mapping field ids 1, 2 and 3 to the version,
 * the status code and the Intent. Missing fields leave the version and status code at 0 and the
 * Intent null. A parcel without field 2 therefore yields a response whose getStatus returns
 * Status.f.
 */
package app.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResolveAccountResponseCreator implements Parcelable.Creator {

   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.p(parcel);
      int versionCode = 0;
      int statusCode = 0;
      Intent intent = null;
      while(parcel.dataPosition() < end) {
         int field = parcel.readInt();
         // Switching on the char cast uses only the low 16 bits of the header as the field id.
         switch ((char) field) {
            case 1: {
               versionCode = SafeParcelReader.l(parcel, field);
               break;
            }
            case 2: {
               statusCode = SafeParcelReader.l(parcel, field);
               break;
            }
            case 3: {
               intent = SafeParcelReader.c(parcel, field, Intent.CREATOR);
               break;
            }
            default: {
               // Unknown ids are passed to SafeParcelReader.o with the whole header int, and the
               // loop continues.
               SafeParcelReader.o(parcel, field);
               break;
            }
         }
      }

      // Called once the loop reaches end, before the response is constructed.
      SafeParcelReader.h(parcel, end);
      return new ResolveAccountResponse(versionCode, statusCode, intent);
   }

   @Override
   public Object[] newArray(int size) {
      return new ResolveAccountResponse[size];
   }
}
