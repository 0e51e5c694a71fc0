/*
 * Annotation descriptor whose full map of value arguments is held in a StorageLazyValue built on
 * the resolver components' storage manager and read through a delegated-property reference.
 */
package unnamed;

import java.util.Map;

/**
 * An annotation descriptor whose value arguments are created on first request.
 */
public final class LazyAnnotationDescriptor extends BaseAnnotationDescriptor {
    public static final ReflectedProperty[] $$delegatedProperties;
    public final StorageLazyValue allValueArgumentsLazy;

    static {
        // Index 0 names allValueArguments; getAllValueArguments passes it with the lazy value to
        // StorageUtils.getValue.
        DelegatedPropertyRef reference = new DelegatedPropertyRef(LazyAnnotationDescriptor.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0);
        $$delegatedProperties = new ReflectedProperty[]{ReflectionSupport.factory.property(reference)};
    }

    public LazyAnnotationDescriptor(AnnotationSource c, EmojiMetadataRepo context) {
        super(context, c, KnownAnnotationNames.lazyArgumentsAnnotation);
        LockingStorageManager storageManager = ((ResolverComponents) context.components).storageManager;
        // Case 23 of MultiCaseLambda, bound to this descriptor, supplies the computation behind
        // the lazy value.
        MultiCaseLambda compute = new MultiCaseLambda(this, 23);
        allValueArgumentsLazy = new StorageLazyValue(storageManager, compute);
    }

    @Override
    public final Map getAllValueArguments() {
        ReflectedProperty property = $$delegatedProperties[0];
        return (Map) StorageUtils.getValue(allValueArgumentsLazy, property);
    }
}
