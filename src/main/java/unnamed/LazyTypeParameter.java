/*
 * Type parameter descriptor built from a JavaTypeParam within a LazyContext. The constructor hands
 * the base class the index, a name built by TypeParameterFactory from the context owner, the
 * converted variance and the reified flag. It also sets up an annotations holder tied to this
 * parameter. Upper bounds are worked out only when resolveUpperBounds is called: the Java bounds
 * are collected with the context's type-parameter scope, and each is resolved through the
 * context's LazyTypeResolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LazyTypeParameter extends TypeParameterBase {
    public final LazyContext context;
    public final JavaTypeParam javaTypeParameter;
    public final AnnotationsHolder annotations;

    public LazyTypeParameter(LazyContext context, JavaTypeParam javaTypeParameter, int index) {
        // The variance is converted before the super call, so an unmapped JavaVariance fails
        // construction.
        super(index, RoleAdapter.lock, (NamedConfigSource)context.configSource, ((ComponentConfig)context.components).module, unnamed.TypeParameterFactory.create((JavaTypeOwner)context.owner, javaTypeParameter.name), toVariance(javaTypeParameter.variance), javaTypeParameter.isReified);
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
        // The holder uses the components' module and an AnnotationsInit bound to this instance;
        // getAnnotations returns this same object every time.
        this.annotations = new AnnotationsHolder(((ComponentConfig)context.components).module, new AnnotationsInit(this, 19));
    }

    /**
     * Resolves the declared bounds of the type parameter; without any, the single default bound
     * of the owner is used.
     */
    @Override
    public final List resolveUpperBounds() {
        LazyContext context = this.context;
        TypeParameterScope typeParams = (TypeParameterScope)context.typeParams;
        List bounds = Alpha.collectTypeArguments(this.javaTypeParameter, typeParams);
        if (bounds.isEmpty()) {
            return CollectionUtilsKt.singletonList(DescriptorHelpers.findOwner(this).getModule());
        }
        // Each bound is resolved in declaration order, so the result lists resolved types
        // one-to-one with the collected Java bounds.
        Iterable iterable = (Iterable)bounds;
        LazyTypeResolver typeResolver = (LazyTypeResolver)context.typeResolver;
        ArrayList result = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
        for (JavaBoundType bound : (Iterable<JavaBoundType>)iterable) {
            result.add(typeResolver.resolve(bound));
        }
        return result;
    }

    @Override
    public final EffectList getAnnotations() {
        return this.annotations;
    }

    private static TypeVariance toVariance(JavaVariance variance) {
        // JavaVariance is mapped through the VarianceMaps table: 1 becomes IN_VARIANCE, 2 becomes
        // OUT_VARIANCE and 3 becomes INVARIANT. Any other entry calls ExtractorFactory.fail and
        // then throws null, which raises a NullPointerException, so no value is ever returned for
        // it.
        switch (VarianceMaps.$SwitchMap$unnamed$JavaVariance[variance.ordinal()]) {
            case 1:
                return TypeVariance.IN_VARIANCE;
            case 2:
                return TypeVariance.OUT_VARIANCE;
            case 3:
                return TypeVariance.INVARIANT;
            default:
                ExtractorFactory.fail();
                throw null;
        }
    }
}
