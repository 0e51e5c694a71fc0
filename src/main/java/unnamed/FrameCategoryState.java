/*
 * Value object grouping a category list, a selected index and a list of filtered frames; equals,
 * hashCode and toString all work from these three fields.
 */
package unnamed;

import java.util.List;

public final class FrameCategoryState {
    public final List categories;
    public final int safeSelectedIndex;
    public final List filteredFrames;

    public FrameCategoryState(int safeSelectedIndex, List categories, List filteredFrames) {
        // getClass throws NullPointerException at construction when filteredFrames is null, so a
        // state never holds a null frame list; categories is stored as passed.
        filteredFrames.getClass();
        this.categories = categories;
        this.safeSelectedIndex = safeSelectedIndex;
        this.filteredFrames = filteredFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FrameCategoryState) {
            FrameCategoryState frameCategoryState = (FrameCategoryState) obj;
            // Two states are equal only when all three fields match: categories through its own
            // equals, the index by value, and filteredFrames through ObjectsUtil.areEqual.
            return this.categories.equals(frameCategoryState.categories) && this.safeSelectedIndex == frameCategoryState.safeSelectedIndex && ObjectsUtil.areEqual(this.filteredFrames, frameCategoryState.filteredFrames);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.filteredFrames.hashCode() + StringFormatUtils.mixHash(this.safeSelectedIndex, this.categories.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FrameCategoryState(categories=");
        sb.append(this.categories);
        sb.append(", safeSelectedIndex=");
        sb.append(this.safeSelectedIndex);
        sb.append(", filteredFrames=");
        return MessageBuilder.appendAndBuild(sb, this.filteredFrames, ")");
    }
}
