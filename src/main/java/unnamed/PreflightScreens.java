/*
 * Composable screens for preflight check results. PreflightChecksList drops skipped results and
 * keeps the selected source, last check time and refresh state in remembered slots. It starts a
 * keyed effect, draws the list in a surface, and opens PreflightActionRow when the selected source
 * has a visible result. Both the action row and PreflightStatusIcon map CheckOutcome to container,
 * border and label styling. pillLabel maps CaptureSource to strings. Every composable builds dirty
 * bits so unchanged calls can skip, and registers a restart lambda on the scope from composer.v().
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PreflightScreens {

    /**
     * Each constant wraps a singleton lambda with its own integer key and false.
     */
    public static final b32 defaultTextStyle = new b32(-2033725686, false, new ComposableSingletonLambda(23));
    public static final b32 titleTextStyle = new b32(229963790, false, new ComposableSingletonLambda(24));
    public static final b32 labelTextStyle = new b32(-1770882782, false, new ComposableSingletonLambda2(13));
    public static final b32 bodyTextStyle = new b32(1920699687, false, new ComposableSingletonLambda(25));
    public static final b32 captionTextStyle = new b32(-1942543573, false, new ComposableSingletonLambda2(14));
    public static final b32 buttonTextStyle = new b32(1958019884, false, new ComposableSingletonLambda2(15));
    public static final b32 overlineTextStyle = new b32(-1474556441, false, new ComposableSingletonLambda2(16));
    public static final b32 subtitleTextStyle = new b32(-128802234, false, new ComposableSingletonLambda2(17));
    public static final b32 headlineTextStyle = new b32(1757322825, false, new ComposableSingletonLambda2(18));
    public static final b32 footnoteTextStyle = new b32(941276750, false, new ComposableSingletonLambda(26));

    /**
     * Draws nothing and returns early when no result is visible and state.b is false. Otherwise it
     * renders the list, and while the remembered selection matches a visible result it also
     * renders the action row for that result.
     */
    public static final void PreflightChecksList(final EventReadinessState state, final yo4 onRetry, final ap4 onSelect, final boolean compact, pr6 modifier, long contentColor, m52 composerParam, final int changed) {
        boolean refreshing = state.b;
        es4 composer = (es4) composerParam;
        composer.h0(53826611);
        // Each parameter has a small bit field: the higher value means the composer saw a changed
        // input, the lower means unchanged. The modifier field is fixed at 0x6000 and is never
        // compared.
        int dirty = changed | (composer.i(state) ? 4 : 2);
        dirty |= (composer.i(onRetry) ? 32 : 16) | (composer.i(onSelect) ? 256 : 128) | (composer.h(compact) ? 2048 : 1024)
                | 0x6000 | (composer.f(contentColor) ? 131072 : 65536);

        cu8 scope;
        PreflightChecksListRestart restart;
        pr6 resolvedModifier;
        // 74898 is 2+16+128+1024+8192+65536, the unchanged value of every field. The body is
        // skipped only when dirty, masked with 74899, equals exactly that, which also needs bit 0
        // clear, and the composer agrees.
        if (composer.W(dirty & 1, (74899 & dirty) != 74898)) {
            composer.b0();
            // The passed modifier is kept only when bit 0 of changed is set and composer.C() is
            // false. In every other case mr6.a replaces it.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.Z();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = mr6.a;
            }
            composer.s();

            List results = state.a;
            List visibleResults;
            // A null list becomes bi3.a. Otherwise results whose outcome is Skipped are removed
            // before any counting or selection.
            if (results == null) {
                visibleResults = bi3.a;
            } else {
                ArrayList destination = new ArrayList();
                for (Object element : (Iterable) results) {
                    if (((CheckResult) element).b != CheckOutcome.Skipped) {
                        destination.add(element);
                    }
                }
                visibleResults = destination;
            }

            // This early exit still registers a restart (last argument 0), so a later change to
            // state can bring the list back.
            if (visibleResults.isEmpty() && !refreshing) {
                scope = composer.v();
                if (scope != null) {
                    restart = new PreflightChecksListRestart(state, onRetry, onSelect, compact, resolvedModifier, contentColor, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }

            // Remembered slots are read in call order: R() returns the stored value, or the l52.a
            // sentinel on first use, when a new holder is stored with p0. Reordering these blocks
            // would hand one slot's state to another.
            Object rememberedObj = composer.R();
            tf3 empty = l52.a;
            if (rememberedObj == empty) {
                rememberedObj = k7d.c(null);
                composer.p0(rememberedObj);
            }
            tw6 selectedSource = (tw6) rememberedObj;

            // Stays null when nothing is selected or when the selected source no longer has a
            // visible result, for example after its outcome became Skipped.
            CheckResult selected = null;
            Iterator iterator = ((Iterable) visibleResults).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                CheckResult element = (CheckResult) iterator.next();
                if (element.a == (CaptureSource) selectedSource.getValue()) {
                    selected = element;
                    break;
                }
            }

            Object rememberedObj2 = composer.R();
            if (rememberedObj2 == empty) {
                rememberedObj2 = k7d.c(null);
                composer.p0(rememberedObj2);
            }
            tw6 lastCheckedAtMillis = (tw6) rememberedObj2;

            Object rememberedObj3 = composer.R();
            if (rememberedObj3 == empty) {
                rememberedObj3 = k7d.c(RefreshState.Idle);
                composer.p0(rememberedObj3);
            }
            tw6 refreshState = (tw6) rememberedObj3;

            Boolean refreshingKey = refreshing;
            Long checkedAt = state.d;
            Long lastChecked = (Long) lastCheckedAtMillis.getValue();

            // The effect lambda is rebuilt when state changes. r4d.g gets the refreshing flag,
            // state.d and the remembered last check time as keys.
            boolean isModified = composer.i(state);
            Object rememberedObj4 = composer.R();
            if (isModified || rememberedObj4 == empty) {
                rememberedObj4 = new MultiTaskSuspendLambda(state, lastCheckedAtMillis, refreshState, null, 7);
                composer.p0(rememberedObj4);
            }

            r4d.g(refreshingKey, checkedAt, lastChecked, (op4) rememberedObj4, composer);

            // While state.b is true the display shows Refreshing whatever the remembered state
            // holds.
            RefreshState displayedRefreshState = refreshing ? RefreshState.Refreshing : (RefreshState) refreshState.getValue();

            // dirty >> 6 & 0x1c00 moves the contentColor field into the callee's slot: a changed
            // color, 131072, becomes 2048, which lies inside 0x1c00.
            ula.a(b0a.e(resolvedModifier, 1.0f), c89.b(22.0f), sz1.b(0.28f, ((SettingsHolder) composer.k(LocalSettings.a)).a.p), contentColor, 0.0f, 0.0f, null,
                    n7e.h(1772040014, new PreflightChecksListContent(compact, visibleResults, contentColor, state, onRetry, selectedSource, lastCheckedAtMillis, refreshState, displayedRefreshState), composer),
                    composer, dirty >> 6 & 0x1c00 | 0xc00000, 112);

            if (selected != null) {
                // Each branch opens a group with its own key and closes it with r(false), so the
                // branches keep separate slot contents.
                composer.f0(1530940175);

                Object rememberedObj5 = composer.R();
                if (rememberedObj5 == empty) {
                    rememberedObj5 = new ResetStateAction(selectedSource, 1);
                    composer.p0(rememberedObj5);
                }
                yo4 deselect = (yo4) rememberedObj5;

                // True when the onSelect field holds its changed value, 256, under mask 0x380.
                boolean isOnSelectModified = (dirty & 0x380) == 256;
                // The non-short-circuit | makes composer.g(selected) run on every pass, so its
                // slot is always read.
                boolean isSelectionModified = composer.g(selected) | isOnSelectModified;
                Object rememberedObj6 = composer.R();
                if (isSelectionModified || rememberedObj6 == empty) {
                    rememberedObj6 = new ActionDispatcher2(onSelect, selected, selectedSource);
                    composer.p0(rememberedObj6);
                }

                PreflightActionRow(selected, deselect, (yo4) rememberedObj6, composer, 48);
                composer.r(false);
            } else {
                composer.f0(1531186191);
                composer.r(false);
            }
        } else {
            // Skip path: the body is not rerun and the caller's modifier is kept for the restart.
            composer.Z();
            resolvedModifier = modifier;
        }

        scope = composer.v();
        if (scope == null) {
            return;
        }
        // The restart lambda captures the resolved modifier, so a recomposition reuses it instead
        // of the raw argument.
        restart = new PreflightChecksListRestart(state, onRetry, onSelect, compact, resolvedModifier, contentColor, changed, 1);
        scope.d = restart;
    }

    /**
     * Sheet for one check: the CaptureSource picks the action text, the outcome picks detail style
     * and colors, and onDeselect is passed as the sheet's first callback.
     */
    public static final void PreflightActionRow(final CheckResult check, final yo4 onDeselect, final yo4 onSelect, m52 composerParam, final int changed) {
        es4 composer = (es4) composerParam;
        composer.h0(1156456187);
        // onDeselect gets no bit field from the composer, so mask 147 sees it only through bits
        // the caller put in changed.
        int dirty = changed | (composer.g(check) ? 4 : 2) | (composer.i(onSelect) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            tw9 colorScheme = gzd.c(composer);
            b02 settings = ((SettingsHolder) composer.k(LocalSettings.a)).a;

            String actionLabel;
            // Any CaptureSource outside the five listed ends in the exception built by
            // StringBuilderAppender.a.
            switch (check.a) {
                case Storage:
                    actionLabel = StringBuilderAppender.k(composer, -1042124244, R.string.preflight_action_storage, composer, false);
                    break;
                case Camera:
                    actionLabel = StringBuilderAppender.k(composer, -1042121685, R.string.preflight_action_camera, composer, false);
                    break;
                case Printer:
                    actionLabel = StringBuilderAppender.k(composer, -1042119124, R.string.preflight_action_printer, composer, false);
                    break;
                case Cloud:
                    actionLabel = StringBuilderAppender.k(composer, -1042116598, R.string.preflight_action_cloud, composer, false);
                    break;
                case Plan:
                    actionLabel = StringBuilderAppender.k(composer, -1042114167, R.string.preflight_action_plan, composer, false);
                    break;
                default:
                    throw StringBuilderAppender.a(composer, -1042125414, false);
            }

            bc5 detailsStyle;
            // Checking, Skipped and any other outcome share the wed.c() style.
            switch (check.b) {
                case Pass:
                    detailsStyle = f3e.a();
                    break;
                case Warning:
                    detailsStyle = ltd.a();
                    break;
                case Fail:
                    detailsStyle = h1e.a();
                    break;
                default:
                    detailsStyle = wed.c();
                    break;
            }

            fh7 colorScheme2;

            // Pass and Warning blend a fixed color with a settings color (0.24/0.18 and
            // 0.25/0.18). Fail and the remaining outcomes use settings colors unchanged.
            switch (check.b) {
                case Pass:
                    long containerColor = b6e.g(b6e.c(4292080862L), settings.h, 0.24f);
                    sz1 containerColorValues = new sz1(containerColor);

                    long borderColor = b6e.g(b6e.c(4279193906L), settings.i, 0.18f);
                    sz1 borderColorValues = new sz1(borderColor);

                    colorScheme2 = new fh7(containerColorValues, borderColorValues);
                    break;
                case Warning:
                    long warningContainerColor = b6e.g(b6e.c(4294897603L), settings.l, 0.25f);
                    sz1 warningContainerColorValues = new sz1(warningContainerColor);

                    long warningBorderColor = b6e.g(b6e.c(4286197262L), settings.m, 0.18f);
                    sz1 warningBorderColorValues = new sz1(warningBorderColor);

                    colorScheme2 = new fh7(warningContainerColorValues, warningBorderColorValues);
                    break;
                case Fail:
                    long failingContainerColor = settings.y;
                    sz1 failingContainerColorValues = new sz1(failingContainerColor);

                    long failingBorderColor = settings.z;
                    sz1 failingBorderColorValues = new sz1(failingBorderColor);

                    colorScheme2 = new fh7(failingContainerColorValues, failingBorderColorValues);
                    break;
                default:
                    long skippedContainerColor = settings.G;
                    sz1 skippedContainerColorValues = new sz1(skippedContainerColor);

                    long skippedBorderColor = settings.s;
                    sz1 skippedBorderColorValues = new sz1(skippedBorderColor);

                    colorScheme2 = new fh7(skippedContainerColorValues, skippedBorderColorValues);
                    break;
            }

            long containerColor2 = ((sz1) colorScheme2.a).a;
            long borderColor2 = ((sz1) colorScheme2.b).a;
            long iconColor = settings.I;

            gzd.a(onDeselect, null, colorScheme, 0.0f, false, c89.d(28.0f, 28.0f, 0.0f, 0.0f, 12), iconColor, 0L, 0L, null, null, null,
                    n7e.h(1327826649, new PreflightActionSheetContent(check, settings, onSelect, onDeselect, containerColor2, detailsStyle, borderColor2, actionLabel), composer),
                    composer, 6, 3072, 8090);
        } else {
            composer.Z();
        }

        cu8 proxy = composer.v();
        if (proxy != null) {
            proxy.d = new ComposeLambda3(check, onDeselect, false, onSelect, changed, 19);
        }
    }

    /**
     * Badge for one result, drawn as a clickable surface whose shape, colors and label style
     * depend on the outcome and the selected flag.
     */
    public static final void PreflightStatusIcon(final CheckResult result, final boolean selected, final long color, final yo4 onClick, m52 composerParam, final int changed) {
        es4 composer = (es4) composerParam;
        composer.h0(-45656975);
        int dirty = changed | (composer.g(result) ? 4 : 2) | (composer.h(selected) ? 32 : 16);
        dirty |= (composer.f(color) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);

        // 1170 is 2+16+128+1024, the unchanged value for all four parameters; 1171 adds bit 0.
        if (composer.W(dirty & 1, (dirty & 1171) != 1170)) {
            b02 settings = ((SettingsHolder) composer.k(LocalSettings.a)).a;
            // All four blended colors are computed on every pass, including passes where the
            // outcome uses none of them.
            long successContainerColor = b6e.g(b6e.c(4292080862L), settings.h, 0.24f);
            long successBorderColor = b6e.g(b6e.c(4279193906L), settings.i, 0.18f);
            long warningContainerColor = b6e.g(b6e.c(4294897603L), settings.l, 0.25f);
            long warningBorderColor = b6e.g(b6e.c(4286197262L), settings.m, 0.18f);

            p5b badgeColors;
            switch (result.b) {
                case Pass:
                    sz1 successContainer = new sz1(successContainerColor);
                    sz1 successBorder = new sz1(successBorderColor);
                    bc5 passLabelStyle = f3e.a();
                    badgeColors = new p5b(successContainer, successBorder, passLabelStyle);
                    break;
                case Warning:
                    sz1 warningContainer = new sz1(warningContainerColor);
                    sz1 warningBorder = new sz1(warningBorderColor);
                    bc5 warningLabelStyle = ltd.a();
                    badgeColors = new p5b(warningContainer, warningBorder, warningLabelStyle);
                    break;
                case Fail:
                    long failureContainerColor = settings.y;
                    sz1 failureContainer = new sz1(failureContainerColor);
                    long failureBorderColor = settings.z;
                    sz1 failureBorder = new sz1(failureBorderColor);
                    bc5 failureLabelStyle = h1e.a();
                    badgeColors = new p5b(failureContainer, failureBorder, failureLabelStyle);
                    break;
                // Neutral outcomes use settings.p at 0.38 alpha for the container and the caller's
                // color for the border.
                case Checking:
                case Skipped:
                    long neutralContainerColor = sz1.b(0.38f, settings.p);
                    sz1 neutralContainer = new sz1(neutralContainerColor);
                    sz1 neutralBorder = new sz1(color);
                    bc5 neutralLabelStyle = wed.c();
                    badgeColors = new p5b(neutralContainer, neutralBorder, neutralLabelStyle);
                    break;
                default:
                    na3.a();
                    return;
            }

            long containerColor = ((sz1) badgeColors.a).a;
            long borderColor = ((sz1) badgeColors.b).a;
            bc5 badgeLabelStyle = (bc5) badgeColors.c;

            // Selected badges get radius 14 and others 999. (dirty >> 9) & 14 moves the onClick
            // field into the callee's first slot: 2048 becomes 4 and 1024 becomes 2.
            ula.d(onClick, null, false, c89.b(selected ? 14.0f : 999.0f), containerColor, borderColor, 0.0f, 0.0f, null, null,
                    n7e.h(-972656698, new PrinterPanelContent(selected, result, borderColor, badgeLabelStyle, 1), composer),
                    composer, (dirty >> 9) & 14, 966);
        } else {
            composer.Z();
        }

        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new PrinterPanelContent(result, selected, color, onClick, changed);
        }
    }

    /**
     * Animates between refresh states with a transition handler built from two settings colors,
     * and draws the message inside it.
     */
    public static final void PreflightRefreshFeedback(final RefreshState refreshState, final String message, pr6 modifier, m52 composerParam, final int changed) {
        es4 composer = (es4) composerParam;
        composer.h0(-1082922822);
        int dirty = changed | (composer.e(refreshState.ordinal()) ? 4 : 2);
        // The message is compared only when the caller has set no bits in its field (48);
        // otherwise those bits are used as given.
        if ((changed & 48) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }

        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            fe3 opaqueKey = LocalSettings.a;
            p7a idleColor = ((SettingsHolder) composer.k(opaqueKey)).d.b();
            p7a successColor = ((SettingsHolder) composer.k(opaqueKey)).d.c();

            // The handler is rebuilt when either color instance changes.
            boolean isDirty = composer.i(idleColor) | composer.i(successColor);
            Object rememberedObj = composer.R();
            if (isDirty || rememberedObj == l52.a) {
                rememberedObj = new IslandAnimationHandler(idleColor, successColor, 2);
                composer.p0(rememberedObj);
            }

            // Only the refreshState bits go to uj5.b, together with fixed flags 0x186000.
            int helpFlag = (dirty & 14) | 0x186000;

            uj5.b(refreshState, null, (ap4) rememberedObj, null, "preflightRefreshFeedback", null,
                    n7e.h(-289033409, new MultiScreenLambda(modifier, message), composer), composer, helpFlag, 42);
        } else {
            composer.Z();
        }

        cu8 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeLambdaHolder(refreshState, message, modifier, changed, 12);
        }
    }

    /**
     * Each listed source has its own string resource; any other value throws.
     */
    public static final String pillLabel(CaptureSource source, es4 composer) {
        switch (source) {
            case Storage:
                return StringBuilderAppender.k(composer, 1149373814, R.string.preflight_pill_storage, composer, false);
            case Camera:
                return StringBuilderAppender.k(composer, 1149376181, R.string.preflight_pill_camera, composer, false);
            case Printer:
                return StringBuilderAppender.k(composer, 1149378550, R.string.preflight_pill_printer, composer, false);
            case Cloud:
                return StringBuilderAppender.k(composer, 1149380884, R.string.preflight_pill_cloud, composer, false);
            case Plan:
                return StringBuilderAppender.k(composer, 1149383123, R.string.preflight_pill_plan, composer, false);
            default:
                throw StringBuilderAppender.a(composer, 1149372895, false);
        }
    }

    /**
     * Interpolates two yt9 values: color through b6e.g, then each offset axis and the radius
     * through yxd.c with the same fraction.
     */
    public static final yt9 lerpStyle(yt9 start, yt9 stop, float fraction) {
        Object companion = yt9.d;
        long startColor = start.a;

        long interpolatedColor = b6e.g(startColor, stop.a, fraction);

        // Offsets are packed as two floats: x in the high 32 bits, y in the low 32 bits.
        long aOffset = start.b;
        float aX = Float.intBitsToFloat((int) (aOffset >> 32));
        float aY = Float.intBitsToFloat((int) (aOffset & 0xFFFFFFFFL));

        long bOffset = stop.b;
        float bX = Float.intBitsToFloat((int) (bOffset >> 32));
        float bY = Float.intBitsToFloat((int) (bOffset & 0xFFFFFFFFL));

        float interpolatedX = yxd.c(aX, bX, fraction);
        float interpolatedY = yxd.c(aY, bY, fraction);

        // Masking y keeps a negative value from sign-extending over x: y = -1.0f has raw bits
        // 0xBF800000, which would otherwise widen to a long with all 32 high bits set.
        long integralOffset = (long) Float.floatToRawIntBits(interpolatedX) << 32 | Float.floatToRawIntBits(interpolatedY) & 0xFFFFFFFFL;

        float interpolatedRadius = yxd.c(start.c, stop.c, fraction);

        return new yt9(interpolatedColor, integralOffset, interpolatedRadius);
    }
}
