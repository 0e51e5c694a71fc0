/*
 * Encoder that writes the errorCode of a PreviewSettingsHolder as the single field errorCode,
 * using a descriptor that holds a FieldTag-keyed ClassSerializerEntry built from 1 and the DEFAULT
 * mode.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder2 implements Encoder2 {
    public static final FieldDescriptor errorCodeDescriptor;
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        ConverterMode mode = ConverterMode.DEFAULT;
        HashMap map = CommonUtils.hashMapOf(tagClass, new ClassSerializerEntry(1, mode));
        // Built once when the class loads and shared by every encode call.
        errorCodeDescriptor = new FieldDescriptor("errorCode", CollectionHelpers.unmodifiableCopy(map));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // obj must be a PreviewSettingsHolder and obj2 a ClassCastGuard; other types throw
        // ClassCastException.
        PreviewSettingsHolder holder = (PreviewSettingsHolder) obj;
        ((ClassCastGuard) obj2).add(errorCodeDescriptor, holder.errorCode);
    }
}
