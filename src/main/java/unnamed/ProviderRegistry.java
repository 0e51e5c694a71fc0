/*
 * Holds one shared provider repository and, in its static initializer, registers the default
 * provider at priority 100 for each listed ProviderService.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {

    public static final EmojiMetadataRepo PROVIDERS = new EmojiMetadataRepo(11);

    static {
        Iterator iterator;
        // Building the fixed one-element service list is wrapped so that any failure surfaces as a
        // ServiceConfigurationError.
        try {
            Object[] providers = {new ProviderService()};
            iterator = Arrays.asList(providers).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        while (iterator.hasNext()) {
            ((ProviderService) iterator.next()).getClass();
            SynchronizedLazy provider = DefaultProviders.PROVIDER;
            provider.getClass();
            EmojiMetadataRepo registry = PROVIDERS;
            Map providers = (LinkedHashMap) registry.providers;
            // The provider is put only when priority 100 is free and the registered-providers lazy
            // value is not yet computed; each other case goes to Failures and ends the loop.
            if (!providers.containsKey(100)) {
                if (!((SynchronizedLazy) registry.registeredProviders).isInitialized()) {
                    providers.put(100, provider);
                    continue;
                }
                Failures.illegalState("Cannot register provider after `getRegisteredProviders` was called");
                break;
            }
            Failures.illegalArgument("Provider with priority 100 already registered. Every registered provider should have unique priority.");
            break;
        }
    }
}
