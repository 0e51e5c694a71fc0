/*
 * Protocol-buffer lite message with two optional int32 fields: pageIndex_ as field 1 and pageSize_
 * as field 2. Bits 1 and 2 of bitField0 record which were set. The parsing constructor fills the
 * fields and presence bits from a CodedInput and keeps unrecognized fields as raw bytes.
 * getSerializedSize and writeTo emit only the present fields, followed by those bytes, so unknown
 * data survives a round trip. Size and initialization results are cached in memoized fields, where
 * -1 means not yet computed.
 */
package unnamed;

import java.io.IOException;

public final class PageRequest extends GeneratedMessageLite {
    public static final PageRequestParser PARSER = new PageRequestParser(0);
    public static final PageRequest DEFAULT_INSTANCE = new PageRequest();
    public byte memoizedIsInitialized;
    public int memoizedSize;
    public final ByteString unknownFields;
    public int pageIndex_;
    public int pageSize_;
    public int bitField0;

    public PageRequest() {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public PageRequest(PageRequestBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public PageRequest(CodedInput input) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        try {
            this.pageIndex_ = 0;
            this.pageSize_ = 0;
            ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
            CodedOutput output = CodedOutput.newInstance(unknownFieldsOutput, 1);

            try {
                boolean done = false;

                while (!done) {
                    try {
                        int tag = input.readTag();
                        // A tag is the field number shifted left 3 bits, with the wire type in the
                        // low bits. So 8 is field 1 and 16 is field 2, both varints, and 0 marks
                        // the end of input.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.pageIndex_ = input.readInt32();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.pageSize_ = input.readInt32();
                                break;
                            default:
                                // Unknown tags go to skipField together with the unknown-field
                                // output. A false result ends the loop just as tag 0 does.
                                if (!input.skipField(tag, output)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (BuildException e) {
                        // The partly filled message is attached so a caller can see what was read
                        // before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        BuildException newException = new BuildException(e.getMessage());
                        newException.unfinishedMessage = this;
                        throw newException;
                    }
                }
            } finally {
                try {
                    output.flush();
                } catch (IOException ignored) {
                } finally {
                    // Runs even when parsing throws, so unknownFields is also set on a partial
                    // message.
                    this.unknownFields = unknownFieldsOutput.toByteString();
                }
            }
        } catch (Throwable thrown) {
            // Passes the caught throwable on unchanged, whether checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // There are no required fields, so an unknown state resolves to true and is cached as
            // 1.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // Example: with only pageIndex_ = 3 set, this is 1 tag byte plus 1 varint byte, a
                // size of 2. A negative int32 takes 10 varint bytes.
                size = CodedOutput.computeInt32Size(1, this.pageIndex_);
            }

            if ((this.bitField0 & 2) == 2) {
                size += CodedOutput.computeInt32Size(2, this.pageSize_);
            }

            size += this.unknownFields.size();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final MessageBuilderBase newBuilderForType() {
        return new PageRequestBuilder(0);
    }

    @Override
    public final MessageBuilderBase toBuilder() {
        PageRequestBuilder builder = new PageRequestBuilder(0);
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // Fills memoizedSize before output; the returned value is not used here.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.pageIndex_);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.pageSize_);
        }

        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The shared default keeps bitField0 at 0, so it serializes no known fields.
        DEFAULT_INSTANCE.pageIndex_ = 0;
        DEFAULT_INSTANCE.pageSize_ = 0;
    }
}
