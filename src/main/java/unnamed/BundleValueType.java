/*
 * Describes a kind of value stored in an Android Bundle: subclasses read and write it under a key,
 * parse it from a string and name it, and the nullable flag is fixed at construction. Shared
 * static instances cover each value kind in a plain and a nullable form.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleValueType {
    public static final PrimitiveNavType intType = new PrimitiveNavType(false, 2);
    public static final NullableNavType nullableIntType = new NullableNavType(true, 2);
    public static final PrimitiveNavType longType = new PrimitiveNavType(false, 3);
    public static final NullableNavType nullableLongType = new NullableNavType(true, 3);
    public static final PrimitiveNavType floatType = new PrimitiveNavType(false, 1);
    public static final NullableNavType nullableFloatType = new NullableNavType(true, 1);
    public static final PrimitiveNavType booleanType = new PrimitiveNavType(false, 0);
    public static final NullableNavType nullableBooleanType = new NullableNavType(true, 0);
    /**
     * Unlike the other PrimitiveNavType entries, the string one is built with nullable set to
     * true.
     */
    public static final PrimitiveNavType stringType = new PrimitiveNavType(true, 4);
    public static final NullableNavType nullableStringType = new NullableNavType(true, 4);
    public final boolean nullable;

    public BundleValueType(boolean z) {
        this.nullable = z;
    }

    public abstract Object get(String key, Bundle bundle);

    public abstract String typeName();

    /**
     * Ignores the first argument by default, so parsing never depends on a previous value unless a
     * subclass overrides this.
     */
    public Object parseValue(Object obj, String str) {
        return parse(str);
    }

    public abstract Object parse(String str);

    public abstract void put(Bundle bundle, String str, Object obj);

    public boolean valuesEqual(Object obj, Object obj2) {
        return ObjectsUtil.areEqual(obj, obj2);
    }

    @Override
    public final String toString() {
        return typeName();
    }
}
