/*
 * Holds two shared lambda instances and two helpers. One helper copies a ByteBuffer into a sink's
 * buffer. The other is a composable that hands Icons.render a lambda built from the list, index
 * and function1, and lets the composer skip that work when every input is known to be unchanged.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.List;

public abstract class ComposeHelpers2 {
    public static final ComposeActionLambda composableLambda26 = new ComposeActionLambda(26);
    public static final ComposeActionLambda composableLambda27 = new ComposeActionLambda(27);

    /**
     * Throws NullPointerException for a null sink through getClass, writes the ByteBuffer into
     * sink.buffer(), then calls emitCompleteSegments.
     */
    public static final void writeToBuffer(BufferSink sink, ByteBuffer byteBuffer) {
        sink.getClass();
        long sizeBefore = sink.buffer().size;
        BufferWrites.writeFrom(sink.buffer(), byteBuffer);
        long sizeAfter = sink.buffer().size;
        sink.emitCompleteSegments();
    }

    public static final void AnimatedListSection(List list, int index, Function1 function1, MergeableVisitor contentModifier, Composer composer, int changed) {
        int dirty;
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-22149037);
        // Each argument owns a three-bit slot of changed. When its two flag bits are zero the
        // caller left its state unknown, so the composer compares it and sets 4 for changed or 2
        // for same; later slots use 32/16, 256/128 and 2048/1024.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(contentModifier) ? 2048 : 1024;
        }
        // The mask 1171 keeps bit 0 and the four "same" bits. All four arguments same gives dirty
        // 1170, so the body may be skipped. Any changed argument clears its same bit and forces
        // execution.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // dirty >> 9 & 14 moves contentModifier's slot down to the first argument slot of
            // Icons.render. 384 sets both flag bits of its third slot, which holds the lambda.
            Icons.render(contentModifier, 0.0f, LambdaCache.composableLambda(-1602640802, new IndexedItemsLambda(index, 1, function1, list), composerImpl), composerImpl, (dirty >> 9 & 14) | 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed value, so recomposition calls this
            // function again with the same arguments.
            scope.block = new RestartLambda(list, index, function1, contentModifier, changed, 4);
        }
    }
}
