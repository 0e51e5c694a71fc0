/*
 * Pairs a config with a name. Loading the class also wraps a file log writer in a one-element list
 * and reads a default level.
 */
package unnamed;

public class ConfigHolder2 {
    public final StaticConfig provider;
    public final String name;

    static {
        FileUtils fileUtils = FileUtils.INSTANCE;
        CollectionUtilsKt.singletonList(new FileLogWriter(fileUtils));
        int level = ConfigDefaults.LEVEL;
    }

    public ConfigHolder2(StaticConfig config, String str) {
        this.provider = config;
        this.name = str;
    }
}
