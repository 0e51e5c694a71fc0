/*
 * Packs one of several screen-building callbacks into a single two-argument function object. Each
 * constructor records a fixed case number in caseIndex and stores its arguments in the six untyped
 * slots plus flag, and invoke later casts those slots back by case. Cases 0 and 2 to 5 hand every
 * slot to one content function together with an int from a9c.f. Cases 1, 6 and the default build
 * their content inline against the first argument cast to es4. The slot each constructor fills
 * must match the cast its case performs, so reordering either side fails with a cast error at run
 * time.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.util.List;

public final class ComposableScreenLambda implements op4 {
    public final boolean flag;
    /**
     * Untyped slots whose meaning depends on caseIndex; for example first holds a Context in case
     * 6, an Integer image resource in case 7 and a yo4 callback in cases 1, 2 and 3.
     */
    public final Object first, second, third, fourth, fifth, sixth;
    /**
     * Selects the branch in invoke; the typed constructors fix it to 6, 5, 7, 2, 1 and 3, and only
     * the generic constructor takes it from the caller.
     */
    public final int caseIndex;

    public ComposableScreenLambda(Context context, tc2 coroutineScope, AppSettingsStore appSettingsStore, PermissionRequester permissionRequester, tw6 mutableState, tw6 mutableState2, boolean z) {
        this.caseIndex = 6;
        this.first = context;
        this.second = coroutineScope;
        this.third = appSettingsStore;
        this.fourth = permissionRequester;
        this.fifth = mutableState;
        this.sixth = mutableState2;
        this.flag = z;
    }

    public ComposableScreenLambda(String str, String str2, String str3, boolean z, ap4 function1, ap4 function12, ap4 function13, int flags) {
        this.caseIndex = 5;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.flag = z;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
    }

    /**
     * Generic form for cases without a typed constructor, such as 0 and 4; the caller supplies
     * index and must order the objects as that case casts them, with the boolean placed after the
     * second object.
     */
    public ComposableScreenLambda(Object obj, Object obj2, boolean z, Object obj3, Object obj4, Object obj5, Object obj6, int flags, int index) {
        this.caseIndex = index;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    public ComposableScreenLambda(Integer num, String str, String str2, boolean z, String str3, ap4 function1, ProductDetailsEntry productDetailsEntry) {
        this.caseIndex = 7;
        this.first = num;
        this.second = str;
        this.third = str2;
        this.flag = z;
        this.fourth = str3;
        this.fifth = function1;
        this.sixth = productDetailsEntry;
    }

    /**
     * The first callback goes into first rather than the string, because case 2 reads the string
     * from second and this callback from first.
     */
    public ComposableScreenLambda(String str, ShareUiState shareUiState, boolean z, yo4 function0, yo4 function02, ap4 function1, yo4 function03, int flags) {
        this.caseIndex = 2;
        this.second = str;
        this.third = shareUiState;
        this.flag = z;
        this.first = function0;
        this.fourth = function02;
        this.fifth = function1;
        this.sixth = function03;
    }

    /**
     * Like the case 2 constructor, the yo4 callback lands in first and the string in second,
     * matching the casts in case 1.
     */
    public ComposableScreenLambda(boolean z, String str, yo4 function0, tw6 mutableState, tw6 mutableState2, PhotoBoothViewModel photoBoothViewModel, tw6 mutableState3) {
        this.caseIndex = 1;
        this.flag = z;
        this.second = str;
        this.first = function0;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.fifth = photoBoothViewModel;
        this.sixth = mutableState3;
    }

    public ComposableScreenLambda(boolean z, String str, ClassicTextLayoutState classicTextLayoutState, String str2, ap4 function1, ap4 function12, yo4 function0, int flags) {
        this.caseIndex = 3;
        this.flag = z;
        this.second = str;
        this.third = classicTextLayoutState;
        this.fourth = str2;
        this.fifth = function1;
        this.sixth = function12;
        this.first = function0;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        m52 composer = (m52) a;
        int intVal = (Integer) b;

        // Shared by the inline cases: b1 is passed to s.l when s.S is true, modifier is the base
        // of every modifier chain, and sObj is compared with s.R() to decide whether a stored
        // callback must be rebuilt.
        do5 b1 = vx5.b1;
        mr6 modifier = mr6.a;
        tf3 sObj = l52.a;

        boolean z = this.flag;

        switch (this.caseIndex) {
            case 0: {
                // Case 0 passes 12582913 to a9c.f, while the other forwarding cases pass 1 or 385.
                int n = a9c.f(12582913);
                j2e.d((yo4) this.first, (pr6) this.second, this.flag, (cu9) this.third, (cp1) this.fourth,
                        (dp1) this.fifth, (b32) this.sixth, composer, n);
                return iab.a;
            }
            case 1: {
                es4 s = (es4) composer;
                // Content is built only when W returns true; otherwise Z is called and nothing
                // else happens.
                if (s.W(intVal & 1, (intVal & 3) != 2)) {
                    // With flag false only f0(1530071) and r(false) run, so no banner or status
                    // panel is produced.
                    if (z) {
                        s.f0(84727);
                        pr6 columnModifier = vld.c(modifier, vld.b);
                        l02 measure = j02.a(u10.c, fu6.Y, s, 0);
                        // Node setup: the measure policy, the nr7 from s.m(), the hash of s.T and
                        // the materialized modifier are each written through vnd.d under their r9e
                        // keys, and s.l(b1) runs instead of s.s0() when s.S is set.
                        long L = s.T;
                        int hashCode = Long.hashCode(L);

                        nr7 nr = s.m();
                        pr6 modifier1 = v7e.c(s, columnModifier);
                        f52.u.getClass();
                        s.j0();
                        if (s.S) s.l(b1);
                        else s.s0();
                        vnd.d(s, r9e.A, measure);
                        vnd.d(s, r9e.f, nr);
                        Integer hashVal = hashCode;
                        vnd.d(s, r9e.B, hashVal);
                        vnd.c(s);
                        vnd.d(s, r9e.e, modifier1);

                        BannerUiKt.NoInternetBanner((Boolean) ((tw6) this.third).getValue(), null, null, s, 0, 6);
                        DashboardUiState dashboardUiState = (DashboardUiState) ((tw6) this.fourth).getValue();
                        SubscriptionInfo subInfo = dashboardUiState.subscriptionInfo;
                        // The subscription banner is drawn only when the dashboard state carries
                        // subscription info; both branches call f0 with different keys and then
                        // r(false), so the calls stay paired either way.
                        if (subInfo != null) {
                            s.f0(-238106053);
                            String status = subInfo.getStatus();
                            boolean expired = subInfo.isExpired();
                            PhotoBoothViewModel viewModel = (PhotoBoothViewModel) this.fifth;
                            boolean changed = s.i(viewModel);
                            Object rememberedValue = s.R();
                            // RefActionLambda is created once, stored with p0 and reused from R()
                            // until s.i(viewModel) returns true or nothing has been stored yet,
                            // which R() signals by returning sObj.
                            if (changed || rememberedValue == sObj) {
                                rememberedValue = new RefActionLambda(viewModel, 12);
                                s.p0(rememberedValue);
                            }
                            BannerUiKt.SubscriptionBanner(status, expired, (yo4) rememberedValue, null, s, 0);
                            s.r(false);
                        } else {
                            s.f0(-238106054);
                            s.r(false);
                        }
                        // sixth is cast to q9a here although the constructor types it as tw6, so
                        // the stored state must implement both.
                        StatusPanelKt.StatusPanel((StatusPanelState) ((q9a) this.sixth).getValue(), (String) this.second,
                                (yo4) this.first, null, s, 0);
                        // r(true) closes the node begun by j0 above, and the following r(false)
                        // pairs with f0(84727).
                        s.r(true);
                        s.r(false);
                    } else {
                        s.f0(1530071);
                        s.r(false);
                    }
                } else {
                    s.Z();
                }
                return iab.a;
            }
            case 2: {
                // Cases 2, 4 and 5 each pass 1 to a9c.f and forward all slots unchanged to their
                // content function.
                int n = a9c.f(1);
                QrCodeShareSection.Content((String) this.second, (ShareUiState) this.third, this.flag,
                        (yo4) this.first, (yo4) this.fourth, (ap4) this.fifth,
                        (yo4) this.sixth, composer, n);
                return iab.a;
            }
            case 3: {
                // Case 3 passes 385 to a9c.f; the yo4 callback is read from first and handed over
                // as the last content argument.
                int n = a9c.f(385);
                HomeEditorUiKt.ClassicTextEditor(z, (String) this.second, (ClassicTextLayoutState) this.third,
                        (String) this.fourth, (ap4) this.fifth, (ap4) this.sixth,
                        (yo4) this.first, composer, n);
                return iab.a;
            }
            case 4: {
                int n = a9c.f(1);
                HomeThemeSheet.ThemeOption((String) this.first, (List) this.second, this.flag,
                        (String) this.third, (String) this.fourth, (Float) this.fifth,
                        (Float) this.sixth, composer, n);
                return iab.a;
            }
            case 5: {
                int n = a9c.f(1);
                TextInputsSectionKt.TextInputsSection((String) this.first, (String) this.second, (String) this.third, z,
                        (ap4) this.fourth, (ap4) this.fifth, (ap4) this.sixth,
                        composer, n);
                return iab.a;
            }
            case 6: {
                es4 s = (es4) composer;
                // Case 6 builds no layout of its own; it only prepares a click callback and hands
                // it to hzd.i.
                if (s.W(intVal & 1, (intVal & 3) != 2)) {
                    // The callback is rebuilt when s.i returns true for any of context, scope,
                    // settings store or permission requester, or when nothing is stored yet.
                    boolean changed = s.i(this.first);
                    Object scope = this.second;
                    changed = changed | s.i(scope);
                    Object settingsStore = this.third;
                    changed = changed | s.i(settingsStore);
                    Object permissionRequester = this.fourth;
                    changed = changed | s.i(permissionRequester);
                    Object rememberedValue = s.R();
                    if (changed || rememberedValue == sObj) {
                        // The settings store goes last in this constructor although it sits in
                        // third here, so the two argument orders must be kept apart.
                        rememberedValue = new ContextActionLambda((Context) this.first, (tc2) scope, (PermissionRequester) permissionRequester, (tw6) this.fifth, (tw6) this.sixth, (AppSettingsStore) settingsStore);
                        s.p0(rememberedValue);
                    }
                    // The content given to hzd.i is a FlagStateLambda over flag and the fifth
                    // state, wrapped by n7e.h under a fixed key.
                    hzd.i((yo4) rememberedValue, null, false, null, null, null, n7e.h(-1493753693, new FlagStateLambda(this.flag, (tw6) this.fifth, 4), s), s, 805306368, 510);
                } else {
                    s.Z();
                }
                return iab.a;
            }
            default: {
                // Case 7, reached only through the typed constructor that stores an image id,
                // texts, a callback and a product entry.
                Integer imageResId = (Integer) this.first;

                String title = (String) this.second;

                String subtitle = (String) this.third;

                String buttonLabel = (String) this.fourth;

                ap4 onClick = (ap4) this.fifth;

                ProductDetailsEntry productDetailsEntry = (ProductDetailsEntry) this.sixth;

                es4 s = (es4) composer;
                if (s.W(intVal & 1, (intVal & 3) != 2)) {
                    // Outer column: a full-width modifier padded by 16 and an r10 built with
                    // 10.0f; the inner column below uses the same pattern with 7.0f and fu6.Y.
                    pr6 modifier1 = b0a.e(modifier, 1.0f);
                    float padding = 16.0f;
                    pr6 padded = tfd.h(modifier1, padding);
                    l02 measure = j02.a(new r10(10.0f, true, new vg(26)), fu6.Z, s, 54);

                    int hashCode = Long.hashCode(s.T);

                    nr7 compositeKey = s.m();
                    pr6 materialized = v7e.c(s, padded);
                    f52.u.getClass();

                    s.j0();
                    if (s.S) s.l(b1);
                    else s.s0();

                    vnd.d(s, r9e.A, measure);
                    vnd.d(s, r9e.f, compositeKey);

                    Integer hashVal = hashCode;
                    vnd.d(s, r9e.B, hashVal);
                    vnd.c(s);
                    vnd.d(s, r9e.e, materialized);

                    RecordsPart.PackImage(imageResId, s, 0);
                    RecordsPart.PackTitle(title, subtitle, b0a.e(modifier, 1.0f), 3, s, 384);
                    pr6 bgModifier = b0a.e(modifier, 1.0f);
                    l02 measure1 = j02.a(new r10(7.0f, true, new vg(26)), fu6.Y, s, 6);

                    int hashCode1 = Long.hashCode(s.T);

                    nr7 ref1 = s.m();
                    pr6 materialized1 = v7e.c(s, bgModifier);

                    s.j0();
                    if (s.S) s.l(b1);
                    else s.s0();

                    vnd.d(s, r9e.A, measure1);
                    vnd.d(s, r9e.f, ref1);

                    // az1.p stands in for the separate Integer boxing and vnd.d call that the
                    // outer column uses for its hash.
                    az1.p(hashCode1, s, r9e.B, s);

                    vnd.d(s, r9e.e, materialized1);

                    // Two fixed feature rows; the second formats its string with the single
                    // argument 15.
                    RecordsPart.PackFeature(uvd.f(), lcd.j(s, R.string.studio_token_pack_ai_frame), s, 0);

                    RecordsPart.PackFeature(jkd.b(), lcd.i(R.string.studio_token_pack_pas_photo_fmt, new Object[]{15}, s), s, 0);
                    // Closes the inner column, so the spacer and the button below belong to the
                    // outer one.
                    s.r(true);

                    w8d.b(s, new py5(1.0f, true));

                    // The button is enabled only when flag is false and a label exists; for
                    // example flag false with a null label gives false and so a disabled button.
                    boolean enabled = !z && buttonLabel != null;
                    a89 shape = c89.b(999.0f);
                    float buttonHeight = 48.0f;
                    // Full width with a fixed height of 48 and 18 given to tfd.a for the content
                    // padding.
                    pr6 buttonModifier = b0a.i(b0a.e(modifier, 1.0f), buttonHeight, 0.0f, 2);
                    mf7 contentPadding = tfd.a(18.0f, 0.0f, 2);
                    Object rememberedValue;
                    // The CallbackPairLambda with tag 24 holds both onClick and the product entry,
                    // and it is rebuilt only when s.g(onClick) or s.i(productDetailsEntry) returns
                    // true, or nothing is stored yet.
                    boolean changed = s.g(onClick) | s.i(productDetailsEntry);
                    rememberedValue = s.R();

                    if (changed || rememberedValue == sObj) {
                        rememberedValue = new CallbackPairLambda(onClick, 24, productDetailsEntry);
                        s.p0(rememberedValue);
                    }
                    hzd.b((yo4) rememberedValue, buttonModifier, enabled, shape, null, null, null, contentPadding, null, n7e.h(681802995, new BrandHeaderLambda(buttonLabel, 17), s), s, 817889328, 368);
                    // Closes the outer column that was opened after the padded modifier.
                    s.r(true);
                } else {
                    s.Z();
                }
                return iab.a;
            }
        }
    }
}
