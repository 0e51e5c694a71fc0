/*
 * Maps a print status (an AbstractIdentity) onto what the print UI shows, and draws it. Pure
 * helpers sort statuses into three groups, derive a 0–100 percentage or null, and pick an icon and
 * a colour triple. PrintFab and PrintProgressBar read these helpers to draw a button and a card
 * with animated colours and progress. PrintScreen keeps the status in remembered state starting at
 * StubBase.INSTANCE and passes it into its effect objects. It shows its content inside a padded
 * box while the second boolean state is true.
 */
package unnamed;

import android.content.res.Configuration;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.PrintUseCase;

import java.util.WeakHashMap;

public abstract class PrintScreenKt {
    /**
     * Draws the floating print button. Colours animate towards statusColors, the progress target
     * is progressPercent / 100 (0 when there is none), and function0 is passed first to ibd.a.
     */
    public static final void PrintFab(AbstractIdentity abstractIdentity, yo4 function0, m52 composer, int changed) {
        abstractIdentity.getClass();
        function0.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1366919394);
        // Bit trace with changed 0: the abstractIdentity check adds 4 or 2, and the function0
        // check adds 32 or 16. Both false gives 2|16 = 18, which makes the test below false and
        // skips the body.
        int dirty = (composerImpl.g(abstractIdentity) ? 4 : 2) | changed | (composerImpl.i(function0) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            StatusColors statusColors = statusColors(abstractIdentity, composerImpl);
            long containerColor = statusColors.containerColor;
            fe3 cacheEntry = ki6.a;
            q9a containerColorState = oz9.a(containerColor, ((ii6) composerImpl.k(cacheEntry)).d.d(), "printFabContainer", composerImpl, 384, 8);
            q9a contentColorState = oz9.a(statusColors.contentColor, ((ii6) composerImpl.k(cacheEntry)).d.d(), "printFabContent", composerImpl, 384, 8);
            boolean hasProgress = hasProgress(abstractIdentity);
            // Only statuses that hasProgress accepts are asked for a percentage; the rest draw
            // with 0. Example: ProgressZero gives 10, so the bar target is 10 / 100 = 0.1f.
            Integer progressPercent = hasProgress ? progressPercent(abstractIdentity) : null;
            q9a rememberFloatAnimation = oo.b((progressPercent != null ? progressPercent.intValue() : 0) / 100.0f, rhd.a, "printFabProgress", composerImpl, 3072, 20);
            String stringRes = lcd.j(composerImpl, R.string.canon_print_status_title);
            long animatedContainerColor = ((sz1) containerColorState.getValue()).a;
            long animatedContentColor = ((sz1) contentColorState.getValue()).a;
            boolean stringChanged = composerImpl.g(stringRes);
            Object rememberedValue = composerImpl.R();
            // The MultiActionLambda is built from the title string. It is recreated only when that
            // string changes or the slot read equals l52.a; otherwise the stored one is reused.
            if (stringChanged || rememberedValue == l52.a) {
                rememberedValue = new MultiActionLambda(stringRes, 3);
                composerImpl.p0(rememberedValue);
            }
            ap4 function1 = (ap4) rememberedValue;
            // (dirty >> 3) & 14 moves function0's bits down, so 32 becomes 4 and 16 becomes 2, and
            // the result is ORed with 0xc00000.
            ibd.a(function0, di9.b(mr6.a, false, function1), null, animatedContainerColor, animatedContentColor, null,
                    n7e.h(-55700764, new PrintFabContent(hasProgress, progressPercent, rememberFloatAnimation, abstractIdentity, contentColorState), composerImpl),
                    composerImpl, (dirty >> 3) & 14 | 0xc00000, 100);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // Stores an UpdateLambda holding the same three arguments in the d field of the object
            // v() returned, tagged 0 here and 1 in PrintProgressBar.
            endRestartGroup.d = new UpdateLambda(abstractIdentity, function0, changed, 0);
        }
    }

    /**
     * Draws the progress card. It picks a title, reads the status message, and passes the
     * percentage, animated counter and bar, colours and function0 to PrintJobContent.
     */
    public static final void PrintProgressBar(AbstractIdentity abstractIdentity, yo4 function0, m52 composer, int changed) {
        String str;
        Integer percentOrNull;
        abstractIdentity.getClass();
        function0.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-608071134);
        // Unlike PrintFab, function0 adds no bits here, so dirty is (4 or 2) | changed. With
        // changed 0, the test below compares 4 or 2 against 18 and the body runs.
        int dirty = (composerImpl.g(abstractIdentity) ? 4 : 2) | changed;
        if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
            // Nine status types carry a message. Any other status leaves it null, which steers the
            // title choice below.
            String message = null;
            if (abstractIdentity instanceof PreparingState) {
                message = ((PreparingState) abstractIdentity).message;
            } else if (abstractIdentity instanceof ProgressState) {
                message = ((ProgressState) abstractIdentity).message;
            } else if (abstractIdentity instanceof SdkPrintingState) {
                message = ((SdkPrintingState) abstractIdentity).message;
            } else if (abstractIdentity instanceof SdkSubmitted) {
                message = ((SdkSubmitted) abstractIdentity).message;
            } else if (abstractIdentity instanceof SuccessState) {
                message = ((SuccessState) abstractIdentity).message;
            } else if (abstractIdentity instanceof ReadyState) {
                message = ((ReadyState) abstractIdentity).message;
            } else if (abstractIdentity instanceof SdkError) {
                message = ((SdkError) abstractIdentity).message;
            } else if (abstractIdentity instanceof UnknownSdkResult) {
                message = ((UnknownSdkResult) abstractIdentity).message;
            } else if (abstractIdentity instanceof OtherErrorState) {
                message = ((OtherErrorState) abstractIdentity).message;
            }
            // Title order: the seven listed singletons show "Android Print". Otherwise, a message
            // passing bca.E against "Auto Direct" (third argument true) shows that text, any other
            // non-null message shows the string resource, and a null message shows "System Print".
            if (abstractIdentity.equals(DefaultSingleton.INSTANCE)
                    || abstractIdentity.equals(KeyState.INSTANCE)
                    || abstractIdentity.equals(AndroidPrintDone.INSTANCE)
                    || abstractIdentity.equals(AndroidPrintWarning.INSTANCE)
                    || abstractIdentity.equals(AndroidPrintNotice.INSTANCE)
                    || abstractIdentity.equals(EmptyStateHolder.INSTANCE)
                    || abstractIdentity.equals(AndroidPrintError.INSTANCE)) {
                composerImpl.f0(-588669237);
                composerImpl.r(false);
                str = "Android Print";
            } else if (message == null || !bca.E(message, "Auto Direct", true)) {
                if (message != null) {
                    str = wp3.k(composerImpl, -240780685, R.string.canon_print_status_title, composerImpl, false);
                } else {
                    composerImpl.f0(-891204372);
                    composerImpl.r(false);
                    str = "System Print";
                }
            } else {
                composerImpl.f0(120414443);
                composerImpl.r(false);
                str = "Auto Direct";
            }
            StatusColors statusColors = statusColors(abstractIdentity, composerImpl);
            boolean hasProgress = hasProgress(abstractIdentity);
            // hasProgress can be true while the percentage is null. This happens for
            // PreparingState, DefaultSingleton, KeyState, and an indeterminate or out-of-range
            // ProgressState or SdkPrintingState; the counter and bar then target 0.
            if (hasProgress) {
                percentOrNull = progressPercent(abstractIdentity);
            } else {
                percentOrNull = null;
            }
            int intValue = percentOrNull != null ? percentOrNull.intValue() : 0;
            d6b springSpec = asd.g(350, 2, cf3.a);
            p7a vectorConverter = oo.a;
            q9a counterState = oo.c(intValue, old.b, springSpec, null, "progressCounter", composerImpl, 24576, 8);
            // The bar target is percent / 100.0f, so 75 gives 0.75f, while the counter above
            // animates the whole number 75.
            q9a rememberFloatAnimation = oo.b((percentOrNull != null ? percentOrNull.intValue() : 0) / 100.0f, rhd.a, "progressBar", composerImpl, 3072, 20);
            a89 roundedCorner = c89.b(28.0f);
            cp1 cardColors = e2e.d(((ii6) composerImpl.k(ki6.a)).a.G, composerImpl);
            j2e.e(b0a.s(mr6.a, 264.0f, 320.0f), roundedCorner, cardColors, null,
                    n7e.h(1409709319, new PrintJobContent(hasProgress, percentOrNull, rememberFloatAnimation, statusColors, str, function0, abstractIdentity, counterState), composerImpl),
                    composerImpl, 24582, 8);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new UpdateLambda(abstractIdentity, function0, changed, 1);
        }
    }

    /**
     * True for five singletons and three in-progress types. It does not promise a number: several
     * of these get null from progressPercent.
     */
    public static final boolean hasProgress(AbstractIdentity abstractIdentity) {
        return vj5.g(abstractIdentity, ProgressZero.INSTANCE)
                || vj5.g(abstractIdentity, EmptyBaseState.INSTANCE)
                || vj5.g(abstractIdentity, EmptyDefaults.INSTANCE)
                || vj5.g(abstractIdentity, DefaultSingleton.INSTANCE)
                || vj5.g(abstractIdentity, KeyState.INSTANCE)
                || (abstractIdentity instanceof PreparingState)
                || (abstractIdentity instanceof ProgressState)
                || (abstractIdentity instanceof SdkPrintingState);
    }

    /**
     * Groups PrintErrorState, PrintFailedState, AndroidPrintError, EmptyStateHolder and any
     * SdkError. statusIcon and statusColors both test this group before isFailedState.
     */
    public static final boolean isCompleteState(AbstractIdentity abstractIdentity) {
        return vj5.g(abstractIdentity, PrintErrorState.INSTANCE)
                || vj5.g(abstractIdentity, PrintFailedState.INSTANCE)
                || vj5.g(abstractIdentity, AndroidPrintError.INSTANCE)
                || vj5.g(abstractIdentity, EmptyStateHolder.INSTANCE)
                || (abstractIdentity instanceof SdkError);
    }

    /**
     * Every status in this group also gets 100 from progressPercent, which in addition gives 100
     * to SuccessState, a status outside this group.
     */
    public static final boolean isReadyState(AbstractIdentity abstractIdentity) {
        abstractIdentity.getClass();
        return abstractIdentity.equals(SingletonHolder.INSTANCE)
                || abstractIdentity.equals(PrintCompletedState.INSTANCE)
                || abstractIdentity.equals(FallbackState.INSTANCE)
                || abstractIdentity.equals(AndroidPrintDone.INSTANCE)
                || (abstractIdentity instanceof ReadyState)
                || (abstractIdentity instanceof SdkSubmitted);
    }

    public static final boolean isFailedState(AbstractIdentity abstractIdentity) {
        abstractIdentity.getClass();
        return abstractIdentity.equals(PrintWarningState.INSTANCE)
                || abstractIdentity.equals(PrintAlertState.INSTANCE)
                || abstractIdentity.equals(AndroidPrintNotice.INSTANCE)
                || abstractIdentity.equals(AndroidPrintWarning.INSTANCE)
                || (abstractIdentity instanceof UnknownSdkResult)
                || (abstractIdentity instanceof OtherErrorState);
    }

    /**
     * Keeps a percentage only when it is determinate and within 0..100 inclusive. (40, false)
     * gives 40; (101, false) and (-1, false) give null; (40, true) gives null.
     */
    public static final Integer toPercentOrNull(int percent, boolean indeterminate) {
        int intValue = Integer.valueOf(percent).intValue();
        if (indeterminate || intValue < 0 || intValue >= 101) {
            return null;
        }
        return Integer.valueOf(percent);
    }

    /**
     * Returns fixed steps for three singletons (10, 55, 75) and live values for ProgressState and
     * SdkPrintingState. Finished statuses and SuccessState get 100. Everything else, including
     * PreparingState and every error or warning status, gets null.
     */
    public static final Integer progressPercent(AbstractIdentity abstractIdentity) {
        abstractIdentity.getClass();
        if (abstractIdentity.equals(ProgressZero.INSTANCE)) {
            return 10;
        }
        if (abstractIdentity.equals(EmptyBaseState.INSTANCE)) {
            return 55;
        }
        if (abstractIdentity.equals(EmptyDefaults.INSTANCE)) {
            return 75;
        }
        if (abstractIdentity instanceof PreparingState) {
            return null;
        }
        if (abstractIdentity instanceof ProgressState) {
            ProgressState progressState = (ProgressState) abstractIdentity;
            return toPercentOrNull(progressState.progress, progressState.indeterminate);
        }
        if (abstractIdentity instanceof SdkPrintingState) {
            SdkPrintingState printingState = (SdkPrintingState) abstractIdentity;
            return toPercentOrNull(printingState.progress, printingState.indeterminate);
        }
        if (abstractIdentity.equals(PrintCompletedState.INSTANCE)
                || abstractIdentity.equals(AndroidPrintDone.INSTANCE)
                || abstractIdentity.equals(FallbackState.INSTANCE)
                || abstractIdentity.equals(SingletonHolder.INSTANCE)
                || (abstractIdentity instanceof SdkSubmitted)
                || (abstractIdentity instanceof SuccessState)
                || (abstractIdentity instanceof ReadyState)) {
            return 100;
        }
        return null;
    }

    /**
     * Checks run in order: ready, then complete, then failed, then SuccessState. Anything else,
     * including the in-progress statuses, gets oi.d().
     */
    public static final bc5 statusIcon(AbstractIdentity abstractIdentity) {
        if (isReadyState(abstractIdentity)) {
            return f3e.a();
        }
        if (isCompleteState(abstractIdentity)) {
            return avc.b();
        }
        if (isFailedState(abstractIdentity)) {
            return etd.a();
        }
        // The check-circle vector is built once on a 24-unit viewport and stored in the static
        // c3e.a; later calls return that same object.
        if (abstractIdentity instanceof SuccessState) {
            bc5 cached = c3e.a;
            if (cached != null) {
                return cached;
            }
            ac5 builder = new ac5("Outlined.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = pjb.a;
            j5a fill = new j5a(sz1.b);
            xu5 path = ys5.e(12.0f, 2.0f);
            path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
            path.m(4.48f, 10.0f, 10.0f, 10.0f);
            path.m(10.0f, -4.48f, 10.0f, -10.0f);
            path.l(17.52f, 2.0f, 12.0f, 2.0f);
            path.c();
            path.j(12.0f, 20.0f);
            path.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
            path.m(3.59f, -8.0f, 8.0f, -8.0f);
            path.m(8.0f, 3.59f, 8.0f, 8.0f);
            path.m(-3.59f, 8.0f, -8.0f, 8.0f);
            ec2.A(path, 16.59f, 7.58f, 10.0f, 14.17f);
            path.i(-2.59f, -2.58f);
            path.h(6.0f, 13.0f);
            v80.y(path, 4.0f, 4.0f, 8.0f, -8.0f);
            ac5.a(builder, path.b, 0, fill);
            cached = builder.b();
            c3e.a = cached;
            return cached;
        }
        return oi.d();
    }

    /**
     * Returns a colour triple from the current scheme. Complete, failed and SuccessState each get
     * their own fields, tested in that order. Ready and in-progress statuses share the default
     * triple, so ready statuses are coloured like progress even though statusIcon gives them a
     * distinct icon.
     */
    public static final StatusColors statusColors(AbstractIdentity abstractIdentity, m52 composer) {
        b02 colorScheme = ((ii6) ((es4) composer).k(ki6.a)).a;
        if (isCompleteState(abstractIdentity)) {
            return new StatusColors(colorScheme.y, colorScheme.z, colorScheme.w);
        }
        if (isFailedState(abstractIdentity)) {
            return new StatusColors(colorScheme.l, colorScheme.m, colorScheme.j);
        }
        if (abstractIdentity instanceof SuccessState) {
            return new StatusColors(colorScheme.h, colorScheme.i, colorScheme.f);
        }
        return new StatusColors(colorScheme.c, colorScheme.d, colorScheme.a);
    }

    /**
     * printUseCase may be null. In that case only the status effect is registered and no
     * ResumableTask2 is created.
     */
    public static final void PrintScreen(PrintUseCase printUseCase, m52 composer, int changed) {
        Object launchTask;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(913745293);
        int dirty = (composerImpl.i(printUseCase) ? 4 : 2) | changed;
        if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
            jy4 navigator = (jy4) composerImpl.k(k62.l);
            Configuration configuration = (Configuration) composerImpl.k(pi.a);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Example: a 411 dp portrait
            // screen gets padding 16 and bottom padding 96, while an 800 dp landscape screen gets
            // 24 on every side.
            boolean landscape = configuration.orientation == 2;
            int screenWidthDp = configuration.screenWidthDp;
            float padding = screenWidthDp >= 600 ? 24.0f : 16.0f;
            float bottomPadding = landscape ? padding : 96.0f;
            Object rememberedFirst = composerImpl.R();
            tf3 emptySlot = l52.a;
            // Each remembered value is created only on the first read that returns l52.a, so the
            // two false flags and the StubBase status are kept across later calls.
            if (rememberedFirst == emptySlot) {
                rememberedFirst = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedFirst);
            }
            tw6 mutableState = (tw6) rememberedFirst;
            Object rememberedSecond = composerImpl.R();
            if (rememberedSecond == emptySlot) {
                rememberedSecond = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedSecond);
            }
            tw6 mutableState2 = (tw6) rememberedSecond;
            Object rememberedStatus = composerImpl.R();
            if (rememberedStatus == emptySlot) {
                rememberedStatus = k7d.c(StubBase.INSTANCE);
                composerImpl.p0(rememberedStatus);
            }
            tw6 statusState = (tw6) rememberedStatus;
            AbstractIdentity abstractIdentity = (AbstractIdentity) statusState.getValue();
            Object rememberedEffect = composerImpl.R();
            if (rememberedEffect == emptySlot) {
                // Built once and passed to r4d.e together with the current status value. It holds
                // the status state and both flags.
                rememberedEffect = new PreviewFlagsCoroutine(statusState, mutableState2, mutableState, null, 2);
                composerImpl.p0(rememberedEffect);
            }
            r4d.e(composerImpl, (op4) rememberedEffect, abstractIdentity);
            // The task is rebuilt whenever composerImpl.i reports a change in printUseCase or
            // navigator, and is otherwise reused. The null branch only calls f0 and r.
            if (printUseCase != null) {
                composerImpl.f0(-115134147);
                boolean changedInstance = composerImpl.i(printUseCase) | composerImpl.i(navigator);
                Object rememberedTask = composerImpl.R();
                if (changedInstance || rememberedTask == emptySlot) {
                    ResumableTask2 task = new ResumableTask2(printUseCase, navigator, statusState, mutableState2, mutableState, null, 19);
                    composerImpl.p0(task);
                    launchTask = task;
                } else {
                    launchTask = rememberedTask;
                }
                r4d.e(composerImpl, (op4) launchTask, printUseCase);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-112743179);
                composerImpl.r(false);
            }
            p04 baseModifier = b0a.c;
            WeakHashMap weakHashMap = twb.w;
            fab insets = dvd.a(composerImpl).l;
            int insetSides = 0x20 | fvd.f;
            // The insets from dvd.a wrap b0a.c first. Three sides then get padding, and
            // bottomPadding goes last.
            pr6 modifier = tfd.k(uld.g(baseModifier, new h56(insets, insetSides)), padding, padding, padding, bottomPadding);
            zi6 measurePolicy = lv0.c(fu6.L, false);
            int compoundHashKey = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materializedModifier = v7e.c(composerImpl, modifier);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, measurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer num = compoundHashKey;
            vnd.d(composerImpl, r9e.B, num);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materializedModifier);
            // The content shows while the second flag is true, with enter and exit transitions
            // timed from the theme. BoothComposableLambda receives the navigator, the first flag
            // and the status state.
            boolean visible = (Boolean) mutableState2.getValue();
            fe3 settingsLocal = ki6.a;
            wrd.c(visible, null,
                    pj3.h(((ii6) composerImpl.k(settingsLocal)).d.f(), 0.0f, mld.a(1.0f, 1.0f), 2).a(pj3.f(((ii6) composerImpl.k(settingsLocal)).d.d(), 2)),
                    pj3.i(((ii6) composerImpl.k(settingsLocal)).d.c(), 0.0f, mld.a(1.0f, 1.0f), 2).a(pj3.g(((ii6) composerImpl.k(settingsLocal)).d.b(), 2)),
                    null,
                    n7e.h(1494249195, new BoothComposableLambda(navigator, mutableState, statusState, 16), composerImpl),
                    composerImpl, 196608, 18);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // PrintScreenUpdate holds printUseCase, changed and the tag 24.
            endRestartGroup.d = new PrintScreenUpdate(printUseCase, changed, 24);
        }
    }
}
