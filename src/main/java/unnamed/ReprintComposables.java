/*
 * Compose UI for the reprint flow. ReprintOwnerSection collects an owner name, a reason picked
 * from three string resources and, for one reason, a free-text detail, then enables a button whose
 * ReprintAction is built from the combined reason, threeArgFunction and the owner-name state.
 * PrintAuthorizationGate obtains a PaymentViewModel per str2, collects its state, hands a
 * PrintAuthorizationAction to ComposeCoroutines.e and shows a modal sheet whose content shares
 * four remembered states. requestPrint and readFlag guard a print request behind a Boolean busy
 * state.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.util.List;

public abstract class ReprintComposables {

    /**
     * Both parameters get two-bit change slots in i2: z adds 4 when composerImplR.h(z) is true,
     * else 2, and threeArgFunction adds 32 or 16 the same way through composerImplR.i.
     */
    public static final void ReprintOwnerSection(boolean z, ThreeArgFunction threeArgFunction, Composer composer, int i) {
        List<String> list;
        String objC;
        State mutableState2;
        ComposerImpl composerImplR = (ComposerImpl) composer;
        composerImplR.h0(-1514543852);
        int i2 = i | (composerImplR.h(z) ? 4 : 2) | (composerImplR.i(threeArgFunction) ? 32 : 16);
        // (i2 & 19) != 18 is false only when z took the 2 arm, threeArgFunction the 16 arm and bit
        // 1 of i is clear; when W returns false the body is skipped through Z.
        if (!composerImplR.W(i2 & 1, (i2 & 19) != 18)) {
            composerImplR.Z();
        } else {
            // Three reason labels in display order; the selection is later compared against
            // ListUtils2.Q(list) to decide whether the detail field appears and how objC is built.
            List<String> listListOfOrEmpty = CollectionUtilsKt.listOfOrEmpty(new String[]{LogUtil.getStringRes(composerImplR, R.string.reprint_owner_reason_jam), LogUtil.getStringRes(composerImplR, R.string.reprint_owner_reason_complaint), LogUtil.getStringRes(composerImplR, R.string.reprint_owner_reason_other)});
            // Each remembered slot here is created only when the slot read returns the
            // ComposerEmpty sentinel, then stored with p0: mutableState3 holds the text typed
            // under the reprint_owner label (starts ""), mutableState4 the chosen reason (starts
            // null), mutableState5 the detail text (starts "").
            Object objR = composerImplR.R();
            ComposerSentinel composerSentinel = ComposerEmpty.a;
            if (objR == composerSentinel) {
                objR = RememberedState.c("");
                composerImplR.p0(objR);
            }
            MutableState mutableState3 = (MutableState) objR;
            Object objR2 = composerImplR.R();
            if (objR2 == composerSentinel) {
                objR2 = RememberedState.c(null);
                composerImplR.p0(objR2);
            }
            State mutableState4 = (MutableState) objR2;
            Object objR3 = composerImplR.R();
            if (objR3 == composerSentinel) {
                objR3 = RememberedState.c("");
                composerImplR.p0(objR3);
            }
            MutableState mutableState5 = (MutableState) objR3;
            RoundedBorder roundedBorder = new RoundedBorder(12.0f, true, new Font(26));
            RowMeasurePolicy rowMeasurePolicyA = RowLayouts.a(roundedBorder, Alignment.Y, composerImplR, 6);
            int iHashCode = Long.hashCode(composerImplR.T);
            CompositionRef compositionRefM = composerImplR.m();
            ModifierCompanion modifierCompanion = ModifierCompanion.a;
            Modifier3 modifier3C = Builder.c(composerImplR, modifierCompanion);
            CompositionLocals2.u.getClass();
            composerImplR.j0();
            if (composerImplR.S) {
                composerImplR.l(LayoutNodes.b1);
            } else {
                composerImplR.s0();
            }
            // The row node receives, in this order, the measure policy, the composition reference,
            // the hash of composerImplR.T and the modifier, before any child is emitted.
            ComposeNodeSetters2.d(composerImplR, ComposeNodeSetters.A, rowMeasurePolicyA);
            ComposeNodeSetters2.d(composerImplR, ComposeNodeSetters.f, compositionRefM);
            Integer num = iHashCode;
            ComposeNodeSetters2.d(composerImplR, ComposeNodeSetters.B, num);
            ComposeNodeSetters2.c(composerImplR);
            ComposeNodeSetters2.d(composerImplR, ComposeNodeSetters.e, modifier3C);
            String stringRes = LogUtil.getStringRes(composerImplR, R.string.reprint_owner);
            BufferPool bufferPool = LocalContentColor.a;
            TextComposables.b(stringRes, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppThemeValues) composerImplR.k(bufferPool)).b.h, composerImplR, 0, 0, 131070);
            String str = (String) mutableState3.getValue();
            FieldDefaults fieldDefaults = new FieldDefaults();
            InteractionState interactionState = new InteractionState(null, 8, 0, 123);
            // z2 = !z goes to both text fields and z goes to the reason surface, so all inputs
            // flip with z; the button additionally requires z to be false.
            boolean z2 = !z;
            Modifier3 modifier3E = SizeModifiers.e(modifierCompanion, 1.0f);
            // The StateSetter bound to mutableState3 is created once and reused on later
            // compositions, since it captures only that state object.
            Object objR4 = composerImplR.R();
            if (objR4 == composerSentinel) {
                objR4 = new StateSetter(mutableState3, 24);
                composerImplR.p0(objR4);
            }
            TextFieldComposables.c(str, (Function1) objR4, modifier3E, z2, null, ColorDefaults.d, null, null, null, null, null, false, fieldDefaults, interactionState, null, true, 0, 0, null, null, composerImplR, 1573296, 12779520, 8208304);
            TextComposables.b(LogUtil.getStringRes(composerImplR, R.string.reprint_owner_reason), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppThemeValues) composerImplR.k(bufferPool)).b.m, composerImplR, 0, 0, 131070);
            RoundedBorder roundedBorder2 = new RoundedBorder(8.0f, true, new Font(26));
            // The reason surface receives the list, z and the selected-reason state, so a pick
            // made there is what the checks below read.
            ComposableLambdaImpl composableLambdaImplH = LambdaCache.h(-956288849, new SwitchedComposableLambda(list = listListOfOrEmpty, z, mutableState2 = mutableState4, 4), composerImplR);
            SurfaceComponent.a(null, roundedBorder2, null, null, 0, 0, composableLambdaImplH, composerImplR, 1572912, 61);
            // The last reason ("other") asks for a free-text explanation
            if (ObjectsUtil.areEqual((String) mutableState2.getValue(), ListUtils2.Q(list))) {
                composerImplR.f0(782513393);
                String str2 = (String) mutableState5.getValue();
                Modifier3 modifier3E2 = SizeModifiers.e(modifierCompanion, 1.0f);
                // Same once-only creation for the setter bound to the detail state mutableState5.
                Object objR5 = composerImplR.R();
                if (objR5 == composerSentinel) {
                    objR5 = new StateSetter(mutableState5, 25);
                    composerImplR.p0(objR5);
                }
                TextFieldComposables.c(str2, (Function1) objR5, modifier3E2, z2, null, ColorDefaults.e, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composerImplR, 1573296, 0, 8388528);
                composerImplR.r(false);
            } else {
                composerImplR.f0(782806808);
                composerImplR.r(false);
            }
            // Example: with the ListUtils2.Q(list) reason selected and detail "  torn sheet ",
            // objC becomes that label plus ": torn sheet"; a blank detail gives null; any other
            // selected label passes through unchanged, and with nothing selected objC is the null
            // held in mutableState4.
            if (ObjectsUtil.areEqual((String) mutableState2.getValue(), ListUtils2.Q(list))) {
                String strObj = StringUtils.trim((String) mutableState5.getValue()).toString();
                if (StringUtils.isBlank(strObj)) {
                    strObj = null;
                }
                objC = strObj != null ? ListUtils2.Q(list) + ": " + strObj : null;
            } else {
                objC = (String) mutableState2.getValue();
            }
            // Example: owner text "abc" (3 characters) keeps the button off even with a reason
            // chosen; "abcd", a non-null objC and z false turn it on.
            boolean z3 = !z && ((String) mutableState3.getValue()).length() >= 4 && objC != null;
            Modifier3 modifier3E3 = SizeModifiers.e(modifierCompanion, 1.0f);
            // ReprintAction is rebuilt when composerImplR.g(objC) returns true or
            // threeArgFunction's change bits equal 32, and also on the first pass when the slot
            // holds the sentinel.
            boolean zW = composerImplR.g(objC) | ((i2 & 112) == 32);
            Object objR6 = composerImplR.R();
            if (zW || objR6 == composerSentinel) {
                objR6 = new ReprintAction(objC, threeArgFunction, mutableState3);
                composerImplR.p0(objR6);
            }
            SwitchComponent.b((Function0) objR6, modifier3E3, z3, null, null, null, null, null, null, ColorDefaults.f, composerImplR, 805306416, 504);
            composerImplR.r(true);
        }
        // Runs after both the body and the skip path; a ScreenContentLambda4 holding z,
        // threeArgFunction and i is stored only when v() returns a scope.
        RecomposeScope recomposeScopeV = composerImplR.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ScreenContentLambda4(z, threeArgFunction, i, 11);
        }
    }

    /**
     * Each of the nine parameters owns a slot in i2: the lower arm (2, 16, 128, 1024, 8192, 65536,
     * 524288, 4194304, 33554432) is added when its probe returns false, the doubled value when it
     * returns true.
     */
    public static final void PrintAuthorizationGate(String str, String str2, PrintStatusSource printStatusSource, PrintGrantManager printGrantManager, DokuQrisClient dokuQrisClient, String str3, String str4, BinaryLambda binaryLambda, Function0 function0, Composer composer, int i) {
        int i2;
        final ComposerImpl composerImplR = (ComposerImpl) composer;
        composerImplR.h0(1320031367);
        // A slot is probed only when the caller left those bits of i at zero; otherwise the
        // caller's bits for that parameter are kept as they are.
        if ((i & 6) == 0) {
            i2 = (composerImplR.g(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImplR.g(str2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImplR.g(printStatusSource) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImplR.i(printGrantManager) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImplR.i(dokuQrisClient) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImplR.g(str3) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composerImplR.g(str4) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImplR.i(binaryLambda) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composerImplR.i(function0) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of all nine lower arms; masking with 38347923 also takes bit 1, so
        // the comparison is false only when every slot holds its lower arm and bit 1 is clear.
        if (!composerImplR.W(i2 & 1, (38347923 & i2) != 38347922)) {
            composerImplR.Z();
        } else {
            // The coroutine scope from ComposeCoroutines.j is created once and reused; it is later
            // handed to the sheet content together with sheetStateC.
            final SheetState sheetStateC = ModalSheet.c(composerImplR);
            Object objR = composerImplR.R();
            ComposerSentinel composerSentinel = ComposerEmpty.a;
            if (objR == composerSentinel) {
                objR = ComposeCoroutines.j(composerImplR);
                composerImplR.p0(objR);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) objR;
            // Example: str2 "17" gives "reprint-17" as the view model key, so each str2 has its
            // own key in the owner's store.
            String str5 = "reprint-".concat(str2);
            ViewStoreOwner viewStoreOwnerA = LocalViewModelStoreOwner.a(composerImplR);
            // Without an owner, Preconditions.fail is called and the method returns here, which
            // also skips the recompose-scope update at the end.
            if (viewStoreOwnerA == null) {
                Preconditions.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelFactory viewModelFactoryC = DefaultViewModelFactories.c(viewStoreOwnerA, composerImplR);
            // Creation extras come from the owner only when it implements ViewModelStoreOwnerExt;
            // any other owner gets NullResolver.INSTANCE.
            Resolver defaultViewModelCreationExtras = viewStoreOwnerA instanceof ViewModelStoreOwnerExt ? ((ViewModelStoreOwnerExt) viewStoreOwnerA).getDefaultViewModelCreationExtras() : NullResolver.INSTANCE;
            ClassReference classReferenceOfClass = FactoryHolder.a.ofClass(PaymentViewModel.class);
            final PaymentViewModel paymentViewModel = (PaymentViewModel) ViewModelProviders.b(classReferenceOfClass, viewStoreOwnerA, str5, viewModelFactoryC, defaultViewModelCreationExtras, composerImplR);
            ReadOnlyStateFlow readOnlyStateFlow = paymentViewModel.e;
            // Seeded with readOnlyStateFlow.getValue(), so the first composition already sees the
            // current payment state.
            final MutableState mutableStateCollectAsState = StateCollector.collectAsState(readOnlyStateFlow, readOnlyStateFlow.getValue(), composerImplR, 0, 0);
            final Context context = (Context) composerImplR.k(AndroidCompositionLocals.LocalSecondProvider);
            // Four remembered states, each created once: mutableState and mutableState3 start
            // null, mutableState2 and mutableState4 start false; mutableState is shared with
            // PrintAuthorizationAction and mutableState2 with SheetDismissAction, and all four go
            // to the sheet content.
            Object objR2 = composerImplR.R();
            if (objR2 == composerSentinel) {
                objR2 = RememberedState.c(null);
                composerImplR.p0(objR2);
            }
            final MutableState mutableState = (MutableState) objR2;
            Object objR3 = composerImplR.R();
            if (objR3 == composerSentinel) {
                objR3 = RememberedState.c(Boolean.FALSE);
                composerImplR.p0(objR3);
            }
            final MutableState mutableState2 = (MutableState) objR3;
            Object objR4 = composerImplR.R();
            if (objR4 == composerSentinel) {
                objR4 = RememberedState.c(null);
                composerImplR.p0(objR4);
            }
            final MutableState mutableState3 = (MutableState) objR4;
            Object objR5 = composerImplR.R();
            if (objR5 == composerSentinel) {
                objR5 = RememberedState.c(Boolean.FALSE);
                composerImplR.p0(objR5);
            }
            final MutableState mutableState4 = (MutableState) objR5;
            String stringRes2 = LogUtil.getStringRes(composerImplR, R.string.print_not_authorized);
            // PrintAuthorizationAction is rebuilt when str2, printStatusSource or str shows its
            // upper arm (32, 256, 4), or when composerImplR.i returns true for dokuQrisClient or
            // paymentViewModel.
            boolean z = ((i2 & 112) == 32) | composerImplR.i(dokuQrisClient) | ((i2 & 896) == 256) | composerImplR.i(paymentViewModel) | ((i2 & 14) == 4);
            Object objR6 = composerImplR.R();
            if (z || objR6 == composerSentinel) {
                PrintAuthorizationAction printAuthorizationAction = new PrintAuthorizationAction(printStatusSource, paymentViewModel, str, str2, dokuQrisClient, mutableState, null);
                composerImplR.p0(printAuthorizationAction);
                objR6 = printAuthorizationAction;
            }
            ComposeCoroutines.e(composerImplR, (BinaryLambda) objR6, str2);
            // 234881024 masks function0's slot and 67108864 is its upper arm, so
            // SheetDismissAction is rebuilt only then or on the first pass.
            boolean z2 = (234881024 & i2) == 67108864;
            Object objR7 = composerImplR.R();
            if (z2 || objR7 == composerSentinel) {
                SheetDismissAction sheetDismissAction = new SheetDismissAction(function0, mutableState2, 18);
                composerImplR.p0(sheetDismissAction);
                objR7 = sheetDismissAction;
            }
            Function0 function02 = (Function0) objR7;
            // ReprintSheetContent receives every input, the collected payment state, the coroutine
            // scope, the not-authorized message and the four remembered states.
            ModalSheet.a(function02, null, sheetStateC, 640.0f, false, null, 0L, 0L, 0L, null, null, null, LambdaCache.h(876877929, new ReprintSheetContent(str4, printStatusSource, paymentViewModel, str, str2, mutableStateCollectAsState, coroutineScope, binaryLambda, function0, stringRes2, printGrantManager, str3, context, mutableState, mutableState2, mutableState3, mutableState4), composerImplR), composerImplR, 3072, 3072, 8178);
        }
        RecomposeScope recomposeScopeV = composerImplR.v();
        if (recomposeScopeV != null) {
            recomposeScopeV.d = new ArchiveScreenContent(str, str2, printStatusSource, printGrantManager, dokuQrisClient, str3, str4, binaryLambda, function0, i);
        }
    }

    /**
     * mutableState is the Boolean busy flag read through readFlag, and mutableState2 is a nullable
     * String state.
     */
    public static final void requestPrint(String str, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, BinaryLambda binaryLambda, Function0 function0, String str2, int i, Function1 function1) {
        // Ignore while a request is already running
        if (readFlag(mutableState)) {
            return;
        }
        // A non-null str is only stored into mutableState2; no coroutine starts and the busy flag
        // is left as it was.
        if (str != null) {
            mutableState2.setValue(str);
        } else {
            // The flag turns true before the launch, so a repeat call made before anything resets
            // it returns at the guard; mutableState2 is cleared to null as well.
            mutableState.setValue(Boolean.TRUE);
            mutableState2.setValue(null);
            CoroutineLauncher.c(coroutineScope, null, null, new UploadCoroutine(function1, binaryLambda, i, function0, str2, mutableState, mutableState2, null), 3);
        }
    }

    /**
     * The value is unboxed, so the state must hold a non-null Boolean; a null would throw
     * NullPointerException.
     */
    public static final boolean readFlag(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }
}
