/*
 * Holds a fixed list of six theme entries and maps any incoming theme id onto one of them. THEMES
 * is built once in the static initializer. Each entry carries an id, a display name, a short
 * tagline in Indonesian and in English, and three sample descriptions in each of those languages.
 * resolveThemeId first applies a small alias table, then accepts an id only if some entry carries
 * it, and otherwise falls back to manual-editorial.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ThemeCatalog2 {

    public static final List THEMES;

    static {
        // The two description lists of each entry run in parallel, so position i in the Indonesian
        // list matches position i in the English list.
        List<ThemeEntry> catalog = CollectionUtilsKt.listOfOrEmpty(new ThemeEntry[]{
            new ThemeEntry("manual-editorial", "Editorial", "Tipografi tegas, ruang lega", "Bold type, breathing room", CollectionUtilsKt.listOfOrEmpty(new String[]{"After party, biru kobalt dan butter yellow", "Wisuda, hitam putih dengan aksen merah", "Birthday club, tipografi besar dan garis tipis"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"After party, cobalt blue and butter yellow", "Graduation, black and white with red accents", "Birthday club, bold type and fine rules"})),
            new ThemeEntry("classic-letterpress", "Classic", "Serif, monogram, warna hangat", "Serif, monograms, warm ink", CollectionUtilsKt.listOfOrEmpty(new String[]{"Pernikahan, ivory dan burgundy, monogram halus", "Anniversary, kertas krem dan tinta espresso", "Garden soir\u00e9e, olive dan aksen pita kecil"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"Wedding, ivory and burgundy, fine monogram", "Anniversary, cream paper and espresso ink", "Garden soir\u00e9e, olive and small ribbon accents"})),
            new ThemeEntry("watercolor-paint", "Botanical", "Bunga lembut, ringan", "Soft florals, airy colour", CollectionUtilsKt.listOfOrEmpty(new String[]{"Pernikahan taman, bunga kecil sage dan ivory", "Wildflower, biru pucat dan kelopak peach", "Spring picnic, chamomile dan gingham lembut"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"Garden wedding, small sage and ivory florals", "Wildflower, powder blue and peach petals", "Spring picnic, chamomile and soft gingham"})),
            new ThemeEntry("retro-print", "Analog", "Tekstur cetak, warna nostalgia", "Print texture, nostalgic colour", CollectionUtilsKt.listOfOrEmpty(new String[]{"Photo club, film 35mm, merah dan krem", "Disco night, cokelat dan orange hangat", "Summer memories, tiket kecil dan biru denim"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"Photo club, 35mm film, red and cream", "Disco night, brown and warm orange", "Summer memories, small tickets and denim blue"})),
            new ThemeEntry("handmade-collage", "Playful", "Potongan kertas, bentuk ceria", "Paper cutouts, joyful shapes", CollectionUtilsKt.listOfOrEmpty(new String[]{"Besties, cherry kecil dan pita pink", "Birthday party, bintang kertas dan lilac", "Padel club, hijau lapangan dan bola kuning"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"Besties, small cherries and pink ribbons", "Birthday party, paper stars and lilac", "Padel club, court green and yellow balls"})),
            new ThemeEntry("minimal-clean", "Minimal", "Warna solid, garis presisi", "Solid colour, precise lines", CollectionUtilsKt.listOfOrEmpty(new String[]{"Brand launch, putih dan biru kobalt", "Modern wedding, hitam putih dengan nama kecil", "Studio portrait, abu hangat dan garis espresso"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"Brand launch, white and cobalt blue", "Modern wedding, black and white with small names", "Studio portrait, warm grey and espresso rules"}))
        });
        THEMES = catalog;
    }

    public static String resolveThemeId(String id) {
        // Some ids are mapped onto another theme
        if (id != null) {
            // Alias targets are returned at once without the catalog scan, so renaming either
            // target id in THEMES means updating this table too.
            switch (id) {
                case "doodle":
                    return "handmade-collage";
                case "ornate":
                    return "classic-letterpress";
                case "canvas-painting":
                    return "classic-letterpress";
                case "flat-cartoon":
                    return "handmade-collage";
                default:
                    break;
            }
        }

        // A linear scan is enough for six entries.
        List catalog = THEMES;
        boolean found = false;
        Iterator iter = catalog.iterator();
        while (iter.hasNext()) {
            ThemeEntry theme = (ThemeEntry) iter.next();
            // The comparison is exact and case-sensitive, so Retro-Print does not match
            // retro-print.
            if (theme.id.equals(id)) {
                found = true;
                break;
            }
        }
        // For example, retro-print is returned unchanged, doodle already became handmade-collage
        // above, and neon or null reach the fallback.
        if (found) {
            return id;
        }
        
        // The fallback is the first catalog entry, so an unknown id always resolves to an existing
        // theme.
        return "manual-editorial";
    }
}
