/*
 * Holds one shared config builder over ConfigSource.INSTANCE.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ValueHolderBuilder config = new ValueHolderBuilder(new LambdaAdapter(ConfigSource.INSTANCE, 3));
}
