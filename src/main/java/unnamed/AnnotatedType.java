/*
 * Base for annotated types: withAttributes and withNullability forward to the abstract Impl
 * methods that each subclass supplies, and toString prints the annotations, the constructor, the
 * arguments and a nullable mark, in that order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class AnnotatedType extends Applicability implements ViewStateHolder, TypeParameterList {
    public abstract AnnotatedType withAttributesImpl(TypeSubstitutor substitutor);

    public abstract AnnotatedType withNullabilityImpl(boolean nullability);

    @Override // unnamed.Applicability
    public Applicability withAttributes(TypeSubstitutor attributes) {
        return withAttributesImpl(attributes);
    }

    @Override // unnamed.Applicability
    public Applicability withNullability(boolean newNullability) {
        return withNullabilityImpl(newNullability);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each annotation is rendered by the default renderer inside brackets with a trailing
        // space, so two annotations A and B print as "[A] [B] " before the constructor.
        Iterator iterator = getAnnotations().iterator();
        while (iterator.hasNext()) {
            String[] parts = new String[3];
            parts[0] = "[";
            ItemHolder annotation = (ItemHolder) iterator.next();
            parts[1] = DescriptorRenderers.DEFAULT.renderAnnotation(annotation, null);
            parts[2] = "] ";
            for (int i = 0; i < 3; i++) {
                sb.append(parts[i]);
            }
        }
        sb.append(getConstructor());
        // Arguments are joined with ", " inside angle brackets only when there are any, and a
        // trailing "?" follows for nullable types.
        if (!((Collection) getArguments()).isEmpty()) {
            ListUtils2.joinTo((Iterable) getArguments(), sb, ", ", "<", ">", null, 112);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }
}
