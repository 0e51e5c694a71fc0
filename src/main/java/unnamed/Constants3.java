/*
 * Holds one shared XmlEncoderRegistry, built with argument 28 when the class initializes.
 */
package unnamed;

public abstract class Constants3 {
   public static final XmlEncoderRegistry DEFAULT_CONFIG = new XmlEncoderRegistry(28);
}
