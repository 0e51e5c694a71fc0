/*
 * Builds and caches one regex per word that matches that word only as a whole token. The compiled
 * patterns are shared across threads through a concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public abstract class WordPatternCache {
    public static final ConcurrentHashMap patterns = new ConcurrentHashMap<>();

    public static CompiledPattern wordPattern(String word) {
        word.getClass();
        ConcurrentHashMap cache = patterns;
        Object cached = cache.get(word);
        if (cached == null) {
            String quoted = Pattern.quote(word);
            quoted.getClass();
            // Match the word only where it is not part of a longer letter/digit run
            String regex = "(?<![\\p{L}0-9])" + quoted + "(?![\\p{L}0-9])";
            RegexFlags flags = RegexFlags.IGNORE_CASE;
            cached = new CompiledPattern(regex, flags);
            // If another thread stored a pattern first, that instance is returned instead, so
            // every caller gets one pattern per word.
            Object existing = cache.putIfAbsent(word, cached);
            if (existing != null) {
                cached = existing;
            }
        }
        return (CompiledPattern) cached;
    }
}
