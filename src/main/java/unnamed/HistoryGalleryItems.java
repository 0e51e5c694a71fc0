/*
 * Draws the parts of a history gallery screen through the composer. ShareAndPrintButtons lays out
 * three ActionRow buttons, ImageGridSection and MediaThumbnail show a strip of selectable files,
 * and MediaItem sends each file to VideoPlayer or ImagePreview by its classified MediaType.
 * HistoryDetailsText and HistoryListContent show the text and list around them. Every drawing
 * method follows one sequence: build a dirty bitmask from changed, skip the body when no argument
 * reports a change, emit its layout, then register a restart object that holds the original
 * arguments. The remaining static methods approximate captured types inside intersection types and
 * gather enum flags into descriptors.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Only static methods are declared here, so no instance of this abstract class is ever needed.
 */
public abstract class HistoryGalleryItems {

    /**
     * Emits a column holding a button whose content is built from icon and label, with the label
     * repeated below it as text. Bit 8 of defaults marks enabled as defaulted, and it then becomes
     * true. Bit 0x10 marks contentDescription as defaulted, and it then becomes null.
     */
    public static final void ActionRow(bc5 icon, String label, yo4 onClick, boolean enabled, String contentDescription, m52 composer, int changed, int defaults) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1464001314);
        // Bitmask of which arguments changed since the last composition
        int dirty;
        // Each argument owns a 3-bit slot: icon uses bits 1-3, label 4-6, onClick 7-9, enabled
        // 10-12 and contentDescription 13-15. A true result from the composer's check sets the
        // higher value (4, 32, 256, 2048, 16384) and a false result sets the lower one (2, 16,
        // 128, 1024, 8192). A slot is only probed when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        int descriptionDefault = defaults & 0x10;
        String str;
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
            str = contentDescription;
        } else if ((changed & 0x6000) == 0) {
            str = contentDescription;
            dirty |= composerImpl.g(contentDescription) ? 16384 : 8192;
        } else {
            str = contentDescription;
        }
        // 0x2493 masks bit 0 plus the lowest bit of each of the five slots. 9362 (0x2492) means
        // every check came back false with bit 0 clear. In that case W gets false and the else
        // branch calls Z instead of emitting anything.
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (descriptionDefault != 0) {
                str = null;
            }
            Context context = (Context) composerImpl.k(pi.b);
            pm0 horizontalAlignment = fu6.Z;
            pr6 modifier = b0a.r(mr6.a, 84.0F);
            l02 columnMeasurePolicy = j02.a(u10.c, horizontalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, modifier);
            f52.u.getClass();
            // When S is set a new node is created from the factory; otherwise s0 is called. Either
            // way, the setters then write the measure policy, local map, composite key and
            // materialized modifier, and r(true) closes the node at the end.
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnMeasurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer compositeKey = hashCode;
            vnd.d(composerImpl, r9e.B, compositeKey);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // The click action is rebuilt only when enabled, onClick or the description is
            // reported as different (2048, 256 or 16384 in their slots), or when the context
            // changes. Icon and label are left out of this key because the action never captures
            // them.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | (0xe000 & dirty) == 16384 | composerImpl.i(context);
            Object rememberedValue = composerImpl.R();
            if (invalid || rememberedValue == l52.a) {
                h15 action = new h15(enabled, onClick, str, context, 0);
                composerImpl.p0(action);
                rememberedValue = action;
            }
            yo4 clickAction = (yo4) rememberedValue;
            long baseColor = sz1.d;
            // Enabled rows use a 0.14 container alpha and full-strength content. Disabled rows
            // drop to 0.06 and 0.4. Both colours derive from the same base colour.
            c95 colors = tg4.d(sz1.b(enabled ? 0.14F : 0.06F, baseColor), sz1.b(enabled ? 1.0F : 0.4F, baseColor), composerImpl, 0, 12);
            zad.b(1572864, 46, composerImpl, clickAction, n7e.h(88800650, new is0(icon, label, 6), composerImpl), colors, null, null, false);
            lxa textStyle = ((ii6) composerImpl.k(ki6.a)).b.o;
            // dirty >> 3 & 0xe moves the label slot from bits 4-6 into bits 1-3, which is the
            // first-argument slot of this text call. For example, a label marked different (32)
            // becomes 4.
            mwa.b(label, null, sz1.b(enabled ? 0.85F : 0.4F, baseColor), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composerImpl,
                    dirty >> 3 & 0xe, 24960, 110586);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        // The restart keeps the caller's changed and defaults rather than dirty, so a later rerun
        // recomputes every slot itself.
        cu8 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new bb(icon, label, onClick, enabled, str, changed, defaults);
        }
    }

    /**
     * Arranges the QR, share and print rows inside a 72-high row with 12 spacing. Only the print
     * row honours printEnabled and gets a content description.
     */
    public static final void ShareAndPrintButtons(boolean printEnabled, yo4 onQrClick, yo4 onPrintClick, List list, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-810584945);
        // The slots are printEnabled 1-3, onQrClick 4-6, onPrintClick 7-9 and list 10-12. All four
        // are probed here whatever changed holds, and changed is ORed in as well.
        int dirty = changed | (composerImpl.h(printEnabled) ? 4 : 2) | (composerImpl.i(onQrClick) ? 32 : 16) | (composerImpl.i(onPrintClick) ? 256 : 128)
                | (composerImpl.i(list) ? 2048 : 1024);
        // 0x493 masks bit 0 and the lowest bit of the four slots, and 1170 (0x492) is the pattern
        // in which every check came back false, so the body is skipped.
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composerImpl.k(pi.b);
            String chooserTitle = lcd.j(composerImpl, R.string.history_gallery_share_chooser);
            String nothingToShare = lcd.j(composerImpl, R.string.history_gallery_share_nothing);
            // printUnavailable becomes the print row's content description. The other two strings
            // feed the remembered share action.
            String printUnavailable = lcd.j(composerImpl, R.string.history_gallery_print_unavailable);
            pr6 modifier = b0a.g(b0a.e(mr6.a, 1.0F), 72.0F);
            pm0 horizontalAlignment = fu6.Z;
            m89 rowMeasurePolicy = l89.a(new r10(12.0F, true, new dc2(horizontalAlignment, 3)), fu6.Q, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, modifier);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, rowMeasurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer compositeKey = hashCode;
            vnd.d(composerImpl, r9e.B, compositeKey);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // defaults 24 = 8 + 16 marks both enabled and description as defaulted, so ActionRow
            // replaces the false and null passed here with true and null. dirty << 3 & 0x380 moves
            // onQrClick from bits 4-6 into bits 7-9, which is ActionRow's onClick slot.
            ActionRow(e1c.c(), lcd.j(composerImpl, R.string.history_gallery_qr), onQrClick, false, null, composerImpl, dirty << 3 & 0x380, 24);
            bc5 shareIcon = hzc.b();
            String shareLabel = lcd.j(composerImpl, R.string.history_gallery_share);
            // The share action is remembered against context, list and both strings. A change in
            // any of them builds a new instance; otherwise the stored one is reused.
            boolean invalid = composerImpl.i(context) | composerImpl.i(list) | composerImpl.g(chooserTitle) | composerImpl.g(nothingToShare);
            Object rememberedValue = composerImpl.R();
            if (invalid || rememberedValue == l52.a) {
                fj shareAction = new fj(context, list, chooserTitle, nothingToShare, 17);
                composerImpl.p0(shareAction);
                rememberedValue = shareAction;
            }
            // Passing changed 0 leaves every slot unset, so ActionRow probes all of them itself.
            ActionRow(shareIcon, shareLabel, (yo4) rememberedValue, false, null, composerImpl, 0, 24);
            // defaults 0 means printEnabled and printUnavailable are used as given. dirty & 0x380
            // keeps onPrintClick in bits 7-9, and dirty << 9 & 0x1c00 lifts printEnabled from bits
            // 1-3 to 10-12. For example, printEnabled marked different (4) becomes 2048, the value
            // ActionRow tests in its remember key.
            ActionRow(oi.d(), lcd.j(composerImpl, R.string.history_gallery_print), onPrintClick, printEnabled, printUnavailable, composerImpl,
                    dirty & 0x380 | dirty << 9 & 0x1c00, 0);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new u45(printEnabled, onQrClick, onPrintClick, list, changed, 9);
        }
    }

    /**
     * Hands list to rsd.c through a remembered item builder, together with sessionState, a height
     * of 88, 16/8 content padding and 8 spacing. The slots are list 1-3, selectedIndex 4-6,
     * sessionState 7-9 and onItemClick 10-12.
     */
    public static final void ImageGridSection(List list, int selectedIndex, r26 sessionState, ap4 onItemClick, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(743870703);
        int dirty = changed | (composerImpl.i(list) ? 4 : 2) | (composerImpl.e(selectedIndex) ? 32 : 16) | (composerImpl.g(sessionState) ? 256 : 128)
                | (composerImpl.i(onItemClick) ? 2048 : 1024);
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            pr6 modifier = b0a.g(b0a.e(mr6.a, 1.0F), 88.0F);
            r10 arrangement = new r10(8.0F, true, new vg(26));
            mf7 contentPadding = new mf7(16.0F, 8.0F, 16.0F, 8.0F);
            qm0 verticalAlignment = fu6.Q;
            // The builder captures list, selectedIndex and onItemClick. It is rebuilt when
            // selectedIndex or onItemClick is reported as different (32 or 2048), or when list
            // checks as changed, so a new selection produces a fresh builder. sessionState is not
            // part of this key.
            boolean invalid = (dirty & 0x70) == 32 | composerImpl.i(list) | (dirty & 0x1c00) == 2048;
            Object rememberedValue = composerImpl.R();
            if (invalid || rememberedValue == l52.a) {
                rememberedValue = new g15(list, selectedIndex, onItemClick, 0);
                composerImpl.p0(rememberedValue);
            }
            // dirty >> 3 & 0x70 moves sessionState's slot from bits 7-9 to bits 4-6, which matches
            // its place as the second argument of this call.
            rsd.c(modifier, sessionState, contentPadding, arrangement, verticalAlignment, null, false, null, (ap4) rememberedValue, composerImpl,
                    dirty >> 3 & 0x70 | 0x36186, 456);
        } else {
            composerImpl.Z();
        }
        cu8 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new mb(list, selectedIndex, sessionState, onItemClick, changed, 17);
        }
    }

    /**
     * Draws one 72-sized clipped tile for file. Video files go through the path-based call and
     * other files through an image request. Selection changes the shape and border, and live
     * photos and slideshows get a text badge.
     */
    public static final void MediaThumbnail(File file, boolean selected, yo4 onClick, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(638597372);
        int dirty = changed | (composerImpl.i(file) ? 4 : 2) | (composerImpl.h(selected) ? 32 : 16) | (composerImpl.i(onClick) ? 256 : 128);
        // 0x93 and 146 apply the same skip rule to three slots: file 1-3, selected 4-6 and onClick
        // 7-9.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composerImpl.k(pi.b);
            // Classification is remembered against the absolute path string. A different File
            // object with the same path therefore reuses the cached MediaType, and classifyFile
            // runs again only when the path text changes.
            boolean pathChanged = composerImpl.g(file.getAbsolutePath());
            Object rememberedValue = composerImpl.R();
            if (pathChanged || rememberedValue == l52.a) {
                rememberedValue = MediaFileUtils.classifyFile(file);
                composerImpl.p0(rememberedValue);
            }
            MediaType mediaType = (MediaType) rememberedValue;
            // Selected tiles build their shape from 10 and add a 2-wide border in the base colour.
            // Unselected tiles use 8 and a modifier built with 0.55.
            a89 shape = c89.b(selected ? 10.0F : 8.0F);
            mr6 companion = mr6.a;
            pr6 clipped = q4e.a(b0a.n(companion, 72.0F), shape);
            long baseColor = sz1.d;
            long background = sz1.b(0.08F, baseColor);
            i65 backgroundShape = zhd.a;
            // onClick is attached by the outermost call, which wraps the already clipped, filled
            // and styled modifier.
            pr6 modifier = t8c.b(qm7.b(clipped, background, backgroundShape)
                    .B(selected ? fyd.a(companion, 2.0F, baseColor, shape) : rpd.a(companion, 0.55F)), false, null, onClick, 15);
            zi6 boxMeasurePolicy = lv0.c(fu6.f, false);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, modifier);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, boxMeasurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer compositeKey = hashCode;
            vnd.d(composerImpl, r9e.B, compositeKey);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // Each branch opens a group with its own key and closes it with r(false), so switching
            // a file between video and image replaces that subtree instead of reusing it.
            if (mediaType.isVideo()) {
                composerImpl.f0(-1740061094);
                String absolutePath = file.getAbsolutePath();
                tg4.a(absolutePath, b0a.c, 26.0F, MediaFileUtils.mediaLabel(file, composerImpl), null, composerImpl, 432, 16);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1739796447);
                tb5 request = new tb5(context);
                request.c = file;
                // Decoding is capped at 192 by 192 for the 72-sized tile, and the request's data
                // is the File itself.
                request.e(192, 192);
                request.c(true);
                h2d.a(request.a(), MediaFileUtils.mediaLabel(file, composerImpl), b0a.c, null, x92.a, null, 0, composerImpl, 1573248, 4024);
                composerImpl.r(false);
            }
            // Files that are neither LIVE_PHOTO nor SLIDESHOW still open and close an empty group,
            // so both branches leave the same group sequence.
            if (mediaType != MediaType.LIVE_PHOTO && mediaType != MediaType.SLIDESHOW) {
                composerImpl.f0(-1738650036);
                composerImpl.r(false);
            } else {
                composerImpl.f0(-1739138534);
                String badge = MediaFileUtils.mediaLabel(file, composerImpl);
                lxa textStyle = ((ii6) composerImpl.k(ki6.a)).b.o;
                rm0 badgeAlignment = fu6.H;
                // The badge reuses the media label as its text and sits at alignment fu6.H on a
                // 0.55-alpha background with 4 by 2 padding.
                mwa.b(badge, tfd.i(qm7.b(b0a.e(wv0.a.a(companion, badgeAlignment), 1.0F), sz1.b(0.55F, sz1.b), backgroundShape), 4.0F, 2.0F), baseColor,
                        0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composerImpl, 384, 24960, 110584);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new jt8(file, selected, onClick, changed, 15);
        }
    }

    /**
     * The parameters arrive in a shuffled order, but the slot layout follows file (1-3), imageType
     * (4-6), isActive (7-9) and listener (10-12). MediaItem's remapped flags depend on this
     * layout.
     */
    public static final void ImagePreview(int changed, m52 composer, ap4 listener, ImageType imageType, File file, boolean isActive) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1602922146);
        int dirty = (composerImpl.i(file) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(imageType) ? 32 : 16;
        }
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composerImpl.h(isActive) ? 256 : 128) : dirty) | (composerImpl.i(listener) ? 2048 : 1024);
        if (composerImpl.W(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            Context context = (Context) composerImpl.k(pi.b);
            // The coroutine scope is remembered with no key. It is created on the first run and
            // kept for as long as this call stays in place.
            Object rememberedScope = composerImpl.R();
            tf3 empty = l52.a;
            if (rememberedScope == empty) {
                rememberedScope = r4d.j(composerImpl);
                composerImpl.p0(rememberedScope);
            }
            tc2 coroutineScope = (tc2) rememberedScope;
            pw2 density = (pw2) composerImpl.k(k62.h);
            // The value density.q0 produces from 96 is cached and recomputed only when the density
            // object checks as changed.
            boolean densityChanged = composerImpl.g(density);
            Object rememberedSize = composerImpl.R();
            if (densityChanged || rememberedSize == empty) {
                rememberedSize = density.q0(96.0F);
                composerImpl.p0(rememberedSize);
            }
            float sizePx = ((Number) rememberedSize).floatValue();
            // The scope, pixel size, listener, context and file are all captured by the content
            // lambda, which holds the actual preview logic.
            iyd.a(b0a.c, fu6.f, n7e.h(-572691916, new j15(isActive, imageType, file, coroutineScope, sizePx, listener, context), composerImpl), composerImpl,
                    3126, 4);
        } else {
            composerImpl.Z();
        }
        cu8 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new vr0(file, imageType, isActive, listener, changed);
        }
    }

    /**
     * Fills its parent with a box and chooses VideoPlayer when the remembered classification
     * reports video, otherwise ImagePreview. The slots are file 1-3, isActive 4-6, imageType 7-9
     * and listener 10-12.
     */
    public static final void MediaItem(int changed, m52 composer, ap4 listener, ImageType imageType, File file, boolean isActive) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(446422190);
        int dirty = (composerImpl.i(file) ? 4 : 2) | changed | (composerImpl.h(isActive) ? 32 : 16) | (composerImpl.g(imageType) ? 256 : 128)
                | (composerImpl.i(listener) ? 2048 : 1024);
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // As in MediaThumbnail, classification is remembered against the path string, not the
            // File object.
            boolean pathChanged = composerImpl.g(file.getAbsolutePath());
            Object rememberedValue = composerImpl.R();
            if (pathChanged || rememberedValue == l52.a) {
                rememberedValue = MediaFileUtils.classifyFile(file);
                composerImpl.p0(rememberedValue);
            }
            MediaType mediaType = (MediaType) rememberedValue;
            p04 fillMaxSize = b0a.c;
            zi6 boxMeasurePolicy = lv0.c(fu6.f, false);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, fillMaxSize);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, boxMeasurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer compositeKey = hashCode;
            vnd.d(composerImpl, r9e.B, compositeKey);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            if (mediaType.isVideo()) {
                composerImpl.f0(1745532067);
                // dirty & 0xe keeps file in bits 1-3, and dirty << 3 & 0x380 moves isActive from
                // bits 4-6 to VideoPlayer's third slot, bits 7-9. The mediaType slot stays zero,
                // so VideoPlayer checks it itself.
                VideoPlayer(file, mediaType, isActive, composerImpl, dirty << 3 & 0x380 | dirty & 0xe);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1745632972);
                // Remaps the flags to ImagePreview's layout: file and listener stay put, imageType
                // moves down from bits 7-9 to 4-6, and isActive moves up from bits 4-6 to 7-9. For
                // example, imageType marked different (256) becomes 32.
                ImagePreview(dirty & 0x1c00 | (dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380), composerImpl, listener, imageType, file, isActive);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new u45(file, isActive, imageType, listener, changed, 10);
        }
    }

    /**
     * Shows a still frame while isActive is false. While active, it waits for a remembered check
     * of whether file can play. It then shows the frame with an indicator, an error column, the
     * player, or the frame again when the lifecycle is below RESUMED.
     */
    public static final void VideoPlayer(File file, MediaType mediaType, boolean isActive, m52 composer, int changed) {
        g42 modifierSetter = r9e.e;
        g42 compositeKeySetter = r9e.B;
        g42 localMapSetter = r9e.f;
        g42 measurePolicySetter = r9e.A;
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-373726949);
        // mediaType is compared through its ordinal, so only a switch to another enum constant
        // counts as a change.
        int dirty = (composerImpl.i(file) ? 4 : 2) | changed | (composerImpl.e(mediaType.ordinal()) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(isActive) ? 256 : 128;
        }
        cu8 updateScope;
        i15 restart;
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            vw1 contentScale = x92.b;
            if (!isActive) {
                // Inactive pages only show the still thumbnail
                composerImpl.f0(-1144189555);
                String absolutePath = file.getAbsolutePath();
                tg4.a(absolutePath, b0a.c, 0.0F, null, contentScale, composerImpl, 24624, 12);
                composerImpl.r(false);
                // This branch returns early, so it registers its own restart here with tag 0. The
                // normal exit at the end uses tag 1.
                updateScope = composerImpl.v();
                if (updateScope != null) {
                    restart = new i15(file, mediaType, isActive, changed, 0);
                    updateScope.d = restart;
                    return;
                }
                return;
            }
            composerImpl.f0(-1144010809);
            // An empty group for the active path mirrors the group opened by the inactive path,
            // which keeps the group layout aligned between the two.
            composerImpl.r(false);
            String absolutePath = file.getAbsolutePath();
            boolean fileChanged = composerImpl.i(file);
            Object rememberedValue = composerImpl.R();
            // The check object is remembered per File instance. b7d.c receives null as its initial
            // value, and the branches below read the current value on each run.
            if (fileChanged || rememberedValue == l52.a) {
                rememberedValue = new ar2(file, null, 19);
                composerImpl.p0(rememberedValue);
            }
            q9a playableState = b7d.c(null, absolutePath, (op4) rememberedValue, composerImpl, 6);
            pr8 lifecycleState = ((w46) composerImpl.k(la6.a)).getLifecycle().c();
            // resumed is true only when the observed lifecycle state is at least RESUMED. Only
            // then is the player shown.
            boolean resumed = ((g46) f7d.a(lifecycleState, lifecycleState.getValue(), composerImpl, 0, 0).getValue()).isAtLeast(g46.RESUMED);
            Boolean playable = (Boolean) playableState.getValue();
            mr6 companion = mr6.a;
            do5 nodeFactory = vx5.b1;
            if (playable == null) {
                // Still checking whether the video can be played
                composerImpl.f0(1625687744);
                p04 fillMaxSize = b0a.c;
                zi6 boxMeasurePolicy = lv0.c(fu6.f, false);
                int hashCode = Long.hashCode(composerImpl.T);
                nr7 localMap = composerImpl.m();
                pr6 materialized = v7e.c(composerImpl, fillMaxSize);
                f52.u.getClass();
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, measurePolicySetter, boxMeasurePolicy);
                vnd.d(composerImpl, localMapSetter, localMap);
                az1.p(hashCode, composerImpl, compositeKeySetter, composerImpl);
                vnd.d(composerImpl, modifierSetter, materialized);
                String path = file.getAbsolutePath();
                tg4.a(path, fillMaxSize, 0.0F, null, contentScale, composerImpl, 24624, 12);
                long indicatorColor = sz1.d;
                hcd.a(b0a.n(companion, 28.0F), indicatorColor, null, composerImpl, 54, 4);
                composerImpl.r(true);
                composerImpl.r(false);
            } else if (vj5.g((Boolean) playableState.getValue(), Boolean.FALSE)) {
                composerImpl.f0(1625701373);
                pm0 horizontalAlignment = fu6.Z;
                l02 columnMeasurePolicy = j02.a(u10.c, horizontalAlignment, composerImpl, 48);
                int hashCode = Long.hashCode(composerImpl.T);
                nr7 localMap = composerImpl.m();
                pr6 materialized = v7e.c(composerImpl, companion);
                f52.u.getClass();
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, measurePolicySetter, columnMeasurePolicy);
                vnd.d(composerImpl, localMapSetter, localMap);
                az1.p(hashCode, composerImpl, compositeKeySetter, composerImpl);
                vnd.d(composerImpl, modifierSetter, materialized);
                bc5 icon = ltd.a();
                fe3 themeLocal = ki6.a;
                long iconTint = ((ii6) composerImpl.k(themeLocal)).a.w;
                j95.a(icon, null, b0a.n(companion, 48.0F), iconTint, composerImpl, 432, 0);
                mwa.b(wp3.f(12.0F, R.string.history_video_unplayable, composerImpl, composerImpl, companion), null, sz1.b(0.8F, sz1.d), 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, ((ii6) composerImpl.k(themeLocal)).b.k, composerImpl, 384, 0, 131066);
                composerImpl.r(true);
                composerImpl.r(false);
            } else if (resumed) {
                composerImpl.f0(-1160814297);
                // The player group is keyed by the absolute path, so a new path gets a fresh
                // subtree instead of the previous one's state. LIVE_PHOTO is passed as a flag, and
                // the view is padded by 16.
                composerImpl.d0(1625720218, file.getAbsolutePath());
                String path = file.getAbsolutePath();
                hyb.j(path, mediaType == MediaType.LIVE_PHOTO, tfd.h(b0a.c, 16.0F), 0.0F, null, composerImpl, 384, 24);
                composerImpl.r(false);
                composerImpl.r(false);
            } else {
                // When the file is playable but the lifecycle is not resumed, the still frame is
                // shown instead of a player.
                composerImpl.f0(1625728854);
                String path = file.getAbsolutePath();
                tg4.a(path, b0a.c, 0.0F, null, contentScale, composerImpl, 24624, 12);
                composerImpl.r(false);
            }
        } else {
            composerImpl.Z();
        }
        // Reached by every path except the inactive early return, including the skipped case.
        updateScope = composerImpl.v();
        if (updateScope == null) {
            return;
        }
        restart = new i15(file, mediaType, isActive, changed, 1);
        updateScope.d = restart;
    }

    /**
     * Draws a 56-high row: a button built from onClick with a fixed icon, a weighted column with
     * title over subtitle, and the chip text padded by 12. The slots are title 1-3, subtitle 4-6,
     * chip 7-9 and onClick 10-12.
     */
    public static final void HistoryDetailsText(String title, String subtitle, String chip, yo4 onClick, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1571385593);
        int dirty = changed | (composerImpl.g(title) ? 4 : 2) | (composerImpl.g(subtitle) ? 32 : 16) | (composerImpl.g(chip) ? 256 : 128)
                | (composerImpl.i(onClick) ? 2048 : 1024);
        if (composerImpl.W(dirty & 1, (dirty & 0x493) != 1170)) {
            mr6 companion = mr6.a;
            pr6 modifier = tfd.j(b0a.g(b0a.e(companion, 1.0F), 56.0F), 8.0F, 0.0F, 2);
            qm0 verticalAlignment = fu6.Q;
            m89 rowMeasurePolicy = l89.a(u10.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, modifier);
            f52.u.getClass();
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            g42 measurePolicySetter = r9e.A;
            vnd.d(composerImpl, measurePolicySetter, rowMeasurePolicy);
            g42 localMapSetter = r9e.f;
            vnd.d(composerImpl, localMapSetter, localMap);
            Integer compositeKey = hashCode;
            g42 compositeKeySetter = r9e.B;
            vnd.d(composerImpl, compositeKeySetter, compositeKey);
            vnd.c(composerImpl);
            g42 modifierSetter = r9e.e;
            vnd.d(composerImpl, modifierSetter, materialized);
            // dirty >> 9 & 0xe brings onClick's slot down from bits 10-12 to bits 1-3 for this
            // call.
            zad.d(dirty >> 9 & 0xe | 0x180000, 62, composerImpl, onClick, yhc.a, null, null, null, false);
            py5 columnModifier = ys5.f(companion, 8.0F, composerImpl, 1.0F, true);
            l02 columnMeasurePolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int columnHashCode = Long.hashCode(composerImpl.T);
            nr7 columnLocalMap = composerImpl.m();
            pr6 columnMaterialized = v7e.c(composerImpl, columnModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, measurePolicySetter, columnMeasurePolicy);
            vnd.d(composerImpl, localMapSetter, columnLocalMap);
            az1.p(columnHashCode, composerImpl, compositeKeySetter, composerImpl);
            vnd.d(composerImpl, modifierSetter, columnMaterialized);
            fe3 themeLocal = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.k(themeLocal)).b.h;
            qd4 fontWeight = qd4.H;
            long textColor = sz1.d;
            // title keeps its slot through dirty & 0xe, while subtitle and chip are shifted down
            // by 3 and 6 bits so each lands in bits 1-3 of its own text call.
            mwa.b(title, null, textColor, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, dirty & 0xe | 0x180180, 24960,
                    110522);
            lxa subtitleStyle = ((ii6) composerImpl.k(themeLocal)).b.l;
            mwa.b(subtitle, null, sz1.b(0.7F, textColor), 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composerImpl,
                    dirty >> 3 & 0xe | 0x180, 24960, 110586);
            // Closes the column here so the chip sits beside it in the row rather than under the
            // subtitle.
            composerImpl.r(true);
            lxa chipStyle = ((ii6) composerImpl.k(themeLocal)).b.m;
            long chipColor = sz1.b(0.7F, textColor);
            mwa.b(chip, tfd.j(companion, 12.0F, 0.0F, 2), chipColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, chipStyle, composerImpl,
                    dirty >> 6 & 0xe | 0x1b0, 0, 131064);
            // Closes the outer row opened before the button.
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        cu8 updateScope = composerImpl.v();
        if (updateScope != null) {
            updateScope.d = new si0(changed, 15, title, subtitle, chip, onClick);
        }
    }

    /**
     * Draws nothing for a draft with no items. Otherwise it passes onShare, a fixed option object
     * and content built from all four arguments to jqd.a.
     */
    public static final void HistoryListContent(HistoryDraft draft, yo4 onShare, yo4 onPrint, yo4 onOpen, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-921967065);
        int dirty = changed | (composerImpl.i(draft) ? 4 : 2);
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composerImpl.i(onShare) ? 32 : 16) : dirty) | (composerImpl.i(onPrint) ? 256 : 128)
                | (composerImpl.i(onOpen) ? 2048 : 1024);
        cu8 updateScope;
        f15 restart;
        if (composerImpl.W(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            // With an empty item list nothing is emitted. The restart (tag 0) is registered here
            // because the normal exit below is skipped.
            if (draft.items.isEmpty()) {
                updateScope = composerImpl.v();
                if (updateScope != null) {
                    restart = new f15(draft, onShare, onPrint, onOpen, changed, 0);
                    updateScope.d = restart;
                    return;
                }
                return;
            }
            // fullDirty >> 3 & 0xe moves onShare's slot from bits 4-6 to bits 1-3, matching its
            // place as jqd.a's first argument.
            jqd.a(onShare, new k43(false, false, null, false, false, 229),
                    n7e.h(762866736, new si0(draft, onShare, onPrint, onOpen, 16), composerImpl), composerImpl, fullDirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composerImpl.Z();
        }
        updateScope = composerImpl.v();
        if (updateScope == null) {
            return;
        }
        restart = new f15(draft, onShare, onPrint, onOpen, changed, 1);
        updateScope.d = restart;
    }

    /**
     * Returns silently only when both b and c equal 1. Any other pair, for example b = 2 and c =
     * 1, reaches i80.l with a message that names the flag.
     */
    public static final void validateBooleanFlag(l64 flag) {
        int defaultValue = g64.a;
        if (flag.b == 1 && flag.c == 1) {
            return;
        }
        i80.l(ec2.m("BooleanFlagDelegate can work only with boolean flags (bitWidth = 1 and value = 1), but ", flag,
                " was passed"));
    }

    /**
     * Tries three results in order: a non-null answer from vw1.K, then an approximated
     * intersection, and finally type.j0(false) when neither applies. It calls
     * approximateIntersectionType, which calls back into this method for each captured supertype.
     */
    public static kbb approximateCapturedType(kbb type) {
        mv2 notNullType = vw1.K(type, false);
        if (notNullType != null) {
            return notNullType;
        }
        sy9 intersectionType = approximateIntersectionType(type);
        if (intersectionType != null) {
            return intersectionType;
        }
        return type.j0(false);
    }

    /**
     * Returns null unless type's constructor is an intersection with at least one supertype
     * matching i8b.e. A null result sends approximateCapturedType on to its last fallback.
     */
    public static final sy9 approximateIntersectionType(kbb type) {
        r6b constructor = type.f0();
        IntersectionTypeHolder intersection = null;
        ij5 intersectionConstructor;
        if (constructor instanceof ij5) {
            intersectionConstructor = (ij5) constructor;
        } else {
            intersectionConstructor = null;
        }
        if (intersectionConstructor != null) {
            Iterable supertypes = intersectionConstructor.b;
            ArrayList list = new ArrayList<>(pz1.d(supertypes, 10));
            boolean anyChanged = false;
            // Each matching supertype is replaced by the recursive approximation of its i0() form.
            // Other supertypes are copied unchanged, and their order is kept.
            for (iw5 supertype : (Iterable<iw5>) supertypes) {
                if (i8b.e(supertype)) {
                    supertype = approximateCapturedType(supertype.i0());
                    anyChanged = true;
                }
                list.add(supertype);
            }
            ij5 updated;
            // When no supertype changed, no new constructor is built, so an intersection without
            // captured parts yields null.
            if (!anyChanged) {
                updated = null;
            } else {
                iw5 alternative = intersectionConstructor.a;
                // The alternative is approximated in the same way, but only when it is present and
                // matches i8b.e. On its own it never sets anyChanged.
                if (alternative != null && i8b.e(alternative)) {
                    alternative = approximateCapturedType(alternative.i0());
                }
                list.isEmpty();
                // LinkedHashSet drops duplicates while keeping first-seen order. For example, if
                // two supertypes approximate to the same type, the new intersection lists that
                // type once.
                LinkedHashSet set = new LinkedHashSet<>(list);
                set.hashCode();
                updated = new ij5(set);
                updated.a = alternative;
            }
            if (updated != null) {
                return updated.a();
            }
        }
        return null;
    }

    public static final void collectMetadataFlags(yr5 source) {
        q64.p.getClass();
        jk3 entries = dm6.getEntries();
        Iterable entryList = dm6.getEntries();
        ArrayList list = new ArrayList<>(pz1.d(entryList, 10));
        for (dm6 entry : (Iterable<dm6>) entryList) {
            list.add(entry.getFlag$kotlin_metadata());
        }
        entries.getClass();
    }

    /**
     * Pairs the flag field q64.e with every entry of fr6 and the list of their flags. The list is
     * built in getEntries order, so the flag at index i belongs to entry i.
     */
    public static final fg4 buildModalityFlags(yr5 source) {
        o64 flagField = q64.e;
        flagField.getClass();
        jk3 entries = fr6.getEntries();
        Iterable entryList = fr6.getEntries();
        ArrayList list = new ArrayList<>(pz1.d(entryList, 10));
        for (fr6 entry : (Iterable<fr6>) entryList) {
            list.add(entry.getFlag$kotlin_metadata());
        }
        return new fg4(source, flagField, entries, list);
    }

    /**
     * Same construction as buildModalityFlags, using q64.d and the entries of mpb.
     */
    public static final fg4 buildEntryFlags(yr5 source) {
        o64 flagField = q64.d;
        flagField.getClass();
        jk3 entries = mpb.getEntries();
        Iterable entryList = mpb.getEntries();
        ArrayList list = new ArrayList<>(pz1.d(entryList, 10));
        for (mpb entry : (Iterable<mpb>) entryList) {
            list.add(entry.getFlag$kotlin_metadata());
        }
        return new fg4(source, flagField, entries, list);
    }

    /**
     * Returns type unchanged when lrd.a accepts it; otherwise returns a new object built from type
     * and fallback.
     */
    public static final sy9 withFallback(sy9 type, sy9 fallback) {
        if (lrd.a(type)) {
            return type;
        }
        return new v(type, fallback);
    }
}
