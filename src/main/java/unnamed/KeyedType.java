/*
 * Supplies a key function; the type function defaults to the shared DEFAULT_TYPE lambda.
 */
package unnamed;

public interface KeyedType {
    Function1 getKey();

    default Function1 getType() {
        return DefaultLambdas.DEFAULT_TYPE;
    }
}
