/*
 * Stateless error state for AccessCheckState: all instances are equal, share one fixed hash code,
 * and print the same fixed message.
 */
package unnamed;

public final class AccessCheckError implements AccessCheckState {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AccessCheckError;
    }

    @Override
    public final int hashCode() {
        return -375339260;
    }

    @Override
    public final String toString() {
        return "Error(message=Gagal memeriksa akses Pas Foto. Periksa koneksi lalu coba lagi.)";
    }
}
