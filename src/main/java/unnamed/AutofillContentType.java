/*
 * Wraps one Android autofill type number as a value object; equality and hash depend only on that
 * int, so two instances built from the same number are interchangeable as map or set keys.
 */
package unnamed;

public final class AutofillContentType {
    public final int androidAutofillType;

    public AutofillContentType(int i) {
        this.androidAutofillType = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // null and objects of any other class fail this test and compare unequal.
        if (obj instanceof AutofillContentType) {
            int i = ((AutofillContentType) obj).androidAutofillType;
            if (this.androidAutofillType == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return StringFormatter2.join(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
