package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Implementations receive constraints and a callback and return an untyped result.
 */
public interface SizeCalculator
{
   Object calculate(
      FloatMapper2 i2,
      Float f,
      Float f2,
      Function1 function,
      LayoutConstraints constraints
   );
}
