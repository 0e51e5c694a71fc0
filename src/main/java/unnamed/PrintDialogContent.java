/*
 * Builds the print-confirmation screens: a dialog wrapper, the confirmation body with its copy
 * counter, a print summary, a calibration preview, several small text helpers, and a downsampling
 * bitmap decoder. showPrintDialog resolves its defaulted arguments and passes them, inside a gc8
 * content object, to jqd.a together with onDismiss. showPrintConfirmDialog derives the warnings,
 * effective inset, preview mode, target label and a copies holder, then lays out a header,
 * showPrintSummary, the counter and the confirm control. Each method that takes an m52 composer,
 * apart from cassetteSizeLabel, follows the same order: h0 with a fixed key, a dirty bit mask
 * built from the arguments, then either the body or Z(), and finally a restart object stored in
 * the scope returned by v().
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize;
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;
import com.norvilor.photobooth.domain.printer.PrintMediaQuality;
import com.norvilor.photobooth.domain.printer.PrintOutputIntent;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;
import com.norvilor.photobooth.domain.printer.SelphyCassetteCheck;

import java.util.ArrayList;

/**
 * Abstract and all-static, so the class only groups these functions and carries no state between
 * calls.
 */
public abstract class PrintDialogContent
{
    /**
     * Draws text across the full width with the given textAlign, using theme text style b.l,
     * weight qd4.B and theme color a.w. The wg1 registered at the end carries the same three
     * arguments.
     */
    public static final void showLabel(int textAlign, int changed, m52 composer, String text) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-2041784155);
        // Each argument gets a two-bit slot: text uses 2 or 4 and textAlign uses 16 or 32,
        // depending on the result of its check. For example, text reporting true and textAlign
        // false gives 4 | 16 = 20 before changed is merged in.
        int dirty = (composerImpl.g(text) ? 4 : 2) | changed | (composerImpl.e(textAlign) ? 32 : 16);
        // 0x13 keeps bits 0, 1 and 4, and 18 is bits 1 and 4. The body is skipped only when bit 0
        // is clear and both arguments produced their low value (2 and 16). Any high value, such as
        // 4 for text, breaks the equality and the text is drawn again.
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            fe3 localTheme = ki6.a;
            lxa style = ((ii6) composerImpl.k(localTheme)).b.l;
            qd4 weight = qd4.B;
            long color = ((ii6) composerImpl.k(localTheme)).a.w;
            mwa.b(text, b0a.e(mr6.a, 1.0F), color, 0L, weight, null, 0L, null, new tqa(textAlign), 0L, 0, false, 0, 0,
                    style, composerImpl, dirty & 0xe | 0x180030, dirty >> 3 & 0xe, 129976);
        }
        else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // The trailing 5 is the only thing that differs between this wg1 registration and the
            // two in showModeHint, which pass 6 and 7 with the same argument order.
            scope.d = new wg1(text, textAlign, changed, 5);
        }
    }

    /**
     * Stacks title over subtitle in a column. The title uses theme style b.o and color a.s, and
     * the subtitle uses style b.k with weight qd4.H.
     */
    public static final void showTextPair(String title, String subtitle, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1347527989);
        // Unlike showLabel, title is checked only when the caller left the low two bits of changed
        // empty. Subtitle is always checked and lands in the 16/32 slot.
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.g(title) ? 4 : 2) : changed)
                | (composerImpl.g(subtitle) ? 32 : 16);
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            // The column measure policy is built first, because the following sequence of j0, l or
            // s0 and the vnd.d setters applies it along with the locals, the hash and the modifier
            // to the node.
            l02 columnPolicy = j02.a(new r10(2.0F, true, new vg(26)), fu6.Y, composerImpl, 6);
            int compositeHash = Long.hashCode(composerImpl.T);
            nr7 locals = composerImpl.m();
            pr6 modifier = v7e.c(composerImpl, mr6.a);
            f52.u.getClass();
            composerImpl.j0();
            // Depending on S, the node is either created through vx5.b1 or reused through s0. The
            // setters that follow run in both cases, so changed values reach a reused node as
            // well.
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            }
            else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, locals);
            Integer hashValue = compositeHash;
            vnd.d(composerImpl, r9e.B, hashValue);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, modifier);
            fe3 localTheme = ki6.a;
            lxa titleStyle = ((ii6) composerImpl.k(localTheme)).b.o;
            mwa.b(title, null, ((ii6) composerImpl.k(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, titleStyle, composerImpl, dirty & 0xe, 0, 131066);
            lxa subtitleStyle = ((ii6) composerImpl.k(localTheme)).b.k;
            mwa.b(subtitle, null, 0L, 0L, qd4.H, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 24960, 110526);
            // r(true) closes the column opened by j0. It must stay inside the drawing branch,
            // because the skip path opens nothing.
            composerImpl.r(true);
        }
        else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new kc8(title, subtitle, changed);
        }
    }

    /**
     * Shows a full-width card with 16-unit rounded corners and theme color a.G. Its content comes
     * from an hc8 built from title, subtitle and applied, keyed -1986939446.
     */
    public static final void showInsetContent(String title, String subtitle, PrintInsetPolicy.Applied applied,
            m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-83054929);
        int dirty = (composerImpl.g(title) ? 4 : 2) | changed | (composerImpl.g(subtitle) ? 32 : 16)
                | (composerImpl.g(applied) ? 256 : 128);
        // 0x93 covers bit 0 and the low bit of the three slots: 2 for title, 16 for subtitle and
        // 128 for applied. 146 is 2 + 16 + 128, so the card is skipped only when all three checks
        // gave the low value.
        if (composerImpl.W(dirty & 1, (dirty & 0x93) != 146)) {
            ula.a(b0a.e(mr6.a, 1.0F), c89.b(16.0F), ((ii6) composerImpl.k(ki6.a)).a.G, 0L, 0.0F, 0.0F, null,
                    n7e.h(-1986939446, new hc8(title, subtitle, applied), composerImpl), composerImpl, 12582918, 120);
        }
        else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // The restart hc8 takes four arguments, including changed. The content hc8 above takes
            // only the three data values.
            scope.d = new hc8(title, subtitle, applied, changed);
        }
    }

    /**
     * Shows a mode-specific explanation in theme style b.o and color a.s, aligned by textAlign.
     * Only printMode "assistant" and "system" produce text.
     */
    public static final void showModeHint(int textAlign, int changed, m52 composer, String printMode) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(2130822281);
        int dirty = (composerImpl.g(printMode) ? 4 : 2) | changed | (composerImpl.e(textAlign) ? 32 : 16);
        cu8 scope;
        if (composerImpl.W(dirty & 1, (dirty & 0x13) != 18)) {
            String hint;
            // printMode is dereferenced directly, so the caller must pass a non-null mode here.
            if (printMode.equals("assistant")) {
                hint = "Driver, ukuran, dan kualitas mengikuti konfigurasi terukur di Snapdesk Companion. Status diterima bukan bukti kertas sudah keluar.";
            }
            else if (printMode.equals("system")) {
                hint = "Android akan membuka dialog print. Status selesai berasal dari Android spooler.";
            }
            else {
                hint = null;
            }
            // No hint for other modes: close the group without drawing anything
            if (hint == null) {
                scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new wg1(printMode, textAlign, changed, 6);
                }
                return;
            }
            fe3 localTheme = ki6.a;
            lxa style = ((ii6) composerImpl.k(localTheme)).b.o;
            long color = ((ii6) composerImpl.k(localTheme)).a.s;
            // The flags 48 and dirty >> 3 & 0xe pass textAlign's slot shifted down. The hint's own
            // slot is not forwarded, because the text passed is the derived hint and not
            // printMode.
            mwa.b(hint, b0a.e(mr6.a, 1.0F), color, 0L, null, null, 0L, null, new tqa(textAlign), 0L, 0, false, 0, 0,
                    style, composerImpl, 48, dirty >> 3 & 0xe, 130040);
        }
        else {
            composerImpl.Z();
        }
        scope = composerImpl.v();
        if (scope != null) {
            scope.d = new wg1(printMode, textAlign, changed, 7);
        }
    }

    /**
     * Confirmation body. It turns the media and capability inputs into up to three warning
     * strings, and picks the preview mode and target label. It keeps a copies holder limited by
     * maxCopies, and wires the decrease, increase and confirm actions to that holder. onConfirm
     * reaches the confirm action only through kl7, together with copies.
     */
    public static final void showPrintConfirmDialog(yo4 onDismiss, ap4 onConfirm, String imagePath,
            PrintOutputIntent intent, boolean previewFlag, String printMode, String sizeLabel, float inset,
            int maxCopies, int initialCopies, String printerName, boolean showCloseButton, boolean showDetails,
            PrinterCapabilities capabilities, String requestedMedia, PrintInsetPolicy.Applied applied, m52 composer,
            int changed, int changed1, int defaults) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(433854543);
        // Ten arguments fill two-bit slots from bit 1 up to bit 29, each doubling by 8: onDismiss
        // 2/4, onConfirm 16/32, imagePath 128/256, and so on up to initialCopies
        // 0x10000000/0x20000000. A null intent is checked as -1 instead of an ordinal.
        int dirty = changed | (composerImpl.i(onDismiss) ? 4 : 2) | (composerImpl.i(onConfirm) ? 32 : 16)
                | (composerImpl.g(imagePath) ? 256 : 128)
                | (composerImpl.e(intent == null ? -1 : intent.ordinal()) ? 2048 : 1024)
                | (composerImpl.h(previewFlag) ? 16384 : 8192)
                | (composerImpl.g(printMode) ? 131072 : 65536)
                | (composerImpl.g(sizeLabel) ? 1048576 : 524288)
                | (composerImpl.d(inset) ? 8388608 : 4194304)
                | (composerImpl.e(maxCopies) ? 67108864 : 33554432)
                | (composerImpl.e(initialCopies) ? 536870912 : 268435456);
        // The remaining arguments continue in dirty1, starting again at 2/4 for printerName,
        // because a single int has no room beyond bit 31.
        int dirty1 = changed1 | (composerImpl.g(printerName) ? 4 : 2);
        int showDetailsDefault = defaults & 0x1000;
        if (showDetailsDefault != 0) {
            dirty1 |= 0x180;
        }
        else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.h(showDetails) ? 256 : 128;
        }
        dirty1 = dirty1 | (composerImpl.i(capabilities) ? 2048 : 1024) | (composerImpl.g(requestedMedia) ? 16384 : 8192)
                | (composerImpl.g(applied) ? 131072 : 65536);
        // The body is skipped only when both masks match their all-low patterns: 0x12492493
        // against 306783378 for dirty, and 0x12493 against 74898 for dirty1. A single argument
        // reporting its high value makes the dialog draw again.
        if (composerImpl.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            if (showDetailsDefault != 0) {
                showDetails = false;
            }
            composerImpl.f0(1149247298);
            // A non-null Mismatch supplies both the loaded and the requested paper sizes. Each
            // size is turned into a label by cassetteSizeLabel and formatted into
            // printer_cassette_mismatch_fmt, with the loaded size first.
            SelphyCassetteCheck.Mismatch mismatch = SelphyCassetteCheck.INSTANCE.mismatch(capabilities, requestedMedia);
            String cassetteWarning;
            if (mismatch == null) {
                composerImpl.r(false);
                cassetteWarning = null;
            }
            else {
                cassetteWarning = lcd.i(R.string.printer_cassette_mismatch_fmt,
                        new Object[]{cassetteSizeLabel(mismatch.getLoaded(), composerImpl),
                                cassetteSizeLabel(mismatch.getRequested(), composerImpl)}, composerImpl);
                composerImpl.r(false);
            }
            // When applied is null there is no media quality, so neither media warning can appear.
            PrintMediaQuality mediaQuality;
            if (applied != null) {
                mediaQuality = applied.getMediaQuality();
            }
            else {
                mediaQuality = null;
            }
            composerImpl.f0(999682812);
            String nonPhotoWarning;
            // The non-photo warning needs isNonPhotoMedia(). Its label falls back from
            // getMediaLabel() to getMediaId(), and then to an empty label, so the format string
            // always gets an argument.
            if (mediaQuality != null && mediaQuality.isNonPhotoMedia()) {
                String mediaLabel = mediaQuality.getMediaLabel();
                if (mediaLabel == null) {
                    mediaLabel = mediaQuality.getMediaId();
                    if (mediaLabel == null) {
                        mediaLabel = "";
                    }
                }
                nonPhotoWarning = lcd.i(R.string.printer_media_non_photo_fmt, new Object[]{mediaLabel}, composerImpl);
                composerImpl.r(false);
            }
            else {
                composerImpl.r(false);
                nonPhotoWarning = null;
            }
            PrintMediaQuality borderlessQuality;
            if (applied != null) {
                borderlessQuality = applied.getMediaQuality();
            }
            else {
                borderlessQuality = null;
            }
            composerImpl.f0(1693733560);
            String borderlessWarning;
            // Same label fallback as the non-photo warning, but triggered by
            // getBorderlessDroppedByMedia(). A single media quality can therefore produce both
            // warnings at once.
            if (borderlessQuality != null && borderlessQuality.getBorderlessDroppedByMedia()) {
                String mediaLabel = borderlessQuality.getMediaLabel();
                if (mediaLabel == null) {
                    mediaLabel = borderlessQuality.getMediaId();
                    if (mediaLabel == null) {
                        mediaLabel = "";
                    }
                }
                borderlessWarning = lcd.i(R.string.printer_media_no_borderless_fmt, new Object[]{mediaLabel},
                        composerImpl);
                composerImpl.r(false);
            }
            else {
                composerImpl.r(false);
                borderlessWarning = null;
            }
            // The three possibly-null warnings are passed in a fixed order: cassette, non-photo,
            // borderless.
            ArrayList warnings = l20.C(new String[]{cassetteWarning, nonPhotoWarning, borderlessWarning});
            // A policy result overrides the caller's inset. For example, inset 3.0 with an applied
            // inset of 0.0 shows 0.0. The raw inset is used only when applied is null.
            float effectiveInset = applied != null ? applied.getInset() : inset;
            // initialCopies is passed with 1 and maxCopies, with a maxCopies below 1 raised to 1,
            // so maxCopies 0 gives the pair (1, 1).
            int startCopies = t7c.g(initialCopies, 1, maxCopies < 1 ? 1 : maxCopies);
            boolean startCopiesChanged = composerImpl.e(startCopies);
            int maxCopiesBits = dirty & 0xe000000;
            // 0xe000000 isolates maxCopies's slot. Equality with 67108864 (bit 26) means its check
            // gave the high value. Together with startCopiesChanged, this decides whether a new
            // holder is made from startCopies.
            boolean copiesInvalid = maxCopiesBits == 67108864 | startCopiesChanged;
            Object cachedCopies = composerImpl.R();
            tf3 empty = l52.a;
            // When neither flag is set and a cached object exists, the previous holder is reused.
            // The count the user has already picked then survives a redraw with unchanged limits.
            vh7 copies = (vh7) (copiesInvalid || cachedCopies == empty ? ys5.h(startCopies, composerImpl) : cachedCopies);
            String previewMode;
            // The preview mode comes from applied when it has one; otherwise it falls back to
            // printMode, the same string that showModeHint matches on.
            if (applied == null || (previewMode = applied.getPreviewMode()) == null) {
                previewMode = printMode;
            }
            // Any mode other than "assistant" or "sdk", including "system", keeps the literal
            // "Android".
            String targetLabel = "Android";
            switch (previewMode) {
                case "assistant":
                    // With printerName "Studio" this gives the companion prefix, an arrow and
                    // "Studio". A null name, or one for which bca.R returns true, gives the bare
                    // companion text.
                    targetLabel = printerName != null && !bca.R(printerName)
                            ? "Snapdesk Companion \u2192 ".concat(printerName) : "Snapdesk Companion";
                    break;
                case "sdk":
                    // For "sdk" the printer name comes first and the parenthesized suffix second.
                    // Without a usable name, only the suffix text is shown.
                    targetLabel = printerName != null && !bca.R(printerName)
                            ? printerName.concat(" (Auto Direct)") : "Auto Direct";
                    break;
                default:
                    break;
            }
            mr6 modifier = mr6.a;
            pr6 columnModifier = b0a.e(modifier, 1.0F);
            pm0 horizontalAlignment = fu6.Z;
            l02 columnPolicy = j02.a(u10.c, horizontalAlignment, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.T);
            nr7 columnLocals = composerImpl.m();
            pr6 columnMaterialized = v7e.c(composerImpl, columnModifier);
            f52.u.getClass();
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            }
            else {
                composerImpl.s0();
            }
            g42 setPolicy = r9e.A;
            vnd.d(composerImpl, setPolicy, columnPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composerImpl, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            g42 setHash = r9e.B;
            vnd.d(composerImpl, setHash, columnHashValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, columnMaterialized);
            pr6 headerModifier = b0a.e(modifier, 1.0F);
            qm0 verticalAlignment = fu6.Q;
            // Header row using u10.f and fu6.Q. It holds the bold "Konfirmasi Print" title and,
            // when showCloseButton is set, a zad.d control that receives onDismiss.
            m89 headerPolicy = l89.a(u10.f, verticalAlignment, composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.T);
            nr7 headerLocals = composerImpl.m();
            pr6 headerMaterialized = v7e.c(composerImpl, headerModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            }
            else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setPolicy, headerPolicy);
            vnd.d(composerImpl, setLocals, headerLocals);
            // az1.p receives the header hash together with setHash, in place of the
            // boxed-Integer-and-vnd.c sequence used for the column.
            az1.p(headerHash, composerImpl, setHash, composerImpl);
            vnd.d(composerImpl, setModifier, headerMaterialized);
            lxa titleStyle = bqd.z(composerImpl).g;
            qd4 boldWeight = qd4.L;
            mwa.b("Konfirmasi Print", null, 0L, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 1572870, 0, 131006);
            // Both branches call f0 and r(false) with different keys. Only the true branch emits
            // anything between them.
            if (showCloseButton) {
                composerImpl.f0(584447802);
                zad.d(dirty & 0xe | 0x180000, 62, composerImpl, onDismiss, ntc.a, null, null, null, false);
                composerImpl.r(false);
            }
            else {
                composerImpl.f0(584600601);
                composerImpl.r(false);
            }
            // az1.s is called with true, the modifier and 16.0F right after the header content.
            az1.s(composerImpl, true, modifier, 16.0F, composerImpl);
            // The packed flags move each forwarded slot to its position in showPrintSummary. dirty
            // >> 6 brings imagePath 128/256 down to 2/4, and intent and previewFlag follow in the
            // same way. dirty >> 3 moves sizeLabel to 0x10000/0x20000. dirty1 << 15 carries
            // showDetails 128/256 up to 0x400000/0x800000, and dirty1 << 12 carries applied up to
            // 0x10000000/0x20000000.
            showPrintSummary(imagePath, intent, previewFlag, effectiveInset, targetLabel, sizeLabel, previewMode,
                    showDetails, warnings, applied, composerImpl,
                    dirty >> 6 & 0x3fe | dirty >> 3 & 0x70000 | dirty1 << 15 & 0x1c00000 | dirty1 << 12 & 0x70000000);
            w8d.b(composerImpl, b0a.g(modifier, 20.0F));
            lxa copiesLabelStyle = bqd.z(composerImpl).i;
            mwa.b("Jumlah Copy", null, bqd.w(composerImpl).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    copiesLabelStyle, composerImpl, 6, 0, 131066);
            w8d.b(composerImpl, b0a.g(modifier, 12.0F));
            pr6 counterModifier = b0a.e(modifier, 1.0F);
            // Counter row using u10.d and the same vertical alignment as the header. It holds the
            // decrease control, the count text and the increase control, separated by 24-unit r
            // spacers.
            m89 counterPolicy = l89.a(u10.d, verticalAlignment, composerImpl, 54);
            int counterHash = Long.hashCode(composerImpl.T);
            nr7 counterLocals = composerImpl.m();
            pr6 counterMaterialized = v7e.c(composerImpl, counterModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            }
            else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setPolicy, counterPolicy);
            vnd.d(composerImpl, setLocals, counterLocals);
            az1.p(counterHash, composerImpl, setHash, composerImpl);
            vnd.d(composerImpl, setModifier, counterMaterialized);
            // Decreasing is allowed only above 1. With copies.g() at 1, canDecrease is false and
            // the first zad.a receives false.
            boolean canDecrease = copies.g() > 1;
            c95 decreaseColors = tg4.c(bqd.w(composerImpl).h, bqd.w(composerImpl).i, composerImpl);
            pr6 decreaseModifier = b0a.n(modifier, 48.0F);
            boolean decreaseChanged = composerImpl.g(copies);
            Object decreaseAction = composerImpl.R();
            // The re1 action is rebuilt only when copies reports a change or nothing is cached
            // yet. Otherwise the cached object from R() is reused across redraws.
            if (decreaseChanged || decreaseAction == empty) {
                decreaseAction = new re1(copies, 7);
                composerImpl.p0(decreaseAction);
            }
            zad.a((yo4) decreaseAction, decreaseModifier, canDecrease, null, decreaseColors, ntc.b, composerImpl,
                    1572912, 40);
            w8d.b(composerImpl, b0a.r(modifier, 24.0F));
            // The displayed count is read from the same copies.g() that drives both enable flags,
            // so the text and the button states agree on every redraw.
            mwa.b(String.valueOf(copies.g()), null, 0L, 0L, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    bqd.z(composerImpl).b, composerImpl, 1572864, 0, 131006);
            w8d.b(composerImpl, b0a.r(modifier, 24.0F));
            // For example, with maxCopies 3 and copies.g() at 3, canIncrease is false. Unlike the
            // start value, this uses the raw maxCopies, not the version raised to at least 1.
            boolean canIncrease = copies.g() < maxCopies;
            c95 increaseColors = tg4.c(bqd.w(composerImpl).h, bqd.w(composerImpl).i, composerImpl);
            pr6 increaseModifier = b0a.n(modifier, 48.0F);
            // The increase action captures maxCopies through bj0. It must therefore also be
            // rebuilt when maxCopies's slot shows 67108864, otherwise it would keep an old limit.
            boolean increaseChanged = composerImpl.g(copies) | maxCopiesBits == 67108864;
            Object increaseAction = composerImpl.R();
            if (increaseChanged || increaseAction == empty) {
                increaseAction = new bj0(maxCopies, copies, 4);
                composerImpl.p0(increaseAction);
            }
            zad.a((yo4) increaseAction, increaseModifier, canIncrease, null, increaseColors, ntc.c, composerImpl,
                    1572912, 40);
            az1.s(composerImpl, true, modifier, 24.0F, composerImpl);
            // (dirty & 0x70) == 32 tests onConfirm's slot. A new callback, or a change in copies,
            // rebuilds kl7 so that the confirm action never holds a stale onConfirm.
            boolean confirmChanged = (dirty & 0x70) == 32 | composerImpl.g(copies);
            Object confirmAction = composerImpl.R();
            if (confirmChanged || confirmAction == empty) {
                confirmAction = new kl7(onConfirm, copies, 1);
                composerImpl.p0(confirmAction);
            }
            yo4 onConfirmClick = (yo4) confirmAction;
            // The confirm control is full width and 50 units tall, with 12-unit rounded corners
            // and theme color a. Its label content is a yi1 built from copies.
            pr6 buttonModifier = b0a.g(b0a.e(modifier, 1.0F), 50.0F);
            a89 buttonShape = c89.b(12.0F);
            mf7 buttonDefaults = gz0.a;
            hzd.b(onConfirmClick, buttonModifier, false, buttonShape,
                    gz0.b(bqd.w(composerImpl).a, 0L, 0L, 0L, composerImpl, 14), null, null, null, null,
                    n7e.h(-941460171, new yi1(copies, 4), composerImpl), composerImpl, 805306416, 484);
            composerImpl.r(true);
        }
        else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            // The restart object receives showDetails after any default has been applied, along
            // with the original changed, changed1 and defaults masks.
            scope.d = new nc8(onDismiss, onConfirm, imagePath, intent, previewFlag, printMode, sizeLabel, inset,
                    maxCopies, initialCopies, printerName, showCloseButton, showDetails, capabilities, requestedMedia,
                    applied, changed, changed1, defaults);
        }
    }

    /**
     * Outer entry point. Several arguments can be marked as omitted through defaults, and the
     * resolved values go both into the gc8 content and into the lc8 restart object.
     */
    public static final void showPrintDialog(yo4 onDismiss, ap4 onConfirm, String imagePath, PrintOutputIntent intent,
            boolean previewFlag, String printMode, String sizeLabel, float inset, int maxCopies, int initialCopies,
            String printerName, PrinterCapabilities capabilities, String requestedMedia,
            PrintInsetPolicy.Applied applied, m52 composer, int changed, int changed1, int defaults) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1153991428);
        int dirty;
        // Each argument is checked only when the caller left its slot in changed at zero. A caller
        // that has already filled a slot keeps its bits untouched.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(onDismiss) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onConfirm) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.g(imagePath) ? 256 : 128;
        }
        // Default bits map to intent (8), previewFlag (0x10), capabilities (0x800) and
        // requestedMedia (0x1000). Each marked argument gets both bits of its slot and is later
        // replaced by null or false.
        int intentDefault = defaults & 8;
        if (intentDefault != 0) {
            dirty |= 0xc00;
        }
        else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.e(intent == null ? -1 : intent.ordinal()) ? 2048 : 1024;
        }
        int previewFlagDefault = defaults & 0x10;
        if (previewFlagDefault != 0) {
            dirty |= 0x6000;
        }
        else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(previewFlag) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.g(printMode) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.g(sizeLabel) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.d(inset) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.e(maxCopies) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.e(initialCopies) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.g(printerName) ? 4 : 2);
        }
        else {
            dirty1 = changed1;
        }
        int capabilitiesDefault = defaults & 0x800;
        if (capabilitiesDefault != 0) {
            dirty1 |= 0x30;
        }
        else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.i(capabilities) ? 32 : 16;
        }
        int requestedMediaDefault = defaults & 0x1000;
        if (requestedMediaDefault != 0) {
            dirty1 |= 0x180;
        }
        else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.g(requestedMedia) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.g(applied) ? 2048 : 1024;
        }
        PrintOutputIntent resolvedIntent;
        PrinterCapabilities resolvedCapabilities;
        String resolvedMedia;
        // dirty1 here has only four slots, so its mask shrinks to 0x493 with the all-low value
        // 1170 (2 + 16 + 128 + 1024).
        if (composerImpl.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            if (intentDefault != 0) {
                resolvedIntent = null;
            }
            else {
                resolvedIntent = intent;
            }
            if (previewFlagDefault != 0) {
                previewFlag = false;
            }
            if (capabilitiesDefault != 0) {
                resolvedCapabilities = null;
            }
            else {
                resolvedCapabilities = capabilities;
            }
            if (requestedMediaDefault != 0) {
                resolvedMedia = null;
            }
            else {
                resolvedMedia = requestedMedia;
            }
            // jqd.a receives onDismiss, a k43(3) and the gc8 content keyed -578428595. The content
            // captures the resolved, not the raw, intent, capabilities and requestedMedia.
            jqd.a(onDismiss, new k43(3),
                    n7e.h(-578428595, new gc8(onDismiss, onConfirm, imagePath, resolvedIntent, previewFlag, printMode,
                            sizeLabel, inset, maxCopies, initialCopies, printerName, resolvedCapabilities,
                            resolvedMedia, applied), composerImpl),
                    composerImpl, dirty & 0xe | 0x1b0, 0);
        }
        else {
            // On the skip path the raw arguments are copied into the resolved variables, so the
            // single restart construction below covers both paths.
            composerImpl.Z();
            resolvedCapabilities = capabilities;
            resolvedMedia = requestedMedia;
            resolvedIntent = intent;
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new lc8(onDismiss, onConfirm, imagePath, resolvedIntent, previewFlag, printMode, sizeLabel,
                    inset, maxCopies, initialCopies, printerName, resolvedCapabilities, resolvedMedia, applied,
                    changed, changed1, defaults);
        }
    }

    /**
     * Wraps the summary content, an oc8 holding every argument except the composer, in a
     * full-width iyd.a. All ten arguments use guarded two-bit slots in one int.
     */
    public static final void showPrintSummary(String imagePath, PrintOutputIntent intent, boolean previewFlag,
            float inset, String targetLabel, String sizeLabel, String previewMode, boolean showDetails,
            ArrayList warnings, PrintInsetPolicy.Applied applied, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(73148041);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(imagePath) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(intent == null ? -1 : intent.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(previewFlag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(inset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.g(targetLabel) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.g(sizeLabel) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.g(previewMode) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.h(showDetails) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            // warnings is checked with i rather than g, the same check used for the callbacks and
            // capabilities elsewhere in this file.
            dirty |= composerImpl.i(warnings) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.g(applied) ? 536870912 : 268435456;
        }
        // 0x12492493 and 306783378 are the same mask and all-low value as in
        // showPrintConfirmDialog, because both pack exactly ten slots into one int.
        if (composerImpl.W(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            iyd.a(b0a.e(mr6.a, 1.0F), null,
                    n7e.h(683935859, new oc8(showDetails, imagePath, intent, previewFlag, inset, applied, targetLabel,
                            sizeLabel, warnings, previewMode), composerImpl), composerImpl, 3078, 6);
        }
        else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new pc8(imagePath, intent, previewFlag, inset, targetLabel, sizeLabel, previewMode, showDetails,
                    warnings, applied, changed);
        }
    }

    /**
     * Shows a preview card of height previewHeight above a note from
     * calibration_print_preview_note. The card content, an ic8, gets the preview state, applied
     * and inset.
     */
    public static final void showCalibrationPreview(String imagePath, PrintOutputIntent intent, boolean previewFlag,
            float inset, PrintInsetPolicy.Applied applied, float previewHeight, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-1110614085);
        int dirty = changed | (composerImpl.g(imagePath) ? 4 : 2)
                | (composerImpl.e(intent == null ? -1 : intent.ordinal()) ? 32 : 16)
                | (composerImpl.h(previewFlag) ? 256 : 128) | (composerImpl.d(inset) ? 2048 : 1024)
                | (composerImpl.g(applied) ? 16384 : 8192);
        // Only previewHeight is guarded by changed. The other five slots are always ORed in from
        // their checks.
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.d(previewHeight) ? 131072 : 65536;
        }
        if (composerImpl.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composerImpl.k(pi.b);
            Boolean previewFlagValue = previewFlag;
            // The qc8 producer captures context, imagePath, intent and previewFlag. It is rebuilt
            // when any of their slots shows its high value (4, 32 or 256) or when the context
            // check reports true.
            boolean producerInvalid = (dirty & 0xe) == 4 | composerImpl.i(context) | (dirty & 0x70) == 32
                    | (dirty & 0x380) == 256;
            Object cachedProducer = composerImpl.R();
            if (producerInvalid || cachedProducer == l52.a) {
                qc8 newProducer = new qc8(context, imagePath, intent, previewFlag, null);
                composerImpl.p0(newProducer);
                cachedProducer = newProducer;
            }
            op4 producer = (op4) cachedProducer;
            // Shifting dirty left by 3 moves imagePath, intent and previewFlag into the next three
            // slots. b7d.e takes them after its leading null argument, with the extra 6 filling
            // the first slot.
            int shifted = dirty << 3;
            // Preview state is produced again whenever the path, intent or flag changes
            tw6 previewState = b7d.e(null, imagePath, intent, previewFlagValue, producer, composerImpl,
                    shifted & 0x70 | 6 | shifted & 0x380 | shifted & 0x1c00);
            l02 columnPolicy = j02.a(new r10(8.0F, true, new vg(26)), fu6.Y, composerImpl, 6);
            int compositeHash = Long.hashCode(composerImpl.T);
            nr7 locals = composerImpl.m();
            mr6 modifier = mr6.a;
            pr6 materialized = v7e.c(composerImpl, modifier);
            f52.u.getClass();
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(vx5.b1);
            }
            else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, r9e.A, columnPolicy);
            vnd.d(composerImpl, r9e.f, locals);
            Integer hashValue = compositeHash;
            vnd.d(composerImpl, r9e.B, hashValue);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            // The card fills the width and takes the caller's previewHeight, so the preview's size
            // is set entirely by that argument.
            pr6 cardModifier = b0a.g(b0a.e(modifier, 1.0F), previewHeight);
            a89 cardShape = c89.b(16.0F);
            fe3 localTheme = ki6.a;
            ula.a(cardModifier, cardShape, ((ii6) composerImpl.k(localTheme)).a.G, 0L, 0.0F, 0.0F, null,
                    n7e.h(1174861834, new ic8(previewState, applied, inset), composerImpl), composerImpl, 12582912,
                    120);
            String note = lcd.j(composerImpl, R.string.calibration_print_preview_note);
            lxa noteStyle = ((ii6) composerImpl.k(localTheme)).b.l;
            mwa.b(note, null, ((ii6) composerImpl.k(localTheme)).a.s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, noteStyle, composerImpl, 0, 0, 131066);
            composerImpl.r(true);
        }
        else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new jc8(imagePath, intent, previewFlag, inset, applied, previewHeight, changed);
        }
    }

    /**
     * Maps a paper size to its cassette label for the mismatch warning. PHOTO_L and BUSINESS_CARD
     * each have their own string resource.
     */
    public static final String cassetteSizeLabel(CanonicalPaperSize size, m52 composer) {
        es4 composerImpl = (es4) composer;
        switch (size) {
            case PHOTO_L:
                return wp3.k(composerImpl, 1712258792, R.string.printer_cassette_l, composerImpl, false);
            case BUSINESS_CARD:
                return wp3.k(composerImpl, 1712263307, R.string.printer_cassette_card, composerImpl, false);
            case PHOTO_4R:
            // PHOTO_4R and POSTCARD_HAGAKI fall through to the same postcard resource, so a
            // mismatch between these two shows identical labels.
            case POSTCARD_HAGAKI:
                return wp3.k(composerImpl, 1712270479, R.string.printer_cassette_postcard, composerImpl, false);
            // Other sizes use getDisplayName() instead of a resource. They still call f0 and
            // r(false) with their own key, as the other branches pass a key to wp3.k.
            default:
                composerImpl.f0(1712272776);
                composerImpl.r(false);
                return size.getDisplayName();
        }
    }

    // Decodes the file downsampled by powers of two while the longer side stays at least 1200 px
    public static final Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // The first pass reads only the dimensions. Its return value is ignored, and outWidth and
        // outHeight carry the result.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longerSide = Math.max(options.outWidth, options.outHeight);
        // A missing or unreadable file leaves both dimensions non-positive, so null is returned
        // before any full decode.
        if (longerSide <= 0) {
            return null;
        }
        // The sample size keeps doubling while the next halving still leaves at least 1200. For
        // 5000×3000: 5000/2 = 2500 and 5000/4 = 1250 both pass, 5000/8 = 625 fails, so the decode
        // uses 4. A 2000 px side stops at 1, since 2000/2 = 1000.
        while (true) {
            int nextSampleSize = sampleSize * 2;
            if (longerSide / nextSampleSize < 1200) {
                break;
            }
            sampleSize = nextSampleSize;
        }
        // A new Options object is used for the real decode, so that inJustDecodeBounds from the
        // first pass is not carried over.
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, decodeOptions);
    }
}
