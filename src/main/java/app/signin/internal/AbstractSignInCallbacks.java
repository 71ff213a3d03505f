/*
 * Decodes incoming sign-in callback transactions on a binder stub. Each known code reads its
 * parcelables in a fixed order, checks the parcel with ensureFullyRead, and writes an empty
 * success reply. Only code 8 acts on what it reads, and only when the object is an
 * ImmutableMenuConfiguration: it posts a task carrying that configuration and the response to the
 * configuration's handler. Any other code returns false and marks the transaction as not handled.
 */
package app.signin.internal;

import android.os.Parcel;
import android.os.RemoteException;

import app.playservices.ImmutableMenuConfiguration;

import binder.BaseStub;
import binder.ParcelCodec;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.ConnectionError;

import tasks.PostedTask;

public abstract class AbstractSignInCallbacks extends BaseStub implements SignInCallbacks {
   public AbstractSignInCallbacks() {
      // The descriptor passed to the base stub names the binder interface this stub answers for.
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
      switch (code) {
         case 3:
            ConnectionError connectionError = (ConnectionError) ParcelCodec.readParcelable(data, ConnectionError.CREATOR);
            ResolveAccountResponse resolveAccountResponse = (ResolveAccountResponse) ParcelCodec.readParcelable(data, ResolveAccountResponse.CREATOR);
            ParcelCodec.ensureFullyRead(data);
            break;
         case 4:
            ParcelCodec.readParcelable(data, Status.CREATOR);
            ParcelCodec.ensureFullyRead(data);
            break;
         case 6:
            ParcelCodec.readParcelable(data, Status.CREATOR);
            ParcelCodec.ensureFullyRead(data);
            break;
         case 7:
            Status status = (Status) ParcelCodec.readParcelable(data, Status.CREATOR);
            GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelCodec.readParcelable(data, GoogleSignInAccount.CREATOR);
            ParcelCodec.ensureFullyRead(data);
            break;
         case 8:
            AccountSignInResponse accountSignInResponse = (AccountSignInResponse) ParcelCodec.readParcelable(data, AccountSignInResponse.CREATOR);
            ParcelCodec.ensureFullyRead(data);
            // Only an ImmutableMenuConfiguration acts on the response; any other subclass (such as
            // DefaultSignInCallbacks) only reads and checks it, as for the other codes.
            if (!(this instanceof ImmutableMenuConfiguration)) {
               break;
            }
            ImmutableMenuConfiguration menuConfiguration = (ImmutableMenuConfiguration)this;
            // The response is posted to the configuration's handler instead of being handled
            // inline on the thread that delivered the transaction.
            PostedTask task = new PostedTask(3, menuConfiguration, accountSignInResponse);
            menuConfiguration.handler.post(task);
            break;
         case 9:
            ScopeListResponse scopeListResponse = (ScopeListResponse) ParcelCodec.readParcelable(data, ScopeListResponse.CREATOR);
            ParcelCodec.ensureFullyRead(data);
            break;
         // Unrecognised codes return before any reply is written.
         default:
            return false;
      }

      // Every handled code reaches this point, so each reply holds only the no-exception marker
      // and no result values.
      reply.writeNoException();
      return true;
   }
}
