/*
 * Value object for a camera setting: a string id, the Java class of its value and an optional
 * CaptureRequest key token. Two instances are equal only when id, valueClass and token all match,
 * and a null token matches only another null token. hashCode mixes the same three fields, so it
 * agrees with equals.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraKeyValue {
    public final String id;
    public final Class<?> valueClass;
    public final Object token;

    public CameraKeyValue(String id, Class<?> valueClass, CaptureRequest.Key<?> token) {
        this.id = id;
        // valueClass is required: a null reports "Null valueClass" and then throw null raises
        // NullPointerException, so no instance exists without it.
        if (valueClass == null) {
            NullChecks.reportNull("Null valueClass");
            throw null;
        }
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CameraKeyValue) {
                CameraKeyValue other = (CameraKeyValue) o;
                if (this.id.equals(other.id) && this.valueClass.equals(other.valueClass)) {
                    Object thisToken = this.token;
                    Object otherToken = other.token;
                    return thisToken == null ? otherToken == null : thisToken.equals(otherToken);
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int res = this.id.hashCode() ^ 1000003;
        res = ((res * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object token = this.token;
        return (token == null ? 0 : token.hashCode()) ^ res;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
