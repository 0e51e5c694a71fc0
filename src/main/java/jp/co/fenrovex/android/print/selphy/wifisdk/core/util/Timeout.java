/*
 * Tracks a deadline counted from construction with System.currentTimeMillis, either four seconds
 * or a caller-given number of milliseconds. over() returns true once more than the timeout has
 * passed and restarts the window at that moment, so polling it in a loop yields true about once
 * per period.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.core.util;

/**
 * タイムアウト時間管理クラス
 *
 */
public class Timeout {
    /** タイムアウト開始時間 */
    private long start = 0;
    /** タイムアウト時間 */
    private long timeout = DEFAULT_TIMEOUT;

    /** デフォルトのタイムアウト時間 */
    private static final long DEFAULT_TIMEOUT = 4 * 1000;

    /**
     * コンストラクタ
     */
    public Timeout() {
        this.start = System.currentTimeMillis();
        this.timeout = DEFAULT_TIMEOUT;
    }

    /**
     * コンストラクタ
     * @param timeout タイムアウト時間
     */
    public Timeout(int timeout) {
        this.start = System.currentTimeMillis();
        this.timeout = timeout;
    }

    /**
     * タイムアウトしたかどうかのチェック. <br>
     * @return タイムアウトした場合true, していない場合false
     */
    public boolean over() {
        long now = System.currentTimeMillis();
        if (this.start + this.timeout < now) {
            this.start = now;
            return true;
        } else {
            return false;
        }
    }
}
