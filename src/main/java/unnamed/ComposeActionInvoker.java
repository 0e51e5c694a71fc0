/*
 * Holds every argument of one LabeledTextField call so that the call can be replayed later with a
 * composer. invoke casts its first argument to the composer type and unboxes its second as an
 * Integer without using it. It then derives two flag words from the stored change flags and passes
 * them, with all the stored values and defaults, to AuthUiComponents.LabeledTextField, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeActionInvoker implements TwoArgFunction {
    public final String value;
    public final ap4 onValueChange;
    public final String label;
    public final String placeholder;
    public final bc5 style;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final SlotLambda leadingContent;
    public final int primaryCount;
    public final int secondaryCount;
    public final SlotLambda trailingContent;
    public final String extraText;
    public final MergeableVisitor modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ComposeActionInvoker(String str, ap4 function1, String str2, String str3, bc5 textStyle, boolean z, boolean z2, SlotLambda slotLambda, int i, int i2, SlotLambda slotLambda2, String str4, MergeableVisitor modifier, int i3, int i4, int i5) {
        this.value = str;
        this.onValueChange = function1;
        this.label = str2;
        this.placeholder = str3;
        this.style = textStyle;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.leadingContent = slotLambda;
        this.primaryCount = i;
        this.secondaryCount = i2;
        this.trailingContent = slotLambda2;
        this.extraText = str4;
        this.modifier = modifier;
        this.changed = i3;
        this.changed1 = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of changed is forced on before normalizing. changed1 is normalized as
        // stored, and defaults passes through unchanged.
        int flags = BitFlags.normalize(this.changed | 1);
        int flags1 = BitFlags.normalize(this.changed1);
        AuthUiComponents.LabeledTextField(this.value, this.onValueChange, this.label, this.placeholder, this.style, this.primaryFlag, this.secondaryFlag, this.leadingContent, this.primaryCount, this.secondaryCount, this.trailingContent, this.extraText, this.modifier, composer, flags, flags1, this.defaults);
        return UnitValue.INSTANCE;
    }
}
