/*
 * Abstract base that passes its five constructor arguments unchanged to ReflectiveReference and
 * adds the CallableMarker interface.
 */
package unnamed;

public abstract class AdaptedFunctionReference
extends ReflectiveReference
implements CallableMarker {
    public AdaptedFunctionReference(Object object, Class class_, String string, String string2, int n) {
        super(object, class_, string, string2, n);
    }
}
