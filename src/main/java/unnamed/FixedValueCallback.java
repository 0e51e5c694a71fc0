/*
 * A Function0 that calls the stored Function1 with a constant chosen by variant, ignores the
 * callback's own return value, and returns a fixed result. One class stands in for many small
 * zero-argument actions over a shared callback. Their argument types differ: String, Integer,
 * Boolean, DisplayMode, LayoutOption or null. Each caller must pass a callback that accepts the
 * value type of its variant, because the argument is passed untyped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument lambda that passes a fixed value, chosen by the variant number, to a callback.
public final class FixedValueCallback implements Function0 {
    /**
     * Fixed at construction; values above 28 or below 0 take the default branch, which passes
     * TRUE.
     */
    public final int variant;
    /**
     * A raw Function1, so the argument's type is checked only inside the callback.
     */
    public final Function1 callback;

    public FixedValueCallback(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * The result is Unit for most variants but Boolean.TRUE for 12 to 15, so a caller that
     * inspects it sees different types depending on the variant.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        // Values repeat across variants (0 and 24 pass "en", 1 and 23 pass "id", 2 and 4 pass 4),
        // so the value alone does not identify the variant.
        switch (variant) {
            case 0:
                {
                    callback.invoke("en");
                    return unit;
                }
            case 1:
                {
                    callback.invoke("id");
                    return unit;
                }
            case 2:
                {
                    // Integer literals are autoboxed, so the callback receives Integer objects.
                    callback.invoke(4);
                    return unit;
                }
            case 3:
                {
                    callback.invoke(2);
                    return unit;
                }
            case 4:
                {
                    callback.invoke(4);
                    return unit;
                }
            case 5:
                {
                    callback.invoke(6);
                    return unit;
                }
            case 6:
                {
                    callback.invoke(7);
                    return unit;
                }
            case 7:
                {
                    // A new DisplayMode is created on every invoke, so successive calls pass
                    // distinct objects.
                    callback.invoke(new DisplayMode(1));
                    return unit;
                }
            case 8:
                {
                    callback.invoke(new DisplayMode(0));
                    return unit;
                }
            case 9:
                {
                    // Variants 9, 10 and 25 pass TRUE and return unit, the same behaviour as the
                    // default branch.
                    callback.invoke(Boolean.TRUE);
                    return unit;
                }
            case 10:
                {
                    callback.invoke(Boolean.TRUE);
                    return unit;
                }
            case 11:
                {
                    // Variants 11, 26 and 28 pass FALSE and return unit.
                    callback.invoke(Boolean.FALSE);
                    return unit;
                }
            case 12:
                {
                    callback.invoke(Boolean.FALSE);
                    // This branch breaks out of the switch instead of returning, so invoke returns
                    // TRUE even though FALSE was passed; variant 14 does the same.
                    break;
                }
            case 13:
                {
                    Boolean confirmed = Boolean.TRUE;
                    callback.invoke(confirmed);
                    // Variants 13 and 15 return the TRUE they passed; all other returning branches
                    // give unit.
                    return confirmed;
                }
            case 14:
                {
                    callback.invoke(Boolean.FALSE);
                    break;
                }
            case 15:
                {
                    Boolean confirmed = Boolean.TRUE;
                    callback.invoke(confirmed);
                    return confirmed;
                }
            case 16:
                {
                    // Variants 16 and 27 pass a literal null, so their callback must accept null.
                    callback.invoke(null);
                    return unit;
                }
            case 17:
                {
                    callback.invoke(0);
                    return unit;
                }
            case 18:
                {
                    // As with DisplayMode, a new LayoutOption is built on each call.
                    callback.invoke(new LayoutOption(4));
                    return unit;
                }
            case 19:
                {
                    callback.invoke(new LayoutOption(5));
                    return unit;
                }
            case 20:
                {
                    // Variants 20 to 22 each pass one fixed string.
                    callback.invoke("BUILTIN");
                    return unit;
                }
            case 21:
                {
                    callback.invoke("USB");
                    return unit;
                }
            case 22:
                {
                    callback.invoke("DSLR");
                    return unit;
                }
            case 23:
                {
                    callback.invoke("id");
                    return unit;
                }
            case 24:
                {
                    callback.invoke("en");
                    return unit;
                }
            case 25:
                {
                    callback.invoke(Boolean.TRUE);
                    return unit;
                }
            case 26:
                {
                    callback.invoke(Boolean.FALSE);
                    return unit;
                }
            case 27:
                {
                    callback.invoke(null);
                    return unit;
                }
            case 28:
                {
                    callback.invoke(Boolean.FALSE);
                    return unit;
                }
            // Also reached for every negative variant and every variant above 28, and it returns
            // unit.
            default:
                {
                    callback.invoke(Boolean.TRUE);
                    return unit;
                }
        }
        // Reached only from variants 12 and 14.
        return Boolean.TRUE;
    }
}
