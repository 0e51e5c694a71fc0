/*
 * Computes a menu's vertical offset from two alignments and supplies value equality, so equal
 * configurations compare and hash alike.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements mn6 {
    public final qm0 menuAlignment;
    public final qm0 anchorAlignment;

    public VerticalMenuPositionProvider(qm0 menuAlignment, qm0 anchorAlignment) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
    }

    @Override
    public final int a(ei5 anchorBounds, long windowSize, int menuHeight) {
        int height = anchorBounds.b();
        // Offset = anchorAlignment.a(0, anchor height) + anchorBounds.b - menuAlignment.a(0,
        // menuHeight). For example, values 40, 100 and 10 give 130.
        return anchorAlignment.a(0, height) + anchorBounds.b + (-menuAlignment.a(0, menuHeight));
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof VerticalMenuPositionProvider) {
                VerticalMenuPositionProvider positionProvider = (VerticalMenuPositionProvider) object;
                if (menuAlignment.equals(positionProvider.menuAlignment) && anchorAlignment.equals(positionProvider.anchorAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only each alignment's a float, as 31 * hash(menu) + hash(anchor).
        int i = Float.hashCode(this.menuAlignment.a) * 31;
        return Float.hashCode(this.anchorAlignment.a) + i;
    }

    @Override
    public final String toString() {
        return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ")";
    }
}
