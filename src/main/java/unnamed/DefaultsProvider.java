/*
 * Interface exposing DEFAULT, bound to the single DefaultsProviderCompanion.INSTANCE.
 */
package unnamed;

public interface DefaultsProvider {
    DefaultsProviderCompanion DEFAULT = DefaultsProviderCompanion.INSTANCE;
}
