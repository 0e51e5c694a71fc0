/*
 * Encoder selected by kind: kind 1 writes a Map.Entry's key and then its value as the KEY and
 * VALUE fields of the writer passed as the second argument, while kind 0 and every other kind
 * refuse the value with MissingEncoderException naming its canonical class.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class EncoderFallback implements Encoder2 {
    public final int kind;

    public EncoderFallback(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                {
                    // The writer cast runs before the throw, so a second argument of another type
                    // fails with ClassCastException first.
                    ClassCastGuard writer = (ClassCastGuard) obj2;
                    throw new MissingEncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
                }
            case 1:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    ClassCastGuard writer = (ClassCastGuard) obj2;
                    writer.add(MapEntryFields.KEY, entry.getKey());
                    writer.add(MapEntryFields.VALUE, entry.getValue());
                    return;
                }
            default:
                {
                    ClassCastGuard writer = (ClassCastGuard) obj2;
                    throw new MissingEncoderException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
                }
        }
    }
}
