/*
 * Holds a protobuf-style message with three optional fields (a page size, a page count and a cache
 * mode) and moves it to and from the wire format. The parsing constructor fills the fields from a
 * CodedInput and records in presenceBits which ones were seen. c() and f() then count and emit
 * only the fields whose bit is set, so the computed size and the bytes written stay in step. a()
 * treats the page count as required, and d() and e() hand out ProtoPackageBuilder instances seeded
 * with the same defaults as DEFAULT_INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class CacheConfig extends ys4 {

    public final g01 unknownFields;
    public int pageSize;
    public int pageCount;
    public CacheMode cacheMode;
    /**
     * Bit 1 marks pageSize, bit 2 pageCount and bit 4 cacheMode; a field whose bit is clear is
     * neither counted in c() nor written in f(), whatever its value.
     */
    public int presenceBits;

    public static final CacheConfig DEFAULT_INSTANCE;
    public static final ObjectParser PARSER;
    /**
     * -1 means not yet computed, 0 means a() found pageCount missing, and 1 means it was present;
     * once set, the answer is not recomputed if presenceBits changes later.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until c() first runs; after that, c() returns the cached total without looking at
     * the fields again.
     */
    public int memoizedSerializedSize = -1;

    static {
        PARSER = new ObjectParser(20);
        DEFAULT_INSTANCE = new CacheConfig();
        DEFAULT_INSTANCE.pageSize = -1;
        DEFAULT_INSTANCE.pageCount = 0;
        DEFAULT_INSTANCE.cacheMode = CacheMode.PACKAGE;
    }

    public CacheConfig() {
        this.unknownFields = g01.a;
    }

    public CacheConfig(ProtoPackageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public CacheConfig(CodedInput input) {
        try {
            // Defaults are set before reading, so fields absent from the input keep the same
            // values as DEFAULT_INSTANCE.
            this.pageSize = -1;
            this.pageCount = 0;
            this.cacheMode = CacheMode.PACKAGE;
            UnknownFieldsBuilder builder = new UnknownFieldsBuilder();
            // Unrecognised fields are copied through this output into builder, so they survive a
            // parse followed by a rewrite.
            CodedOutput output = CodedOutput.newInstance(builder, 1);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = input.readTag();
                        switch (readTag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Tags are the field number shifted left three bits plus the wire
                                // type, so 8, 16 and 24 are fields 1, 2 and 3 as varints; any
                                // other tag is skipped into the unknown-field output, and a false
                                // return stops the loop.
                                if (!input.skipField(readTag, output)) {
                                    done = true;
                                }
                                break;
                            case 8:
                                this.presenceBits |= 1;
                                this.pageSize = input.readInt32();
                                break;
                            case 16:
                                this.presenceBits |= 2;
                                this.pageCount = input.readInt32();
                                break;
                            case 24:
                                readTag = input.readInt32();
                                CacheMode forNumber = CacheMode.valueOf(readTag);
                                // In this branch the presence bit stays clear and cacheMode keeps
                                // its previous value.
                                if (forNumber == null) {
                                    // Unknown enum values are kept as unknown fields.
                                    output.writeRawVarint32(24);
                                    output.writeRawVarint32(readTag);
                                    break;
                                }
                                this.presenceBits |= 4;
                                this.cacheMode = forNumber;
                                break;
                        }
                    } catch (BuildException e) {
                        BuildException buildException = e;
                        // Attaching this lets a caller recover the fields parsed before the
                        // failure.
                        buildException.unfinishedMessage = this;
                        throw buildException;
                    } catch (IOException e) {
                        BuildException wrappedException = new BuildException(e.getMessage());
                        wrappedException.unfinishedMessage = this;
                        throw wrappedException;
                    }
                }
            } finally {
                try {
                    output.flush();
                } catch (IOException e) {
                } finally {
                    // Runs even when parsing fails, so a partial message still carries the unknown
                    // fields read so far; a failing flush is swallowed, so this assignment is
                    // always reached.
                    this.unknownFields = builder.build();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean a() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // Only pageCount (bit 2) is required; a message without tag 16, such as DEFAULT_INSTANCE
        // with presenceBits 0, reports false.
        if ((this.presenceBits & 2) == 2) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int c() {
        int size;
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if ((this.presenceBits & 1) == 1) {
            // For example, pageSize 5 alone costs 2 bytes (one tag byte and one value byte), while
            // a negative pageSize such as -1 is sign-extended to ten value bytes, giving 11.
            i = 0 + CodedOutput.computeInt32Size(1, this.pageSize);
        }
        if ((this.presenceBits & 2) == 2) {
            i += CodedOutput.computeInt32Size(2, this.pageCount);
        }
        if ((this.presenceBits & 4) == 4) {
            i += CodedOutput.computeEnumSize(3, this.cacheMode.getNumber());
        }
        // Unknown fields count at their stored size, because f() writes them raw after the known
        // ones.
        size = i + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder d() {
        ProtoPackageBuilder builder = new ProtoPackageBuilder();
        // Same defaults as DEFAULT_INSTANCE, so a fresh builder and a parsed empty message agree.
        builder.firstValue = -1;
        builder.visibility = CacheMode.PACKAGE;
        return builder;
    }


    @Override
    public final MessageBuilder e() {
        ProtoPackageBuilder builder = new ProtoPackageBuilder();
        builder.firstValue = -1;
        builder.visibility = CacheMode.PACKAGE;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void f(CodedOutput output) {
        // Called for its side effect of filling memoizedSerializedSize before anything is written.
        c();
        if ((this.presenceBits & 1) == 1) {
            output.writeInt32(1, this.pageSize);
        }
        if ((this.presenceBits & 2) == 2) {
            output.writeInt32(2, this.pageCount);
        }
        if ((this.presenceBits & 4) == 4) {
            output.writeEnum(3, this.cacheMode.getNumber());
        }
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows checked exceptions from the parsing constructor without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
