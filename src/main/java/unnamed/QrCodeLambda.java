/*
 * Composable content lambda that draws a QR bitmap in one of three layouts chosen by id. Id 0
 * fills the space with 16.0F padding and FIT scaling, or shows a 64.0F placeholder icon while the
 * bitmap is null. Id 1 fills the space with 12.0F padding, and any other id uses a fixed 200.0F
 * size with 14.0F padding. Ids other than 0 take the image description from a string resource.
 * Every variant returns Unit and skips its group when shouldRender declines.
 */
package unnamed;

import android.graphics.Bitmap;

import com.ourbooth.app.R;

public final class QrCodeLambda implements BinaryLambda {
    public final Bitmap qrBitmap;
    /**
     * id picks the layout in invoke; only 0 and 1 are matched, any other value takes the default
     * branch.
     */
    public final int id;

    public QrCodeLambda(Bitmap bitmap, int i) {
        this.qrBitmap = bitmap;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // render is false only when intValue & 3 equals 2: 2 gives false, while 0, 1 and 3
                // give true.
                boolean render = (intValue & 3) != 2;
                UiComposerImpl s = (UiComposerImpl) composer;
                if (s.shouldRender(intValue & 1, render)) {
                    final Bitmap bitmap = this.qrBitmap;
                    if (bitmap != null) {
                        // The bitmap and placeholder branches open groups with different keys.
                        s.startGroup(-541247450);
                        ImageComposables.image(new BitmapImage(bitmap), "QR Code", PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, 16.0F), ImageScaling.FIT, s, 25008, 104);
                        s.endGroup(false);
                    } else {
                        // No bitmap yet: a centered placeholder icon in a box.
                        s.startGroup(-540758859);
                        AlignmentValue alignment = ComposeDefaults.BOX_ALIGNMENT;
                        FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
                        BoxMeasurePolicy policy = LayoutHelper2.boxMeasurePolicy(alignment, false);
                        int hash = Long.hashCode(s.compoundKeyHash);
                        CompositionLocal2 locals = s.currentLocals();
                        Modifier3 modifier = LayoutHelper.materializeModifier(s, fill);
                        CompositionLocals.NODE_COMPANION.getClass();
                        s.startNode();
                        // The box node is created while inserting and reused otherwise, then given
                        // measure policy, locals, key hash and modifier in that order.
                        if (s.inserting) {
                            s.createNode(LayoutNodes.NODE_FACTORY);
                        } else {
                            s.reuseNode();
                        }
                        ComposeNodeSetters2.apply(s, ComposeNodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeNodeSetters2.apply(s, ComposeNodeSetters.SET_LOCALS, locals);
                        ComposeNodeSetters2.apply(s, ComposeNodeSetters.SET_KEY_HASH, Integer.valueOf(hash));
                        ComposeNodeSetters2.applyKeyHash(s);
                        ComposeNodeSetters2.apply(s, ComposeNodeSetters.SET_MODIFIER, modifier);
                        IconImage icon = AppIcons.placeholder();
                        long color = ColorValues.ICON_COLOR;
                        IconComposables.icon(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 64.0F), color, s, 3504, 0);
                        // endGroup(true) closes the box node, then endGroup(false) closes the
                        // placeholder group opened above it.
                        s.endGroup(true);
                        s.endGroup(false);
                    }
                } else {
                    s.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                boolean render2 = (intValue2 & 3) != 2;
                UiComposerImpl s2 = (UiComposerImpl) composer2;
                if (s2.shouldRender(intValue2 & 1, render2)) {
                    ImageComposables.image(new BitmapImage(this.qrBitmap), StringResources.getString(s2, R.string.pas_photo_qr_hint), PaddingModifiers.padding(SizeModifiers.FILL_MAX_SIZE, 12.0F), null, s2, 384, 248);
                } else {
                    s2.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                boolean render3 = (intValue3 & 3) != 2;
                UiComposerImpl s3 = (UiComposerImpl) composer3;
                if (s3.shouldRender(intValue3 & 1, render3)) {
                    // A fixed 200.0F size takes the place of the fill used by id 1.
                    ImageComposables.image(new BitmapImage(this.qrBitmap), StringResources.getString(s3, R.string.pas_photo_qr_hint), PaddingModifiers.padding(SizeModifiers.size(ModifierCompanion.INSTANCE, 200.0F), 14.0F), null, s3, 384, 248);
                } else {
                    s3.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
