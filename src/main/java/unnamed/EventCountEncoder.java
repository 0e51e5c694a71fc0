/*
 * Encodes a ResultHolder as three numbered fields through a ClassCastGuard writer. Each field uses
 * a shared descriptor that is built once when the class loads.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class EventCountEncoder implements Encoder2 {
    public static final EventCountEncoder INSTANCE = new EventCountEncoder();
    /**
     * Tagged 1 and built in the static block. The three descriptors carry tags 1, 2 and 3 in the
     * order encode writes them.
     */
    public static final FieldDescriptor logEventKeyDescriptor;
    public static final FieldDescriptor eventCountDescriptor = new FieldDescriptor("eventCount", StringBuilderFactory.toAnnotations(HashCombiner.singletonMap(FieldAnnotation.class, new ClassSerializerEntry(2, ConverterMode.DEFAULT))));
    public static final FieldDescriptor inferenceDurationStatsDescriptor = new FieldDescriptor("inferenceDurationStats", StringBuilderFactory.toAnnotations(HashCombiner.singletonMap(FieldAnnotation.class, new ClassSerializerEntry(3, ConverterMode.DEFAULT))));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if encode is handed anything other than a
        // ResultHolder and a ClassCastGuard.
        ResultHolder resultHolder = (ResultHolder) obj;
        ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
        // Descriptor names differ from the holder fields: logEventKey carries errorType,
        // eventCount carries statusCode and inferenceDurationStats carries details. Changing
        // either side of a pairing changes the encoded output.
        classCastGuard.write(logEventKeyDescriptor, resultHolder.errorType);
        classCastGuard.write(eventCountDescriptor, resultHolder.statusCode);
        classCastGuard.write(inferenceDurationStatsDescriptor, resultHolder.details);
    }

    static {
        HashMap singletonMap = HashCombiner.singletonMap(FieldAnnotation.class, new ClassSerializerEntry(1, ConverterMode.DEFAULT));
        logEventKeyDescriptor = new FieldDescriptor("logEventKey", StringBuilderFactory.toAnnotations(singletonMap));
    }
}
