/*
 * Holds the name and type of one underlying property; a(name) answers true only for a name equal
 * to the stored one, and toString prints both fields.
 */
package unnamed;

public final class InlineClassRepresentation extends iib {
    public final ly6 underlyingPropertyName;
    public final z59 underlyingType;

    public InlineClassRepresentation(ly6 underlyingPropertyName, z59 underlyingType) {
        super();
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override
    public final boolean a(ly6 name) {
        return this.underlyingPropertyName.equals(name);
    }

    @Override
    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
