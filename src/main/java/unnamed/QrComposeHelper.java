/*
 * Groups several unrelated services behind one class whose int variant only changes toString.
 * Static helpers draw a session gallery QR code onto a print canvas: drawQrCode scales the slot
 * geometry, builds the gallery URL, asks encodeQrBitmap for a black-on-white bitmap, then draws
 * and recycles it. toInputImage picks a ServiceStub constructor by image format code. Instance
 * methods serve the implemented interfaces: GeneratedMessageLite message lookup, shared empty
 * collections, reflective display bounds widened over the navigation bar and cutout, a Compose
 * background draw, encoder registration for logged types, and the current time.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.WindowManager;

import com.norvilor.photobooth.data.database.QrSlot;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.time.Instant;
import java.util.Collection;
import java.util.Map;

public final class QrComposeHelper implements SchemaProvider, DisplayLogProvider, IterableMapper, TimeProvider, DefaultsHolder, FeatureToggle, Described {

    /**
     * These shared instances differ only in variant. In this class the variant is read by toString
     * alone, where 12 gives a fixed name and every other value gives the default Object text.
     */
    public static final QrComposeHelper VARIANT_1 = new QrComposeHelper(1);
    public static final QrComposeHelper VARIANT_2 = new QrComposeHelper(2);
    public static final wi TAG_0 = new wi(0);
    public static final wi TAG_1 = new wi(1);
    public static final wi TAG_2 = new wi(2);
    public static final QrComposeHelper VARIANT_4 = new QrComposeHelper(4);
    public static final QrComposeHelper VARIANT_5 = new QrComposeHelper(5);
    public static final QrComposeHelper VARIANT_6 = new QrComposeHelper(6);
    public static final QrComposeHelper VARIANT_7 = new QrComposeHelper(7);
    public static final QrComposeHelper VARIANT_8 = new QrComposeHelper(8);
    public static final QrComposeHelper VARIANT_9 = new QrComposeHelper(9);
    public static final QrComposeHelper VARIANT_11 = new QrComposeHelper(11);
    public static final QrComposeHelper VARIANT_12 = new QrComposeHelper(12);
    public static final QrComposeHelper VARIANT_13 = new QrComposeHelper(13);
    public static final QrComposeHelper VARIANT_14 = new QrComposeHelper(14);
    public static final QrComposeHelper VARIANT_15 = new QrComposeHelper(15);
    public static final QrComposeHelper VARIANT_16 = new QrComposeHelper(16);

    public final int variant;

    public QrComposeHelper(int v) { variant = v; }

    public QrComposeHelper() {
        // 29 is not 12, so this instance uses the default toString.
        variant = 29;
        // Reads these statics so their classes are initialised.
        uc5 sharedState = yc5.b;
        zx8 defaults = zx8.e;
    }

    /**
     * Draw a QR code linking to the session gallery onto a Canvas at the slot's scaled x, y position.
     */
    public static void drawQrCode(
            Canvas canvas,
            QrSlot qrSlot,
            String sessionUuid,
            float printScale
                          ) {
        // When bca.R returns true for the id, a warning is logged and nothing is drawn, so no
        // bitmap is allocated.
        if (bca.R(sessionUuid)) {
            Log.w("QrComposeHelper", "Blank sessionUuid — skipping QR draw");
            return;
        }

        // Slot size is in layout units and is scaled to print pixels; for example, size 120 at
        // printScale 2.5 gives 300. A result below 1, such as size 0.3 at scale 1, is raised to 1
        // so the bitmap always has a positive side.
        int qrPixelW = CoroutineUtilsKt.roundFloatToInt(qrSlot.getSize() * printScale);
        if (qrPixelW < 1) {
            qrPixelW = 1;
        }
        // Position uses the same scale so the code lands where the slot sits on the scaled canvas;
        // for example, x 40 at 2.5 gives 100. Negative or off-canvas values are not clamped.
        int qrPixelX = CoroutineUtilsKt.roundFloatToInt(qrSlot.getX() * printScale);
        int qrPixelY = CoroutineUtilsKt.roundFloatToInt(qrSlot.getY() * printScale);

        String baseUrl = bca.B0(AppConfig2.baseUrl(), '/');
        String url = baseUrl + "/gallery/" + sessionUuid;

        // Margin 1 asks for a one-module quiet zone. A null bitmap means encoding failed and was
        // already logged, so the draw is abandoned silently.
        Bitmap bmp = encodeQrBitmap(qrPixelW, 1, url);
        if (bmp == null) return;

        try {
            // The bitmap is drawn unscaled with no Paint, so its side on the canvas equals
            // qrPixelW. The finally block recycles it even if drawing throws, since it is not kept
            // after this call.
            canvas.drawBitmap(bmp, qrPixelX, qrPixelY, null);
            Log.d("QrComposeHelper", "QR drawn at (" + qrPixelX + "," + qrPixelY + ") size=" + qrPixelW + " scale=" + printScale);
        } finally {
            bmp.recycle();
        }
    }

    /**
     * Builds a size-by-size ARGB_8888 bitmap with black modules on white. Size and margin are
     * raised to at least 1, and any exception during encoding or drawing is logged and turned into
     * a null return.
     */
    public static Bitmap encodeQrBitmap(int size, int margin, String content) {
        try {
            if (size < 1) {
                size = 1;
            }
            int quietZone = margin < 1 ? 1 : margin;

            // ERROR_CORRECTION M is the medium QR level, which tolerates the loss of roughly 15
            // percent of codewords. MARGIN sets the quiet zone in modules.
            Map<EncodeHintType, Object> hints = MapUtils.mapOf(new IntPair2[]{
                    new IntPair2(EncodeHintType.MARGIN, quietZone),
                    new IntPair2(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M)
            });

            // Width and height are both size, so the matrix is requested at the bitmap's pixel
            // size, and the loop below reads cells 0 to size-1 in each direction.
            BitMatrix bitMatrix = Limit.encode(
                    content,
                    BarcodeFormat.QR_CODE,
                    size,
                    size,
                    hints
            );

            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            // A single row buffer is reused: each pass fills size entries and setPixels writes
            // them as one row. A 300-pixel code therefore needs a 300-int array and 300 writes
            // instead of a 90,000-int array.
            int[] pixels = new int[size];
            for (int row = 0; row < size; row++) {
                for (int col = 0; col < size; col++) {
                    // BitMatrix.get takes the column first and then the row, matching x then y.
                    pixels[col] = bitMatrix.get(col, row)
                            ? android.graphics.Color.BLACK
                            : android.graphics.Color.WHITE;
                }
                bitmap.setPixels(pixels, 0, size, 0, row, size, 1);
            }

            return bitmap;
        } catch (Exception e) {
            DebugLog.warn("QR encode failed (non-fatal): ", e.getMessage(), "QrComposeHelper");
            return null;
        }
    }

    /**
     * Chooses the ServiceStub constructor by the format code in image.g: -1 passes the Bitmap, 17
     * and 842094169 pass the ByteBuffer, and 35 passes the media Image. The first two branches
     * require a non-null source.
     */
    public static ServiceStub toInputImage(ImageInput image) throws ErrorCodeException {
        int format = image.g;
        switch (format) {
            case -1:
                Bitmap bitmap = image.a;
                NonNullChecks.requireNonNull(bitmap);
                return new ServiceStub(bitmap);
            case 17:
            case 842094169:
                ByteBuffer buffer = image.b;
                NonNullChecks.requireNonNull(buffer);
                return new ServiceStub(buffer);

            case 35:
                // Unlike the other branches, a missing wrapper is not an error here: when image.c
                // is null the stub is built with a null Image.
                Image mediaImage = image.c == null ? null : (Image) image.c.a;
                return new ServiceStub(mediaImage);

            default:
                // Any other code, for example 0, throws ErrorCodeException with code 3 and the
                // format value in the message.
                throw new ErrorCodeException("Unsupported image format: " + image.g, 3);
        }
    }

    @Override
    public final EncodedMessageInfo getMessageInfo(Class messageType) {
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            i80.m("Unsupported message type: ".concat(messageType.getName()));
            return null;
        }
        try {
            return (EncodedMessageInfo) GeneratedMessageLite.m(messageType.asSubclass(GeneratedMessageLite.class)).j(3);
        } catch (Exception e) {
            // Any failure in that chain, including a failed cast, is handed with the type name to
            // ThrowHelper.throwRuntimeWithCause. The null return is reached only if that helper
            // returns.
            ThrowHelper.throwRuntimeWithCause(
                "Unable to get message info for ".concat(messageType.getName()),
                e
            );
            return null;
        }
    }

    @Override
    public final boolean isMessageType(Class messageType) {
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public final Collection getEmptyCollection(MessageOwner owner) {
        return EmptyListHolder.a;
    }

    @Override
    public final Collection getEmptyCollectionChecked(MessageOwner owner) {
        // The getClass call makes a null owner throw NullPointerException, which the variants
        // without that call do not do.
        owner.getClass();
        return EmptyListHolder.a;
    }

    @Override
    public final Collection getEmptyCollectionAlt(MessageOwner owner) {
        return EmptyListHolder.a;
    }

    @Override
    public final Collection getEmptyCollectionWithOwner(SchemaOwner schemaOwner, MessageOwner owner) {
        owner.getClass();
        return EmptyListHolder.a;
    }

    @Override
    public Rect getSafeDisplayBounds(Activity activity) {
        try {
            DisplayLog log2 = DisplayLogProvider.h;
            Rect bounds = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            DisplayCutout displayCutout = null;
            try {
                Field field;
                Object configInfo;
                // Configuration.windowConfiguration is not public API, so it is read by
                // reflection. A NoSuchFieldException or IllegalAccessException here drops to the
                // fallback below.
                field = Configuration.class.getDeclaredField("windowConfiguration");
                field.setAccessible(true);
                configInfo = field.get(configuration);
                // Multi-window mode takes the whole window bounds. Otherwise getAppBounds is used,
                // and the later steps widen it by the navigation bar and cutout.
                if (activity.isInMultiWindowMode()) {
                    Method getBoundsMethod = configInfo.getClass().getDeclaredMethod("getBounds");
                    Object result = getBoundsMethod.invoke(configInfo);
                    // getClass turns a null result into NullPointerException, which is not one of
                    // the recovered exception types and so propagates.
                    result.getClass();
                    Rect maxBounds = (Rect) result;
                    bounds.set(maxBounds);
                } else {
                    Method getAppBoundsMethod = configInfo.getClass().getDeclaredMethod("getAppBounds");
                    Object result = getAppBoundsMethod.invoke(configInfo);
                    result.getClass();
                    Rect appBounds = (Rect) result;
                    bounds.set(appBounds);
                }
            } catch (Exception e) {
                // Only these four reflection failures are recovered, by logging and using the
                // default display's getRectSize; anything else is rethrown unchanged.
                if (e instanceof NoSuchFieldException || e instanceof NoSuchMethodException || e instanceof IllegalAccessException || e instanceof InvocationTargetException) {
                    log2.getClass();
                    Log.w(DisplayLog.b, e);
                    WindowManager wm = activity.getWindowManager();
                    Display display1 = wm.getDefaultDisplay();
                    display1.getRectSize(bounds);
                } else {
                    throw e;
                }
            }
            WindowManager wm2 = activity.getWindowManager();
            Display display = wm2.getDefaultDisplay();
            Point realBounds = new Point();
            // The real size includes system decorations and is the reference for every edge
            // comparison below.
            display.getRealSize(realBounds);
            if (!activity.isInMultiWindowMode()) {
                int navHeight;
                Resources resources = activity.getResources();
                // The framework dimen is looked up by name. An id of 0 means it is absent,
                // navHeight is 0, and no edge moves.
                int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (id > 0) {
                    navHeight = resources.getDimensionPixelSize(id);
                } else {
                    navHeight = 0;
                }
                // Only the one edge that lines up with the real display after adding the bar
                // height is extended. For example, real height 2400, bottom 2274 and bar 126 give
                // 2400, so bottom moves to 2400. Otherwise a right edge short by the bar is
                // extended, or a left edge equal to the bar is reset to 0.
                int bottomAligned = bounds.bottom + navHeight;
                if (bottomAligned == realBounds.y) {
                    bounds.bottom += navHeight;
                } else {
                    int rightAligned = bounds.right + navHeight;
                    if (rightAligned == realBounds.x) {
                        bounds.right += navHeight;
                    } else if (bounds.left == navHeight) {
                        bounds.left = 0;
                    }
                }
            }
            // The cutout pass runs only while the bounds are still smaller than the real display
            // on some axis and the activity is not in multi-window mode.
            boolean smallBounds = bounds.width() < realBounds.x || bounds.height() < realBounds.y;
            if (smallBounds && !activity.isInMultiWindowMode()) {
                try {
                    // DisplayInfo and Display.getDisplayInfo are hidden, so a fresh DisplayInfo is
                    // filled by reflection and its displayCutout field is read. A null or
                    // non-DisplayCutout value leaves displayCutout null.
                    Class<?> displayInfoClass = Class.forName("android.view.DisplayInfo");
                    Constructor<?> constructor = displayInfoClass.getConstructor();
                    constructor.setAccessible(true);
                    Object displayInfo = constructor.newInstance();
                    Method getDisplayInfoMethod = display.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                    getDisplayInfoMethod.setAccessible(true);
                    getDisplayInfoMethod.invoke(display, displayInfo);
                    Field field1 = displayInfo.getClass().getDeclaredField("displayCutout");
                    field1.setAccessible(true);
                    Object cutoutValue = field1.get(displayInfo);
                    if (cutoutValue instanceof DisplayCutout) {
                        displayCutout = (DisplayCutout) cutoutValue;
                    }
                } catch (Exception e) {
                    // As above, only reflection failures are logged and skipped. displayCutout
                    // then stays null and no side is adjusted.
                    if (e instanceof ClassNotFoundException || e instanceof NoSuchMethodException || e instanceof NoSuchFieldException || e instanceof IllegalAccessException || e instanceof InvocationTargetException || e instanceof InstantiationException) {
                        log2.getClass();
                        Log.w(DisplayLog.b, e);
                    } else {
                        throw e;
                    }
                }
                if (displayCutout != null) {
                    // Each side is widened only when its gap equals that side's safe inset
                    // exactly; for example, top 80 with a safe top inset of 80 becomes 0. The
                    // right and bottom gaps are measured from the real size.
                    if (bounds.left == displayCutout.getSafeInsetLeft()) {
                        bounds.left = 0;
                    }
                    if (realBounds.x - bounds.right == displayCutout.getSafeInsetRight()) {
                        bounds.right += displayCutout.getSafeInsetRight();
                    }
                    if (bounds.top == displayCutout.getSafeInsetTop()) {
                        bounds.top = 0;
                    }
                    if (realBounds.y - bounds.bottom == displayCutout.getSafeInsetBottom()) {
                        bounds.bottom += displayCutout.getSafeInsetBottom();
                    }
                }
            }
            return bounds;
        } catch (Throwable thrown) {
            // Unexpected failures propagate unchanged; only the reflection errors above are recovered.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Compose restart-group body. The value 4 or 2 records whether drawable changed since the last
     * composition. The low-two-bits test and bit 0 of the flags then tell shouldExecute whether to
     * run the body or skip to the group end.
     */
    public void drawDrawable(Drawable drawable, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(257732500);
        int changedFlags = i;
        // ORing into the caller's flags keeps any bits already set in i. For example, i 0 with an
        // unchanged drawable gives 2, so skipOrRecompose is false, while a changed drawable gives
        // 4 and true.
        changedFlags |= composer2.changed(drawable) ? 4 : 2;
        boolean skipOrRecompose = (changedFlags & 3) != 2;
        if (composer2.shouldExecute(changedFlags & 1, skipOrRecompose)) {
            Modifier modifier = ModifierCompanion.a;
            long backgroundColor = ColorTokens.e;
            Modifier withBackground = BorderColors.background(modifier, backgroundColor);
            boolean invalidKey = composer2.changed(drawable);
            Object rememberedValue = composer2.rememberedValue();
            // The action is rebuilt when drawable changed or when nothing has been remembered yet
            // (the ComposerEmpty.a sentinel), so a stale drawable is never captured.
            if ((invalidKey) || rememberedValue == ComposerEmpty.a) {
                rememberedValue = new DispatchLambda2(drawable, 21);
                composer2.updateRememberedValue(rememberedValue);
            }
            // The background-colored modifier, combined with the remembered action by
            // FlowHelpers.mapFlowWithAction, is the argument passed on to lv0.a.
            lv0.a(0, composer2, FlowHelpers.mapFlowWithAction(withBackground, (ap4) rememberedValue));
        } else {
            composer2.skipToGroupEnd();
        }

        // A non-null scope gets a restart action built from this instance, the same drawable and
        // the original i. Recomposition therefore reruns this method with the caller's flags
        // rather than the merged ones.
        final cu8 scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.d = new SupportScreenContent(this, drawable, i, 23);
        }
    }

    // Registers the encoder used for each logged message type.
    public final void registerEncoders(EncoderConfig encoderConfig) {
        // Each call maps one logged type to the shared instance in its encoder's static field a,
        // so adding a type means adding a line here.
        encoderConfig.a(y0e.class, tid.a);
        encoderConfig.a(h7e.class, zud.a);
        encoderConfig.a(ImageGeometry.class, ConverterRegistry3.a);
        encoderConfig.a(g1e.class, ejd.a);
        encoderConfig.a(c1e.class, ValueTypeRegistry.a);
        encoderConfig.a(e1e.class, hjd.a);
        encoderConfig.a(xxd.class, hdd.a);
        encoderConfig.a(vxd.class, bdd.a);
        encoderConfig.a(vzd.class, ygd.a);
        encoderConfig.a(e6e.class, htd.a);
        encoderConfig.a(HashTableHelper.class, MetricEncoderRegistry.a);
        encoderConfig.a(rxd.class, rcd.a);
        encoderConfig.a(PaletteIcons.class, jod.a);
        encoderConfig.a(ContextSwitcher.class, wfd.a);
        encoderConfig.a(lzd.class, igd.a);
        encoderConfig.a(dzd.class, CodecRegistrar.a);
        encoderConfig.a(o3e.class, mod.a);
        encoderConfig.a(CollectionUtilsKt.class, btd.a);
        encoderConfig.a(ColorEncoder.class, dtd.a);
        encoderConfig.a(a6e.class, ysd.a);
        encoderConfig.a(SessionSettings.class, kkd.a);
        encoderConfig.a(ValueHolder2.class, FormatFieldEncoder.a);
        encoderConfig.a(x1e.class, ErrorCodeEncoder.a);
        encoderConfig.a(j4e.class, kpd.a);
        encoderConfig.a(o4e.class, upd.a);
        encoderConfig.a(m4e.class, spd.a);
        encoderConfig.a(l4e.class, LogEventEncoder.a);
        encoderConfig.a(a5e.class, grd.a);
        encoderConfig.a(b5e.class, jrd.a);
        encoderConfig.a(IconCache.class, prd.a);
        encoderConfig.a(c5e.class, mrd.a);
        encoderConfig.a(m1e.class, gkd.a);
        encoderConfig.a(g5e.class, srd.a);
        encoderConfig.a(h5e.class, vrd.a);
        encoderConfig.a(i5e.class, xrd.a);
        encoderConfig.a(j5e.class, zrd.a);
        encoderConfig.a(r5e.class, isd.a);
        encoderConfig.a(ErrorMessages2.class, lsd.a);
        encoderConfig.a(z4e.class, kqd.a);
        encoderConfig.a(d0e.class, uhd.a);
        encoderConfig.a(CloseableUtils.class, ard.a);
        encoderConfig.a(v4e.class, nqd.a);
        encoderConfig.a(PermissionUi.class, drd.a);
        encoderConfig.a(d6e.class, ftd.a);
        encoderConfig.a(PointerTreeUtilsKt.class, nvd.a);
        encoderConfig.a(IconCache4.class, sad.a);
        encoderConfig.a(LocaleHelper.class, v9d.a);
        encoderConfig.a(LivePhotoUtils.class, q9d.a);
        encoderConfig.a(uwd.class, mad.a);
        encoderConfig.a(axd.class, cbd.a);
        encoderConfig.a(FrameLayoutUtils.class, wad.a);
        encoderConfig.a(cxd.class, gbd.a);
        encoderConfig.a(ListCopier.class, mbd.a);
        encoderConfig.a(ColorMath.class, qbd.a);
        encoderConfig.a(ixd.class, vbd.a);
        encoderConfig.a(BigIntegerEncoder.class, SerializerRegistry.a);
        encoderConfig.a(SurfaceColors.class, NoOpRegistrar.a);
        encoderConfig.a(q0d.class, a9d.a);
        encoderConfig.a(p0d.class, u8d.a);
        encoderConfig.a(zzd.class, mhd.a);
        encoderConfig.a(zxd.class, ldd.a);
        encoderConfig.a(LoadCallback.class, b1d.a);
        encoderConfig.a(prc.class, h1d.a);
        encoderConfig.a(zyd.class, kfd.a);
        encoderConfig.a(gsc.class, LogConverterRegistrar.a);
        encoderConfig.a(bsc.class, t1d.a);
        encoderConfig.a(BackgroundMediaUtil.class, c4d.a);
        encoderConfig.a(hvc.class, ExtensionRegistrar2.a);
        encoderConfig.a(ParsedBundle.class, z1d.a);
        encoderConfig.a(wsc.class, g2d.a);
        encoderConfig.a(SpringDefaults.class, i5d.a);
        encoderConfig.a(QrCodeShareSection.class, LogFieldRegistrar.a);
        encoderConfig.a(FilledEventIcons.class, h6d.a);
        encoderConfig.a(gxc.class, m6d.a);
        encoderConfig.a(IoUtils.class, i8d.a);
        encoderConfig.a(SideSheetEdgeHelper.class, m8d.a);
        encoderConfig.a(PreflightScreens.class, q6d.a);
        encoderConfig.a(UrlUtils.class, u6d.a);
        encoderConfig.a(jyc.class, a7d.a);
        encoderConfig.a(Padding.class, e7d.a);
        encoderConfig.a(c8e.class, wtd.a);
        encoderConfig.a(s7e.class, qdd.a);
        encoderConfig.a(y7e.class, ckd.a);
        encoderConfig.a(PortraitPrintUtils.class, yjd.a);
        encoderConfig.a(u7e.class, LogModule.a);
        encoderConfig.a(b8e.class, mtd.a);
        encoderConfig.a(NonNullChecks.class, ktd.a);
        encoderConfig.a(ProvidesChecks.class, ClassRegistrar4.a);
        encoderConfig.a(LayoutHelper.class, dhd.a);
        encoderConfig.a(i8e.class, svd.a);
        encoderConfig.a(BannerUiKt.class, vvd.a);
        encoderConfig.a(f8e.class, qvd.a);
        encoderConfig.a(i6e.class, dud.a);
        encoderConfig.a(xzd.class, LogRegistrationModule.a);
        encoderConfig.a(f0e.class, LogMetadataRegistrar.a);
        encoderConfig.a(cwd.class, LogTypeRegistrar.a);
        encoderConfig.a(IconCache2.class, ngd.a);
        encoderConfig.a(b0e.class, qhd.a);
        encoderConfig.a(bzd.class, ofd.a);
        encoderConfig.a(dyd.class, zdd.a);
        encoderConfig.a(fyd.class, SingleTypeRegistry.a);
        encoderConfig.a(byd.class, ThrowingSerializer.a);
        encoderConfig.a(DrawScopeExtensions.class, jed.a);
        encoderConfig.a(k1e.class, LogProtoRegistry.a);
        encoderConfig.a(i1e.class, rjd.a);
        encoderConfig.a(lrc.class, v0d.a);
        encoderConfig.a(m7e.class, GeneratedRegistrar.a);
        encoderConfig.a(p7e.class, lvd.a);
        encoderConfig.a(LambdaCache.class, ivd.a);
        encoderConfig.a(zvd.class, e9d.a);
        encoderConfig.a(MapBuilders.class, ProtoRegistrar.a);
        encoderConfig.a(y8c.class, ClassMappingRegistrar.a);
        encoderConfig.a(TokenBalanceKt.class, fcd.a);
        encoderConfig.a(f3e.class, aod.a);
        encoderConfig.a(j3e.class, god.a);
        encoderConfig.a(IconResources.class, eod.a);
        encoderConfig.a(avc.class, s3d.a);
        encoderConfig.a(IconCache3.class, ProtoRegistrar2.a);
        encoderConfig.a(q3e.class, pod.a);
        encoderConfig.a(ClassIdParser.class, zod.a);
        encoderConfig.a(s3e.class, sod.a);
        encoderConfig.a(u3e.class, vod.a);
        encoderConfig.a(xvc.class, l4d.a);
        encoderConfig.a(rvc.class, u4d.a);
        encoderConfig.a(t6e.class, oud.a);
        encoderConfig.a(r6e.class, mud.a);
        encoderConfig.a(ComparatorUtils.class, TypeAdapterRegistrar.a);
        encoderConfig.a(l7e.class, evd.a);
        encoderConfig.a(ModifierFactory.class, wpd.a);
        encoderConfig.a(u4e.class, hqd.a);
        encoderConfig.a(FrameEventFactory.class, FieldRegistrar.a);
        encoderConfig.a(s4e.class, eqd.a);
        encoderConfig.a(DateFormatterFactory.class, RegistrationHolder.a);
        encoderConfig.a(bxc.class, t5d.a);
        encoderConfig.a(axc.class, d6d.a);
        encoderConfig.a(HttpHeaderUtils.class, rgd.a);
        encoderConfig.a(BundleUtils.class, fgd.a);
        encoderConfig.a(f4e.class, LogRegistrar.a);
        encoderConfig.a(i4e.class, ipd.a);
        encoderConfig.a(h4e.class, epd.a);
        encoderConfig.a(SetUtils.class, y4d.a);
        encoderConfig.a(UploadStatus.class, c5d.a);
        encoderConfig.a(s2e.class, ProtoConfigEncoder.a);
        encoderConfig.a(t2e.class, qmd.a);
        encoderConfig.a(ChannelFactory.class, tmd.a);
        encoderConfig.a(duc.class, x2d.a);
        encoderConfig.a(xtc.class, d3d.a);
        encoderConfig.a(o2e.class, ClassRegistrar.a);
        encoderConfig.a(p2e.class, ProtoCodecRegistrar.a);
        encoderConfig.a(q2e.class, imd.a);
        encoderConfig.a(stc.class, l2d.a);
        encoderConfig.a(ntc.class, LogEncoderRegistrar.a);
        encoderConfig.a(v2e.class, xmd.a);
        encoderConfig.a(w2e.class, and.a);
        encoderConfig.a(y2e.class, dnd.a);
        encoderConfig.a(z2e.class, nnd.a);
        encoderConfig.a(ouc.class, LogRegistrar2.a);
        encoderConfig.a(MeasureInvalidator.class, n3d.a);
        encoderConfig.a(o6e.class, gud.a);
        encoderConfig.a(l6e.class, iud.a);
        encoderConfig.a(g0e.class, did.a);
        encoderConfig.a(j0e.class, mid.a);
        encoderConfig.a(Screen.class, iid.a);
        encoderConfig.a(l0e.class, qid.a);
        encoderConfig.a(PhotoIcons.class, nsd.a);
        encoderConfig.a(t5e.class, psd.a);
        encoderConfig.a(Icons5.class, s7d.a);
        encoderConfig.a(yyc.class, ProtoSerializerRegistry.a);
        encoderConfig.a(v6e.class, qud.a);
        encoderConfig.a(k5e.class, csd.a);
        encoderConfig.a(m5e.class, fsd.a);
        encoderConfig.a(tyc.class, i7d.a);
        encoderConfig.a(kyc.class, n7d.a);
        encoderConfig.a(q6e.class, kud.a);
        encoderConfig.a(m2e.class, vkd.a);
        encoderConfig.a(l2e.class, wld.a);
        encoderConfig.a(OrientedInsets.class, EncoderRegistry.a);
        encoderConfig.a(AudioPacketUtils.class, ProtoEncoderRegistrar.a);
        encoderConfig.a(j2e.class, pld.a);
        encoderConfig.a(k2e.class, LogEventEncoder2.a);
        encoderConfig.a(d2e.class, fld.a);
        encoderConfig.a(a2e.class, LogRegistrar3.a);
        encoderConfig.a(c2e.class, SerializerRegistry2.a);
        encoderConfig.a(CaptureStorage.class, ykd.a);
        encoderConfig.a(c3e.class, und.a);
        encoderConfig.a(nyd.class, LogFactoryRegistrar.a);
        encoderConfig.a(a3e.class, qnd.a);
        encoderConfig.a(d3e.class, xnd.a);
        encoderConfig.a(FilledAutoModeIconHolder.class, LogTypeRegistrar2.a);
        encoderConfig.a(vyd.class, PropertyRegistrar.a);
        encoderConfig.a(g6e.class, LogEncoderConfig.a);
        encoderConfig.a(OnboardingScreens.class, PartialRegistrationRegistrar.a);
        encoderConfig.a(d7e.class, wud.a);
        encoderConfig.a(y5e.class, wsd.a);
        encoderConfig.a(w5e.class, usd.a);
        encoderConfig.a(w6e.class, sud.a);
        encoderConfig.a(nzc.class, b8d.a);
        encoderConfig.a(hzc.class, DefaultRegistrar.a);
        encoderConfig.a(x6e.class, LogTypeRegistrar3.a);
        encoderConfig.a(jyd.class, LogConverterRegistry.a);
    }

    @Override
    public final InstantGetter currentTime() {
        // Reads the system clock once and rebuilds the instant from epoch seconds and the
        // non-negative nanosecond part; for example, 1.5 s after the epoch gives 1 and 500000000.
        Instant instant = java.time.Instant.now();
        instant.getClass();
        InstantFactory factory = InstantGetter.c;
        return InstantFactory.fromSecondsAndNanos(instant.getEpochSecond(), instant.getNano());
    }

    public final int mapKind(final int i) {
        // Kind 7 maps to 6; every other value, including 0 and negatives, maps to 3.
        return i == 7 ? 6 : 3;
    }

    @Override
    public Iterable iterate(Object arg) {
        CollectionHolder v = (CollectionHolder) arg;
        if (v != null) {
            final Collection result = v.items();
            if (result != null) {
                return (Iterable) result;
            }
        }
        return EmptyListHolder.a;
    }

    @Override
    public boolean isEnabled() {
        // Returns true for every variant, with no condition checked.
        return true;
    }

    @Override
    public String toString() {
        // Only variant 12 has a custom name; the others fall back to Object's class-and-hash text.
        switch (variant) {
            case 12:
                return "SingleLineCodepointTransformation";
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
