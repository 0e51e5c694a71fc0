/*
 * Immutable image metadata record: a tag bundle, a capture timestamp, rotation in degrees, a
 * sensor-to-buffer matrix and a flash state. The interface getters return these stored values, and
 * setCallback pushes the stored rotation into a listener. equals, hashCode and toString cover all
 * five fields.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImageInfoRecord implements MediaSourceControl {
    public final BufferHandle tagBundle;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final int flashState;

    public ImageInfoRecord(BufferHandle tagBundle, long timestamp, int rotation, Matrix sensorToBufferTransform, int flashState) {
        // A null tagBundle is rejected through ThrowingFactory.throwNullPointer with the message
        // "Null tagBundle"; the following throw null makes sure construction cannot continue even
        // if that helper returns.
        if (tagBundle == null) {
            ThrowingFactory.throwNullPointer("Null tagBundle");
            throw null;
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotation;
        // The matrix is not null-checked; equals and hashCode call methods on it, so they throw
        // NullPointerException when it is null.
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.flashState = flashState;
    }

    @Override
    public final int getSize() {
        return this.rotationDegrees;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final void setCallback(ListenerHandle listenerHandle) {
        // Passes only the rotation degrees to the listener; the other fields are not forwarded.
        listenerHandle.setOrientationDegrees(this.rotationDegrees);
    }

    @Override
    public final BufferHandle getFrame() {
        return this.tagBundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // The matrix is compared with Matrix.equals, so two records with distinct but
            // equal-valued matrices compare equal.
            return (obj instanceof ImageInfoRecord) && this.tagBundle.equals(((ImageInfoRecord) obj).tagBundle) && this.timestamp == ((ImageInfoRecord) obj).timestamp && this.rotationDegrees == ((ImageInfoRecord) obj).rotationDegrees && this.sensorToBufferTransform.equals(((ImageInfoRecord) obj).sensorToBufferTransform) && this.flashState == ((ImageInfoRecord) obj).flashState;
        }
        return true;
    }

    @Override
    public final int getRotation() {
        return this.flashState;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.tagBundle.hashCode();
        long j = this.timestamp;
        // Mixes fields in declaration order with XOR and the multiplier 1000003; the long
        // timestamp is folded to an int by XORing its high and low 32 bits, so for example
        // 0x1_00000001 folds to 0.
        return ((((((((hashCode ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransform.hashCode()) * 1000003) ^ this.flashState;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransform);
        sb.append(", flashState=");
        return StringBuilderFactory.appendAndBuild(sb, this.flashState, "}");
    }
}
