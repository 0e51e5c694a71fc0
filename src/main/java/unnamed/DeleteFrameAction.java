/*
 * Supplies one of two composable contents for deleting a WeddingFrame, chosen by mode. Mode 0
 * draws a delete icon whose description names the frame, and any other mode shows text built from
 * the frame name and a fixed message. The icon vector is built on first use and stored in a shared
 * static field, so later compositions reuse it.
 */
package unnamed;

import com.norvilor.photobooth.domain.wedding.WeddingFrame;

public final class DeleteFrameAction implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 for the icon, any other value for the message text.
     */
    public final int mode;
    public final WeddingFrame $frame;

    public DeleteFrameAction(WeddingFrame weddingFrame, int i) {
        this.mode = i;
        this.$frame = weddingFrame;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the body unless the composer may skip and the low flags read 2, meaning
                // unchanged.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextStyle icon = IconHolder.deleteOutline;
                    // The icon is built only while the static holder is null; the first built
                    // instance is stored and reused on later calls.
                    if (icon == null) {
                        // Vector with a 24 by 24 size and viewport; all path coordinates below are
                        // in that viewport.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.DeleteOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor solidColor = new SolidColor(ColorValues.defaultColor);
                        // Nodes are added in drawing order: each close ends a subpath, and
                        // relative commands are offsets from the current point, so reordering any
                        // call changes the shape.
                        PathBuilder3 path = StringFormatter2.startPath(6.0f, 19.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(8.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(18.0f, 9.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.lineTo(8.0f, 7.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(10.0f);
                        path.close();
                        path.moveTo(9.0f, 9.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.verticalLineToRelative(8.0f);
                        path.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        path.lineTo(9.0f, 19.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        path.verticalLineToRelative(-8.0f);
                        path.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        StringFormatter2.closeMoveLineRelative(path, 15.5f, 4.0f, -0.71f, -0.71f);
                        path.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        path.lineTo(9.91f, 3.0f);
                        path.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        path.lineTo(8.5f, 4.0f);
                        path.lineTo(6.0f, 4.0f);
                        path.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        path.horizontalLineToRelative(12.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        path.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        path.horizontalLineToRelative(-2.5f);
                        path.close();
                        // The finished nodes become one path filled with the default solid color.
                        ImageVectorBuilder.addPath(imageVectorBuilder, path.nodes, 0, solidColor);
                        icon = imageVectorBuilder.build();
                        IconHolder.deleteOutline = icon;
                    }
                    // The content description is the fixed prefix followed by the frame name.
                    IconKt.Icon(icon, StringConcat.concat("Hapus ", this.$frame.getName()), null, 0L, composerImpl, 0, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Any mode other than 0 lands here.
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    // The message is the frame name followed by the fixed sentence.
                    TextComposables.Text(HashCombiner.concat(this.$frame.getName(), " akan dihapus dari koleksi. Lepas dari acara dan simpan terlebih dahulu jika masih digunakan."), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
