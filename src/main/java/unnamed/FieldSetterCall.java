/*
 * Writes one argument into a reflected field on a fixed receiver and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSetterCall extends ReflectiveCallable implements Invocable {
    public final Object receiver;

    public FieldSetterCall(Field field, boolean isDummy, Object obj) {
        super(field, isDummy, false);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        // checkArguments validates the array before ListUtils.singleValue extracts the value
        // written to the field.
        checkArguments(args);
        ((Field) this.member).set(this.receiver, ListUtils.singleValue(args));
        return UnitValue.INSTANCE;
    }
}
