/*
 * Builds the output-settings UI. It has a modal bottom sheet of motion options, shown only while
 * enabled, and settings rows. LabeledIconRow draws each row as an icon, title and scope label on a
 * rounded, themed surface. Every composable opens a restart group and packs per-argument change
 * flags into int masks. It runs its body only when shouldExecute allows, and otherwise skips to
 * the group end. It then closes the group and stores a restart object in the returned scope. Row
 * values are clamped before use (quality 70–100, speed 0.5–3.0, count 1–5) and held in remembered
 * state that is rebuilt when the clamped value changes. Two vector icons are built lazily and
 * cached in static fields.
 */
package unnamed;

import com.ourbooth.app.R;

import java.util.ArrayList;

public abstract class OutputSettingsComposables {
    /**
     * Cached celebration icon; null until getCelebrationIcon first builds it, then returned as is
     * on every later call.
     */
    public static VectorIcon celebrationIcon;

    /**
     * Shows the motion options as a modal bottom sheet whose body is a MotionOptionsContent, with
     * onDismiss as the sheet's dismiss callback; when enabled is false it draws nothing. i and i2
     * carry caller-supplied change bits that are ORed into the first two masks.
     */
    public static final void MotionOptionsSection(boolean enabled, int brMbps, int frameIntervalSec, String musicTitle, String musicSubtitle, String musicTag, String helpText, float slideshowSpeed, int slideshowCount, boolean optionFlag, ChangeHandler onBrMbpsChange, ChangeHandler onFrameIntervalChange, ChangeHandler onMusicTitleChange, ChangeHandler onMusicSubtitleChange, ChangeHandler onMusicTagChange, ChangeHandler onHelpTextChange, ChangeHandler onSlideshowSpeedChange, ChangeHandler onSlideshowCountChange, ActionHandler onDismiss, boolean inactive, boolean isSlowMotion, String captionText, ChangeHandler eventControls, UiComposer composer, int i, int i2) {
        ConfigRenderLambda restartBlock;
        RestartScope scopeUpdateScope;

        // Each getClass call throws NullPointerException on a null handler, so null callbacks fail
        // here before any group is started.
        onBrMbpsChange.getClass();
        onFrameIntervalChange.getClass();
        onMusicTitleChange.getClass();
        onMusicSubtitleChange.getClass();
        onMusicTagChange.getClass();
        onHelpTextChange.getClass();
        onSlideshowSpeedChange.getClass();
        onSlideshowCountChange.getClass();
        onDismiss.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1555991428);
        // Each tracked argument gets a two-bit slot whose upper bit means changed and lower bit
        // unchanged; for example an unchanged brMbps adds 16 and a changed one adds 32.
        int changed = i
                | (composerImpl.changedBoolean(enabled) ? 4 : 2)
                | (composerImpl.changedInt(brMbps) ? 32 : 16)
                | (composerImpl.changedInt(frameIntervalSec) ? 256 : 128)
                | (composerImpl.changedObject(musicTag) ? 131072 : 65536)
                | (composerImpl.changedObject(helpText) ? 1048576 : 524288)
                | (composerImpl.changedFloat(slideshowSpeed) ? 8388608 : 4194304)
                | (composerImpl.changedInt(slideshowCount) ? 67108864 : 33554432);
        int changed2 = i2
                | (composerImpl.changedInstance(onBrMbpsChange) ? 4 : 2)
                | (composerImpl.changedInstance(onFrameIntervalChange) ? 32 : 16)
                | (composerImpl.changedInstance(onMusicTagChange) ? 16384 : 8192)
                | (composerImpl.changedInstance(onHelpTextChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSlideshowSpeedChange) ? 1048576 : 524288)
                | (!composerImpl.changedInstance(onSlideshowCountChange) ? 4194304 : 8388608);
        // The onDismiss slot is computed only when the caller has left both of its bits
        // (0x6000000) clear in i2; otherwise the caller's value is kept.
        int changed3 = ((i2 & 0x6000000) == 0
                ? changed2 | (composerImpl.changedInstance(onDismiss) ? 67108864 : 33554432)
                : changed2)
                | (composerImpl.changedBoolean(inactive) ? 536870912 : 268435456);
        // changed4 has no caller bits and tracks only isSlowMotion, captionText and eventControls.
        int changed4 = (composerImpl.changedBoolean(isSlowMotion) ? 4 : 2)
                | (composerImpl.changedObject(captionText) ? 32 : 16)
                | (composerImpl.changedInstance(eventControls) ? 256 : 128);
        // Runs the body unless every tracked argument is unchanged
        if (composerImpl.shouldExecute(changed & 1, (changed & 0x2490093) != 38338706 || (changed3 & 0x12492013) != 306782226 || (changed4 & 0x93) != 146)) {
            // Not enabled: the group is closed here and the method returns early, so
            // endRestartGroup runs exactly once on every path; the restart object gets 0 as its
            // last argument instead of the 1 used at the end.
            if (!enabled) {
                scopeUpdateScope = composerImpl.endRestartGroup();
                if (scopeUpdateScope != null) {
                    restartBlock = new ConfigRenderLambda(enabled, brMbps, frameIntervalSec, musicTitle, musicSubtitle, musicTag, helpText, slideshowSpeed, slideshowCount, optionFlag, onBrMbpsChange, onFrameIntervalChange, onMusicTitleChange, onMusicSubtitleChange, onMusicTagChange, onHelpTextChange, onSlideshowSpeedChange, onSlideshowCountChange, onDismiss, inactive, isSlowMotion, captionText, eventControls, i, i2, 0);
                    scopeUpdateScope.updateBlock = restartBlock;
                    return;
                }
                return;
            }
            // The sheet state is remembered through the composer, and the container colour is the
            // sheetBackground of the AppTheme currently provided by LocalAppTheme.
            SheetStateHolder sheetState = BottomSheets.rememberSheetState(composerImpl);
            long containerColor = ((AppTheme) composerImpl.consume(LocalAppTheme.local)).colors.sheetBackground;
            // The sheet body is a composable lambda under a fixed key that captures the tracked
            // values and their handlers.
            ComposableContent content = ComposableLambdaFactory.create(-1578402718, new MotionOptionsContent(inactive, captionText, brMbps, onBrMbpsChange, frameIntervalSec, onFrameIntervalChange, musicTag, helpText, onMusicTagChange, onHelpTextChange, slideshowSpeed, slideshowCount, onSlideshowSpeedChange, onSlideshowCountChange, onDismiss, eventControls, isSlowMotion), composerImpl);
            // changed3 >> 24 & 0xe moves the onDismiss slot into the low bits: unchanged 33554432
            // (2^25) becomes 2, changed 67108864 (2^26) becomes 4.
            BottomSheets.modalSheet(onDismiss, null, sheetState, 0.0f, false, null, containerColor, 0L, 0L, SharedComposables.sheetDecoration, null, null, content, composerImpl, changed3 >> 24 & 0xe, 3078, 7098);
        } else {
            // The group's existing content is kept without re-running the body.
            composerImpl.skipToGroupEnd();
        }
        scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // A restart object holding every argument and both original caller masks becomes the
        // scope's updateBlock; the last argument 1 marks this path as distinct from the early
        // return.
        restartBlock = new ConfigRenderLambda(enabled, brMbps, frameIntervalSec, musicTitle, musicSubtitle, musicTag, helpText, slideshowSpeed, slideshowCount, optionFlag, onBrMbpsChange, onFrameIntervalChange, onMusicTitleChange, onMusicSubtitleChange, onMusicTagChange, onHelpTextChange, onSlideshowSpeedChange, onSlideshowCountChange, onDismiss, inactive, isSlowMotion, captionText, eventControls, i, i2, 1);
        scopeUpdateScope.updateBlock = restartBlock;
    }

    /**
     * Draws a card with corner radius 28 in the theme's cardBackground, whose content is an
     * IconRowContent built from content, icon, description and accessibilityContentDescription.
     * Argument order is unusual: the caller mask comes first and the composer sits between content
     * and icon.
     */
    public static final void LabeledIconRow(int i, ComposableContent content, UiComposer composer, VectorIcon icon, String description, String accessibilityContentDescription) {
        int i2;
        description.getClass();
        accessibilityContentDescription.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(916017620);
        // If the caller has already set description's slot (bit 4 or 2 of i), that value is kept
        // instead of asking the composer.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedObject(description) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        i2 |= composerImpl.changedObject(accessibilityContentDescription) ? 32 : 16;
        i2 |= composerImpl.changedObject(icon) ? 256 : 128;
        // content gets no slot computed here; every caller shown passes 3072, which presets bit
        // 1024. So with description, accessibilityContentDescription and icon unchanged, i2 &
        // 0x493 = 2+16+128+1024 = 1170 and the body may skip.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            Surfaces.surface(null, CornerShapes.rounded(28.0f), ((AppTheme) composerImpl.consume(LocalAppTheme.local)).colors.cardBackground, 0L, 0.0f, 0.0f, null,
                    ComposableLambdaFactory.create(-968218791, new IconRowContent(content, icon, description, accessibilityContentDescription, 3), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart object receives the original i, not i2, together with all four values.
            scopeUpdateScope.updateBlock = new IconRowRestart(i, 7, description, accessibilityContentDescription, icon, content);
        }
    }

    /**
     * Shows a labeled row with the slow-motion video icon, whose body is a ScreenContentLambda2
     * holding the normalized quality and bitrate labels and their two change handlers.
     */
    public static final void SlowMotionOption(String quality, String bitrate, ChangeHandler onQualityChange, ChangeHandler onBitrateChange, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(243856131);
        int i2 = i
                | (composerImpl.changedObject(quality) ? 4 : 2)
                | (composerImpl.changedObject(bitrate) ? 32 : 16)
                | (composerImpl.changedInstance(onQualityChange) ? 256 : 128)
                | (composerImpl.changedInstance(onBitrateChange) ? 2048 : 1024);
        // Slots are quality 2/4, bitrate 16/32, onQualityChange 128/256 and onBitrateChange
        // 1024/2048; all unchanged gives i2 & 0x493 = 1170, which allows a skip.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // The row shows the strings returned by VideoSettingsValidator, not the raw arguments.
            String qualityLabel = VideoSettingsValidator.normalizeQuality(quality);
            String bitrateLabel = VideoSettingsValidator.normalizeBitrate(bitrate);
            String title = LogUtil.getStringRes(composerImpl, R.string.settings_live_photo_quality_custom_title);
            String scopeLabel = LogUtil.getStringRes(composerImpl, R.string.output_motion_event_scope);
            // The icon is built once and cached
            VectorIcon icon = VideoIconCache.slowMotionVideo;
            if (icon == null) {
                // The builder uses a 24 by 24 size and viewport; every subpath below is drawn into
                // one ClearCuts node list.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SlowMotionVideo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int pathFillType = PathDefaults.defaultFillType;
                SolidFill fill = new SolidFill(Color3.defaultFill);
                ClearCuts path = new ClearCuts(1, (byte) 0);
                path.moveTo(13.05f, 9.79f);
                path.lineTo(10.0f, 7.5f);
                path.verticalLineToRelative(9.0f);
                Interpolator2.relativeLineThenLineAndClose(path, 3.05f, -2.29f, 16.0f, 12.0f);
                path.moveTo(13.05f, 9.79f);
                path.lineTo(10.0f, 7.5f);
                path.verticalLineToRelative(9.0f);
                Interpolator2.relativeLineThenLineAndClose(path, 3.05f, -2.29f, 16.0f, 12.0f);
                path.moveTo(13.05f, 9.79f);
                path.lineTo(10.0f, 7.5f);
                path.verticalLineToRelative(9.0f);
                Interpolator2.relativeLineThenLineAndClose(path, 3.05f, -2.29f, 16.0f, 12.0f);
                path.moveTo(11.0f, 4.07f);
                path.lineTo(11.0f, 2.05f);
                path.curveToRelative(-2.01f, 0.2f, -3.84f, 1.0f, -5.32f, 2.21f);
                path.lineTo(7.1f, 5.69f);
                path.curveToRelative(1.11f, -0.86f, 2.44f, -1.44f, 3.9f, -1.62f);
                Interpolator2.closeThenMoveAndLine(path, 5.69f, 7.1f, 4.26f, 5.68f);
                path.curveTo(3.05f, 7.16f, 2.25f, 8.99f, 2.05f, 11.0f);
                path.horizontalLineToRelative(2.02f);
                path.curveToRelative(0.18f, -1.46f, 0.76f, -2.79f, 1.62f, -3.9f);
                Interpolator2.closeThenMoveAndLine(path, 4.07f, 13.0f, 2.05f, 13.0f);
                path.curveToRelative(0.2f, 2.01f, 1.0f, 3.84f, 2.21f, 5.32f);
                path.lineToRelative(1.43f, -1.43f);
                path.curveToRelative(-0.86f, -1.1f, -1.44f, -2.43f, -1.62f, -3.89f);
                path.close();
                path.moveTo(5.68f, 19.74f);
                path.curveTo(7.16f, 20.95f, 9.0f, 21.75f, 11.0f, 21.95f);
                path.verticalLineToRelative(-2.02f);
                path.curveToRelative(-1.46f, -0.18f, -2.79f, -0.76f, -3.9f, -1.62f);
                path.lineToRelative(-1.42f, 1.43f);
                path.close();
                path.moveTo(22.0f, 12.0f);
                path.curveToRelative(0.0f, 5.16f, -3.92f, 9.42f, -8.95f, 9.95f);
                path.verticalLineToRelative(-2.02f);
                path.curveTo(16.97f, 19.41f, 20.0f, 16.05f, 20.0f, 12.0f);
                path.reflectiveCurveToRelative(-3.03f, -7.41f, -6.95f, -7.93f);
                path.lineTo(13.05f, 2.05f);
                path.curveTo(18.08f, 2.58f, 22.0f, 6.84f, 22.0f, 12.0f);
                path.close();
                // Because all subpaths share one path object, they are added as a single path with
                // the default solid fill.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                icon = builder.build();
                VideoIconCache.slowMotionVideo = icon;
            }
            // 3072 presets the content slot that LabeledIconRow's skip check expects.
            LabeledIconRow(3072, ComposableLambdaFactory.create(-821895147, new ScreenContentLambda2(16, qualityLabel, onQualityChange, bitrateLabel, onBitrateChange, false), composerImpl), composerImpl, icon, title, scopeLabel);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new ComposeLambdaWrapper2(i, 22, quality, bitrate, onQualityChange, onBitrateChange);
        }
    }

    /**
     * Draws a surface with corner radius 20 in placeholderBackground holding the shared
     * placeholder content. With no arguments of its own, only the caller mask decides, and i == 0
     * is the only value that lets the body skip.
     */
    public static final void EmptyPlaceholder(UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-464452638);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            long background = ((AppTheme) composerImpl.consume(LocalAppTheme.local)).colors.placeholderBackground;
            Surfaces.surface(null, CornerShapes.rounded(20.0f), background, 0L, 0.0f, 0.0f, null, SharedComposables.placeholderContent, composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new IndexedFactory(i, 4);
        }
    }

    /**
     * Shows a quality row whose body is a QualityContent built from the clamped quality, its
     * remembered state and onQualityChange; isCloud picks the cloud or local strings and icon. Bit
     * 4 of defaults means isCloud was not supplied and is treated as false.
     */
    public static final void QualityOption(int quality, ChangeHandler onQualityChange, boolean isCloud, UiComposer composer, int i, int defaults) {
        onQualityChange.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2048720652);
        int i2 = (composerImpl.changedInt(quality) ? 4 : 2) | i | (composerImpl.changedInstance(onQualityChange) ? 32 : 16);
        // When isCloud is defaulted, both bits of its slot (0x180) are set, so bit 128 matches the
        // unchanged pattern in the 0x93 check.
        int useDefault = defaults & 4;
        if (useDefault != 0) {
            i2 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i2 |= composerImpl.changedBoolean(isCloud) ? 256 : 128;
        }
        // The body may skip when i2 & 0x93 equals 2+16+128 = 146, meaning quality, onQualityChange
        // and isCloud are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            if (useDefault != 0) {
                isCloud = false;
            }
            // Quality is clamped to 70–100: 55 becomes 70, 120 becomes 100, and 85 stays 85.
            int raw = MathUtilsKt.coerceIn(quality, 70, 100);
            // The state is recreated, seeded with raw, when raw differs from the previous run or
            // nothing is remembered yet (ComposerEmpty.marker); otherwise the remembered state is
            // reused.
            boolean rawChanged = composerImpl.changedInt(raw);
            Object obj = composerImpl.rememberedValue();
            MutableValueState state = (MutableValueState) (rawChanged || obj == ComposerEmpty.marker ? Easing.stateOf(raw, composerImpl) : obj);
            String unit = LogUtil.getStringRes(composerImpl, isCloud ? R.string.media_cloud_quality : R.string.media_output_quality);
            String metric = LogUtil.getStringRes(composerImpl, isCloud ? R.string.output_cloud_scope : R.string.output_local_scope);
            VectorIcon metricIcon = isCloud ? PhotoIcons.cloudUploadIcon() : OutputIcons.localIcon();
            LabeledIconRow(3072, ComposableLambdaFactory.create(-1231374918, new QualityContent(unit, state, raw, onQualityChange), composerImpl), composerImpl, metricIcon, unit, metric);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart keeps the original quality and defaults, so the clamp and the isCloud
            // default are applied again on every rerun.
            scopeUpdateScope.updateBlock = new QualityRestart(quality, onQualityChange, isCloud, i, defaults, 1);
        }
    }

    /**
     * Shows the slideshow row, whose body is a SlideshowSettingsContent with the clamped speed,
     * its remembered state and the clamped count, plus both handlers.
     */
    public static final void SlideshowSpeedOption(float speed, int count, ChangeHandler onSpeedChange, ChangeHandler onCountChange, UiComposer composer, int i) {
        onSpeedChange.getClass();
        onCountChange.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-20970488);
        int i2 = i
                | (composerImpl.changedFloat(speed) ? 4 : 2)
                | (composerImpl.changedInt(count) ? 32 : 16)
                | (composerImpl.changedInstance(onSpeedChange) ? 256 : 128)
                | (composerImpl.changedInstance(onCountChange) ? 2048 : 1024);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // Non-finite speeds fall back to 0.75
            float clampedSpeed = Math.abs(speed) <= Float.MAX_VALUE ? MathUtilsKt.coerceInFloat(speed, 0.5f, 3.0f) : 0.75f;
            // Finite speeds clamp to 0.5–3.0, so 4.2 becomes 3.0 and 0.2 becomes 0.5. Count clamps
            // to 1–5, so 0 becomes 1 and 9 becomes 5.
            int clampedCount = MathUtilsKt.coerceIn(count, 1, 5);
            boolean speedChanged = composerImpl.changedFloat(clampedSpeed);
            Object obj = composerImpl.rememberedValue();
            // The speed state is recreated from clampedSpeed whenever the clamped value changes or
            // nothing is remembered yet.
            MutableValueState speedState = (MutableValueState) (speedChanged || obj == ComposerEmpty.marker ? Easing.stateOf(clampedSpeed, composerImpl) : obj);
            String speedLabel = LogUtil.getStringRes(composerImpl, R.string.output_slideshow_speed_label);
            String sectionTitle = LogUtil.getStringRes(composerImpl, R.string.output_slideshow_section);
            String scopeLabel = LogUtil.getStringRes(composerImpl, R.string.output_slideshow_scope);
            VectorIcon icon = SlideshowIcons.slideshowIcon();
            LabeledIconRow(3072, ComposableLambdaFactory.create(-1018213862, new SlideshowSettingsContent(speedLabel, speedState, clampedSpeed, onSpeedChange, clampedCount, onCountChange), composerImpl), composerImpl, icon, sectionTitle, scopeLabel);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart keeps the raw speed and count, so clamping is redone on each run.
            scopeUpdateScope.updateBlock = new SlideshowRestart(speed, count, onSpeedChange, onCountChange, i);
        }
    }

    /**
     * Shows text on a surface with corner radius 16 in sectionBackground. The body runs unless
     * bits 0–1 of i2 equal 2, which means text is unchanged and bit 0 is clear.
     */
    public static final void SectionTitle(String text, UiComposer composer, int i) {
        int i2;
        text.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(13076176);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedObject(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Surfaces.surface(null, CornerShapes.rounded(16.0f), ((AppTheme) composerImpl.consume(LocalAppTheme.local)).colors.sectionBackground, 0L, 0.0f, 0.0f, null,
                    ComposableLambdaFactory.create(1008207189, new TextContent(text, 11), composerImpl), composerImpl, 12582912, 121);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new TextRestart(text, i, 3);
        }
    }

    /**
     * Returns the cached celebration icon, building it on first use from five filled subpaths in a
     * 24×24 viewport. The first subpath is a raw node list (move, two relative lines, close); the
     * other four come from ClearCuts builders started by Interpolator2 helpers. Each subpath is
     * added separately with its own SolidFill of the same default colour.
     */
    public static final VectorIcon getCelebrationIcon() {
        VectorIcon cached = celebrationIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Celebration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

        int pathFillType = PathDefaults.defaultFillType;
        long color = Color3.defaultFill;
        SolidFill solidColor = new SolidFill(color);
        // 32 is only an initial capacity; four nodes are added.
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new MoveToNode(2.0f, 22.0f));
        arrayList.add(new RelativeLineToNode(14.0f, -5.0f));
        arrayList.add(new RelativeLineToNode(-9.0f, -9.0f));
        arrayList.add(ClosePath.INSTANCE);
        ImageVectorBuilder.addPath(builder, arrayList, 0, solidColor);
        SolidFill solidColor2 = new SolidFill(color);
        ClearCuts pathParser = Interpolator2.startMoveThenRelativeLine(14.53f, 12.53f, 5.59f, -5.59f);
        pathParser.curveToRelative(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f);
        pathParser.lineToRelative(0.59f, 0.59f);
        pathParser.lineToRelative(1.06f, -1.06f);
        pathParser.lineToRelative(-0.59f, -0.59f);
        pathParser.curveToRelative(-1.07f, -1.07f, -2.82f, -1.07f, -3.89f, 0.0f);
        Interpolator2.relativeLineThenLineAndClose(pathParser, -5.59f, 5.59f, 14.53f, 12.53f);
        ImageVectorBuilder.addPath(builder, pathParser.nodes, 0, solidColor2);
        SolidFill solidColor3 = new SolidFill(color);
        ClearCuts pathParser2 = Interpolator2.startMoveThenLine(10.06f, 6.88f, 9.47f, 7.47f);
        pathParser2.lineToRelative(1.06f, 1.06f);
        pathParser2.lineToRelative(0.59f, -0.59f);
        pathParser2.curveToRelative(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f);
        pathParser2.lineToRelative(-0.59f, -0.59f);
        pathParser2.lineTo(9.47f, 4.53f);
        pathParser2.lineToRelative(0.59f, 0.59f);
        pathParser2.curveTo(10.54f, 5.6f, 10.54f, 6.4f, 10.06f, 6.88f);
        pathParser2.close();
        ImageVectorBuilder.addPath(builder, pathParser2.nodes, 0, solidColor3);
        SolidFill solidColor4 = new SolidFill(color);
        ClearCuts pathParser3 = Interpolator2.startMoveThenRelativeLine(17.06f, 11.88f, -1.59f, 1.59f);
        pathParser3.lineToRelative(1.06f, 1.06f);
        pathParser3.lineToRelative(1.59f, -1.59f);
        pathParser3.curveToRelative(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f);
        pathParser3.lineToRelative(1.61f, 1.61f);
        pathParser3.lineToRelative(1.06f, -1.06f);
        pathParser3.lineToRelative(-1.61f, -1.61f);
        pathParser3.curveTo(19.87f, 10.81f, 18.13f, 10.81f, 17.06f, 11.88f);
        pathParser3.close();
        ImageVectorBuilder.addPath(builder, pathParser3.nodes, 0, solidColor4);
        SolidFill solidColor5 = new SolidFill(color);
        ClearCuts pathParser4 = Interpolator2.startMoveThenRelativeLine(15.06f, 5.88f, -3.59f, 3.59f);
        pathParser4.lineToRelative(1.06f, 1.06f);
        pathParser4.lineToRelative(3.59f, -3.59f);
        pathParser4.curveToRelative(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f);
        pathParser4.lineToRelative(-1.59f, -1.59f);
        pathParser4.lineToRelative(-1.06f, 1.06f);
        pathParser4.lineToRelative(1.59f, 1.59f);
        pathParser4.curveTo(15.54f, 4.6f, 15.54f, 5.4f, 15.06f, 5.88f);
        pathParser4.close();
        ImageVectorBuilder.addPath(builder, pathParser4.nodes, 0, solidColor5);
        // The built icon is stored before returning, so later calls take the early return.
        VectorIcon icon = builder.build();
        celebrationIcon = icon;
        return icon;
    }
}
