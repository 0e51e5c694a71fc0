/*
 * Photo-slot and saved-state helpers. One checks whether a value can be stored in a saved-state
 * bundle, another crops a bitmap around its centre to a target aspect ratio, and a third picks a
 * slot's aspect ratio by order position. getSlotAspectRatio chooses among distinct sorted orders
 * and then the lowest id. It returns 1.3333334 (4:3) when no usable slot is found.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import com.norvilor.photobooth.data.database.PhotoSlot;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class SlotImageUtils {
    /**
     * There are seven accepted types, and the loop in isBundleSafe iterates exactly seven times,
     * so the two must stay in step.
     */
    public static final Class[] parcelableTypes;
    public static final int defaultFlags = 0;

    static {
        parcelableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
    }

    // Whether a value can be stored in a saved-state bundle
    public static final boolean isBundleSafe(Object value) {
        if (!(value instanceof StateRecord)) {
            // A value that is both a FunctionMarker and Serializable is refused, even though
            // Serializable alone would pass the loop.
            if (value instanceof FunctionMarker && value instanceof Serializable) {
                return false;
            }

            for (int i = 0; i < 7; i++) {
                if (parcelableTypes[i].isInstance(value)) {
                    return true;
                }
            }

            return false;
        }

        StateRecord record = (StateRecord)value;
        // Only records with one of these three policies qualify. Their wrapped value is then
        // checked recursively, and a null value counts as storable.
        if (record.getPolicy() != PolicyKind.STRUCTURAL && record.getPolicy() != CodecAndJsonUtil.REFERENTIAL && record.getPolicy() != ComposeDefaults.TYPE_10) {
            return false;
        }

        Object inner = record.getValue();
        if (inner != null) {
            return isBundleSafe(inner);
        }
        return true;
    }

    public static Bitmap cropToAspectRatio(Bitmap bitmap, float targetRatio) {
        bitmap.getClass();
        // The float cast avoids integer division. For example, 4000x3000 gives 1.333.
        float ratio = (float)bitmap.getWidth() / bitmap.getHeight();
        // An absolute tolerance of 0.05 returns the same bitmap object uncropped. For example, a
        // ratio of 1.36 against 1.3333 stays as it is.
        if (Math.abs(ratio - targetRatio) < 0.05F) {
            return bitmap;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        String ratioText = String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(ratio)}, 1));
        String targetText = String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(targetRatio)}, 1));
        Log.d("SlotRatioResolver", StringBuilderFactory.start(width, "\ud83d\udd04 Cropping: ", height, "x", " (ratio=").append(ratioText).append(") \u2192 target=").append(targetText).toString());
        int cropHeight;
        int cropWidth;
        // An image wider than the target keeps its full height and narrows its width; otherwise it
        // keeps its width and shortens its height. For example, 4000x3000 to 1.0 becomes 3000x3000
        // at x offset 500, and 3000x4000 to 1.5 becomes 3000x2000 at y offset 1000.
        if (ratio > targetRatio) {
            cropHeight = bitmap.getHeight();
            cropWidth = (int)(bitmap.getHeight() * targetRatio);
        } else {
            cropWidth = bitmap.getWidth();
            cropHeight = (int)(bitmap.getWidth() / targetRatio);
        }

        int bitmapWidth = bitmap.getWidth();
        // The clamps keep the crop rectangle within the bitmap before createBitmap is called.
        if (cropWidth > bitmapWidth) {
            cropWidth = bitmapWidth;
        }

        int bitmapHeight = bitmap.getHeight();
        if (cropHeight > bitmapHeight) {
            cropHeight = bitmapHeight;
        }

        // Offsets are half the trimmed size, using integer division. With an odd difference, the
        // extra pixel is trimmed on the right or bottom.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropWidth) / 2, (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
        cropped.getClass();
        return cropped;
    }

    public static float getSlotAspectRatio(int index, List<PhotoSlot> slots) {
        slots.getClass();
        if (!slots.isEmpty()) {
            ArrayList orderList = new ArrayList<>(CollectionSizes.sizeOrDefault(slots, 10));
            for (PhotoSlot slot : slots) {
                orderList.add(Integer.valueOf(slot.getOrder()));
            }

            // Duplicates are removed and the result sorted ascending, so index counts distinct
            // orders. For example, orders 2,0,2,5 become 0,2,5, and index 1 selects order 2.
            List orders = CollectionUtils.sorted((Iterable)CollectionUtils.toList(CollectionUtils.toMutableSet(orderList)));
            Object order;
            // A negative or too-large index falls back to the smallest order. That is null,
            // leading to the default, only when there are no orders at all.
            if (index >= 0 && index < orders.size()) {
                order = orders.get(index);
            } else {
                order = (Integer)CollectionUtils.firstOrNull(orders);
                if (order == null) {
                    return 1.3333334F;
                }
            }

            int targetOrder = ((Number)order).intValue();
            ArrayList matching = new ArrayList<>();
            for (PhotoSlot slot : slots) {
                if (slot.getOrder() == targetOrder) {
                    matching.add(slot);
                }
            }

            // Pick the slot with the lowest id among those with the chosen order
            Iterator iterator = matching.iterator();
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestId = ((PhotoSlot)best).getId();
                    do {
                        Object next = iterator.next();
                        int nextId = ((PhotoSlot)next).getId();
                        // The strict comparison keeps the earlier slot when ids tie.
                        if (bestId > nextId) {
                            best = next;
                            bestId = nextId;
                        }
                    } while (iterator.hasNext());
                }
            }

            PhotoSlot chosen = (PhotoSlot)best;
            // A slot whose width or height is zero or negative gives the default ratio.
            if (chosen != null && chosen.getH() > 0 && chosen.getW() > 0) {
                float numerator;
                int denominator;
                // A rotation that is not a multiple of 180, such as 90 or 270, swaps the sides.
                // For example, a 300x400 slot turned 90 gives 400/300=1.333.
                if (chosen.getRotation() % 180 != 0) {
                    numerator = chosen.getH();
                    denominator = chosen.getW();
                } else {
                    numerator = chosen.getW();
                    denominator = chosen.getH();
                }
                return numerator / denominator;
            }
        }

        // Reached for an empty list or when no usable slot was chosen.
        return 1.3333334F;
    }
}
