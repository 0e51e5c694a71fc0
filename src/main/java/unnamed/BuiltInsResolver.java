/*
 * Builds a ServiceRegistry, fills it through ServiceDefinitions.register, then copies eleven keys
 * from ServiceDefinitions into final fields, so the resolver can be used once its constructor
 * returns. A shared INSTANCE is created when the class loads. The static builtinsFilePath does not
 * use that state: it turns a record's package into a relative path whose file name ends in
 * ".kotlin_builtins".
 */
package unnamed;

public final class BuiltInsResolver {
    public static final BuiltInsResolver INSTANCE = new BuiltInsResolver();

    public BuiltInsResolver() {
        ServiceRegistry registry = new ServiceRegistry();
        ServiceDefinitions.register(registry);
        // Each getClass() call here is a null check. If defaults or any of the eleven keys is
        // null, construction throws NullPointerException before any field is assigned.
        ServiceDefinitions.defaults.getClass();
        ServiceKey first = ServiceDefinitions.firstKey;
        first.getClass();
        ServiceKey second = ServiceDefinitions.secondKey;
        second.getClass();
        ServiceKey third = ServiceDefinitions.thirdKey;
        third.getClass();
        ServiceKey fourth = ServiceDefinitions.fourthKey;
        fourth.getClass();
        ServiceKey fifth = ServiceDefinitions.fifthKey;
        fifth.getClass();
        ServiceKey sixth = ServiceDefinitions.sixthKey;
        sixth.getClass();
        ServiceKey seventh = ServiceDefinitions.seventhKey;
        seventh.getClass();
        ServiceKey eighth = ServiceDefinitions.eighthKey;
        eighth.getClass();
        ServiceKey ninth = ServiceDefinitions.ninthKey;
        ninth.getClass();
        ServiceKey tenth = ServiceDefinitions.tenthKey;
        tenth.getClass();
        ServiceKey eleventh = ServiceDefinitions.eleventhKey;
        eleventh.getClass();
        // The fields are written only after every check above has passed, so a constructed
        // resolver never holds a null key.
        this.registry = registry;
        this.firstKey = first;
        this.secondKey = second;
        this.thirdKey = third;
        this.fourthKey = fourth;
        this.fifthKey = fifth;
        this.sixthKey = sixth;
        this.seventhKey = seventh;
        this.eighthKey = eighth;
        this.ninthKey = ninth;
        this.tenthKey = tenth;
        this.eleventhKey = eleventh;
    }

    public static String builtinsFilePath(ItemRecord ref) {
        ref.getClass();
        // The package name is passed to IntParser.replace with '.' and '/'. Its result starts the
        // path, and a '/' separator follows it.
        StringBuilder builder = new StringBuilder(IntParser.replace(ref.packageRef.name, '.', '/'));
        builder.append('/');
        final PackageRef packageRef = ref.packageRef;
        // The root package has no short name, so it gets the fixed file name "default-package".
        // Any other package uses its last name segment as the file name.
        String fileName = packageRef.isRoot() ? "default-package" : packageRef.shortName().asString();
        fileName.getClass();
        builder.append(fileName.concat(".kotlin_builtins"));
        return builder.toString();
    }

    public final ServiceRegistry registry;
    public final ServiceKey firstKey;
    public final ServiceKey secondKey;
    public final ServiceKey thirdKey;
    public final ServiceKey fourthKey;
    public final ServiceKey fifthKey;
    public final ServiceKey sixthKey;
    public final ServiceKey seventhKey;
    public final ServiceKey eighthKey;
    public final ServiceKey ninthKey;
    public final ServiceKey tenthKey;
    public final ServiceKey eleventhKey;
}
