/*
 * Decodes the 64-byte common header the printer sends during a connected print session into
 * immutable fields, and turns their codes into names for logging. The constructor checks the
 * length and that the first two bytes read as zero. It then reads the tray and ribbon bytes and
 * six 32-bit little-endian words through Util; otherwise it fills in defaults and clears
 * isReceived. The public constants list the values the status, error, data-request, tray and
 * ribbon fields can take. The three string methods and toString map these values back to their
 * names.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;

/**
 * CPNPの接続時の共通ヘッダ内容を格納する。<br>
 *
 */
public class CPNPConnected {

    /**
     * Value that bytes 0-1 of the header must hold for the constructor to accept the data.
     */
    private static final int HEAD_STATUSMODE = 0;
    /** 印刷エラーコード： OK */
    public static final int ERROR_NONE = (0x00000000);

    /** 印刷エラーコード： CMD */
    public static final int ERROR_CMD = (0x00FFFF04);

    /** 印刷エラーコード： PAPERJAM */
    public static final int ERROR_PAPERJAM = (0x00FF0104);

    /** 印刷エラーコード： INKABNORMAL */
    public static final int ERROR_INKABNORMAL = (0x00FF0206);

    /** 印刷エラーコード： PAPERABNORMAL */
    public static final int ERROR_PAPERABNORMAL = (0x00010107);

    /** 印刷エラーコード： PAPEREND */
    public static final int ERROR_PAPEREND = (0x00010101);

    /** 印刷エラーコード： NOTRAY */
    public static final int ERROR_NOTRAY = (0x00010102);

    /** 印刷エラーコード： DIFFERENTTRAY */
    public static final int ERROR_DIFFERENTTRAY = (0x00010103);

    /** 印刷エラーコード： UNKNOWNTRAY */
    public static final int ERROR_UNKNOWNTRAY = (0x00010105);

    /** 印刷エラーコード： INKEND */
    public static final int ERROR_INKEND = (0x00010201);

    /** 印刷エラーコード： NOINKCASSETTE */
    public static final int ERROR_NOINKCASSETTE = (0x00010202);

    /** 印刷エラーコード： DIFFERENTINKCASSETTE */
    public static final int ERROR_DIFFERENTINKCASSETTE = (0x00010203);

    /** 印刷エラーコード： UNKNOWNINKCASSETTE */
    public static final int ERROR_UNKNOWNINKCASSETTE = (0x00010205);

    /** 印刷エラーコード： NOTRAYANDINKCASSETTE */
    public static final int ERROR_NOTRAYANDINKCASSETTE = (0x00010302);

    /** 印刷エラーコード： DIFFERENTTRAYANDINKCASSETTE */
    public static final int ERROR_DIFFERENTTRAYANDINKCASSETTE = (0x00010303);

    /** 印刷エラーコード： INCORRECTPAIR */
    public static final int ERROR_INCORRECTPAIR = (0x00010307);

    /** 印刷エラーコード： DECODE */
    public static final int ERROR_DECODE = (0x0003FF05);

    /** 印刷エラーコード： LOWBATTERY */
    public static final int ERROR_LOWBATTERY = (0x0001FF03);

    /** 用紙なし */
    public static final int TRAY_NONE = 1;
    /** カード用紙 */
    public static final int TRAY_CARD = 2;
    /** L判用紙 */
    public static final int TRAY_L = 3;
    /** ハガキ用紙 */
    public static final int TRAY_POST = 4;
    /** 未サポート */
    public static final int TRAY_NOT_SUPPORT = 0xff;

    /** インクリボンなし */
    public static final int RIBBON_NONE = 1;
    /** カード用インクカートリッジ */
    public static final int RIBBON_CARD = 2;
    /** L判用インクカートリッジ */
    public static final int RIBBON_L = 3;
    /** ハガキ用インクカートリッジ*/
    public static final int RIBBON_POST = 4;

    /** データリクエスト種別：ダミー */
    public static final int REQUEST_NON = 0x00000000;

    /** データリクエスト種別：印刷開始 */
    public static final int REQUEST_STARTPRINT = 0x00010000;

    /** データリクエスト種別：画像送信要求 */
    public static final int REQUEST_REQUEST_JPEG = 0x00020000;

    /** データリクエスト種別：印刷完了 */
    public static final int REQUEST_ENDPRINT = 0x00030000;

    /** データリクエスト種別：キャンセル */
    public static final int REQUEST_CANCEL = 0x00040000;

    /** デバイスステータス： STAT_IDLE */
    public static final int STAT_IDLE = (0x00000000);

    /** デバイスステータス： STAT_CRITICAL_ERROR */
    public static final int STAT_CRITICAL_ERROR = (0x0000FFFF);

    /** 印刷初期化デバイスステータス： STAT_INITIALIZE */
    public static final int STAT_INITIALIZE = (0x0000FF01);

    /** 印刷時インクYellowデバイスステータス： STAT_YELLOW_HEAT */
    public static final int STAT_YELLOW_HEAT = (0x0000FF02);

    /** 印刷時インクYellowデバイスステータス： STAT_YELLOW_PRINTING */
    public static final int STAT_YELLOW_PRINTING = (0x0000FF03);

    /** 印刷時インクMagentaデバイスステータス： STAT_MAGENTA_HEAT */
    public static final int STAT_MAGENTA_HEAT = (0x0000FF04);

    /** 印刷時インクMagentaデバイスステータス： STAT_MAGENTA_PRINTING */
    public static final int STAT_MAGENTA_PRINTING = (0x0000FF05);

    /**印刷時インクCyanデバイスステータス：  STAT_CYAN_HEAT */
    public static final int STAT_CYAN_HEAT = (0x0000FF06);

    /**印刷時インクCyanデバイスステータス：  STAT_CYAN_PRINTING */
    public static final int STAT_CYAN_PRINTING = (0x0000FF07);

    /**印刷時オーバーコートデバイスステータス：  STAT_OVERCOAT_HEAT */
    public static final int STAT_OVERCOAT_HEAT = (0x0000FF08);

    /**印刷時オーバーコートデバイスステータス：  STAT_OVERCOAT_PRINTING */
    public static final int STAT_OVERCOAT_PRINTING = (0x0000FF09);

    /** デバイスステータス：  STAT_PRINTFINALIZE */
    public static final int STAT_PRINTFINALIZE = (0x0000FF0A);

    /** デバイスステータス：  STAT_CANCEL_WAIT */
    public static final int STAT_CANCEL_WAIT = (0x0000FF00);

    /** 未割り当て:  STAT_INIT */
    public static final int STAT_INIT = (0x000000FF);
   
    /** 共通ヘッダサイズ */
    public static final int SIZE = 64;

    /** プリンターの共通初期化データ：給紙トレイ情報。intにキャスト */
    public final int tray_info;

    /** プリンターの共通初期化データ：カートリッジ情報。intにキャスト */
    public final int ribbon_info;

    /** デバイスステータス */
    public final long status;

    /** エラーコード */
    public final long error;

    /** デバイスの要求データ */
    public final long data_request;

    /** データリクエスト再送回数 */
    public final long data_request_retry;

    /** 画像送信要求時のoffset値 */
    public final long extra_data_request1;

    /** 画像送信要求時のlength値 */
    public final long extra_data_request2;

    /** 取得したデータの判定用: true=正常, false=失敗 */
    public final boolean isReceived;

    /**
     * コンストラクタ CPNP共通ヘッダを解析して各フィールドにセットする <br>
     * @param data 対象のbyte配列
     * @param size 対象の配列サイズ
     */
    public CPNPConnected(byte[] data, int size) {
        // Accepts only a size of at least SIZE bytes with bytes 0-1, read little-endian, equal to
        // HEAD_STATUSMODE. size is the caller's count of valid bytes and is checked instead of
        // data.length.
        if ((size >= SIZE) && (Util.bytes2u(data, 0, 2) == HEAD_STATUSMODE)) {
            // Bytes 4 and 5 hold the tray and ribbon codes as single unsigned bytes, matched
            // against the TRAY_ and RIBBON_ constants; bytes 2-3 and 6-7 are not read.
            this.tray_info = Util.b2u(data[4]);
            this.ribbon_info = Util.b2u(data[5]);
            // Each 32-bit field goes through bytes2ul so that values with the top bit set stay
            // positive. For example, error bytes 04 01 FF 00 at offset 12 give 0x00FF0104, which
            // is ERROR_PAPERJAM.
            this.status = Util.bytes2ul(data, 8, 4);
            this.error = Util.bytes2ul(data, 12, 4);
            this.data_request = Util.bytes2ul(data, 16, 4);
            this.data_request_retry = Util.bytes2ul(data, 20, 4);
            // During an image-send request these two words carry the offset and length the printer
            // asks for; toString prints them as offset and len.
            this.extra_data_request1 = Util.bytes2ul(data, 24, 4);
            this.extra_data_request2 = Util.bytes2ul(data, 28, 4);
            // isReceived is what tells callers a parsed header apart from the default-filled one.
            this.isReceived = true;
        } else {
            // Rejected input leaves the no-tray and no-ribbon codes and zeroed words. Status 0
            // also reads as STAT_IDLE, so check isReceived before trusting these values.
            this.tray_info = CPNPConnected.TRAY_NONE;
            this.ribbon_info = CPNPConnected.RIBBON_NONE;
            this.status = 0;
            this.error = 0;
            this.data_request = 0;
            this.data_request_retry = 0;
            this.extra_data_request1 = 0;
            this.extra_data_request2 = 0;
            this.isReceived = false;
        }
    }

    /**
     * データリクエスト判定用
     * @return リクエストのテキスト表現
     */
    public String getDataRequestStrint() {
        // The int cast keeps the low 32 bits, which is all the header supplies, so a decoded
        // 0x00020000 matches REQUEST_REQUEST_JPEG; any unlisted value gives "Unknown...".
        switch ((int)data_request) {
        case REQUEST_NON:
            return "REQUEST_NON";
        case REQUEST_STARTPRINT:
            return "REQUEST_STARTPRINT";
        case REQUEST_REQUEST_JPEG:
            return "REQUEST_REQUEST_JPEG";
        case REQUEST_ENDPRINT:
            return "REQUEST_ENDPRINT";
        case REQUEST_CANCEL:
            return "REQUEST_CANCEL";
        default:
            return "Unknown...";
        }
    }

    /**
     * デバイスステータス判定用
     * @return デバイスステータスのテキスト表現
     */
    public String getDeviceStatusString() {
        // STAT_IDLE is 0 and STAT_INIT is 0xFF, so a default-filled header reports STAT_IDLE. The
        // 0xFFxx phase codes run from STAT_CANCEL_WAIT (0xFF00) to STAT_PRINTFINALIZE (0xFF0A).
        switch ((int)this.status) {
        case STAT_INIT:
            return "STAT_INIT";
        case STAT_IDLE:
            return "STAT_IDLE";
        case STAT_CRITICAL_ERROR:
            return "STAT_CRITICAL_ERROR";
        case STAT_INITIALIZE:
            return "STAT_INITIALIZE";
        case STAT_YELLOW_HEAT:
            return "STAT_YELLOW_HEAT";
        case STAT_YELLOW_PRINTING:
            return "STAT_YELLOW_PRINTING";
        case STAT_MAGENTA_HEAT:
            return "STAT_MAGENTA_HEAT";
        case STAT_MAGENTA_PRINTING:
            return "STAT_MAGENTA_PRINTING";
        case STAT_CYAN_HEAT:
            return "STAT_CYAN_HEAT";
        case STAT_CYAN_PRINTING:
            return "STAT_CYAN_PRINTING";
        case STAT_OVERCOAT_HEAT:
            return "STAT_OVERCOAT_HEAT";
        case STAT_OVERCOAT_PRINTING:
            return "STAT_OVERCOAT_PRINTING";
        case STAT_PRINTFINALIZE:
            return "STAT_PRINTFINALIZE";
        case STAT_CANCEL_WAIT:
            return "STAT_CANCEL_WAIT";
        default:
            return "Unknown...";
        }
    }

    /**
     * エラーコード判定用
     * @return エラーコードのテキスト表現
     */
    public String getErrorString() {
        // Error codes are full 32-bit patterns compared as one int, so a code is named only when
        // all four bytes match a constant.
        switch ((int)error) {
        case ERROR_NONE:
            return "ERROR_NONE";
        case ERROR_DECODE:
            return "ERROR_DECODE";
        case ERROR_CMD:
            return "ERROR_CMD";
        case ERROR_PAPERJAM:
            return "ERROR_PAPERJAM";
        case ERROR_INKABNORMAL:
            return "ERROR_INKABNORMAL";
        case ERROR_PAPERABNORMAL:
            return "ERROR_PAPERABNORMAL";
        case ERROR_PAPEREND:
            return "ERROR_PAPEREND";
        case ERROR_NOTRAY:
            return "ERROR_NOTRAY";
        case ERROR_DIFFERENTTRAY:
            return "ERROR_DIFFERENTTRAY";
        case ERROR_UNKNOWNTRAY:
            return "ERROR_UNKNOWNTRAY";
        case ERROR_INKEND:
            return "ERROR_INKEND";
        case ERROR_NOINKCASSETTE:
            return "ERROR_NOINKCASSETE";
        case ERROR_DIFFERENTINKCASSETTE:
            return "ERROR_DIFFERENTINKCASSETTE";
        case ERROR_UNKNOWNINKCASSETTE:
            return "ERROR_UNKNOWNINKCASETTE";
        case ERROR_NOTRAYANDINKCASSETTE:
            return "ERROR_NOTRAYANDINKCASSETTE";
        case ERROR_DIFFERENTTRAYANDINKCASSETTE:
            return "ERROR_DIFFERENTTRAYANDINKCASSETTE";
        case ERROR_INCORRECTPAIR:
            return "ERROR_INCORRECTPAIR";
        default:
            return "Unknown...";
        }
    }

    /**
     * オブジェクトの文字列の取得
     */
    @Override
    public String toString() {
        // Builds a four-line log summary; it leaves out the tray and ribbon bytes and isReceived.
        String str = "";
        str += "error : " + getErrorString() + "\n";
        str += "Data Request : " + getDataRequestStrint() + "\n";
        str += "Device Status : " + getDeviceStatusString() + "\n";
        // The retry count and both request words are printed as plain decimal numbers.
        str += "retry : " + data_request_retry + ", offset : " + extra_data_request1 + " ,len : "
                + extra_data_request2;
        return str;
    }
}
