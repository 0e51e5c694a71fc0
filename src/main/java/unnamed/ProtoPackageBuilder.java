/*
 * Protocol-buffer style builder for CacheConfig messages with three optional fields: page size,
 * page count and cache mode, each tracked by one bit in bitField. Values arrive by merging parsed
 * input or another CacheConfig. buildPartial copies them, with their presence bits, into a new
 * message, and build also requires that message to be initialized. clone starts from default
 * values and merges a partial build of this builder.
 */
package unnamed;

public final class ProtoPackageBuilder extends MessageBuilder implements StateHolder3 {
    public int bitField;
    public int firstValue;
    public int secondValue;
    public CacheMode visibility;

    @Override
    public final Object clone() {
        ProtoPackageBuilder builder = new ProtoPackageBuilder();
        // Defaults for the copy: firstValue -1 and PACKAGE mode, replaced by the merge only for
        // fields whose presence bit is set.
        builder.firstValue = -1;
        builder.visibility = CacheMode.PACKAGE;
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistry extensions) {
        try {
            CacheConfig parsed = null;
            try {
                CacheConfig.PARSER.getClass();
                // If parsing fails partway, the partial message from the exception is still merged
                // in the finally block before the exception propagates, so fields read before the
                // error are kept.
                parsed = new CacheConfig(input);
            } catch (BuildException e) {
                parsed = (CacheConfig) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
            return this;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final LiteMessage build() {
        CacheConfig result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // An uninitialized result raises NoWhenBranchException instead of being returned.
        throw new NoWhenBranchException();
    }

    public final CacheConfig buildPartial() {
        CacheConfig result = new CacheConfig(this);
        // Presence bits are copied one by one while the three values are copied whatever their
        // bits; e.g. bitField 0b101 gives presenceBits 0b101 with pageCount still set to
        // secondValue.
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x00000001) == 0x00000001) {
            to_bitField |= 0x00000001;
        }
        result.pageSize = firstValue;
        if ((from_bitField & 0x00000002) == 0x00000002) {
            to_bitField |= 0x00000002;
        }
        result.pageCount = secondValue;
        if ((from_bitField & 0x00000004) == 0x00000004) {
            to_bitField |= 0x00000004;
        }
        result.cacheMode = visibility;
        result.presenceBits = to_bitField;
        return result;
    }

    public final void mergeFrom(CacheConfig other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == CacheConfig.DEFAULT_INSTANCE) return;
        if ((other.presenceBits & 0x00000001) == 0x00000001) {
            int value = other.pageSize;
            bitField |= 0x00000001;
            firstValue = value;
        }
        if ((other.presenceBits & 0x00000002) == 0x00000002) {
            int value = other.pageCount;
            bitField |= 0x00000002;
            secondValue = value;
        }
        if ((other.presenceBits & 0x00000004) == 0x00000004) {
            CacheMode value = other.cacheMode;
            // A null cache mode raises NullPointerException here, before bitField or visibility is
            // touched.
            value.getClass();
            bitField |= 0x00000004;
            visibility = value;
        }
        // Unknown fields of the other message are appended after those already held.
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    @Override
    public final MessageBuilder mergeFrom(ProtoMessage other) {
        mergeFrom((CacheConfig) other);
        return this;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
