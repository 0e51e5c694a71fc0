/*
 * Adapts a ReflectedProperty to a one-argument getter. invoke reads the property from the given
 * receiver, and getOwner reports the wrapped property itself.
 */
package unnamed;

public final class PropertyRefAdapter extends PropertyReferenceBase implements Getter {
    public PropertyRefAdapter(ReflectedProperty property) {
        this.property = property;
    }

    @Override
    public final Object invoke(Object receiver) {
        return property.get(receiver);
    }

    @Override
    public final CallbackOwner getOwner() {
        return this.property;
    }

    public final ReflectedProperty property;
}
