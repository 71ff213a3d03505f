/*
 * Rebuilds a ScopeListResponse from a parcel, taking the scope list from field 1 and the session
 * id from field 2, and passing any other id to SafeParcelReader.o. A parcel without field 1 or
 * field 2 leaves the list or the session id null, so a missing field 2 makes getStatus return
 * Status.g.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ScopeListResponseCreator implements Parcelable.Creator {

   @Override
   public Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.p(parcel);
      String sessionId = null;
      ArrayList<String> scopes = null;
      while (parcel.dataPosition() < end) {
         int field = parcel.readInt();
         switch ((char) field) {
            case 1: {
               int size = SafeParcelReader.n(parcel, field);
               // Recorded after the size is read, so position plus size is where reading resumes
               // after field 1.
               final int position = parcel.dataPosition();
               // A size of 0 yields a null list, not an empty one.
               if (size != 0) {
                  scopes = parcel.createStringArrayList();
                  // Jumps to the recorded start plus size, so the next field is read from the end
                  // of this one regardless of how much createStringArrayList consumed.
                  parcel.setDataPosition(position + size);
               } else {
                  scopes = null;
               }
               break;
            }
            case 2: {
               sessionId = SafeParcelReader.d(parcel, field);
               break;
            }
            default: {
               SafeParcelReader.o(parcel, field);
               break;
            }
         }
      }

      // Called with end after the loop, before the response is built.
      SafeParcelReader.h(parcel, end);
      return new ScopeListResponse(scopes, sessionId);
   }

   @Override
   public Object[] newArray(int size) {
      return new ScopeListResponse[size];
   }
}
