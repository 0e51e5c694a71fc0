/*
 * Process-wide cache from message class to Schema, built on first request. getSchema checks that
 * the class is an accepted message type and looks up its info through MessageFactoryRegistry. When
 * flag bit 2 is set it builds a GeneratedSchema; otherwise MessageSchemas.create runs with full or
 * lite accessors. PROTO3 syntax gets no extension schema. Two threads may build the same schema at
 * once; putIfAbsent keeps the first one stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
    /**
     * Keyed by message Class; concurrent reads need no lock.
     */
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    /**
     * Its target is cast to MessageFactoryRegistry when a schema is built.
     */
    public final MultiTypeHolder schemaFactory = new MultiTypeHolder(1);

    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();

    public final Schema getSchema(Class cls) {
        ProtoUtil.checkNotNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemas;
        Schema schema = (Schema) concurrentHashMap.get(cls);
        // Only a cache miss does the work below; a hit returns the stored schema.
        if (schema == null) {
            Class cls2 = SchemaSupport.messageBaseClass;
            // A class passes if it is a FullMessage, if messageBaseClass is null, or if it is a
            // subtype of messageBaseClass.
            if (!FullMessage.class.isAssignableFrom(cls)) {
                Class cls3 = SchemaSupport.messageBaseClass;
                if (cls3 != null && !cls3.isAssignableFrom(cls)) {
                    Preconditions.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo factory = ((MessageFactoryRegistry) this.schemaFactory.target).getFactory(cls);
            // Flag bit 2 chooses the GeneratedSchema path, which uses the info's descriptor
            // instead of field accessors.
            if ((factory.flags & 2) == 2) {
                if (FullMessage.class.isAssignableFrom(cls)) {
                    schema = new GeneratedSchema(SchemaSupport.fullFactory, ExtensionSchemas.full, factory.descriptor);
                } else {
                    MessageInfoFactory messageInfoFactory = SchemaSupport.liteFactory;
                    ExtensionSchema extensionSchema = ExtensionSchemas.lite;
                    // The lite extension schema may be absent; that is reported through failState
                    // rather than used as null.
                    if (extensionSchema == null) {
                        Preconditions.failState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    schema = new GeneratedSchema(messageInfoFactory, extensionSchema, factory.descriptor);
                }
            } else if (FullMessage.class.isAssignableFrom(cls)) {
                FieldAccessor fullSchemaFactory = FieldAccessors.full;
                MapAccessor mapAccessor = MapAccessors.full;
                MessageInfoFactory messageInfoFactory2 = SchemaSupport.fullFactory;
                ExtensionSchema extensionSchemas = null;
                // PROTO3 leaves the extension schema null; every other syntax uses the full one.
                switch (factory.syntax()) {
                    case PROTO3:
                        break;
                    default:
                        extensionSchemas = ExtensionSchemas.full;
                        break;
                }
                schema = MessageSchemas.create(factory, fullSchemaFactory, mapAccessor, messageInfoFactory2, extensionSchemas, SchemaOptions.full);
            } else {
                FieldAccessor liteSchemaFactory = FieldAccessors.lite;
                MapAccessor mapAccessor2 = MapAccessors.lite;
                MessageInfoFactory messageInfoFactory3 = SchemaSupport.liteFactory;
                ExtensionSchema extensionSchema2;
                switch (factory.syntax()) {
                    case PROTO3:
                        extensionSchema2 = null;
                        break;
                    default:
                        extensionSchema2 = ExtensionSchemas.lite;
                        if (extensionSchema2 != null) {
                            break;
                        }
                        Preconditions.failState("Protobuf runtime is not correctly loaded.");
                        return null;
                }
                schema = MessageSchemas.create(factory, liteSchemaFactory, mapAccessor2, messageInfoFactory3, extensionSchema2, SchemaOptions.lite);
            }
            // If another thread stored a schema first, that one is returned and this one is
            // dropped, so all callers share one instance.
            Schema schema2 = (Schema) concurrentHashMap.putIfAbsent(cls, schema);
            return schema2 != null ? schema2 : schema;
        }
        return schema;
    }
}
