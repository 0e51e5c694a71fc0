/*
 * Holds the classic home screen configuration as an immutable value and answers three lookups from
 * it: the button spec for a shoot mode, the texts that are enabled, and the layout profile for an
 * orientation. The button and layout lookups read their maps first. On a miss they fall back to a
 * profile built from the spec's own fields or to zero-filled defaults, so callers always get an
 * object back. equals, hashCode and toString cover all thirteen fields in constructor order.
 */
package unnamed;

import com.norvilor.photobooth.presentation.screens.home.ClassicButtonSpec;
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile;
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec;

import java.util.List;
import java.util.Map;

public final class ClassicHomeSpec {

    public final String startMode;

    /**
     * Keyed by ShootMode and read only by buttonFor.
     */
    public final Map buttons;

    /**
     * Keyed by whatever ClassicLayoutHelper.deviceLayoutKey returns; entries here take precedence
     * over the layouts that layoutFor derives.
     */
    public final Map layouts;

    /**
     * Portrait button row position, used by layoutFor when landscape is false; the landscape pair
     * below is used otherwise.
     */
    public final float buttonRowX;

    public final float buttonRowY;

    public final float buttonRowLandscapeX;

    public final float buttonRowLandscapeY;

    public final float buttonRowSize;

    public final boolean buttonAnimated;

    public final ClassicTextSpec text;

    public final List extraTexts;

    public final ClassicBackgroundSpec background;

    public final String portalShape;

    public ClassicHomeSpec(String startMode, Map buttons, Map layouts, float buttonRowX, float buttonRowY, float buttonRowLandscapeX, float buttonRowLandscapeY, float buttonRowSize, boolean buttonAnimated, ClassicTextSpec text, List extraTexts, ClassicBackgroundSpec background, String portalShape) {
        // Only startMode and layouts are checked: a null in either throws NullPointerException
        // here, while the other references are stored as given.
        startMode.getClass();
        layouts.getClass();
        this.startMode = startMode;
        this.buttons = buttons;
        this.layouts = layouts;
        this.buttonRowX = buttonRowX;
        this.buttonRowY = buttonRowY;
        this.buttonRowLandscapeX = buttonRowLandscapeX;
        this.buttonRowLandscapeY = buttonRowLandscapeY;
        this.buttonRowSize = buttonRowSize;
        this.buttonAnimated = buttonAnimated;
        this.text = text;
        this.extraTexts = extraTexts;
        this.background = background;
        this.portalShape = portalShape;
    }

    public final ClassicButtonSpec buttonFor(ShootMode shootMode) {
        // A null shootMode throws NullPointerException before the map lookup.
        shootMode.getClass();
        ClassicButtonSpec spec = (ClassicButtonSpec) buttons.get(shootMode);
        if (spec != null) {
            return spec;
        }
        // A missing mode yields a fresh spec of null and zero arguments on each call, never null.
        return new ClassicButtonSpec(null, null, null, null, null, null, null, 0.0F, 0.0F, 0.0F, 1023, null);
    }

    public final MutableListBuilder visibleTexts() {
        MutableListBuilder result = CollectionUtilsKt.newMutableList();
        // The main text comes first when it is enabled, followed by the enabled extras in list
        // order; for example, a disabled main text with extras A enabled and B disabled gives [A].
        if (text.getEnabled()) {
            result.add(text);
        }
        Iterable iterable = extraTexts;
        for (Object element : iterable) {
            ClassicTextSpec textSpec = (ClassicTextSpec) element;
            if (textSpec.getEnabled()) {
                result.add(element);
            }
        }
        return CollectionUtilsKt.toReadOnlyList(result);
    }

    public final ClassicLayoutProfile layoutFor(boolean deriveFromSpec, boolean landscape) {
        Object key = ClassicLayoutHelper.deviceLayoutKey(deriveFromSpec, landscape);

        // A stored profile for the key always wins, even when deriveFromSpec is true.
        ClassicLayoutProfile profile = (ClassicLayoutProfile) layouts.get(key);
        if (profile != null) {
            return profile;
        }
        if (deriveFromSpec) {
            ClassicLayoutProfile.Companion companion = ClassicLayoutProfile.Companion;
            float x = 0.0F;
            float y = 0.0F;

            // Example: landscape true with no stored profile takes x and y from
            // buttonRowLandscapeX and buttonRowLandscapeY, while buttonRowSize is shared by both
            // orientations.
            if (landscape) {
                x = buttonRowLandscapeX;
                y = buttonRowLandscapeY;
            } else {
                x = buttonRowX;
                y = buttonRowY;
            }
            ClassicTextSpec textSpec = text;
            // The remaining arguments come from the main text's and the background's positions and
            // scales; the trailing ones are nulls and zeros.
            return new ClassicLayoutProfile(x, y, buttonRowSize, textSpec.getPosX(), textSpec.getPosY(), textSpec.getSizeScale(), background.posX, background.posY, background.sizeScale, null, null, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 130560, null);
        } else {
            // Without deriveFromSpec, a missing key gives an all-zero profile instead of using the
            // spec's coordinates.
            return new ClassicLayoutProfile(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, 0.0F, null, 0.0F, 0.0F, 0.0F, null, 131071, null);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClassicHomeSpec)) return false;
        ClassicHomeSpec spec = (ClassicHomeSpec) other;

        if (!ObjectsUtil.areEqual(startMode, spec.startMode)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(buttons, spec.buttons)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(layouts, spec.layouts)) {
            return false;
        }
        // Floats go through Float.compare, so two NaN values count as equal, while 0.0F and -0.0F
        // do not.
        if (Float.compare(buttonRowX, spec.buttonRowX) != 0) {
            return false;
        }
        if (Float.compare(buttonRowY, spec.buttonRowY) != 0) {
            return false;
        }
        if (Float.compare(buttonRowLandscapeX, spec.buttonRowLandscapeX) != 0) {
            return false;
        }
        if (Float.compare(buttonRowLandscapeY, spec.buttonRowLandscapeY) != 0) {
            return false;
        }
        if (Float.compare(buttonRowSize, spec.buttonRowSize) != 0) {
            return false;
        }
        if (buttonAnimated != spec.buttonAnimated) {
            return false;
        }
        if (!ObjectsUtil.areEqual(text, spec.text)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(extraTexts, spec.extraTexts)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(background, spec.background)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(portalShape, spec.portalShape)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, with 31 passed as the
        // multiplier at each step; startMode, text, background and portalShape are hashed
        // directly.
        int result = startMode.hashCode() * 31;
        result = HashCombiner.combineObject(buttons, result, 31);
        result = HashCombiner.combineObject(layouts, result, 31);
        result = HashCombiner.combineFloat(buttonRowX, result, 31);
        result = HashCombiner.combineFloat(buttonRowY, result, 31);
        result = HashCombiner.combineFloat(buttonRowLandscapeX, result, 31);
        result = HashCombiner.combineFloat(buttonRowLandscapeY, result, 31);
        result = HashCombiner.combineFloat(buttonRowSize, result, 31);
        result = StringFormatter2.combineBoolean(result, 31, buttonAnimated);
        result = (text.hashCode() + result) * 31;
        result = StringBuilderFactory.combineList(extraTexts, result, 31);
        result = (background.hashCode() + result) * 31;
        return portalShape.hashCode() + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ClassicHomeSpec(startMode=");
        sb.append(startMode);
        sb.append(", buttons=");
        sb.append(buttons);
        sb.append(", layouts=");
        sb.append(layouts);
        sb.append(", buttonRowX=");
        sb.append(buttonRowX);
        sb.append(", buttonRowY=");
        // The helper calls receive the label strings between the values, so the output keeps
        // constructor order and ends with portalShape and a closing parenthesis.
        StringBuilderHelper.appendPair(sb, buttonRowY, ", buttonRowLandscapeX=", buttonRowLandscapeX, ", buttonRowLandscapeY=");
        StringBuilderHelper.appendPair(sb, buttonRowLandscapeY, ", buttonRowSize=", buttonRowSize, ", buttonAnimated=");
        sb.append(buttonAnimated);
        sb.append(", text=");
        sb.append(text);
        sb.append(", extraTexts=");
        sb.append(extraTexts);
        sb.append(", background=");
        sb.append(background);
        sb.append(", portalShape=");
        return StringBuilderHelper.finish(sb, portalShape, ")");
    }
}
