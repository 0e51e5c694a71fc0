/*
 * Builds the AI frame screen and the prompt package that is sent with each artwork request.
 * drawAiFrameScreen creates and holds every piece of screen state. From that state it derives a 4R
 * LockedFrameLayout and, through buildArtworkPrompt, an AiFramePromptPackage, and hands both to
 * the editor, preview, token row, save dialog and limit banner drawn by the other draw methods.
 * Each draw method folds its arguments into bit masks, asks impl.W whether to emit its body, and
 * stores an object carrying its arguments in the scope returned by impl.v().
 * startArtworkGeneration and launchGenerationIfIdle read the shared state holders and launch work
 * on the screen's coroutine scope. buildLogoInfo and setLogoState convert between a PromptHolder
 * and the three logo state values.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.AppDatabase;
import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;
import com.norvilor.photobooth.utils.frame.AiFrameDraft;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class AiFrameUiKt {

    /**
     * Logo MIME types that buildLogoInfo accepts. The check is an exact string match, so a type
     * such as "image/gif" or "image/jpg" yields no PromptHolder even if the file exists.
     */
    public static final Set supportedImageMimeTypes = l20.c0(new String[]{"image/png", "image/jpeg", "image/webp"});

    /**
     * Draws the paper-shaped preview of a locked layout. It fills the available width at the
     * canvas aspect ratio and paints through a CanvasLabelDrawer that is rebuilt only when the
     * frame or its colours change.
     */
    public static final void drawFramePreview(LockedFrameLayout frame, pr6 modifier, m52 composer, int changed) {

        CanvasPreset preset = frame.paperPreset;

        es4 impl = (es4) composer;

        impl.h0(81660874);

        // Each argument gets a three-bit slot, and its flag is the larger value when impl reports
        // a change. For example, the frame gives 4 or 2 and the modifier gives 32 or 16. With
        // changed equal to 0 and neither reported, the mask is 2|16 = 18, so (mask & 0x13) == 18
        // and impl.W receives false as its second argument.
        int mask = (impl.i(frame) ? 4 : 2) | changed | (impl.g(modifier) ? 32 : 16);

        // The body runs only when impl.W returns true. Otherwise impl.Z() is called and nothing is
        // drawn in this call.
        if (impl.W(mask & 1, (mask & 0x13) != 18)) {

            fe3 themeLocal = AppThemeLocals.theme;
            // Each colour is read by a separate impl.k(themeLocal) lookup on the same theme
            // holder. Only surface, onSurface, outline and onPrimary reach the drawer below.
            long surface = ((SettingsHolder) impl.k(themeLocal)).palette.p;
            long onSurface = ((SettingsHolder) impl.k(themeLocal)).palette.c;
            long primary = ((SettingsHolder) impl.k(themeLocal)).palette.d;
            long outline = ((SettingsHolder) impl.k(themeLocal)).palette.H;
            long onPrimary = ((SettingsHolder) impl.k(themeLocal)).palette.B;
            // Width is cast to float before dividing, so the ratio keeps its fraction. A 1200 by
            // 1800 canvas gives 0.6667 rather than the 0 that integer division would give. The
            // preview is then sized to full width with that ratio.
            pr6 visitor = zk6.a(b0a.e(modifier, 1.0F), (float) preset.getCanvasWidthPx() / preset.getCanvasHeightPx(), false);

            // The drawer depends on the frame and the four colours passed to its constructor, so
            // any reported change among them forces a new drawer. The results are combined with |
            // rather than ||, so every impl check is still called even after one of them returns
            // true.
            boolean invalid = impl.i(frame) | impl.f(surface) | impl.f(onSurface) | impl.f(outline) | impl.f(onPrimary);

            Object next = impl.R();

            // A stored value equal to l52.a means nothing has been stored yet, so the first call
            // always builds a drawer.
            if (invalid || next == l52.a) {

                CanvasLabelDrawer drawer = new CanvasLabelDrawer(frame, surface, onPrimary, onSurface, outline);

                // The new drawer is stored through impl.p0 before use, so the next call finds it
                // through impl.R() and reuses it while nothing changed.
                impl.p0(drawer);
                next = drawer;
            }

            // The stored drawer is used even when it was not rebuilt, which is why it is read back
            // from next rather than from the local drawer variable.
            l1e.a(visitor, (ap4) next, impl, 0);

        } else {
            impl.Z();
        }

        // impl.v() may return null, and then nothing is stored. When it returns a scope, scope.d
        // receives an object carrying the same frame, modifier and changed bits.
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new SharedComposableLambda(frame, modifier, changed, 5);
        }
    }

    /**
     * Lays out the editor column: intro header, character picker, identity card, optional logo
     * card and the token status row with the generate controls. Every value and callback comes
     * from the caller, and this method holds no state of its own.
     */
    public static final void drawAiFrameEditor(yo4 onGenerate, yo4 onCheckResult, yo4 onBuyTokens, boolean canGenerate, boolean isGenerating, boolean hasResult, String generateLabel, boolean hasPendingGeneration, yv0 brandingPosition, ap4 onBrandingPositionChange, String treatmentId, ap4 onTreatmentChange, String detailLevel, ap4 onDetailLevelChange, yva promptValue, ap4 onPromptChange, List items, String language, String logoPlacement, String logoSize, ap4 onLogoSizeChange, String eventName, ap4 onEventNameChange, ap4 onLogoPlacementChange, String logoFileName, yo4 onPickLogo, yo4 onRemoveLogo, boolean logoAttached, AiFrameTokenStatus tokenStatus, pr6 modifier, m52 composer, int changed, int changed1) {

        // Each getClass call throws NullPointerException on a null argument before anything is
        // drawn. tokenStatus, modifier and the boolean arguments are not checked here, so
        // tokenStatus may legitimately be null.
        onGenerate.getClass();
        onCheckResult.getClass();
        onBuyTokens.getClass();
        generateLabel.getClass();
        brandingPosition.getClass();
        onBrandingPositionChange.getClass();
        treatmentId.getClass();
        onTreatmentChange.getClass();
        detailLevel.getClass();
        onDetailLevelChange.getClass();
        promptValue.getClass();
        onPromptChange.getClass();
        items.getClass();
        language.getClass();
        logoPlacement.getClass();
        logoSize.getClass();
        onLogoSizeChange.getClass();
        eventName.getClass();
        onEventNameChange.getClass();
        onLogoPlacementChange.getClass();
        logoFileName.getClass();
        onPickLogo.getClass();
        onRemoveLogo.getClass();

        es4 impl = (es4) composer;

        impl.h0(-1325845664);

        // mask packs change flags for the first ten parameter slots, mask1 for the next ten, and
        // mask2 for the rest. For example, canGenerate sits at bits 10 and 11 (1024 or 2048), and
        // brandingPosition is compared by its ordinal through impl.e rather than by identity.
        int mask = changed | (impl.i(onGenerate) ? 4 : 2) | (impl.i(onCheckResult) ? 32 : 16) | (impl.h(canGenerate) ? 2048 : 1024) | (impl.h(isGenerating) ? 16384 : 8192) | (impl.h(hasResult) ? 131072 : 65536) | (impl.g(generateLabel) ? 1048576 : 524288) | (impl.h(hasPendingGeneration) ? 8388608 : 4194304) | (impl.e(brandingPosition.ordinal()) ? 67108864 : 33554432) | (impl.i(onBrandingPositionChange) ? 536870912 : 268435456);
        int mask1 = (impl.g(treatmentId) ? 4 : 2) | (impl.i(onTreatmentChange) ? 32 : 16) | (impl.g(detailLevel) ? 256 : 128) | (impl.i(onDetailLevelChange) ? 2048 : 1024) | (impl.g(promptValue) ? 16384 : 8192) | (impl.i(onPromptChange) ? 131072 : 65536) | (impl.g(language) ? 8388608 : 4194304) | (impl.g(logoPlacement) ? 67108864 : 33554432) | (impl.g(logoSize) ? 536870912 : 268435456);
        int mask2 = changed1 | (impl.i(onLogoSizeChange) ? 4 : 2) | (impl.g(eventName) ? 32 : 16) | (impl.i(onEventNameChange) ? 256 : 128) | (impl.i(onLogoPlacementChange) ? 2048 : 1024) | (impl.g(logoFileName) ? 16384 : 8192) | (impl.i(onPickLogo) ? 131072 : 65536) | (impl.i(onRemoveLogo) ? 1048576 : 524288) | (impl.h(logoAttached) ? 8388608 : 4194304) | (impl.g(tokenStatus) ? 67108864 : 33554432);

        // The modifier slot is computed only when the caller left bits 28 and 29 of changed1
        // clear. If either bit is set, the caller's value for that slot is kept as given.
        if ((changed1 & 0x30000000) == 0) {
            mask2 |= impl.g(modifier) ? 536870912 : 268435456;
        }

        // 306783378 is 0x12492492, which has the lower flag set in every three-bit slot, so
        // equality means every compared argument took its unchanged value and bit 0 is clear.
        // mask1 uses 0x12412493, which drops bits 18 to 20 (the slot where items would sit) from
        // its comparison. The body is skipped only when all three masks match.
        if (impl.W(mask & 1, (mask & 0x12492493) != 306783378 || (mask1 & 0x12412493) != 306259090 || (mask2 & 0x12492493) != 306783378)) {

            l02 measurePolicy = j02.a(new r10(16.0F, true, new vg(26)), fu6.Y, impl, 6);
            int hash = Long.hashCode(impl.T);
            nr7 ref = impl.m();
            pr6 visitor = v7e.c(impl, modifier);

            // impl.j0 opens a layout node, and impl.r(true) closes it after the token row.
            // Everything drawn between them is placed inside this node, so the order of the child
            // calls below is their order on screen.
            f52.u.getClass();
            impl.j0();

            // When impl.S is set, the node is created through vx5.b1. Otherwise impl.s0() is
            // called instead.
            if (impl.S) {
                impl.l(vx5.b1);
            } else {
                impl.s0();
            }

            // The measure policy, the reference from impl.m(), the hash of impl.T and the modifier
            // are written under four distinct r9e keys. vnd.c runs between the hash and the
            // modifier, and that order is kept in every layout node in this file.
            vnd.d(impl, r9e.A, measurePolicy);
            vnd.d(impl, r9e.f, ref);
            Integer hashValue = hash;
            vnd.d(impl, r9e.B, hashValue);
            vnd.c(impl);
            vnd.d(impl, r9e.e, visitor);

            // Language flags sit at bits 22 and 23 of mask1, and shifting right by 21 lands them
            // at bits 1 and 2, the first slot. tokenStatus flags sit at bits 25 and 26 of mask2,
            // and the same shift lands them at bits 4 and 5, the second slot. This matches
            // drawIntroHeader(language, tokenStatus, ...).
            int headerMask = mask1 >> 21 & 0xe | mask2 >> 21 & 0x70;

            drawIntroHeader(language, tokenStatus, null, impl, headerMask);

            // mask3 shifts mask1 left by six so each of treatmentId, onTreatmentChange,
            // detailLevel and onDetailLevelChange moves two slots up, matching their positions
            // three to six in CharacterPicker. mask1 >> 12 & 0x7e brings promptValue and
            // onPromptChange down to slots one and two. mask1 >> 3 & 0x380000 moves the language
            // flags from bits 22 and 23 to bits 19 and 20, the seventh slot.
            int mask3 = mask1 << 6;

            CharacterPickerScreens.CharacterPicker(promptValue, onPromptChange, treatmentId, onTreatmentChange, detailLevel, onDetailLevelChange, language, impl, mask1 >> 12 & 0x7e | mask3 & 0x380 | mask3 & 0x1c00 | mask3 & 0xe000 | mask3 & 0x70000 | mask1 >> 3 & 0x380000);

            bc5 icon = yid.b();
            // Only the exact language code "id" selects the Indonesian copy. Any other value,
            // including an empty string, gets English.
            String title = language.equals("id") ? "03  Identitas & komposisi" : "03  Identity & composition";
            String sub = language.equals("id") ? "4R \u00b7 dua strip \u00b7 tiga foto di setiap strip" : "4R \u00b7 two strips \u00b7 three photos on each strip";

            // The card body is a SlotScreenContent holding the event name, branding position and
            // their callbacks. The fixed changed value 3072 fills the card's content slot; see
            // drawInfoCard for how it takes part in the skip check.
            drawInfoCard(3072, n7e.h(-1159408509, new SlotScreenContent(eventName, onEventNameChange, language, brandingPosition, onBrandingPositionChange, 1), impl), impl, icon, title, sub);

            bc5 icon2 = ccd.a();
            String title2 = language.equals("id") ? "Logo \u00b7 opsional" : "Logo \u00b7 optional";
            // The logo card appears whether or not a logo is attached. TokenSectionLambda receives
            // logoAttached together with both pick and remove callbacks, plus size and placement
            // with their setters.
            String sub2 = language.equals("id") ? "Bisa langsung buat frame tanpa logo. Jika ditambahkan, gayanya diselaraskan dengan desain." : "Generate your frame without a logo, or add one to match its style to your design.";

            drawInfoCard(3072, n7e.h(-506119060, new TokenSectionLambda(logoFileName, logoAttached, onPickLogo, onRemoveLogo, language, logoSize, onLogoSizeChange, logoPlacement, onLogoPlacementChange), impl), impl, icon2, title2, sub2);

            // mask >> 3 moves canGenerate (bits 10 to 11), isGenerating (13 to 14) and hasResult
            // (16 to 17) down one slot, into the z, z1 and z2 slots of drawTokenStatusRow. mask <<
            // 21 moves onGenerate (bits 1 to 2) and onCheckResult (bits 4 to 5) up to the yo and
            // yo1 slots at 22 to 23 and 25 to 26.
            int tokenStatusRowMask1 = mask >> 3;
            int tokenStatusRowMask2 = mask << 21;

            // mask >> 6 & 0x70000 moves hasPendingGeneration from bits 22 to 23 to the z3 slot.
            // generateLabel already sits at bits 19 to 20, the str1 slot, so it passes unshifted.
            // The constant 0x30000000 fills the yo2 slot for onBuyTokens, so drawTokenStatusRow
            // never runs its own check on that callback.
            drawTokenStatusRow(language, tokenStatus, canGenerate, isGenerating, hasResult, hasPendingGeneration, generateLabel, onGenerate, onCheckResult, onBuyTokens, impl, tokenStatusRowMask1 & 0xe000 | (tokenStatusRowMask1 & 0x380 | headerMask | tokenStatusRowMask1 & 0x1c00) | mask >> 6 & 0x70000 | mask & 0x380000 | 0x1c00000 & tokenStatusRowMask2 | tokenStatusRowMask2 & 0xe000000 | 0x30000000);

            // Closes the node opened at impl.j0 above. Leaving this out would nest every following
            // sibling inside the column.
            impl.r(true);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            // The stored object carries all 29 arguments plus both changed words, so nothing the
            // editor received is lost between calls.
            scope.d = new PhotoFrameEditorState(onGenerate, onCheckResult, onBuyTokens, canGenerate, isGenerating, hasResult, generateLabel, hasPendingGeneration, brandingPosition, onBrandingPositionChange, treatmentId, onTreatmentChange, detailLevel, onDetailLevelChange, promptValue, onPromptChange, items, language, logoPlacement, logoSize, onLogoSizeChange, eventName, onEventNameChange, onLogoPlacementChange, logoFileName, onPickLogo, onRemoveLogo, logoAttached, tokenStatus, modifier, changed, changed1);
        }
    }

    /**
     * Builds the whole AI frame screen. It resolves the view model, creates every state holder and
     * service, runs the token, billing and generation effects, and then draws the main layout
     * followed by the optional token sheet, save dialog and plan limit banner.
     */
    public static final void drawAiFrameScreen(yo4 onClose, PhotoBoothViewModel viewModel, m52 composer, int changed) {

        onClose.getClass();

        es4 impl = (es4) composer;

        impl.h0(1151083878);

        // 0x10 marks the view model's slot as already decided, so the passed viewModel is never
        // compared by identity; only onClose is checked.
        int mask = changed | (impl.i(onClose) ? 4 : 2) | 0x10;

        PhotoBoothViewModel resolvedViewModel;

        if (impl.W(mask & 1, (mask & 0x13) != 18)) {

            // impl.b0() and impl.s() bracket the choice of view model. Both branches end at the
            // same impl.s() call, except for the early return when no owner exists.
            impl.b0();

            PhotoBoothViewModel screenViewModel;
            int defaultsMask;

            // When bit 0 of changed is set and impl.C() returns false, the caller's viewModel is
            // kept as is and impl.Z() is called. In every other case the view model is looked up
            // through the owner.
            if ((changed & 1) != 0 && !impl.C()) {
                impl.Z();
                // Clearing bits 4 to 6 removes the view model slot from defaultsMask, so later
                // checks that test defaultsMask see only onClose's flags in bits 1 to 3.
                defaultsMask = mask & ~0x70;
                screenViewModel = viewModel;
            } else {

                qnb owner = sa6.a(impl);

                // Without an owner, i80.p receives the message and the method returns immediately.
                // No restart object is stored in that case.
                if (owner == null) {
                    i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                mnb factory = okd.c(owner, impl);
                // An owner that is an ly4 supplies its own creation extras. Any other owner falls
                // back to ee2.b.
                ge2 extras = owner instanceof ly4 ? ((ly4) owner).getDefaultViewModelCreationExtras() : ee2.b;
                // The view model is looked up by the PhotoBoothViewModel class through nrd.b with
                // the owner's factory. Repeated calls with the same owner therefore yield the same
                // instance.
                screenViewModel = (PhotoBoothViewModel) nrd.b(lx8.a.b(PhotoBoothViewModel.class), owner, null, factory, extras, impl);
                defaultsMask = mask & ~0x70;
            }

            impl.s();

            resolvedViewModel = screenViewModel;

            Context context = (Context) impl.k(pi.b);

            // The coroutine scope, database and settings store are each built only while the
            // stored value is l52.a, so they are created once and then reused. Unlike the
            // repository below, none of them is rebuilt when the context changes.
            Object obj = impl.R();
            tf3 empty = l52.a;

            if (obj == empty) {

                obj = r4d.j(impl);

                impl.p0(obj);
            }

            tc2 coroutineScope = (tc2) obj;

            Object obj1 = impl.R();

            if (obj1 == empty) {

                obj1 = AppDatabase.Companion.getDatabase(context);

                impl.p0(obj1);
            }

            AppDatabase db = (AppDatabase) obj1;

            Object obj2 = impl.R();

            if (obj2 == empty) {

                obj2 = new AppSettingsStore(context);

                impl.p0(obj2);
            }

            AppSettingsStore store = (AppSettingsStore) obj2;

            // Subscription, purchase status, purchase flow, billing result and quality values are
            // each observed through f7d.b. Reading .getValue() on these holders later gives the
            // latest value from the view model.
            q9a subscriptionState = f7d.b(screenViewModel.subscriptionInfo, impl);
            q9a purchaseStatusState = f7d.b(screenViewModel.purchaseStatus, impl);
            q9a purchaseFlowState = f7d.b(screenViewModel.purchaseFlow, impl);
            tw6 billingState = f7d.b(screenViewModel.billingState, impl);
            q9a qualityState = f7d.b(screenViewModel.qualityFlow, impl);

            Object obj3 = impl.R();

            if (obj3 == empty) {

                obj3 = k7d.c(Boolean.FALSE);

                impl.p0(obj3);
            }

            tw6 showTokenSheet = (tw6) obj3;
            // The language starts as "en" until store.languageFlow supplies a value, so the first
            // frame may show English even for an Indonesian user.
            tw6 language = f7d.a(store.languageFlow, "en", impl, 48, 2);

            // The repository is fetched again from the Hilt entry point whenever impl.g(context)
            // reports a change. The application context is used, so the entry point is tied to the
            // application rather than to the current screen.
            boolean changed1 = impl.g(context);
            Object obj4 = impl.R();

            if (changed1 || obj4 == empty) {

                Context appContext = context.getApplicationContext();

                appContext.getClass();

                obj4 = (AiFrameGenerationRepository) ((ApplicationComponentImpl) (AiFrameRepositoryEntryPoint) EntryPointAccessors.fromApplication(appContext, AiFrameRepositoryEntryPoint.class)).aiFrameGenerationRepository.get();

                impl.p0(obj4);
            }

            AiFrameGenerationRepository aiRepo = (AiFrameGenerationRepository) obj4;

            // Same pattern as the repository: the limits loader comes from a second entry point
            // and is re-fetched only when the context changes.
            boolean changed2 = impl.g(context);
            Object obj5 = impl.R();

            if (changed2 || obj5 == empty) {

                Context appContext2 = context.getApplicationContext();

                appContext2.getClass();

                obj5 = (EntitlementsLimitsLoader) ((ApplicationComponentImpl) (EntitlementsEntryPoint) EntryPointAccessors.fromApplication(appContext2, EntitlementsEntryPoint.class)).limitsLoaderProvider.get();

                impl.p0(obj5);
            }

            EntitlementsLimitsLoader loader = (EntitlementsLimitsLoader) obj5;

            Object obj6 = impl.R();

            if (obj6 == empty) {

                // A null value hides the plan limit banner at the end of this method. The value
                // stays null until the save confirm lambda, which receives this holder, sets it.
                obj6 = k7d.c(null);

                impl.p0(obj6);
            }

            tw6 limitsState = (tw6) obj6;

            Object[] arr = new Object[0];
            Object obj7 = impl.R();

            if (obj7 == empty) {

                obj7 = new DefaultValueProvider(14);

                impl.p0(obj7);
            }

            // Each holder made with jbc.e gets its starting value from a provider object that is
            // stored once. An empty keys array means jbc.e has no inputs that could replace the
            // holder later.
            tw6 frameNameInput = (tw6) jbc.e(arr, (yo4) obj7, impl, 48);

            Object[] arr2 = new Object[0];
            Object obj8 = impl.R();

            if (obj8 == empty) {

                obj8 = new DefaultValueProvider(23);

                impl.p0(obj8);
            }

            tw6 frameDescriptionInput = (tw6) jbc.e(arr2, (yo4) obj8, impl, 48);

            Object[] arr3 = new Object[0];
            Object obj9 = impl.R();

            if (obj9 == empty) {

                obj9 = new DefaultValueProvider(24);

                impl.p0(obj9);
            }

            tw6 showSaveDialog = (tw6) jbc.e(arr3, (yo4) obj9, impl, 48);

            Object[] arr4 = new Object[0];
            Object obj10 = impl.R();

            if (obj10 == empty) {

                obj10 = new DefaultValueProvider(25);

                impl.p0(obj10);
            }

            tw6 positionState = (tw6) jbc.e(arr4, (yo4) obj10, impl, 48);

            Object[] arr5 = new Object[0];
            Object obj11 = impl.R();

            if (obj11 == empty) {

                obj11 = new DefaultValueProvider(26);

                impl.p0(obj11);
            }

            yo4 promptInitializer = (yo4) obj11;

            // The prompt field is the only holder built with jbc.f. It gets a SerialCodec made
            // from an IndexedFactory and an ActionFunction, plus the promptInitializer provider,
            // and 3456 is passed instead of 48.
            Object[] copy = Arrays.copyOf(arr5, 0);

            IndexedFactory factory2 = new IndexedFactory(12);
            ActionFunction action = new ActionFunction(17);

            tw6 promptField = (tw6) jbc.f(copy, new SerialCodec(factory2, 7, action), promptInitializer, impl, 3456);

            Object[] arr6 = new Object[0];
            Object obj12 = impl.R();

            if (obj12 == empty) {

                obj12 = new DefaultValueProvider(27);

                impl.p0(obj12);
            }

            tw6 treatmentState = (tw6) jbc.e(arr6, (yo4) obj12, impl, 48);

            Object[] arr7 = new Object[0];
            Object obj13 = impl.R();

            if (obj13 == empty) {

                obj13 = new DefaultValueProvider(28);

                impl.p0(obj13);
            }

            tw6 detailLevelState = (tw6) jbc.e(arr7, (yo4) obj13, impl, 48);

            Object[] arr8 = new Object[0];
            Object obj14 = impl.R();

            if (obj14 == empty) {

                obj14 = new DefaultValueProvider(29);

                impl.p0(obj14);
            }

            tw6 characterState = (tw6) jbc.e(arr8, (yo4) obj14, impl, 48);

            Object[] arr9 = new Object[0];
            Object obj15 = impl.R();

            if (obj15 == empty) {

                obj15 = new LazyValueProvider(0);

                impl.p0(obj15);
            }

            tw6 eventTextState = (tw6) jbc.e(arr9, (yo4) obj15, impl, 48);

            Object[] arr10 = new Object[0];
            Object obj16 = impl.R();

            if (obj16 == empty) {

                obj16 = new DefaultValueProvider(13);

                impl.p0(obj16);
            }

            tw6 logoSizeState = (tw6) jbc.e(arr10, (yo4) obj16, impl, 48);

            Object[] arr11 = new Object[0];
            Object obj17 = impl.R();

            if (obj17 == empty) {

                obj17 = new DefaultValueProvider(15);

                impl.p0(obj17);
            }

            tw6 logoPathState = (tw6) jbc.e(arr11, (yo4) obj17, impl, 48);

            Object[] arr12 = new Object[0];
            Object obj18 = impl.R();

            if (obj18 == empty) {

                obj18 = new DefaultValueProvider(16);

                impl.p0(obj18);
            }

            tw6 logoNameState = (tw6) jbc.e(arr12, (yo4) obj18, impl, 48);

            Object[] arr13 = new Object[0];
            Object obj19 = impl.R();

            if (obj19 == empty) {

                obj19 = new DefaultValueProvider(17);

                impl.p0(obj19);
            }

            tw6 logoMimeState = (tw6) jbc.e(arr13, (yo4) obj19, impl, 48);

            String path = (String) logoPathState.getValue();
            String name = (String) logoNameState.getValue();
            String type = (String) logoMimeState.getValue();

            // The logo holder is rebuilt only when path, name or MIME type reports a change. It is
            // null whenever buildLogoInfo rejects the current trio, for example when the path
            // points at a missing file.
            boolean changed3 = impl.g(path) | impl.g(name);
            boolean changed4 = impl.g(type) | changed3;
            Object obj20 = impl.R();

            if (changed4 || obj20 == empty) {

                obj20 = buildLogoInfo((String) logoPathState.getValue(), (String) logoNameState.getValue(), (String) logoMimeState.getValue());

                impl.p0(obj20);
            }

            PromptHolder promptHolder = (PromptHolder) obj20;

            Object obj21 = impl.R();

            if (obj21 == empty) {

                obj21 = k7d.c(Boolean.FALSE);

                impl.p0(obj21);
            }

            tw6 logoImporting = (tw6) obj21;

            Object obj22 = impl.R();

            if (obj22 == empty) {

                obj22 = k7d.c(Boolean.FALSE);

                impl.p0(obj22);
            }

            tw6 savingFrame = (tw6) obj22;

            Object obj23 = impl.R();

            if (obj23 == empty) {

                obj23 = k7d.c(Boolean.FALSE);

                impl.p0(obj23);
            }

            tw6 checkingResult = (tw6) obj23;

            Object obj24 = impl.R();

            if (obj24 == empty) {

                obj24 = k7d.c(null);

                impl.p0(obj24);
            }

            // Token status starts as null. The screen treats null as "not known yet" rather than
            // "no tokens"; see hasTokens below.
            tw6 tokenStatusState = (tw6) obj24;

            boolean changed5 = impl.i(aiRepo);
            Object obj25 = impl.R();

            if (changed5 || obj25 == empty) {

                // The loading task receives aiRepo and the token status holder. A new task object
                // is stored only when impl.i(aiRepo) reports a change.
                obj25 = new BoothCoroutineTask(aiRepo, tokenStatusState, null, 2);

                impl.p0(obj25);
            }

            op4 loadTokens = (op4) obj25;
            iab unit = iab.a;

            // The effect key is iab.a, which does not change between calls, so this effect is
            // keyed only by that constant value and not by the repository.
            r4d.e(impl, loadTokens, unit);

            PurchaseResult result = (PurchaseResult) billingState.getValue();

            // The billing task is rebuilt when the billing holder, view model, repository or
            // context changes. It receives the showTokenSheet and tokenStatusState holders so that
            // it can update both.
            boolean changed6 = impl.g(billingState) | impl.i(screenViewModel) | impl.i(aiRepo) | impl.i(context);
            Object next = impl.R();

            if (changed6 || next == empty) {

                next = new CoroutineTask(screenViewModel, aiRepo, context, billingState, showTokenSheet, tokenStatusState, null);

                impl.p0(next);
            }

            // Unlike the effects keyed on unit, this one is keyed on the current billing result,
            // so a different PurchaseResult value reaches r4d.e as a different key.
            r4d.e(impl, (op4) next, result);

            Object[] arr14 = new Object[0];
            Object obj28 = impl.R();

            if (obj28 == empty) {

                obj28 = new DefaultValueProvider(18);

                impl.p0(obj28);
            }

            tw6 resultPathState = (tw6) jbc.e(arr14, (yo4) obj28, impl, 48);

            Object[] arr15 = new Object[0];
            Object obj29 = impl.R();

            if (obj29 == empty) {

                obj29 = new DefaultValueProvider(19);

                impl.p0(obj29);
            }

            tw6 resultInfoState = (tw6) jbc.e(arr15, (yo4) obj29, impl, 48);

            Object[] arr16 = new Object[0];
            Object obj30 = impl.R();

            if (obj30 == empty) {

                obj30 = new DefaultValueProvider(20);

                impl.p0(obj30);
            }

            tw6 statusMessageState = (tw6) jbc.e(arr16, (yo4) obj30, impl, 48);

            // The frame is rebuilt only when the branding position's ordinal changes. The paper is
            // fixed to CanvasPreset.FOUR_R, and the other FrameLayoutSpec values are constants,
            // including 2 and 190.
            boolean changed7 = impl.e(((yv0) positionState.getValue()).ordinal());
            Object obj31 = impl.R();

            if (changed7 || obj31 == empty) {

                obj31 = FrameLayoutUtils.createFrameLayout(new FrameLayoutSpec(CanvasPreset.FOUR_R, null, null, 0, (yv0) positionState.getValue(), null, 2, 190));

                impl.p0(obj31);
            }

            LockedFrameLayout frame = (LockedFrameLayout) obj31;

            Object obj32 = impl.R();

            if (obj32 == empty) {

                // The initial text is copied from the prompt field's value only on the first call.
                // After that, StateResetTask2 is the only code shown here that receives both
                // holders.
                obj32 = k7d.c(((yva) promptField.getValue()).a.b);

                impl.p0(obj32);
            }

            tw6 promptTextState = (tw6) obj32;

            boolean changed8 = impl.g(promptField);
            Object obj33 = impl.R();

            if (changed8 || obj33 == empty) {

                obj33 = new StateResetTask2(promptField, promptTextState, null, 0);

                impl.p0(obj33);
            }

            r4d.e(impl, (op4) obj33, unit);

            String promptText = (String) promptTextState.getValue();
            String character = (String) characterState.getValue();
            String logoSize = (String) logoSizeState.getValue();
            String treatment = (String) treatmentState.getValue();
            String detailLevel = (String) detailLevelState.getValue();

            // The package is rebuilt when the frame, prompt text, character, logo size, logo
            // holder, treatment or detail level changes. The position is covered indirectly,
            // because a position change produces a new frame.
            boolean changed9 = impl.g(frame) | impl.g(promptText) | impl.g(character);
            boolean changed10 = impl.g(logoSize) | changed9 | impl.g(promptHolder) | impl.g(treatment) | impl.g(detailLevel);
            Object obj35 = impl.R();

            if (changed10 || obj35 == empty) {

                // The argument order matters: character, logo size, treatment and detail level
                // fill buildArtworkPrompt's stateOne to stateFour. Swapping them would, for
                // example, look up treatments by the character value.
                obj35 = buildArtworkPrompt(frame, promptHolder, characterState, logoSizeState, treatmentState, detailLevelState, (String) promptTextState.getValue());

                impl.p0(obj35);
            }

            AiFramePromptPackage promptPackage = (AiFramePromptPackage) obj35;
            AiFrameTokenStatus tokenStatus = (AiFrameTokenStatus) tokenStatusState.getValue();

            // Unknown status (null) counts as having tokens. A status with 0 remaining disables
            // the controls.
            boolean hasTokens = tokenStatus == null ? true : tokenStatus.getRemaining() > 0;
            // The sanitized brief must reach 4 characters after bca.y0. A brief of "cat" (3
            // characters) keeps the controls disabled even when tokens remain.
            boolean controlsEnabled = bca.y0(promptPackage.sanitizedBrief).toString().length() >= 4 && hasTokens;

            s7 contract = new s7(1);

            boolean changed11 = impl.i(coroutineScope) | impl.i(context) | impl.g(logoPathState) | impl.g(logoNameState) | impl.g(logoMimeState);
            Object next7 = impl.R();

            if (changed11 || next7 == empty) {

                // The result callback for the logo picker receives the coroutine scope, the
                // logoImporting flag, the context and the three logo holders, so a picked file
                // updates path, name and MIME type together.
                next7 = new TokenPurchaseLambda(coroutineScope, logoImporting, context, logoPathState, logoNameState, logoMimeState, 0);

                impl.p0(next7);
            }

            // cod.b pairs the s7(1) contract with that callback. The launcher is handed to the
            // editor body below, where picking a logo is started.
            vf6 launcher = cod.b(contract, (ap4) next7, impl);

            Object[] arr17 = new Object[0];
            Object obj39 = impl.R();

            if (obj39 == empty) {

                obj39 = new DefaultValueProvider(21);

                impl.p0(obj39);
            }

            tw6 lastRequestKeyState = (tw6) jbc.e(arr17, (yo4) obj39, impl, 48);

            Object obj40 = impl.R();

            if (obj40 == empty) {

                obj40 = k7d.c(Boolean.FALSE);

                impl.p0(obj40);
            }

            tw6 pendingState = (tw6) obj40;

            Object[] arr18 = new Object[0];
            Object obj41 = impl.R();

            if (obj41 == empty) {

                obj41 = new DefaultValueProvider(22);

                impl.p0(obj41);
            }

            tw6 generationErrorState = (tw6) jbc.e(arr18, (yo4) obj41, impl, 48);

            int hash = frame.hashCode();
            int hashCode = promptPackage.prompt.hashCode();
            String style = (String) characterState.getValue();
            String eventText = (String) eventTextState.getValue();
            // logoPath is null when there is no valid logo, so adding or removing a logo changes
            // the key. For example, frame hash 11, prompt hash 22 and style "cute" give a key
            // starting "11|22|cute|".
            String logoPath = promptHolder != null ? promptHolder.path : null;

            // identifies the inputs that produced the current result
            String key = ComposeOutlines.joinWithSeparators(new StringBuilder().append(hash).append("|").append(hashCode).append("|").append(style), "|", eventText, "|", logoPath);

            // A mismatch needs all three conditions: a result path exists, an earlier request key
            // exists, and that key differs from the current one. On the very first result,
            // lastRequestKeyState is still empty of a key, so no mismatch is reported.
            boolean mismatch = (String) resultPathState.getValue() != null && (String) lastRequestKeyState.getValue() != null && !vj5.g((String) lastRequestKeyState.getValue(), key);

            // Eighteen inputs decide whether the ActionCoroutine is rebuilt, but its effect is
            // keyed on unit. Only the first stored task for that key reaches r4d.e.
            boolean changed12 = impl.i(coroutineScope) | impl.i(aiRepo) | impl.g(generationErrorState) | impl.g(promptField) | impl.g(positionState) | impl.g(treatmentState) | impl.g(detailLevelState) | impl.g(characterState) | impl.g(logoSizeState) | impl.g(eventTextState) | impl.g(logoPathState) | impl.g(logoNameState) | impl.g(logoMimeState) | impl.g(statusMessageState) | impl.g(language) | impl.g(resultPathState) | impl.g(resultInfoState) | impl.i(context);
            Object obj48 = impl.R();

            if (changed12 || obj48 == empty) {

                // The coroutine receives the checkingResult and pendingState flags together with
                // every input holder, so it can rebuild the same request the editor would send.
                obj48 = new ActionCoroutine(coroutineScope, checkingResult, aiRepo, context, generationErrorState, promptField, positionState, treatmentState, detailLevelState, characterState, logoSizeState, eventTextState, logoPathState, logoNameState, logoMimeState, pendingState, language, statusMessageState, resultPathState, resultInfoState, tokenStatusState, null);

                impl.p0(obj48);
            }

            r4d.e(impl, (op4) obj48, unit);

            // AiFrameViewModelAction gets the same input holders plus resultPathState and
            // pendingState. It is keyed on unit like the task above.
            boolean changed13 = impl.g(resultPathState) | impl.i(aiRepo) | impl.i(context) | impl.g(promptField) | impl.g(positionState) | impl.g(treatmentState) | impl.g(detailLevelState) | impl.g(characterState) | impl.g(logoSizeState) | impl.g(eventTextState) | impl.g(logoPathState) | impl.g(logoNameState) | impl.g(logoMimeState) | impl.g(resultInfoState) | impl.g(statusMessageState) | impl.g(language);
            Object prev40 = impl.R();

            if (changed13 || prev40 == empty) {

                prev40 = new AiFrameViewModelAction(aiRepo, resultPathState, context, promptField, positionState, treatmentState, detailLevelState, characterState, logoSizeState, eventTextState, logoPathState, logoNameState, logoMimeState, resultInfoState, language, statusMessageState, pendingState, null);

                impl.p0(prev40);
            }

            r4d.e(impl, (op4) prev40, unit);

            boolean changed14 = impl.g(lastRequestKeyState) | impl.g(key);
            Object obj52 = impl.R();

            if (changed14 || obj52 == empty) {

                // DispatchAction receives the current key with the pending and last-key holders.
                obj52 = new DispatchAction((Object) key, (Object) pendingState, (Object) lastRequestKeyState, (qa2) null, 0);

                impl.p0(obj52);
            }

            // This effect is keyed on the request key itself, so any change to frame, prompt,
            // style, event text or logo path produces a new key for r4d.e.
            r4d.e(impl, (op4) obj52, key);

            u54 insets = new u54();

            // The top bar lambda gets onClose, the save dialog flag, the result path and the
            // saving flag. The body lambda gets the prompt package, the enabled flag, the key, the
            // mismatch flag, the launcher and almost every state holder. 805306416 and 253 are the
            // fixed flag words passed with them.
            oic.a(null, n7e.h(-703927006, new SlotScreenContent(onClose, showSaveDialog, resultPathState, savingFrame, language), impl), null, null, null, 0, 0L, 0L, insets,
                    n7e.h(-1290370377, new FrameEditorLambda3(promptPackage, promptHolder, generationErrorState, context, language, controlsEnabled, statusMessageState, key, frame, characterState, logoSizeState, treatmentState, detailLevelState, promptField, positionState, eventTextState, resultPathState, coroutineScope, aiRepo, resultInfoState, lastRequestKeyState, logoPathState, logoNameState, logoMimeState, launcher, mismatch, checkingResult, logoImporting, tokenStatusState, pendingState, showTokenSheet, 1), impl), impl, 805306416, 253);

            // Each branch opens a group with its own key through impl.f0 and closes it with
            // impl.r(false). Both branches therefore make the same number of calls, whether or not
            // the sheet is shown.
            if ((Boolean) showTokenSheet.getValue()) {

                impl.f0(952485660);

                List slots = (List) purchaseStatusState.getValue();
                List state = (List) purchaseFlowState.getValue();
                PurchaseResult billing = (PurchaseResult) billingState.getValue();
                SubscriptionInfo local = (SubscriptionInfo) subscriptionState.getValue();
                List slotData = (List) qualityState.getValue();
                // The sheet is limited to token packs. Closing it runs
                // SetStateLambda(showTokenSheet, 9), and purchases go through PurchaseClickLambda
                // with the resolved view model and the language holder.
                fga mode = fga.TokenPacksOnly;

                Object obj58 = impl.R();

                if (obj58 == empty) {

                    obj58 = new SetStateLambda(showTokenSheet, 9);

                    impl.p0(obj58);
                }

                yo4 lambda = (yo4) obj58;

                boolean changedCtx = impl.i(context) | impl.i(resolvedViewModel) | impl.g(language);
                Object obj59 = impl.R();

                if (changedCtx || obj59 == empty) {

                    obj59 = new PurchaseClickLambda(context, resolvedViewModel, language, 1);

                    impl.p0(obj59);
                }

                ap4 lambda2 = (ap4) obj59;

                boolean changed19 = impl.i(resolvedViewModel);
                Object obj60 = impl.R();

                if (changed19 || obj60 == empty) {

                    obj60 = new ViewModelLambda(resolvedViewModel, 1);

                    impl.p0(obj60);
                }

                ap4 lambda3 = (ap4) obj60;

                TextRenderer.show(slots, state, billing, local, slotData, mode, lambda, lambda2, lambda3, null, impl, 1769472, 512);

                impl.r(false);

            } else {

                impl.f0(953592732);
                impl.r(false);
            }

            if ((Boolean) showSaveDialog.getValue()) {

                impl.f0(953631327);

                String frameName = (String) frameNameInput.getValue();

                // The name and description setters are rebuilt only when their own holders change,
                // so typing in the dialog keeps the same callback objects.
                boolean changedName = impl.g(frameNameInput);
                Object obj63 = impl.R();

                if (changedName || obj63 == empty) {

                    obj63 = new MutableStateUpdater(frameNameInput, 18);

                    impl.p0(obj63);
                }

                ap4 nameLambda = (ap4) obj63;

                String description = (String) frameDescriptionInput.getValue();

                boolean changedDescription = impl.g(frameDescriptionInput);
                Object obj64 = impl.R();

                if (changedDescription || obj64 == empty) {

                    obj64 = new MutableStateUpdater(frameDescriptionInput, 19);

                    impl.p0(obj64);
                }

                ap4 descriptionLambda = (ap4) obj64;

                String languageValue = (String) language.getValue();

                boolean changedDialog = impl.g(showSaveDialog);
                Object obj65 = impl.R();

                if (changedDialog || obj65 == empty) {

                    obj65 = new SetStateLambda(showSaveDialog, 10);

                    impl.p0(obj65);
                }

                yo4 dismissLambda = (yo4) obj65;

                // (defaultsMask & 0xe) == 4 is true when impl.i(onClose) reported a change, so a
                // new onClose also rebuilds the confirm action that may call it.
                boolean changedConfirm = impl.g(showSaveDialog) | impl.g(resultPathState) | impl.i(context) | impl.g(frameNameInput) | impl.i(coroutineScope) | impl.i(loader) | impl.i(db) | impl.g(frameDescriptionInput) | impl.g(resultInfoState) | impl.i(frame) | ((defaultsMask & 0xe) == 4);
                Object obj66 = impl.R();

                if (changedConfirm || obj66 == empty) {

                    // The confirm action closes over the dialog flag, the saving flag, onClose,
                    // the limits loader, limitsState, the database, the frame and both text
                    // holders. It is the only code shown here that receives limitsState besides
                    // the banner's dismiss lambda.
                    PromptConfirmLambda confirm = new PromptConfirmLambda(showSaveDialog, context, coroutineScope, resultPathState, frameNameInput, savingFrame, onClose, loader, limitsState, db, frame, frameDescriptionInput, resultInfoState);

                    impl.p0(confirm);
                    obj66 = confirm;
                }

                drawPromptTabs(frameName, nameLambda, description, descriptionLambda, languageValue, dismissLambda, (yo4) obj66, impl, 0);

                impl.r(false);

            } else {

                impl.f0(954028220);
                impl.r(false);
            }

            PlanLimits limits = (PlanLimits) limitsState.getValue();

            // The banner branch is keyed 954056399 and the empty branch 954056398. Each opens and
            // closes exactly one group.
            if (limits == null) {

                impl.f0(954056398);
                impl.r(false);

            } else {

                impl.f0(954056399);

                int usedCount = limits.usedCount;
                int maxCount = limits.maxCount;
                String label = limits.label();
                // The plan tier is normalized through PaymentComposables.normalizePlanTier before
                // display, while usedCount and maxCount are passed through unchanged.
                String normalized = PaymentComposables.normalizePlanTier(limits.planTier);

                Object obj73 = impl.R();

                if (obj73 == empty) {

                    // Dismissing the banner goes through SetStateLambda(limitsState, 11), built
                    // once because limitsState itself never changes.
                    obj73 = new SetStateLambda(limitsState, 11);

                    impl.p0(obj73);
                }

                LimitBanners.showLimitBanner(usedCount, maxCount, label, normalized, (yo4) obj73, impl, 24576);

                impl.r(false);
            }

        } else {

            impl.Z();
            // When impl.W returns false, the caller's viewModel is passed on as is, so the stored
            // object keeps it.
            resolvedViewModel = viewModel;
        }

        cu8 scope = impl.v();

        if (scope != null) {
            // The object stored in scope.d gets resolvedViewModel rather than the argument, so a
            // view model looked up through the owner is kept.
            scope.d = new BoothActionHandler(onClose, resolvedViewModel, changed, 0);
        }
    }

    /**
     * Turns the frame geometry and the user's choices into the prompt package. It collects layout
     * facts, cleans the brief of clutter phrases, picks a treatment, style, mood, palette, accents
     * and text mode, assembles a negative list, fits the brief into a 7400-character and 1100-word
     * budget, and returns null when any check fails.
     */
    public static final AiFramePromptPackage buildArtworkPrompt(LockedFrameLayout frame, PromptHolder holder, tw6 stateOne, tw6 stateTwo, tw6 stateThree, tw6 stateFour, String str) {

        ux8 whitespace = ImagePromptBuilder.WHITESPACE;

        String input = (String) stateOne.getValue();

        String mode;

        if (holder != null) {

            String size = (String) stateTwo.getValue();

            // The logo size phrase is chosen only when a holder exists. "small" and "large" map to
            // their own phrases, and any other value, including null, gets the medium phrase.
            mode = vj5.g(size, "small") ? "keep the logo small and subtle" : vj5.g(size, "large") ? "make the logo prominent and large" : "keep the logo at a balanced medium size";

        } else {
            mode = "";
        }

        boolean z = holder != null;
        String tag = (String) stateThree.getValue();

        // style is the first PhotoStyle whose name() exactly equals the detail level value. A
        // lowercase value such as "simple" finds nothing, and style stays null until the hint
        // fallback below.
        Iterator it = PhotoStyle.getEntries().iterator();
        Object obj2;

        do {
            if (!it.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it.next();
        } while (!vj5.g(((PhotoStyle) obj2).name(), (String) stateFour.getValue()));

        PhotoStyle style = (PhotoStyle) obj2;

        str.getClass();
        input.getClass();

        ux8 pattern = ImagePromptBuilder.WHITESPACE;

        frame.getClass();
        // Validation runs before any slot is read, so an invalid frame stops here, before any
        // geometry is computed.
        LayoutValidator.validate(frame);

        SlotLayout slotLayout = frame.layoutPreset;
        CanvasPreset paper = frame.paperPreset;
        List slots = frame.slots;

        Iterable iterable = (Iterable) slots;

        Iterator interator = iterable.iterator();

        // minTop is the smallest top over all slots. An empty slot list skips all of this and ends
        // at the last ut5.h() call with null.
        if (interator.hasNext()) {

            int minTop = ((GuideSlot) interator.next()).top;

            while (interator.hasNext()) {
                int nextTop = ((GuideSlot) interator.next()).top;

                if (minTop > nextTop) {
                    minTop = nextTop;
                }
            }

            Iterator iterator2 = iterable.iterator();

            if (iterator2.hasNext()) {

                // maxBottom is the largest value of bottom() over all slots. Together with minTop
                // it bounds the occupied band of the canvas.
                int maxBottom = ((GuideSlot) iterator2.next()).bottom();

                while (iterator2.hasNext()) {
                    int nextBottom = ((GuideSlot) iterator2.next()).bottom();

                    if (maxBottom < nextBottom) {
                        maxBottom = nextBottom;
                    }
                }

                // number of slots per row
                LinkedHashMap counts = new LinkedHashMap<>();

                for (GuideSlot next : (Iterable<GuideSlot>) iterable) {

                    Integer key = next.rowIndex;
                    Object value = counts.get(key);

                    // The containsKey check keeps a key that is present but mapped to null from
                    // being replaced. A new xv8 counter is made only for a row index not seen
                    // before.
                    if (value == null && !counts.containsKey(key)) {
                        value = new xv8();
                    }

                    xv8 counter = (xv8) value;
                    counter.a++;

                    counts.put(key, counter);
                }

                // After counting, each counter is replaced in place by its count from .a, so
                // groups maps row index to an Integer count. For example, six slots in rows 0, 0,
                // 1, 1, 2, 2 give {0=2, 1=2, 2=2}.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    entry.setValue(((xv8) entry.getValue()).a);
                }

                Map groups = counts;

                // two identical strips: three rows of two slots, unless the frame says so itself
                boolean isStrip;

                if (frame.isStrip) {
                    isStrip = true;
                } else if (slots.size() == 6 && groups.size() == 3) {

                    isStrip = true;

                    for (Object count : groups.values()) {
                        if (((Number) count).intValue() != 2) {
                            isStrip = false;
                            break;
                        }
                    }

                } else {
                    isStrip = false;
                }

                yv0 position = ReflectionHelpers.getAnchor(frame);

                GuideSlot last = (GuideSlot) oz1.G(slots);

                // Width and height of the slot returned by oz1.G stand for the slot size of every
                // window in LayoutFacts, so layouts are expected to use one window size.
                int slotDepth = last.width;
                int slotHeight = last.height;

                Iterable iterable2 = (Iterable) slots;
                int arrSize = pz1.d(iterable2, 10);

                ArrayList list3 = new ArrayList<>(arrSize);

                // Each slot contributes its (left, top) pair in slot list order. These pairs are
                // the window map that LayoutFacts carries into the prompt.
                for (GuideSlot next2 : (Iterable<GuideSlot>) iterable2) {
                    Integer left = next2.left;
                    Integer top = next2.top;

                    list3.add(new fh7(left, top));
                }

                int gutter = frame.gutterPx;

                Iterator iterator6 = iterable2.iterator();

                if (iterator6.hasNext()) {

                    int minLeft = ((GuideSlot) iterator6.next()).left;

                    while (iterator6.hasNext()) {
                        int nextLeft = ((GuideSlot) iterator6.next()).left;

                        if (minLeft > nextLeft) {
                            minLeft = nextLeft;
                        }
                    }

                    int canvasW = paper.getCanvasWidthPx();
                    int canvasH = paper.getCanvasHeightPx();

                    int slotsSize = slots.size();
                    int sizePerCol = slotLayout.getColumns();
                    int sizePerRow = slotLayout.getRows();
                    // stripDepth is the space below the lowest window. A 1800-pixel-high canvas
                    // with maxBottom 1620 leaves 180.
                    int stripDepth = paper.getCanvasHeightPx() - maxBottom;

                    int size = slots.size();
                    // For a strip pair the count is per strip: 6 slots give 3. Otherwise it is the
                    // full slot count.
                    int halfSize = isStrip ? size / 2 : size;

                    // Rounded corners are reported only for a ROUNDED_RECTANGLE with a positive
                    // radius. A rounded shape with radius 0 is described as square.
                    String slotShape = last.shape == SlotShape.ROUNDED_RECTANGLE && last.cornerRadius > 0 ? "rounded corners" : "square corners";

                    LayoutFacts layoutFacts = new LayoutFacts(canvasW, canvasH, slotsSize, sizePerCol, sizePerRow, minTop, stripDepth, position, isStrip, halfSize, slotShape, slotDepth, slotHeight, list3, gutter, minLeft);

                    ArrayList patterns = ClutterPatterns.patterns;

                    // phrases taken out of the brief by the clutter patterns
                    ArrayList list5 = new ArrayList<>();
                    Iterator patternIterator = ClutterPatterns.patterns.iterator();

                    String replaced = str;

                    // Each clutter pattern is applied to the text left by the previous one. Every
                    // match is recorded in list5 and then replaced by a space, so pattern order
                    // changes what later patterns can still match.
                    while (patternIterator.hasNext()) {

                        ux8 pattern2 = (ux8) patternIterator.next();
                        bt4 matches = ux8.b(pattern2, replaced);
                        at4 matches2 = new at4(matches);

                        while (matches2.hasNext()) {
                            list5.add(bca.y0(((ah6) (xg6) matches2.next()).c()).toString());
                        }

                        replaced = pattern2.g(replaced, " ");
                    }

                    // After removal, doubled commas are collapsed to ", ". Stray runs of , . ; :
                    // that stand alone between spaces are dropped, and whitespace runs become one
                    // space. For example, "gold , , , pastel" becomes "gold, pastel".
                    Pattern commaPattern = Pattern.compile("\\s*,\\s*,+");
                    commaPattern.getClass();

                    String s12 = commaPattern.matcher(replaced).replaceAll(", ");
                    s12.getClass();

                    Pattern spacePattern = Pattern.compile("(^|\\s)[,.;:]+(?=\\s|$)");
                    spacePattern.getClass();

                    String s13 = spacePattern.matcher(s12).replaceAll(" ");
                    s13.getClass();

                    Pattern wsPattern = Pattern.compile("\\s+");
                    wsPattern.getClass();

                    String s14 = wsPattern.matcher(s13).replaceAll(" ");
                    s14.getClass();

                    String trimmed = bca.y0(s14).toString();

                    // Briefs longer than 1200 characters are cut through bca.v0 with 1200 and then
                    // bca.s0 with a space before use, so the cleaned brief kept in the package is
                    // also limited.
                    if (trimmed.length() > 1200) {

                        String take = bca.v0(1200, trimmed);
                        trimmed = bca.y0(bca.s0(' ', take, take)).toString();
                    }

                    // The removed phrases are passed through oz1.y0 and then oz1.u0 before they
                    // are stored in the package as their own list.
                    List uniqueList = oz1.u0(oz1.y0(list5));
                    trimmed.getClass();

                    String cleaned = bca.y0(trimmed).toString();
                    String normalizedSlug = ImagePromptBuilder.WHITESPACE.g(cleaned, " ");

                    // If bca.R accepts the cleaned text, "restrained event frame" is used as the
                    // brief from here on. This covers a brief made entirely of clutter phrases.
                    if (bca.R(normalizedSlug)) {
                        normalizedSlug = "restrained event frame";
                    }

                    Iterator interator2 = ((Iterable) VisualTreatmentCatalog.treatments).iterator();
                    Object selectedTreatment;

                    do {
                        if (!interator2.hasNext()) {
                            selectedTreatment = null;
                            break;
                        }
                        selectedTreatment = interator2.next();
                    } while (!((AiFrameVisualTreatment) selectedTreatment).treatmentId.equals(tag));

                    AiFrameVisualTreatment found = (AiFrameVisualTreatment) selectedTreatment;
                    // An unknown or null treatment id falls back to
                    // VisualTreatmentCatalog.defaultTreatment, so a treatment is always chosen.
                    AiFrameVisualTreatment treatmentSelected = found == null ? VisualTreatmentCatalog.defaultTreatment : found;

                    // With no explicit style, the hints are tried in the order simple, rich,
                    // balanced. A brief that matches both the simple and rich hints therefore gets
                    // SIMPLE, and a brief with no match also gets SIMPLE.
                    if (style == null) {

                        if (ImagePromptBuilder.SIMPLE_HINT.a.matcher(normalizedSlug).find()) {
                            style = PhotoStyle.SIMPLE;
                        } else if (ImagePromptBuilder.RICH_HINT.a.matcher(normalizedSlug).find()) {
                            style = PhotoStyle.RICH;
                        } else if (ImagePromptBuilder.BALANCED_HINT.a.matcher(normalizedSlug).find()) {
                            style = PhotoStyle.BALANCED;
                        } else {
                            style = PhotoStyle.SIMPLE;
                        }
                    }

                    List hints = StyleHintCatalog.hints;

                    String slugLowered = normalizedSlug.toLowerCase(Locale.ROOT);
                    slugLowered.getClass();
                    String moodText = bca.y0(slugLowered).toString();

                    AiFrameMood mood;

                    // Mood detection needs at least 3 characters of lowercased brief. Shorter text
                    // leaves mood null.
                    if (moodText.length() >= 3) {

                        Iterable moods = (Iterable) MoodPresets.MOODS;

                        ArrayList list7 = new ArrayList<>();

                        for (AiFrameMood modifier : (Iterable<AiFrameMood>) moods) {

                            Iterable frames = (Iterable) modifier.keywords;
                            ArrayList list9 = new ArrayList<>();

                            for (String margin : (Iterable<String>) frames) {

                                bt4 matches = ux8.b(WordPatternCache.wordPattern(margin), moodText);
                                at4 iterator14 = new at4(matches);

                                Object last3;

                                // For each keyword only the last match in the brief is kept,
                                // paired with its mood and the offset read from b().a.
                                if (!iterator14.hasNext()) {
                                    last3 = null;
                                } else {
                                    last3 = iterator14.next();

                                    while (iterator14.hasNext()) {
                                        last3 = iterator14.next();
                                    }
                                }

                                xg6 lastMatch = (xg6) last3;
                                fh7 hit;

                                if (lastMatch != null) {
                                    Integer start = ((ah6) lastMatch).b().a;
                                    hit = new fh7(modifier, start);
                                } else {
                                    hit = null;
                                }

                                if (hit != null) {
                                    list9.add(hit);
                                }
                            }

                            oz1.u(list7, list9);
                        }

                        Iterator iterator15 = list7.iterator();
                        Object item;

                        if (!iterator15.hasNext()) {
                            item = null;
                        } else {

                            item = iterator15.next();

                            if (iterator15.hasNext()) {

                                // The pair with the greatest offset wins, and equal offsets keep
                                // the earlier pair. So the mood whose keyword appears latest in
                                // the brief is chosen: a keyword at offset 2 loses to one at
                                // offset 15.
                                int maxIndex = ((Number) ((fh7) item).b).intValue();

                                do {
                                    Object next5 = iterator15.next();
                                    int nextIndex = ((Number) ((fh7) next5).b).intValue();

                                    if (maxIndex < nextIndex) {
                                        item = next5;
                                        maxIndex = nextIndex;
                                    }
                                } while (iterator15.hasNext());
                            }
                        }

                        fh7 best = (fh7) item;

                        if (best != null) {
                            mood = (AiFrameMood) best.a;
                        } else {
                            mood = null;
                        }

                    } else {
                        mood = null;
                    }

                    List presets = PaletteCatalog.presets;

                    String paletteLowered = normalizedSlug.toLowerCase(Locale.ROOT);
                    paletteLowered.getClass();
                    String paletteText = bca.y0(paletteLowered).toString();

                    int paletteLength = paletteText.length();
                    List quoted = bi3.a;
                    List results2;

                    // Palette matching also needs at least 3 characters. Otherwise results2 is
                    // bi3.a, the same list that later serves as the empty quoted default.
                    if (paletteLength < 3) {
                        results2 = quoted;
                    } else {

                        ArrayList list10 = new ArrayList<>();
                        results2 = list10;

                        for (Object element : (Iterable) PaletteCatalog.presets) {

                            Iterable keywords = (Iterable) ((AiFrameModifier) element).keywords;

                            if (keywords instanceof Collection && ((Collection) keywords).isEmpty()) {
                                continue;
                            }

                            // A preset is added once on its first matching keyword. The break
                            // stops the same preset from being added again for a second keyword.
                            for (String keyword : (Iterable<String>) keywords) {
                                if (WordPatternCache.wordPattern(keyword).a.matcher(paletteText).find()) {
                                    list10.add(element);
                                    break;
                                }
                            }
                        }
                    }

                    ColorTone tone = PaletteCatalog.classifyTone(normalizedSlug);

                    String toneTag = null;

                    if (tone != null) {

                        List presets3 = PaletteCatalog.presets;

                        // Ordinal 0 takes the phrase of the "pure-white" preset and ordinal 1
                        // takes "mono-bw". If that preset id is missing from the catalog, toneTag
                        // stays null and the keyword-matched colour below is used instead.
                        switch (tone.ordinal()) {

                            case 0: {

                                Iterator iterator18 = ((Iterable) presets3).iterator();
                                Object matched;

                                do {
                                    if (!iterator18.hasNext()) {
                                        matched = null;
                                        break;
                                    }
                                    matched = iterator18.next();
                                } while (!((AiFrameModifier) matched).modifierId.equals("pure-white"));

                                if (matched != null) {
                                    toneTag = ((AiFrameModifier) matched).phrase;
                                }

                                break;
                            }

                            case 1: {

                                Iterator iterator19 = ((Iterable) presets3).iterator();
                                Object matched2;

                                do {
                                    if (!iterator19.hasNext()) {
                                        matched2 = null;
                                        break;
                                    }
                                    matched2 = iterator19.next();
                                } while (!((AiFrameModifier) matched2).modifierId.equals("mono-bw"));

                                if (matched2 != null) {
                                    toneTag = ((AiFrameModifier) matched2).phrase;
                                }

                                break;
                            }

                            // Any other tone ordinal calls na3.a() and returns null, so adding a
                            // tone without a case here makes every brief with that tone produce no
                            // package.
                            default:
                                na3.a();
                                return null;
                        }
                    }

                    // Without a tone phrase, the first matched preset of kind COLOR supplies the
                    // colour phrase. If none matched, no colour phrase is given.
                    if (toneTag == null) {

                        Iterator iterator21 = ((Iterable) results2).iterator();
                        Object found2;

                        do {
                            if (!iterator21.hasNext()) {
                                found2 = null;
                                break;
                            }
                            found2 = iterator21.next();
                        } while (((AiFrameModifier) found2).kind != DesignElementKind.COLOR);

                        if (found2 != null) {
                            toneTag = ((AiFrameModifier) found2).phrase;
                        } else {
                            toneTag = null;
                        }
                    }

                    ArrayList accents = new ArrayList<>();

                    if (accents.isEmpty()) {

                        ArrayList list11 = new ArrayList<>();

                        // Only ORNAMENT and PATTERN presets become accents, kept in the order the
                        // palette match found them.
                        for (Object element : (Iterable) results2) {

                            DesignElementKind kind = ((AiFrameModifier) element).kind;

                            if (kind != DesignElementKind.ORNAMENT && kind != DesignElementKind.PATTERN) {
                                continue;
                            }

                            list11.add(element);
                        }

                        accents = new ArrayList<>(pz1.d(list11, 10));

                        for (AiFrameModifier modifier5 : (ArrayList<AiFrameModifier>) list11) {
                            accents.add(modifier5.phrase);
                        }
                    }

                    HashSet seenSlugs = new HashSet<>();
                    ArrayList output = new ArrayList<>();

                    Iterator iterator24 = accents.iterator();

                    while (iterator24.hasNext()) {

                        Object rawSlug = iterator24.next();

                        String slugLowered2 = ((String) rawSlug).toLowerCase(Locale.ROOT);
                        slugLowered2.getClass();

                        // Duplicates are compared in lowercase with Locale.ROOT, but the first
                        // spelling is what is kept. "Gold Foil" followed by "gold foil" keeps
                        // "Gold Foil" only.
                        if (seenSlugs.add(slugLowered2)) {
                            output.add(rawSlug);
                        }
                    }

                    // The deduplicated accents are passed through oz1.o0 with 2 before they reach
                    // StyleDirection.
                    List texturePattern = oz1.o0(output, 2);

                    Iterator iterator25 = ((Iterable) results2).iterator();
                    Object texture;

                    do {
                        if (!iterator25.hasNext()) {
                            texture = null;
                            break;
                        }
                        texture = iterator25.next();
                    } while (((AiFrameModifier) texture).kind != DesignElementKind.TEXTURE);

                    // The first TEXTURE preset among the palette matches supplies the texture
                    // phrase, otherwise it is null.
                    String textureTag = texture != null ? ((AiFrameModifier) texture).phrase : null;

                    TextMode mode2;

                    // A no-text hint wins over everything else. Otherwise an editorial hint gives
                    // EDITORIAL and any other brief gives AUTO.
                    if (ImagePromptBuilder.NO_TEXT_HINT.a.matcher(normalizedSlug).find()) {

                        mode2 = TextMode.NO_TEXT;

                    } else {

                        mode2 = TextMode.EDITORIAL;

                        if (mode2 != null && !ImagePromptBuilder.EDITORIAL_HINT.a.matcher(normalizedSlug).find()) {
                            mode2 = TextMode.AUTO;
                        }
                    }

                    // Without a logo the size phrase is discarded, so logoHint below is null and
                    // no logo wording reaches the direction.
                    if (!z) {
                        mode = null;
                    }

                    String trimmedMode;
                    String logoHint;

                    // The logo hint is the size phrase with whitespace collapsed and passed
                    // through bca.v0 with 100. It becomes null when bca.R accepts the result.
                    if (mode == null || (trimmedMode = bca.y0(mode).toString()) == null
                            || (logoHint = bca.y0(bca.v0(100, ImagePromptBuilder.WHITESPACE.g(trimmedMode, " "))).toString()) == null || bca.R(logoHint)) {
                        logoHint = null;
                    }

                    yv0 anchor = layoutFacts.brandingPosition;

                    StyleDirection direction = new StyleDirection(normalizedSlug, anchor, treatmentSelected, style, mode2, z, logoHint, toneTag, texturePattern, textureTag, mood);

                    // Quoted wording is collected only when text is allowed. With NO_TEXT, quoted
                    // stays bi3.a, and the "misspelled or paraphrased" negative below is never
                    // added.
                    if (mode2 != TextMode.NO_TEXT) {

                        g3b quotedMatches = dj9.u(ux8.b(ImagePromptBuilder.QUOTED_TEXT, normalizedSlug), new PromptTextLambda(8));
                        PromptTextLambda filter = new PromptTextLambda(9);

                        quoted = dj9.x(dj9.w(dj9.m(new s44(quotedMatches, true, filter)), 3));
                    }

                    String secondaryRef;

                    // The logo is referenced as a second input image only when a logo holder
                    // exists; the layout guide is always "input image 1".
                    if (!z) {
                        secondaryRef = null;
                    } else {
                        secondaryRef = "input image 2";
                    }

                    h66 negatives = pz1.e();
                    negatives.add("small or shrunken photo windows, photos scaled down to make room for decoration");
                    negatives.add("thick heavy border, wide frame margins, wide mat, oversized banner, empty branding slab");
                    negatives.add("reshaped, shifted, rotated, rounded, resized, or merged photo windows");
                    negatives.add("photo windows of unequal size, drifted from the map, or unevenly spaced");

                    yv0 bottom = yv0.BOTTOM;
                    yv0 branding = layoutFacts.brandingPosition;

                    // The band is forbidden on the opposite edge. With branding at BOTTOM the
                    // negative names "top", and any other position names "bottom".
                    negatives.add("branding band on the " + (branding == bottom ? "top" : "bottom") + " edge, or on both edges");

                    negatives.add("typography, logos, shadows, or heavy ornaments inside the photo windows");
                    negatives.add("textured, shaded, gradient, or outlined magenta inside the photo windows");
                    negatives.add("saturated magenta, fuchsia, hot pink, or neon pink-purple in the decorative artwork");
                    negatives.add("ornaments covering the middle of a photo window");
                    negatives.add("giant character mascot, full-height figure, poster-sized subject dominating the frame");
                    negatives.add("coordinates, pixel numbers, measurements, rulers, guide annotations, watermarks");
                    negatives.add("uneven or asymmetric margins, unequal padding around the photo windows");
                    negatives.add("low resolution, blurry edges, broken layout");

                    boolean coordinatedPair = layoutFacts.isCoordinatedPair;

                    // For a strip pair, the center cut is always protected. The mirror requirement
                    // is dropped when the brief matches the asymmetry hint.
                    if (coordinatedPair) {

                        if (!ImagePromptBuilder.ASYMMETRY_HINT.a.matcher(normalizedSlug).find()) {
                            negatives.add("left and right strips that differ in layout, palette, ornament, typography, or branding");
                        }

                        negatives.add("artwork crossing or straddling the center cut");
                    }

                    // Treatment negatives come after the layout negatives and before the style,
                    // text and tone ones, so they are kept in that order in the joined list.
                    negatives.addAll((Collection) treatmentSelected.negatives);

                    if (style == PhotoStyle.SIMPLE) {
                        negatives.add("ornate clutter, busy all-over patterns, excessive motifs, more than two accent clusters per strip");
                    }

                    switch (mode2) {

                        case NO_TEXT: {
                            negatives.add("text, letters, numerals, captions, pseudo-text");
                            break;
                        }

                        default: {
                            negatives.add("long paragraphs, random filler words, illegible typography");

                            if (!((Collection) quoted).isEmpty()) {
                                negatives.add("misspelled or paraphrased quoted wording");
                            }

                            break;
                        }
                    }

                    ColorTone tone2 = PaletteCatalog.classifyTone(normalizedSlug);

                    int toneId;

                    if (tone2 == null) {
                        toneId = -1;
                    } else {
                        toneId = ColorToneSwitch.$SwitchMap$unnamed$ColorTone[tone2.ordinal()];
                    }

                    // A null tone gives -1 and adds nothing. Switch value 1 forbids warm off-white
                    // tints and 2 forbids sepia tints. Any other value calls na3.a() and returns
                    // null.
                    if (toneId != -1) {

                        if (toneId != 1) {

                            if (toneId != 2) {
                                na3.a();
                                return null;
                            }

                            negatives.add("cream, ivory, beige, sepia, colored tint");

                        } else {
                            negatives.add("cream, ivory, beige, off-white, warm tint");
                        }
                    }

                    // The negatives pass through pz1.c and oz1.A, are joined with ", ", and are
                    // then limited by truncateToLimit with 1500 and 200.
                    String trimmed2 = ImagePromptBuilder.truncateToLimit(1500, 200, oz1.O((Iterable) oz1.A(pz1.c(negatives)), ", ", null, null, null, 62));

                    // prompt with a placeholder where the brief goes, to measure the remaining budget
                    String source = oz1.O(ImagePromptBuilder.buildPrompt(layoutFacts, "input image 1", direction, quoted, secondaryRef, "BriefBudgetMarker"), "\n\n", null, null, null, 62);

                    // 7382 is 7400 minus 18, the length of "\n\nStrictly avoid:\n". Subtracting
                    // the marker's 17 characters from the draft length leaves only the fixed
                    // prompt text. With negatives of 900 characters and a draft of 3000, the brief
                    // may use 7382 - 900 - 2983 = 3499 characters.
                    int lineBudget = 7382 - trimmed2.length() - (source.length() - 17);
                    int briefChars = lineBudget < 0 ? 0 : lineBudget;

                    ux8 word = ImagePromptBuilder.WORD;

                    // The word budget is counted the same way: 1100 minus the words of the
                    // negatives, of the separator, and of the draft without the marker's words. A
                    // negative budget is clamped to 0 before use.
                    int tokenBudget = 1100 - dj9.l(ux8.b(word, trimmed2)) - dj9.l(ux8.b(word, "\n\nStrictly avoid:\n"))
                            - (dj9.l(ux8.b(word, source)) - dj9.l(ux8.b(word, "BriefBudgetMarker")));

                    // The prompt is rebuilt with the brief cut to both budgets, so the brief is
                    // the only part shortened to fit.
                    String final3 = oz1.O(ImagePromptBuilder.buildPrompt(layoutFacts, "input image 1", direction, quoted, secondaryRef, ImagePromptBuilder.truncateToLimit(briefChars, tokenBudget < 0 ? 0 : tokenBudget, normalizedSlug)), "\n\n", null, null, null, 62);
                    int promptLength = final3.length() + 18;

                    // The budgets are checked again on the final text. Going over 7400 characters
                    // or 1100 words ends in i80.p("Check failed.") and a null result instead of a
                    // package.
                    if (trimmed2.length() + promptLength <= 7400) {

                        if (dj9.l(ux8.b(word, new StringBuilder(final3).append("\n\nStrictly avoid:\n").append(trimmed2).toString())) <= 1100) {

                            // The summary reads as the slot count, then columns x rows, then slot
                            // size and canvas size through appendSize, and ends with ";
                            // coordinatedPair=" and the flag.
                            StringBuilder rawReport = new StringBuilder();
                            rawReport.append(layoutFacts.slotCount);
                            rawReport.append(" slots (");
                            rawReport.append(layoutFacts.columns);
                            rawReport.append("x");
                            rawReport.append(layoutFacts.rows);
                            LayoutReportFormat.appendSize(layoutFacts.slotWidth, layoutFacts.slotHeight, ") of ", "x", rawReport);
                            LayoutReportFormat.appendSize(layoutFacts.canvasWidth, layoutFacts.canvasHeight, " on ", "x", rawReport);

                            String summary = rawReport.append("; coordinatedPair=").append(coordinatedPair).toString();
                            String reportArg = layoutFacts.describeWindows();
                            String accessoryStr = branding.name().toLowerCase(Locale.ROOT);
                            accessoryStr.getClass();

                            // The detail report lists the window positions from describeWindows
                            // and the branding edge in lowercase, for example "... branding band
                            // at the bottom.".
                            String detailReport = "Chroma-keyed photo windows at " + reportArg + "; branding band at the " + accessoryStr + ".";
                            String modeId = treatmentSelected.treatmentId;
                            String articleId = mood != null ? mood.moodId : null;

                            // The package keeps the final prompt, the negatives, both reports, the
                            // cleaned brief and the removed phrases. It also holds the treatment
                            // id, the mood id (null without a mood), the style, the text mode, the
                            // value 2 and the direction.
                            return new AiFramePromptPackage(final3, trimmed2, summary, detailReport, trimmed, uniqueList, modeId, articleId, style, mode2, 2, direction);
                        }

                        i80.p("Check failed.");
                        return null;
                    }

                    i80.p("Check failed.");
                    return null;
                }

                ut5.h();
                return null;
            }

            ut5.h();
            return null;
        }

        ut5.h();
        return null;
    }

    /**
     * Starts the generation coroutine on scope unless the stateOne flag is already true. While
     * that flag stays set, repeated calls do nothing.
     */
    public static final void launchGenerationIfIdle(tc2 scope, tw6 stateOne, AiFrameGenerationRepository repo, Context context, tw6 stateTwo, tw6 stateThree, tw6 stateFour, tw6 stateFive, tw6 stateSix, tw6 stateSeven, tw6 stateEight, tw6 stateNine, tw6 stateTen, tw6 stateEleven, tw6 stateTwelve, tw6 stateThirteen, q9a language, tw6 stateFourteen, tw6 stateFifteen, tw6 stateSixteen, tw6 stateSeventeen) {

        if ((Boolean) stateOne.getValue()) {
            return;
        }

        // The coroutine receives all seventeen holders, the repository, the context and the
        // language. The flag itself is passed in the position after stateThirteen.
        azd.c(scope, null, null, new AiFrameGenerationCoroutine(repo, context, stateTwo, stateThree, stateFour, stateFive, stateSix, stateSeven, stateEight, stateNine, stateTen, stateEleven, stateTwelve, stateThirteen, stateOne, language, stateFourteen, stateFifteen, stateSixteen, stateSeventeen, null), 3);
    }

    public static final void startArtworkGeneration(Context context, boolean b, String str, LockedFrameLayout lockedFrameLayout, PromptHolder promptHolder, tc2 scope, tw6 stateOne, tw6 stateTwo, q9a language, tw6 stateThree, tw6 stateFour, tw6 stateFive, tw6 stateSix, tw6 stateSeven, tw6 stateEight, tw6 stateNine, tw6 stateTen, tw6 stateEleven, AiFrameGenerationRepository repo, tw6 stateTwelve, tw6 stateThirteen, tw6 stateFourteen) {

        // Every request is described as two strips of three photos, with "STRIP" and "RECTANGLE"
        // as fixed layout names, whatever the slot list contains.
        Integer photosPerStrip = 3;
        Integer stripCount = 2;

        // A request already in progress (stateOne true) is ignored without any message. A pending
        // one (stateTwo true) shows a toast telling the user to check the result first.
        if ((Boolean) stateOne.getValue()) {
            return;
        }

        if ((Boolean) stateTwo.getValue()) {

            Toast.makeText(context,
                    vj5.g((String) language.getValue(), "id")
                    ? "Masih ada proses generate berjalan \u2014 tekan Cek Hasil dulu."
                    : "A generation is still running \u2014 tap Check Result first.", 0).show();
            return;
        }

        // When b is false only a toast is shown, and nothing is marked as generating.
        if (!b) {
            Toast.makeText(context, "Deskripsikan dulu gaya frame-nya", 0).show();
            return;
        }

        // The generating flag and the status text are set before the prompt is built, so the
        // screen shows progress even if building takes time.
        stateOne.setValue(Boolean.TRUE);
        stateThree.setValue("Generating artwork...");

        AiFramePromptPackage pkg = buildArtworkPrompt(lockedFrameLayout, promptHolder, stateFive, stateSix, stateSeven, stateEight, ((yva) stateFour.getValue()).a.b);

        List slots = lockedFrameLayout.slots;

        // The draft and the pending record carry the same values in the same roles: slot count,
        // position name, prompt text, treatment, detail, character, logo fields, logo size and
        // event text. 262146 is passed as the same flags value to both.
        AiFrameDraft aiDraft = new AiFrameDraft("", null, ((yva) stateFour.getValue()).a.b, slots.size(),
                ((yv0) stateNine.getValue()).name(), "STRIP", "RECTANGLE", 0, (String) stateSeven.getValue(),
                (String) stateEight.getValue(), (String) stateFive.getValue(), stripCount, photosPerStrip,
                promptHolder != null ? promptHolder.path : null, promptHolder != null ? promptHolder.name : null,
                promptHolder != null ? promptHolder.mimeType : null, (String) stateSix.getValue(),
                (String) stateTen.getValue(), 0L, 262146, null);

        AiFramePendingGeneration generation = new AiFramePendingGeneration("", null, slots.size(),
                ((yv0) stateNine.getValue()).name(), "STRIP", "RECTANGLE", 0, ((yva) stateFour.getValue()).a.b,
                (String) stateSeven.getValue(), (String) stateEight.getValue(), (String) stateFive.getValue(),
                stripCount, photosPerStrip, promptHolder != null ? promptHolder.path : null,
                promptHolder != null ? promptHolder.name : null, promptHolder != null ? promptHolder.mimeType : null,
                (String) stateSix.getValue(), (String) stateTen.getValue(), 0L, 262146, null);

        // The value of stateEleven is read once here, so the coroutine gets both the holder and
        // the value as it was when the request started.
        String str16 = (String) stateEleven.getValue();

        azd.c(scope, null, null, new AiFrameArtworkGenerator(repo, lockedFrameLayout, pkg, promptHolder, generation, str, context, stateFour, stateSeven, stateNine, stateFive, stateTen, stateSix, stateEleven, stateTwelve, stateThirteen, stateThree, str16, aiDraft, stateTwo, stateOne, stateFourteen, null), 3);
    }

    public static final void setStateFlag(tw6 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Writes the holder's path, name and MIME type, or null to all three when prompt is null,
     * keeping the trio that buildLogoInfo reads in step.
     */
    public static final void setLogoState(tw6 stateOne, tw6 stateTwo, tw6 stateThree, PromptHolder prompt) {
        stateOne.setValue(prompt != null ? prompt.path : null);
        stateTwo.setValue(prompt != null ? prompt.name : null);
        stateThree.setValue(prompt != null ? prompt.mimeType : null);
    }

    /**
     * Draws the proportion guide card followed by a language-dependent note explaining that final
     * openings follow the generated artwork.
     */
    public static final void drawProportionGuide(LockedFrameLayout frame, AiFramePromptPackage promptPackage, String str, boolean z, String str1, boolean z1, String str2, boolean z2, pr6 modifier, m52 composer, int i, int i1) {

        es4 impl = (es4) composer;

        impl.h0(1851566338);

        int mask = i | (impl.i(frame) ? 4 : 2) | (impl.g(str) ? 256 : 128) | (impl.h(z) ? 2048 : 1024) | (impl.g(str1) ? 16384 : 8192) | (impl.h(z1) ? 131072 : 65536) | (impl.g(str2) ? 1048576 : 524288);

        // Bit 0x80 of i1 marks z2 as not supplied. Its slot is then filled with 0xc00000 so that
        // it is not compared, and z2 is forced to false once the body runs.
        int compactDefault = i1 & 0x80;

        if (compactDefault != 0) {
            mask |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            mask |= impl.h(z2) ? 8388608 : 4194304;
        }

        if ((i & 0x6000000) == 0) {
            mask |= impl.g(modifier) ? 67108864 : 33554432;
        }

        // 38347906 is 0x2492482, the lower flag in every compared slot. The comparison skips bit
        // 4, so the unflagged promptPackage slot never blocks skipping.
        if (impl.W(mask & 1, (0x2492483 & mask) != 38347906)) {

            if (compactDefault != 0) {
                z2 = false;
            }

            l02 measurePolicy = j02.a(new r10(14.0F, true, new vg(26)), fu6.Y, impl, 6);
            int hash = Long.hashCode(impl.T);
            nr7 ref = impl.m();

            pr6 visitor = v7e.c(impl, modifier);

            f52.u.getClass();
            impl.j0();

            if (impl.S) {
                impl.l(vx5.b1);
            } else {
                impl.s0();
            }

            vnd.d(impl, r9e.A, measurePolicy);
            vnd.d(impl, r9e.f, ref);
            Integer hashValue = hash;
            vnd.d(impl, r9e.B, hashValue);
            vnd.c(impl);
            vnd.d(impl, r9e.e, visitor);

            fe3 local = AppThemeLocals.theme;

            long primary = ((SettingsHolder) impl.k(local)).palette.p;
            a89 shape = ButtonComponents.buttonShape;

            // The card content receives both strings, all three flags, the frame and str1. The
            // fixed value 12582966 is passed with it.
            ula.a(b0a.e(mr6.a, 1.0F), shape, primary, 0L, 0.0F, 0.0F, null,
                    n7e.h(-616536557, new ProportionGuideContent(str, str2, z1, z2, z, frame, str1), impl), impl, 12582966, 120);

            // Only "id" selects the Indonesian note, matching the other language checks in this
            // file.
            String note = vj5.g(str2, "id")
                    ? "Panduan proporsi sebelum generate. Lubang foto dan overlay akhir mengikuti desain AI."
                    : "A proportional guide before generation. Final photo openings and overlays follow the AI artwork.";

            lxa noteStyle = ((SettingsHolder) impl.k(local)).typography.l;

            mwa.b(note, null, ((SettingsHolder) impl.k(local)).palette.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, impl, 0, 0,
                    131066);

            impl.r(true);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new ProportionGuideRestart(frame, promptPackage, str, z, str1, z1, str2, z2, modifier, i, i1);
        }
    }

    /**
     * Draws the full-width 56-high generate button. Its label, icon and styling depend on z
     * (enabled), z1 (busy) and z2 (a result exists).
     */
    public static final void drawGenerateButton(yo4 ao, boolean z, boolean z1, boolean z2, String str, m52 composer, int i, int i1) {

        es4 impl = (es4) composer;

        impl.h0(-1926815447);

        int mask = i | (impl.i(ao) ? 4 : 2) | (impl.h(z) ? 32 : 16) | (impl.h(z1) ? 256 : 128) | (impl.h(z2) ? 2048 : 1024);

        int labelDefault = i1 & 0x10;
        int fullMask;
        String label;

        // Bit 0x10 of i1 means no label was supplied. Its slot is set to 0x6000 and label becomes
        // null when the body runs, so the built-in text is used.
        if (labelDefault != 0) {
            fullMask = mask | 0x6000;
            label = str;
        } else {
            label = str;
            fullMask = mask | (impl.g(str) ? 16384 : 8192);
        }

        if (impl.W(fullMask & 1, (fullMask & 0x2493) != 9362)) {

            if (labelDefault != 0) {
                label = null;
            }

            sz1[] gradientArr = new sz1[2];

            long primary = bqd.w(impl).a;
            gradientArr[0] = new sz1(primary);

            long secondary = bqd.w(impl).j;
            gradientArr[1] = new sz1(secondary);

            r56 brush = bqd.A(pz1.k(gradientArr));
            a89 shape = c89.b(28.0F);

            // A busy button keeps the gradient even when it is disabled, because highlighting uses
            // z || z1.
            boolean highlighted = z || z1;

            long contentColor;

            // Each branch opens and closes its own group with a distinct key, so the call sequence
            // has the same shape whichever colour is chosen.
            if (highlighted) {
                impl.f0(479618502);
                contentColor = bqd.w(impl).b;
                impl.r(false);
            } else {
                impl.f0(479675263);
                contentColor = bqd.w(impl).s;
                impl.r(false);
            }

            mr6 base = mr6.a;
            pr6 clipped = q4e.a(b0a.g(b0a.e(base, 1.0F), 56.0F), shape);
            pr6 background;

            // Highlighted buttons fill with the two-colour gradient. The others get a flat fill
            // plus a 1-wide border in another palette colour using the same 28 shape.
            if (highlighted) {
                impl.f0(479902772);
                impl.r(false);
                background = qm7.a(base, brush, null, 6);
            } else {
                impl.f0(479981915);
                background = fyd.a(qm7.b(base, bqd.w(impl).H, zhd.a), 1.0F, bqd.w(impl).B, shape);
                impl.r(false);
            }

            // Clicks reach ao only when z is true. The click handling is added after the clip and
            // background, so it covers the whole shaped button.
            pr6 clickable = t8c.b(clipped.B(background), z, null, ao, 14);

            zi6 boxPolicy = lv0.c(fu6.f, false);
            int hash = Long.hashCode(impl.T);
            nr7 ref = impl.m();
            pr6 boxModifier = v7e.c(impl, clickable);

            f52.u.getClass();
            impl.j0();

            // Two nodes are opened here, the box and then the row inside it, and the two
            // impl.r(true) calls at the end close them in reverse order.
            boolean inserting = impl.S;
            do5 nodeFactory = vx5.b1;

            if (inserting) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }

            g42 policyKey = r9e.A;
            vnd.d(impl, policyKey, boxPolicy);
            g42 compositionKey = r9e.f;
            vnd.d(impl, compositionKey, ref);
            Integer hashValue = hash;
            g42 hashKey = r9e.B;
            vnd.d(impl, hashKey, hashValue);
            vnd.c(impl);
            g42 modifierKey = r9e.e;
            vnd.d(impl, modifierKey, boxModifier);

            qm0 verticalAlignment = fu6.Q;
            m89 rowPolicy = l89.a(u10.a, verticalAlignment, impl, 48);
            int rowHash = Long.hashCode(impl.T);
            nr7 rowRef = impl.m();
            pr6 rowModifier = v7e.c(impl, base);

            impl.j0();

            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }

            vnd.d(impl, policyKey, rowPolicy);
            vnd.d(impl, compositionKey, rowRef);
            ComposeOutlines.setCompositeHash(rowHash, impl, hashKey, impl);
            vnd.d(impl, modifierKey, rowModifier);

            // While busy, hcd.a is drawn at size 18 in the content colour. Otherwise the icon from
            // uvd.f() is drawn at size 20.
            if (z1) {
                impl.f0(1329583630);
                hcd.a(b0a.n(base, 18.0F), contentColor, null, impl, 6, 4);
                impl.r(false);
            } else {
                impl.f0(1329768700);
                j95.a(uvd.f(), null, b0a.n(base, 20.0F), contentColor, impl, 432, 0);
                impl.r(false);
            }

            w8d.b(impl, b0a.r(base, 10.0F));

            // With no label, busy wins over regenerate, which wins over generate. z1 true shows
            // the Indonesian "Mendesain artwork…" even when z2 is also true.
            String text = label == null ? z1 ? "Mendesain artwork\u2026" : z2 ? "Regenerate Artwork" : "Generate Artwork"
                    : label;

            lxa textStyle = bqd.z(impl).i;

            mwa.b(text, null, contentColor, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, impl, 1572864, 0, 131002);

            impl.r(true);
            impl.r(true);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new GenerateButtonRestart(ao, z, z1, z2, label, i, i1);
        }
    }

    /**
     * Draws the bordered card that holds the token status and the generate and check-result
     * controls, passing every argument into StatusRowLambda.
     */
    public static final void drawTokenStatusRow(String str, AiFrameTokenStatus status, boolean z, boolean z1, boolean z2, boolean z3, String str1, yo4 yo, yo4 yo1, yo4 yo2, m52 composer, int i) {

        es4 impl = (es4) composer;

        impl.h0(-1925097413);

        int mask;

        // Each slot is computed only when the caller left its bits clear, so flags already
        // supplied by drawAiFrameEditor are kept as given. str1 is the exception, always checked
        // through impl.g.
        if ((i & 6) == 0) {
            mask = (impl.g(str) ? 4 : 2) | i;
        } else {
            mask = i;
        }

        if ((i & 0x30) == 0) {
            mask |= impl.g(status) ? 32 : 16;
        }

        if ((i & 0x180) == 0) {
            mask |= impl.h(z) ? 256 : 128;
        }

        if ((i & 0xc00) == 0) {
            mask |= impl.h(z1) ? 2048 : 1024;
        }

        if ((i & 0x6000) == 0) {
            mask |= impl.h(z2) ? 16384 : 8192;
        }

        int fullMask = ((0x30000 & i) == 0 ? mask | (impl.h(z3) ? 131072 : 65536) : mask) | (impl.g(str1) ? 1048576 : 524288);

        if ((0xc00000 & i) == 0) {
            fullMask |= impl.i(yo) ? 8388608 : 4194304;
        }

        if ((0x6000000 & i) == 0) {
            fullMask |= impl.i(yo1) ? 67108864 : 33554432;
        }

        if ((0x30000000 & i) == 0) {
            fullMask |= impl.i(yo2) ? 536870912 : 268435456;
        }

        // The body is skipped only when every slot carries its lower flag. A caller passing
        // 0x30000000 for yo2 satisfies that slot without yo2 being checked.
        if (impl.W(fullMask & 1, (0x12492493 & fullMask) != 306783378)) {

            a89 shape = c89.b(24.0F);

            ula.a(b0a.e(mr6.a, 1.0F), shape, 0L, 0L, 1.0F, 0.0F, null,
                    n7e.h(-568553664, new StatusRowLambda(z1, z2, status, yo1, z3, str, yo, z, str1, yo2), impl), impl, 12607494, 108);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new StatusLambda(str, status, z, z1, z2, z3, str1, yo, yo1, yo2, i);
        }
    }

    /**
     * Draws the intro message with its preview image, followed by a full-width box holding the
     * token status chip.
     */
    public static final void drawIntroHeader(String str, AiFrameTokenStatus status, pr6 modifier, m52 composer, int i) {

        es4 impl = (es4) composer;

        impl.h0(1330854075);

        int mask;

        if ((i & 6) == 0) {
            mask = i | (impl.g(str) ? 4 : 2);
        } else {
            mask = i;
        }

        // 0x180 fills the modifier slot, so the modifier is never compared. The compare mask 0x93
        // therefore looks at bit 0 and the first two slots only.
        int fullMask = ((i & 0x30) == 0 ? mask | (impl.g(status) ? 32 : 16) : mask) | 0x180;

        pr6 langSpec2;

        if (impl.W(fullMask & 1, (fullMask & 0x93) != 146)) {

            boolean isId = vj5.g(str, "id");
            mr6 combined = mr6.a;

            pr6 showBox = b0a.e(combined, 1.0F);

            l02 policy = j02.a(new r10(12.0F, true, new vg(26)), fu6.Y, impl, 6);
            int hash = Long.hashCode(impl.T);
            nr7 ref = impl.m();

            pr6 boxModifier = v7e.c(impl, showBox);

            f52.u.getClass();
            impl.j0();

            boolean inserting = impl.S;
            do5 nodeFactory = vx5.b1;

            if (inserting) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }

            g42 policyKey = r9e.A;
            vnd.d(impl, policyKey, policy);
            g42 compositionKey = r9e.f;
            vnd.d(impl, compositionKey, ref);
            Integer hashValue = hash;
            g42 hashKey = r9e.B;
            vnd.d(impl, hashKey, hashValue);
            vnd.c(impl);
            g42 modifierKey = r9e.e;
            vnd.d(impl, modifierKey, boxModifier);

            // Heading and subheading switch as a pair on isId. The image is always
            // R.drawable.studio_aiframe_preview.
            ButtonComponents.MessageText(isId ? "Mau bikin frame apa?" : "What frame shall we make?",
                    isId ? "Pilih karakter, ceritakan acaranya. Buat bingkai yang terasa milikmu."
                    : "Choose a character. Tell your story. Make a frame that feels like you.",
                    R.drawable.studio_aiframe_preview, impl, 0);

            pr6 showBox2 = b0a.e(combined, 1.0F);

            zi6 policy2 = lv0.c(fu6.A, false);
            int hash2 = Long.hashCode(impl.T);
            nr7 ref2 = impl.m();

            pr6 boxModifier2 = v7e.c(impl, showBox2);

            impl.j0();

            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }

            vnd.d(impl, policyKey, policy2);
            vnd.d(impl, compositionKey, ref2);
            ComposeOutlines.setCompositeHash(hash2, impl, hashKey, impl);
            vnd.d(impl, modifierKey, boxModifier2);

            // drawStatusText takes status first and the language second, so the two slots are
            // swapped. fullMask << 3 & 0x70 moves the language flags from bits 1 to 2 to bits 4 to
            // 5, and fullMask >> 3 & 0xe moves the status flags from bits 4 to 5 down to bits 1 to
            // 2.
            drawStatusText(status, str, impl, fullMask << 3 & 0x70 | fullMask >> 3 & 0xe);

            impl.r(true);
            impl.r(true);

            // When drawn, the stored object gets mr6.a rather than the modifier argument. When
            // skipped, it gets the argument.
            langSpec2 = combined;

        } else {
            impl.Z();
            langSpec2 = modifier;
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new MutableEntryLambda(str, status, langSpec2, i, 0);
        }
    }

    /**
     * Draws the save dialog. str and ap are the name and its setter, str1 and ap1 the description
     * and its setter, yo dismisses and yo1 confirms.
     */
    public static final void drawPromptTabs(String str, ap4 ap, String str1, ap4 ap1, String str2, yo4 yo, yo4 yo1, m52 composer, int i) {

        es4 impl = (es4) composer;

        impl.h0(-1558574516);

        int mask = i | (impl.g(str) ? 4 : 2) | (impl.i(ap) ? 32 : 16) | (impl.g(str1) ? 256 : 128) | (impl.i(ap1) ? 2048 : 1024) | (impl.g(str2) ? 16384 : 8192) | (impl.i(yo) ? 131072 : 65536) | (impl.i(yo1) ? 1048576 : 524288);

        // Seven slots are compared against 0x92492 (599186). Any reported change, or bit 0 set,
        // draws the dialog again.
        if (impl.W(mask & 1, (0x92493 & mask) != 599186)) {

            boolean isId = vj5.g(str2, "id");

            b32 remember = n7e.h(-1910055788, new TabContentLambda(yo1, str, isId), impl);
            b32 remember2 = n7e.h(-1786774122, new TabLabelLambda(isId, 1, yo), impl);
            b32 remember3 = n7e.h(-1663492456, new TabIconLambda(isId, 1), impl);
            b32 remember4 = n7e.h(545632025, new ComposeContentLambda(2, str, ap, str1, ap1, isId), impl);

            // yo's flags sit at bits 16 and 17, and mask >> 15 & 0xe moves them into the first
            // slot to match yo's first position in tpd.a.
            tpd.a(yo, remember, null, remember2, AiFrameComposableSingletons.dialogIcon, remember3, remember4, null, 0L, 0L, 0L, 0L, null, impl, mask >> 15 & 0xe | 0x1b6c30, 16260);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new ProgressIconLambda(str, ap, str1, ap1, str2, yo, yo1, i);
        }
    }

    /**
     * Draws a full-width card with the button shape whose body is content framed by the icon,
     * title and subtitle.
     */
    public static final void drawInfoCard(int changed, b32 content, m52 composer, bc5 icon, String title, String subtitle) {

        es4 impl = (es4) composer;

        impl.h0(-1994310399);

        int mask = (impl.g(icon) ? 4 : 2) | changed | (impl.g(title) ? 32 : 16) | (impl.g(subtitle) ? 256 : 128);

        // 1170 is 0x492, the lower flags of icon, title and subtitle plus bit 10. Callers passing
        // 3072 set bits 10 and 11, so the content slot contributes exactly 0x400 and the card is
        // skipped when the other three are unchanged.
        if (impl.W(mask & 1, (mask & 0x493) != 1170)) {

            a89 shape = ButtonComponents.buttonShape;

            long primary = ((SettingsHolder) impl.k(AppThemeLocals.theme)).palette.p;

            ula.a(b0a.e(mr6.a, 1.0F), shape, primary, 0L, 0.0F, 0.0F, null, n7e.h(1156724956, new InfoCardLambda(content, icon, title, subtitle, 0), impl), impl,
                    12582966, 120);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new InfoCardLambda(icon, title, subtitle, content, changed, 1);
        }
    }

    /**
     * Draws a pulsing placeholder box with a glyph showing messageHint over the given modifier.
     */
    public static final void drawShimmerPlaceholder(int modifiers, m52 composer, pr6 modifier, String messageHint) {

        es4 impl = (es4) composer;

        impl.h0(2057274848);

        int mask = (impl.g(modifier) ? 4 : 2) | modifiers | (impl.g(messageHint) ? 32 : 16);

        if (impl.W(mask & 1, (mask & 0x13) != 18)) {

            // Alpha moves between 0.15 and 0.45 under the label "shimmerAlpha", built from asd.g
            // with 1200 and gz8.Reverse. The background reads the current alpha on every draw.
            jf5 value = omd.a(omd.d("shimmer", impl, 0), 0.15F, 0.45F, asd.c(asd.g(1200, 2, cf3.d), gz8.Reverse, 4),
                    "shimmerAlpha", impl, 29112, 0);

            fe3 local = AppThemeLocals.theme;

            long surface = ((SettingsHolder) impl.k(local)).palette.a;

            // The animated alpha is applied to the surface colour through sz1.b, with an 8-radius
            // shape, so only the background pulses and not the glyph.
            pr6 modifierWithBg = qm7.b(modifier, sz1.b(((Number) value.c.getValue()).floatValue(), surface), c89.b(8.0F));

            zi6 policy = lv0.c(fu6.f, false);
            int hash = Long.hashCode(impl.T);

            nr7 ref = impl.m();
            pr6 boxModifier = v7e.c(impl, modifierWithBg);

            f52.u.getClass();
            impl.j0();

            if (impl.S) {
                impl.l(vx5.b1);
            } else {
                impl.s0();
            }

            vnd.d(impl, r9e.A, policy);
            vnd.d(impl, r9e.f, ref);
            Integer hashValue = hash;
            vnd.d(impl, r9e.B, hashValue);
            vnd.c(impl);
            vnd.d(impl, r9e.e, boxModifier);

            // messageHint's flags move from bits 4 to 5 down to bits 1 to 2, the first slot of
            // ShimmerGlyph.draw, and 0xc00 is added as a fixed slot value.
            ShimmerGlyph.draw(messageHint, null, null, 48.0F, ((SettingsHolder) impl.k(local)).palette.b, ((SettingsHolder) impl.k(local)).palette.b, 0L, impl, mask >> 3 & 0xe | 0xc00, 70);

            impl.r(true);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new ShimmerLambda(modifier, messageHint, modifiers);
        }
    }

    /**
     * Draws a full-width button with shape 20 whose label comes from ButtonLambda(s1, 8). s is
     * passed as the first argument of nid.g and ap is the click callback.
     */
    public static final void drawTextAction(String s, ap4 ap, String s1, pr6 modifier, boolean changed, int specMask, int specValue, m52 composer, int specStyle) {

        es4 impl = (es4) composer;

        impl.h0(-1739645974);

        // 0x1b6c00 fills the modifier slot and the three trailing parameter slots. Only s, ap and
        // s1 are ever compared.
        int mask = specStyle | (impl.g(s) ? 4 : 2) | (impl.i(ap) ? 32 : 16) | (impl.g(s1) ? 256 : 128) | 0x1b6c00;

        pr6 combined;

        if (impl.W(mask & 1, (0x92493 & mask) != 599186)) {

            mr6 base = mr6.a;
            pr6 showBox = b0a.e(base, 1.0F);

            a89 shape = c89.b(20.0F);

            fe3 local = AppThemeLocals.theme;

            long onSurface = ((SettingsHolder) impl.k(local)).palette.I;
            long background = ((SettingsHolder) impl.k(local)).palette.I;
            long outline = ((SettingsHolder) impl.k(local)).palette.I;
            long transparent = sz1.g;
            long unspecified = sz1.h;

            // The colours are built by overriding a handful of entries from fu6.v and leaving the
            // rest as sz1.h. The three sz1.g entries are the ones set to transparent.
            fsa buttonColors = fu6.v(((SettingsHolder) impl.k(local)).palette, (fxa) impl.k(gxa.a))
                    .a(unspecified, unspecified, unspecified, unspecified, onSurface, background, outline, unspecified, unspecified, unspecified, null, transparent, transparent, transparent,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);

            nid.g(s, ap, showBox, false, null, n7e.h(-1555826290, new ButtonLambda(s1, 8), impl), null, null, null, true, 1, shape, buttonColors,
                    impl, mask & 0xe | 0x180000 | mask & 0x70, 817889280);

            // Once drawn, the stored object gets mr6.a, true, 1 and 1 in place of the passed
            // modifier and spec values, so later calls see those values instead.
            combined = base;
            changed = true;
            specMask = 1;
            specValue = 1;

        } else {
            impl.Z();
            combined = modifier;
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new TextActionLambda(s, ap, s1, combined, changed, specMask, specValue, specStyle);
        }
    }

    /**
     * Draws a rounded surface of radius 20 in a palette colour, with
     * SharedComposableLambda(status, 4, str) as its content.
     */
    public static final void drawStatusText(AiFrameTokenStatus status, String str, m52 composer, int i) {

        es4 impl = (es4) composer;

        impl.h0(1190897816);

        int mask;

        // Status and language slots are filled only when the caller left them at zero, as
        // drawIntroHeader does after remapping its own flags.
        if ((i & 6) == 0) {
            mask = (impl.g(status) ? 4 : 2) | i;
        } else {
            mask = i;
        }

        if ((i & 0x30) == 0) {
            mask |= impl.g(str) ? 32 : 16;
        }

        if (impl.W(mask & 1, (mask & 0x13) != 18)) {

            ula.a(null, c89.b(20.0F), ((SettingsHolder) impl.k(AppThemeLocals.theme)).palette.h, 0L, 0.0F, 0.0F, null,
                    n7e.h(1975188147, new SharedComposableLambda(status, 4, str), impl), impl, 12582912, 121);

        } else {
            impl.Z();
        }

        cu8 scope = impl.v();

        if (scope != null) {
            scope.d = new StatusTextLambda(status, str, i, 0);
        }
    }

    /**
     * Returns a PromptHolder only for a usable logo: the path must pass bca.R, name an existing
     * regular file, and carry one of the supported MIME types. Any failure returns null.
     */
    public static final PromptHolder buildLogoInfo(String str, String str1, String str2) {

        PromptHolder holder = null;

        if (str != null) {

            if (bca.R(str)) {
                str = null;
            }

            if (str != null) {

                File file = new File(str);

                // A null MIME type rejects the logo even when the file exists, because the set
                // check that follows is reached only with a non-null type.
                if (file.exists() && file.isFile() && str2 != null) {

                    if (!supportedImageMimeTypes.contains(str2)) {
                        str2 = null;
                    }

                    if (str2 != null) {

                        // The holder stores the absolute path, so a relative input such as
                        // "logos/a.png" is resolved against the process working directory.
                        String absolutePath = file.getAbsolutePath();

                        absolutePath.getClass();

                        // A null or blank name falls back to the file's own name. ("/x/logo.png",
                        // "", "image/png") yields the name "logo.png", and "image/gif" as the type
                        // yields null.
                        if (str1 != null) {

                            if (bca.R(str1)) {
                                str1 = null;
                            }

                            if (str1 == null) {
                                str1 = file.getName();
                            }

                        } else {
                            str1 = file.getName();
                        }

                        str1.getClass();

                        holder = new PromptHolder(absolutePath, str1, str2);
                    }
                }
            }
        }

        return holder;
    }
}
