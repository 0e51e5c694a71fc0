/*
 * Supplies themed background drawing, an animated snackbar host and file helpers for a camera
 * capture flow. ThemedContainer fills its space with a box whose modifier comes from
 * themedBackground. That function derives a remembered four-color BackgroundColors from the app
 * theme and the ImageSource2 value, then paints it through a remembered draw lambda.
 * ObservedSnackbarPane reads the current message from fontCache, runs a keyed effect for it and
 * passes it to SnackbarPane, which keeps a remembered SnackbarState listing one fade entry per
 * message. createTempCameraFile names a sibling file next to the session's target, and commitFile
 * moves a file onto that target through moveFileOverwriting and then deletes its source path.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;

import com.ourbooth.app.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class ScreenHelpers2 {

    /**
     * leafHash serves as the change-flag mask and $changed as the defaults mask. Bit 2 means
     * modifier was omitted and bit 4 means visible was omitted; in those cases Default and true
     * are used instead.
     */
    public static final void ThemedContainer(final int leafHash, final int $changed, final ImageSource2 source, Composer composer, MergeableVisitor modifier, boolean visible) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(247730052);
        int dirty;
        // The caller's slot bits take precedence, and source is compared by ordinal only when
        // those bits are 0.
        if ((leafHash & 6) == 0) {
            dirty = (composerImpl.changed(source.ordinal()) ? 4 : 2) | leafHash;
        } else {
            dirty = leafHash;
        }
        int modifierDefault = $changed & 2;
        // An omitted argument gets both bits of its slot set (0x30 or 0x180), so no changed()
        // check is made for it.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((leafHash & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int visibleDefault = $changed & 4;
        if (visibleDefault != 0) {
            dirty |= 0x180;
        } else if ((leafHash & 0x180) == 0) {
            dirty |= composerImpl.changed(visible) ? 256 : 128;
        }
        // The body runs unless the 0x93 bits equal 146, that is, all three slots are unchanged and
        // bit 0 is clear. For example, a changed source (4) with an unchanged visible (128)
        // reaches themedBackground as 32 | 128 = 160.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.Default;
            }
            if (visibleDefault != 0) {
                visible = true;
            }
            // Source flags move to the second parameter slot expected by themedBackground
            BoxLayouts.box(0, composerImpl, themedBackground(dirty << 3 & 0x70 | dirty & 0x380, 0, source, composerImpl,
                    modifier.combineWith(SizeModifiers.fillMaxSize), visible));
        } else {
            composerImpl.skipToGroupEnd();
        }
        AfterPhotoScreen scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier and visible values along with both
            // original masks.
            scope.block = new ThemedContainerBlock(source, modifier, visible, leafHash, $changed, 1);
        }
    }

    /**
     * Only one message is passed in per call, but older messages stay in the remembered entry
     * list. The third flag slot reflects UrlUtils.NoContent rather than an argument.
     */
    public static final void SnackbarPane(final SnackbarMessage message, final MergeableVisitor modifier, Composer composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-977568115);
        int $changed2;
        if (($changed & 6) == 0) {
            $changed2 = (composerImpl.changed(message) ? 4 : 2) | $changed;
        } else {
            $changed2 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $changed2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $changed2 |= composerImpl.changedInstance(UrlUtils.NoContent) ? 256 : 128;
        }
        if (composerImpl.shouldExecute($changed2 & 1, ($changed2 & 0x93) != 146)) {
            String description = ThemeOverlayUtils.getStringResource(composerImpl, R.string.m3c_snackbar_pane_title);
            Object rememberedValue = composerImpl.rememberedValue();
            // The state is created once, with a fresh Object as lastMessage. No message equals
            // that sentinel, so the first composition always builds entries, even when the message
            // is null.
            if (rememberedValue == ComposerEmpty.Empty) {
                SnackbarState newState = new SnackbarState();
                rememberedValue = newState;
                newState.lastMessage = new Object();
                newState.entries = new ArrayList<>();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            SnackbarState snackbarState = (SnackbarState) rememberedValue;
            Object lastMessage = snackbarState.lastMessage;
            ArrayList entries = snackbarState.entries;
            // Entries are rebuilt only when the message differs from the last one seen. Otherwise
            // an empty group under another key keeps the group structure consistent.
            if (!Intrinsics.areEqual(message, lastMessage)) {
                composerImpl.startReplaceableGroup(1441886385);
                snackbarState.lastMessage = message;
                // Rebuild the animated entries so that the new message is among them
                ArrayList keys = new ArrayList<>(entries.size());
                int entryCount = entries.size();
                for (int index = 0; index < entryCount; index++) {
                    keys.add((SnackbarMessage) ((FadeInFadeOutAnimationItem) entries.get(index)).key);
                }
                ArrayList messages = new ArrayList<>(keys);
                // The new message is appended after the existing keys unless it is already
                // present, so order is preserved and no key appears twice. For example, entries
                // [A] with message B give [A, B], while message A again gives [A].
                if (!messages.contains(message)) {
                    messages.add(message);
                }
                entries.clear();
                // Nulls are filtered out, so a null message adds nothing: entries [A] with a null
                // message give [A] again.
                ArrayList nonNullMessages = new ArrayList<>(messages.size());
                int messageCount = messages.size();
                for (int index = 0; index < messageCount; index++) {
                    Object element = messages.get(index);
                    if (element != null) {
                        nonNullMessages.add(element);
                    }
                }
                int nonNullCount = nonNullMessages.size();
                for (int index = 0; index < nonNullCount; index++) {
                    SnackbarMessage currentMessage = (SnackbarMessage) nonNullMessages.get(index);
                    // Each entry's lambda receives its own message and the current one, plus the
                    // state and the pane description.
                    entries.add(new FadeInFadeOutAnimationItem(currentMessage, LambdaCache.composableLambda(-1952400805,
                            new ScreenContentLambda2(currentMessage, message, snackbarState, description), composerImpl)));
                }
                composerImpl.endScope(false);
            } else {
                composerImpl.startReplaceableGroup(1443889109);
                composerImpl.endScope(false);
            }
            MeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(ComposeDefaults.TOP_START, false);
            int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            MergeableVisitor materialized = LayoutHelper.resolveModifier(composerImpl, modifier);
            composerImpl.prepareNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.Constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetResolvedCompositionLocals, currentCompositionLocalScope);
            Integer keyHash = compoundKeyHash;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, keyHash);
            ComposeNodeSetters2.initNode(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, materialized);
            // Composing outside a recompose scope fails here. The scope is flagged and stored on
            // snackbarState so that holders of that state can reach it.
            AfterPhotoScreen recomposeScope = composerImpl.currentRecomposeScope();
            if (recomposeScope == null) {
                Preconditions.fail("no recompose scope found");
                return;
            }
            recomposeScope.flags |= 1;
            snackbarState.scope = recomposeScope;
            composerImpl.startReplaceableGroup(-1888182177);
            int itemCount = entries.size();
            for (int i2 = 0; i2 < itemCount; i2++) {
                FadeInFadeOutAnimationItem item = (FadeInFadeOutAnimationItem) entries.get(i2);
                SnackbarMessage message3 = (SnackbarMessage) item.key;
                Function3Like function3 = item.transition;
                // The movable group is keyed by the message, so an entry keeps its composed state
                // when its position in the list shifts.
                composerImpl.startMovableGroup(1325010085, message3);
                function3.invoke(LambdaCache.composableLambda(-1893791890, new ComposeContentLambda2(message3, 0), composerImpl),
                        composerImpl, Integer.valueOf(6));
                composerImpl.endScope(false);
            }
            // Closes the item group and then the box node.
            composerImpl.endScope(false);
            composerImpl.endScope(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        AfterPhotoScreen scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            scope2.block = new SnackbarPaneBlock(message, modifier, $changed, 24);
        }
    }

    /**
     * anyMap is the modifier and i is the defaults mask, in which bit 2 means the modifier was
     * omitted. threeArgFunction is always marked as settled (0x180). When the body runs, it is
     * replaced by UrlUtils.NoContent, which the restart block then carries forward.
     */
    public static final void ObservedSnackbarPane(final FontCache fontCache, MergeableVisitor anyMap, ThreeArgFunction threeArgFunction, Composer composer, int $changed, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1077081618);
        int $changed$iv;
        if (($changed & 6) == 0) {
            $changed$iv = (composerImpl.changed(fontCache) ? 4 : 2) | $changed;
        } else {
            $changed$iv = $changed;
        }
        int modifierDefault = i & 2;
        if (modifierDefault != 0) {
            $changed$iv |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $changed$iv |= composerImpl.changed(anyMap) ? 32 : 16;
        }
        int dirty = $changed$iv | 0x180;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                anyMap = ModifierCompanion.Default;
            }
            SnackbarMessage current = (SnackbarMessage) fontCache.currentResult.getValue();
            ScreenInsets localInsets = (ScreenInsets) composerImpl.consume(LocalSnackbarState.local);
            // The effect is rebuilt when the current message or the LocalSnackbarState value
            // changes, and runEffect is keyed on the message.
            boolean invalid = composerImpl.changed(current) | composerImpl.changedInstance(localInsets);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == ComposerEmpty.Empty) {
                effect = new ViewModelLambda(current, localInsets, null, 25);
                composerImpl.updateRememberedValue(effect);
            }
            SideEffects.runEffect(composerImpl, (BinaryLambda) effect, current);
            // The message is read again from currentResult. Masking with 0x3f0 drops bit 0 and the
            // message slot, so SnackbarPane checks the message itself while the modifier and
            // third-slot flags pass through unchanged.
            SnackbarPane((SnackbarMessage) fontCache.currentResult.getValue(), anyMap, composerImpl, dirty & 0x3f0);
            threeArgFunction = UrlUtils.NoContent;
        } else {
            composerImpl.skipToGroupEnd();
        }
        MergeableVisitor modifier = anyMap;
        ThreeArgFunction content = threeArgFunction;
        AfterPhotoScreen scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ObservedSnackbarPaneBlock(fontCache, modifier, content, $changed, i, 8);
        }
    }

    /**
     * An existing target is deleted first, and the result of that delete is ignored. File.renameTo
     * signals failure by returning false, which becomes a CodedException with code 1 and the
     * target's absolute path.
     */
    public static Uri moveFileOverwriting(File source, File target) throws CodedException {
        if (target.exists()) {
            target.delete();
        }
        if (source.renameTo(target)) {
            return Uri.fromFile(target);
        }
        throw new CodedException(new StringBuilder().append("Failed to overwrite the file: ").append(target.getAbsolutePath()).toString(), 1, null);
    }

    /**
     * This only builds a path and creates nothing on disk. The name is "CameraX", a random UUID
     * and the target's extension including the dot, so photo.jpg gives CameraX<uuid>.jpg in the
     * same directory. A name with no dot gets no extension.
     */
    public static File createTempCameraFile(PrintSession action) throws CodedException {
        try {
            // Keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            File photoFile = (File) action.file;
            String parent = photoFile.getParent();
            StringBuilder append = new StringBuilder("CameraX").append(UUID.randomUUID().toString());
            String fileName = photoFile.getName();
            int lastIndexOf = fileName.lastIndexOf('.');
            return new File(parent, append.append(lastIndexOf >= 0 ? fileName.substring(lastIndexOf) : "").toString());
        } catch (IOException e) {
            throw new CodedException("Failed to create temp file.", 1, e);
        }
    }

    /**
     * changed uses 0x70 as the source slot and 0x380 as the visible slot, and bit 2 of defaults
     * forces visible to true. Both the colors and the draw lambda are reused from the remembered
     * slots unless their inputs change.
     */
    public static final MergeableVisitor themedBackground(int changed, int defaults, ImageSource2 source, Composer composer, MergeableVisitor modifier, boolean visible) {
        if ((defaults & 2) != 0) {
            visible = true;
        }
        CompositionLocalKey themeLocal = LocalAppTheme.local;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        AppColors colors = ((SettingsHolder) composerImpl.consume(themeLocal)).colors;
        boolean colorsChanged = composerImpl.changed(colors);
        // XOR with 0x30 maps slot 16 (unchanged) to 32, slot 32 (changed) to 16 and slot 0
        // (unknown) to 48. Only an unknown or 64-flagged slot therefore exceeds 32 and triggers an
        // ordinal comparison, while a caller-marked change (32) invalidates directly.
        int sourceBits = changed & 0x70 ^ 0x30;
        boolean invalid = colorsChanged | (sourceBits > 32 && composerImpl.changed(source.ordinal()) || (changed & 0x30) == 32);
        Object remembered = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerEmpty.Empty;
        if (invalid || remembered == empty) {
            if (source == ImageSource2.CLASSIC_HOME) {
                long primaryContainer = colors.primaryContainer;
                long primary = colors.primary;
                long surface = colors.surface;
                int darkSurface;
                // The surface counts as dark when its luminance is below 0.5.
                if (ColorMath.luminance(surface) < 0.5F) {
                    darkSurface = 1;
                } else {
                    darkSurface = 0;
                }
                LongHolder background = new LongHolder();
                long start;
                // On a light surface the start color is primary. On a dark one it is a blend
                // toward primary: 34% from surface when primaryContainer is light, otherwise 36%
                // from primaryContainer.
                if (darkSurface == 0) {
                    start = primary;
                } else {
                    start = ColorMath.luminance(primaryContainer) > 0.5F
                            ? ColorMath.lerp(surface, primary, 0.34F)
                            : ColorMath.lerp(primaryContainer, primary, 0.36F);
                }
                background.value = start;
                // Pull the background towards primary until it contrasts enough
                for (int step = 0; step < 16; step++) {
                    // The test is contrast against surfaceContainerHighest at a 3.2 threshold.
                    // Once the threshold is met the value stops changing, and after 16 steps it is
                    // used whether or not the threshold was reached.
                    if (ContrastUtils.contrastRatio(colors.surfaceContainerHighest, background.value) < 3.2F) {
                        background.value = ColorMath.lerp(background.value, primary, 0.12F);
                    }
                }
                // The three accents come from readableColor against the final background, with
                // strengths 0.32, 0.35 and 0.62, and darkSurface decides which theme color each
                // one starts from.
                remembered = new BackgroundColors(background.value,
                        ContrastUtils.readableColor(background, colors, darkSurface != 0 ? surface : colors.onPrimaryContainer, 0.32F),
                        ContrastUtils.readableColor(background, colors, darkSurface != 0 ? colors.secondary : colors.secondaryContainer, 0.35F),
                        ContrastUtils.readableColor(background, colors, darkSurface != 0 ? primary : primaryContainer, 0.62F));
            } else {
                int hero;
                // EVENT_HERO and LOGIN_HERO use primaryContainer as the base, with
                // onPrimaryContainer as the only foreground. Every other source uses surface, with
                // onSurface and onSurfaceVariant as foregrounds.
                if (source != ImageSource2.EVENT_HERO && source != ImageSource2.LOGIN_HERO) {
                    hero = 0;
                } else {
                    hero = 1;
                }
                long base = hero != 0 ? colors.primaryContainer : colors.surface;
                List list;
                if (hero != 0) {
                    long onPrimaryContainer = colors.onPrimaryContainer;
                    list = ListHelpers.listOfOne(new ColorValues(onPrimaryContainer));
                } else {
                    ColorValues[] foregrounds = new ColorValues[2];
                    long onSurface = colors.onSurface;
                    foregrounds[0] = new ColorValues(onSurface);
                    long onSurfaceVariant = colors.onSurfaceVariant;
                    foregrounds[1] = new ColorValues(onSurfaceVariant);
                    list = ListHelpers.listOf(foregrounds);
                }
                // Hero sources blend each container color at strength 1.0, while others use 0.82,
                // 0.86 and 0.78 for the primary, secondary and tertiary containers.
                long first = ContrastUtils.blendedColor(base, list, colors.primaryContainer, hero != 0 ? 1.0F : 0.82F);
                long second = ContrastUtils.blendedColor(base, list, colors.secondaryContainer, hero != 0 ? 1.0F : 0.86F);
                long third = ContrastUtils.blendedColor(base, list, colors.tertiaryContainer, hero != 0 ? 1.0F : 0.78F);
                float amount;
                // amount is the lerp fraction from base toward each blended accent. Sources not
                // listed here, including the hero ones, get 1.0, while DASHBOARD_SETTINGS, for
                // example, mixes only 0.46 of the way.
                switch (source) {
                    case DASHBOARD_OVERVIEW:
                        amount = 0.6F;
                        break;
                    case DASHBOARD_EVENTS:
                    case DASHBOARD_HISTORY:
                        amount = 0.64F;
                        break;
                    case DASHBOARD_FRAMES:
                    case DASHBOARD_FILTERS:
                        amount = 0.72F;
                        break;
                    case DASHBOARD_SETTINGS:
                        amount = 0.46F;
                        break;
                    case DASHBOARD_ACCOUNT:
                        amount = 0.56F;
                        break;
                    case DASHBOARD_STUDIO:
                        amount = 0.82F;
                        break;
                    case LOGIN_FORM:
                        amount = 0.48F;
                        break;
                    default:
                        amount = 1.0F;
                        break;
                }
                long firstMixed = ColorMath.lerp(base, first, amount);
                long secondMixed = ColorMath.lerp(base, second, amount);
                long thirdMixed = ColorMath.lerp(base, third, amount);
                remembered = new BackgroundColors(base, firstMixed, secondMixed, thirdMixed);
            }
            // The new colors are stored only on this recompute path, so the next composition
            // reuses them until an input changes.
            composerImpl.updateRememberedValue(remembered);
        }
        BackgroundColors backgroundColors = (BackgroundColors) remembered;
        // The draw lambda is rebuilt under the same source test used for the colors, or when
        // backgroundColors differs from the previous value.
        boolean sourceOrColorsChanged = (sourceBits > 32 && composerImpl.changed(source.ordinal()) || (changed & 0x30) == 32)
                | composerImpl.changed(backgroundColors);
        boolean visibleChanged;
        // XOR with 0x180 maps slot 0 (unknown) to 384 and slot 512 to 896, the only values above
        // 256, so only those trigger a comparison of visible. A caller-marked change (256) counts
        // as changed directly.
        if (((changed & 0x380 ^ 0x180) <= 256 || !composerImpl.changed(visible)) && (changed & 0x180) != 256) {
            visibleChanged = false;
        } else {
            visibleChanged = true;
        }
        boolean drawInvalid = sourceOrColorsChanged | visibleChanged;
        Object drawBlock = composerImpl.rememberedValue();
        if (drawInvalid || drawBlock == empty) {
            drawBlock = new BackgroundDrawLambda(source, backgroundColors, visible, 2);
            composerImpl.updateRememberedValue(drawBlock);
        }
        return DrawModifiers.drawBehind(modifier, (UnaryLambda) drawBlock);
    }

    /**
     * The first translate centers a path that spans 0 to 1 on the origin. The path is then scaled
     * by f3 and f4, rotated by f5 degrees and finally moved to (f, f2), so f and f2 become the
     * center. The transformed path is stored paired with color j.
     */
    public static final void addPathShape(ArrayList list, ShapeSource shapeSource, float f, float f2, float f3, float f4, float f5, long j) {
        Path path = ShapePaths.toPath(shapeSource);
        Matrix matrix = new Matrix();
        matrix.setTranslate(-0.5f, -0.5f);
        matrix.postScale(f3, f4);
        matrix.postRotate(f5);
        matrix.postTranslate(f, f2);
        path.transform(matrix);
        list.add(new IntPair2(new PathShape(path), new ColorValues(j)));
    }

    /**
     * f3 scales both axes. Bit 64 of i marks f4 as omitted and sets the rotation to 0.
     */
    public static void addUniformScaledPath(ArrayList list, ShapeSource shapeSource, float f, float f2, float f3, float f4, long j, int i) {
        if ((i & 64) != 0) {
            f4 = 0.0f;
        }
        addPathShape(list, shapeSource, f, f2, f3, f3, f4, j);
    }

    /**
     * A failed move surfaces as the CodedException from moveFileOverwriting. The finally block
     * always attempts to delete file: after a successful rename nothing remains at that path, and
     * after a failed one the leftover file is removed.
     */
    public static void commitFile(File file, PrintSession action) throws CodedException {
        try {
            // Keeps the IOException handler reachable for the compiler
            if (false) {
                throw (IOException) null;
            }
            moveFileOverwriting(file, (File) action.file);
        } catch (IOException e) {
            throw new CodedException("Failed to write to OutputStream.", 1, null);
        } finally {
            file.delete();
        }
    }
}
