/*
 * Registry of encoders keyed by class, split across two maps: the constructor puts String, Boolean
 * and Date encoders into hierarchyAdapters and removes those classes from typeAdapters, while
 * registerEncoder does the opposite for the given class. Each path thus leaves a class in only one
 * of the two maps. registerEncoder returns this so registrations can be chained.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements EncoderRegistry {
    public static final EncoderFallback defaultConstructor = new EncoderFallback(0);
    public static final PrimitiveEncoder stringAdapter = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder booleanAdapter = new PrimitiveEncoder(1);
    public static final DateEncoder dateAdapter = new DateEncoder();
    public final HashMap typeAdapters = new HashMap();
    public final HashMap hierarchyAdapters;
    public final EncoderFallback instanceCreator;
    public boolean htmlSafe;

    public TypeAdapterRegistry() {
        HashMap map = new HashMap();
        this.hierarchyAdapters = map;
        this.instanceCreator = defaultConstructor;
        this.htmlSafe = false;
        map.put(String.class, stringAdapter);
        this.typeAdapters.remove(String.class);
        map.put(Boolean.class, booleanAdapter);
        this.typeAdapters.remove(Boolean.class);
        map.put(Date.class, dateAdapter);
        this.typeAdapters.remove(Date.class);
    }

    @Override
    public final EncoderRegistry registerEncoder(Class cls, Encoder2 encoder) {
        this.typeAdapters.put(cls, encoder);
        this.hierarchyAdapters.remove(cls);
        return this;
    }
}
