/*
 * Names a class within a package, with one shared constant naming SuspendFunction in
 * PackageNames.COROUTINES_PACKAGE.
 */
package unnamed;

public final class SuspendFunctionClassId extends IndexedName {

    public static final SuspendFunctionClassId SUSPEND_FUNCTION = new SuspendFunctionClassId(PackageNames.COROUTINES_PACKAGE, "SuspendFunction");

    public SuspendFunctionClassId(ItemRecord packageName, String name) {
        super(packageName, name);
    }
}
