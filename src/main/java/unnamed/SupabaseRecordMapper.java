/*
 * Packs many unrelated one-argument transforms into a single Function1, with caseIndex choosing
 * which one each invoke runs. Each branch casts the argument to the type it expects, so an
 * argument of the wrong type fails with ClassCastException. Some branches turn values into text:
 * USB device labels, DSLR labels, map entries and recursively bracketed arrays. Others pull ids or
 * sync ids out of FrameEntity rows, build a File or test a string for content. Most of the rest
 * act on the argument and return the shared UnitValue singleton.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

import com.norvilor.photobooth.data.database.FrameEntity;

import io.github.jan.supabase.realtime.PostgresChangeFilter;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.http.URLBuilder;
import io.ktor.network.sockets.DatagramSendChannelKt;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class SupabaseRecordMapper implements Function1 {
    /**
     * Fixed at construction; every invoke of the same instance takes the same branch.
     */
    public final int caseIndex;

    public SupabaseRecordMapper(int n) {
        this.caseIndex = n;
    }

    @Override
    public final Object invoke(final Object o) {
        final int caseIndex = this.caseIndex;
        final UnitValue singleton = UnitValue.INSTANCE;
        switch (caseIndex) {
            default: {
                // Any index not handled by a numbered case, including negatives and values above
                // 28, treats the argument as a UsbDevice.
                final UsbDevice usbDevice = (UsbDevice)o;
                final String productName = usbDevice.getProductName();
                String s = productName;
                if (productName == null) {
                    // A missing product name is shown as "?" so the label never prints "null".
                    s = "?";
                }
                // %04X pads ids to four upper-case hex digits, e.g. vendor id 255 gives "0x00FF",
                // so a device with no name reads "• ? [VID 0x00FF PID 0x00FF]" when both ids are
                // 255.
                return String.format("\u2022 %s [VID 0x%04X PID 0x%04X]", Arrays.copyOf(new Object[] { s, usbDevice.getVendorId(), usbDevice.getProductId() }, 3));
            }
            case 28: {
                final DslrInfo dslrInfo = (DslrInfo)o;
                // Calling getClass forces a NullPointerException on a null argument before any
                // field is read.
                dslrInfo.getClass();
                final String vendor = dslrInfo.vendor;
                final String model = dslrInfo.model;
                // Vendor, model and the decimal productId are appended in order, then the builder,
                // the dash separator and the description are handed to concat.
                return StringBuilderHelper.concat(new StringBuilder().append(vendor).append(" ").append(model).append(" [PID ").append(dslrInfo.productId), "] \u2014 ", dslrInfo.description);
            }
            case 27: {
                ((PostgresChangeFilter)o).setTable("device_activations");
                // The filter passed in is changed in place; only the Unit singleton is returned.
                return singleton;
            }
            case 26: {
                return singleton;
            }
            case 25: {
                return DefaultRequest.DefaultRequestBuilder.a((URLBuilder)o);
            }
            case 24: {
                // The list needs an Integer at index 0 and a Float at index 1. A shorter list
                // throws IndexOutOfBoundsException, and other element types throw
                // ClassCastException.
                final List list = (List)o;
                final Object companion = ListItem.Companion;
                final Object value = list.get(0);
                value.getClass();
                final int intValue = (Integer)value;
                final Object value2 = list.get(1);
                value2.getClass();
                final float floatValue = (Float)value2;
                // The whole list, not just its first two elements, goes to the ListSupplier built
                // with 1.
                return new ListItem(intValue, floatValue, new ListSupplier(1, list));
            }
            case 23: {
                // Cases 22 and 23 use the same FontFactory arguments and differ only in scaleOut
                // versus scaleIn.
                return Scaler.scaleOut(FontFactory.create(700, 6, null), 2);
            }
            case 22: {
                return Scaler.scaleIn(FontFactory.create(700, 6, null), 2);
            }
            case 21: {
                if (o instanceof Object[]) {
                    // Elements are rendered by a new case-21 mapper, so nested arrays are
                    // bracketed too, at any depth.
                    return ListUtils.joinToString((Object[])o, null, "[", "]", new SupabaseRecordMapper(21), 25);
                }
                // Non-array values go through String.valueOf, so a null element becomes "null"
                // rather than throwing.
                return String.valueOf(o);
            }
            case 20: {
                StatementBinder.bind((ElementWriter)o);
                return singleton;
            }
            case 19: {
                // Cases 19 and 13 differ in the binder method called and in the ArgCallback
                // indices paired: 27/28 here, 25/26 there.
                StatementBinder.bindSubscription((ElementWriter)o, new SubscriptionCallbacks(new ArgCallback(27), new ArgCallback(28)));
                return singleton;
            }
            case 18: {
                return singleton;
            }
            case 17: {
                return singleton;
            }
            case 16: {
                StatementBinder.bind((ElementWriter)o);
                return singleton;
            }
            case 15: {
                return singleton;
            }
            case 14: {
                return singleton;
            }
            case 13: {
                StatementBinder.bindWithCallbacks((ElementWriter)o, new SubscriptionCallbacks(new ArgCallback(25), new ArgCallback(26)));
                return singleton;
            }
            case 12: {
                // Only a cast; a non-Integer argument throws instead of being converted.
                return (Integer)o;
            }
            case 11: {
                StatementBinder.bind((ElementWriter)o);
                return singleton;
            }
            case 10: {
                return singleton;
            }
            case 9: {
                return DatagramSendChannelKt.a((Throwable)o);
            }
            case 8: {
                return DatagramSendChannelKt.b((Throwable)o);
            }
            case 7: {
                final Map.Entry entry = (Map.Entry)o;
                entry.getClass();
                final String s2 = (String)entry.getKey();
                Object o2;
                // Array values are expanded through Arrays.toString. For example key "ids" with
                // value {1, 2} yields "ids : [1, 2]", and a null value yields "ids : null".
                if ((o2 = entry.getValue()) instanceof Object[]) {
                    o2 = Arrays.toString((Object[])o2);
                    o2.getClass();
                }
                return s2 + " : " + o2;
            }
            case 6: {
                // The File constructor throws NullPointerException for a null path.
                return new File((String)o);
            }
            case 5: {
                // XOR with true negates isBlank, so "  " gives FALSE and "a" gives TRUE.
                if (StringUtils.isBlank((String)o) ^ true) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 4: {
                return ((ExtractedHolder)o).value;
            }
            case 3: {
                // Cases 1 and 3 both return the sync id, and cases 0 and 2 both return the id,
                // each after the same null check.
                final FrameEntity entity = (FrameEntity)o;
                entity.getClass();
                return entity.getSyncId();
            }
            case 2: {
                final FrameEntity entity = (FrameEntity)o;
                entity.getClass();
                return entity.getId();
            }
            case 1: {
                final FrameEntity entity = (FrameEntity)o;
                entity.getClass();
                return entity.getSyncId();
            }
            case 0: {
                final FrameEntity entity = (FrameEntity)o;
                entity.getClass();
                return entity.getId();
            }
        }
    }
}
