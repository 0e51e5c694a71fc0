/*
 * Builds the camera-source selection screen and two list helpers. CameraSourcePicker lays out a
 * centered column with a header, three CameraSourceOption cards for the built-in, USB and DSLR
 * sources, and a footnote, using Indonesian or English texts by flag. Each card's click calls
 * onSelect through a remembered action. filterCameras narrows SearchEntry items by category and
 * query terms, and relativeTo rewrites a dotted ItemRecord path relative to a base. Both
 * composables register restart actions that call them again with their original arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CameraSourceUi {
    /**
     * Draws one selectable source card whose container color springs between primaryContainer and
     * surfaceContainer, with a 2-unit primary border when selected and a 1-unit outlineVariant
     * border otherwise.
     */
    public static final void CameraSourceOption(ImageVector icon, String title, String subtitle, boolean selected, String badge, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1799869057);
        // Each argument adds one of two flag bits, the higher one when the composer reports a
        // change; for example, a changed title gives 32 and an unchanged one 16. onClick is
        // compared by instance.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(subtitle) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changed(badge) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        // The body is skipped only when the masked bits equal 599186, the pattern in which every
        // argument took its unchanged bit and bit 0 is clear; a changed selected flag sets 2048
        // instead of 1024, so the masked value loses 1024 and no longer matches.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            long targetColor;
            if (selected) {
                composerImpl.startReplaceGroup(-1197642991);
                targetColor = AppTheme.colors(composerImpl).primaryContainer;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1197640972);
                targetColor = AppTheme.colors(composerImpl).surfaceContainer;
                composerImpl.endGroup(false);
            }
            // The selection change fades the container color toward its new target instead of
            // jumping; camColor only labels the animation.
            StateHolder5 animatedColor = ColorAnimations.animateColorAsState(targetColor, AnimationSpecs.spring(0.0F, 400.0F, 5, null), "camColor", composerImpl, 432, 8);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            float borderWidth = 1.0F;
            Modifier modifier = Modifier2.fillMaxWidth(companion, 1.0F);
            CornerShape shape = RoundedShapes.of(20.0F);
            // Reading the animated state here makes the card recompose as the color moves toward
            // its target.
            CardColorSet cardColors = CardColorDefaults.colors(((ColorValues) animatedColor.getValue()).value, composerImpl, 0);
            if (selected) {
                borderWidth = 2.0F;
            }
            long borderColor;
            if (selected) {
                composerImpl.startReplaceGroup(-1197623512);
                borderColor = AppTheme.colors(composerImpl).primary;
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1197618833);
                borderColor = AppTheme.colors(composerImpl).outlineVariant;
                composerImpl.endGroup(false);
            }
            // Card's flags come from dirty >> 18 & 0xe: a changed onClick gives 1048576 >> 18 = 4,
            // an unchanged one gives 524288 >> 18 = 2, and the mask keeps just that bit for Card's
            // first argument. The card body is a remembered composable lambda built from icon,
            // subtitle, title, badge and selected.
            CardComposables.Card(onClick, modifier, true, shape, cardColors, null, BorderStrokes.of(borderWidth, borderColor),
                    ComposableLambdaKt.rememberComposableLambda(-1427055048, new PrinterScreenContent(3, icon, subtitle, title, badge, selected), composerImpl), composerImpl,
                    dirty >> 18 & 0xe | 0x6000030, 160);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, its block calls this method again with the original changed
        // value, not dirty, so the flags are worked out afresh.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new OptionRestartAction(icon, title, subtitle, selected, badge, onClick, changed, 1);
        }
    }

    /**
     * selectedSource and onSelect are null-checked first; selectedSource is matched by exact,
     * case-sensitive equals against BUILTIN, USB and DSLR, so any other value leaves every card
     * unselected.
     */
    public static final void CameraSourcePicker(int changed, Composer composer, Function1 onSelect, String selectedSource, boolean indonesian) {
        selectedSource.getClass();
        onSelect.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(986031531);
        // Flags: selectedSource adds 4 or 2, indonesian 32 or 16, and onSelect 256 or 128; the
        // body is skipped only when the masked bits equal 146, the all-unchanged pattern with bit
        // 0 clear.
        int dirty = changed | (composerImpl.changed(selectedSource) ? 4 : 2) | (composerImpl.changed(indonesian) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The column fills the width with 32 units of padding and centers its children on both
            // axes.
            Modifier columnModifier = PaddingKt.paddingWithDefaults(Modifier2.FILL_MAX_WIDTH, 32.0F, 0.0F, 2);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionRef locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = LayoutHelper.materialize(composerImpl, columnModifier);
            LayoutNodes.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_KEY_HASH, keyHashValue);
            ComposeNodeSetters2.commitKeyHash(composerImpl);
            ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SET_MODIFIER, materialized);
            ImageVector headerIcon = IconCache.get();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            IconKt.Icon(headerIcon, null, Modifier2.size(companion, 48.0F), AppTheme.colors(composerImpl).primary, composerImpl, 432, 0);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(companion, 20.0F));
            String heading = indonesian ? "Sumber Kamera" : "Camera Source";
            TextStyle2 headingStyle = AppTheme.typography(composerImpl).headlineSmall;
            TextComposables.Text(heading, null, 0L, 0L, FontFactory.BOLD, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, headingStyle, composerImpl, 1572864, 0, 129982);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(companion, 8.0F));
            String description = indonesian ? "Pilih kamera yang terhubung ke perangkat" : "Choose the camera connected to your device";
            TextStyle2 descriptionStyle = AppTheme.typography(composerImpl).bodyMedium;
            TextComposables.Text(description, null, AppTheme.colors(composerImpl).onSurfaceVariant, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 0, 0, 130042);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(companion, 28.0F));
            ImageVector builtInIcon = BuiltInCameraIcon.get();
            String builtInTitle = indonesian ? "Kamera Bawaan" : "Built-in Camera";
            String builtInSubtitle = indonesian ? "Aktif untuk uji coba & semua paket" : "Available during trial and on all plans";
            boolean builtInSelected = selectedSource.equals("BUILTIN");
            // onSelectBits is 256 only when onSelect changed, and then all three click actions are
            // rebuilt; otherwise each action is reused from its remembered slot, or created when
            // that slot is still empty on first composition.
            int onSelectBits = dirty & 0x380;
            int builtInInvalid = onSelectBits == 256 ? 1 : 0;
            Object builtInClick = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.VALUE;
            if (builtInInvalid != 0 || builtInClick == empty) {
                // Each card wraps the same onSelect in a SourceSelectAction with its own variant
                // number: 20 here, 21 for USB and 22 for DSLR.
                builtInClick = new SourceSelectAction(onSelect, 20);
                composerImpl.updateRememberedValue(builtInClick);
            }
            // All three cards pass the same badge, TRIAL OK, and the same fixed changed value,
            // 196608.
            CameraSourceOption(builtInIcon, builtInTitle, builtInSubtitle, builtInSelected, "TRIAL OK", (Function0) builtInClick, composerImpl, 196608);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(companion, 12.0F));
            // The rounded USB icon is built once and cached.
            ImageVector usbIcon = ByteArrayCopier.cached;
            // The icon is built by the first composition that finds the static slot null: one
            // black-filled path on a 24 by 24 viewport, stored afterwards for every later pass.
            if (usbIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Usb", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColor fill = new SolidColor(ColorValues.BLACK);
                PathBuilder3 pathBuilder3 = new PathBuilder3(1, (byte) 0);
                pathBuilder3.moveTo(18.0F, 7.0F);
                pathBuilder3.horizontalLineToRelative(-2.0F);
                pathBuilder3.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                pathBuilder3.verticalLineToRelative(2.0F);
                pathBuilder3.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                pathBuilder3.verticalLineToRelative(2.0F);
                pathBuilder3.horizontalLineToRelative(-3.0F);
                pathBuilder3.verticalLineTo(5.0F);
                pathBuilder3.horizontalLineToRelative(1.0F);
                pathBuilder3.curveToRelative(0.41F, 0.0F, 0.65F, -0.47F, 0.4F, -0.8F);
                pathBuilder3.lineToRelative(-2.0F, -2.67F);
                pathBuilder3.curveToRelative(-0.2F, -0.27F, -0.6F, -0.27F, -0.8F, 0.0F);
                pathBuilder3.lineToRelative(-2.0F, 2.67F);
                pathBuilder3.curveToRelative(-0.25F, 0.33F, -0.01F, 0.8F, 0.4F, 0.8F);
                pathBuilder3.horizontalLineToRelative(1.0F);
                pathBuilder3.verticalLineToRelative(8.0F);
                pathBuilder3.horizontalLineTo(8.0F);
                pathBuilder3.verticalLineToRelative(-2.07F);
                pathBuilder3.curveToRelative(0.83F, -0.44F, 1.38F, -1.36F, 1.14F, -2.43F);
                pathBuilder3.curveToRelative(-0.17F, -0.77F, -0.77F, -1.4F, -1.52F, -1.61F);
                pathBuilder3.curveTo(6.15F, 6.48F, 4.8F, 7.59F, 4.8F, 9.0F);
                pathBuilder3.curveToRelative(0.0F, 0.85F, 0.5F, 1.56F, 1.2F, 1.93F);
                pathBuilder3.verticalLineTo(13.0F);
                pathBuilder3.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                pathBuilder3.horizontalLineToRelative(3.0F);
                pathBuilder3.verticalLineToRelative(3.05F);
                pathBuilder3.curveToRelative(-0.86F, 0.45F, -1.39F, 1.42F, -1.13F, 2.49F);
                pathBuilder3.curveToRelative(0.18F, 0.75F, 0.79F, 1.38F, 1.54F, 1.58F);
                pathBuilder3.curveToRelative(1.46F, 0.39F, 2.8F, -0.7F, 2.8F, -2.12F);
                pathBuilder3.curveToRelative(0.0F, -0.85F, -0.49F, -1.58F, -1.2F, -1.95F);
                pathBuilder3.verticalLineTo(15.0F);
                pathBuilder3.horizontalLineToRelative(3.0F);
                pathBuilder3.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder3.verticalLineToRelative(-2.0F);
                pathBuilder3.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                pathBuilder3.verticalLineTo(8.0F);
                pathBuilder3.curveTo(19.0F, 7.45F, 18.55F, 7.0F, 18.0F, 7.0F);
                pathBuilder3.close();
                ImageVectorBuilder.addPath(builder, pathBuilder3.nodes, 0, fill);
                usbIcon = builder.build();
                ByteArrayCopier.cached = usbIcon;
            }
            // The USB title is the same in both languages; only its subtitle is translated.
            String usbSubtitle = indonesian ? "Webcam USB (Logitech, Razer, OBSBot, dll)" : "USB webcam (Logitech, Razer, OBSBot, etc.)";
            boolean usbSelected = selectedSource.equals("USB");
            int usbInvalid = onSelectBits == 256 ? 1 : 0;
            Object usbClick = composerImpl.rememberedValue();
            if (usbInvalid != 0 || usbClick == empty) {
                usbClick = new SourceSelectAction(onSelect, 21);
                composerImpl.updateRememberedValue(usbClick);
            }
            CameraSourceOption(usbIcon, "USB Webcam", usbSubtitle, usbSelected, "TRIAL OK", (Function0) usbClick, composerImpl, 196608);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(companion, 12.0F));
            // The professional card reuses the header's IconCache icon, and its subtitle is the
            // same in both languages.
            ImageVector professionalIcon = IconCache.get();
            String professionalTitle = indonesian ? "Kamera Profesional" : "Professional Camera";
            boolean dslrSelected = selectedSource.equals("DSLR");
            int dslrInvalid = onSelectBits == 256 ? 1 : 0;
            Object dslrClick = composerImpl.rememberedValue();
            if (dslrInvalid != 0 || dslrClick == empty) {
                dslrClick = new SourceSelectAction(onSelect, 22);
                composerImpl.updateRememberedValue(dslrClick);
            }
            CameraSourceOption(professionalIcon, professionalTitle, "DSLR / Mirrorless via PTP (Canon, Nikon, Sony)", dslrSelected, "TRIAL OK", (Function0) dslrClick, composerImpl, 196608);
            ContentLayoutUtils.renderPlaceholder(composerImpl, Modifier2.height(companion, 20.0F));
            String footnote = indonesian
                    ? "Semua jenis kamera bisa dipakai selama uji coba. Kamu juga bisa menggantinya kapan saja di Camera Studio."
                    : "Every camera type is available during the trial. You can change it anytime later in Camera Studio.";
            TextStyle2 footnoteStyle = AppTheme.typography(composerImpl).bodySmall;
            long footnoteColor = AppTheme.colors(composerImpl).onSurfaceVariant;
            TextComposables.Text(footnote, PaddingKt.paddingWithDefaults(companion, 8.0F, 0.0F, 2), footnoteColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, footnoteStyle, composerImpl, 48,
                    0, 130040);
            // Closes the column node opened at the top of the body.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Calls the picker again with its original changed flags and arguments when
            // recomposition reaches this scope.
            recomposeScope.block = new PickerRestartAction(changed, onSelect, selectedSource, indonesian);
        }
    }

    /**
     * Returns, in input order, the entries whose category matches and whose text contains every
     * query term. A null category matches every entry. The query is trimmed, lowercased with
     * Locale.ROOT and split on runs of whitespace, and blank parts are dropped.
     */
    public static ArrayList filterCameras(String query, String category, List list) {
        list.getClass();
        String trimmed = StringUtils.trim(query).toString();
        Locale locale = Locale.ROOT;
        String lowered = InlineHelpers.lowercase(locale, trimmed, locale);
        Pattern pattern = Pattern.compile("\\s+");
        pattern.getClass();
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(lowered);
        List parts;
        // With no whitespace inside, the whole string is one part; an empty query becomes a single
        // empty part, which the blank filter removes, so there are no terms and every category
        // match is kept.
        if (!matcher.find()) {
            parts = CollectionUtilsKt.singletonList(lowered.toString());
        } else {
            ArrayList found = new ArrayList<>(10);
            int start = 0;
            do {
                // Each part runs from the end of the previous whitespace run to the start of the
                // next one; the tail after the last run is added after the loop.
                found.add(lowered.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            found.add(lowered.subSequence(start, lowered.length()).toString());
            parts = found;
        }
        Iterable partsIterable = (Iterable) parts;
        ArrayList terms = new ArrayList<>();
        for (Object part : partsIterable) {
            if (!StringUtils.isBlank((String) part)) {
                terms.add(part);
            }
        }
        Iterable entries = (Iterable) list;
        ArrayList result = new ArrayList<>();
        entryLoop: for (Object item : entries) {
            SearchEntry entry = (SearchEntry) item;
            int categoryMatches = category != null && !ObjectsUtil.areEqual(entry.category, category) ? 0 : 1;
            // Title, subtitle and note, with a null note taken as empty, are joined by spaces and
            // lowercased. Example: terms canon and eos against title "EOS R5" and subtitle "Canon
            // body" give "eos r5 canon body ", which contains both, so the entry is kept.
            StringBuilder builder = new StringBuilder().append(entry.title).append(' ').append(entry.subtitle).append(' ');
            String note = entry.note;
            if (note == null) {
                note = "";
            }
            String combined = builder.append(note).toString();
            Locale rootLocale = Locale.ROOT;
            String haystack = InlineHelpers.lowercase(rootLocale, combined, rootLocale);
            if (categoryMatches != 0) {
                if (!terms.isEmpty()) {
                    for (CharSequence term : (ArrayList<CharSequence>) terms) {
                        // A substring match on text that is already lowercase, so "eos" also
                        // matches "videos"; the first missing term skips to the next entry.
                        if (!StringUtils.contains(haystack, term, false)) {
                            continue entryLoop;
                        }
                    }
                }
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns record relative to base. With a root base, or a record outside base, the record
     * comes back unchanged; a record equal to a non-root base becomes ROOT; a record below base
     * loses the base path and its dot. Example: base a.b and record a.b.c give c, while record
     * a.bc fails the dot check at index 3 and is returned as it is.
     */
    public static final ItemRecord relativeTo(ItemRecord record, ItemRecord base) {
        record.getClass();
        ItemPath path = record.path;
        base.getClass();
        ItemPath basePath = base.path;
        if (!record.equals(base) && !basePath.isRoot()) {
            String pathValue = path.value;
            String baseValue = basePath.value;
            // Requiring a dot right after the prefix means a base covers only whole path segments.
            if (!StringStarts.startsWith(pathValue, baseValue, false) || pathValue.charAt(baseValue.length()) != '.') {
                return record;
            }
        }
        if (basePath.isRoot()) {
            return record;
        }
        return record.equals(base) ? ItemRecord.ROOT : new ItemRecord(path.value.substring(basePath.value.length() + 1));
    }
}
