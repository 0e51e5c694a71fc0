/*
 * Builder step that sets the value of the SettingsMessage held in instance.
 */
package unnamed;

public final class MessageSetter extends LiteMessageBuilder {
    public final void setValue(ValueMessage value) {
        // Copies the shared instance first so the write never touches the default instance.
        this.copyOnWrite();
        SettingsMessage.setValue((SettingsMessage) this.instance, value);
    }

    public MessageSetter(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
