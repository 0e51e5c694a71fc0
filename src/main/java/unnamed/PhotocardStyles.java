/*
 * Catalog of photocard styles with lookup by id. findStyle first scans STYLES for an exact id
 * match. If none matches, it maps the id through STYLE_ALIASES and scans STYLES again for the
 * target id. A null or blank id, an unknown id, or an alias whose target is absent all yield null.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class PhotocardStyles {

    // Other style ids mapped to the id of a style in STYLES.
    public static final Map<String, String> STYLE_ALIASES = MapUtils.mapOf(
            new Pair("serasi", "classic_magazine"),
            new Pair("idol_pop", "classic_magazine"),
            new Pair("hologram", "tcg"),
            new Pair("aesthetic", "editorial"),
            new Pair("dreamy", "classic_magazine"),
            new Pair("gallery", "editorial"),
            new Pair("music", "tcg"),
            new Pair("chibi_love", "tcg")
    );

    /**
     * Style ids in this list are distinct, so a first-match scan finds at most one entry per id.
     */
    public static final List<ThemeState> STYLES = CollectionUtilsKt.listOfOrEmpty(new ThemeState[]{
            new ThemeState("tcg", "TCG Classic", 4292404464L, "Kartu game lengkap · ability dari fotomu · foil tipis", "photocard_preview_tcg", 4287604671L),
            new ThemeState("padel_sport", "Padel Sport", 4278656559L, "Kartu olahraga padel · rating, statistik & rarity", "photocard_preview_padel_sport", 4292327278L),
            new ThemeState("classic_magazine", "Classic Magazine", 4293450952L, "Cover majalah vintage · era & filter dipilih AI", "photocard_preview_classic_magazine", 4287262543L),
            new ThemeState("editorial", "Editorial", 4293781469L, "Cover majalah modern · tipografi jadi bintangnya", "photocard_preview_editorial", 4282006072L),
            new ThemeState("hyperpop", "Hyperpop Glow", 4294933209L, "Neon permen · blush & garis tinta · bingkai foil", "photocard_preview_hyperpop", 4288384255L)
    });

    public static ThemeState findStyle(String str) {
        ThemeState currentStyle;
        // Null and blank input return before any scan; for blank input this relies on
        // StringUtils.isBlank.
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        Iterator<ThemeState> it = STYLES.iterator();
        while (true) {
            if (!it.hasNext()) {
                currentStyle = null;
                break;
            }
            ThemeState currentStyle2 = it.next();
            if (currentStyle2.id.equals(str)) {
                currentStyle = currentStyle2;
                break;
            }
        }
        // A direct id match wins, so an id listed in STYLES is never looked up in STYLE_ALIASES.
        ThemeState style = currentStyle;
        if (style != null) {
            return style;
        }
        // Example: "hologram" has no entry in STYLES, so it maps to "tcg", and the second scan
        // returns the TCG Classic style.
        String alias = STYLE_ALIASES.get(str);
        if (alias == null) {
            return null;
        }
        ThemeState aliasStyle;
        Iterator<ThemeState> it2 = STYLES.iterator();
        while (true) {
            if (!it2.hasNext()) {
                aliasStyle = null;
                break;
            }
            ThemeState currentStyle3 = it2.next();
            if (currentStyle3.id.equals(alias)) {
                aliasStyle = currentStyle3;
                break;
            }
        }
        // This is null only if the alias target is missing from STYLES; every target currently in
        // STYLE_ALIASES (tcg, classic_magazine, editorial) is present.
        return aliasStyle;
    }
}
