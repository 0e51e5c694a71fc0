/*
 * Builds the controls of a frame design editor. These are a canvas size picker with a preset pill,
 * a custom box, a menu and a custom-size dialog, along with tool and photo-area buttons, per-slot
 * rotation, order and size editors, an output layout strip and two full-screen panels. Every
 * render method follows the same shape: it casts the m52 composer to es4, opens with h0 and a
 * fixed key, then packs each argument's impl.e/g/h/i check into 3-bit groups of an int mask. It
 * runs its body only when impl.W allows it and otherwise calls impl.Z, and at the end it stores an
 * object that captures all of its arguments in scope.d when impl.v() is non-null.
 * renderPhotoSlotsPanel calls renderLayoutTabs while its own save-sheet flag is true. The rotation
 * code shares normalizeAngle and formatRotation, so the angle in the holder and the shown text
 * always agree.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.QrSlot;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.printer.FrameOutputLayout;
import com.norvilor.photobooth.domain.printer.PaperSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Has only static members, so callers reach its methods through the class and never through an
 * instance.
 */
public abstract class FrameDesignUi {
    /**
     * Draws a row with two parts: a pill that holds the primary presets, and a box whose colours
     * show whether a custom or "RECEIPT_" canvas is selected. The box carries a menu and, while
     * its flag is set, a dialog for entering a custom width, height and paper size.
     */
    public static final void renderFrameCanvasPicker(FrameCanvasSpec spec, boolean expanded, ap4 onChange,
            pr6 modifier, m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(992423531);
        // Each argument fills its own 3-bit group with the higher code (4, 32, 256, 2048) when its
        // impl.g/h/i check returns true and with the lower code (2, 16, 128, 1024) otherwise, ORed
        // onto changed.
        int dirty = changed | (impl.g(spec) ? 4 : 2) | (impl.h(expanded) ? 32 : 16) | (impl.i(onChange) ? 256 : 128)
                | (impl.g(modifier) ? 2048 : 1024);
        // Mask 0x493 covers bit 0 and the low code bit of the four groups, and 1170 is that mask
        // without bit 0. The second argument to W is therefore false only when bit 0 is clear and
        // all four groups hold their lower code; in that case the else branch calls impl.Z().
        if (impl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // The value from impl.R() is kept unless it equals the l52.a sentinel, and only then
            // is a new k7d.c(false) holder built and passed to p0. This happens on the first pass,
            // so menuOpen and customDialogOpen start false.
            Object menuOpenValue = impl.R();
            tf3 empty = l52.a;
            if (menuOpenValue == empty) {
                menuOpenValue = k7d.c(Boolean.FALSE);
                impl.p0(menuOpenValue);
            }
            tw6 menuOpen = (tw6) menuOpenValue;
            Object dialogOpenValue = impl.R();
            if (dialogOpenValue == empty) {
                dialogOpenValue = k7d.c(Boolean.FALSE);
                impl.p0(dialogOpenValue);
            }
            tw6 customDialogOpen = (tw6) dialogOpenValue;
            // The preset list is handed to the u45 content of the pill, together with spec,
            // onChange and expanded.
            List<FrameCanvasSpec> primaryPresets = FrameCanvasSpec.Companion.getPRIMARY_PRESETS();
            int customSelected;
            // Custom selection is flagged when spec.isCustom() is true or when ica.y matches the
            // spec id against "RECEIPT_" with its flag set to true. The flag only picks the box
            // colours further down.
            if (!spec.isCustom() && !ica.y(spec.getId(), "RECEIPT_", true)) {
                customSelected = 0;
            } else {
                customSelected = 1;
            }
            pr6 taggedModifier = zkd.v(modifier, "frame_canvas_picker");
            pm0 verticalAlignment = fu6.Z;
            l02 rowPolicy = j02.a(new r10(8.0F, true, new vg(26)), verticalAlignment, impl, 54);
            int compositeKeyHash = Long.hashCode(impl.T);
            nr7 localMap = impl.m();
            pr6 materializedModifier = v7e.c(impl, taggedModifier);
            f52.u.getClass();
            // This j0 and the s0 or l(nodeFactory) branch open the row, and the vnd.d calls that
            // follow set its policy, local map, key hash and modifier. The row is closed by the
            // second of the two r(true) calls after the menu.
            impl.j0();
            boolean inserting = impl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(impl, setMeasurePolicy, rowPolicy);
            g42 setLocalMap = r9e.f;
            vnd.d(impl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            g42 setCompositeKeyHash = r9e.B;
            vnd.d(impl, setCompositeKeyHash, keyHash);
            vnd.c(impl);
            g42 setModifier = r9e.e;
            vnd.d(impl, setModifier, materializedModifier);
            // The pill takes a 28-unit rounded shape and colour G from the ii6 read through ki6.a,
            // and u45 supplies its content.
            a89 pillShape = c89.b(28.0F);
            fe3 themeLocal = ki6.a;
            ula.a(null, pillShape, ((ii6) impl.k(themeLocal)).a.G, 0L, 3.0F, 6.0F, null,
                    n7e.h(-1306939012, new u45(primaryPresets, spec, onChange, expanded, 23), impl), impl, 12804096,
                    73);
            // This second j0 opens a box nested inside the row; the first r(true) after the menu
            // closes it. Swapping or dropping either r(true) would leave the box and the row
            // unbalanced before the dialog code runs.
            zi6 boxPolicy = lv0.c(fu6.b, false);
            int boxKeyHash = Long.hashCode(impl.T);
            nr7 boxLocalMap = impl.m();
            pr6 boxModifier = v7e.c(impl, mr6.a);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            vnd.d(impl, setMeasurePolicy, boxPolicy);
            vnd.d(impl, setLocalMap, boxLocalMap);
            az1.p(boxKeyHash, impl, setCompositeKeyHash, impl);
            vnd.d(impl, setModifier, boxModifier);
            a89 rectangleShape = c89.a;
            long containerColor;
            // A custom selection uses theme colours h and i for container and content; otherwise
            // the box uses G and s. Each branch is bracketed by f0 with its own constant and a
            // following r(false).
            if (customSelected != 0) {
                impl.f0(-1879232327);
                containerColor = ((ii6) impl.k(themeLocal)).a.h;
            } else {
                impl.f0(-1879230725);
                containerColor = ((ii6) impl.k(themeLocal)).a.G;
            }
            impl.r(false);
            long contentColor;
            if (customSelected != 0) {
                impl.f0(-1879227493);
                contentColor = ((ii6) impl.k(themeLocal)).a.i;
            } else {
                impl.f0(-1879225833);
                contentColor = ((ii6) impl.k(themeLocal)).a.s;
            }
            impl.r(false);
            ula.a(null, rectangleShape, containerColor, contentColor, 2.0F, 4.0F, null,
                    n7e.h(-1597632446, new i9(expanded, menuOpen, 1), impl), impl, 12804096, 65);
            // The dismiss wrapper fea(menuOpen, 19) is built only when the slot holds l52.a, so
            // one instance is reused on every later pass.
            boolean menuOpenNow = (Boolean) menuOpen.getValue();
            Object dismissMenuValue = impl.R();
            if (dismissMenuValue == empty) {
                dismissMenuValue = new fea(menuOpen, 19);
                impl.p0(dismissMenuValue);
            }
            // The menu content receives onChange, menuOpen, spec and customDialogOpen. The fw2
            // content therefore has the holders it needs to close the menu and to open the custom
            // dialog.
            brd.a(menuOpenNow, (yo4) dismissMenuValue, null, 0L, null, null, null, 0L, 0.0F,
                    n7e.h(207975372, new fw2((Object) onChange, (Object) menuOpen, (Object) spec,
                            (Object) customDialogOpen, 26), impl),
                    impl, 48, 2044);
            impl.r(true);
            impl.r(true);
            // When the dialog flag is false, this branch emits only an empty f0/r(false) pair with
            // a different key.
            if ((Boolean) customDialogOpen.getValue()) {
                impl.f0(-1259456567);
                // The width text is rebuilt from spec.getCanvasWidthPx() whenever
                // impl.g(spec.getId()) returns true. Switching to a spec with another id therefore
                // drops any half-typed width; the height and paper entries below follow the same
                // rule.
                boolean widthKeyChanged = impl.g(spec.getId());
                Object widthValue = impl.R();
                if (widthKeyChanged || widthValue == empty) {
                    widthValue = k7d.c(String.valueOf(spec.getCanvasWidthPx()));
                    impl.p0(widthValue);
                }
                q9a widthText = (tw6) widthValue;
                boolean heightKeyChanged = impl.g(spec.getId());
                Object heightValue = impl.R();
                if (heightKeyChanged || heightValue == empty) {
                    heightValue = k7d.c(String.valueOf(spec.getCanvasHeightPx()));
                    impl.p0(heightValue);
                }
                q9a heightText = (tw6) heightValue;
                boolean paperKeyChanged = impl.g(spec.getId());
                Object paperValue = impl.R();
                if (paperKeyChanged || paperValue == empty) {
                    // Preselect the paper size whose dimensions match the spec within 1 mm
                    Iterator iterator = PaperSize.getEntries().iterator();
                    Object matchingPaper;
                    while (true) {
                        if (!iterator.hasNext()) {
                            matchingPaper = null;
                            break;
                        }
                        matchingPaper = iterator.next();
                        PaperSize size = (PaperSize) matchingPaper;
                        if (spec.getPhysicalWidthMm() == null
                                || !(Math.abs(size.getWidthMm() - spec.getPhysicalWidthMm().floatValue()) <= 1.0F)) {
                            continue;
                        }
                        float heightMm = size.getHeightMm();
                        Float physicalHeightMm = spec.getPhysicalHeightMm();
                        if (Math.abs(heightMm - (physicalHeightMm != null ? physicalHeightMm.floatValue() : 0.0F))
                                <= 1.0F) {
                            break;
                        }
                    }
                    paperValue = k7d.c(matchingPaper);
                    impl.p0(paperValue);
                }
                tw6 paperSize = (tw6) paperValue;
                // The typed width and height go through ica.A, and the resulting Integers,
                // possibly null, feed both validationError and the DPI preview.
                Integer parsedWidth = ica.A((String) widthText.getValue());
                Integer parsedHeight = ica.A((String) heightText.getValue());
                FrameCanvasSpec.Companion companion = FrameCanvasSpec.Companion;
                Integer effectiveDpi = null;
                // validationError receives the parsed values even when they are null. Its result
                // goes to the confirm button and the dialog text.
                String validationError = companion.validationError(parsedWidth, parsedHeight);
                PaperSize selectedPaper = (PaperSize) paperSize.getValue();
                // A null paper is reported to impl.e as -1, so moving between no paper and the
                // first entry (ordinal 0) still counts as a change.
                boolean sizeChanged = impl.g(parsedWidth) | impl.g(parsedHeight);
                boolean inputsChanged = impl.e(selectedPaper == null ? -1 : selectedPaper.ordinal()) | sizeChanged;
                Object dpiValue = impl.R();
                // The DPI is computed only when a paper is selected, both sizes parsed and
                // validationError returns null. In every other case effectiveDpi stays null, and
                // that null is what gets stored and shown as the preview.
                if (inputsChanged || dpiValue == empty) {
                    PaperSize currentPaper = (PaperSize) paperSize.getValue();
                    if (currentPaper != null && parsedWidth != null && parsedHeight != null
                            && companion.validationError(parsedWidth, parsedHeight) == null) {
                        effectiveDpi = companion
                                .custom(parsedWidth, parsedHeight, currentPaper.getWidthMm(),
                                        currentPaper.getHeightMm())
                                .effectiveDpi();
                    }
                    impl.p0(effectiveDpi);
                    dpiValue = effectiveDpi;
                }
                Integer previewDpi = (Integer) dpiValue;
                // Like the menu wrapper, fea(customDialogOpen, 20) is created once and reused.
                Object dismissDialogValue = impl.R();
                if (dismissDialogValue == empty) {
                    dismissDialogValue = new fea(customDialogOpen, 20);
                    impl.p0(dismissDialogValue);
                }
                yo4 dismissDialog = (yo4) dismissDialogValue;
                // The confirm content gets the error, the parsed sizes, onChange and both holders,
                // so it can build a spec from the selected paper and close the dialog.
                b32 confirmButton = n7e.h(1709681662,
                        new dx(validationError, parsedWidth, parsedHeight, onChange, paperSize, customDialogOpen, 10),
                        impl);
                b32 dismissButton = n7e.h(361548092, new x35(customDialogOpen, 15), impl);
                b32 dialogText = n7e.h(-1660652263,
                        new nb(validationError, parsedWidth, parsedHeight, previewDpi, widthText, heightText,
                                paperSize, 8),
                        impl);
                // The dialog is wired with the cached dismiss wrapper, the confirm and dismiss
                // buttons, and the text content. That text content holds the editable width and
                // height holders and the paper holder.
                tpd.a(dismissDialog, confirmButton, null, dismissButton, null, i36.I, dialogText, null, 0L, 0L, 0L,
                        0L, null, impl, 1772598, 16276);
                impl.r(false);
            } else {
                impl.f0(-1251755113);
                impl.r(false);
            }
        } else {
            impl.Z();
        }
        // When impl.v() returns a scope, its d field gets a tpb that holds the same five inputs
        // with variant 0. renderCanvasPickerButton and renderCanvasSizeLabel use tpb with variants
        // 1 and 2.
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new tpb(spec, expanded, onChange, modifier, changed, 0);
        }
    }

    /**
     * Draws one ToolButtonItem as a button whose colour set depends on the item's destructive and
     * primary flags. It passes onClick and enabled straight from the item.
     */
    public static final void renderToolButton(ToolButtonItem item, pr6 modifier, m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(-383145367);
        // Only two groups are tracked here, item (4/2) and modifier (32/16). Mask 0x13 with 18
        // skips the body only when both checks returned false and bit 0 is clear.
        int dirty = (impl.g(item) ? 4 : 2) | changed | (impl.g(modifier) ? 32 : 16);
        if (impl.W(dirty & 1, (dirty & 0x13) != 18)) {
            fz0 colors;
            // destructive is tested first, so an item flagged both destructive and primary gets
            // theme colours y and z. A primary-only item uses c and d, and any other item uses h
            // and i. All three sets pass the same third and fourth colours: G, and s through sz1.b
            // with 0.45.
            if (item.destructive) {
                impl.f0(1164495313);
                mf7 defaults = gz0.a;
                colors = gz0.e(bqd.w(impl).y, bqd.w(impl).z, bqd.w(impl).G, sz1.b(0.45F, bqd.w(impl).s), impl, 0);
                impl.r(false);
            } else if (item.primary) {
                impl.f0(1164508181);
                mf7 defaults = gz0.a;
                colors = gz0.e(bqd.w(impl).c, bqd.w(impl).d, bqd.w(impl).G, sz1.b(0.45F, bqd.w(impl).s), impl, 0);
                impl.r(false);
            } else {
                impl.f0(1164520857);
                mf7 defaults = gz0.a;
                colors = gz0.e(bqd.w(impl).h, bqd.w(impl).i, bqd.w(impl).G, sz1.b(0.45F, bqd.w(impl).s), impl, 0);
                impl.r(false);
            }
            yo4 onClick = item.onClick;
            boolean enabled = item.enabled;
            // The jja content receives the whole item, so its icon and label come from the same
            // object as onClick and enabled.
            hzd.d(onClick, b0a.i(modifier, 52.0F, 0.0F, 2), enabled, bqd.y(impl).d, colors, null,
                    tfd.a(8.0F, 0.0F, 2), null, n7e.h(-1851900201, new jja(item, 6), impl), impl, 817889280, 352);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new gqb(item, modifier, changed, 0);
        }
    }

    /**
     * Builds an always-enabled add button plus copy, rotate and delete buttons, and the last three
     * work only while a slot is selected.
     */
    public static final void renderPhotoAreaActions(Integer selectedSlotId, ap4 onAddPhotoArea, yo4 onCopy,
            yo4 onRotate, yo4 onDelete, m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(-447837492);
        int dirty = changed | (impl.g(selectedSlotId) ? 4 : 2) | (impl.i(onAddPhotoArea) ? 32 : 16)
                | (impl.i(onCopy) ? 256 : 128) | (impl.i(onRotate) ? 2048 : 1024) | (impl.i(onDelete) ? 16384 : 8192);
        int trueFlag = 1;
        if (impl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Any non-null selectedSlotId, including 0, counts as a selection.
            boolean hasSelection;
            if (selectedSlotId != null) {
                hasSelection = true;
            } else {
                hasSelection = false;
            }
            bc5 addIcon = iod.c();
            String addLabel = lcd.j(impl, R.string.frame_design_add_photo_area);
            // (dirty & 0x70) equals 32 only when impl.i(onAddPhotoArea) returned true. Only then,
            // or when the slot still holds l52.a, is the ii7 wrapper rebuilt around the new
            // callback.
            int addChanged = (dirty & 0x70) != 32 ? 0 : trueFlag;
            Object onAddValue = impl.R();
            if (addChanged != 0 || onAddValue == l52.a) {
                onAddValue = new ii7(onAddPhotoArea, 4);
                impl.p0(onAddValue);
            }
            yo4 onAddClick = (yo4) onAddValue;
            // The last constructor argument is the enabled flag, and here it is fixed to true. The
            // three items below pass hasSelection instead, so they follow the selection.
            ToolButtonItem addItem = new ToolButtonItem(32, onAddClick, addIcon, addLabel, true);
            // Copy, rotate and delete take their callbacks unchanged and their labels from string
            // resources looked up through lcd.j. Their first constructor argument is 48, 48 and
            // 16, against 32 for the add item.
            List items = pz1.k(new ToolButtonItem[]{
                    new ToolButtonItem(48, onCopy, v8e.b(), lcd.j(impl, R.string.frame_design_copy_photo_area),
                            hasSelection),
                    new ToolButtonItem(48, onRotate, zfc.a(), lcd.j(impl, R.string.frame_design_rotate_photo),
                            hasSelection),
                    new ToolButtonItem(16, onDelete, ycc.a(), lcd.j(impl, R.string.frame_design_delete_photo_area),
                            hasSelection)});
            // The add item and the list are passed separately to h6a, so the add button is handled
            // apart from the three selection-bound ones.
            iyd.a(b0a.e(mr6.a, 1.0F), null, n7e.h(1244517942, new h6a(addItem, 6, items), impl), impl, 3078, 6);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new lb9(selectedSlotId, onAddPhotoArea, onCopy, onRotate, onDelete, changed);
        }
    }

    /**
     * Shows the canvas pixel size as a strip and adds either the effective DPI or an HD export
     * note. The click handler it builds depends on whether the canvas can still be upscaled.
     */
    public static final void renderCanvasSizeLabel(FrameCanvasSpec spec, boolean expanded, ap4 onChange,
            pr6 modifier, m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(2050233183);
        int dirty = changed | (impl.g(spec) ? 4 : 2) | (impl.h(expanded) ? 32 : 16) | (impl.i(onChange) ? 256 : 128);
        boolean trueFlag = true;
        if (impl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // For a 1200 by 1800 canvas this yields "1200 × 1800 px".
            String sizeLabel = spec.getCanvasWidthPx() + " \u00d7 " + spec.getCanvasHeightPx() + " px";
            Integer effectiveDpi = spec.effectiveDpi();
            boolean highDpi;
            // A null effectiveDpi counts as not high, so upscaling stays offered. An effectiveDpi
            // of 300 is high, while 289 is not.
            if (effectiveDpi != null && effectiveDpi.intValue() >= 290) {
                highDpi = true;
            } else {
                highDpi = false;
            }
            boolean canUpscale = !highDpi;
            boolean hdActive;
            // HD is shown as active only when expanded is true and the canvas is not already at
            // high DPI. A high-DPI spec never shows the HD state, even when expanded.
            if (expanded && !highDpi) {
                hdActive = true;
            } else {
                hdActive = false;
            }
            // With the 1200 × 1800 example and effectiveDpi 300 the text is "1200 × 1800 px ·
            // sudah 300 dpi". With DPI 200 and expanded it is "1200 × 1800 px canvas · HD export";
            // with DPI 200 and not expanded it is "1200 × 1800 px canvas".
            String labelText = highDpi
                    ? new StringBuilder(sizeLabel).append(" \u00b7 sudah ").append(effectiveDpi).append(" dpi")
                            .toString()
                    : hdActive ? sizeLabel.concat(" canvas \u00b7 HD export") : sizeLabel.concat(" canvas");
            // The eqb wrapper is rebuilt when impl.h(canUpscale) returns true, when onChange's
            // group holds 256, or when expanded's group holds 32. In other words, it is rebuilt
            // whenever any value it captures was reported as changed.
            boolean clickChanged = impl.h(canUpscale) | (dirty & 0x380) == 256
                    | ((dirty & 0x70) != 32 ? false : trueFlag);
            Object onClickValue = impl.R();
            if (clickChanged || onClickValue == l52.a) {
                onClickValue = new eqb(onChange, canUpscale, expanded);
                impl.p0(onClickValue);
            }
            yo4 onClick = (yo4) onClickValue;
            float noElevation = 0.0F;
            pr6 rowModifier = b0a.i(modifier, 62.0F, 0.0F, 2);
            a89 stripShape = c89.b(18.0F);
            long stripContainer;
            if (hdActive) {
                impl.f0(-1115855793);
                stripContainer = bqd.w(impl).c;
            } else {
                impl.f0(-1115854257);
                stripContainer = bqd.w(impl).F;
            }
            impl.r(false);
            long stripContentColor;
            if (hdActive) {
                impl.f0(-1115851503);
                stripContentColor = bqd.w(impl).d;
            } else {
                impl.f0(-1115849912);
                stripContentColor = bqd.w(impl).q;
            }
            impl.r(false);
            // In the HD state the strip uses theme colours c and d, with 3 and 2 as the two
            // numeric arguments. Otherwise it uses F and q, with 1 and 0.
            ula.a(rowModifier, stripShape, stripContainer, stripContentColor, hdActive ? 3.0F : 1.0F,
                    hdActive ? 2.0F : noElevation, null,
                    n7e.h(2138775226, new jo2(canUpscale, onClick, hdActive, highDpi, labelText), impl), impl,
                    12582912, 64);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new tpb(spec, expanded, onChange, modifier, changed, 2);
        }
    }

    /**
     * Draws only the preset pill of renderFrameCanvasPicker, with the same tag, shape, colour and
     * numbers. It has no custom box, menu or dialog, and jt8 supplies the content. Its restart
     * object is tpb with variant 1.
     */
    public static final void renderCanvasPickerButton(FrameCanvasSpec spec, boolean expanded, ap4 onChange,
            pr6 modifier, m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(-1071928781);
        int dirty = changed | (impl.g(spec) ? 4 : 2) | (impl.h(expanded) ? 32 : 16) | (impl.i(onChange) ? 256 : 128)
                | (impl.g(modifier) ? 2048 : 1024);
        if (impl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            ula.a(zkd.v(modifier, "frame_canvas_picker"), c89.b(28.0F), ((ii6) impl.k(ki6.a)).a.G, 0L, 3.0F, 6.0F,
                    null, n7e.h(-425845512, new jt8(spec, onChange, expanded), impl), impl, 12804096, 72);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new tpb(spec, expanded, onChange, modifier, changed, 1);
        }
    }

    /**
     * Passes nearly all of its arguments into a single vpb content and places it with b0a.c. All
     * of its own work is change tracking.
     */
    public static final void renderFrameDesignPanel(int canvasWidth, int canvasHeight, String frameName,
            ap4 onFrameNameChange, String frameCategory, ap4 onFrameCategoryChange, ArrayList categories,
            String frameImagePath, ri4 frameImage, yo4 onPickFrameImage, yo4 onRemoveFrameImage, List slots,
            Integer selectedSlotId, List slotOrders, ap4 onSelectSlot, qp4 onMoveSlot, qp4 onResizeSlot,
            qp4 onSlotGesture, op4 onSlotSizeChange, yo4 onAddSlot, op4 onSlotOrderChange, op4 onSlotRotationChange,
            yo4 onCopySlot, ap4 onAddPhotoArea, yo4 onRotateSlot, op4 onSlotPositionChange, yo4 onDeleteSlot,
            yo4 onUndo, yo4 onRedo, yo4 onResetZoom, boolean showGuides, boolean snapEnabled, yo4 onToggleGuides,
            yo4 onToggleSnap, yo4 onPreview, boolean isSaving, boolean isDirty, boolean qrEnabled, QrSlot qrSlot,
            yo4 onAddQr, yo4 onRemoveQr, op4 onQrSlotChange, ap4 onQrEnabledChange, yo4 onSaveFrame, yo4 onBack,
            boolean isLoading, FrameCanvasSpec canvasSpec, ap4 onCanvasSpecChange, boolean hdExport,
            ap4 onHdExportChange, FrameOutputLayout outputLayout, ap4 onOutputLayoutChange, m52 composer,
            int changed) {
        es4 impl = (es4) composer;
        impl.h0(378899913);
        // The checks are spread over six ints because one int holds at most ten 3-bit groups. Each
        // int starts its first group at bit 0, and the same 4/2, 32/16 … 536870912/268435456 codes
        // repeat in each.
        int dirty = changed | (impl.e(canvasWidth) ? 4 : 2) | (impl.e(canvasHeight) ? 32 : 16)
                | (impl.g(frameImagePath) ? 8388608 : 4194304) | (impl.i(frameImage) ? 67108864 : 33554432)
                | (impl.i(onPickFrameImage) ? 536870912 : 268435456);
        int slotsDirty = (impl.i(onRemoveFrameImage) ? 4 : 2) | (impl.i(slots) ? 32 : 16)
                | (impl.g(selectedSlotId) ? 256 : 128);
        int ordersDirty = slotsDirty | (impl.i(slotOrders) ? 2048 : 1024);
        int selectDirty = ordersDirty | (impl.i(onSelectSlot) ? 16384 : 8192);
        int moveDirty = selectDirty | (impl.i(onMoveSlot) ? 131072 : 65536);
        int dirty1 = moveDirty | (impl.i(onResizeSlot) ? 1048576 : 524288) | (impl.i(onSlotGesture) ? 8388608 : 4194304)
                | (impl.i(onSlotSizeChange) ? 67108864 : 33554432) | (impl.i(onAddSlot) ? 536870912 : 268435456);
        int dirty2 = (impl.i(onSlotOrderChange) ? 4 : 2) | (impl.i(onSlotRotationChange) ? 32 : 16)
                | (impl.i(onCopySlot) ? 256 : 128) | (impl.i(onAddPhotoArea) ? 2048 : 1024)
                | (impl.i(onRotateSlot) ? 16384 : 8192) | (impl.i(onSlotPositionChange) ? 131072 : 65536)
                | (impl.i(onDeleteSlot) ? 1048576 : 524288) | (impl.i(onUndo) ? 8388608 : 4194304)
                | (impl.i(onRedo) ? 67108864 : 33554432) | (impl.i(onResetZoom) ? 536870912 : 268435456);
        int dirty3 = (impl.h(showGuides) ? 4 : 2) | (impl.h(snapEnabled) ? 32 : 16)
                | (impl.i(onToggleGuides) ? 256 : 128) | (!impl.i(onToggleSnap) ? 1024 : 2048)
                | (impl.i(onPreview) ? 16384 : 8192) | (impl.h(isSaving) ? 131072 : 65536)
                | (impl.h(isDirty) ? 1048576 : 524288) | (impl.h(qrEnabled) ? 8388608 : 4194304)
                | (impl.g(qrSlot) ? 67108864 : 33554432) | (impl.i(onAddQr) ? 536870912 : 268435456);
        // The 0xc00 constant fills the group at bits 10–11 in dirty4 directly, in place of an
        // impl.i check.
        int dirty4 = 0xc00 | (impl.i(onRemoveQr) ? 4 : 2) | (impl.i(onQrSlotChange) ? 32 : 16)
                | (impl.i(onQrEnabledChange) ? 256 : 128) | (impl.i(onBack) ? 16384 : 8192)
                | (impl.h(isLoading) ? 131072 : 65536) | (impl.g(canvasSpec) ? 1048576 : 524288)
                | (impl.i(onCanvasSpecChange) ? 8388608 : 4194304) | (impl.h(hdExport) ? 67108864 : 33554432)
                | (impl.i(onHdExportChange) ? 536870912 : 268435456);
        // A null outputLayout is reported to impl.e as -1, so the check itself never dereferences
        // it.
        int dirty5 = (impl.e(outputLayout == null ? -1 : outputLayout.ordinal()) ? 4 : 2)
                | (impl.i(onOutputLayoutChange) ? 32 : 16);
        // Each mask picks bit 1 of its tracked groups, and 306783378 is that bit pattern with
        // every checked group at its lower code. The first mask also includes bit 0 and leaves out
        // the groups that dirty never fills. The body is skipped only when all six ints match.
        if (impl.W(dirty & 1,
                (dirty & 0x12400013) != 306184210 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x13) != 18)) {
            iyd.a(b0a.c, null,
                    n7e.h(1787198387,
                    new vpb(isLoading, isSaving, isDirty, frameImagePath, slots, onToggleGuides, showGuides,
                    onToggleSnap, snapEnabled, onSaveFrame, onBack, canvasSpec, onCanvasSpecChange, canvasHeight,
                    canvasWidth, frameImage, selectedSlotId, onSelectSlot, onMoveSlot, onResizeSlot, qrEnabled,
                    qrSlot, onQrSlotChange, slotOrders, onPickFrameImage, onRemoveFrameImage, onPreview,
                    onAddPhotoArea, onCopySlot, onAddSlot, onRotateSlot, hdExport, onHdExportChange, outputLayout,
                    onOutputLayoutChange, onSlotPositionChange, onSlotGesture, onSlotSizeChange,
                    onSlotRotationChange, onSlotOrderChange, onDeleteSlot, onUndo, onRedo, onResetZoom, onAddQr,
                    onQrEnabledChange, onRemoveQr), impl), impl, 3078, 6);
        } else {
            impl.Z();
        }
        // The restart object wpb receives changed as passed in, not the computed masks.
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new wpb(canvasWidth, canvasHeight, frameName, onFrameNameChange, frameCategory,
                    onFrameCategoryChange, categories, frameImagePath, frameImage, onPickFrameImage,
                    onRemoveFrameImage, slots, selectedSlotId, slotOrders, onSelectSlot, onMoveSlot, onResizeSlot,
                    onSlotGesture, onSlotSizeChange, onAddSlot, onSlotOrderChange, onSlotRotationChange, onCopySlot,
                    onAddPhotoArea, onRotateSlot, onSlotPositionChange, onDeleteSlot, onUndo, onRedo, onResetZoom,
                    showGuides, snapEnabled, onToggleGuides, onToggleSnap, onPreview, isSaving, isDirty, qrEnabled,
                    qrSlot, onAddQr, onRemoveQr, onQrSlotChange, onQrEnabledChange, onSaveFrame, onBack, isLoading,
                    canvasSpec, onCanvasSpecChange, hdExport, onHdExportChange, outputLayout, onOutputLayoutChange,
                    changed);
        }
    }

    /**
     * Shows the save dialog with the name field and a category dropdown. The dropdown lists the
     * three built-in categories plus any extra ones from categories.
     */
    public static final void renderLayoutTabs(String frameName, ap4 onFrameNameChange, String frameCategory,
            ap4 onFrameCategoryChange, ArrayList categories, yo4 onSave, yo4 onDismiss, m52 composer, int changed) {
        // The getClass calls throw NullPointerException up front for a null name, category or
        // callback, before any composer call is made.
        frameName.getClass();
        onFrameNameChange.getClass();
        frameCategory.getClass();
        onFrameCategoryChange.getClass();
        onSave.getClass();
        onDismiss.getClass();
        es4 impl = (es4) composer;
        impl.h0(-880722115);
        int dirty;
        // A group is checked only when the caller left its bits in changed at zero. A caller that
        // pre-fills a group, as renderPhotoSlotsPanel does, skips that check.
        if ((changed & 6) == 0) {
            dirty = (impl.g(frameName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.i(onFrameNameChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.g(frameCategory) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.i(onFrameCategoryChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.i(categories) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.i(onSave) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.i(onDismiss) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 plus the low code bit of all seven groups, and 599186 is that mask
        // without bit 0.
        if (impl.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            db4 focusManager = (db4) impl.k(k62.i);
            Object dropdownValue = impl.R();
            if (dropdownValue == l52.a) {
                dropdownValue = k7d.c(Boolean.FALSE);
                impl.p0(dropdownValue);
            }
            tw6 dropdownOpen = (tw6) dropdownValue;
            // The three built-in names always come first, whatever categories holds.
            Collection defaultCategories = (Collection) pz1.k(new String[]{"Grid", "Strip", "Newspaper"});
            ArrayList customCategories = new ArrayList<>();
            Iterator iterator = categories.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String categoryName = (String) item;
                // Any entry equal to one of the built-ins is dropped, and the remaining entries
                // keep their order and any repeats. For example, ["Strip", "Party", "Party"]
                // leaves ["Party", "Party"] in customCategories.
                if (!pz1.k(new String[]{"Grid", "Strip", "Newspaper"}).contains(categoryName)) {
                    customCategories.add(item);
                }
            }
            ArrayList allCategories = oz1.Y(defaultCategories, customCategories);
            // dirty >> 18 & 0xe moves onDismiss's code, 524288 or 1048576 (bits 19–20), down to 2
            // or 4. The constant 0x180 is then ORed in.
            jqd.a(onDismiss, null,
                    n7e.h(1631633030, new pu7(focusManager, frameName, onFrameNameChange, frameCategory,
                            onFrameCategoryChange, dropdownOpen, allCategories, onDismiss, onSave), impl),
                    impl, dirty >> 18 & 0xe | 0x180, 2);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new sa(frameName, onFrameNameChange, frameCategory, onFrameCategoryChange, categories, onSave,
                    onDismiss, changed);
        }
    }

    /**
     * Edits one slot's rotation through an animated value and a text holder. Both are reset from
     * the slot whenever its id or rotation changes.
     */
    public static final void renderSlotRotation(PhotoSlot slot, ap4 onRotationChange, ap4 onRotationCommit,
            m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(428681055);
        int dirty = changed | (impl.g(slot) ? 4 : 2) | (impl.i(onRotationChange) ? 32 : 16)
                | (impl.i(onRotationCommit) ? 256 : 128);
        if (impl.W(dirty & 1, (dirty & 0x93) != 146)) {
            db4 focusManager = (db4) impl.k(k62.i);
            int id = slot.getId();
            float slotRotation = slot.getSlotRotation();
            // impl.e(id) and impl.d(rotation) are ORed without short-circuiting, so both checks
            // run on every pass.
            boolean rotationChanged = impl.e(id) | impl.d(slotRotation);
            Object animatedValue = impl.R();
            tf3 empty = l52.a;
            // When either check reports a change or the slot is empty, ys5.g is given the
            // normalised rotation. A slot at -90 therefore starts the animation at 270.
            uh7 animatedRotation = (uh7) (rotationChanged || animatedValue == empty
                    ? ys5.g(normalizeAngle(slot.getSlotRotation()), impl) : animatedValue);
            int textId = slot.getId();
            float textRotation = slot.getSlotRotation();
            boolean textChanged = impl.e(textId) | impl.d(textRotation);
            Object textValue = impl.R();
            if (textChanged || textValue == empty) {
                // The text mirrors the same normalised value, so a slot at -90 shows "270".
                textValue = k7d.c(formatRotation(normalizeAngle(slot.getSlotRotation())));
                impl.p0(textValue);
            }
            tw6 rotationText = (tw6) textValue;
            fe3 themeLocal = ki6.a;
            // The container uses theme colour l through sz1.b with 0.45, and the 1-unit border
            // uses colour j through sz1.b with 0.5.
            long containerColor = sz1.b(0.45F, ((ii6) impl.k(themeLocal)).a.l);
            a89 shape = c89.b(8.0F);
            ft0 border = gyd.a(1.0F, sz1.b(0.5F, ((ii6) impl.k(themeLocal)).a.j));
            // lb9 receives both holders, the two callbacks and the focus manager, so the content
            // can both update and commit the rotation.
            ula.a(b0a.e(mr6.a, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    n7e.h(-1475203462,
                            new lb9(animatedRotation, rotationText, onRotationChange, onRotationCommit, focusManager),
                            impl),
                    impl, 12582918, 56);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new wt8(slot, onRotationChange, onRotationCommit, changed, 18);
        }
    }

    /**
     * Normalises the angle once and pushes that single value to the animation, the text and the
     * callback, in that order, so all three agree. For example, 370 becomes 10: the animation is
     * set to 10, the text becomes "10" and onRotationChange gets 10.
     */
    public static final void applyRotation(ap4 onRotationChange, uh7 animatedRotation, tw6 rotationText,
            float degrees) {
        float normalized = normalizeAngle(degrees);
        animatedRotation.h(normalized);
        rotationText.setValue(formatRotation(normalized));
        onRotationChange.invoke(normalized);
    }

    /**
     * Shows a slot's order as an editable one-based number, tinted with the palette colour chosen
     * for that order.
     */
    public static final void renderSlotOrderBadge(PhotoSlot slot, int slotCount, ap4 onOrderChange, m52 composer,
            int changed) {
        es4 impl = (es4) composer;
        impl.h0(1827789488);
        int dirty = changed | (impl.g(slot) ? 4 : 2) | (impl.e(slotCount) ? 32 : 16)
                | (impl.i(onOrderChange) ? 256 : 128);
        if (impl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The colour comes from FlowHelpers.slotColorForOrder, and its paletteIndex selects an
            // entry of SlotColors.palette, whose field a is the accent. An index outside the
            // palette would fail inside get.
            SlotColorRef slotColor = FlowHelpers.slotColorForOrder(slot.getOrder());
            long accentColor = ((sz1) SlotColors.palette.get(slotColor.paletteIndex)).a;
            int id = slot.getId();
            int order = slot.getOrder();
            boolean orderChanged = impl.e(id) | impl.e(order);
            Object orderValue = impl.R();
            if (orderChanged || orderValue == l52.a) {
                // The stored order is zero-based while the text is one-based: order 0 shows "1"
                // and order 4 shows "5". The text resets whenever the slot id or order changes.
                orderValue = k7d.c(String.valueOf(slot.getOrder() + 1));
                impl.p0(orderValue);
            }
            tw6 orderText = (tw6) orderValue;
            iyd.a(b0a.e(mr6.a, 1.0F), null,
                    n7e.h(-1091264890, new v58(accentColor, slotCount, slot, onOrderChange, orderText), impl), impl,
                    3078, 6);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new pb(slot, slotCount, onOrderChange, changed, 29);
        }
    }

    /**
     * Edits a slot's pixel width and height through two text holders. Before handing the result to
     * aqb, it works out whether the typed pair may be applied.
     */
    public static final void renderSlotSizeEditor(PhotoSlot slot, op4 onSizeChange, ap4 onEditingChange,
            m52 composer, int changed) {
        // Null callbacks throw NullPointerException here, before the composer is touched.
        onSizeChange.getClass();
        onEditingChange.getClass();
        es4 impl = (es4) composer;
        impl.h0(1377144678);
        int dirty = changed | (impl.g(slot) ? 4 : 2) | (impl.i(onSizeChange) ? 32 : 16)
                | (impl.i(onEditingChange) ? 256 : 128);
        if (impl.W(dirty & 1, (dirty & 0x93) != 146)) {
            db4 focusManager = (db4) impl.k(k62.i);
            int id = slot.getId();
            int w = slot.getW();
            // The width text resets to the slot's width whenever the id or width changes, so edits
            // from elsewhere overwrite whatever was typed. The height holder below follows the
            // same rule.
            boolean widthChanged = impl.e(id) | impl.e(w);
            Object widthValue = impl.R();
            tf3 empty = l52.a;
            if (widthChanged || widthValue == empty) {
                widthValue = k7d.c(String.valueOf(slot.getW()));
                impl.p0(widthValue);
            }
            tw6 widthText = (tw6) widthValue;
            int heightId = slot.getId();
            int h = slot.getH();
            boolean heightChanged = impl.e(heightId) | impl.e(h);
            Object heightValue = impl.R();
            if (heightChanged || heightValue == empty) {
                heightValue = k7d.c(String.valueOf(slot.getH()));
                impl.p0(heightValue);
            }
            tw6 heightText = (tw6) heightValue;
            // Float division is used, so a slot with height 0 yields Infinity or NaN here rather
            // than throwing. For a 600 × 400 slot the ratio is 1.5.
            float aspectRatio = (float) slot.getW() / slot.getH();
            Integer parsedWidth = ica.A((String) widthText.getValue());
            Integer parsedHeight = ica.A((String) heightText.getValue());
            // Applicable only when both sizes are within [50, 100000) and differ from the current slot size
            boolean canApply;
            // For a 600 × 400 slot, typing "650" and "400" enables apply. "600" and "400" does
            // not, because nothing changed, and neither does a width of "40" or any text for which
            // ica.A gives null.
            if (parsedWidth != null && parsedHeight != null) {
                int widthPx = parsedWidth;
                if (50 <= widthPx && widthPx < 100000) {
                    int heightPx = parsedHeight;
                    if (50 <= heightPx && heightPx < 100000) {
                        int currentWidth = slot.getW();
                        if (parsedWidth.intValue() == currentWidth) {
                            int currentHeight = slot.getH();
                            if (parsedHeight.intValue() == currentHeight) {
                                canApply = false;
                            } else {
                                canApply = true;
                            }
                        } else {
                            canApply = true;
                        }
                    } else {
                        canApply = false;
                    }
                } else {
                    canApply = false;
                }
            } else {
                canApply = false;
            }
            fe3 themeLocal = ki6.a;
            // The card uses theme colour h through e2e.b, and its shape comes from field d of the
            // theme's c group.
            cp1 cardColors = e2e.b(((ii6) impl.k(themeLocal)).a.h, 0L, impl, 0, 14);
            // aqb receives canApply, both parsed sizes, the slot and the aspect ratio along with
            // the holders, so it can decide whether to apply the sizes and how to couple width and
            // height.
            j2e.c(null, ((ii6) impl.k(themeLocal)).c.d, cardColors, null, null,
                    n7e.h(492368308, new aqb(canApply, parsedWidth, parsedHeight, slot, onSizeChange, focusManager,
                            onEditingChange, widthText, heightText, aspectRatio), impl),
                    impl, 196608, 25);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new wt8(slot, onSizeChange, onEditingChange, changed, 16);
        }
    }

    /**
     * Applies a size pair only when canApply is true. When it is true, width and height are
     * unboxed, so both must be non-null or a NullPointerException is thrown.
     */
    public static final void commitSlotSize(boolean canApply, Integer width, Integer height, PhotoSlot slot,
            op4 onSizeChange, db4 focusManager) {
        if (!canApply) {
            return;
        }
        // Sizes below the 50 px minimum are raised to it
        int newWidth = width;
        // newHeight starts at the 50 floor and is replaced only when the request is at least 50.
        // For example, a request of 30 by 200 becomes 50 by 200.
        int newHeight = 50;
        if (newWidth < 50) {
            newWidth = 50;
        }
        int requestedHeight = height;
        if (requestedHeight >= 50) {
            newHeight = requestedHeight;
        }
        // onSizeChange fires only when the clamped pair differs from the slot. For a 50 × 200
        // slot, that same 30 × 200 request calls nothing.
        if (newWidth != slot.getW() || newHeight != slot.getH()) {
            onSizeChange.invoke(newWidth, newHeight);
        }
        // db4.a runs for every call with canApply true, including those where the size did not
        // change.
        db4.a(focusManager);
    }

    /**
     * Draws a strip whose colours show whether the duplicate-strip-on-4R layout is chosen, and
     * hands the la1 content that flag with onChange.
     */
    public static final void renderOutputLayoutCard(FrameOutputLayout outputLayout, ap4 onChange, pr6 modifier,
            m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(-1261181456);
        // outputLayout.ordinal() is called before the body, so a null layout throws
        // NullPointerException here.
        int dirty = changed | (impl.e(outputLayout.ordinal()) ? 4 : 2) | (impl.i(onChange) ? 32 : 16);
        boolean duplicateStrip = true;
        if (impl.W(dirty & 1, (dirty & 0x93) != 146)) {
            // Every layout other than DUPLICATE_STRIP_ON_4R counts as not duplicated.
            if (outputLayout != FrameOutputLayout.DUPLICATE_STRIP_ON_4R) {
                duplicateStrip = false;
            }
            pr6 rowModifier = b0a.i(modifier, 58.0F, 0.0F, 2);
            a89 stripShape = c89.b(18.0F);
            long stripContainer;
            if (duplicateStrip) {
                impl.f0(517524814);
                stripContainer = bqd.w(impl).h;
                impl.r(false);
            } else {
                impl.f0(517598160);
                stripContainer = bqd.w(impl).F;
                impl.r(false);
            }
            long stripContentColor;
            if (duplicateStrip) {
                impl.f0(517707404);
                stripContentColor = bqd.w(impl).i;
                impl.r(false);
            } else {
                impl.f0(517782455);
                stripContentColor = bqd.w(impl).q;
                impl.r(false);
            }
            // The duplicated state uses theme colours h and i with 2 as the fifth argument. Any
            // other layout uses F and q with 1.
            ula.a(rowModifier, stripShape, stripContainer, stripContentColor, duplicateStrip ? 2.0F : 1.0F, 0.0F,
                    null, n7e.h(1908780341, new la1(onChange, duplicateStrip, 7), impl), impl, 12582912, 96);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new wt8(outputLayout, onChange, modifier, changed, 17);
        }
    }

    /**
     * Builds the main editor screen through a single ppb content. While its own save-sheet flag is
     * set, it also shows renderLayoutTabs with wrapped save and dismiss callbacks.
     */
    public static final void renderPhotoSlotsPanel(int canvasWidth, int canvasHeight, String frameName,
            ap4 onFrameNameChange, String frameCategory, ap4 onFrameCategoryChange, ArrayList categories,
            String frameImagePath, ri4 frameImage, yo4 onPickFrameImage, yo4 onRemoveFrameImage, List slots,
            Integer selectedSlotId, ap4 onSelectSlot, qp4 onMoveSlot, qp4 onResizeSlot, qp4 onSlotGesture,
            op4 onSlotSizeChange, yo4 onAddSlot, op4 onSlotOrderChange, op4 onSlotRotationChange, yo4 onCopySlot,
            yo4 onOpenSettings, ap4 onAddPhotoArea, yo4 onRotateSlot, op4 onSlotPositionChange, yo4 onDeleteSlot,
            yo4 onUndo, yo4 onRedo, yo4 onResetZoom, boolean showGuides, boolean snapEnabled, yo4 onToggleGuides,
            yo4 onToggleSnap, yo4 onPreview, boolean isSaving, boolean isDirty, boolean qrEnabled, QrSlot qrSlot,
            yo4 onAddQr, yo4 onRemoveQr, op4 onQrSlotChange, ap4 onQrEnabledChange, yo4 onSaveFrame, yo4 onBack,
            boolean isLoading, FrameCanvasSpec canvasSpec, ap4 onCanvasSpecChange, boolean hdExport,
            ap4 onHdExportChange, FrameOutputLayout outputLayout, ap4 onOutputLayoutChange, m52 composer,
            int changed) {
        // These getClass calls throw NullPointerException for null arguments up front. Callbacks
        // left out of this list, such as onRemoveFrameImage, may reach ppb as null.
        frameName.getClass();
        onFrameNameChange.getClass();
        frameCategory.getClass();
        onFrameCategoryChange.getClass();
        onPickFrameImage.getClass();
        slots.getClass();
        onSelectSlot.getClass();
        onMoveSlot.getClass();
        onResizeSlot.getClass();
        onAddSlot.getClass();
        onCopySlot.getClass();
        onOpenSettings.getClass();
        onAddPhotoArea.getClass();
        onRotateSlot.getClass();
        onToggleGuides.getClass();
        onToggleSnap.getClass();
        onPreview.getClass();
        onSaveFrame.getClass();
        onBack.getClass();
        es4 impl = (es4) composer;
        impl.h0(-212984536);
        int baseDirty = changed | (impl.e(canvasWidth) ? 4 : 2) | (impl.e(canvasHeight) ? 32 : 16)
                | (impl.g(frameName) ? 256 : 128) | (impl.g(frameCategory) ? 16384 : 8192)
                | (impl.i(categories) ? 1048576 : 524288) | (impl.g(frameImagePath) ? 8388608 : 4194304)
                | (impl.i(frameImage) ? 67108864 : 33554432);
        int dirty = baseDirty | (impl.i(onPickFrameImage) ? 536870912 : 268435456);
        // The constant parts fill the groups of arguments that get no impl check here, so those
        // groups always hold fixed codes.
        int dirty1 = (impl.g(selectedSlotId) ? 256 : 128) | 0x36db6c36;
        int dirty2 = 0x36db6006 | (impl.i(onCopySlot) ? 32 : 16) | (impl.i(onAddPhotoArea) ? 2048 : 1024);
        int dirty3 = 0xc00d80 | (impl.h(showGuides) ? 4 : 2) | (impl.h(snapEnabled) ? 32 : 16)
                | (impl.i(onPreview) ? 16384 : 8192) | (impl.h(isSaving) ? 131072 : 65536)
                | (impl.h(isDirty) ? 1048576 : 524288) | (impl.g(qrSlot) ? 67108864 : 33554432)
                | (impl.i(onAddQr) ? 536870912 : 268435456);
        int dirty4 = 0x30c001b6 | (impl.i(onSaveFrame) ? 2048 : 1024) | (impl.i(onBack) ? 16384 : 8192)
                | (impl.h(isLoading) ? 131072 : 65536) | (impl.g(canvasSpec) ? 1048576 : 524288)
                | (impl.h(hdExport) ? 67108864 : 33554432);
        int dirty5 = 0x30 | (impl.e(outputLayout == null ? -1 : outputLayout.ordinal()) ? 4 : 2);
        int trueFlag = 1;
        // dirty2's mask 0x12492413 leaves out two groups that the 0x36db6006 constant already
        // fixes, and 306783250 matches that reduced mask.
        if (impl.W(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492413) != 306783250 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 0x12492493) != 306783378 || (dirty5 & 0x13) != 18)) {
            db4 focusManager = (db4) impl.k(k62.i);
            // The save-sheet flag starts false and, like the other flags, is created once, when
            // the slot holds l52.a.
            Object sheetValue = impl.R();
            tf3 empty = l52.a;
            if (sheetValue == empty) {
                sheetValue = k7d.c(Boolean.FALSE);
                impl.p0(sheetValue);
            }
            tw6 saveSheetOpen = (tw6) sheetValue;
            // One Integer per slot is collected from getOrder, with the list sized through pz1.d
            // with a default of 10. It then passes through oz1.y0, oz1.u0 and oz1.m0 before ppb
            // receives it as the order list.
            Iterable slotIterable = (Iterable) slots;
            ArrayList orders = new ArrayList<>(pz1.d(slotIterable, 10));
            for (PhotoSlot photoSlot : (Iterable<PhotoSlot>) slotIterable) {
                orders.add(Integer.valueOf(photoSlot.getOrder()));
            }
            List sortedOrders = oz1.m0((Iterable) oz1.u0(oz1.y0(orders)));
            // ppb also receives saveSheetOpen, the same holder that is read just below to decide
            // whether the sheet is shown.
            iyd.a(b0a.c, null,
                    n7e.h(2042890110,
                    new ppb(canvasWidth, canvasHeight, frameName, onFrameNameChange, frameCategory,
                    onFrameCategoryChange, categories, frameImagePath, frameImage, onPickFrameImage,
                    onRemoveFrameImage, slots, selectedSlotId, sortedOrders, onSelectSlot, onMoveSlot, onResizeSlot,
                    onSlotGesture, onSlotSizeChange, onAddSlot, onSlotOrderChange, onSlotRotationChange, onCopySlot,
                    onAddPhotoArea, onRotateSlot, onSlotPositionChange, onDeleteSlot, onUndo, onRedo, onResetZoom,
                    showGuides, snapEnabled, onToggleGuides, onToggleSnap, onPreview, isSaving, isDirty, qrEnabled,
                    qrSlot, onAddQr, onRemoveQr, onQrSlotChange, onQrEnabledChange, onBack, isLoading, canvasSpec,
                    onCanvasSpecChange, hdExport, onHdExportChange, outputLayout, onOutputLayoutChange,
                    saveSheetOpen), impl), impl, 3078, 6);
            if ((Boolean) saveSheetOpen.getValue()) {
                impl.f0(-1322756681);
                // (dirty4 & 0x1c00) equals 2048 only when impl.i(onSaveFrame) returned true. Only
                // then, or on the first pass, is the jl1 wrapper rebuilt.
                int saveChanged = (dirty4 & 0x1c00) != 2048 ? 0 : trueFlag;
                Object onSheetSaveValue = impl.R();
                if (saveChanged != 0 || onSheetSaveValue == empty) {
                    // jl1 captures onSaveFrame together with the sheet flag, and
                    // fea(saveSheetOpen, 21) captures the flag alone. renderLayoutTabs therefore
                    // gets callbacks that already know the sheet holder.
                    onSheetSaveValue = new jl1(onSaveFrame, saveSheetOpen, 25);
                    impl.p0(onSheetSaveValue);
                }
                yo4 onSheetSave = (yo4) onSheetSaveValue;
                Object onSheetDismissValue = impl.R();
                if (onSheetDismissValue == empty) {
                    onSheetDismissValue = new fea(saveSheetOpen, 21);
                    impl.p0(onSheetDismissValue);
                }
                yo4 onSheetDismiss = (yo4) onSheetDismissValue;
                // The shift maps frameName's 256/128 to 4/2, frameCategory's 16384/8192 to 256/128
                // and categories' 1048576/524288 to 16384/8192. The constants 0x30, 0xc00 and
                // 0x180000 fill the groups for onFrameNameChange, onFrameCategoryChange and
                // onDismiss, so renderLayoutTabs skips those checks; the onSave group is left
                // zero, so it still checks onSave.
                int shifted = dirty >> 6;
                renderLayoutTabs(frameName, onFrameNameChange, frameCategory, onFrameCategoryChange, categories,
                        onSheetSave, onSheetDismiss, impl,
                        shifted & 0xe | 0x180030 | shifted & 0x380 | 0xc00 | shifted & 0xe000);
                impl.r(false);
            } else {
                impl.f0(-1322354022);
                impl.r(false);
            }
        } else {
            impl.Z();
        }
        // wpb again receives changed as passed in. The same arguments are captured in the same
        // order as the signature.
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new wpb(canvasWidth, canvasHeight, frameName, onFrameNameChange, frameCategory,
                    onFrameCategoryChange, categories, frameImagePath, frameImage, onPickFrameImage,
                    onRemoveFrameImage, slots, selectedSlotId, onSelectSlot, onMoveSlot, onResizeSlot, onSlotGesture,
                    onSlotSizeChange, onAddSlot, onSlotOrderChange, onSlotRotationChange, onCopySlot, onOpenSettings,
                    onAddPhotoArea, onRotateSlot, onSlotPositionChange, onDeleteSlot, onUndo, onRedo, onResetZoom,
                    showGuides, snapEnabled, onToggleGuides, onToggleSnap, onPreview, isSaving, isDirty, qrEnabled,
                    qrSlot, onAddQr, onRemoveQr, onQrSlotChange, onQrEnabledChange, onSaveFrame, onBack, isLoading,
                    canvasSpec, onCanvasSpecChange, hdExport, onHdExportChange, outputLayout, onOutputLayoutChange,
                    changed);
        }
    }

    // Whole degrees are shown without decimals, others with one decimal place
    public static final String formatRotation(float f) {
        // Whatever integer li6.g returns, the value is printed as that integer only when it lies
        // within 0.05 of it. For example, 45.3 is at least 0.3 from any integer and so becomes
        // "45.3".
        int rounded = li6.g(f);
        if (Math.abs(f - rounded) < 0.05F) {
            return String.valueOf(rounded);
        }
        // Locale.US fixes the decimal separator to a dot, so the text does not depend on the
        // device locale.
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
    }

    /**
     * Returns the c95 from tg4.f, built from theme colour q and colour s through sz1.b with 0.38,
     * both read through ki6.a.
     */
    public static final c95 photoBadgeBorder(es4 impl) {
        fe3 themeLocal = ki6.a;
        return tg4.f(0L, ((ii6) impl.k(themeLocal)).a.q, sz1.b(0.38F, ((ii6) impl.k(themeLocal)).a.s), impl, 5);
    }

    // Wraps an angle into the range [0, 360)
    public static final float normalizeAngle(float f) {
        // Java's % keeps the sign of the dividend, so negative inputs need the added 360. For
        // example, -30 becomes 330 and 725 becomes 5.
        float remainder = f % 360.0F;
        return remainder < 0.0F ? remainder + 360.0F : remainder;
    }
}
