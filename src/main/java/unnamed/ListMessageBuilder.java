/*
 * Builds ListMessage values from two lists, items and options, copying a list only before it must
 * change. Bit 1 of bitField means items is a mutable ArrayList owned by this builder, and bit 2
 * means the same for options. mergeFrom adopts another message's list by reference while its own
 * list is empty, and copies before appending otherwise. createMessage makes owned lists
 * unmodifiable and clears the bits, so the builder and the message share lists that neither
 * changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends AbstractMessageBuilder implements StateHolder3 {
    public int bitField;
    public List items;
    public List options;

    @Override
    public final Object clone() {
        ListMessageBuilder builder = new ListMessageBuilder();
        // The clone starts with empty lists and then adopts this builder's lists through a built
        // message. It copies them only on its first append.
        builder.options = builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(createMessage());
        return builder;
    }

    @Override
    public final ProtoMessage build() {
        ListMessage result = createMessage();
        // Throws when isInitialized fails. createMessage returns the message without this check.
        if (!result.isInitialized()) {
            throw new MessageNotInitializedException();
        }
        return result;
    }

    public final ListMessage createMessage() {
        ListMessage result = new ListMessage(this);
        int from_bitField = this.bitField;
        if ((from_bitField & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            // Masking with -2 clears bit 1. The list is now shared with the message, and the next
            // append copies it first.
            from_bitField &= -2;
        }
        result.items = this.items;
        if ((from_bitField & 2) == 2) {
            this.options = Collections.unmodifiableList(this.options);
            from_bitField &= -3;
        }
        result.options = this.options;
        this.bitField = from_bitField;
        return result;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(Message2 other) {
        mergeFrom((ListMessage) other);
        return this;
    }

    public final void mergeFrom(ListMessage other) {
        if (other == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (this.items.isEmpty()) {
                this.items = other.items;
                // An adopted list belongs to the other message, so the ownership bit is cleared
                // and a later append copies it instead of changing it.
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) != 1) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(other.items);
            }
        }
        if (!other.options.isEmpty()) {
            if (this.options.isEmpty()) {
                this.options = other.options;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.options = new ArrayList(this.options);
                    this.bitField |= 2;
                }
                this.options.addAll(other.options);
            }
        }
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(DeviceRefusalContinuation input, ExtensionLookup extensionRegistry) throws BuildException {
        ListMessage parsedMessage = null;
        ListMessage parsedMessage2;
        try {
            try {
                parsedMessage2 = new ListMessage(input, extensionRegistry);
            } catch (BuildException e) {
                parsedMessage = (ListMessage) e.unfinishedMessage;
                throw e;
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
            throw th;
        }
        mergeFrom(parsedMessage2);
        return this;
    }
}
