/*
 * Zero-argument action that passes a text and a value to AccountViewModel.submitRequest. Each is
 * passed only when both of its flags are true, otherwise null.
 */
package unnamed;

public final class StringPairAction implements Function0 {
    public final AccountViewModel callback;
    public final boolean hasText;
    public final boolean textEnabled;
    public final String text;
    public final boolean hasValue;
    public final boolean valueEnabled;
    public final MutableState valueProvider;

    public StringPairAction(AccountViewModel callback, boolean z, boolean z2, String str, boolean z3, boolean z4, MutableState valueProvider) {
        this.callback = callback;
        this.hasText = z;
        this.textEnabled = z2;
        this.text = str;
        this.hasValue = z3;
        this.valueEnabled = z4;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke() {
        String s = null;
        String str = (this.hasText && this.textEnabled) ? this.text : null;
        if (this.hasValue && this.valueEnabled) {
            // Read from the MutableState at invocation time, so the latest value is sent rather
            // than the one current at construction.
            s = (String) this.valueProvider.getValue();
        }
        this.callback.submitRequest(str, s);
        return UnitValue.INSTANCE;
    }
}
