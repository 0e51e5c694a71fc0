/*
 * Reflective description of a class that joins the classifier, member-container and
 * annotation-holder views with queries on its members, names, inheritance and instances.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface KClassInfo extends ClassifierType, MemberContainer, AnnotationHolder {
    public abstract List getMembers();

    public abstract String getName();

    public abstract boolean isOpen();

    public abstract List getTypeParameters();

    public abstract Collection getSubclasses();

    @Override
    public abstract int hashCode();

    public abstract boolean isAbstract();

    public abstract String getQualifiedName();

    public abstract boolean isInstance(Object value);
}
