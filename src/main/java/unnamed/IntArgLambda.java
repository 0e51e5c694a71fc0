/*
 * Zero-argument callback that applies a stored int to a stored target, picking the action by mode:
 * a realtime status read on a Bluetooth thermal transport, setting a tw6 value, building an xs2
 * around a yo4, a lookup through bg9's f.b, or calling k1 on a vsa and returning true.
 */
package unnamed;

import com.norvilor.photobooth.data.printer.thermal.BluetoothThermalTransport;

public final class IntArgLambda implements yo4 {
    public final int mode;
    public final int value;
    public final Object target;

    /**
     * The two constructors differ only in argument order; both set the same three fields.
     */
    public IntArgLambda(int value, Object target, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = target;
    }

    public IntArgLambda(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return BluetoothThermalTransport.readRealtimeStatus((BluetoothThermalTransport) this.target, this.value);
            case 1:
                ((tw6) this.target).setValue(this.value);
                return iab.a;
            case 2:
                return new xs2(this.value, 0.0f, (yo4) this.target);
            case 3:
                return ((bg9) this.target).f.b.d(this.value);
            default:
                ((vsa) this.target).k1(this.value);
                return Boolean.TRUE;
        }
    }
}
