/*
 * A lazy Function0 that works out a type for a ReflectParameter. Kind 0 maps the parameter's
 * declaration through TypeMapper.mapDescriptor. Any other kind resolves the Java Type at the
 * parameter's index: first through the inherited-receiver special case, otherwise from the
 * callable's type source. Depending on the source, that type is taken directly, sliced from
 * flattened argument types, or taken from per-index class lists, and several types become a
 * CompoundType.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class JavaTypeResolver implements Function0 {
    /**
     * Only 0 is distinguished; every other value takes the Java-type branch.
     */
    public final int kind;

    public final ReflectParameter parameter;

    public JavaTypeResolver(ReflectParameter parameter, int i) {
        this.kind = i;
        this.parameter = parameter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TypeMapper.mapDescriptor(this.parameter.get());
            default:
                Declaration declaration = this.parameter.get();
                int i = this.parameter.index;
                CallableHolder callableHolder = this.parameter.callable;
                Object result;
                // The mapped class is looked up only when the class declaration has a superclass,
                // so without one this case never matches.
                if (declaration instanceof ClassDescriptor) {
                    ClassDeclaration classDecl = callableHolder.classDecl();
                    ClassNameRef classNameRef = TypeMapper.CLASS_NAME;
                    ClassDescriptor klass = classDecl.getSuperClass();
                    result = null;
                    ClassDescriptor klass2 = null;
                    if (klass != null) {
                        NamedConfigSource namedConfigSource = classDecl.asReadOnly();
                        klass2 = ((ClassEntry) namedConfigSource).getMappedClass();
                    }
                    // For a fake override whose declaration equals that mapped class, the receiver
                    // type is the Java class of the declaring class. If that class is null,
                    // reportError is called and null returned if it returns.
                    if (ObjectsUtil.areEqual(klass2, declaration) && callableHolder.classDecl().getKind() == DeclarationKind.FAKE_OVERRIDE) {
                        NamedConfigSource namedConfigSource2 = callableHolder.classDecl().asReadOnly();
                        Class javaClass = TypeMapper.toJavaClass((ClassEntry) namedConfigSource2);
                        if (javaClass != null) {
                            return javaClass;
                        }
                        ErrorReporter.reportError(declaration, "Cannot determine receiver Java type of inherited declaration: ");
                        return result;
                    }
                }
                TypeSource typeSource = callableHolder.typeSource();
                if (typeSource instanceof ContainerTypes) {
                    List list;
                    // The static case shifts ranges by the end of range 0 plus one. Example: range
                    // 0 is 0..1, so the shift is 2, and range i+1 of 3..4 slices 1..2.
                    if (TypeUtils.isStatic(callableHolder)) {
                        ContainerTypes containerTypes = (ContainerTypes) typeSource;
                        IntSpan range = containerTypes.rangeAt(i + 1);
                        int last = containerTypes.rangeAt(0).last + 1;
                        list = ListUtils.slice(containerTypes.argumentTypes.toList(), new IntRange2(range.first - last, range.last - last, 1));
                    } else {
                        ContainerTypes containerTypes2 = (ContainerTypes) typeSource;
                        // Otherwise the range for index i is used directly on the flattened list.
                        IntRange2 range = containerTypes2.rangeAt(i);
                        list = ListUtils.slice(containerTypes2.argumentTypes.toList(), range);
                    }
                    Type[] types = (Type[]) ((Collection) list).toArray(new Type[0]);
                    Type[] typesCopy = Arrays.copyOf(types, types.length);
                    int length = typesCopy.length;
                    // An empty slice throws ReflectionError. One type is returned alone, and two
                    // or more are wrapped in a CompoundType.
                    if (length == 0) {
                        throw new ReflectionError("Expected at least 1 type for compound type");
                    }
                    result = length != 1 ? new CompoundType(typesCopy) : (Type) ArrayUtils.single(typesCopy);
                } else if (typeSource instanceof ListTypes) {
                    // For per-index lists, the classes at index i follow the same zero/one/many
                    // rule.
                    Class[] classes = (Class[]) ((Collection) ((ListTypes) typeSource).typeLists.get(i)).toArray(new Class[0]);
                    Type[] types = Arrays.copyOf(classes, classes.length);
                    int length = types.length;
                    if (length == 0) {
                        throw new ReflectionError("Expected at least 1 type for compound type");
                    }
                    result = length != 1 ? new CompoundType(types) : (Type) ArrayUtils.single(types);
                } else {
                    // Any other source gives the i-th entry of getTypes().
                    result = (Type) typeSource.getTypes().get(i);
                }
                return result;
        }
    }
}
