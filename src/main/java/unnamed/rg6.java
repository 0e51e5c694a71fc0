/*
 * Forwards Java calls to Kotlin's map helpers for sizing maps, building them from pairs and
 * extending them.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * kotlin stdlib map helpers (kotlin.collections.MapsKt: mapCapacity, mapOf and linkedMapOf of
 * pairs, plus a pair, toMap of pairs) under the name the app's callers use.
 */
public final class rg6 {
    public static int g(int expectedSize) {
        // Returns a HashMap capacity large enough for expectedSize entries without rehashing at
        // the default load factor.
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map i(Pair... pairs) {
        // When a key repeats, the later pair overwrites the earlier one.
        return MapsKt.mapOf(pairs);
    }

    public static LinkedHashMap j(Pair... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    public static Map m(Map map, Pair pair) {
        // Returns a new map, and a key already present takes the pair's value.
        return MapsKt.plus(map, pair);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    private rg6() {
    }
}
