/*
 * Iterates over lines read from a LineSource's BufferedReader. hasNext reads one line ahead and
 * buffers it, and next hands that buffered line out and clears the buffer.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

public final class LineIterator2 implements Iterator, IterableMarker {
    public String nextLine;
    /**
     * Set once readLine returns null, so later hasNext calls stop reading.
     */
    public boolean exhausted;
    public final LineSource reader;

    public LineIterator2(LineSource reader) {
        this.reader = reader;
    }
    @Override
    public final boolean hasNext() {
        try {
            String line = this.nextLine;
            // Reads only when no line is buffered, so repeated hasNext calls without next do not
            // skip lines.
            if (line == null && !exhausted) {
                line = ((BufferedReader) reader.bufferedReader).readLine();
                this.nextLine = line;
                if (line == null) {
                    exhausted = true;
                }
            }
            return line != null;
        } catch (Throwable throwable) {
            // Rethrows an IOException or any other throwable unchanged, without wrapping, even
            // though hasNext declares no checked exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            String line = this.nextLine;
            // Clearing the buffer makes the following hasNext read a fresh line.
            this.nextLine = null;
            line.getClass();
            return line;
        }
        IllegalStateHelper.throwNoSuchElement();
        return null;
    }
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
