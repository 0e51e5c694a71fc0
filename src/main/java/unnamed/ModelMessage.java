/*
 * Message with five optional submessage fields, one PageRequest and four ProtoMessage, whose
 * presence is tracked by the low five bits of bitField0. The parsing constructor reads tagged
 * fields from a CodedInput, merges a field that appears twice into its earlier value, and keeps
 * unrecognised fields as raw bytes in unknownFields. getSerializedSize and writeTo walk the same
 * five bits in field order and then add those bytes. The size and the initialization check are
 * cached in fields that start at -1.
 */
package unnamed;

import java.io.IOException;

public final class ModelMessage extends MessageLite
{
    /**
     * All five fields point at their types' default instances while bitField0 stays 0, so it
     * reports no field present and writes only its unknownFields.
     */
    public static final ModelMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;
    /**
     * Bit 0x1 marks first, 0x2 second, 0x4 third, 0x8 fourth and 0x10 fifth as present; a field
     * whose bit is clear is neither sized nor written, whatever value it holds.
     */
    public int bitField0;
    public PageRequest first;
    public ProtoMessage fifth;
    public ProtoMessage fourth;
    /**
     * -1 means not yet computed, 1 true and 0 false; isInitialized fills it on first call.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means not yet computed; once getSerializedSize stores a total it is returned as is, so
     * the fields must not change after the first call or the cached size goes stale.
     */
    public int memoizedSerializedSize;
    /**
     * Bytes of fields the parser did not recognise; writeTo appends them after the known fields so
     * they survive a parse-and-write round trip.
     */
    public final ByteData unknownFields;
    public ProtoMessage second;
    public ProtoMessage third;
    
    static {
        PARSER = new MessageParser(2);
        final ModelMessage defaultInstance = new ModelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.first = PageRequest.DEFAULT_INSTANCE;
        final ProtoMessage defaultMessage = ProtoMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.second = defaultMessage;
        DEFAULT_INSTANCE.third = defaultMessage;
        DEFAULT_INSTANCE.fourth = defaultMessage;
        DEFAULT_INSTANCE.fifth = defaultMessage;
    }
    
    public ModelMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }
    
    /**
     * Copies only unknownFields from the builder; the five fields and bitField0 are not set by
     * this constructor.
     */
    public ModelMessage(final ModelBuilder modelBuilder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = modelBuilder.unknownFields;
    }
    
    /**
     * Every field starts at its default instance so an absent field never reads as null; the loop
     * then reads tags until a tag of 0 or a skipField that returns false.
     */
    public ModelMessage(final CodedInput input, final ExtensionRegistry registry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.first = PageRequest.DEFAULT_INSTANCE;
            final ProtoMessage defaultMessage = ProtoMessage.DEFAULT_INSTANCE;
            this.second = defaultMessage;
            this.third = defaultMessage;
            this.fourth = defaultMessage;
            this.fifth = defaultMessage;
            // Unrecognised fields are copied into this buffer through a CodedOutput, which is
            // flushed into unknownFields on both the normal and the error path.
            final ByteOutput unknownFieldsOutput = new ByteOutput();
            final CodedOutput unknownFieldsStream = CodedOutput.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        if (tag != 0) {
                            MessageBuilder builder = null;
                            // Tag 10 is field 1 with wire type 2 (1 * 8 + 2 = 10); the branches
                            // for 18, 26, 34 and 42 follow the same rule for fields 2 to 5,
                            // matching the numbers writeTo uses.
                            if (tag == 10) {
                                // When field 1 was already seen, the earlier value goes into a
                                // builder and the newly read one is merged over it, so a repeated
                                // field combines instead of replacing; on first sight the read
                                // value is kept as is.
                                if ((this.bitField0 & 0x1) == 0x1) {
                                    final PageRequest first = this.first;
                                    first.getClass();
                                    builder = new MessageBuilder(0);
                                    builder.mergePage(first);
                                }
                                final PageRequest parsed = this.first = (PageRequest)input.readMessage(PageRequest.PARSER, registry);
                                if (builder != null) {
                                    builder.mergePage(parsed);
                                    this.first = builder.buildPage();
                                }
                                this.bitField0 |= 0x1;
                                continue;
                            }
                            if (tag == 18) {
                                if ((this.bitField0 & 0x2) == 0x2) {
                                    final ProtoMessage second = this.second;
                                    second.getClass();
                                    builder = ProtoMessage.newBuilder(second);
                                }
                                final ProtoMessage parsed = this.second = (ProtoMessage)input.readMessage(ProtoMessage.PARSER, registry);
                                if (builder != null) {
                                    builder.mergeMessage(parsed);
                                    this.second = builder.buildMessage();
                                }
                                this.bitField0 |= 0x2;
                                continue;
                            }
                            if (tag == 26) {
                                if ((this.bitField0 & 0x4) == 0x4) {
                                    final ProtoMessage third = this.third;
                                    third.getClass();
                                    builder = ProtoMessage.newBuilder(third);
                                }
                                final ProtoMessage parsed = this.third = (ProtoMessage)input.readMessage(ProtoMessage.PARSER, registry);
                                if (builder != null) {
                                    builder.mergeMessage(parsed);
                                    this.third = builder.buildMessage();
                                }
                                this.bitField0 |= 0x4;
                                continue;
                            }
                            if (tag == 34) {
                                if ((this.bitField0 & 0x8) == 0x8) {
                                    final ProtoMessage fourth = this.fourth;
                                    fourth.getClass();
                                    builder = ProtoMessage.newBuilder(fourth);
                                }
                                final ProtoMessage parsed = this.fourth = (ProtoMessage)input.readMessage(ProtoMessage.PARSER, registry);
                                if (builder != null) {
                                    builder.mergeMessage(parsed);
                                    this.fourth = builder.buildMessage();
                                }
                                this.bitField0 |= 0x8;
                                continue;
                            }
                            if (tag == 42) {
                                if ((this.bitField0 & 0x10) == 0x10) {
                                    final ProtoMessage fifth = this.fifth;
                                    fifth.getClass();
                                    builder = ProtoMessage.newBuilder(fifth);
                                }
                                final ProtoMessage parsed = this.fifth = (ProtoMessage)input.readMessage(ProtoMessage.PARSER, registry);
                                if (builder != null) {
                                    builder.mergeMessage(parsed);
                                    this.fifth = builder.buildMessage();
                                }
                                this.bitField0 |= 0x10;
                                continue;
                            }
                            // An unrecognised tag is copied into the unknown-field stream; a false
                            // return ends parsing.
                            if (input.skipField(tag, unknownFieldsStream)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (BuildException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    }
                    catch (IOException e) {
                        final BuildException wrapped = new BuildException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
                catch (Throwable e) {
                    try {
                        unknownFieldsStream.flush();
                    }
                    catch (IOException ignored) {}
                    finally {
                        this.unknownFields = unknownFieldsOutput.toByteData();
                    }
                    throw e;
                }
            }
            try {
                unknownFieldsStream.flush();
            }
            catch (IOException ignored) {}
            finally {
                this.unknownFields = unknownFieldsOutput.toByteData();
            }
        }
        catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    
    /**
     * Presence comes from bit 0x4 alone; the third field itself is not checked.
     */
    public final boolean hasThird() {
        return (this.bitField0 & 0x4) == 0x4;
    }
    
    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown unchanged;
     * the RuntimeException return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T) t;
    }
    
    @Override
    public final int getSerializedSize() {
        // Example: with only first and third present, the total is the sizes for fields 1 and 3
        // plus unknownFields.size(); the sum is cached, so later calls skip the computation.
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n;
        if ((this.bitField0 & 0x1) == 0x1) {
            n = CodedOutput.computeMessageSize(1, this.first);
        }
        else {
            n = 0;
        }
        int g = n;
        if ((this.bitField0 & 0x2) == 0x2) {
            g = n + CodedOutput.computeMessageSize(2, this.second);
        }
        int n2 = g;
        if ((this.bitField0 & 0x4) == 0x4) {
            n2 = g + CodedOutput.computeMessageSize(3, this.third);
        }
        int n3 = n2;
        if ((this.bitField0 & 0x8) == 0x8) {
            n3 = n2 + CodedOutput.computeMessageSize(4, this.fourth);
        }
        int n4 = n3;
        if ((this.bitField0 & 0x10) == 0x10) {
            n4 = n3 + CodedOutput.computeMessageSize(5, this.fifth);
        }
        final int n5 = n4 + this.unknownFields.size();
        this.memoizedSerializedSize = n5;
        return n5;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        // No required fields are checked, so from the unset state it records 1 and returns true.
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final LiteBuilder newBuilderForType() {
        return ModelBuilder.newDefaultBuilder();
    }
    
    @Override
    public final LiteBuilder toBuilder() {
        // Starts from a fresh default builder and merges this message in, so the builder begins
        // with this message's fields.
        final ModelBuilder modelBuilder = ModelBuilder.newDefaultBuilder();
        modelBuilder.mergeFrom(this);
        return modelBuilder;
    }
    
    @Override
    public final void writeTo(final CodedOutput output) {
        // Fills the size cache before writing; fields go out in order 1 to 5, each only if its bit
        // is set, then the unknown bytes.
        this.getSerializedSize();
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeMessage(1, this.first);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.writeMessage(2, this.second);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.writeMessage(3, this.third);
        }
        if ((this.bitField0 & 0x8) == 0x8) {
            output.writeMessage(4, this.fourth);
        }
        if ((this.bitField0 & 0x10) == 0x10) {
            output.writeMessage(5, this.fifth);
        }
        output.writeRaw(this.unknownFields);
    }
}
