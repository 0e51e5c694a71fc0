/*
 * Immutable value for a frame tagged "CTOC" that holds an element id, two flags, child element ids
 * and nested frames, and compares by content.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends NamedValue2 {
    public final String elementId;
    public final boolean isTopLevel;
    public final boolean isOrdered;
    public final String[] childElementIds;
    public final NamedValue2[] subFrames;

    public ChapterTocFrame(String elementId, boolean isTopLevel, boolean isOrdered, String[] childElementIds, NamedValue2[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isTopLevel = isTopLevel;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
        // Arrays compare element by element, and nested frames compare through their own equals. A
        // null elementId here makes equals throw, and it also makes hashCode throw.
        return this.isTopLevel == chapterTocFrame.isTopLevel && this.isOrdered == chapterTocFrame.isOrdered && this.elementId.equals(chapterTocFrame.elementId) && Arrays.equals(this.childElementIds, chapterTocFrame.childElementIds) && Arrays.equals(this.subFrames, chapterTocFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // The hash leaves out both arrays, so objects that are equal still hash equally. For
        // example, top-level and unordered gives ((1 + 527) * 31 + 0) * 31 = 507408, plus the hash
        // of elementId.
        return this.elementId.hashCode() + (((((this.isTopLevel ? 1 : 0) + 527) * 31) + (this.isOrdered ? 1 : 0)) * 31);
    }
}
