/*
 * One class serves several listener interfaces. Its kind is set at construction, and among its
 * instance methods only createPlugins reads it. The static helpers build a message and throw, so
 * callers can use each one as a one-line failure path.
 */
package unnamed;

import android.view.WindowInsets;

/** Shared instances selected by kind, plus static helpers that throw. */
public final class ThrowingFactory implements ValueMapper, ProgressListener2, ErrorListener {

    /**
     * Shared instances for kinds 12 to 16; none of them is 18, so all of them produce the
     * EmptyPlugin array.
     */
    public static final ThrowingFactory TYPE_12 = new ThrowingFactory(12);
    public static final ThrowingFactory TYPE_13 = new ThrowingFactory(13);
    public static final ThrowingFactory TYPE_14 = new ThrowingFactory(14);
    public static final ThrowingFactory TYPE_15 = new ThrowingFactory(15);
    public static final ThrowingFactory TYPE_16 = new ThrowingFactory(16);
    public final int kind;

    /**
     * The item is ignored; this constructor always yields kind 20.
     */
    public ThrowingFactory(PlaybackItem item) {
        this.kind = 20;
    }

    public ThrowingFactory(int i) {
        this.kind = i;
    }

    @Override
    public Object apply(Object p0) {
        return ((WindowWrapper) p0).insets;
    }

    @Override
    public TransformedText toInsetsResult(CameraFrame insets) {
        return new TransformedText(insets, InsetsDefaults.EMPTY);
    }

    /** @return Empty WindowInsets */
    public static WindowInsets emptyInsets() {
        return WindowInsets.CONSUMED;
    }

    @Override
    public PluginProvider[] createPlugins() {
        switch (this.kind) {
            // Kind 18 wraps a TaskRunner built with a zero TimeoutValue and the shared dispatcher.
            case 18:
                TimeoutValue timeoutValue = new TimeoutValue(0L);
                ImmutableListIterator immutableListIterator = EntryIterable.DEFAULT;
                ClockFactory clockFactory = ClockFactory.DEFAULT;
                SuspendFunction suspendFunction2 = new SuspendFunction(clockFactory);
                DispatcherRef dispatcherRef = PositionResolver.DISPATCHER;
                return new PluginProvider[]{new TaskRunner(1, dispatcherRef, timeoutValue, suspendFunction2)};
            default:
                PluginProvider plugin = new EmptyPlugin();
                return new PluginProvider[]{plugin};
        }
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwArrayIndex(int index, int lastIndex) {
        // The index is cast to char, so index 65 with lastIndex 7 gives the message "Failed
        // writing A at index 7".
        String msg = "Failed writing " + ((char) index) + " at index " + lastIndex;
        throw new ArrayIndexOutOfBoundsException(msg);
    }

    /**
     * The prefix comes first: AlgorithmSpecs passes a size of 1 and gets "at least 2 components
     * expected but was 1".
     */
    public static void throwIllegalState(int value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        String msg = sb.toString();
        throw new IllegalStateException(msg.toString());
    }

    /**
     * Appends to the caller's own builder, so that builder stays changed after the exception
     * propagates.
     */
    public static void throwIllegalStateFromBuilder(int endIndex, StringBuilder startIndex) {
        StringBuilder sb = startIndex;
        sb.append(endIndex);
        String msg = sb.toString();
        throw new IllegalStateException(msg.toString());
    }

    /**
     * Reports a character count too large for an int; the count is printed as given.
     */
    public static void throwUtf8TooLong(long charCount) {
        String msg = "UTF-8 length does not fit in int: " + charCount;
        throw new IllegalArgumentException(msg);
    }

    /**
     * className goes first, then message, so "Foo: " and "bar" give "Foo: bar".
     */
    public static void throwUnsupported(Object message, String className) {
        StringBuilder sb = new StringBuilder(className);
        sb.append(message);
        String msg = sb.toString();
        throw new UnsupportedOperationException(msg);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * message, stillStreaming and channel are joined with no separators, so any spacing must be
     * inside the values passed in.
     */
    public static void throwIllegalStateWith(String message, Object stillStreaming, Object channel) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(stillStreaming);
        sb.append(channel);
        String prefix = sb.toString();
        throw new IllegalStateException(prefix.toString());
    }

    /**
     * The five values follow message in parameter order, each as its string form with nothing
     * between them; a null prints as "null".
     */
    public static void throwIllegalArgumentWith(String message, Object lineBuffer, Object currentMessageId, Object lineBufferMaxSize, Object methodName, Object messageId) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(lineBuffer);
        sb.append(currentMessageId);
        sb.append(lineBufferMaxSize);
        sb.append(methodName);
        sb.append(messageId);
        String msg = sb.toString();
        throw new IllegalArgumentException(msg);
    }

    /**
     * Like throwIllegalStateFromBuilder, this changes the caller's builder before throwing.
     */
    public static void throwIllegalStateAppend(StringBuilder message, Object expectedCallIndex) {
        message.append(expectedCallIndex);
        String msg = message.toString();
        throw new IllegalStateException(msg.toString());
    }

    public static void throwUnsupportedWith(Object message, String readWriteMode) {
        StringBuilder sb = new StringBuilder(readWriteMode);
        sb.append(message);
        throw new UnsupportedOperationException(sb.toString());
    }
}
