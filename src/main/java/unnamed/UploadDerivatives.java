/*
 * Two composables for upload-related cards sit beside file helpers that write a JPEG copy of a
 * composite before upload, plus two list utilities. writeCloudCopy gets a fixed destination from
 * cloudCopyFile, checks free space, writes a temporary file and commits it with yud, returning the
 * target or null; each skip and failure logs and returns null, with messages saying the master is
 * uploaded instead. The composables record restart lambdas holding their own arguments so the
 * composer can run them again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public abstract class UploadDerivatives {
    public static final void DerivativeStatusLabel(CardModel cardModel, ComposeContext context, int i) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startRestartGroup(1056213683);
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        int i2;
        // Dirty bits for the modifier (mask 6) and the card model (mask 0x30) are computed only
        // when the caller left them unset: 4 or 32 mean changed, 2 or 16 unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInstance(cardModel) ? 32 : 16;
        }
        // Example: with i = 0, an unchanged modifier and card model give i2 = 18 and (18 & 0x13)
        // == 18, so the body may be skipped; a changed card model gives 34, masked to 2, so it
        // runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Cards.card(SizeModifiers.fillMaxWidth(modifier, 1.0F), CornerShapes.rounded(20.0F),
                    CardStyles.colors(((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.cardBackground, 0L, composer, 0, 14),
                    CardStyles.elevation(0.0F, 62), null,
                    LambdaCache.remember(-1932756351, new CardContentLambda(cardModel, 0), composer), composer, 196608, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda keeps cardModel and the original flags i so this group can be
            // recomposed on its own.
            restartScope.updateScope = new DerivativeStatusLabelRestart(cardModel, i);
        }
    }

    public static final void DetailCard(bc5 icon, String title, String str, long j, BinaryLambda trailing, ComposeContext context, int i) {
        ComposeContextImpl composer = (ComposeContextImpl) context;
        composer.startRestartGroup(-1627691883);
        // Each parameter gets changed or unchanged bits (icon 4/2, title 32/16, str 256/128, j
        // 2048/1024) without consulting the caller's bits; 0x6000 fills trailing's slot without
        // comparing it.
        int dirty = i | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(str) ? 256 : 128)
                | (composer.changedLong(j) ? 2048 : 1024) | 0x6000;
        // Skipping is possible only when the masked bits equal 74898, which is 2 + 16 + 128 + 1024
        // for four unchanged parameters, plus 0x2000 from the constant and 0x10000 that must come
        // from i.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            ModifierChain rowModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F).then(modifier), 0.0F, 14.0F, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row spaces its children 14 apart and centres them vertically: the icon badge,
            // the text column, then the optional trailing content.
            m89 rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new SpacingLambda(26)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeSetters.SET_RESOLVED_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, integer);
            NodeUpdater.commit(composer);
            NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, materialized);
            RoundedShape iconShape = CornerShapes.rounded(10.0F);
            // The 36-unit badge background is the colour j at 10% alpha, and j is also handed to
            // the badge content.
            long iconBackground = ColorValues.withAlpha(0.1F, j);
            Surfaces.surface(SizeModifiers.size(modifier, 36.0F), iconShape, iconBackground, 0L, 0.0F, 0.0F, null,
                    LambdaCache.remember(-1939057930, new IconBadgeLambda(icon, j, 0), composer), composer, 12582918, 120);
            py5 weight = new py5(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.VERTICAL_TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeHashHelper.setCompositeKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, columnModifier);
            CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
            TextStyleSpec titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.titleText;
            ColorPalette titleWeight = ColorPalette.EMPHASIS;
            // dirty >> 3 & 0xe moves the title's bits (16 and 32) down to 2 and 4, the
            // first-argument slot of the text call; the subtitle uses dirty >> 6 the same way for
            // str.
            TextComposables.text(title, null, ((ThemeValues) composer.consume(themeKey)).colors.primaryText, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, dirty >> 3 & 0xe | 0x180000, 0, 131002);
            // Both branches open and close a replace group under distinct keys, so a null subtitle
            // still leaves a group of its own.
            if (str != null) {
                composer.startReplaceGroup(671028668);
                TextStyleSpec subtitleStyle = ((ThemeValues) composer.consume(themeKey)).typography.subtitleText;
                TextComposables.text(str, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, null,
                        TextUnitUtils.fromInt(16), 0, false, 0, 0, subtitleStyle, composer, dirty >> 6 & 0xe, 48, 129018);
                composer.endScope(false);
            } else {
                composer.startReplaceGroup(671268391);
                composer.endScope(false);
            }
            // Closes the text column, so the trailing content emitted next belongs to the row,
            // after the column; the last endScope(true) closes the row.
            composer.endScope(true);
            if (trailing == null) {
                composer.startReplaceGroup(-1405309080);
                composer.endScope(false);
            } else {
                composer.startReplaceGroup(-45332551);
                // trailing receives the composer and flags 6 inside its own replace group; a null
                // trailing emits an empty group under another key.
                trailing.invoke(composer, 6);
                composer.endScope(false);
            }
            composer.endScope(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DetailCardRestart(icon, title, str, j, trailing, i);
        }
    }

    public static File cloudCopyFile(Context context, String qrId, String masterPath) {
        // The name derives from the master file, so each master maps to one fixed copy,
        // filesDir/upload_derivatives/<qrId>/<safe name>__cloud.jpg, and a rewrite targets the
        // same file.
        String safeName = FileCopier.safeName(new File(masterPath));
        return new File(new File(new File(context.getFilesDir(), "upload_derivatives"), qrId), safeName.concat("__cloud.jpg"));
    }

    public static Object lastElement(Iterable iterable) {
        // Lists answer from the last index; an empty list goes to IllegalStateHelper.throwEmpty.
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            IllegalStateHelper.throwEmpty();
            return null;
        }
        // Other iterables are walked to the end; an empty one fails on the first next() with
        // NoSuchElementException.
        Iterator it = iterable.iterator();
        Object next;
        do {
            next = it.next();
        } while (it.hasNext());
        return next;
    }

    /** Removes matching items after {@code end}, then every item from {@code start} up to {@code end}. */
    public static void removeMatchingRange(List list, ItemPredicate predicate, int start, int end) {
        // Works from the back so removals never shift indices still to visit; for example [a, b,
        // c, d, e] with start 1, end 3 and a predicate matching only e becomes [a, d], since the
        // item at end is never removed.
        for (int index = list.size() - 1; index > end; index--) {
            if (predicate.apply(list.get(index))) {
                list.remove(index);
            }
        }
        for (int index = end - 1; index >= start; index--) {
            list.remove(index);
        }
    }

    public static File writeCloudCopy(Context context, String qrId, String masterPath, Bitmap bitmap, int quality) {
        boolean recycled = bitmap.isRecycled();
        File failed = null;
        if (recycled) {
            // A recycled bitmap can no longer be compressed, so it is rejected before any file
            // work.
            Log.w("UploadDerivative", "skip: composite already recycled");
            return null;
        }
        File target = cloudCopyFile(context, qrId, masterPath);
        // Needs at least 1 GiB free; if the check itself fails, go ahead anyway.
        Object enoughSpace;
        try {
            enoughSpace = new StatFs(context.getFilesDir().getPath()).getAvailableBytes() >= 1073741824L;
        } catch (Throwable th) {
            enoughSpace = new Failure2(th);
        }
        Boolean assumeEnough = Boolean.TRUE;
        if (!(Boolean) (enoughSpace instanceof Failure2 ? assumeEnough : enoughSpace)) {
            Log.w("UploadDerivative", "skip: low storage, uploading master for ".concat(qrId));
            return null;
        }
        // Bytes go to yud's temporary file for target; target itself appears only through
        // yud.commit.
        File tempFile = yud.tempFileFor(target);
        FileOutputStream stream;
        Throwable error;
        try {
            stream = new FileOutputStream(tempFile);
        } catch (Throwable openError) {
            error = openError;
            tempFile.delete();
            LogHelper.warnWith("cloud copy failed, uploading master: ", error.getMessage(), "UploadDerivative");
            return failed;
        }
        try {
            // A false result from compress becomes an IOException so it takes the same cleanup
            // path as a write error.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)) {
                throw new IOException("JPEG encoder rejected the composite");
            }
            stream.flush();
        } catch (Throwable writeError) {
            try {
                throw writeError;
            } catch (Throwable rethrown) {
                // Whatever leaves closeFinally, including the rethrown write error, lands in
                // closeError, whose message is logged after the temp file is deleted.
                try {
                    CloseableUtils.closeFinally(stream, writeError);
                    throw rethrown;
                } catch (Throwable closeError) {
                    error = closeError;
                    tempFile.delete();
                    LogHelper.warnWith("cloud copy failed, uploading master: ", error.getMessage(), "UploadDerivative");
                    return failed;
                }
            }
        }
        try {
            // Closed before commit, so the file handed to yud.commit is no longer open for
            // writing.
            stream.close();
            if (!yud.commit(tempFile, target)) {
                throw new IOException("Could not commit derivative to " + target.getName());
            }
            // Sizes are logged in whole KiB by integer division, e.g. a 2,500,000-byte master
            // shows as 2441KB.
            Log.d("UploadDerivative",
                    "cloud copy q" + quality + " " + new File(masterPath).length() / 1024L + "KB -> " + target.length() / 1024L
                    + "KB (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
            return target;
        } catch (Throwable commitError) {
            error = commitError;
        }
        // Reached when closing, committing or logging throws; the temporary file is deleted before
        // null is returned.
        tempFile.delete();
        LogHelper.warnWith("cloud copy failed, uploading master: ", error.getMessage(), "UploadDerivative");
        return failed;
    }
}
