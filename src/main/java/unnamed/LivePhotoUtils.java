/*
 * Helpers for three jobs: awaiting an enqueued call from a suspending caller, reading zip archive
 * metadata, and logging live-photo video geometry. The zip readers parse a central directory
 * record into an entry and hand each extra field to a handler through readExtraFields. The local
 * header reader copies a central entry and adds timestamps from its own extra fields, and
 * buildZipTree links parsed entries into a path map with created parent directories. The geometry
 * helpers compare requested against actual video size, encode against design aspect, and each slot
 * against its mapped rectangle, logging each result and recording larger mismatches as events.
 */
package unnamed;

import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.utils.CrashLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class LivePhotoUtils {
    /**
     * Suspends the caller until the call's callback resumes it. The continuation is made
     * cancellable and given a CancelHandler for the call before enqueue, so the handler is in
     * place before the callback can first run.
     */
    public static final Object awaitResult(Call call, InterceptedContinuation continuation) {
        Continuation2 intercepted = IntrinsicsJvm.intercepted(continuation);
        SuspendLambdaBase2 suspendLambdaBase2 = new SuspendLambdaBase2(1, intercepted);
        suspendLambdaBase2.initCancellability();
        suspendLambdaBase2.invokeOnCancellation(new CancelHandler(call, 0));
        call.enqueue(new MultiTypeHolder(suspendLambdaBase2, 6));
        return suspendLambdaBase2.getResult();
    }

    /**
     * Returns a map from path to entry that starts with a synthesized root directory "/". Entries
     * are sorted first, then each new path is linked into its parent's children. Missing ancestors
     * get synthesized directory entries until an existing one is reached or a path has no parent.
     * Example: with only the root present, /a/b/c.txt creates /a/b and /a, linking c.txt under
     * /a/b, /a/b under /a and /a under /. A later entry with an already mapped path replaces the
     * map value but is not linked again.
     */
    public static final LinkedHashMap buildZipTree(ArrayList arrayList) {
        String separator = CacheDirectory.SEPARATOR;
        IntPair2[] pairs = new IntPair2[1];
        CacheDirectory root = CacheDirectoryFactory.create("/");
        CentralDirectoryEntry rootEntry = new CentralDirectoryEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        pairs[0] = new IntPair2(root, rootEntry);
        LinkedHashMap map = MapUtils.mapOf(pairs);
        List sortedWith = ListUtils2.sortedWith(arrayList, new SortComparator(17));
        for (CentralDirectoryEntry entry : (Iterable<CentralDirectoryEntry>) sortedWith) {
            if (((CentralDirectoryEntry) map.put(entry.path, entry)) == null) {
                // Create missing parent directory entries and link each child to its parent.
                while (true) {
                    CacheDirectory childPath = entry.path;
                    CacheDirectory parentPath = childPath.parent();
                    if (parentPath == null) {
                        break;
                    }
                    CentralDirectoryEntry parentEntry = (CentralDirectoryEntry) map.get(parentPath);
                    if (parentEntry != null) {
                        parentEntry.children.add(childPath);
                        break;
                    }
                    entry = new CentralDirectoryEntry(parentPath,
                                                      true, null, 0L, 0L,
                                                      0L, 0, 0L, 0, 0, null,
                                                      null, null, 65532);
                    map.put(parentPath, entry);
                    entry.children.add(childPath);
                }
            }
        }
        return map;
    }

    /**
     * Formats as lowercase hex with a 0x prefix, and a negative value keeps its minus sign after
     * the prefix: 255 gives 0xff, -1 gives 0x-1.
     */
    public static final String hexLiteral(int value) {
        RadixChecks.checkRadix(16);
        String valueString = Integer.toString(value, 16);
        valueString.getClass();
        return "0x".concat(valueString);
    }

    /**
     * Logs how a video file's stored width, height and rotation compare with the requested size; a
     * missing or empty file only logs a warning. Rotation is logged but not applied, so a file
     * asked as 1080x1920 that stores 1920x1080 with rotation 90 gives match=false. A width or
     * height that is absent or parses to null also gives match=false.
     */
    public static void probeVideoGeometry(
            String label, int askedW, int askedH,
            String filePath
    ) {
        File fileData = new File(filePath);
        if (!fileData.isFile() || fileData.length() <= 0L) {
            DebugLog.warn(
                    "file[", label, "] missing or empty: ", filePath,
                    "LIVEPHOTO_GEOM"
            );
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String valueRaw = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
            );
            Integer intWidth = null;

            if (valueRaw != null) {
                intWidth = IntParser.parse(valueRaw);
            }

            String rawHeight = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
            );
            Integer intHeight = null;
            if (rawHeight != null) {
                intHeight = IntParser.parse(rawHeight);
            }
            String strRot = retriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
            );
            int intRot = 0;
            if (strRot != null) {
                Integer integerRot = IntParser.parse(strRot);
                if (integerRot != null) intRot = integerRot;
            }

            boolean geomMatch = intWidth != null
                    && intWidth == askedW
                    && intHeight != null
                    && intHeight == askedH;

            long fileSize = fileData.length();
            String msg = "file[" + label + "] asked=" + askedW + "x" + askedH
                    + " actual=" + intWidth + "x" + intHeight
                    + " rotation=" + intRot
                    + " match=" + geomMatch
                    + " bytes=" + fileSize;

            // Every probe is logged; only mismatches are also recorded with CrashLogger.
            Log.i("LIVEPHOTO_GEOM", msg);
            if (!geomMatch) {
                CrashLogger.recordEvent("LivePhoto", msg);
            }
        } catch (Exception e) {
            Log.w("LIVEPHOTO_GEOM",
                    "file[" + label + "] probe failed: " + e.getMessage());
        } finally {
            // release runs even after a failure, and anything it throws is ignored so it cannot
            // replace the probe's outcome.
            try {
                retriever.release();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Builds one line with the paper, canvas, slot space, budget, encode and design sizes, the
     * scale, the content box and the encoder size info, and adds the encode-against-design aspect
     * drift. Drift is (encodeW/encodeH) / (designW/designH) - 1 in percent: design 1000x1500 and
     * encode 1008x1504 give 0.66667 and 0.67021, so +0.532%.
     */
    public static void logEncodeGeometry(
            String labelVideo,
            FrameCanvasSpec paperSpec,
            int slotSpaceWidth,
            int slotSpaceHeight,
            IntPair2 realVideoBudget,
            LiveSizeInfo liveSize,
            LivePhotoRenderGeometry geom
    ) {
        int designW = geom.designWidth;
        int designH = geom.designHeight;
        double aspectDesign = (double) designW / designH;
        int encodeW = geom.encodeWidth;
        int encodeH = geom.encodeHeight;
        double aspectEncode = (double) encodeW / encodeH;
        // A zero design or encode height does not throw here: the double division yields Infinity
        // or NaN, which then flows into the drift.
        double driftPct = (aspectEncode / aspectDesign - 1.0) * 100.0;
        // String.format is called without a locale, so decimal separators follow the device's
        // default locale.
        String msg = OpaqueLambdaKt.concat("geom[", labelVideo, "] paper=", paperSpec.getId())
                + " canvas="
                + paperSpec.getCanvasWidthPx()
                + "x"
                + paperSpec.getCanvasHeightPx()
                + " slotSpace="
                + slotSpaceWidth
                + "x"
                + slotSpaceHeight
                + " budget="
                + realVideoBudget.first
                + "x"
                + realVideoBudget.second
                + " encode="
                + encodeW
                + "x"
                + encodeH
                + " design="
                + designW
                + "x"
                + designH
                + " scale="
                + String.format(
                "%.6f", Arrays.copyOf(new Object[]{Float.valueOf(geom.scale)}, 1)
        )
                + " content=" + geom.contentWidth + "x" + geom.contentHeight
                + "@" + geom.contentX + "," + geom.contentY
                + " aspect design="
                + String.format(
                "%.5f", Arrays.copyOf(new Object[]{Double.valueOf(aspectDesign)}, 1)
        )
                + " encode="
                + String.format(
                "%.5f", Arrays.copyOf(new Object[]{Double.valueOf(aspectEncode)}, 1)
        )
                + " drift="
                + String.format(
                "%+.3f", Arrays.copyOf(new Object[]{Double.valueOf(driftPct)}, 1)
        )
                + "%"
                + " codec=" + liveSize.codec
                + " wAlign=" + liveSize.wAlign
                + " hAlign=" + liveSize.hAlign
                + " applied=" + liveSize.applied
                + " nativeOk=" + liveSize.nativeOk;
        // The line is always logged and recorded. The diagnostic tag is encode_aspect_drift only
        // when drift exceeds 0.5% either way, so the +0.532% above is tagged as drift and 0.4%
        // would be tagged geometry.
        Log.i("LIVEPHOTO_GEOM", msg);
        CrashLogger.recordEvent("LivePhoto", msg);

        CrashLogger.logLivePhotoDiag(
                Math.abs(driftPct) > 0.5
                        ? "encode_aspect_drift"
                        : "geometry",
                msg
        );
    }

    /**
     * Logs one line per slot comparing its design size and position with the rectangle geom maps
     * it to. Aspect is width over height, and a zero height gives 0.0 rather than a division by
     * zero; a zero design aspect forces drift to 0.0. Example: a 600x400 slot (1.5) mapped to
     * 300x196 (1.53061) has drift +2.041%, which passes the 1% threshold and is also recorded.
     */
    public static void logSlotGeometry(
            String label,
            List slots,
            LivePhotoRenderGeometry geom
    ) {
        int index = 0;
        for (Object next : slots) {
            int nextIndex = index + 1;
            // index turns negative only after Integer.MAX_VALUE slots, and that case is handed to
            // throwIndexOverflow.
            if (index < 0) {
                CollectionUtilsKt.throwIndexOverflow();
                throw null;
            }
            PhotoSlot slot = (PhotoSlot) next;
            Rect rect = geom.mapSlotToRect(slot);
            double aspectDesign = slot.getH() != 0
                    ? (double) slot.getW() / slot.getH()
                    : 0.0;
            double aspectMapped = rect.height() != 0
                    ? (double) rect.width() / rect.height()
                    : 0.0;
            double driftPct = aspectDesign > 0
                    ? (aspectMapped / aspectDesign - 1.0) * 100.0
                    : 0.0;
            int order = slot.getOrder();
            String header = OpaqueLambdaKt.indexedBuilder("slot[", index, label, "] #", " order=")
                    .append(order).toString();
            StringBuilder sb = new StringBuilder(header);
            sb.append(OpaqueLambdaKt.sizeBuilder(
                    slot.getW(), " design=", slot.getH(),
                    "x", "@"
            ).append(slot.getX()).append(",").append(slot.getY()).toString());
            sb.append(OpaqueLambdaKt.sizeBuilder(
                    rect.width(), " rect=", rect.height(),
                    "x", "@"
            ).append(rect.left).append(",").append(rect.top).toString());
            sb.append(" aspect "
                            + String.format(
                            "%.5f", Arrays.copyOf(new Object[]{Double.valueOf(aspectDesign)}, 1)
                    )
                            + "->"
                            + String.format(
                            "%.5f", Arrays.copyOf(new Object[]{Double.valueOf(aspectMapped)}, 1)
                    )
            );
            sb.append(" drift="
                            + String.format(
                            "%+.3f", Arrays.copyOf(new Object[]{Double.valueOf(driftPct)}, 1)
                    )
                            + "%"
            );
            if (slot.getRotation() != 0) {
                sb.append(" rot=" + slot.getRotation());
            }
            if (slot.getSlotRotation() != 0.0f) {
                sb.append(" slotRot=" + slot.getSlotRotation());
            }
            String str = sb.toString();
            Log.i("LIVEPHOTO_GEOM", str);
            if (Math.abs(driftPct) > 1.0) {
                CrashLogger.recordEvent(
                        "LivePhoto", "slot_drift:" + str
                );

                CrashLogger.logLivePhotoDiag(
                        "slot_aspect_drift",
                        str
                );
            }
            index = nextIndex;
        }
    }

    /**
     * Reads one central directory record from the source and throws IOException when the record
     * signature is wrong. It skips the two version fields and reports and returns null for a
     * record with bit 0 of the general purpose flag set. The fixed fields are read as unsigned
     * values, and the extra fields may supply 64-bit values for the sizes and offset.
     */
    public static final CentralDirectoryEntry readCentralDirectoryEntry(ZipSource source) throws IOException {
        int signature = source.readInt();
        if (signature == 33639248) {
            source.skip(4L);
            short bitFlag = source.readShort();
            // Each short and int is masked to its unsigned value, so a stored 0xFFFF reads as
            // 65535 rather than -1.
            int bitFlagValue = bitFlag & 65535;
            if ((bitFlag & 1) != 0) {
                ErrorReporter.report("unsupported zip: general purpose bit flag=" + hexLiteral(bitFlagValue));
                return null;
            }
            int compressionMethod = source.readShort() & 65535;
            int time = source.readShort() & 65535;
            int date = source.readShort() & 65535;
            long crc = source.readInt() & 0xFFFFFFFFL;
            LongRef compressedSize = new LongRef();
            compressedSize.element = source.readInt() & 0xFFFFFFFFL;
            LongRef size = new LongRef();
            size.element = source.readInt() & 0xFFFFFFFFL;
            int nameSize = source.readShort() & 65535;
            int extraSize = source.readShort() & 65535;
            int commentSize = source.readShort() & 65535;
            // Skips the disk number and the internal and external attribute fields to reach the
            // local header offset.
            source.skip(8L);
            LongRef offset = new LongRef();
            offset.element = source.readInt() & 0xFFFFFFFFL;
            String name = source.readUtf8(nameSize);
            if (StringUtils.contains(name, (char) 0)) {
                ErrorReporter.report("bad zip: filename contains 0x00");
                return null;
            }
            // Each 32-bit field set to 0xFFFFFFFF needs 8 bytes in the zip64 extra field.
            long requiredZip64ExtraSize = size.element == 4294967295L ? 8L : 0L;
            if (compressedSize.element == 4294967295L) {
                requiredZip64ExtraSize += 8;
            }
            if (offset.element == 4294967295L) {
                requiredZip64ExtraSize += 8;
            }

            CaptureOutcome zip64CompressedSizeRef = new CaptureOutcome();
            CaptureOutcome zip64SizeRef = new CaptureOutcome();
            CaptureOutcome zip64OffsetRef = new CaptureOutcome();
            BooleanRef hasZip64Extra = new BooleanRef();

            // The handler gets the size and offset refs and the required zip64 size. hasZip64Extra
            // stays false unless the handler sets it, and sizes and offset are read back from
            // their refs afterwards, so the handler may replace them.
            readExtraFields(source, extraSize, new ZipExtraHandler(hasZip64Extra, requiredZip64ExtraSize, size, source, compressedSize, offset, zip64CompressedSizeRef, zip64SizeRef, zip64OffsetRef));
            if (requiredZip64ExtraSize > 0 && !hasZip64Extra.element) {
                ErrorReporter.report("bad zip: zip64 extra required but absent");
                return null;
            }
            String comment = source.readUtf8(commentSize);
            String separator = CacheDirectory.SEPARATOR;
            // The entry path is the name resolved against the root "/", and a trailing "/" in the
            // name marks a directory.
            CacheDirectory path = CacheDirectoryFactory.create("/").resolve(name);
            boolean isDirectory = IntParser.endsWith(name, "/", false);
            return new CentralDirectoryEntry(path, isDirectory, comment, crc, compressedSize.element, size.element, compressionMethod, offset.element, date, time, (Long) zip64CompressedSizeRef.element, (Long) zip64SizeRef.element, (Long) zip64OffsetRef.element, 57344);
        }
        throw new IOException("bad zip: expected " + hexLiteral(33639248) + " but was " + hexLiteral(signature));
    }

    /**
     * Walks extraSize bytes of extra fields, each a 4-byte header of id and data size followed by
     * the data. The handler gets the id and size with the data buffered, and the bytes it leaves
     * unread are skipped so the next header starts in place. Example: a 16-byte field where the
     * handler reads 8 leaves 8 unread, which are skipped. A handler that reads past its field, a
     * field longer than the remaining bytes, or 1 to 3 leftover bytes are reported and parsing
     * stops.
     */
    public static final void readExtraFields(ZipSource source, int extraSize, BinaryLambda op) {
        Buffer buffer = source.buffer;
        long remaining = extraSize;
        while (remaining != 0) {
            if (remaining >= 4) {
                int headerId = source.readShort() & 65535;
                long dataSize = source.readShort() & 0xFFFFL;
                long afterHeader = remaining - 4;
                if (afterHeader < dataSize) {
                    ErrorReporter.report("bad zip: truncated value in extra field");
                    return;
                }
                source.require(dataSize);
                long sizeBefore = buffer.size;
                op.invoke(headerId, dataSize);
                // unread is dataSize minus what the handler consumed, measured as the drop in
                // buffer size across the call.
                long sizeAfter = dataSize + buffer.size;
                long unread = sizeAfter - sizeBefore;
                if (unread < 0) {
                    ErrorReporter.report(StringFormatter.format(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                if (unread > 0) {
                    buffer.skip(unread);
                }
                remaining = afterHeader - dataSize;
            } else {
                ErrorReporter.report("bad zip: truncated header in extra field");
                return;
            }
        }
    }

    /**
     * Reads a local file header. A wrong signature throws IOException, and a record with bit 0 of
     * the flags set is reported and gives null. The 18 skipped bytes cover method, time, date, crc
     * and both sizes, which are taken from the central entry instead. With a null central entry
     * the header is only skipped over and null is returned. Otherwise the local extra fields
     * supply modified, accessed and created times, which are added to a copy of the central entry.
     */
    public static final CentralDirectoryEntry readLocalHeader(ZipSource source, CentralDirectoryEntry centralEntry) {
        try {
            int signature = source.readInt();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + hexLiteral(67324752) + " but was " + hexLiteral(signature));
            }
            source.skip(2L);
            short bitFlag = source.readShort();
            int bitFlagValue = bitFlag & 65535;
            if ((bitFlag & 1) != 0) {
                ErrorReporter.report("unsupported zip: general purpose bit flag=" + hexLiteral(bitFlagValue));
                return null;
            }
            source.skip(18L);
            long nameSize = source.readShort() & 0xFFFFL;
            int extraSize = source.readShort() & 65535;
            source.skip(nameSize);
            if (centralEntry == null) {
                source.skip(extraSize);
                return null;
            }
            CaptureOutcome modifiedAtRef = new CaptureOutcome();
            CaptureOutcome accessedAtRef = new CaptureOutcome();
            CaptureOutcome createdAtRef = new CaptureOutcome();
            readExtraFields(source, extraSize, new LocalExtraHandler(source, modifiedAtRef, accessedAtRef, createdAtRef));
            return new CentralDirectoryEntry(centralEntry.path, centralEntry.isDirectory, centralEntry.comment, centralEntry.crc, centralEntry.compressedSize, centralEntry.size, centralEntry.method, centralEntry.offset, centralEntry.date, centralEntry.time, centralEntry.zip64CompressedSize, centralEntry.zip64Size, centralEntry.zip64Offset, (Integer) modifiedAtRef.element, (Integer) accessedAtRef.element, (Integer) createdAtRef.element);
        } catch (Throwable th) {
            // Every throwable, including the checked IOException above, is rethrown unchanged
            // through rethrow, which lets it leave a method that declares no checked exception.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is and the
     * declared return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
