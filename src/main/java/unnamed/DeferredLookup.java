/*
 * Lazily computes one fact about an annotation held by its owner, the fact being chosen by tag.
 * Tag 0 yields the qualified name of the annotation's Java class, tag 1 resolves the annotation's
 * type through a chain of lookups, and any other tag builds a map from argument names to resolved
 * values. Every branch reads the owner's source and resolver state at the moment invoke runs.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredLookup implements NoArgFunction {
    public final int $tag;

    public final LookupOwner owner;

    public DeferredLookup(final LookupOwner owner, final int tag) {
        super();
        this.$tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.$tag) {
            default: {
                // Arguments without a name are keyed by the default value name, and arguments
                // whose resolveArgument returns null are left out of the map.
                final ArrayList arguments = this.owner.source.getArguments();
                final ArrayList entries = new ArrayList<>();
                for (AnnotationArgument argument : (ArrayList<AnnotationArgument>) arguments) {
                    EntryName name = argument.name;
                    if (name == null) {
                        name = AnnotationNames.DEFAULT_VALUE_NAME;
                    }
                    final ArgumentValue argumentValue = this.owner.resolveArgument(argument);
                    KeyValue entry;
                    if (argumentValue != null) {
                        entry = new KeyValue(name, argumentValue);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                return MapUtils.toMap(entries);
            }
            case 1: {
                final QualifiedName qualifiedName = this.owner.getQualifiedName();
                final AnnotationSource source = this.owner.source;
                final ResolverContext resolverContext = this.owner.resolverContext;
                final ResolvedType type;
                // With no qualified name the result is an error type of kind
                // NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, labelled with the source's text.
                if (qualifiedName == null) {
                    type = ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, source.toString());
                } else {
                    final ResolverComponents components = (ResolverComponents) resolverContext.components;
                    final ClassLookup classLookup = components.module.classLookup;
                    // The class is sought first under its mapped key in the module's class lookup,
                    // then through the Java class resolver, and last across dependencies by parent
                    // name and short name.
                    final ClassKey classKey = ClassNameMap.mapToKotlin(qualifiedName);
                    ClassEntry classEntry;
                    if (classKey != null) {
                        classEntry = classLookup.findClass(classKey.asQualifiedName());
                    } else {
                        classEntry = null;
                    }
                    if (classEntry == null) {
                        final JavaClassRef javaClassRef = new JavaClassRef(ClassMappings.javaClass(ClassMappings.annotationClass(source.annotation)));
                        final ClassResolver resolver = (ClassResolver) components.resolverRef.resolver;
                        if (resolver == null) {
                            // If throwUninitialized returns, throw null raises a
                            // NullPointerException, so resolveClass is never called on a null
                            // resolver.
                            ObjectsUtil.throwUninitialized("resolver");
                            throw null;
                        }
                        classEntry = resolver.resolveClass(javaClassRef);
                        if (classEntry == null) {
                            classEntry = ModuleLookups.findClassAcrossDependencies(
                                    components.module,
                                    new ClassKey(qualifiedName.parent(), qualifiedName.unsafeName.shortName()),
                                    components.deserialization.getComponents().notFoundClasses);
                        }
                    }
                    // getDefaultType is called with no null check, so a null from all three
                    // lookups ends in a NullPointerException.
                    type = classEntry.getDefaultType();
                }
                return type;
            }
            case 0:
                return ClassIds.classIdOf(ClassMappings.javaClass(ClassMappings.annotationClass(this.owner.source.annotation))).asQualifiedName();
        }
    }
}
