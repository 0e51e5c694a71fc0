/*
 * Single-method interface that computes a result from a mapper, two Floats, a callback and layout
 * constraints.
 */
package unnamed;

public interface SizeCalculator
{
   Object calculate(
      FloatMapper2 i2,
      Float f,
      Float f2,
      UnaryCallback function,
      LayoutConstraints constraints
   );
}
