/*
 * Manages Google Play billing for subscriptions and token packs, from loading the catalog to
 * settling each purchase. Product IDs come from the Supabase plans table, falling back to the
 * constants below, and their details are published as state flows that the offer helpers read.
 * Play results enter through onPurchasesUpdated or syncExistingPurchases and go to
 * processPurchase. It checks that the purchase's hashed account id matches the signed-in user,
 * verifies the purchase with the backend (with retries), then consumes token packs or acknowledges
 * subscriptions and refreshes entitlements. Every Play call needs billingClient to be assigned
 * from outside first; while it is null they return early.
 */
package com.norvilor.photobooth.data.repository

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult as PlayBillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.postgrest
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient as HttpClient2
import okhttp3.OkHttpClient.Builder as HttpKeyValueStoreBuilder
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppConfig2
import unnamed.BillingResult
import unnamed.LoggingInterceptor
import unnamed.PrinterAvailability
import unnamed.PurchaseResult
import unnamed.ReplacementFlow
import unnamed.SessionRefresher
import unnamed.SubscriptionOfferPresentation
import unnamed.SubscriptionRepository
import unnamed.interceptors
import unnamed.invoke
import unnamed.timeout

/**
 * purchaseVerifier is used only to refresh entitlements and tokens after a verified purchase, and
 * accountBinder only to refresh the account when the server reports a token grant or credit
 * change.
 */
class BillingRepository(
    private val context: Context,
    private val supabaseClient: SupabaseClient,
    private val purchaseVerifier: SubscriptionRepository,
    private val accountBinder: SessionRefresher
) {

    /**
     * tokenProductIds has two roles: processPurchase uses it to decide whether a purchase is a
     * consumable token pack, and fetchProductIds always returns it as the in-app list, even when
     * the plans table is read successfully.
     */
    companion object {
        // Fallback subscription product IDs, used when the plans table cannot be read.
        val subscriptionProductIds = listOf(
            "ourbooth_starter_monthly",
            "ourbooth_starter_yearly",
            "ourbooth_basic_monthly",
            "ourbooth_basic_yearly",
            "ourbooth_pro_monthly",
            "ourbooth_pro_yearly"
        )

        // Token/one-time product IDs used by the Tokens tab.
        val tokenProductIds = listOf(
            "ourbooth_tokens_25",
            "ourbooth_tokens_55"
        )
    }

    /**
     * The SupervisorJob keeps one failed purchase coroutine from cancelling the others launched in
     * onPurchasesUpdated and the ITEM_ALREADY_OWNED recovery.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Used only for the blocking verify-purchase call, so each verify attempt can wait up to the
     * 30-second read timeout before it counts as an exception.
     */
    private val httpClient = HttpClient2(HttpKeyValueStoreBuilder().apply {
        interceptors.add(LoggingInterceptor)
        timeout(30L)
        readTimeout(30L, TimeUnit.SECONDS)
    })

    /**
     * ignoreUnknownKeys lets server responses carry extra fields without breaking decoding.
     * encodeDefaults writes default-valued fields such as a null offerMetadata into the request
     * body instead of omitting them.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = true
    }

    /**
     * Opened on first access; it holds only the timestamp of the last silent subscription sync,
     * which retryUnacknowledgedPurchases reads and writes.
     */
    private val prefsLazy by lazy {
        context.getSharedPreferences("billing_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Assigned from outside this class. While it is null, acknowledge and consume return false,
     * product queries return null, token resolution returns code 7, and syncExistingPurchases does
     * nothing.
     */
    var billingClient: BillingClient? = null

    /**
     * Keyed by product id. The verify request reads the entry for a purchase's first product, and
     * processPurchase removes it only after a fully successful purchase. Every access is wrapped
     * in synchronized because purchases are processed on concurrent IO coroutines.
     */
    private val pendingOfferMetadata = mutableMapOf<String, VerifyPurchaseOfferMetadata>()

    private val _loading = MutableStateFlow(false)

    /**
     * Starts at UNKNOWN and is exposed read-only through billingAvailabilityFlow.
     */
    private val billingAvailability = MutableStateFlow(PrinterAvailability.UNKNOWN)
    val billingAvailabilityFlow = billingAvailability.asStateFlow()

    /**
     * Replaced wholesale by loadProducts. findOfferForProduct and buildOfferDetails read only this
     * value, so both return null until a successful subscription query has run.
     */
    private val _subscriptionProducts = MutableStateFlow<List<ProductDetails>>(emptyList())
    val subscriptionProductsFlow = _subscriptionProducts.asStateFlow()

    private val _oneTimeProducts = MutableStateFlow<List<ProductDetails>>(emptyList())
    val oneTimeProductsFlow = _oneTimeProducts.asStateFlow()

    /**
     * A StateFlow, so it holds only the latest purchase outcome and collectors that arrive late
     * still see it. It returns to Idle on user cancel, or when a retry finds nothing outstanding.
     */
    private val _purchaseEvents = MutableStateFlow<PurchaseResult>(PurchaseResult.Idle)
    val purchaseEvents = _purchaseEvents.asStateFlow()

    /**
     * Returns true only for an OK response code. Exceptions from the billing call are not caught
     * here, so they propagate to acknowledgeWithRetry and processPurchase.
     */
    suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val client = billingClient ?: return false
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val result = client.acknowledgePurchase(params)

        return if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepository", "✅ Purchase acknowledged (client-side)")
            true
        } else {
            Log.e("BillingRepository", "❌ Client-side acknowledgement failed: ${result.debugMessage}")
            false
        }
    }

    /**
     * Attempt i waits delays[i] after failing, and any attempt past the table waits 600000 ms.
     * With maxRetryTries = 10 the waits add up to 1+2+4+8+16+30+60+120+300+600 = 1141 seconds,
     * about 19 minutes. There is also a wait after the final failed attempt. The calling
     * processPurchase coroutine stays suspended for this whole time.
     */
    private suspend fun acknowledgeWithRetry(purchase: Purchase, maxRetryTries: Int): Boolean {
        val delays = longArrayOf(1000, 2000, 4000, 8000, 16000, 30000, 60000, 120000, 300000, 600000)
        for (i in 0 until maxRetryTries) {
            if (acknowledgePurchase(purchase)) {
                Log.d("BillingRepository", "✅ ACK success at attempt ${i + 1}")
                return true
            }
            val delayMs = if (i in delays.indices) delays[i] else 600000L
            Log.w("BillingRepository", "⚠️ ACK retry ${i + 1}/$maxRetryTries in ${delayMs / 1000}s")
            delay(delayMs)
        }
        return false
    }

    /**
     * Derives an obfuscated account id for Google Play from the current
     * Supabase user: the hex SHA-256 of "ourbooth:" followed by the user id.
     */
    fun getObfuscatedAccountId(): String? {
        // Returns null when no user is signed in. Callers treat a null here as "ownership unknown"
        // and skip their account-mismatch checks.
        val userId = supabaseClient.auth.currentUserOrNull()?.id ?: return null
        val input = "ourbooth:$userId"

        val digest = MessageDigest
            .getInstance("SHA-256")
            .digest(input.toByteArray(Charsets.UTF_8))

        // SHA-256 gives 32 bytes, and each is formatted as two lowercase hex digits, so the id is
        // 64 characters long. The same user id always produces the same string, which is how Play
        // purchases are matched back to an in-app account.
        return digest.joinToString(separator = "") { "%02x".format(it) }
    }

    /**
     * Only called for token-pack purchases. Consuming a one-time product lets it be bought again.
     * Any exception is logged and reported as false, so callers decide how to handle a pending
     * consume.
     */
    private suspend fun consumePurchase(purchase: Purchase): Boolean {
        val client = billingClient ?: return false

        return try {
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            val result = client.consumePurchase(params)

            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("BillingRepository", "✅ Consumed client-side: ${purchase.products}")
                true
            } else {
                Log.w("BillingRepository", "⚠️ Client consume failed: ${result.billingResult.debugMessage}")
                false
            }
        } catch (e: Exception) {
            Log.w("BillingRepository", "⚠️ Client consume exception: ${e.message}")
            false
        }
    }

    /**
     * Returns subscription IDs and in-app IDs as a pair. If the plans query or decoding throws,
     * both constant lists are returned instead. If the rows decode but none has a Play product id,
     * the subscription list comes back empty and loadProducts skips the subscription query.
     */
    private suspend fun fetchProductIds(): Pair<List<String>, List<String>> {
        return try {
            val rows = supabaseClient
                .postgrest["plans"]
                .select()
                .decodeList<PlanProductRow>()

            // Rows with a null googlePlayProductId are dropped, and duplicates are removed when
            // the pair is built.
            val subscriptionIds = rows.mapNotNull { it.googlePlayProductId }
            val tokenIds = tokenProductIds.toSet()

            Log.d(
                "BillingRepository",
                "📦 Server product IDs — SUBS: $subscriptionIds, INAPP: $tokenIds"
            )

            subscriptionIds.distinct() to tokenIds.toList()
        } catch (e: Exception) {
            Log.e("BillingRepository", "❌ Failed to fetch product IDs: ${e.message}")
            subscriptionProductIds to tokenProductIds
        }
    }

    /**
     * Resolves the purchaseToken of an active subscription this Google account owns, so
     * buying [productId] can replace it.
     *
     * Result codes: 5 when the active subscription belongs to another in-app account,
     * 3 when [productId] is already owned, 6 with the token of the newest active
     * subscription to replace, and 7 when nothing can be resolved.
     */
    suspend fun resolveOldSubscriptionToken(productId: String): ReplacementFlow {
        val client = billingClient
            ?: return ReplacementFlow(null, 7)
        // A client that exists but is not connected gets the same code 7 as a missing client, so
        // callers cannot tell these cases apart.
        if (!client.isReady) return ReplacementFlow(null, 7)
        return try {
            val result = client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )

            if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.w(
                    "BillingRepository",
                    "⚠️ Could not query existing subscriptions for replacement: " +
                            result.billingResult.debugMessage
                )
                return ReplacementFlow(null, 7)
            }

            // Only PURCHASED subscriptions count; pending ones are ignored for both the ownership
            // checks and the replacement.
            val activeSubs = result.purchasesList.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            val accountId = getObfuscatedAccountId()

            // This never matches while the user is signed out (accountId null), or when the
            // purchase carries no account id. Only a non-blank id that differs from the current
            // hash blocks the purchase.
            val otherAccountSubscription = activeSubs.asSequence()
                .filter {
                    val purchaseAccountId = it.accountIdentifiers?.obfuscatedAccountId
                    accountId != null &&
                            !purchaseAccountId.isNullOrBlank() &&
                            purchaseAccountId != accountId
                }
                .maxByOrNull { it.purchaseTime }

            if (otherAccountSubscription != null) {
                Log.w(
                    "BillingRepository",
                    "⏭️ Existing subscription belongs to another " +
                            "in-app account — blocking purchase " +
                            "(${otherAccountSubscription.products})"
                )
                return ReplacementFlow(null, 5)
            }

            // Checked before a replacement is chosen, so buying a product that is already owned
            // returns code 3 instead of trying to replace it with itself.
            if (activeSubs.isNotEmpty()) {
                activeSubs.forEach { ownedPurchase ->

                    if (ownedPurchase.products.contains(productId)) {

                        Log.w(
                            "BillingRepository",
                            "⏭️ $productId already owned — routing to Play subscription management instead of a doomed billing flow"
                        )

                        return ReplacementFlow(null, 3)
                    }
                }
            }

            // The newest remaining subscription by purchaseTime is chosen. For example, with owned
            // A at t=100 and B at t=200, buying C yields B's token with code 6.
            val active = activeSubs.asSequence()
                .filter { !it.products.contains(productId) }
                .maxByOrNull { it.purchaseTime }
                ?: return ReplacementFlow(null, 7)

            // This check only logs. A subscription without an account id is still handed back for
            // replacement.
            if (accountId != null) {
                val oldAccount = active.accountIdentifiers?.obfuscatedAccountId
                if (oldAccount.isNullOrBlank()) {
                    Log.w(
                        "BillingRepository",
                        "⚠️ Existing subscription has no obfuscated " +
                                "account id; allowing replacement " +
                                "(${active.products})"
                    )
                }
            }

            ReplacementFlow(active.purchaseToken, 6)
        } catch (e: Exception) {
            Log.w("BillingRepository", "⚠️ Failed to resolve old subscription token: ${e.message}")
            ReplacementFlow(null, 7)
        }
    }

    /**
     * Returns null when the product is not loaded yet or has no offers. The displayed offer is the
     * one findOfferForProduct picks, while the regular price comes from the base plan when one
     * exists.
     */
    fun buildOfferDetails(productId: String): SubscriptionOfferPresentation? {
        val productDetails = _subscriptionProducts.value
            .firstOrNull { it.productId == productId }
            ?: return null

        val offer = findOfferForProduct(productId) ?: return null
        val offerTags = offer.offerTags

        // The offer without an offerId is the base plan; its last phase is the regular price.
        val baseOffer = productDetails.subscriptionOfferDetails.orEmpty()
            .firstOrNull { it.offerId.isNullOrBlank() }
        val pricingPhases = offer.pricingPhases.pricingPhaseList
        val basePhases = baseOffer?.pricingPhases?.pricingPhaseList ?: emptyList()

        // Intro pricing needs both a promo tag and a non-blank offerId, so a base plan that
        // happens to carry a promo tag is still shown at its regular price.
        val hasIntroPricing = offerTags.any {
            it.equals("promo", ignoreCase = true)
        } && !offer.offerId.isNullOrBlank()

        val firstPhase = pricingPhases.firstOrNull()
        // The base plan's last phase is preferred. Without a base plan, the selected offer's own
        // last phase is used as the regular price.
        val regularPhase = basePhases.lastOrNull() ?: pricingPhases.lastOrNull()
        val introPhase = if (hasIntroPricing) firstPhase else null

        // Worked example: a promo offer with phases [10.000 for 1 cycle of P1M, then 50.000] and a
        // base plan [50.000]. The shown price is 10.000, the regular price 50.000, the intro
        // 10.000 for P1M over 1 cycle, the price afterwards 50.000, and the flag true. Without a
        // promo, the shown price is the regular one and the intro fields are null or 0.
        return SubscriptionOfferPresentation(
            productId,
            offer.offerToken,
            offer.basePlanId,
            offer.offerId,
            offerTags,
            if (hasIntroPricing) firstPhase?.formattedPrice else regularPhase?.formattedPrice,
            regularPhase?.formattedPrice,
            introPhase?.formattedPrice,
            introPhase?.billingPeriod,
            introPhase?.billingCycleCount ?: 0,
            if (hasIntroPricing) regularPhase?.formattedPrice else null,
            hasIntroPricing
        )
    }

    /**
     * The order is: state check, account-ownership check, server verification, consume or
     * acknowledge, entitlement refresh, UI event, metadata cleanup. Every failure returns early,
     * so later steps run only after all earlier ones succeed. isUserInitiated decides only whether
     * events are emitted to the UI, not which steps run.
     */
    internal suspend fun processPurchase(purchase: Purchase, isUserInitiated: Boolean) {
        Log.d("BillingRepository", "🎉 Processing purchase: ${purchase.products}")

        // Pending and unspecified purchases stop here. Only a pending purchase that the user just
        // made emits PendingPurchase; background syncs stay silent.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.d("BillingRepository", "Purchase not yet completed: ${purchase.purchaseState}")
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING && isUserInitiated) {
                val productId = purchase.products.firstOrNull() ?: "unknown"
                _purchaseEvents.value = PurchaseResult.PendingPurchase(productId)
            }
            return
        }

        // Classification uses the constant token list, not the IDs fetched from the server. A
        // purchase counts as a token pack if any of its products is in that list.
        val isTokenPurchase = purchase.products.any { it in tokenProductIds }

        val currentObfuscatedAccountId = getObfuscatedAccountId()
        val purchaseObfuscatedAccountId = purchase.accountIdentifiers?.obfuscatedAccountId

        // Never verify an unrelated Play purchase against the current Supabase account.
        if (
            currentObfuscatedAccountId != null &&
            purchaseObfuscatedAccountId != null &&
            purchaseObfuscatedAccountId.isNotBlank() &&
            purchaseObfuscatedAccountId != currentObfuscatedAccountId
        ) {
            Log.w(
                "BillingRepository",
                "⏭️ Purchase belongs to another in-app account — " +
                        "skipping verify (${purchase.products})"
            )

            // Background syncs skip the mismatched purchase silently; only a fresh user purchase
            // surfaces the error.
            if (isUserInitiated) {
                _purchaseEvents.value = PurchaseResult.Error(
                    "Pembelian Google Play ini terhubung ke akun OurBooth lain. Masuk dengan akun semula untuk memakainya."
                )
            }

            return
        }

        // Dispatched to IO because verification uses OkHttp's blocking execute and may also sleep
        // between retries.
        val verifyResult = withContext(Dispatchers.IO) {
            verifyPurchaseWithRetry(this@BillingRepository, purchase)
        }

        // On failure, the result's paymentIncomplete flag is checked first, then transientFailure.
        // Only the transientFailure path consumes a token pack before returning. No failure path
        // acknowledges or refreshes entitlements.
        if (!verifyResult.success) {
            if (verifyResult.paymentIncomplete) {
                Log.w(
                    "BillingRepository",
                    "💳 Payment incomplete for ${purchase.products} — routing to Play"
                )
                if (isUserInitiated) {
                    val message = verifyResult.message
                        ?: "Pembayaran Google Play belum berhasil."
                    _purchaseEvents.value = PurchaseResult.Error(message)
                    // Sends the user to Play's subscription page for the first product so they can
                    // fix the payment there.
                    openSubscriptionManagement(purchase.products.firstOrNull())
                }
                return
            }

            if (!verifyResult.transientFailure) {
                if (isUserInitiated) {
                    val message = verifyResult.message ?: "Purchase verification failed"
                    _purchaseEvents.value = PurchaseResult.Error(message)
                }
                return
            }

            if (isTokenPurchase) {
                consumePurchase(purchase)
            }
            if (isUserInitiated) {
                _purchaseEvents.value = PurchaseResult.Error(
                    "Pembelian Google Play ini sudah terhubung ke akun OurBooth lain. Masuk dengan akun semula untuk memakainya, atau hubungi support."
                )
            }
            return
        }

        // The token pack is consumed client-side even when the server reports it already consumed
        // it. The warning appears only when neither side succeeded; the pack then stays owned, so
        // the next syncExistingPurchases processes it again.
        if (isTokenPurchase) {
            val consumedClientSide = consumePurchase(purchase)
            if (verifyResult.serverConsumed != true && !consumedClientSide) {
                Log.w(
                    "BillingRepository",
                    "⚠️ Token pack grant succeeded but consume still pending for " +
                            "${purchase.products}. Pending-purchase recovery will retry."
                )
            } else {
                Log.d(
                    "BillingRepository",
                    "✅ Token pack consumed (server=${verifyResult.serverConsumed}, " +
                            "client=$consumedClientSide): ${purchase.products}"
                )
            }
        } else if (!purchase.isAcknowledged) {
            if (!acknowledgeWithRetry(purchase, 10)) {
                Log.e(
                    "BillingRepository",
                    "🚨 CRITICAL: All ACK attempts failed for ${purchase.products}" +
                            ". Emitting UnacknowledgedWarning for UI retry."
                )
                if (isUserInitiated) {
                    // Worked example: a purchase made 30.9 hours ago gives 30 whole hours (integer
                    // division), so hoursLeft = 42. After 80 hours the value would be -8 and is
                    // clamped to 0.
                    val purchaseTime = purchase.purchaseTime
                    // Hours left of the 72h window before an unacknowledged purchase is refunded.
                    val hoursLeft = (72L - (System.currentTimeMillis() - purchaseTime) / 3600000L)
                        .coerceAtLeast(0L)
                    val productId = purchase.products.firstOrNull() ?: "unknown"
                    _purchaseEvents.value = PurchaseResult.UnacknowledgedWarning(
                        productId,
                        purchase.orderId,
                        purchaseTime,
                        hoursLeft
                    )
                    Log.w(
                        "BillingRepository",
                        "🚨 UnacknowledgedWarning emitted — ${hoursLeft}h until auto-refund"
                    )
                }
                // Returning here skips the entitlement refresh and keeps this product's pending
                // offer metadata for a later retry.
                return
            }
        }

        // Reached by verified token packs (consumed or not) and by subscriptions that are now
        // acknowledged or were already acknowledged.
        purchaseVerifier.refreshEntitlements()
        purchaseVerifier.refreshTokens()

        // Refresh the account when the server reports changed balances.
        if (
            verifyResult.tokensGranted != null ||
            verifyResult.creditsChanged != null
        ) {
            val user = supabaseClient.auth.currentUserOrNull()
            // When there is no user object, the hash code of the access token string is passed
            // instead. If neither exists, refresh receives null.
            val uid = user?.id ?: supabaseClient.auth.currentAccessTokenOrNull()?.hashCode()?.toString()
            accountBinder.refresh(uid)
        }

        val productId = purchase.products.firstOrNull() ?: "unknown"
        if (isUserInitiated) {
            _purchaseEvents.value = PurchaseResult.Success(
                productId = productId,
                tier = verifyResult.tierHint,
                tokensAdded = verifyResult.tokensGranted,
                creditsChanged = verifyResult.creditsChanged
            )
        }

        // Used only for the log line: the tier hint when present, otherwise the granted token
        // count with 0 as the default.
        val message = verifyResult.tierHint
            ?: "${verifyResult.tokensGranted ?: 0} Studio tokens"

        Log.d(
            "BillingRepository",
            "✅ Purchase complete: $productId → $message"
        )

        // Cleanup happens only on full success, so the offer metadata is still attached if a later
        // verification retries the same product.
        synchronized(pendingOfferMetadata) {
            pendingOfferMetadata.remove(productId)
        }
    }

    /**
     * Matches the shape of Play's purchases-updated callback. On OK, each purchase is processed in
     * its own coroutine, so several purchases are handled concurrently. A null list on OK does
     * nothing.
     */
    fun onPurchasesUpdated(billingResult: PlayBillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.forEach { purchase ->
                    scope.launch {
                        processPurchase(purchase, isUserInitiated = true)
                    }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d("BillingRepository", "ℹ️ User cancelled purchase")
                _purchaseEvents.value = PurchaseResult.Idle
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // Re-process the purchases Play already reports as owned.
                Log.w("BillingRepository", "⚠️ ITEM_ALREADY_OWNED — recovering via processPendingPurchases()")

                // Emitted before the sync starts, so the UI learns about the recovery even if the
                // sync later finds nothing to process.
                _purchaseEvents.value = PurchaseResult.RecoveredOwnedPurchase

                scope.launch {
                    syncExistingPurchases()
                }
            }
            else -> {
                Log.e("BillingRepository", "❌ Purchase failed: ${billingResult.debugMessage}")
                // Falls back to the numeric response code when Play gives an empty debug message,
                // e.g. "Purchase failed (code: 6)".
                val message = billingResult.debugMessage
                    .ifBlank { "Purchase failed (code: ${billingResult.responseCode})" }
                _purchaseEvents.value = PurchaseResult.Error(message)
            }
        }
    }

    /**
     * Builds a Play subscriptions deep link, adding sku only for a non-blank product id so a null
     * or blank id opens the general subscriptions list.
     */
    fun openSubscriptionManagement(productId: String? = null) {
        val packageName = context.packageName

        val url = if (!productId.isNullOrBlank()) {
            "https://play.google.com/store/account/subscriptions?sku=$productId&package=$packageName"
        } else {
            "https://play.google.com/store/account/subscriptions?package=$packageName"
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and starting an
        // activity from a non-Activity context without it throws.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Only ActivityNotFoundException is caught; when no app can open the link the request is
        // logged and dropped.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("BillingRepository", "⚠️ Could not open Play subscription page: ${e.message}")
        }
    }

    /**
     * Verifikasi purchase ke endpoint /payments/verify-purchase dengan retry.
     * HTTP 4xx (termasuk 402) tidak di-retry; 5xx dan exception di-retry.
     */
    private suspend fun verifyPurchaseWithRetry(
        bilR: BillingRepository,
        purchase: Purchase,
    ): BillingResult {
        val delays = longArrayOf(2_000L, 5_000L, 15_000L, 30_000L, 60_000L)
        val maxAttempts = 5
        // Holds the message from the latest 5xx response or exception; this is what the caller
        // sees once all attempts are used up.
        var lastError = "Unknown error"

        repeat(maxAttempts) { attempt ->
            try {
                // The token is read again on every attempt, so a token refreshed during a retry
                // pause is picked up. A missing token returns at once, with no retries.
                val accessToken = bilR.supabaseClient.auth.currentAccessTokenOrNull()
                if (accessToken == null) {
                    Log.e("BillingRepository", "❌ No auth token for verification")
                    return BillingResult(success = false, errorMessage = "Not authenticated")
                }

                val request = VerifyPurchaseRequest(
                    purchaseToken = purchase.purchaseToken,
                    productId = purchase.products.firstOrNull() ?: "",
                    packageName = bilR.context.packageName,
                    orderId = purchase.orderId.takeUnless { TextUtils.isEmpty(it) },
                    // Offer metadata yang tersimpan untuk produk pertama purchase ini.
                    offerMetadata = run {
                        val firstProductId = purchase.products.firstOrNull()
                        if (firstProductId == null) null
                        else synchronized(bilR.pendingOfferMetadata) {
                            bilR.pendingOfferMetadata[firstProductId]
                        }
                    },
                )

                val url = "${AppConfig2.baseUrl()}/api/v1/payments/verify-purchase"
                val body = bilR.json.encodeToString(VerifyPurchaseRequest.serializer(), request)
                val httpRequest = Request.Builder()
                    .url(url)
                    .post(body.toRequestBody("application/json".toMediaTypeOrNull()))
                    .addHeader("Authorization", "Bearer $accessToken")
                    .build()

                // execute blocks the calling IO thread. The body is read in full before the status
                // check, so both the success and the error branches can parse it.
                val response = bilR.httpClient.newCall(httpRequest).execute()
                val responseText = response.body.string()
                if (response.isSuccessful) {
                    val verified = bilR.json.decodeFromString(
                        VerifyPurchaseResponse.serializer(),
                        responseText,
                    )
                    Log.d("BillingRepository", "✅ Purchase verified (attempt ${attempt + 1}): plan=${verified.planId}, tokenGrant=${verified.tokenGrant}")
                    // Only a few response fields are passed on. planId is logged but not returned.
                    return BillingResult(
                        success = true,
                        planDisplayName = verified.planDisplayName,
                        tokenGrant = verified.tokenGrant,
                        tokenBalance = verified.tokenBalance,
                        googlePlayConsumed = verified.googlePlayConsumed,
                    )
                }

                val code = response.code
                // 402 is treated as incomplete payment and returns at once. Its error body is
                // parsed leniently, with a default message and no manage URL when parsing fails.
                if (code == 402) {
                    // Payment incomplete: tidak di-retry.
                    val err = runCatching { bilR.json.decodeFromString(
                        VerifyPurchaseErrorResponse.serializer(), responseText
                    ) }.getOrNull()
                    Log.w("BillingRepository", "💳 Payment incomplete (state=${err?.subscriptionState ?: "?"}) — not retrying")
                    return BillingResult(
                        success = false,
                        errorMessage = err?.error
                            ?: "Pembayaran Google Play belum berhasil. Perbarui metode pembayaran Anda.",
                        manageSubscriptionUrl = err?.manageSubscriptionUrl,
                    )
                }
                // Every other 4xx is final, and a 409 status or the text purchase_token_conflict
                // anywhere in the body sets the conflict flag.
                if (code in 400..499) {
                    // 4xx selain 402 → permanen, tidak di-retry.
                    val message = bilR.formatVerifyError(code, responseText)
                    Log.e("BillingRepository", "❌ $message — not retrying")
                    val tokenConflict = response.code == 409 || responseText.contains("purchase_token_conflict")
                    return BillingResult(
                        success = false,
                        errorMessage = message,
                        purchaseTokenConflict = tokenConflict,
                    )
                }

                // 5xx atau status lain → retry.
                lastError = bilR.formatVerifyError(code, responseText)
                Log.w("BillingRepository", "⚠️ Verification attempt ${attempt + 1} failed: $lastError")
            } catch (e: Exception) {
                lastError = e.message ?: "Exception"
                Log.w("BillingRepository", "⚠️ Verification attempt ${attempt + 1} exception: $lastError")
            }

            // Jeda sebelum percobaan berikutnya (tidak setelah percobaan terakhir).
            if (attempt < delays.size - 1) {
                delay(delays[attempt])
            }
        }

        Log.e("BillingRepository", "❌ Verification exhausted all retries: $lastError")
        return BillingResult(success = false, errorMessage = lastError)
    }

    /**
     * Examples: code 500 with an error of "x" and details of "y" gives "Verification rejected
     * (500): x: y". When error and details are equal, distinct keeps just one. A body that is not
     * JSON is quoted up to its first 240 characters, and a blank body gives just "Verification
     * rejected (500)".
     */
    private fun formatVerifyError(code: Int, body: String?): String {
        if (body.isNullOrBlank()) return "Verification rejected ($code)"
        val parsed = runCatching {
            json.decodeFromString(
                VerifyPurchaseErrorResponse.serializer(),
                body
            )
        }.getOrNull()

        val detail = listOfNotNull(
            parsed?.error?.takeIf { it.isNotBlank() },
            parsed?.details?.takeIf { it.isNotBlank() }
        ).distinct()

        return if (detail.isNotEmpty()) {
            "Verification rejected ($code): ${detail.joinToString(": ")}"
        } else {
            "Verification rejected ($code): ${body.take(240)}"
        }
    }

    /**
     * Purchases are processed one after another, because each processPurchase is awaited, unlike
     * the concurrent launches in onPurchasesUpdated. A query that fails skips its section without
     * logging.
     */
    suspend fun syncExistingPurchases(isSilent: Boolean = false) {
        val client = billingClient ?: return

        // 1. Sync Subscriptions
        val subsResult = client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )

        if (subsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepository", "📋 Found ${subsResult.purchasesList.size} existing subscription purchases")
            // Unacknowledged subscriptions are processed as user-initiated, so their outcomes
            // reach the UI. Acknowledged ones are re-verified only when isSilent is set, and then
            // without UI events.
            subsResult.purchasesList.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                    && !purchase.isAcknowledged) {
                    Log.d("BillingRepository", "🔄 Processing unacknowledged subscription: ${purchase.products}")
                    processPurchase(purchase, isUserInitiated = true)

                } else if (
                    isSilent &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.isAcknowledged
                ) {
                    Log.d("BillingRepository", "🔄 Silently syncing acknowledged subscription: ${purchase.products}")
                    processPurchase(purchase, isUserInitiated = false)
                }
            }
        }

        // 2. Sync One-Time Products (Tokens)
        val inappResult = client.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        if (inappResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("BillingRepository", "📋 Found ${inappResult.purchasesList.size} existing one-time purchases")
            // Every PURCHASED one-time product is reprocessed, because a pack that is still owned
            // has not been consumed yet. This is how a grant whose consume failed gets retried.
            inappResult.purchasesList.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    Log.d("BillingRepository", "🔄 Processing owned one-time purchase: ${purchase.products}")
                    processPurchase(purchase, isUserInitiated = true)
                }
            }
        }
    }

    /**
     * A null result from queryProductDetails leaves the previous flow value unchanged, while a
     * successful but empty result clears it. The offer and phase logging is for diagnostics only.
     */
    suspend fun loadProducts() {
        val (subscriptionIds, oneTimeIds) = fetchProductIds()

        // Load Subscriptions (Plans)
        if (subscriptionIds.isNotEmpty()) {
            val subs = queryProductDetails(BillingClient.ProductType.SUBS, subscriptionIds)
            if (subs != null) {
                _subscriptionProducts.value = subs
                Log.d("BillingRepository", "📦 Found ${subs.size} subscription products")
                subs.forEach { product ->
                    Log.d("BillingRepository", "  - ${product.productId}: ${product.title}")
                    product.subscriptionOfferDetails.orEmpty().forEachIndexed { offerIndex, offer ->
                        val baseMarker = if (!offer.offerId.isNullOrBlank()) "" else " ← BASE"
                        Log.d(
                            "BillingRepository",
                            "      offer[$offerIndex] offerId=${offer.offerId ?: "(base)"} " +
                                    "basePlanId=${offer.basePlanId} tags=${offer.offerTags}$baseMarker"
                        )
                        offer.pricingPhases.pricingPhaseList.forEachIndexed { phaseIndex, phase ->
                            Log.d(
                                "BillingRepository",
                                "        phase[$phaseIndex] price=${phase.formattedPrice} " +
                                        "billingPeriod=${phase.billingPeriod} cycles=${phase.billingCycleCount}"
                            )
                        }
                    }
                }
            }
        }

        // Load In-App (Tokens)
        if (oneTimeIds.isEmpty()) return
        val inapp = queryProductDetails(BillingClient.ProductType.INAPP, oneTimeIds)
        if (inapp != null) {
            _oneTimeProducts.value = inapp
            Log.d("BillingRepository", "📦 Found ${inapp.size} one-time products")
            inapp.forEach { product ->
                Log.d("BillingRepository", "  - ${product.productId}: ${product.title}")
            }
        }
    }

    /**
     * Returns null on a non-OK response or a missing client, and a possibly empty list on success,
     * so callers can tell "query failed" apart from "no products".
     */
    private suspend fun queryProductDetails(
        productType: String,
        productIds: List<String>
    ): List<ProductDetails>? {
        val client = billingClient ?: return null

        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val result = client.queryProductDetails(params)

        return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            result.productDetailsList.orEmpty()
        } else {
            Log.e(
                "BillingRepository",
                "❌ Failed to query products ($productType): ${result.billingResult.debugMessage}"
            )
            null
        }
    }

    /**
     * Picks the offer to present for [productId]: the first offer tagged "promo",
     * else the base plan offer (no offerId), else the first offer.
     */
    fun findOfferForProduct(productId: String): ProductDetails.SubscriptionOfferDetails? {
        // Reads only the cached product details, so this finds nothing until loadProducts has
        // filled the subscription flow.
        val offerList = _subscriptionProducts.value
            .firstOrNull { it.productId == productId }
            ?.subscriptionOfferDetails
            .orEmpty()

        if (offerList.isEmpty()) return null

        // (offerToken, offerId, offerTags)
        val candidates = offerList.map { offer ->
            Triple(offer.offerToken!!, offer.offerId, offer.offerTags!!)
        }

        if (candidates.isEmpty()) return null

        val selected = candidates
            .firstOrNull { offer ->
                offer.third.any { tag ->
                    tag.equals("promo", ignoreCase = true)
                }
            }
            ?: candidates.firstOrNull { offer ->
                offer.second.isNullOrBlank()
            }
            ?: candidates.first()

        // The chosen triple is mapped back to the offer object by offerToken; if several offers
        // share a token, the first one wins.
        val selectedOfferToken = selected.first

        return offerList.firstOrNull { it.offerToken == selectedOfferToken }
    }

    /**
     * Returns true and resets events to Idle only when, after syncing, no subscription is left
     * unacknowledged and no one-time product is left owned. Any exception returns false.
     */
    suspend fun retryUnacknowledgedPurchases(): Boolean {
        Log.d("BillingRepository", "🔄 User-triggered retry untuk unack purchases")

        return try {
            val nowMillis = System.currentTimeMillis()
            val prefs = prefsLazy
            // A missing timestamp reads as 0, so the first call always counts as due. The interval
            // is 12 × 60 × 60 × 1000 = 43,200,000 ms.
            val previousSyncMillis = prefs.getLong("last_silent_subscription_sync_at", 0L)
            val isSilentSubsRefreshDue =
                nowMillis - previousSyncMillis >= (12 * 60 * 60 * 1000L)

            syncExistingPurchases(isSilent = isSilentSubsRefreshDue)

            // The timestamp is saved only after the sync returns without throwing, so a failed
            // sync is tried again on the next call.
            if (isSilentSubsRefreshDue) {
                prefs.edit()
                    .putLong("last_silent_subscription_sync_at", nowMillis)
                    .apply()
            }

            // If the client is missing, syncExistingPurchases has already returned without doing
            // anything, and this returns false.
            val client = billingClient ?: return false
            val unackSubs = client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ).purchasesList.any {
                it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged
            }
            val unackInapp = client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
            ).purchasesList.any {
                // Any owned one-time purchase counts as outstanding here, because a pack stays
                // owned until it is consumed.
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }

            val hasUnacknowledged = unackSubs || unackInapp

            if (!hasUnacknowledged) {
                _purchaseEvents.value = PurchaseResult.Idle
                true
            } else {
                false
            }
        } catch (e: Exception) {
            Log.e("BillingRepository", "Retry unack purchases failed: ${e.message}")
            false
        }
    }

    /**
     * Sent as the request's offerMetadata for the purchase's first product. All fields have
     * defaults, so a partially filled entry still serializes.
     */
    @Serializable
    internal data class VerifyPurchaseOfferMetadata(
        val basePlanId: String? = null,
        val offerId: String? = null,
        val offerTags: List<String> = emptyList(),
        val offerTokenHash: String? = null,
    )

    /**
     * orderId has no default and is always written, even as null. offerMetadata is written as null
     * too, because encodeDefaults is on.
     */
    @Serializable
    internal data class VerifyPurchaseRequest(
        val purchaseToken: String,
        val productId: String,
        val packageName: String,
        val orderId: String?,
        val offerMetadata: VerifyPurchaseOfferMetadata? = null,
    )

    /**
     * Every field except success has a default, so a reply that holds only some of them still
     * decodes. Only the display name, token grant, balance and consumed flag are carried into the
     * result.
     */
    @Serializable
    internal data class VerifyPurchaseResponse(
        val success: Boolean,
        val planId: String? = null,
        val planDisplayName: String? = null,
        val tier: String? = null,
        val expiresAt: String? = null,
        val autoRenewing: Boolean? = null,
        val type: String? = null,
        val tokenGrant: Int? = null,
        val tokenBalance: Int? = null,
        val alreadyProcessed: Boolean? = null,
        val googlePlayConsumed: Boolean? = null,
        val googlePlayConsumeError: String? = null,
    )

    /**
     * Parsed from error bodies by both the 402 path and formatVerifyError. All fields are
     * optional, so an empty JSON object decodes to all nulls.
     */
    @Serializable
    internal data class VerifyPurchaseErrorResponse(
        val error: String? = null,
        val details: String? = null,
        val code: String? = null,
        val status: String? = null,
        val subscriptionState: String? = null,
        val manageSubscriptionUrl: String? = null,
    )

    /**
     * id has no default, so a plans row without it makes decodeList throw, and fetchProductIds
     * then falls back to the constant product lists.
     */
    @Serializable
    private data class PlanProductRow(
        val id: String,
        val googlePlayProductId: String? = null,
    )
}
