/*
 * Two-int callback that forwards a captured gg6 and both Integer arguments to owner.c; every kind
 * makes the same call and returns unit.
 */
package unnamed;

public final class ScrollToLambda implements op4
{
    public final int kind;
    public final rf7 owner;
    public final gg6 value;
    
    public ScrollToLambda(final rf7 owner, final gg6 value, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        // Unboxing happens before the switch, so a null or non-Integer argument throws before
        // owner.c is reached.
        final int intValue = (Integer)o;
        final int intValue2 = (Integer)o2;
        final iab unit = iab.a;
        final gg6 value = this.value;
        final rf7 owner = this.owner;
        switch (kind) {
            default: {
                owner.c(value, intValue, intValue2);
                return unit;
            }
            case 0: {
                owner.c(value, intValue, intValue2);
                return unit;
            }
        }
    }
}
