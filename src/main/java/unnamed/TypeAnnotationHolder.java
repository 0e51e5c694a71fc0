/*
 * Base for reflected type wrappers whose identity is getJavaType: equality, hashing and toString
 * all go through it. findAnnotation scans getAnnotations for the first annotation whose class name
 * matches the requested record.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class TypeAnnotationHolder implements AnnotationOwner {
    @Override
    public ReflectAnnotation findAnnotation(ItemRecord itemRecord) {
        itemRecord.getClass();
        Iterator it = ((Iterable) getAnnotations()).iterator();
        while (true) {
            Object next;
            if (it.hasNext()) {
                next = it.next();
                // Each annotation is mapped to its annotation class's fully qualified name and
                // compared with itemRecord. The first match is returned, and an exhausted iterator
                // yields null.
                if (!ObjectsUtil.areEqual(ClassIds.classIdOf(ClassMappings.toJavaClass(ClassMappings.annotationKClass(((ReflectAnnotation) next).annotation))).fqName(), itemRecord)) {
                    continue;
                }
            } else {
                next = null;
            }
            return (ReflectAnnotation) next;
        }
    }

    public abstract Type getJavaType();

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TypeAnnotationHolder) && ObjectsUtil.areEqual(getJavaType(), ((TypeAnnotationHolder) obj).getJavaType());
    }

    @Override
    public final int hashCode() {
        return getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getName()).append(": ").append(getJavaType()).toString();
    }
}
