/*
 * Singleton function reference that adapts FunctionLoader.loadFunction to a two-argument lambda.
 * invoke casts its arguments to the loader and the ProtoFunction, then returns the loaded
 * descriptor. Arguments of other types raise ClassCastException.
 */
package unnamed;

public final class LoadFunctionReference extends FunctionReferenceBase implements BinaryLambda {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2, FunctionLoader.class, "loadFunction", "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;", 0);

    @Override
    public final Object invoke(Object obj, Object obj1) {
        FunctionLoader p0 = (FunctionLoader) obj;
        ProtoFunction p1 = (ProtoFunction) obj1;
        return p0.loadFunction(p1);
    }

    public LoadFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
