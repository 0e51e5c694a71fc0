/*
 * Runs one authenticated JSON POST as a two-argument suspend lambda, chosen by kind. Kind 0
 * records a print use at /v1/prints/consume and returns a ConsumePrintResponse; kind 1 requests an
 * extra-print payment at /v1/payments/extra-print and returns a CreateQrisResponse. invoke calls
 * create, which copies the request fields and the completion into a new instance and stores the
 * scope. It then runs invokeSuspend on that copy, which builds the request, sends it, decodes the
 * body and returns or throws in one pass. Failures surface as QrisCreateException, and any
 * throwable is rethrown unchanged.
 */
package unnamed;

import com.norvilor.photobooth.data.model.ConsumePrintRequest;
import com.norvilor.photobooth.data.model.ConsumePrintResponse;
import com.norvilor.photobooth.data.model.CreateExtraPrintRequest;
import com.norvilor.photobooth.data.model.CreateQrisResponse;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class PrintApiCall extends SuspendLambdaBase implements BinaryLambda {
  public final int kind;

  public final DokuQrisClient api;
  /**
   * Set by create to the first lambda argument, which invoke passes as a CoroutineScope.
   */
  public Object scope;
  public final String sessionCode;
  public final String deviceId;
  public final int amount;
  public final String reference;
  public final String description;

  public final String currency;
  /**
   * Holds the ticket for kind 0 and the userId for kind 1; in both cases it is sent as the
   * request's user value.
   */
  public final String extraData;

  /**
   * This overload takes amount after the five strings and sets kind 0. The other takes amount
   * third and sets kind 1, so the argument types alone decide which kind is built.
   */
  public PrintApiCall(
    final DokuQrisClient api,
    final String sessionCode,
    final String deviceId,
    final String reference,
    final String description,
    final int amount,
    final String currency,
    final String ticket,
    final Continuation2 continuation
  ) {
    // Arity 2 matches the receiver and completion that invoke accepts.
    super(2, continuation);
      this.api = api;
      this.sessionCode = sessionCode;
      this.deviceId = deviceId;
      this.reference = reference;
      this.description = description;
      this.amount = amount;
      this.currency = currency;
      this.extraData = ticket;
      kind = 0;
  }

    public PrintApiCall(
        DokuQrisClient api,
        final String sessionCode,
        final String deviceId,
        final int amount,
        final String reference,
        final String description,
        final String currency,
        final String userId,
        final Continuation2 continuation
    ) {
        super(2, continuation);
        kind = 1;

        this.api = api;
        this.sessionCode = sessionCode;
        this.deviceId = deviceId;
        this.amount = amount;
        this.reference = reference;
        this.description = description;
        this.currency = currency;
        this.extraData = userId;
    }

  @Override
  public final Continuation2 create(
    final Object value,
    final Continuation2 completion
  ) {
      switch (kind) {
          case 0: {
              PrintApiCall call;
              // Calls the same overload as this instance so the copy keeps kind 0; the next branch
              // does the same for kind 1.
              call = new PrintApiCall(
                      api,
                      sessionCode,
                      deviceId,
                      reference,
                      description,
                      amount,
                      currency,
                      extraData,
                      completion
              );
              call.scope = value;
              return call;
          }
          default: {
              PrintApiCall call;
              call = new PrintApiCall(
                api,
                  sessionCode,
                  deviceId,
                  amount,
                  reference,
                  description,
                  currency,
                  extraData,
                  completion
              );
              call.scope = value;
              return call;
          }
      }

  }

  @Override
  public final Object invoke(
    final Object p1,
    final Object p2
  ) {
      CoroutineScope scopeArg = (CoroutineScope) p1;
      Continuation2 completion = (Continuation2) p2;
      switch (kind) {
          case 0:
              return ((PrintApiCall) (this.create(scopeArg, completion))).invokeSuspend(UnitValue.INSTANCE);
          default:
              return ((PrintApiCall) (this.create(scopeArg, completion))).invokeSuspend(UnitValue.INSTANCE);
      }
  }

  @Override
  public final Object invokeSuspend(
    final Object result
  ) {
    try {
      switch (kind) {
          case 0:
          {

              final PrintApiCall call = this;
              final CoroutineScope coroutineScope = (CoroutineScope) call.scope;
              final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
              ResultKt.throwOnFailure(result);
              AuthConfig2 mediaType = DokuQrisClient.jsonMediaType;
              String accessToken = api.currentAccessToken();
              Json json = api.json;
              // A missing token stops the call before any request is built or sent.
              if (accessToken == null) {
                  throw new QrisCreateException("Not authenticated", null, null, null, 30);
              } else {
                  String user = call.extraData;
                  String sessionCode = call.sessionCode;
                  String deviceId = call.deviceId;
                  String reference = call.reference;
                  String description = call.description;
                  int amount = call.amount;
                  String currency = call.currency;
                  RequestBuilder builder = new RequestBuilder(12);
                  builder.url(DokuQrisClient.resolveStoragePath() + "/v1/prints/consume");
                  int mode = HttpConstants.MODE;
                  json.getSerializersModule();
                  // The body is the serializer's JSON for the request, with null in its seventh
                  // position and the ticket last, sent with the client's JSON media type.
                  builder.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString((SerializationStrategy) ConsumePrintRequest.Companion.serializer(), new ConsumePrintRequest(
                          sessionCode,
                          deviceId,
                          reference,
                          description,
                          amount,
                          currency,
                          null,
                          user
                  )), mediaType));
                  // The token is sent as a Bearer credential in the Authorization header.
                  builder.header("Authorization", "Bearer " + accessToken);
                  HttpRequest2 request = new HttpRequest2(builder);
                  HttpClient2 client = api.sessionStore;
                  HttpResponse2 resp = StringFormatter.execute(client, client, request, false);
                  // The body is read before the status check, though the failure branch below
                  // throws a fixed message without using it.
                  String text = resp.body.text();
                  if (!resp.successful) {
                      throw new QrisCreateException("Gagal mencatat cetakan.", null, null, null, 30);
                  } else {
                      Object parsed = null;

                      Object decoded;
                      // Any decode error, including malformed JSON, becomes a Failure2 instead of
                      // escaping. The checks below turn it into null, so it ends in "Invalid
                      // server response".
                      try {
                          json.getSerializersModule();
                          decoded = (ConsumePrintResponse) json.decodeFromString((DeserializationStrategy) ConsumePrintResponse.Companion.serializer(), text);
                      } catch (Throwable error) {
                          decoded = new Failure2(error);
                      }

                      if (!(decoded instanceof Failure2)) {
                          parsed = decoded;
                      }

                      decoded = parsed;
                      if (decoded == null) {
                          throw new QrisCreateException("Invalid server response", null, null, null, 30);
                      } else {
                          return (ConsumePrintResponse) decoded;
                      }
                  }
              }
          }
          default:
          {
              final PrintApiCall call = this;
              final CoroutineScope coroutineScope = (CoroutineScope) call.scope;
              final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
              ResultKt.throwOnFailure(result);
              AuthConfig2 mediaType = DokuQrisClient.jsonMediaType;
              String accessToken = api.currentAccessToken();
              Json json = api.json;
              if (accessToken == null) {
                  throw new QrisCreateException("Not authenticated", null, null, null, 30);
              } else {
                  String user = call.extraData;
                  String sessionCode = call.sessionCode;
                  String deviceId = call.deviceId;
                  String reference = call.reference;
                  String description = call.description;
                  int amount = call.amount;
                  String currency = call.currency;

                  RequestBuilder builder = new RequestBuilder(12);
                  builder.url(DokuQrisClient.resolveStoragePath() + "/v1/payments/extra-print");
                  int mode = HttpConstants.MODE;
                  json.getSerializersModule();
                  builder.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString((SerializationStrategy) CreateExtraPrintRequest.Companion.serializer(), new CreateExtraPrintRequest(
                          sessionCode,
                          deviceId,
                          amount,
                          reference,
                          description,
                          currency,
                          user
                  )), mediaType));
                  builder.header("Authorization", "Bearer " + accessToken);
                  HttpRequest2 request = new HttpRequest2(builder);
                  HttpClient2 client = api.sessionStore;
                  HttpResponse2 resp = StringFormatter.execute(client, client, request, false);
                  // The status code is kept because the error path passes it on to build its
                  // message.
                  int httpCode = resp.code;
                  String text = resp.body.text();
                  // A 502 response body is still read as a payment response.
                  if (!resp.successful && httpCode != 502) {
                      // The error body is still decoded: a parsable body is passed to
                      // qrisErrorMessage, and an unparsable one passes null. For example, a 400
                      // with plain text yields qrisErrorMessage(400, null).
                      Object parsed = null;

                      Object decoded;
                      try {
                          json.getSerializersModule();
                          decoded = (CreateQrisResponse) json.decodeFromString((DeserializationStrategy) CreateQrisResponse.Companion.serializer(), text);
                      } catch (Throwable error) {
                          decoded = new Failure2(error);
                      }

                      if (!(decoded instanceof Failure2)) {
                          parsed = decoded;
                      }

                      String msg = DokuQrisClient.qrisErrorMessage(httpCode, (CreateQrisResponse) parsed);
                      throw new QrisCreateException(msg, null, null, null, 30);
                  } else {

                      Object decoded;
                      decoded = null;

                      try {
                          json.getSerializersModule();
                          decoded = (CreateQrisResponse) json.decodeFromString((DeserializationStrategy) CreateQrisResponse.Companion.serializer(), text);
                      } catch (Throwable error) {
                          decoded = new Failure2(error);
                      }

                      // A successful or 502 response whose body fails to decode ends in "Invalid
                      // server response" rather than in the status-based message.
                      if (decoded instanceof Failure2) {
                          decoded = (Object) null;
                      }

                      CreateQrisResponse success = (CreateQrisResponse) decoded;
                      if (success != null) {
                          return success;
                      }

                      throw new QrisCreateException("Invalid server response", null, null, null, 30);
                  }
              }
          }
      }
    } catch (Throwable thrown) {
      // QrisCreateException and any decode or transport exception pass through unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
