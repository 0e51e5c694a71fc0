/*
 * Renders one entry of a file list as a media thumbnail, marked selected when its index equals
 * selectedIndex. invoke receives the item scope, the index, the composer and change flags. It
 * skips the item when nothing changed, and otherwise remembers a click callback for that index.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FileItemComposable implements ComposableContent {
    public final List files;
    public final Function1 onSelect;
    public final int selectedIndex;

    public FileItemComposable(int i, Function1 function1, List list) {
        this.selectedIndex = i;
        this.onSelect = function1;
        this.files = list;
    }

    @Override // unnamed.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        int i2 = 2;
        ItemScope itemScope = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Builds the change bits when the caller has not supplied them. The scope contributes 4 if
        // changed or 2 if not, and the index contributes 32 or 16.
        if ((intValue2 & 6) == 0) {
            if (((ComposerImpl) composer).changed(itemScope)) {
                i2 = 4;
            }
            i = i2 | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // Skips the whole item group when the computed bits show no change and the composer allows
        // skipping.
        if (!((ComposerImpl) composer).shouldExecute(i & 1, (i & 147) != 146)) {
            ((ComposerImpl) composer).skipCurrentGroup();
        } else {
            File file = (File) this.files.get(intValue);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startGroup(-504877190);
            boolean z = intValue == this.selectedIndex;
            // The remembered SelectCallback is rebuilt only when onSelect or the index changed, so
            // the thumbnail otherwise keeps the same callback object.
            boolean changed = composerImpl.changed(this.onSelect) | ((((i & 112) ^ 48) > 32 && composerImpl.changed(intValue)) || (i & 48) == 32);
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new SelectCallback(intValue, 2, this.onSelect);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            HistoryGalleryItems.MediaThumbnail(file, z, (Function0) rememberedValue, composerImpl, 0);
            composerImpl.endGroup(false);
        }
        return UnitValue.INSTANCE;
    }
}
