/*
 * Composable function with two branches. Id 0 derives a padding from the minimum size in
 * composition local si5.c and hands it to cf.b, with an id 1 instance as its content. Id 1 draws
 * content and then secondary when secondary is present. Both branches skip drawing through Z when
 * the change bits show no change.
 */
package unnamed;

public final class OverlayLambda implements op4 {

    public final int $r8$classId;
    public final b32 $content;
    public final op4 $secondary;

    public OverlayLambda(b32 content, op4 secondary, int i) {
        this.$r8$classId = i;
        this.$content = content;
        this.$secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        iab unit = iab.a;
        op4 secondary = this.$secondary;
        b32 content = this.$content;
        m52 composer = (m52) obj;
        int intValue = (Integer) obj2;
        switch (classId) {
            case 0: {
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    float minSize = ((a73) composerImpl.k(si5.c)).a;
                    // A NaN minimum size is treated as 0.
                    float size = Float.isNaN(minSize) ? 0.0F : minSize;
                    mf7 defaults = gz0.a;
                    // The padding shrinks by however much size exceeds gz0.k(). For example, if
                    // gz0.k() were 40, a size of 44 would give 4, and a size of 52 would give -4,
                    // which the clamp raises to 0.
                    float padding = 8.0F - (size - gz0.k());
                    // Padding is clamped to the 0..8 range
                    cf.b(((a73) t7c.k(new a73(padding), new a73(0.0F), new a73(8.0F))).a,
                            n7e.h(-459506658, new OverlayLambda(content, secondary, 1), composerImpl), composerImpl, 384);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                // Both children receive 0 as their change flags.
                Integer zero = 0;
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, changed)) {
                    content.invoke(composerImpl, zero);
                    // Each branch opens a group with its own key, and the shared r(false) closes
                    // it, so the structure stays balanced whether or not secondary is null.
                    if (secondary == null) {
                        composerImpl.f0(-1102003461);
                    } else {
                        composerImpl.f0(795735494);
                        secondary.invoke(composerImpl, zero);
                    }
                    composerImpl.r(false);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
