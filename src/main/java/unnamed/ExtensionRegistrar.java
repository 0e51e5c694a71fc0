/*
 * Singleton Encoder2 whose class initializer builds ProtoTag descriptors for tags 1 through 6, all
 * with TagEncoding.DEFAULT, when the class is first loaded. encode never returns normally: every
 * path ends in a thrown exception.
 */
package unnamed;

public final class ExtensionRegistrar implements Encoder2 {
    public static final ExtensionRegistrar INSTANCE = new ExtensionRegistrar();

    // Builds the descriptors for tags 1 to 6.
    static {
        DescriptorFactory.build(DescriptorFactory.withTag(ProtoTag.class, new ProtoTagImpl(1, TagEncoding.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withTag(ProtoTag.class, new ProtoTagImpl(2, TagEncoding.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withTag(ProtoTag.class, new ProtoTagImpl(3, TagEncoding.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withTag(ProtoTag.class, new ProtoTagImpl(4, TagEncoding.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withTag(ProtoTag.class, new ProtoTagImpl(5, TagEncoding.DEFAULT)));
        DescriptorFactory.build(DescriptorFactory.withTag(ProtoTag.class, new ProtoTagImpl(6, TagEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object key, Object value) {
        // A null key casts value to EncoderContext, so a value of another type fails there with
        // ClassCastException before the throw below; any non-null key goes straight to
        // ClassCastException.
        if (key == null) {
            EncoderContext context = (EncoderContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
