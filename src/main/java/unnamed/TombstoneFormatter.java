/*
 * Turns a serialized tombstone, read as a tag stream through ProtoReader, into a short text
 * summary. formatTombstone collects the fault tid, a signal summary built by formatModule, the
 * abort message and up to 512 thread entries. It then looks for the entry whose tid equals the
 * fault tid, and reads that thread's name and up to 8 frames, each rendered by formatFrame. An
 * IllegalArgumentException during parsing does not fail the call; it adds partial=true to the
 * output. The result is null when no positive fault tid is found, and is otherwise cut to 3200
 * characters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;

public abstract class TombstoneFormatter {
    /**
     * Reads frame fields until the reader's limit. A repeated tag overwrites the earlier value, so
     * the last one wins.
     */
    public static String formatFrame(ProtoReader fieldReader) {
        long pc = 0L;
        String fileName = "";
        String functionName = "";
        String buildId = "";
        long functionOffset = 0L;

        while (true) {
            if (!(fieldReader.position < fieldReader.limit)) {
                StringBuilder builder = new StringBuilder("pc ");
                builder.append(Long.toHexString(pc));
                builder.append(' ');
                String name;
                // An empty file name still produces a token, <unknown>, so the pc is always
                // followed by a name.
                if ((fileName == null || fileName.isEmpty())) {
                    name = "<unknown>";
                } else {
                    name = fileName;
                }

                builder.append(name);
                if (!(functionName == null || functionName.isEmpty())) {
                    builder.append(" (");
                    builder.append(functionName);
                    builder.append('+');
                    builder.append(functionOffset);
                    builder.append(')');
                }

                if (!(buildId == null || buildId.isEmpty())) {
                    builder.append(" build_id=");
                    builder.append(buildId);
                }

                return builder.toString();
            }

            int tag = fieldReader.readLengthAsInt();
            if (tag == 8) {
                pc = fieldReader.readVarint();
            } else if (tag == 34) {
                functionName = fieldReader.readString(140);
            } else if (tag == 40) {
                functionOffset = fieldReader.readVarint();
            } else if (tag == 50) {
                String path = fieldReader.readString(512);
                // Only the last path segment is kept
                fileName = StringsKt.take(StringsKt.substringAfterLast(path, '/', path), 96);
            } else if (tag == 66) {
                buildId = fieldReader.readString(64);
            } else {
                fieldReader.skipField(tag);
            }
        }
    }

    /**
     * Formats as "name(number) codeName" and trims the result. For example, name A, number 11 and
     * an empty codeName give "A(11)". The "(n)" part is always present, so the result is never
     * empty.
     */
    public static String formatModule(ProtoReader fieldReader) {
        long number = 0L;
        String name = "";
        String codeName = "";

        while (true) {
            if (!(fieldReader.position < fieldReader.limit)) {
                return StringsKt.trim((CharSequence) (new StringBuilder(name)).append("(").append(number).append(") ").append(codeName).toString()).toString();
            }

            int tag = fieldReader.readLengthAsInt();
            if (tag == 8) {
                number = fieldReader.readVarint();
            } else if (tag == 18) {
                name = fieldReader.readString(24);
            } else if (tag == 34) {
                codeName = fieldReader.readString(32);
            } else {
                fieldReader.skipField(tag);
            }
        }
    }

    public static String formatTombstone(byte[] raw) {
        ArrayList<ProtoReader> threadEntries = new ArrayList<>();
        // The reader spans the whole array, and parsing stops when its position reaches the limit.
        ProtoReader fieldReader = new ProtoReader(raw, 0, raw.length);
        String threadName = "";
        String signal = "";
        String abortMessage = "";
        Long faultTidValue = null;
        boolean partial = true;

        // A malformed field ends the top-level parse and leaves the result marked as partial
        try {
            while (fieldReader.position < fieldReader.limit) {
                int tag = fieldReader.readLengthAsInt();
                switch (tag) {
                    case 48:
                        faultTidValue = fieldReader.readVarint();
                        break;
                    case 82:
                        signal = formatModule(fieldReader.subReader());
                        break;
                    case 114:
                        abortMessage = fieldReader.readString(400);
                        break;
                    // Only the first 512 thread entries are kept for the tid search; later ones
                    // are read as sub-readers but dropped.
                    case 130: {
                        ProtoReader entryReader = fieldReader.subReader();
                        if (threadEntries.size() < 512) {
                            threadEntries.add(entryReader);
                        }
                        break;
                    }
                    default:
                        fieldReader.skipField(tag);
                        break;
                }
            }
            // partial is cleared only when the top-level loop reaches the limit without an
            // exception.
            partial = false;
        } catch (IllegalArgumentException e) {
            // partial stays true
        }

        // A tid of zero or below counts as absent, so such a tombstone also yields null.
        if (faultTidValue != null && faultTidValue.longValue() <= 0L) {
            faultTidValue = null;
        }

        if (faultTidValue == null) {
            return null;
        }

        long faultTid = faultTidValue;

        // Each thread entry holds the tid (tag 8) and the thread message (tag 18)
        ProtoReader threadReader = null;
        // The first entry whose tid matches is used. Because faultTid is positive here, an entry
        // with no tid field (which stays 0) can never match. A malformed entry sets partial and
        // the search moves on to the next.
        Iterator<ProtoReader> iterator = threadEntries.iterator();
        while (iterator.hasNext()) {
            ProtoReader entryReader = iterator.next();
            long entryTid = 0L;
            ProtoReader entryThread = null;
            try {
                while (entryReader.position < entryReader.limit) {
                    int tag = entryReader.readLengthAsInt();
                    if (tag == 8) {
                        entryTid = entryReader.readVarint();
                    } else if (tag == 18) {
                        entryThread = entryReader.subReader();
                    } else {
                        entryReader.skipField(tag);
                    }
                }
            } catch (IllegalArgumentException e) {
                partial = true;
                continue;
            }

            if (entryTid == faultTid) {
                threadReader = entryThread;
                break;
            }
        }

        ArrayList<String> frames = new ArrayList<>();
        // When no entry matched, or the matching entry had no tag 18 sub-reader, threadReader
        // stays null and the backtrace is reported as unavailable.
        if (threadReader != null) {
            try {
                while (threadReader.position < threadReader.limit) {
                    int tag = threadReader.readLengthAsInt();
                    if (tag == 18) {
                        threadName = threadReader.readString(64);
                    } else if (tag == 34) {
                        ProtoReader frameReader = threadReader.subReader();
                        // Frames past the eighth are still read as sub-readers but not formatted.
                        if (frames.size() < 8) {
                            frames.add(formatFrame(frameReader));
                        }
                    } else {
                        threadReader.skipField(tag);
                    }
                }
            } catch (IllegalArgumentException e) {
                // Frames formatted before the error are kept; only the rest of the thread is lost.
                partial = true;
            }
        }

        // The output starts with a newline. For example, tid 1234, thread main, signal A(11) and
        // one frame give "\ntombstone_fault_tid=1234 thread=main signal=A(11)\n#0 pc ...". The
        // abort message, when present, goes on its own line before the frames.
        StringBuilder builder = new StringBuilder("\ntombstone_fault_tid=");
        builder.append(faultTid);
        if (!(threadName == null || threadName.isEmpty())) {
            builder.append(" thread=");
            builder.append(threadName);
        }

        if (!(signal == null || signal.isEmpty())) {
            builder.append(" signal=");
            builder.append(signal);
        }

        if (partial) {
            builder.append(" partial=true");
        }

        if (!(abortMessage == null || abortMessage.isEmpty())) {
            builder.append("\ntombstone_abort=");
            builder.append(abortMessage);
        }

        if (frames.isEmpty()) {
            builder.append("\ntombstone_backtrace=unavailable");
        }

        int index = 0;
        for (String frame : frames) {
            int nextIndex = index + 1;
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }

            builder.append("\n#");
            builder.append(index);
            builder.append(' ');
            builder.append(frame);
            index = nextIndex;
        }

        // Anything beyond 3200 characters is cut off without any marker, so trailing frames may be
        // partly or fully missing.
        return StringsKt.take(builder.toString(), 3200);
    }
}
