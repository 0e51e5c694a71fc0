/*
 * Checks how a binary chroma mask lines up with a list of guide slots and returns a
 * DetectionResult. The result either adopts the detected rectangles or keeps the given slots as a
 * locked fallback. detectChromaRegions first counts mask pixels in each slot. It then labels
 * 4-connected regions by flood fill, splits tall regions when too few were found, and pairs each
 * region with the nearest free slot. It finally checks drift, size, fill, aspect and overlap.
 * centerDistance serves both pairing and the drift check, and unmeasuredResult covers a missing
 * mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Finds the connected chroma regions of a mask and pairs them one-to-one with
 * the expected guide slots, falling back to the locked slots whenever the
 * regions do not fit them.
 */
public abstract class ChromaMatcher {

    /**
     * Distance between the centre of a detected region and the centre of a
     * guide slot.
     */
    public static float centerDistance(ChromaComponent a, GuideSlot b) {
        // Region bounds are inclusive pixel indices, so the centre is the midpoint of the
        // outermost pixels: columns 10 to 29 give cx 19.5.
        float cx = (a.left + a.right) / 2.0f;
        float cy = (a.top + a.bottom) / 2.0f;
        // Slots are stored as origin plus size, so their centre is the origin plus half the size.
        float gcx = b.left + b.width / 2.0f;
        float gcy = b.top + b.height / 2.0f;
        // Plain Euclidean distance in pixels; pairing picks the smallest, and the drift check
        // compares the largest against 200.
        return (float) Math.sqrt(((cx - gcx) * (cx - gcx)) + ((cy - gcy) * (cy - gcy)));
    }

    /** Keeps the given slots and reports no coverage for any of them. */
    public static DetectionResult unmeasuredResult(String reason, List list, boolean fallbackFlag) {
        // Every slot gets a coverage of 0, with region count 0 and drift 0, so the result reports
        // nothing measured while still carrying the slots unchanged.
        DetectionState detectionState = DetectionState.LOCKED_FALLBACK;
        int size = list.size();
        ArrayList coverage = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            coverage.add(Float.valueOf(0.0f));
        }
        return new DetectionResult(list, detectionState, 0, 0.0f, coverage, 0, reason, fallbackFlag);
    }

    /**
     * Labels the connected chroma regions of a {@code w} by {@code h} mask, splits
     * regions that are too tall until there are as many as slots, and matches each
     * region to the nearest unclaimed slot.
     */
    public static DetectionResult detectChromaRegions(byte[] mask, int w, int h, List list) {
        // Dimensions are checked first so that w * h below is a meaningful pixel count.
        if (w <= 0 || h <= 0) {
            ArgumentErrors.illegalArgument("Bitmap dimensions must be positive.");
            return null;
        }
        // An empty slot list returns before the mask is looked at, which lets the minimum searches
        // over the slots further down rely on a first slot existing.
        if (list.isEmpty()) {
            return new DetectionResult(EmptyList.INSTANCE, DetectionState.LOCKED_FALLBACK, 0, 0.0f, EmptyList.INSTANCE, 0, "no locked slots", 128);
        }
        // A null mask leaves nothing to measure, so the slots are kept with zero coverage and the
        // reason is recorded.
        if (mask == null) {
            return unmeasuredResult("no chroma in artwork", list, true);
        }
        // Every loop below indexes mask up to w * h - 1, which this check keeps in range.
        if (mask.length < w * h) {
            ArgumentErrors.illegalArgument("Mask is smaller than its dimensions.");
            return null;
        }
        // Total set pixels over the whole mask, later compared with the per-slot sum to find how
        // many lie outside every slot.
        int pixelCount = 0;
        for (int i = 0; i < w * h; i++) {
            if (mask[i] != 0) {
                pixelCount++;
            }
        }
        int size = list.size();
        // inSlot[i] counts the set pixels inside slot i, in list order.
        final int[] inSlot = new int[size];
        Iterator it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            GuideSlot guideSlot = (GuideSlot) next;
            // Slot edges are clamped to the mask, so a slot reaching past the image only counts
            // its inside part, and a slot fully outside gets an empty range and 0 hits.
            int startX = RangeUtils.coerceIn(guideSlot.left, 0, w);
            int endX = RangeUtils.coerceIn(guideSlot.getRight(), 0, w);
            int startY = RangeUtils.coerceIn(guideSlot.top, 0, h);
            int endY = RangeUtils.coerceIn(guideSlot.getBottom(), 0, h);
            int hits = 0;
            int y = startY;
            while (y < endY) {
                int rowOffset = y * w;
                for (int x = startX; x < endX; x++) {
                    if (mask[rowOffset + x] != 0) {
                        hits++;
                    }
                }
                y++;
            }
            inSlot[index] = hits;
            index = nextIndex;
        }
        Iterable slotIterable = (Iterable) list;
        int collectionSizeOrDefault = CollectionUtilsKt.collectionSizeOrDefault(slotIterable, 10);
        ArrayList fillRatios = new ArrayList(collectionSizeOrDefault);
        Iterator it2 = slotIterable.iterator();
        int slotPosition = 0;
        while (it2.hasNext()) {
            int followingPosition = slotPosition + 1;
            if (slotPosition < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            GuideSlot slot = (GuideSlot) it2.next();
            // Coverage divides by the full, unclamped slot area computed as a long, and a
            // zero-area slot reports 0 instead of dividing by zero; 3000 hits in a 100 by 60 slot
            // give 0.5.
            long slotArea = (long) slot.width * slot.height;
            fillRatios.add(Float.valueOf(slotArea == 0 ? 0.0f : (float) inSlot[slotPosition] / slotArea));
            slotPosition = followingPosition;
        }
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += inSlot[i];
        }
        // When slots overlap, a pixel is counted once per slot, so the sum can exceed pixelCount;
        // the difference is clamped at 0.
        int off = pixelCount - total;
        if (off < 0) {
            off = 0;
        }
        Iterator it3 = slotIterable.iterator();
        if (!it3.hasNext()) {
            IterationErrors.noSuchElement();
            return null;
        }
        // The list is non-empty here, so a first slot exists; the loop keeps the smallest slot
        // area.
        GuideSlot firstSlot = (GuideSlot) it3.next();
        long minSlotArea = (long) firstSlot.width * firstSlot.height;
        while (it3.hasNext()) {
            GuideSlot otherSlot = (GuideSlot) it3.next();
            long area = (long) otherSlot.width * otherSlot.height;
            if (minSlotArea > area) {
                minSlotArea = area;
            }
        }
        // Regions with fewer pixels than half the smallest slot area are dropped, with at least 1
        // pixel required: a smallest slot of 80 by 120 sets the bar at 4800 pixels.
        long halfArea = minSlotArea / 2;
        if (halfArea < 1) {
            halfArea = 1;
        }
        long minPixels = halfArea;
        // A pixel is marked visited when it is pushed, so it enters the stack at most once, and w
        // * h entries always suffice.
        boolean[] visited = new boolean[w * h];
        int[] stack = new int[w * h];
        ArrayList components = new ArrayList();
        // Scans in row-major order; each unvisited set pixel seeds a depth-first fill over its
        // 4-connected neighbours that tracks the bounding box and pixel count.
        for (int start = 0; start < w * h; start++) {
            if (!visited[start] && mask[start] != 0) {
                int stackSize = 0 + 1;
                stack[0] = start;
                visited[start] = true;
                long filled = 0;
                int minLeft = w;
                int maxRight = 0;
                int minTop = h;
                int maxBottom = 0;
                while (true) {
                    if (stackSize <= 0) {
                        break;
                    }
                    int stackSize2 = stackSize - 1;
                    int current = stack[stackSize2];
                    // current is a row-major index, so division and remainder by w recover the row
                    // and column.
                    int x = current % w;
                    int y = current / w;
                    if (x < minLeft) {
                        minLeft = x;
                    }
                    if (x > maxRight) {
                        maxRight = x;
                    }
                    if (y < minTop) {
                        minTop = y;
                    }
                    if (y > maxBottom) {
                        maxBottom = y;
                    }
                    filled++;
                    // the left neighbour reuses the slot of the pixel just popped
                    if (x > 0 && !visited[current - 1] && mask[current - 1] != 0) {
                        visited[current - 1] = true;
                        stack[stackSize2] = current - 1;
                        stackSize2++;
                    }
                    // The x and y bounds checks keep the fill from wrapping across row ends or
                    // leaving the mask.
                    if (x < w - 1 && !visited[current + 1] && mask[current + 1] != 0) {
                        visited[current + 1] = true;
                        stack[stackSize2] = current + 1;
                        stackSize2++;
                    }
                    if (y > 0 && !visited[current - w] && mask[current - w] != 0) {
                        visited[current - w] = true;
                        stack[stackSize2] = current - w;
                        stackSize2++;
                    }
                    if (y < h - 1 && !visited[current + w] && mask[current + w] != 0) {
                        visited[current + w] = true;
                        stack[stackSize2] = current + w;
                        stackSize2++;
                    }
                    stackSize = stackSize2;
                }
                // Box corners are the inclusive extreme pixels, and filled is the true pixel
                // count, later compared with the box area.
                if (filled >= minPixels) {
                    components.add(new ChromaComponent(minLeft, minTop, maxRight, maxBottom, filled));
                }
            }
        }
        int expected = list.size();
        Iterator it4 = slotIterable.iterator();
        if (!it4.hasNext()) {
            IterationErrors.noSuchElement();
            return null;
        }
        // The smallest slot height is the reference for judging whether a region is too tall.
        int minHeight = ((GuideSlot) it4.next()).height;
        while (it4.hasNext()) {
            int height = ((GuideSlot) it4.next()).height;
            if (minHeight > height) {
                minHeight = height;
            }
        }
        int minHeight2 = minHeight;
        // Too few regions: split the tallest oversized region at its thinnest row.
        if (components.size() < expected && !components.isEmpty()) {
            // Splits work on a copy, so components.size() stays fixed and at most expected minus
            // the original count splits run; the loop also stops once enough regions exist.
            ArrayList remaining = new ArrayList(components);
            int attempt = 0;
            while (true) {
                if (attempt < expected - components.size()) {
                    ArrayList tall = new ArrayList();
                    for (Object candidate : remaining) {
                        // A candidate must exceed 1.6 times the smallest slot height, so with a
                        // 100-pixel slot only regions taller than 160 rows qualify.
                        if (((ChromaComponent) candidate).height() > minHeight2 * 1.6f) {
                            tall.add(candidate);
                        }
                    }
                    Iterator iterator = tall.iterator();
                    ChromaComponent chromaComponent = null;
                    if (iterator.hasNext()) {
                        chromaComponent = (ChromaComponent) iterator.next();
                        int tallestHeight = chromaComponent.height();
                        while (iterator.hasNext()) {
                            ChromaComponent other = (ChromaComponent) iterator.next();
                            int otherHeight = other.height();
                            if (tallestHeight < otherHeight) {
                                chromaComponent = other;
                                tallestHeight = otherHeight;
                            }
                        }
                    }
                    if (chromaComponent == null) {
                        break;
                    }
                    long filledCount = chromaComponent.filled;
                    int right = chromaComponent.right;
                    int left = chromaComponent.left;
                    // Only the middle of the region is searched: a height of 200 gives a quarter
                    // of 50, so rows top + 50 through bottom - 50 are scanned.
                    int quarter = (int) (chromaComponent.height() * 0.25f);
                    int firstRow = chromaComponent.top + quarter;
                    int lastRow = chromaComponent.bottom - quarter;
                    Integer num = null;
                    if (firstRow < lastRow) {
                        int bestGreen = Integer.MAX_VALUE;
                        int bestRow = -1;
                        int y = firstRow;
                        if (y <= lastRow) {
                            while (true) {
                                // Counts the set pixels of row y within the region's column span;
                                // the strict comparison below keeps the upper row on ties.
                                int rowOffset = y * w;
                                int x = left;
                                int hit = 0;
                                if (left <= right) {
                                    while (true) {
                                        int nextX = x + 1;
                                        if (mask[rowOffset + x] != 0) {
                                            hit++;
                                        }
                                        if (x == right) {
                                            break;
                                        }
                                        x = nextX;
                                    }
                                }
                                if (hit < bestGreen) {
                                    bestGreen = hit;
                                    bestRow = y;
                                }
                                if (y == lastRow) {
                                    break;
                                }
                                y++;
                            }
                        }
                        // A split is accepted only if the thinnest row has fewer set pixels than
                        // 35% of the box width, e.g. fewer than 35 for 100 columns; otherwise
                        // splitting stops.
                        if (bestRow >= 0 && bestGreen < ((right - left) + 1) * 0.35f) {
                            num = Integer.valueOf(bestRow);
                        }
                    }
                    Integer splitRow = num;
                    if (splitRow == null) {
                        break;
                    }
                    int row = splitRow.intValue();
                    remaining.remove(chromaComponent);
                    // The split row is left out of both halves, and each half is credited with
                    // half the original pixel count rather than a recount.
                    remaining.add(new ChromaComponent(chromaComponent.left, chromaComponent.top, chromaComponent.right, row - 1, filledCount / 2));
                    remaining.add(new ChromaComponent(chromaComponent.left, row + 1, chromaComponent.right, chromaComponent.bottom, filledCount / 2));
                    if (remaining.size() >= expected) {
                        break;
                    } else {
                        attempt++;
                    }
                } else {
                    break;
                }
            }
            components = remaining;
        }
        // Without exactly one region per slot nothing can be paired, so the slots are kept and
        // both counts go into the message.
        if (components.size() != list.size()) {
            String message = Break.formatCounts("expected ", list.size(), components.size(), " chroma regions, found ");
            return new DetectionResult(list, DetectionState.LOCKED_FALLBACK, components.size(), 0.0f, fillRatios, off, message, 128);
        }
        boolean[] claimed = new boolean[list.size()];
        // Regions are visited in comparator order and each takes the nearest slot not yet claimed,
        // so earlier regions get first choice.
        List sortedComponents = ListUtils2.sortedWith(components, new ComparatorFactory(15));
        ArrayList pairs = new ArrayList(list.size());
        boolean allPaired = true;
        Iterator it5 = ((Iterable) sortedComponents).iterator();
        while (true) {
            if (it5.hasNext()) {
                ChromaComponent component = (ChromaComponent) it5.next();
                int chosen = -1;
                float bestDistance = Float.MAX_VALUE;
                int slotIndex = 0;
                // Strict less-than keeps the lowest-index slot when two free slots are equally
                // near.
                for (Object slotObject : slotIterable) {
                    int followingIndex = slotIndex + 1;
                    if (slotIndex < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    GuideSlot candidate = (GuideSlot) slotObject;
                    if (!claimed[slotIndex]) {
                        float distance = centerDistance(component, candidate);
                        if (distance < bestDistance) {
                            bestDistance = distance;
                            chosen = slotIndex;
                        }
                    }
                    slotIndex = followingIndex;
                }
                // A region that finds no free slot falls through to mark the pairing as failed.
                if (chosen >= 0) {
                    claimed[chosen] = true;
                    pairs.add(new ValuePair(component, list.get(chosen)));
                    continue;
                }
            } else if (pairs.size() == list.size()) {
                break;
            }
            allPaired = false;
            break;
        }
        if (!allPaired) {
            return new DetectionResult(list, DetectionState.LOCKED_FALLBACK, components.size(), 0.0f, fillRatios, off, "could not pair every chroma region with a slot", 128);
        }
        Iterator it6 = pairs.iterator();
        if (!it6.hasNext()) {
            IterationErrors.noSuchElement();
            return null;
        }
        ValuePair firstPair = (ValuePair) it6.next();
        float maxDrift = centerDistance((ChromaComponent) firstPair.first, (GuideSlot) firstPair.second);
        while (it6.hasNext()) {
            ValuePair next3 = (ValuePair) it6.next();
            maxDrift = Math.max(maxDrift, centerDistance((ChromaComponent) next3.first, (GuideSlot) next3.second));
        }
        float maxCenterDistance = maxDrift;
        // The largest centre distance over all pairs must stay within 200 pixels; beyond that the
        // drift goes into the message truncated to whole pixels.
        if (maxCenterDistance > 200.0f) {
            return new DetectionResult(list, DetectionState.LOCKED_FALLBACK, components.size(), maxCenterDistance, fillRatios, off, Break.formatAmount((int) maxCenterDistance, "chroma drifted ", "px from the guide"), 128);
        }
        Iterator it7 = pairs.iterator();
        while (true) {
            if (!it7.hasNext()) {
                break;
            }
            ValuePair next4 = (ValuePair) it7.next();
            ChromaComponent component2 = (ChromaComponent) next4.first;
            GuideSlot slot = (GuideSlot) next4.second;
            int guideWidth = slot.width;
            float guideW = guideWidth;
            int guideHeight = slot.height;
            float guideH = guideHeight;
            int boxWidth = (component2.right - component2.left) + 1;
            // scale compares box area with slot area: a 90 by 150 box against a 100 by 150 slot
            // gives 0.9, inside the 0.55 to 1.8 band.
            float scale = ((float) boxWidth * component2.height()) / (guideW * guideH);
            String problem = null;
            if (scale < 0.55f || scale > 1.8f) {
                problem = DimensionText.append(guideWidth, guideHeight, "x", " guide", StringBuilderFactory.createDimensions((component2.right - component2.left) + 1, "chroma region ", component2.height(), "x", " is implausible against the "));
            } else {
                // fill is the share of the bounding box covered by region pixels; below 0.85 the
                // region is rejected.
                float fill = component2.filled / ((float) ((component2.right - component2.left) + 1) * component2.height());
                if (fill < 0.85f) {
                    problem = "chroma region is not a solid rectangle";
                } else {
                    float guideRatio = guideW / guideH;
                    float ratio = (float) ((component2.right - component2.left) + 1) / component2.height();
                    // Aspect ratio is width over height, judged by relative deviation: 90/150 =
                    // 0.6 against 100/150 ≈ 0.667 deviates by 0.1, under the 0.25 limit.
                    if (Math.abs(ratio - guideRatio) / guideRatio > 0.25f) {
                        problem = "chroma region aspect ratio deviates too far from the guide";
                    }
                }
            }
            // The first failing pair ends the check, and its problem becomes the fallback reason.
            if (problem != null) {
                return new DetectionResult(list, DetectionState.LOCKED_FALLBACK, components.size(), maxCenterDistance, fillRatios, off, problem, 128);
            }
        }
        int rectCapacity = CollectionUtilsKt.collectionSizeOrDefault(pairs, 10);
        ArrayList rects = new ArrayList(rectCapacity);
        Iterator it8 = pairs.iterator();
        while (it8.hasNext()) {
            ValuePair next5 = (ValuePair) it8.next();
            ChromaComponent component3 = (ChromaComponent) next5.first;
            // Each slot keeps its other properties but takes the region's box as its rectangle.
            rects.add(GuideSlot.withRect$default((GuideSlot) next5.second, 0, component3.left, component3.top, component3.right - component3.left + 1, component3.height(), 225));
        }
        // The sorted list is both checked for overlap and returned in this order.
        List slots = ListUtils2.sortedWith(rects, new ComparatorFactory(16));
        int slotCount = ((Collection) slots).size();
        for (int first = 0; first < slotCount; first++) {
            int afterFirst = first + 1;
            int innerCount = slots.size();
            for (int second = afterFirst; second < innerCount; second++) {
                GuideSlot slot1 = (GuideSlot) slots.get(first);
                GuideSlot slot2 = (GuideSlot) slots.get(second);
                // Strict comparisons treat rectangles that only share an edge as not overlapping;
                // any real intersection rejects the whole detection.
                if (slot1.left < slot2.getRight() && slot1.getRight() > slot2.left && slot1.top < slot2.getBottom() && slot1.getBottom() > slot2.top) {
                    return new DetectionResult(list, DetectionState.LOCKED_FALLBACK, components.size(), maxCenterDistance, fillRatios, off, "detected windows overlap", 128);
                }
            }
        }
        // All checks passed, so the detected rectangles replace the slots, along with region
        // count, worst drift, per-slot coverage and outside-pixel count.
        return new DetectionResult(slots, DetectionState.DETECTED, components.size(), maxCenterDistance, fillRatios, off, null, 192);
    }

    /**
     * Checks only the first size elements and reports the first null found by its index, stopping
     * there.
     */
    public static void checkNoNullElements(int size, Object[] elements) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == null) {
                NullChecks.reportNull(Break.formatIndex(i, "at index "));
                break;
            }
        }
    }
}
