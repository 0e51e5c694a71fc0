/*
 * Backs the single three-argument invoke of qp4 with ten numbered content kinds plus a fallback,
 * chosen by the integer kind. Each instance carries one payload object and one boolean, and invoke
 * casts the payload and the three arguments to the types its kind expects. Kinds 0 through 9 treat
 * the second argument as the composer. They skip the body through composer.Z when W says nothing
 * changed, otherwise emit text, icons, cards or rows, and return iab.a. Any other kind measures a
 * child and returns a layout result instead, and the boolean switches wording, colours, sizes or
 * whole branches inside each kind.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ourbooth.app.R;

import java.util.ArrayList;

/**
 * One instance stands for one content callback; every field is final, so the branch taken and the
 * data it reads are fixed at construction and repeat on every call.
 */
public final class ScreenContentSlot implements qp4 {
    /**
     * Selects the switch branch in invoke; values 0 through 9 have their own branches and every
     * other value falls to the measuring default branch.
     */
    public final int kind;
    /**
     * Payload whose type depends on kind, such as a Bitmap for kind 2, a QrisCreatedState for kind
     * 3 or an Integer that may be null for kind 5; a non-null value of the wrong type fails with
     * ClassCastException when invoke casts it.
     */
    public final Object value;
    /**
     * Its meaning is local to each branch: it rotates the arrow in kind 0, picks colours in kind
     * 1, chooses the uploading view over the QR view in kind 2, and so on.
     */
    public final boolean flag;

    /**
     * Takes the boolean first; apart from argument order it stores the same three fields as the
     * other constructor, so callers may use either order.
     */
    public ScreenContentSlot(boolean flag, Object obj, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.value = obj;
    }

    public ScreenContentSlot(Object obj, boolean flag, int kind) {
        this.kind = kind;
        this.value = obj;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared singletons are read once before the switch so each branch can use them; unitValue
        // is the result of every branch except the default one.
        int kind = this.kind;
        o10 colorScheme = u10.a;
        do5 serviceLocatorSupplier = vx5.b1;
        mr6 modifierCompanion = mr6.a;
        boolean flag = this.flag;
        iab unitValue = iab.a;
        Object value = this.value;
        switch (kind) {
            case 0: {
                b32 this_ComposableLambda = (b32) value;
                n89 DropdownMenuItem = (n89) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                // Bit 0 of changed and bit 4 decide whether the body may be skipped: changed = 16
                // masks to 16, so parametersChanged is false, while 17 masks to 17 and 0 masks to
                // 0, both true; W then receives bit 0 and this flag.
                boolean parametersChanged = (changed & 17) != 16;
                // When W returns false the branch only calls composer.Z and still returns
                // unitValue.
                if (composer.W(changed & 1, parametersChanged)) {
                    // Runs the wrapped content first, so it comes before the spacer and arrow icon
                    // that follow.
                    this_ComposableLambda.invoke(composer, Integer.valueOf(0));
                    w8d.b(composer, b0a.n(modifierCompanion, gz0.m));
                    // The arrow vector is built once and kept in the static rld.d; later calls
                    // from any instance reuse the cached object.
                    bc5 imageVector = rld.d;
                    if (imageVector == null) {
                        ac5 imageVectorBuilder = new ac5("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int fillType = pjb.a;
                        j5a solidColor = new j5a(sz1.b);
                        ArrayList arrayList = new ArrayList(32);
                        // The path starts at (7,10), draws relative lines to (12,15) and then
                        // (17,10), and closes, giving a triangle inside the 24 by 24 viewport.
                        arrayList.add(new kn7(7.0f, 10.0f));
                        arrayList.add(new rn7(5.0f, 5.0f));
                        arrayList.add(new rn7(5.0f, -5.0f));
                        arrayList.add(gn7.c);
                        ac5.a(imageVectorBuilder, arrayList, 0, solidColor);
                        bc5 builtVector = imageVectorBuilder.b();
                        rld.d = builtVector;
                        imageVector = builtVector;
                    }
                    // flag chooses the description, day-selection text when set and year-selection
                    // text otherwise; each branch sits in its own f0 key and is closed by
                    // r(false).
                    if (flag) {
                        composer.f0(1509384391);
                        obj = tcd.b(composer, R.string.m3c_date_picker_switch_to_day_selection);
                        composer.r(false);
                        obj3 = obj;
                    } else {
                        composer.f0(1509478662);
                        obj = tcd.b(composer, R.string.m3c_date_picker_switch_to_year_selection);
                        composer.r(false);
                        obj3 = obj;
                    }
                    // The same flag rotates the icon by 180 degrees, so the arrow direction and
                    // its description change together.
                    j95.a(imageVector, (String) obj3, tfc.c(modifierCompanion, flag ? 180.0f : 0.0f), 0L, composer, 0, 8);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 1: {
                // Kind 1 draws one option: a padded column holding a row with a coloured card, a
                // weighted spacer and an indicator, then the option's title and subtitle.
                ColumnScopeHolder option = (ColumnScopeHolder) value;
                m02 ModalBottomSheet = (m02) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                ModalBottomSheet.getClass();
                boolean parametersChanged = (changed & 17) != 16;
                if (composer.W(changed & 1, parametersChanged)) {
                    pr6 fillWidth = b0a.e(modifierCompanion, 1.0f);
                    ((az) composer.k(c6a.a)).getClass();
                    pr6 padded = tfd.h(fillWidth, 16.0f);
                    l02 measurePolicy = j02.a(new r10(8.0f, true, new AlignmentLambda(26)), fu6.Y, composer, 6);
                    // Node setup used throughout this file: capture the key hash from composer.T
                    // and the current local map, materialize the modifier, open the node with j0,
                    // then create it through l when composer.S is set or reuse it through s0; the
                    // vnd.d calls that follow apply policy, locals, key hash and modifier to that
                    // node.
                    int hashCode = Long.hashCode(composer.T);
                    nr7 currentCompositionLocalMap = composer.m();
                    pr6 materialize = v7e.c(composer, padded);
                    f52.u.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(serviceLocatorSupplier);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, measurePolicy);
                    vnd.d(composer, r9e.f, currentCompositionLocalMap);
                    vnd.d(composer, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, materialize);
                    // The second node nests inside the column and uses colorScheme and fu6.Q;
                    // StringBuilderHelper.setCompositeKeyHash takes the place of the direct vnd.d
                    // key-hash call used above.
                    m89 rowScopeInstance = l89.a(colorScheme, fu6.Q, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    nr7 currentCompositionLocalMap2 = composer.m();
                    pr6 materialize2 = v7e.c(composer, modifierCompanion);
                    composer.j0();
                    if (composer.S) {
                        composer.l(serviceLocatorSupplier);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, rowScopeInstance);
                    vnd.d(composer, r9e.f, currentCompositionLocalMap2);
                    StringBuilderHelper.setCompositeKeyHash(hashCode2, composer, r9e.B, composer);
                    vnd.d(composer, r9e.e, materialize2);
                    a89 content = c89.a;
                    long containerColor;
                    // flag selects the card colour: the h colour of bqd.w when set, otherwise the
                    // c colour passed through sz1.b with 0.7.
                    if (flag) {
                        composer.f0(607205333);
                        containerColor = bqd.w(composer).h;
                        composer.r(false);
                    } else {
                        composer.f0(607208373);
                        containerColor = sz1.b(0.7f, bqd.w(composer).c);
                        composer.r(false);
                    }
                    // The card body is CardContent variant 7 built from the option and flag,
                    // wrapped by n7e.h under a fixed key.
                    ula.a(null, content, containerColor, 0L, 0.0f, 0.0f, null, n7e.h(-757759128, new CardContent(option, flag, 7), composer), composer, 12582912, 121);
                    if (!(1.0f > 0.0d)) {
                        sf5.a("invalid weight; must be greater than zero");
                    }
                    w8d.b(composer, new py5(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                    // The indicator takes flag as its first argument, so the boolean that colours
                    // the card also drives it.
                    wrd.d(flag, null, pj3.h(null, 0.0f, 0L, 7).a(pj3.f(null, 3)), null, null, OptionCardSingletons.selectedIndicator, composer, 1575942, 26);
                    // This r(true) closes the row node, so the title and subtitle below land in
                    // the outer column, which the later r(true) closes.
                    composer.r(true);
                    String title = option.title;
                    lxa titleStyle = bqd.z(composer).x;
                    long titleColor;
                    // Title colour switches between s and q of bqd.w with flag, while the subtitle
                    // below always uses s.
                    if (flag) {
                        composer.f0(-87967753);
                        titleColor = bqd.w(composer).s;
                        composer.r(false);
                    } else {
                        composer.f0(-87965456);
                        titleColor = bqd.w(composer).q;
                        composer.r(false);
                    }
                    mwa.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 0, 24576, 114682);
                    String subtitle = option.subtitle;
                    lxa subtitleStyle = bqd.z(composer).o;
                    long subtitleColor = bqd.w(composer).s;
                    mwa.b(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, subtitleStyle, composer, 0, 24576, 114682);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 2: {
                // Kind 2 shows either the upload progress view or the download QR code inside a
                // full-width column, padded 24 and spaced 20.
                Bitmap bitmap = (Bitmap) value;
                m02 ModalBottomSheet = (m02) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                ModalBottomSheet.getClass();
                boolean parametersChanged = (changed & 17) != 16;
                if (composer.W(changed & 1, parametersChanged)) {
                    pr6 modifier = vld.c(tfd.i(b0a.e(modifierCompanion, 1.0f), 24.0f, 24.0f), vld.d);
                    pm0 horizontal = fu6.Z;
                    l02 measurePolicy = j02.a(new r10(20.0f, true, new AlignmentLambda(26)), horizontal, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    nr7 currentCompositionLocalMap = composer.m();
                    pr6 materialize = v7e.c(composer, modifier);
                    f52.u.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(serviceLocatorSupplier);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, measurePolicy);
                    vnd.d(composer, r9e.f, currentCompositionLocalMap);
                    vnd.d(composer, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, materialize);
                    // With flag set only the loading message appears between two spacers and the
                    // bitmap is not used; otherwise the bitmap is drawn inside a 240-sized rounded
                    // card.
                    if (flag) {
                        DebugLog.startGroupWithSpacer(24.0f, -1639044710, composer, composer, modifierCompanion);
                        LoadingViews.loadingMessage("Please wait a moment", null, "Uploading Photo...", 64.0f, 0L, 0L, 0L, composer, 3462, 114);
                        DebugLog.spacerAndEndGroup(modifierCompanion, 16.0f, composer, false);
                    } else {
                        composer.f0(-1638405397);
                        fe3 cacheEntry = AppThemeLocals.theme;
                        lxa headline = ((SettingsHolder) composer.k(cacheEntry)).typography.headline;
                        mwa.b("Scan to Download", null, 0L, 0L, qd4.f, null, ikd.d(1), null, null, 0L, 0, false, 0, 0, headline, composer, 102236166, 0, 130750);
                        a89 shape = c89.b(16.0f);
                        long background = sz1.d;
                        // The bitmap reaches the card through QrCodeLambda variant 0; the card
                        // uses a 16 corner shape and the sz1.d background.
                        ula.a(tfd.h(b0a.n(modifierCompanion, 240.0f), 4.0f), shape, background, 0L, 0.0f, 0.0f, null, n7e.h(1514198926, new QrCodeLambda(bitmap, 0), composer), composer, 12583302, 120);
                        lxa caption = ((SettingsHolder) composer.k(cacheEntry)).typography.caption;
                        long captionColor = ((SettingsHolder) composer.k(cacheEntry)).colors.textSecondary;
                        mwa.b("Photo available for 24 hours", null, captionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 6, 0, 131066);
                        composer.r(false);
                    }
                    // Closes the column node opened by j0 in this branch, after whichever inner
                    // group ran.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 3: {
                // Kind 3 sizes a QR code from the box constraints, builds and caches its bitmap,
                // and shows it or an error text, optionally followed by payment info.
                QrisCreatedState qrisState = (QrisCreatedState) value;
                xv0 BoxWithConstraints = (xv0) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                BoxWithConstraints.getClass();
                // When bits 1 and 2 carry no information yet, the branch asks composer.g whether
                // the scope changed and ORs in 4 if so or 2 if not; the skip check below then
                // masks with 19.
                if ((changed & 6) == 0) {
                    changed |= composer.g(BoxWithConstraints) ? 4 : 2;
                }
                // For example changed = 2 | 16 = 18 gives 18 & 19 = 18, so parametersChanged is
                // false; changed = 4 | 16 = 20 gives 16 and true.
                boolean parametersChanged = (changed & 19) != 18;
                if (composer.W(changed & 1, parametersChanged)) {
                    float availableHeight;
                    // When k82.c holds for the b constraints, the usable height is the maximum
                    // height minus 56 if flag is set, the same flag that later adds the payment
                    // info, combined with 80 through t7c.c; otherwise a fixed 440 is used.
                    if (k82.c(BoxWithConstraints.b)) {
                        float maxHeight = BoxWithConstraints.b();
                        float reserved = flag ? 56.0f : 0.0f;
                        availableHeight = ((a73) t7c.c(new a73(maxHeight - reserved), new a73(80.0f))).a;
                    } else {
                        availableHeight = 440.0f;
                    }
                    float maxWidth = BoxWithConstraints.c();
                    // The QR size combines maxWidth with the result of combining availableHeight
                    // and 440 through j7e.f, all as a73 values.
                    float qrSize = ((a73) j7e.f(new a73(maxWidth), j7e.f(new a73(availableHeight), new a73(440.0f)))).a;
                    // The pixel size is qrSize minus 24 converted by D0 of the k62.h local; any
                    // result below 1 is raised to 1, so bitmap creation always receives a positive
                    // size.
                    int qrSizePx = ((pw2) composer.k(k62.h)).D0(qrSize - 24.0f);
                    if (qrSizePx < 1) {
                        qrSizePx = 1;
                    }
                    pm0 horizontal = fu6.Z;
                    l02 measurePolicy = j02.a(new r10(12.0f, true, new AlignmentLambda(26)), horizontal, composer, 54);
                    int hashCode = Long.hashCode(composer.T);
                    nr7 currentCompositionLocalMap = composer.m();
                    pr6 materialize = v7e.c(composer, modifierCompanion);
                    f52.u.getClass();
                    composer.j0();
                    if (composer.S) {
                        composer.l(serviceLocatorSupplier);
                    } else {
                        composer.s0();
                    }
                    vnd.d(composer, r9e.A, measurePolicy);
                    vnd.d(composer, r9e.f, currentCompositionLocalMap);
                    vnd.d(composer, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(composer);
                    vnd.d(composer, r9e.e, materialize);
                    // Both checks run because | does not short-circuit; the bitmap is rebuilt when
                    // qrContent or qrSizePx changed, or when the slot still holds the l52.a marker
                    // on first composition.
                    boolean qrChanged = composer.g(qrisState.qrContent) | composer.e(qrSizePx);
                    Object rememberedValue = composer.R();
                    if (qrChanged || rememberedValue == l52.a) {
                        String str = qrisState.qrContent;
                        // Content for which bca.R returns true is treated as absent, so no bitmap
                        // is attempted and the error text is shown.
                        if (bca.R(str)) {
                            str = null;
                        }
                        Bitmap qrBitmap;
                        if (str != null) {
                            Object result;
                            // Any Throwable from createQrBitmap is wrapped in o19 and then turned
                            // into null, so a failed encode shows the error text instead of
                            // propagating.
                            try {
                                result = PaymentComposables.createQrBitmap(qrSizePx, str);
                            } catch (Throwable th) {
                                result = new o19(th);
                            }
                            qrBitmap = (Bitmap) (result instanceof o19 ? null : result);
                        } else {
                            qrBitmap = null;
                        }
                        // A null result is stored as well, so a failure is not retried until the
                        // content or size changes.
                        composer.p0(qrBitmap);
                        rememberedValue = qrBitmap;
                    }
                    Bitmap qrImage = (Bitmap) rememberedValue;
                    if (qrImage != null) {
                        composer.f0(-1789922279);
                        long background = sz1.d;
                        // The bitmap and qrSize reach the card through QrisCreatedState2 variant
                        // 3.
                        ula.a(null, c89.b(16.0f), background, 0L, 0.0f, 0.0f, null, n7e.h(-566025314, new QrisCreatedState2(qrImage, qrSize, 3), composer), composer, 12583296, 121);
                        composer.r(false);
                    } else {
                        composer.f0(1466290096);
                        String message = lcd.j(composer, R.string.pay_gate_error_qris_unavailable);
                        mwa.b(message, null, 0L, 0L, null, null, 0L, null, new tqa(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
                        composer.r(false);
                    }
                    // flag adds the paymentInfo section; the else branch opens and closes an empty
                    // group under its own key.
                    if (flag) {
                        composer.f0(1466294138);
                        PaymentComposables.paymentInfo(qrisState.paymentInfo, composer, 0);
                        composer.r(false);
                    } else {
                        composer.f0(-1789485458);
                        composer.r(false);
                    }
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 4: {
                // Kind 4 builds a button label from the state's Boolean value and flag.
                q9a isRequestingPermission = (tw6) value;
                n89 TextButton = (n89) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                TextButton.getClass();
                boolean parametersChanged = (changed & 17) != 16;
                if (composer.W(changed & 1, parametersChanged)) {
                    // Priority: requesting with flag gives "Buka Pengaturan", requesting alone
                    // "Open Settings", flag alone "Izinkan", neither "Allow"; flag thus picks the
                    // first text of each pair.
                    String label = ((Boolean) isRequestingPermission.getValue()).booleanValue() && flag ? "Buka Pengaturan" : ((Boolean) isRequestingPermission.getValue()).booleanValue() ? "Open Settings" : flag ? "Izinkan" : "Allow";
                    qd4 fontWeight = qd4.H;
                    mwa.b(label, null, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 5: {
                Integer num = (Integer) value;
                n89 Card = (n89) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                Card.getClass();
                boolean parametersChanged = (changed & 17) != 16;
                if (composer.W(changed & 1, parametersChanged)) {
                    bc5 imageVector = uvd.f();
                    fe3 cacheEntry = AppThemeLocals.theme;
                    long tint = ((SettingsHolder) composer.k(cacheEntry)).colors.primary;
                    // flag shrinks the icon from 20 to 18 and switches the title from titleMedium
                    // to titleSmall.
                    j95.a(imageVector, null, b0a.n(modifierCompanion, flag ? 18.0f : 20.0f), tint, composer, 48, 0);
                    lxa titleStyle;
                    if (flag) {
                        composer.f0(-280647246);
                        titleStyle = ((SettingsHolder) composer.k(cacheEntry)).typography.titleSmall;
                        composer.r(false);
                    } else {
                        composer.f0(-280548077);
                        titleStyle = ((SettingsHolder) composer.k(cacheEntry)).typography.titleMedium;
                        composer.r(false);
                    }
                    mwa.b("AI Photocard", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 6, 24576, 114686);
                    // The badge card appears only when num is non-null, with num and flag passed
                    // to CardContent variant 14; null leaves an empty group under its own key.
                    if (num != null) {
                        composer.f0(-280334735);
                        ula.a(null, c89.a(50), ((SettingsHolder) composer.k(cacheEntry)).colors.badgeBackground,
                                ((SettingsHolder) composer.k(cacheEntry)).colors.badgeContent, 0.0f, 0.0f, null,
                                n7e.h(-154311172, new CardContent(num, flag, 14), composer), composer, 12582912, 113);
                        composer.r(false);
                    } else {
                        composer.f0(-279597648);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 6: {
                // Kind 6 uses flag and a request that may be null only to choose the button label.
                GenerationRequest req = (GenerationRequest) value;
                n89 TextButton = (n89) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                TextButton.getClass();
                boolean parametersChanged = (changed & 17) != 16;
                if (composer.W(changed & 1, parametersChanged)) {
                    // flag wins over the request check: with flag set the label is "Token AI
                    // habis" even when req is non-null; otherwise a null req gives "Pilih tema
                    // dulu".
                    String label = flag ? "Token AI habis" : req == null ? "Pilih tema dulu" : "Mulai (1 token \u2022 4 foto)";
                    lxa buttonStyle = ((SettingsHolder) composer.k(AppThemeLocals.theme)).typography.button;
                    mwa.b(label, tfd.j(modifierCompanion, 12.0f, 0.0f, 2), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, buttonStyle, composer, 48, 0, 131068);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 7: {
                // The four r9e setters are held in locals because both branches of kind 7 set up a
                // row node with them.
                g42 modifierSetter = r9e.e;
                g42 keyHashSetter = r9e.B;
                g42 localMapSetter = r9e.f;
                g42 policySetter = r9e.A;
                ClientHandle clientHandle = (ClientHandle) value;
                m02 ModalBottomSheet = (m02) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                qm0 verticalAlignment = fu6.Q;
                ModalBottomSheet.getClass();
                boolean parametersChanged = (changed & 17) != 16;
                int skipFlag = changed & 1;
                if (composer.W(skipFlag, parametersChanged)) {
                    // With flag set the row is static and shows the active icon and label in the
                    // primary colour; without it the row is wrapped by t8c.b with a remembered
                    // RefreshLambda.
                    if (flag) {
                        composer.f0(1822678005);
                        pr6 rowModifier = tfd.i(b0a.e(modifierCompanion, 1.0f), 14.0f, 13.0f);
                        m89 rowScopeInstance = l89.a(colorScheme, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        nr7 currentCompositionLocalMap = composer.m();
                        pr6 materialize = v7e.c(composer, rowModifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(serviceLocatorSupplier);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, policySetter, rowScopeInstance);
                        vnd.d(composer, localMapSetter, currentCompositionLocalMap);
                        StringBuilderHelper.setCompositeKeyHash(hashCode, composer, keyHashSetter, composer);
                        vnd.d(composer, modifierSetter, materialize);
                        bc5 icon = f3e.a();
                        fe3 cacheEntry = AppThemeLocals.theme;
                        StatusChip.rowIcon(icon, ((SettingsHolder) composer.k(cacheEntry)).colors.primary, composer, 0, 0);
                        String label = StringBuilderHelper.spacerAndString(14.0f, R.string.printer_android_system_active, composer, composer, modifierCompanion);
                        lxa bodyStyle = ((SettingsHolder) composer.k(cacheEntry)).typography.body;
                        qd4 fontWeight = qd4.H;
                        mwa.b(label, null, ((SettingsHolder) composer.k(cacheEntry)).colors.primary, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131002);
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(1823201409);
                        pr6 fillWidth = b0a.e(modifierCompanion, 1.0f);
                        // composer.i reports whether clientHandle differs from the stored one; the
                        // RefreshLambda is recreated only then or on first composition, so it
                        // always holds the current handle.
                        boolean changedRef = composer.i(clientHandle);
                        Object rememberedValue = composer.R();
                        if (changedRef || rememberedValue == l52.a) {
                            RefreshLambda refreshLambda = new RefreshLambda(clientHandle, 2);
                            composer.p0(refreshLambda);
                            rememberedValue = refreshLambda;
                        }
                        // t8c.b wraps the full-width modifier with the remembered lambda before
                        // tfd.i adds 14 and 13 of padding.
                        pr6 rowModifier = tfd.i(t8c.b(fillWidth, false, null, (yo4) rememberedValue, 15), 14.0f, 13.0f);
                        m89 rowScopeInstance = l89.a(colorScheme, verticalAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        nr7 currentCompositionLocalMap = composer.m();
                        pr6 materialize = v7e.c(composer, rowModifier);
                        f52.u.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.l(serviceLocatorSupplier);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, policySetter, rowScopeInstance);
                        vnd.d(composer, localMapSetter, currentCompositionLocalMap);
                        StringBuilderHelper.setCompositeKeyHash(hashCode, composer, keyHashSetter, composer);
                        vnd.d(composer, modifierSetter, materialize);
                        // Like the arrow in kind 0, the power icon is built once into the static
                        // y7e.a and reused afterwards.
                        bc5 imageVector = y7e.a;
                        if (imageVector == null) {
                            ac5 imageVectorBuilder = new ac5("Filled.PowerSettingsNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = pjb.a;
                            j5a solidColor = new j5a(sz1.b);
                            // The commands append absolute and relative segments in the 24-unit
                            // viewport starting at (13,3); c closes the path and pathBuilder.b
                            // holds the list handed to ac5.a.
                            xu5 pathBuilder = new xu5(1, (byte) 0);
                            pathBuilder.j(13.0f, 3.0f);
                            pathBuilder.g(-2.0f);
                            pathBuilder.o(10.0f);
                            pathBuilder.g(2.0f);
                            PathOutlines.closeAndMoveTo(pathBuilder, 13.0f, 3.0f, 17.83f, 5.17f);
                            pathBuilder.i(-1.42f, 1.42f);
                            pathBuilder.d(17.99f, 7.86f, 19.0f, 9.81f, 19.0f, 12.0f);
                            pathBuilder.e(0.0f, 3.87f, -3.13f, 7.0f, -7.0f, 7.0f);
                            pathBuilder.m(-7.0f, -3.13f, -7.0f, -7.0f);
                            pathBuilder.e(0.0f, -2.19f, 1.01f, -4.14f, 2.58f, -5.42f);
                            pathBuilder.h(6.17f, 5.17f);
                            pathBuilder.d(4.23f, 6.82f, 3.0f, 9.26f, 3.0f, 12.0f);
                            pathBuilder.e(0.0f, 4.97f, 4.03f, 9.0f, 9.0f, 9.0f);
                            pathBuilder.m(9.0f, -4.03f, 9.0f, -9.0f);
                            pathBuilder.e(0.0f, -2.74f, -1.23f, -5.18f, -3.17f, -6.83f);
                            pathBuilder.c();
                            ac5.a(imageVectorBuilder, pathBuilder.b, 0, solidColor);
                            bc5 builtVector = imageVectorBuilder.b();
                            y7e.a = builtVector;
                            imageVector = builtVector;
                        }
                        StatusChip.rowIcon(imageVector, 0L, composer, 0, 2);
                        String label = StringBuilderHelper.spacerAndString(14.0f, R.string.printer_enable_android_system, composer, composer, modifierCompanion);
                        py5 weight = new py5(1.0f, true);
                        fe3 cacheEntry = AppThemeLocals.theme;
                        lxa bodyStyle = ((SettingsHolder) composer.k(cacheEntry)).typography.body;
                        mwa.b(label, weight, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131004);
                        // The trailing icon is tinted with textSecondary passed through sz1.b with
                        // 0.6.
                        j95.a(s3e.b(), null, null, sz1.b(0.6f, ((SettingsHolder) composer.k(cacheEntry)).colors.textSecondary), composer, 48, 4);
                        // r(true) closes the row node and r(false) closes the branch group opened
                        // by f0, in that order.
                        composer.r(true);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 8: {
                // Kind 8 places the xo8.a indicator in the box, aligned through fu6.c, passing ip
                // and the flag.
                ip8 ip = (ip8) value;
                vv0 boxScope = (vv0) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                // Same widening of the change bits as in kind 3, here asking about boxScope.
                if ((changed & 6) == 0) {
                    changed |= composer.g(boxScope) ? 4 : 2;
                }
                boolean parametersChanged = (changed & 19) != 18;
                int skipFlag = changed & 1;
                if (composer.W(skipFlag, parametersChanged)) {
                    xo8 indicator = xo8.a;
                    pr6 aligned = boxScope.a(modifierCompanion, fu6.c);
                    indicator.a(ip, this.flag, aligned, 0L, 0L, 0.0f, composer, 1572864);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            case 9: {
                // Kind 9 shows a security section header and one toggle row; flag and onChange go
                // to BiometricLambda variant 3, which forms the toggle's content.
                ap4 onChange = (ap4) value;
                m02 ModalBottomSheet = (m02) obj;
                es4 composer = (es4) obj2;
                int changed = (Integer) obj3;
                ModalBottomSheet.getClass();
                boolean parametersChanged = (changed & 17) != 16;
                int skipFlag = changed & 1;
                if (composer.W(skipFlag, parametersChanged)) {
                    bc5 imageVector = n9d.c();
                    String title = lcd.j(composer, R.string.account_security_title);
                    fe3 cacheEntry = AppThemeLocals.theme;
                    SubscriptionCards.sectionHeader(0, ((SettingsHolder) composer.k(cacheEntry)).colors.accent, composer, imageVector, title);
                    UploadDerivatives.toggleRow(n9d.c(), lcd.j(composer, R.string.account_biometric_title),
                            lcd.j(composer, R.string.account_biometric_desc), ((SettingsHolder) composer.k(cacheEntry)).colors.accent,
                            n7e.h(-1220983394, new BiometricLambda(flag, onChange, 3), composer), composer, 196608);
                } else {
                    composer.Z();
                }
                return unitValue;
            }
            // Any kind not listed, negatives included, lands here; this branch does no skip check
            // and no composer work and treats the arguments as a measure call.
            default: {
                q9a grouping = (q9a) value;
                bj6 LazyRow = (bj6) obj;
                // obj2 is measured with the constraints held in field a of obj3; the placeable's a
                // and b give the reported width and height.
                c28 placeable = ((ti6) obj2).x(((k82) obj3).a);
                int width = placeable.a;
                int height = placeable.b;
                // Placement is left to BooleanCallback variant 6, holding grouping, flag and the
                // placeable; LazyRow.S receives the size, ci3.a and that callback, and its result
                // is returned instead of unitValue.
                BooleanCallback selection = new BooleanCallback(grouping, flag, placeable, 6);
                return LazyRow.S(width, height, ci3.a, selection);
            }
        }
    }
}
