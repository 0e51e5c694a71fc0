/*
 * Builds the byte packets sent to the printer during a connected print. These are fixed 64-byte
 * start, cancel and end commands, plus data-transfer packets made of a 104-byte header followed by
 * a slice of the image file. long2bytes writes every numeric field little-endian at a fixed offset
 * into a zero-filled array. init must run before makePrintDataTransfer, because setHeader copies
 * the stored total size, width and height into each transfer header. The command builders use no
 * instance state.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.cpis;

import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.util.Util;

/**
 * CPNPの送信データを生成するクラス
 *
 */
public class CPNPMakedata {

    /**
     * 縁無し設定の場合の文字列。
     */
    public static final String PRINT_SETTING_BORDER_BORDERLESS = "ON";

    /**
     * 縁付き設定の場合の文字列。
     */
    public static final String PRINT_SETTING_BORDER_BORDERED = "OFF";

    /**
     * SIZE is the length of every command packet; SIZE_TRANS is the transfer header length, and
     * file data starts at that offset.
     */
    private static final int SIZE = (int) 64;
    private static final int SIZE_TRANS = (int) 104;

    // constants
    // enum CPNP_COMMAND_CODE
    private static final int CODE_STARTPRINT = (0x0000);
    /**
     * Command codes are written into bytes 2-3 of each packet.
     */
    private static final int CODE_PRINTDATATRANSFER = (0x0001);
    private static final int CODE_CANCELPRINT = (0x0002);
    private static final int CODE_ENDPRINT = (0x0003);

    // enum CPNP_STARTPRINT
    private static final int TYPE_PRINT = (0x0000);
    /**
     * TYPE_JPEGEASYPRINT fills bytes 0-1 of each transfer header.
     */
    private static final int TYPE_JPEGEASYPRINT = (0x0000);
    private static final int TYPE_YUV444 = (0x0002);

    // enum CPNP_STARTPRINT_SET
    private static final int PRINTSIZE_AUTO = (0x0000);

    // enum CPNP_BORDER
    private static final int BORDER_OFF = (0x0002);
    /**
     * Border codes go into byte 18 of the start command; makeStartPrint picks one from the setting
     * string.
     */
    private static final int BORDER_ON = (0x0003);

    // enum CPNP_OFTEN_USE
    private static final int ALL_JOBES_DONE = (0x0000);
    private static final int CANCEL_IMMEDIATELY = (0x0000);
    private static final int JPEG_IMAGE_NO = (0x0000);
    private static final int TOTAL_JPEG_IMAGES = (0x0001);

    /**
     * Image facts saved by init and written again into every transfer header; they stay 0 until
     * init runs.
     */
    private int mSize = 0;
    private int mWidth = 0;
    private int mHeight = 0;

    /**
     * offsetからbytesに数値をリトルエンディアンで詰める
     * @param bytes	バイト配列
     * @param offset	書き込み位置
     * @param len	書き込みバイト数
     * @param val	数値
     */
    private void long2bytes(byte[] bytes, int offset, int len, long val) {
        for (int i = 0; i < len; i++) {
            // The unsigned shift and the mask take byte i from bit 8*i, so val 0x1234 with len 2
            // writes 0x34, 0x12. Bits beyond len bytes are dropped, and offset+len past the array
            // throws.
            bytes[i + offset] = (byte) ((val >>> (8 * i)) & 0xffL);
        }
    }

    /**
     * データ転送ヘッダを生成する
     * [BYTEオフセット][サイズ][内容]
     * ０～１[2][TYPE_JPEGEASYPRINT]
     * ２～３[2][CODE_PRINTDATATRANSFER]
     * ４～７[4][値はSIZE_TRANS+送信するデータサイズ]
     * ８～１１[4][トランスファーファイルID]
     * １２～１５[4][トランスファーファイル数]
     * １６～１９[4][0]
     * ２０～２３[4][バイナリ全体サイズ]
     * ２４～２７[4][イメージの幅]
     * ２８～３１[4][イメージの高さ]
     * ９６～９９[4][ファイルオフセット]
     * １００～１０３[4][送信データサイズ]
     * @param data 送信バッファ
     * @param offset ファイルの読み込み位置
     * @param size 送信データサイズ
     */
    private void setHeader(byte[] data, long offset, long size) {
        Log.w("CPNPMakedata", "[setHeader]offset="+offset+", size="+size+" / "+mSize);
        // The whole 104-byte header is zeroed first because only some ranges are written below;
        // bytes 32-95 stay zero.
        Util.memset(data, 0, SIZE_TRANS, (byte) 0);

        long2bytes(data, 0, 2, (long) CPNPMakedata.TYPE_JPEGEASYPRINT);
        long2bytes(data, 2, 2, CPNPMakedata.CODE_PRINTDATATRANSFER);
        // The length field counts header plus payload, so a 4096-byte slice gives 4200.
        long2bytes(data, 4, 4, (long) SIZE_TRANS + size); // トランスファーデータ容量
        long2bytes(data, 8, 4, (long) 0); // トランスファーファイルID
        long2bytes(data, 12, 4, (long) 1); // トランスファーファイル数はデフォ１つ
        long2bytes(data, 16, 4, (long) 0);
        long2bytes(data, 20, 4, (long) mSize); // binary total size

        long2bytes(data, 24, 4, (long) mWidth); // image width
        long2bytes(data, 28, 4, (long) mHeight); // image height

        // The slice's file offset and length go at bytes 96-103, after the zeroed gap.
        long2bytes(data, 96, 4, offset); // file offset
        long2bytes(data, 100, 4, size); // file size ファイルサイズ

    }

    /**
     * 送信する画像の情報を設定する
     * @param size 画像データ全体のサイズ
     * @param width 画像の幅
     * @param height 画像の高さ
     */
    public void init(long size, int width, int height) {

        // The total size is narrowed to int here and later written as 4 bytes.
        mSize = (int) size;
        mWidth = width;
        mHeight = height;
    }
    /**
     * プリントのキャンセル
     * @return キャンセルコマンドデータ
     */
    public byte[] makeCancelPrint() {
        // New arrays are zero-filled, so bytes 12-63 of the cancel command stay 0; bytes 8-11 are
        // also written as 0 explicitly.
        byte data[] = new byte[SIZE];
        long2bytes(data, 0, 2, (long) CPNPMakedata.CANCEL_IMMEDIATELY);
        long2bytes(data, 2, 2, CPNPMakedata.CODE_CANCELPRINT);
        long2bytes(data, 4, 4, (long) SIZE);
        long2bytes(data, 8, 4, (long) 0x0000);
        return data;
    }

    /**
     * プリントの終了
     * @return 終了コマンドデータ
     */
    public byte[] makeEndPrint() {
        // Same layout as the cancel command; only the code in bytes 2-3 differs.
        byte data[] = new byte[SIZE];
        long2bytes(data, 0, 2, (long) CPNPMakedata.ALL_JOBES_DONE);
        long2bytes(data, 2, 2, CPNPMakedata.CODE_ENDPRINT);
        long2bytes(data, 4, 4, (long) SIZE);
        long2bytes(data, 8, 4, (long) 0x0000);
        return data;
    }

    /**
     * データ転送コマンドを生成する
     * @param data 送信バッファ
     * @param bufferSize 送信バッファのサイズ
     * @param offset 読み込み位置
     * @param size 読み込みデータ量
     * @param raf 読み込むファイル
     * @return 生成したデータのサイズ、失敗時=-1
     */
    public int makePrintDataTransfer(byte[] data, int bufferSize, long offset, long size,
            RandomAccessFile raf) {

        // The buffer must hold the 104-byte header plus the slice, so size 4096 needs a bufferSize
        // of at least 4200, and that total is the return value. bufferSize is taken as given and
        // not compared with data.length.
        long maxSize = size + SIZE_TRANS;

        if (bufferSize < maxSize) {
            return -1;
        }

        // ヘッダ情報生成
        setHeader(data, offset, size);

        // ファイルデータ読み込み
        try {
            raf.seek(offset);
            // One read call must return exactly size bytes. A short read, or -1 at end of file,
            // fails the check and returns -1, with the header already written into data.
            if (size != raf.read(data, SIZE_TRANS, (int) size)) {
                Log.w("CPNPMakeData", "[makePrintDataTransfer]raf.read size invalid.");
                return -1;
            }
        } catch (IOException e) {
            Log.w("CPNPMakedata", "[makePrintDataTransfer]Exception. " + e.toString());
            return -1;
        }

        // The int cast cannot overflow, because the int bufferSize was at least this value.
        return (int) maxSize;
    }

    /**
     * borderが"OFF"(縁付き)ならBORDER_ON、それ以外ならBORDER_OFF設定
     * @param border 縁の設定
     * @return 印刷開始コマンドデータ
     */
    public byte[] makeStartPrint(String border) {
        byte[] data = new byte[SIZE];

        long2bytes(data, 0, 2, (long) CPNPMakedata.TYPE_PRINT);
        long2bytes(data, 2, 2, CPNPMakedata.CODE_STARTPRINT);
        long2bytes(data, 4, 4, (long) SIZE);
        // Bytes 8-11 repeat CODE_STARTPRINT, which is 0; bytes 12-13 carry 1, next to
        // PRINTSIZE_AUTO at 14-15.
        long2bytes(data, 8, 4, (long) CPNPMakedata.CODE_STARTPRINT);
        long2bytes(data, 12, 2, (long) 1);
        long2bytes(data, 14, 2, (long) CPNPMakedata.PRINTSIZE_AUTO);
        // Only the exact string "OFF" (PRINT_SETTING_BORDER_BORDERED) selects BORDER_ON (3); "ON",
        // null or any other text selects BORDER_OFF (2). equals is called on the constant, so a
        // null border does not throw.
        if(CPNPMakedata.PRINT_SETTING_BORDER_BORDERED.equals(border)){
            long2bytes(data, 18, 1, (long) CPNPMakedata.BORDER_ON);
        } else {
            long2bytes(data, 18, 1, (long) CPNPMakedata.BORDER_OFF);
        }

        return data;
    }

}
