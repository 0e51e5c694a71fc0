/*
 * A font descriptor identified by a resource id, a weight and a comma-joined string of variation
 * settings. equals, hashCode and toString all rest on these fields, and the loading strategy and
 * style are fixed at 0.
 */
package unnamed;

import java.util.AbstractList;

public final class VariableFontResource implements PageGeometry {
    public final int resId;
    public final ColorPalette weight;
    public final ColorPalette effectiveWeight;
    public final String settingsKey;

    public VariableFontResource(int resId, ColorPalette weight, AbstractList settings) {
        settings.getClass();
        FontFileCache cache = FontFileCache.INSTANCE;
        FontVariation[] array = new FontVariation[0];
        if (array.length > 0) {
            FontVariation fontVariation = array[0];
            throw null;
        }
        ArrayUtils.clearArray(array);
        this.resId = resId;
        this.weight = weight;
        this.effectiveWeight = weight;
        // The settings become one string: each item is mapped by JsonResponseMapper(28) and the
        // results are separated by commas. Equality and hashing compare this string, not the list.
        this.settingsKey = ListUtils.joinToString(settings, ",", null, null, new JsonResponseMapper(28), 30);
    }

    @Override
    public final int getLoadingStrategy() {
        return 0;
    }

    @Override
    public final ColorPalette getWeight() {
        return this.effectiveWeight;
    }

    @Override
    public final int getStyle() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VariableFontResource) {
                VariableFontResource font = (VariableFontResource) other;
                // Two fonts are equal when resource id, weight and settings key all match;
                // effectiveWeight is not compared.
                if (this.resId == font.resId && this.weight.equals(font.weight) && this.settingsKey.equals(font.settingsKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, resId 2 and weightValue 400 give (400 + 62) * 31 = 14322, and the settings
        // key's hash is added to that.
        return this.settingsKey.hashCode() + (this.weight.weightValue + this.resId * 31) * 31;
    }

    @Override
    public final String toString() {
        // The weight does not appear in this text.
        return "VariableResourceFont(resId=" + this.resId + ", settings=" + this.settingsKey + ")";
    }
}
