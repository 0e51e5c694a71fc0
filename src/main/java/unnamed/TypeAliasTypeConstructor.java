/*
 * Presents a type alias declaration as a type constructor. Supertypes come from the alias's
 * underlying type, and the built-ins, parameters and declaration come from the alias itself.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeAliasTypeConstructor implements TypeConstructorView {

    public final TypeAliasDeclaration descriptor;

    public TypeAliasTypeConstructor(TypeAliasDeclaration descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final Collection supertypes() {
        Collection b = this.descriptor.underlyingType().typeConstructor().supertypes();
        // getClass acts as a null check here: a null collection fails at this point instead of
        // reaching callers.
        b.getClass();
        return b;
    }

    @Override
    public final BuiltInTypes builtIns() {
        return DescriptorHelpers.builtInsOf(this.descriptor);
    }

    @Override
    public final List getParameters() {
        // The declaration must have its typeConstructorParameters set before this is called;
        // otherwise throwUninitialized reports the field name.
        List list = this.descriptor.typeConstructorParameters;
        if (list != null) {
            return list;
        }
        ObjectsUtil.throwUninitialized("typeConstructorParameters");
        // This line only satisfies the compiler that the method never falls through without a
        // return value.
        throw null;
    }

    @Override
    public final ClassifierDeclaration declaration() {
        return this.descriptor;
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final String toString() {
        return "[typealias " + this.descriptor.getName().asString() + ']';
    }
}
