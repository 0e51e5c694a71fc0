package unnamed;

import java.util.List;

/** Composable lambda singletons together with DER encoding helpers. */
public abstract class AlgorithmSpecs {
    public static final int NONE = 0;

    static {
        sha1Spec = new ComposableLambdaImpl(-2107134082, false, new IntLambdaFactory(13));
        md5Spec = new ComposableLambdaImpl(1206175116, false, new NoArgLambdaFactory(5));
        sha256Spec = new ComposableLambdaImpl(-1851974278, false, new NoArgLambdaFactory(6));
        sha512Spec = new ComposableLambdaImpl(-1597999965, false, new NoArgLambdaFactory(7));
        rsaSpec = new ComposableLambdaImpl(-1881022604, false, new IntLambdaFactory(14));
        ecdsaSpec = new ComposableLambdaImpl(-662742987, false, new IntLambdaFactory(15));
        ed25519Spec = new ComposableLambdaImpl(698839707, false, new IntLambdaFactory(16));
        aesSpec = new ComposableLambdaImpl(-2119246459, false, new NoArgLambdaFactory(2));
        desSpec = new ComposableLambdaImpl(-487551592, false, new NoArgLambdaFactory(3));
        hmacSpec = new ComposableLambdaImpl(785933522, false, new IntLambdaFactory(17));
        chachaSpec = new ComposableLambdaImpl(2124696945, false, new IntLambdaFactory(18));
        pssSpec = new ComposableLambdaImpl(-831506928, false, new IntLambdaFactory(19));
        oaepSpec = new ComposableLambdaImpl(-1630102198, false, new NoArgLambdaFactory(4));
        dhSpec = new ComposableLambdaImpl(381882576, false, new IntLambdaFactory(20));
        gcmSpec = new ComposableLambdaImpl(303892305, false, new IntLambdaFactory(21));
        cbcSpec = new ComposableLambdaImpl(225902034, false, new IntLambdaFactory(22));
    }

    public static final ComposableLambdaImpl sha1Spec;
    public static final ComposableLambdaImpl md5Spec;
    public static final ComposableLambdaImpl sha256Spec;
    public static final ComposableLambdaImpl sha512Spec;
    public static final ComposableLambdaImpl rsaSpec;
    public static final ComposableLambdaImpl ecdsaSpec;
    public static final ComposableLambdaImpl ed25519Spec;
    public static final ComposableLambdaImpl aesSpec;
    public static final ComposableLambdaImpl desSpec;
    public static final ComposableLambdaImpl hmacSpec;
    public static final ComposableLambdaImpl chachaSpec;
    public static final ComposableLambdaImpl pssSpec;
    public static final ComposableLambdaImpl oaepSpec;
    public static final ComposableLambdaImpl dhSpec;
    public static final ComposableLambdaImpl gcmSpec;
    public static final ComposableLambdaImpl cbcSpec;

    /**
     * Appends the content of the source ParsedAtoms to the target ParsedAtoms. 1. Writes the
     * length of the source (prefix) 2. Copies the raw bytes from the source buffer into the target
     * buffer
     */
    public static final void appendBuffer(ParsedAtoms target, ParsedAtoms source) {
        // 1. Tulis length dari source ke target
        writeLength(target, source.count);

        // 2. Salin data raw dari source buffer ke target buffer
        int len = source.count;
        if (len == 0) return;

        target.ensureCapacity(len);

        byte[] srcBuf = (byte[]) source.buffer;
        byte[] dstBuf = (byte[]) target.buffer;

        // Copy from source 0 to source.count (len) to target at target.count (offset)
        ListUtils.copyBytes(target.count, 0, len, srcBuf, dstBuf);
        target.count += len;
    }

    /** Encodes a length in ASN.1 long form (used for buffer lengths). */
    public static final void writeLength(ParsedAtoms target, int length) {
        if (length < 128) {
            // Short form: 0..127 → single byte
            target.writeByte((byte) length);
        } else {
            // Long form: 0x81 + 1 byte, 0x82 + 2 bytes, etc.
            int bitLength = Integer.numberOfLeadingZeros(length);
            int leadingZeros = bitLength / 8;
            int lengthBytes = 4 - leadingZeros;

            // Write header: 0x80 | number_of_bytes
            target.writeByte((byte) (0x80 | lengthBytes));

            // Write length bytes (big-endian)
            for (int i = 0; i < lengthBytes; i++) {
                int shift = (3 - leadingZeros - i) * 8;
                target.writeByte((byte) (length >>> shift));
            }
        }
    }

    /**
     * Encodes an integer value using Base-128 / VLQ (Variable-Length Quantity), as used for OID
     * components.
     */
    public static final void writeVarint(ParsedAtoms target, int value) {
        if (value < 128) {
            target.writeByte((byte) value);
        } else {
            int bits = 32 - Integer.numberOfLeadingZeros(value);
            int segments = bits / 7;

            // Write high-order segments (most significant first)
            for (int i = 0; i < segments; i++) {
                int shift = (segments - i) * 7;
                int segment = value >>> shift;
                if (segment != 0) {
                    target.writeByte((byte) ((segment & 0x7F) | 0x80));
                }
            }

            // Write low-order segment (least significant, no continuation bit)
            target.writeByte((byte) (value & 0x7F));
        }
    }

    /**
     * Encodes an OBJECT IDENTIFIER from its component strings to the given ParsedAtoms buffer. The
     * first two arcs are combined as (first * 40 + second).
     */
    public static final void writeObjectIdentifier(ParsedAtoms target, List components) {
        if (components.size() < 2) {
            ThrowingFactory.throwIllegalState(
                    components.size(), "at least 2 components expected but was ");
        }

        int first = Integer.parseInt((String) components.get(0)) * 40;
        int second = Integer.parseInt((String) components.get(1));
        writeVarint(target, first + second);

        int remaining = components.size() - 2;
        for (int i = 0; i < remaining; i++) {
            int component = Integer.parseInt((String) components.get(i + 2));
            writeVarint(target, component);
        }
    }
}
