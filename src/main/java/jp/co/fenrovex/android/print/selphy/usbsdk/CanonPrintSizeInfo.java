package jp.co.fenrovex.android.print.selphy.usbsdk;

import android.graphics.Point;
import android.graphics.Rect;

/* [ENGINE-INTERNAL] */
/*[ CanonPrintSizeInfo ]*/
/**
 * Class to define paper size information.
 *
 * 用紙サイズ情報を定義するクラス
 *
 */
public class CanonPrintSizeInfo {
    /**
     * JPEG pixel size per paper: P is postcard and L is L size, both portrait, while C is card,
     * which is landscape (1018 x 640).
     */
    public static final int JPEG_SIZE_WIDTH_P  = 1184;
    public static final int JPEG_SIZE_HEIGHT_P = 1752;
    public static final int JPEG_SIZE_WIDTH_L  = 1054;
    public static final int JPEG_SIZE_HEIGHT_L = 1409;
    public static final int JPEG_SIZE_WIDTH_C  = 1018;
    public static final int JPEG_SIZE_HEIGHT_C = 640;

    /**
     * Printable rectangles in image pixels, with the origin at top left. Margins are symmetric: P
     * has 39 on each side (1184 - 1145) and 58 top and bottom (1752 - 1694), giving a 1106 x 1636
     * area.
     */
    public static final int PRINTABLE_AREA_POS_P_LEFT   = 39;
    public static final int PRINTABLE_AREA_POS_P_TOP    = 58;
    public static final int PRINTABLE_AREA_POS_P_RIGHT  = 1145;
    public static final int PRINTABLE_AREA_POS_P_BOTTOM = 1694;

    /**
     * L margins are 45 on each side (1054 - 1009) and 60 top and bottom (1409 - 1349).
     */
    public static final int PRINTABLE_AREA_POS_L_LEFT   = 45;
    public static final int PRINTABLE_AREA_POS_L_TOP    = 60;
    public static final int PRINTABLE_AREA_POS_L_RIGHT  = 1009;
    public static final int PRINTABLE_AREA_POS_L_BOTTOM = 1349;

    /**
     * C margins are 32 on each side (1018 - 986) and 20 top and bottom (640 - 620).
     */
    public static final int PRINTABLE_AREA_POS_C_LEFT   = 32;
    public static final int PRINTABLE_AREA_POS_C_TOP    = 20;
    public static final int PRINTABLE_AREA_POS_C_RIGHT  = 986;
    public static final int PRINTABLE_AREA_POS_C_BOTTOM = 620;

    /**
     * The getters hand out these same Point and Rect instances, so a change made by any caller is
     * seen by every later caller.
     */
    public static final Point PrintableSizeP =
            new Point(JPEG_SIZE_WIDTH_P, JPEG_SIZE_HEIGHT_P);
    public static final Point PrintableSizeL =
            new Point(JPEG_SIZE_WIDTH_L, JPEG_SIZE_HEIGHT_L);
    public static final Point PrintableSizeC =
            new Point(JPEG_SIZE_WIDTH_C, JPEG_SIZE_HEIGHT_C);
    public static final Rect PrintableAreaP =
            new Rect(PRINTABLE_AREA_POS_P_LEFT, PRINTABLE_AREA_POS_P_TOP,
                     PRINTABLE_AREA_POS_P_RIGHT, PRINTABLE_AREA_POS_P_BOTTOM);
    public static final Rect PrintableAreaL =
            new Rect(PRINTABLE_AREA_POS_L_LEFT, PRINTABLE_AREA_POS_L_TOP,
                     PRINTABLE_AREA_POS_L_RIGHT, PRINTABLE_AREA_POS_L_BOTTOM);
    public static final Rect PrintableAreaC =
            new Rect(PRINTABLE_AREA_POS_C_LEFT, PRINTABLE_AREA_POS_C_TOP,
                     PRINTABLE_AREA_POS_C_RIGHT, PRINTABLE_AREA_POS_C_BOTTOM);

    /**
     * One shared instance per paper size, and the constructor is private, so these are the only
     * instances.
     */
    public static final CanonPrintSizeInfo PrintSizeInfoP =
            new CanonPrintSizeInfo(PrintableSizeP, PrintableAreaP);
    public static final CanonPrintSizeInfo PrintSizeInfoL =
            new CanonPrintSizeInfo(PrintableSizeL, PrintableAreaL);
    public static final CanonPrintSizeInfo PrintSizeInfoC =
            new CanonPrintSizeInfo(PrintableSizeC, PrintableAreaC);

    /**
     * Image size of this paper.
     *
     * この用紙の出力可能領域の画像サイズ
     */
    private Point printableJpegSize;

    /**
     * Printable area of this paper.
     *
     * この用紙の出力可能領域
     */
    private Rect printableArea;

    /**
     * Constructor
     *
     * コンストラクタ
     *
     * @param printableJpegSize Image size of this paper
     *                          この用紙の出力可能領域の画像サイズ
     * @param printableArea Printable area of this paper
     *                      この用紙の出力可能領域
     */
    private CanonPrintSizeInfo(Point printableJpegSize, Rect printableArea) {
        this.printableJpegSize = printableJpegSize;
        this.printableArea     = printableArea;
    }

    /**
     * Get paper type information
     *
     * 用紙種類情報取得
     *
     * @param state Target paper cassette status
     *              [Parameter state]<br>
     *               - PaperCassetteStatus.Post: Postcard<br>
     *               - PaperCassetteStatus.L: L size<br>
     *               - PaperCassetteStatus.Card: Card size<br>
     *               - Others: null is returned<br>
     *               该paper cassette的状态
     *
     * @return Paper type information of the specified paper cassette status
     *                指定paper cassette状态的用纸种类信息
     */
    public static CanonPrintSizeInfo getPrintSizeInfo(
            CanonPrinterAccessoryInfo.PaperCassetteStatus state) {

        // None and Unknown give null. A null state throws NullPointerException, as in any switch
        // on an enum.
        switch (state) {
            case Post: {
                return PrintSizeInfoP;
            }
            case L: {
                return PrintSizeInfoL;
            }
            case Card: {
                return PrintSizeInfoC;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Get printable area of this paper.
     *
     * この用紙の出力可能領域の取得
     *
     * @return Printable area of this paper<br>
     *         左上(0, 0)を基準とした座標系で表されたこの用紙の出力可能領域
     *         此paper的可印刷区域
     */
    public Rect getPrintableArea() {
        return this.printableArea;
    }

    /**
     * Get image size of this paper.
     *
     * この用紙の出力可能領域の画像サイズの取得
     *
     * @return Image size of this paper
     *         この用紙の出力可能領域の画像サイズ
     *         此paper的可输出区域的图像尺寸
     */
    public Point getPrintableJpegSize() {
        return this.printableJpegSize;
    }
}
