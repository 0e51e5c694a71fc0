package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Holds the arguments for one BorderedBox call so the call can be replayed later with the same
 * values.
 */
public final class BorderedBoxPainter implements Function2 {
    public final Modifier shape;
    public final Function2 backgroundColor;
    public final Function2 borderColor;
    public final Shape borderStroke;
    public final long cornerRadius;
    public final long padding;
    public final long shadowOffset;
    public final long shadowBlur;
    public final ComposableBlock contentBuilder;
    public final int repeatCount;

    public BorderedBoxPainter(Modifier mergeableVisitor, Function2 binaryLambda, Function2 binaryLambda2, Shape cardShape, long j, long j2, long j3, long j4, ComposableBlock composableBlock, int i) {
        this.shape = mergeableVisitor;
        this.backgroundColor = binaryLambda;
        this.borderColor = binaryLambda2;
        this.borderStroke = cardShape;
        this.cornerRadius = j;
        this.padding = j2;
        this.shadowOffset = j3;
        this.shadowBlur = j4;
        this.contentBuilder = composableBlock;
        this.repeatCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is set on the stored flags before ChangedFlags.update runs, so it is
        // always set when the flags are passed back in.
        BorderedBoxComposables.BorderedBox(this.shape, this.backgroundColor, this.borderColor, this.borderStroke, this.cornerRadius, this.padding, this.shadowOffset, this.shadowBlur, this.contentBuilder, composer, ChangedFlags.update(this.repeatCount | 1));
        return Unit.INSTANCE;
    }
}
