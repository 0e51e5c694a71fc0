/*
 * Names the KFunction class in the reflect package through one shared constant, built from the
 * package name and a class-name prefix.
 */
package unnamed;

public final class KFunctionClass extends IndexedName {
    public static final KFunctionClass KFUNCTION = new KFunctionClass(PackageNames.REFLECT_PACKAGE, "KFunction");

    public KFunctionClass(ItemRecord packageFqName, String classNamePrefix) {
        super(packageFqName, classNamePrefix);
    }
}
