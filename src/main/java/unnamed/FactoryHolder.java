/*
 * Keeps one shared ServiceFactory, chosen once when the class loads, and builds class and type
 * descriptors through it. The ofClass variants differ only in how many type arguments they pass,
 * and each passes false as the final flag.
 */
package unnamed;

import java.util.Collections;

public abstract class FactoryHolder {

    public static final ServiceFactory factory;

    static {
        // Prefer the default implementation, fall back to the base factory.
        ServiceFactory loaded = null;
        // If DefaultServiceFactory cannot be instantiated or is not a ServiceFactory, the
        // exception is swallowed and a plain ServiceFactory is used instead, so factory is not
        // left null.
        try {
            loaded = (ServiceFactory) DefaultServiceFactory.class.newInstance();
        } catch (ClassCastException | InstantiationException | IllegalAccessException ignored) {
        }
        factory = (loaded != null) ? loaded : new ServiceFactory();
    }

    public static KClassInfo lookup(Class c) {
        return factory.classInfo(c);
    }

    public static TypeInfo ofClass(Class c) {
        return factory.typeInfo(factory.classInfo(c), Collections.emptyList(), false);
    }

    public static TypeInfo ofClassWith(Class c, TypeArgument a) {
        return factory.typeInfo(factory.classInfo(c), Collections.singletonList(a), false);
    }

    public static TypeInfo ofClassWithAll(Class c, TypeArgument... args) {
        return factory.typeInfo(factory.classInfo(c), ListUtils.toList(args), false);
    }
}
