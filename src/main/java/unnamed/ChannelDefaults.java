/*
 * Reads the default buffer once at class load from the named property, with 64 as the default and
 * bounds of 1 to 2147483646.
 */
package unnamed;

public final class ChannelDefaults {

  public static final ChannelDefaults INSTANCE;
  public static final int defaultBuffer;

  static {
    INSTANCE = new ChannelDefaults();
    defaultBuffer = (int) FrameDecorationUi.getLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
  }
}
