/*
 * Its static block builds three descriptors from ConverterKey annotations with bindings 1, 2 and
 * 3, each using FrameMode.DEFAULT, when the class loads.
 */
package unnamed;

public final class ModelRegistrar implements Encoder2 {
    public static final ModelRegistrar INSTANCE = new ModelRegistrar();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        HashCombiner.buildDescriptor(HashCombiner.annotationFor(ConverterKey.class, new Binding(1, FrameMode.DEFAULT)));
        HashCombiner.buildDescriptor(HashCombiner.annotationFor(ConverterKey.class, new Binding(2, FrameMode.DEFAULT)));
        HashCombiner.buildDescriptor(HashCombiner.annotationFor(ConverterKey.class, new Binding(3, FrameMode.DEFAULT)));
    }
}
