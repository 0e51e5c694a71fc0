/*
 * Selects and renders one of many small UI pieces for a studio and camera app, picked by an
 * integer case id that is fixed when the object is built. Each constructor stores a case id plus
 * two opaque objects and a flag, and invoke later casts those objects to the types its branch
 * expects and either draws a row, chip, badge or panel, or hands off to a named widget function.
 * Most drawing branches read a change mask from the second argument, run their body only when the
 * composer's W check passes, and otherwise call Z and skip drawing. The object holds no mutable
 * state of its own, so repeated invoke calls with the same arguments follow the same branch.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.StudioHistoryRow;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Implements the two-argument op4 callback; the branch taken on every call depends only on caseId,
 * so one instance always renders the same kind of content with its captured payload, state and
 * flag.
 */
public final class StudioContentLambda implements op4 {
    /**
     * Branch selector read by invoke; values 0 through 28 have their own case and any other value
     * falls to the default action-pair branch.
     */
    public final int caseId;
    /**
     * First captured value; its runtime type depends on caseId and is cast unchecked in invoke, so
     * a mismatched constructor call fails with ClassCastException only when invoke runs.
     */
    public final Object payload;
    /**
     * Second captured value, cast per branch in the same unchecked way as payload; for some cases
     * it holds a callback, for others a theme colour set or a date format.
     */
    public final Object state;
    /**
     * Per-case boolean: for some branches it marks the item as selected, for others it picks a
     * label, switches the order of content, or is passed through as a widget's enabled argument.
     */
    public final boolean enabled;

    /**
     * Fixes caseId at 13, where state must be a TimedValue whose color tints the dot and payload
     * is the label text.
     */
    public StudioContentLambda(TimedValue state, boolean enabled, String payload) {
        this.caseId = 13;
        this.state = state;
        this.enabled = enabled;
        this.payload = payload;
    }

    /**
     * Fixes caseId at 28; the spec is compared by width and height against each preset canvas to
     * mark the selected one, and onSelect is captured by the remembered click callbacks.
     */
    public StudioContentLambda(FrameCanvasSpec frameCanvasSpec, ap4 onSelect, boolean enabled) {
        this.caseId = 28;
        this.payload = frameCanvasSpec;
        this.state = onSelect;
        this.enabled = enabled;
    }

    /**
     * General constructor used for cases whose id is chosen by the caller; the caller must pass
     * payload and state of the types the matching branch casts to.
     */
    public StudioContentLambda(Object payload, Object state, boolean enabled, int flags, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.state = state;
        this.enabled = enabled;
    }

    /**
     * Same fields as the general constructor with a different argument order; state here is typed
     * pp4 but is still stored as a plain Object.
     */
    public StudioContentLambda(Object payload, boolean enabled, pp4 state, int flags, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * Another argument order for the same three fields, with caseId last; callers must match this
     * order or payload and state will be swapped.
     */
    public StudioContentLambda(Object payload, boolean enabled, Object state, int caseId) {
        this.caseId = caseId;
        this.payload = payload;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * Variant where payload is typed String, suiting branches such as 0, 2, 3 and 20 that cast
     * payload to String.
     */
    public StudioContentLambda(String payload, boolean enabled, int caseId, Object state) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.state = state;
        this.payload = payload;
    }

    /**
     * Flag-first argument order; stores the same three fields as the other overloads.
     */
    public StudioContentLambda(boolean enabled, Object payload, Object state, int caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Flag-first order with an extra int before caseId; only caseId and the three values are kept.
     */
    public StudioContentLambda(boolean enabled, Object payload, Object state, int flags, int caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Fixes caseId at 9; note that the camera goes into state and the title into payload, which is
     * the order case 9 reads them back in.
     */
    public StudioContentLambda(ExternalCameraInfo externalCameraInfo, String payload, boolean enabled) {
        this.caseId = 9;
        this.state = externalCameraInfo;
        this.payload = payload;
        this.enabled = enabled;
    }

    /**
     * Case 25 body, split out of invoke: payload is the close callback for the header and state is
     * the toggle callback for the show-on-home switch. It nests an outer column, a padded inner
     * column, a title row and a tag row, then places an info note and a switch row under them, and
     * returns iab.a in both the drawing and skipping paths.
     */
    private final Object renderInstantSettings(Object first, Object second) {
        yo4 onClose = (yo4) this.payload;
        ap4 onToggle = (ap4) this.state;
        m52 rawComposer = (m52) first;
        int changed = (Integer) second;
        // The body is skipped only when the low two bits of changed equal 2: for changed = 2
        // shouldCompose is false, while for changed = 3 it is true and forceBit is 1.
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        es4 composer = (es4) rawComposer;
        // Everything below runs only when W returns true for the force bit and the shouldCompose
        // test; otherwise the else branch calls Z and nothing is drawn.
        if (composer.W(forceBit, shouldCompose)) {
            pm0 startAlignment = fu6.Y;
            p10 topArrangement = u10.c;
            l02 columnPolicy = j02.a(topArrangement, startAlignment, composer, 0);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)), so for T = 5
            // the stored hash is 5; the value is boxed and written through r9e.B below.
            int keyHash = Long.hashCode(composer.T);
            nr7 locals = composer.m();
            mr6 baseModifier = mr6.a;
            pr6 materialized = v7e.c(composer, baseModifier);
            composer.j0();
            boolean inserting = composer.S;
            do5 nodeFactory = vx5.b1;
            // S is read once before opening the node; when it is true the node is created from
            // nodeFactory with l, otherwise s0 is called, and the same choice is repeated for
            // every nested node below.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            // The measure policy, locals, hash and modifier are written in the same fixed order
            // for each node in this file, so a new node added here should follow that sequence.
            vnd.d(composer, setMeasurePolicy, columnPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composer, setLocals, locals);
            Integer boxedHash = keyHash;
            g42 setHash = r9e.B;
            vnd.d(composer, setHash, boxedHash);
            vnd.c(composer);
            g42 setModifier = r9e.e;
            vnd.d(composer, setModifier, materialized);
            // The header shows the instant preview drawable and the localized settings title, and
            // wires onClose as its close action.
            HeaderWidgets.PreviewHeader(R.drawable.studio_instant_preview,
                    lcd.j(composer, R.string.studio_instant_settings_title), onClose, null, composer, 0, 8);
            // Padding is 20 on the left, 8 on top and 20 on the right and bottom, applied only to
            // the inner column so the header above stays unpadded.
            pr6 paddedModifier = tfd.k(baseModifier, 20.0F, 8.0F, 20.0F, 20.0F);
            l02 innerColumnPolicy = j02.a(topArrangement, startAlignment, composer, 0);
            int innerHash = Long.hashCode(composer.T);
            nr7 innerLocals = composer.m();
            pr6 innerMaterialized = v7e.c(composer, paddedModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, innerColumnPolicy);
            vnd.d(composer, setLocals, innerLocals);
            NodeOutlines.setCompositeHash(innerHash, composer, setHash, composer);
            vnd.d(composer, setModifier, innerMaterialized);
            qm0 centerVertically = fu6.Q;
            m89 titleRowPolicy = l89.a(u10.a, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.T);
            nr7 titleRowLocals = composer.m();
            pr6 titleRowMaterialized = v7e.c(composer, baseModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, titleRowPolicy);
            vnd.d(composer, setLocals, titleRowLocals);
            NodeOutlines.setCompositeHash(titleRowHash, composer, setHash, composer);
            vnd.d(composer, setModifier, titleRowMaterialized);
            String title = lcd.j(composer, R.string.studio_instant_title);
            fe3 themeLocal = ki6.a;
            // Text styles come from the ii6 value read through the ki6.a local, so the title
            // follows whatever theme is currently provided.
            lxa titleStyle = ((ii6) composer.k(themeLocal)).b.f;
            qd4 titleWeight = qd4.M;
            // The py5 with 1.0F gives the title the remaining row width, pushing the spacer and
            // bolt icon to the right of it.
            mwa.b(title, new py5(1.0F, false), 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572864, 0, 131004);
            w8d.b(composer, b0a.r(baseModifier, 6.0F));
            // The bolt icon is built once and cached.
            bc5 boltIcon = xxd.a;
            // xxd.a is a static field shared across calls, so the path below is built only on the
            // first pass and later renders reuse the stored icon.
            if (boltIcon == null) {
                // The builder gets the name "Outlined.Bolt" and a 24 by 24 size and viewport; the
                // path calls that follow use coordinates inside that 24 unit space.
                ac5 builder = new ac5("Outlined.Bolt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = pjb.a;
                j5a fill = new j5a(sz1.b);
                xu5 path = new xu5(1, (byte) 0);
                path.j(11.0F, 21.0F);
                path.g(-1.0F);
                path.i(1.0F, -7.0F);
                path.f(7.5F);
                path.e(-0.88F, 0.0F, -0.33F, -0.75F, -0.31F, -0.78F);
                path.d(8.48F, 10.94F, 10.42F, 7.54F, 13.01F, 3.0F);
                path.g(1.0F);
                path.i(-1.0F, 7.0F);
                path.g(3.51F);
                path.e(0.4F, 0.0F, 0.62F, 0.19F, 0.4F, 0.66F);
                path.d(12.97F, 17.55F, 11.0F, 21.0F, 11.0F, 21.0F);
                path.c();
                // The finished path data b is added to the builder with the j5a fill built from
                // sz1.b, and the built icon is then stored in xxd.a.
                ac5.a(builder, path.b, 0, fill);
                boltIcon = builder.b();
                xxd.a = boltIcon;
            }
            // The bolt is tinted with the theme's a.a colour and drawn at a fixed 16 size.
            long iconTint = ((ii6) composer.k(themeLocal)).a.a;
            j95.a(boltIcon, null, b0a.n(baseModifier, 16.0F), iconTint, composer, 432, 0);
            NodeOutlines.endNodeThenSpacer(composer, true, baseModifier, 4.0F, composer);
            String description = lcd.j(composer, R.string.studio_instant_desc);
            lxa descriptionStyle = ((ii6) composer.k(themeLocal)).b.k;
            // The description uses the lilac accent tone colour rather than the theme colour used
            // by the title.
            mwa.b(description, null, HeaderWidgets.toneColor(AccentTone.LILAC, composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 2, descriptionStyle, composer, 0, 196608, 98298);
            w8d.b(composer, b0a.g(baseModifier, 12.0F));
            // The tag row spaces its chips 6 apart using an r10 arrangement, with a different
            // vertical alignment (fu6.M) from the title row above.
            m89 tagRowPolicy = l89.a(new r10(6.0F, true, new vg(26)), fu6.M, composer, 6);
            int tagRowHash = Long.hashCode(composer.T);
            nr7 tagRowLocals = composer.m();
            pr6 tagRowMaterialized = v7e.c(composer, baseModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            vnd.d(composer, setMeasurePolicy, tagRowPolicy);
            vnd.d(composer, setLocals, tagRowLocals);
            NodeOutlines.setCompositeHash(tagRowHash, composer, setHash, composer);
            vnd.d(composer, setModifier, tagRowMaterialized);
            // The "4R" chip text is a literal, while the other two chips read localized strings.
            StudioWidgets.TagChip("4R", composer, 6);
            StudioWidgets.TagChip(lcd.j(composer, R.string.studio_instant_tag_slots), composer, 0);
            StudioWidgets.TagChip(lcd.j(composer, R.string.instant_shoot_filter_title), composer, 0);
            composer.r(true);
            w8d.b(composer, b0a.g(baseModifier, 12.0F));
            // The info note is given a modifier built from baseModifier with 64.0F before the
            // switch row is laid out below it.
            StudioWidgets.InfoNote(c5e.a(), lcd.j(composer, R.string.studio_instant_info_note),
                    b0a.i(baseModifier, 64.0F, 0.0F, 2), composer, 384);
            String showOnHomeLabel = ComposeOutlines.spacerThenString(14.0F, R.string.studio_show_on_home, composer,
                    composer, baseModifier);
            // Here enabled carries the current show-on-home setting; it decides both the state
            // label and the switch position.
            boolean showOnHome = this.enabled;
            int groupKey;
            int stateLabelRes;
            // Each branch picks its own group key together with the on or off string resource, so
            // the two label variants are handled as separate groups.
            if (showOnHome) {
                groupKey = -1778335105;
                stateLabelRes = R.string.studio_show_on_home_on;
            } else {
                groupKey = -1778332416;
                stateLabelRes = R.string.studio_show_on_home_off;
            }
            // The switch receives showOnHome as its checked value and onToggle as its change
            // handler; the flag does not change itself here, so the caller must rebuild this
            // object with the new value.
            StudioWidgets.SwitchRow(showOnHomeLabel,
                    ComposeOutlines.groupedString(composer, groupKey, stateLabelRes, composer, false), showOnHome,
                    onToggle, false, null, composer, 0);
            composer.r(true);
            composer.r(true);
        } else {
            // Z is the only call on the skip path, so the tree from the previous pass is left as
            // it is.
            composer.Z();
        }
        return iab.a;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The shared arrangements, modifier, node factory and unit value are read once up front so
        // the branches can use them without repeating the lookups.
        int caseId = this.caseId;
        avd spaceBetween = u10.f;
        o10 startArrangement = u10.a;
        mr6 baseModifier = mr6.a;
        do5 nodeFactory = vx5.b1;
        boolean falseValue = false;
        boolean enabled = this.enabled;
        iab unit = iab.a;
        Object state = this.state;
        Object payload = this.payload;
        // Every case returns directly, so there is no fall-through between branches.
        switch (caseId) {
            case 0:
                {
                    // Case 0 draws one history row: payload is the row label and state the
                    // StudioHistoryRow whose counts are shown when the upload is not finished.
                    String label = (String) payload;
                    StudioHistoryRow row = (StudioHistoryRow) state;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        // The row fills b0a.c with 10 horizontal padding and uses the
                        // space-between arrangement, placing the label at the start and the status
                        // at the end.
                        pr6 padding = tfd.j(b0a.c, 10.0F, 0.0F, 2);
                        m89 rowPolicy = l89.a(spaceBetween, fu6.Q, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, rowPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer boxedHash = keyHash;
                        vnd.d(composer, r9e.B, boxedHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        fe3 themeLocal = ki6.a;
                        lxa labelStyle = ((ii6) composer.k(themeLocal)).b.o;
                        qd4 weight = qd4.L;
                        long labelColor = ((ii6) composer.k(themeLocal)).a.q;
                        // The label takes the remaining width through py5(1.0F, true) and is
                        // capped at one line, so long names do not push the status text out of the
                        // row.
                        mwa.b(label, new py5(1.0F, true), labelColor, 0L, weight, null, 0L, null, null, 0L, 2, false,
                                1, 0, labelStyle, composer, 1572864, 24960, 110520);
                        String status;
                        // When enabled is true the row shows the localized uploaded text;
                        // otherwise it shows the uploaded and asset counts from the row, passed
                        // with the separator "/".
                        if (enabled) {
                            status = ComposeOutlines.groupedString(composer, -674221126,
                                    R.string.recent_studio_uploaded, composer, false);
                        } else {
                            composer.f0(-674113215);
                            composer.r(false);
                            // The counts are read from the row each time this branch runs, so a
                            // row with 3 of 5 assets uploaded passes 3 and 5 here.
                            status = ComposeOutlines.joinCounts(row.getUploadedCount(), row.getAssetCount(), "/");
                        }
                        lxa statusStyle = ((ii6) composer.k(themeLocal)).b.o;
                        mwa.b(status, null, ((ii6) composer.k(themeLocal)).a.a, 0L, weight, null, 0L, null, null, 0L,
                                0, false, 1, 0, statusStyle, composer, 1572864, 24576, 114618);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 1:
                {
                    // Case 1 delegates a theme option item, passing enabled as the selected state
                    // and state as the select callback.
                    ThemeOption option = (ThemeOption) payload;
                    yo4 onSelect = (yo4) state;
                    m52 composer = (m52) first;
                    ThemeOptionWidgets.ThemeOptionItem(option, enabled, onSelect, composer, a9c.f(1));
                    return unit;
                }
            case 2:
                {
                    // Case 2 draws a row with a label and a caller-supplied content block whose
                    // position depends on enabled.
                    b32 content = (b32) state;
                    String label = (String) payload;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    Integer zero = 0;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        // The row has 22 horizontal and 12 vertical padding, with 8 spacing
                        // between the content and the label.
                        pr6 padding = tfd.i(baseModifier, 22.0F, 12.0F);
                        qm0 centerVertically = fu6.Q;
                        m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, rowPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer boxedHash = keyHash;
                        vnd.d(composer, r9e.B, boxedHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        // The content goes before the label when disabled and after it when enabled.
                        if (!enabled) {
                            // Only this branch invokes the content before the label; the other
                            // branch opens its own group and draws nothing, and both are closed by
                            // the single r(false) that follows.
                            composer.f0(1774404668);
                            content.invoke(composer, zero);
                        } else {
                            composer.f0(-828024372);
                        }
                        composer.r(false);
                        lxa labelStyle = ((ii6) composer.k(ki6.a)).b.h;
                        mwa.b(label, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                                composer, 1572864, 0, 131006);
                        // This mirrors the earlier check, so for any value of enabled the content
                        // is invoked exactly once, either before or after the label.
                        if (enabled) {
                            composer.f0(1774408892);
                            content.invoke(composer, zero);
                        } else {
                            composer.f0(-827893428);
                        }
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 draws a single padded label whose colour comes from the b02 set in
                    // state.
                    b02 colors = (b02) state;
                    String label = (String) payload;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    // The ternary yields the same result as the plain comparison used elsewhere;
                    // falseValue is just the captured false.
                    boolean shouldCompose = (changed & 3) != 2 ? true : falseValue;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        lxa labelStyle = ((ii6) composer.k(ki6.a)).b.m;
                        qd4 weight = qd4.H;
                        // enabled selects colors.i; otherwise colors.s is used, so the label
                        // colour changes without any other layout change.
                        long color = enabled ? colors.i : colors.s;
                        mwa.b(label, tfd.i(baseModifier, 16.0F, 8.0F), color, 0L, weight, null, 0L, null, null, 0L, 0,
                                false, 1, 0, labelStyle, composer, 1572912, 24576, 114616);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 draws the beauty filter row: payload is the toggle callback, state
                    // the b02 colour set, and enabled the switch position.
                    ap4 onToggle = (ap4) payload;
                    b02 colors = (b02) state;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        pr6 padding = tfd.i(b0a.e(baseModifier, 1.0F), 14.0F, 8.0F);
                        m89 rowPolicy = l89.a(startArrangement, fu6.Q, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, rowPolicy);
                        g42 setLocals = r9e.f;
                        vnd.d(composer, setLocals, locals);
                        Integer boxedHash = keyHash;
                        g42 setHash = r9e.B;
                        vnd.d(composer, setHash, boxedHash);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        // The helper writes the row's modifier and then builds a weight of 1.0F,
                        // so the text column takes the width left over after the switch.
                        py5 weighted = ComposeOutlines.setModifierThenWeight(composer, materialized, setModifier, 1.0F,
                                true);
                        l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        nr7 columnLocals = composer.m();
                        pr6 columnMaterialized = v7e.c(composer, weighted);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        vnd.d(composer, setLocals, columnLocals);
                        NodeOutlines.setCompositeHash(columnHash, composer, setHash, composer);
                        vnd.d(composer, setModifier, columnMaterialized);
                        String title = lcd.j(composer, R.string.filter_beauty_switch);
                        fe3 themeLocal = ki6.a;
                        lxa titleStyle = ((ii6) composer.k(themeLocal)).b.i;
                        mwa.b(title, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 1, 0, titleStyle,
                                composer, 1572864, 24576, 114622);
                        // Reads the same flag as the captured local, choosing the on or off label
                        // text for the line under the title.
                        boolean beautyOn = this.enabled;
                        String stateLabel = lcd.j(composer,
                                beautyOn ? R.string.filter_beauty_switch_on : R.string.filter_beauty_switch_off);
                        lxa stateStyle = ((ii6) composer.k(themeLocal)).b.l;
                        mwa.b(stateLabel, null, colors.s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                stateStyle, composer, 0, 24960, 110586);
                        composer.r(true);
                        // The switch control gets beautyOn and onToggle; it is placed after the
                        // text column closes so it sits at the row's end.
                        ukd.c(beautyOn, onToggle, null, null, false, null, composer, 0, 124);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 delegates a preview look item, passing enabled as its selected state
                    // and state as the select callback.
                    PreviewLook look = (PreviewLook) payload;
                    yo4 onSelect = (yo4) state;
                    m52 composer = (m52) first;
                    PreviewLookWidgets.PreviewLookItem(look, enabled, onSelect, composer, a9c.f(1));
                    return unit;
                }
            case 6:
                {
                    // Case 6 delegates a camera maker row; unlike most delegating cases,
                    // CameraMakerRow takes the flag before the maker.
                    CameraMaker maker = (CameraMaker) payload;
                    ap4 onSelect = (ap4) state;
                    m52 composer = (m52) first;
                    CameraMakerWidgets.CameraMakerRow(enabled, maker, onSelect, composer, a9c.f(1));
                    return unit;
                }
            case 7:
                {
                    // Case 7 draws an event row with a status dot, name, date and an optional
                    // session-count badge.
                    EventEntity entity = (EventEntity) payload;
                    // The state must be a SimpleDateFormat; it is used only through the DateFormat
                    // format method below.
                    DateFormat dateFormat = (SimpleDateFormat) state;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        mr6 eventModifier = mr6.a;
                        pr6 padding = tfd.h(eventModifier, 12.0F);
                        m89 rowPolicy = l89.a(startArrangement, fu6.Q, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        g42 setMeasurePolicy = r9e.A;
                        vnd.d(composer, setMeasurePolicy, rowPolicy);
                        g42 setLocals = r9e.f;
                        vnd.d(composer, setLocals, locals);
                        Integer boxedHash = keyHash;
                        g42 setHash = r9e.B;
                        vnd.d(composer, setHash, boxedHash);
                        vnd.c(composer);
                        g42 setModifier = r9e.e;
                        vnd.d(composer, setModifier, materialized);
                        // The dot is an 8 size shape with a 4 corner radius, filled with the
                        // colour chosen just below.
                        pr6 dotModifier = q4e.a(b0a.n(eventModifier, 8.0F), c89.b(4.0F));
                        long dotColor;
                        // enabled draws the dot in the w(composer) primary colour a; otherwise
                        // sz1.b is called with 0.5F and the A colour, and both branches end with
                        // the same r(false).
                        if (enabled) {
                            composer.f0(-806168514);
                            dotColor = bqd.w(composer).a;
                        } else {
                            composer.f0(-806166999);
                            dotColor = sz1.b(0.5F, bqd.w(composer).A);
                        }
                        composer.r(false);
                        // The dot is drawn before the weighted column so the name and date start
                        // 12 to its right.
                        lv0.a(0, composer, qm7.b(dotModifier, dotColor, zhd.a));
                        py5 weighted = WeightOutlines.spacerThenWeight(eventModifier, 12.0F, composer, 1.0F, true);
                        l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        nr7 columnLocals = composer.m();
                        pr6 columnMaterialized = v7e.c(composer, weighted);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, setMeasurePolicy, columnPolicy);
                        vnd.d(composer, setLocals, columnLocals);
                        NodeOutlines.setCompositeHash(columnHash, composer, setHash, composer);
                        vnd.d(composer, setModifier, columnMaterialized);
                        String eventName = entity.getEventName();
                        lxa nameStyle = bqd.z(composer).k;
                        qd4 weight = qd4.B;
                        mwa.b(eventName, null, bqd.w(composer).q, 0L, weight, null, 0L, null, null, 0L, 2, false, 1,
                                0, nameStyle, composer, 1572864, 24960, 110522);
                        // getEventDate is passed to java.util.Date, which takes milliseconds since
                        // the epoch, and then formatted with the captured format.
                        String dateText = dateFormat.format(new Date(entity.getEventDate()));
                        lxa dateStyle = bqd.z(composer).o;
                        mwa.b(dateText, null, bqd.w(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                dateStyle, composer, 0, 0, 131066);
                        composer.r(true);
                        // The badge appears only when the event has at least one session; for 0
                        // sessions the else branch opens and closes an empty group, so the row
                        // ends right after the text column.
                        if (entity.getTotalSessions() > 0) {
                            composer.f0(779450696);
                            long badgeColor = bqd.w(composer).H;
                            a89 badgeShape = c89.b(6.0F);
                            // The badge has 8 start padding and a 6 corner radius, and its content
                            // is an EventContentLambda built from the same entity with id 2.
                            ula.a(tfd.l(eventModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), badgeShape, badgeColor, 0L, 0.0F,
                                    0.0F, null, n7e.h(-386976051, new EventContentLambda(entity, 2), composer),
                                    composer, 12582918, 120);
                            composer.r(false);
                        } else {
                            composer.f0(780021003);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 8:
                {
                    // Case 8 delegates an event card, with enabled passed through and state as the
                    // click callback.
                    EventEntity entity = (EventEntity) payload;
                    yo4 onClick = (yo4) state;
                    m52 composer = (m52) first;
                    EventWidgets.EventCard(entity, enabled, onClick, composer, a9c.f(1));
                    return unit;
                }
            case 9:
                {
                    // Case 9 draws a camera chip row; the state camera drives the leading icon and
                    // the flag picks the trailing part.
                    ExternalCameraInfo camera = (ExternalCameraInfo) state;
                    String title = (String) payload;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        qm0 centerVertically = fu6.Q;
                        pr6 padding = tfd.i(baseModifier, 12.0F, 8.0F);
                        m89 rowPolicy = l89.a(startArrangement, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, rowPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer boxedHash = keyHash;
                        vnd.d(composer, r9e.B, boxedHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        // The leading icon depends only on camera.connected, so a connected camera
                        // and a disconnected one show different icons even when enabled is the
                        // same.
                        j95.a(camera.connected ? b0e.a() : frd.b(), null, b0a.n(baseModifier, 16.0F), 0L, composer,
                                432, 8);
                        w8d.b(composer, b0a.r(baseModifier, 8.0F));
                        fe3 themeLocal = ki6.a;
                        mwa.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((ii6) composer.k(themeLocal)).b.n, composer, 0, 0, 131070);
                        w8d.b(composer, b0a.r(baseModifier, 8.0F));
                        // When enabled is true a fixed-colour allow label is shown; otherwise a
                        // ready icon is shown with the ready string passed as its second argument.
                        if (enabled) {
                            composer.f0(1104606859);
                            String allowLabel = lcd.j(composer, R.string.home_camera_chip_allow);
                            lxa allowStyle = ((ii6) composer.k(themeLocal)).b.n;
                            mwa.b(allowLabel, null, b6e.c(4294951175L), 0L, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, allowStyle, composer, 384, 0, 131066);
                            composer.r(false);
                        } else {
                            composer.f0(1104872963);
                            bc5 readyIcon = f3e.a();
                            String readyLabel = lcd.j(composer, R.string.home_camera_chip_ready);
                            long readyColor = b6e.c(4281648985L);
                            j95.a(readyIcon, readyLabel, b0a.n(baseModifier, 16.0F), readyColor, composer, 3456, 0);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 10:
                {
                    // Case 10 delegates a selectable chip; note that the callback comes before the
                    // flag in SelectableItemChip's arguments.
                    SelectableItem item = (SelectableItem) payload;
                    ap4 onSelect = (ap4) state;
                    m52 composer = (m52) first;
                    SelectableItemWidgets.SelectableItemChip(item, onSelect, enabled, composer, a9c.f(9));
                    return unit;
                }
            case 11:
                {
                    // Case 11 delegates an action button with payload as its modifier and state as
                    // the click callback.
                    pr6 modifier = (pr6) payload;
                    yo4 onClick = (yo4) state;
                    m52 composer = (m52) first;
                    ActionButtonWidgets.ActionButton(a9c.f(1), composer, onClick, modifier, enabled);
                    return unit;
                }
            case 12:
                {
                    // Case 12 delegates a mode button built from the item's icon and label, with
                    // enabled passed as its selected state and a size of 18.
                    AppearanceModeItem item = (AppearanceModeItem) payload;
                    ActionCallback onSelect = (ActionCallback) state;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2 ? true : falseValue;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        ModeButtonWidgets.ModeButton(item.icon, item.label, this.enabled, onSelect, null, 18.0F, null,
                                composer, 224256, 64);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 13:
                {
                    // Case 13 reads the dot colour from the TimedValue once; the local is
                    // overwritten below only for the text.
                    long color = ((TimedValue) state).color;
                    String label = (String) payload;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        pr6 padding = tfd.i(baseModifier, 11.0F, 8.0F);
                        qm0 centerVertically = fu6.Q;
                        m89 rowPolicy = l89.a(new r10(8.0F, true, new vg(26)), centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, rowPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer boxedHash = keyHash;
                        vnd.d(composer, r9e.B, boxedHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        // The dot is drawn first with the original colour, so it keeps its colour
                        // in both states.
                        lv0.a(0, composer, qm7.b(q4e.a(b0a.n(baseModifier, 14.0F), c89.a), color, zhd.a));
                        long fontSize = ikd.d(12);
                        // Selected rows use the L weight and others the B weight, at a fixed font
                        // size of 12.
                        qd4 weight = enabled ? qd4.L : qd4.B;
                        // Selected labels keep the dot color; others use the muted theme color.
                        if (enabled) {
                            composer.f0(-1562665946);
                        } else {
                            composer.f0(-1562664751);
                            // After this line color holds the theme's a.s value, which is passed
                            // to the label below instead of the dot colour.
                            color = ((ii6) composer.k(ki6.a)).a.s;
                        }
                        composer.r(false);
                        mwa.b(label, null, color, fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262058);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 14:
                {
                    // Case 14 delegates a photo slot card, with enabled passed through and state
                    // as the click callback.
                    PhotoSlot slot = (PhotoSlot) payload;
                    ap4 onClick = (ap4) state;
                    m52 composer = (m52) first;
                    PhotoSlotWidgets.PhotoSlotCard(slot, enabled, onClick, composer, a9c.f(1));
                    return unit;
                }
            case 15:
                {
                    // Case 15 delegates a file thumbnail, with the File from payload and state as
                    // the click callback.
                    File file = (File) payload;
                    yo4 onClick = (yo4) state;
                    m52 composer = (m52) first;
                    FileWidgets.FileThumbnail(file, enabled, onClick, composer, a9c.f(1));
                    return unit;
                }
            case 16:
                {
                    // Case 16 delegates a toggle panel that gets the flag plus both content
                    // blocks, payload first.
                    b32 primaryContent = (b32) payload;
                    b32 secondaryContent = (b32) state;
                    m52 composer = (m52) first;
                    StudioPanels.ToggleContent(enabled, primaryContent, secondaryContent, composer, a9c.f(433));
                    return unit;
                }
            case 17:
                {
                    // Case 17 delegates the auth section, with the view model from payload and the
                    // auth state from state.
                    AuthViewModel viewModel = (AuthViewModel) payload;
                    AuthState authState = (AuthState) state;
                    m52 composer = (m52) first;
                    StudioPanels.AuthSection(viewModel, authState, enabled, composer, a9c.f(9));
                    return unit;
                }
            case 18:
                {
                    // Case 18 draws a box that shows either a scaled saved icon or a loading
                    // indicator, read from two q9a state holders.
                    q9a scaleState = (q9a) payload;
                    q9a colorState = (q9a) state;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        zi6 boxPolicy = lv0.c(fu6.f, false);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, baseModifier);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, boxPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer boxedHash = keyHash;
                        vnd.d(composer, r9e.B, boxedHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        // enabled shows the saved icon; otherwise the loading indicator is drawn
                        // at 54 size and tinted with colorState's colour.
                        if (enabled) {
                            composer.f0(1452566883);
                            bc5 savedIcon = g3e.b();
                            pr6 iconModifier = b0a.n(baseModifier, 44.0F);
                            // The scale value is read from the holder on each pass and applied to
                            // both axes, so a value of 0.5 draws the 44 size icon at half size.
                            float scale = ((Number) scaleState.getValue()).floatValue();
                            j95.a(savedIcon, null, zkd.v(njc.b(iconModifier, scale, scale), "mingle_capture_saved"), 0L,
                                    composer, 48, 8);
                            composer.r(false);
                        } else {
                            composer.f0(1453079840);
                            // The "mingle_capture_saved" and "mingle_capture_loading" tags are
                            // attached through zkd.v, so each state can be told apart from the
                            // other.
                            hcd.a(zkd.v(b0a.n(baseModifier, 54.0F), "mingle_capture_loading"),
                                    ((sz1) colorState.getValue()).a, null, composer, 6, 4);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 19:
                {
                    // Case 19 delegates a bitmap preview, with the Bitmap from payload and state
                    // as the click callback.
                    Bitmap bitmap = (Bitmap) payload;
                    yo4 onClick = (yo4) state;
                    m52 composer = (m52) first;
                    BitmapWidgets.BitmapPreview(bitmap, enabled, onClick, composer, a9c.f(385));
                    return unit;
                }
            case 20:
                {
                    // Case 20 draws a font choice row, with payload as the label and state as the
                    // font family applied to it.
                    String label = (String) payload;
                    rc4 fontFamily = (rc4) state;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        pr6 padding = tfd.j(baseModifier, 16.0F, 0.0F, 2);
                        m89 rowPolicy = l89.a(spaceBetween, fu6.Q, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, rowPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer boxedHash = keyHash;
                        vnd.d(composer, r9e.B, boxedHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        fe3 themeLocal = ki6.a;
                        lxa labelStyle = ((ii6) composer.k(themeLocal)).b.h;
                        qd4 weight = qd4.B;
                        // The label takes the remaining width and is limited to one line, leaving
                        // room for the check icon when the row is selected.
                        py5 fillWeight = new py5(1.0F, true);
                        long textColor;
                        // Selected rows use the theme colour a.d for the label and others use a.q;
                        // each branch closes its own group before the text is drawn.
                        if (enabled) {
                            composer.f0(-976493012);
                            textColor = ((ii6) composer.k(themeLocal)).a.d;
                            composer.r(false);
                        } else {
                            composer.f0(-976490653);
                            textColor = ((ii6) composer.k(themeLocal)).a.q;
                            composer.r(false);
                        }
                        mwa.b(label, fillWeight, textColor, 0L, weight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0,
                                labelStyle, composer, 1572864, 24960, 110392);
                        // Only a selected row adds an 8 spacer and a 20 size check icon tinted
                        // with a.a; the else branch draws nothing.
                        if (enabled) {
                            composer.f0(-206378161);
                            w8d.b(composer, b0a.r(baseModifier, 8.0F));
                            bc5 checkIcon = i3e.a();
                            long tint = ((ii6) composer.k(themeLocal)).a.a;
                            j95.a(checkIcon, null, b0a.n(baseModifier, 20.0F), tint, composer, 432, 0);
                            composer.r(false);
                        } else {
                            composer.f0(-206077368);
                            composer.r(false);
                        }
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            case 21:
                {
                    // Case 21 delegates an icon action button, with the click callback in payload
                    // and the icon content in state.
                    yo4 onClick = (yo4) payload;
                    b32 icon = (b32) state;
                    m52 composer = (m52) first;
                    IconButtonWidgets.IconActionButton(onClick, enabled, icon, composer, a9c.f(433));
                    return unit;
                }
            case 22:
                {
                    // Case 22 delegates a toggle row, with the change callback in payload and the
                    // modifier in state.
                    ap4 onCheckedChange = (ap4) payload;
                    pr6 modifier = (pr6) state;
                    m52 composer = (m52) first;
                    ToggleWidgets.ToggleRow(enabled, onCheckedChange, modifier, composer, a9c.f(1));
                    return unit;
                }
            case 23:
                {
                    // Case 23 calls Content on the viewport state in payload, passing the flag and
                    // the op4 content from state.
                    ViewportState viewportState = (ViewportState) payload;
                    op4 content = (op4) state;
                    m52 composer = (m52) first;
                    viewportState.Content(enabled, content, composer, a9c.f(3073));
                    return unit;
                }
            case 24:
                // Case 24 is not a composable branch: it returns the result of StringValuesKt.a on
                // the builder in payload and the op4 in state, using first as a String and second
                // as a List.
                return StringValuesKt.a(enabled, (StringValuesBuilder) payload, (op4) state, (String) first,
                        (List) second);
            case 25:
                // Case 25 is handled in renderInstantSettings, which reads payload and state
                // itself.
                return renderInstantSettings(first, second);
            case 26:
                {
                    // Case 26 delegates a photographer frame item, with enabled passed through and
                    // state as the click callback.
                    PhotographerFrameEntity frame = (PhotographerFrameEntity) payload;
                    yo4 onClick = (yo4) state;
                    m52 composer = (m52) first;
                    StudioWidgets.PhotographerFrameItem(frame, enabled, onClick, composer, a9c.f(1));
                    return unit;
                }
            case 27:
                {
                    // Case 27 delegates a selectable list, passing the raw List from payload and
                    // the select callback from state.
                    List items = (List) payload;
                    ap4 onSelect = (ap4) state;
                    m52 composer = (m52) first;
                    ListWidgets.SelectableList(items, enabled, onSelect, composer, a9c.f(1));
                    return unit;
                }
            case 28:
                {
                    // Case 28 draws one button per preset canvas in a column and highlights the
                    // preset whose size equals the spec in payload.
                    FrameCanvasSpec selectedSpec = (FrameCanvasSpec) payload;
                    ap4 onSelect = (ap4) state;
                    m52 rawComposer = (m52) first;
                    int changed = (Integer) second;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    es4 composer = (es4) rawComposer;
                    if (composer.W(forceBit, shouldCompose)) {
                        pr6 padding = tfd.h(baseModifier, 4.0F);
                        // The column spaces its buttons 2 apart, uses the fu6.Z alignment and 4
                        // padding around them.
                        l02 columnPolicy = j02.a(new r10(2.0F, true, new vg(26)), fu6.Z, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        nr7 locals = composer.m();
                        pr6 materialized = v7e.c(composer, padding);
                        composer.j0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        vnd.d(composer, r9e.A, columnPolicy);
                        vnd.d(composer, r9e.f, locals);
                        Integer boxedHash = keyHash;
                        vnd.d(composer, r9e.B, boxedHash);
                        vnd.c(composer);
                        vnd.d(composer, r9e.e, materialized);
                        // The loop runs inside one group, closed by the r(false) after it, so the
                        // number of buttons can follow the preset list.
                        composer.f0(-942749206);
                        // Each entry of CanvasPresets.PHOTOGRAPHER_CANVASES gets one button, in
                        // list order.
                        for (FrameCanvasSpec option : CanvasPresets.PHOTOGRAPHER_CANVASES) {
                            // A canvas counts as portrait only when its height is strictly greater
                            // than its width, so a 1200 by 1800 canvas is portrait while a square
                            // one is not.
                            boolean portrait = option.getCanvasHeightPx() > option.getCanvasWidthPx();
                            int selectedFlag;
                            // Selection compares width and height only; two presets with the same
                            // size would both be marked selected.
                            if (option.getCanvasWidthPx() == selectedSpec.getCanvasWidthPx()
                                    && option.getCanvasHeightPx() == selectedSpec.getCanvasHeightPx()) {
                                selectedFlag = 1;
                            } else {
                                selectedFlag = 0;
                            }
                            // The single | makes composer.g run for both onSelect and option, even
                            // when the first call already reports a change.
                            boolean inputsChanged = composer.g(onSelect) | composer.g(option);
                            Object remembered = composer.R();
                            // The click callback is rebuilt and stored with p0 when either input
                            // changed or R returned l52.a; otherwise the stored CanvasSelectLambda
                            // is reused.
                            if (inputsChanged || remembered == l52.a) {
                                remembered = new CanvasSelectLambda(onSelect, option, 0);
                                composer.p0(remembered);
                            }
                            yo4 onClick = (yo4) remembered;
                            a89 shape = c89.b(18.0F);
                            long containerColor;
                            // The selected preset uses the theme colours a.a and a.b for container
                            // and content; others use sz1.g with the a.s content colour.
                            if (selectedFlag != 0) {
                                composer.f0(474790462);
                                containerColor = ((ii6) composer.k(ki6.a)).a.a;
                                composer.r(false);
                            } else {
                                composer.f0(474791074);
                                composer.r(false);
                                containerColor = sz1.g;
                            }
                            long contentColor;
                            if (selectedFlag != 0) {
                                composer.f0(474793952);
                                contentColor = ((ii6) composer.k(ki6.a)).a.b;
                                composer.r(false);
                            } else {
                                composer.f0(474795911);
                                contentColor = ((ii6) composer.k(ki6.a)).a.s;
                                composer.r(false);
                            }
                            // The button content is an OrientationLambda built from the portrait
                            // flag, so each button's content depends on its preset's shape.
                            b32 content = n7e.h(1943231138, new OrientationLambda(portrait, 1), composer);
                            // this.enabled is passed to every button, so a disabled panel disables
                            // all presets together, including the selected one.
                            ula.d(onClick, null, this.enabled, shape, containerColor, contentColor, 0.0F, 0.0F, null,
                                    null, content, composer, 0, 962);
                        }
                        // This r(false) closes the group opened before the loop and the r(true)
                        // after it closes the column.
                        composer.r(false);
                        composer.r(true);
                    } else {
                        composer.Z();
                    }
                    return unit;
                }
            default:
                {
                    // Any caseId without its own case lands here and delegates an action pair, so
                    // payload and state must both be yo4 callbacks.
                    yo4 onPrimary = (yo4) payload;
                    yo4 onSecondary = (yo4) state;
                    m52 composer = (m52) first;
                    ActionPairWidgets.ActionPair(onPrimary, onSecondary, enabled, composer, a9c.f(1));
                    return unit;
                }
        }
    }
}
