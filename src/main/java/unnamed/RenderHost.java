/*
 * A host that measures content and layout and selects an item by index.
 */
package unnamed;

import java.util.List;

public interface RenderHost {
    Object measureContent(List items, int startIndex, y62 config, int width, int height, int flags, ra2 continuation);

    mk1 measureLayout(int first, int second);

    void selectItem(int index);
}
