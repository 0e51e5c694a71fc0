/*
 * A multi-role holder whose three public fields mean different things depending on which
 * constructor built it: a growable byte array with a write cursor, a 1-based binary min-heap of
 * HeapNode, a variable-length integer reader, a callback registry wrapper, a brand list with a
 * major brand, or a billing client with a request kind. Each method casts data to the type its
 * role needs, so calling a method meant for another role throws ClassCastException. A static
 * helper that deletes a database file sits alongside.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public final class ByteWriter implements BufferSource, ContainerInfo {
    /**
     * Role code: constructors set it to 4, 8, 11 or 12, or to the caller's int, and toString
     * prints the brand list only for 11.
     */
    public int buffer;
    /**
     * Backing object for the role, such as a byte array, HeapNode array, ByteReader,
     * CallbackRegistry, IntList or billing client; methods cast it without checking.
     */
    public Object data;
    /**
     * Write cursor for byte output, heap size for the node array, bytes consumed by readVarInt,
     * request kind for billing, or major brand for the brand list; getSize returns it.
     */
    public int position;

    /**
     * Stores all three fields unchecked, so the caller must pair data with a role code that later
     * methods can cast correctly.
     */
    public ByteWriter(Object data, int i, int i2) {
        this.buffer = i2;
        this.data = data;
        this.position = i;
    }

    public ByteWriter(SourceHandle handle, int i) {
        this.buffer = 12;
        NullChecks.requireNonNull(handle);
        this.data = handle;
        this.position = i;
    }

    public ByteWriter(char c, int i) {
        this.buffer = i;
    }

    /**
     * The array is copied, so later edits to the caller's array do not show up here; a null or
     * empty array shares IntList.EMPTY instead.
     */
    public ByteWriter(int[] iArr, int i) {
        this.buffer = 11;
        this.position = i;
        IntList empty = IntList.EMPTY;
        if (iArr == null || iArr.length == 0) {
            this.data = empty;
        } else {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length);
            this.data = new IntList(copyOf, copyOf.length);
        }
    }

    public ByteWriter(CallbackRegistry registry, int i) {
        this.buffer = 8;
        this.data = registry;
        this.buffer = 8;
        this.position = i;
    }

    public ByteWriter(ArrayList arrayList) {
        this.buffer = 4;
        this.position = 0;
        this.data = arrayList;
    }

    /**
     * Code 3 leaves data null with position 4, code 4 holds a one-element list containing null
     * with position 1, code 9 gets an 8-byte ByteReader for readVarInt, and any other code gets a
     * 32-byte array for writeByte and writeBytes.
     */
    public ByteWriter(int i, byte b) {
        ByteReader byteReader;
        this.buffer = i;
        if (i == 3) {
            byteReader = null;
            this.position = 4;
        } else {
            if (i == 4) {
                this.position = 1;
                this.data = Collections.singletonList(null);
                return;
            }
            if (i != 9) {
                this.data = new byte[32];
                return;
            } else {
                byteReader = new ByteReader(8);
            }
        }
        this.data = byteReader;
    }

    /**
     * The in-memory name ":memory:" (any case) and blank paths are skipped, since neither has a
     * file behind it.
     */
    public static void deleteDatabaseFile(String str) {
        if (str.equalsIgnoreCase(":memory:")) {
            return;
        }
        // Trim surrounding whitespace before checking for an empty path.
        int length = str.length() - 1;
        int i = 0;
        boolean z = false;
        while (i <= length) {
            // Characters at or below the space character (code 32) count as whitespace; z flips
            // from advancing the start index to pulling the end index back.
            boolean isWhitespace = ObjectsUtil.compareInts(str.charAt(!z ? i : length), 32) <= 0;
            if (z) {
                if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            } else if (!isWhitespace) {
                z = true;
            } else {
                i++;
            }
        }
        // If only whitespace remains, the trimmed span is empty and nothing is deleted.
        if (str.subSequence(i, length + 1).toString().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + str);
        // A failed deletion is only logged and never reaches the caller.
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
        }
    }

    @Override
    public ByteBuffer getBuffer() {
        return (ByteBuffer) this.data;
    }

    /**
     * Grows to twice the highest power of two in the needed size; e.g. position 30 plus 5 needs
     * 35, highestOneBit(35) is 32, so the array grows to 64.
     */
    public void ensureCapacity(int i) {
        int i2 = this.position + i;
        byte[] bArr = (byte[]) this.data;
        if (i2 <= bArr.length) {
            return;
        }
        this.data = Arrays.copyOf(bArr, Integer.highestOneBit(i2) << 1);
    }

    /**
     * Slots start at 1, so the parent of slot i is i >> 1, and the walk stops on reaching slot 1
     * (parent 0). Each larger parent moves down into the hole and its index field is updated,
     * keeping index equal to slot.
     */
    public void siftUp(int i, HeapNode node) {
        int i2 = i;
        while (true) {
            int i3 = i2 >> 1;
            if (i3 == 0) {
                break;
            }
            HeapNode[] nodes = (HeapNode[]) this.data;
            HeapNode parent = nodes[i3];
            if (parent == null) {
                throw null;
            }
            // Stops once node.key is not below the parent's key; the order comes from the sign of
            // the key difference.
            if (ObjectsUtil.compareLongs(0L, node.key - parent.key) <= 0) {
                break;
            }
            parent.index = i2;
            nodes[i2] = parent;
            i2 = i3;
        }
        ((HeapNode[]) this.data)[i2] = node;
        node.index = i2;
    }

    @Override
    public int getSize() {
        return this.position;
    }

    public void setListener(ChangeListener listener, int i, int i2) {
        ((CallbackRegistry) this.data).register(i, i2, new ListenerAdapter(listener));
    }

    @Override
    public int getFormatId() {
        return 2;
    }

    /**
     * The count of leading zero bits in the first byte is the number of extra bytes. E.g. 0x41 has
     * one leading zero, so one more byte is read, the marker bit is masked off to leave 1, and a
     * following 0x02 gives (1 << 8) + 2 = 258.
     */
    public long readVarInt(InputReader input) {
        ByteReader byteReader = (ByteReader) this.data;
        int i = 0;
        input.readFully(byteReader.data, 0, 1, false);
        int i2 = byteReader.data[0] & 255;
        // A zero first byte has no marker bit and returns Long.MIN_VALUE, without reading more and
        // without advancing position.
        if (i2 == 0) {
            return Long.MIN_VALUE;
        }
        int i3 = 128;
        int i4 = 0;
        while ((i2 & i3) == 0) {
            i3 >>= 1;
            i4++;
        }
        long i5 = i2 & (~i3);
        input.readFully(byteReader.data, 1, i4, false);
        while (i < i4) {
            i5 = (byteReader.data[i + 1] & 255) + (i5 << 8);
            i++;
        }
        // Counts the first byte plus the extra bytes, so position tracks the total bytes consumed.
        this.position = (i4 + 1) + this.position;
        return i5;
    }

    /**
     * An index of -1 means the node is not in the heap, which ends in failRequirement. Otherwise
     * the last slot fills the hole, and it then sifts down, stays put or sifts up depending on its
     * key.
     */
    public void removeNode(HeapNode node) {
        boolean z;
        int i = node.index;
        if (i == -1) {
            z = false;
        } else {
            int i2 = this.position;
            HeapNode[] nodes = (HeapNode[]) this.data;
            HeapNode last = nodes[i2];
            if (last == null) {
                throw null;
            }
            node.index = -1;
            nodes[i2] = null;
            this.position = i2 - 1;
            // If the last node itself is removed, clearing its slot is enough; otherwise equal
            // keys keep the hole, a larger key sifts down and a smaller key sifts up.
            if (node != last) {
                int i3 = ObjectsUtil.compareLongs(0L, last.key - node.key);
                if (i3 == 0) {
                    ((HeapNode[]) this.data)[i] = last;
                    last.index = i;
                } else if (i3 < 0) {
                    int i4 = i;
                    while (true) {
                        int i5 = i4 << 1;
                        int i6 = i5 + 1;
                        int i7 = this.position;
                        HeapNode child;
                        if (i6 <= i7) {
                            child = ((HeapNode[]) this.data)[i5];
                            if (child == null) {
                                throw null;
                            }
                            HeapNode right = ((HeapNode[]) this.data)[i6];
                            if (right == null) {
                                throw null;
                            }
                            // Takes the child with the smaller key, and the right child on ties.
                            if (ObjectsUtil.compareLongs(0L, right.key - child.key) >= 0) {
                                child = right;
                            }
                        } else {
                            if (i5 > i7) {
                                break;
                            }
                            child = ((HeapNode[]) this.data)[i5];
                            if (child == null) {
                                throw null;
                            }
                        }
                        if (ObjectsUtil.compareLongs(0L, child.key - last.key) <= 0) {
                            break;
                        }
                        // The child's stored index becomes the next hole, so index fields must
                        // match slots for the sift-down to stay correct.
                        int i8 = child.index;
                        child.index = i4;
                        ((HeapNode[]) this.data)[i4] = child;
                        i4 = i8;
                    }
                    ((HeapNode[]) this.data)[i4] = last;
                    last.index = i4;
                } else {
                    siftUp(i, last);
                }
            }
            z = true;
        }
        if (z) {
            return;
        }
        Preconditions.failRequirement("Failed requirement.");
    }

    public void writeByte(byte b) {
        ensureCapacity(1);
        byte[] bArr = (byte[]) this.data;
        int i = this.position;
        this.position = i + 1;
        bArr[i] = b;
    }

    /**
     * An empty array returns before any growth; otherwise capacity is ensured first, so the copy
     * cannot overrun, and the cursor then moves past the new bytes.
     */
    public void writeBytes(byte[] bArr) {
        bArr.getClass();
        if (bArr.length == 0) {
            return;
        }
        ensureCapacity(bArr.length);
        ListUtils.copyBytesInto(bArr, (byte[]) this.data, this.position, 0, 0, 12);
        this.position = bArr.length + this.position;
    }

    /**
     * Sends a one-way binder call with the package name, an operation name and a callback binder.
     * Every failure reports a service error, logs it and completes the future with 0. The same
     * label string is returned on success and on failure.
     */
    public String requestBillingOverride(CompleterFuture completerFuture) {
        BillingClientCore client = (BillingClientCore) this.data;
        int i = this.position;
        try {
            if (client.overrideService == null) {
                // Throwing here sends a missing override service into the catch block below.
                throw null;
            }
            OverrideService service = client.overrideService;
            String packageName = client.context.getPackageName();
            // Request kinds 2 to 6 map to named operations; any other value falls back to
            // "QUERY_PRODUCT_DETAILS_ASYNC".
            String str = i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? "QUERY_PRODUCT_DETAILS_ASYNC" : "START_CONNECTION" : "IS_FEATURE_SUPPORTED" : "CONSUME_ASYNC" : "ACKNOWLEDGE_PURCHASE" : "LAUNCH_BILLING_FLOW";
            OverrideCallback callback = new OverrideCallback(completerFuture);
            BinderWrapper binderWrapper = (OverrideServiceProxy) service;
            Parcel parcel = binderWrapper.obtainParcel();
            parcel.writeString(packageName);
            parcel.writeString(str);
            int i2 = ParcelCompat.version;
            parcel.writeStrongBinder(callback);
            try {
                // Transaction code 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel; the
                // finally block recycles the parcel even if the call throws.
                binderWrapper.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Exception e2) {
            client.reportFailure(BillingFailure.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION, 28, BillingResultCodes.serviceError);
            BillingLog.logException("BillingClientTesting", "An error occurred while retrieving billing override.", e2);
            completerFuture.complete(0);
        }
        return "billingOverrideService.getBillingOverride";
    }

    @Override
    public String toString() {
        // Only role 11 prints the brands as four-character codes, together with the major brand
        // held in position.
        switch (buffer) {
            case 11:
                IntList brands = (IntList) this.data;
                ArrayList arrayList = new ArrayList(brands.size);
                for (int i = 0; i < brands.size; i++) {
                    arrayList.add(HandlerUtils.toFourCcString(brands.get(i)));
                }
                int i2 = this.position;
                StringBuilder sb = new StringBuilder();
                sb.append("UnsupportedBrands{major=");
                sb.append(HandlerUtils.toFourCcString(i2));
                sb.append(", compatible=");
                sb.append(arrayList);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
