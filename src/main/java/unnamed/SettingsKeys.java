/*
 * Declares an Int32 option extension with field number 18000 on ExtendableOptions.
 */
package unnamed;

public abstract class SettingsKeys {
    public static final ProtoExtension optionExtension = ProtoMessages.newSingularExtension(ExtendableOptions.DEFAULT_INSTANCE, null, 18000, FieldKind.INT32, Integer.class);
}
