/*
 * Builds the wedding settings screens as functions that each take a composer. Each function opens
 * a group with a fixed integer key and packs per-argument change flags into a dirty mask. It then
 * either emits its content or skips, and finally registers a restart object that holds the same
 * arguments so the function can run again on its own. Values that must survive reruns live in
 * composer slots: R() reads a slot, and p0() stores a new value only when the slot holds the l52.a
 * sentinel or a tracked input changed. The screen functions pass a StepperState and callbacks into
 * content objects drawn inside SubscriptionCards.SectionCard, while the four traverse methods walk
 * a node tree up or down, visiting only nodes with the 0x40000 kind bit.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.wedding.WeddingFrame;
import com.norvilor.photobooth.domain.wedding.WeddingSettings;

import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static members and is abstract, so callers use it without creating an instance.
 */
public abstract class WeddingSettingsScreens {
    public static bc5 firstIconCache;
    public static bc5 secondIconCache;
    public static bc5 thirdIconCache;
    public static bc5 fourthIconCache;

    // Loads the image bytes through the loader (keyed on imageKey) and shows them without caching.
    public static final void LoaderImage(String imageKey, String contentDescription, pr6 modifier, op4 loader, m52 composer, int i) {
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(-152605622);
        // Each argument owns a three-bit slot in the dirty mask (0xe, 0x70, 0x380, 0x1c00,
        // 0xe000). A 4-style value in a slot means the composer saw a change, and the 2-style
        // value means it did not, so the pairs run 4/2, 32/16, 256/128 and 2048/1024. Bits already
        // present in i survive the OR.
        int dirty = (iStartRestartGroup.g(imageKey) ? 4 : 2) | i | (iStartRestartGroup.g(contentDescription) ? 32 : 16)
                | (iStartRestartGroup.g(modifier) ? 256 : 128) | (iStartRestartGroup.i(loader) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 plus the "unchanged" bit of each of the four arguments, and
        // 1170 is 2|16|128|1024. Worked example: if all four are unchanged and bit 0 is clear, the
        // masked value is 1170, the second argument is false, and the else branch skips. If
        // imageKey changed, 4 replaces 2, so 1172 masked gives 1168 and the body runs.
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // The producer is rebuilt when loader reports a change or when imageKey's slot reads 4
            // (changed). Otherwise the producer already stored in the slot is reused.
            boolean invalid = iStartRestartGroup.i(loader) | ((dirty & 0xe) == 4);
            Object objR = iStartRestartGroup.R();
            if (invalid || objR == l52.a) {
                objR = new ImageBytesProducer(loader, imageKey, null);
                iStartRestartGroup.p0(objR);
            }
            // imageKey goes in with the producer taken from the slot, and the result is read
            // through getValue() each time this body runs. The shift dirty << 3 & 0x70 moves
            // imageKey's change bits into the second slot, which matches its position in this
            // call.
            q9a imageBytes = b7d.c(null, imageKey, (op4) objR, iStartRestartGroup, dirty << 3 & 0x70 | 6);
            tb5 request = new tb5((Context) iStartRestartGroup.k(pi.b));
            request.c = (byte[]) imageBytes.getValue();
            request.e(480, 480);
            request.l = request.m = t01.DISABLED;
            // qm7.b wraps the caller's modifier with a color from the ki6.a theme local and zhd.a.
            // The mask dirty & 0x70 forwards only contentDescription's change bits to h2d.a.
            h2d.a(request.a(), contentDescription, qm7.b(modifier, ((ii6) iStartRestartGroup.k(ki6.a)).a.H, zhd.a), null,
                    x92.b, null, 0, iStartRestartGroup, dirty & 0x70 | 0x180000, 4024);
        } else {
            iStartRestartGroup.Z();
        }
        // v() returns the restart scope or null. When a scope exists, its d field gets a new
        // restart object carrying the original i, not the computed dirty mask.
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new BytesImageRestart(imageKey, contentDescription, modifier, loader, i);
        }
    }

    /**
     * Shows an image from a path string. Unlike LoaderImage it has no producer and calls no size
     * setter, and it sets only the same DISABLED value on l and m.
     */
    public static final void PathImage(String path, String contentDescription, pr6 modifier, m52 composer, int i) {
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(-1511109538);
        int dirty = (iStartRestartGroup.g(path) ? 4 : 2) | i;
        // Change bits for contentDescription and modifier are computed only when the caller left
        // those slots empty in i (0x30 and 0x180 clear). If the caller already filled a slot, its
        // bits are kept as given. Bits for path are always computed.
        if ((i & 0x30) == 0) {
            dirty |= iStartRestartGroup.g(contentDescription) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= iStartRestartGroup.g(modifier) ? 256 : 128;
        }
        // 0x93 is bit 0 plus the "unchanged" bits 2, 16 and 128, so a masked value of 146 means
        // path, contentDescription and modifier all reported no change.
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x93) != 146)) {
            tb5 request = new tb5((Context) iStartRestartGroup.k(pi.b));
            // The path string itself becomes the request data, in the place where LoaderImage puts
            // a byte array.
            request.c = path;
            request.l = request.m = t01.DISABLED;
            h2d.a(request.a(), contentDescription, qm7.b(modifier, ((ii6) iStartRestartGroup.k(ki6.a)).a.H, zhd.a), null,
                    x92.b, null, 0, iStartRestartGroup, dirty & 0x70 | 0x180000, 4024);
        } else {
            iStartRestartGroup.Z();
        }
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            // The restart object is built from the original i, so the slot rules above are applied
            // again on a rerun.
            scopeUpdateScopeV.d = new UrlImageRestart(path, contentDescription, modifier, i);
        }
    }

    /**
     * Renders three section cards in fixed order from one settings snapshot. Only the third card
     * receives the permission requester built here.
     */
    public static final void showAppearanceSettings(StepperState stepState, ap4 function1, ap4 function1_preview, m52 composer, int i) {
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(-1186754782);
        int dirty = i | (iStartRestartGroup.i(stepState) ? 4 : 2) | (iStartRestartGroup.i(function1) ? 32 : 16)
                | (iStartRestartGroup.i(function1_preview) ? 256 : 128);
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x93) != 146)) {
            WeddingSettings brandSettings = stepState.settings;
            s7 contract = new s7(1);
            // (dirty & 0x380) == 256 holds only when function1_preview reported a change. In that
            // case the DebugLog wrapper around it is rebuilt; otherwise the stored wrapper is
            // reused.
            boolean z = (dirty & 0x380) == 256;
            Object objR = iStartRestartGroup.R();
            if (z || objR == l52.a) {
                objR = new DebugLog(function1_preview, 17);
                iStartRestartGroup.p0(objR);
            }
            // cod.b pairs contract s7(1) with the callback taken from the slot. The returned
            // requester is passed only to the third card's content.
            vf6 permissionRequester = cod.b(contract, (ap4) objR, iStartRestartGroup);
            // The first two cards use WeddingSettingsContent with the same brandSettings,
            // stepState and function1, and differ only in the trailing integer (0 and 1). The
            // first card alone gets an icon, from r4d.k().
            SubscriptionCards.SectionCard("Acara & sambutan", null, r4d.k(), n7e.h(1984982674, new WeddingSettingsContent(brandSettings, stepState, function1, 0), iStartRestartGroup), iStartRestartGroup, 3078, 2);
            SubscriptionCards.SectionCard("Warna", null, null, n7e.h(-693369335, new WeddingSettingsContent(brandSettings, stepState, function1, 1), iStartRestartGroup), iStartRestartGroup, 3078, 6);
            SubscriptionCards.SectionCard("Latar", null, null, n7e.h(8565258, new ScreenContentLambda2(27, stepState, permissionRequester, brandSettings, function1, false), iStartRestartGroup), iStartRestartGroup, 3078, 6);
        } else {
            iStartRestartGroup.Z();
        }
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            // The restart object stores the three arguments, the original i and the tag 19.
            scopeUpdateScopeV.d = new ScreenContentLambda5(stepState, function1, function1_preview, i, 19);
        }
    }

    /**
     * Renders four guest-related section cards from stateVal.settings. The icon for the last card
     * is built from path commands once and then cached.
     */
    public static final void showGuestSettings(StepperState stateVal, ap4 function1, m52 composer, int i) {
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(494178325);
        int dirty = (iStartRestartGroup.i(stateVal) ? 4 : 2) | i | (iStartRestartGroup.i(function1) ? 32 : 16);
        // 0x13 is bit 0 plus the "unchanged" bits 2 and 16 of the two tracked arguments, so 18
        // means neither stateVal nor function1 changed.
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x13) != 18)) {
            WeddingSettings brandSettings = stateVal.settings;
            SubscriptionCards.SectionCard("Pengalaman tamu", null, zld.c(), n7e.h(-855429467, new WeddingSettingsContent(brandSettings, stateVal, function1, 2), iStartRestartGroup), iStartRestartGroup, 3078, 2);
            // Variants 3 and 4 receive stateVal before brandSettings, which is the reverse of the
            // order used by variants 2 and 5.
            SubscriptionCards.SectionCard("Jumlah hasil foto", "Satu hasil foto berhasil dikirim = satu kuota. Retake dan kiriman gagal tidak dihitung.", null,
                    n7e.h(-1294401778, new WeddingSettingsContent(stateVal, brandSettings, function1, 3), iStartRestartGroup), iStartRestartGroup, 3126, 4);
            // The subtitle is built on every run from ZoneId.systemDefault(), so it shows the zone
            // id the device reports at that moment.
            SubscriptionCards.SectionCard("Jadwal mulai", ys5.m("Jadwal memakai zona waktu tablet: ", ZoneId.systemDefault().getId(), "."), null,
                    n7e.h(-1600036307, new WeddingSettingsContent(stateVal, brandSettings, function1, 4), iStartRestartGroup), iStartRestartGroup, 3078, 4);
            // The icon vector is built only while lqd.b is null and is then stored there. Later
            // runs reuse that same instance instead of rebuilding it.
            bc5 imageVector = lqd.b;
            if (imageVector == null) {
                // The builder is named "Rounded.VerifiedUser" with a 24 by 24 size and viewport.
                // The commands below are appended to pathBuilderE, closed with c(), and added with
                // a solid fill from sz1.b before b() produces the vector.
                ac5 imageVectorBuilder = new ac5("Rounded.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = pjb.a;
                j5a solidColor = new j5a(sz1.b);
                xu5 pathBuilderE = ec2.e(11.19F, 1.36F, -7.0F, 3.11F);
                pathBuilderE.d(3.47F, 4.79F, 3.0F, 5.51F, 3.0F, 6.3F);
                pathBuilderE.h(3.0F, 11.0F);
                pathBuilderE.e(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                pathBuilderE.e(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                pathBuilderE.h(21.0F, 6.3F);
                pathBuilderE.e(0.0F, -0.79F, -0.47F, -1.51F, -1.19F, -1.83F);
                pathBuilderE.i(-7.0F, -3.11F);
                pathBuilderE.e(-0.51F, -0.23F, -1.11F, -0.23F, -1.62F, 0.0F);
                ec2.A(pathBuilderE, 9.29F, 16.29F, 6.7F, 13.7F);
                pathBuilderE.e(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilderE.e(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                pathBuilderE.h(10.0F, 14.17F);
                pathBuilderE.i(5.88F, -5.88F);
                pathBuilderE.e(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
                pathBuilderE.e(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
                pathBuilderE.i(-6.59F, 6.59F);
                pathBuilderE.e(-0.38F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
                pathBuilderE.c();
                ac5.a(imageVectorBuilder, pathBuilderE.b, 0, solidColor);
                imageVector = imageVectorBuilder.b();
                lqd.b = imageVector;
            }
            // The cached vector becomes the icon of the last card, which uses
            // WeddingSettingsContent variant 5.
            SubscriptionCards.SectionCard("Moderasi & penyerahan", null, imageVector, n7e.h(-1905670836, new WeddingSettingsContent(brandSettings, stateVal, function1, 5), iStartRestartGroup), iStartRestartGroup, 3078, 2);
        } else {
            iStartRestartGroup.Z();
        }
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            // The restart object is a FrameCallbackResumer with tag 0, carrying stateVal,
            // function1 and the original i.
            scopeUpdateScopeV.d = new FrameCallbackResumer(stateVal, function1, i, 0);
        }
    }

    // Welcome card: theme background, welcome background image and the resolved title.
    public static final void WelcomePreview(FrameAspect aspect, WeddingSettings settings, pr6 modifier, m52 composer, int changed) {
        es4 c = (es4) composer;
        c.h0(361745760);
        // Bits for aspect come from comparing its ordinal through e(), and only when the caller
        // left slot 0x6 empty. Bits for settings are always computed.
        int dirty = ((changed & 6) == 0 ? changed | (c.e(aspect.ordinal()) ? 4 : 2) : changed) | (c.g(settings) ? 32 : 16);
        if (c.W(dirty & 1, (dirty & 0x93) != 146)) {
            List themes = WeddingThemes.themes;
            // The theme is looked up by settings.getTheme_id(). Its backgroundColor, its
            // titleColor and its position in WeddingThemes.themes drive the rest of this body.
            WeddingTheme theme = WeddingThemes.byId(settings.getTheme_id());
            zi6 outerPolicy = lv0.c(fu6.f, false);
            int hashCode = Long.hashCode(c.T);
            nr7 localMap = c.m();
            pr6 outerModifier = v7e.c(c, modifier);
            // The outer node is opened with j0(). It is created with the node factory while the
            // composer is inserting (S), and reused through s0() otherwise. Measure policy, local
            // map, composite key hash and materialized modifier are then set on it in that order.
            c.j0();
            boolean inserting = c.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                c.l(nodeFactory);
            } else {
                c.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(c, setMeasurePolicy, outerPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(c, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            g42 setCompositeKey = r9e.B;
            vnd.d(c, setCompositeKey, compositeKey);
            vnd.c(c);
            g42 setModifier = r9e.e;
            vnd.d(c, setModifier, outerModifier);
            mr6 modifierCompanion = mr6.a;
            // The card fills the width, keeps the aspect's width-to-height ratio, is clipped with
            // c89.b(3.0F) and is filled with the theme's background color. Casting the width to
            // float keeps the ratio fractional: width 2 and height 3 give about 0.667 instead of
            // 0.
            pr6 cardModifier = qm7.b(q4e.a(zk6.a(b0a.c(modifierCompanion, 1.0F), (float) aspect.getWidth() / aspect.getHeight(), false),
                    c89.b(3.0F)), b6e.c(theme.backgroundColor), zhd.a);
            zi6 innerPolicy = lv0.c(fu6.b, false);
            int innerHashCode = Long.hashCode(c.T);
            nr7 innerLocalMap = c.m();
            pr6 innerModifier = v7e.c(c, cardModifier);
            // The inner node repeats the same open, create-or-reuse and setter sequence, with
            // az1.p setting the composite key from innerHashCode.
            c.j0();
            if (c.S) {
                c.l(nodeFactory);
            } else {
                c.s0();
            }
            vnd.d(c, setMeasurePolicy, innerPolicy);
            vnd.d(c, setLocalMap, innerLocalMap);
            az1.p(innerHashCode, c, setCompositeKey, c);
            vnd.d(c, setModifier, innerModifier);
            String welcome_background_id = settings.getWelcome_background_id();
            // An explicit welcome background id is used as given. When the id is null, the entry
            // of defaultBackgrounds at the theme's index in themes is used, so the two lists must
            // line up by index. For example, a theme at index 1 with no id yields the asset
            // folder, then defaultBackgrounds.get(1), then ".webp".
            String backgroundUrl = ys5.m("file:///android_asset/wedding/",
                    welcome_background_id == null ? (String) WeddingThemes.defaultBackgrounds.get(WeddingThemes.themes.indexOf(theme)) : welcome_background_id,
                    ".webp");
            p04 fillMaxSize = b0a.c;
            h2d.a(backgroundUrl, null, fillMaxSize, null, x92.a, null, 0, c, 1573296, 4024);
            // FrameAspectLambda is rebuilt only when aspect's slot reads 4 (changed). It is drawn
            // by l1e.a filling the card above the background image.
            boolean aspectChanged = (dirty & 0xe) == 4;
            Object objR = c.R();
            if (aspectChanged || objR == l52.a) {
                objR = new FrameAspectLambda(aspect, 7);
                c.p0(objR);
            }
            l1e.a(fillMaxSize, (ap4) objR, c, 6);
            // The resolved title is drawn over the background in the theme's title color, with the
            // font resource and the size from ikd.d(9), across the full width with padding.
            String resolvedTitle = settings.getResolvedTitle();
            long fontSize = ikd.d(9);
            long titleColor = b6e.c(theme.titleColor);
            oc4[] fonts = {mdd.d(R.font.dancing_script, null, 14)};
            vc4 fontFamily = new vc4(Objects.requireNonNull(Arrays.asList(fonts)));
            mwa.b(resolvedTitle, tfd.l(b0a.e(modifierCompanion, 1.0F), 6.0F, 10.0F, 6.0F, 0.0F, 8), titleColor, fontSize, null, fontFamily, 0L, null,
                    new tqa(3), 0L, 0, false, 2, 0, null, c, 24576, 24576, 244584);
            // The two r(true) calls end the inner card node and then the outer node, matching the
            // two j0() openings.
            c.r(true);
            c.r(true);
        } else {
            c.Z();
        }
        cu8 v2 = c.v();
        if (v2 != null) {
            // The restart object is tagged 6 and receives the original changed value, not dirty.
            v2.d = new PreviewRestartLambda(aspect, settings, modifier, changed, 6);
        }
    }

    /**
     * Shows a confirmation dialog while a pending frame is set, then the card for the built-in
     * frame and the card for guest choices.
     */
    public static final void showFrameSettings(StepperState state, ap4 function1, ap4 function1_edit, ap4 function1_confirm, op4 function2, m52 composer, int i) {
        // eventId is read before the group opens. It is one of the keys of both saveable states
        // below.
        String eventId = state.eventId;
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(-1246249054);
        // Five tracked arguments use the pairs 4/2 through 16384/8192. 0x2493 checked against 9362
        // is the all-unchanged pattern 2|16|128|1024|8192 with bit 0 clear.
        int dirty = i | (iStartRestartGroup.i(state) ? 4 : 2) | (iStartRestartGroup.i(function1) ? 32 : 16)
                | (iStartRestartGroup.i(function1_edit) ? 256 : 128) | (iStartRestartGroup.i(function1_confirm) ? 2048 : 1024)
                | (iStartRestartGroup.i(function2) ? 16384 : 8192);
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object objR = iStartRestartGroup.R();
            tf3 empty = l52.a;
            // pendingFrame holds a nullable WeddingFrame that starts as null. It is created once,
            // when the slot is empty, and argument changes never rebuild it.
            if (objR == empty) {
                objR = k7d.c(null);
                iStartRestartGroup.p0(objR);
            }
            tw6 pendingFrame = (tw6) objR;
            // selectionState and editorState both come from jbc.e with the keys {eventId,
            // frameChoices()} and a factory kept in a slot (tags 12 and 13). The key arrays are
            // built again on each run, but each factory is made only once.
            Object[] selectionKeys = {eventId, state.frameChoices()};
            Object objR2 = iStartRestartGroup.R();
            if (objR2 == empty) {
                objR2 = new SaveableStateFactory(12);
                iStartRestartGroup.p0(objR2);
            }
            vh7 selectionState = (vh7) jbc.e(selectionKeys, (yo4) objR2, iStartRestartGroup, 48);
            Object[] editorKeys = {eventId, state.frameChoices()};
            Object objR3 = iStartRestartGroup.R();
            if (objR3 == empty) {
                objR3 = new SaveableStateFactory(13);
                iStartRestartGroup.p0(objR3);
            }
            tw6 editorState = (tw6) jbc.e(editorKeys, (yo4) objR3, iStartRestartGroup, 48);
            WeddingFrame value = (WeddingFrame) pendingFrame.getValue();
            // The empty branch and the dialog branch open groups with different keys (-1307790757
            // and -1307790756), and each branch closes its own group with r(false).
            if (value == null) {
                iStartRestartGroup.f0(-1307790757);
                iStartRestartGroup.r(false);
            } else {
                iStartRestartGroup.f0(-1307790756);
                Object objR4 = iStartRestartGroup.R();
                if (objR4 == empty) {
                    // The dismiss lambda depends only on pendingFrame, whose holder is fixed once
                    // created, so the lambda is made once.
                    objR4 = new DialogDismissLambda(pendingFrame, 28);
                    iStartRestartGroup.p0(objR4);
                }
                yo4 onDismiss = (yo4) objR4;
                // The confirm content gets function1_confirm, the current frame and pendingFrame.
                // The dismiss button gets pendingFrame, the text gets the frame, and all of these
                // go to tpd.a together with onDismiss.
                b32 confirmButton = n7e.h(-674048656, new ScreenContentLambda5(function1_confirm, value, pendingFrame, 20), iStartRestartGroup);
                b32 dismissButton = n7e.h(2017459758, new DialogButtonLambda(pendingFrame, 17), iStartRestartGroup);
                b32 dialogText = n7e.h(1759755083, new FramePreviewContent(value, 1), iStartRestartGroup);
                tpd.a(onDismiss, confirmButton, null, dismissButton, null, p0d.d, dialogText, null, 0L, 0L, 0L, 0L, null, iStartRestartGroup, 1772598, 16276);
                iStartRestartGroup.r(false);
            }
            // The built-in card gets function1_edit and state. The choices card gets both saveable
            // states, function1, function2 and the same pendingFrame holder that the dialog reads.
            SubscriptionCards.SectionCard("Frame wedding bawaan", "Bingkai personal, dibuat langsung di tablet.", j5e.a(),
                    n7e.h(-1488027086, new SettingsSectionContent(1, function1_edit, state), iStartRestartGroup), iStartRestartGroup, 3126, 0);
            SubscriptionCards.SectionCard("Pilihan tamu", "Pilih 1\u20133 frame. Tamu memilih satu sebelum memotret.", null,
                    n7e.h(546469083, new SettingsListContent(state, editorState, selectionState, function1, function2, pendingFrame), iStartRestartGroup), iStartRestartGroup, 3126, 4);
        } else {
            iStartRestartGroup.Z();
        }
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            // The restart object carries all five arguments, the original i and the tag 26.
            scopeUpdateScopeV.d = new SettingsRestartLambda(state, function1, function1_edit, function1_confirm, function2, i, 26);
        }
    }

    /**
     * Shows one card for saved guest results on the current page. The paging callbacks, the
     * context and both update callbacks go into its content.
     */
    public static final void showGuestMoments(StepperState state, ap4 function1, op4 function2, yo4 onPreviousPage, yo4 onNextPage, m52 composer, int i) {
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(1471037911);
        int dirty = i | (iStartRestartGroup.i(state) ? 4 : 2) | (iStartRestartGroup.i(function1) ? 32 : 16)
                | (iStartRestartGroup.i(function2) ? 256 : 128) | (iStartRestartGroup.i(onPreviousPage) ? 2048 : 1024)
                | (iStartRestartGroup.i(onNextPage) ? 16384 : 8192);
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The context is read from the local pi.b on every run and handed to the list content.
            Context context = (Context) iStartRestartGroup.k(pi.b);
            MomentsPage momentsPage = state.momentsPage;
            // The subtitle is built by wp3.g from momentsPage.savedCount, momentsPage.pageNumber
            // and the separator text, so it reflects the page held in state during this run.
            SubscriptionCards.SectionCard("Momen tamu", wp3.g(momentsPage.savedCount, momentsPage.pageNumber, " hasil tersimpan \u00b7 halaman "), null,
                    n7e.h(770501959, new SettingsListContent(state, onPreviousPage, onNextPage, context, function2, function1), iStartRestartGroup), iStartRestartGroup, 3078, 4);
        } else {
            iStartRestartGroup.Z();
        }
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            // This restart object takes no trailing tag, unlike the one used by showFrameSettings.
            scopeUpdateScopeV.d = new SettingsRestartLambda(state, function1, function2, onPreviousPage, onNextPage, i);
        }
    }

    // Text field for a whole number; shows an error while the text is not a number inside the range.
    public static final void NumberField(String label, int value, di5 range, boolean enabled, ap4 onValueChange, m52 composer, int i) {
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(-1539832501);
        // label gets no change bits. value is compared through e() (int), enabled through h()
        // (boolean), and range and onValueChange through i().
        int dirty = i | (iStartRestartGroup.e(value) ? 32 : 16) | (iStartRestartGroup.i(range) ? 256 : 128)
                | (iStartRestartGroup.h(enabled) ? 2048 : 1024) | (iStartRestartGroup.i(onValueChange) ? 16384 : 8192);
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // textState is reset to String.valueOf(value) whenever value's slot reads 32
            // (changed), so a new value from the caller replaces whatever text is being edited.
            // While value stays the same, typed text exists only in textState. For example, value
            // 7 gives the text "7".
            boolean valueChanged = (dirty & 0x70) == 32;
            Object objR = iStartRestartGroup.R();
            tf3 empty = l52.a;
            if (valueChanged || objR == empty) {
                objR = k7d.c(String.valueOf(value));
                iStartRestartGroup.p0(objR);
            }
            tw6 textState = (tw6) objR;
            String text = (String) textState.getValue();
            pr6 fieldModifier = b0a.e(mr6.a, 1.0F);
            a89 shape = c89.b(18.0F);
            ot5 keyboardOptions = new ot5(null, 3, 0, 123);
            // Text that ica.A cannot parse gives null, and null marks an error. If range.n accepts
            // only 1 to 10, then "12" parses but is rejected, so it is an error, while "5" clears
            // the error.
            Integer parsed = ica.A((String) textState.getValue());
            boolean isError = !(parsed != null && range.n(parsed));
            // The change handler is rebuilt when textState reports a change through g() or when
            // onValueChange's slot reads 16384. It receives both onValueChange and textState.
            boolean invalid = iStartRestartGroup.g(textState) | ((0xe000 & dirty) == 16384);
            Object objR2 = iStartRestartGroup.R();
            if (invalid || objR2 == empty) {
                objR2 = new ValueChangeLambda(onValueChange, textState, 4);
                iStartRestartGroup.p0(objR2);
            }
            // dirty & 0x1c00 forwards the change bits for enabled. The label and the range hint
            // are passed as content lambdas built on each run.
            m2e.c(text, (ap4) objR2, fieldModifier, enabled, null, n7e.h(1507253873, new LabelLambda(label, 10), iStartRestartGroup), null, null, null, null,
                    n7e.h(-1523690492, new RangeHintLambda(range, 12), iStartRestartGroup), isError, null, keyboardOptions, null, true, 0, 0, shape, null, iStartRestartGroup,
                    dirty & 0x1c00 | 0x180180, 12779904, 6115248);
        } else {
            iStartRestartGroup.Z();
        }
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            scopeUpdateScopeV.d = new NumberFieldRestart(label, value, range, enabled, onValueChange, i, 12);
        }
    }

    // maxHeight defaults to Float.POSITIVE_INFINITY when bit 4 of defaults is set.
    public static final void PhonePreview(WeddingSettings settings, String previewLabel, float maxHeight, m52 composer, int i, int defaults) {
        es4 iStartRestartGroup = (es4) composer;
        iStartRestartGroup.h0(-1659225929);
        // settings and previewLabel always receive change bits. maxHeight receives them only when
        // it was passed explicitly.
        int changedArgs = i | (iStartRestartGroup.g(settings) ? 4 : 2) | (iStartRestartGroup.g(previewLabel) ? 32 : 16);
        int maxHeightDefault = defaults & 4;
        int dirty;
        // Worked skip example: settings unchanged (2), label unchanged (16) and a defaulted
        // maxHeight (0x180) give 0x192. Masked with 0x93 that is 146, so a defaulted maxHeight
        // counts as unchanged.
        if (maxHeightDefault != 0) {
            dirty = changedArgs | 0x180;
        } else {
            dirty = changedArgs | (iStartRestartGroup.d(maxHeight) ? 256 : 128);
        }
        if (iStartRestartGroup.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The default is applied only inside the body, after the skip test. The possibly
            // replaced maxHeight is the value the restart object later stores.
            if (maxHeightDefault != 0) {
                maxHeight = Float.POSITIVE_INFINITY;
            }
            Object[] noKeys = new Object[0];
            Object objR = iStartRestartGroup.R();
            if (objR == l52.a) {
                objR = new SaveableStateFactory(11);
                iStartRestartGroup.p0(objR);
            }
            // previewState comes from jbc.e with no keys and a factory (tag 11) made once, so no
            // key change can replace it.
            vh7 previewState = (vh7) jbc.e(noKeys, (yo4) objR, iStartRestartGroup, 48);
            List themes = WeddingThemes.themes;
            WeddingTheme theme = WeddingThemes.byId(settings.getTheme_id());
            // The value "midnight-gold", compared through vj5.g, picks one fixed color. Any other
            // non-null welcome background id picks a second fixed color. With no id, the color
            // falls back to the theme's titleColor.
            long frameColor = vj5.g(settings.getWelcome_background_id(), "midnight-gold") ? b6e.c(4294964444L)
                    : b6e.c(settings.getWelcome_background_id() != null ? 4281608738L : theme.titleColor);
            pm0 horizontalAlignment = fu6.Z;
            r10 verticalArrangement = new r10(12.0F, true, new vg(26));
            pr6 columnModifier = b0a.e(mr6.a, 1.0F);
            // The column node is opened, created or reused, and given its policy, locals, key and
            // modifier in the same sequence as in WelcomePreview. r(true) further down closes it.
            l02 columnPolicy = j02.a(verticalArrangement, horizontalAlignment, iStartRestartGroup, 54);
            int hashCode = Long.hashCode(iStartRestartGroup.T);
            nr7 localMap = iStartRestartGroup.m();
            pr6 materializedModifier = v7e.c(iStartRestartGroup, columnModifier);
            iStartRestartGroup.j0();
            if (iStartRestartGroup.S) {
                iStartRestartGroup.l(vx5.b1);
            } else {
                iStartRestartGroup.s0();
            }
            vnd.d(iStartRestartGroup, r9e.A, columnPolicy);
            vnd.d(iStartRestartGroup, r9e.f, localMap);
            Integer compositeKey = hashCode;
            vnd.d(iStartRestartGroup, r9e.B, compositeKey);
            vnd.c(iStartRestartGroup);
            vnd.d(iStartRestartGroup, r9e.e, materializedModifier);
            fe3 themeLocal = ki6.a;
            lxa captionStyle = ((ii6) iStartRestartGroup.k(themeLocal)).b.n;
            // The caption above the phone frame uses the theme color a.s and the text style b.n.
            mwa.b("GOOGLE PIXEL 9 PRO \u00b7 PREVIEW TAMU", null, ((ii6) iStartRestartGroup.k(themeLocal)).a.s, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, captionStyle, iStartRestartGroup, 6, 0, 131066);
            long screenColor = frameColor;
            // The shift dirty >> 3 & 0x70 moves maxHeight's slot (0x380) into the second slot of
            // v6e.e; for example, 256 becomes 32. The content receives the theme, the settings,
            // the label, the screen color and previewState.
            v6e.e(screenColor, maxHeight, n7e.h(444003602, new PhonePreviewContent(theme, settings, previewLabel, screenColor, previewState), iStartRestartGroup),
                    iStartRestartGroup, dirty >> 3 & 0x70 | 0x180);
            lxa noteStyle = ((ii6) iStartRestartGroup.k(themeLocal)).b.l;
            mwa.b("Tampilan lokal \u00b7 belum membuka acara", null, ((ii6) iStartRestartGroup.k(themeLocal)).a.s, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, noteStyle, iStartRestartGroup, 6, 0, 131066);
            // Closes the column opened above, after the note line below the phone frame.
            iStartRestartGroup.r(true);
        } else {
            iStartRestartGroup.Z();
        }
        cu8 scopeUpdateScopeV = iStartRestartGroup.v();
        if (scopeUpdateScopeV != null) {
            // The restart object stores defaults too, so a rerun applies the same defaulting rule
            // again.
            scopeUpdateScopeV.d = new PhonePreviewRestart(settings, previewLabel, maxHeight, i, defaults);
        }
    }

    // Calls block for each ancestor traversable node with the given key; stops when block returns false.
    public static final void traverseAncestors(tv2 node, Object key, ap4 block) {
        // The node's a reference must be attached (Y). Otherwise uf5.c is called with the message.
        if (!((or6) node).a.Y) {
            uf5.c("visitAncestors called on an unattached node");
        }
        // The walk starts from a.e, so the node itself is never passed to block. tbc.h gives the
        // layout node to start climbing from.
        or6 current = ((or6) node).a.e;
        vx5 layoutNode = tbc.h(node);
        while (layoutNode != null) {
            // A layout node's chain is scanned only when the aggregate mask d of its g node has
            // the 0x40000 bit, which skips chains with no matching node. Within a chain, each
            // node's own kind mask c is tested, and the walk follows the e links.
            if ((((or6) layoutNode.O0.g).d & 0x40000) != 0) {
                for (; current != null; current = current.e) {
                    if ((current.c & 0x40000) != 0) {
                        or6 candidate = current;
                        yw6 stack = null;
                        // For each matching node, a q4b is compared by key and can stop the whole
                        // walk. A wv2 delegating node is opened to reach its delegates instead.
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof q4b;
                            boolean proceed = true;
                            if (isTraversable) {
                                q4b traversable = (q4b) candidate;
                                // key.equals is called on the argument, so key must be non-null. A
                                // q() that returns null simply fails to match.
                                if (key.equals(traversable.q())) {
                                    // A false result ends the entire traversal at once. A true
                                    // result, or no match, moves on to the next pending node.
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.c & 0x40000) != 0 && candidate instanceof wv2) {
                                // The first matching delegate replaces candidate directly. From
                                // the second match on, the pending candidate and every later match
                                // go onto stack, which is created on demand with room for 16.
                                // Example: if delegates A, B and C all match, candidate ends up
                                // null and stack holds A, B and C.
                                or6 delegate = ((wv2) candidate).x0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new yw6(0, new or6[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, the loop continues with that delegate
                                // without touching stack. Zero or several matches fall through to
                                // the pop.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // tbc.c supplies the next pending node from stack, and the inner loop
                            // ends once it yields null.
                            candidate = tbc.c(stack);
                        }
                    }
                }
            }
            // The walk climbs to the parent layout node through u() and restarts from the f end of
            // its chain, cast to kpa.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                kg nodeChain = layoutNode.O0;
                if (nodeChain != null) {
                    current = (kpa) nodeChain.f;
                    continue;
                }
            }
            // current is cleared, so scanning resumes only if a parent with a chain was found.
            current = null;
        }
    }

    // Calls block for each ancestor with the same key and class as node; stops when block returns false.
    public static final void traverseAncestors(q4b node, ap4 block) {
        // The walk is the same as in the keyed overload. Only the matching rule below differs.
        or6 self = (or6) node;
        if (!self.a.Y) {
            uf5.c("visitAncestors called on an unattached node");
        }
        or6 current = self.a.e;
        vx5 layoutNode = tbc.h(node);
        while (layoutNode != null) {
            if ((((or6) layoutNode.O0.g).d & 0x40000) != 0) {
                for (; current != null; current = current.e) {
                    if ((current.c & 0x40000) != 0) {
                        or6 candidate = current;
                        yw6 stack = null;
                        while (candidate != null) {
                            boolean isTraversable = candidate instanceof q4b;
                            boolean proceed = true;
                            if (isTraversable) {
                                q4b traversable = (q4b) candidate;
                                // A match needs equal keys from q(), compared through vj5.g, and
                                // the exact same runtime class. A node of a different class with
                                // an equal key is therefore never passed to block.
                                if (vj5.g(node.q(), traversable.q()) && node.getClass() == traversable.getClass()) {
                                    proceed = (Boolean) block.invoke(traversable);
                                }
                                // A false result from block ends the climb at once, including any
                                // delegates still waiting in stack.
                                if (!proceed) {
                                    return;
                                }
                            } else if ((candidate.c & 0x40000) != 0 && candidate instanceof wv2) {
                                // Delegate expansion works as in the keyed overload: one match
                                // continues directly, and two or more matches go through stack.
                                or6 delegate = ((wv2) candidate).x0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new yw6(0, new or6[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = tbc.c(stack);
                        }
                    }
                }
            }
            // The walk climbs to the parent layout node and starts again from its chain's f end.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                kg nodeChain = layoutNode.O0;
                if (nodeChain != null) {
                    current = (kpa) nodeChain.f;
                    continue;
                }
            }
            current = null;
        }
    }

    // Visits descendant traversable nodes with the given key; block decides whether to continue, skip the subtree or stop.
    public static final void traverseDescendants(or6 node, String key, ap4 block) {
        // The node's a reference must be attached (Y). Otherwise uf5.c is called with the message.
        if (!node.a.Y) {
            uf5.c("visitSubtreeIf called on an unattached node");
        }
        // branches is a work stack of chain heads still to visit, with an initial room of 16.
        yw6 branches = new yw6(0, new or6[16]);
        or6 root = node.a;
        // If a has no f link, tbc.a seeds branches from a. Otherwise a.f itself is the first
        // branch.
        or6 child = root.f;
        if (child == null) {
            tbc.a(branches, root);
        } else {
            branches.c(child);
        }
        outer: while (true) {
            int size = branches.c;
            if (size == 0) {
                return;
            }
            size--;
            // The entry at the last index is taken, so branches are handled last-in first-out.
            or6 branch = (or6) branches.l(size);
            // A branch is scanned only if its aggregate d has the 0x40000 bit. The walk then
            // follows f links while nodes stay attached (Y), so a detached node cuts the branch
            // short.
            if ((branch.d & 0x40000) != 0) {
                for (or6 current = branch; current != null && current.Y; current = current.f) {
                    if ((current.c & 0x40000) != 0) {
                        or6 candidate = current;
                        yw6 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof q4b) {
                                q4b traversable = (q4b) candidate;
                                p4b decision;
                                // A node whose key differs gets ContinueTraversal without calling
                                // block. key.equals requires a non-null key.
                                if (key.equals(traversable.q())) {
                                    decision = (p4b) block.invoke(traversable);
                                } else {
                                    decision = p4b.ContinueTraversal;
                                }
                                // CancelTraversal returns at once. SkipSubtreeAndContinueTraversal
                                // jumps to the next popped branch, which drops the rest of this
                                // chain walk, any delegates still in stack, and the tbc.a call at
                                // the end.
                                if (decision == p4b.CancelTraversal) {
                                    return;
                                }
                                if (decision == p4b.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.c & 0x40000) != 0 && candidate instanceof wv2) {
                                // The first matching delegate replaces candidate. Further matches
                                // move the candidate and themselves onto a local stack that is
                                // created on demand.
                                or6 delegate = ((wv2) candidate).x0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new yw6(0, new or6[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The next pending delegate comes from stack, and the inner loop ends
                            // when none is left.
                            candidate = tbc.c(stack);
                        }
                    }
                }
            }
            // This is reached only after a branch has been walked without a skip. tbc.a then adds
            // to branches from this branch before the next pop.
            tbc.a(branches, branch);
        }
    }

    // Visits descendants with the same key and class as node; block decides whether to continue, skip the subtree or stop.
    public static final void traverseDescendants(q4b node, ap4 block) {
        // The walk is the same as in the keyed overload above, except that matching compares the
        // key from q() and the runtime class of node.
        or6 self = (or6) node;
        if (!self.a.Y) {
            uf5.c("visitSubtreeIf called on an unattached node");
        }
        yw6 branches = new yw6(0, new or6[16]);
        or6 root = self.a;
        or6 child = root.f;
        if (child == null) {
            tbc.a(branches, root);
        } else {
            branches.c(child);
        }
        outer: while (true) {
            int size = branches.c;
            if (size == 0) {
                return;
            }
            size--;
            or6 branch = (or6) branches.l(size);
            if ((branch.d & 0x40000) != 0) {
                for (or6 current = branch; current != null && current.Y; current = current.f) {
                    if ((current.c & 0x40000) != 0) {
                        or6 candidate = current;
                        yw6 stack = null;
                        while (candidate != null) {
                            if (candidate instanceof q4b) {
                                q4b traversable = (q4b) candidate;
                                p4b decision;
                                // Only nodes with a key equal under vj5.g and the same runtime
                                // class reach block. All others continue the traversal.
                                if (vj5.g(node.q(), traversable.q()) && node.getClass() == traversable.getClass()) {
                                    decision = (p4b) block.invoke(traversable);
                                } else {
                                    decision = p4b.ContinueTraversal;
                                }
                                // CancelTraversal returns at once, and a skip moves straight to
                                // the next popped branch without reaching tbc.a.
                                if (decision == p4b.CancelTraversal) {
                                    return;
                                }
                                if (decision == p4b.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((candidate.c & 0x40000) != 0 && candidate instanceof wv2) {
                                // Delegate expansion matches the other traversals: one match
                                // continues directly, and several matches are queued on stack.
                                or6 delegate = ((wv2) candidate).x0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new yw6(0, new or6[16]);
                                            }
                                            if (candidate != null) {
                                                stack.c(candidate);
                                                candidate = null;
                                            }
                                            stack.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = tbc.c(stack);
                        }
                    }
                }
            }
            // Reached only after a full walk without a skip. It adds to branches from this branch
            // before the next iteration pops.
            tbc.a(branches, branch);
        }
    }
}
