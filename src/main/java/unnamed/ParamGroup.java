/*
 * Immutable bundle of transform floats, a label and an item list, plus a history list that starts
 * empty. The constructor substitutes defaults for selected arguments before storing anything, so
 * the fields always hold the resolved values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParamGroup {
    public final float radius;
    public final float scale;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final float alpha;
    public final float spacing;
    public final List items;
    public final String label;
    public final java.util.ArrayList history;
    
    /**
     * The mask bits follow argument order rather than field order: label 1, scale 2, offsetX 4,
     * offsetY 8, rotation 16, alpha 32, spacing 64, radius 128, items 256. For example, a mask of
     * 3 gives label "" and scale 0.0 and keeps the other arguments.
     */
    public ParamGroup(String label, float scale, float offsetX, float offsetY, float rotation, float alpha, float spacing, float radius, List items, int defaultMask) {
        // each set bit of defaultMask replaces the matching argument with its default
        if ((defaultMask & 1) != 0) {
            label = "";
        }
        if ((defaultMask & 2) != 0) {
            scale = 0.0f;
        }
        if ((defaultMask & 4) != 0) {
            offsetX = 0.0f;
        }
        if ((defaultMask & 8) != 0) {
            offsetY = 0.0f;
        }
        // Rotation and alpha default to 1.0 rather than 0.0, so a mask of 48 sets both to 1.0.
        if ((defaultMask & 16) != 0) {
            rotation = 1.0f;
        }
        if ((defaultMask & 32) != 0) {
            alpha = 1.0f;
        }
        if ((defaultMask & 64) != 0) {
            spacing = 0.0f;
        }
        if ((defaultMask & 128) != 0) {
            radius = 0.0f;
        }
        // With bit 256 the supplied items are replaced by NoItems.INSTANCE.
        if ((defaultMask & 256) != 0) {
            int defaultCount = VectorDefaults.DEFAULT_COUNT;
            items = NoItems.INSTANCE;
        }
        // Each instance gets its own new history list regardless of the mask, so no two groups
        // share one.
        ArrayList list = new ArrayList<>();
        this.label = label;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.alpha = alpha;
        this.spacing = spacing;
        this.radius = radius;
        this.items = items;
        this.history = list;
    }
    
}
