/*
 * Function type that takes three untyped arguments and returns an untyped result.
 */
package unnamed;

public interface ThreeArgFunction extends Function12 {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
