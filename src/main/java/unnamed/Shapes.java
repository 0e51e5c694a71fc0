/*
 * Set of eight final corner shapes with value equality. Both constructors take the five smaller
 * sizes, the no-argument one from ShapeDefaults, and always fill the three increased sizes from
 * ShapeDefaults. equals, hashCode and toString cover exactly those eight shapes.
 */
package unnamed;

public final class Shapes {
    // Left null by the constructors.
    public DefaultShapesCache defaultShapesCache;
    /**
     * The three cache fields take no part in equals, hashCode or toString.
     */
    public ComponentShapesCache componentShapesCache;
    public StyleShapesCache styleShapesCache;
    public final CornerShape extraSmall;
    public final CornerShape small;
    public final CornerShape medium;
    public final CornerShape large;
    public final CornerShape extraLarge;
    public final CornerShape largeIncreased;
    public final CornerShape extralargeIncreased;
    public final CornerShape extraExtraLarge;

    /**
     * Passes the five ShapeDefaults sizes, so two instances built this way compare equal field by
     * field.
     */
    public Shapes() {
        this(ShapeDefaults.ExtraSmall, ShapeDefaults.Small, ShapeDefaults.Medium, ShapeDefaults.Large, ShapeDefaults.ExtraLarge);
    }

    @Override
    public boolean equals(Object object) {
        // Compares the fields in declaration order and returns false at the first pair that
        // ObjectsUtil.equal rejects.
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shapes)) {
            return false;
        }
        Shapes shapes = (Shapes)object;
        if (!ObjectsUtil.equal(this.extraSmall, shapes.extraSmall)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.small, shapes.small)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.medium, shapes.medium)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.large, shapes.large)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.extraLarge, shapes.extraLarge)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.largeIncreased, shapes.largeIncreased)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.extralargeIncreased, shapes.extralargeIncreased)) {
            return false;
        }
        return ObjectsUtil.equal(this.extraExtraLarge, shapes.extraExtraLarge);
    }

    @Override
    public int hashCode() {
        // Folds the eight shapes in field order with multiplier 31; it calls hashCode on each
        // field directly, so it requires every field to be non-null.
        int n = this.extraSmall.hashCode();
        n = n * 31 + this.small.hashCode();
        n = n * 31 + this.medium.hashCode();
        n = n * 31 + this.large.hashCode();
        n = n * 31 + this.extraLarge.hashCode();
        n = n * 31 + this.largeIncreased.hashCode();
        n = n * 31 + this.extralargeIncreased.hashCode();
        return n * 31 + this.extraExtraLarge.hashCode();
    }

    @Override
    public String toString() {
        // Lists largeIncreased before extraLarge, so the text order differs from the field order.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extralargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ")";
    }

    /**
     * Only the first five shapes come from the caller; the three increased sizes always come from
     * ShapeDefaults, so two instances built here differ only when those five differ.
     */
    public Shapes(CornerShape extraSmall, CornerShape small, CornerShape medium, CornerShape large, CornerShape extraLarge) {
        CornerShape largeIncreased = ShapeDefaults.LargeIncreased;
        CornerShape extralargeIncreased = ShapeDefaults.ExtraLargeIncreased;
        CornerShape extraExtraLarge = ShapeDefaults.ExtraExtraLarge;
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.largeIncreased = largeIncreased;
        this.extralargeIncreased = extralargeIncreased;
        this.extraExtraLarge = extraExtraLarge;
    }
}
