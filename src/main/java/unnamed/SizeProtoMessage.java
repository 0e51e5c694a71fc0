/*
 * Encodes a width and height pair as a lite protobuf message. The stream constructor parses tags
 * into the two fields and a buffer of unknown bytes, getSerializedSize counts only the present
 * fields plus those bytes and caches the total, and writeTo emits the same pieces in the same
 * order. presenceBits records which fields were set, and both sizing and writing read it, so a
 * field's value alone never decides whether it is written.
 */
package unnamed;

import java.io.IOException;

/**
 * Holds two optional int32 fields, width as field 1 and height as field 2. presenceBits bit 0
 * marks width as set and bit 1 marks height. Unknown fields are kept as raw bytes and written back
 * unchanged.
 */
public final class SizeProtoMessage extends LiteMessage {
    public static final MessageParser PARSER = new MessageParser(1);
    public static final SizeProtoMessage DEFAULT_INSTANCE;

    /**
     * A set bit writes the field even when its value is 0, and a clear bit omits it whatever the
     * value.
     */
    public int presenceBits;
    public int width_;
    public int height_;

    /**
     * -1 means not yet computed. After the first call the result is cached, so changing width_,
     * height_ or presenceBits afterwards leaves the cached size stale.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    /**
     * These bytes count toward getSerializedSize and are written after both known fields, so their
     * original position among the fields is not kept.
     */
    public final ByteSequence unknownFields;

    static {
        // Neither presence bit is set, so this instance serializes to no bytes.
        DEFAULT_INSTANCE = new SizeProtoMessage();
        DEFAULT_INSTANCE.width_ = 0;
        DEFAULT_INSTANCE.height_ = 0;
    }

    public SizeProtoMessage() {
        // A new message has no unknown bytes, so it writes only the fields whose presence bits are
        // set.
        unknownFields = ByteSequence.EMPTY;
    }

    public SizeProtoMessage(LiteBuilder builder) {
        unknownFields = builder.unknownFields;
    }

    /**
     * Both fields are reset before reading, so a field absent from the input reads as 0 with its
     * presence bit clear.
     */
    public SizeProtoMessage(CodedInput input) {
        try {
            width_ = 0;
            height_ = 0;

            // Collects the raw bytes of every skipped field; the finally below flushes them and
            // turns them into unknownFields.
            ByteOutput output = new ByteOutput();
            final CodedOutput unknownOutput = CodedOutput.newInstance(output, 1);
            try {
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by 3, combined with the wire
                        // type.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 16 is field
                            // 2 (2 << 3 | 0).
                            case 8: {
                                // A repeated tag overwrites the earlier value: for two width
                                // fields, 5 then 7, width_ ends as 7.
                                presenceBits |= 0x00000001;
                                width_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                presenceBits |= 0x00000002;
                                height_ = input.readInt32();
                                break;
                            }
                            // Field 1 sent with another wire type, such as tag 13 (fixed32), also
                            // lands here and is kept as unknown bytes instead of being read into
                            // width_.
                            default: {
                                // Unknown fields are copied to the unknown field output.
                                if (!input.skipField(tag, unknownOutput)) {
                                    // A false return from skipField stops the loop the same way
                                    // tag 0 does.
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        // Parse errors carry the partly filled message. Other IOExceptions are
                        // wrapped so callers see a single exception type.
                        if (e instanceof InvalidMessageException) {
                            ((InvalidMessageException) e).unfinishedMessage = this;
                            throw e;
                        }
                        if (e instanceof IOException) {
                            InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                            wrapped.unfinishedMessage = this;
                            throw wrapped;
                        }
                        // Runtime exceptions and errors pass through unwrapped and without the
                        // partly filled message.
                        throw e;
                    }
                }
            } finally {
                try {
                    unknownOutput.flush();
                } catch (Exception e) {
                    // A failed flush is ignored; the collected bytes are kept.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                // Assigned in finally so the bytes gathered before a failure are kept.
                this.unknownFields = output.toByteSequence();
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions leave the constructor without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static LiteBuilder newBuilder(SizeProtoMessage message) {
        LiteBuilder builder = new LiteBuilder(1);
        builder.mergeFrom(message);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // No field is required, so the check always passes and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Only fields with their presence bit set count. For example, width 300 adds 3 bytes: one
        // tag byte and a two-byte varint.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            // A negative width is sign-extended to a 10-byte varint, so that field adds 11 bytes.
            size += CodedOutput.computeInt32Size(1, width_);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            size += CodedOutput.computeInt32Size(2, height_);
        }
        // Unknown bytes count at their stored length with no extra framing, matching writeRawBytes
        // in writeTo.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new LiteBuilder(1);
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(final CodedOutput output) {
        // Caches the serialized size before writing.
        this.getSerializedSize();

        // Writes known fields in field-number order, then unknown fields. This must match what
        // getSerializedSize counts.
        if ((presenceBits & 0x00000001) == 0x00000001) {
            // The same presence tests as getSerializedSize keep the written length equal to the
            // cached size: width 300, height 200 and no unknown bytes give 3 + 3 = 6 bytes.
            output.writeInt32(1, this.width_);
        }
        if ((presenceBits & 0x00000002) == 0x00000002) {
            output.writeInt32(2, this.height_);
        }
        // Written last and raw, with no tag of their own, because the stored bytes already include
        // each field's tag.
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
