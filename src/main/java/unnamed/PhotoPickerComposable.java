/*
 * Renders three composable bodies chosen by variant. All of them follow the same pattern: the int
 * argument decides through W whether content is emitted, and otherwise only Z is called. Variant 0
 * builds a card whose content is a new instance of this class with variant 1 and the same flags,
 * list and panel state. Variant 2 uses the second constructor, where model holds the editor state
 * and extra holds the view model instead of a list and a tw6.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.List;
import java.util.Map;

// Composable bodies: variant 0 is the print wait card, 1 its content, 2 the pas photo editor panel.
public final class PhotoPickerComposable implements op4 {
    public final int variant;
    public final Object model;
    public final Object extra;
    public final boolean blocked;
    public final boolean finished;
    public final boolean active;
    public final yo4 onAction;

    /**
     * Meant for variants 0 and 1. With variant 2 this constructor would leave a List in model, and
     * the casts in the default branch would throw ClassCastException.
     */
    public PhotoPickerComposable(boolean blocked, boolean finished, List list, boolean active, yo4 onAction, tw6 state, int variant) {
        this.variant = variant;
        this.blocked = blocked;
        this.finished = finished;
        this.model = list;
        this.active = active;
        this.onAction = onAction;
        this.extra = state;
    }

    /**
     * Always produces variant 2. blocked carries isPasPage and is used in variant 2 as busy: it
     * disables the grid through !busy and is passed to both swatch rows and the retry button.
     */
    public PhotoPickerComposable(FrameEditorState editor, PasPhotoViewModel viewModel, boolean isPasPage, boolean finished, yo4 onRetry, boolean isSingleShot) {
        this.variant = 2;
        this.model = editor;
        this.extra = viewModel;
        this.blocked = isPasPage;
        this.finished = finished;
        this.onAction = onRetry;
        this.active = isSingleShot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        do5 nodeFactory = vx5.b1;
        iab unitValue = iab.a;
        mr6 modifierCompanion = mr6.a;
        Object extraValue = this.extra;
        Object modelValue = this.model;
        switch (variant) {
            case 0: {
                List photos = (List) modelValue;
                tw6 showFilterPanel = (tw6) extraValue;
                m52 composer = (m52) obj;
                int intValue = (Integer) obj2;
                // changed is false only when the low two bits equal 2. For example, 2 gives false,
                // while 0, 1 and 3 give true; bit 0 is passed alongside it.
                boolean changed = (intValue & 3) != 2;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(intValue & 1, changed)) {
                    a89 shape = ((ii6) composerImpl.k(ki6.a)).c.e;
                    // The card is padded by 24 and passed through b0a.t with 0 and 520. It takes
                    // its shape from the theme read through ki6.a, and its content lambda is keyed
                    // by a fixed integer in n7e.h.
                    ula.a(b0a.t(tfd.h(modifierCompanion, 24.0F), 0.0F, 520.0F, 1), shape, 0L, 0L, 6.0F, 0.0F, null,
                            n7e.h(-1872856894, new PhotoPickerComposable(this.blocked, this.finished, photos, this.active, this.onAction, showFilterPanel, 1), composerImpl),
                            composerImpl, 12607494, 108);
                } else {
                    composerImpl.Z();
                }
                return unitValue;
            }
            case 1: {
                List photos2 = (List) modelValue;
                q9a showFilterPanel2 = (tw6) extraValue;
                m52 composer2 = (m52) obj;
                int intValue2 = (Integer) obj2;
                boolean changed2 = (intValue2 & 3) != 2;
                es4 composerImpl2 = (es4) composer2;
                if (composerImpl2.W(intValue2 & 1, changed2)) {
                    pr6 padded = tfd.h(modifierCompanion, 32.0F);
                    pm0 horizontal = fu6.Z;
                    // Builds a column with 16 spacing and alignment fu6.Z. The node steps that
                    // follow repeat in the same order for every layout node in this class: j0,
                    // then l or s0 depending on S, then policy, locals, key hash and modifier
                    // through vnd.d.
                    l02 columnPolicy = j02.a(new r10(16.0F, true, new vg(26)), horizontal, composerImpl2, 54);
                    int keyHash = Long.hashCode(composerImpl2.T);
                    nr7 locals = composerImpl2.m();
                    pr6 materialized = v7e.c(composerImpl2, padded);
                    composerImpl2.j0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.s0();
                    }
                    vnd.d(composerImpl2, r9e.A, columnPolicy);
                    vnd.d(composerImpl2, r9e.f, locals);
                    vnd.d(composerImpl2, r9e.B, Integer.valueOf(keyHash));
                    vnd.c(composerImpl2);
                    vnd.d(composerImpl2, r9e.e, materialized);
                    boolean failed = this.blocked;
                    boolean done = this.finished;
                    boolean pending = this.active;
                    // failed takes precedence over done, and the photo list shows only when
                    // neither is set. Each branch opens its own f0 group with a distinct key and
                    // closes it with r(false).
                    if (failed) {
                        composerImpl2.f0(-49785879);
                        String message = lcd.j(composerImpl2, R.string.print_wait_failed);
                        PrintWaitContentKt.PrintWaitMessage(6, PrintWaitResult.FAILED, composerImpl2, message);
                        composerImpl2.r(false);
                    } else if (done) {
                        composerImpl2.f0(-49776728);
                        String message = lcd.j(composerImpl2, R.string.print_wait_done);
                        PrintWaitContentKt.PrintWaitMessage(6, PrintWaitResult.DONE, composerImpl2, message);
                        composerImpl2.r(false);
                    } else {
                        composerImpl2.f0(-49767959);
                        PrintWaitContentKt.PrintWaitPhotos(photos2, pending, composerImpl2, 0);
                        composerImpl2.r(false);
                    }
                    // With done false and pending true, the button stays disabled until the panel
                    // state reads true; with done true or pending false, it is enabled at once.
                    boolean enabled = done || !pending || (Boolean) showFilterPanel2.getValue();
                    pr6 buttonModifier = b0a.g(b0a.e(modifierCompanion, 1.0F), 56.0F);
                    b32 buttonLabel = n7e.h(-1432431332, new ButtonLabelLambda(done, 1), composerImpl2);
                    // The button calls onAction, fills the width at height 56, and its label is a
                    // ButtonLabelLambda built from done.
                    hzd.b(this.onAction, buttonModifier, enabled, null, null, null, null, null, null, buttonLabel, composerImpl2, 805306416, 504);
                    composerImpl2.r(true);
                } else {
                    composerImpl2.Z();
                }
                return unitValue;
            }
            default: {
                FrameEditorState editor = (FrameEditorState) modelValue;
                PasPhotoViewModel viewModel = (PasPhotoViewModel) extraValue;
                m52 composer3 = (m52) obj;
                int intValue3 = (Integer) obj2;
                boolean changed3 = (intValue3 & 3) != 2;
                int forceFlag = intValue3 & 1;
                es4 composerImpl3 = (es4) composer3;
                if (composerImpl3.W(forceFlag, changed3)) {
                    pr6 padded2 = tfd.h(modifierCompanion, 20.0F);
                    pm0 horizontal2 = fu6.Y;
                    l02 outerPolicy = j02.a(u10.c, horizontal2, composerImpl3, 0);
                    int keyHash = Long.hashCode(composerImpl3.T);
                    nr7 locals = composerImpl3.m();
                    pr6 materialized = v7e.c(composerImpl3, padded2);
                    composerImpl3.j0();
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.s0();
                    }
                    g42 setPolicy = r9e.A;
                    vnd.d(composerImpl3, setPolicy, outerPolicy);
                    g42 setLocals = r9e.f;
                    vnd.d(composerImpl3, setLocals, locals);
                    Integer keyHashValue = keyHash;
                    g42 setKeyHash = r9e.B;
                    vnd.d(composerImpl3, setKeyHash, keyHashValue);
                    vnd.c(composerImpl3);
                    g42 setModifier = r9e.e;
                    pr6 scrollable = fjd.f(wp3.c(composerImpl3, materialized, setModifier, 1.0F, true), fjd.e(composerImpl3), true);
                    l02 innerPolicy = j02.a(new r10(20.0F, true, new vg(26)), horizontal2, composerImpl3, 6);
                    int keyHash1 = Long.hashCode(composerImpl3.T);
                    nr7 locals1 = composerImpl3.m();
                    pr6 materialized1 = v7e.c(composerImpl3, scrollable);
                    composerImpl3.j0();
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.s0();
                    }
                    vnd.d(composerImpl3, setPolicy, innerPolicy);
                    vnd.d(composerImpl3, setLocals, locals1);
                    az1.p(keyHash1, composerImpl3, setKeyHash, composerImpl3);
                    vnd.d(composerImpl3, setModifier, materialized1);
                    pr6 fullWidth = b0a.e(modifierCompanion, 1.0F);
                    qm0 vertical = fu6.Q;
                    m89 rowPolicy = l89.a(u10.a, vertical, composerImpl3, 48);
                    int keyHash2 = Long.hashCode(composerImpl3.T);
                    nr7 locals2 = composerImpl3.m();
                    pr6 materialized2 = v7e.c(composerImpl3, fullWidth);
                    composerImpl3.j0();
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.s0();
                    }
                    vnd.d(composerImpl3, setPolicy, rowPolicy);
                    vnd.d(composerImpl3, setLocals, locals2);
                    az1.p(keyHash2, composerImpl3, setKeyHash, composerImpl3);
                    vnd.d(composerImpl3, setModifier, materialized2);
                    // Title row: the pick-photo text, then a caption whose format gets
                    // editor.getRegenLeft() and editor.pickerMax as its two arguments, for example
                    // 2 and 5. The caption's colors are read from the theme through ki6.a.
                    xcd.d(lcd.j(composerImpl3, R.string.pas_photo_pick_photo), new py5(1.0F, true), composerImpl3, 0, 0);
                    bc5 captionStyle = pvd.b();
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = editor.getRegenLeft();
                    formatArgs[1] = editor.pickerMax;
                    String header = lcd.i(R.string.pas_photo_regen_header_fmt, formatArgs, composerImpl3);
                    fe3 themeLocal = ki6.a;
                    PasPhotoContentKt.PasPhotoCaption(0, ((ii6) composerImpl3.k(themeLocal)).a.c, ((ii6) composerImpl3.k(themeLocal)).a.d, composerImpl3, captionStyle, header);
                    composerImpl3.r(true);
                    List list = editor.photos;
                    int selectedId = editor.selectedId;
                    Map thumbBitmaps = editor.thumbBitmaps;
                    boolean busy = this.blocked;
                    boolean enabled = !busy;
                    boolean viewModelChanged = composerImpl3.i(viewModel);
                    Object selectCallback = composerImpl3.R();
                    // The selectPhoto adapter is kept in the composer. A new one is stored with p0
                    // only when i(viewModel) is true or R() still returns the l52.a value;
                    // otherwise the stored instance from R() is reused.
                    if (viewModelChanged || selectCallback == l52.a) {
                        selectCallback = new MethodRefAdapter(1, viewModel, PasPhotoViewModel.class, "selectPhoto", "selectPhoto(I)V", 0, 10);
                        composerImpl3.p0(selectCallback);
                    }
                    PasPhotoContentKt.PasPhotoGalleryGrid(list, selectedId, thumbBitmaps, enabled, (ap4) (pr5) selectCallback, 84.0F, null, composerImpl3, 196608);
                    String sizeLabel = lcd.j(composerImpl3, R.string.pas_photo_pick_size);
                    // The size and background rows differ only in the ColorSwatchRowLambda variant
                    // (1 or 2) and their group keys; both receive editor, busy and viewModel.
                    PasPhotoContentKt.PasPhotoLabeledRow(48, n7e.h(-2080607629, new ColorSwatchRowLambda(editor, busy, viewModel, 1), composerImpl3), composerImpl3, sizeLabel);
                    String backgroundLabel = lcd.j(composerImpl3, R.string.pas_photo_pick_background);
                    PasPhotoContentKt.PasPhotoLabeledRow(48, n7e.h(798490908, new ColorSwatchRowLambda(editor, busy, viewModel, 2), composerImpl3), composerImpl3, backgroundLabel);
                    PasPhotoContentKt.PasPhotoStatusMessages(editor, this.active, null, composerImpl3, 0, 4);
                    // az1.s takes 16 before the retry button. The button receives finished and
                    // onAction along with busy and a full-width modifier.
                    az1.s(composerImpl3, true, modifierCompanion, 16.0F, composerImpl3);
                    pr6 retryModifier = b0a.e(modifierCompanion, 1.0F);
                    PasPhotoContentKt.PasPhotoRetryButton(editor, viewModel, busy, this.finished, this.onAction, retryModifier, composerImpl3, 196608);
                    composerImpl3.r(true);
                } else {
                    composerImpl3.Z();
                }
                return unitValue;
            }
        }
    }
}
