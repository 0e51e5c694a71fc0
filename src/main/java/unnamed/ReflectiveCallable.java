/*
 * Wraps either a reflective Method or a Field as a callable, with kind choosing method behaviour
 * (1) or field-setter behaviour (0). Field setters assign the last argument and may reject null.
 * Methods run through invokeMethod, which maps a void return to UnitValue.INSTANCE.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectiveCallable extends ReflectiveMember {
    // 0 for a field setter, 1 for a method
    public int kind;
    // For a method: whether it returns void. For a field setter: whether null values are rejected.
    public final boolean returnsUnit;

    public ReflectiveCallable(Method method, boolean isExtension, Type[] expectedArgTypes) {
        super(method, method.getGenericReturnType(), isExtension ? method.getDeclaringClass() : null, expectedArgTypes);
        kind = 1;
        this.returnsUnit = ObjectsUtil.areEqual(method.getGenericReturnType(), Void.TYPE);
    }

    public ReflectiveCallable(Method method, boolean z, int i) {
        // When bit 2 of i is set, the receiver flag comes from the method itself and is true for
        // instance methods. Otherwise z is used as given.
        this(method, (i & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : z, method.getGenericParameterTypes());
    }

    public ReflectiveCallable(Field field, boolean rejectsNull, boolean isExtension) {
        super(field, Void.TYPE, isExtension ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        kind = 0;
        this.returnsUnit = rejectsNull;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        checkArguments(args);
        ((Field) this.member).set(this.instanceClass != null ? ListUtils.first(args) : null, ListUtils.last(args));
        return UnitValue.INSTANCE;
    }

    @Override
    public void checkArguments(Object[] args) {
        switch (kind) {
            case 0:
                super.checkArguments(args);
                // Only the field-setter kind adds this null check on the value; methods get the
                // base checks alone.
                if (returnsUnit && ListUtils.last(args) == null) {
                    ErrorReporter.fail("null is not allowed as a value for this property.");
                }
                return;
            default:
                super.checkArguments(args);
                return;
        }
    }

    public Object invokeMethod(Object receiver, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Invokes on a copy of args. A void method's null result is replaced by
        // UnitValue.INSTANCE.
        Object result = ((Method) this.member).invoke(receiver, Arrays.copyOf(args, args.length));
        if (this.returnsUnit) {
            return UnitValue.INSTANCE;
        }
        return result;
    }
}
