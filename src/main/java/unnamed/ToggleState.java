/*
 * Holds one mutable enabled flag, with type recording which constructor set it. Type 0 covers the
 * shared ENABLED and DISABLED constants. Type 1 is parsed from a sample header. Type 2 comes from
 * whether a SurfaceOrderQuirk is present. Type 4, the context and looper variant, leaves enabled
 * at false. Custom text in toString exists only for type 0.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.nio.ByteBuffer;

public final class ToggleState implements c5a {
    public static final ToggleState ENABLED = new ToggleState(true, 0);
    public static final ToggleState DISABLED = new ToggleState(false, 0);
    public final int type;
    public boolean enabled;

    public ToggleState() {
        this.type = 2;
        this.enabled = d23.a.b(SurfaceOrderQuirk.class) != null;
    }

    public ToggleState(Context context, Looper looper, una handler) {
        this.type = 4;
        new n37(context.getApplicationContext());
        handler.a(looper, null);
        handler.a(Looper.getMainLooper(), null);
    }

    public ToggleState(boolean z, int i) {
        this.type = i;
        this.enabled = z;
    }

    public ToggleState(x57 config, w57 sample) throws v57 {
        this.type = 1;
        boolean result = true;
        int sampleType = sample.a;
        ByteBuffer byteBuffer = sample.b;
        // Only sample types 6 and 3 pass the b8e.e check.
        b8e.e(sampleType == 6 || sampleType == 3);
        // At most 4 bytes are copied through a read-only view, which leaves the sample buffer's
        // own position unchanged.
        int length = Math.min(4, byteBuffer.remaining());
        byte[] bytes = new byte[length];
        byteBuffer.asReadOnlyBuffer().get(bytes);
        tp1 reader = new tp1(bytes, length);
        // A set config.a, b or c, or a clear config.d, throws v57 at its point in the parse.
        if (config.a) {
            throw new v57();
        }
        // A set first bit means disabled, and nothing more is read.
        if (reader.f()) {
            this.enabled = false;
            return;
        }
        // Kinds 0 and 3 end with bits set to 255, so they are enabled. Kinds 1 and 2 read 8 bits
        // and are disabled only when those bits are 0.
        int kind = reader.g(2);
        boolean present = reader.f();
        if (config.b) {
            throw new v57();
        }
        // When the second bit is clear, the state is enabled without reading further.
        if (!present) {
            this.enabled = true;
            return;
        }
        boolean flag = kind == 3 || kind == 0 || reader.f();
        reader.n();
        if (!config.d) {
            throw new v57();
        }
        if (reader.f()) {
            if (!config.e) {
                throw new v57();
            }
            reader.n();
        }
        if (config.c) {
            throw new v57();
        }
        if (kind != 3) {
            reader.n();
        }
        reader.o(config.f);
        // Kind 3 always sets flag, so only kind 1 with flag clear skips these 3 bits.
        if (kind != 2 && kind != 0 && !flag) {
            reader.o(3);
        }
        int bits = kind == 3 || kind == 0 ? 255 : reader.g(8);
        this.enabled = bits == 0 ? false : result;
    }

    public void setEnabled(boolean z) {
        if (this.enabled == z) {
            return;
        }
        this.enabled = z;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // The text prints the inverse of enabled, so ENABLED shows expected=false.
                return "IncorrectFragmentation{expected=" + !this.enabled + "}";
            default:
                return super.toString();
        }
    }
}
