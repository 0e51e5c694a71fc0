/*
 * Static collection helpers, most of which delegate straight to Kotlin's CollectionsKt. The
 * exception is parseFrameEntity, which turns a stored frame entity into a PhotographerFrameSpec
 * using the shared PhotographerFrameSpec.JSON instance. It decodes the slot list first and falls
 * back to the single slot definition. It then decodes an optional QR slot and looks up the paper
 * size by name.
 */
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
import kotlin.ranges.IntRange;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import com.norvilor.photobooth.domain.printer.PaperSize;

public abstract class CollectionUtilsKt {
    /**
     * Searches the whole list, range 0 to size, which must be sorted by natural order. It returns
     * the match index, or minus the insertion point minus one, e.g. -3 when the value belongs at
     * index 2.
     */
    public static int binarySearch(ArrayList arrayList, Comparable comparable) {
        return CollectionsKt.binarySearch(arrayList, comparable, 0, arrayList.size());
    }

    public static int collectionSizeOrDefault(Iterable iterable, int i) {
        return CollectionsKt.collectionSizeOrDefault(iterable, i);
    }

    public static ArrayList flattenIterables(Iterable iterable) {
        return new ArrayList(CollectionsKt.flatten(iterable));
    }

    /**
     * Throws IllegalArgumentException only when neither slot source decodes. A bad or absent QR
     * definition just leaves the QR slot null.
     */
    public static PhotographerFrameSpec parseFrameEntity(PhotographerFrameEntity photographerFrameEntity) {
        // getClass() here acts as a null check: a null entity throws NullPointerException before
        // any decoding.
        photographerFrameEntity.getClass();
        QrSlot qrSlot = null;
        String slotDefinitions = photographerFrameEntity.getSlotDefinitions();
        List slots = null;
        if (slotDefinitions != null) {
            // Any decode failure in this block is swallowed, leaving slots null so the fallback
            // below runs.
            try {
                Json json = PhotographerFrameSpec.JSON;
                json.getSerializersModule();
                List decoded = (List) json.decodeFromString(new ArrayListSerializer(PhotoSlot.Companion.serializer()), slotDefinitions);
                // An empty decoded list is treated like a missing one, so slots stays null and the
                // single-slot path is taken.
                if (!((Collection) decoded).isEmpty()) {
                    slots = PhotoSlotUtils.INSTANCE.reorderSlots(decoded);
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
                // The single slot is wrapped in a one-element list, so both paths hand
                // reorderSlots a list.
                slots = PhotoSlotUtils.INSTANCE.reorderSlots(singletonList((PhotoSlot) json.decodeFromString(PhotoSlot.Companion.serializer(), slotDefinition)));
            } catch (Exception e) {
                // The message carries the frame's display name and the cause's message, and the
                // cause is chained for its stack trace.
                throw new IllegalArgumentException("Invalid slot definition for frame '" + photographerFrameEntity.getDisplayName() + "': " + e.getMessage(), e);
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
        // A print size name with no entry in BY_NAME falls back to PaperSize.DEFAULT, so the spec
        // always gets a paper size.
        PaperSize printSize = (PaperSize) PaperSize.BY_NAME.get(photographerFrameEntity.getPrintSize());
        if (printSize == null) {
            printSize = PaperSize.DEFAULT;
        }
        return new PhotographerFrameSpec(photographerFrameEntity, slots, printSize, qrSlot);
    }

    /**
     * Gives 0..size-1, which is an empty range for an empty collection.
     */
    public static IntRange lastIndexRange(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    /**
     * Returns size minus one, so an empty list gives -1.
     */
    public static int lastIndexOf(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static ListBuilder newMutableList() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static ArrayList arrayListOf(Object... objArr) {
        return CollectionsKt.arrayListOf(objArr);
    }

    /**
     * Returns an empty list for null, otherwise a one-element list.
     */
    public static List listOfNullable(Object obj) {
        return CollectionsKt.listOfNotNull(obj);
    }

    public static ArrayList mutableArrayListOf(Object... objArr) {
        return CollectionsKt.arrayListOf(objArr);
    }

    public static List singletonList(Object obj) {
        return CollectionsKt.listOf(obj);
    }

    /**
     * A list of size 0 becomes the shared empty list and size 1 becomes a single-element list.
     * Larger lists are returned as they are.
     */
    public static final List simplifyList(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    /**
     * Finishes a builder from newMutableList. After this it is read-only, and further edits throw.
     */
    public static ListBuilder toReadOnlyList(List list) {
        return (ListBuilder) CollectionsKt.build(list);
    }

    /**
     * Throws ArithmeticException, for callers whose element count passed Int.MAX_VALUE.
     */
    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * An empty argument array gives an empty list.
     */
    public static List listOfOrEmpty(Object... objArr) {
        return CollectionsKt.listOf(objArr);
    }
}
