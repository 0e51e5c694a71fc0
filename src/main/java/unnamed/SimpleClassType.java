/*
 * Stores a class-based type: classifier, type arguments, annotations, attributes, class info and
 * four flags, all read back through TypeBase getters. It is never captured and has no abbreviation
 * or original. The two nullability methods copy every field into a new instance, changing only the
 * nullability flags. The copies pass null to the superclass in place of the function argument.
 */
package unnamed;

import java.util.List;

public final class SimpleClassType extends TypeBase {

    public SimpleClassType(Classifier classifier, List arguments, boolean markedNullable, List annotations, TypeAttributes typeAttributes, boolean definitelyNotNull, boolean typeAlias, boolean extensionFunction, KClassInfo classInfo, Function0 function0) {
        super(function0);
        // classifier, arguments and annotations are null-checked. typeAttributes and classInfo are
        // stored even if null.
        classifier.getClass();
        arguments.getClass();
        annotations.getClass();
        this.classifier = classifier;
        // The lists are kept as given, with no copy.
        this.arguments = arguments;
        this.markedNullable = markedNullable;
        this.annotations = annotations;
        this.attributes = typeAttributes;
        this.definitelyNotNull = definitelyNotNull;
        this.typeAlias = typeAlias;
        this.extensionFunction = extensionFunction;
        this.classInfo = classInfo;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return attributes;
    }

    @Override
    public final KClassInfo getClassInfo() {
        return classInfo;
    }

    @Override
    public final boolean isDefinitelyNotNull() {
        return definitelyNotNull;
    }

    @Override
    public final boolean isTypeAlias() {
        return typeAlias;
    }

    @Override
    public final List getAnnotations() {
        return annotations;
    }

    @Override
    public final List getArguments() {
        return arguments;
    }

    @Override
    public final Classifier getClassifier() {
        return classifier;
    }

    @Override
    public final boolean isMarkedNullable() {
        return markedNullable;
    }

    @Override
    public final boolean isCaptured() {
        return false;
    }

    @Override
    public final boolean isExtensionFunction() {
        return extensionFunction;
    }

    @Override
    public final TypeBase getAbbreviation() {
        return null;
    }

    @Override
    public final TypeBase withNullability(boolean nullable) {
        // Passing true clears markedNullable and sets definitelyNotNull. Passing false keeps
        // markedNullable and clears definitelyNotNull. A nullable type given true becomes
        // markedNullable=false, definitelyNotNull=true.
        return new SimpleClassType(classifier, arguments, markedNullable && !nullable, annotations, attributes, nullable, typeAlias, extensionFunction, classInfo, null);
    }

    @Override
    public final TypeBase withNullabilityExact(boolean nullable) {
        // Sets markedNullable to the argument exactly and always clears definitelyNotNull.
        return new SimpleClassType(classifier, arguments, nullable, annotations, attributes, false, typeAlias, extensionFunction, classInfo, null);
    }

    @Override
    public final TypeBase getOriginal() {
        return null;
    }

    public final List annotations;
    public final List arguments;
    public final TypeAttributes attributes;
    public final Classifier classifier;
    public final KClassInfo classInfo;
    public final boolean definitelyNotNull;
    public final boolean extensionFunction;
    public final boolean markedNullable;
    public final boolean typeAlias;
}
