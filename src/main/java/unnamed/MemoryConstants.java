package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    /**
     * Always 0. Since it is set in a static block, reading it initializes this class.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Resolves libcore.io.Memory when this class is initialized.
        Class<Memory> memoryClass = Memory.class;
    }
}
