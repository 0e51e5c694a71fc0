/*
 * Holds a shared volatile TelemetryClient; loading the class registers a TelemetryInitializer
 * callback with the telemetry registry under a newly created key.
 */
package unnamed;

public abstract class TelemetryHolder {
    public static volatile TelemetryClient client;

    static {
        TelemetryRegistry registry = TelemetryRegistry.INSTANCE;
        RegistrationKey key = RegistrationKey.create();
        TelemetryInitializer initializer = new TelemetryInitializer(0);
        registry.listeners.register(key, new CallbackWrapper(initializer, 1));
    }
}
