/*
 * Holds a set of static b32 descriptors, each built from a fixed integer, false and a camera
 * screen content or variant object. It also offers two helpers: one computes the factor for
 * scaling a source size to fit or fill a target size, and one hands a keyed collection to a
 * callback in batches of at most 999 entries.
 */
package unnamed;

public abstract class ScalingUtils {
    /**
     * Each descriptor is created once when the class loads and is shared by every use.
     */
    public static final b32 descriptorA = new b32(-352758014, false, new CameraScreenContent(9));
    public static final b32 descriptorB = new b32(-261277547, false, new CameraScreenVariant(4));
    public static final b32 descriptorC = new b32(-2020637418, false, new CameraScreenVariant(13));
    public static final b32 descriptorD = new b32(1089404089, false, new CameraScreenContent(13));
    public static final b32 descriptorE = new b32(-1192180340, false, new CameraScreenVariant(19));
    public static final b32 descriptorF = new b32(280098253, false, new CameraScreenVariant(20));
    public static final b32 descriptorG = new b32(-585680386, false, new CameraScreenContent(15));
    public static final b32 descriptorH = new b32(1743300156, false, new CameraScreenContent(16));
    public static final b32 descriptorI = new b32(-72525737, false, new CameraScreenVariant(21));
    public static final b32 descriptorJ = new b32(-1055519114, false, new CameraScreenVariant(22));
    public static final b32 descriptorK = new b32(589303989, false, new CameraScreenContent(12));
    public static final b32 descriptorL = new b32(1061643635, false, new CameraScreenContent(14));
    public static final b32 descriptorM = new b32(-190317362, false, new CameraScreenVariant(23));
    public static final b32 descriptorN = new b32(45852461, false, new CameraScreenVariant(24));
    public static final b32 descriptorO = new b32(-949835170, false, new CameraScreenContent(17));
    public static final b32 descriptorP = new b32(-1192523559, false, new CameraScreenContent(18));
    public static final b32 descriptorQ = new b32(1132715063, false, new CameraScreenVariant(25));
    public static final b32 descriptorR = new b32(600593427, false, new CameraScreenVariant(26));
    public static final b32 descriptorS = new b32(-727017316, false, new CameraScreenVariant(27));
    public static final b32 descriptorT = new b32(-1961725578, false, new CameraScreenVariant(3));
    public static final b32 descriptorU = new b32(1985970620, false, new CameraScreenVariant(5));
    public static final b32 descriptorV = new b32(-1732549595, false, new CameraScreenVariant(6));
    public static final b32 descriptorW = new b32(-896900088, false, new CameraScreenContent(10));
    public static final b32 descriptorX = new b32(-1114082546, false, new CameraScreenVariant(7));
    public static final b32 descriptorY = new b32(-2124748593, false, new CameraScreenVariant(8));
    public static final b32 descriptorZ = new b32(1159552656, false, new CameraScreenVariant(9));
    public static final b32 descriptorUpperA = new b32(-30761484, false, new CameraScreenVariant(10));
    public static final b32 descriptorUpperB = new b32(-1817064224, false, new CameraScreenContent(11));
    public static final b32 descriptorUpperC = new b32(1927912552, false, new CameraScreenVariant(11));
    public static final b32 descriptorUpperD = new b32(-304579873, false, new CameraScreenVariant(12));
    public static final b32 descriptorUpperE = new b32(-486997320, false, new CameraScreenVariant(14));
    public static final b32 descriptorUpperF = new b32(368007603, false, new CameraScreenVariant(15));
    public static final b32 descriptorUpperG = new b32(503984668, false, new CameraScreenVariant(16));
    public static final b32 descriptorUpperH = new b32(-915339363, false, new CameraScreenVariant(17));
    public static final b32 descriptorUpperI = new b32(1323335127, false, new CameraScreenVariant(18));

    // FILL covers the target (larger ratio), FIT stays inside it (smaller ratio).
    public static final double fitScaleFactor(int i, int i2, int i3, int i4, ImageFitMode imageFitMode) {
        // Ratios of target over source per axis: i and i2 are the source width and height, i3 and
        // i4 the target. For a 400x300 source into 800x800, the ratios are 2.0 and about 2.67, so
        // FILL returns 2.67 and FIT returns 2.0. A zero source side gives Infinity, or NaN if the
        // target side is also zero, rather than an exception.
        double d = (double) i3 / i;
        double d2 = (double) i4 / i2;
        switch (imageFitMode) {
            case FILL:
                return Math.max(d, d2);
            case FIT:
                return Math.min(d, d2);
            default:
                // Reached only for a mode other than FILL or FIT.
                ExtractorFactory.fail();
                return 0.0d;
        }
    }

    // Hands the entries to the callback in chunks of at most 999.
    public static final void forEachInBatches(BackingCollection backingCollection, ap4 function1) {
        // A single batch is reused and cleared after each full hand-off, so the callback must not
        // keep the batch it receives beyond the call.
        BatchCollection batchCollection = new BackingCollection(999);
        int size = backingCollection.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            // Copies entries in index order, pairing keyAt and valueAt at the same position.
            batchCollection.put(backingCollection.keyAt(i2), backingCollection.valueAt(i2));
            i++;
            // For 2,000 entries the callback receives batches of 999, 999 and then a final 2.
            if (i == 999) {
                function1.invoke(batchCollection);
                batchCollection.clear();
                i = 0;
            }
        }
        // Flushes the remainder; an empty source makes no call at all.
        if (i > 0) {
            function1.invoke(batchCollection);
        }
    }
}
