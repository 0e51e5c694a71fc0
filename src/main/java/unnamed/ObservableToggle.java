/*
 * Holds an enabled flag in observable state starting false, plus an onChange callback and flow
 * field.
 */
package unnamed;

public final class ObservableToggle implements lvb {
    public yo4 onChange;
    public yh7 flow;
    public final yh7 enabledState = k7d.c(Boolean.FALSE);

    public final boolean isEnabled() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
