/*
 * Caches support content for each language in a SharedPreferences file opened with mode 0
 * (MODE_PRIVATE). The body, etag, last-modified value and cache time are stored under keys
 * prefixed by the normalized language. getCachedEntry and clear both normalize first, so they
 * always address the same four keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SupportContentCache {
    public final SharedPreferences prefs;

    public SupportContentCache(Context context) {
        context.getClass();
        this.prefs = context.getSharedPreferences("support_content_cache_v1", 0);
    }

    public final SupportCacheEntry getCachedEntry(String language) {
        // getClass() throws NullPointerException for a null language before any lookup.
        language.getClass();
        String normalizedLang = normalizeLanguage(language);
        String body = this.prefs.getString(normalizedLang + "_body", null);
        // A missing body, or one that bca.R accepts, counts as no entry; cached_at falls back to 0
        // when absent.
        if (body == null || bca.R(body)) {
            body = null;
        }
        if (body == null) {
            return null;
        }
        return new SupportCacheEntry(this.prefs.getLong(normalizedLang + "_cached_at", 0L), body, this.prefs.getString(normalizedLang + "_etag", null), this.prefs.getString(normalizedLang + "_last_modified", null));
    }

    public static String normalizeLanguage(String language) {
        // Only "id" and "in" map to "id"; every other code, e.g. "fr", maps to "en".
        return (ObjectsUtil.areEqual(language, "id") || ObjectsUtil.areEqual(language, "in")) ? "id" : "en";
    }

    public final void clear(String language) {
        language.getClass();
        String normalizedLang = normalizeLanguage(language);
        SharedPreferences preferences = this.prefs;
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(normalizedLang + "_body");
        editor.remove(normalizedLang + "_etag");
        editor.remove(normalizedLang + "_last_modified");
        editor.remove(normalizedLang + "_cached_at");
        // apply writes the four removals asynchronously.
        editor.apply();
    }
}
