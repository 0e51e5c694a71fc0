/*
 * Two-argument lambda that renders ClassicLayoutHelper.ButtonContent from eight captured values.
 * The composer and a flags Integer arrive through invoke, and caseIndex chooses how the flags are
 * handled. Case 0 always calls ButtonContent with ChangedFlags.f(1). Every other case first asks W
 * whether to run, calls Z instead when W declines, and passes flags 0. Each path returns iab.a.
 */
package unnamed;

public final class PrinterSectionLambda implements BinaryLambda {

    public final int caseIndex;
    public final String title;
    public final boolean selected;
    public final boolean expanded;
    public final bc5 modifier;
    public final String hint;
    public final String description;
    public final float minWidth;
    public final float minHeight;


    /**
     * Stores a as caseIndex, so this overload can build an instance for any case.
     */
    public PrinterSectionLambda(String str, boolean z, boolean z2, bc5 modifier, String str2, String str3, float f, float f2, int a, byte b) {
        caseIndex = a;
        title = str;
        selected = z;
        expanded = z2;
        this.modifier = modifier;
        hint = str2;
        description = str3;
        minWidth = f;
        minHeight = f2;
    }

    /**
     * Sets caseIndex to 0 whatever a is, so instances built here always take the case 0 path.
     */
    public PrinterSectionLambda(String str, boolean z, boolean z2, bc5 modifier, String str2, String str3, float f, float f2, int a) {
        caseIndex = 0;
        title = str;
        selected = z;
        expanded = z2;
        this.modifier = modifier;
        hint = str2;
        description = str3;
        minWidth = f;
        minHeight = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        boolean z = false;
        iab unit = iab.a;
        switch (caseIndex) {
            case 0: {
                m52 composer = (m52) obj;
                ((Integer) obj2).getClass();
                // The cast and getClass before this line throw NullPointerException on a null
                // flags argument, yet its value is not used. ChangedFlags.f(1) supplies the flags
                // instead, so ButtonContent gets the same value on every call in this case.
                int flags = ChangedFlags.f(1);
                ClassicLayoutHelper.ButtonContent(this.title, this.selected, this.expanded, this.modifier, this.hint, this.description, this.minWidth, this.minHeight, composer, flags);
                return unit;
            }
            case 1: {
                m52 composer = (m52) obj;
                int intValue = (Integer) obj2;
                // z is always false here, so shouldRun is false only when the low two bits are
                // exactly 2, for example 2 or 6. Then W decides with false and the call may be
                // skipped.
                boolean shouldRun = (intValue & 3) != 2 ? true : z;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, shouldRun)) {
                    ClassicLayoutHelper.ButtonContent(this.title, this.selected, this.expanded, this.modifier, this.hint, this.description, this.minWidth, this.minHeight, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            case 2: {
                m52 composer = (m52) obj;
                int intValue = (Integer) obj2;
                // Same skip test and call as case 1.
                boolean shouldRun = (intValue & 3) != 2 ? true : z;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, shouldRun)) {
                    ClassicLayoutHelper.ButtonContent(this.title, this.selected, this.expanded, this.modifier, this.hint, this.description, this.minWidth, this.minHeight, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
            default: {
                m52 composer = (m52) obj;
                int intValue = (Integer) obj2;
                // Same skip test and call as case 1; this branch handles every caseIndex other
                // than 0, 1 and 2.
                boolean shouldRun = (intValue & 3) != 2 ? true : z;
                int skipBit = intValue & 1;
                es4 composerImpl = (es4) composer;
                if (composerImpl.W(skipBit, shouldRun)) {
                    ClassicLayoutHelper.ButtonContent(this.title, this.selected, this.expanded, this.modifier, this.hint, this.description, this.minWidth, this.minHeight, composerImpl, 0);
                } else {
                    composerImpl.Z();
                }
                return unit;
            }
        }
    }
}
