/*
 * A single Comparator whose behaviour is chosen by kind, with target holding whatever that kind
 * needs: another comparator, a key function, a lookup table, a reference ratio or a booth mode.
 * Many kinds chain: they first ask target, often another SortComparator, and compare a field of
 * their own only on a tie. A multi-key order is therefore built by nesting instances, with the
 * outermost instance holding the last tie-breaker. Each branch casts first, second and target to
 * the types it expects, so mismatched objects throw ClassCastException.
 */
package unnamed;

import android.util.Rational;

import com.norvilor.photobooth.data.database.BoothMode;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.SessionAssetEntity;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Selects the switch branch; any value outside 0 to 27 falls to the default branch, which
     * compares playable.
     */
    public final int kind;
    /**
     * Interpreted per kind and never null-checked here; its runtime type must match the cast in
     * the selected branch.
     */
    public final Object target;

    public SortComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        // Returned only after IllegalStateHelper.fail in kind 17, and only if that call returns
        // normally.
        int fallback = 0;
        Object target = this.target;
        switch (kind) {
            // Kind 0: ties left by the OrderComparator target are broken by Point2 weight, boxed
            // as Float.
            case 0: {
                int compare = ((OrderComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return ComparatorUtils.compareValues(Float.valueOf(((Point2) first).weight), Float.valueOf(((Point2) second).weight));
            }
            // Kind 1: ties are broken on CameraMode label; a null label is replaced with an empty
            // string, so null never reaches compareValues.
            case 1: {
                int compare = ((SortComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                String label = ((CameraMode) first).label;
                if (label == null) {
                    label = "";
                }
                String label2 = ((CameraMode) second).label;
                return ComparatorUtils.compareValues(label, label2 != null ? label2 : "");
            }
            // Kind 2: priority is compared second against first, so higher priority sorts first,
            // and a null priority counts as 0. For example, first priority 5 and second 2 compares
            // 2 with 5, giving a negative result, so first stays ahead.
            case 2: {
                Integer zero = 0;
                int compare = ((OrderComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                Integer priority = ((CameraMode) second).priority;
                Integer secondPriority = priority == null ? zero : priority;
                Integer priority2 = ((CameraMode) first).priority;
                return ComparatorUtils.compareValues(secondPriority, priority2 != null ? priority2 : zero);
            }
            // Kind 3: enabled is compared second against first, the reverse of the natural Boolean
            // order, so enabled modes come ahead of disabled ones.
            case 3: {
                int compare = ((SortComparator) target).compare(first, second);
                return compare != 0 ? compare : ComparatorUtils.compareValues(Boolean.valueOf(((CameraMode) second).enabled), Boolean.valueOf(((CameraMode) first).enabled));
            }
            // Kind 4: each value is cast to String and lower-cased with Locale.ROOT, so case
            // differences do not decide the order; a non-String value throws.
            case 4: {
                int compare = ((OrderComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                String lowerCase = ((String) ((BooleanStringPair) first).value).toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                String lowerCase2 = ((String) ((BooleanStringPair) second).value).toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                return ComparatorUtils.compareValues(lowerCase, lowerCase2);
            }
            // Kind 5: target extracts a Comparable key from each element, and the keys are
            // compared.
            case 5: {
                DispatchLambda2 dispatchLambda2 = (DispatchLambda2) target;
                return ComparatorUtils.compareValues((Comparable) dispatchLambda2.invoke(first), (Comparable) dispatchLambda2.invoke(second));
            }
            // Kind 6: default filters take their rank from presetRanks by preset key. Non-default
            // filters and keys without a rank get Integer.MAX_VALUE, so they sort after every
            // ranked filter and tie among themselves. For example, a default filter of rank 2
            // against a custom filter compares 2 with MAX_VALUE, giving a negative result.
            case 6: {
                Map map = ((LiveViewController) target).presetRanks;
                int maxRank = Integer.MAX_VALUE;
                Integer secondRank = Integer.MAX_VALUE;
                FilterEntity filterEntity = (FilterEntity) first;
                Integer firstRank;
                if (filterEntity.isDefault()) {
                    Integer rank = (Integer) map.get(filterEntity.getPresetKey());
                    firstRank = rank != null ? rank.intValue() : Integer.MAX_VALUE;
                } else {
                    firstRank = secondRank;
                }
                FilterEntity filterEntity2 = (FilterEntity) second;
                if (filterEntity2.isDefault()) {
                    Integer rank = (Integer) map.get(filterEntity2.getPresetKey());
                    secondRank = rank != null ? rank.intValue() : maxRank;
                }
                return ComparatorUtils.compareValues(firstRank, secondRank);
            }
            // Kind 7: ties are broken by display name as returned, without case folding.
            case 7: {
                int compare = ((SortComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                String displayName = ((FilterEntity) first).getDisplayName();
                String displayName2 = ((FilterEntity) second).getDisplayName();
                return ComparatorUtils.compareValues(displayName, displayName2);
            }
            // Kind 8: File elements are ordered by the key target computes for each.
            case 8: {
                ConfigurationLambda configurationLambda = (ConfigurationLambda) target;
                return ComparatorUtils.compareValues((Comparable) configurationLambda.invoke((File) first), (Comparable) configurationLambda.invoke((File) second));
            }
            // Kind 9: ties are broken on file name with Locale.US; the first name goes through
            // StringFormatUtils.normalizeCase and the second through toLowerCase.
            case 9: {
                int compare = ((SortComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                String name = ((File) first).getName();
                name.getClass();
                Locale locale = Locale.US;
                String normalizeCase = StringFormatUtils.normalizeCase(locale, name, locale);
                String name2 = ((File) second).getName();
                name2.getClass();
                String lowerCase = name2.toLowerCase(locale);
                lowerCase.getClass();
                return ComparatorUtils.compareValues(normalizeCase, lowerCase);
            }
            // Kind 10: the same name tie-break as kind 9, behind a ComparatorFactory target.
            case 10: {
                int compare = ((ComparatorFactory) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                String name = ((File) first).getName();
                name.getClass();
                Locale locale = Locale.US;
                String normalizeCase = StringFormatUtils.normalizeCase(locale, name, locale);
                String name2 = ((File) second).getName();
                name2.getClass();
                String lowerCase = name2.toLowerCase(locale);
                lowerCase.getClass();
                return ComparatorUtils.compareValues(normalizeCase, lowerCase);
            }
            // Kind 11: each TypeContext is mapped through target and compared by the toString text
            // of the result.
            case 11: {
                TypeContext firstContext = (TypeContext) first;
                UnaryFunction function = (UnaryFunction) target;
                firstContext.getClass();
                String firstText = function.invoke(firstContext).toString();
                TypeContext secondContext = (TypeContext) second;
                secondContext.getClass();
                return ComparatorUtils.compareValues(firstText, function.invoke(secondContext).toString());
            }
            // Kind 12: both map keys go through the extractor and are compared second against
            // first, which reverses the order.
            case 12: {
                Map.Entry entry = (Map.Entry) second;
                KeyExtractor keyExtractor = (KeyExtractor) target;
                return ComparatorUtils.compareValues(keyExtractor.apply(entry.getKey()), keyExtractor.apply(((Map.Entry) first).getKey()));
            }
            // Kind 13: ranks ratios by closeness to target. Each ratio becomes the smaller of it
            // and the target divided by the larger, which is 1 when they are equal and shrinks the
            // further apart they are. These values are compared second against first, so the
            // closer ratio sorts first. For example, with target 16/9 (1.778), 4/3 gives 0.75 and
            // 16/10 gives 0.9, so 16/10 comes before 4/3.
            case 13: {
                Rational rational = (Rational) first;
                Rational rational2 = (Rational) second;
                Rational rational3 = (Rational) target;
                float floatValue = rational.floatValue();
                float floatValue2 = rational3.floatValue();
                float floatValue3 = floatValue > floatValue2 ? floatValue2 / floatValue : floatValue / floatValue2;
                float floatValue4 = rational2.floatValue();
                float floatValue5 = rational3.floatValue();
                return Float.compare(floatValue4 > floatValue5 ? floatValue5 / floatValue4 : floatValue4 / floatValue5, floatValue3);
            }
            // Kind 14: both numbers are converted to long and compared by the extractor's result.
            case 14: {
                long longValue = ((Number) first).longValue();
                LongExtractor longExtractor = (LongExtractor) target;
                return ComparatorUtils.compareValues(longExtractor.apply(longValue), longExtractor.apply(((Number) second).longValue()));
            }
            // Kind 15: ties from the target comparator fall to layout weight via Float.compare,
            // then, on equal weight, to layout order.
            case 15: {
                int compare = ((Comparator) target).compare(first, second);
                if (compare == 0) {
                    LayoutNodes layoutNodes = ((LayoutItem) first).layout;
                    LayoutNodes layoutNodes2 = ((LayoutItem) second).layout;
                    if (layoutNodes.getWeight() == layoutNodes2.getWeight()) {
                        return ObjectsUtil.compare(layoutNodes.getOrder(), layoutNodes2.getOrder());
                    }
                    return Float.compare(layoutNodes.getWeight(), layoutNodes2.getWeight());
                }
                return compare;
            }
            // Kind 16: the final tie-break is the LayoutItem index.
            case 16: {
                int compare = ((SortComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return ComparatorUtils.compareValues(Integer.valueOf(((LayoutItem) first).index), Integer.valueOf(((LayoutItem) second).index));
            }
            // Kind 17: each PriceGroup is keyed by the smallest position any of its prices has in
            // the table's entries, and the group holding an earlier price sorts first. A price
            // absent from the table has index -1, so it wins. For example, with entries [A, B, C],
            // groups {C, B} and {A} give 1 and 0, so the second group sorts first.
            case 17: {
                List list = ((PriceTable) target).entries;
                Iterator it = ((PriceGroup) first).prices.iterator();
                if (it.hasNext()) {
                    Integer firstMin = Integer.valueOf(list.indexOf((PriceEntry) it.next()));
                    while (it.hasNext()) {
                        Integer valueOf = Integer.valueOf(list.indexOf((PriceEntry) it.next()));
                        if (((Comparable) firstMin).compareTo(valueOf) > 0) {
                            firstMin = valueOf;
                        }
                    }
                    Iterator it2 = ((PriceGroup) second).prices.iterator();
                    if (it2.hasNext()) {
                        Integer secondMin = Integer.valueOf(list.indexOf((PriceEntry) it2.next()));
                        while (it2.hasNext()) {
                            Integer valueOf2 = Integer.valueOf(list.indexOf((PriceEntry) it2.next()));
                            if (((Comparable) secondMin).compareTo(valueOf2) > 0) {
                                secondMin = valueOf2;
                            }
                        }
                        return ComparatorUtils.compareValues(firstMin, secondMin);
                    }
                }
                // Reached when either group has no prices.
                IllegalStateHelper.fail();
                return fallback;
            }
            // Kind 18: ties are broken on NamedItem name under Locale.ROOT; the first name goes
            // through normalizeCase and the second through toLowerCase.
            case 18: {
                int compare = ((SwitchableComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                Locale locale = Locale.ROOT;
                String normalizeCase = StringFormatUtils.normalizeCase(locale, ((NamedItem) first).name, locale);
                String lowerCase = ((NamedItem) second).name.toLowerCase(locale);
                lowerCase.getClass();
                return ComparatorUtils.compareValues(normalizeCase, lowerCase);
            }
            // Kind 19: ties are broken on SortItem rank.
            case 19: {
                int compare = ((SwitchableComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return ComparatorUtils.compareValues(Integer.valueOf(((SortItem) first).rank), Integer.valueOf(((SortItem) second).rank));
            }
            // Kind 20: like kind 18 but for SortItem names, behind a SortComparator target.
            case 20: {
                int compare = ((SortComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                Locale locale = Locale.ROOT;
                String normalizeCase = StringFormatUtils.normalizeCase(locale, ((SortItem) first).name, locale);
                String lowerCase = ((SortItem) second).name.toLowerCase(locale);
                lowerCase.getClass();
                return ComparatorUtils.compareValues(normalizeCase, lowerCase);
            }
            // Kind 21: only in PAS_PHOTO mode do assets of type PAS_PHOTO_RESULT get key 0 while
            // everything else gets 1, which puts results ahead. Under any other mode every asset
            // gets 1 and all compare equal.
            case 21: {
                int firstOrder = (((BoothMode) target) == BoothMode.PAS_PHOTO && ObjectsUtil.areEqual(((SessionAssetEntity) first).getType(), "PAS_PHOTO_RESULT")) ? 0 : 1;
                return ComparatorUtils.compareValues(Integer.valueOf(firstOrder), Integer.valueOf((((BoothMode) target) == BoothMode.PAS_PHOTO && ObjectsUtil.areEqual(((SessionAssetEntity) second).getType(), "PAS_PHOTO_RESULT")) ? 0 : 1));
            }
            // Kind 22: ties are broken on creation time.
            case 22: {
                int compare = ((SortComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return ComparatorUtils.compareValues(Long.valueOf(((SessionAssetEntity) first).getCreatedAt()), Long.valueOf(((SessionAssetEntity) second).getCreatedAt()));
            }
            // Kind 23: ties are broken on ordinal.
            case 23: {
                int compare = ((SwitchableComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                return ComparatorUtils.compareValues(Integer.valueOf(((SessionAssetEntity) first).getOrdinal()), Integer.valueOf(((SessionAssetEntity) second).getOrdinal()));
            }
            // Kind 24: fps is compared second against first, so higher frame rates come first. A
            // missing fps counts as 0, which places it after any positive rate.
            case 24: {
                Integer zero = 0;
                int compare = ((SwitchableComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                Integer fps = ((UsbPreviewMode) second).fps;
                if (fps == null) {
                    fps = zero;
                }
                Integer fps2 = ((UsbPreviewMode) first).fps;
                return ComparatorUtils.compareValues(fps, fps2 != null ? fps2 : zero);
            }
            // Kind 25: ties are broken on streamFormat.
            case 25: {
                int compare = ((SortComparator) target).compare(first, second);
                return compare != 0 ? compare : ComparatorUtils.compareValues(((UsbPreviewMode) first).streamFormat, ((UsbPreviewMode) second).streamFormat);
            }
            // Kind 26: pixel area, width times height, is compared second against first, so larger
            // modes sort first. For example, 1920x1080 (2073600) precedes 1280x720 (921600).
            case 26: {
                int compare = ((SwitchableComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                UsbPreviewMode secondMode = (UsbPreviewMode) second;
                Integer secondArea = Integer.valueOf(secondMode.width * secondMode.height);
                UsbPreviewMode firstMode = (UsbPreviewMode) first;
                return ComparatorUtils.compareValues(secondArea, Integer.valueOf(firstMode.width * firstMode.height));
            }
            // Kind 27: the same fps rule as kind 24, behind a SortComparator target.
            case 27: {
                Integer zero = 0;
                int compare = ((SortComparator) target).compare(first, second);
                if (compare != 0) {
                    return compare;
                }
                Integer fps = ((UsbPreviewMode) second).fps;
                if (fps == null) {
                    fps = zero;
                }
                Integer fps2 = ((UsbPreviewMode) first).fps;
                return ComparatorUtils.compareValues(fps, fps2 != null ? fps2 : zero);
            }
            // Every other kind: playable is compared second against first, which puts playable
            // modes ahead.
            default: {
                int compare = ((SortComparator) target).compare(first, second);
                return compare != 0 ? compare : ComparatorUtils.compareValues(Boolean.valueOf(((UsbPreviewMode) second).playable), Boolean.valueOf(((UsbPreviewMode) first).playable));
            }
        }
    }
}
