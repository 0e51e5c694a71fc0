/*
 * Callback on an i13 node. The default kind forwards the float from a no value to node.N0.h. Kind
 * 0 clamps two progress values, may start jobs on the node, updates F0 and K0, and returns scope.b
 * of an f13 built from the results.
 */
package unnamed;

public final class ScaleLambda implements ap4
{
    public final int kind;
    public final i13 node;
    
    public ScaleLambda(final i13 node, final int kind) {
        this.kind = kind;
        this.node = node;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final iab unit = iab.a;
        final i13 node = this.node;
        switch (kind) {
            default: {
                node.N0.h(((Number)((no)o).d()).floatValue());
                return unit;
            }
            case 0: {
                final s01 scope = (s01)o;
                final yo4 progressSource = node.L0;
                final ht1 tracker = node.F0;
                float floatValue;
                // Clamps to 0..1, so 1.3 becomes 1.0 and -0.2 becomes 0.0; NaN fails both tests
                // and passes through unchanged.
                if ((floatValue = ((Number)progressSource.invoke()).floatValue()) < 0.0f) {
                    floatValue = 0.0f;
                }
                else if (floatValue > 1.0f) {
                    floatValue = 1.0f;
                }
                // Both factors are scaled by the same scope.a(), so C0 = 2 and D0 = 3 with
                // scope.a() = 4 give 8 and 12.
                final float scaledPrimary = node.C0 * scope.a();
                final float scaledSecondary = node.D0 * scope.a();
                final boolean positive = a73.a(node.E0, 0.0f) > 0;
                float floatValue2;
                if ((floatValue2 = ((Number)node.M0.invoke((Object)floatValue)).floatValue()) < 0.0f) {
                    floatValue2 = 0.0f;
                }
                else if (floatValue2 > 1.0f) {
                    floatValue2 = 1.0f;
                }
                // On the first pass O0 is created from the clamped value, and N0 gets the same
                // value directly.
                if (node.O0 == null) {
                    node.O0 = lh5.a(floatValue2);
                    node.N0.h(floatValue2);
                }
                if (node.Y) {
                    final no animation = node.O0;
                    if (((Number)animation.e.getValue()).floatValue() != floatValue2) {
                        final vn5 job = node.P0;
                        // Only start a new animation when none is running.
                        if (job == null || job.Z()) {
                            node.P0 = azd.c(node.V0(), null, null, new ai0(node, floatValue2, null, 2), 3);
                        }
                    }
                }
                // Runs after the job check, so a job just started by azd.c counts as present in
                // the final argument.
                node.F0.a(scope.a.g(), scaledSecondary, node.A0.a, node.P0 != null);
                if (node.K0 != tracker.f.g()) {
                    int count = tracker.f.g();
                    // K0 never drops below 5: a count of 3 stores 5, and a count of 8 stores 8.
                    if (count < 5) {
                        count = 5;
                    }
                    node.K0 = count;
                }
                if (floatValue2 > 0.0f) {
                    final vn5 job = node.J0;
                    if (job == null || job.Z()) {
                        node.o1();
                    }
                }
                return scope.b(new f13(node, positive, floatValue, scaledSecondary, scaledPrimary));
            }
        }
    }
}
