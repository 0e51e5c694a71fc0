/*
 * One suspend-lambda class carries three coroutine bodies, selected by label. Label 0 checks
 * paid-session eligibility, then either shows a message or starts a session and navigates. Label 1
 * posts an extra-print voucher redemption, and label 2 posts a voucher validation. Each body reads
 * its inputs from generic Object fields whose meaning depends on the label, so create must rebuild
 * through the matching constructor. invoke makes a fresh instance with create and runs
 * invokeSuspend. The HTTP bodies turn every unconfirmed outcome into a QrisCreateException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.model.RedeemExtraPrintVoucherRequest;
import com.norvilor.photobooth.data.model.RedeemExtraPrintVoucherResponse;
import com.norvilor.photobooth.data.model.ValidateVoucherRequest;
import com.norvilor.photobooth.data.model.ValidateVoucherResponse;
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy;

import java.util.Locale;
import java.util.Objects;

import kotlinx.serialization.json.Json;

public final class VoucherRedemptionLambda extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Fixed per instance: the second constructor sets 0, and the first takes 1 or 2 from its
     * caller. Any other value runs the default (validate) branch.
     */
    public final int label;

    /**
     * For labels 1 and 2, these slots hold client, code, userId, eventId, extraPrints, idToken and
     * voucher info, in that order. For label 0 they hold context and app state, then
     * paidVoucherLoading in secondArg, ineligibleMessage in thirdArg, paidVoucher in fourthArg and
     * paidEligibilityChecked in fifthArg.
     */
    public final Object repository;
    public final Object code;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * For label 0 this holds the AppViewModel. For labels 1 and 2, create sets it to the scope
     * object, which the bodies cast but do not otherwise use.
     */
    public Object owner;


    /**
     * voucherInfo is typed Object because label 1 passes a String and label 2 passes a
     * VoucherInfo.
     */
    public VoucherRedemptionLambda(DokuQrisClient repository, String code, String userId, String eventId, String extraPrints, String idToken, Object voucherInfo, Continuation2 completion, int _label) {
        super(2, completion);
        this.label = _label;
        this.repository = repository;
        this.code = code;
        this.firstArg = userId;
        this.secondArg = eventId;
        this.thirdArg = extraPrints;
        this.fourthArg = idToken;
        this.fifthArg = voucherInfo;
    }

    public VoucherRedemptionLambda(AppViewModel owner, Context context, AppState appState, StateHolder5 eventState, ValueState paidVoucher, ValueState paidEligibilityChecked, StateHolder5 paidVoucherLoading, StateHolder5 ineligibleMessage, Continuation2 continuation) {
        super(2, continuation);
        this.label = 0;
        this.owner = owner;
        this.repository = context;
        this.code = appState;
        this.firstArg = eventState;
        this.fourthArg = paidVoucher;
        this.fifthArg = paidEligibilityChecked;
        this.secondArg = paidVoucherLoading;
        this.thirdArg = ineligibleMessage;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // Each case rebuilds with the same slot mapping. The argument order in case 0 must mirror
        // the field assignments in the second constructor, or two states would swap.
        switch (label) {
            case 0:
                return new VoucherRedemptionLambda((AppViewModel) owner, (Context) repository, (AppState) code, (StateHolder5) firstArg, (ValueState) fourthArg, (ValueState) fifthArg, (StateHolder5) secondArg, (StateHolder5) thirdArg, completion);
            case 1: {
                VoucherRedemptionLambda voucherRedemptionLambda = new VoucherRedemptionLambda((DokuQrisClient) repository, (String) code, (String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, (String) fifthArg, completion, 1);
                voucherRedemptionLambda.owner = obj;
                return voucherRedemptionLambda;
            }
            default: {
                VoucherRedemptionLambda voucherRedemptionLambda = new VoucherRedemptionLambda((DokuQrisClient) repository, (String) code, (String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, (VoucherInfo) fifthArg, completion, 2);
                voucherRedemptionLambda.owner = obj;
                return voucherRedemptionLambda;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Label 0 discards the body's result and returns unit. Labels 1 and 2 return whatever
        // invokeSuspend returns, which is the decoded response.
        switch (label) {
            case 0: {
                UnitValue unit = UnitValue.INSTANCE;
                ((VoucherRedemptionLambda) create((tc2) obj, (Continuation2) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((VoucherRedemptionLambda) create((tc2) obj, (Continuation2) obj2))
                        .invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((VoucherRedemptionLambda) create((tc2) obj, (Continuation2) obj2))
                        .invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0: {
                    AppViewModel appViewModel = (AppViewModel) owner;
                    Context context = (Context) repository;
                    AppState appState = (AppState) code;
                    StateHolder5 eventState = (StateHolder5) firstArg;
                    StateHolder5 paidVoucherLoading = (StateHolder5) secondArg;
                    StateHolder5 ineligibleMessage = (StateHolder5) thirdArg;
                    ValueState paidVoucher = (ValueState) fourthArg;
                    ValueState paidEligibilityChecked = (ValueState) fifthArg;
                    uc2 coroutineSingletons = uc2.COROUTINE_SUSPENDED;
                    zdc.f(result);
                    SessionPolicyResult policy;
                    try {
                        // Eligibility combines the current event with the reason, if any, that
                        // PaidSessionPolicy derives from the paid-voucher and eligibility-checked
                        // values.
                        policy = appViewModel.resolvePolicy(((EventEntity) eventState.getValue()),
                                PaidSessionPolicy.INSTANCE.ineligibleReason(
                                        (String) paidVoucher.getValue(),
                                        (String) paidEligibilityChecked.getValue()));
                    } finally {
                        // The loading flag is cleared in finally, so it resets whether or not
                        // resolvePolicy throws.
                        paidVoucherLoading.setValue(Boolean.FALSE);
                    }
                    BlockReason reason = policy.blockReason;
                    // A not-silent printer puts its reason into the ineligibleMessage state. A
                    // missing price shows a long toast telling the user to set the session price
                    // in the web dashboard. The five listed rejection kinds show a toast built by
                    // errorMessageRes.
                    if (reason instanceof PrinterNotSilentReason) {
                        ineligibleMessage.setValue(((PrinterNotSilentReason) reason).reason);
                    } else if (ObjectsUtil.isEqual(reason, PriceNotSetReason.INSTANCE)) {
                        Toast.makeText(context, "Harga sesi belum diatur di Dashboard Web. Hubungi admin sebelum memulai sesi berbayar.", Toast.LENGTH_LONG).show();
                    } else if ((reason instanceof DeniedReason) || (reason instanceof UnavailableReason) ||
                            (reason instanceof DisallowedReason) || (reason instanceof RejectedReason) ||
                            (reason instanceof RefusedReason)) {
                        Toast.makeText(context, BoothScreenHelper.errorMessageRes(reason),
                                Toast.LENGTH_LONG).show();
                    } else if (reason == null) {
                        // With no block reason, a camera-mode session starts and the policy is
                        // saved before navigation. paymentRequired then picks the payment-gate
                        // route template or frame selection.
                        appViewModel.startBoothSession(SessionMode.CAMERA);
                        appViewModel.persistPolicy(policy);
                        if (policy.paymentRequired) {
                            AppState.navigate(appState, "payment_gate?purpose={purpose}&entry={entry}");
                        } else {
                            AppState.navigate(appState, "frame_selection");
                        }
                    } else {
                        // Any block reason not listed above ends the body here with null.
                        ExtractorFactory.fail();
                        return null;
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    tc2 coroutineScope = (tc2) owner;
                    uc2 coroutineSingletons = uc2.COROUTINE_SUSPENDED;
                    zdc.f(result);
                    DokuQrisClient dokuQrisClient = (DokuQrisClient) repository;
                    AuthConfig2 authConfig2 = DokuQrisClient.jsonMediaType;
                    String token = dokuQrisClient.currentAccessToken();
                    Json json = dokuQrisClient.json;
                    // Without an access token no request is sent, and the body throws "Not
                    // authenticated".
                    if (token != null) {
                        // The code is trimmed and upper-cased with Locale.ROOT, so " ab12 "
                        // becomes "AB12" whatever the device locale is.
                        RedeemExtraPrintVoucherRequest redeemExtraPrintVoucherRequest = new RedeemExtraPrintVoucherRequest(Objects.requireNonNull(StringUtils.trim((String) code).toString().toUpperCase(Locale.ROOT)),
                                (String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, (String) fifthArg);
                        RequestBuilder requestBuilder = new RequestBuilder(12);
                        // The trailing slash is cut from the base URL, so joining it with the path
                        // leaves a single slash.
                        requestBuilder.url(StringUtils.trimEnd(AppConfig2.baseUrl(), '/') + "/api/v1/vouchers/redeem-extra-print");
                        int i = HttpConstants.marker;
                        json.getSerializersModule();
                        requestBuilder.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString(RedeemExtraPrintVoucherRequest.Companion.serializer(), redeemExtraPrintVoucherRequest), DokuQrisClient.jsonMediaType));
                        requestBuilder.header("Authorization", "Bearer ".concat(token));
                        HttpRequest2 httpRequest2 = new HttpRequest2(requestBuilder);
                        HttpResponse2 httpResponse2 = StringFormatter.execute(dokuQrisClient.sessionStore, dokuQrisClient.sessionStore, httpRequest2, false);
                        int i2 = httpResponse2.code;
                        String body = httpResponse2.body.string();
                        // A successful response or any status from 400 to 499 is decoded as a
                        // redeem response, so a 404 with a JSON error body is returned to the
                        // caller. A status such as 503 skips decoding, is logged and throws with
                        // the code in its message.
                        if (httpResponse2.isSuccessful || (400 <= i2 && i2 < 500)) {
                            Object decoded;
                            try {
                                json.getSerializersModule();
                                decoded = (RedeemExtraPrintVoucherResponse) json.decodeFromString(RedeemExtraPrintVoucherResponse.Companion.serializer(), body);
                            } catch (Throwable e) {
                                decoded = new ResultFailure(e);
                            }
                            // A body that fails to decode is wrapped in a ResultFailure and mapped
                            // to null here, which leads to "Invalid server response".
                            RedeemExtraPrintVoucherResponse response = (RedeemExtraPrintVoucherResponse) (decoded instanceof ResultFailure ? null : decoded);
                            if (response != null) {
                                return response;
                            }
                            throw new QrisCreateException("Invalid server response", null, null, null, 30);
                        }
                        Log.e("PaymentRepository", "❌ Extra-print voucher redeem failed: " + i2 + " - " + body);
                        throw new QrisCreateException(StringFormatter2.withCode(i2, "Penukaran voucher gagal: "), null,
                                null, null, 30);
                    }
                    throw new QrisCreateException("Not authenticated", null, null, null, 30);
                }
                default: {
                    tc2 coroutineScope = (tc2) owner;
                    uc2 coroutineSingletons = uc2.COROUTINE_SUSPENDED;
                    zdc.f(result);
                    DokuQrisClient dokuQrisClient = (DokuQrisClient) repository;
                    AuthConfig2 authConfig2 = DokuQrisClient.jsonMediaType;
                    String token = dokuQrisClient.currentAccessToken();
                    Json json = dokuQrisClient.json;
                    if (token != null) {
                        // The code gets the same normalisation as in redemption, and the voucher
                        // info is sent in its wire form as the last field.
                        ValidateVoucherRequest validateVoucherRequest = new ValidateVoucherRequest(Objects.requireNonNull(StringUtils.trim((String) code).
                                toString().toUpperCase(Locale.ROOT)),
                                (String) firstArg, (String) secondArg, (String) thirdArg, (String) fourthArg, ((VoucherInfo) fifthArg).getWire());
                        RequestBuilder requestBuilder = new RequestBuilder(12);
                        requestBuilder.url(StringUtils.trimEnd(AppConfig2.baseUrl(), '/') + "/api/v1/vouchers/validate");
                        int i = HttpConstants.marker;
                        json.getSerializersModule();
                        requestBuilder.method("POST", StaticCacheKeys.toRequestBody(json.encodeToString(ValidateVoucherRequest.Companion.serializer(), validateVoucherRequest), DokuQrisClient.jsonMediaType));
                        requestBuilder.header("Authorization", "Bearer ".concat(token));
                        HttpRequest2 httpRequest2 = new HttpRequest2(requestBuilder);
                        HttpResponse2 httpResponse2 = StringFormatter.execute(dokuQrisClient.sessionStore, dokuQrisClient.sessionStore, httpRequest2, false);
                        // The body is decoded before the status is checked, so both checks below
                        // can use it. An unreadable body leaves the response null.
                        String body = httpResponse2.body.string();
                        Object decoded;
                        try {
                            json.getSerializersModule();
                            decoded = (ValidateVoucherResponse) json.decodeFromString(ValidateVoucherResponse.Companion.serializer(), body);
                        } catch (Throwable e) {
                            decoded = new ResultFailure(e);
                        }
                        ValidateVoucherResponse validateVoucherResponse =
                                (ValidateVoucherResponse) (decoded instanceof ResultFailure ? null : decoded);
                        int i2 = httpResponse2.code;
                        // Status 400, 401, 403 or 429 with a decoded valid=false is a confirmed
                        // rejection and is returned. For example, 403 with valid=false returns the
                        // response, but 404 with valid=false falls through to the exception.
                        if ((ListUtils.toSet(new Integer[]{new Integer(400), new Integer(401),
                                new Integer(403), new Integer(429)}).contains(new Integer(i2))
                                && validateVoucherResponse != null) && !validateVoucherResponse.getValid()) {
                            return validateVoucherResponse;
                        }
                        // Acceptance needs a successful status, valid=true and an order id that is
                        // not blank. A 200 with valid=true and an order id of "  " still throws.
                        if (httpResponse2.isSuccessful && validateVoucherResponse != null &&
                                validateVoucherResponse.getValid()) {
                            String orderId = validateVoucherResponse.getOrderId();
                            if (!(orderId == null || StringUtils.isBlank(orderId))) {
                                return validateVoucherResponse;
                            }
                        }
                        // Everything else, such as a 5xx status, an unreadable body or a valid
                        // result without an order id, ends in a NETWORK-typed exception.
                        throw new QrisCreateException("Voucher outcome could not be confirmed", QrisErrorType.NETWORK, null, null, 26);
                    }
                    throw new QrisCreateException("Not authenticated", null, null, null, 30);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from the three bodies, QrisCreateException and checked I/O
            // exceptions included, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked throwables without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
