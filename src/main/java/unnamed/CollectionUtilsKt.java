package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.QrSlot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public abstract class CollectionUtilsKt {
    /**
     * Searches the whole list, which must be sorted ascending under compareValues. It returns a
     * match's index, or -(insertion point + 1) when there is no match. For example, searching [1,
     * 3, 5] for 4 returns -3.
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        int size = arrayList.size();
        arrayList.getClass();
        checkRangeBounds(arrayList.size(), size);
        int i = size - 1;
        int low = 0;
        while (low <= i) {
            // The unsigned shift keeps the midpoint right even when low + i goes past
            // Integer.MAX_VALUE.
            int mid = (low + i) >>> 1;
            int cmp = ComparisonUtils.compareValues((Comparable) arrayList.get(mid), comparable);
            if (cmp < 0) {
                low = mid + 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }
                i = mid - 1;
            }
        }
        return -(low + 1);
    }

    /**
     * The first argument is the size and the second is toIndex, with fromIndex fixed at 0. A
     * negative toIndex throws IllegalArgumentException, and a toIndex above the size throws
     * IndexOutOfBoundsException.
     */
    public static final void checkRangeBounds(int i, int i2) {
        if (i2 < 0) {
            RangeErrors.throwIllegalArgument(StringFormatter2.format(i2, "fromIndex (0) is greater than toIndex (", ")."));
        } else if (i2 > i) {
            RangeErrors.throwIndexOutOfBounds(HashCombiner.format(i2, "toIndex (", i, ") is greater than size (", ")."));
        }
    }

    /**
     * Only a Collection reports its real size; any other Iterable gets the caller's default. A
     * null iterable throws NullPointerException.
     */
    public static int collectionSizeOrDefault(Iterable iterable, int i) {
        iterable.getClass();
        return iterable instanceof Collection ? ((Collection) iterable).size() : i;
    }

    public static ArrayList flattenIterables(Iterable iterable) {
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ListUtils2.addAll(arrayList, (Iterable) it.next());
        }
        return arrayList;
    }

    /**
     * A readable, non-empty slot list wins over the single slot definition. If both fail, this
     * throws IllegalArgumentException naming the frame. An unreadable QR slot just leaves it null.
     */
    public static PhotographerFrameSpec parseFrameEntity(PhotographerFrameEntity photographerFrameEntity) {
        photographerFrameEntity.getClass();
        QrSlot qrSlot = null;
        String slotDefinitions = photographerFrameEntity.getSlotDefinitions();
        List slots = null;
        if (slotDefinitions != null) {
            try {
                Json json = PhotographerFrameSpec.JSON;
                json.getSerializersModule();
                List decoded = (List) json.decodeFromString(new ArrayListSerializer(PhotoSlot.Companion.serializer()), slotDefinitions);
                // An empty list counts as absent so that the single-definition fallback still
                // runs.
                if (!((Collection) decoded).isEmpty()) {
                    slots = SlotUtils.reorderSlots(decoded);
                }
            } catch (Exception unused) {
            }
        }
        // Fall back to the single slot definition when the list is missing, empty or unreadable
        if (slots == null) {
            try {
                Json json = PhotographerFrameSpec.JSON;
                String slotDefinition = photographerFrameEntity.getSlotDefinition();
                json.getSerializersModule();
                slots = SlotUtils.reorderSlots(singletonList((PhotoSlot) json.decodeFromString(PhotoSlot.Companion.serializer(), slotDefinition)));
            } catch (Exception e) {
                throw new IllegalArgumentException(StringBuilderFactory.concat("Invalid slot definition for frame '", photographerFrameEntity.getDisplayName(), "': ", e.getMessage()), e);
            }
        }
        String qrSlotDefinition = photographerFrameEntity.getQrSlotDefinition();
        if (qrSlotDefinition != null) {
            try {
                Json json2 = PhotographerFrameSpec.JSON;
                json2.getSerializersModule();
                qrSlot = (QrSlot) json2.decodeFromString(QrSlot.Companion.serializer(), qrSlotDefinition);
            } catch (Exception unused2) {
            }
        }
        // A print size name missing from BY_NAME falls back to PrintSize.DEFAULT instead of
        // failing.
        PrintSize printSize = (PrintSize) PrintSize.BY_NAME.get(photographerFrameEntity.getPrintSize());
        if (printSize == null) {
            printSize = PrintSize.DEFAULT;
        }
        return new PhotographerFrameSpec(photographerFrameEntity, slots, printSize, qrSlot);
    }

    public static IntRange2 lastIndexRange(Collection collection) {
        collection.getClass();
        // An empty collection gives bounds 0 and -1.
        return new IntRange2(0, collection.size() - 1, 1);
    }

    public static int lastIndexOf(List list) {
        list.getClass();
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static AssetList newMutableList() {
        return new AssetList(10);
    }

    public static ArrayList arrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayWrapper(objArr, true));
    }

    public static List listOfNullable(Object obj) {
        // A null argument gives the shared empty list, not a list holding null.
        return obj != null ? singletonList(obj) : EmptyListHolder.INSTANCE;
    }

    public static ArrayList mutableArrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayWrapper(objArr, true));
    }

    public static List singletonList(Object obj) {
        List<Object> singletonList = Collections.singletonList(obj);
        singletonList.getClass();
        return singletonList;
    }

    /**
     * Size 0 returns the shared empty list and size 1 returns a new singleton. Any larger list is
     * returned as the same instance.
     */
    public static final List simplifyList(List list) {
        int size = list.size();
        if (size == 0) {
            return EmptyListHolder.INSTANCE;
        }
        if (size != 1) {
            return list;
        }
        return singletonList(list.get(0));
    }

    /**
     * The argument must be an AssetList, or the cast throws. The mutability check runs before the
     * read-only flag is set. An empty builder is swapped for the shared AssetList.EMPTY.
     */
    public static AssetList toReadOnlyList(List list) {
        list.getClass();
        AssetList builder = (AssetList) list;
        builder.checkIsMutable();
        builder.isReadOnly = true;
        return builder.length > 0 ? builder : AssetList.EMPTY;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List listOfOrEmpty(Object... objArr) {
        objArr.getClass();
        if (objArr.length <= 0) {
            return EmptyListHolder.INSTANCE;
        }
        // Arrays.asList is fixed-size and backed by the array, so later writes to the array show
        // through.
        List asList = Arrays.asList(objArr);
        asList.getClass();
        return asList;
    }
}
