/*
 * Holds eleven b32 keys built once from int ids and lookup blocks, and normalizes upload status
 * strings. normalizeStatus runs y0 and upper-cases with Locale.US. It keeps the seven known
 * statuses, returns PENDING for null input or text R accepts, and returns UNKNOWN for anything
 * else. isReadyStatus builds on it and also checks a second string.
 */
package unnamed;

import java.util.Locale;

public abstract class UploadStatus {

    public static final b32 skippedStatusKey;

    public static final b32 successStatusKey;

    public static final b32 coreReadyStatusKey;

    public static final b32 uploadingStatusKey;

    public static final b32 pendingStatusKey;

    public static final b32 errorStatusKey;

    public static final b32 failedStatusKey;

    public static final b32 hashLookupH;

    public static final b32 hashLookupI;

    public static final b32 hashLookupJ;

    public static final b32 hashLookupK;

    static {
        // Each key pairs a fixed int id with a lookup block, and the false flag is the same for
        // all eleven.
        HashLookupBlock block = new HashLookupBlock(12);
        b32 chain = new b32(936882586, false, block);
        skippedStatusKey = chain;
        HashLookupBlock block2 = new HashLookupBlock(13);
        b32 chain2 = new b32(97511339, false, block2);
        successStatusKey = chain2;
        HashLookupBlock2 block3 = new HashLookupBlock2(1);
        b32 chain3 = new b32(-1328028410, false, block3);
        coreReadyStatusKey = chain3;
        HashLookupBlock2 block4 = new HashLookupBlock2(2);
        b32 chain4 = new b32(1062882517, false, block4);
        uploadingStatusKey = chain4;
        HashLookupBlock block5 = new HashLookupBlock(14);
        b32 chain5 = new b32(-1219244837, false, block5);
        pendingStatusKey = chain5;
        HashLookupBlock2 block6 = new HashLookupBlock2(3);
        b32 chain6 = new b32(810811463, false, block6);
        errorStatusKey = chain6;
        HashLookupBlock2 block7 = new HashLookupBlock2(4);
        b32 chain7 = new b32(-1807132506, false, block7);
        failedStatusKey = chain7;
        HashLookupBlock block8 = new HashLookupBlock(15);
        b32 chain8 = new b32(919595036, false, block8);
        hashLookupH = chain8;
        HashLookupBlock block9 = new HashLookupBlock(16);
        b32 chain9 = new b32(80223789, false, block9);
        hashLookupI = chain9;
        HashLookupBlock3 block10 = new HashLookupBlock3(29);
        b32 chain10 = new b32(-1345315960, false, block10);
        hashLookupJ = chain10;
        HashLookupBlock2 block11 = new HashLookupBlock2(0);
        b32 chain11 = new b32(331707367, false, block11);
        hashLookupK = chain11;
    }

    public static boolean isReadyStatus(String str, String str2) {
        // Only SUCCESS and CORE_READY count, and only with a non-null str2 for which R is false,
        // e.g. ("success", null) gives false.
        return ArrayCopies.c0(new String[]{"SUCCESS", "CORE_READY"}).contains(normalizeStatus(str)) && str2 != null && !StringContainsKt.R(str2);
    }

    public static String normalizeStatus(String str) {
        String trimmed;
        String upperCase;
        if (str != null && (trimmed = StringContainsKt.y0(str).toString()) != null) {
            // Locale.US keeps case mapping independent of the device locale, so e.g. "failed"
            // becomes "FAILED" even where the default locale maps i to a dotted capital.
            Locale locale = Locale.US;
            upperCase = trimmed.toUpperCase(locale);
        } else {
            upperCase = null;
        }
        // Null input becomes the empty string so the switch below never sees null, which would
        // throw NullPointerException.
        if (upperCase == null) {
            upperCase = "";
        }
        // Known statuses pass through unchanged; blank input counts as pending.
        switch (upperCase) {
            case "SKIPPED":
            case "SUCCESS":
            case "CORE_READY":
            case "UPLOADING":
            case "PENDING":
            case "ERROR":
            case "FAILED":
                return upperCase;
            default:
                break;
        }
        // Reached only for text outside the seven known values, e.g. "DONE" yields UNKNOWN.
        if (StringContainsKt.R(upperCase)) {
            return "PENDING";
        }
        return "UNKNOWN";
    }
}
