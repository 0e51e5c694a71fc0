/*
 * One builder serves two message types, chosen by kind: 0 builds PositionListMessage and any other
 * value builds ListPositionMessage. Both message types carry an items list, an int position and a
 * presence flag. Merges copy fields from a message into the builder, and build returns a message
 * that may share the builder's items list. Two bits of bitField swap meaning by kind. For kind 0,
 * bit 1 marks position as set and bit 2 marks items as a private mutable copy; for other kinds the
 * roles are reversed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends MessageBuilderBase implements StateHolder3 {
    /**
     * Holds the position-presence bit and the items-ownership bit, at positions that depend on
     * kind.
     */
    public int bitField;
    public List items;
    public int position;
    public final int kind;

    /**
     * items starts as the empty list. clone assigns the empty list before merging.
     */
    public MessageBuilder2(int kind) {
        this.kind = kind;
        this.items = Collections.EMPTY_LIST;
    }

    @Override
    public final Message2 build() {
        switch (kind) {
            case 0: {
                PositionListMessage buildPartialFirst = buildPartialFirst();
                if (!buildPartialFirst.isInitialized()) {
                    // A partial message that is not initialized is rejected with
                    // NoWhenBranchException instead of being returned.
                    throw new NoWhenBranchException();
                }
                return buildPartialFirst;
            }
            default: {
                ListPositionMessage buildPartialSecond = buildPartialSecond();
                if (!buildPartialSecond.isInitialized()) {
                    throw new NoWhenBranchException();
                }
                return buildPartialSecond;
            }
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder2 copy;
        switch (kind) {
            case 0:
                copy = new MessageBuilder2(0);
                copy.items = Collections.EMPTY_LIST;
                // Cloning goes through a partial build, so the copy starts out sharing the now
                // unmodifiable items list. It copies the list only on its first append.
                copy.mergeFirst(this.buildPartialFirst());
                return copy;
            default:
                copy = new MessageBuilder2(1);
                copy.items = Collections.EMPTY_LIST;
                // For kind 1 the copy starts with position -1, and the merge overwrites it only
                // when the source has its presence flag set.
                copy.position = -1;
                copy.mergeSecond(this.buildPartialSecond());
                return copy;
        }
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionLookup extensions) {
        try {
            switch (kind) {
                case 0: {
                    PositionListMessage unfinished = null;

                    try {
                        PositionListMessage parsedMessage = new PositionListMessage(input, extensions);
                        mergeFirst(parsedMessage);
                    } catch (BuildException e) {
                        PositionListMessage unfinishedMessage = (PositionListMessage) e.unfinishedMessage;
                        unfinished = unfinishedMessage;
                        throw e;
                    } finally {
                        // If parsing fails with BuildException, the partly read message is still
                        // merged here before the exception propagates. This keeps the fields read
                        // before the error.
                        if (unfinished != null) {
                            mergeFirst(unfinished);
                        }
                    }
                    return this;
                }
                default: {
                    ListPositionMessage unfinished = null;

                    try {
                        ListPositionMessage parsedMessage = new ListPositionMessage(input, extensions);
                        mergeSecond(parsedMessage);
                    } catch (BuildException e) {
                        ListPositionMessage unfinishedMessage = (ListPositionMessage) e.unfinishedMessage;
                        unfinished = unfinishedMessage;
                        throw e;
                    } finally {
                        if (unfinished != null) {
                            mergeSecond(unfinished);
                        }
                    }

                    return this;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageBuilderBase mergeFrom(LiteMessage message) {
        switch (kind) {
            case 0:
                mergeFirst((PositionListMessage) message);
                return this;
            default:
                mergeSecond((ListPositionMessage) message);
                return this;
        }
    }

    public PositionListMessage buildPartialFirst() {
        PositionListMessage result = new PositionListMessage(this);
        boolean flagPresent = (bitField & 1) == 1;
        result.bitField = flagPresent ? 1 : 0;
        result.position = position;
        if ((bitField & 2) == 2) {
            // Once the list is handed to the message it is wrapped read-only and the ownership bit
            // is cleared. The next merge then copies it before adding, instead of changing the
            // list the message holds.
            items = Collections.unmodifiableList(items);
            bitField &= ~2;
        }
        result.items = items;
        return result;
    }

    public ListPositionMessage buildPartialSecond() {
        ListPositionMessage result = new ListPositionMessage(this);
        boolean flagPresent = (bitField & 2) == 2;
        result.bitField = flagPresent ? 1 : 0;
        result.position = position;
        if ((bitField & 1) == 1) {
            items = Collections.unmodifiableList(items);
            bitField &= ~1;
        }
        result.items = items;
        return result;
    }

    public void mergeFirst(PositionListMessage message) {
        // Merging the default instance is skipped by identity check and leaves the builder
        // unchanged.
        if (message == PositionListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bitField & 1) == 1) {
            bitField = 1 | bitField;
            position = message.position;
        }
        if (!message.items.isEmpty()) {
            // An empty builder list adopts the message's list without copying and marks it as not
            // owned. Otherwise the list is copied into an ArrayList once and then appended to. For
            // example, builder [a] merged with [b, c] becomes a new owned list [a, b, c].
            if (items.isEmpty()) {
                items = message.items;
                bitField &= ~2;
            } else {
                if ((bitField & 2) != 2) {
                    items = new ArrayList(items);
                    bitField |= 2;
                }
                items.addAll(message.items);
            }
        }
        // Unknown fields accumulate by concatenation across merges.
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    public void mergeSecond(ListPositionMessage message) {
        if (message == ListPositionMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!message.items.isEmpty()) {
            // Same copy-on-write rule as mergeFirst, with bit 1 as the ownership bit for this
            // kind.
            if (items.isEmpty()) {
                items = message.items;
                bitField &= ~1;
            } else {
                if ((bitField & 1) != 1) {
                    items = new ArrayList(items);
                    bitField |= 1;
                }
                items.addAll(message.items);
            }
        }
        if ((message.bitField & 1) == 1) {
            bitField |= 2;
            position = message.position;
        }
        this.unknownFields = this.unknownFields.concat(message.unknownFields);
    }

    // Melempar ulang checked exception tanpa deklarasi throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
