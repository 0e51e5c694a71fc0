/*
 * Holds the arguments of one FilterStudioComposables.AdjustmentSlider call and replays them when
 * invoked with a composer, passing the text, four floats, list and callback unchanged. The Integer
 * second argument is only touched through getClass, which throws if it is null.
 */
package unnamed;

import java.util.List;

public final class LabeledButton implements BinaryLambda {
    public final String text;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;
    public final List items;
    public final ap4 onClick;
    public final int changed;
    public final int defaultFlags;

    public LabeledButton(String str, float f, float f2, float f3, float f4, List list, ap4 function1, int i, int i2) {
        this.text = str;
        this.paddingStart = f;
        this.paddingTop = f2;
        this.paddingEnd = f3;
        this.paddingBottom = f4;
        this.items = list;
        this.onClick = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object composer, Object i) {
        m52 composer2 = (m52) composer;
        ((Integer) i).getClass();
        // The low bit is forced on before BitFlags.f is called: changed 6 becomes 7, and 7 stays
        // 7.
        int i2 = BitFlags.f(this.changed | 1);
        FilterStudioComposables.AdjustmentSlider(this.text, this.paddingStart, this.paddingTop, this.paddingEnd, this.paddingBottom, this.items, this.onClick, composer2, i2, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
