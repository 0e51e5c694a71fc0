/*
 * Holds two fixed offset lists and builds placement offsets for a BrandingPosition: offsetsFor
 * picks a base of 1480 for BOTTOM or 30 for TOP and passes it, through OffsetLambda, over the
 * indexed values 20 and 620.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/**
 * Fixed offset steps and the offset lists used for placement by
 * {@link BrandingPosition}.
 */
public abstract class MarginSteps {
    public static final ArrayList FIRST_OFFSETS;
    public static final ArrayList SECOND_OFFSETS;

    static {
        // Both lists step by 445 from different starts: FIRST_OFFSETS is 145, 590, 1035 and
        // SECOND_OFFSETS is 345, 790, 1235.
        ArrayList list = new ArrayList(3);
        for (int i = 0; i < 3; i++) {
            list.add(Integer.valueOf(i * 445 + 145));
        }
        FIRST_OFFSETS = list;
        ArrayList list2 = new ArrayList(3);
        for (int i2 = 0; i2 < 3; i2++) {
            list2.add(Integer.valueOf(i2 * 445 + 345));
        }
        SECOND_OFFSETS = list2;
    }

    public static ArrayList offsetsFor(BrandingPosition brandingPosition) {
        // A null position throws NullPointerException here, before the switch.
        brandingPosition.getClass();
        int i;
        switch (brandingPosition) {
            case BOTTOM:
                i = 1480;
                break;
            case TOP:
                i = 30;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return mapIndexed(new OffsetLambda(i, 1));
    }

    public static ArrayList mapIndexed(Function2 binaryLambda) {
        Iterable listOfOrEmpty = (Iterable) CollectionUtilsKt.listOfOrEmpty(new Integer[]{20, 620});
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(listOfOrEmpty, 10));
        Iterator it = listOfOrEmpty.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // The index goes negative only after int overflow, and that case ends the loop with an
            // exception.
            if (i < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            arrayList.add(binaryLambda.invoke(Integer.valueOf(i), next));
            i = i2;
        }
        return arrayList;
    }
}
