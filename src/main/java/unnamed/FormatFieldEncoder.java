/*
 * Encodes a ValueHolder2 by adding its value to the ClassCastGuard context under one shared
 * EncoderField named "format". That field's metadata binds ConverterKey to a Binding with tag 1
 * and the default frame mode.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class FormatFieldEncoder implements Encoder2 {
    public static final FormatFieldEncoder INSTANCE = new FormatFieldEncoder();
    public static final EncoderField FORMAT_DESCRIPTOR;

    static {
        Class<ConverterKey> keyClass = ConverterKey.class;
        FrameMode frameMode = FrameMode.DEFAULT;
        HashMap map = KotlinShims.hashMapOf(keyClass, new Binding(1, frameMode));
        FORMAT_DESCRIPTOR = new EncoderField("format", MapCopies.unmodifiable(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ValueHolder2 valueHolder2 = (ValueHolder2) value;
        ((ClassCastGuard) context).add(FORMAT_DESCRIPTOR, valueHolder2.value);
    }
}
