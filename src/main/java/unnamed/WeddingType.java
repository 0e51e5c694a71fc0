/*
 * Enumerates three wedding print templates, each with a wire id, title, description, and pixel
 * width and height. slots() lays out the photo areas for a template by scaling fixed fractions of
 * its width and height into integer pixel values, one WeddingSlot per pose. getEntries exposes the
 * constants as a list built once from values().
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingSlot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.ranges.IntRange;

public enum WeddingType {
	STRIP(
		"strip",
		"Wedding Strip",
		"2 \u00d7 6 \u00b7 3 pose",
		600,
		1800),
	PORTRAIT(
		"portrait",
		"Wedding Portrait",
		"4 \u00d7 6 \u00b7 2 foto",
		1200,
		1800),
	LANDSCAPE(
		"landscape",
		"Wedding Landscape",
		"6 \u00d7 4 \u00b7 1 foto",
		1800,
		1200);

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
	private final String wire;
	private final String title;
	private final String description;
	private final int width;
	private final int height;

	WeddingType(String string2, String string3, String string4, int n2, int n3) {
		this.wire = string2;
		this.title = string3;
		this.description = string4;
		this.width = n2;
		this.height = n3;
	}

	public final String getWire() {
		return this.wire;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getDescription() {
		return this.description;
	}

	public final int getWidth() {
		return this.width;
	}

	public final int getHeight() {
		return this.height;
	}

	/**
	 * STRIP gives three slots, because IntRange 0..2 is inclusive; PORTRAIT gives two and
	 * LANDSCAPE one. Slot indices start at 0.
	 */
	public final List<WeddingSlot> slots() {
		switch (this) {
			case STRIP: {
				Iterable range = new IntRange(0, 2);
				ArrayList<WeddingSlot> destination = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(range, 10));
				Iterator iterator = range.iterator();
				while (iterator.hasNext()) {
					int index = ((IntIterator) iterator).nextInt();
					// For STRIP (600 x 1800), index 1 gives a first value of rint(600 x 0.1) = 60
					// and a second of rint(1800 x 0.4) = 720. Only the second value moves with the
					// index, by 0.225 x 1800 = 405 pixels per slot.
					destination.add(slots$slot(this, 0.1, 0.175 + index * 0.225, 0.8, 0.2, index));
				}
				return destination;
			}
			case PORTRAIT: {
				Iterable range = new IntRange(0, 1);
				ArrayList<WeddingSlot> destination = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(range, 10));
				Iterator iterator = range.iterator();
				while (iterator.hasNext()) {
					int index = ((IntIterator) iterator).nextInt();
					// PORTRAIT (1200 x 1800) puts index 0 at a second value of 333 and index 1 at
					// 900. The two fixed values are 960 and 513.
					destination.add(slots$slot(this, 0.1, 0.185 + index * 0.315, 0.8, 0.285, index));
				}
				return destination;
			}
			case LANDSCAPE:
				// LANDSCAPE (1800 x 1200) gives one slot with the values 135, 228, 1530 and 708.
				return CollectionUtilsKt.listOfOrEmpty(slots$slot(this, 0.075, 0.19, 0.85, 0.59, 0));
			default:
				na3.a();
				return null;
		}
	}

	// Scales relative slot coordinates to the template's pixel size
	private static final WeddingSlot slots$slot(WeddingType type, double left, double top, double right, double bottom, int index) {
		// Math.rint rounds to the nearest whole number before the int cast, so a product that
		// lands just below a whole number, such as 719.999..., still gives 720 rather than 719.
		return new WeddingSlot((int) Math.rint(type.width * left), (int) Math.rint(type.height * top),
				(int) Math.rint(type.width * right), (int) Math.rint(type.height * bottom), index);
	}

	public static EnumEntries getEntries() {
		return $ENTRIES;
	}

}
