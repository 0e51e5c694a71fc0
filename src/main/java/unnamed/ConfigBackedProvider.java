/*
 * Serves one OptionBundle both as a ShaderData config and as an integer option source, reading the
 * stored int from its STORED_INT option.
 */
package unnamed;

public final class ConfigBackedProvider implements ConfigHolder, IntOptionConfig, ExtendedConfig {
    public final OptionBundle config;

    public ConfigBackedProvider(OptionBundle config) {
        this.config = config;
    }

    @Override // unnamed.ConfigHolder
    public final ShaderData getConfig() {
        return this.config;
    }

    @Override // unnamed.IntOptionConfig
    public final int getStoredInt() {
        // The option value is cast to Integer and unboxed, so a missing (null) value throws
        // NullPointerException and a value of another type throws ClassCastException.
        return (Integer) getOption(OptionKeys.STORED_INT);
    }
}
