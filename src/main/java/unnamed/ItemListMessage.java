/*
 * Message type with one repeated field of xbc items. The static block creates the single default
 * instance and registers it with nmc, newBuilder derives a builder from that instance, and addItem
 * appends to a message's list, swapping in a larger copy first when needed.
 */
package unnamed;

public final class ItemListMessage extends nmc implements qrc {

    private static final ItemListMessage DEFAULT_INSTANCE;
    /**
     * Starts as ctc.d and is replaced on the first addItem whose list has its a flag false.
     */
    private onc items = ctc.d;

    static {
        ItemListMessage itemListMessage = new ItemListMessage();
        DEFAULT_INSTANCE = itemListMessage;
        nmc.h(ItemListMessage.class, itemListMessage);
    }

    public static dlc newBuilder() {
        return (dlc) DEFAULT_INSTANCE.d();
    }

    public static void addItem(ItemListMessage itemListMessage, xbc item) {
        onc list = itemListMessage.items;
        // Replace an immutable list with a mutable copy of larger capacity
        if (!((qfc) list).a) {
            // Capacity rule: an empty list gets room for 10, otherwise the size doubles, so 6
            // items become room for 12.
            int i = list.size();
            list = list.a(i == 0 ? 10 : i + i);
            itemListMessage.items = list;
        }
        list.add(item);
    }

    @Override
    public final Object m(int i, nmc message) {
        // Dispatches on i - 1: 0 returns byte 1, 2 an itc built from the default instance with xbc
        // as element class, 3 a new message, 4 a new dlc builder, 5 the default instance, and any
        // other value null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new dlc(DEFAULT_INSTANCE);
                }
                return new ItemListMessage();
            }
            return new itc(DEFAULT_INSTANCE, "", new Object[]{"", xbc.class});
        }
        return (byte) 1;
    }
}
