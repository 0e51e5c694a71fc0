/*
 * Parses the 512-byte printer information block, received without a session, into several fields:
 * printer status, the loaded paper-unit and ink-cartridge codes, the accepted JPEG width and
 * height range, and a capability bit field. The constructor reads single bytes at offsets 0, 2 and
 * 3, and 16- and 32-bit little-endian values between 132 and 147, through Util. It also logs the
 * unit and cartridge codes as a warning. The public constants are the values these fields are
 * matched against, and toString names the status and unit codes for debugging.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

import android.util.Log;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;

/**
 * Connectless(コネクションレス)時のプリンタ情報ヘッダを格納するクラス。<br>
 *
 */
public class CPNPConnectless {

    /** インクなし */
    public static final int EQUIPPED_INK_CARTRIDGE_NONE = 1;

    /** カードリボンサポート */
    public static final int EQUIPPED_INK_CARTRIDGE_CARD = 2;

    /** Lリボンサポート */
    public static final int EQUIPPED_INK_CARTRIDGE_L = 3;

    /** はがきリボンサポート */
    public static final int EQUIPPED_INK_CARTRIDGE_POST = 4;
    
    /** はがきリボン サポート２ */
    public static final int EQUIPPED_INK_CARTRIDGE_POST54 = 5;

    /** 未サポート */
    public static final int EQUIPPED_INK_CARTRIDGE_NOT_SUPPORT = 0xff;
    
    /** 未確定 */
    public static final int EQUIPPED_INK_CARTRIDGE_UNKNOWN = 0;
    
    /** プリンタサイズはL */
    public static final int EQUIPPED_L_CP = 3;

    /** プリンタサイズはカード */
    public static final int EQUIPPED_CARD_CP = 2;

    /** プリンタサイズはハガキ */
    public static final int EQUIPPED_POST_CP = 4;

    /** 未サポート */
    public static final int EQUIPPED_NOT_SUPPORT = 0xff;

    /** 未確定 */
    public static final int EQUIPPED_UNKNOWN = 0;
    
    /** なし */
    public static final int EQUIPPED_NONE = 1;

    /** アイドル */
    public static final int PSTAT_IDLE = 0x1;

    /** ビジー */
    public static final int PSTAT_BUSY = 0x2;

    /** エラー */
    public static final int PSTAT_ERROR = 0xf1;

    /** なし */
    public static final int PSTAT_NONE = 0xff;

    /**
     * Mask for the bit of available that the field's own comment describes as JPEG easy-print
     * support.
     */
    private static final int AVL_JPEGEASYPRINT = 0x1;
    
    /**
     * Byte offsets into the block: single-byte fields at 0, 2 and 3, 16-bit size limits at
     * 132-139, and the 32-bit capability word at 144-147.
     */
    private static final int PRINTER_STATUS = 0	;
    private static final int EQUIPPED = 2	;
    private static final int EQUIPPED_INK_CARTRIDGE = 3;
    private static final int MIN_JPEG_IMAGE_WIDTH	= 132;
    private static final int MIN_JPEG_IMAGE_HEIGHT	= 134;
    private static final int MAX_JPEG_IMAGE_WIDTH	= 136;
    private static final int MAX_JPEG_IMAGE_HEIGHT	= 138;
    private static final int AVAILABLE_PRINTDATATYPE = 144;
    

    /** Connectless コネクションレスヘッダサイズ */
    public static final int SIZE = 512;

    /** プリンタステータス */
    public final int printer_status;

    /** 装着ユニットコード */
    public final int equipped;

    /** 装着カートリッジコード */
    public final int equipped_ink_cartridge;

    /**印刷可能サイズ MIN横幅 */
    public final int min_w;

    /**印刷可能サイズ MIN高さ */
    public final int min_h;

    /**印刷可能サイズ MAX横幅 */
    public final int max_w;

    /**印刷可能サイズ MAX高さ */
    public final int max_h;

    /**
     * ビットフィールド 0x01:JPEGイージープリント対応
     */
    public final long available;

    /**
     * コンストラクタ <br>
     * @param data_header 対象のbyte配列
     */
    public CPNPConnectless(byte[] data_header) {
        // No length or marker check comes first: a buffer shorter than 4 bytes throws
        // ArrayIndexOutOfBoundsException here. Each multi-byte read below returns -1 when the
        // buffer ends before its last byte; available, for example, needs 148 bytes.
        this.printer_status = Util.b2u(data_header[PRINTER_STATUS]);
        this.equipped = Util.b2u(data_header[EQUIPPED]);
        this.equipped_ink_cartridge = Util.b2u(data_header[EQUIPPED_INK_CARTRIDGE]);
        // The warning-level log line is written on every parse.
        Log.w("CPNPConnectless", "paperTray[" + equipped + "], inkCartridge[" + equipped_ink_cartridge + "]" );
        // The limits are 16-bit little-endian, so bytes 0x80 0x07 at offset 132 give a minimum
        // width of 1920.
        this.min_w = Util.bytes2u(data_header, MIN_JPEG_IMAGE_WIDTH, 2);
        this.min_h = Util.bytes2u(data_header, MIN_JPEG_IMAGE_HEIGHT, 2);
        this.max_w = Util.bytes2u(data_header, MAX_JPEG_IMAGE_WIDTH, 2);
        this.max_h = Util.bytes2u(data_header, MAX_JPEG_IMAGE_HEIGHT, 2);
        // Read with bytes2ul so that the 32-bit bit field stays non-negative; bit 0x01 is the one
        // AVL_JPEGEASYPRINT names.
        this.available = Util.bytes2ul(data_header, AVAILABLE_PRINTDATATYPE, 4);

    }

    /**
     * デバッグ用：オブジェクトの文字列の取得
     * @return  CPNPConnectless文字列
     */
    @Override
    public String toString() {
        String str = "";
        // Status 0xFF prints as PSTAT_NONE, and values without a case print as Unknown....
        switch(printer_status) {
        case PSTAT_IDLE:
            str += "Printer Status : PSTAT_IDLE";
            break;
        case PSTAT_BUSY:
            str += "Printer Status : PSTAT_BUSY";
            break;
        case PSTAT_NONE:
            str += "Printer Status : PSTAT_NONE";
            break;
        default:
            str += "Printer Status : Unknown...";
            break;
        }
        str += "\n";

        str += "Equipped : ";
        // The unit codes use the same numbers as the cartridge constants (2 card, 3 L, 4 post),
        // but only equipped is named here; equipped_ink_cartridge appears only in the
        // constructor's log line.
        switch(equipped){
        case EQUIPPED_UNKNOWN:
            str += "EQUIPPED_UNKNOWN";
            break;
        case EQUIPPED_CARD_CP:
            str += "EQUIPPED_CARD_CP";
            break;
        case EQUIPPED_L_CP:
        	str += "EQUIPPED_L_CP";
            break;
        case EQUIPPED_POST_CP:
            str += "EQUIPPED_POST_CP";
            break;
        case EQUIPPED_NONE:
            str += "EQUIPPED_NONE";
            break;
        case EQUIPPED_NOT_SUPPORT:
            str += "EQUIPPED_NOT_SUPPORT";
            break;
        default:
            str += "Unknown...";
            break;
        }

        str += "\n";
        // The size limits and the capability word are printed as raw decimals.
        str += "Min (w,h) : " + min_w + "," ;
        str += min_h ;
        str += "\n";
        str += "Max (w,h) : " + max_w + "," ;
        str += max_h ;

        str += "\n";
        str += "AvailablePrintDataType : " + available ;
        str += "\n";

        return str;
    }
}
