/*
 * Serialization proxy for a map: it writes a zero flag byte, the entry count, and each key and
 * value in entrySet order. On reading it rebuilds the map through MapBuilder, and readResolve
 * returns that map in place of the proxy.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Map;

public final class SerializedMap implements Externalizable {
    private static final long serialVersionUID = 0L;
    public MapBuilder map;

    private final Object readResolve() {
        return map;
    }

    @Override
    public final void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        // getClass() throws NullPointerException on a null stream before anything is read.
        input.getClass();
        byte readByte = input.readByte();
        // Only flag value 0 is accepted, matching what writeExternal emits.
        if (readByte != 0) {
            throw new InvalidObjectException(StringFormatter2.format(readByte, "Unsupported flags value: "));
        }
        int readInt = input.readInt();
        // Negative counts are rejected, and a count of zero yields an empty map with no further
        // reads.
        if (readInt < 0) {
            throw new InvalidObjectException(HashCombiner.format("Illegal size value: ", readInt, '.'));
        }
        MapBuilder builder = new MapBuilder(readInt);
        for (int i = 0; i < readInt; i++) {
            builder.put(input.readObject(), input.readObject());
        }
        this.map = builder.build();
    }

    @Override
    public final void writeExternal(ObjectOutput output) throws IOException {
        output.getClass();
        output.writeByte(0);
        output.writeInt(map.size);
        for (Map.Entry entry : (Iterable<Map.Entry>) (MapCollectionView) map.entrySet()) {
            output.writeObject(entry.getKey());
            output.writeObject(entry.getValue());
        }
    }
}
