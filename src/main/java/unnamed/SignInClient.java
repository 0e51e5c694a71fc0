/*
 * A Play services client for the identity sign-in API. It builds on ApiClient and shares one API
 * descriptor that is created when the class loads. parseSignInResult unmarshals a Status and a
 * credential from byte-array extras of a result Intent. It returns the credential, or throws
 * ApiException when the intent or either extra is missing or when the status's a() returns false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInClient extends ApiClient {
   public static final MultiRoleDelegate api;
   /**
    * Read from SignInIdProvider once for each client as it is constructed.
    */
   public final String clientId = SignInIdProvider.get();

   static {
      QrComposeHelper keyFactory = new QrComposeHelper(17);
      ClientFactory clientFactory = new ClientFactory(6);
      // Every SignInClient shares this one descriptor, which pairs ClientFactory(6) with
      // QrComposeHelper(17).
      api = new MultiRoleDelegate("Auth.Api.Identity.SignIn.API", clientFactory, keyFactory);
   }

   public SignInClient(Context context, SignInOptions options) {
      super(context, api, options, MainLooperHolder.INSTANCE);
   }

   public static MediaItem parseSignInResult(Intent intent) {
      try {
         Status defaultStatus = Status.A;
         // A null intent fails with Status.A.
         if (intent == null) {
            throw new ApiException(defaultStatus);
         }
         Parcelable.Creator<Status> statusCreator = Status.CREATOR;
         byte[] statusBytes = intent.getByteArrayExtra("status");
         // A missing status extra leaves status null, which fails with Status.H.
         Status status = (Status)(statusBytes == null ? null : ParcelSerializers.unmarshall(statusBytes, statusCreator));
         if (status == null) {
            throw new ApiException(Status.H);
         }
         // When a() returns false, the unmarshalled status itself goes into the exception.
         if (!status.a()) {
            throw new ApiException(status);
         }
         Parcelable.Creator<MediaItem> credentialCreator = MediaItem.CREATOR;
         byte[] credentialBytes = intent.getByteArrayExtra("sign_in_credential");
         // A missing or empty credential extra fails with Status.A, like a null intent.
         MediaItem credential = (MediaItem)(credentialBytes != null ? ParcelSerializers.unmarshall(credentialBytes, credentialCreator) : null);
         if (credential == null) {
            throw new ApiException(defaultStatus);
         }
         return credential;
      } catch (Throwable thrown) {
         // Every throwable, including the ApiExceptions above, propagates unchanged and unwrapped,
         // even though the method declares no checked exceptions.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so this throws the original object whatever its type, without a
      // throws clause.
      throw (T)thrown;
   }
}
