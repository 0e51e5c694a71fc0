/*
 * Visitor whose constructor visit always fails. For either kind it first casts data to UnitValue,
 * so other data raises ClassCastException, and then throws IllegalStateException naming the
 * resolver.
 */
package unnamed;

public final class ConstructorErrorVisitor extends ServiceHolder {
    public final int kind;

    public ConstructorErrorVisitor(FunctionAttributes functionAttributes, int kind) {
        this.kind = kind;
        super(functionAttributes, 13);
    }

    @Override
    public final Object visitConstructor(DescriptorResolver resolver, Object data) {
        // kind only picks a switch branch, and both branches behave the same.
        switch (this.kind) {
            case 0: {
                UnitValue unit = (UnitValue) data;
                throw new IllegalStateException("No constructors should appear here: " + resolver);
            }
            default: {
                UnitValue unit = (UnitValue) data;
                throw new IllegalStateException("No constructors should appear here: " + resolver);
            }
        }
    }
}
