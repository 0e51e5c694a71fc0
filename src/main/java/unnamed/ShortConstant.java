/*
 * Wraps a short value, reports the module's SHORT type, and prints it as, for example,
 * "5.toShort()".
 */
package unnamed;

public final class ShortConstant extends ni5
{
    public ShortConstant(short valueOf) {
      super(valueOf);
    }

    @Override
    public iw5 a(yr6 module) {
      return module.c().s(mb8.SHORT);
    }

    @Override
    public String toString() {
      return ((Number) this.a).intValue() + ".toShort()";
    }
}
