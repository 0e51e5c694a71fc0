/*
 * Error type whose message is built once in the constructor, by formatting the descriptor's debug
 * message with the raw string arguments. It reports the stored constructor, member scope,
 * arguments and nullability. refineType, makeNullableAs, withAttributes and replaceAttributes all
 * return this same instance. withNullability is the only method that creates a new object,
 * carrying over everything except the nullable flag.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedDiagnostic
extends SimpleKotlinType {
    public final TypeConstructorRef kind;
    public final ErrorScope source;
    public final String message;
    public final ErrorKind descriptor;
    public final List arguments;
    public final boolean nullable;
    public final String[] rawArguments;

    public FormattedDiagnostic(TypeConstructorRef kind, ErrorScope source, ErrorKind descriptor, List arguments, boolean nullable, String ... stringArray) {
        super();
        // descriptor and arguments are null-checked through getClass before they are stored; kind
        // and source are not checked.
        descriptor.getClass();
        arguments.getClass();
        this.kind = kind;
        this.source = source;
        this.descriptor = descriptor;
        this.arguments = arguments;
        this.nullable = nullable;
        this.rawArguments = stringArray;
        String debugMessage = descriptor.getDebugMessage();
        // The arguments are copied into an Object array for String.format. For example, the debug
        // message "Unresolved %s" with argument "Foo" gives "Unresolved Foo". A format string with
        // more placeholders than arguments makes String.format throw.
        Object[] formatArgs = Arrays.copyOf(stringArray, stringArray.length);
        this.message = String.format(debugMessage, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    @Override
    public final TypeConstructorRef getConstructor() {
        return this.kind;
    }

    @Override
    public final ScopeContributor getMemberScope() {
        return this.source;
    }

    @Override
    public final List getArguments() {
        return this.arguments;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final TypeContext refineType(TypeRefiner typeRefiner) {
        return this;
    }

    @Override
    public final UnwrappedKotlinType makeNullableAs(TypeRefiner typeRefiner) {
        return this;
    }

    @Override
    public final UnwrappedKotlinType withAttributes(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        return this;
    }

    @Override
    public final SimpleKotlinType withNullability(boolean bl) {
        // The raw arguments are copied so the new instance does not share this array. The new
        // constructor formats the message again.
        String[] stringArray = this.rawArguments;
        String[] stringArray2 = Arrays.copyOf(stringArray, stringArray.length);
        return new FormattedDiagnostic(this.kind, this.source, this.descriptor, this.arguments, bl, stringArray2);
    }

    @Override
    public final SimpleKotlinType replaceAttributes(TypeSubstitutor typeSubstitutor) {
        typeSubstitutor.getClass();
        return this;
    }

    @Override
    public final TypeSubstitutor getAttributes() {
        TypeSubstitutor.Companion.getClass();
        return TypeSubstitutor.EMPTY;
    }
}
