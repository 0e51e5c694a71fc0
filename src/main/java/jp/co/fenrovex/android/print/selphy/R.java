package jp.co.fenrovex.android.print.selphy;

public final class R {
    private R() {
    }
}
