/*
 * Creates view models by reflective instantiation of the requested class, ignoring any extras.
 */
package unnamed;

public class ClassViewModelFactory implements ViewModelFactory {
    public static ClassViewModelFactory instance;

    @Override
    public CloseableViewModel create(Class modelClass, Resolver extras) {
        return this.create(modelClass);
    }

    @Override
    public CloseableViewModel create(Class modelClass) {
        return ReflectionHelpers.instantiate(modelClass);
    }

    @Override
    public final CloseableViewModel create(KClassInfo kclass, Resolver extras) {
        // Converts the KClassInfo to a Java class and goes through the extras overload, which
        // drops the extras.
        return this.create(KClassMapping.toJavaClass(kclass), extras);
    }
}
