/*
 * Pairs text joins with long hash folds and two failure helpers. The three long hash methods share
 * one formula, and the three boolean-finish methods differ only in name.
 */
package unnamed;

import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;

/**
 * Outlined string-template, hashCode and throw steps that the compiled callers share. A leading
 * number prints after the text that follows it; other parts print in the order given. A hash step
 * adds the value's hash to the running hash and multiplies by the factor.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String appendAndClose(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finishWithBoolean(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder sb, boolean value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static int hash(int hash, int factor, long value) {
        // Long.hashCode XORs the high and low 32 bits. Example: hash 1, factor 31 and value 5 give
        // (1 + 5) * 31 = 186.
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int hashStep(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combineLongHash(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** The compiler's throw for a when over a sealed or enum type that no branch matched. */
    public static NoWhenBranchMatchedException noWhenBranchMatched() {
        // Declared to return the exception but always throws, so a caller can write throw
        // noWhenBranchMatched() to end a branch.
        throw new NoWhenBranchMatchedException();
    }

    /** The failure that the caller throws for an element it does not accept: the iterator's next one. */
    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        // Calls next, so the iterator moves on by one element and throws NoSuchElementException if
        // it has none left. The exception is returned, not thrown.
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
