/*
 * Renders the profile edit form from the state holders and flags passed to the constructor. invoke
 * opens a box, then a scrolling column holding a title header, the logo picker, the organization
 * name section, the password section and a Cancel/Save row, closes the column and finally places
 * the snackbar host inside the box. ProfileEditUiState is read from uiState on every pass; its
 * saving flag disables the logo picker, the three text fields and Cancel, while Save follows
 * saveEnabled alone. Callbacks are kept through composer.R and composer.p0 and rebuilt only when a
 * checked input changes.
 */
package unnamed;

import android.net.Uri;

import com.ourbooth.app.R;

/**
 * Top-level rendering of the profile edit screen:
 * logo / name / password section + a Save and Cancel button row at the bottom,
 * with the snackbar host aligned to the bottom of the box.
 */
public final class ProfileEditContent implements qp4 {
    public final p3a snackbarHostState;
    public final vf6 logoPicker;
    public final l5 viewModel;
    public final String subtitle;
    /**
     * Holds a ProfileEditUiState; invoke reads logo, pickedLogoUri, uploadingLogo, saving and
     * hasPassword from it, and hands the holder itself to the Save button content.
     */
    public final tw6 uiState;
    /**
     * Combined with nameValid for the name error flag, the supporting text and the Save action's
     * rebuild check.
     */
    public final boolean nameEdited;
    public final boolean nameValid;
    public final tw6 organizationName;
    public final tw6 password;
    /**
     * Boolean state shared by both password fields, so a single toggle changes the transformation
     * of the password and its confirmation together.
     */
    public final tw6 passwordVisible;
    public final tw6 confirmPassword;
    /**
     * Passed both to the confirmation's supporting text and to the Save action.
     */
    public final boolean passwordChanged;
    public final yo4 onCancel;
    /**
     * Used only by the Save action and as one of its rebuild checks.
     */
    public final String initialName;
    public final boolean logoChanged;
    /**
     * Sole input for the Save button's enabled state; here it is not combined with the saving
     * flag.
     */
    public final boolean saveEnabled;

    public ProfileEditContent(p3a snackbarHostState, vf6 logoPicker, l5 viewModel, String subtitle, tw6 uiState,
            boolean nameEdited, boolean nameValid, tw6 organizationName, tw6 password, tw6 passwordVisible,
            tw6 confirmPassword, boolean passwordChanged, yo4 onCancel, String initialName, boolean logoChanged,
            boolean saveEnabled) {
        this.snackbarHostState = snackbarHostState;
        this.logoPicker = logoPicker;
        this.viewModel = viewModel;
        this.subtitle = subtitle;
        this.uiState = uiState;
        this.nameEdited = nameEdited;
        this.nameValid = nameValid;
        this.organizationName = organizationName;
        this.password = password;
        this.passwordVisible = passwordVisible;
        this.confirmPassword = confirmPassword;
        this.passwordChanged = passwordChanged;
        this.onCancel = onCancel;
        this.initialName = initialName;
        this.logoChanged = logoChanged;
        this.saveEnabled = saveEnabled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int changed = (Integer) changedArg;
        df9 noTransformation = euc.A0;
        // shouldCompose is false only when bit 0x10 is set and bit 0x01 is clear: changed = 16
        // gives false, while 17 or 0 give true. A false result from composer.W leads to composer.Z
        // instead of the layout.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        es4 composer = (es4) composerArg;
        if (composer.W(forceFlag, shouldCompose)) {
            // Outer box
            zi6 boxPolicy = lv0.c(fu6.b, false);
            // Every container below repeats this sequence: key hash from composer.T, locals from
            // composer.m, a materialized modifier, j0, then l with nodeFactory when composer.S is
            // set or s0 otherwise, then the policy, locals, key hash and modifier setters.
            int boxKeyHash = Long.hashCode(composer.T);
            nr7 boxLocals = composer.m();
            mr6 modifier = mr6.a;
            pr6 boxModifier = v7e.c(composer, modifier);
            // The six j0 calls (box, form, header, name section, password section, button row) are
            // each closed by one r(true) in reverse nesting order; another container would need
            // its own matching r(true).
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composer, setMeasurePolicy, boxPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composer, setLocals, boxLocals);
            Integer keyHash = boxKeyHash;
            g42 setKeyHash = r9e.B;
            vnd.d(composer, setKeyHash, keyHash);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, boxModifier);

            // Scrollable form column
            pr6 formModifier = tfd.l(tfd.j(fjd.f(b0a.e(modifier, 1.0F), fjd.e(composer), true), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            // The form uses an r10 spacing of 24.0; the name and password sections use 8.0 and the
            // button row 12.0.
            r10 formSpacing = new r10(24.0F, true, new vg(26));
            pm0 start = fu6.Y;
            l02 formPolicy = j02.a(formSpacing, start, composer, 6);
            int formKeyHash = Long.hashCode(composer.T);
            nr7 formLocals = composer.m();
            pr6 formMaterialized = v7e.c(composer, formModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, formPolicy);
            vnd.d(composer, setLocals, formLocals);
            az1.p(formKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, formMaterialized);

            // Header with title and subtitle
            l02 headerPolicy = j02.a(u10.c, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.T);
            nr7 headerLocals = composer.m();
            pr6 headerModifier = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, headerPolicy);
            vnd.d(composer, setLocals, headerLocals);
            az1.p(headerKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, headerModifier);
            String title = lcd.j(composer, R.string.account_edit_profile);
            lxa titleStyle = bqd.z(composer).f;
            mwa.b(title, null, 0L, 0L, qd4.M, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            lxa subtitleStyle = bqd.z(composer).l;
            long subtitleColor = bqd.w(composer).s;
            mwa.b(this.subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            composer.r(true);

            // Logo picker
            tw6 uiState = this.uiState;
            Object logo = ((ProfileEditUiState) uiState.getValue()).logo;
            Uri pickedLogoUri = ((ProfileEditUiState) uiState.getValue()).pickedLogoUri;
            boolean uploadingLogo = ((ProfileEditUiState) uiState.getValue()).uploadingLogo;
            // Passed as the picker's enabled argument, so it turns false while saving is set.
            boolean logoEnabled = !((ProfileEditUiState) uiState.getValue()).saving;
            vf6 logoPicker = this.logoPicker;
            boolean logoPickerChanged = composer.i(logoPicker);
            Object onPickLogo = composer.R();
            tf3 emptyValue = l52.a;
            // The pick action is reused from composer.R unless composer.i reports a different
            // logoPicker or nothing was stored yet (l52.a); a new action is stored with
            // composer.p0. The same pattern recurs for the other callbacks below.
            if (logoPickerChanged || onPickLogo == emptyValue) {
                onPickLogo = new PickLogoAction(logoPicker, 2);
                composer.p0(onPickLogo);
            }
            yo4 pickLogo = (yo4) onPickLogo;
            l5 viewModel = this.viewModel;
            boolean viewModelChanged = composer.i(viewModel);
            Object onClearLogo = composer.R();
            if (viewModelChanged || onClearLogo == emptyValue) {
                onClearLogo = new ClearLogoAction(viewModel, 8);
                composer.p0(onClearLogo);
            }
            ProfileEditComponentsKt.LogoPicker(logo, pickedLogoUri, uploadingLogo, logoEnabled, pickLogo, (yo4) onClearLogo, composer, 0);
            bic.a(null, 0.0F, sz1.b(0.4F, bqd.w(composer).B), composer, 0, 3);

            // Organization name section
            l02 nameSectionPolicy = j02.a(new r10(8.0F, true, new vg(26)), start, composer, 6);
            int nameSectionKeyHash = Long.hashCode(composer.T);
            nr7 nameSectionLocals = composer.m();
            pr6 nameSectionModifier = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, nameSectionPolicy);
            vnd.d(composer, setLocals, nameSectionLocals);
            az1.p(nameSectionKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, nameSectionModifier);
            ProfileEditComponentsKt.SectionHeader(54, ProfileEditSingletons.organizationIcon, composer, "Nama Organization");
            tw6 organizationName = this.organizationName;
            String nameValue = (String) organizationName.getValue();
            boolean nameEnabled = !((ProfileEditUiState) uiState.getValue()).saving;
            boolean nameEdited = this.nameEdited;
            boolean nameValid = this.nameValid;
            // Only an edited, invalid name is flagged: nameEdited = false with an invalid name
            // gives no error, nameEdited = true with nameValid = false gives one.
            boolean nameError = nameEdited && !nameValid;
            pr6 nameFieldModifier = b0a.e(modifier, 1.0F);
            a89 nameFieldShape = c89.b(16.0F);
            // composer.g on the holder decides whether the name handler is rebuilt.
            boolean nameStateChanged = composer.g(organizationName);
            Object onNameChange = composer.R();
            if (nameStateChanged || onNameChange == emptyValue) {
                onNameChange = new TextStateUpdater(organizationName, 13);
                composer.p0(onNameChange);
            }
            m2e.c(nameValue, (ap4) onNameChange, nameFieldModifier, nameEnabled, null, null, null, null, null, null,
                    n7e.h(1414850615, new NameSupportingText(0, nameEdited, nameValid), composer), nameError, null, null, null, true, 0, 0, nameFieldShape, null, composer, 384,
                    12583296, 6148080);
            composer.r(true);
            bic.a(null, 0.0F, sz1.b(0.4F, bqd.w(composer).B), composer, 0, 3);

            // Password section
            l02 passwordSectionPolicy = j02.a(new r10(8.0F, true, new vg(26)), start, composer, 6);
            int passwordSectionKeyHash = Long.hashCode(composer.T);
            nr7 passwordSectionLocals = composer.m();
            pr6 passwordSectionModifier = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, passwordSectionPolicy);
            vnd.d(composer, setLocals, passwordSectionLocals);
            az1.p(passwordSectionKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, passwordSectionModifier);
            // hasPassword picks the section title and whether the notice below is shown.
            String passwordTitle = ((ProfileEditUiState) uiState.getValue()).hasPassword ? "Ubah Password" : "Buat Password";
            ProfileEditComponentsKt.SectionHeader(6, ProfileEditSingletons.passwordIcon, composer, passwordTitle);
            if (!((ProfileEditUiState) uiState.getValue()).hasPassword) {
                // Both branches pair an f0 call under its own key with r(false); only the first
                // emits the notice text.
                composer.f0(1974595113);
                lxa noticeStyle = bqd.z(composer).l;
                mwa.b("Akun ini masuk lewat Google dan belum punya password. Buat password agar bisa login dengan email juga.",
                        null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0, 0, 131066);
                composer.r(false);
            } else {
                composer.f0(1974962897);
                composer.r(false);
            }
            tw6 password = this.password;
            String passwordValue = (String) password.getValue();
            boolean passwordEnabled = !((ProfileEditUiState) uiState.getValue()).saving;
            tw6 passwordVisible = this.passwordVisible;
            // Visible passwords use euc.A0; otherwise a new zm7 is created on each pass.
            oqb passwordTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? noTransformation : new zm7();
            // Both password fields get the same keyboard options.
            ot5 passwordKeyboard = new ot5(null, 7, 0, 123);
            // A non-empty password shorter than 8 characters is flagged as an error
            boolean passwordError = ((String) password.getValue()).length() > 0 && ((String) password.getValue()).length() < 8;
            pr6 passwordFieldModifier = b0a.e(modifier, 1.0F);
            a89 passwordFieldShape = c89.b(16.0F);
            Object onPasswordChange = composer.R();
            // Built only when composer.R returns l52.a; no change check on the password holder is
            // made, unlike the name handler.
            if (onPasswordChange == emptyValue) {
                onPasswordChange = new TextStateUpdater(password, 11);
                composer.p0(onPasswordChange);
            }
            ap4 passwordChangeHandler = (ap4) onPasswordChange;
            // The trailing toggle receives passwordVisible, the same state that picks the
            // transformation of both fields.
            b32 visibilityToggle = n7e.h(1712986824, new PasswordVisibilityToggle(passwordVisible, 22), composer);
            m2e.c(passwordValue, passwordChangeHandler, passwordFieldModifier, passwordEnabled, null, ProfileEditSingletons.passwordLabel, null, null, visibilityToggle, null, null, passwordError, passwordTransformation, passwordKeyboard, null, true, 0, 0, passwordFieldShape, null,
                    composer, 806879664, 12779520, 6102448);
            tw6 confirmPassword = this.confirmPassword;
            String confirmValue = (String) confirmPassword.getValue();
            boolean confirmEnabled = !((ProfileEditUiState) uiState.getValue()).saving;
            oqb confirmTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? noTransformation : new zm7();
            ot5 confirmKeyboard = new ot5(null, 7, 0, 123);
            // A non-empty confirmation that differs from the password is flagged as an error
            boolean confirmError = ((String) confirmPassword.getValue()).length() > 0
                    && !vj5.g((String) confirmPassword.getValue(), (String) password.getValue());
            pr6 confirmFieldModifier = b0a.e(modifier, 1.0F);
            a89 confirmFieldShape = c89.b(16.0F);
            Object onConfirmChange = composer.R();
            if (onConfirmChange == emptyValue) {
                onConfirmChange = new TextStateUpdater(confirmPassword, 12);
                composer.p0(onConfirmChange);
            }
            ap4 confirmChangeHandler = (ap4) onConfirmChange;
            boolean passwordChanged;
            tw6 passwordState;
            // The inline assignments keep passwordChanged and the password holder in locals that
            // the Save action reuses further down.
            b32 confirmSupportingText = n7e.h(751294639, new ConfirmPasswordSupportingText(passwordChanged = this.passwordChanged, passwordState = password, confirmPassword, 0), composer);
            m2e.c(confirmValue, confirmChangeHandler, confirmFieldModifier, confirmEnabled, null, ProfileEditSingletons.confirmPasswordLabel, null, null, null, null, confirmSupportingText, confirmError, confirmTransformation, confirmKeyboard, null, true, 0, 0, confirmFieldShape,
                    null, composer, 1573296, 12779904, 6098864);
            composer.r(true);

            // Cancel and Save buttons
            m89 buttonRowPolicy = l89.a(new r10(12.0F, true, new vg(26)), fu6.M, composer, 6);
            int buttonRowKeyHash = Long.hashCode(composer.T);
            nr7 buttonRowLocals = composer.m();
            pr6 buttonRowModifier = v7e.c(composer, modifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, buttonRowPolicy);
            vnd.d(composer, setLocals, buttonRowLocals);
            az1.p(buttonRowKeyHash, composer, setKeyHash, composer);
            vnd.d(composer, setModifier, buttonRowModifier);
            boolean cancelEnabled = !((ProfileEditUiState) uiState.getValue()).saving;
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            // Cancel and Save are given the same weight of 1.0 and the same 52.0 value through
            // b0a.g.
            pr6 cancelModifier = b0a.g(new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 52.0F);
            a89 cancelShape = c89.a(50);
            // onCancel is passed directly, with no stored wrapper.
            hzd.g(onCancel, cancelModifier, cancelEnabled, cancelShape, null, null, null, null, ProfileEditSingletons.cancelLabel, composer, 805306368, 496);
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            pr6 saveModifier = b0a.g(new py5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 52.0F);
            a89 saveShape = c89.a(50);
            // Non-short-circuit | runs every composer check even after one reports a change; the
            // password holder captured by the action is not among the checks.
            boolean saveInputsChanged = composer.i(viewModel) | composer.h(nameEdited) | composer.h(nameValid);
            String initialName = this.initialName;
            boolean saveInputsChanged1 = saveInputsChanged | composer.g(initialName) | composer.h(passwordChanged);
            boolean logoChanged = this.logoChanged;
            boolean saveInputsChanged2 = saveInputsChanged1 | composer.h(logoChanged);
            Object onSave = composer.R();
            if (saveInputsChanged2 || onSave == emptyValue) {
                onSave = new SaveProfileAction(viewModel, nameEdited, nameValid, initialName, passwordChanged, logoChanged, passwordState);
                composer.p0(onSave);
            }
            yo4 saveHandler = (yo4) onSave;
            // The Save label is drawn by SaveButtonContent from uiState.
            b32 saveContent = n7e.h(-598641417, new SaveButtonContent(uiState, 2), composer);
            hzd.b(saveHandler, saveModifier, saveEnabled, saveShape, null, null, null, null, null, saveContent, composer, 805306368, 496);
            composer.r(true);
            composer.r(true);

            // Snackbar host at the bottom of the box
            rm0 bottomCenter = fu6.H;
            // wv0.a.a places the host at fu6.H within the outer box, after the form column has
            // been closed.
            pr6 snackbarModifier = wv0.a.a(modifier, bottomCenter);
            v5d.c(this.snackbarHostState, snackbarModifier, null, composer, 6, 4);
            composer.r(true);
        } else {
            composer.Z();
        }
        // iab.a is returned on both paths.
        return iab.a;
    }
}
