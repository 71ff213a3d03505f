/*
 * Parcelable holding a list of scope strings and a session id. getStatus reports Status.f when a
 * session id is present and Status.g otherwise. writeToParcel writes the list as field 1 only when
 * it is non-null, and calls writeString for field 2 every time.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import api.Result;

import app.parcel.BaseParcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import writer.JsonNames;

public final class ScopeListResponse extends BaseParcelable implements Result {

   public static final Parcelable.Creator<ScopeListResponse> CREATOR = new ScopeListResponseCreator();

   public final List scopes;

   public final String sessionId;

   public ScopeListResponse(ArrayList scopes, String sessionId) {
      // The list is stored by reference, so later changes to the caller's ArrayList show through
      // scopes.
      this.scopes = scopes;
      this.sessionId = sessionId;
   }

   @Override
   public final Status getStatus() {
      // An empty session id still selects Status.f; only null selects Status.g.
      return this.sessionId != null ? Status.f : Status.g;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      int start = JsonNames.beginObjectHeader(out, 20293);
      List scopes = this.scopes;
      if (scopes != null) {
         // Field 1 gets its own header around the string list, and ScopeListResponseCreator moves
         // past it by the size that header gives.
         int offset = JsonNames.beginObjectHeader(out, 1);
         out.writeStringList(scopes);
         JsonNames.finishObjectHeader(out, offset);
      }

      JsonNames.writeString(out, 2, this.sessionId);
      JsonNames.finishObjectHeader(out, start);
   }
}
