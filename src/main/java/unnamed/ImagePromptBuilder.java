/*
 * Assembles a multi-section text prompt for generating decorative photobooth frame artwork from
 * layout measurements and a theme. buildPrompt fills a list of lines for each section, joins them
 * with newlines and adds the joined text as one element of the result. The sections run in
 * priority order: task, window geometry, chroma key, ornament overlap, an optional two-up strip
 * section, creative theme, ornament density, typography, an optional logo section and final rules.
 * The static patterns detect keywords and quoted text in briefs. truncateToLimit clips text to
 * character and word limits without leaving a partial word.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class ImagePromptBuilder {
    public static final CompiledPattern BALANCED;
    public static final CompiledPattern NEWSPAPER;
    public static final CompiledPattern NO_TEXT;
    public static final CompiledPattern ORNATE;
    public static final CompiledPattern QUOTED;
    public static final CompiledPattern SIDE_DIRECTION;
    public static final CompiledPattern SIMPLE;
    /**
     * Matches any run of one or more whitespace characters.
     */
    public static final CompiledPattern WHITESPACE = new CompiledPattern("\\s+");
    /**
     * A word is a run of letters or digits, optionally joined to further runs by one apostrophe,
     * curly apostrophe, period or hyphen, so "co-op", "rock'n'roll" and "3.5" each count as one
     * word, while a trailing period is left out.
     */
    public static final CompiledPattern WORD = new CompiledPattern("[\\p{L}\\p{N}]+(?:['’.-][\\p{L}\\p{N}]+)*");

    static {
        RegexFlags regexFlags = RegexFlags.IGNORE_CASE;
        // The lookbehind and lookahead require that no letter or ASCII digit touches a match, so
        // keywords are found only as whole words: "piano textures" does not match "no text",
        // because "a" comes before it and "u" after it.
        NO_TEXT = new CompiledPattern("(?<![\\p{L}0-9])(tanpa (teks|tulisan|tipografi)|no text|without text|text[- ]free|jangan (pakai|gunakan|ada) (teks|tulisan))(?![\\p{L}0-9])", regexFlags);
        NEWSPAPER = new CompiledPattern("(?<![\\p{L}0-9])(newspaper|koran|poster|ticket|tiket|concert|konser|scrapbook)(?![\\p{L}0-9])", regexFlags);
        SIMPLE = new CompiledPattern("(?<![\\p{L}0-9])(simple|simpel|sederhana|minimal|minimalis|minimalist|basic|polos)(?![\\p{L}0-9])", regexFlags);
        ORNATE = new CompiledPattern("(?<![\\p{L}0-9])(ornate|ornamental|rich decoration|richly decorated|dekorasi kaya|detail kaya|ramai)(?![\\p{L}0-9])", regexFlags);
        BALANCED = new CompiledPattern("(?<![\\p{L}0-9])(balanced|seimbang)(?![\\p{L}0-9])", regexFlags);
        // Matches a side word followed by a direction word or the reverse, separated by any
        // whitespace, such as "left panel" or "sisi kanan".
        SIDE_DIRECTION = new CompiledPattern("(?<![\\p{L}0-9])((strip|sisi|bagian|half|side|panel)\\s+(kiri|kanan|left|right)|(kiri|kanan|left|right)\\s+(strip|sisi|bagian|half|side|panel))(?![\\p{L}0-9])", regexFlags);
        // Captures 1 to 100 characters between double quote marks, straight or curly; the opening
        // and closing marks need not be the same kind, and the captured text cannot contain a
        // quote mark.
        QUOTED = new CompiledPattern("[\"“”]([^\"“”]{1,100})[\"“”]");
    }

    /**
     * Returns a read-only list with one string per section. motifs, extras items and quotedWords
     * must be non-null, because they are read without a null check. layoutMapName, logoReference
     * and the optional theme fields only add lines when they are present.
     */
    public static final AssetList buildPrompt(LayoutFacts facts, String layoutMapName, ThemeSpec theme, List quotedWords, String logoReference, String originalBrief) {
        String prefix;
        String suffix;
        AssetList newMutableList = CollectionUtilsKt.newMutableList();
        newMutableList.add("TASK:\nPrint-ready decorative artwork for a portrait photobooth frame; the photos stay dominant. Rule priority, highest first: (1) photo window geometry, (2) even spacing, (3) the creative theme, (4) ornament, typography, branding. On any conflict, the higher-numbered rule gives way.");
        AssetList newMutableList2 = CollectionUtilsKt.newMutableList();
        newMutableList2.add("PHOTO WINDOW GEOMETRY — the single highest priority of this image:");
        newMutableList2.add(HashCombiner.format(facts.canvasWidth, "• Compose on a ", facts.canvasHeight, " x ", " portrait reference grid; all figures below use it."));
        // The layout-map line is emitted only when a map name is given; otherwise the geometry
        // rests on the numbers alone.
        if (layoutMapName != null) {
            newMutableList2.add("• " + layoutMapName + " is the layout map. Its magenta rectangles are the photo windows and its grey bands are design zones. Reproduce the magenta rectangles one to one — same count, same proportions, same positions, same edges.");
        }
        // The column count is spelled and capitalised, e.g. 3 becomes "three" and then "Three",
        // while 6 stays "6", since digits have no upper case.
        String countToWords = countToWords(facts.columns);
        if (countToWords.length() > 0) {
            String upperCase = String.valueOf(countToWords.charAt(0)).toUpperCase(Locale.ROOT);
            countToWords = upperCase + countToWords.substring(1);
        }
        String shape = facts.shapeDescription;
        boolean twoUp = facts.isCoordinatedPair;
        int stripWidth = facts.canvasWidth;
        // In a coordinated pair the sheet is two strips, so the window width is measured against
        // half the canvas: a 480 px slot on a 1200 px canvas is taken as a share of 600.
        if (twoUp) {
            stripWidth /= 2;
        }
        int percentOf = LayoutFacts.percentOf(facts.slotWidth, stripWidth);
        String countToWords2 = countToWords(facts.perStripWindowCount);
        // Height of the stacked window column: topBandPx slot heights plus one gutter between each
        // adjacent pair, e.g. topBandPx 4, slotHeight 500 and gutterPx 20 give 4*500 + 3*20 =
        // 2060.
        int columnHeight = (facts.gutterPx * (facts.topBandPx - 1)) + (facts.topBandPx * facts.slotHeight);
        int canvasHeight = facts.canvasHeight;
        int percentOf2 = LayoutFacts.percentOf(columnHeight, canvasHeight);
        String describeCorners = facts.describeCorners();
        StringBuilder sb = new StringBuilder("• ");
        sb.append(countToWords);
        sb.append(" photo windows, ");
        sb.append(shape);
        sb.append(", axis-aligned, none rotated or skewed. Each window spans **");
        StringBuilderHelper.appendPercent(percentOf, "% of its strip's width** and the ", countToWords2, " windows together fill **", sb);
        StringBuilderFactory.appendPair(percentOf2, facts.slotWidth, "% of the sheet height** — that is ", " x ", sb);
        newMutableList2.add(sb.append(facts.slotHeight).append(" px, at ").append(describeCorners).append(".").toString());
        newMutableList2.add("• This geometry is locked: never move, rotate, round, crop, or merge a window, and never shrink one to make room for decoration.");
        newMutableList2.add("• PHOTOS ARE THE HERO. Draw every window at least as large as the map — if unsure, LARGER, never smaller.");
        // The rail width is stated as sideMarginPx relative to the full canvas width, even in
        // two-up mode.
        newMutableList2.add("• The frame is a THIN RAIL, about " + LayoutFacts.percentOf(facts.sideMarginPx, facts.canvasWidth) + "% of the sheet width, not a wide mat. Add no margin beyond the map; keep gaps between stacked windows equally thin.");
        BrandingPosition brandingPosition = facts.brandingPosition;
        // The two band sizes swap with brandingPosition: at BOTTOM the branding band is measured
        // from slotCount and the accent band from bottomBandPx, and for any other position the
        // reverse.
        int percentOf3 = LayoutFacts.percentOf(brandingPosition == BrandingPosition.BOTTOM ? facts.slotCount : facts.bottomBandPx, canvasHeight);
        String lowerCase = brandingPosition.name().toLowerCase(Locale.ROOT);
        int percentOf4 = LayoutFacts.percentOf(brandingPosition == BrandingPosition.BOTTOM ? facts.bottomBandPx : facts.slotCount, canvasHeight);
        // The accent band always sits on the edge opposite branding, so bottom branding puts the
        // accent on top, and every other position puts it on the bottom.
        String accentEdge = brandingPosition == BrandingPosition.BOTTOM ? "top" : "bottom";
        newMutableList2.add("• Two grey bands frame the photo column and are not interchangeable: the " + percentOf3 + "% BRANDING band (logo, title, signature) belongs on the " + lowerCase + " edge, the slim " + percentOf4 + "% accent band on the " + accentEdge + " edge. Never swap them, repeat branding on both edges, or add a third band; neither may grow into the photo area.");
        newMutableList2.add("• No typography, logo, shadow, bevel, or vignette inside a window.");
        newMutableList.add(ListUtils2.joinToString$default(CollectionUtilsKt.toReadOnlyList(newMutableList2), "\n", null, null, null, 62));
        // The chroma-key and ornament-overlap sections are fixed text and are added to every
        // prompt, in this order.
        newMutableList.add(ListUtils2.joinToString$default((Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"CHROMA KEY CONTRACT:", "• Fill every photo window with FLAT, PURE MAGENTA #FF00FF — perfectly uniform: no texture, gradient, shading, highlight, pattern, or text inside.", "• Hard, clean, straight window edges: no inner shadow, bevel, glow, or darker magenta outline.", "• Magenta is a reserved system colour. Saturated magenta, fuchsia, hot pink, and neon pink-purple appear NOWHERE except inside the windows.", "• Soft rose, blush, dusty pink, and terracotta ARE welcome in the decoration — keep them muted and away from window edges so the two are never confusable.", "• The magenta rectangles are the only place guest photos appear; everything else is printed art."}), "\n", null, null, null, 62));
        newMutableList.add(ListUtils2.joinToString$default((Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"ORNAMENT OVERLAP (use sparingly — this is what makes the frame feel alive):", "• A ribbon, leaf, sticker, or small motif MAY hang over a window edge; it will print on top of the photo. Anchor it in the artwork outside and let only its tip cross in.", "• At most two per strip, entering from a corner or an edge, reaching no more than about a tenth of the window's width.", "• The middle of every window must stay completely clear — that is where faces land."}), "\n", null, null, null, 62));
        // The two-up section exists only for coordinated pairs, and it precedes the theme so that
        // its spacing rules outrank decoration.
        if (twoUp) {
            // A brief that mentions a left/right side asks for the two halves to differ.
            boolean find = SIDE_DIRECTION.pattern.matcher(theme.brief).find();
            AssetList newMutableList3 = CollectionUtilsKt.newMutableList();
            newMutableList3.add("TWO-UP PHOTO STRIP:");
            newMutableList3.add("• This sheet is cut straight down the vertical center into two separate strips that are handed to two different guests. Each strip has " + countToWords(facts.perStripWindowCount) + " stacked photo windows.");
            if (find) {
                newMutableList3.add("• The brief asks the two halves to differ. Follow it: give each half its own treatment as described, while keeping identical photo geometry, identical margins, and one shared visual language so they still read as a pair.");
            } else {
                newMutableList3.add("• Design the LEFT half and the RIGHT half as EXACT MIRROR TWINS: same palette, same ornaments at the same scale and position, same typography, same branding lockup. They must be indistinguishable after the cut.");
            }
            newMutableList3.add("• EVEN, EQUAL SPACING outranks decoration. Both outer margins, the padding on each side of the center cut, and every gap between stacked photos must read as the same thickness. If an ornament would unbalance the spacing, leave it out.");
            newMutableList3.add("• Every window's border is the same thickness on all four sides and identical on both strips — no thicker edge, no drift toward the seam.");
            newMutableList3.add("• Each half is self-contained; nothing crosses the vertical center seam, so the cut never slices artwork.");
            newMutableList.add(ListUtils2.joinToString$default(CollectionUtilsKt.toReadOnlyList(newMutableList3), "\n", null, null, null, 62));
        }
        AssetList newMutableList4 = CollectionUtilsKt.newMutableList();
        newMutableList4.add("CREATIVE THEME (express it within the locked geometry above):");
        // originalBrief is concatenated as is, so a null brief would appear as the word "null".
        newMutableList4.add("• Original creative brief; preserve named themes, franchises, characters, artists, and bands verbatim: " + originalBrief);
        newMutableList4.add("• Interpret this theme in the artwork areas only. It never justifies moving or resizing a photo window.");
        newMutableList4.add("• A named character or subject is an ACCENT, not a poster. Scale it to fit comfortably inside the branding strip or a corner — small or medium, never towering. The guests in the photos are the subject of this frame; the theme is the decoration around them.");
        String palette = theme.palette;
        List motifs = theme.motifs;
        if (palette != null) {
            newMutableList4.add("• Palette direction: ".concat(palette));
        }
        // When the theme lists no motifs, the prompt asks the generator to pick at most two motif
        // families itself.
        if (!motifs.isEmpty()) {
            newMutableList4.add("• Motif families (maximum two): ".concat(ListUtils2.joinToString$default((Iterable) motifs, "; ", null, null, null, 62)));
        } else {
            newMutableList4.add("• Choose at most two concise motif families that directly support the brief.");
        }
        String texture = theme.texture;
        if (texture != null) {
            newMutableList4.add("• Use no more than one texture family: ".concat(texture));
        }
        AiFrameMood atmosphere = theme.atmosphere;
        if (atmosphere != null) {
            newMutableList4.add("• Atmosphere only: ".concat(atmosphere.directive));
        }
        // Only the first two extras are added, each as its own bullet; a shorter list is used
        // whole.
        Iterator it = ((Iterable) ListUtils2.take((Iterable) theme.extras.items, 2)).iterator();
        while (it.hasNext()) {
            newMutableList4.add("• " + (String) it.next());
        }
        newMutableList.add(ListUtils2.joinToString$default(CollectionUtilsKt.toReadOnlyList(newMutableList4), "\n", null, null, null, 62));
        PhotoStyle style = theme.style;
        // The scope wording goes into the SIMPLE and BALANCED density lines only; RICH uses fixed
        // text.
        String scope = twoUp ? "per strip" : "across the frame";
        String logoSection = null;
        String density;
        // Switching on a null style throws NullPointerException before any branch runs.
        switch (style) {
            case SIMPLE:
                prefix = "SIMPLE: plain backgrounds and generous whitespace are welcome. Use only one or two small accent clusters ";
                suffix = "; no busy all-over pattern, heavy texture, or crowded detail.";
                density = StringFormatter2.concat3(prefix, scope, suffix);
                break;
            case BALANCED:
                prefix = "BALANCED: use a few deliberate accents ";
                suffix = ", with calm space beside every photo window.";
                density = StringFormatter2.concat3(prefix, scope, suffix);
                break;
            case RICH:
                density = "RICH was explicitly requested: use lively detail in visible areas, but keep photos dominant and every window edge completely clear.";
                break;
            // Reached only by a style outside the three handled values; WhenGuard.noBranchMatched
            // is called and the method then returns null instead of a prompt.
            default:
                WhenGuard.noBranchMatched();
                return null;
        }
        newMutableList.add("ORNAMENT DENSITY:\n• ".concat(density));
        TypographyMode typography = theme.typography;
        String typographyRule;
        switch (typography) {
            case NO_TEXT:
                typographyRule = "The brief explicitly requests NO TEXT. Render no words, letters, numerals, captions, or pseudo-text.";
                break;
            case EDITORIAL:
                typographyRule = "Editorial typography is encouraged: use short, readable theme-relevant headlines, captions, ticket marks, or scrapbook notes with a clear hierarchy.";
                break;
            case AUTO:
                typographyRule = "Short, readable typography relevant to the theme is allowed; avoid long prose and random filler text.";
                break;
            default:
                WhenGuard.noBranchMatched();
                return null;
        }
        AssetList newMutableList5 = CollectionUtilsKt.newMutableList();
        newMutableList5.add("TYPOGRAPHY:");
        newMutableList5.add("• ".concat(typographyRule));
        // The shared-font line appears only when text is allowed and the sheet is two-up, since
        // with NO_TEXT there is no typography to coordinate.
        if (typography != TypographyMode.NO_TEXT && twoUp) {
            newMutableList5.add("• Keep one font language and hierarchy across both strips; wording, scale, and placement may differ.");
        }
        if (!quotedWords.isEmpty()) {
            newMutableList5.add("• Highest priority: render quoted wording exactly as provided, preserving spelling, case, and punctuation: ".concat(ListUtils2.joinToString$default((Iterable) quotedWords, ", ", null, null, new ConfigLambda(10), 30)));
        }
        newMutableList.add(ListUtils2.joinToString$default(CollectionUtilsKt.toReadOnlyList(newMutableList5), "\n", null, null, null, 62));
        // The logo section needs both the theme's hasLogo flag and a non-null reference; a missing
        // one drops the section.
        if (theme.hasLogo && logoReference != null) {
            String lowerCase2 = theme.logoPosition.name().toLowerCase(Locale.ROOT);
            if (twoUp) {
                prefix = "Place one modest treatment of it in the ";
                suffix = " branding area of each strip.";
            } else {
                prefix = "Place it modestly in the ";
                suffix = " branding area.";
            }
            String placement = StringFormatter2.concat3(prefix, lowerCase2, suffix);
            String referenceLine = StringFormatter2.concat3("• ", logoReference, " is the logo reference. Preserve its recognizable silhouette, proportions, and letterforms; restyle its finish to belong to the frame palette.");
            String logoDirection = theme.logoDirection;
            if (logoDirection != null) {
                // logoSection first holds only the optional direction line, or stays null, before
                // being replaced by the whole joined section.
                logoSection = StringFormatter2.concat3("• Logo direction: ", logoDirection, ".");
            }
            // filterNotNull removes the direction line when no logoDirection was given, so the
            // section then has three lines instead of four.
            logoSection = ListUtils2.joinToString$default(ListUtils2.filterNotNull((Iterable) CollectionUtilsKt.listOfOrEmpty(new String[]{"LOGO REFERENCE:", referenceLine, logoSection, StringFormatter2.concat3("• ", placement, " Keep comfortable clear space and never overlap a photo window.")})), "\n", null, null, null, 62);
        }
        // logoSection is still null here whenever the logo condition failed, which skips the
        // section.
        if (logoSection != null) {
            newMutableList.add(logoSection);
        }
        AssetList newMutableList7 = CollectionUtilsKt.newMutableList();
        newMutableList7.add("FINAL RULES:");
        newMutableList7.add("• Fill all visible artwork areas edge to edge, fully opaque.");
        newMutableList7.add("• Render no coordinates, pixel values, measurements, rulers, or guide annotations — the numbers above are instructions, never artwork.");
        newMutableList7.add("• Before finishing, re-check that every window is still flat magenta, at the mapped position, and no smaller than the map.");
        newMutableList.add(ListUtils2.joinToString$default(CollectionUtilsKt.toReadOnlyList(newMutableList7), "\n", null, null, null, 62));
        return CollectionUtilsKt.toReadOnlyList(newMutableList);
    }

    /**
     * Spells 1 through 4 as English words; any other value, including 0 and negatives, falls back
     * to decimal digits, e.g. 5 gives "5" and -1 gives "-1".
     */
    public static final String countToWords(int count) {
        if (count == 1) {
            return "one";
        }
        if (count == 2) {
            return "two";
        }
        if (count == 3) {
            return "three";
        }
        if (count == 4) {
            return "four";
        }
        String valueOf = String.valueOf(count);
        return valueOf;
    }

    /**
     * Text within both limits comes back unchanged. Otherwise the first maxChars characters are
     * kept, cut after the last of at most maxWords words, and trimmed. For "hello wonderful world"
     * with maxChars 10, the cut gives "hello wond", the partial "wond" is dropped, and the result
     * is "hello".
     */
    public static final String truncateToLimit(int maxChars, int maxWords, String text) {
        if (text.length() <= maxChars) {
            if (SequenceUtils.count(CompiledPattern.findAll(WORD, text)) <= maxWords) {
                return text;
            }
        }
        // Reached only when a limit was exceeded; a zero or negative limit then leaves nothing to
        // keep.
        if (maxChars <= 0 || maxWords <= 0) {
            return "";
        }
        String take = StringUtils.take(maxChars, text);
        List list = SequenceUtils.toList(SequenceUtils.limit(CompiledPattern.findAll(WORD, take), maxWords));
        // No word fits within the clipped text, e.g. when it holds only punctuation or spaces.
        if (list.isEmpty()) {
            return "";
        }
        // range().last is the inclusive end index of the last kept word, hence the +1. Any
        // punctuation after that word is dropped.
        String trimmed = StringUtils.trim(take.substring(0, ((PatternMatch) (MatchEntry) ListUtils2.last(list)).range().last + 1)).toString();
        // The partial-word check applies only when the character limit actually shortened the
        // text.
        if (take.length() < text.length()) {
            Character lastChar = take.length() == 0 ? null : take.charAt(take.length() - 1);
            if (lastChar != null && !CharClassifier.isWhitespace(lastChar)) {
                int cutIndex = take.length();
                Character nextChar = null;
                if (cutIndex >= 0 && cutIndex < text.length()) {
                    nextChar = text.charAt(cutIndex);
                }
                // The cut fell inside a word: drop that partial word.
                if (nextChar != null && !CharClassifier.isWhitespace(nextChar)) {
                    int lastIndex = -1;
                    for (int index = trimmed.length() - 1; index >= 0; index--) {
                        if (CharClassifier.isWhitespace(trimmed.charAt(index))) {
                            lastIndex = index;
                            break;
                        }
                    }
                    // With no whitespace left, the whole result is the partial word, so it becomes
                    // empty: "extraordinary" with maxChars 5 yields "extra", and then "".
                    if (lastIndex >= 0) {
                        return StringUtils.trim(trimmed.substring(0, lastIndex)).toString();
                    }
                    return "";
                }
            }
        }
        return trimmed;
    }
}
