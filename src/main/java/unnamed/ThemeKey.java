/*
 * Pairs a theme with a resource id as a value key, so that two keys are equal and hash alike
 * exactly when both parts match.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int resourceId;

    public ThemeKey(Resources.Theme theme, int resourceId) {
        this.theme = theme;
        this.resourceId = resourceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeKey)) {
            return false;
        }
        ThemeKey key = (ThemeKey) obj;
        // Themes are compared with a null-tolerant equality check, while resource ids must match
        // exactly.
        return ObjectsUtil.areEqual(this.theme, key.theme) && this.resourceId == key.resourceId;
    }

    public final int hashCode() {
        // Hashes as theme hash × 31 + id, so a theme hash of 2 with id 5 gives 67. It calls
        // theme.hashCode() directly, so theme must be non-null to hash.
        return Integer.hashCode(this.resourceId) + (this.theme.hashCode() * 31);
    }

    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.resourceId + ")";
    }
}
