/*
 * Holds a fixed catalog of AI frame style modifiers (palettes, textures, ornaments, typography,
 * patterns, branding and recipes) and classifies free text as a black-and-white or pure-white
 * tone. The static initializer builds all 28 presets into the presets list, wraps three term lists
 * in SynchronizedLazy, and compiles two white-related regexes. classifyTone lowercases its input
 * and tries three checks in order: the mono black-and-white term list, then the pure-white term
 * list, then a bare-white word check guarded by an exclusion pattern. It returns the first tone
 * that matches, or null. The term lists and patterns are shared static state read by every call.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Declared abstract and holds only static members; all of its state is set once in the static
 * initializer below.
 */
public abstract class PaletteCatalog {
    /**
     * The 28 AiFrameModifier presets, in the order of the array at the end of the static
     * initializer. The raw List type means callers must cast elements themselves.
     */
    public static final List presets;
    /**
     * Each of these three values wraps a TermListLoader built with its own int argument.
     * classifyTone reads monoBwTerms and pureWhiteTerms through getValue and iterates each result
     * as Strings.
     */
    public static final SynchronizedLazy warmTerms;
    public static final SynchronizedLazy monoBwTerms;
    public static final SynchronizedLazy pureWhiteTerms;
    /**
     * Consulted only as the last check in classifyTone, after both term lists have failed to
     * match.
     */
    public static final CompiledPattern whitePattern;
    /**
     * Searched across the whole lowercased input. One excluded phrase anywhere therefore
     * suppresses the bare-white check, even if a separate standalone white also appears.
     */
    public static final CompiledPattern mixedColorExclusionPattern;

    static {
        // Every preset uses the same argument shape: a hyphenated slug, a short label phrase
        // (often Indonesian), an English phrase, a longer descriptive phrase, two phrase lists, a
        // DesignElementKind, a set of family slugs, a second family set (null here), and two
        // trailing ints.
        AiFrameModifier sageGreen = new AiFrameModifier("sage-green", "sage green", "sage green", "sage green and ivory palette", CollectionUtilsKt.listOfOrEmpty(new String[]{"sage green", "hijau sage"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"sage green", "hijau sage"}), DesignElementKind.COLOR, ListUtils.setOf(new String[]{"wedding", "bridal-shower", "aqiqah", "baby-shower"}), null, 0, 1792);
        // Kept in a local because goldFoil and filmSprocket both use it. The other ornament
        // presets pass DesignElementKind.ORNAMENT directly, which is the same constant.
        DesignElementKind ornamentKind = DesignElementKind.ORNAMENT;
        AiFrameModifier goldFoil = new AiFrameModifier("gold-foil", "gold foil", "gold foil", "gold foil accents", CollectionUtilsKt.listOfOrEmpty(new String[]{"gold foil", "foil emas", "aksen gold foil"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"gold foil", "foil emas", "aksen gold foil"}), ornamentKind, ListUtils.setOf(new String[]{"wedding", "luxury", "heritage", "ramadan", "idul-fitri", "corporate"}), null, 0, 1792);
        // Trailing ints vary per preset: this one passes 12 and 768, where sageGreen and goldFoil
        // pass 0 and 1792.
        AiFrameModifier deepRedCharcoal = new AiFrameModifier("deep-red-charcoal", "merah gelap charcoal", "deep red charcoal", "deep red and charcoal palette", CollectionUtilsKt.listOfOrEmpty(new String[]{"merah gelap charcoal", "deep red charcoal", "dark red charcoal"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"merah gelap charcoal", "deep red charcoal", "dark red charcoal"}), DesignElementKind.COLOR, ListUtils.setOf(new String[]{"retro", "festival-konser", "rock-legend", "valentine"}), null, 12, 768);
        AiFrameModifier navySilver = new AiFrameModifier("navy-silver", "navy silver", "navy silver", "navy and silver palette", CollectionUtilsKt.listOfOrEmpty(new String[]{"navy silver", "navy perak", "biru navy silver"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"navy silver", "navy perak", "biru navy silver"}), DesignElementKind.COLOR, ListUtils.setOf(new String[]{"corporate", "graduation", "prom"}), null, 0, 1792);
        // The second phrase list can be shorter than the first; here it keeps only the Indonesian
        // phrase. In every preset, the second list equals the first or is a subset of it.
        AiFrameModifier paperTexture = new AiFrameModifier("paper-texture", "tekstur kertas", "paper texture", "subtle paper texture", CollectionUtilsKt.listOfOrEmpty(new String[]{"tekstur kertas", "paper texture", "paper grain"}), CollectionUtilsKt.singletonList("tekstur kertas"), DesignElementKind.TEXTURE, ListUtils.setOf(new String[]{"vintage-newspaper", "watercolor", "scrapbook", "reuni", "boho"}), null, 0, 1792);
        // The sprocket arguments are pulled into locals. The trigger list has one phrase, film
        // negative, that the second list below does not include.
        List sprocketTriggers = CollectionUtilsKt.listOfOrEmpty(new String[]{"sprocket film", "film sprocket", "lubang film", "negative film", "film negative"});
        List sprocketTranslations = CollectionUtilsKt.listOfOrEmpty(new String[]{"sprocket film", "film sprocket", "lubang film", "negative film"});
        Set compatibleFamilies = ListUtils.setOf(new String[]{"retro", "vintage-newspaper", "britpop", "pop-indo-2000s", "grunge"});
        // A superset of compatibleFamilies that adds emo-poppunk, festival-konser and synthwave.
        // filmSprocket, arabesque and vhsScanline are the only three presets that pass a second
        // family set instead of null.
        Set extendedFamilies = ListUtils.setOf(new String[]{"retro", "vintage-newspaper", "britpop", "pop-indo-2000s", "grunge", "emo-poppunk", "festival-konser", "synthwave"});
        AiFrameModifier filmSprocket = new AiFrameModifier(
                "film-sprocket", "sprocket film", "film sprocket", "analog film sprocket border details",
                sprocketTriggers, sprocketTranslations, ornamentKind, compatibleFamilies, extendedFamilies, 34, 512
        );
        // Here the second list keeps two of the five phrases; the generic grain and film grain
        // appear only in the first.
        AiFrameModifier halftoneGrain = new AiFrameModifier("halftone-grain", "grain halftone", "halftone grain", "halftone grain texture", CollectionUtilsKt.listOfOrEmpty(new String[]{"grain halftone", "halftone grain", "tekstur halftone", "film grain", "grain"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"grain halftone", "tekstur halftone"}), DesignElementKind.TEXTURE, ListUtils.setOf(new String[]{"retro", "vintage-newspaper", "kemerdekaan", "britpop", "pop-indo-2000s"}), null, 18, 768);
        AiFrameModifier grainyPaper = new AiFrameModifier("grainy-paper", "kertas grainy", "grainy paper", "grainy paper texture", CollectionUtilsKt.listOfOrEmpty(new String[]{"kertas grainy", "grainy paper", "paper grainy", "tekstur grainy"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"kertas grainy", "grainy paper", "tekstur grainy"}), DesignElementKind.TEXTURE, ListUtils.setOf(new String[]{"retro", "vintage-newspaper", "scrapbook", "boho", "watercolor"}), null, 14, 768);
        AiFrameModifier burntOrange = new AiFrameModifier("burnt-orange", "oranye bata", "burnt orange", "burnt orange and cream palette", CollectionUtilsKt.listOfOrEmpty(new String[]{"oranye bata", "oranye retro", "burnt orange", "terracotta orange"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"oranye bata", "oranye retro"}), DesignElementKind.COLOR, ListUtils.setOf(new String[]{"retro", "boho", "kemerdekaan", "halloween"}), null, 12, 768);
        AiFrameModifier cream = new AiFrameModifier("cream", "krem", "cream", "warm cream and soft black palette with delicate gold accents", CollectionUtilsKt.listOfOrEmpty(new String[]{"krem", "cream", "krem hitam", "cream black", "black cream", "hitam krem emas", "black cream gold", "krem emas", "cream gold"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"krem", "cream", "krem hitam", "cream black", "black cream", "hitam krem emas", "black cream gold", "krem emas", "cream gold"}), DesignElementKind.COLOR, ListUtils.setOf(new String[]{"wedding", "corporate", "luxury", "prom", "graduation", "retro", "boho", "valentine"}), null, 12, 768);
        // pureWhite and monoBw are the two presets whose descriptions name the #FFFFFF colour and
        // rule out a warm tint. Their slugs correspond to the two tones classifyTone can return.
        AiFrameModifier pureWhite = new AiFrameModifier("pure-white", "putih bersih", "clean white", "clean pure white background #FFFFFF, crisp bright white, no warm tint", CollectionUtilsKt.listOfOrEmpty(new String[]{"putih bersih", "serba putih", "putih polos", "background putih", "latar putih", "pure white", "clean white", "white background"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"putih bersih", "serba putih", "putih polos", "background putih", "latar putih", "pure white", "clean white", "white background"}), DesignElementKind.COLOR, ListUtils.setOf(new String[]{"wedding", "corporate", "minimalist", "baby-shower"}), null, 0, 1792);
        AiFrameModifier monoBw = new AiFrameModifier("mono-bw", "hitam putih", "black & white", "strict black-and-white grayscale palette, pure black and pure white #FFFFFF, neutral greys only, no warm or cream tint", CollectionUtilsKt.listOfOrEmpty(new String[]{"hitam putih", "hitam-putih", "monokrom", "monochrome", "black and white", "black & white", "grayscale", "greyscale"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"hitam putih", "hitam-putih", "monokrom", "monochrome", "black and white", "black & white", "grayscale", "greyscale"}), DesignElementKind.COLOR, ListUtils.setOf(new String[]{"corporate", "minimalist", "wedding", "reuni"}), null, 0, 1792);
        AiFrameModifier scriptTypography = new AiFrameModifier("script-typography", "tipografi script", "script typography", "delicate script typography", CollectionUtilsKt.listOfOrEmpty(new String[]{"tipografi script", "script typography", "script font"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"tipografi script", "script typography"}), DesignElementKind.TYPOGRAPHY, ListUtils.setOf(new String[]{"wedding", "bridal-shower", "valentine", "hari-ibu"}), null, 0, 1792);
        AiFrameModifier laceRibbon = new AiFrameModifier("lace-ribbon", "renda pita", "lace ribbon", "lace and ribbon details", CollectionUtilsKt.listOfOrEmpty(new String[]{"renda pita", "lace ribbon", "lace and ribbon"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"renda pita", "lace ribbon"}), DesignElementKind.ORNAMENT, ListUtils.setOf(new String[]{"wedding", "bridal-shower", "kartini", "valentine"}), null, 0, 1792);
        // The first list includes the bare word arabesque, but the second keeps only the two
        // qualified phrases. The second family set adds heritage to the first.
        AiFrameModifier arabesque = new AiFrameModifier("arabesque", "arabesque", "arabesque", "arabesque geometric ornament", CollectionUtilsKt.listOfOrEmpty(new String[]{"arabesque", "pola arabesque", "ornamen arabesque"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"pola arabesque", "ornamen arabesque"}), DesignElementKind.ORNAMENT, ListUtils.setOf(new String[]{"ramadan", "idul-fitri", "khitanan"}), ListUtils.setOf(new String[]{"ramadan", "idul-fitri", "khitanan", "heritage"}), 0, 1536);
        AiFrameModifier confetti = new AiFrameModifier("confetti", "confetti", "confetti", "confetti accents", CollectionUtilsKt.listOfOrEmpty(new String[]{"confetti", "konfeti"}), CollectionUtilsKt.singletonList("konfeti"), DesignElementKind.ORNAMENT, ListUtils.setOf(new String[]{"birthday", "tahun-baru", "kemerdekaan", "wisuda", "festival-konser"}), null, 0, 1792);
        AiFrameModifier geometricLines = new AiFrameModifier("geometric-lines", "garis geometris", "geometric lines", "subtle geometric linework", CollectionUtilsKt.listOfOrEmpty(new String[]{"garis geometris", "geometric lines", "geometric linework"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"garis geometris", "geometric lines"}), DesignElementKind.ORNAMENT, ListUtils.setOf(new String[]{"corporate", "minimalist", "cyberpunk"}), null, 0, 1792);
        AiFrameModifier softSpotlight = new AiFrameModifier("soft-spotlight", "spotlight lembut", "soft spotlight", "soft spotlight glow accents", CollectionUtilsKt.listOfOrEmpty(new String[]{"spotlight lembut", "soft spotlight", "soft glow spotlight", "lampu sorot lembut"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"spotlight lembut", "soft spotlight", "lampu sorot lembut"}), DesignElementKind.ORNAMENT, ListUtils.setOf(new String[]{"corporate", "prom", "festival-konser", "graduation", "wedding"}), null, 0, 1792);
        AiFrameModifier handwrittenCaption = new AiFrameModifier("handwritten-caption", "caption tulisan tangan", "handwritten caption", "small handwritten caption-style details", CollectionUtilsKt.listOfOrEmpty(new String[]{"caption tulisan tangan", "handwritten caption", "handwritten note", "tulisan tangan"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"caption tulisan tangan", "handwritten caption", "handwritten note", "tulisan tangan"}), DesignElementKind.TYPOGRAPHY, ListUtils.setOf(new String[]{"scrapbook", "reuni", "wedding", "pop-diva", "boho"}), null, 0, 1792);
        AiFrameModifier chromeLabel = new AiFrameModifier("chrome-label", "label chrome", "chrome label", "small chrome label accents", CollectionUtilsKt.listOfOrEmpty(new String[]{"label chrome", "chrome label", "chrome badge", "stiker chrome"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"label chrome", "chrome label", "chrome badge", "stiker chrome"}), DesignElementKind.ORNAMENT, ListUtils.setOf(new String[]{"cyberpunk", "synthwave", "kpop-girlcrush", "corporate"}), null, 0, 1792);
        AiFrameModifier stickerBadge = new AiFrameModifier("sticker-badge", "stiker badge", "sticker badge", "balanced sticker badge accents", CollectionUtilsKt.listOfOrEmpty(new String[]{"stiker badge", "sticker badge", "badge sticker", "stiker kecil"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"stiker badge", "sticker badge", "badge sticker", "stiker kecil"}), DesignElementKind.ORNAMENT, ListUtils.setOf(new String[]{"birthday", "scrapbook", "retro", "festival-konser", "kpop-pastel"}), null, 16, 768);
        AiFrameModifier filmBorder = new AiFrameModifier("film-border", "border film", "film border", "film border pattern", CollectionUtilsKt.listOfOrEmpty(new String[]{"border film", "film border", "bingkai film", "film frame border"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"border film", "film border", "bingkai film", "film frame border"}), DesignElementKind.PATTERN, ListUtils.setOf(new String[]{"retro", "vintage-newspaper", "festival-konser", "britpop"}), null, 30, 768);
        AiFrameModifier repeatedBrandLockup = new AiFrameModifier("repeated-brand-lockup", "brand lockup berulang", "repeated brand lockup", "repeated brand lockup with equal spacing on each strip", CollectionUtilsKt.listOfOrEmpty(new String[]{"brand lockup berulang", "repeated brand lockup", "repeated logo", "logo berulang"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"brand lockup berulang", "repeated brand lockup", "repeated logo", "logo berulang"}), DesignElementKind.BRANDING, ListUtils.setOf(new String[]{"corporate", "festival-konser", "prom", "graduation", "retro"}), null, 36, 768);
        // The four RECIPE presets, analogPhotobooth through playfulStickerStrip, each bundle
        // several elements into one description. Their first trailing ints run from 44 down to 38.
        AiFrameModifier analogPhotobooth = new AiFrameModifier("analog-photobooth", "analog photobooth", "analog photobooth", "analog photobooth strip recipe: film border cues, subtle grain, repeated brand lockup, equal margins", CollectionUtilsKt.listOfOrEmpty(new String[]{"analog photobooth", "photobooth analog", "foto booth analog"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"analog photobooth", "photobooth analog", "foto booth analog"}), DesignElementKind.RECIPE, ListUtils.setOf(new String[]{"retro", "vintage-newspaper", "reuni", "festival-konser"}), null, 44, 768);
        AiFrameModifier eventSponsorStrip = new AiFrameModifier("event-sponsor-strip", "sponsor strip", "sponsor strip", "event sponsor strip recipe: repeated sponsor lockup, balanced logo spacing, clean cut-safe center seam", CollectionUtilsKt.listOfOrEmpty(new String[]{"sponsor strip", "event sponsor strip", "strip sponsor", "logo sponsor"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"sponsor strip", "event sponsor strip", "strip sponsor", "logo sponsor"}), DesignElementKind.RECIPE, ListUtils.setOf(new String[]{"corporate", "festival-konser", "prom", "graduation", "kemerdekaan"}), null, 42, 768);
        AiFrameModifier minimalBrandStrip = new AiFrameModifier("minimal-brand-strip", "minimal brand strip", "minimal brand strip", "minimal brand strip recipe: quiet background, precise repeated logo, equal margin grid", CollectionUtilsKt.listOfOrEmpty(new String[]{"minimal brand strip", "strip brand minimal", "minimal logo strip"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"minimal brand strip", "strip brand minimal", "minimal logo strip"}), DesignElementKind.RECIPE, ListUtils.setOf(new String[]{"corporate", "minimalist", "wedding", "graduation"}), null, 40, 768);
        AiFrameModifier playfulStickerStrip = new AiFrameModifier("playful-sticker-strip", "sticker strip", "sticker strip", "playful sticker strip recipe: paired sticker accents, lively grain, equal visual weight on both halves", CollectionUtilsKt.listOfOrEmpty(new String[]{"sticker strip", "strip stiker", "stiker playful", "playful sticker strip"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"sticker strip", "strip stiker", "stiker playful", "playful sticker strip"}), DesignElementKind.RECIPE, ListUtils.setOf(new String[]{"birthday", "scrapbook", "festival-konser"}), null, 38, 768);
        // The last preset built; its second family set adds cyberpunk to the first.
        AiFrameModifier vhsScanline = new AiFrameModifier("vhs-scanline", "scanline VHS", "VHS scanline", "VHS scanline texture", CollectionUtilsKt.listOfOrEmpty(new String[]{"scanline vhs", "vhs scanline", "tekstur scanline vhs"}), CollectionUtilsKt.listOfOrEmpty(new String[]{"scanline vhs", "vhs scanline", "tekstur scanline vhs"}), DesignElementKind.TEXTURE, ListUtils.setOf(new String[]{"retro", "synthwave", "grunge", "britpop", "pop-indo-2000s", "emo-poppunk"}), ListUtils.setOf(new String[]{"retro", "synthwave", "grunge", "britpop", "pop-indo-2000s", "emo-poppunk", "cyberpunk"}), 8, 512);
        // Fixes the preset order. A preset built above is not in presets unless it is also added
        // to this array.
        presets = CollectionUtilsKt.listOfOrEmpty(
                new AiFrameModifier[]{
                        sageGreen, goldFoil, deepRedCharcoal, navySilver, paperTexture, filmSprocket, halftoneGrain, grainyPaper,
                        burntOrange, cream, pureWhite, monoBw, scriptTypography, laceRibbon, arabesque, confetti, geometricLines, softSpotlight, handwrittenCaption, chromeLabel,
                        stickerBadge, filmBorder, repeatedBrandLockup, analogPhotobooth, eventSponsorStrip, minimalBrandStrip, playfulStickerStrip, vhsScanline
                }
        );
        // Assigned in the same static initializer as presets and the patterns, so all six static
        // fields are set before any static method of this class can run.
        warmTerms = new SynchronizedLazy(new TermListLoader(1));
        monoBwTerms = new SynchronizedLazy(new TermListLoader(2));
        pureWhiteTerms = new SynchronizedLazy(new TermListLoader(3));
        // "putih"/"white" as a standalone word
        whitePattern = new CompiledPattern("(?<![\\p{L}0-9])(putih|white)(?![\\p{L}0-9])", RegexFlags.IGNORE_CASE);
        // Phrases where white is only part of a mixed or off-white color
        mixedColorExclusionPattern = new CompiledPattern("(?<![\\p{L}0-9])(merah\\s+putih|putih\\s+merah|biru\\s+putih|putih\\s+biru|putih\\s+abu|abu\\s+putih|putih\\s+tulang|off[-\\s]?white|broken\\s+white|white\\s+cream|cream\\s+white)(?![\\p{L}0-9])", RegexFlags.IGNORE_CASE);
    }

    /**
     * Returns MONO_BW, PURE_WHITE or null for free text, with checks in a fixed priority. Mono
     * terms come first, so text that hits a mono term yields MONO_BW even if it also says white.
     * Pure-white terms come next, then the bare-white check. Assuming no term-list hit: 'tema
     * putih' gives PURE_WHITE; 'merah putih' gives null because the exclusion matches; 'keputihan'
     * gives null because putih is preceded by a letter.
     */
    public static ColorTone classifyTone(String input) {
        // Input that StringUtils.isBlank rejects returns null before getValue is called on either
        // term list.
        if (StringUtils.isBlank(input)) {
            return null;
        } else {
            // Lowercasing with Locale.ROOT keeps the result independent of the default locale (for
            // example the Turkish dotted and dotless i mapping), so the terms and patterns always
            // see the same text.
            String lower = input.toLowerCase(Locale.ROOT);
            for (String term : (Iterable<String>) monoBwTerms.getValue()) {
                // Each term becomes a pattern via WordPatternCache.wordPattern. find succeeds on
                // any occurrence in the text, and the first matching term returns at once without
                // testing the remaining terms.
                if (WordPatternCache.wordPattern(term).pattern.matcher(lower).find()) {
                    return ColorTone.MONO_BW;
                }
            }
            // Reached only when no mono term matched, so a pure-white term never overrides a mono
            // classification.
            for (String term : (Iterable<String>) pureWhiteTerms.getValue()) {
                if (WordPatternCache.wordPattern(term).pattern.matcher(lower).find()) {
                    return ColorTone.PURE_WHITE;
                }
            }
            // A bare white mention counts only when it is not part of a mixed color phrase
            if (whitePattern.pattern.matcher(lower).find() && !mixedColorExclusionPattern.pattern.matcher(lower).find()) {
                return ColorTone.PURE_WHITE;
            }
            // Null means no tone was recognised, not an error. Text naming any colour other than
            // these two tones also ends here.
            return null;
        }
    }
}
