/*
 * Measures four groups of children and places them in a layout as large as the incoming maximum
 * width and height. Groups 0, 2 and 3 are measured with one derived constraint. Group 1 gets that
 * constraint with its height bound reduced by the tallest group-0 child, so group 0 must be
 * measured first. All measured lists, the sizes, the tallest height, the config and the content go
 * to StackedBarLayout for placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StackedBarMeasurePolicy implements IntrinsicSizePolicy {
    public final Function0 $content;
    public final BarConfig $config;

    public StackedBarMeasurePolicy(BarConfig barConfig, Function0 function0) {
        this.$config = barConfig;
        this.$content = function0;
    }

    @Override
    public final MeasureResult dispatchDraw(MeasureScope measureScope, List list, long j) {
        // Expects at least four groups, since a shorter list fails on get.
        ArrayList groups = (ArrayList) list;
        List list2 = (List) groups.get(0);
        List list3 = (List) groups.get(1);
        List list4 = (List) groups.get(2);
        List list5 = (List) groups.get(3);
        int width = Constraints.maxWidth(j);
        int height = Constraints.maxHeight(j);
        long looseConstraints = Constraints.copy(j, 0, 0, 0, 0, 10);
        ArrayList arrayList = new ArrayList(list4.size());
        int size = list4.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(((Density2) list4.get(i)).measure(looseConstraints));
        }
        ArrayList arrayList2 = new ArrayList(list2.size());
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            arrayList2.add(((Density2) list2.get(i2)).measure(looseConstraints));
        }
        Integer tallest;
        // Finds the tallest group-0 height, keeping the first on ties; an empty group gives null,
        // which is treated as 0 below.
        if (arrayList2.isEmpty()) {
            tallest = null;
        } else {
            tallest = ((IntRange) arrayList2.get(0)).height;
            int lastIndex = arrayList2.size() - 1;
            if (1 <= lastIndex) {
                int i4 = 1;
                while (true) {
                    Integer candidate = ((IntRange) arrayList2.get(i4)).height;
                    if (candidate.compareTo(tallest) > 0) {
                        tallest = candidate;
                    }
                    if (i4 == lastIndex) {
                        break;
                    }
                    i4++;
                }
            }
        }
        int tallestHeight = tallest != null ? tallest : 0;
        // The height bound for group 1 is what remains: 800 high with a 120-tall child leaves 680.
        long remainingConstraints = Constraints.copy(looseConstraints, 0, 0, 0, height - tallestHeight, 7);
        ArrayList arrayList3 = new ArrayList(list3.size());
        int size3 = list3.size();
        for (int i6 = 0; i6 < size3; i6++) {
            arrayList3.add(((Density2) list3.get(i6)).measure(remainingConstraints));
        }
        ArrayList arrayList4 = new ArrayList(list5.size());
        int size4 = list5.size();
        for (int i7 = 0; i7 < size4; i7++) {
            arrayList4.add(((Density2) list5.get(i7)).measure(looseConstraints));
        }
        // The layout reports the maximum width and height of j, whatever the child sizes.
        return measureScope.layout(width, height, DefaultFrameAsset.empty, new StackedBarLayout(arrayList, width, arrayList4, this.$config, this.$content, height, arrayList3, arrayList2, tallestHeight));
    }
}
