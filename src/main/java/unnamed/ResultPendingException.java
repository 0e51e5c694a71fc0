package unnamed;

/** Hasil belum siap tapi TIDAK gagal — server masih memproses. */
public final class ResultPendingException extends Exception {
    public ResultPendingException(String str) {
        super(str);
    }

    public ResultPendingException() {
        // This is the default user-facing text. Use the String constructor for any other message.
        this("AI masih memproses di server. Hasil tidak hilang — tekan Cek Hasil lagi sebentar lagi.");
    }
}
