/*
 * Builds the settings screen through the es4 composer and holds two unrelated helpers. ToggleRow
 * emits one row through ula.d from isOn and onClick. SettingsScreen reads settings flows from
 * PhotoBoothViewModel on every pass and lays out a title, the toggle, three rows of two
 * SettingsCard entries, and an appearance dialog and an output dialog. The dialogs' visibility
 * lives in remembered tw6 values, and edits go back through callbacks bound to the view model.
 * transformOffset maps a cursor offset through a d3b mapping into a packed long. findMoovAtom
 * walks atom headers from a yw3 input to check the leading atom and, optionally, find a later one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;

public abstract class SettingsUi {
    /**
     * The i argument packs one three-bit slot per parameter: bits 1–2 for isOn and bits 4–5 for
     * onClick. A slot the caller left at 0 is filled here, and the resulting i2 decides whether
     * the body runs.
     */
    public static final void ToggleRow(boolean isOn, yo4 onClick, m52 composer, int i) {
        int i2;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-696035651);
        // isOn's slot is filled only when the caller left it at 0: it becomes 4 when
        // composerImpl.h(isOn) is true and 2 otherwise.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.h(isOn) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // onClick gets the same treatment in bits 4–5, becoming 32 or 16.
            i2 |= composerImpl.i(onClick) ? 32 : 16;
        }
        // The second argument is false only when the two slots hold 2 and 16. For example, i = 0
        // with both checks false gives i2 = 18, and 18 & 19 = 18.
        if (composerImpl.W(i2 & 1, (i2 & 19) != 18)) {
            // (i2 >> 3) & 14 moves onClick's slot down to bits 1–2 for ula.d's first argument, and
            // 48 fills the next slot; i2 = 32 gives 4 | 48 = 52. Both colors come from the ii6
            // value read through ki6.a.
            ula.d(onClick, b0a.e(mr6.a, 1.0f), false, ((ii6) composerImpl.k(ki6.a)).c.e, ((ii6) composerImpl.k(ki6.a)).a.G, 0L, 0.0f, 0.0f, null, null, n7e.h(-1971061112, new ta(isOn, 25), composerImpl), composerImpl, (i2 >> 3) & 14 | 48, 996);
        } else {
            composerImpl.Z();
        }
        // When v() returns a non-null cu8, its d field receives an iw3 that captures isOn, onClick
        // and the caller's original i, not the computed i2.
        cu8 v = composerImpl.v();
        if (v != null) {
            v.d = new iw3(isOn, onClick, i, 1);
        }
    }

    /**
     * Only eight parameters get slots computed into flags; subscriptionInfo, onBack and
     * authViewModel are not checked. Settings values are read from photoBoothViewModel on every
     * pass, and edits are sent back through callbacks bound to it.
     */
    public static final void SettingsScreen(SubscriptionInfo subscriptionInfo, yo4 onBack, yo4 onDiagnosticsClick, yo4 onPrinterClick, yo4 onSupportClick, yo4 onToggleChange, boolean isChecked, yo4 onCameraClick, PhotoBoothViewModel photoBoothViewModel, float bottomPadding, AuthViewModel authViewModel, m52 composer, int changed) {
        AuthViewModel authViewModel2;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1867271888);
        // Each of the eight parameters contributes its upper value (256, 2048, 16384 and so on up
        // to 536870912) when its check is true and its lower value otherwise. Unlike ToggleRow,
        // the caller's slots are not consulted first; changed is simply ORed in.
        int flags = changed | (composerImpl.i(onDiagnosticsClick) ? 256 : 128) | (composerImpl.i(onPrinterClick) ? 2048 : 1024) | (composerImpl.i(onSupportClick) ? 16384 : 8192) | (composerImpl.i(onToggleChange) ? 131072 : 65536) | (composerImpl.h(isChecked) ? 1048576 : 524288) | (composerImpl.i(onCameraClick) ? 8388608 : 4194304) | (composerImpl.i(photoBoothViewModel) ? 67108864 : 33554432) | (composerImpl.d(bottomPadding) ? 536870912 : 268435456);
        // 0x12492481 selects bit 0 plus each lower value, and 306783360 is exactly the sum of the
        // eight lower values (128 + 1024 + … + 268435456). The second argument is therefore false
        // only when every check came out false and bit 0 is clear.
        if (composerImpl.W(flags & 1, (0x12492481 & flags) != 306783360)) {
            composerImpl.b0();
            // If bit 0 of changed is set and composerImpl.C() is false, the passed authViewModel
            // is kept; otherwise one is resolved from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composerImpl.C()) {
                composerImpl.Z();
                authViewModel2 = authViewModel;
            } else {
                qnb viewModelStoreOwner = sa6.a(composerImpl);
                // With no owner, i80.p receives the message and the method returns before any
                // content is emitted.
                if (viewModelStoreOwner == null) {
                    i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                mnb defaultFactory = okd.c(viewModelStoreOwner, composerImpl);
                // Creation extras come from the owner when it is an ly4 and fall back to ee2.b
                // otherwise.
                ge2 defaultExtras = viewModelStoreOwner instanceof ly4 ? ((ly4) viewModelStoreOwner).getDefaultViewModelCreationExtras() : ee2.b;
                // The AuthViewModel is obtained by its class key from lx8.a.b, together with the
                // owner, the default factory and those extras.
                authViewModel2 = (AuthViewModel) nrd.b(lx8.a.b(AuthViewModel.class), viewModelStoreOwner, null, defaultFactory, defaultExtras, composerImpl);
            }
            composerImpl.s();
            Context context = (Context) composerImpl.k(pi.b);
            // Four view-model flows become q9a holders, and their getValue() results feed the
            // cards and both dialogs below.
            q9a cameraSettingsState = nbd.c(photoBoothViewModel.cameraSettings, composerImpl);
            q9a connectionStateState = nbd.c(photoBoothViewModel.connectionState, composerImpl);
            q9a printerBusyState = nbd.c(photoBoothViewModel.printerBusy, composerImpl);
            q9a statusMessage = nbd.c(photoBoothViewModel.statusMessage, composerImpl);
            ed9 scrollState = fjd.e(composerImpl);
            nbd.c(photoBoothViewModel.printerConnection, composerImpl);
            nbd.c(photoBoothViewModel.androidPrinterStatus, composerImpl);
            // Each remembered value follows the same pattern: R() returns what is stored, and when
            // that equals the shared sentinel l52.a, a new object is built and handed to p0. Both
            // dialog flags start as false.
            Object rememberedValue = composerImpl.R();
            tf3 empty = l52.a;
            if (rememberedValue == empty) {
                rememberedValue = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedValue);
            }
            tw6 showAppearanceDialog = (tw6) rememberedValue;
            Object rememberedValue2 = composerImpl.R();
            if (rememberedValue2 == empty) {
                rememberedValue2 = k7d.c(Boolean.FALSE);
                composerImpl.p0(rememberedValue2);
            }
            tw6 showOutputDialog = (tw6) rememberedValue2;
            Object rememberedValue3 = composerImpl.R();
            if (rememberedValue3 == empty) {
                // The language is read from the locale_preferences file only while nothing is
                // stored yet, so later writes to that file do not reach this state. A missing key
                // and a null result both fall back to "en".
                SharedPreferences sharedPreferences = context.getSharedPreferences("locale_preferences", 0);
                String languageCode = sharedPreferences.getString("selected_language", "en");
                if (languageCode == null) {
                    languageCode = "en";
                }
                rememberedValue3 = k7d.c(languageCode);
                composerImpl.p0(rememberedValue3);
            }
            tw6 languageState = (tw6) rememberedValue3;
            // The single | evaluates composerImpl.i for both the view model and the context on
            // every pass. The ke7 object is rebuilt when either check is true.
            boolean contextChanged = composerImpl.i(photoBoothViewModel) | composerImpl.i(context);
            Object rememberedValue4 = composerImpl.R();
            if (contextChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ke7(photoBoothViewModel, context, null, 1);
                composerImpl.p0(rememberedValue4);
            }
            // r4d.e receives the remembered ke7 together with iab.a.
            r4d.e(composerImpl, (op4) rememberedValue4, iab.a);
            // The column scrolls with scrollState and adds bottomPadding + 16 of bottom space, so
            // bottomPadding = 56 gives 72.
            pr6 columnModifier = tfd.l(fjd.f(b0a.c, scrollState, true), 0.0f, 0.0f, 0.0f, bottomPadding + 16.0f, 7);
            pm0 start = fu6.Y;
            // Every layout node below repeats one sequence: build the policy and read the hash and
            // local map, call j0, then call l(nodeFactory) when S is true or s0() otherwise. After
            // that, policy, local map, hash and modifier are applied through the r9e setters.
            l02 columnPolicy = j02.a(u10.c, start, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            nr7 columnLocalMap = composerImpl.m();
            pr6 columnMaterialized = v7e.c(composerImpl, columnModifier);
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            g42 policySetter = r9e.A;
            vnd.d(composerImpl, policySetter, columnPolicy);
            g42 localMapSetter = r9e.f;
            vnd.d(composerImpl, localMapSetter, columnLocalMap);
            g42 hashSetter = r9e.B;
            vnd.d(composerImpl, hashSetter, Integer.valueOf(columnHash));
            vnd.c(composerImpl);
            g42 modifierSetter = r9e.e;
            vnd.d(composerImpl, modifierSetter, columnMaterialized);
            // Title and hint texts come from string resources through lcd.j and take their styles
            // and color from the ii6 value read through ki6.a.
            String title = lcd.j(composerImpl, R.string.settings_title);
            fe3 themeLocal = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.k(themeLocal)).b.g;
            mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
            String hint = lcd.j(composerImpl, R.string.settings_auto_save_hint);
            lxa hintStyle = ((ii6) composerImpl.k(themeLocal)).b.l;
            mwa.b(hint, null, ((ii6) composerImpl.k(themeLocal)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
            mr6 modifierCompanion = mr6.a;
            w8d.b(composerImpl, b0a.g(modifierCompanion, 20.0f));
            // While cameraSettings reports isLoading, only a full-width box 200 tall with hcd.a
            // inside is shown in place of the toggle and cards. Each branch opens its own f0 key.
            if (((CameraSettings) cameraSettingsState.getValue()).isLoading) {
                composerImpl.f0(414297919);
                pr6 boxModifier = b0a.g(b0a.e(modifierCompanion, 1.0f), 200.0f);
                zi6 boxPolicy = lv0.c(fu6.f, false);
                int boxHash = Long.hashCode(composerImpl.T);
                nr7 boxLocalMap = composerImpl.m();
                pr6 boxMaterialized = v7e.c(composerImpl, boxModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, policySetter, boxPolicy);
                vnd.d(composerImpl, localMapSetter, boxLocalMap);
                az1.p(boxHash, composerImpl, hashSetter, composerImpl);
                vnd.d(composerImpl, modifierSetter, boxMaterialized);
                hcd.a(null, 0L, null, composerImpl, 0, 7);
                // This r(true) matches the box's j0 and the r(false) matches the f0 above.
                // Throughout the method every j0 is paired with an r(true) and every f0 with an
                // r(false), so any added content has to keep those pairs balanced.
                composerImpl.r(true);
                composerImpl.r(false);
            } else {
                composerImpl.f0(414630952);
                // The em1 handler is rebuilt when onToggleChange's slot holds 131072, when
                // isChecked's holds 1048576, or when composerImpl.i reports true for the view
                // model. The | operator makes all three checks run.
                boolean toggleChanged = (flags & 0x70000) == 131072 | (flags & 0x380000) == 1048576 | composerImpl.i(photoBoothViewModel);
                Object rememberedValue5 = composerImpl.R();
                if (toggleChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new em1(isChecked, onToggleChange, photoBoothViewModel, 10);
                    composerImpl.p0(rememberedValue5);
                }
                // (flags >> 18) & 14 moves isChecked's slot from bits 19–20 to ToggleRow's bits
                // 1–2, so 1048576 becomes 4. onClick's slot stays 0, so ToggleRow fills it itself.
                ToggleRow(isChecked, (yo4) rememberedValue5, composerImpl, (flags >> 18) & 14);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 12.0f));
                // The sections column stacks three rows 12 apart. Every card in them gets the same
                // rowScope.a(modifierCompanion, 1.0f, true) modifier.
                l02 sectionsPolicy = j02.a(new r10(12.0f, true, new vg(26)), start, composerImpl, 6);
                int sectionsHash = Long.hashCode(composerImpl.T);
                nr7 sectionsLocalMap = composerImpl.m();
                pr6 sectionsMaterialized = v7e.c(composerImpl, modifierCompanion);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, policySetter, sectionsPolicy);
                vnd.d(composerImpl, localMapSetter, sectionsLocalMap);
                az1.p(sectionsHash, composerImpl, hashSetter, composerImpl);
                vnd.d(composerImpl, modifierSetter, sectionsMaterialized);

                // First row: appearance and camera
                pr6 firstRowModifier = b0a.e(modifierCompanion, 1.0f);
                r10 firstRowArrangement = new r10(12.0f, true, new vg(26));
                qm0 top = fu6.M;
                m89 firstRowPolicy = l89.a(firstRowArrangement, top, composerImpl, 6);
                int firstRowHash = Long.hashCode(composerImpl.T);
                nr7 firstRowLocalMap = composerImpl.m();
                pr6 firstRowMaterialized = v7e.c(composerImpl, firstRowModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, policySetter, firstRowPolicy);
                vnd.d(composerImpl, localMapSetter, firstRowLocalMap);
                az1.p(firstRowHash, composerImpl, hashSetter, composerImpl);
                vnd.d(composerImpl, modifierSetter, firstRowMaterialized);
                bc5 appearanceIcon = o3e.d();
                String appearanceTitle = lcd.j(composerImpl, R.string.settings_appearance);
                // The theme label comes from the ThemeModeOptions entry for the themeMode string
                // after conversion through ThemeModeKt.toThemeMode.
                ThemeMode themeMode = ThemeModeKt.toThemeMode(((CameraSettings) cameraSettingsState.getValue()).themeMode);
                List themeModeOptions = ThemeModeOptions.all;
                String themeLabel = lcd.j(composerImpl, ThemeModeOptions.of(themeMode).labelRes);
                Object rememberedValue6 = composerImpl.R();
                if (rememberedValue6 == empty) {
                    // This click handler captures only the remembered showAppearanceDialog, so it
                    // is built only while the slot holds the sentinel.
                    rememberedValue6 = new fg8(showAppearanceDialog, 25);
                    composerImpl.p0(rememberedValue6);
                }
                o89 rowScope = o89.a;
                SettingsCardKt.SettingsCard(appearanceIcon, appearanceTitle, themeLabel, 0L, false, (yo4) rememberedValue6, rowScope.a(modifierCompanion, 1.0f, true), composerImpl, 1572864);
                bc5 cameraIcon = b0e.a();
                String cameraTitle = lcd.j(composerImpl, R.string.settings_camera);
                String cameraType = ((CameraSettings) cameraSettingsState.getValue()).cameraType;
                int cameraGroupKey;
                int cameraLabelRes;
                // cameraType must be non-null. "USB" and "DSLR" are matched case-sensitively, and
                // any other value, such as "usb", shows the built-in label. Each branch passes its
                // own group key to wp3.k along with the label resource.
                if (cameraType.equals("USB")) {
                    cameraGroupKey = -803294392;
                    cameraLabelRes = R.string.settings_camera_usb;
                } else if (cameraType.equals("DSLR")) {
                    cameraGroupKey = -803291735;
                    cameraLabelRes = R.string.settings_camera_dslr;
                } else {
                    cameraGroupKey = -803289108;
                    cameraLabelRes = R.string.settings_camera_builtin;
                }
                // (flags >> 3) & 0x380000 moves onCameraClick's slot from bits 22–23 into the
                // 0x380000 band that the other cards fill with 1572864: 8388608 becomes 1048576
                // and 4194304 becomes 524288.
                SettingsCardKt.SettingsCard(cameraIcon, cameraTitle, wp3.k(composerImpl, cameraGroupKey, cameraLabelRes, composerImpl, false), 0L, false, onCameraClick, rowScope.a(modifierCompanion, 1.0f, true), composerImpl, (flags >> 3) & 0x380000);
                composerImpl.r(true);

                // Second row: output and printer
                pr6 secondRowModifier = b0a.e(modifierCompanion, 1.0f);
                m89 secondRowPolicy = l89.a(new r10(12.0f, true, new vg(26)), top, composerImpl, 6);
                int secondRowHash = Long.hashCode(composerImpl.T);
                nr7 secondRowLocalMap = composerImpl.m();
                pr6 secondRowMaterialized = v7e.c(composerImpl, secondRowModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, policySetter, secondRowPolicy);
                vnd.d(composerImpl, localMapSetter, secondRowLocalMap);
                az1.p(secondRowHash, composerImpl, hashSetter, composerImpl);
                vnd.d(composerImpl, modifierSetter, secondRowMaterialized);
                bc5 outputIcon = crd.c();
                String outputTitle = lcd.j(composerImpl, R.string.settings_output);
                // outputQuality is turned into a string and formatted into
                // settings_quality_format, so 90 is passed as "90".
                String outputSubtitle = lcd.i(R.string.settings_quality_format, new Object[]{String.valueOf(((CameraSettings) cameraSettingsState.getValue()).outputQuality)}, composerImpl);
                Object rememberedValue7 = composerImpl.R();
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new fg8(showOutputDialog, 26);
                    composerImpl.p0(rememberedValue7);
                }
                SettingsCardKt.SettingsCard(outputIcon, outputTitle, outputSubtitle, 0L, false, (yo4) rememberedValue7, rowScope.a(modifierCompanion, 1.0f, true), composerImpl, 1572864);
                bc5 printerIcon = o20.e();
                String printerTitle = lcd.j(composerImpl, R.string.settings_printer);
                String printerMode = ((CameraSettings) cameraSettingsState.getValue()).printerMode;
                int printerGroupKey;
                int printerLabelRes;
                // printerMode must be non-null: "sdk" selects the auto-detect label, "assistant"
                // the assistant title, and any other value the Android printer label.
                if (printerMode.equals("sdk")) {
                    printerGroupKey = -354004422;
                    printerLabelRes = R.string.settings_printer_auto_detect;
                } else if (printerMode.equals("assistant")) {
                    printerGroupKey = -354001323;
                    printerLabelRes = R.string.printer_title_assistant;
                } else {
                    printerGroupKey = -353998602;
                    printerLabelRes = R.string.settings_printer_android;
                }
                // onPrinterClick's slot (1024 or 2048) is shifted left by 9 into the same band, so
                // 2048 becomes 1048576.
                SettingsCardKt.SettingsCard(printerIcon, printerTitle, wp3.k(composerImpl, printerGroupKey, printerLabelRes, composerImpl, false), 0L, false, onPrinterClick, rowScope.a(modifierCompanion, 1.0f, true), composerImpl, (flags << 9) & 0x380000);
                composerImpl.r(true);

                // Third row: support and diagnostics
                pr6 thirdRowModifier = b0a.e(modifierCompanion, 1.0f);
                m89 thirdRowPolicy = l89.a(new r10(12.0f, true, new vg(26)), top, composerImpl, 6);
                int thirdRowHash = Long.hashCode(composerImpl.T);
                nr7 thirdRowLocalMap = composerImpl.m();
                pr6 thirdRowMaterialized = v7e.c(composerImpl, thirdRowModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, policySetter, thirdRowPolicy);
                vnd.d(composerImpl, localMapSetter, thirdRowLocalMap);
                az1.p(thirdRowHash, composerImpl, hashSetter, composerImpl);
                vnd.d(composerImpl, modifierSetter, thirdRowMaterialized);
                // Support shifts left by 6 (16384 becomes 1048576) and diagnostics by 12 (256
                // becomes 1048576), so both click slots land in the band the camera and printer
                // cards use.
                SettingsCardKt.SettingsCard(wdd.d(), lcd.j(composerImpl, R.string.settings_support_community), lcd.j(composerImpl, R.string.settings_support_subtitle), 0L, false, onSupportClick, rowScope.a(modifierCompanion, 1.0f, true), composerImpl, (flags << 6) & 0x380000);
                SettingsCardKt.SettingsCard(xyd.b(), lcd.j(composerImpl, R.string.settings_diagnostics), lcd.j(composerImpl, R.string.settings_diagnostics_subtitle), 0L, false, onDiagnosticsClick, rowScope.a(modifierCompanion, 1.0f, true), composerImpl, (flags << 12) & 0x380000);
                // The first r(true) matches the third row's j0 and the second matches the sections
                // column's j0.
                composerImpl.r(true);
                composerImpl.r(true);
                w8d.b(composerImpl, b0a.g(modifierCompanion, 20.0f));
                w8d.b(composerImpl, b0a.g(modifierCompanion, 32.0f));
                composerImpl.r(false);
            }
            // This r(true) matches the scrolling column's j0. Both dialogs are emitted after it
            // whether or not settings are loading.
            composerImpl.r(true);

            // Appearance dialog
            boolean appearanceVisible = (Boolean) showAppearanceDialog.getValue();
            String language = (String) languageState.getValue();
            String themeModeKey = ((CameraSettings) cameraSettingsState.getValue()).themeMode;
            String appearanceStyle = ((CameraSettings) cameraSettingsState.getValue()).appearanceStyle;
            String appearanceAccent = ((CameraSettings) cameraSettingsState.getValue()).appearanceAccent;
            // The language, theme, style and accent callbacks are each rebuilt when composerImpl.i
            // reports true for the view model. The language callback (je7) also captures
            // languageState.
            boolean languageCallbackChanged = composerImpl.i(photoBoothViewModel);
            Object onLanguageSelected = composerImpl.R();
            if (languageCallbackChanged || onLanguageSelected == empty) {
                onLanguageSelected = new je7(photoBoothViewModel, languageState, 1);
                composerImpl.p0(onLanguageSelected);
            }
            boolean themeCallbackChanged = composerImpl.i(photoBoothViewModel);
            Object onThemeSelected = composerImpl.R();
            if (themeCallbackChanged || onThemeSelected == empty) {
                onThemeSelected = new a6(photoBoothViewModel, 16);
                composerImpl.p0(onThemeSelected);
            }
            boolean styleCallbackChanged = composerImpl.i(photoBoothViewModel);
            Object onStyleSelected = composerImpl.R();
            if (styleCallbackChanged || onStyleSelected == empty) {
                onStyleSelected = new a6(photoBoothViewModel, 17);
                composerImpl.p0(onStyleSelected);
            }
            boolean accentCallbackChanged = composerImpl.i(photoBoothViewModel);
            Object onAccentSelected = composerImpl.R();
            if (accentCallbackChanged || onAccentSelected == empty) {
                onAccentSelected = new a6(photoBoothViewModel, 15);
                composerImpl.p0(onAccentSelected);
            }
            // The dismissal handler captures only remembered state, so it is built only while its
            // slot holds the sentinel.
            Object onAppearanceDismiss = composerImpl.R();
            if (onAppearanceDismiss == empty) {
                onAppearanceDismiss = new fg8(showAppearanceDialog, 27);
                composerImpl.p0(onAppearanceDismiss);
            }
            // AppearanceDialog is called on every pass, with appearanceVisible as its first
            // argument along with the current language, theme mode, style and accent.
            AppearanceDialogKt.AppearanceDialog(appearanceVisible, language, themeModeKey, appearanceStyle, appearanceAccent, (ap4) onLanguageSelected, (ap4) onThemeSelected, (ap4) onStyleSelected, (ap4) onAccentSelected, (yo4) onAppearanceDismiss, composerImpl, 805306368);

            // Output settings dialog
            boolean outputVisible = (Boolean) showOutputDialog.getValue();
            // connectionState, printerBusy and statusMessage are read here only to be passed into
            // the output dialog.
            boolean connectionState = (Boolean) connectionStateState.getValue();
            boolean printerBusy = (Boolean) printerBusyState.getValue();
            String statusText = (String) statusMessage.getValue();
            boolean resolveChanged = composerImpl.i(photoBoothViewModel);
            Object onResolveConflict = composerImpl.R();
            if (resolveChanged || onResolveConflict == empty) {
                // A bound reference to resolveSettingsConflict serves as the conflict callback;
                // its descriptor (Z)V takes one boolean and returns nothing.
                me7 resolveReference = new me7(1, photoBoothViewModel, PhotoBoothViewModel.class, "resolveSettingsConflict", "resolveSettingsConflict(Z)V", 0, 21);
                composerImpl.p0(resolveReference);
                onResolveConflict = resolveReference;
            }
            pr5 resolveConflict = (pr5) onResolveConflict;
            int outputQuality = ((CameraSettings) cameraSettingsState.getValue()).outputQuality;
            int outputResolution = ((CameraSettings) cameraSettingsState.getValue()).outputResolution;
            String outputFolder = ((CameraSettings) cameraSettingsState.getValue()).outputFolder;
            String outputFormat = ((CameraSettings) cameraSettingsState.getValue()).outputFormat;
            String fileNamePrefix = ((CameraSettings) cameraSettingsState.getValue()).fileNamePrefix;
            String fileNameSuffix = ((CameraSettings) cameraSettingsState.getValue()).fileNameSuffix;
            float outputScale = ((CameraSettings) cameraSettingsState.getValue()).outputScale;
            int outputMargin = ((CameraSettings) cameraSettingsState.getValue()).outputMargin;
            boolean saveOriginal = ((CameraSettings) cameraSettingsState.getValue()).saveOriginal;
            // The eight a6 callbacks with codes 18 to 25 are each rebuilt on the same view-model
            // check and passed in code order right after saveOriginal.
            boolean changed18 = composerImpl.i(photoBoothViewModel);
            Object callback18 = composerImpl.R();
            if (changed18 || callback18 == empty) {
                callback18 = new a6(photoBoothViewModel, 18);
                composerImpl.p0(callback18);
            }
            boolean changed19 = composerImpl.i(photoBoothViewModel);
            Object callback19 = composerImpl.R();
            if (changed19 || callback19 == empty) {
                callback19 = new a6(photoBoothViewModel, 19);
                composerImpl.p0(callback19);
            }
            boolean changed20 = composerImpl.i(photoBoothViewModel);
            Object callback20 = composerImpl.R();
            if (changed20 || callback20 == empty) {
                callback20 = new a6(photoBoothViewModel, 20);
                composerImpl.p0(callback20);
            }
            boolean changed21 = composerImpl.i(photoBoothViewModel);
            Object callback21 = composerImpl.R();
            if (changed21 || callback21 == empty) {
                callback21 = new a6(photoBoothViewModel, 21);
                composerImpl.p0(callback21);
            }
            boolean changed22 = composerImpl.i(photoBoothViewModel);
            Object callback22 = composerImpl.R();
            if (changed22 || callback22 == empty) {
                callback22 = new a6(photoBoothViewModel, 22);
                composerImpl.p0(callback22);
            }
            boolean changed23 = composerImpl.i(photoBoothViewModel);
            Object callback23 = composerImpl.R();
            if (changed23 || callback23 == empty) {
                callback23 = new a6(photoBoothViewModel, 23);
                composerImpl.p0(callback23);
            }
            boolean changed24 = composerImpl.i(photoBoothViewModel);
            Object callback24 = composerImpl.R();
            if (changed24 || callback24 == empty) {
                callback24 = new a6(photoBoothViewModel, 24);
                composerImpl.p0(callback24);
            }
            boolean changed25 = composerImpl.i(photoBoothViewModel);
            Object callback25 = composerImpl.R();
            if (changed25 || callback25 == empty) {
                callback25 = new a6(photoBoothViewModel, 25);
                composerImpl.p0(callback25);
            }
            Object onOutputDismiss = composerImpl.R();
            if (onOutputDismiss == empty) {
                onOutputDismiss = new fg8(showOutputDialog, 24);
                composerImpl.p0(onOutputDismiss);
            }
            // OutputSettingsDialog is called on every pass, with outputVisible as its first
            // argument.
            OutputSettingsDialogKt.OutputSettingsDialog(outputVisible, outputQuality, outputResolution, outputFolder, outputFormat, fileNamePrefix, fileNameSuffix, outputScale, outputMargin, saveOriginal, (ap4) callback18, (ap4) callback19, (ap4) callback20, (ap4) callback21, (ap4) callback22, (ap4) callback23, (ap4) callback24, (ap4) callback25, (yo4) onOutputDismiss, connectionState, printerBusy, statusText, (ap4) resolveConflict, composerImpl, 0, 100663296);
        } else {
            // When the body is skipped, the passed authViewModel is kept so the capture below
            // still has one.
            composerImpl.Z();
            authViewModel2 = authViewModel;
        }
        // The stored tt9 captures every argument, with authViewModel2 in place of authViewModel,
        // plus the caller's original changed mask.
        cu8 v = composerImpl.v();
        if (v != null) {
            v.d = new tt9(subscriptionInfo, onBack, onDiagnosticsClick, onPrinterClick, onSupportClick, onToggleChange, isChecked, onCameraClick, photoBoothViewModel, bottomPadding, authViewModel2, changed);
        }
    }

    /**
     * Returns a long; in the explicit branches the high 32 bits hold an offset and the low 32 bits
     * are all ones. isDeletion is true when offset is greater than previousOffset.
     */
    public static final long transformOffset(int offset, int previousOffset, d3b mapping) {
        // An offset of -1 returns previousOffset in the high half with an all-ones low half, so
        // previousOffset 3 gives 0x00000003FFFFFFFF.
        if (offset == -1) {
            return (long) previousOffset << 32 | 0xffffffffL;
        }
        boolean isDeletion = offset > previousOffset;
        // The offset is mapped with g and that result is mapped back with i. cxa.d, applied to
        // both ranges, then chooses the strategy.
        long transformedRange = mapping.g(offset);
        long untransformedRange = mapping.i(transformedRange);
        // cxa.d true for both ranges gives Untransformed, true for neither gives Replacement, true
        // only for transformedRange gives Insertion, and true only for untransformedRange gives
        // Deletion.
        je5 strategy = cxa.d(transformedRange) && cxa.d(untransformedRange) ? je5.Untransformed : (cxa.d(transformedRange) || cxa.d(untransformedRange)) ? (!cxa.d(transformedRange) || cxa.d(untransformedRange)) ? je5.Deletion : je5.Insertion : je5.Replacement;
        switch (strategy) {
            case Untransformed:
                // Untransformed keeps the offset, with avb.Start when isDeletion is true and
                // avb.End otherwise.
                return e8c.b(offset, isDeletion ? avb.Start : avb.End);
            case Deletion:
                return (long) offset << 32 | 0xffffffffL;
            case Replacement:
                // Replacement jumps to an edge of untransformedRange: its low half with Start when
                // isDeletion is true, otherwise its high half with End. With halves 5 and 9,
                // offset 7 after previousOffset 3 gives e8c.b(9, Start).
                return isDeletion ? e8c.b((int) (untransformedRange & 4294967295L), avb.Start) : e8c.b((int) (untransformedRange >> 32), avb.End);
            case Insertion:
                // With halves 5 and 9 and isDeletion true, offset 5 stays with Start while offset
                // 7 goes to 9 with End. Without isDeletion, offset 9 stays with End while offset 7
                // goes to 5 with Start.
                if (isDeletion) {
                    if (offset == ((int) (untransformedRange >> 32))) {
                        return e8c.b(offset, avb.Start);
                    }
                    return e8c.b((int) (untransformedRange & 4294967295L), avb.End);
                }
                if (offset == ((int) (untransformedRange & 4294967295L))) {
                    return e8c.b(offset, avb.End);
                }
                return e8c.b((int) (untransformedRange >> 32), avb.Start);
            default:
                na3.a();
                return 0L;
        }
    }

    /**
     * Reads atom headers in sequence and returns false on a failed read or on a size below its
     * header. The first atom must pass the type, length and brand checks. It then returns true at
     * once unless searchMotionData is set, in which case it skips atoms until one matches the
     * second type constant.
     */
    public static boolean findMoovAtom(yw3 extractorInput, boolean searchMotionData) {
        // Sixteen bytes are enough for an 8-byte header plus 8 more bytes read when atomSize is 1.
        gi7 buffer = new gi7(16);
        boolean isFirstAtom = true;
        while (true) {
            buffer.J(8);
            // If d returns false for the 8 header bytes, the method returns false.
            if (!extractorInput.d(buffer.a, 0, 8, true)) {
                return false;
            }
            long atomSize = buffer.B();
            int atomType = buffer.m();
            int headerLength;
            // When atomSize is 1, eight more bytes are read at offset 8, atomSize is replaced by
            // the value F reads from the buffer, and the header counts as 16 bytes.
            if (atomSize == 1L) {
                if (!extractorInput.d(buffer.a, 8, 8, true)) {
                    return false;
                }
                buffer.L(16);
                atomSize = buffer.F();
                headerLength = 16;
            } else {
                headerLength = 8;
            }
            long header = headerLength;
            // A size of 0 fails here, as does any size from 2 to 7 with an 8-byte header.
            if (atomSize < header) {
                return false;
            }
            // A 24-byte atom with an 8-byte header leaves 16 body bytes.
            int bodySize = (int) (atomSize - header);
            if (isFirstAtom) {
                // The first atom must be "ftyp" with the "heic" brand
                if (atomType != 1718909296 || bodySize < 8) {
                    return false;
                }
                // Four body bytes are read through n into the buffer and compared against the
                // brand constant.
                buffer.J(4);
                extractorInput.n(buffer.a, 0, 4);
                if (buffer.m() != 1751476579) {
                    return false;
                }
                if (searchMotionData) {
                    // The 4 brand bytes come off bodySize and f skips the rest of the first atom,
                    // so a 16-byte body skips 12 more.
                    bodySize -= 4;
                    extractorInput.f(bodySize);
                    isFirstAtom = false;
                    continue;
                }
            } else if (atomType != 1836086884) {
                // Skip every atom until "mpvd"
                if (bodySize != 0) {
                    // A body of 0 bytes skips nothing; otherwise the whole body is skipped and the
                    // loop reads the next header.
                    extractorInput.f(bodySize);
                }
                continue;
            }
            // Reached right after a passing first atom when searchMotionData is false, or at the
            // first later atom whose type matches the constant.
            return true;
        }
    }
}
