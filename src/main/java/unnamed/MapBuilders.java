/*
 * Three unrelated static helpers: an ImagePainter factory sized from a bitmap, a builder of
 * type-parameter substitutions, and a null check for map entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MapBuilders {
    public static ImagePainter createMeasureResult(SlotPoseBitmap pose, int align) {
        int width = pose.a.getWidth();
        // Width goes in the high 32 bits and height in the low 32, so a 640×480 bitmap packs to
        // (640L << 32) | 480. Masking the height stops a negative int from filling the high bits.
        long packedSize = ((long) width << 32) | ((long) pose.a.getHeight() & 0xFFFFFFFFL);
        ImagePainter result = new ImagePainter(pose, packedSize);
        result.A = align;
        return result;
    }

    public static final ParameterSubstitution mergeMaps(TypeParameterOwner from, TypeParameterOwner to) {
        from.getClass();
        to.getClass();
        int size1 = from.c0().size();
        int size2 = to.c0().size();

        List fromParams = from.c0();
        // sizeOrDefault supplies the initial capacity, with 10 as the fallback.
        ArrayList list1 = new ArrayList(CollectionUtilsKt.sizeOrDefault(fromParams, 10));
        for (Object obj : fromParams) {
            list1.add(((TypeParameterItem) obj).e());
        }

        List toParams = to.c0();
        ArrayList list2 = new ArrayList(CollectionUtilsKt.sizeOrDefault(toParams, 10));
        for (Object obj : toParams) {
            DefaultTypeRef defaultType = ((TypeParameterItem) obj).O();
            list2.add(new TypeProjectionEntry(defaultType));
        }

        // ListUtils2.B0 combines from's parameters (via e()) with to's default types in list
        // order, and MapUtils.q builds the substitution map from the result.
        List<Object> merged = ListUtils2.B0(list1, list2);
        return new ParameterSubstitution(MapUtils.q(merged), 1);
    }

    public static void checkEntryNotNull(String key, BillingBroadcastAction value) {
        if (value == null) {
            // key.toString() runs only on this failure path, and throws NullPointerException first
            // if key is also null.
            ThrowingFactory.throwNullPointer(StringConcat.m("null value in entry: ", key.toString(), "=null"));
        }
    }
}
