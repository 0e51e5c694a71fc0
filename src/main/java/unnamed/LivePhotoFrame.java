/*
 * Carries one frame's id, nanosecond timestamp and byte payload, with value-style equality,
 * hashing and a readable string form.
 */
package unnamed;

/**
 * Live Photo 프레임 데이터
 */
public final class LivePhotoFrame {
    
    /// 프레임 ID
    public final int id;
    
    /// 타임스탬프 (나노초)
    public final long timestampNs;
    
    /// 프레임 데이터
    public final byte[] data;
    
    /**
     * The payload comes first in the argument list, before id and timestamp.
     */
    public LivePhotoFrame(byte[] data, int id, long timestampNs) {
        this.id = id;
        this.timestampNs = timestampNs;
        this.data = data;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LivePhotoFrame)) return false;
        LivePhotoFrame other = (LivePhotoFrame) obj;
        return id == other.id
            && timestampNs == other.timestampNs
            && data.equals(other.data);
    }
    
    @Override
    public int hashCode() {
        // Mixes id, timestamp and the array's contents in that order, using the factor 31.
        int result = Integer.hashCode(id);
        result = 31 * result + Long.hashCode(timestampNs);
        result = 31 * result + java.util.Arrays.hashCode(data);
        return result;
    }
    
    @Override
    public String toString() {
        // Prints every byte, so a large payload yields a very long string.
        return "LivePhotoFrame(id=" + id + ", timestampNs=" + timestampNs + ", data=" + java.util.Arrays.toString(data) + ")";
    }
}
