/*
 * Compose content for a plan purchase screen inside a scrollable column. It draws a subscription
 * header, then one of three things: an empty-catalog message, a token-pack list, or, in Full mode,
 * subscription plan cards filtered by billing interval. The monthly/yearly toggle appears only
 * when products of both kinds exist. After the catalog it animates a success block and a status
 * block in or out based on the purchase result, then draws a footer and a close button. Toggle
 * state, the filtered list and click handlers live in composer slots and are rebuilt only when
 * their inputs change. Every startGroup, startNode and endGroup must stay paired in this order.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanCatalogEntry;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PlanPickerLambda implements ThreeArgFunction {
    public final InsetValues modifier;
    public final boolean isCompact;
    public final SubscriptionInfo subscription;
    public final PlanCatalogMode planType;
    public final List tokenPacks;
    public final List fullPlans;
    public final List plans;
    public final OneArgAction onPurchase;
    public final PurchaseResult status;
    public final OneArgAction onRestore;
    public final NoArgAction onClose;
    public final OneArgAction productResolver;

    public PlanPickerLambda(InsetValues modifier, boolean isCompact, SubscriptionInfo subscription, PlanCatalogMode planType, List tokenPacks, List fullPlans, List plans, OneArgAction onPurchase, PurchaseResult status, OneArgAction onRestore, NoArgAction onClose, OneArgAction productResolver) {
        this.modifier = modifier;
        this.isCompact = isCompact;
        this.subscription = subscription;
        this.planType = planType;
        this.tokenPacks = tokenPacks;
        this.fullPlans = fullPlans;
        this.plans = plans;
        this.onPurchase = onPurchase;
        this.status = status;
        this.onRestore = onRestore;
        this.onClose = onClose;
        this.productResolver = productResolver;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposeActionLambda setModifier = ComposeNodeSetters.SET_MODIFIER;
        ComposeActionLambda setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
        ComposeActionLambda setLocals = ComposeNodeSetters.SET_LOCALS;
        ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
        ConstraintsScope receiver = (ConstraintsScope) scope;
        ComposeContext composer1 = (ComposeContext) composer;
        int flags = (Integer) changed;
        HorizontalAlignment alignment = ComposeDefaults.HORIZONTAL_ALIGNMENT;
        receiver.getClass();
        // Bit 4 set with bit 0 clear (masked value 16) means the arguments are known unchanged.
        // For example, flags 16 gives false and lets shouldExecute skip, while 0 or 17 gives true.
        boolean shouldRecompose = (flags & 0x11) != 16;
        int group = flags & 1;
        ComposeContextImpl impl = (ComposeContextImpl) composer1;
        if (impl.shouldExecute(group, shouldRecompose)) {
            FlowController scrollState = CameraFrameFactory.rememberState(impl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = PaddingHelpers.withPadding(CameraFrameFactory.scrollable(companion, scrollState, true), this.modifier);
            // Compact layouts space the column's children 18 apart instead of 20.
            float spacing = this.isCompact ? 18.0F : 20.0F;
            RowMeasurePolicy policy = RowLayouts.measurePolicy(new ButtonDefaultsParams(spacing, true, new ColorParams(26)), alignment, impl, 0);
            int hashCode = Long.hashCode(impl.keyHash);
            CompositionRef ref = impl.currentRef();
            UiModifier materialized = Builder.materialize(impl, columnModifier);
            DensityHolder.COMPANION.getClass();
            // Node emission pattern: createNode runs only on the first composition (inserting),
            // and later passes reuse the node. Policy, locals, key hash and modifier are written
            // before children, and endGroup(true) at the end closes this node.
            impl.startNode();
            boolean inserting = impl.inserting;
            ColorPalette palette = Palettes.DEFAULT;
            if (inserting) {
                impl.createNode(palette);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, policy);
            NodeUpdater.set(impl, setLocals, ref);
            NodeUpdater.set(impl, setKeyHash, hashCode);
            NodeUpdater.updateKeys(impl);
            NodeUpdater.set(impl, setModifier, materialized);
            SubscriptionInfo subscription = this.subscription;
            PlanCatalogMode mode = this.planType;
            // The header is drawn in every mode, before the catalog or empty message.
            TextRenderer.subscriptionHeader(subscription, mode, impl, 0);
            PlanCatalogMode tokenPacksOnly = PlanCatalogMode.TokenPacksOnly;
            List tokenPacks = this.tokenPacks;
            List fullPlans = this.fullPlans;
            // TokenPacksOnly mode checks tokenPacks for emptiness, and every other mode checks
            // fullPlans.
            boolean empty = (mode == tokenPacksOnly ? tokenPacks : fullPlans).isEmpty();
            PurchaseResult status = this.status;
            PurchaseResult currentStatus;
            if (empty) {
                // Each branch uses its own group key so the composer can tell which branch
                // occupied these slots on the previous pass.
                impl.startGroup(-1522546525);
                TextRenderer.emptyCatalog(mode, impl, 0);
                impl.endGroup(false);
                currentStatus = status;
            } else {
                impl.startGroup(-1522349458);
                PlanCatalogMode full = PlanCatalogMode.Full;
                List products = fullPlans;
                OneArgAction onPurchase = this.onPurchase;
                OneArgAction onRestore = this.onRestore;
                if (mode == full) {
                    impl.startGroup(-1522297719);
                    // Look for monthly and yearly products by their id suffix.
                    Iterable iterable = (Iterable) products;
                    boolean isCollection = iterable instanceof Collection;
                    SubscriptionInfo info;
                    Iterable productIterable;
                    boolean productsIsCollection;
                    int hasMonthly;
                    monthly: {
                        // A Collection that is empty skips the scan. Otherwise the loop breaks at
                        // the first id ending in "_monthly", for example "pro_monthly" sets
                        // hasMonthly to 1. The suffix scan walks fullPlans, while the cards below
                        // come from plans.
                        if (!isCollection || !((Collection) iterable).isEmpty()) {
                            for (Object item : iterable) {
                                info = subscription;
                                String productId = ((ProductDetailsEntry) item).productId;
                                productId.getClass();
                                productIterable = iterable;
                                productsIsCollection = isCollection;
                                if (IntParser.endsWith(productId, "_monthly", false)) {
                                    hasMonthly = 1;
                                    break monthly;
                                }
                                iterable = productIterable;
                                subscription = info;
                                isCollection = productsIsCollection;
                            }
                        }
                        info = subscription;
                        productIterable = iterable;
                        productsIsCollection = isCollection;
                        hasMonthly = 0;
                    }
                    int monthlyFound;
                    int hasYearly;
                    yearly: {
                        // Same scan for "_yearly". The outcome of the monthly scan is carried
                        // through monthlyFound whichever way this block exits.
                        if (!productsIsCollection || !((Collection) productIterable).isEmpty()) {
                            for (ProductDetailsEntry product : (Iterable<ProductDetailsEntry>) productIterable) {
                                String productId = product.productId;
                                productId.getClass();
                                monthlyFound = hasMonthly;
                                if (IntParser.endsWith(productId, "_yearly", false)) {
                                    hasYearly = 1;
                                    break yearly;
                                }
                                hasMonthly = monthlyFound;
                            }
                        }
                        monthlyFound = hasMonthly;
                        hasYearly = 0;
                    }
                    Object remembered = impl.rememberedValue();
                    ComposeIntrinsic emptyMarker = ComposerEmpty.SENTINEL;
                    if (remembered == emptyMarker) {
                        // The selection starts false, so month is the default interval. The state
                        // survives recomposition because it lives in the slot.
                        remembered = RememberedState.create(Boolean.FALSE);
                        impl.updateRememberedValue(remembered);
                    }
                    MutableValue yearlySelected = (MutableValue) remembered;
                    OneArgAction purchaseHandler;
                    // The interval toggle is only shown when both intervals are offered.
                    if (monthlyFound != 0 && hasYearly != 0) {
                        impl.startGroup(-1522072845);
                        boolean booleanValue = (Boolean) yearlySelected.getValue();
                        Object toggle = impl.rememberedValue();
                        if (toggle == emptyMarker) {
                            purchaseHandler = onPurchase;
                            // Created only once per slot. Tapping the toggle changes
                            // yearlySelected, which recomposes with the other interval.
                            toggle = new StateToggleLambda(yearlySelected, 5);
                            impl.updateRememberedValue(toggle);
                        } else {
                            purchaseHandler = onPurchase;
                        }
                        TextRenderer.intervalToggle(booleanValue, (OneArgAction) toggle, impl, 48);
                        impl.endGroup(false);
                    } else {
                        purchaseHandler = onPurchase;
                        impl.startGroup(-1521838361);
                        impl.endGroup(false);
                    }
                    String interval;
                    // The interval is read even when the toggle is hidden, so a yearly choice made
                    // earlier still applies.
                    if ((Boolean) yearlySelected.getValue()) {
                        interval = "year";
                    } else {
                        interval = "month";
                    }
                    List plans = this.plans;
                    // The non-short-circuit | makes both changed calls run every time, keeping
                    // slot reads in a fixed order. The list is rebuilt when either input changed
                    // or the slot is still empty.
                    boolean plansChanged = impl.changed(plans) | impl.changed(interval);
                    Object filtered = impl.rememberedValue();
                    ComposeIntrinsic marker;
                    if (!plansChanged && filtered != emptyMarker) {
                        marker = emptyMarker;
                    } else {
                        Iterable planIterable = (Iterable) plans;
                        ArrayList matching = new ArrayList<>();
                        Iterator iterator = planIterable.iterator();
                        while (iterator.hasNext()) {
                            Object next;
                            Object candidate = next = iterator.next();
                            PlanCatalogEntry entry = (PlanCatalogEntry) next;
                            Iterator current = iterator;
                            String tier = entry.getTier();
                            ComposeIntrinsic savedMarker = emptyMarker;
                            // Trial tiers are excluded, and only entries whose interval equals the
                            // selected one are kept. For example, with "year" a pro/year entry
                            // stays while trial/year and pro/month are dropped. The result is then
                            // sorted and stored.
                            if (!ObjectsUtil.areEqual(tier, "trial") && ObjectsUtil.areEqual(entry.getInterval(), interval)) {
                                matching.add(candidate);
                            }
                            iterator = current;
                            emptyMarker = savedMarker;
                        }
                        marker = emptyMarker;
                        filtered = ListHelpers.sortedWith(matching, new SwitchableComparator(0));
                        impl.updateRememberedValue(filtered);
                    }
                    List visiblePlans = (List) filtered;
                    String planTier;
                    // Without subscription info there is no current tier, so no card can be marked
                    // current.
                    if (info != null) {
                        planTier = info.getPlanTier();
                    } else {
                        planTier = null;
                    }
                    // An active plan counts only if it is paid, active and billed through Google
                    // Play. Other subscriptions never mark a card as current.
                    int hasActivePlay = info != null && info.isPaidActive() && info.isGooglePlaySubscription() ? 1 : 0;
                    UiModifier cardModifier = BorderColors.fillWidth(companion, 1.0F);
                    String selectedInterval = interval;
                    OneArgAction restoreHandler = onRestore;
                    // Inner column with spacing 16 that holds the plan cards. It follows the same
                    // node-emission order as the outer column.
                    RowMeasurePolicy listPolicy = RowLayouts.measurePolicy(new ButtonDefaultsParams(16.0F, true, new ColorParams(26)), alignment, impl, 6);
                    int listHash = Long.hashCode(impl.keyHash);
                    CompositionRef listRef = impl.currentRef();
                    UiModifier listModifier = Builder.materialize(impl, companion);
                    DensityHolder.COMPANION.getClass();
                    impl.startNode();
                    if (impl.inserting) {
                        impl.createNode(palette);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdater.set(impl, setMeasurePolicy, listPolicy);
                    NodeUpdater.set(impl, setLocals, listRef);
                    NodeUpdater.set(impl, setKeyHash, listHash);
                    NodeUpdater.updateKeys(impl);
                    NodeUpdater.set(impl, setModifier, listModifier);
                    // A filter that matched nothing shows a full-width empty-plans message instead
                    // of cards.
                    if (visiblePlans.isEmpty()) {
                        impl.startGroup(441760041);
                        TextRenderer.emptyPlans(6, impl, cardModifier);
                        impl.endGroup(false);
                        currentStatus = status;
                    } else {
                        impl.startGroup(441926449);
                        for (PlanCatalogEntry entry : (List<PlanCatalogEntry>) visiblePlans) {
                            // An entry without a Play product id uses its own id. That id drives
                            // both the offer lookup and the click handler key.
                            String googlePlayProductId = entry.getGooglePlayProductId();
                            if (googlePlayProductId == null) {
                                googlePlayProductId = entry.getId();
                            }
                            String entryInterval;
                            boolean isCurrent;
                            // A card is current only when an active Play subscription's tier
                            // equals the entry's tier.
                            if (hasActivePlay != 0 && planTier != null && planTier.equals(entry.getTier())) {
                                entryInterval = selectedInterval;
                                isCurrent = true;
                            } else {
                                entryInterval = selectedInterval;
                                isCurrent = false;
                            }
                            // The "basic" tier is highlighted unless it is the current plan, while
                            // isBasic is reported regardless.
                            boolean highlighted = isCurrent ? false : ObjectsUtil.areEqual(entry.getTier(), "basic");
                            boolean isBasic = ObjectsUtil.areEqual(entry.getTier(), "basic");
                            SubscriptionOfferPresentation offer = (SubscriptionOfferPresentation) this.productResolver.invoke(googlePlayProductId);
                            // A successful purchase result marks every card as purchased, not only
                            // the one bought.
                            boolean purchased = status instanceof BillingSuccessResult;
                            OneArgAction restore = restoreHandler;
                            boolean clickChanged = impl.changed(restore) | impl.changed(googlePlayProductId);
                            Object onClick = impl.rememberedValue();
                            ComposeIntrinsic entryMarker;
                            // The labeled block breaks out and reuses the stored handler only when
                            // neither onRestore nor the product id changed and the slot holds a
                            // value. Otherwise it stores a new ProductClickLambda.
                            remember: {
                                if (!clickChanged) {
                                    entryMarker = marker;
                                    if (onClick != entryMarker) {
                                        break remember;
                                    }
                                } else {
                                    entryMarker = marker;
                                }
                                onClick = new ProductClickLambda(restore, googlePlayProductId, 17);
                                impl.updateRememberedValue(onClick);
                            }
                            NoArgAction clickHandler = (NoArgAction) onClick;
                            UiModifier entryModifier = cardModifier;
                            OneArgAction entryPurchase = purchaseHandler;
                            String entryPeriod = entryInterval;
                            TextRenderer.planCard(entry, googlePlayProductId, entryPeriod, entryPurchase, offer, isCurrent, highlighted, isBasic, purchased, clickHandler, entryModifier, impl, 0);
                            restoreHandler = restore;
                            marker = entryMarker;
                            selectedInterval = entryPeriod;
                            purchaseHandler = entryPurchase;
                            cardModifier = entryModifier;
                        }
                        currentStatus = status;
                        impl.endGroup(false);
                    }
                    // Closes the inner card column node. The following endGroup closes the
                    // Full-mode group.
                    impl.endGroup(true);
                    impl.endGroup(false);
                } else {
                    currentStatus = status;
                    impl.startGroup(-1518837685);
                    // Token packs receive the purchase and restore handlers plus a flag telling
                    // whether the last result succeeded.
                    TextRenderer.tokenPackList(tokenPacks, onPurchase, currentStatus instanceof BillingSuccessResult, onRestore, impl, 0);
                    impl.endGroup(false);
                }
                // Closes the non-empty catalog group opened before the mode check.
                impl.endGroup(false);
            }
            // The success block is visible only for BillingSuccessResult. Both blocks fade and
            // expand in, and fade and shrink out.
            boolean succeeded = currentStatus instanceof BillingSuccessResult;
            EnterAnimation enter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, null, 15));
            ExitAnimation exit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, null, 15));
            ModifierExt columnScope = ModifierExt.INSTANCE;
            VisibilityAnimator.animate(columnScope, succeeded, null, enter, exit, null, PlanPickerContent.SUCCESS_CONTENT, impl, 1600518, 18);
            // Errors, failures and pending purchases all reveal the status block, which receives
            // currentStatus through a cached lambda.
            boolean showStatus = currentStatus instanceof BillingErrorResult || currentStatus instanceof PurchaseFailure || currentStatus instanceof PendingPurchase;
            EnterAnimation statusEnter = Transitions.fadeIn(null, 3).plus(Transitions.expandIn(null, null, 15));
            ExitAnimation statusExit = Transitions.fadeOut(null, 3).plus(Transitions.shrinkOut(null, null, 15));
            CachedComposable statusContent = LambdaCache.cached(785180108, new SwitchedLambda(currentStatus, 29), impl);
            ComposeContextImpl composerRef = impl;
            VisibilityAnimator.animate(columnScope, showStatus, null, statusEnter, statusExit, null, statusContent, composerRef, 1600518, 18);
            TextRenderer.footer(impl, 0);
            UiModifier closeModifier = BorderColors.fillWidth(companion, 1.0F);
            // Full-width secondary button that calls onClose when pressed.
            SwitchComponent.secondaryButton(this.onClose, closeModifier, false, null, null, null, PlanPickerContent.CLOSE_LABEL, composerRef, 805306416, 508);
            // Closes the outer scrollable column node.
            impl.endGroup(true);
        } else {
            // With unchanged inputs the whole column keeps its previous content.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
