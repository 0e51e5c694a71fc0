/*
 * One shared declaration container for local functions, lambdas, anonymous functions, local
 * variables and typealiases. Four of its lookups throw NotSupportedException with the same
 * message, and getLocalProperty returns null instead of throwing.
 */
package unnamed;

import java.util.Collection;

public final class UnsupportedIntrospection extends DeclarationContainer {
    public static final UnsupportedIntrospection INSTANCE = new UnsupportedIntrospection();

    @Override
    public final Class getJClass() {
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembers() {
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getFunctions(ly6 name) {
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final jk8 getLocalProperty(int index) {
        // Returns null for any index, so callers get a not-found answer instead of the exception
        // the other lookups throw.
        return null;
    }

    @Override
    public final Collection getProperties(ly6 name) {
        throw new NotSupportedException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
