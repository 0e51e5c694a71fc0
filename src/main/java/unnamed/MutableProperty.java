/*
 * Property that can also be written: the setter is built lazily from LazyInitializer(this, 11) on
 * first use, and both getSetter and set go through that one lazy value.
 */
package unnamed;

public final class MutableProperty extends ReflectedProperty implements MutablePropertyLike {
    public final Lazy setterLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInitializer(this, 11));

    @Override
    public final ExtendedOpListener getSetter() {
        return (PropertySetter) this.setterLazy.getValue();
    }

    public MutableProperty(DeclarationContainer declarationContainer, PropertySignature propertySignature) {
        super(declarationContainer, propertySignature);
    }

    public MutableProperty(DeclarationContainer declarationContainer, String str, String str2, Object obj) {
        super(declarationContainer, str, str2, obj);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((PropertySetter) this.setterLazy.getValue()).call(obj, obj2);
    }
}
