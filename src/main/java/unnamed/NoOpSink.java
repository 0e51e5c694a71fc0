/*
 * A sink whose begin, close and frame callbacks all do nothing; UNUSED_TAG is one shared instance
 * tagged "unusedTag".
 */
package unnamed;

public final class NoOpSink extends UnusedBase {
    public static final NoOpSink UNUSED_TAG = new NoOpSink("unusedTag");

    @Override
    public final void onBegin() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onFrameTime(long time) {
    }

    @Override
    public final void onFrameEnd(long time) {
    }

    public NoOpSink(String tag) {
        super(tag);
    }
}
