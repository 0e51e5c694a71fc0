/*
 * Value holder for a shortcut entry: an id, a TextStyle stored as icon, a title and a description.
 * equals, hashCode and toString all use all four fields.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class Shortcut {
    public final String id;
    public final TextStyle icon;
    public final String title;
    public final String desc;

    public Shortcut(String str, TextStyle textStyle, String str2, String str3) {
        this.id = str;
        this.icon = textStyle;
        this.title = str2;
        this.desc = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shortcut) {
                Shortcut shortcut = (Shortcut) obj;
                // id and icon are compared with equals directly, so a non-null id and icon are
                // needed; title and desc go through ObjectsUtil.areEqual.
                if (!this.id.equals(shortcut.id) || !this.icon.equals(shortcut.icon) || !ObjectsUtil.areEqual(this.title, shortcut.title) || !ObjectsUtil.areEqual(this.desc, shortcut.desc)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id and icon with factor 31, passes that and title through HashCombiner.combine,
        // then adds the desc hash. desc.hashCode() is called directly, so hashing needs a non-null
        // desc.
        return this.desc.hashCode() + HashCombiner.combine((this.icon.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.title);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.finish(new StringBuilder("Shortcut(id=").append(this.id).append(", icon=").append(this.icon).append(", title="), this.title, ", desc=", this.desc, ")");
    }
}
