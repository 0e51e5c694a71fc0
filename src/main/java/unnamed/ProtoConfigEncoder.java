/*
 * Holds a singleton Encoder2. Its static block builds frozen annotation maps for protobuf field
 * numbers 1 and 2, each tagged with the default integer encoding.
 */
package unnamed;

public final class ProtoConfigEncoder implements Encoder2 {
    public static final ProtoConfigEncoder INSTANCE = new ProtoConfigEncoder();

    static {
        HashCombiner.freezeAnnotations(HashCombiner.annotationMap(ProtoFieldAnnotation.class, new ProtoFieldEntry(1, ProtoIntEncoding.DEFAULT)));
        HashCombiner.freezeAnnotations(HashCombiner.annotationMap(ProtoFieldAnnotation.class, new ProtoFieldEntry(2, ProtoIntEncoding.DEFAULT)));
    }

    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
