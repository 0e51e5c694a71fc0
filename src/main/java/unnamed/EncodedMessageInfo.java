/*
 * Pairs a message schema with an encoded info string and an object array, and decodes an int of
 * flags from the start of that string. getKind then maps the flag bits to 1, 2 or 3.
 */
package unnamed;

public final class EncodedMessageInfo {
    public final SerializableMessage schema;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(SerializableMessage message, String info, Object[] objects) {
        this.schema = message;
        this.encodedInfo = info;
        this.objects = objects;

        // Values from 0xD800 up are spread over several chars, 13 bits per char
        char c = info.charAt(0);
        // Example: 0xE001 followed by 0x0002 gives 1 | 2 << 13 = 16385. An empty info, or one with
        // no char below 0xD800 after the first, throws StringIndexOutOfBoundsException.
        if (c < 55296) {
            this.flags = c;
        } else {
            int result = c & 0x1fff;
            int shift = 13;
            int index = 1;
            while (true) {
                char next = info.charAt(index++);
                if (next < 55296) {
                    result |= next << shift;
                    break;
                }
                result |= (next & 0x1fff) << shift;
                shift += 13;
            }
            this.flags = result;
        }
    }

    public final int getKind() {
        // Bit value 1 wins over bit value 4: flags 5 gives 1, flags 4 gives 3, and flags 0 or 2
        // gives 2.
        if ((this.flags & 1) != 0) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
