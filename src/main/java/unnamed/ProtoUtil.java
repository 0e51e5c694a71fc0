/*
 * Shared helpers for proto reading: a UTF-8 charset, an empty byte array, a null check and a hash
 * for longs.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {
    public static final byte[] EMPTY_BYTES;
    public static final Charset UTF_8;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ProtoReader protoReader = new ProtoReader(EMPTY_BYTES, 0, 0, false);
        // At class load, a limit of 0 is pushed on an empty reader. A ProtoException there becomes
        // an IllegalArgumentException, which fails class initialization.
        try {
            protoReader.pushLimit(0);
        } catch (ProtoException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        ThrowingFactory.throwNullPointer(str);
    }

    public static int hashLong(long j) {
        // Folds the high word into the low word: 0x100000002 gives 1 ^ 2 = 3.
        return (int) (j ^ (j >>> 32));
    }
}
