/*
 * Immutable pairing of a name with its ConfigValue, with no behaviour of its own.
 */
package unnamed;

public final class NamedValue3
{
    public final ConfigValue config;
    public final String name;
    
    public NamedValue3(final String name, final ConfigValue config) {
        this.name = name;
        this.config = config;
    }
}
