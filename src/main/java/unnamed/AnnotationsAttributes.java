/*
 * Reads the annotation list held in a TypeAttributeSet through a key built once at class load from
 * the registry id of the AnnotationsAttributeValue class name.
 */
package unnamed;

public abstract class AnnotationsAttributes {
    public static final PropertyInfo[] delegates;
    public static final WorkLogger annotationsKey;

    static {
        final PropertyRef propertyRef = new PropertyRef(AnnotationsAttributes.class, "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;", 1);
        final ReflectionProvider provider = ReflectionRegistry.factory;
        delegates = new PropertyInfo[]{provider.property(propertyRef)};
        final AttributeIdRegistry registry = TypeAttributeSet.registry;
        final KClassInfo attributeClass = provider.classOf(AnnotationsAttributeValue.class);
        registry.getClass();
        final String name = attributeClass.getName();
        name.getClass();
        annotationsKey = new WorkLogger(registry.idOf(name));
    }

    public static final AnnotationList getAnnotations(final TypeAttributeSet attributes) {
        attributes.getClass();
        final PropertyInfo property = AnnotationsAttributes.delegates[0];
        // The first and only delegate property is passed along with the set so the key can resolve
        // the stored attribute value.
        final AnnotationsAttributeValue annotationsAttribute = (AnnotationsAttributeValue) AnnotationsAttributes.annotationsKey.getValue(attributes, property);
        AnnotationList annotations;
        // A missing attribute, or one whose annotations are null, falls back to the shared
        // RoleAdapter.lock list instead of null.
        if (annotationsAttribute != null && (annotations = annotationsAttribute.annotations) != null) {
            return annotations;
        }
        return RoleAdapter.lock;
    }
}
