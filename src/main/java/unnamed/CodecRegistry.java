/*
 * Holds a fixed table of shared codec instances, each joining an indexed factory or provider with
 * a value converter or indexed reader, plus one static helper that decodes a value or yields
 * false. Serial entries also pass the constant 7 between their two parts, while paired entries
 * take just two parts. In every numbered name the digits repeat the constructor indices in order,
 * so a name and its arguments have to be changed together.
 */
package unnamed;

public abstract class CodecRegistry {

    /**
     * All entries are created once during class initialisation and shared by every caller, since
     * the fields are static and final; the class is abstract and never instantiated here.
     */
    public static final SerialCodec SERIAL_FACTORY16_CONVERTER8 = new SerialCodec(new IndexedFactory(16), 7, new ValueConverter(8));

    public static final SerialCodec SERIAL_FACTORY23_CONVERTER20 = new SerialCodec(new IndexedFactory(23), 7, new ValueConverter(20));

    /**
     * Provider entries pair with either a reader or a converter, while factory entries in this
     * table pair only with converters.
     */
    public static final SerialCodec SERIAL_PROVIDER5_READER2 = new SerialCodec(new IndexedProvider(5), 7, new IndexedReader(2));

    public static final SerialCodec SERIAL_PROVIDER12_READER4 = new SerialCodec(new IndexedProvider(12), 7, new IndexedReader(4));

    public static final SerialCodec SERIAL_PROVIDER14_READER5 = new SerialCodec(new IndexedProvider(14), 7, new IndexedReader(5));

    public static final SerialCodec SERIAL_FACTORY21_CONVERTER17 = new SerialCodec(new IndexedFactory(21), 7, new ValueConverter(17));

    public static final SerialCodec SERIAL_PROVIDER2_CONVERTER28 = new SerialCodec(new IndexedProvider(2), 7, new ValueConverter(28));

    public static final SerialCodec SERIAL_PROVIDER13_READER6 = new SerialCodec(new IndexedProvider(13), 7, new IndexedReader(6));

    public static final SerialCodec SERIAL_PROVIDER15_READER7 = new SerialCodec(new IndexedProvider(15), 7, new IndexedReader(7));

    public static final SerialCodec SERIAL_PROVIDER16_CONVERTER7 = new SerialCodec(new IndexedProvider(16), 7, new ValueConverter(7));

    public static final SerialCodec SERIAL_FACTORY17_CONVERTER9 = new SerialCodec(new IndexedFactory(17), 7, new ValueConverter(9));

    public static final SerialCodec SERIAL_FACTORY18_CONVERTER10 = new SerialCodec(new IndexedFactory(18), 7, new ValueConverter(10));

    public static final SerialCodec SERIAL_FACTORY19_CONVERTER11 = new SerialCodec(new IndexedFactory(19), 7, new ValueConverter(11));

    public static final SerialCodec SERIAL_FACTORY20_CONVERTER12 = new SerialCodec(new IndexedFactory(20), 7, new ValueConverter(12));

    public static final SerialCodec SERIAL_FACTORY22_CONVERTER13 = new SerialCodec(new IndexedFactory(22), 7, new ValueConverter(13));

    public static final SerialCodec SERIAL_FACTORY24_CONVERTER14 = new SerialCodec(new IndexedFactory(24), 7, new ValueConverter(14));

    public static final SerialCodec SERIAL_FACTORY25_CONVERTER15 = new SerialCodec(new IndexedFactory(25), 7, new ValueConverter(15));

    /**
     * The only entry built from the DEFAULT constants of ValueKind and ValueTag rather than from
     * indexed parts.
     */
    public static final PairedCodec PAIRED_DEFAULT = new PairedCodec(ValueKind.DEFAULT, ValueTag.DEFAULT);

    public static final PairedCodec PAIRED_FACTORY26_CONVERTER16 = new PairedCodec(new IndexedFactory(26), new ValueConverter(16));

    public static final PairedCodec PAIRED_FACTORY27_CONVERTER18 = new PairedCodec(new IndexedFactory(27), new ValueConverter(18));

    public static final PairedCodec PAIRED_FACTORY28_CONVERTER19 = new PairedCodec(new IndexedFactory(28), new ValueConverter(19));

    public static final SerialCodec SERIAL_FACTORY29_CONVERTER21 = new SerialCodec(new IndexedFactory(29), 7, new ValueConverter(21));

    public static final SerialCodec SERIAL_PROVIDER0_CONVERTER22 = new SerialCodec(new IndexedProvider(0), 7, new ValueConverter(22));

    public static final PairedCodec PAIRED_PROVIDER1_CONVERTER23 = new PairedCodec(new IndexedProvider(1), new ValueConverter(23));

    public static final PairedCodec PAIRED_PROVIDER3_CONVERTER24 = new PairedCodec(new IndexedProvider(3), new ValueConverter(24));

    public static final PairedCodec PAIRED_PROVIDER4_CONVERTER25 = new PairedCodec(new IndexedProvider(4), new ValueConverter(25));

    public static final SerialCodec SERIAL_PROVIDER6_CONVERTER26 = new SerialCodec(new IndexedProvider(6), 7, new ValueConverter(26));

    public static final SerialCodec SERIAL_PROVIDER7_CONVERTER27 = new SerialCodec(new IndexedProvider(7), 7, new ValueConverter(27));

    public static final SerialCodec SERIAL_PROVIDER8_CONVERTER29 = new SerialCodec(new IndexedProvider(8), 7, new ValueConverter(29));

    public static final PairedCodec PAIRED_PROVIDER9_READER0 = new PairedCodec(new IndexedProvider(9), new IndexedReader(0));

    public static final PairedCodec PAIRED_PROVIDER10_READER1 = new PairedCodec(new IndexedProvider(10), new IndexedReader(1));

    public static final PairedCodec PAIRED_PROVIDER11_READER3 = new PairedCodec(new IndexedProvider(11), new IndexedReader(3));

    // Decodes obj when present; falls back to false when obj or the result is null.
    public static final Object readOrFalse(Object obj, Decoder2 decoder2, DecodeContext decodeContext) {
        // A null obj skips the decoder entirely, so decode is never called with null input.
        if (obj != null) {
            Object decoderResult = decoder2.decode(decodeContext, obj);
            // A null result is treated like a missing obj: if obj is present but decode returns
            // null, the method gives Boolean.FALSE; if decode returns a value, that value passes
            // through unchanged.
            if (decoderResult != null) {
                return decoderResult;
            }
        }
        // Returned as a plain Object, so a caller cannot tell a decoded Boolean.FALSE apart from
        // this fallback.
        return Boolean.FALSE;
    }

}
