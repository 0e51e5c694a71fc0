/*
 * Builds the background-media section of the event settings UI and provides helpers that inspect a
 * content URI for its display name, size and MIME type. BackgroundMediaCard resolves the path and
 * media type, falling back to the EventConfig fields when they are null. It summarises the file on
 * disk as a MediaInfo and keeps one Boolean flag object that the toggle and PreviewLabel set and
 * MediaPickerSheet's close callback clears. Each content-resolver read wraps a thrown error in an
 * o19 value, which the method then treats like a missing result. getMimeType tries the declared
 * type first, then the file extension, then the leading bytes. sizeLimitError checks a byte count
 * against the 5 MB or 10 MB cap.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ourbooth.app.R;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class BackgroundMediaUtil {
    /**
     * 5 × 1024 × 1024 bytes, the cap for images and GIFs; sizeLimitError divides it by 1048576 to
     * print 5.
     */
    private static final long MAX_BACKGROUND_UPLOAD_BYTES = 5242880L;
    /**
     * 10 × 1024 × 1024 bytes, the cap sizeLimitError applies when isVideo is true, printed as 10.
     */
    private static final long MAX_VIDEO_BACKGROUND_UPLOAD_BYTES = 10485760L;

    /**
     * Built once in the static initializer from 635218810 and a ContentLambdaBody(7), then shared
     * by every use of this class.
     */
    public static final b32 contentLambda;

    static {
        ContentLambdaBody body = new ContentLambdaBody(7);
        contentLambda = new b32(635218810, false, body);
    }

    /**
     * Shows a dialog through tpd.a with a close button and a MediaInfoLambda text for the selected
     * size, using the shared dialog icon and title; onClose goes both to tpd.a's first argument
     * and to the close button.
     */
    public static final void MediaPickerSheet(ImageSize selected, yo4 onClose, m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(1464886910);
        int dirty;
        // changed holds a bit slot per parameter: bits 1–3 for selected and bits 4–6 for onClose.
        // A slot the caller left at zero is filled from impl.g (4 or 2) or impl.i (32 or 16); a
        // non-zero slot is kept as passed.
        if ((changed & 6) == 0) {
            dirty = changed | (impl.g(selected) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.i(onClose) ? 32 : 16;
        }
        // 0x13 tests bits 0, 1 and 4, and 18 is bits 1 and 4, so the test is false only when both
        // slots hold their lower value and bit 0 is clear. impl.W gets this test and bit 0; when
        // it returns false the dialog is not built and impl.Z is called instead.
        if (impl.W(dirty & 1, (dirty & 0x13) != 18)) {
            b32 confirmButton = n7e.h(1988843206, new CloseButtonLambda(19, onClose), impl);
            b32 text = n7e.h(2037696011, new MediaInfoLambda(selected, 0), impl);
            // dirty >> 3 & 0xe moves onClose's slot down to bits 1–3 for tpd.a's first argument,
            // e.g. 32 >> 3 = 4 and 16 >> 3 = 2, before the constant 0x1b6030 is ORed in.
            tpd.a(onClose, confirmButton, null, null, BackgroundMediaSingletons.dialogIcon,
                    BackgroundMediaSingletons.dialogTitle, text, null, 0L, 0L, 0L, 0L, null, impl,
                    dirty >> 3 & 0xe | 0x1b6030, 16268);
        } else {
            impl.Z();
        }
        // When impl.v returns a scope, its d field receives a PickerRestartLambda holding the same
        // selected and onClose and the original changed word, not the computed dirty one.
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new PickerRestartLambda(selected, onClose, changed, 9);
        }
    }

    /**
     * Renders the whole section: it resolves path and type, caches a MediaInfo for them, and lays
     * out title, hint and buttons, the optional picker sheet and label, a preview and optional
     * warnings. onMediaPicked is passed to t8c.b with the preview modifier, and onClear is passed
     * to the zad.d call that uses clearButtonContent.
     */
    public static final void BackgroundMediaCard(EventConfig config, yo4 onMediaPicked, yo4 onClear, pr6 modifier,
            String path, String mediaType, String title, String hint, String emptyText, String emptyHint,
            ImageSize imageSize, float desiredRatio, a73 maxPreviewHeight, float portraitPreviewHeight,
            boolean showWarnings, m52 composer, int changed, int defaults) {
        String pathValue = path;
        String typeValue = mediaType;
        // Calling getClass on a null callback throws NullPointerException before any composer work
        // starts.
        onMediaPicked.getClass();
        onClear.getClass();
        es4 impl = (es4) composer;
        impl.h0(-1524607066);
        // Each of the first ten parameters gets a three-bit slot starting at bit 1. config's slot
        // is 4 or 2, onMediaPicked's is 32 or 16, and so on up to hint's 8388608 or 4194304,
        // chosen from impl.i or impl.g. modifier always gets 0xc00, and emptyText and emptyHint
        // always get 0x36000000.
        int dirty = changed | (impl.i(config) ? 4 : 2) | (impl.i(onMediaPicked) ? 32 : 16)
                | (impl.i(onClear) ? 256 : 128) | 0xc00
                | (impl.g(path) ? 16384 : 8192) | (impl.g(mediaType) ? 131072 : 65536)
                | (impl.g(title) ? 1048576 : 524288)
                | (impl.g(hint) ? 8388608 : 4194304) | 0x36000000;
        // defaults carries one bit per parameter position: 0x400 is bit 10, imageSize's position,
        // and 0x800 is bit 11, desiredRatio's position.
        int imageSizeDefault = defaults & 0x400;
        int dirtyBase;
        ImageSize size;
        if (imageSizeDefault != 0) {
            // 28038 is 0x6d86, the other branch's 0x6d80 with both 4 and 2 set; 0x6d80 is the
            // fixed bits for the maxPreviewHeight, portraitPreviewHeight and showWarnings slots.
            dirtyBase = 28038;
            size = imageSize;
        } else {
            size = imageSize;
            dirtyBase = 0x6d80 | (impl.g(imageSize) ? 4 : 2);
        }
        int ratioBits;
        // The desiredRatio slot gets 32 only when the caller supplied a ratio and impl.d returns
        // true for it; a defaulted ratio always gets 16.
        if ((defaults & 0x800) == 0 && impl.d(desiredRatio)) {
            ratioBits = 32;
        } else {
            ratioBits = 16;
        }
        int dirtyExtra = dirtyBase | ratioBits;
        String emptyTextResult;
        pr6 modifierValue;
        String emptyHintResult;
        // 0x12492493 selects bit 0 and the lowest bit of each three-bit slot, and 306783378
        // (0x12492492) is that mask without bit 0; 0x2493 and 9362 do the same for dirtyExtra. The
        // second argument to impl.W is false only when both words match exactly: every tested slot
        // has its lowest bit set and bit 0 is clear.
        if (impl.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362)) {
            impl.b0();
            mr6 companion = mr6.a;
            String shownEmptyText;
            String shownEmptyHint;
            // With bit 0 of changed set and impl.C false, the defaults are not recomputed: the
            // caller's modifier, emptyText and emptyHint are kept, and a defaulted ratio's slot
            // bits are cleared.
            if ((changed & 1) != 0 && !impl.C()) {
                impl.Z();
                modifierValue = modifier;
                dirtyExtra = (defaults & 0x800) != 0 ? dirtyExtra & ~0x70 : dirtyExtra;
                shownEmptyText = emptyText;
                shownEmptyHint = emptyHint;
            } else {
                // A defaulted imageSize becomes null, which later suppresses the picker sheet, the
                // toggle and PreviewLabel.
                if (imageSizeDefault != 0) {
                    size = null;
                }
                if ((defaults & 0x800) != 0) {
                    // Default target ratio follows the configured image size
                    if (size != null) {
                        // For example, width 1080 and height 1920 give 0.5625; a zero or negative
                        // height gives 1.0, and with no size at all the target is 1.5.
                        int height = size.height;
                        desiredRatio = height > 0 ? (float) size.width / height : 1.0F;
                    } else {
                        desiredRatio = 1.5F;
                    }
                    // Clearing bits 4–6 (0x70) empties the ratio slot, so ratioFlags below becomes
                    // 0x30 (48) and the change test falls back to impl.d.
                    dirtyExtra &= ~0x70;
                }
                // In this branch the passed modifier, emptyText and emptyHint are replaced by
                // mr6.a and these fixed texts, whatever the caller gave.
                shownEmptyText = "Select background media";
                modifierValue = companion;
                shownEmptyHint = "Gambar/GIF \u2264 5 MB \u00b7 Video (MP4/WebM) \u2264 10 MB.";
            }
            impl.s();
            // A null path or mediaType falls back to config.backgroundPath or
            // config.backgroundMediaType; the restart lambda at the end still receives the
            // original values.
            if (path == null) {
                pathValue = config.backgroundPath;
            }
            if (mediaType == null) {
                typeValue = config.backgroundMediaType;
            }
            // The non-short-circuit | makes both impl.g calls run on every pass, whatever the
            // first one returns.
            boolean inputsChanged = impl.g(pathValue) | impl.g(typeValue);
            // Worked values: a ratio slot of 32 gives 0x20 ^ 0x30 = 16, a slot of 16 gives 32, and
            // an empty slot gives 48. The ratio therefore counts as changed when the slot is 32,
            // or when it is empty and impl.d returns true; a slot of 16 never counts.
            int ratioFlags = dirtyExtra & 0x70 ^ 0x30;
            boolean ratioChanged;
            if ((ratioFlags <= 32 || !impl.d(desiredRatio)) && (dirtyExtra & 0x30) != 32) {
                ratioChanged = false;
            } else {
                ratioChanged = true;
            }
            boolean invalid = inputsChanged | ratioChanged;
            Object remembered = impl.R();
            tf3 empty = l52.a;
            // The MediaInfo is rebuilt when path, type or ratio changed, or when impl.R returned
            // the l52.a sentinel; otherwise the object impl.R returned is cast and reused as is.
            if (invalid || remembered == empty) {
                // A null path, or one that bca.R accepts, gets the "No file selected" placeholder
                // and no file inspection.
                if (pathValue != null && !bca.R(pathValue)) {
                    File file = new File(pathValue);
                    String name = file.getName();
                    String sizeText;
                    // A missing file reads "unknown size" and a zero length reads "0 B". 512000
                    // bytes is 500 KB and 0.49 MB, printed as "500 KB"; 3145728 bytes prints as
                    // "3.0 MB". Locale.US keeps the decimal separator a dot.
                    if (file.exists()) {
                        long length = file.length();
                        if (length <= 0L) {
                            sizeText = "0 B";
                        } else {
                            double kb = length / 1024.0;
                            double mb = kb / 1024.0;
                            if (mb >= 1.0) {
                                sizeText = String.format(Locale.US, "%.1f MB",
                                        Arrays.copyOf(new Object[]{Double.valueOf(mb)}, 1));
                            } else {
                                sizeText = String.format(Locale.US, "%.0f KB",
                                        Arrays.copyOf(new Object[]{Double.valueOf(kb)}, 1));
                            }
                        }
                    } else {
                        sizeText = "unknown size";
                    }
                    MediaInfo computed;
                    // typeValue is checked against "VIDEO" and then "GIF" through vj5.g; any other
                    // value goes down the still-image path.
                    if (vj5.g(typeValue, "VIDEO")) {
                        computed = new MediaInfo(Objects.requireNonNull(name), "Video", name + " \u2022 " + sizeText,
                                MediaWarning.VIDEO, null);
                    } else if (vj5.g(typeValue, "GIF")) {
                        // 8388608 is 8 × 1048576, so a GIF over 8 MB gets GIF_LARGE; the check
                        // reads the file length again rather than parsing sizeText.
                        boolean large = file.exists() && file.length() > 8388608L;
                        computed = new MediaInfo(Objects.requireNonNull(name), "GIF", name + " \u2022 " + sizeText,
                                large ? MediaWarning.GIF_LARGE : MediaWarning.NONE, null);
                    } else {
                        // Only read the image bounds to compare its ratio with the target
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // In bounds-only mode BitmapFactory returns no bitmap; when the file
                        // cannot be decoded, outWidth and outHeight are not positive and hasSize
                        // is false.
                        BitmapFactory.decodeFile(pathValue, options);
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        boolean hasSize = outWidth > 0 && outHeight > 0;
                        float imageRatio;
                        if (hasSize) {
                            imageRatio = (float) outWidth / outHeight;
                        } else {
                            imageRatio = 0.0F;
                        }
                        String ratioLabel = hasSize ? RatioFormat.formatRatio(imageRatio) : "unknown ratio";
                        String resolution = hasSize ? outWidth + "x" + outHeight + " \u2022 " + ratioLabel
                                : "Resolution unknown";
                        boolean ratioMatches;
                        // Ratios within 0.06 of desiredRatio pass: 1600x1080 (1.481) against a
                        // target of 1.5 differs by 0.019 and gives NONE, while 1920x1080 (1.778)
                        // differs by 0.278 and gives ASPECT. An image whose size could not be read
                        // always passes.
                        if (hasSize && !(Math.abs(imageRatio - desiredRatio) <= 0.06F)) {
                            ratioMatches = false;
                        } else {
                            ratioMatches = true;
                        }
                        // ratioLabel is stored only when a size was read; the ASPECT warning text
                        // later substitutes "" when it is null.
                        computed = new MediaInfo(Objects.requireNonNull(name), resolution,
                                name + " \u2022 " + sizeText,
                                ratioMatches ? MediaWarning.NONE : MediaWarning.ASPECT, hasSize ? ratioLabel : null);
                    }
                    remembered = computed;
                } else {
                    remembered = new MediaInfo("No file selected", "Image \u00b7 GIF \u00b7 Video", "No file",
                            MediaWarning.NONE, null);
                }
                impl.p0(remembered);
            }
            MediaInfo info = (MediaInfo) remembered;
            // A Boolean flag starting at FALSE is created only when impl.R returns the sentinel.
            // It is shared by three StateFlagLambda callbacks: 18 is the sheet's onClose, 19 goes
            // to the zad.b toggle and 20 is PreviewLabel's onClick.
            Object stateHolder = impl.R();
            if (stateHolder == empty) {
                stateHolder = k7d.c(Boolean.FALSE);
                impl.p0(stateHolder);
            }
            tw6 showPicker = (tw6) stateHolder;
            // The sheet is composed only while the flag is true and size is non-null; a null size
            // keeps it hidden even when the flag is set.
            if ((Boolean) showPicker.getValue() && size != null) {
                impl.f0(-288252366);
                Object closePicker = impl.R();
                if (closePicker == empty) {
                    closePicker = new StateFlagLambda(showPicker, 18);
                    impl.p0(closePicker);
                }
                // dirtyExtra & 0xe forwards imageSize's slot as the sheet's selected slot, and
                // 0x30 fills the onClose slot.
                MediaPickerSheet(size, (yo4) closePicker, impl, dirtyExtra & 0xe | 0x30);
                impl.r(false);
            } else {
                impl.f0(-288119748);
                impl.r(false);
            }
            // Four layout nodes are set up with the same j0, S, l or s0 and vnd.d sequence: one
            // wraps everything, one holds the title, hint and buttons line, a weighted one holds
            // the title and hint, and one surrounds the preview.
            pr6 columnModifier = b0a.e(modifierValue, 1.0F);
            pm0 start = fu6.Y;
            p10 top = u10.c;
            l02 columnPolicy = j02.a(top, start, impl, 0);
            int columnHash = Long.hashCode(impl.T);
            nr7 columnLocals = impl.m();
            pr6 columnMaterialized = v7e.c(impl, columnModifier);
            f52.u.getClass();
            impl.j0();
            boolean inserting = impl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(impl, setMeasurePolicy, columnPolicy);
            g42 setLocals = r9e.f;
            vnd.d(impl, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            g42 setKeyHash = r9e.B;
            vnd.d(impl, setKeyHash, columnHashValue);
            vnd.c(impl);
            g42 setModifier = r9e.e;
            vnd.d(impl, setModifier, columnMaterialized);
            pr6 rowModifier = b0a.e(companion, 1.0F);
            qm0 centerVertically = fu6.Q;
            m89 rowPolicy = l89.a(u10.f, centerVertically, impl, 54);
            int rowHash = Long.hashCode(impl.T);
            nr7 rowLocals = impl.m();
            pr6 rowMaterialized = v7e.c(impl, rowModifier);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            vnd.d(impl, setMeasurePolicy, rowPolicy);
            vnd.d(impl, setLocals, rowLocals);
            NodeOutlines.setCompositeKeyHash(rowHash, impl, setKeyHash, impl);
            py5 weighted = ComposeOutlines.setWeightedModifier(impl, rowMaterialized, setModifier, 1.0F, true);
            l02 textColumnPolicy = j02.a(top, start, impl, 0);
            int textColumnHash = Long.hashCode(impl.T);
            nr7 textColumnLocals = impl.m();
            pr6 textColumnMaterialized = v7e.c(impl, weighted);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            vnd.d(impl, setMeasurePolicy, textColumnPolicy);
            vnd.d(impl, setLocals, textColumnLocals);
            NodeOutlines.setCompositeKeyHash(textColumnHash, impl, setKeyHash, impl);
            vnd.d(impl, setModifier, textColumnMaterialized);
            lxa titleStyle = bqd.z(impl).k;
            // dirty >> 18 & 0xe moves title's slot down to bits 1–3 (1048576 >> 18 = 4); hint
            // below uses >> 21 in the same way (8388608 >> 21 = 4).
            mwa.b(title, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl,
                    dirty >> 18 & 0xe | 0x180000, 0, 131006);
            lxa hintStyle = bqd.z(impl).l;
            mwa.b(hint, null, bqd.w(impl).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, impl,
                    dirty >> 21 & 0xe, 0, 131066);
            impl.r(true);
            // The toggle appears only with a non-null size, the same condition the sheet it opens
            // requires.
            if (size != null) {
                impl.f0(1564485862);
                Object openPicker = impl.R();
                if (openPicker == empty) {
                    openPicker = new StateFlagLambda(showPicker, 19);
                    impl.p0(openPicker);
                }
                zad.b(1572870, 62, impl, (yo4) openPicker, BackgroundMediaSingletons.previewToggleContent, null, null,
                        null, false);
                impl.r(false);
            } else {
                impl.f0(1564851042);
                impl.r(false);
            }
            // The clear button is offered only for a resolved path; dirty >> 6 & 0xe passes
            // onClear's slot, e.g. 256 >> 6 = 4.
            if (pathValue != null && !bca.R(pathValue)) {
                impl.f0(1564905757);
                zad.d(dirty >> 6 & 0xe | 0x180000, 62, impl, onClear, BackgroundMediaSingletons.clearButtonContent,
                        null, null, null, false);
                impl.r(false);
            } else {
                impl.f0(1565218082);
                impl.r(false);
            }
            impl.r(true);
            // PreviewLabel follows the same size condition and opens the sheet through the shared
            // flag.
            if (size != null) {
                impl.f0(-2103725998);
                w8d.b(impl, b0a.g(companion, 10.0F));
                Object labelClick = impl.R();
                if (labelClick == empty) {
                    labelClick = new StateFlagLambda(showPicker, 20);
                    impl.p0(labelClick);
                }
                PreviewLabel(size, (yo4) labelClick, null, impl, dirtyExtra & 0xe | 0x30);
                impl.r(false);
            } else {
                impl.f0(-2103583770);
                impl.r(false);
            }
            // A target of 0.5625 takes portraitPreviewHeight. A target of 1.5 uses
            // maxPreviewHeight.a as its height when maxPreviewHeight is non-null, and full width
            // otherwise.
            w8d.b(impl, b0a.g(companion, 10.0F));
            // Portrait ratios use a fixed height, others fill the width or the given height
            pr6 previewModifier = desiredRatio < 1.0F ? zk6.a(b0a.g(companion, portraitPreviewHeight), desiredRatio, false)
                    : maxPreviewHeight != null ? zk6.a(b0a.g(companion, maxPreviewHeight.a), desiredRatio, false)
                    : zk6.a(b0a.e(companion, 1.0F), desiredRatio, false);
            pr6 boxModifier = b0a.e(companion, 1.0F);
            zi6 boxPolicy = lv0.c(fu6.f, false);
            int boxHash = Long.hashCode(impl.T);
            nr7 boxLocals = impl.m();
            pr6 boxMaterialized = v7e.c(impl, boxModifier);
            impl.j0();
            if (impl.S) {
                impl.l(nodeFactory);
            } else {
                impl.s0();
            }
            vnd.d(impl, setMeasurePolicy, boxPolicy);
            vnd.d(impl, setLocals, boxLocals);
            NodeOutlines.setCompositeKeyHash(boxHash, impl, setKeyHash, impl);
            vnd.d(impl, setModifier, boxMaterialized);
            // onMediaPicked is passed to t8c.b with the ratio-based previewModifier, while the
            // surrounding box itself stays full width.
            pr6 clickableModifier = t8c.b(previewModifier, false, null, onMediaPicked, 15);
            cp1 border = e2e.i(sz1.b, impl, 6);
            String selectedPath = pathValue;
            emptyTextResult = shownEmptyText;
            emptyHintResult = shownEmptyHint;
            // The preview content gets the resolved path and type rather than the raw parameters,
            // plus the empty-state texts chosen above.
            j2e.g(clickableModifier, c89.b(14.0F), border, null, null,
                    n7e.h(-24033898, new ScreenContentLambda2(1, selectedPath, typeValue, emptyTextResult,
                            emptyHintResult, false), impl), impl, 196608, 24);
            impl.r(true);
            // Warnings need showWarnings and a resolved path; the MediaInfo row comes first, then
            // any warning text.
            if (showWarnings && selectedPath != null && !bca.R(selectedPath)) {
                ComposeOutlines.startSpacerGroup(10.0F, -2098650244, impl, impl, companion);
                MediaInfo shownInfo = info;
                pcd.a(b0a.e(companion, 1.0F), new r10(8.0F, true, new AlignLambda(26)),
                        new r10(8.0F, true, new AlignLambda(26)), null, 0, 0,
                        n7e.h(2061346707, new MediaInfoRowLambda(shownInfo, 13), impl), impl, 1573302, 56);
                // Same test as ratioChanged, so the formatted target ratio is recomputed only when
                // desiredRatio changes or nothing is stored yet.
                boolean targetChanged = ratioFlags > 32 && impl.d(desiredRatio) || (dirtyExtra & 0x30) == 32;
                Object ratioRemembered = impl.R();
                if (targetChanged || ratioRemembered == empty) {
                    ratioRemembered = RatioFormat.formatRatio(desiredRatio);
                    impl.p0(ratioRemembered);
                }
                String targetRatioText = (String) ratioRemembered;
                MediaWarning warning = shownInfo.warning;
                String warningText;
                int groupKey;
                int resId;
                // VIDEO and GIF_LARGE use fixed string resources, ASPECT formats the image's ratio
                // label and the target ratio into one, and NONE yields no text; any other value
                // reaches the throwing default branch.
                switch (warning) {
                    case VIDEO:
                        groupKey = 1040716712;
                        resId = R.string.bg_media_warn_video;
                        warningText = ComposeOutlines.stringResourceGroup(impl, groupKey, resId, impl, false);
                        break;
                    case GIF_LARGE:
                        groupKey = 1040719628;
                        resId = R.string.bg_media_warn_gif_large;
                        warningText = ComposeOutlines.stringResourceGroup(impl, groupKey, resId, impl, false);
                        break;
                    case ASPECT:
                        {
                            impl.f0(1040722699);
                            String ratioLabel = shownInfo.ratioLabel;
                            warningText = lcd.i(R.string.bg_media_warn_aspect,
                                    new Object[]{ratioLabel == null ? "" : ratioLabel, targetRatioText}, impl);
                            impl.r(false);
                            break;
                        }
                    case NONE:
                        impl.f0(-2097124735);
                        impl.r(false);
                        warningText = null;
                        break;
                    default:
                        throw ComposeOutlines.noBranchMatched(impl, 1040714823, false);
                }
                // Only a non-null warning text adds the spacer and the styled message.
                if (warningText != null) {
                    ComposeOutlines.startSpacerGroup(8.0F, -2097049528, impl, impl, companion);
                    lxa warningStyle = bqd.z(impl).l;
                    long warningColor = bqd.w(impl).w;
                    mwa.b(warningText, tfd.h(fyd.a(b0a.e(companion, 1.0F), 1.0F, sz1.b(0.24F, bqd.w(impl).w),
                            c89.b(10.0F)), 10.0F), warningColor,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, warningStyle, impl, 0, 0, 131064);
                    impl.r(false);
                } else {
                    impl.f0(-2096436410);
                    impl.r(false);
                }
                impl.r(false);
            } else {
                impl.f0(-2096426490);
                impl.r(false);
            }
            impl.r(true);
        } else {
            impl.Z();
            modifierValue = modifier;
            emptyTextResult = emptyText;
            emptyHintResult = emptyHint;
        }
        // The restart lambda receives the original path and mediaType, but the resolved modifier,
        // empty texts, size and ratio. A defaulted imageSize is therefore passed on as null and a
        // defaulted ratio as its computed value.
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new MediaCardRestartLambda(config, onMediaPicked, onClear, modifierValue, path, mediaType, title,
                    hint, emptyTextResult, emptyHintResult, size, desiredRatio, maxPreviewHeight,
                    portraitPreviewHeight, showWarnings, changed, defaults);
        }
    }

    /**
     * Draws icon and hint inside ula.a, with container and content colors read from fields H and s
     * of the ki6.a value; icon uses slot bits 1–3 and hint bits 4–6 of dirty.
     */
    public static final void HintText(bc5 icon, String hint, m52 composer, int changed) {
        es4 impl = (es4) composer;
        impl.h0(-146884695);
        int dirty = (impl.g(icon) ? 4 : 2) | changed | (impl.g(hint) ? 32 : 16);
        if (impl.W(dirty & 1, (dirty & 0x13) != 18)) {
            fe3 colorsLocal = ki6.a;
            long containerColor = ((ii6) impl.k(colorsLocal)).a.H;
            long contentColor = ((ii6) impl.k(colorsLocal)).a.s;
            ula.a(null, c89.b(10.0F), containerColor, contentColor, 0.0F, 0.0F, null,
                    n7e.h(-2050769212, new HintLambda(icon, hint, 2), impl), impl, 12582912, 113);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            // The restart lambda holds hint, the original changed word and icon, with 3 where the
            // body lambda uses 2.
            scope.d = new HintLambda(hint, changed, 3, icon);
        }
    }

    /**
     * Shows the selected size inside ula.d, built from a full-width modifier, c89.b(14) and the h
     * and i colors of the ki6.a value, with onClick as ula.d's first argument.
     */
    public static final void PreviewLabel(ImageSize selectedMedia, yo4 onClick, pr6 modifier, m52 composer,
            int changed) {
        es4 impl = (es4) composer;
        impl.h0(-1672112969);
        int dirtyBase;
        if ((changed & 6) == 0) {
            dirtyBase = changed | (impl.g(selectedMedia) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        // 0x180 fixes the modifier slot. The body passes a full-width mr6.a modifier instead of
        // the caller's modifier, and that is also what the restart lambda receives.
        int dirty = ((changed & 0x30) == 0 ? dirtyBase | (impl.i(onClick) ? 32 : 16) : dirtyBase) | 0x180;
        pr6 modifierValue;
        if (impl.W(dirty & 1, (dirty & 0x93) != 146)) {
            fe3 colorsLocal = ki6.a;
            long containerColor = ((ii6) impl.k(colorsLocal)).a.h;
            long contentColor = ((ii6) impl.k(colorsLocal)).a.i;
            a89 shape = c89.b(14.0F);
            mr6 companion = mr6.a;
            // dirty >> 3 & 0xe forwards onClick's slot, e.g. 32 >> 3 = 4.
            ula.d(onClick, b0a.e(companion, 1.0F), false, shape, containerColor, contentColor, 0.0F, 0.0F, null, null,
                    n7e.h(-1791597364, new MediaInfoLambda(selectedMedia, 2), impl),
                    impl, dirty >> 3 & 0xe, 964);
            modifierValue = companion;
        } else {
            impl.Z();
            modifierValue = modifier;
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new ModifierHolder(selectedMedia, onClick, modifierValue, changed, 11);
        }
    }

    /**
     * Builds a File in context.getFilesDir() named from the URI's display name; no content is read
     * or written here. The name is "background_", then the current time in milliseconds, "_", the
     * cleaned stem, ".", and ext exactly as given.
     */
    public static final File copyToCache(Context context, Uri contentUri, String ext) {
        context.getClass();
        contentUri.getClass();
        String baseName = null;
        Object queryResult;
        // The labelled blocks give three outcomes: a null cursor ends with null, a name or null
        // comes from the first row, and an exception from query, reading or close leaves through
        // failed and becomes an o19 holding it. A read error is first handed to w4e.b with the
        // cursor before the rethrow is caught.
        query: {
            Throwable failure;
            failed: {
                Cursor cursor;
                try {
                    cursor = context.getContentResolver().query(contentUri, new String[]{"_display_name"}, null, null,
                            null);
                    if (cursor == null) {
                        queryResult = null;
                        break query;
                    }
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndex returns -1 when the column is absent, which is treated
                        // the same as having no name.
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        if (columnIndex >= 0) {
                            queryResult = cursor.getString(columnIndex);
                        } else {
                            queryResult = null;
                        }
                    } else {
                        queryResult = null;
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        try {
                            w4e.b(cursor, error);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break failed;
                        }
                    }
                }
                try {
                    cursor.close();
                    break query;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            queryResult = new o19(failure);
        }
        // A failure becomes null here, so query errors lead to the "background" stem instead of an
        // exception.
        String displayName = (String) (queryResult instanceof o19 ? null : queryResult);
        String fallback = "background";
        if (displayName != null) {
            // A stem that bca.R accepts also falls back to "background".
            String stem = bca.s0('.', displayName, displayName);
            if (!bca.R(stem)) {
                baseName = stem;
            }
            if (baseName == null) {
                baseName = "background";
            }
        } else {
            baseName = "background";
        }
        Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
        pattern.getClass();
        // Every character other than letters, digits, '.', '_' and '-' becomes '_', e.g. "My Photo
        // (1)" gives "My_Photo__1_".
        String sanitized = pattern.matcher(baseName).replaceAll("_");
        sanitized.getClass();
        // bca.z0 with '_' and bca.v0 with 64 shape the sanitized text; if bca.R accepts the
        // result, "background" is used once more.
        String trimmed = bca.v0(64, bca.z0(sanitized, '_'));
        String safeName = !bca.R(trimmed) ? trimmed : fallback;
        return new File(context.getFilesDir(),
                "background_" + System.currentTimeMillis() + "_" + safeName + "." + ext);
    }

    /**
     * Creates an aj9, passes it with block to snd.b as both the second and third argument, and
     * stores the result in the new object's d field before returning it.
     */
    public static aj9 newStateHolder(op4 block) {
        aj9 iterator = new aj9();
        iterator.d = snd.b(block, iterator, iterator);
        return iterator;
    }

    /**
     * Returns null when the size fits, else a message naming the limit in whole MB. The limits are
     * inclusive: an image of exactly 5242880 bytes passes, while 6291456 bytes gives maxMb 5 and
     * the image message. A video of 10485760 bytes passes.
     */
    public static final String sizeLimitError(long size, boolean isVideo) {
        long limit;
        if (isVideo) {
            limit = MAX_VIDEO_BACKGROUND_UPLOAD_BYTES;
        } else {
            limit = MAX_BACKGROUND_UPLOAD_BYTES;
        }
        if (size <= limit) {
            return null;
        }
        long maxMb = limit / 1048576L;
        if (isVideo) {
            return "Video maksimal " + maxMb + " MB. Pilih video yang lebih kecil atau pendek.";
        }
        return "Gambar/GIF maksimal " + maxMb + " MB. Pilih file yang lebih kecil.";
    }

    /**
     * Reads _size from the first row. The result is null for a null cursor, no row, a missing or
     * null column, or any thrown error, which becomes an o19 and is then dropped. A read error
     * goes to w4e.b with the cursor before it is rethrown and caught.
     */
    public static final Long getFileSize(Context context, Uri uri) {
        context.getClass();
        uri.getClass();
        Object queryResult;
        query: {
            Throwable failure;
            failed: {
                Cursor cursor;
                try {
                    cursor = context.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
                    if (cursor == null) {
                        queryResult = null;
                        break query;
                    }
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                try {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_size");
                        // isNull is checked first so that a null size stays null instead of being
                        // read as a number.
                        if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                            queryResult = cursor.getLong(columnIndex);
                        } else {
                            queryResult = null;
                        }
                    } else {
                        queryResult = null;
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        try {
                            w4e.b(cursor, error);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break failed;
                        }
                    }
                }
                try {
                    cursor.close();
                    break query;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            queryResult = new o19(failure);
        }
        return (Long) (!(queryResult instanceof o19) ? queryResult : null);
    }

    /**
     * Picks the declared type when ica.y matches it against "video/" or "image/"; otherwise it
     * tries the display-name extension, then Base64Tables.detectMimeType on up to 16 leading
     * bytes. All three reads run before any check, so the stream is opened even when the declared
     * type settles the answer.
     */
    public static final String getMimeType(Context context, Uri uri) {
        context.getClass();
        uri.getClass();
        Object typeResult;
        try {
            // Errors from getType, like those of the two reads below, become an o19 and then null.
            typeResult = context.getContentResolver().getType(uri);
        } catch (Throwable error) {
            typeResult = new o19(error);
        }
        boolean typeFailed = typeResult instanceof o19;
        String extensionType = null;
        String declaredType = (String) (typeFailed ? null : typeResult);
        Object nameResult;
        nameQuery: {
            Throwable failure;
            nameFailed: {
                Cursor cursor;
                try {
                    cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                    if (cursor == null) {
                        nameResult = null;
                        break nameQuery;
                    }
                } catch (Throwable error) {
                    failure = error;
                    break nameFailed;
                }
                try {
                    if (cursor.moveToFirst()) {
                        // Column 0 is _display_name, the only column requested.
                        nameResult = cursor.getString(0);
                    } else {
                        nameResult = null;
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        try {
                            w4e.b(cursor, error);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break nameFailed;
                        }
                    }
                }
                try {
                    cursor.close();
                    break nameQuery;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            nameResult = new o19(failure);
        }
        String displayName = (String) (nameResult instanceof o19 ? null : nameResult);
        Object headerResult;
        headerRead: {
            Throwable failure;
            headerFailed: {
                InputStream stream;
                try {
                    stream = context.getContentResolver().openInputStream(uri);
                    if (stream == null) {
                        headerResult = null;
                        break headerRead;
                    }
                } catch (Throwable error) {
                    failure = error;
                    break headerFailed;
                }
                try {
                    // The first bytes are enough to recognise the file signature
                    byte[] buffer = new byte[16];
                    // One read fills at most 16 bytes and may return fewer; the copy keeps only
                    // what was read, and -1 or 0 gives an empty array.
                    int read = stream.read(buffer);
                    if (read > 0) {
                        headerResult = Arrays.copyOf(buffer, read);
                    } else {
                        headerResult = new byte[0];
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } catch (Throwable rethrown) {
                        try {
                            w4e.b(stream, error);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            failure = closeError;
                            break headerFailed;
                        }
                    }
                }
                try {
                    stream.close();
                    break headerRead;
                } catch (Throwable error) {
                    failure = error;
                }
            }
            headerResult = new o19(failure);
        }
        byte[] header = (byte[]) (headerResult instanceof o19 ? null : headerResult);
        // A failed or null stream also ends as an empty header, so detectMimeType is never given
        // null.
        if (header == null) {
            header = new byte[0];
        }
        String baseMime;
        if (declaredType != null) {
            // Locale.ROOT keeps the lowercasing independent of the device language, so "IMAGE/PNG"
            // becomes "image/png" in every locale.
            String lower = declaredType.toLowerCase(Locale.ROOT);
            lower.getClass();
            baseMime = bca.y0(bca.q0(lower, ';')).toString();
        } else {
            baseMime = null;
        }
        // A null declared type, or one ica.y matches against neither "video/" nor "image/", falls
        // through to the extension.
        if (baseMime == null || !ica.y(baseMime, "video/", false) && !ica.y(baseMime, "image/", false)) {
            String extension;
            if (displayName != null) {
                extension = bca.o0('.', displayName, "").toLowerCase(Locale.ROOT);
                extension.getClass();
            } else {
                extension = null;
            }
            if (extension != null) {
                // jpg and jpeg share image/jpeg, heic and heif both give image/heic, and mp4 and
                // m4v both give video/mp4; any other extension leaves extensionType null.
                switch (extension) {
                    case "3gp":
                        extensionType = "video/3gpp";
                        break;
                    case "gif":
                        extensionType = "image/gif";
                        break;
                    case "jpg":
                        extensionType = "image/jpeg";
                        break;
                    case "m4v":
                        extensionType = "video/mp4";
                        break;
                    case "mp4":
                        extensionType = "video/mp4";
                        break;
                    case "mov":
                        extensionType = "video/quicktime";
                        break;
                    case "png":
                        extensionType = "image/png";
                        break;
                    case "heic":
                        extensionType = "image/heic";
                        break;
                    case "heif":
                        extensionType = "image/heic";
                        break;
                    case "jpeg":
                        extensionType = "image/jpeg";
                        break;
                    case "webm":
                        extensionType = "video/webm";
                        break;
                    case "webp":
                        extensionType = "image/webp";
                        break;
                    default:
                        break;
                }
            }
            if (extensionType != null) {
                baseMime = extensionType;
            } else {
                // With no known extension the header bytes decide, even when the header is empty.
                baseMime = Base64Tables.detectMimeType(header);
            }
        }
        return baseMime;
    }
}
