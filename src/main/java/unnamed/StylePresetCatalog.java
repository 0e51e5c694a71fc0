/*
 * Builds, once at class load, a fixed catalog of 33 style families for AI frame generation. Each
 * family pairs a slug with an Indonesian and an English label, matching keywords, a bilingual
 * style phrase and a bilingual list of detail motifs. The catalog is exposed through the static
 * presets field, beside two palette holders built from LazyValueProvider cases 6 and 10. All state
 * is static and final and is set in one static initializer, so the JVM's class-initialization lock
 * makes the finished fields visible to every thread, and callers need no setup call before reading
 * them.
 */
package unnamed;

import java.util.List;

/**
 * Declared abstract and given only static members, so it is never instantiated and acts purely as
 * a holder. Touching any of its fields runs the whole static block, so the first read of presets
 * also creates both palette holders and every family object.
 */
public abstract class StylePresetCatalog {
    /**
     * Raw List whose elements are all AiFrameStyleFamily instances, so readers must cast each
     * element; the compiler checks no element type. Order is the declaration order in the static
     * block, starting with vintage-newspaper and ending with waisak. All 33 slugs are distinct.
     * Keywords are not unique across families, though: "pantai" sits under both tropical and
     * destinasi-wisata, "ulang tahun" (birthday) is a prefix of "ulang tahun perusahaan"
     * (corporate), and "bridal" (wedding) is part of "bridal shower". Any lookup by keyword must
     * decide how to break such ties.
     */
    public static final List presets;
    /**
     * Shared by every caller because it is static. Being final, the field always points to the
     * same SynchronizedLazy holder built around LazyValueProvider case 6, whatever value that
     * holder later yields.
     */
    public static final SynchronizedLazy starterPalette;
    /**
     * Same pattern as starterPalette, but the holder wraps LazyValueProvider case 10. The case
     * number passed to the provider is the only thing that tells the two palette holders apart in
     * this file.
     */
    public static final SynchronizedLazy extendedPalette;

    static {
        // Each AiFrameStyleFamily is built from nine arguments in a fixed order: slug, Indonesian
        // label, English label, keyword list, Indonesian style phrase, English style phrase, list
        // of StyleDetail pairs (Indonesian text first, English second, five or six per family), a
        // nullable style string, then an int. Throughout the list these last two move together. A
        // null string always comes with 384. A non-null one (retro-print, flat-cartoon,
        // handmade-collage or watercolor-paint) always comes with 256. Keep that pairing when
        // adding a family. If any constructor here throws, class initialization fails and later
        // accesses raise NoClassDefFoundError.
        presets = CollectionUtilsKt.listOfOrEmpty(
                new AiFrameStyleFamily("vintage-newspaper", "Koran Vintage", "Vintage Newspaper",
                        CollectionUtilsKt.listOfOrEmpty("koran", "newspaper", "editorial", "vintage newspaper", "jadul", "surat kabar"),
                        "koran vintage, tekstur kertas tua, tipografi headline tebal",
                        "vintage newspaper editorial style, aged paper texture, bold headline typography",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("tekstur cetak halftone", "halftone print texture"), new StyleDetail("palet tinta sepia", "sepia ink palette"), new StyleDetail("headline serif klasik", "classic serif headlines"), new StyleDetail("garis pembatas kolom ornamental", "ornamental column dividers"), new StyleDetail("serat kertas dan bekas lipatan", "paper grain and fold marks"), new StyleDetail("aksen stempel dan cap pos", "stamp and postmark accents")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("retro", "Retro Classic", "Retro Classic",
                        CollectionUtilsKt.listOfOrEmpty("retro", "70s", "80s", "klasik", "lawas"),
                        "retro vintage, grain film hangat, tata letak bersih",
                        "vintage retro studio style, warm film grain, clean minimal layout",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("tekstur film grain hangat", "warm film grain texture"), new StyleDetail("border film strip", "film strip border"), new StyleDetail("palet sepia hangat", "warm sepia palette"), new StyleDetail("motif radio dan kaset", "retro radio and cassette motifs"), new StyleDetail("tipografi kecil rapi", "small clean typography"), new StyleDetail("latar polos minimalis", "clean plain minimal background")),
                        "retro-print",
                        256
                ),
                new AiFrameStyleFamily("chibi", "Chibi / Kawaii", "Chibi / Kawaii",
                        CollectionUtilsKt.listOfOrEmpty("chibi", "kawaii", "cute", "lucu", "kartun", "cartoon", "anime"),
                        "ilustrasi chibi kawaii, warna pastel lembut",
                        "cute chibi kawaii illustration style, soft pastel colors",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("palet pelangi pastel", "pastel rainbow palette"), new StyleDetail("bintang dan kelap-kelip kecil", "tiny stars and sparkles"), new StyleDetail("bentuk awan lembut", "soft cloud shapes"), new StyleDetail("doodle gaya stiker", "sticker-style doodles"), new StyleDetail("bingkai bulat menggemaskan", "rounded bubbly frames"), new StyleDetail("motif permen dan dessert", "candy and dessert motifs")),
                        "flat-cartoon",
                        256
                ),
                new AiFrameStyleFamily("wedding", "Wedding Elegan", "Elegant Wedding",
                        CollectionUtilsKt.listOfOrEmpty("wedding", "pernikahan", "nikah", "bridal", "akad", "resepsi"),
                        "wedding elegan, bunga romantis, kesan mewah lembut",
                        "elegant wedding style, romantic florals, soft luxury",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("palet sage green dan ivory", "sage green and ivory palette"), new StyleDetail("aksen gold foil", "gold foil accents"), new StyleDetail("bunga cat air", "watercolor florals"), new StyleDetail("tipografi script halus", "delicate script typography"), new StyleDetail("detail renda dan pita", "lace and ribbon details"), new StyleDetail("line art botani", "botanical line art")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("heritage", "Batik & Heritage", "Batik & Heritage",
                        CollectionUtilsKt.listOfOrEmpty("batik", "heritage", "budaya", "tradisional", "candi", "borobudur", "prambanan", "temple", "jawa", "wayang", "nusantara"),
                        "heritage Indonesia, pola batik, ornamen budaya",
                        "Indonesian heritage style, batik patterns, cultural ornaments",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("motif batik parang dan kawung", "parang and kawung batik motifs"), new StyleDetail("palet terakota earthy", "earthy terracotta palette"), new StyleDetail("ornamen gold leaf", "gold leaf ornaments"), new StyleDetail("ilustrasi relief candi", "temple relief illustrations"), new StyleDetail("siluet wayang tradisional", "traditional wayang silhouettes"), new StyleDetail("latar tekstur tenun", "woven texture background")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("tropical", "Tropical / Bali", "Tropical / Bali",
                        CollectionUtilsKt.listOfOrEmpty("tropical", "tropis", "bali", "pantai", "beach", "summer", "laut"),
                        "tropis, dedaunan rimbun, suasana liburan",
                        "tropical paradise style, lush foliage, vacation vibes",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("daun monstera dan palem", "monstera and palm leaves"), new StyleDetail("palet gradasi sunset", "sunset gradient palette"), new StyleDetail("pola ombak laut", "ocean wave patterns"), new StyleDetail("bunga kembang sepatu", "hibiscus flowers"), new StyleDetail("detail tekstur bambu", "bamboo texture details"), new StyleDetail("pencahayaan golden hour", "golden hour lighting")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("corporate", "Corporate", "Corporate",
                        CollectionUtilsKt.listOfOrEmpty("corporate", "kantor", "company", "bisnis", "formal", "seminar", "gathering", "launching", "ulang tahun perusahaan", "hut perusahaan", "dies natalis", "anniversary perusahaan", "anniversary kantor", "company anniversary"),
                        "korporat profesional, bersih dan modern",
                        "professional corporate event style, clean and modern",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("palet navy dan silver", "navy and silver palette"), new StyleDetail("garis geometris halus", "subtle geometric lines"), new StyleDetail("tipografi sans-serif minimal", "minimal sans-serif typography"), new StyleDetail("panel gradasi lembut", "soft gradient panels"), new StyleDetail("pola tech abstrak", "abstract tech patterns"), new StyleDetail("plakat logo emboss", "embossed logo plate")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("luxury", "Luxury Gold", "Luxury Gold",
                        CollectionUtilsKt.listOfOrEmpty("luxury", "mewah", "gold", "emas", "glam", "art deco", "gala"),
                        "mewah art deco, ornamen emas di nuansa gelap",
                        "luxurious art deco style, gold ornaments on deep tones",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("palet hitam dan emas", "black and gold palette"), new StyleDetail("pola kipas art deco", "art deco fan patterns"), new StyleDetail("tekstur marmer", "marble texture"), new StyleDetail("garis bingkai berlapis emas", "gilded line borders"), new StyleDetail("tipografi serif display", "serif display typography"), new StyleDetail("aksen kilau champagne", "champagne sparkle accents")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("scrapbook", "Scrapbook / Polaroid", "Scrapbook / Polaroid",
                        CollectionUtilsKt.listOfOrEmpty("scrapbook", "polaroid", "collage", "kolase", "jurnal", "washi"),
                        "scrapbook kolase, kesan handmade playful",
                        "playful scrapbook collage style, handcrafted feel",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("strip washi tape", "washi tape strips"), new StyleDetail("tepi kertas sobek", "torn paper edges"), new StyleDetail("detail tulisan tangan", "handwritten note details"), new StyleDetail("doodle panah dan bintang", "doodle arrows and stars"), new StyleDetail("tekstur kertas kraft", "kraft paper texture"), new StyleDetail("bingkai foto instan", "instant photo frames")),
                        "handmade-collage",
                        256
                ),
                new AiFrameStyleFamily("boho", "Boho Folk", "Boho Folk",
                        CollectionUtilsKt.listOfOrEmpty("boho", "bohemian", "folk", "etnik", "macrame"),
                        "boho folk, pola etnik hangat, dedaunan kering",
                        "boho folk style, warm ethnic patterns, dried botanicals",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("pola folk etnik", "ethnic folk patterns"), new StyleDetail("palet terakota-krem earthy", "earthy terracotta and cream palette"), new StyleDetail("dedaunan kering dan pampas", "dried botanicals and pampas grass"), new StyleDetail("elemen macrame dan anyaman", "macrame and woven elements"), new StyleDetail("motif matahari dan lengkung boho", "boho sun and arch motifs"), new StyleDetail("tekstur linen", "linen texture")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("destinasi-wisata", "Tempat Wisata", "Travel Destination",
                        CollectionUtilsKt.listOfOrEmpty("wisata", "tempat wisata", "destinasi", "landmark", "oleh-oleh", "souvenir", "suvenir", "kota", "gunung", "pantai", "museum", "taman"),
                        "frame destinasi wisata, siluet landmark ikonik, kenang-kenangan lokasi",
                        "travel destination souvenir frame, iconic landmark illustration, location keepsake",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("siluet landmark ikonik", "iconic landmark silhouettes"), new StyleDetail("stempel paspor dan tiket", "passport stamp and ticket motifs"), new StyleDetail("garis peta dan kompas", "map lines and compass details"), new StyleDetail("banner nama lokasi", "location name banner"), new StyleDetail("palet alam hangat", "warm natural scenery palette"), new StyleDetail("ilustrasi suvenir vintage", "vintage souvenir illustration")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("festival-konser", "Konser & Festival", "Concert & Festival",
                        CollectionUtilsKt.listOfOrEmpty("konser", "concert", "festival", "gig", "panggung"),
                        "festival musik live, sinar panggung dan siluet penonton",
                        "live music festival aesthetic, stage beams, crowd silhouettes, ticket stubs",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("sinar sorot panggung", "stage spotlight beams"), new StyleDetail("siluet kerumunan penonton", "crowd silhouettes"), new StyleDetail("tiket dan lanyard", "ticket stubs and lanyards"), new StyleDetail("gelang festival neon", "neon festival wristbands"), new StyleDetail("confetti dan asap panggung", "confetti and stage haze")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("kemerdekaan", "Kemerdekaan RI", "Indonesian Independence",
                        CollectionUtilsKt.listOfOrEmpty("kemerdekaan", "merdeka", "agustus", "hut ri", "17an", "independence", "proklamasi", "dirgahayu"),
                        "kemerdekaan Indonesia, merah putih, festive",
                        "Indonesian independence day festive style, red and white",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("palet bendera merah-putih", "red-white flag palette"), new StyleDetail("untaian bendera festive", "festive bunting garlands"), new StyleDetail("aksen garuda emas", "golden garuda accents"), new StyleDetail("ilustrasi kembang api", "fireworks illustrations"), new StyleDetail("tipografi patriotik tebal", "bold patriotic typography"), new StyleDetail("grain poster vintage", "vintage poster grain")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("kartini", "Hari Kartini", "Kartini Day",
                        CollectionUtilsKt.listOfOrEmpty("kartini", "emansipasi", "hari kartini"),
                        "hari kartini, kebaya elegan, motif batik lembut",
                        "Kartini Day style, elegant kebaya lace, soft batik motifs",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("renda kebaya halus", "delicate kebaya lace"), new StyleDetail("untaian bunga melati", "jasmine flower garlands"), new StyleDetail("palet pastel lembut", "soft pastel palette"), new StyleDetail("siluet konde elegan", "elegant konde hair-bun silhouette"), new StyleDetail("motif batik halus", "subtle batik patterns"), new StyleDetail("ornamen emas tipis", "thin gold ornaments")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("valentine", "Valentine", "Valentine",
                        CollectionUtilsKt.listOfOrEmpty("valentine", "kasih sayang", "romantis", "romance", "februari"),
                        "valentine romantis, hati dan mawar, merah marun krem",
                        "romantic Valentine style, hearts and roses, deep burgundy and cream",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("hati merah marun", "deep burgundy hearts"), new StyleDetail("mawar merah dan krem", "red roses and cream accents"), new StyleDetail("pita satin", "satin ribbons"), new StyleDetail("taburan kelopak mawar", "scattered rose petals"), new StyleDetail("palet merah-krem hangat", "warm red and cream palette"), new StyleDetail("garis emas tipis", "thin gold linework")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("ramadan", "Ramadan", "Ramadan",
                        CollectionUtilsKt.listOfOrEmpty("ramadan", "ramadhan", "puasa", "sahur", "iftar", "tarawih"),
                        "ramadan islami, bulan sabit dan lentera, pola arabesque",
                        "Ramadan islamic style, crescent moon and lanterns, arabesque patterns",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("lentera fanous menyala", "glowing fanous lanterns"), new StyleDetail("bulan sabit dan bintang", "crescent moon and stars"), new StyleDetail("pola geometris islami", "islamic geometric patterns"), new StyleDetail("palet hijau zamrud dan emas", "emerald green and gold palette"), new StyleDetail("gradasi langit senja", "twilight sky gradient"), new StyleDetail("siluet kubah masjid", "mosque dome silhouettes")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("idul-fitri", "Idul Fitri", "Eid al-Fitr",
                        CollectionUtilsKt.listOfOrEmpty("idul fitri", "lebaran", "eid", "idulfitri", "halal bihalal"),
                        "idul fitri, ketupat dan bulan sabit, hijau emas",
                        "Eid al-Fitr festive style, ketupat weave and crescent, green and gold",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("anyaman ketupat", "woven ketupat diamonds"), new StyleDetail("bedug dan siluet masjid", "bedug drum and mosque silhouette"), new StyleDetail("palet hijau emas", "green and gold palette"), new StyleDetail("untaian lampu hangat", "warm string light garlands"), new StyleDetail("pola songket halus", "subtle songket patterns"), new StyleDetail("kembang api lembut", "soft fireworks bursts")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("natal", "Natal", "Christmas",
                        CollectionUtilsKt.listOfOrEmpty("natal", "christmas", "xmas", "desember"),
                        "natal hangat, pinus dan ornamen, merah hijau emas",
                        "warm Christmas style, pine branches and baubles, red green and gold",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("ranting pinus dan holly", "pine branches and holly"), new StyleDetail("ornamen bola natal", "christmas baubles"), new StyleDetail("kepingan salju halus", "delicate snowflakes"), new StyleDetail("lampu hangat berkelip", "warm twinkling lights"), new StyleDetail("palet merah-hijau-emas", "red green and gold palette"), new StyleDetail("pita beludru", "velvet ribbons")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("tahun-baru", "Tahun Baru", "New Year",
                        CollectionUtilsKt.listOfOrEmpty("tahun baru", "new year", "nye", "malam tahun baru", "countdown"),
                        "tahun baru meriah, kembang api, biru tengah malam dan emas",
                        "festive New Year style, fireworks, midnight blue and gold",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("kembang api emas", "golden fireworks"), new StyleDetail("confetti berkilau", "glittering confetti"), new StyleDetail("palet biru tengah malam", "midnight blue palette"), new StyleDetail("pita serpentine", "serpentine streamers"), new StyleDetail("kilau bokeh", "bokeh sparkle accents"), new StyleDetail("motif jam tengah malam", "clock striking midnight motif")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("imlek", "Imlek", "Lunar New Year",
                        CollectionUtilsKt.listOfOrEmpty("imlek", "lunar", "sincia", "cny", "gong xi", "angpao"),
                        "imlek, lampion merah dan emas, awan oriental",
                        "Lunar New Year style, red lanterns and gold, oriental clouds",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("lampion merah", "red paper lanterns"), new StyleDetail("pola awan oriental", "oriental cloud patterns"), new StyleDetail("ranting bunga plum", "plum blossom branches"), new StyleDetail("palet merah-emas", "red and gold palette"), new StyleDetail("kipas dan rumbai", "fans and tassels"), new StyleDetail("ornamen koin keberuntungan", "lucky coin ornaments")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("wisuda", "Wisuda", "Graduation",
                        CollectionUtilsKt.listOfOrEmpty("wisuda", "graduation", "toga", "kelulusan", "sarjana"),
                        "wisuda, toga dan daun laurel, navy emas",
                        "graduation style, mortarboard and laurel, navy and gold",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("topi toga melayang", "tossed mortarboard caps"), new StyleDetail("daun laurel emas", "golden laurel leaves"), new StyleDetail("gulungan ijazah", "diploma scrolls"), new StyleDetail("palet navy-emas", "navy and gold palette"), new StyleDetail("confetti elegan", "elegant confetti"), new StyleDetail("pita penghargaan", "award ribbons")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("birthday", "Birthday Party", "Birthday Party",
                        CollectionUtilsKt.listOfOrEmpty("birthday", "ulang tahun", "ultah", "party", "pesta", "anniversary"),
                        "pesta ulang tahun, ceria penuh warna",
                        "festive birthday party style, joyful and colorful",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("confetti dan balon", "confetti and balloons"), new StyleDetail("palet warna permen cerah", "vibrant candy palette"), new StyleDetail("tipografi tebal playful", "playful bold typography"), new StyleDetail("pita dan untaian hiasan", "streamers and garlands"), new StyleDetail("pola taburan sprinkle", "sprinkle patterns"), new StyleDetail("motif kado", "gift box motifs")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("halloween", "Halloween", "Halloween",
                        CollectionUtilsKt.listOfOrEmpty("halloween", "seram", "spooky", "horror", "oktober"),
                        "halloween playful, labu dan kelelawar, oranye hitam",
                        "playful Halloween style, pumpkins and bats, orange and black",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("labu jack-o-lantern", "jack-o-lantern pumpkins"), new StyleDetail("kelelawar dan jaring laba-laba", "bats and spiderwebs"), new StyleDetail("palet oranye-hitam", "orange and black palette"), new StyleDetail("siluet pohon angker", "spooky tree silhouettes"), new StyleDetail("cahaya bulan purnama", "full moon glow"), new StyleDetail("doodle hantu lucu", "cute ghost doodles")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("khitanan", "Khitanan", "Khitanan",
                        CollectionUtilsKt.listOfOrEmpty("khitanan", "sunatan", "khitan"),
                        "khitanan ceria, ornamen islami hangat, hijau emas",
                        "joyful khitanan celebration style, warm islamic ornaments, green and gold",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("untaian bendera ceria", "cheerful bunting garlands"), new StyleDetail("pola geometris islami lembut", "soft islamic geometric patterns"), new StyleDetail("balon dan pita", "balloons and ribbons"), new StyleDetail("bulan sabit dan bintang kecil", "small crescent and stars"), new StyleDetail("palet hijau-emas hangat", "warm green and gold palette")),
                        "flat-cartoon",
                        256
                ),
                new AiFrameStyleFamily("aqiqah", "Aqiqah", "Aqiqah",
                        CollectionUtilsKt.listOfOrEmpty("aqiqah", "akikah"),
                        "aqiqah lembut, domba kecil lucu, pastel hangat",
                        "gentle aqiqah celebration style, cute little lamb, warm pastels",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("domba kecil menggemaskan", "adorable little lambs"), new StyleDetail("awan dan bintang pastel", "pastel clouds and stars"), new StyleDetail("bulan sabit lembut", "soft crescent moon"), new StyleDetail("pita dan renda halus", "delicate ribbons and lace"), new StyleDetail("palet mint-krem", "mint and cream palette")),
                        "flat-cartoon",
                        256
                ),
                new AiFrameStyleFamily("baby-shower", "Baby Shower", "Baby Shower",
                        CollectionUtilsKt.listOfOrEmpty("baby shower", "gender reveal", "kelahiran", "newborn", "bayi"),
                        "baby shower, balon pastel dan mainan bayi",
                        "sweet baby shower style, pastel balloons and baby toys",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("balon pastel lembut", "soft pastel balloons"), new StyleDetail("mainan dan kereta bayi", "baby toys and stroller motifs"), new StyleDetail("awan dan pelangi kecil", "little clouds and rainbows"), new StyleDetail("jejak kaki bayi dan hati", "baby footprints and hearts"), new StyleDetail("palet biru-peach pastel", "pastel blue and peach palette")),
                        "flat-cartoon",
                        256
                ),
                new AiFrameStyleFamily("sweet-seventeen", "Sweet Seventeen", "Sweet Seventeen",
                        CollectionUtilsKt.listOfOrEmpty("sweet seventeen", "sweet 17"),
                        "sweet seventeen glamor, balon emas dan kilau",
                        "glamorous sweet seventeen style, gold balloons and sparkle",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("balon angka emas", "gold number balloons"), new StyleDetail("tirai kilau dan glitter", "sparkle curtains and glitter"), new StyleDetail("mahkota dan tiara", "crowns and tiaras"), new StyleDetail("palet emas-champagne", "gold and champagne palette"), new StyleDetail("lampu marquee hangat", "warm marquee lights")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("bridal-shower", "Bridal Shower", "Bridal Shower",
                        CollectionUtilsKt.singletonList("bridal shower"),
                        "bridal shower, bunga romantis dan champagne",
                        "romantic bridal shower style, blooming florals and champagne",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("buket bunga mekar", "blooming flower bouquets"), new StyleDetail("gelas champagne dan kilau", "champagne glasses and sparkle"), new StyleDetail("renda dan pita satin", "lace and satin ribbons"), new StyleDetail("palet ivory-peach lembut", "soft ivory and peach palette"), new StyleDetail("cincin dan hati halus", "delicate rings and hearts")),
                        "watercolor-paint",
                        256
                ),
                new AiFrameStyleFamily("reuni", "Reuni", "Reunion",
                        CollectionUtilsKt.listOfOrEmpty("reuni", "reunion", "alumni", "angkatan"),
                        "reuni nostalgia, polaroid dan memorabilia sekolah",
                        "nostalgic reunion style, polaroids and school memorabilia",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("strip polaroid nostalgia", "nostalgic polaroid strips"), new StyleDetail("doodle buku tahunan", "yearbook doodles"), new StyleDetail("pin dan badge sekolah", "school pins and badges"), new StyleDetail("tekstur kertas tua", "aged paper texture"), new StyleDetail("palet sepia hangat", "warm sepia palette")),
                        "handmade-collage",
                        256
                ),
                new AiFrameStyleFamily("prom", "Prom Night", "Prom Night",
                        CollectionUtilsKt.listOfOrEmpty("prom", "prom night", "malam perpisahan"),
                        "prom night elegan, bola disko dan navy emas",
                        "elegant prom night style, disco ball and navy gold",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("bola disko berkilau", "sparkling disco ball"), new StyleDetail("tirai bintang malam", "starry night curtains"), new StyleDetail("palet navy-emas", "navy and gold palette"), new StyleDetail("pita dansa elegan", "elegant dance ribbons"), new StyleDetail("kilau lampu ballroom", "ballroom light sparkle")),
                        null,
                        384
                ),
                new AiFrameStyleFamily("hari-ibu", "Hari Ibu", "Mother's Day",
                        CollectionUtilsKt.listOfOrEmpty("hari ibu", "mothers day", "mother's day"),
                        "hari ibu, bunga anyelir dan kehangatan",
                        "Mother's Day style, carnation flowers and warmth",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("bunga anyelir lembut", "soft carnation flowers"), new StyleDetail("hati dan kasih hangat", "warm hearts and affection"), new StyleDetail("sapuan rose lembut", "soft rose washes"), new StyleDetail("pita kasih sayang", "affection ribbons"), new StyleDetail("palet rose-krem hangat", "warm rose and cream palette")),
                        "watercolor-paint",
                        256
                ),
                new AiFrameStyleFamily("pahlawan", "Hari Pahlawan", "Heroes Day",
                        CollectionUtilsKt.listOfOrEmpty("pahlawan", "hari pahlawan", "10 november"),
                        "hari pahlawan, poster perjuangan vintage merah putih",
                        "Indonesian Heroes Day style, vintage struggle poster, red and white",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("siluet bambu runcing", "sharpened bamboo silhouettes"), new StyleDetail("tekstur poster perjuangan", "vintage struggle poster texture"), new StyleDetail("merah putih pudar heroik", "heroic faded red and white"), new StyleDetail("tipografi blok vintage", "vintage block typography"), new StyleDetail("guratan kasar heroik", "bold heroic strokes")),
                        "retro-print",
                        256
                ),
                new AiFrameStyleFamily("waisak", "Waisak", "Vesak Day",
                        CollectionUtilsKt.listOfOrEmpty("waisak", "vesak", "lampion terbang"),
                        "waisak, lampion terbang dan stupa senja",
                        "Vesak day style, floating lanterns and temple stupas at dusk",
                        CollectionUtilsKt.listOfOrEmpty(new StyleDetail("lampion terbang menyala", "glowing floating lanterns"), new StyleDetail("siluet stupa candi", "temple stupa silhouettes"), new StyleDetail("langit senja ungu-jingga", "purple-orange dusk sky"), new StyleDetail("bunga teratai", "lotus flowers"), new StyleDetail("partikel cahaya damai", "serene light particles")),
                        null,
                        384
                )
        );
        // Assigned after presets, in the same static block. Java requires every static final field
        // to be assigned exactly once before the initializer ends, so this field cannot be set
        // anywhere else or reassigned later.
        starterPalette = new SynchronizedLazy(new LazyValueProvider(6));
        // These three are created but never stored
        new SynchronizedLazy(new LazyValueProvider(7));
        new SynchronizedLazy(new LazyValueProvider(8));
        new SynchronizedLazy(new LazyValueProvider(9));
        // Last of the three static finals to be assigned. It wraps provider case 10, where
        // starterPalette wraps case 6, so changing either number changes which provider behavior
        // that field is tied to.
        extendedPalette = new SynchronizedLazy(new LazyValueProvider(10));
        CollectionUtilsKt.listOfOrEmpty(
                new EventLabel("Wedding", "Wedding", "wedding"),
                new EventLabel("Ultah Perusahaan", "Company Anniversary", "ulang tahun perusahaan"),
                new EventLabel("Ulang Tahun", "Birthday", "ulang tahun"),
                new EventLabel("Wisuda", "Graduation", "wisuda"),
                new EventLabel("Kemerdekaan", "Independence Day", "kemerdekaan"),
                new EventLabel("Lebaran", "Eid", "lebaran"),
                new EventLabel("Tempat Wisata", "Travel Spot", "tempat wisata")
        );
    }
}
