/*
 * Sets up, once at class load, fixed catalogues of icon choices (15 entries) and card-shape
 * choices (24 entries), and gives static helpers that map free-form strings onto those catalogues.
 * The static initializer must finish before any helper runs, and the JVM guarantees that because
 * every helper is a static member of this class. Each resolver upper-cases its input, searches one
 * of the lists by key, and falls back to a fixed default key when nothing matches. toShape then
 * turns a resolved shape key into a card shape, building most custom polygons only on first use
 * and keeping them in static fields of di6. buildThemeColors separately assembles the ordered
 * ColorChoice list from two optional event colors, two fixed colors and every ThemeRegistry entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class AppearanceOptions {
    /**
     * Holds the 15 IconOption entries in the order of iconOptionArr. resolveIconName searches this
     * list by key.
     */
    public static final List iconOptions;
    /**
     * Holds the 24 ShapeOption entries declared in shapeOptionArr. resolveShapeName searches it,
     * and nonPillShapes is derived from it.
     */
    public static final List shapeOptions;
    /**
     * Every entry of shapeOptions except the one keyed PILL, in the same iteration order. That
     * leaves 23 entries, and resolveNonPillShapeName searches this list.
     */
    public static final ArrayList nonPillShapes;
    /**
     * Holds eight of the shape keys.
     */
    public static final Set symmetricShapeNames;

    static {
        // Each icon vector is fetched first and then paired with an upper-case key and a display
        // label. resolveIconName matches the key, never the label.
        bc5 cameraIcon = g5e.b();
        IconOption camera = new IconOption(cameraIcon, "CAMERA", "Camera");
        bc5 cameraAltIcon = b0e.a();
        IconOption cameraAlt = new IconOption(cameraAltIcon, "CAMERA_ALT", "Camera 2");
        bc5 badgeIcon = wwd.e();
        IconOption badge = new IconOption(badgeIcon, "BADGE", "Passport");
        bc5 photocardIcon = edd.d();
        IconOption photocard = new IconOption(photocardIcon, "PHOTOCARD", "Photocard");
        bc5 aiSparkIcon = uvd.f();
        IconOption aiSpark = new IconOption(aiSparkIcon, "AI_SPARK", "AI Spark");
        bc5 magicIcon = bwd.a();
        IconOption magic = new IconOption(magicIcon, "MAGIC", "Magic");
        bc5 starIcon = uad.k();
        IconOption star = new IconOption(starIcon, "STAR", "Star");
        bc5 heartIcon = v4d.a();
        IconOption heart = new IconOption(heartIcon, "HEART", "Heart");
        bc5 partyIcon = o2e.h();
        IconOption party = new IconOption(partyIcon, "PARTY", "Party");
        // The smile icon is built once and cached.
        bc5 smileIcon = bsc.c;
        // bsc.c is a static field outside this class, so any icon already stored there is reused
        // and the path below is skipped.
        if (smileIcon == null) {
            ac5 builder = new ac5("Filled.EmojiEmotions", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pjb.a;
            long fillColor = sz1.b;
            j5a fill = new j5a(fillColor);
            xu5 path = ys5.e(11.99F, 2.0F);
            path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.e(0.0F, 5.52F, 4.47F, 10.0F, 9.99F, 10.0F);
            path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
            path.d(22.0F, 6.48F, 17.52F, 2.0F, 11.99F, 2.0F);
            path.c();
            path.j(8.5F, 8.0F);
            path.d(9.33F, 8.0F, 10.0F, 8.67F, 10.0F, 9.5F);
            path.l(9.33F, 11.0F, 8.5F, 11.0F);
            path.l(7.0F, 10.33F, 7.0F, 9.5F);
            path.l(7.67F, 8.0F, 8.5F, 8.0F);
            path.c();
            path.j(12.0F, 18.0F);
            path.e(-2.28F, 0.0F, -4.22F, -1.66F, -5.0F, -4.0F);
            path.g(10.0F);
            path.d(16.22F, 16.34F, 14.28F, 18.0F, 12.0F, 18.0F);
            path.c();
            path.j(15.5F, 11.0F);
            path.e(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.l(14.67F, 8.0F, 15.5F, 8.0F);
            path.l(17.0F, 8.67F, 17.0F, 9.5F);
            path.l(16.33F, 11.0F, 15.5F, 11.0F);
            path.c();
            // The path data is attached to the builder before builder.b() is called. bsc.c is
            // written only with that finished result, so it never holds a partly built icon.
            ac5.a(builder, path.b, 0, fill);
            smileIcon = builder.b();
            bsc.c = smileIcon;
        }
        IconOption smile = new IconOption(smileIcon, "SMILE", "Smile");
        bc5 boltIcon = yxd.b();
        IconOption bolt = new IconOption(boltIcon, "BOLT", "Bolt");
        bc5 imageIcon = zld.b();
        IconOption image = new IconOption(imageIcon, "IMAGE", "Image");
        bc5 videoIcon = frd.b();
        IconOption video = new IconOption(videoIcon, "VIDEO", "Video");
        // The gift icon is built once and cached.
        bc5 giftIcon = i2e.a;
        // This is the same build-once pattern as the smile icon, using the static field i2e.a.
        if (giftIcon == null) {
            ac5 builder = new ac5("Filled.CardGiftcard", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = pjb.a;
            long fillColor = sz1.b;
            j5a fill = new j5a(fillColor);
            xu5 path = new xu5(1, (byte) 0);
            path.j(20.0F, 6.0F);
            path.g(-2.18F);
            path.e(0.11F, -0.31F, 0.18F, -0.65F, 0.18F, -1.0F);
            path.e(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
            path.e(-1.05F, 0.0F, -1.96F, 0.54F, -2.5F, 1.35F);
            path.i(-0.5F, 0.67F);
            path.i(-0.5F, -0.68F);
            path.d(10.96F, 2.54F, 10.05F, 2.0F, 9.0F, 2.0F);
            path.d(7.34F, 2.0F, 6.0F, 3.34F, 6.0F, 5.0F);
            path.e(0.0F, 0.35F, 0.07F, 0.69F, 0.18F, 1.0F);
            path.h(4.0F, 6.0F);
            path.e(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
            path.h(2.0F, 19.0F);
            path.e(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.g(16.0F);
            path.e(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
            path.h(22.0F, 8.0F);
            path.e(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
            path.c();
            path.j(15.0F, 4.0F);
            path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.m(-0.45F, 1.0F, -1.0F, 1.0F);
            path.m(-1.0F, -0.45F, -1.0F, -1.0F);
            path.m(0.45F, -1.0F, 1.0F, -1.0F);
            path.c();
            path.j(9.0F, 4.0F);
            path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.m(-0.45F, 1.0F, -1.0F, 1.0F);
            path.m(-1.0F, -0.45F, -1.0F, -1.0F);
            path.m(0.45F, -1.0F, 1.0F, -1.0F);
            ec2.A(path, 20.0F, 19.0F, 4.0F, 19.0F);
            path.o(-2.0F);
            path.g(16.0F);
            path.o(2.0F);
            path.c();
            path.j(20.0F, 14.0F);
            path.h(4.0F, 14.0F);
            path.h(4.0F, 8.0F);
            path.g(5.08F);
            path.h(7.0F, 10.83F);
            path.h(8.62F, 12.0F);
            path.h(11.0F, 8.76F);
            path.i(1.0F, -1.36F);
            path.i(1.0F, 1.36F);
            path.h(15.38F, 12.0F);
            path.h(17.0F, 10.83F);
            path.h(14.92F, 8.0F);
            az1.t(path, 20.0F, 8.0F, 6.0F);
            ac5.a(builder, path.b, 0, fill);
            // The built gift vector is written back only after the whole path has been attached. A
            // second class load would therefore find i2e.a set and skip this block.
            giftIcon = builder.b();
            i2e.a = giftIcon;
        }
        // All 15 slots are filled from index 0 to 14 before the array is handed to pz1.k. The keys
        // are all distinct and upper-case, so the scan in resolveIconName matches at most one
        // entry.
        IconOption[] iconOptionArr = new IconOption[15];
        IconOption gift = new IconOption(giftIcon, "GIFT", "Gift");
        bc5 touchIcon = eld.b();
        IconOption touch = new IconOption(touchIcon, "TOUCH", "Touch");
        iconOptionArr[0] = camera;
        iconOptionArr[1] = cameraAlt;
        iconOptionArr[2] = badge;
        iconOptionArr[3] = photocard;
        iconOptionArr[4] = aiSpark;
        iconOptionArr[5] = magic;
        iconOptionArr[6] = star;
        iconOptionArr[7] = heart;
        iconOptionArr[8] = party;
        iconOptionArr[9] = smile;
        iconOptionArr[10] = bolt;
        iconOptionArr[11] = image;
        iconOptionArr[12] = video;
        iconOptionArr[13] = gift;
        iconOptionArr[14] = touch;
        iconOptions = pz1.k(iconOptionArr);
        // Keys and labels can differ: GHOST is labelled "Ghost-ish" and PIXEL_CIRCLE is labelled
        // "Pixel". Only keys are matched, so passing "Pixel" to resolveShapeName finds no entry
        // and yields PILL. All 24 keys are distinct.
        ShapeOption[] shapeOptionArr = {new ShapeOption("PILL", "Pill"), new ShapeOption("CIRCLE", "Circle"), new ShapeOption("SQUARE", "Square"), new ShapeOption("OVAL", "Oval"), new ShapeOption("DIAMOND", "Diamond"), new ShapeOption("HEART", "Heart"), new ShapeOption("ARCH", "Arch"), new ShapeOption("GEM", "Gem"), new ShapeOption("FAN", "Fan"), new ShapeOption("SUNNY", "Sunny"), new ShapeOption("VERY_SUNNY", "Very Sunny"), new ShapeOption("COOKIE_4", "4-Cookie"), new ShapeOption("COOKIE_9", "9-Cookie"), new ShapeOption("COOKIE_12", "12-Cookie"), new ShapeOption("CLOVER_4", "4-Clover"), new ShapeOption("CLOVER_8", "8-Clover"), new ShapeOption("FLOWER", "Flower"), new ShapeOption("PUFFY", "Puffy"), new ShapeOption("BURST", "Burst"), new ShapeOption("BUN", "Bun"), new ShapeOption("GHOST", "Ghost-ish"), new ShapeOption("PIXEL_CIRCLE", "Pixel"), new ShapeOption("TRIANGLE", "Triangle"), new ShapeOption("ARROW", "Arrow")};
        shapeOptions = pz1.k(shapeOptionArr);
        Iterable<ShapeOption> iterable = shapeOptions;
        ArrayList arrayList = new ArrayList();
        // Filters by key equality rather than by position, so PILL is dropped wherever it sits in
        // the list.
        for (ShapeOption element : iterable) {
            if (!element.key.equals("PILL")) {
                arrayList.add(element);
            }
        }
        nonPillShapes = arrayList;
        // The eight names are written here as literals, not derived from shapeOptions. Each one
        // matches a key in shapeOptionArr.
        symmetricShapeNames = l20.c0(new String[]{"PILL", "CIRCLE", "SQUARE", "OVAL", "DIAMOND", "TRIANGLE", "ARCH", "GEM"});
    }

    /**
     * Builds the color list in a fixed order: primary (only when l is non-null), accent (only when
     * l2 is non-null), White, Ink, then one choice per ThemeRegistry entry in iteration order.
     * With both arguments null, the list starts at White.
     */
    public static final h66 buildThemeColors(Long l, Long l2) {
        h66 mutableListOf = pz1.e();
        if (l != null) {
            // The event colors are stored unchanged from the Long arguments, with a null second
            // argument and no theme entry attached.
            mutableListOf.add(new ColorChoice("event_primary", null, "Primary", l.longValue(), null));
        }
        if (l2 != null) {
            mutableListOf.add(new ColorChoice("event_accent", null, "Accent", l2.longValue(), null));
        }
        // White and Ink are stored as fixed long color values with no index and no theme entry.
        mutableListOf.add(new ColorChoice("white", null, "White", 4294967295L, null));
        mutableListOf.add(new ColorChoice("ink", null, "Ink", 4279703319L, null));
        // Every registry entry yields exactly one choice, so the result always has at least two
        // entries plus one per theme.
        Iterator it = ThemeRegistry.entries.iterator();
        while (it.hasNext()) {
            ThemeEntry themeEntry = (ThemeEntry) it.next();
            PhotoTheme photoTheme = themeEntry.theme;
            ButtonState buttonState = ThemeColorScheme.buttonStateFor(photoTheme, false);
            // NATURAL takes its color from b6e.c(4293256682L), and every other theme takes the
            // color from its button state. Whatever b6e.i returns is widened to long and masked
            // with 4294967295L, so only the low 32 bits survive as a non-negative value. For
            // example, an int of -1 widens to a long with all 64 bits set and masks to 4294967295.
            long intBits = 4294967295L & ((long) b6e.i(photoTheme == PhotoTheme.NATURAL ? b6e.c(4293256682L) : buttonState.color));
            String lowerCase = photoTheme.name().toLowerCase(Locale.ROOT);
            // The key is "theme_" plus the lower-cased enum name, so a theme named NATURAL gets
            // the key "theme_natural". Locale.ROOT keeps the result independent of the device
            // locale.
            String themeKey = "theme_".concat(lowerCase);
            Integer num = themeEntry.index;
            String lowerCase2 = photoTheme.name().toLowerCase(Locale.ROOT);
            // The label is the lower-cased name with only its first character upper-cased, so
            // NATURAL becomes "Natural". The length check keeps charAt(0) from throwing on an
            // empty name.
            if (lowerCase2.length() > 0) {
                String valueOf = String.valueOf(lowerCase2.charAt(0));
                String upperCase = valueOf.toUpperCase(Locale.ROOT);
                lowerCase2 = upperCase + lowerCase2.substring(1);
            }
            // Unlike the fixed colors, theme choices carry the registry entry's index and the
            // entry itself.
            mutableListOf.add(new ColorChoice(themeKey, num, lowerCase2, intBits, themeEntry));
        }
        // The mutable list is passed through pz1.c, and that call's result is what callers
        // receive.
        return pz1.c(mutableListOf);
    }

    /**
     * Maps five shoot modes to icon keys that all exist in iconOptions. A null shootMode throws
     * NullPointerException, because a Java switch on an enum dereferences its value.
     */
    public static final String iconNameFor(ShootMode shootMode) {
        switch (shootMode) {
            case PHOTO_BOOTH:
                return "CAMERA";
            case PASSPORT_PHOTO:
                return "BADGE";
            case INSTANT_SHOOT:
                return "BOLT";
            case AI_PHOTOCARD:
                return "PHOTOCARD";
            case AI_FRAME_GENERATOR:
                return "AI_SPARK";
            // Any mode without a case calls na3.a() and then returns null.
            default:
                na3.a();
                return null;
        }
    }

    /**
     * Returns the input only when it is one of the five listed style keys; anything else,
     * including null, becomes "M3". M3_SURFACE is not in this list, although resolveColorSource
     * accepts it.
     */
    public static final String normalizeStyle(String str) {
        if ("CUSTOM".equals(str) || "M3_PRIMARY".equals(str) || "M3_SECONDARY".equals(str) || "M3_TERTIARY".equals(str) || "M3_CONTAINER".equals(str)) {
            return str;
        }
        return "M3";
    }

    /**
     * Keeps str only when vj5.g matches it against ICON or LETTER; in every other case the mode
     * becomes ICON_TEXT.
     */
    public static final String normalizeTextMode(String str) {
        return (vj5.g(str, "ICON") || vj5.g(str, "LETTER")) ? str : "ICON_TEXT";
    }

    /**
     * str must be non-null, because toUpperCase is called on it directly and a null input throws
     * NullPointerException. The match is case-insensitive: "star" upper-cases to "STAR" and
     * returns that key.
     */
    public static final String resolveIconName(String str) {
        Object obj;
        String upperCase = str.toUpperCase(Locale.ROOT);
        Iterator it = ((Iterable) iconOptions).iterator();
        while (true) {
            // The loop ends either on the first key match or with obj set to null after the last
            // element, so obj is always assigned before use.
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((IconOption) obj).key.equals(upperCase)) {
                break;
            }
        }
        IconOption iconOption = (IconOption) obj;
        // Unknown names fall back to CAMERA. For example, "selfie" finds no key and returns
        // "CAMERA".
        return iconOption != null ? iconOption.key : "CAMERA";
    }

    /**
     * Null is accepted here, unlike resolveIconName. It is first turned into "" and then matches
     * no key.
     */
    public static final String resolveShapeName(String str) {
        Object obj;
        if (str != null) {
            str = str.toUpperCase(Locale.ROOT);
        }
        // This check sits after the upper-casing step, so the empty-string default is only
        // substituted for a null input.
        if (str == null) {
            str = "";
        }
        Iterator it = shapeOptions.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ShapeOption) obj).key.equals(str)) {
                break;
            }
        }
        ShapeOption shapeOption = (ShapeOption) obj;
        // Unknown, empty or null input returns PILL. For example, "heart" returns "HEART", but
        // "blob" returns "PILL".
        return shapeOption != null ? shapeOption.key : "PILL";
    }

    /**
     * Uses the same lookup as resolveShapeName but searches nonPillShapes, so PILL can never be
     * returned.
     */
    public static final String resolveNonPillShapeName(String str) {
        Object obj;
        if (str != null) {
            str = str.toUpperCase(Locale.ROOT);
        }
        if (str == null) {
            str = "";
        }
        Iterator it = nonPillShapes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ShapeOption) obj).key.equals(str)) {
                break;
            }
        }
        ShapeOption shapeOption = (ShapeOption) obj;
        // Any miss returns COOKIE_9, and that includes "pill" itself, because PILL was filtered
        // out of nonPillShapes.
        return shapeOption != null ? shapeOption.key : "COOKIE_9";
    }

    /**
     * Six source keys pass through unchanged, including M3_SURFACE. Anything else, including null,
     * becomes CUSTOM if a color value l is present and AUTO otherwise. For example, ("BLUE", 5L)
     * gives "CUSTOM", and (null, null) gives "AUTO".
     */
    public static final String resolveColorSource(String str, Long l) {
        if ("CUSTOM".equals(str) || "M3_PRIMARY".equals(str) || "M3_SECONDARY".equals(str) || "M3_TERTIARY".equals(str) || "M3_SURFACE".equals(str) || "M3_CONTAINER".equals(str)) {
            return str;
        }
        if (l != null) {
            return "CUSTOM";
        }
        return "AUTO";
    }

    // Vertex positions pack two float coordinates into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final cu9 toShape(String str) {
        // The name is resolved first, so the switch only ever sees one of the 24 shape keys, and
        // unknown or null input lands on the PILL case. Every key has its own case.
        switch (resolveShapeName(str)) {
            case "TRIANGLE": {
                // Shapes built from vertex lists are cached in static fields of di6. The first
                // call builds the shape and stores it, and later calls reuse the stored object.
                e89 polygon = di6.q;
                if (polygon == null) {
                    // The triangle is produced by passing the result of hgc.c(3, ...) through
                    // kyc.h with di6.h before calling .c(), rather than from a vertex list.
                    polygon = kyc.h(hgc.c(3, 0.0F, di6.c, null, 46), di6.h).c();
                    di6.q = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "DIAMOND":
                // DIAMOND, FAN, COOKIE_4 and CLOVER_4 call an instance method on di6.a. The other
                // predefined shapes call static methods on tf3.
                return new PolygonCardShape(di6.a.F0());
            case "SQUARE": {
                tf3 shapes = di6.a;
                return new PolygonCardShape(tf3.L0());
            }
            case "COOKIE_12": {
                tf3 shapes = di6.a;
                return new PolygonCardShape(tf3.B0());
            }
            case "PIXEL_CIRCLE": {
                tf3 shapes = di6.a;
                e89 polygon = di6.G;
                if (polygon == null) {
                    // The eight points form a staircase: each point differs from the one before it
                    // in exactly one coordinate, for example (0.5, 0.0) to (0.704, 0.0) to (0.704,
                    // 0.065).
                    ci6[] vertices = new ci6[8];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.704F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(0.704F) << 32 | Float.floatToRawIntBits(0.065F) & 0xffffffffL);
                    vertices[3] = new ci6((long) Float.floatToRawIntBits(0.843F) << 32 | Float.floatToRawIntBits(0.065F) & 0xffffffffL);
                    vertices[4] = new ci6((long) Float.floatToRawIntBits(0.843F) << 32 | Float.floatToRawIntBits(0.148F) & 0xffffffffL);
                    vertices[5] = new ci6((long) Float.floatToRawIntBits(0.926F) << 32 | Float.floatToRawIntBits(0.148F) & 0xffffffffL);
                    vertices[6] = new ci6((long) Float.floatToRawIntBits(0.926F) << 32 | Float.floatToRawIntBits(0.296F) & 0xffffffffL);
                    vertices[7] = new ci6((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(0.296F) & 0xffffffffL);
                    // The vertex array and the two integer arguments go to tf3.X. The result of
                    // .c() is cached in di6.G and wrapped for return.
                    polygon = tf3.X(shapes, pz1.k(vertices), 2, 4).c();
                    di6.G = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "BUN": {
                tf3 shapes = di6.a;
                e89 polygon = di6.H;
                if (polygon == null) {
                    // None of BUN's four points uses a negative coordinate, and the last three are
                    // each paired with an ac2(1.0F, 2) value.
                    ci6[] vertices = new ci6[4];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.796F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL);
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.853F) << 32 | Float.floatToRawIntBits(0.518F) & 0xffffffffL, new ac2(1.0F, 2));
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(0.992F) << 32 | Float.floatToRawIntBits(0.631F) & 0xffffffffL, new ac2(1.0F, 2));
                    vertices[3] = new ci6((long) Float.floatToRawIntBits(0.968F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL, new ac2(1.0F, 2));
                    polygon = tf3.X(shapes, pz1.k(vertices), 2, 4).c();
                    di6.H = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "FAN":
                return new PolygonCardShape(di6.a.G0());
            case "GEM": {
                tf3 shapes = di6.a;
                e89 polygon = di6.t;
                if (polygon == null) {
                    ci6[] vertices = new ci6[4];
                    // GEM and several later shapes use coordinates slightly outside 0 to 1, such
                    // as 1.023F and -0.005F. They are passed through unchanged.
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.499F) << 32 | Float.floatToRawIntBits(1.023F) & 0xffffffffL, new ac2(0.241F, 0.778F));
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(-0.005F) << 32 | Float.floatToRawIntBits(0.792F) & 0xffffffffL, new ac2(0.208F, 2));
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(0.073F) << 32 | Float.floatToRawIntBits(0.258F) & 0xffffffffL, new ac2(0.228F, 2));
                    // The mask matters for negative second coordinates. The raw bits of -0.0F have
                    // only the sign bit set, which makes a negative int, so without the
                    // 0xffffffffL mask sign extension would fill the high 32 bits with ones and
                    // overwrite the first coordinate.
                    vertices[3] = new ci6((long) Float.floatToRawIntBits(0.433F) << 32 | Float.floatToRawIntBits(-0.0F) & 0xffffffffL, new ac2(0.491F, 2));
                    polygon = tf3.X(shapes, pz1.k(vertices), 1, 4).c();
                    di6.t = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "ARCH": {
                tf3 shapes = di6.a;
                return new PolygonCardShape(tf3.s0());
            }
            case "OVAL": {
                tf3 shapes = di6.a;
                return new PolygonCardShape(tf3.H0());
            }
            case "PILL":
                // PILL is the only case that returns c89.a(50) instead of wrapping a polygon in
                // PolygonCardShape.
                return c89.a(50);
            case "ARROW": {
                tf3 shapes = di6.a;
                e89 polygon = di6.n;
                if (polygon == null) {
                    ci6[] vertices = new ci6[4];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.892F) & 0xffffffffL, new ac2(0.313F, 2));
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(-0.216F) << 32 | Float.floatToRawIntBits(1.05F) & 0xffffffffL, new ac2(0.207F, 2));
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(0.499F) << 32 | Float.floatToRawIntBits(-0.16F) & 0xffffffffL, new ac2(0.215F, 1.0F));
                    vertices[3] = new ci6((long) Float.floatToRawIntBits(1.225F) << 32 | Float.floatToRawIntBits(1.06F) & 0xffffffffL, new ac2(0.211F, 2));
                    // ARROW passes 1 and 12 to tf3.X, while GEM, GHOST and HEART pass 1 and 4.
                    // Each shape keeps its own pair of arguments.
                    polygon = tf3.X(shapes, pz1.k(vertices), 1, 12).c();
                    di6.n = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "BURST": {
                tf3 shapes = di6.a;
                e89 polygon = di6.C;
                if (polygon == null) {
                    ci6[] vertices = new ci6[2];
                    // BURST and VERY_SUNNY each give only two points, with 12 and 8 as the first
                    // tf3.X argument respectively.
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(-0.006F) & 0xffffffffL, new ac2(0.006F, 2));
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.592F) << 32 | Float.floatToRawIntBits(0.158F) & 0xffffffffL, new ac2(0.006F, 2));
                    polygon = tf3.X(shapes, pz1.k(vertices), 12, 12).c();
                    di6.C = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "GHOST": {
                tf3 shapes = di6.a;
                e89 polygon = di6.z;
                if (polygon == null) {
                    ci6[] vertices = new ci6[4];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL, new ac2(1.0F, 2));
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL, new ac2(1.0F, 2));
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.14F) & 0xffffffffL, new ac2(0.254F, 0.106F));
                    vertices[3] = new ci6((long) Float.floatToRawIntBits(0.575F) << 32 | Float.floatToRawIntBits(0.906F) & 0xffffffffL, new ac2(0.253F, 2));
                    polygon = tf3.X(shapes, pz1.k(vertices), 1, 4).c();
                    di6.z = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "HEART": {
                tf3 shapes = di6.a;
                e89 polygon = di6.I;
                if (polygon == null) {
                    ci6[] vertices = new ci6[4];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.268F) & 0xffffffffL, new ac2(0.016F, 2));
                    // HEART's second vertex has a negative second coordinate, -0.066F. This is a
                    // live case for the mask described at the GEM vertices.
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.792F) << 32 | Float.floatToRawIntBits(-0.066F) & 0xffffffffL, new ac2(0.958F, 2));
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(1.064F) << 32 | Float.floatToRawIntBits(0.276F) & 0xffffffffL, new ac2(1.0F, 2));
                    vertices[3] = new ci6((long) Float.floatToRawIntBits(0.501F) << 32 | Float.floatToRawIntBits(0.946F) & 0xffffffffL, new ac2(0.129F, 2));
                    polygon = tf3.X(shapes, pz1.k(vertices), 1, 4).c();
                    di6.I = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "PUFFY": {
                tf3 shapes = di6.a;
                e89 polygon = di6.F;
                if (polygon == null) {
                    // PUFFY is the only vertex-built shape that also uses a transform. A fresh
                    // matrix from mi6.a() is set through mi6.g and passed with the polygon from
                    // tf3.X to kyc.h before .c() and caching. The matrix is created only when
                    // di6.F is still empty.
                    float[] matrix = mi6.a();
                    mi6.g(matrix, 1.0F, 0.742F, 4);
                    // Some PUFFY points, such as indexes 0, 4 and 8, are given without an ac2
                    // value, while the rest carry one.
                    ci6[] vertices = new ci6[11];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.053F) & 0xffffffffL);
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.545F) << 32 | Float.floatToRawIntBits(-0.04F) & 0xffffffffL, new ac2(0.405F, 2));
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(0.67F) << 32 | Float.floatToRawIntBits(-0.035F) & 0xffffffffL, new ac2(0.426F, 2));
                    vertices[3] = new ci6((long) Float.floatToRawIntBits(0.717F) << 32 | Float.floatToRawIntBits(0.066F) & 0xffffffffL, new ac2(0.574F, 2));
                    vertices[4] = new ci6((long) Float.floatToRawIntBits(0.722F) << 32 | Float.floatToRawIntBits(0.128F) & 0xffffffffL);
                    vertices[5] = new ci6((long) Float.floatToRawIntBits(0.777F) << 32 | Float.floatToRawIntBits(0.002F) & 0xffffffffL, new ac2(0.36F, 2));
                    vertices[6] = new ci6((long) Float.floatToRawIntBits(0.914F) << 32 | Float.floatToRawIntBits(0.149F) & 0xffffffffL, new ac2(0.66F, 2));
                    vertices[7] = new ci6((long) Float.floatToRawIntBits(0.926F) << 32 | Float.floatToRawIntBits(0.289F) & 0xffffffffL, new ac2(0.66F, 2));
                    vertices[8] = new ci6((long) Float.floatToRawIntBits(0.881F) << 32 | Float.floatToRawIntBits(0.346F) & 0xffffffffL);
                    vertices[9] = new ci6((long) Float.floatToRawIntBits(0.94F) << 32 | Float.floatToRawIntBits(0.344F) & 0xffffffffL, new ac2(0.126F, 2));
                    vertices[10] = new ci6((long) Float.floatToRawIntBits(1.003F) << 32 | Float.floatToRawIntBits(0.437F) & 0xffffffffL, new ac2(0.255F, 2));
                    polygon = kyc.h(tf3.X(shapes, pz1.k(vertices), 2, 4), matrix).c();
                    di6.F = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "SUNNY": {
                tf3 shapes = di6.a;
                return new PolygonCardShape(tf3.M0());
            }
            case "COOKIE_4":
                return new PolygonCardShape(di6.a.D0());
            case "COOKIE_9": {
                tf3 shapes = di6.a;
                return new PolygonCardShape(tf3.E0());
            }
            case "VERY_SUNNY": {
                tf3 shapes = di6.a;
                e89 polygon = di6.u;
                if (polygon == null) {
                    ci6[] vertices = new ci6[2];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(1.08F) & 0xffffffffL, new ac2(0.085F, 2));
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.358F) << 32 | Float.floatToRawIntBits(0.843F) & 0xffffffffL, new ac2(0.085F, 2));
                    // This cache is separate from di6.B. VERY_SUNNY and CLOVER_8 call tf3.X with
                    // the same 8 and 12 but different points, so each must keep its own field.
                    polygon = tf3.X(shapes, pz1.k(vertices), 8, 12).c();
                    di6.u = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "CLOVER_4":
                return new PolygonCardShape(di6.a.w0());
            case "CLOVER_8": {
                tf3 shapes = di6.a;
                e89 polygon = di6.B;
                if (polygon == null) {
                    ci6[] vertices = new ci6[2];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.036F) & 0xffffffffL);
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.758F) << 32 | Float.floatToRawIntBits(-0.101F) & 0xffffffffL, new ac2(0.209F, 2));
                    polygon = tf3.X(shapes, pz1.k(vertices), 8, 12).c();
                    di6.B = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            case "CIRCLE": {
                tf3 shapes = di6.a;
                return new PolygonCardShape(tf3.v0());
            }
            case "FLOWER": {
                tf3 shapes = di6.a;
                e89 polygon = di6.E;
                if (polygon == null) {
                    ci6[] vertices = new ci6[3];
                    vertices[0] = new ci6((long) Float.floatToRawIntBits(0.37F) << 32 | Float.floatToRawIntBits(0.187F) & 0xffffffffL);
                    vertices[1] = new ci6((long) Float.floatToRawIntBits(0.416F) << 32 | Float.floatToRawIntBits(0.049F) & 0xffffffffL, new ac2(0.381F, 2));
                    vertices[2] = new ci6((long) Float.floatToRawIntBits(0.479F) << 32 | Float.floatToRawIntBits(0.001F) & 0xffffffffL, new ac2(0.095F, 2));
                    // FLOWER passes 8 and 4 and is cached in di6.E. Once set, none of these di6
                    // fields is reset anywhere in this class.
                    polygon = tf3.X(shapes, pz1.k(vertices), 8, 4).c();
                    di6.E = polygon;
                }
                return new PolygonCardShape(polygon);
            }
            default:
                break;
        }
        // Reached only if a name has no case, and it gives the same result as PILL.
        return c89.a(50);
    }
}
