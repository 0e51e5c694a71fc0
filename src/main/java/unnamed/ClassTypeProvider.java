/*
 * Supplies one TypeDescriptor, built once from this class, to every getType call.
 */
package unnamed;

public final class ClassTypeProvider implements TypeProvider {
    public static final TypeDescriptor TYPE = new TypeDescriptor(lx8.a.b(ClassTypeProvider.class));

    @Override
    public final TypeDescriptor getType() {
        return TYPE;
    }
}
