/*
 * Immutable value holding a camera brand and model string, whose equality, hashing and text all
 * use both fields.
 */
package unnamed;

public final class SupportedCamera {
    public final String brand;
    public final String model;

    public SupportedCamera(String brand, String model) {
        this.brand = brand;
        this.model = model;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SupportedCamera) {
                SupportedCamera other = (SupportedCamera) o;
                // Both strings are compared by content with equals, not by reference.
                if (brand.equals(other.brand) && model.equals(other.model)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is brand.hashCode() * 31 + model.hashCode(), matching the two fields that equals
        // checks.
        int result = brand.hashCode() * 31;
        return model.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringFormatter2.concat("SupportedCamera(brand=", brand, ", model=", model, ")");
    }
}
