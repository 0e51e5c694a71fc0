/*
 * Error UI state with no fields: every instance equals every other, hashes to one constant and
 * prints one fixed Indonesian error message.
 */
package unnamed;

public final class ErrorState2 implements UiState {

    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof ErrorState2;
    }

    @Override
    public final int hashCode() {
        return -1013226660;
    }

    @Override
    public final String toString() {
        return "Error(message=Gagal memeriksa akses AI Photocard. Periksa koneksi lalu coba lagi.)";
    }
}
