/*
 * Keeps HTTP-style headers in one array laid out name, value, name, value. The count is half the
 * array length. get scans backwards for the last case-insensitive match, and toMultimap groups
 * values under lowercased names. iterator yields name/value pairs, and toString prints one "name:
 * value" line per header with sensitive values masked. Equality and hashCode compare the array
 * contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Header names and values, stored as alternating entries of a single array.
 */

public final class Headers2 implements Iterable, IterableMarker {
    public final String[] namesAndValues;

    /** Returns the last value corresponding to the specified field, or null. */

    public final String get(String fieldName) {
        String[] namesAndValues = this.namesAndValues;
        namesAndValues.getClass();
        int length = namesAndValues.length;
        // Starts at the last name slot. With length 6, i is 4, and the names at 4, 2 and 0 are
        // tried in that order.
        int i = length - 2;
        // last is the lowest index reached stepping down by 2, and the loop ends there. For
        // ["A","1","a","2"], get("A") matches "a" at index 2 and returns "2", the later value.
        int last = Progressions.lastElement(i, 0, -2);
        if (last <= i) {
            // A null fieldName throws NullPointerException as soon as the loop runs. The names are
            // compared ignoring case.
            while (!fieldName.equalsIgnoreCase(namesAndValues[i])) {
                if (i != last) {
                    i -= 2;
                } else {
                    return null;
                }
            }
            return namesAndValues[i + 1];
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Headers2) {
            String[] namesAndValues = ((Headers2) other).namesAndValues;
            if (Arrays.equals(this.namesAndValues, namesAndValues)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a case-insensitive map of header names to the lists of their values.
     */

    public final TreeMap toMultimap() {
        // The case-insensitive comparator plus the Locale.US lowercasing put names such as
        // "Accept" and "ACCEPT" under a single key. Their values stay in header order.
        TreeMap treeMap = new TreeMap(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = HeadersAccess.name(this, i);
            Locale locale = Locale.US;
            String lowercase = StringBuilderHelper.toLowerCase(locale, name, locale);
            List mutableList = (List) treeMap.get(lowercase);
            if (mutableList == null) {
                mutableList = new ArrayList(2);
                treeMap.put(lowercase, mutableList);
            }
            mutableList.add(HeadersAccess.value(this, i));
        }
        return treeMap;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        // Copies every pair into an array when iteration starts, so the iterator reflects the
        // headers at that moment.
        IntPair2[] pairArr = new IntPair2[size];
        for (int i = 0; i < size; i++) {
            String name = HeadersAccess.name(this, i);
            String value = HeadersAccess.value(this, i);
            pairArr[i] = new IntPair2(name, value);
        }
        return new PairIterator(pairArr);
    }

    public final int size() {
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = HeadersAccess.name(this, i);
            String value = HeadersAccess.value(this, i);
            sb.append(name);
            sb.append(": ");
            // Values of names that Redactor.isSensitive flags print as a fixed two-character mask;
            // the name is still shown.
            if (Redactor.isSensitive(name)) {
                value = "\u2588\u2588";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }

    public Headers2(String[] namesAndValues) {
        // The array is null-checked and then stored as given, so later writes to the caller's
        // array show through this object.
        namesAndValues.getClass();
        this.namesAndValues = namesAndValues;
    }

    /**
     * Shared empty instance with a zero-length array: size() is 0 and get returns null.
     */
    public static final Headers2 EMPTY = new Headers2(new String[0]);
}
