/*
 * Exposes one shared ValueEncoder instance. Loading the class runs HashCombiner.build on a pair
 * that maps ConverterKey to a Binding made from 1 and FrameMode.DEFAULT.
 */
package unnamed;

public final class MetadataRegistrar implements ValueEncoder {

  public static final MetadataRegistrar INSTANCE = new MetadataRegistrar();

  static {
    HashCombiner.build(
            HashCombiner.pair(
                    ConverterKey.class,
                    new Binding(1, FrameMode.DEFAULT)
            ));
  }

  @Override
  public final void encode(Object obj, Object obj2) {
    if (obj == null) {
      ClassCastGuard classCastGuard = (ClassCastGuard) obj2;
      throw null;
    }
    throw new ClassCastException();
  }

}
