/*
 * Reflective view of a single-receiver property. Its getter and its underlying Java member are
 * each computed lazily, on first need, by a SwitchingSupplier selected by 0 or 1. Reads through
 * get, invoke, getGetter or baseGetter all go through the same getter object. getDelegate instead
 * passes the Java member and the receiver to computeDelegate.
 */
package unnamed;

import java.lang.reflect.Member;

public class ReflectedProperty extends ReflectedPropertyBase implements SingleReceiverProperty
{
    public final LazyValue getter;
    public final LazyValue javaMember;
    
    public ReflectedProperty(final DeclaringContainer container, final String name, final String signature, final Object o) {
        super(container, name, signature, null, o);
        // Both constructors set up the two lazies the same way; only the superclass arguments
        // differ.
        final LazyMode publication = LazyMode.PUBLICATION;
        this.getter = LazyFactory.create(publication, new SwitchingSupplier(this, 0));
        this.javaMember = LazyFactory.create(publication, new SwitchingSupplier(this, 1));
    }
    
    public ReflectedProperty(final DeclaringContainer container, final PropertyDescriptor descriptor) {
        super(container, descriptor);
        final LazyMode publication = LazyMode.PUBLICATION;
        this.getter = LazyFactory.create(publication, new SwitchingSupplier(this, 0));
        this.javaMember = LazyFactory.create(publication, new SwitchingSupplier(this, 1));
    }
    
    @Override
    public PropertyGetter getGetter() {
        return (ReflectedGetter)this.getter.getValue();
    }
    
    @Override
    public Object get(final Object o) {
        return ((ReflectedGetter)this.getter.getValue()).call(o);
    }
    
    @Override
    public Object getDelegate(final Object o) {
        return this.computeDelegate((Member)this.javaMember.getValue(), o);
    }
    
    @Override
    public Object invoke(final Object o) {
        // Calling the property as a function reads its value from receiver o.
        return this.get(o);
    }
    
    @Override
    public ReflectedAccessor baseGetter() {
        return (ReflectedGetter)this.getter.getValue();
    }
}
