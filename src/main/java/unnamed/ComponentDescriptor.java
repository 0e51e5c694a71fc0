/*
 * Describes a registrable component: the interfaces it is exposed as, its dependencies, a type
 * code and a factory. of builds a descriptor for a ready instance that exposes cls plus every
 * extra class, with no dependencies and type 0. required wraps a class in a DependencySpec with no
 * extra classes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
    public final Set exposedInterfaces;
    public final Transformer2 factory;
    public final Set publicDependencies;
    public final int type;
    public final Set dependencies;

    public ComponentDescriptor(HashSet hashSet, HashSet hashSet2, int i, Transformer2 transformer2, HashSet hashSet3) {
        // unmodifiableSet wraps rather than copies, so later changes to a passed set would show
        // through; of passes fresh copies for the interface and dependency sets.
        this.exposedInterfaces = Collections.unmodifiableSet(hashSet);
        this.dependencies = Collections.unmodifiableSet(hashSet2);
        this.type = i;
        this.factory = transformer2;
        this.publicDependencies = Collections.unmodifiableSet(hashSet3);
    }

    public static DependencySpec required(Class cls) {
        return new DependencySpec(cls, new Class[0]);
    }

    public static ComponentDescriptor of(Object obj, Class cls, Class... clsArr) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        hashSet.add(cls);
        for (Class cls2 : clsArr) {
            // Rejects a null entry in clsArr before any of them is added to the exposed set.
            Checks.checkNotNull(cls2, "Null interface");
        }
        Collections.addAll(hashSet, clsArr);
        InstanceFactory instanceFactory = new InstanceFactory(obj);
        return new ComponentDescriptor(new HashSet(hashSet), new HashSet(hashSet2), 0, instanceFactory, hashSet3);
    }

    @Override
    public final String toString() {
        // Example output: Component<[interface Foo]>{0, type=0, deps=[]}.
        StringBuilder sb = new StringBuilder("Component<");
        sb.append(Arrays.toString(this.exposedInterfaces.toArray()));
        sb.append(">{0, type=");
        sb.append(this.type);
        sb.append(", deps=");
        sb.append(Arrays.toString(this.dependencies.toArray()));
        sb.append("}");
        return sb.toString();
    }
}
