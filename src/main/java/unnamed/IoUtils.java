/*
 * Static byte-stream helpers: whole-stream and fixed-count copies through an 8192-byte buffer,
 * quiet closing, prefix matching and int-to-long array widening. The class also holds three b32
 * constants built from e42 values 13 to 15 and a mutable sharedValue.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public abstract class IoUtils
{
    public static final b32 FIRST_CONTENT;
    public static final b32 SECOND_CONTENT;
    public static final b32 THIRD_CONTENT;
    public static bc5 sharedValue;
    
    static {
        FIRST_CONTENT = new b32(-582178479, false, new e42(13));
        SECOND_CONTENT = new b32(2006598129, false, new e42(14));
        THIRD_CONTENT = new b32(-621489058, false, new e42(15));
    }
    
    // Widens an int[] to long[], passes a long[] through, and gives null for anything else.
    public static long[] toLongArray(final Serializable serializable) {
        long[] array;
        if (serializable instanceof int[]) {
            final int[] array2 = (int[])serializable;
            final long[] array3 = new long[array2.length];
            for (int i = 0; i < array2.length; ++i) {
                array3[i] = array2[i];
            }
            array = array3;
        }
        else if (serializable instanceof long[]) {
            array = (long[])serializable;
        }
        else {
            array = null;
        }
        return array;
    }
    
    /**
     * Copies until read returns -1; neither stream is closed or flushed, and a read of 0 just
     * loops again.
     */
    public static void copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final byte[] array = new byte[8192];
        while (true) {
            final int read = inputStream.read(array);
            if (read == -1) {
                break;
            }
            outputStream.write(array, 0, read);
        }
    }
    
    // Copies exactly count bytes; stops after logging when the input delivers fewer.
    public static void copyExactly(final bt3 input, final OutputStream outputStream, int count) throws IOException {
        final byte[] array = new byte[8192];
        // Example: count = 20000 reads 8192, 8192, then 3616; a count of zero or less copies
        // nothing.
        while (count > 0) {
            final int min = Math.min(count, 8192);
            final int read = input.read(array, 0, min);
            // On a short read the bytes already in the buffer for that chunk are not written, so
            // the output holds only the full chunks before it.
            if (read != min) {
                zt3.m("Failed to copy the given amount of bytes from the inputstream to the output stream.");
                break;
            }
            count -= read;
            outputStream.write(array, 0, read);
        }
    }
    
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (RuntimeException ex) {
                // Runtime exceptions from close still propagate; only checked exceptions are
                // swallowed, and a null closeable is ignored.
                throw ex;
            }
            catch (Exception ex2) {}
        }
    }
    
    public static boolean startsWith(final byte[] array, final byte[] prefix) {
        // A null prefix or one longer than array gives false, an empty prefix gives true, and a
        // null array throws when its length is read.
        if (prefix != null && array.length >= prefix.length) {
            for (int i = 0; i < prefix.length; ++i) {
                if (array[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
