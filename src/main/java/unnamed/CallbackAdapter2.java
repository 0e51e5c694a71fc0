package unnamed;

import android.net.Uri;

import com.norvilor.photobooth.domain.printer.FrameOutputLayout;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.api.MonitoringEvent;

/**
 * Adapter function implementations that delegate to provided callbacks.
 *
 * These adapters are used to convert between different function signatures,
 * allowing callbacks to be called with appropriate parameters.
 * A discriminator field selects the specific adapter behavior at runtime.
 */
public final class CallbackAdapter2 implements Function1 {
    /** Discriminator selecting adapter behavior */
    public final int discriminator;
    /** The callback to invoke */
    public final Function1 callback;

    /**
     * Create an adapter with the specified discriminator.
     * @param callback the callback to invoke
     * @param discriminator determines which adapter behavior to use
     */
    public CallbackAdapter2(Function1 callback, int discriminator) {
        this.discriminator = discriminator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        int d = this.discriminator;
        Function1 cb = this.callback;

        switch (d) {
            case 0:
                // Adapter: maps 0 to an empty label and any other value to "BUTTON"
                Object adaptedInt = ((Integer) obj) == 0 ? "" : "BUTTON";
                cb.invoke(new MultiActionLambda((String) adaptedInt, 27));
                return UnitValue.INSTANCE;
            case 1:
                // Adapter: wraps boolean in a config update
                cb.invoke(new ConfigUpdater(((Boolean) obj).booleanValue(), 9));
                return UnitValue.INSTANCE;
            case 2:
                // Adapter: wraps boolean in a config update
                cb.invoke(new ConfigUpdater(((Boolean) obj).booleanValue(), 8));
                return UnitValue.INSTANCE;
            case 3:
                // Adapter: wraps boolean in a config update
                cb.invoke(new ConfigUpdater(((Boolean) obj).booleanValue(), 10));
                return UnitValue.INSTANCE;
            case 4:
                // Adapter: wraps boolean in a config update
                cb.invoke(new ConfigUpdater(((Boolean) obj).booleanValue(), 11));
                return UnitValue.INSTANCE;
            case 5:
                return HttpClientConfig.b(cb, obj);
            case 6:
                return MonitoringEvent.a(cb, obj);
            case 7:
                // Adapter: passes the value on as a Uri
                cb.invoke((Uri) obj);
                return UnitValue.INSTANCE;
            case 8:
                // Adapter: wraps text -> Unit callback, ignores strings longer than 60 chars
                String text60 = (String) obj;
                text60.getClass();
                if (text60.length() <= 60) {
                    cb.invoke(text60);
                }
                return UnitValue.INSTANCE;
            case 9:
                // Adapter: converts the text before passing it on
                String text = (String) obj;
                text.getClass();
                cb.invoke(TextConverter.convert(text));
                return UnitValue.INSTANCE;
            case 10:
                // Adapter: wraps float -> Unit callback, converts to int
                float grainFloat = ((Float) obj).floatValue();
                cb.invoke((int) grainFloat);
                return UnitValue.INSTANCE;
            case 11:
                // Adapter: wraps float -> Unit callback, rounds and coerces to -25..25 range
                int roundedClamped = RangesKt.coerceIn(CoroutineUtilsKt.roundFloatToInt((Float) obj), -25, 25);
                cb.invoke(Integer.valueOf(roundedClamped));
                return UnitValue.INSTANCE;
            case 12:
                // Adapter: passes the text on unchanged
                String str = (String) obj;
                str.getClass();
                cb.invoke(str);
                return UnitValue.INSTANCE;
            case 13:
                // Adapter: splits a packed float range into its two bounds
                PackedFloatRange range = (PackedFloatRange) obj;
                float min = PackedFloatRange.getStart(range.packedValue);
                float max = PackedFloatRange.getEnd(range.packedValue);
                cb.invoke(new FlowGroup(min, max));
                return UnitValue.INSTANCE;
            case 14:
                // Adapter: records the returned snapshot's id under the registry lock
                SnapshotHandle handle = (SnapshotHandle) cb.invoke((BitmaskSource) obj);
                synchronized (SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.plus(handle.getId());
                }
                return handle;
            case 15:
                // Adapter: passes a non-null Long on and returns the callback's result
                Long value15 = (Long) obj;
                value15.getClass();
                return cb.invoke(value15);
            case 16:
                // Adapter: wraps boolean -> FrameOutputLayout callback
                boolean checked16 = ((Boolean) obj).booleanValue();
                cb.invoke(checked16 ? FrameOutputLayout.DUPLICATE_STRIP_ON_4R : FrameOutputLayout.AS_DESIGNED);
                return UnitValue.INSTANCE;
            case 17:
                // Adapter: only passes non-null Uris on
                Uri uri = (Uri) obj;
                if (uri != null) {
                    cb.invoke(uri);
                }
                return UnitValue.INSTANCE;
            case 18:
                // Adapter: wraps boolean in a config update
                boolean checked18 = ((Boolean) obj).booleanValue();
                cb.invoke(new ConfigUpdater(checked18, 22));
                return UnitValue.INSTANCE;
            case 19:
                // Adapter: wraps boolean in a config update
                boolean checked19 = ((Boolean) obj).booleanValue();
                cb.invoke(new ConfigUpdater(checked19, 19));
                return UnitValue.INSTANCE;
            case 20:
                // Adapter: wraps float in a style edit
                float val20 = ((Float) obj).floatValue();
                cb.invoke(new StyleEditFunction(val20, 19));
                return UnitValue.INSTANCE;
            case 21:
                // Adapter: wraps int in a query dispatcher
                int val21 = ((Integer) obj).intValue();
                cb.invoke(new QueryDispatcher(val21, 9));
                return UnitValue.INSTANCE;
            case 22:
                // Adapter: wraps int in a query dispatcher
                int val22 = ((Integer) obj).intValue();
                cb.invoke(new QueryDispatcher(val22, 10));
                return UnitValue.INSTANCE;
            case 23:
                // Adapter: wraps boolean in a config update
                boolean checked23 = ((Boolean) obj).booleanValue();
                cb.invoke(new ConfigUpdater(checked23, 21));
                return UnitValue.INSTANCE;
            case 24:
                // Adapter: wraps boolean in a config update
                boolean checked24 = ((Boolean) obj).booleanValue();
                cb.invoke(new ConfigUpdater(checked24, 20));
                return UnitValue.INSTANCE;
            case 25:
                // Adapter: wraps text in a text update
                String text25 = (String) obj;
                text25.getClass();
                cb.invoke(new TextUpdate(text25, 9));
                return UnitValue.INSTANCE;
            case 26:
                // Adapter: wraps text in a text update
                String text26 = (String) obj;
                text26.getClass();
                cb.invoke(new TextUpdate(text26, 8));
                return UnitValue.INSTANCE;
            case 27:
                // Adapter: wraps text in a text update
                String text27 = (String) obj;
                text27.getClass();
                cb.invoke(new TextUpdate(text27, 11));
                return UnitValue.INSTANCE;
            case 28:
                // Adapter: wraps text in a text update
                String text28 = (String) obj;
                text28.getClass();
                cb.invoke(new TextUpdate(text28, 7));
                return UnitValue.INSTANCE;
            default:
                // Adapter: wraps text in a text update, default case
                String text29 = (String) obj;
                text29.getClass();
                cb.invoke(new TextUpdate(text29, 6));
                return UnitValue.INSTANCE;
        }
    }
}
