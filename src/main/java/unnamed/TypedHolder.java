/*
 * Holds, behind one set of three shared slots, several unrelated pieces of state, and the `kind`
 * value records which constructor filled them. Each role uses its own group of methods: pair lists
 * (`put`, `putAll`, `append2`, `buildResult`), block lists and key snapshots over index ranges
 * (`addRange`, `findBlock`, `indexOf`, `getElement`), and a packed tree of `long` entries
 * (`insertEntry`, `offsetEntries`). Other roles are transport-stream seek search (`measureBox`),
 * the camera preview state machine (`handleEvent`), print-job progress and gradient or color
 * resource parsing. The rest covers encoding a request or target into bytes, a status line in
 * `toString` and log tag level lookup. A method only works on an instance built for its role,
 * because each one casts `store` and `payload` to the types its constructor put there.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.MotionEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintDevice;
import jp.co.fenrovex.android.print.selphy.usbsdk.CanonPrintJob;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Only `encodeToBytes` and `toString` branch on `kind`; every other method assumes the slot layout
 * of its own constructor and fails with a `ClassCastException` or wrong data if called on another
 * layout.
 */
public final class TypedHolder implements SeekMapSource {
    /**
     * Fixed per constructor, except the two constructors that take it as an argument.
     */
    public final int kind;
    /**
     * Main slot, whose type depends on the role: an `Object[]` of key/value pairs, an `InputQueue`
     * of `BlockNode`s, a `SparseArray`, an `IntIndexMap`, a `long[]` of packed entries, a
     * `Shader`, a state flow or a request object.
     */
    public Object store;
    /**
     * Role-specific integer: pair count, total span covered by blocks, first index of a key
     * snapshot, lookup cursor, stream pid, copy total, capture limit, status code or lowest
     * loggable level.
     */
    public int size;
    /**
     * Secondary slot: a cached block, key array, byte buffer, job state, color list, log prefix,
     * duplicate marker or encoder settings.
     */
    public Object payload;

    /**
     * Pair-list layout (kind 3): keys and values are interleaved, so `capacity` entries need twice
     * as many slots; a capacity of 0 is allowed because `put` grows the array.
     */
    public TypedHolder(int capacity) {
        this.kind = 3;
        this.store = new Object[capacity * 2];
        this.size = 0;
    }

    /**
     * Kind 1 only wraps the given metadata in `store`; no method here reads it back.
     */
    public TypedHolder(FrameMetadata2 metadata) {
        this.kind = 1;
        this.store = metadata;
    }

    /**
     * Result of `parseGradientColor`: exactly one of `shader` or `colors` is meant to be set, and
     * `color` keeps the color list's default color, or 0 for a shader.
     */
    public TypedHolder(Shader shader, ColorStateList colors, int color) {
        this.kind = 2;
        this.store = shader;
        this.payload = colors;
        this.size = color;
    }

    /**
     * Progress tracker for one print job: `updateJobProgress` divides by `totalCopies`, so a zero
     * total turns that float division into Infinity or NaN rather than throwing.
     */
    public TypedHolder(PrintJobState jobState, jp.co.fenrovex.android.print.selphy.usbsdk.c finisher, int totalCopies) {
        this.kind = 14;
        this.payload = jobState;
        this.store = finisher;
        this.size = totalCopies;
    }

    /**
     * Only `value`, `label` and `items` are kept, in `size`, `payload` and `store` respectively.
     */
    public TypedHolder(int value, String label, ArrayList items, ArrayList extras) {
        this.kind = 17;
        this.size = value;
        this.payload = label;
        this.store = items;
    }

    /**
     * Kind 18: `encodeToBytes` mutates the fresh `LogSettings` placed in `payload` before
     * attaching it to the request, so each holder owns its settings object.
     */
    public TypedHolder(HttpRequest2 request, int value) {
        this.kind = 18;
        this.payload = new LogSettings();
        this.store = request;
        FileUtils.ensureReady();
        this.size = value;
    }

    /**
     * Kind 19 is served by the default branch of `encodeToBytes`, which expects an `EncoderTarget`
     * in `store` and the `LogSettings` in `payload`.
     */
    public TypedHolder(EncoderTarget target, int value) {
        this.kind = 19;
        this.payload = new LogSettings();
        this.store = target;
        PhotoBoothHelpers.ensureReady();
        this.size = value;
    }

    /**
     * Kind 20 pairs the request with settings for `toXmlBytes`; the `marker` byte only selects
     * this overload and is not stored.
     */
    public TypedHolder(HttpRequest2 request, int value, byte marker) {
        this.kind = 20;
        this.payload = new LogSettings();
        this.store = request;
        ComposeNodeSetters.ensureReady();
        this.size = value;
    }

    /**
     * An empty change list never yields an instance: `failArgument` is called and `throw null`
     * follows, so construction cannot complete.
     */
    public TypedHolder(ArrayList changes, int value, MotionEvent event) {
        this.kind = 0;
        this.store = changes;
        this.size = value;
        this.payload = event;
        if (changes.isEmpty()) {
            Preconditions.failArgument("changes cannot be empty");
            throw null;
        }
    }

    /**
     * `getClass()` serves as a null check, so a null version throws `NullPointerException` before
     * any field is set.
     */
    public TypedHolder(HttpVersion version, int code, String message) {
        this.kind = 11;
        version.getClass();
        this.store = version;
        this.size = code;
        this.payload = message;
    }

    /**
     * Sets only `kind`; `store` and `payload` stay null and `size` stays 0 until a caller fills
     * them.
     */
    public TypedHolder(char marker, int kind) {
        this.kind = kind;
    }

    /**
     * The `byte` parameter only distinguishes this overload from `TypedHolder(int)`.
     */
    public TypedHolder(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            // Camera preview machine: the state starts idle, `payload` exposes it read-only, and
            // `size` 5 is the capture limit `handleEvent` applies on each successful capture.
            case 7:
                this.size = 5;
                StateFlowCell state = StateFlowCells.create(IdleState.INSTANCE);
                this.store = state;
                this.payload = new ReadOnlyFlowView(state);
                return;
            // Eight slots hold four pairs for `append2`, which grows the array as needed.
            case 15:
                this.store = new Object[8];
                this.size = 0;
                return;
            // Any other kind gets an empty block list with 16 preallocated slots for `addRange`
            // and `findBlock`; `size` starts at 0 as the next free index.
            default:
                this.store = new InputQueue(0, new BlockNode[16]);
        }
    }

    /**
     * Sorted key lookup: `size` -1 marks the cursor as not yet placed, and `getValueForKey` resets
     * it to 0 on first use.
     */
    public TypedHolder(ThrowHelper helper) {
        this.kind = 10;
        this.store = new SparseArray();
        this.payload = helper;
        this.size = -1;
    }

    /**
     * Seek search for one stream pid: the `ByteReader` in `payload` is reused by every
     * `measureBox` call and emptied by `onDetach`.
     */
    public TypedHolder(int pid, TimeoutValue adjuster) {
        this.kind = 12;
        this.size = pid;
        this.store = adjuster;
        this.payload = new ByteReader();
    }

    /**
     * Log tag wrapper: `payload` receives a prefix built from the block names, for example
     * {"a","b"} gives "[a,b] ", and no blocks give an empty prefix.
     */
    public TypedHolder(String tag, String[] blocks) {
        String prefix;
        this.kind = 4;
        int n = blocks.length;
        if (n == 0) {
            prefix = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            for (int i = 0; i < n; i++) {
                String block = blocks[i];
                // The builder starts as "[" of length 1, so a comma is added only once something
                // has been appended after the bracket.
                if (sb.length() > 1) {
                    sb.append(",");
                }
                sb.append(block);
            }
            prefix = sb.append("] ").toString();
        }
        this.payload = prefix;
        this.store = tag;
        // Tags longer than 23 characters are rejected; a 24-character tag throws
        // `IllegalArgumentException` with the tag in the message.
        int tagLength = tag.length();
        Object[] formatArgs = {tag, Integer.valueOf(23)};
        if (!(tagLength <= 23)) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        }
        int level;
        // Tries the standard `Log` levels from VERBOSE (2) to ASSERT (7) and keeps the first one
        // enabled for the tag, so `size` is the lowest level that will be written.
        for (level = 2; level <= 7; level++) {
            if (Log.isLoggable((String) this.store, level)) {
                this.size = level;
                return;
            }
        }
        // When no level is loggable the loop ends with `level` at 8, above every standard level,
        // which marks all of them as disabled.
        this.size = level;
    }

    /**
     * `index` and `name` are not kept; a null `entries` becomes the shared empty list, and
     * otherwise callers get a read-only view of the caller's list.
     */
    public TypedHolder(int index, String name, int value, ArrayList entries, byte[] bytes) {
        this.kind = 13;
        this.size = value;
        this.store = entries == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(entries);
        this.payload = bytes;
    }

    /**
     * Snapshot of item keys for `range`, clipped to the total span of `source`: for range 5..20
     * over a span of 12, `last` becomes 11 and seven keys are captured with `size` 5 as their base
     * index.
     */
    public TypedHolder(IntRange2 range, RangeSource source) {
        this.kind = 6;
        TypedHolder other = source.intervals();
        int first = range.first;
        // A negative start is rejected before any clipping.
        if (first < 0) {
            Preconditions2.failRequirement("negative nearestRange.first");
        }
        int last = Math.min(range.last, other.size - 1);
        // A range lying wholly past the end, or inverted, yields the shared empty map and a
        // zero-length key array.
        if (last < first) {
            IntIndexMap empty = IntIndexMaps.EMPTY;
            empty.getClass();
            this.store = empty;
            this.payload = new Object[0];
            this.size = 0;
        } else {
            int count = last - first + 1;
            this.payload = new Object[count];
            this.size = first;
            IntIndexMap map = new IntIndexMap(count);
            // The source's `store` must be its block list, so `source.intervals()` has to return a
            // holder of the block-list layout.
            InputQueue blocks = (InputQueue) other.store;
            if (first < 0 || first >= other.size) {
                Preconditions2.failIndex("Index " + first + ", size " + other.size);
            }
            if (last < 0 || last >= other.size) {
                Preconditions2.failIndex("Index " + last + ", size " + other.size);
            }
            if (last < first) {
                Preconditions2.failArgument("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
            }
            // Begins at the block containing `first` and steps through the following blocks until
            // a block starts past `last`.
            int blockIndex = BlockSearch.find(first, blocks);
            int blockStart = ((BlockNode) blocks.items[blockIndex]).start;
            while (blockStart <= last) {
                BlockNode block = (BlockNode) blocks.items[blockIndex];
                IndexKeyFunction keyFactory = block.content.getKey();
                int start = block.start;
                // Only the overlap of the block with [first, last] is visited; for a block
                // starting at 8 with size 6 and a range of 5..11, that overlap is indices 8
                // through 11.
                int index = Math.max(first, start);
                int end = Math.min(last, block.size + start - 1);
                if (index <= end) {
                    while (true) {
                        Object key;
                        // The block's key function receives the block-local position; when it is
                        // absent or returns null, an `IndexKey` built from the global index stands
                        // in.
                        if (keyFactory == null || (key = keyFactory.invoke(index - start)) == null) {
                            key = new IndexKey(index);
                        }
                        // Each key is recorded both ways: the map gives key to index for
                        // `indexOf`, and the array gives index to key for `getElement`.
                        map.put(index, key);
                        ((Object[]) this.payload)[index - this.size] = key;
                        if (index == end) {
                            break;
                        }
                        index++;
                    }
                }
                // Blocks are contiguous, so adding each block's size yields the next block's
                // start.
                blockStart += block.size;
                blockIndex++;
            }
            this.store = map;
        }
    }

    /**
     * Reads a complex color resource whose root is either a `selector`, giving a color state list,
     * or a `gradient`, giving a shader built from its attributes and child items.
     */
    public static TypedHolder parseGradientColor(Resources.Theme theme, Resources resources, int resId) throws IOException, XmlPullParserException {
        XmlPullParser loadXmlResourceParser = resources.getXml(resId);
        AttributeSet asAttributeSet = Xml.asAttributeSet(loadXmlResourceParser);
        int type;
        // Skips events until the first START_TAG (2) or END_DOCUMENT (1); a document with no
        // element throws.
        do {
            type = loadXmlResourceParser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = loadXmlResourceParser.getName();
        name.getClass();
        // A `selector` root is inflated as a color state list, and its default color goes into
        // `size`.
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(loadXmlResourceParser.getPositionDescription()
                        + ": unsupported complex color tag " + name);
            }
            ColorStateList colorStateList = ColorStateListInflater.createFromXmlInner(resources, loadXmlResourceParser, asAttributeSet, theme);
            return new TypedHolder(null, colorStateList, colorStateList.getDefaultColor());
        }
        String tagName = loadXmlResourceParser.getName();
        if (!tagName.equals("gradient")) {
            throw new XmlPullParserException(loadXmlResourceParser.getPositionDescription()
                    + ": invalid gradient color tag " + tagName);
        }
        // Each attribute is read from the typed array only if the raw XML declares it; otherwise
        // it defaults to 0, and the typed array indices are fixed positions in the gradient
        // styleable.
        TypedArray array = TypedArrays.obtainAttributes(resources, theme, asAttributeSet, Styleables.GRADIENT_COLOR);
        float startX = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null
                ? array.getFloat(8, 0.0F) : 0.0F;
        float startY = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null
                ? array.getFloat(9, 0.0F) : 0.0F;
        float endX = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null
                ? array.getFloat(10, 0.0F) : 0.0F;
        float endY = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null
                ? array.getFloat(11, 0.0F) : 0.0F;
        float centerX = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null
                ? array.getFloat(3, 0.0F) : 0.0F;
        float centerY = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null
                ? array.getFloat(4, 0.0F) : 0.0F;
        int gradientType = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null
                ? array.getInt(2, 0) : 0;
        int startColor = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null
                ? array.getColor(0, 0) : 0;
        // A declared center color selects three stops when no `item` children are present.
        boolean hasCenterColor = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
        int centerColor = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                ? array.getColor(7, 0) : 0;
        int endColor = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null
                ? array.getColor(1, 0) : 0;
        int tileMode = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null
                ? array.getInt(6, 0) : 0;
        float gradientRadius = loadXmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null
                ? array.getFloat(5, 0.0F) : 0.0F;
        array.recycle();
        // Child `item` tags sit one level below the gradient element, and the loop stops at the
        // end of the document or at the end tag that closes the gradient.
        int innerDepth = loadXmlResourceParser.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        while (true) {
            int event = loadXmlResourceParser.next();
            if (event == 1) {
                break;
            }
            int depth = loadXmlResourceParser.getDepth();
            if (depth < innerDepth && event == 3) {
                break;
            }
            if (event == 2 && depth <= innerDepth && loadXmlResourceParser.getName().equals("item")) {
                TypedArray itemArray = TypedArrays.obtainAttributes(resources, theme, asAttributeSet, Styleables.GRADIENT_COLOR_ITEM);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                // Each `item` needs both a color and an offset; a missing one aborts parsing
                // instead of inventing a value.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(loadXmlResourceParser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int itemColor = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                colors.add(Integer.valueOf(itemColor));
                offsets.add(Float.valueOf(offset));
            }
        }
        ColorStops stops;
        // Explicit items take precedence; only when no item was read do the start, center and end
        // colors form the stops.
        if (colors.size() > 0) {
            stops = new ColorStops(colors, offsets);
        } else {
            stops = null;
        }
        if (stops == null) {
            if (hasCenterColor) {
                stops = new ColorStops(startColor, centerColor, endColor);
            } else {
                stops = new ColorStops(startColor, endColor);
            }
        }
        Shader shader;
        // A type of 1 is radial and 2 is sweep, and any other value, including an absent
        // attribute, gives a linear gradient; tile mode 1 repeats, 2 mirrors and anything else
        // clamps.
        if (gradientType != 1) {
            shader = gradientType != 2
                    ? new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT)
                    : new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
        } else {
            // A radial gradient cannot be built without a positive radius, so a missing or zero
            // `gradientRadius` throws here.
            if (gradientRadius <= 0.0F) {
                throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
            }
            shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets,
                    tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
        }
        // A gradient result carries no color list, so `isStateful` reports false for it.
        return new TypedHolder(shader, null, 0);
    }

    /**
     * Stores the printed count, forwards the total and the fraction done to the print job, and
     * notifies the device handler only when the fraction has risen more than 0.1 since the last
     * notice.
     */
    public void updateJobProgress(int printedCopies) {
        ((PrintJobState) this.payload).printedCopies = printedCopies;
        jp.co.fenrovex.android.print.selphy.usbsdk.c printJobFinisher = (jp.co.fenrovex.android.print.selphy.usbsdk.c) this.store;
        // The fraction is taken against the total copies given to the constructor; with 20 copies,
        // 5 printed gives 0.25.
        float f = (float) printedCopies / this.size;
        jp.co.fenrovex.android.print.selphy.usbsdk.d printJobRunner = printJobFinisher.c;
        PrintJobState jobState = printJobFinisher.b;
        printJobRunner.getClass();
        int copies = jobState.printedCopies;
        printJobRunner.c.setTotalPrintedCopy(copies);
        printJobFinisher.c.c.setJobProgress(f);
        // `a` keeps the last notified fraction: after notifying at 0.25, six copies (0.30) stay
        // silent because the rise is only 0.05.
        if (f - printJobFinisher.a > 0.1F) {
            jp.co.fenrovex.android.print.selphy.usbsdk.d printJobRunner2 = printJobFinisher.c;
            jp.co.fenrovex.android.print.selphy.usbsdk.e handler = printJobRunner2.f;
            CanonPrintDevice canonPrintDevice = printJobRunner2.b;
            CanonPrintJob canonPrintJob = printJobRunner2.c;
            handler.getClass();
            jp.co.fenrovex.android.print.selphy.usbsdk.e.a(canonPrintDevice, canonPrintJob);
            printJobFinisher.a = f;
        }
    }

    /**
     * Appends a block covering the next `n` indices: with `size` 10 and `n` 5, the new block
     * covers 10 through 14 and `size` becomes 15.
     */
    public void addRange(int n, IntervalContent block) {
        if (n < 0) {
            Preconditions2.failArgument("size should be >=0");
        }
        // Empty blocks are never stored, so every stored block covers at least one index and
        // `findBlock` never lands on one of size zero.
        if (n == 0) {
            return;
        }
        BlockNode blockNode = new BlockNode(this.size, n, block);
        this.size += n;
        ((InputQueue) this.store).add(blockNode);
    }

    /**
     * Records the new state and copies the session's current error code, holding the job state
     * lock and then the status holder lock in that order, and with no status holder the code is 0.
     */
    public void syncPrintState(int state) {
        synchronized ((PrintJobState) this.payload) {
            PrintJobState jobState = (PrintJobState) this.payload;
            jobState.state = state;
            StateHolder3 stateManager = (StateHolder3) jobState.session.printerStatus;
            int printErrorCode;
            if (stateManager != null) {
                synchronized (stateManager) {
                    printErrorCode = stateManager.errorCode;
                }
            } else {
                printErrorCode = 0;
            }
            jobState.errorCode = printErrorCode;
            PrintJobState current = (PrintJobState) this.payload;
            int currentState = current.state;
            // The finisher runs for states 3 and 5, and for state 7 only when the error code lies
            // outside 1 to 10 and 13 to 15.
            if (currentState != 3 && currentState != 5) {
                if (currentState == 7) {
                    int code = current.errorCode;
                    if ((code < 1 || code > 10) && (code < 13 || code > 15)) {
                        ((jp.co.fenrovex.android.print.selphy.usbsdk.c) this.store).a();
                    }
                }
            } else {
                ((jp.co.fenrovex.android.print.selphy.usbsdk.c) this.store).a();
            }
        }
    }

    /**
     * Builds the result from the stored pairs, checking for a recorded duplicate both before the
     * build and after it.
     */
    public ResultBuilder buildResult(boolean checkDuplicates) {
        if (checkDuplicates) {
            DuplicateEntry duplicate = (DuplicateEntry) this.payload;
            if (duplicate != null) {
                throw duplicate.createDuplicateKeyException();
            }
        }
        ResultBuilder resultBuilder = ResultBuilder.of(this.size, (Object[]) this.store, this);
        // `ResultBuilder.of` receives this holder, so the second check catches a duplicate
        // recorded in `payload` while the build ran.
        if (checkDuplicates) {
            DuplicateEntry duplicate = (DuplicateEntry) this.payload;
            if (duplicate != null) {
                throw duplicate.createDuplicateKeyException();
            }
        }
        return resultBuilder;
    }

    @Override
    public SeekPoints2 measureBox(ByteSource2 media, long offset) {
        long position = media.getPosition();
        // The window is at most 112800 bytes, which is 600 packets of 188 bytes, and is shorter
        // when less data remains.
        int bytesToSearch = (int) Math.min(112800L, media.getLength() - position);
        ByteReader byteReader = (ByteReader) this.payload;
        byteReader.reset(bytesToSearch);
        media.peekFully(byteReader.data, 0, bytesToSearch);
        int limit = byteReader.limit;
        // The value -9223372036854775807 marks "no timestamp yet" here and in the returned seek
        // points.
        long lastPacketEnd = -1L;
        long lastTimestampPosition = -1L;
        long lastTimestamp = -9223372036854775807L;
        while (byteReader.bytesLeft() >= 188) {
            byte[] byteArray = byteReader.data;
            int packetStart;
            // 0x47 (71) is the transport stream sync byte.
            for (packetStart = byteReader.position; packetStart < limit && byteArray[packetStart] != 71; packetStart++) {}
            int packetEnd = packetStart + 188;
            // A packet that would run past the peeked data ends the scan.
            if (packetEnd > limit) {
                break;
            }
            long rawTimestamp = TsPacketReader.readTimestamp(byteReader, packetStart, this.size);
            if (rawTimestamp != -9223372036854775807L) {
                long timestamp = ((TimeoutValue) this.store).adjustTimestamp(rawTimestamp);
                // The first timestamp past the target means the target lies before this window,
                // reported with the code -1; a later one means the previous timestamp packet is
                // the seek point.
                if (timestamp > offset) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekPoints2(timestamp, -1, position);
                    }
                    return new SeekPoints2(-9223372036854775807L, 0, position + lastTimestampPosition);
                }
                lastTimestamp = timestamp;
                // A timestamp within 100000 below the target counts as close enough: with a target
                // of 1,000,000, a packet stamped 950,000 is returned directly.
                if (100000L + lastTimestamp > offset) {
                    return new SeekPoints2(-9223372036854775807L, 0, position + packetStart);
                }
                lastTimestampPosition = packetStart;
            }
            byteReader.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }
        // If every timestamp was below the target, the code -2 reports the last one with the
        // position after the last whole packet; if none was found, `NONE` is returned.
        if (lastTimestamp != -9223372036854775807L) {
            return new SeekPoints2(lastTimestamp, -2, position + lastPacketEnd);
        }
        return SeekPoints2.NONE;
    }

    /**
     * Computes the next preview state from the current one and the event, where a null `next`
     * means the event is not allowed in the current state; returns true only when the event was
     * accepted.
     */
    public boolean handleEvent(CameraEvent cameraEvent) {
        StateFlowCell stateFlow = (StateFlowCell) this.store;
        PreviewState2 previewState = (PreviewState2) stateFlow.getValue();
        // A reset event leaves `next` at the idle state, so it is accepted from any state.
        boolean isReset = cameraEvent instanceof ResetEvent;
        Object next = IdleState.INSTANCE;
        if (!isReset) {
            boolean isConnect = cameraEvent instanceof ConnectEvent;
            ConnectingState connecting = ConnectingState.INSTANCE;
            if (isConnect) {
                if (previewState instanceof IdleState) {
                    next = connecting;
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof ConnectedEvent) {
                if (previewState instanceof ConnectingState) {
                    next = new ReadyState(0);
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof ConnectFailedEvent) {
                if (previewState instanceof ConnectingState) {
                    // A failed connection keeps the connecting state as the error's previous
                    // state, so dismissing the error returns there.
                    next = new ErrorState(ErrorSource.CAMERA_CONNECT, ((ConnectFailedEvent) cameraEvent).message, connecting);
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof DisconnectedEvent) {
                // A disconnect during a countdown or capture falls back to a ready state that
                // keeps the number of photos already taken.
                if (previewState instanceof ReadyState) {
                    next = new ErrorState(ErrorSource.CAMERA_DISCONNECT, ((DisconnectedEvent) cameraEvent).message, previewState);
                } else if (previewState instanceof CountdownState) {
                    next = new ErrorState(ErrorSource.CAMERA_DISCONNECT, ((DisconnectedEvent) cameraEvent).message,
                            new ReadyState(((CountdownState) previewState).capturedCount));
                } else if (previewState instanceof CapturingState) {
                    next = new ErrorState(ErrorSource.CAMERA_DISCONNECT, ((DisconnectedEvent) cameraEvent).message,
                            new ReadyState(((CapturingState) previewState).capturedCount));
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CountdownStartEvent) {
                if (previewState instanceof ReadyState) {
                    CountdownStartEvent startEvent = (CountdownStartEvent) cameraEvent;
                    int seconds = startEvent.seconds;
                    next = new CountdownState(startEvent.sessionId, seconds, seconds, ((ReadyState) previewState).capturedCount);
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CountdownTickEvent) {
                if (previewState instanceof CountdownState) {
                    CountdownState countdown = (CountdownState) previewState;
                    String sessionId = countdown.sessionId;
                    CountdownTickEvent tick = (CountdownTickEvent) cameraEvent;
                    // Ticks from another session are rejected, so a stale countdown cannot
                    // overwrite a newer one.
                    if (ObjectsUtil.areEqual(sessionId, tick.sessionId)) {
                        next = new CountdownState(sessionId, countdown.totalSeconds, tick.remainingSeconds, countdown.capturedCount);
                    } else {
                        next = null;
                    }
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CountdownCancelEvent) {
                CountdownState countdown;
                if (previewState instanceof CountdownState
                        && ObjectsUtil.areEqual((countdown = (CountdownState) previewState).sessionId, ((CountdownCancelEvent) cameraEvent).sessionId)) {
                    next = new ReadyState(countdown.capturedCount);
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CaptureStartEvent) {
                if (previewState instanceof ReadyState) {
                    next = new CapturingState(((CaptureStartEvent) cameraEvent).sessionId, ((ReadyState) previewState).capturedCount);
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CountdownFinishedEvent) {
                if (previewState instanceof CountdownState) {
                    CountdownState countdown = (CountdownState) previewState;
                    String sessionId = ((CountdownFinishedEvent) cameraEvent).sessionId;
                    // Capture starts from a countdown only for the same session and once no more
                    // than one second remains.
                    if (ObjectsUtil.areEqual(countdown.sessionId, sessionId) && countdown.remainingSeconds <= 1) {
                        next = new CapturingState(sessionId, countdown.capturedCount);
                    } else {
                        next = null;
                    }
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CaptureSucceededEvent) {
                CapturingState capturing;
                if (previewState instanceof CapturingState
                        && ObjectsUtil.areEqual((capturing = (CapturingState) previewState).sessionId, ((CaptureSucceededEvent) cameraEvent).sessionId)) {
                    // The count is capped at the limit in `size`: with a limit of 5, a fifth
                    // success completes the session, while going from 2 to 3 returns to ready.
                    int count = capturing.capturedCount + 1;
                    int maxCount = this.size;
                    if (count > maxCount) {
                        count = maxCount;
                    }
                    if (count >= maxCount) {
                        next = new CompletedState(count);
                    } else {
                        next = new ReadyState(count);
                    }
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CaptureFailedEvent) {
                if (previewState instanceof CapturingState) {
                    CapturingState capturing = (CapturingState) previewState;
                    CaptureFailedEvent failed = (CaptureFailedEvent) cameraEvent;
                    if (ObjectsUtil.areEqual(capturing.sessionId, failed.sessionId)) {
                        next = new ErrorState(ErrorSource.CAPTURE_FAILED, failed.message, new ReadyState(capturing.capturedCount));
                    } else {
                        next = null;
                    }
                } else {
                    next = null;
                }
            } else if (cameraEvent instanceof CaptureCancelEvent) {
                CapturingState capturing;
                if (previewState instanceof CapturingState
                        && ObjectsUtil.areEqual((capturing = (CapturingState) previewState).sessionId, ((CaptureCancelEvent) cameraEvent).sessionId)) {
                    next = new ReadyState(capturing.capturedCount);
                } else {
                    CountdownState countdown;
                    if (previewState instanceof CountdownState
                            && ObjectsUtil.areEqual((countdown = (CountdownState) previewState).sessionId, ((CaptureCancelEvent) cameraEvent).sessionId)) {
                        next = new ReadyState(countdown.capturedCount);
                    } else {
                        next = null;
                    }
                }
            } else if (cameraEvent instanceof ErrorDismissEvent) {
                // Dismissing an error restores the state saved when the error was raised.
                if (previewState instanceof ErrorState) {
                    next = ((ErrorState) previewState).previous;
                } else {
                    next = null;
                }
            } else {
                // An unknown event type is reported through `noMatch` and rejected; an error reset
                // is accepted only from an error state and leads to idle.
                if (!(cameraEvent instanceof ErrorResetEvent)) {
                    WhenBranches.noMatch();
                    return false;
                }
                if (!(previewState instanceof ErrorState)) {
                    next = null;
                }
            }
        }
        if (next == null) {
            Log.w("PasPhotoFSM", "\u26a0\ufe0f Rejected: " + EventNames.describe(cameraEvent) + " in " + previewState);
            return false;
        }
        // An accepted event that leaves the state unchanged is not published to the flow, but it
        // still returns true.
        if (!next.equals(previewState)) {
            String via = EventNames.describe(cameraEvent);
            Log.d("PasPhotoFSM", "\u2192 " + previewState + " \u2192 " + next + " (via " + via + ")");
            stateFlow.updateState(null, next);
        }
        return true;
    }

    @Override
    public void onDetach() {
        ByteReader byteReader = (ByteReader) this.payload;
        byte[] bytes = HandlerUtils.EMPTY_BYTES;
        byteReader.resetTo(bytes.length, bytes);
    }

    /**
     * Returns the block covering index `n`, checking first the block found by the previous call,
     * which is cached in `payload`.
     */
    public BlockNode findBlock(int n) {
        if (n < 0 || n >= this.size) {
            Preconditions2.failIndex("Index " + n + ", size " + this.size);
        }
        BlockNode cached = (BlockNode) this.payload;
        if (cached != null) {
            int start = cached.start;
            // A block covers [start, start + size), so a block starting at 10 with size 5 serves
            // 10 through 14.
            if (n < cached.size + start && start <= n) {
                return cached;
            }
        }
        InputQueue blocks = (InputQueue) this.store;
        int index = BlockSearch.find(n, blocks);
        BlockNode block = (BlockNode) blocks.items[index];
        this.payload = block;
        return block;
    }

    /**
     * Returns the value of the greatest key not above `key`, moving the cursor in `size` from
     * wherever the last call left it, so nearby lookups take few steps; a key below every entry
     * gives the first value, and at least one entry must exist.
     */
    public Object getValueForKey(int key) {
        SparseArray values = (SparseArray) this.store;
        if (this.size == -1) {
            this.size = 0;
        }
        // With keys 0, 10 and 20 and the cursor at 2, key 15 first walks back to 1 because 15 is
        // below 20, and then stays, since 15 is below 20.
        while (this.size > 0 && key < values.keyAt(this.size)) {
            this.size--;
        }
        while (this.size < values.size() - 1 && key >= values.keyAt(this.size + 1)) {
            this.size++;
        }
        return values.valueAt(this.size);
    }

    /**
     * Maps a key captured in the snapshot back to its global index, or -1 if the key is not in the
     * range.
     */
    public int indexOf(Object key) {
        IntIndexMap intIndexMap = (IntIndexMap) this.store;
        int index = intIndexMap.indexOf(key);
        if (index >= 0) {
            return intIndexMap.values[index];
        }
        return -1;
    }

    /**
     * Converts a global index to an array slot by subtracting the base in `size`: with base 5 and
     * seven keys, index 7 reads slot 2 and index 12 returns null.
     */
    public Object getElement(int n) {
        Object[] objArr = (Object[]) this.payload;
        n -= this.size;
        if (n >= 0) {
            if (n < objArr.length) {
                return objArr[n];
            }
        }
        return null;
    }

    /**
     * A mode of 2 gives 2048, 3 gives 512, and every other mode gives 0.
     */
    public int getPageSize() {
        int mode = this.size;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    // Each entry takes three longs: two packed coordinate pairs and a metadata word holding
    // the flags (bits 60-63), the child span (bits 50-59), the parent id (bits 25-49) and the id (bits 0-24).
    public int insertEntry(int id, int left, int top, int right, int bottom, int parentId, int parentIndex,
            boolean flagLow, boolean flagMiddle, boolean flagHigh) {
        // The id keeps only its low 25 bits, matching the id field of the metadata word.
        int idBits = id & 0x1ffffff;
        long[] entries = (long[]) this.store;
        int index = this.size;
        int newSize = index + 3;
        this.size = newSize;
        int length = entries.length;
        // The array grows once it would be exactly full, and the side array in `payload` grows
        // with it to the same capacity, because `offsetEntries` uses it as a stack sized like the
        // entries; at length 6 with `size` 3, the new size 6 triggers growth to 12.
        if (length <= newSize) {
            int capacity = Math.max(length * 2, newSize);
            this.store = Arrays.copyOf(entries, capacity);
            this.payload = Arrays.copyOf((long[]) this.payload, capacity);
        }
        long[] grown = (long[]) this.store;
        // Top is masked to 32 bits so its sign cannot spill into the high half holding the left
        // coordinate.
        grown[index] = (long) left << 32 | top & 0xffffffffL;
        grown[index + 1] = (long) right << 32 | bottom & 0xffffffffL;
        // Bit 60 is set on every new entry, and a new entry starts with a child span of zero.
        long flags = (long) (flagHigh ? 1 : 0) << 63 | (long) (flagMiddle ? 1 : 0) << 62 | (long) (flagLow ? 1 : 0) << 61
                | 0x1000000000000000L | (long) Math.min(0, 1023) << 50;
        int parentBits = parentId & 0x1ffffff;
        grown[index + 2] = flags | (long) parentBits << 25 | id & 0x1ffffff;
        // A parent id of -1 marks a root, which needs no link to a parent.
        if (parentId == -1) {
            return index;
        }
        if (parentIndex == -4) {
            Checks.checkState("Inserted child " + idBits + " without valid parent index");
        }
        // The parent's metadata word sits two slots after its index, and its stored id must equal
        // the given parent id.
        int parentMetaIndex = parentIndex + 2;
        long parentMeta = grown[parentMetaIndex];
        if ((0x1ffffff & (int) parentMeta) != parentBits) {
            Checks.checkState("Inserted child " + idBits + " without valid parent index or parent " + parentBits + " not found");
        }
        // The span counts entries from the parent to this child: a parent at 3 and a child at 12
        // give (12 - 3) / 3 = 3, capped at 1023.
        int childSpan = (index - parentIndex) / 3;
        int layoutFlags = PackedBits.flags;
        // The mask keeps the flag bits 60 to 63 and the bits 0 to 49, and replaces only the span
        // field.
        grown[parentMetaIndex] = 0xf003ffffffffffffL & parentMeta | (long) Math.min(childSpan, 1023) << 50;
        return index;
    }

    /**
     * Only the color-list form can be stateful; a holder carrying a shader reports false even if a
     * color list is also present.
     */
    public boolean isStateful() {
        Shader store = (Shader) this.store;
        if (store == null) {
            ColorStateList payload = (ColorStateList) this.payload;
            if (payload != null && payload.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends one pair after the existing ones without looking for an equal key, so duplicates are
     * kept for `buildResult` to deal with; null keys or values are rejected after any growth.
     */
    public void put(Object key, Object value) {
        int required = (this.size + 1) * 2;
        Object[] oArr = (Object[]) this.store;
        if (required > oArr.length) {
            this.store = Arrays.copyOf(oArr, Capacities.expandedCapacity(oArr.length, required));
        }
        OnboardingScreens.checkNonNullEntry(key, value);
        Object[] oArr2 = (Object[]) this.store;
        int count = this.size;
        int slot = count * 2;
        oArr2[slot] = key;
        oArr2[slot + 1] = value;
        this.size = count + 1;
    }

    /**
     * Reserves room for all entries at once when the size is known, then adds them one by one
     * through `put`.
     */
    public void putAll(Set set) {
        if (set instanceof Collection) {
            int required = (((Collection) set).size() + this.size) * 2;
            Object[] oArr = (Object[]) this.store;
            if (required > oArr.length) {
                this.store = Arrays.copyOf(oArr, Capacities.expandedCapacity(oArr.length, required));
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            put(entry.getKey(), entry.getValue());
        }
    }

    // Walks the subtree with an explicit stack and shifts the coordinates of every matching child.
    public void offsetEntries(int root, int deltaX, long packedEntry, int deltaY) {
        if (((int) (packedEntry >> 50) & 0x3ff) > 0) {
            int layoutFlags = PackedBits.flags;
            long[] entries = (long[]) this.store;
            long[] stack = (long[]) this.payload;
            int count = this.size;
            // A stack word reuses the metadata layout with the scan start index in bits 25 to 49,
            // while the low bits keep the id that children must name as their parent.
            stack[0] = packedEntry & ~0x3fffffe000000L | (long) (root & 0x1ffffff) << 25;
            int depth = 1;
            while (depth > 0) {
                depth--;
                long pending = stack[depth];
                int parentBits = (int) pending & 0x1ffffff;
                int index = (int) (pending >> 25) & 0x1ffffff;
                int childSpan = (int) (pending >> 50) & 0x3ff;
                int limit;
                // A saturated span of 1023 may undercount, so the scan then runs to the end of the
                // array.
                if (childSpan == 1023) {
                    limit = count;
                } else {
                    limit = childSpan * 3 + index;
                }
                if (index < 0) {
                    return;
                }
                // Entries are scanned in steps of three up to the limit, and only those whose
                // parent field matches are moved.
                for (; index < count - 2 && index <= limit; index += 3) {
                    int metaIndex = index + 2;
                    long meta = entries[metaIndex];
                    if (((int) (meta >> 25) & 0x1ffffff) == parentBits) {
                        long first = entries[index];
                        int secondIndex = index + 1;
                        long second = entries[secondIndex];
                        // The y coordinate in the low half gets `deltaY` and the x coordinate in
                        // the high half gets `deltaX`, matching the packing used by `insertEntry`.
                        entries[index] = (int) first + deltaY & 0xffffffffL | (long) ((int) (first >> 32) + deltaX) << 32;
                        entries[secondIndex] = (int) second + deltaY & 0xffffffffL | (long) ((int) (second >> 32) + deltaX) << 32;
                        // Copies bit 63 of the metadata into bit 60, leaving the other bits as
                        // they were.
                        entries[metaIndex] = (meta >> 63 & 1L) << 60 | meta;
                        if (((int) (meta >> 50) & 0x3ff) > 0) {
                            int innerFlags = PackedBits.flags;
                            // A moved child that has children of its own is pushed with its id and
                            // a scan starting at the next entry, so its subtree is moved too.
                            stack[depth] = meta & ~0x3fffffe000000L | (long) (index + 3 & 0x1ffffff) << 25;
                            depth++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends a string and buffer pair; growth tries 1.5 times plus one and falls back to a power
     * of two when that is still short, so a length of 8 holding 4 pairs grows to 13.
     */
    public void append2(String str, ByteBuffer2 buffer2) {
        int required = this.size + 1;
        Object[] array = (Object[]) this.store;
        int length = array.length;
        int needed = required + required;
        if (needed > length) {
            // A doubled count that overflows to a negative value stops the append before any slot
            // is written.
            if (needed < 0) {
                Preconditions.failState("cannot store more than MAX_VALUE elements");
                return;
            }
            int capacity = length + (length >> 1) + 1;
            if (capacity < needed) {
                needed--;
                int highestOneBit = Integer.highestOneBit(needed);
                capacity = highestOneBit + highestOneBit;
            }
            array = Arrays.copyOf(array, capacity < 0 ? Integer.MAX_VALUE : capacity);
            this.store = array;
        }
        int count = this.size;
        int slot = count + count;
        array[slot] = str;
        array[slot + 1] = buffer2;
        this.size = count + 1;
    }

    /**
     * Kind 18 encodes the request with the stream encoder and the other kinds encode the target
     * with the binary encoder; both first mark the shared settings as non-text and disabled, then
     * attach them.
     */
    public byte[] encodeToBytes() {
        switch (this.kind) {
            case 18: {
                RoleAdapter roleAdapter = RoleAdapter.VARIANT_15;
                HttpRequest2 r = (HttpRequest2) this.store;
                ((LogSettings) this.payload).textFormat = false;
                LogSettings settings = (LogSettings) this.payload;
                settings.enabled = Boolean.FALSE;
                r.settings = new SessionConfigHolder(settings);
                FileUtils.ensureReady();
                CaptureComponents logRecord = new CaptureComponents(r);
                // Encoders are registered into a fresh config and copied into maps for the stream
                // encoder, so registrations made here are not shared between calls.
                EncoderConfig config = new EncoderConfig(4);
                roleAdapter.registerSerializers(config);
                HashMap basicMap = new HashMap<>(config.objectEncoders);
                HashMap adapterMap = new HashMap<>(config.valueEncoders);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    ProtoStreamEncoder streamEncoder = new ProtoStreamEncoder(outputStream, basicMap, adapterMap);
                    // The record type must have a registered encoder; without one an
                    // `EncodingException` is thrown.
                    Encoder encoder = (ObjectEncoder) basicMap.get(CaptureComponents.class);
                    if (encoder == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(CaptureComponents.class)));
                    }
                    encoder.encode(logRecord, streamEncoder);
                } catch (IOException e) {
                }
                return outputStream.toByteArray();
            }
            default: {
                PhotoBoothHelpers photoBoothHelpers = PhotoBoothHelpers.FIFTEENTH;
                EncoderTarget target = (EncoderTarget) this.store;
                ((LogSettings) this.payload).textFormat = false;
                LogSettings settings = (LogSettings) this.payload;
                settings.enabled = Boolean.FALSE;
                target.settings = new SettingsWrapper(settings);
                PhotoBoothHelpers.ensureReady();
                LogBatch logBatch = new LogBatch(target);
                EncoderConfig config = new EncoderConfig(0);
                photoBoothHelpers.registerEncoders(config);
                HashMap basicMap = new HashMap<>(config.objectEncoders);
                HashMap adapterMap = new HashMap<>(config.valueEncoders);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    BinaryStreamEncoder streamEncoder = new BinaryStreamEncoder(outputStream, basicMap, adapterMap);
                    Encoder encoder = (ObjectEncoder) basicMap.get(LogBatch.class);
                    if (encoder == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(LogBatch.class)));
                    }
                    encoder.encode(logBatch, streamEncoder);
                } catch (IOException e) {
                }
                return outputStream.toByteArray();
            }
        }
    }

    /**
     * For kind 11, writes the status line as version, code and message, for example "HTTP/1.1 404
     * Not Found"; any version other than HTTP/1.0 prints as 1.1.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11: {
                StringBuilder sb = new StringBuilder();
                if ((HttpVersion) this.store == HttpVersion.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ').append(this.size).append(' ').append((String) this.payload);
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * A format of 0 sets text output and writes the record as text through `JsonStreamWriter`,
     * returned as UTF-8 bytes; any other format uses the binary stream encoder.
     */
    public byte[] toXmlBytes(int format) {
        QrComposeHelper var2 = QrComposeHelper.VARIANT_16;
        HttpRequest2 r = (HttpRequest2) this.store;
        ((LogSettings) this.payload).textFormat = 1 == (format ^ 1);
        LogSettings settings = (LogSettings) this.payload;
        settings.enabled = Boolean.FALSE;
        r.settings = new TimeProvider(settings);
        ComposeNodeSetters.ensureReady();
        if (format == 0) {
            LogRecordModel logRecord = new LogRecordModel(r);
            TypeAdapterRegistry registry = new TypeAdapterRegistry();
            var2.registerEncoders(registry);
            // The registry is enabled before the writer is built, because the writer takes the
            // flag's value at construction.
            registry.enabled = true;
            StringWriter writer = new StringWriter();
            try {
                JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, registry.objectEncoders, registry.valueEncoders,
                        registry.fallbackEncoder, registry.enabled);
                jsonWriter.writeValue(logRecord);
                jsonWriter.finish();
                jsonWriter.out.flush();
            } catch (IOException e) {
            }
            try {
                // The text is converted with the UTF-8 charset name, and an unsupported charset
                // becomes an `UnsupportedOperationException`.
                return writer.toString().getBytes("utf-8");
            } catch (UnsupportedEncodingException e2) {
                throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e2);
            }
        }
        // The binary path needs a registered encoder for the record type, as the other encoders
        // here do.
        LogRecordModel logRecord = new LogRecordModel(r);
        EncoderConfig config = new EncoderConfig(1);
        var2.registerEncoders(config);
        HashMap basicMap = new HashMap<>(config.objectEncoders);
        HashMap adapterMap = new HashMap<>(config.valueEncoders);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            ByteStreamEncoder streamEncoder = new ByteStreamEncoder(output, basicMap, adapterMap);
            Encoder encoder = (ObjectEncoder) basicMap.get(LogRecordModel.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(LogRecordModel.class)));
            }
            encoder.encode(logRecord, streamEncoder);
        } catch (IOException e) {
        }
        return output.toByteArray();
    }
}
