/*
 * Exposes Compose foundation's arrangements as static fields, so Java composables read them
 * without going through Arrangement.INSTANCE, plus a spacedBy factory. Most fields are aliases:
 * each getter returns one shared object, so every Top-named field holds the same instance, and the
 * same goes for every Start, Center, SpaceBetween and SpaceEvenly field. All fields are set once,
 * when the class is initialised, and never change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose foundation arrangements (Arrangement) under the names the app's composables use. */
public final class Arrangements {
    /**
     * Every Vertical field in this class is Arrangement.Top, whatever its name; none of them is
     * Bottom.
     */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /**
     * Center is HorizontalOrVertical, so this one field serves both a Row and a Column.
     */
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal DEFAULT_HORIZONTAL = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical DEFAULT_VERTICAL = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical COLUMN_ARRANGEMENT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical VERTICAL_TOP = Arrangement.INSTANCE.getTop();
    /**
     * END is the only field that packs a Row toward its end side; like Start, it mirrors under
     * right-to-left layout.
     */
    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical VERTICAL = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal HORIZONTAL_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    /**
     * SpaceEvenly leaves equal gaps before, between and after the children, while SpaceBetween
     * leaves no outer gaps.
     */
    public static final Arrangement.HorizontalOrVertical SPACE_EVENLY = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.Horizontal HORIZONTAL = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical Center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();
    /**
     * rowSpread and HORIZONTAL_SPREAD are further SpaceBetween aliases, whatever their names
     * suggest.
     */
    public static final Arrangement.HorizontalOrVertical rowSpread = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical HORIZONTAL_SPREAD = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Vertical VERTICAL_DEFAULT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal ROW_ARRANGEMENT = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();

    /** Arrangement.spacedBy(space) for a space in dp. */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        // Each call builds a new SpacedArrangement. The true and null arguments are passed as they
        // stand, so two calls with the same space give distinct instances.
        return new SpacedArrangement(space, true, null);
    }

    /**
     * The constructor is private because the class is never instantiated; only its statics are
     * used.
     */
    private Arrangements() {
    }
}
