/*
 * Builds ItemList messages from a status value and a list of items, through buildPartial or the
 * checking build. Bit 1 of bitField records that status was set; bit 2 records that items is a
 * mutable ArrayList owned by this builder that it may append to. Merging from a message or from
 * parsed input goes through mergeFromMessage, which shares a source list while the builder's own
 * list is empty and copies only when it must append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends ExtensionHolder {
    public int bitField;
    public int status;
    public List items;

    public final ItemList buildPartial() {
        ItemList result = new ItemList(this);
        int bits = this.bitField;
        int toBits = 1;
        // Only bit 1 carries into the message, so toBits is 1 when status was set and 0 otherwise.
        if ((bits & 1) != 1) {
            toBits = 0;
        }
        result.status = this.status;
        if ((bits & 2) == 2) {
            // Freezing the list and clearing bit 2 (-3 is ~2, so 3 & -3 gives 1) makes a later
            // merge copy the list before appending, which leaves the built message's list
            // untouched.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -3;
        }
        result.items = this.items;
        result.bitField = toBits;
        return result;
    }

    public final void mergeFromMessage(ItemList ml) {
        if (ml == ItemList.DEFAULT_INSTANCE) {
            return;
        }
        if ((ml.bitField & 1) == 1) {
            int status = ml.status;
            this.bitField |= 1;
            this.status = status;
        }

        if (!ml.items.isEmpty()) {
            // items must be non-null here; clone seeds it with an empty list. An empty builder
            // list adopts the message's list without copying and clears bit 2, so that shared list
            // is never appended to in place.
            if (items.isEmpty()) {
                this.items = ml.items;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) != 2) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 2;
                }

                this.items.addAll(ml.items);
            }
        }

        this.mergeExtensions(ml);
        this.unknownFields = this.unknownFields.concat(ml.unknownFields);
    }

    @Override
    public final Message2 build() {
        ItemList ml = this.buildPartial();
        if (!ml.isInitialized()) {
            throw new IllegalStateCodeException();
        } else {
            return ml;
        }
    }

    @Override
    public final Object clone() {
        ItemListBuilder cmb = new ItemListBuilder();
        cmb.items = Collections.EMPTY_LIST;
        cmb.mergeFromMessage(this.buildPartial());
        return cmb;
    }

    @Override
    public final MessageBuilderLite mergeFrom(InputReader coi, RegistryLookup ec) {
        try {
            ItemList unfinished = null;
            ItemList parsed;
            try {
                try {
                    // Keeps the catch clause below valid when the parse exception is checked.
                    if (false) {
                        throw (BuildException) null;
                    }
                    ItemList.PARSER.getClass();
                    parsed = new ItemList(coi, ec);
                } catch (BuildException gk) {
                    unfinished = (ItemList) gk.unfinishedMessage;
                    throw gk;
                }
            } catch (Throwable e) {
                // Merge whatever was read before the failure.
                if (unfinished != null) {
                    this.mergeFromMessage(unfinished);
                }
                throw e;
            }
            this.mergeFromMessage(parsed);
            return this;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it rethrows any throwable unchanged, checked ones
            // included, without wrapping or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final MessageBuilderLite mergeFrom(MessageLite ml) {
        this.mergeFromMessage((ItemList) ml);
        return this;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
