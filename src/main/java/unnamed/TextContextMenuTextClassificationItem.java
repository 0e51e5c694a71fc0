/*
 * A context-menu entry for one TextClassification result that carries its index and an icon. The
 * key goes to TextContextMenuItem, and toString reports the key, classification, index and icon.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextContextMenuTextClassificationItem extends TextContextMenuItem {
	public final TextClassification textClassification;
	public final int index;
	public final Drawable icon;

	public TextContextMenuTextClassificationItem(Object object, TextClassification textClassification, int n, Drawable drawable) {
		super(object);
		this.textClassification = textClassification;
		this.index = n;
		this.icon = drawable;
	}

	@Override
	public final String toString() {
		return "TextContextMenuTextClassificationItem(key=" + this.key + ", textClassification=" + this.textClassification + ", index=" + this.index + ", icon=" + this.icon + ")";
	}
}
