/*
 * Holds an optional Size together with a state flag: 1 when built with a size, 0 for DEFAULT and
 * for the no-argument constructor.
 */
package unnamed;

import android.util.Size;

public final class SizeHolder {
    /**
     * Shared by all callers and mutable, since its fields are public and non-final.
     */
    public static final SizeHolder DEFAULT;
    public Size size;
    public int state;

    static {
        SizeHolder sizeHolder = new SizeHolder();
        sizeHolder.size = null;
        sizeHolder.state = 0;
        DEFAULT = sizeHolder;
    }

    public SizeHolder(Size size) {
        this.size = size;
        this.state = 1;
    }

    public SizeHolder() {
    }
}
