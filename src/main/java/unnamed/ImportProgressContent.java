/*
 * Draws an import progress overlay for a given imported and total count. When the group is not
 * skipped, it emits a box at FILL_SIZE with a 0.7 alpha background and a column inside it. The
 * column holds a progress indicator, a 16-tall gap and the formatted progress label. Theme colors
 * and typography come from the SettingsHolder read through composerImpl.consume.
 */
package unnamed;

import com.ourbooth.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public final class ImportProgressContent implements Function2 {
    /**
     * First format argument of the progress string; totalCount is the second, so 3 and 10 are
     * passed in that order.
     */
    public final int importedCount;
    public final int totalCount;

    public ImportProgressContent(int importedCount, int totalCount) {
        this.importedCount = importedCount;
        this.totalCount = totalCount;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Integer) p1).intValue();
        // Mask 3 keeps the 1 and 2 bits: flags 2 give shouldRender false, and flags 3 or 0 give
        // true. forceFlag carries the 1 bit to shouldExecute.
        boolean shouldRender = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // The background color is the theme's colors.C at alpha 0.7, drawn over the whole area
            // as a plain rectangle.
            Modifier overlayModifier = ModifierFactory.background(BorderColors.FILL_SIZE, ColorValues.withAlpha(0.7f, ((SettingsHolder) composerImpl.consume(ki6.a)).colors.C), RectangleShapes.RECTANGLE);
            MeasurePolicy boxPolicy = lv0.c(ComposeDefaults.ALIGN_CENTER, false);
            // The key hash and composition locals are read before startReusableNode, then written
            // to the node once it is created or reused.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutHelper.materialize(composerImpl, overlayModifier);
            CompositionLocals.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = LayoutNodes.CONSTRUCTOR;
            // getInserting picks between creating a node from LayoutNodes.CONSTRUCTOR and reusing
            // the current one; the same four setters run in both cases.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeSetters2.update(composerImpl, setLocals, compositionRef);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            ComposeNodeSetters2.update(composerImpl, setKeyHash, keyHashValue);
            ComposeNodeSetters2.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeSetters2.update(composerImpl, setModifier, boxModifier);
            Alignment.Horizontal centerAlignment = ComposeDefaults.VERTICAL_BIAS_CENTER;
            // Its alignment is an Alignment.Horizontal, so children are centered across the
            // column's width.
            MeasurePolicy columnPolicy = RowLayouts.columnPolicy(ArrangementDefaults.COLUMN_DEFAULT, centerAlignment, composerImpl, 48);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionRef2 = composerImpl.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = LayoutHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetters2.update(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeNodeSetters2.update(composerImpl, setLocals, compositionRef2);
            StringBuilderHelper.setKeyHash(keyHash2, composerImpl, setKeyHash, composerImpl);
            ComposeNodeSetters2.update(composerImpl, setModifier, columnModifier);
            CoroutineBuilders.progress(null, 0L, null, composerImpl, 0, 7);
            ContentLayoutUtils.spacer(composerImpl, BorderColors.height(modifierCompanion, 16.0f));
            // The label is R.string.gallery_import_progress formatted with importedCount and then
            // totalCount as boxed Integers.
            String strStringWithArgs = LogUtil.getStringWithArgs(R.string.gallery_import_progress, new Object[]{Integer.valueOf(this.importedCount), Integer.valueOf(this.totalCount)}, composerImpl);
            TextStyle labelStyle = ((SettingsHolder) composerImpl.consume(ki6.a)).typography.k;
            TextComposables.text(strStringWithArgs, null, ((SettingsHolder) composerImpl.consume(ki6.a)).colors.v, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
            // The first endNode closes the column and the second closes the box; both are needed
            // to match the two nodes started above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When shouldExecute is false, the whole group is skipped and nothing is emitted.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
