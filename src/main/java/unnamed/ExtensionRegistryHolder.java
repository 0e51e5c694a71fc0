package unnamed;

public abstract class ExtensionRegistryHolder {
    /**
     * Null when the class cannot be loaded, so every reader needs a null check.
     */
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class registryClass = null;
        try {
            registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        }
        catch(ClassNotFoundException unused_ex) {
            // The extension registry is optional; stays null when absent.
        }
        EXTENSION_REGISTRY_CLASS = registryClass;
    }
}
