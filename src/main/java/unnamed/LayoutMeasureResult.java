/*
 * Immutable aj6 value holding a width, a height, a values map and an ap4 callback. Every getter
 * returns its field for any kind, and a() has no effect.
 */
package unnamed;

import java.util.Map;

public final class LayoutMeasureResult implements aj6
{
    public final int kind;
    public final int width;
    public final int height;
    public final Map values;
    public final ap4 callback;
    
    /**
     * Arguments are stored as given; the map reference is kept, not copied, and no range is
     * checked.
     */
    public LayoutMeasureResult(final int width, final int height, final Map values, final ap4 callback, final int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.values = values;
        this.callback = callback;
    }
    
    private final void dispose() {
    }
    
    private final void release() {
    }
    
    @Override
    public final void a() {
        switch (this.kind) {}
    }
    
    @Override
    public final Map b() {
        // Both branches return the same field, so kind does not change what b(), e(), getWidth()
        // or getHeight() report.
        switch (this.kind) {
            default: {
                return this.values;
            }
            case 0: {
                return this.values;
            }
        }
    }
    
    @Override
    public final int getHeight() {
        switch (this.kind) {
            default: {
                return this.height;
            }
            case 0: {
                return this.height;
            }
        }
    }
    
    @Override
    public final ap4 e() {
        switch (this.kind) {
            default: {
                return this.callback;
            }
            case 0: {
                return this.callback;
            }
        }
    }
    
    @Override
    public final int getWidth() {
        switch (this.kind) {
            default: {
                return this.width;
            }
            case 0: {
                return this.width;
            }
        }
    }
}
