/*
 * Draws a history list, its entry cards and a recent-session preview tile as composable functions,
 * and decides by name or type whether a File is a composite output or an image. HistorySection
 * merges session and studio rows into one sorted list and hands it, with localised labels and a
 * shared save-request state, to a dialog; each card shows cached date and time text and animates
 * toward a smaller scale while pressed. Every composable keeps one order: fold argument bits into
 * flags, run the body only when impl.W returns true and otherwise call impl.Z, rebuild any slot
 * value from impl.R that equals ComposerEmpty.EMPTY and store it with impl.p0, then give the scope
 * from impl.v a restart object.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.data.database.StudioHistoryRow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class HistoryCardsKt {
    /**
     * Lower-case extensions without a dot; isImageFile lowercases before the lookup, so case in
     * file names does not matter.
     */
    public static final Set IMAGE_EXTENSIONS = ListUtils.toSet(new String[]{"jpg", "jpeg", "png", "webp"});
    public static final long CARD_ACCENT_COLOR = ColorUtils.fromArgb(4280032286L);
    public static final long CARD_BORDER_COLOR = ColorUtils.fromArgb(4279242770L);

    /**
     * When visible is false it draws nothing, attaching a restart object with trailing 0 and
     * returning; otherwise it builds the merged list, shows both dialogs and attaches the restart
     * object with trailing 1.
     */
    public static final void HistorySection(boolean visible, HistoryState section, String title, Function0 onAction, Function0 onItemClick, Composer composer, int changed) {
        section.getClass();
        List studioRows = section.studioRows;
        List sessions = section.sessions;
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.h0(721613164);
        // Each argument sets one of two bits in its own three-bit slot, picked by what impl.h or
        // impl.g returns: visible 4 or 2, section 32 or 16, title 256 or 128.
        int flags = changed | (impl.h(visible) ? 4 : 2) | (impl.g(section) ? 32 : 16) | (impl.g(title) ? 256 : 128);
        cu8 scope;
        HistorySectionRestart update;
        // Mask 0x2493 keeps bit 0 and the low bit of five slots; the test is false only when those
        // five are set and bit 0 is clear. If all three checks return false the arguments add 2,
        // 16 and 128, but bits 10 and 13 come only from changed, so with changed 0 the test is
        // still true.
        if (impl.W(flags & 1, (flags & 0x2493) != 9362)) {
            if (!visible) {
                scope = impl.v();
                if (scope != null) {
                    update = new HistorySectionRestart(visible, section, title, onAction, onItemClick, changed, 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            // Holds the save request read at the end of the body; created once from
            // RememberedState.create(null) and reused from the slot on later passes.
            Object cached = impl.R();
            ComposeIntrinsic empty = ComposerEmpty.EMPTY;
            if (cached == empty) {
                cached = RememberedState.create(null);
                impl.p0(cached);
            }
            tw6 mutableState = (tw6) cached;
            // The single | makes both impl.g calls run on every pass, so the number of calls never
            // depends on the first result.
            boolean changedKeys = impl.g(sessions) | impl.g(studioRows);
            Object items = impl.R();
            if (changedKeys || items == empty) {
                Iterable sessionIterable = (Iterable) sessions;
                ArrayList sessionModels = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(sessionIterable, 10));
                for (SessionEntity session : (Iterable<SessionEntity>) sessionIterable) {
                    sessionModels.add(new BoothKey(session));
                }
                Iterable studioIterable = (Iterable) studioRows;
                ArrayList studioModels = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(studioIterable, 10));
                for (StudioHistoryRow studioRow : (Iterable<StudioHistoryRow>) studioIterable) {
                    studioModels.add(new StudioHistoryItem(studioRow));
                }
                // Session entries come first in the concatenation and studio entries after, then
                // the whole list is ordered by the comparator from ComparatorFactory(25); the
                // result is stored and reused until a rebuild is triggered.
                items = ListUtils2.sortedWith(ListUtils2.plus(sessionModels, studioModels), new ComparatorFactory(25));
                impl.p0(items);
            }
            List historyItems = (List) items;
            // Labels are looked up on every pass and handed to the dialog content together with
            // the merged list and the shared save-request state.
            String detailTitle = LogUtil.getStringRes(impl, R.string.overview_session_detail_title);
            String pasPhotoLabel = LogUtil.getStringRes(impl, R.string.history_studio_mode_pas_photo);
            String photocardLabel = LogUtil.getStringRes(impl, R.string.history_studio_mode_photocard);
            String instantLabel = LogUtil.getStringRes(impl, R.string.history_studio_mode_instant);
            DialogHost.show(onAction, new FeatureFlags3(false, false, null, false, false, 229),
                    LambdaCache.create(789436163, new HistoryDialogContent(onItemClick, historyItems, detailTitle, pasPhotoLabel, photocardLabel, instantLabel, onAction, title, mutableState, 1), impl), impl, 438, 0);
            SaveRequest request = (SaveRequest) mutableState.getValue();
            Object onSave = impl.R();
            if (onSave == empty) {
                // Built only when the slot is EMPTY and read back unchanged on later passes.
                onSave = new StateResetCallback(onItemClick, mutableState, 22);
                impl.p0(onSave);
            }
            SaveRequestDialog.show(request, (Function0) onSave, impl, 0);
        } else {
            impl.Z();
        }
        scope = impl.v();
        if (scope == null) {
            return;
        }
        update = new HistorySectionRestart(visible, section, title, onAction, onItemClick, changed, 1);
        scope.d = update;
    }

    /**
     * Draws one session card; its preview state comes from ComposeStateKt.produce, given the
     * entity's local preview path, final grid path and a SessionPreviewLoader.
     */
    public static final void SessionCard(SessionEntity entity, Function0 onClick, MergeableVisitor modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.h0(-123467939);
        int flags = changed | (impl.g(entity) ? 4 : 2) | (impl.i(onClick) ? 32 : 16) | 0x180;
        boolean alwaysTrue = true;
        MergeableVisitor resolvedModifier;
        // With 0x180 always present, the test is false only when bits 1 and 4 are set and bit 0 is
        // clear; e.g. both checks returning false give 2|16|0x180, which masks to 146, so the test
        // is false unless changed sets bit 0.
        if (impl.W(flags & 1, (flags & 0x93) != 146)) {
            Context context = (Context) impl.k(AndroidCompositionLocals.LocalContext);
            boolean timestampChanged = impl.f(entity.getTimestamp());
            Object cached = impl.R();
            ComposeIntrinsic empty = ComposerEmpty.EMPTY;
            // The date and time pair is rebuilt only when impl.f returns true for the timestamp or
            // the slot is EMPTY, so formatting does not run on every pass.
            if (timestampChanged || cached == empty) {
                // A timestamp of zero or less yields a pair of nulls; a positive one gives day,
                // short month and four-digit year plus a separate 24-hour hours:minutes string,
                // both in the default locale.
                if (entity.getTimestamp() > 0L) {
                    String date = new SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                            .format(new Date(entity.getTimestamp()));
                    String time = new SimpleDateFormat("HH:mm", Locale.getDefault())
                            .format(new Date(entity.getTimestamp()));
                    cached = new IntPair2(date, time);
                } else {
                    cached = new IntPair2(null, null);
                }
                impl.p0(cached);
            }
            IntPair2 pair = (IntPair2) cached;
            String dateText = (String) pair.first;
            String timeText = (String) pair.second;
            String localPreviewPath = entity.getLocalPreviewPath();
            String finalGridPath = entity.getFinalGridPath();
            // True only when bits 1 to 3 read exactly 4, which impl.g(entity) returning true gives
            // when changed adds nothing to that slot.
            boolean entityChanged = (flags & 0xe) != 4 ? false : alwaysTrue;
            boolean contextChanged = impl.i(context) | entityChanged;
            Object lambda = impl.R();
            // The loader is rebuilt when impl.i returns true for the context or entityChanged
            // holds; otherwise the stored instance goes to produce.
            if (contextChanged || lambda == empty) {
                lambda = new SessionPreviewLoader(entity, context, null, 0);
                impl.p0(lambda);
            }
            tw6 previewState = ComposeStateKt.produce(null, localPreviewPath, finalGridPath, (BinaryLambda) lambda, impl, 6);
            Object callbackSource = impl.R();
            // StringBuilderFactory.create runs only when the slot is EMPTY; the same callback
            // feeds the press check and the clickable modifier.
            ActionCallback callback = (ActionCallback) (callbackSource == empty ? StringBuilderFactory.create(impl) : callbackSource);
            // Targets 0.97 while the press state reads true and 1.0 otherwise; the animated value
            // scales the card equally in x and y below.
            StateHolder5 pressScale = AnimationDefaults2.rememberFloatAnimation(((Boolean) PressStateKt.isPressed(callback, impl, 6).getValue()).booleanValue() ? 0.97F : 1.0F,
                    FontFactory.spring(0.5F, 0.0F, 6, null), "history_booth_card_press", impl, 3120, 20);
            MergeableVisitor base = ModifierCompanion.INSTANCE;
            MergeableVisitor padded = BorderColors.fillWidth(base, 1.0F);
            float scale = ((Number) pressScale.getValue()).floatValue();
            CardContainer.show(BeautyFilter.clickable(Transforms.scale(padded, scale, scale), callback, SelectionKey.create(false, 0L, null, 255), false, null, onClick, 28),
                    MediaFileUtils.iconSizeLarge, AudioPacketUtils.rememberTextMetrics(HistoryCardsKt.CARD_ACCENT_COLOR, 0L, impl, 6, 14), AudioPacketUtils.createDefaultPaint(0.0F, 62), null,
                    LambdaCache.create(-270485937, new ScreenContentLambda2(context, previewState, dateText, timeText, 3), impl), impl, 196608, 16);
            // The body never reads modifier: after a full run the restart object gets
            // ModifierCompanion.INSTANCE, after a skipped one the caller's modifier.
            resolvedModifier = base;
        } else {
            impl.Z();
            resolvedModifier = modifier;
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new ComposableSlotLambda(entity, onClick, resolvedModifier, changed, 28);
        }
    }

    /**
     * Same flow as SessionCard, but the content also shows a mode label, and the date and time
     * text comes from getStartedAt.
     */
    public static final void StudioHistoryCard(StudioHistoryRow row, Function0 onClick, MergeableVisitor modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.h0(-710659734);
        int flags = changed | (impl.g(row) ? 4 : 2) | (impl.i(onClick) ? 32 : 16) | 0x180;
        MergeableVisitor resolvedModifier;
        if (impl.W(flags & 1, (flags & 0x93) != 146)) {
            Context context = (Context) impl.k(AndroidCompositionLocals.LocalContext);
            String mode = row.getMode();
            int accentColor;
            int modeLabelRes;
            // Only the exact strings PAS_PHOTO and PHOTOCARD select their own accent and label;
            // every other mode takes the instant label and the third accent value.
            if (ObjectsUtil.areEqual(mode, "PAS_PHOTO")) {
                accentColor = -44197024;
                modeLabelRes = R.string.history_studio_mode_pas_photo;
            } else if (ObjectsUtil.areEqual(mode, "PHOTOCARD")) {
                accentColor = -44194528;
                modeLabelRes = R.string.history_studio_mode_photocard;
            } else {
                accentColor = -44192258;
                modeLabelRes = R.string.history_studio_mode_instant;
            }
            String modeLabel = StringBuilderAppender.stringInGroup(impl, accentColor, modeLabelRes, impl, false);
            boolean startedChanged = impl.f(row.getStartedAt());
            Object cached = impl.R();
            ComposeIntrinsic empty = ComposerEmpty.EMPTY;
            // Cached as in SessionCard, but keyed on impl.f of the start time; a start time of
            // zero or less gives null date and time.
            if (startedChanged || cached == empty) {
                if (row.getStartedAt() > 0L) {
                    String date = new SimpleDateFormat("d MMM yyyy", Locale.getDefault())
                            .format(new Date(row.getStartedAt()));
                    String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(row.getStartedAt()));
                    cached = new IntPair2(date, time);
                } else {
                    cached = new IntPair2(null, null);
                }
                impl.p0(cached);
            }
            IntPair2 pair = (IntPair2) cached;
            String dateText = (String) pair.first;
            String timeText = (String) pair.second;
            Object callbackSource = impl.R();
            ActionCallback callback = (ActionCallback) (callbackSource == empty ? StringBuilderFactory.create(impl) : callbackSource);
            StateHolder5 pressScale = AnimationDefaults2.rememberFloatAnimation(((Boolean) PressStateKt.isPressed(callback, impl, 6).getValue()).booleanValue() ? 0.97F : 1.0F,
                    FontFactory.spring(0.5F, 0.0F, 6, null), "history_studio_card_press", impl, 3120, 20);
            MergeableVisitor base = ModifierCompanion.INSTANCE;
            MergeableVisitor padded = BorderColors.fillWidth(base, 1.0F);
            float scale = ((Number) pressScale.getValue()).floatValue();
            CardContainer.show(BeautyFilter.clickable(Transforms.scale(padded, scale, scale), callback, SelectionKey.create(false, 0L, null, 255), false, null, onClick, 28),
                    MediaFileUtils.iconSizeLarge, AudioPacketUtils.rememberTextMetrics(HistoryCardsKt.CARD_ACCENT_COLOR, 0L, impl, 6, 14), AudioPacketUtils.createDefaultPaint(0.0F, 62), null,
                    LambdaCache.create(1881937756, new StudioComposables(row, context, modeLabel, dateText, timeText, 2), impl), impl, 196608, 16);
            resolvedModifier = base;
        } else {
            impl.Z();
            resolvedModifier = modifier;
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new ComposableSlotLambda(row, onClick, resolvedModifier, changed, 29);
        }
    }

    /**
     * Passes a show flag to VisibilityAnimator.show, with enter and exit transitions that each
     * combine a scale using factor 0.65 and a fade, their specs read from the motion settings.
     */
    public static final void AnimatedPanel(HistoryState section, boolean visible, Function0 onClick, MergeableVisitor modifier, String title, float progress, Composer composer, int changed) {
        section.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.h0(-1952336491);
        // Three-bit slots start at bit 1: section, visible, modifier and title fill slots 1, 2, 4
        // and 5, onClick's slot 3 gets no bits, and progress fills slot 6 on the next line.
        int flags = changed | (impl.g(section) ? 4 : 2) | (impl.h(visible) ? 32 : 16) | (impl.g(modifier) ? 2048 : 1024) | (impl.g(title) ? 16384 : 8192);
        int flags2 = (impl.d(progress) ? 131072 : 65536) | flags;
        boolean showPanel = true;
        if (impl.W(flags2 & 1, (0x12493 & flags2) != 74898)) {
            // The panel shows only when visible is true, the two row lists hold at least one entry
            // between them and the selection is non-empty; e.g. two sessions, no studio rows and
            // an empty selection give false.
            if (visible) {
                int size = section.sessions.size();
                if (section.studioRows.size() + size <= 0 || ((Collection) section.selection).isEmpty()) {
                    showPanel = false;
                }
            } else {
                showPanel = false;
            }
            CacheEntry key = ki6.a;
            VisibilityAnimator.show(showPanel, modifier, Scaler.enterScale(((SettingsHolder) impl.k(key)).motion.enterScaleSpec(), 0.65F, 0L, 4).plus(Scaler.enterFade(((SettingsHolder) impl.k(key)).motion.enterFadeSpec(), 2)),
                    Scaler.exitScale(((SettingsHolder) impl.k(key)).motion.exitScaleSpec(), 0.65F, 0L, 4).plus(Scaler.exitFade(((SettingsHolder) impl.k(key)).motion.exitFadeSpec(), 2)), null,
                    LambdaCache.create(-1666891843, new PanelContent(progress, 2, section, title, onClick), impl), impl, flags2 >> 6 & 0x70 | 0x30000, 16);
        } else {
            impl.Z();
        }
        cu8 scope = impl.v();
        if (scope != null) {
            scope.d = new AnimatedPanelRestart(section, visible, onClick, modifier, title, progress, changed);
        }
    }

    /**
     * Draws a preview tile sized from iconSize and scale, showing file or a bundled sample
     * drawable when file is null. Bits 0x10 and 0x20 of defaults mark pressed and onClick as
     * omitted, and the body then uses false and null for them.
     */
    public static final void RecentSessionPreview(File file, String style, float iconSize, float scale, boolean pressed, Function0 onClick, MergeableVisitor modifier, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.h0(-781327013);
        int flags = (impl.i(file) ? 4 : 2) | changed | (impl.g(style) ? 32 : 16) | (impl.d(iconSize) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            flags |= impl.d(scale) ? 2048 : 1024;
        }
        int defaultsPressed = defaults & 0x10;
        if (defaultsPressed != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= impl.h(pressed) ? 16384 : 8192;
        }
        int defaultsOnClick = defaults & 0x20;
        int flags2;
        Function0 clickHandler;
        if (defaultsOnClick != 0) {
            flags2 = flags | 0x30000;
            clickHandler = onClick;
        } else {
            clickHandler = onClick;
            flags2 = flags | (impl.i(onClick) ? 131072 : 65536);
        }
        int flags3 = flags2 | 0x180000;
        MergeableVisitor resolvedModifier;
        // Mask 0x92493 covers bit 0 and the low bit of slots 1 to 7; the test is false only when
        // all seven are set and bit 0 is clear.
        if (impl.W(flags3 & 1, (0x92493 & flags3) != 599186)) {
            if (defaultsPressed != 0) {
                pressed = false;
            }
            if (defaultsOnClick != 0) {
                clickHandler = null;
            }
            Context context = (Context) impl.k(AndroidCompositionLocals.LocalContext);
            Density density = (Density) impl.k(CompositionLocals2.LocalDensity);
            // Width is iconSize clamped to ICON_SIZE_RANGE, times scale, times 114; e.g. a clamped
            // size of 1 and scale 0.5 give 57.
            float cardWidth = ((Number) RangesKt.coerceIn(iconSize, ClassicLayoutHelper.ICON_SIZE_RANGE)).floatValue() * scale * 114.0F;
            int targetWidth = density.D0(cardWidth);
            if (targetWidth < 64) {
                targetWidth = 64;
            }
            String openLabel = LogUtil.getStringRes(impl, R.string.home_recent_session_open);
            String normalizedStyle = AppearanceOptions.resolveNonPillShapeName(style);
            CardShape shape = AppearanceOptions.toShape(normalizedStyle);
            // Scale is raised to at least 0.55 for the border only, so the border is max(1.5 ×
            // that scale, 1): scale 0.4 becomes 0.55, then 0.825, then 1.
            float clampedScale = !(scale < 0.55F) ? scale : 0.55F;
            float borderWidth = ((Dimension) RangesKt.coerceAtLeast(new Dimension(1.5F * clampedScale), new Dimension(1.0F))).value;
            float elevation;
            // Only shapes whose resolved name is in symmetricShapeNames get elevation, from the
            // unclamped scale as 6 × scale with a floor of 1: scale 0.1 gives 1 and scale 1 gives
            // 6; any other shape gets 0.
            if ((AppearanceOptions.symmetricShapeNames.contains(AppearanceOptions.resolveShapeName(normalizedStyle)) ? AppearanceOptions.toShape(normalizedStyle) : null) != null) {
                elevation = ((Dimension) RangesKt.coerceAtLeast(new Dimension(6.0F * scale), new Dimension(1.0F))).value;
            } else {
                elevation = 0.0F;
            }
            Object callbackSource = impl.R();
            ComposeIntrinsic empty = ComposerEmpty.EMPTY;
            ActionCallback callback = (ActionCallback) (callbackSource == empty ? StringBuilderFactory.create(impl) : callbackSource);
            StateHolder5 pressState = PressStateKt.isPressed(callback, impl, 6);
            // Targets 0.94 only when the pressed argument and the live press state are both true.
            StateHolder5 pressScale = AnimationDefaults2.rememberFloatAnimation(pressed && ((Boolean) pressState.getValue()).booleanValue() ? 0.94F : 1.0F,
                    FontFactory.spring(0.5F, 400.0F, 4, null), "portalPressScale", impl, 3120, 20);
            // A null file becomes the sample drawable's resource id, so PreviewImageContent always
            // receives a non-null source.
            Object fileOrDefault = file == null ? Integer.valueOf(R.drawable.filter_preview_sample) : file;
            b32 content = LambdaCache.create(918624195, new PreviewImageContent(fileOrDefault, targetWidth, context, pressed), impl);
            MergeableVisitor base = ModifierCompanion.INSTANCE;
            // Only with pressed true and a handler present does the tile become a clickable
            // surface that scales and carries a semantics block built from openLabel; otherwise a
            // plain surface of the same width is drawn without scaling.
            if (pressed && clickHandler != null) {
                impl.f0(-2083158513);
                long contentColor = ((SettingsHolder) impl.k(ki6.a)).colors.surfaceColor;
                StrokeSpec border = Strokes.of(borderWidth, ColorValues.withAlpha(0.36F, ColorValues.BASE_COLOR));
                MergeableVisitor padded = BorderColors.width(base, cardWidth);
                float floatValue = ((Number) pressScale.getValue()).floatValue();
                MergeableVisitor scaled = Transforms.scale(padded, floatValue, floatValue);
                boolean openChanged = impl.g(openLabel);
                Object onContent = impl.R();
                if (openChanged || onContent == empty) {
                    onContent = new DaoQueryFunction(openLabel, 23);
                    impl.p0(onContent);
                }
                // flags3 >> 15 & 0xe moves the onClick slot bits into slot 1, matching
                // clickHandler as the first argument.
                SurfaceCard.clickableSurface(clickHandler, SemanticsModifiers.semantics(scaled, true, (Function1) onContent), false, shape, contentColor, 0L, 0.0F, elevation, border, callback,
                        LambdaCache.create(106015285, new ScopeUpdateLambda(content, 12), impl), impl, flags3 >> 15 & 0xe | 0x30000000, 100);
                impl.r(false);
            } else {
                impl.f0(-2082518921);
                long contentColor = ((SettingsHolder) impl.k(ki6.a)).colors.surfaceColor;
                StrokeSpec border = Strokes.of(borderWidth, ColorValues.withAlpha(0.36F, ColorValues.BASE_COLOR));
                SurfaceCard.surface(BorderColors.width(base, cardWidth), shape, contentColor, 0L, 0.0F, elevation, border,
                        LambdaCache.create(813367932, new ScopeUpdateLambda(content, 11), impl), impl, 12582912, 24);
                impl.r(false);
            }
            resolvedModifier = base;
        } else {
            impl.Z();
            resolvedModifier = modifier;
        }
        cu8 scope = impl.v();
        if (scope != null) {
            // clickHandler and pressed carry their defaulted values here, and defaults is passed
            // unchanged, so a rerun defaults them again.
            scope.d = new RecentSessionPreviewRestart(file, style, iconSize, scale, pressed, clickHandler, resolvedModifier, changed, defaults);
        }
    }

    // True when the file is the given path or its name marks a layout, composite, print or grid output.
    public static final boolean isCompositeFile(File file, String path) {
        // A null or blank path skips the comparison; otherwise it is exact string equality with
        // getAbsolutePath, and any mismatch falls through to the name test.
        if (path == null || StringUtils.isBlank(path) || !ObjectsUtil.areEqual(file.getAbsolutePath(), path)) {
            String name = file.getName();
            name.getClass();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps lowercasing independent of the device locale; e.g. Print_Final.jpg
            // becomes print_final.jpg and matches the print_ prefix.
            String lowerName = StringBuilderHelper.lowercase(locale, name, locale);
            if (!IntParser.startsWith(lowerName, "layout_", false) && !IntParser.startsWith(lowerName, "composite_", false) && !IntParser.startsWith(lowerName, "print_", false)
                    && !StringUtils.endsWith(lowerName, "_grid", false)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isImageFile(File file) {
        // Directories, missing files and zero-byte files fail here before the extension is read.
        if (file.isFile() && file.length() > 0L) {
            String extension = FileCopier.extension(file);
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lowerExtension = extension.toLowerCase(locale);
            lowerExtension.getClass();
            // An extension JPG is lowercased to jpg and matches; gif is not in the set, so it
            // fails.
            if (IMAGE_EXTENSIONS.contains(lowerExtension)) {
                return true;
            }
        }
        return false;
    }
}
