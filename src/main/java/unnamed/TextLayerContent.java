/*
 * Composable body of the classic home editor. It derives a manual-start flag and the list of
 * shooting modes, keeps editor state in composer slots, resolves which text spec is active, and
 * passes everything to ClassicEditorScreen inside a full-size surface. Slot values are created
 * when Impl.R returns ComposerEmpty.EMPTY and reused afterwards, so states such as isEditing and
 * selectedMode keep their values across runs. A launched effect keyed on the enabled flag, the
 * visible texts, the manual flag and the modes runs SelectDefaultTextSpec with those state
 * objects.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class TextLayerContent implements ComposableFunction3 {

    public final ClassicHomeSpec config;
    public final List items;
    public final boolean enabled;
    public final File outputFile;
    public final String title;
    public final String subtitle;
    public final Function1 onEdit;
    public final Function0 onRemove;
    public final Long startTime;
    public final Long endTime;

    public TextLayerContent(
        final ClassicHomeSpec config,
        final List items,
        final boolean enabled,
        final File outputFile,
        final String title,
        final String subtitle,
        final Function1 onEdit,
        final Function0 onRemove,
        final Long startTime,
        final Long endTime
    ) {
        this.config = config;
        this.items = items;
        this.enabled = enabled;
        this.outputFile = outputFile;
        this.title = title;
        this.subtitle = subtitle;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ScaffoldScope scaffoldScope = (ScaffoldScope) (p1);

        Composable comp = (Composable) (p2);
        ((Integer) (p3)).intValue();

        String textStartMode = (this.config).startMode;

        ClassicTextSpec firstText = (this.config).defaultText;

        // Any start mode other than exactly "TAP" counts as manual.
        boolean manualMode = !Objects2.areEqual(textStartMode, "TAP");

        Iterable modeList = (Iterable) (this.items);
        ArrayList modes = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(modeList, 10));

        for (ShootingMode mode : (Iterable<ShootingMode>) modeList) {
            modes.add(mode.mode);
        }

        // With no items the list falls back to a single PHOTO_BOOTH entry, so availableModes is
        // never empty.
        List availableModes = (List) (modes.isEmpty() ? CollectionsKt2.singletonList(ShootMode.PHOTO_BOOTH) : modes);

        {
            ComposerImpl impl = (ComposerImpl) (comp);

            Object activeTextId = impl.R();

            ComposerSentinel empty = ComposerEmpty.EMPTY;
            if (activeTextId == empty) {
                activeTextId = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                impl.p0(activeTextId);
            }

            MutableState isEditing = (MutableState) activeTextId;
            activeTextId = impl.R();

            if (activeTextId == empty) {
                activeTextId = MutableStateFactory.mutableStateOf(CollectionsKt.I(availableModes));
                impl.p0(activeTextId);
            }

            MutableState selectedMode = (MutableState) activeTextId;
            activeTextId = impl.R();

            if (activeTextId == empty) {
                ClassicTextSpec first = (ClassicTextSpec) CollectionsKt.I((this.config).visibleTexts());

                String string;
                // The default id is "text_1" when there is no first visible text or its id is
                // null. The value is computed once and kept in its state afterwards.
                if (first == null || (string = first.getId()) == null) {
                    string = "text_1";
                }

                activeTextId = MutableStateFactory.mutableStateOf(string);
                impl.p0(activeTextId);
            }

            MutableState activeTextId2 = (MutableState) activeTextId;
            TextSpecList texts = (this.config).visibleTexts();

            String config6 = (String) activeTextId2.getValue();

            // Three key checks are combined with | so every check runs. A change in the visible
            // texts, the active id or the default text recomputes the resolved text.
            boolean hasChanges = impl.g(texts);
            hasChanges = impl.g(config6) | hasChanges;
            hasChanges |= impl.g(firstText);

            Object item2 = impl.R();
            if (hasChanges || item2 == empty) {
                String currentActiveId = (String) activeTextId2.getValue();
                // Linear search for the visible text whose id equals the active id. found ends as
                // null when the iterator runs out.
                ListIterator iterator = (this.config).visibleTexts().listIterator(0);

                Object found;
                do {
                    TextSpecListIterator specs = (TextSpecListIterator) iterator;
                    if (!specs.hasNext()) {
                        found = null;
                        break;
                    }
                    found = specs.next();
                } while (!Objects2.areEqual(((ClassicTextSpec) found).getId(), currentActiveId));

                ClassicTextSpec found2 = (ClassicTextSpec) found;

                // Fallback order is the matching id, then the first visible text, then
                // config.defaultText. Example: active id text_3 with visible texts text_1 and
                // text_2 resolves to text_1.
                if (found2 == null) {
                    found2 = (ClassicTextSpec) CollectionsKt.I((this.config).visibleTexts());
                }

                if (found2 != null) {
                    firstText = found2;
                }

                impl.p0(firstText);
                item2 = firstText;
            }

            firstText = (ClassicTextSpec) item2;

            String i5 = StringResolver.getStringRes(impl, R.string.home_editor_text_default);

            // The effect keys are manualMode, enabled, texts and availableModes, the same four
            // values checked below to rebuild the effect block.
            Object[] keysList = new Object[4];

            keysList[0] = manualMode;
            boolean enabledState = this.enabled;
            keysList[1] = enabledState;
            keysList[2] = texts;
            keysList[3] = availableModes;

            boolean keyChanges = impl.h(enabledState);
            keyChanges |= impl.i(texts);
            keyChanges |= impl.h(manualMode);
            keyChanges |= impl.i(availableModes);

            Object savedState2 = impl.R();
            // The state objects handed to SelectDefaultTextSpec come from slots created once, so
            // they are not keys. Only the four checked values rebuild the block.
            if (keyChanges || savedState2 == empty) {
                SelectDefaultTextSpec selectDefault = new SelectDefaultTextSpec(
                    enabledState,
                    texts,
                    manualMode,
                    availableModes,
                    isEditing,
                    activeTextId2,
                    selectedMode,
                    null
                );

                impl.p0(selectDefault);
                savedState2 = selectDefault;
            }

            LaunchedEffects.launch(keysList, (Function2) savedState2, impl);

            activeTextId = impl.R();
            if (activeTextId == empty) {
                activeTextId = MutableStateFactory.mutableStateOf(ComponentAttribute.SHAPE);
                impl.p0(activeTextId);
            }

            MutableState selectedComponent = (MutableState) activeTextId;
            activeTextId = impl.R();

            if (activeTextId == empty) {
                activeTextId = MutableStateFactory.mutableStateOf(ShapeOrSize.SHAPE);
                impl.p0(activeTextId);
            }

            MutableState shapeOrSize = (MutableState) activeTextId;
            activeTextId = impl.R();

            if (activeTextId == empty) {
                activeTextId = MutableStateFactory.mutableStateOf(StyleAttribute.CONTENT);
                impl.p0(activeTextId);
            }

            MutableState styleAttribute = (MutableState) activeTextId;
            activeTextId = impl.R();

            // The layout state is built from config only on the first run. It is not rebuilt when
            // config later changes, because this slot has no key check.
            if (activeTextId == empty) {
                activeTextId = new ClassicTextLayoutState(this.config);
                impl.p0(activeTextId);
            }

            ClassicTextLayoutState layoutState = (ClassicTextLayoutState) activeTextId;

            // The editor screen lambda is recreated on each run. It receives the raw items as well
            // as the derived values, including the resolved text and the default label string from
            // resources.
            Surfaces.surface(
                Backgrounds.background(
                    Modifier2.fillMaxSize,
                    ColorValues.background, ShapeValues.defaultShape
                ), null,
                ComposableLambdaFactory.composableLambda(-1328199498, new ClassicEditorScreen(
                    (this.config), firstText,
                    layoutState,
                    (this.items),
                    enabledState, this.outputFile, manualMode,
                    this.title, this.subtitle, this.onEdit, this.onRemove, isEditing, selectedMode,
                    activeTextId2, texts, i5, this.startTime, this.endTime,
                    shapeOrSize, selectedComponent, styleAttribute
                ), impl),
                impl, 3078, 6
            );
        }
        return Unit.INSTANCE;
    }
}
