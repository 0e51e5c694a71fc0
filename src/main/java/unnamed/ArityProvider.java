/*
 * Extends Function with a getArity() query that returns an int.
 */
package unnamed;

public interface ArityProvider extends Function {
  int getArity();
}
