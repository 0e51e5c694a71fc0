/*
 * Two static throwers that never return normally. One raises kotlinx.serialization's
 * UnknownFieldException for a decoder index the descriptor lacks; the other raises a
 * NoSuchElementException with the caller's message.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlinx.serialization.UnknownFieldException;

/** The failures that generated serializers and collection lookups raise, as the callers raise them. */
public final class ElementIndexErrors {
    private ElementIndexErrors() {
    }

    /** A decoder returned an element index that the descriptor does not have. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
