/*
 * Function object whose behaviour is chosen by kind. Kind 0 maps a descriptor owner to an
 * invariant projected type built from the module's default type. Any other kind looks up a class
 * by name in the member scope of the built-ins package. That lookup returns the class descriptor,
 * throws an AssertionError when a classifier of another sort is found, or reports the class as
 * missing.
 */
package unnamed;

public final class DescriptorResolver implements Function1 {
    public final int kind;
    public final BuiltIns module;

    public DescriptorResolver(final BuiltIns module, final int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke(final Object o) {
        switch(kind) {
            case 0: {
                return ((DescriptorOwner)o).builtIns().projectedType(this.module.defaultType(), ProjectionKind.INVARIANT);
            }
            default: {
                final ClassName className = (ClassName)o;
                final LookupLocation fromBuiltins = LookupLocation.FROM_BUILTINS;
                // A null scope is reported through reportNull with code 11 before throwing.
                final ClassifierScope scope = this.module.builtInsModule().packageView(BuiltInNames.builtInsPackage).memberScope;
                if (scope == null) {
                    BuiltIns.reportNull(11);
                    throw null;
                }
                final ClassDescriptor notFound = null;
                final Classifier classifier = scope.findClassifier(className, fromBuiltins);
                // The cast happens only for a ClassDescriptor, so a null here with a non-null
                // classifier means a classifier of the wrong sort was found.
                final ClassDescriptor descriptor = (ClassDescriptor)((classifier instanceof ClassDescriptor) ? classifier : null);
                lookup: {
                    if (descriptor != null) {
                        return descriptor;
                    }
                    if (classifier == null) {
                        break lookup;
                    }
                    throw new AssertionError((Object)("Must be a class descriptor " + className + ", but was " + classifier));
                }
                // Reached only when no classifier exists under the name; if raise returns, null is
                // the result.
                IllegalSequenceState.raise("Built-in class ", BuiltInNames.builtInsPackage.child(className), " is not found");
                return notFound;
            }
        }
    }
}
