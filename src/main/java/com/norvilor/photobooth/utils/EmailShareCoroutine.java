/*
 * Sends one request to email a session's gallery link and turns the reply into an EmailSendResult.
 * The base URL, the recipient address and the session id are checked first, and the first failing
 * check returns its fixed failure message. It then blocks on an OkHttp POST of a JSON body
 * carrying the trimmed recipient and the session id, with a bearer token. The reply body is
 * decoded with SendResponse's serializer on success or ErrorResponse's serializer otherwise. The
 * status code and error fields then pick the result. Network and reading exceptions come back as
 * an EmailSendFailed value, not as a thrown exception.
 */
package com.norvilor.photobooth.utils;

import android.util.Log;
import android.util.Patterns;

import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import unnamed.EmailQuotaExceeded;
import unnamed.EmailQuotaScope;
import unnamed.EmailSendFailed;
import unnamed.EmailSendForbidden;
import unnamed.EmailSendResult;
import unnamed.EmailSent;
import unnamed.EmailTransport;
import unnamed.ObjectsUtil;
import okhttp3.internal.connection.RealCall;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.Response;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Result.Failure;
import unnamed.ServiceEndpoints;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import okhttp3.RequestBody;
import unnamed.ResultKt;

public final class EmailShareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create to the value it is given; invokeSuspend casts it to CoroutineScope but does no
    * work with it.
    */
   public Object scope;
   public final String recipient;
   public final String sessionUuid;
   public final String accessToken;

   public EmailShareCoroutine(String recipient, String sessionUuid, String accessToken, Continuation completion) {
      // Arity 2 matches the two arguments of Function2.invoke.
      super(2, completion);
      this.recipient = recipient;
      this.sessionUuid = sessionUuid;
      this.accessToken = accessToken;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets a fresh instance carrying the same three strings, so the scope field of
      // this instance is never overwritten.
      EmailShareCoroutine coroutine = new EmailShareCoroutine(this.recipient, this.sessionUuid, this.accessToken, completion);
      coroutine.scope = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The new instance's body runs at once with Unit, and nothing in it suspends, so the
      // EmailSendResult comes back directly from invoke.
      return ((EmailShareCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resume value is a failure; on a normal start it is Unit and nothing
      // happens.
      ResultKt.throwOnFailure(result);
      // Trailing slashes are dropped so the path joins with exactly one slash, e.g. "base/"
      // becomes "base/v1/share/email".
      String baseUrl = StringUtils.trimEnd(ServiceEndpoints.emailBaseUrl(), '/');
      // A blank base URL stops the call before the address is validated or any request is made.
      if (StringUtils.isBlank(baseUrl)) {
         return new EmailSendFailed("Layanan email belum tersedia di versi ini.");
      }

      Pattern emailPattern = Patterns.EMAIL_ADDRESS;
      String recipient = this.recipient;
      // Leading and trailing spaces are ignored by this check, and the same trimmed form is what
      // goes into the payload.
      if (!emailPattern.matcher(StringUtils.trim(recipient).toString()).matches()) {
         return new EmailSendFailed("Email tidak valid");
      }

      String sessionUuid = this.sessionUuid;
      // An empty or whitespace-only session id is rejected; a valid one is sent untrimmed.
      if (StringUtils.isBlank(sessionUuid)) {
         return new EmailSendFailed("Sesi belum siap dibagikan.");
      }

      Pair[] entries = new Pair[2];
      JsonPrimitive recipientValue = JsonElementKt.JsonPrimitive(StringUtils.trim(recipient).toString());
      entries[0] = new Pair("recipient", recipientValue);
      JsonPrimitive sessionValue = JsonElementKt.JsonPrimitive(sessionUuid);
      entries[1] = new Pair("sessionUuid", sessionValue);
      Map fields = MapsKt.mapOf(entries);
      // Produces a body of the form {"recipient":"<trimmed address>","sessionUuid":"<id>"}.
      String payload = (new JsonObject(fields)).toString();

      Response response;
      try {
         Builder builder = new Builder();
         builder.url(baseUrl.concat("/v1/share/email"));
         builder.method("POST", RequestBody.Companion.create(payload, EmailTransport.jsonMediaType));
         // The token is appended to "Bearer " exactly as given.
         builder.header("Authorization", "Bearer ".concat(this.accessToken));
         Request request = new Request(builder);
         OkHttpClient client = EmailTransport.httpClient;
         // execute blocks the calling thread. Any exception while building the URL, body or
         // request, or while connecting, is logged and reported with the connection failure
         // message.
         response = new RealCall(client, request, false).execute();
      } catch (Exception e) {
         Log.e("EmailSender", "Email send failed: " + e.getMessage(), (Throwable)e);
         return new EmailSendFailed("Tidak bisa menghubungi server. Cek koneksi internet.");
      }

      EmailSendResult outcome;
      try {
         try {
            // The body is read once as text before branching, so both decode paths work on the
            // same string.
            String body = response.body().string();
            if (response.isSuccessful()) {
               Object parsed;
               try {
                  Json json = EmailTransport.json;
                  json.getSerializersModule();
                  // A decode error is captured rather than thrown, so a 2xx reply with an empty or
                  // malformed body still counts as sent.
                  parsed = (SendResponse)json.decodeFromString((DeserializationStrategy)SendResponse.Companion.serializer(), body);
               } catch (Throwable t) {
                  parsed = new Failure(t);
               }

               SendResponse sendResponse = (SendResponse)(parsed instanceof Failure ? null : parsed);
               Log.i("EmailSender", "✅ Gallery link emailed (remaining today=" + String.valueOf(sendResponse != null ? sendResponse.getRemainingToday() : null) + ")");
               Integer remainingToday = sendResponse != null ? sendResponse.getRemainingToday() : null;
               Integer remainingOrgToday = sendResponse != null ? sendResponse.getRemainingOrgToday() : null;
               // Both counts are null when the body failed to decode or did not carry them.
               outcome = new EmailSent(remainingToday, remainingOrgToday);
            } else {
               Object parsed;
               try {
                  Json json = EmailTransport.json;
                  json.getSerializersModule();
                  // Decode errors are captured here too, leaving errorResponse null so later
                  // checks fall back to the code and default texts.
                  parsed = (ErrorResponse)json.decodeFromString((DeserializationStrategy)ErrorResponse.Companion.serializer(), body);
               } catch (Throwable t) {
                  parsed = new Failure(t);
               }

               ErrorResponse errorResponse = (ErrorResponse)(parsed instanceof Failure ? null : parsed);
               Log.w("EmailSender", "Email refused: " + response.code() + " " + (errorResponse != null ? errorResponse.getError() : null));
               // The quota branch wins on HTTP 429 or on error "quota_exhausted" with any code; a
               // 403 carrying "quota_exhausted" becomes EmailQuotaExceeded, not
               // EmailSendForbidden.
               if (response.code() != 429 && !ObjectsUtil.areEqual(errorResponse != null ? errorResponse.getError() : null, "quota_exhausted")) {
                  int code = response.code();
                  if (code == 403) {
                     // The server's message is passed through and may be null.
                     outcome = new EmailSendForbidden(errorResponse != null ? errorResponse.getMessage() : null);
                  } else if (code == 503) {
                     outcome = new EmailSendFailed("Layanan email sedang tidak aktif. Bagikan lewat QR dulu ya.");
                  } else if (code == 404 && ObjectsUtil.areEqual(errorResponse != null ? errorResponse.getError() : null, "session_not_found")) {
                     outcome = new EmailSendFailed("Foto belum selesai diunggah. Tunggu sebentar lalu coba lagi.");
                  } else {
                     String message;
                     // The server's message is preferred; the fixed text is used when the body did
                     // not decode or had no message.
                     if (errorResponse == null || (message = errorResponse.getMessage()) == null) {
                        message = "Email gagal dikirim. Coba lagi sebentar.";
                     }

                     outcome = new EmailSendFailed(message);
                  }
               } else {
                  // Map the quota scope reported by the server
                  String scopeName = errorResponse != null ? errorResponse.getScope() : null;
                  EmailQuotaScope quotaScope;
                  // Null and unrecognised scope names both map to UNKNOWN; matching is exact and
                  // case-sensitive.
                  if (scopeName == null) {
                     quotaScope = EmailQuotaScope.UNKNOWN;
                  } else {
                     switch (scopeName) {
                        case "org_day":
                           quotaScope = EmailQuotaScope.ORG_DAY;
                           break;
                        case "platform_day":
                           quotaScope = EmailQuotaScope.PLATFORM_DAY;
                           break;
                        case "platform_month":
                           quotaScope = EmailQuotaScope.PLATFORM_MONTH;
                           break;
                        default:
                           quotaScope = EmailQuotaScope.UNKNOWN;
                           break;
                     }
                  }

                  // limit is null when the body did not decode or omitted it.
                  outcome = new EmailQuotaExceeded(quotaScope, errorResponse != null ? errorResponse.getLimit() : null);
               }
            }
         } catch (Throwable t) {
            // Close the response, keeping the original failure as the cause
            CloseableKt.closeFinally(response, t);
            // After closeFinally has closed the response, the rethrow reaches the outer catch for
            // Exceptions; any other Throwable leaves the method.
            throw t;
         }

         // Closes the response on the normal path, which skips the inner catch that closes it on
         // failure.
         response.close();
         return outcome;
      } catch (Exception e) {
         // Failures while reading the body are reported with the same message as a failed
         // connection.
         Log.e("EmailSender", "Email send failed: " + e.getMessage(), (Throwable)e);
         return new EmailSendFailed("Tidak bisa menghubungi server. Cek koneksi internet.");
      }
   }
}
