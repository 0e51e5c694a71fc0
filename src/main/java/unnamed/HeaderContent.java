/*
 * Holds every argument of zhd.f except the composer, so invoke can replay that call. invoke casts
 * its first argument to m52 and ignores the second. It passes the sixteen stored values in
 * constructor order, followed by the composer and two flag words, and returns iab.a. The fields
 * are final, so each run passes the same references.
 */
package unnamed;

public final class HeaderContent implements op4 {
    public final op4 innerTextField;
    public final CharSequence visualText;
    public final op4 label;
    public final qp4 placeholder;
    public final op4 leadingIcon;
    public final op4 trailingIcon;
    public final op4 prefix;
    public final op4 suffix;
    public final boolean singleLine;
    public final rid labelPosition;
    public final mta labelProgress;
    public final mta placeholderAlpha;
    public final mta affixAlpha;
    public final b32 container;
    public final op4 supportingText;
    public final if7 paddingValues;
    /**
     * These are raw flag words; invoke never forwards them directly, only through a9c.f.
     */
    public final int changed;
    public final int changed1;

    public HeaderContent(op4 innerTextField, CharSequence visualText, op4 label, qp4 placeholder, op4 leadingIcon,
            op4 trailingIcon, op4 prefix, op4 suffix, boolean singleLine, rid labelPosition, mta labelProgress,
            mta placeholderAlpha, mta affixAlpha, b32 container, op4 supportingText, if7 paddingValues, int changed,
            int changed1) {
        this.innerTextField = innerTextField;
        this.visualText = visualText;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.placeholderAlpha = placeholderAlpha;
        this.affixAlpha = affixAlpha;
        this.container = container;
        this.supportingText = supportingText;
        this.paddingValues = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        // Bit 0 of the first word is set before a9c.f, while changed1 reaches a9c.f unaltered. The
        // argument order to zhd.f must match its parameter order exactly, since several
        // neighbouring parameters share a type such as op4 or mta.
        int changedFlags = a9c.f(this.changed | 1);
        int changedFlags1 = a9c.f(this.changed1);
        zhd.f(this.innerTextField, this.visualText, this.label, this.placeholder, this.leadingIcon, this.trailingIcon,
                this.prefix, this.suffix, this.singleLine, this.labelPosition, this.labelProgress, this.placeholderAlpha,
                this.affixAlpha, this.container, this.supportingText, this.paddingValues, composer, changedFlags,
                changedFlags1);
        return iab.a;
    }
}
