/*
 * Encoder singleton whose static block builds field descriptors for tags 1 and 2 with default
 * integer encoding. Its encode method never returns normally: null data raises a
 * NullPointerException through throw null, and any other data raises ClassCastException.
 */
package unnamed;

public final class ClassRegistrar4 implements Encoder2 {
    public static final ClassRegistrar4 INSTANCE = new ClassRegistrar4();

    static {
        Class<ProtoTagAnnotation> annotationType = ProtoTagAnnotation.class;
        IntEncodingMode encoding = IntEncodingMode.DEFAULT;
        FieldDescriptorHelper.build(FieldDescriptorHelper.annotated(annotationType, new ProtoTagValue(1, encoding)));
        Class<ProtoTagAnnotation> annotationType2 = ProtoTagAnnotation.class;
        IntEncodingMode encoding2 = IntEncodingMode.DEFAULT;
        FieldDescriptorHelper.build(FieldDescriptorHelper.annotated(annotationType2, new ProtoTagValue(2, encoding2)));
    }

    @Override // unnamed.Encoder2
    public final void encode(Object data, Object encoder) {
        // The guard cast of encoder runs only on the null path.
        if (data == null) {
            ClassCastGuard context = (ClassCastGuard) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
