/*
 * Coroutine body that carries five unrelated jobs picked by kind: kind 0 launches a billing
 * purchase flow through BillingRepository, kind 1 reports a boolean to a callback from four state
 * values, kind 2 starts two child coroutines, kind 3 completes pending navigation entries and
 * prunes a float map, and kind 4 posts an extra-print quote request and parses the reply. Each
 * constructor sets kind and stores its arguments in the shared Object fields, whose meaning
 * differs per kind. invoke calls create to copy those fields into a fresh instance, then runs
 * invokeSuspend on it, which dispatches to the per-kind body.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.norvilor.photobooth.data.model.ExtraPrintQuoteRequest;
import com.norvilor.photobooth.data.model.ExtraPrintQuoteResponse;
import com.norvilor.photobooth.data.repository.BillingRepository;
import com.norvilor.photobooth.data.repository.BillingRepository$VerifyPurchaseOfferMetadata;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * Suspend body shared by several coroutines; {@link #kind} selects the one that runs.
 */
public final class PurchaseFlowContinuation extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Fixed at construction; values other than 0 to 3 all take the extra-print quote path.
     */
    public final int kind;
    /**
     * Left non-final because create writes the coroutine scope into it for kinds 2 and 4; kinds 0,
     * 1 and 3 receive their owner through the constructor instead.
     */
    public Object owner;
    /**
     * The remaining fields hold different types per kind; offerToken, for example, is a product id
     * String for kind 0, a PageTracker for kind 2 and a FloatEntryMap for kind 3, so cast them the
     * way the matching create case does.
     */
    public final Object offerToken;
    public final Object context;
    public final Object items;
    public final Object sku;
    public final Object extra;

    /**
     * Kind 2 constructor; owner stays unset here and is filled with the scope by create.
     */
    public PurchaseFlowContinuation(AnimatedValue animatedValue, List list, PageTracker pageTracker,
            Animatable2 animatable2, AnimatedValue animatedValue2, Continuation2 function2) {
        super(2, function2);
        this.kind = 2;
        this.context = animatedValue;
        this.items = list;
        this.offerToken = pageTracker;
        this.sku = animatable2;
        this.extra = animatedValue2;
    }

    /**
     * Kind 4 constructor: the four strings land in offerToken, sku, items and extra in that order,
     * and requestExtraPrintQuote passes them to the request as offerToken, sku, a literal 1,
     * items, extra.
     */
    public PurchaseFlowContinuation(DokuQrisClient dokuQrisClient, String str, String str2, String str3, String str4,
            Continuation2 function2) {
        super(2, function2);
        this.kind = 4;
        this.context = dokuQrisClient;
        this.offerToken = str;
        this.sku = str2;
        this.items = str3;
        this.extra = str4;
    }

    /**
     * General constructor used by create for kinds 0 and 3, where kind is passed in explicitly.
     */
    public PurchaseFlowContinuation(Object owner, Object context, Object items, Object offerToken, Object sku,
            Object extra, Continuation2 function2, int kind) {
        super(2, function2);
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.items = items;
        this.offerToken = offerToken;
        this.sku = sku;
        this.extra = extra;
    }

    /**
     * Kind 1 constructor: the callback goes in owner, the expected string in offerToken and the
     * four StateValues in context, items, sku and extra.
     */
    public PurchaseFlowContinuation(UnaryLambda callback, String str, StateValue state, StateValue state2,
            StateValue state3, StateValue state4, Continuation2 function2) {
        super(2, function2);
        this.kind = 1;
        this.owner = callback;
        this.offerToken = str;
        this.context = state;
        this.items = state2;
        this.sku = state3;
        this.extra = state4;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 function2) {
        switch (kind) {
            case 0:
                return new PurchaseFlowContinuation((BillingRepository) this.owner, (Activity) this.context,
                        (ProductDetailsEntry) this.items, (String) this.offerToken, (String) this.sku,
                        (LaunchParams) this.extra, function2, 0);
            case 1:
                return new PurchaseFlowContinuation((UnaryLambda) this.owner, (String) this.offerToken,
                        (StateValue) this.context, (StateValue) this.items, (StateValue) this.sku,
                        (StateValue) this.extra, function2);
            case 2: {
                PurchaseFlowContinuation function3 = new PurchaseFlowContinuation((AnimatedValue) this.context,
                        (List) this.items, (PageTracker) this.offerToken, (Animatable2) this.sku,
                        (AnimatedValue) this.extra, function2);
                function3.owner = obj;
                return function3;
            }
            case 3:
                return new PurchaseFlowContinuation((RouteProvider) this.owner, (AppState) this.context,
                        (BackStackEntry) this.items, (FloatEntryMap) this.offerToken, (StateHolder5) this.sku,
                        (ScreenNavigator) this.extra, function2, 3);
            default: {
                PurchaseFlowContinuation extraPrintQuote = new PurchaseFlowContinuation((DokuQrisClient) this.context,
                        (String) this.offerToken, (String) this.sku, (String) this.items, (String) this.extra,
                        function2);
                extraPrintQuote.owner = obj;
                return extraPrintQuote;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        TaskScope taskScope = (TaskScope) obj;
        Continuation2 function2 = (Continuation2) obj2;
        // Kinds 0 and 4 return invokeSuspend's result to the caller (for kind 4 the parsed quote
        // response), while kinds 1 to 3 discard it and return UnitValue.
        switch (kind) {
            case 0:
                return ((PurchaseFlowContinuation) create(taskScope, function2)).invokeSuspend(unitValue);
            case 1:
                ((PurchaseFlowContinuation) create(taskScope, function2)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                ((PurchaseFlowContinuation) create(taskScope, function2)).invokeSuspend(unitValue);
                return unitValue;
            case 3:
                ((PurchaseFlowContinuation) create(taskScope, function2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((PurchaseFlowContinuation) create(taskScope, function2)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every throwable, checked or not, leaves through sneakyThrow unchanged, so callers see
        // the original exception type, such as the QrisCreateException from kind 4.
        try {
            switch (kind) {
                case 0:
                    return launchPurchaseFlow(obj);
                // The callback gets true only when the string state in context equals offerToken
                // and all three Boolean states are false; e.g. context "x", offerToken "x", flags
                // false, false, true gives false.
                case 1: {
                    // Rethrows if the resume value is a failure result before any work starts;
                    // every kind's body begins with this check.
                    ResultChecks.throwIfFailure(obj);
                    ((UnaryLambda) this.owner).invoke(
                            !ObjectsUtil.areEqual((String) ((StateValue) this.context).getValue(), (String) this.offerToken)
                                    || ((Boolean) ((StateValue) this.items).getValue()).booleanValue()
                                    || ((Boolean) ((StateValue) this.sku).getValue()).booleanValue()
                                    || ((Boolean) ((StateValue) this.extra).getValue()).booleanValue() ? false : true);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    TaskScope coroutineScope2 = (TaskScope) this.owner;
                    ResultChecks.throwIfFailure(obj);
                    AnimatedValue animatedValue = (AnimatedValue) this.context;
                    List list = (List) this.items;
                    PageTracker pageTracker = (PageTracker) this.offerToken;
                    Animatable2 animatable2 = (Animatable2) this.sku;
                    AnimatedValue animatedValue2 = (AnimatedValue) this.extra;
                    // Both child coroutines are launched only when the scope's context has no
                    // element for ComposeDefaults.TYPE_5; otherwise IllegalStateHelper.raise is
                    // called and null returned.
                    if (coroutineScope2.getCoroutineContext().get(ComposeDefaults.TYPE_5) == null) {
                        // The first child receives the first AnimatedValue, the list, the
                        // PageTracker and the Animatable2; the second receives only the second
                        // AnimatedValue.
                        CoroutineLauncher.launch(coroutineScope2, null, null,
                                new BackgroundTaskCoroutine(animatedValue, list, pageTracker, animatable2, null, 3), 3);
                        CoroutineLauncher.launch(coroutineScope2, null, null,
                                new AnimatedValueCoroutine(animatedValue2, null, 2), 3);
                        return UnitValue.INSTANCE;
                    }
                    IllegalStateHelper.raise();
                    return null;
                }
                case 3:
                    return pruneEntries(obj);
                default:
                    return requestExtraPrintQuote(obj);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private Object launchPurchaseFlow(Object obj) throws Exception {
        ResultChecks.throwIfFailure(obj);
        BillingRepository this$0 = (BillingRepository) this.owner;
        BillingClientHolder billingClient = this$0.billingClient;
        // A missing or not-ready billing client publishes an error result to purchaseEventState
        // and ends normally with UnitValue, so no exception reaches the caller.
        if (billingClient == null || !billingClient.isReady()) {
            EventFlow purchaseEventState = this$0.purchaseEventState;
            BillingErrorResult errorResult = new BillingErrorResult("Billing not ready. Please try again.");
            purchaseEventState.updateState(null, errorResult);
            return UnitValue.INSTANCE;
        }
        Activity activity = (Activity) this.context;
        ProductDetailsEntry product = (ProductDetailsEntry) this.items;
        String productId = (String) this.offerToken;
        String selectedOfferToken = (String) this.sku;
        String oldPurchaseToken = ((LaunchParams) this.extra).oldPurchaseToken;
        MultiRoleDelegate paramsBuilder = new MultiRoleDelegate(19);
        paramsBuilder.primary = product;
        // The product's one-time offer token is the default; a non-empty selected token below
        // replaces it.
        if (product.getOneTimeOffer() != null) {
            String defaultOfferToken = product.getOneTimeOffer().offerToken;
            if (defaultOfferToken != null) {
                paramsBuilder.secondary = defaultOfferToken;
            }
        }
        if (selectedOfferToken.length() > 0) {
            if (TextUtils.isEmpty(selectedOfferToken)) {
                ArgumentChecks.fail("offerToken can not be empty");
                return null;
            }
            paramsBuilder.secondary = selectedOfferToken;
            // Finds the first product in productsState with the same productId, then the first of
            // its subscription offers whose token equals the selected one; a missing product gives
            // an empty offer list and so no match.
            Iterator it = ((Iterable) this$0.productsState.getValue()).iterator();
            Object matchedProduct;
            while (true) {
                if (!it.hasNext()) {
                    matchedProduct = null;
                    break;
                }
                matchedProduct = it.next();
                if (ObjectsUtil.areEqual(((ProductDetailsEntry) matchedProduct).productId, productId)) {
                    break;
                }
            }
            ProductDetailsEntry productEntry = (ProductDetailsEntry) matchedProduct;
            Object offers = productEntry != null ? productEntry.subscriptionOffers : null;
            Iterator it2 = ((Iterable) (offers == null ? EmptyListHolder.EMPTY : offers)).iterator();
            Object matchedOffer;
            while (true) {
                if (!it2.hasNext()) {
                    matchedOffer = null;
                    break;
                }
                matchedOffer = it2.next();
                if (ObjectsUtil.areEqual(((ProductInfo) matchedOffer).offerToken, selectedOfferToken)) {
                    break;
                }
            }
            ProductInfo offer = (ProductInfo) matchedOffer;
            BillingRepository$VerifyPurchaseOfferMetadata metadata;
            // Without a matching offer nothing is recorded in pendingOfferMetadata, but the launch
            // still goes ahead with the selected token.
            if (offer == null) {
                metadata = null;
            } else {
                String planId = offer.planId;
                String offerId = offer.offerId;
                ArrayList tags = offer.tags;
                String token = offer.offerToken;
                // The offer token is only kept as a SHA-256 hex digest.
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = token.getBytes(TextCharsets.DEFAULT_CHARSET);
                byte[] digest = messageDigest.digest(bytes);
                String tokenHash = ListUtils.joinToString(digest, "", new ByteFormatter(8), 30);
                metadata = new BillingRepository$VerifyPurchaseOfferMetadata(planId, offerId, tags, tokenHash);
            }
            if (metadata != null) {
                // Locked on the map's own monitor; there is one entry per productId, so a later
                // launch for the same product replaces the earlier metadata.
                synchronized (this$0.pendingOfferMetadata) {
                    this$0.pendingOfferMetadata.put(productId, metadata);
                }
            }
        }
        // Default update parameters: replacement mode 0 with oldPurchaseOptional set, which lets
        // the later check build update parameters even without an old token.
        UpdateParamsBuilder updateBuilder = new UpdateParamsBuilder(0);
        updateBuilder.replacementMode = 0;
        updateBuilder.oldPurchaseOptional = true;
        List list3 = CollectionsKt2.listOf(new ProductParams(paramsBuilder));
        ArrayList list4 = new ArrayList<>(list3);
        String accountId = this$0.getObfuscatedAccountId();
        validation: {
            if (oldPurchaseToken != null) {
                // TextUtils.isEmpty(null) is true, so hasOldToken reduces to oldPurchaseToken
                // being non-empty and noExternalId is always true; an empty old token thus reaches
                // the must-be-provided failure.
                boolean hasOldToken = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null));
                boolean noExternalId = TextUtils.isEmpty(null);
                if (hasOldToken && !noExternalId) {
                    ArgumentChecks.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    // Each failed check leaves the labeled block, and the method then returns null
                    // instead of launching.
                    break validation;
                }
                if (!hasOldToken && noExternalId) {
                    ArgumentChecks.fail("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    break validation;
                }
                ParsedAtoms replacement = new ParsedAtoms('\0', 1);
                replacement.oldPurchaseToken = oldPurchaseToken;
                replacement.replacementMode = 1;
                // A fresh builder replaces the default one, carrying the old token and replacement
                // mode 1 into the launch.
                updateBuilder = new UpdateParamsBuilder(0);
                updateBuilder.oldPurchaseToken = (String) replacement.oldPurchaseToken;
                updateBuilder.replacementMode = replacement.replacementMode;
                Log.d("BillingRepository", "\ud83d\udd01 Launching subscription replacement for ".concat(productId));
            }
            boolean empty_2 = list4.isEmpty();
            if (!empty_2) {
                for (ProductParams productParams : (ArrayList<ProductParams>) list4) {
                    // Non-null entries are passed over; the first null one fails and aborts the
                    // launch.
                    if (productParams != null) {
                        continue;
                    }
                    ArgumentChecks.fail("ProductDetailsParams cannot be null.");
                    break validation;
                }
                FlowParams flowParams = new FlowParams();
                // True only when the first product's raw data has a non-empty packageName string.
                flowParams.packageNameSet = !empty_2
                        && !((ProductParams) list4.get(0)).details.rawData.optString("packageName", "").isEmpty();
                flowParams.obfuscatedAccountId = accountId;
                boolean hasReplacementToken = !(TextUtils.isEmpty((String) updateBuilder.oldPurchaseToken)
                        && TextUtils.isEmpty(null));
                boolean noExternalTransactionId = TextUtils.isEmpty(null);
                ParsedAtoms updateParams;
                if (hasReplacementToken && !noExternalTransactionId) {
                    ArgumentChecks.fail("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    updateParams = null;
                } else if (updateBuilder.oldPurchaseOptional || hasReplacementToken || !noExternalTransactionId) {
                    updateParams = new ParsedAtoms('\0', 1);
                    updateParams.oldPurchaseToken = (String) updateBuilder.oldPurchaseToken;
                    updateParams.replacementMode = updateBuilder.replacementMode;
                } else {
                    ArgumentChecks.fail("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                    updateParams = null;
                }
                flowParams.updateParams = updateParams;
                flowParams.extraItems = new ArrayList<>();
                flowParams.productParams = AbstractImmutableList.copyOf(list4);
                LaunchResult launchResult = billingClient.launchFlow(activity, flowParams);
                // Any nonzero response code is reported through purchaseEventState with the
                // client's debug message; UnitValue is returned either way, so a failed launch
                // does not throw here.
                if (launchResult.responseCode != 0) {
                    EventFlow purchaseEventState = this$0.purchaseEventState;
                    String message = StringBuilderFactory.concat("Failed to launch purchase: ", launchResult.debugMessage);
                    BillingErrorResult errorResult = new BillingErrorResult(message);
                    purchaseEventState.updateState(null, errorResult);
                }
                return UnitValue.INSTANCE;
            }
            // An empty product list fails the check and returns null.
            ArgumentChecks.fail("Details of the products must be provided.");
            return null;
        }
        return null;
    }

    private Object pruneEntries(Object obj) {
        ResultChecks.throwIfFailure(obj);
        RouteProvider routeProvider = (RouteProvider) this.owner;
        Object current = routeProvider.source.currentValue();
        MutableValue currentEntry = routeProvider.currentEntry;
        // Pruning runs only while the source's current value still equals the current entry and
        // either the controller has no pending entry or the current entry is the one captured in
        // items; otherwise nothing changes.
        if (ObjectsUtil.areEqual(current, currentEntry.getValue())
                && (((AppState) this.context).controller.pendingEntry() == null
                || ObjectsUtil.areEqual(currentEntry.getValue(), (BackStackEntry) this.items))) {
            Iterable pending = (Iterable) (List) ((StateHolder5) this.sku).getValue();
            NavigatorBase navigator = (ScreenNavigator) this.extra;
            // Each entry in the StateHolder5 list is marked complete on the navigator's state
            // before the map is pruned.
            for (BackStackEntry entry : (Iterable<BackStackEntry>) pending) {
                navigator.state().complete(entry);
            }
            FloatEntryMap entryMap = (FloatEntryMap) this.offerToken;
            long[] jArr = entryMap.metadata;
            // The metadata array is read as words of eight slots; the last word walked has index
            // length, two less than the array size, and an array shorter than two skips the loop.
            int length = jArr.length - 2;
            if (length >= 0) {
                // Walks the occupied slots of the map group by group and drops every key but the current entry's id.
                for (int i = 0; true; i++) {
                    long j = jArr[i];
                    if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                        // 8 for every word before the last; at i == length, ~0 is -1 and -1 >>> 31
                        // is 1, giving 7.
                        int currentSize = 8 - ((~(i - length)) >>> 31);
                        for (int i2 = 0; i2 < currentSize; i2++) {
                            // A low byte under 128 marks an occupied slot; only those are
                            // examined.
                            if ((0xFFL & j) < 128) {
                                // Slot index is word index times 8 plus position; e.g. word 2,
                                // position 3 is slot 19.
                                int i3 = (i << 3) + i2;
                                Object obj3 = entryMap.keys[i3];
                                float fFloatValue = entryMap.values[i3];
                                if (!ObjectsUtil.areEqual((String) obj3, ((BackStackEntry) currentEntry.getValue()).id)) {
                                    entryMap.removeAt(i3);
                                }
                            }
                            // Moves the next slot's byte into the low position for the following
                            // check.
                            j >>= 8;
                        }
                        // A partial count marks the last word and ends the walk; the i == length
                        // check below covers the same end.
                        if (currentSize != 8) {
                            break;
                        }
                    }
                    if (i == length) {
                        break;
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    private Object requestExtraPrintQuote(Object obj) {
        TaskScope coroutineScope = (TaskScope) this.owner;
        ResultChecks.throwIfFailure(obj);
        DokuQrisClient dokuQrisClient = (DokuQrisClient) this.context;
        ContentType mediaType = DokuQrisClient.jsonMediaType;
        String str = dokuQrisClient.currentAccessToken();
        Json json = dokuQrisClient.json;
        // Without an access token the call fails before any request is built.
        if (str == null) {
            throw new QrisCreateException("Not authenticated", null, null, null, 30);
        }
        ExtraPrintQuoteRequest extraPrintQuoteRequest = new ExtraPrintQuoteRequest((String) this.offerToken,
                (String) this.sku, 1, (String) this.items, (String) this.extra);
        DataType co = new DataType(12);
        // The endpoint path is appended to the base returned by resolveStoragePath.
        co.url(DokuQrisClient.resolveStoragePath() + "/v1/payments/extra-print/quote");
        int i2 = HttpConstants.DEFAULT;
        json.getSerializersModule();
        String extraPrintQuoteRequestString = json.encodeToString(
                (SerializationStrategy) ExtraPrintQuoteRequest.Companion.serializer(), extraPrintQuoteRequest);
        // The body is the JSON-encoded ExtraPrintQuoteRequest, sent with the client's JSON media
        // type.
        co.method("POST", StaticCacheKeys.create(extraPrintQuoteRequestString, mediaType));
        co.header("Authorization", "Bearer ".concat(str));
        HttpRequest2 request = new HttpRequest2(co);
        HttpClient2 httpClient = dokuQrisClient.sessionStore;
        // The whole body is read as text before the status check, so error replies can be parsed
        // too.
        HttpResponse2 response = StringFormatter.execute(httpClient, httpClient, request, false);
        String responseBodyString = response.body.readText();
        Object parsed;
        // Decode errors are captured as Failure2 instead of thrown, so a non-JSON body on a failed
        // reply still yields a message.
        try {
            json.getSerializersModule();
            parsed = (ExtraPrintQuoteResponse) json.decodeFromString(
                    (DeserializationStrategy) ExtraPrintQuoteResponse.Companion.serializer(), responseBodyString);
        } catch (Throwable th) {
            parsed = new Failure2(th);
        }
        ExtraPrintQuoteResponse extraPrintQuoteResponse =
                (ExtraPrintQuoteResponse) (!(parsed instanceof Failure2) ? parsed : null);
        if (!response.successful) {
            String error;
            // An unsuccessful reply throws with the server's error field when the body parsed and
            // has one, else with a fixed fallback message.
            if (extraPrintQuoteResponse == null || (error = extraPrintQuoteResponse.getError()) == null) {
                error = "Gagal menghitung harga extra print.";
            }
            throw new QrisCreateException(error, null, null, null, 30);
        }
        // A successful status with an unparseable body is also an error.
        if (extraPrintQuoteResponse == null) {
            throw new QrisCreateException("Invalid server response", null, null, null, 30);
        }
        return extraPrintQuoteResponse;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
