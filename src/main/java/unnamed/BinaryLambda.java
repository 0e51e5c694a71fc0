/*
 * A function type whose invoke takes two arbitrary objects and returns an object.
 */
package unnamed;

public interface BinaryLambda extends pp4 {
    Object invoke(Object first, Object second);
}
