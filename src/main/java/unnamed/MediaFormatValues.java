/*
 * Wraps a read-only map of media format values that is compared by content, and copies selected
 * keys out of an Android MediaFormat. extractValues skips keys the format lacks and reads each
 * present key with the getter for its declared value type. It also deep-copies byte buffers so the
 * result shares neither their contents nor their position with the format.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MediaFormatValues {
    /**
     * Shared instance with no values.
     */
    public static final MediaFormatValues EMPTY = new MediaFormatValues(new HashMap<String, Object>());

    public final Map<String, Object> values;

    public MediaFormatValues(HashMap<String, Object> values) {
        // The map is an unmodifiable view, not a copy, so the caller must not change the HashMap
        // afterwards or the values and hash code change with it.
        this.values = Collections.unmodifiableMap(values);
    }

    /** Copies the present keys of the format, each read by its MediaFormat value type. */
    public static MultiTypeHolder extractValues(MediaFormat format, Set<String> keysOfInterest) {
        MultiTypeHolder _this = new MultiTypeHolder(12);
        HashMap<Object, Object> result = (HashMap<Object, Object>) _this.target;
        for (String key : keysOfInterest) {
            if (!format.containsKey(key)) {
                continue;
            }

            switch(format.getValueTypeForKey(key)) {
                case MediaFormat.TYPE_INTEGER:
                    result.put(key, format.getInteger(key));
                    break;
                case MediaFormat.TYPE_BYTE_BUFFER:
                    ByteBuffer buffer = format.getByteBuffer(key);
                    if (buffer == null) {
                        result.put(key, null);
                    } else {
                        // duplicate() leaves the format buffer's position untouched, and the copy
                        // holds only the remaining bytes; for example, 10 remaining bytes give a
                        // 10-byte buffer, which flip resets to position 0 and limit 10.
                        final ByteBuffer bufferDupe =
                                ByteBuffer.allocate(buffer.remaining()).put(buffer.duplicate());
                        ((Buffer) bufferDupe).flip();
                        result.put(key, bufferDupe);
                    }
                    break;
                case MediaFormat.TYPE_FLOAT:
                    result.put(key, format.getFloat(key));
                    break;
                case MediaFormat.TYPE_STRING:
                    result.put(key, format.getString(key));
                    break;
                case MediaFormat.TYPE_LONG:
                    result.put(key, format.getLong(key));
                    break;
                // Null-typed and unknown value types are left out of the result.
                default:
                    break;
            }
        }

        return _this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MediaFormatValues)){
            return false;
        }

        final MediaFormatValues other = (MediaFormatValues) o;
        // Equality follows the maps, so byte buffer values compare by their remaining content.
        return values.equals(other.values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }
}
