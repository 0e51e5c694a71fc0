/*
 * Fixed layout table for three paper sizes, each pairing the exact JPEG dimensions with the
 * rectangle of that image that prints. getPrintSizeInfo picks one layout from a paper cassette
 * status. The three instances are built once and shared, and the getters return the stored Point
 * and Rect themselves, not copies.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk;

import android.graphics.Point;
import android.graphics.Rect;

public class CanonPrintSizeInfo {

    /**
     * Post layout edges in JPEG pixels; the area spans 1145 - 39 = 1106 by 1694 - 58 = 1636 inside
     * the 1184 x 1752 image.
     */
    public static final int PRINTABLE_AREA_POS_P_LEFT = 39;
    public static final int PRINTABLE_AREA_POS_P_TOP = 58;
    public static final int PRINTABLE_AREA_POS_P_RIGHT = 1145;
    public static final int PRINTABLE_AREA_POS_P_BOTTOM = 1694;
    public static final int JPEG_SIZE_WIDTH_P = 1184;
    public static final int JPEG_SIZE_HEIGHT_P = 1752;

    public static final int PRINTABLE_AREA_POS_L_LEFT = 45;
    public static final int PRINTABLE_AREA_POS_L_TOP = 60;
    public static final int PRINTABLE_AREA_POS_L_RIGHT = 1009;
    public static final int PRINTABLE_AREA_POS_L_BOTTOM = 1349;
    public static final int JPEG_SIZE_WIDTH_L = 1054;
    public static final int JPEG_SIZE_HEIGHT_L = 1409;

    public static final int PRINTABLE_AREA_POS_C_LEFT = 32;
    public static final int PRINTABLE_AREA_POS_C_TOP = 20;
    public static final int PRINTABLE_AREA_POS_C_RIGHT = 986;
    public static final int PRINTABLE_AREA_POS_C_BOTTOM = 620;
    public static final int JPEG_SIZE_WIDTH_C = 1018;
    public static final int JPEG_SIZE_HEIGHT_C = 640;

    public static final Point PrintableSizeP = new Point(JPEG_SIZE_WIDTH_P, JPEG_SIZE_HEIGHT_P);
    /**
     * These L and C sizes, and the L and C areas below, repeat the constants above as literals, so
     * changing a constant does not change them.
     */
    public static final Point PrintableSizeL = new Point(1054, 1409);
    public static final Point PrintableSizeC = new Point(1018, 640);

    public static final Rect PrintableAreaP = new Rect(PRINTABLE_AREA_POS_P_LEFT,
            PRINTABLE_AREA_POS_P_TOP, PRINTABLE_AREA_POS_P_RIGHT, PRINTABLE_AREA_POS_P_BOTTOM);
    public static final Rect PrintableAreaL = new Rect(45, 60, 1009, 1349);
    public static final Rect PrintableAreaC = new Rect(32, 20, 986, 620);

    /**
     * Built from the shared Point and Rect objects, which the constructor keeps by reference.
     */
    public static final CanonPrintSizeInfo PrintSizeInfoP =
            new CanonPrintSizeInfo(CanonPrintSizeInfo.PrintableSizeP,
                    CanonPrintSizeInfo.PrintableAreaP);
    public static final CanonPrintSizeInfo PrintSizeInfoL =
            new CanonPrintSizeInfo(CanonPrintSizeInfo.PrintableSizeL,
                    CanonPrintSizeInfo.PrintableAreaL);
    public static final CanonPrintSizeInfo PrintSizeInfoC =
            new CanonPrintSizeInfo(CanonPrintSizeInfo.PrintableSizeC,
                    CanonPrintSizeInfo.PrintableAreaC);

    private Point printableJpegSize;
    private Rect printableArea;

    /**
     * Private, so the three constants are the only instances.
     */
    private CanonPrintSizeInfo(Point size, Rect area) {
        printableJpegSize = size;
        printableArea = area;
    }

    /**
     * None, NotSupported and Unknown have no layout and give null, so callers must check the
     * result before use.
     */
    public static CanonPrintSizeInfo getPrintSizeInfo(CanonPrinterAccessoryInfo.PaperCassetteStatus cassette) {
        switch (cassette) {
            case L:
                return PrintSizeInfoL;
            case Card:
                return PrintSizeInfoC;
            case Post:
                return PrintSizeInfoP;
            default:
                return null;
        }
    }

    public Rect getPrintableArea() {
        return printableArea;
    }

    public Point getPrintableJpegSize() {
        return printableJpegSize;
    }

}
