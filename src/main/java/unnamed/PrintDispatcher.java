/*
 * Deferred action chosen by kind. Kinds 0 and 1 write a byte payload to an output stream through
 * EpsonEscpRawPlugin in raw or LPD form, and kind 2 routes an index to one of two callbacks by
 * comparing it with a Selection.
 */
package unnamed;

import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin;

import java.io.OutputStream;

public final class PrintDispatcher implements yo4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int value;

    /**
     * For this constructor kind must be 0 or 1; any other kind reaches the Selection branch, where
     * the cast of the stream throws ClassCastException.
     */
    public PrintDispatcher(OutputStream outputStream, byte[] payload, xv8 counter, int value, int kind) {
        this.kind = kind;
        this.first = outputStream;
        this.second = payload;
        this.third = counter;
        this.value = value;
    }

    public PrintDispatcher(int value, Selection selection, ap4 onMatch, BinaryLambda onOther) {
        this.kind = 2;
        this.value = value;
        this.first = selection;
        this.second = onMatch;
        this.third = onOther;
    }

    @Override
    public final Object invoke() {
        int value = this.value;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                return EpsonEscpRawPlugin.writeRawPayload((OutputStream) first, (byte[]) second, (xv8) third, value);
            case 1:
                return EpsonEscpRawPlugin.writeLpdPayload((OutputStream) first, (byte[]) second, (xv8) third, value);
            default:
                Selection selection = (Selection) first;
                ap4 onMatch = (ap4) second;
                BinaryLambda onOther = (BinaryLambda) third;
                Integer firstIndex = selection.b;
                // value is matched against b, then c. With b = 3 and c = 7, value 7 calls onMatch
                // with B, while value 5 calls onOther with B and 5 because b is set.
                if (firstIndex != null && value == firstIndex.intValue()) {
                    onMatch.invoke(UiEventType.A);
                } else {
                    Integer secondIndex = selection.c;
                    if (secondIndex != null && value == secondIndex.intValue()) {
                        onMatch.invoke(UiEventType.B);
                    } else {
                        onOther.invoke(selection.b == null ? UiEventType.A : UiEventType.B, Integer.valueOf(value));
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
