/*
 * Acts as a callback whose index picks the behaviour. Indexes 1 and 3 build a SizeAnimationElement
 * whose update callback is a new instance with index 2 or 4 over the same density and state. Those
 * callbacks pack a converted width and height into a PackedIntSize stored in state. Index 0 and
 * every index above 4 store a Dimension built from the low 32 bits of a PackedIntSize.
 */
package unnamed;

import android.os.Build;

public final class ValueUpdateLambda implements Function1 {
    public final int index;
    public final Density target;
    public final MutableState state;

    public ValueUpdateLambda(Density density, MutableState mutableState, int i) {
        this.index = i;
        this.target = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableState mutableState = this.state;
        Density density = this.target;
        switch (i) {
            case 0: {
                // Only the low 32 bits of the packed size are passed to density.a0.
                float dp = density.a0((int) (((PackedIntSize) obj).packedValue & 4294967295L));
                mutableState.setValue(new Dimension(dp));
                return unitValue;
            }
            case 1: {
                Function0 function0 = (Function0) obj;
                IndexedLambda source = new IndexedLambda(14, function0);
                // This pairing is what links index 1 to index 2, and index 3 to index 4 below;
                // both share this instance's density and state.
                ValueUpdateLambda onUpdate = new ValueUpdateLambda(density, mutableState, 2);
                ElementKey key = ElementKeys.DEFAULT;
                // The factory depends only on whether the device reports API level 28.
                PlatformFactory factory = Build.VERSION.SDK_INT == 28 ? PlatformFactories.API_28 : PlatformDefaults.FACTORY;
                return new SizeAnimationElement(source, onUpdate, factory);
            }
            case 2: {
                PackedDpSize size = (PackedDpSize) obj;
                int width = density.D0(PackedDpSize.width(size.packedValue));
                // Width goes into the high 32 bits, and the height is masked to the low 32 so a
                // negative value cannot overwrite the width. Width 3 and height 5 pack to
                // 0x0000000300000005.
                long packed = density.D0(PackedDpSize.height(size.packedValue)) & 4294967295L | (long) width << 32;
                mutableState.setValue(new PackedIntSize(packed));
                return unitValue;
            }
            case 3: {
                Function0 function02 = (Function0) obj;
                IndexedLambda source = new IndexedLambda(16, function02);
                ValueUpdateLambda onUpdate = new ValueUpdateLambda(density, mutableState, 4);
                ElementKey key = ElementKeys.DEFAULT;
                PlatformFactory factory = Build.VERSION.SDK_INT == 28 ? PlatformFactories.API_28 : PlatformDefaults.FACTORY;
                return new SizeAnimationElement(source, onUpdate, factory);
            }
            case 4: {
                PackedDpSize size = (PackedDpSize) obj;
                int width = density.D0(PackedDpSize.width(size.packedValue));
                long packed = density.D0(PackedDpSize.height(size.packedValue)) & 4294967295L | (long) width << 32;
                mutableState.setValue(new PackedIntSize(packed));
                return unitValue;
            }
            default: {
                float dp = density.a0((int) (((PackedIntSize) obj).packedValue & 4294967295L));
                mutableState.setValue(new Dimension(dp));
                return unitValue;
            }
        }
    }
}
