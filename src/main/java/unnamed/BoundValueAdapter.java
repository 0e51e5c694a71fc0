/*
 * Adapts one of three View properties to the ValueAdapter read, write and compare calls, chosen by
 * kind: 0 is the selected flag, 1 is the content description, and any other value is the activated
 * flag. The constructor passes 0 to the base and then fills the inherited keyId, valueClass,
 * minSdk and maxSdk fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class BoundValueAdapter extends ValueAdapter {
    /**
     * Selects the property for all three overrides; any value other than 0 or 1 behaves like the
     * activated flag.
     */
    public final int kind;

    public BoundValueAdapter(int i, Class cls, int i2, int i3, int i4) {
        super(0);
        this.kind = i4;
        this.keyId = i;
        this.valueClass = cls;
        this.minSdk = i2;
        this.maxSdk = i3;
    }

    @Override // unnamed.ValueAdapter
    public final Object readValue(View view) {
        switch (this.kind) {
            case 0:
                return ViewPropertyAccessors.readSelected(view);
            case 1:
                return ViewPropertyAccessors.readContentDescription(view);
            default:
                return ViewPropertyAccessors.readActivated(view);
        }
    }

    @Override // unnamed.ValueAdapter
    public final void writeValue(View view, Object obj) {
        switch (this.kind) {
            case 0:
                ViewPropertyAccessors.writeSelected(view, (Boolean) obj);
                return;
            case 1:
                ViewPropertyAccessors.writeContentDescription(view, (CharSequence) obj);
                return;
            default:
                ViewPropertyAccessors.writeActivated(view, (Boolean) obj);
                return;
        }
    }

    @Override // unnamed.ValueAdapter
    public final boolean areValuesDifferent(Object obj, Object obj2) {
        int i = this.kind;
        // Every kind except 1 holds Booleans, so null and FALSE compare as equal: null against
        // FALSE gives false != false, which is no difference.
        if (i != 1) {
            Boolean first = (Boolean) obj;
            Boolean second = (Boolean) obj2;
            // A null value counts as false.
            return (first != null && first.booleanValue()) != (second != null && second.booleanValue());
        }
        // TextUtils.equals compares characters, not identity, and treats two nulls as equal.
        return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }
}
