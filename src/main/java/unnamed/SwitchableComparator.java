/*
 * Orders two values by one of twenty rules picked by kind, casting both arguments to the type that
 * rule expects; a mismatched type throws ClassCastException. Most rules extract one key from each
 * side and pass the pair to j7e.b. Rules that pass the second argument's key first give the order
 * opposite to passing first's key first.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import android.util.Size;

import com.google.android.gms.common.api.Scope;
import com.norvilor.photobooth.data.database.SessionAssetEntity;
import com.norvilor.photobooth.data.repository.BillingRepository;
import com.norvilor.photobooth.data.repository.PlanCatalogEntry;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// Comparator whose ordering is selected by kind.
public final class SwitchableComparator implements Comparator {
    public final int kind;

    public SwitchableComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return j7e.b(((PlanCatalogEntry) first).getPrice(), ((PlanCatalogEntry) second).getPrice());
            case 1:
                {
                    // Amounts come from TokenBalanceKt.tokenAmountForSku. A SKU with no amount
                    // counts as Integer.MAX_VALUE, so it ranks as the largest, and two such SKUs
                    // share the same key.
                    ProductDetailsEntry entry = (ProductDetailsEntry) first;
                    List subs = BillingRepository.subscriptionProductIds;
                    String productId = entry.productId;
                    Integer amount = TokenBalanceKt.tokenAmountForSku(productId);
                    Integer firstAmount = amount != null ? amount.intValue() : Integer.MAX_VALUE;
                    String otherProductId = ((ProductDetailsEntry) second).productId;
                    Integer otherAmount = TokenBalanceKt.tokenAmountForSku(otherProductId);
                    return j7e.b(firstAmount, otherAmount != null ? otherAmount.intValue() : Integer.MAX_VALUE);
                }
            case 2:
                return j7e.b(((PrioritizedEntry) first).priority, ((PrioritizedEntry) second).priority);
            case 3:
                // Same priority key as kind 2, but over RankedEntry and with second passed first,
                // so the order is reversed.
                return j7e.b(((RankedEntry) second).priority, ((RankedEntry) first).priority);
            case 4:
                // Entries are ordered by the ordinal of their FailureCategory key, which is the
                // enum's declaration order.
                return j7e.b(((FailureCategory) ((Map.Entry) first).getKey()).ordinal(), ((FailureCategory) ((Map.Entry) second).getKey()).ordinal());
            case 5:
                return j7e.b(((IndexedEntry) first).index, ((IndexedEntry) second).index);
            case 6:
                return j7e.b(((IndexedRecord) first).index, ((IndexedRecord) second).index);
            case 7:
                {
                    DetectedRegion secondRegion = (DetectedRegion) second;
                    // The area is widened to long before multiplying, so 50000 x 50000 =
                    // 2500000000 does not overflow int. Second is passed first, which reverses the
                    // order.
                    Long secondArea = (long) secondRegion.width * secondRegion.height;
                    DetectedRegion firstRegion = (DetectedRegion) first;
                    return j7e.b(secondArea, (long) firstRegion.width * firstRegion.height);
                }
            case 8:
                // Passing second first reverses createdAt order.
                return j7e.b(((UploadQueueItem) second).createdAt, ((UploadQueueItem) first).createdAt);
            case 9:
                return j7e.b(((SessionAssetEntity) first).getAssetId(), ((SessionAssetEntity) second).getAssetId());
            case 10:
                return j7e.b(((SessionAssetEntity) first).getType(), ((SessionAssetEntity) second).getType());
            case 11:
                // Each side is reduced to whether its streamFormat equals "MJPEG", second first; a
                // null streamFormat throws NullPointerException.
                return j7e.b(((UsbPreviewMode) second).streamFormat.equals("MJPEG"), ((UsbPreviewMode) first).streamFormat.equals("MJPEG"));
            case 12:
                {
                    Size secondSize = (Size) second;
                    int secondWidth = secondSize.getWidth();
                    Integer secondArea = secondSize.getHeight() * secondWidth;
                    Size firstSize = (Size) first;
                    int firstWidth = firstSize.getWidth();
                    return j7e.b(secondArea, firstSize.getHeight() * firstWidth);
                }
            case 13:
                {
                    UsbPreviewMode firstMode = (UsbPreviewMode) first;
                    // A mode counts as large when its area exceeds 2073600; an area of exactly
                    // 2073600 does not. Example: 2560 x 1440 = 3686400 is large, and 1280 x 720 =
                    // 921600 is not.
                    Boolean firstLarge = firstMode.width * firstMode.height > 2073600;
                    UsbPreviewMode secondMode = (UsbPreviewMode) second;
                    Boolean secondLarge = secondMode.width * secondMode.height > 2073600;
                    return j7e.b(firstLarge, secondLarge);
                }
            case 14:
                return j7e.b(((UsbDevice) first).getDeviceId(), ((UsbDevice) second).getDeviceId());
            case 15:
                {
                    UsbPreviewMode secondMode = (UsbPreviewMode) second;
                    Long secondArea = (long) secondMode.width * secondMode.height;
                    UsbPreviewMode firstMode = (UsbPreviewMode) first;
                    return j7e.b(secondArea, (long) firstMode.width * firstMode.height);
                }
            case 16:
                {
                    // Each key is split by bca.h0 on "x" into width and height text. A part that
                    // oz1.J or ica.A yields as null counts as 0, so a key with no second part has
                    // area 0. The second entry's area is passed first.
                    List secondParts = bca.h0((CharSequence) ((Map.Entry) second).getKey(), new String[]{"x"}, 0, 6);
                    String secondWidthText = (String) oz1.J(0, secondParts);
                    Integer parsed;
                    int secondWidth;
                    if (secondWidthText != null && (parsed = ica.A(secondWidthText)) != null) {
                        secondWidth = parsed;
                    } else {
                        secondWidth = 0;
                    }

                    String secondHeightText = (String) oz1.J(1, secondParts);
                    int secondHeight;
                    if (secondHeightText != null && (parsed = ica.A(secondHeightText)) != null) {
                        secondHeight = parsed;
                    } else {
                        secondHeight = 0;
                    }

                    Integer secondArea = secondWidth * secondHeight;
                    List firstParts = bca.h0((CharSequence) ((Map.Entry) first).getKey(), new String[]{"x"}, 0, 6);
                    String firstWidthText = (String) oz1.J(0, firstParts);
                    int firstWidth;
                    if (firstWidthText != null && (parsed = ica.A(firstWidthText)) != null) {
                        firstWidth = parsed;
                    } else {
                        firstWidth = 0;
                    }

                    String firstHeightText = (String) oz1.J(1, firstParts);
                    int firstHeight = 0;
                    if (firstHeightText != null) {
                        Integer parsedHeight = ica.A(firstHeightText);
                        if (parsedHeight != null) {
                            firstHeight = parsedHeight;
                        }
                    }

                    return j7e.b(secondArea, firstWidth * firstHeight);
                }
            case 17:
                return j7e.b(((IndexedItem) first).index, ((IndexedItem) second).index);
            case 18:
                {
                    Scope scope = (Scope) first;
                    Scope otherScope = (Scope) second;
                    // Scopes are ordered by compareTo on their b values; a null b in the first
                    // argument throws NullPointerException.
                    return scope.b.compareTo(otherScope.b);
                }
            default:
                {
                    Map.Entry entry = (Map.Entry) first;
                    Map.Entry otherEntry = (Map.Entry) second;
                    // Any kind outside 0 to 18 lands here. requireNonNull rejects a null entry,
                    // getClass throws on a null key before compareTo runs, and a key that is not
                    // Comparable fails the cast.
                    Objects.requireNonNull(entry);
                    Objects.requireNonNull(otherEntry);
                    Comparable key = (Comparable) entry.getKey();
                    Comparable otherKey = (Comparable) otherEntry.getKey();
                    key.getClass();
                    otherKey.getClass();
                    return key.compareTo(otherKey);
                }
        }
    }
}
