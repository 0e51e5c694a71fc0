package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.SessionAssetDao;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Abstract holder whose members are all static, so callers use it without creating an instance.
 */
public abstract class PhotoBoothComposables2 {
    public static bc5 BitmapImage;
    public static bc5 ThumbnailImage;

    /**
     * Chooses between two renderers. When forcePreview is false and the parsed kind is anything
     * but ContentKind.IMAGE, the uri goes to renderBitmap. IMAGE kinds and forced previews go to
     * ContentPreview.renderContentPreview with the raw contentKind string. For example,
     * forcePreview false with an IMAGE kind still takes the ContentPreview branch.
     */
    public static final void renderContentPreview(String contentUri, String contentKind, boolean forcePreview, pr6 modifier,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1916104835);
        // contentUri, contentKind and forcePreview fill 3-bit slots 0 to 2 of dirty with 4/2,
        // 32/16 and 256/128, ORed with changed. modifier gets no slot of its own here.
        int dirty = (composerImpl.g(contentUri) ? 4 : 2) | changed | (composerImpl.g(contentKind) ? 32 : 16)
                | (composerImpl.h(forcePreview) ? 256 : 128);
        // 0x493 keeps bit 0 plus the low bit of slots 0 to 3 (2, 16, 128, 1024), and 1170 is those
        // four bits alone. So the second argument is false only when all three checks took their
        // lower value, changed supplies 1024 and bit 0 is clear. For example, 2|16|128|1024 gives
        // exactly 1170.
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            int kindDirty = dirty & 0x70;
            boolean kindChanged = kindDirty == 32;
            Object rememberedValue = composerImpl.R();
            // The parsed ContentKind is kept across passes. It is parsed again only when
            // contentKind's slot is exactly 32 or R() returned the l52.a sentinel.
            if (kindChanged || rememberedValue == l52.a) {
                rememberedValue = ContentKindParser.parse(contentKind);
                composerImpl.p0(rememberedValue);
            }
            ContentKind kind = (ContentKind) rememberedValue;
            if (!forcePreview && kind != ContentKind.IMAGE) {
                composerImpl.f0(-1730981810);
                // dirty & 0xe forwards only contentUri's slot. 0x180 fills renderBitmap's third
                // slot, so renderBitmap skips its own modifier check, while its kind slot stays 0
                // and is checked afresh. For example, a uri slot of 4 gives 4|0x180 = 388.
                renderBitmap(contentUri, kind, modifier, composerImpl, dirty & 0xe | 0x180);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1730883013);
                // The flags forward contentUri's slot, kindDirty in the second slot, 0x180 in the
                // third (modifier) and 0xc00 in the fourth, matching the literal false. The
                // trailing 16 is a separate argument.
                ContentPreview.renderContentPreview(contentUri, contentKind, modifier, false, composerImpl,
                        dirty & 0xe | 0xc00 | kindDirty | 0x180, 16);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        // v() may return null. When it does not, its d field gets a HomeLambdaGroup over the same
        // arguments and the caller's changed, not the computed dirty.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HomeLambdaGroup(contentUri, contentKind, forcePreview, modifier, changed, 11);
        }
    }

    /**
     * Shows a Bitmap for contentUri once one is present in bitmapState, and lv0.a on a styled
     * modifier until then. An ImageLoader bound to the context, uri, kind and that holder is
     * passed to r4d.f keyed by contentUri and kind.
     */
    public static final void renderBitmap(String contentUri, ContentKind kind, pr6 modifier, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-617724530);
        int dirty;
        // When the caller already set bits in contentUri's slot (mask 6), those bits are reused
        // and g is not called. The kind slot (mask 0x30) and the modifier slot (mask 0x180) follow
        // the same rule.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(contentUri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // kind is compared through its ordinal as an int rather than as an object.
            dirty |= composerImpl.e(kind.ordinal()) ? 32 : 16;
        }
        int dirtyWithModifier = (changed & 0x180) == 0 ? dirty | (composerImpl.g(modifier) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2, and 146 is those low bits alone. A
        // call from renderContentPreview always carries 0x180, whose low bit 128 satisfies the
        // modifier slot.
        if (composerImpl.W(dirtyWithModifier & 1, (dirtyWithModifier & 0x93) != 146)) {
            Context context = (Context) composerImpl.k(pi.b);
            int uriDirty = dirtyWithModifier & 0xe;
            int kindDirty = dirtyWithModifier & 0x70;
            // The non-short-circuit | evaluates both tests. A uri slot of exactly 4 or a kind slot
            // of exactly 32 replaces the holder with a fresh k7d.c(null), so a new uri or kind
            // does not start from the previous holder.
            boolean keysChanged = uriDirty == 4 | kindDirty == 32;
            Object rememberedValue = composerImpl.R();
            tf3 empty = l52.a;
            if (keysChanged || rememberedValue == empty) {
                rememberedValue = k7d.c(null);
                composerImpl.p0(rememberedValue);
            }
            tw6 bitmapState = (tw6) rememberedValue;
            // The loader is rebuilt when the uri or kind slot changed or when g(bitmapState) or
            // i(context) reports a change. A fresh holder from the step above therefore always
            // gets a fresh loader bound to it.
            boolean effectChanged = uriDirty == 4 | (composerImpl.g(bitmapState) | composerImpl.i(context))
                    | kindDirty == 32;
            Object rememberedEffect = composerImpl.R();
            if (effectChanged || rememberedEffect == empty) {
                ImageLoader loader = new ImageLoader(context, contentUri, kind, bitmapState, null);
                composerImpl.p0(loader);
                rememberedEffect = loader;
            }
            r4d.f(contentUri, kind, (op4) rememberedEffect, composerImpl);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // A non-null Bitmap is wrapped in ik and drawn by bmd.b with the caller's modifier.
            // The modifier slot bits (dirtyWithModifier & 0x380) are forwarded in the same
            // position, alongside 0x6030.
            if (bitmap != null) {
                composerImpl.f0(1303793473);
                bmd.b(new ik(bitmap), null, modifier, x92.a, composerImpl, dirtyWithModifier & 0x380 | 0x6030, 232);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1303979380);
                // While bitmapState holds null, lv0.a receives a modifier built from the caller's
                // modifier with sz1.b and zhd.a.
                lv0.a(0, composerImpl, qm7.b(modifier, sz1.b, zhd.a));
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RestartLambdaGroup(contentUri, kind, modifier, changed, 19);
        }
    }

    /**
     * Wraps HomeContentBody in a full-area surface. The onTap callback is attached to the surface
     * only in tap mode, and every argument plus tapMode is passed on to the body.
     */
    public static final void renderHomeContent(yo4 onTap, String title, String subtitle, List items, HomeThemeState theme,
            boolean interactive, boolean showTitle, boolean showIndicators, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(2071846855);
        // Eight arguments fill slots 0 to 7, from 4/2 up to 8388608/4194304. Lambdas, items and
        // theme go through i, strings through g and booleans through h.
        int dirty = changed | (composerImpl.i(onTap) ? 4 : 2) | (composerImpl.g(title) ? 32 : 16)
                | (composerImpl.g(subtitle) ? 256 : 128) | (composerImpl.i(items) ? 2048 : 1024)
                | (composerImpl.i(theme) ? 16384 : 8192) | (composerImpl.h(interactive) ? 131072 : 65536)
                | (composerImpl.h(showTitle) ? 1048576 : 524288) | (composerImpl.h(showIndicators) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and the low bit of all eight slots, and 4793490 is those low bits
        // alone. So the second argument is false only when every argument took its lower value and
        // bit 0 is clear.
        if (composerImpl.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.b0();
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
            }
            composerImpl.s();
            // tapMode is the vj5.g result for theme.startMode and "TAP". In that branch, t8c.a
            // wraps mr6.a with onTap, using the R() object or, when that is l52.a, the result of
            // v80.c(composerImpl).
            boolean tapMode = vj5.g(theme.startMode, "TAP");
            pr6 background = qm7.b(b0a.c, sz1.b, zhd.a);
            pr6 clickModifier = mr6.a;
            if (tapMode) {
                composerImpl.f0(-584227279);
                Object rememberedValue = composerImpl.R();
                clickModifier = t8c.a(clickModifier,
                        (qv6) (rememberedValue == l52.a ? v80.c(composerImpl) : rememberedValue), null, false, null,
                        onTap, 28);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1819951921);
                composerImpl.r(false);
            }
            // background.B(clickModifier) joins the b0a.c-based background with the click
            // modifier, so in tap mode the surface itself carries onTap.
            iyd.a(background.B(clickModifier), null,
                    n7e.h(1824331569, new HomeContentBody(theme, subtitle, title, showTitle, tapMode, items,
                            showIndicators, onTap, interactive), composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HomeContentRestart(onTap, title, subtitle, items, theme, interactive, showTitle,
                    showIndicators, changed);
        }
    }

    /**
     * Resolves display values and passes them to HomeScreenBody. Title, label, asset mode and
     * colours fall back to stored settings when not supplied, session lists come from DAOs through
     * SessionEntryPoint, and the auto-start arguments drive HomeLaunchEffect. State holders for
     * the dialog, pager, timestamps and auto-start flags are created here so they persist across
     * passes.
     */
    public static final void renderHomeScreen(yo4 onPhotoBooth, boolean compactLayout, yo4 onPassportPhoto,
            yo4 onInstantShoot, yo4 onPhotocard, yo4 onDialogConfirm, yo4 onSecondaryAction, Long eventId,
            String title, String label, String assetModeName, Long primaryColor, Long secondaryColor,
            boolean lockedMode, String caption, String subtitle, String footnote, String note,
            boolean bannerVisible, boolean footerVisible, boolean showPlans, String planId, String currencyCode,
            HomeThemeState theme, ap4 onEvent, boolean autoStart, String autoStartTarget, int autoStartDelay,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-933110089);
        // The arguments are packed into three ints of 3-bit slots. dirty holds onPhotoBooth to
        // onDialogConfirm in slots 0 to 5 and eventId, title and label in slots 7 to 9. dirty1
        // holds assetModeName to footnote in slots 0 to 6, and dirty2 holds showPlans to
        // autoStartDelay in slots 0 to 7.
        int dirty = changed | (composerImpl.i(onPhotoBooth) ? 4 : 2) | (composerImpl.h(compactLayout) ? 32 : 16)
                | (composerImpl.i(onPassportPhoto) ? 256 : 128);
        dirty |= composerImpl.i(onInstantShoot) ? 2048 : 1024;
        dirty |= composerImpl.i(onPhotocard) ? 16384 : 8192;
        dirty |= composerImpl.i(onDialogConfirm) ? 131072 : 65536;
        dirty |= (composerImpl.g(eventId) ? 8388608 : 4194304) | (composerImpl.g(title) ? 67108864 : 33554432)
                | (composerImpl.g(label) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.g(assetModeName) ? 4 : 2) | (composerImpl.g(primaryColor) ? 32 : 16)
                | (composerImpl.g(secondaryColor) ? 256 : 128) | (composerImpl.h(lockedMode) ? 2048 : 1024)
                | (composerImpl.g(caption) ? 16384 : 8192) | (composerImpl.g(subtitle) ? 131072 : 65536)
                | (composerImpl.g(footnote) ? 1048576 : 524288);
        int dirty2 = 0x1000 | (composerImpl.h(showPlans) ? 4 : 2) | (composerImpl.g(planId) ? 32 : 16)
                | (composerImpl.g(currencyCode) ? 256 : 128) | (composerImpl.i(theme) ? 2048 : 1024)
                | (composerImpl.i(onEvent) ? 16384 : 8192) | (composerImpl.h(autoStart) ? 131072 : 65536)
                | (composerImpl.g(autoStartTarget) ? 1048576 : 524288)
                | (composerImpl.e(autoStartDelay) ? 8388608 : 4194304);
        yo4 resolvedSecondaryAction;
        // Each mask keeps bit 0 plus the low bit of every slot it tests: 0x12412493 tests slots 0
        // to 5 and 7 to 9, 0x92493 tests slots 0 to 6 and 0x492493 tests slots 0 to 7. The
        // condition is false only when every tested slot matches its lower value and bit 0 of
        // dirty is clear.
        if (composerImpl.W(dirty & 1, (dirty & 0x12412493) != 306259090 || (dirty1 & 0x92493) != 599186
                || (dirty2 & 0x492493) != 4793490)) {
            composerImpl.b0();
            tf3 empty = l52.a;
            // When bit 0 of changed is set and C() is false, the passed onSecondaryAction is kept.
            // Otherwise a DefaultLambdaGroup(5), created once and stored with p0, takes its place.
            // Either way, resolvedSecondaryAction is used only for HomeScreenRestart.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
                resolvedSecondaryAction = onSecondaryAction;
            } else {
                Object defaultAction = composerImpl.R();
                if (defaultAction == empty) {
                    defaultAction = new DefaultLambdaGroup(5);
                    composerImpl.p0(defaultAction);
                }
                resolvedSecondaryAction = (yo4) defaultAction;
            }
            composerImpl.s();
            fe3 localContext = pi.b;
            Context context = (Context) composerImpl.k(localContext);
            // AppDispatchers is built from context only when R() yields l52.a and has no key, so a
            // later context does not replace it. Its flows supply the settings read further down.
            Object rememberedSettings = composerImpl.R();
            if (rememberedSettings == empty) {
                rememberedSettings = new AppDispatchers(context);
                composerImpl.p0(rememberedSettings);
            }
            AppDispatchers onTapHintSeen = (AppDispatchers) rememberedSettings;
            Object rememberedPager = composerImpl.R();
            // The pager holder comes from ys5.h(0, composerImpl) only when R() yields l52.a.
            // Otherwise the earlier object is reused.
            vh7 pagerState = (vh7) (rememberedPager == empty ? ys5.h(0, composerImpl) : rememberedPager);
            Object rememberedTimestamp = composerImpl.R();
            // storedTimestamp starts at 0L and dialogVisible at FALSE. Both live across passes and
            // are passed on to HomeScreenBody.
            if (rememberedTimestamp == empty) {
                rememberedTimestamp = new wh7(0L);
                composerImpl.p0(rememberedTimestamp);
            }
            wh7 storedTimestamp = (wh7) rememberedTimestamp;
            Object rememberedDialog = composerImpl.R();
            if (rememberedDialog == empty) {
                rememberedDialog = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedDialog);
            }
            tw6 dialogVisible = (tw6) rememberedDialog;
            Object[] noInputs = new Object[0];
            Object firstInit = composerImpl.R();
            if (firstInit == empty) {
                firstInit = new DefaultLambdaGroup(6);
                composerImpl.p0(firstInit);
            }
            // jbc.e gets an empty key array and a DefaultLambdaGroup initializer, 6 here and 7 for
            // the second call. Each initializer is created once, and both tw6 results go to
            // HomeScreenBody.
            tw6 firstSavedState = (tw6) jbc.e(noInputs, (yo4) firstInit, composerImpl, 48);
            Object[] noInputs2 = new Object[0];
            Object secondInit = composerImpl.R();
            if (secondInit == empty) {
                secondInit = new DefaultLambdaGroup(7);
                composerImpl.p0(secondInit);
            }
            tw6 secondSavedState = (tw6) jbc.e(noInputs2, (yo4) secondInit, composerImpl, 48);
            // In locked mode no DAO is queried: both flows become i00(bi3.a, 4) and historyVisible
            // is false.
            boolean historyEnabled = !lockedMode;
            int shiftedDirty = dirty >> 18;
            Set sharedSet = ft8.a;
            Context entryContext = (Context) composerImpl.k(localContext);
            boolean contextChanged = composerImpl.g(entryContext);
            Object rememberedEntryPoint = composerImpl.R();
            // The entry point is fetched through Hilt's EntryPointAccessors.fromApplication with
            // the application context. It is fetched again whenever g(entryContext) reports a
            // change, unlike AppDispatchers above.
            if (contextChanged || rememberedEntryPoint == empty) {
                Context applicationContext = entryContext.getApplicationContext();
                rememberedEntryPoint = (SessionEntryPoint) EntryPointAccessors.fromApplication(applicationContext,
                        SessionEntryPoint.class);
                composerImpl.p0(rememberedEntryPoint);
            }
            SessionEntryPoint entryPoint = (SessionEntryPoint) rememberedEntryPoint;
            // eventId's slot sits at bits 22 to 24, so after shifting right by 18 it occupies bits
            // 4 to 6. A higher value 8388608 becomes 32 and makes (shiftedDirty & 0x30) == 32
            // true. A lower value 4194304 becomes 16, which fails both tests, leaving only the
            // h(historyEnabled) result, which | always evaluates.
            boolean recentKeysChanged = composerImpl.h(historyEnabled)
                    | ((shiftedDirty & 0x70 ^ 0x30) > 32 && composerImpl.g(eventId) || (shiftedDirty & 0x30) == 32);
            Object rememberedRecentFlow = composerImpl.R();
            bi3 emptyList = bi3.a;
            if (recentKeysChanged || rememberedRecentFlow == empty) {
                // Recent sessions need both an unlocked screen and a non-null eventId. The DAO
                // call receives the event id and 80. Otherwise i00(bi3.a, 4) stands in.
                rememberedRecentFlow = !lockedMode && eventId != null
                        ? ((AppSingletonComponentImpl) entryPoint).sessionDao()
                                .getRecentSessionsForEvent(eventId.longValue(), 80)
                        : new i00(emptyList, 4);
                composerImpl.p0(rememberedRecentFlow);
            }
            n84 recentFlow = (n84) rememberedRecentFlow;
            boolean historyChanged = composerImpl.h(historyEnabled);
            Object rememberedStudioFlow = composerImpl.R();
            // Studio sessions depend on lockedMode alone. They come from observeStudioSessions(40)
            // on a SessionAssetDao taken from sessionAssetDaoProvider each time this flow is
            // rebuilt.
            if (historyChanged || rememberedStudioFlow == empty) {
                if (!lockedMode) {
                    rememberedStudioFlow = ((SessionAssetDao) ((AppSingletonComponentImpl) entryPoint)
                            .sessionAssetDaoProvider.get()).observeStudioSessions(40);
                } else {
                    rememberedStudioFlow = new i00(emptyList, 4);
                }
                composerImpl.p0(rememberedStudioFlow);
            }
            n84 studioFlow = (n84) rememberedStudioFlow;
            // Both flows are read through f7d.a with bi3.a as the starting value, so the lists
            // below have a value before any emission.
            tw6 recentState = f7d.a(recentFlow, emptyList, composerImpl, 48, 2);
            tw6 studioState = f7d.a(studioFlow, emptyList, composerImpl, 48, 2);
            Boolean historyKey = historyEnabled;
            List recentValue = (List) recentState.getValue();
            List studioValue = (List) studioState.getValue();
            boolean producerChanged = composerImpl.h(historyEnabled) | composerImpl.g(recentState)
                    | composerImpl.g(studioState) | composerImpl.i(entryPoint);
            Object rememberedProducer = composerImpl.R();
            // The producer captures historyEnabled, both states and the entry point. It is rebuilt
            // when any of these four reports a change, then handed to b7d.e with historyKey, the
            // current recent and studio lists and bi3.a as the initial merged value.
            if (producerChanged || rememberedProducer == empty) {
                rememberedProducer = new SessionHistoryProducer(historyEnabled, recentState, studioState, entryPoint,
                        null);
                composerImpl.p0(rememberedProducer);
            }
            q9a mergedState = b7d.e(emptyList, historyKey, recentValue, studioValue, (op4) rememberedProducer,
                    composerImpl, 6);
            List recentSessions = (List) recentState.getValue();
            List studioSessions = (List) studioState.getValue();
            List mergedSessions = (List) mergedState.getValue();
            boolean historyInputsChanged = composerImpl.g(recentSessions) | composerImpl.g(studioSessions)
                    | composerImpl.g(mergedSessions);
            Object rememberedHistory = composerImpl.R();
            // SessionHistory bundles the recent, studio and merged lists. It is rebuilt when g
            // reports a change in any of the three, and its fields decide historyVisible below.
            if (historyInputsChanged || rememberedHistory == empty) {
                rememberedHistory = new SessionHistory((List) recentState.getValue(), (List) studioState.getValue(),
                        (List) mergedState.getValue());
                composerImpl.p0(rememberedHistory);
            }
            SessionHistory history = (SessionHistory) rememberedHistory;
            Object rememberedFired = composerImpl.R();
            if (rememberedFired == empty) {
                rememberedFired = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedFired);
            }
            tw6 autoStartFired = (tw6) rememberedFired;
            boolean historyVisible;
            // History shows only when unlocked, the recent and studio sizes add up to more than
            // zero, and displayedSessions is not empty. For example, 0 recent and 3 studio
            // sessions with an empty displayedSessions gives false.
            if (!lockedMode) {
                int size = history.recentSessions.size();
                if (history.studioSessions.size() + size > 0 && !((Collection) history.displayedSessions).isEmpty()) {
                    historyVisible = true;
                } else {
                    historyVisible = false;
                }
            } else {
                historyVisible = false;
            }
            Object rememberedArmed = composerImpl.R();
            if (rememberedArmed == empty) {
                rememberedArmed = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedArmed);
            }
            tw6 autoStartArmed = (tw6) rememberedArmed;
            Object rememberedCreatedAt = composerImpl.R();
            if (rememberedCreatedAt == empty) {
                // The creation time is read only when R() yields l52.a, so createdAt keeps the
                // time of that first pass. It is shared with HomeLaunchEffect and HomeScreenBody.
                long currentTimeMillis = System.currentTimeMillis();
                wh7 created = new wh7(currentTimeMillis);
                composerImpl.p0(created);
                rememberedCreatedAt = created;
            }
            wh7 createdAt = (wh7) rememberedCreatedAt;
            Boolean autoStartKey = autoStart;
            Integer delayKey = autoStartDelay;
            // The masks pick dirty2's slots for autoStartTarget (bits 19 to 21), autoStart (16 to
            // 18) and autoStartDelay (22 to 24). Any of them holding its higher value (1048576,
            // 131072 or 8388608) rebuilds HomeLaunchEffect.
            boolean effectKeysChanged = (dirty2 & 0x380000) == 1048576 | (dirty2 & 0x70000) == 131072
                    | (dirty2 & 0x1c00000) == 8388608;
            Object rememberedEffect = composerImpl.R();
            if (effectKeysChanged || rememberedEffect == empty) {
                rememberedEffect = new HomeLaunchEffect(autoStart, autoStartTarget, autoStartDelay, createdAt,
                        autoStartArmed, autoStartFired, null);
                composerImpl.p0(rememberedEffect);
            }
            // r4d.f is keyed by autoStart and autoStartDelay. It receives the HomeLaunchEffect
            // built above, which also holds autoStartTarget, createdAt and the armed and fired
            // flags, both starting FALSE.
            r4d.f(autoStartKey, delayKey, (op4) rememberedEffect, composerImpl);
            Object rememberedBack = composerImpl.R();
            if (rememberedBack == empty) {
                rememberedBack = new DefaultLambdaGroup(8);
                composerImpl.p0(rememberedBack);
            }
            // lockedMode's slot in dirty1 is bits 10 to 12. Shifting right by 9 and masking with
            // 0xe moves it into slot 0, so a lockedMode value of 2048 arrives as 4, ORed with
            // 0x30.
            rwd.a(lockedMode, (yo4) rememberedBack, composerImpl, dirty1 >> 9 & 0xe | 0x30, 0);
            // Each AppDispatchers flow is read with a fallback value: "ORIGINAL" for the asset
            // mode, "IMAGE" for both capture modes, TRUE for the three enable flags, FALSE for
            // homeFlag and null for label, colours, title and accents.
            q9a assetModeState = f7d.a(onTapHintSeen.assetModeName, "ORIGINAL", composerImpl, 48, 2);
            q9a labelState = f7d.a(onTapHintSeen.labelText, null, composerImpl, 48, 2);
            q9a primaryColorState = f7d.a(onTapHintSeen.primaryColorArgb, null, composerImpl, 48, 2);
            q9a secondaryColorState = f7d.a(onTapHintSeen.secondaryColorArgb, null, composerImpl, 48, 2);
            q9a titleState = f7d.a(onTapHintSeen.titleText, null, composerImpl, 48, 2);
            tw6 homeFlagState = f7d.a(onTapHintSeen.homeFlag, Boolean.FALSE, composerImpl, 48, 2);
            ao9 passportEnabledFlow = onTapHintSeen.passportEnabled;
            Boolean defaultEnabled = Boolean.TRUE;
            q9a passportEnabledState = f7d.a(passportEnabledFlow, defaultEnabled, composerImpl, 48, 2);
            q9a passportAccentState = f7d.a(onTapHintSeen.passportAccent, null, composerImpl, 48, 2);
            q9a passportModeState = f7d.a(onTapHintSeen.passportMode, "IMAGE", composerImpl, 48, 2);
            q9a instantEnabledState = f7d.a(onTapHintSeen.instantEnabled, defaultEnabled, composerImpl, 48, 2);
            q9a photocardEnabledState = f7d.a(onTapHintSeen.photocardEnabled, defaultEnabled, composerImpl, 48, 2);
            q9a instantAccentState = f7d.a(onTapHintSeen.instantAccent, null, composerImpl, 48, 2);
            q9a instantModeState = f7d.a(onTapHintSeen.instantMode, "IMAGE", composerImpl, 48, 2);
            // Arguments take precedence over stored settings. assetModeName, title and both
            // colours win whenever non-null, and label wins only when it is non-null and
            // bca.R(label) is false. The chosen asset mode name is passed through
            // AssetModeNames.normalize.
            String normalizedAssetMode = AssetModeNames
                    .normalize(assetModeName == null ? (String) assetModeState.getValue() : assetModeName);
            String resolvedLabel = label != null && !bca.R(label) ? label : (String) labelState.getValue();
            Long resolvedPrimaryColor;
            if (primaryColor == null) {
                resolvedPrimaryColor = (Long) primaryColorState.getValue();
            } else {
                resolvedPrimaryColor = primaryColor;
            }
            Long resolvedSecondaryColor;
            if (secondaryColor == null) {
                resolvedSecondaryColor = (Long) secondaryColorState.getValue();
            } else {
                resolvedSecondaryColor = secondaryColor;
            }
            String resolvedTitle;
            if (title == null) {
                resolvedTitle = (String) titleState.getValue();
            } else {
                resolvedTitle = title;
            }
            sz1 primaryColorValue;
            if (resolvedPrimaryColor != null) {
                // The Long is narrowed to int before b6e.b, keeping only its low 32 bits. For
                // example, 0x1FF336699L becomes 0xFF336699.
                long colorValue = b6e.b((int) resolvedPrimaryColor.longValue());
                primaryColorValue = new sz1(colorValue);
            } else {
                primaryColorValue = null;
            }
            sz1 secondaryColorValue;
            if (resolvedSecondaryColor != null) {
                long colorValue = b6e.b((int) resolvedSecondaryColor.longValue());
                secondaryColorValue = new sz1(colorValue);
            } else {
                secondaryColorValue = null;
            }
            HomeTitle homeTitle = new HomeTitle(resolvedTitle);
            boolean assetModeChanged = composerImpl.g(normalizedAssetMode);
            Object rememberedAssetMode = composerImpl.R();
            // AssetMode.valueOf throws for a name with no matching constant or for null, and the
            // catch maps any such failure to AssetMode.ORIGINAL. The lookup reruns only when
            // g(normalizedAssetMode) reports a change.
            if (assetModeChanged || rememberedAssetMode == empty) {
                try {
                    rememberedAssetMode = AssetMode.valueOf(normalizedAssetMode);
                } catch (Exception e) {
                    rememberedAssetMode = AssetMode.ORIGINAL;
                }
                composerImpl.p0(rememberedAssetMode);
            }
            AssetMode assetMode = (AssetMode) rememberedAssetMode;
            boolean passportEnabled = (Boolean) passportEnabledState.getValue();
            String passportAccent = (String) passportAccentState.getValue();
            String passportMode = (String) passportModeState.getValue();
            boolean instantEnabled = (Boolean) instantEnabledState.getValue();
            String instantAccent = (String) instantAccentState.getValue();
            String instantMode = (String) instantModeState.getValue();
            boolean photocardEnabled = (Boolean) photocardEnabledState.getValue();
            boolean passportChanged = composerImpl.h(passportEnabled);
            // The list is rebuilt when any per-feature setting changed, or when slot 0, 2, 3 or 4
            // of dirty holds its higher value, because each FeatureEntry captures one of those
            // callbacks. For example, an onInstantShoot check giving 2048 satisfies (dirty &
            // 0x1c00) == 2048.
            boolean featuresChanged = composerImpl.g(passportAccent) | passportChanged | composerImpl.g(passportMode)
                    | composerImpl.h(instantEnabled) | composerImpl.g(instantAccent) | composerImpl.g(instantMode)
                    | composerImpl.h(photocardEnabled) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object rememberedFeatures = composerImpl.R();
            if (featuresChanged || rememberedFeatures == empty) {
                h66 builder = pz1.e();
                // PHOTO_BOOTH is always first, with a null accent and mode "IMAGE". Passport,
                // instant and photocard follow in that fixed order, each only when its enable flag
                // is true.
                builder.add(new FeatureEntry(Feature.PHOTO_BOOTH, R.string.home_default_title,
                        R.string.home_feature_photo_short, b0e.a(), null, "IMAGE", onPhotoBooth));
                if ((Boolean) passportEnabledState.getValue()) {
                    builder.add(new FeatureEntry(Feature.PASSPORT_PHOTO, R.string.studio_pas_photo_title,
                            R.string.home_feature_passport_short, vwd.b(), (String) passportAccentState.getValue(),
                            (String) passportModeState.getValue(), onPassportPhoto));
                }
                if ((Boolean) instantEnabledState.getValue()) {
                    builder.add(new FeatureEntry(Feature.INSTANT_SHOOT, R.string.studio_instant_title,
                            R.string.home_feature_instant_short, yxd.b(), (String) instantAccentState.getValue(),
                            (String) instantModeState.getValue(), onInstantShoot));
                }
                if ((Boolean) photocardEnabledState.getValue()) {
                    Feature photocard = Feature.AI_PHOTOCARD;
                    // AI_PHOTOCARD needs both its stored flag and photocard.getAvailable(); if
                    // either is false it is left out.
                    if (photocard.getAvailable()) {
                        builder.add(new FeatureEntry(photocard, R.string.studio_photocard_title,
                                R.string.home_feature_photocard_short, edd.d(), null, "IMAGE", onPhotocard));
                    }
                }
                rememberedFeatures = pz1.c(builder);
                composerImpl.p0(rememberedFeatures);
            }
            List features = (List) rememberedFeatures;
            // While dialogVisible is true, tpd.a receives a StateLambdaGroup over dialogVisible
            // that is created once, a part wrapping onDialogConfirm and dialogVisible, another
            // part over dialogVisible, and the icon, title and text from HomeComposableSingletons.
            if ((Boolean) dialogVisible.getValue()) {
                composerImpl.f0(-1244335376);
                Object rememberedDismiss = composerImpl.R();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateLambdaGroup(dialogVisible, 27);
                    composerImpl.p0(rememberedDismiss);
                }
                tpd.a((yo4) rememberedDismiss,
                        n7e.h(-17686838, new ActionStateLambdaGroup(onDialogConfirm, dialogVisible, 2), composerImpl),
                        null, n7e.h(445650184, new StateContentLambdaGroup(dialogVisible, 1), composerImpl),
                        HomeComposableSingletons.dialogIcon, HomeComposableSingletons.dialogTitle,
                        HomeComposableSingletons.dialogText, null, 0L, 0L, 0L, 0L, null, composerImpl, 1797174, 16260);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1243571381);
                composerImpl.r(false);
            }
            // Everything resolved above goes into one HomeScreenBody, drawn by ula.a on b0a.c with
            // colors.n from LocalAppTheme. Label, title, colours and asset mode therefore arrive
            // already resolved, while subtitle, caption and footnote pass through unchanged.
            ula.a(b0a.c, null, ((AppThemeValues) composerImpl.k(LocalAppTheme.local)).colors.n, 0L, 0.0F, 0.0F, null,
                    n7e.h(-266506670,
                            new HomeScreenBody(theme, lockedMode, homeFlagState, context, onDialogConfirm, assetMode,
                                    onPhotoBooth, resolvedLabel, subtitle, features, historyVisible, primaryColorValue,
                                    secondaryColorValue, homeTitle, showPlans, planId, currencyCode, compactLayout,
                                    history, firstSavedState, autoStartTarget, normalizedAssetMode, resolvedTitle,
                                    caption, footnote, autoStart, autoStartDelay, onEvent, secondSavedState,
                                    resolvedPrimaryColor, resolvedSecondaryColor, storedTimestamp, pagerState,
                                    dialogVisible, autoStartArmed, autoStartFired, createdAt),
                            composerImpl),
                    composerImpl, 12582918, 122);
        } else {
            composerImpl.Z();
            // On this path the passed onSecondaryAction is kept as it is.
            resolvedSecondaryAction = onSecondaryAction;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // Receives the original arguments and changed, with resolvedSecondaryAction in place
            // of onSecondaryAction.
            scope.d = new HomeScreenRestart(onPhotoBooth, compactLayout, onPassportPhoto, onInstantShoot, onPhotocard,
                    onDialogConfirm, resolvedSecondaryAction, eventId, title, label, assetModeName, primaryColor,
                    secondaryColor, lockedMode, caption, subtitle, footnote, note, bannerVisible, footerVisible,
                    showPlans, planId, currencyCode, theme, onEvent, autoStart, autoStartTarget, autoStartDelay,
                    changed);
        }
    }

    /**
     * Unboxes the Boolean held in flag; a null value would throw NullPointerException during
     * unboxing.
     */
    public static final boolean readFlag(tw6 flag) {
        return (Boolean) flag.getValue();
    }

    /**
     * In defaults, bit n stands for parameter n counting from 0: 0x10 is onAction, 0x200
     * autoScroll, 0x400 looping and 0x1000 showIndicators. A set bit replaces the passed value
     * with a built-in one.
     */
    public static final void SectionContent(yo4 homeOnTapMode, sz1 primaryColor, sz1 secondaryColor, HomeTitle title,
            yo4 onAction, boolean showSubtitle, String subtitle, String caption, List features, boolean autoScroll,
            boolean looping, boolean compact, boolean showIndicators, m52 composer, int changed, int changed1,
            int defaults) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1519530316);
        // Slots follow parameter position, so title is slot 3 (2048/1024) and features slot 8
        // (67108864/33554432). homeOnTapMode is checked only when changed leaves mask 6 clear, and
        // primaryColor, secondaryColor and onAction get no slot.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.i(homeOnTapMode) ? 4 : 2) : changed)
                | (composerImpl.g(title) ? 2048 : 1024) | (composerImpl.h(showSubtitle) ? 131072 : 65536)
                | (composerImpl.g(subtitle) ? 1048576 : 524288) | (composerImpl.g(caption) ? 8388608 : 4194304)
                | (composerImpl.i(features) ? 67108864 : 33554432);
        int autoScrollDefault = defaults & 0x200;
        int dirtyWithAutoScroll;
        // A defaulted autoScroll fills slot 9 with 0x30000000 instead of calling h, and its value
        // is replaced by false further down.
        if (autoScrollDefault != 0) {
            dirtyWithAutoScroll = dirty | 0x30000000;
        } else {
            dirtyWithAutoScroll = dirty | (composerImpl.h(autoScroll) ? 536870912 : 268435456);
        }
        int loopingDefault = defaults & 0x400;
        int dirty1;
        // looping (slot 0 of dirty1) and showIndicators (slot 2) follow the same rule. A defaulted
        // one fills its slot with 6 or 0x180 and later becomes false or true respectively. compact
        // is checked only when changed1 leaves 0x30 clear.
        if (loopingDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.h(looping) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.h(compact) ? 32 : 16;
        }
        int indicatorsDefault = defaults & 0x1000;
        int dirty1WithIndicators = indicatorsDefault != 0 ? dirty1 | 0x180
                : dirty1 | (composerImpl.h(showIndicators) ? 256 : 128);
        yo4 resolvedAction;
        // 0x12490403 tests bit 0 and slots 0, 3, 5, 6, 7, 8 and 9 of the first int, and 0x93 tests
        // slots 0 to 2 of the second. A defaulted slot contains the low bit being compared; for
        // example, 0x30000000 & 0x10000000 matches, so it counts like an unchanged argument.
        if (composerImpl.W(dirtyWithAutoScroll & 1,
                (dirtyWithAutoScroll & 0x12490403) != 306775042 || (dirty1WithIndicators & 0x93) != 146)) {
            tf3 empty = l52.a;
            // With defaults bit 0x10 set, a DefaultLambdaGroup(4) created once replaces onAction.
            // resolvedAction reaches only SectionContentRestart.
            if ((defaults & 0x10) != 0) {
                Object defaultAction = composerImpl.R();
                if (defaultAction == empty) {
                    defaultAction = new DefaultLambdaGroup(4);
                    composerImpl.p0(defaultAction);
                }
                resolvedAction = (yo4) defaultAction;
            } else {
                resolvedAction = onAction;
            }
            if (autoScrollDefault != 0) {
                autoScroll = false;
            }
            if (loopingDefault != 0) {
                looping = false;
            }
            if (indicatorsDefault != 0) {
                showIndicators = true;
            }
            b02 colors = ((AppThemeValues) composerImpl.k(LocalAppTheme.local)).colors;
            boolean localFlag = (Boolean) composerImpl.k(zxa.b);
            String titleText = title.text;
            // When title.text is null, the text comes from wp3.k for
            // R.string.home_default_title_caps.
            if (titleText == null) {
                titleText = wp3.k(composerImpl, -20223940, R.string.home_default_title_caps, composerImpl, false);
            } else {
                composerImpl.f0(-20224560);
                composerImpl.r(false);
            }
            // subtitleVisible needs showSubtitle, a non-null subtitle and bca.R(subtitle) false.
            // The subtitle itself is passed to SectionContentBody either way.
            boolean subtitleVisible = showSubtitle && subtitle != null && !bca.R(subtitle);
            boolean featuresChanged = composerImpl.i(features);
            Object rememberedCount = composerImpl.R();
            // ListLambdaGroup(4, features) is rebuilt whenever i(features) reports a change, so
            // lg7.b is always given a lambda over the current list.
            if (featuresChanged || rememberedCount == empty) {
                rememberedCount = new ListLambdaGroup(4, features);
                composerImpl.p0(rememberedCount);
            }
            xs2 pagerState = lg7.b(0, (yo4) rememberedCount, composerImpl, 0, 3);
            Object rememberedScope = composerImpl.R();
            if (rememberedScope == empty) {
                // The r4d.j result is stored once, so SectionContentBody gets the same tc2 on
                // every pass.
                rememberedScope = r4d.j(composerImpl);
                composerImpl.p0(rememberedScope);
            }
            tc2 coroutineScope = (tc2) rememberedScope;
            iyd.a(b0a.c, null,
                    n7e.h(947534754, new SectionContentBody(pagerState, features, subtitleVisible, subtitle, caption,
                            colors, localFlag, showIndicators, looping, autoScroll, coroutineScope, homeOnTapMode,
                            titleText, compact), composerImpl),
                    composerImpl, 3078, 6);
        } else {
            composerImpl.Z();
            resolvedAction = onAction;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SectionContentRestart(homeOnTapMode, primaryColor, secondaryColor, title, resolvedAction,
                    showSubtitle, subtitle, caption, features, autoScroll, looping, compact, showIndicators, changed,
                    changed1, defaults);
        }
    }

    /**
     * Lays out one chip per FeatureEntry in a horizontally arranged container with 8.0F spacing.
     * Each chip carries its list position in its callback to onFeatureSelected, and is marked
     * selected when that position equals selectedIndex.
     */
    public static final void FeatureRow(List features, int selectedIndex, boolean enabled, boolean customColors,
            ap4 onFeatureSelected, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1921342929);
        // features, selectedIndex, enabled, customColors and onFeatureSelected fill slots 0 to 4;
        // selectedIndex is checked as an int through e.
        int dirty = changed | (composerImpl.i(features) ? 4 : 2) | (composerImpl.e(selectedIndex) ? 32 : 16)
                | (composerImpl.h(enabled) ? 256 : 128) | (composerImpl.h(customColors) ? 2048 : 1024)
                | (composerImpl.i(onFeatureSelected) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bits of slots 0 to 4, and 9362 is those low bits alone.
        // So the second argument is false only when every argument took its lower value and bit 0
        // is clear.
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            ed9 scrollState = fjd.e(composerImpl);
            mr6 modifierCompanion = mr6.a;
            pr6 rowModifier = fjd.f(modifierCompanion, scrollState, false);
            m89 measurePolicy = l89.a(new r10(8.0F, true, new vg(26)), fu6.Q, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, rowModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, measurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer compositeKey = hashCode;
            vnd.d(composerImpl, r9e.B, compositeKey);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            composerImpl.f0(-1930212917);
            int index = 0;
            // index counts positions from 0 and turns negative only after int overflow. In that
            // case pz1.q() is called and the throw ends the loop.
            for (Object item : features) {
                int nextIndex = index + 1;
                if (index < 0) {
                    pz1.q();
                    throw null;
                }
                FeatureEntry feature = (FeatureEntry) item;
                // The position is compared with selectedIndex, so an out-of-range selectedIndex
                // such as -1 leaves every chip unselected.
                boolean selected = selectedIndex == index;
                fe3 themeLocal;
                xf9 chipColors;
                // With customColors, v04.b gets sz1.g, then colors.i for a selected chip or
                // colors.s otherwise, then colors.i or colors.a, and colors.h further on. Without
                // customColors, v04.c derives all chip colours from the theme colours.
                if (customColors) {
                    composerImpl.f0(-820704834);
                    mf7 chipDefaults = v04.a;
                    long transparent = sz1.g;
                    themeLocal = LocalAppTheme.local;
                    long labelColor = ((AppThemeValues) composerImpl.k(themeLocal)).colors.h;
                    long selectedContainer;
                    if (selectedIndex == index) {
                        composerImpl.f0(1636101765);
                        selectedContainer = ((AppThemeValues) composerImpl.k(themeLocal)).colors.i;
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(1636104193);
                        selectedContainer = ((AppThemeValues) composerImpl.k(themeLocal)).colors.s;
                        composerImpl.r(false);
                    }
                    long selectedLabel;
                    if (selectedIndex == index) {
                        composerImpl.f0(1636107845);
                        selectedLabel = ((AppThemeValues) composerImpl.k(themeLocal)).colors.i;
                        composerImpl.r(false);
                    } else {
                        composerImpl.f0(1636110264);
                        selectedLabel = ((AppThemeValues) composerImpl.k(themeLocal)).colors.a;
                        composerImpl.r(false);
                    }
                    chipColors = v04.b(0L, 0L, transparent, selectedContainer, selectedLabel, 0L, labelColor, 0L,
                            composerImpl, 3783);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(1636111907);
                    mf7 chipDefaults = v04.a;
                    themeLocal = LocalAppTheme.local;
                    chipColors = v04.c(((AppThemeValues) composerImpl.k(themeLocal)).colors);
                    composerImpl.r(false);
                }
                ft0 border;
                // The custom border passes false where the other branch passes enabled, and
                // supplies colors.A and sz1.g. The default border gets the real enabled flag and
                // zeros for its colour arguments.
                if (customColors) {
                    composerImpl.f0(1636114685);
                    boolean isSelected = selectedIndex == index;
                    border = v04.a(false, isSelected, 0L, 0L, ((AppThemeValues) composerImpl.k(themeLocal)).colors.A,
                            sz1.g, composerImpl, 204);
                    composerImpl.r(false);
                } else {
                    composerImpl.f0(1636123858);
                    border = v04.a(enabled, selectedIndex == index, 0L, 0L, 0L, 0L, composerImpl, 252);
                    composerImpl.r(false);
                }
                a89 shape = c89.a(50);
                pr6 chipModifier = b0a.i(modifierCompanion, 48.0F, 0.0F, 2);
                // Each chip's IndexLambdaGroup binds its position and onFeatureSelected. It is
                // rebuilt when onFeatureSelected's slot is exactly 16384 or e(index) reports a
                // change.
                boolean callbackChanged = (dirty & 0xe000) == 16384 | composerImpl.e(index);
                Object rememberedCallback = composerImpl.R();
                if (callbackChanged || rememberedCallback == l52.a) {
                    rememberedCallback = new IndexLambdaGroup(index, 4, onFeatureSelected);
                    composerImpl.p0(rememberedCallback);
                }
                // dirty << 6 moves enabled's slot (bits 7 to 9) to bits 13 to 15, and 0xe000 keeps
                // only those bits, which is slot 4, where enabled sits in this call. For example,
                // an enabled value of 256 arrives as 16384, ORed with 0x30d80.
                bt1.e(selected, (yo4) rememberedCallback,
                        n7e.h(-1319697340, new FeatureLambdaGroup(feature, 1), composerImpl), chipModifier, enabled,
                        n7e.h(1972256327, new FeatureLambdaGroup(feature, 2), composerImpl), shape, chipColors, null,
                        border, null, null, composerImpl, 0xe000 & dirty << 6 | 0x30d80, 14912);
                index = nextIndex;
            }
            composerImpl.r(false);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FeatureRowRestart(features, selectedIndex, enabled, customColors, onFeatureSelected, changed);
        }
    }

    /**
     * Draws a rounded card sized by cardScale whose content is a HomeLambdaGroup over the
     * feature's accent, the feature, selected and the theme colours.
     */
    public static final void FeatureCard(FeatureEntry feature, boolean selected, float cardScale, m52 composer,
            int changed) {
        es4 composer2 = (es4) composer;
        composer2.h0(733870617);
        // 0x93 keeps bit 0 and the low bits of slots 0 to 2, and 146 is those low bits alone.
        int dirty = (composer2.g(feature) ? 4 : 2) | changed | (composer2.h(selected) ? 32 : 16)
                | (composer2.d(cardScale) ? 256 : 128);
        if (composer2.W(dirty & 1, (dirty & 0x93) != 146)) {
            b02 material3 = ((AppThemeValues) composer2.k(LocalAppTheme.local)).colors;
            String accent = feature.accent;
            // The modifier is mr6.a scaled through b0a.e by cardScale, then passed to zk6.a with
            // 1.3333334F. The fill is material3.I with a 1.0F border in material3.B, and the
            // corner value is 32.0F.
            ula.a(zk6.a(b0a.e(mr6.a, cardScale), 1.3333334F, false), c89.b(32.0F), material3.I, 0L, 0.0F, 0.0F,
                    gyd.a(1.0F, material3.B),
                    n7e.h(1407450036, new HomeLambdaGroup(accent, feature, selected, material3, 0), composer2),
                    composer2, 12582912, 56);
        } else {
            composer2.Z();
        }
        cu8 scope = composer2.v();
        if (scope != null) {
            scope.d = new FeatureCardRestart(feature, selected, cardScale, changed);
        }
    }

    /**
     * Draws the same card frame as FeatureCard, with FeatureLabelBody as content. The body
     * receives iconOnly, icon, badgeLabel, badgeGreen, the theme colours and label.
     */
    public static final void FeatureLabel(String label, boolean iconOnly, String icon, String badgeLabel,
            boolean badgeGreen, float cardScale, m52 composer, int changed) {
        es4 composer2 = (es4) composer;
        composer2.h0(-309163783);
        int dirty = changed | (composer2.g(label) ? 4 : 2) | (composer2.h(iconOnly) ? 32 : 16)
                | (composer2.g(icon) ? 256 : 128) | (composer2.g(badgeLabel) ? 2048 : 1024)
                | (composer2.h(badgeGreen) ? 16384 : 8192) | (composer2.d(cardScale) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bits of slots 0 to 5, and 74898 is those low bits alone.
        // So the second argument is false only when every argument took its lower value and bit 0
        // is clear.
        if (composer2.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            b02 material3 = ((AppThemeValues) composer2.k(LocalAppTheme.local)).colors;
            // Unlike FeatureCard, the fill is sz1.b(0.86F, material3.J) instead of material3.I.
            // The 1.0F border in material3.B and the 32.0F corner value are the same.
            ula.a(zk6.a(b0a.e(mr6.a, cardScale), 1.3333334F, false), c89.b(32.0F), sz1.b(0.86F, material3.J), 0L,
                    0.0F, 0.0F, gyd.a(1.0F, material3.B),
                    n7e.h(511450964,
                            new FeatureLabelBody(iconOnly, icon, badgeLabel, badgeGreen, material3, label), composer2),
                    composer2, 12582912, 56);
        } else {
            composer2.Z();
        }
        cu8 scope = composer2.v();
        if (scope != null) {
            scope.d = new FeatureLabelRestart(label, iconOnly, icon, badgeLabel, badgeGreen, cardScale, changed);
        }
    }
}
