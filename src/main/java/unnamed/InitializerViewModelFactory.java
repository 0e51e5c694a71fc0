/*
 * Creates a view model by finding the initializer whose key matches the requested class and
 * invoking that initializer's factory with the creation extras.
 */
package unnamed;

import java.util.Arrays;

public final class InitializerViewModelFactory implements mnb {
    public final jnb[] initializers;

    public InitializerViewModelFactory(jnb... initializers) {
        this.initializers = initializers;
    }

    @Override
    public final hnb create(Class cls, ge2 extras) {
        // The Class is converted through lx8.a.b so it can be compared with each initializer's key
        // through vj5.g.
        xq5 modelClass = lx8.a.b(cls);
        jnb[] initializers = this.initializers;
        jnb[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
        int length = initializersCopy.length;
        int i = 0;
        jnb match;
        // First initializer registered for the requested class.
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = initializersCopy[i];
            if (vj5.g(match.a, modelClass)) {
                break;
            }
            i++;
        }
        ap4 factory = match != null ? match.b : null;
        hnb result = factory != null ? (hnb) factory.invoke(extras) : null;
        // A missing initializer and a factory that returns null both reach i80.l with the name
        // from modelClass.d(), followed by return null.
        if (result != null) {
            return result;
        }
        i80.l(v80.i("No initializer set for given class ", modelClass.d()));
        return null;
    }
}
