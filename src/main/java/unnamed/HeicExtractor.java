/*
 * Walks the top-level atoms of the input until it meets one whose type equals a fixed constant,
 * then publishes an image/heic track for that atom's body and hands the body to a nested
 * AtomParser. read is a state machine: 0 reads an atom header, 1 skips a non-matching atom, 2
 * publishes the track and probes the nested parser, 3 forwards reads to it, and 4 means finished.
 * init must run before read, because read writes through the stored output, and seek(0) restarts
 * the scan from state 0.
 */
package unnamed;

import java.util.Objects;

public final class HeicExtractor implements PluginProvider {
    public AtomParser atomParser;
    public ExtractorOutput output;
    public ByteSource2 input;
    /**
     * Sixteen bytes fit the 8-byte size-and-type header plus the optional 64-bit size.
     */
    public final ByteReader buffer = new ByteReader(16);
    public BoundedInput boundedInput;
    public long atomSize;
    public int atomType;
    /**
     * Header bytes already consumed for the current atom; 0 means the next read starts a new
     * header.
     */
    public int headerSize;
    /**
     * Stream position of the matched atom's body, or -1 before one is found.
     */
    public long dataOffset = -1L;
    public int state = 0;

    @Override // unnamed.PluginProvider
    public final boolean sniff(ByteSource2 input) {
        return SettingsUi.findMoovAtom(input, true);
    }

    @Override // unnamed.PluginProvider
    public final void init(ExtractorOutput p0) {
        this.output = p0;
    }

    @Override // unnamed.PluginProvider
    public final void seek(long position, long timeUs) {
        // Seeking to the start drops the nested parser and rescans from the first header; other
        // positions are passed on only while the nested parser is active in state 3.
        if (position == 0L) {
            this.state = 0;
            this.headerSize = 0;
            this.dataOffset = -1L;
            if (this.atomParser != null) {
                this.atomParser = null;
            }
        } else if (this.state == 3) {
            AtomParser atomParser = this.atomParser;
            atomParser.getClass();
            atomParser.seek(position, timeUs);
        }
    }

    @Override // unnamed.PluginProvider
    public final int read(ByteSource2 input, PositionHolder seekPosition) throws MalformedContentException {
        while (true) {
            int i = this.state;
            switch (i) {
                case 0: {
                    ByteReader byteData = this.buffer;
                    if (this.headerSize == 0) {
                        // If input runs out before a full header, the output is ended with an
                        // unseekable map, and state 4 makes this and every later read return -1.
                        if (!input.tryReadFully(byteData.data, 0, 8, true)) {
                            ExtractorOutput extractorOutput = this.output;
                            extractorOutput.getClass();
                            extractorOutput.endTracks();
                            this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                            this.state = 4;
                            return -1;
                        }
                        this.headerSize = 8;
                        byteData.setPosition(0);
                        this.atomSize = byteData.readUnsignedInt();
                        this.atomType = byteData.readInt();
                    }
                    // A size of 1 means the true size is in the next 8 bytes, which are read into
                    // buffer bytes 8 to 15, so the header becomes 16 bytes.
                    if (this.atomSize == 1L) {
                        input.readFully(byteData.data, 8, 8);
                        this.headerSize += 8;
                        this.atomSize = byteData.readUnsignedLongToLong();
                    }
                    if (this.atomType == 1836086884) {
                        long position = input.getPosition();
                        this.dataOffset = position;
                        // For a 16-byte header ending at position 1000, the metadata records the
                        // atom start 984, the body start 1000 and the body length atomSize minus
                        // 16.
                        long j = this.headerSize;
                        SegmentIndex segmentIndex = new SegmentIndex(0L, position - j, -9223372036854775807L, position, this.atomSize - j);
                        ExtractorOutput extractorOutput2 = this.output;
                        extractorOutput2.getClass();
                        TrackOutput trackOutput = extractorOutput2.track(1024, 4);
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.sampleMimeType = MimeHelper.normalizeMimeType("image/heic");
                        formatBuilder.metadata = new MetadataList(new MetadataEntry[]{segmentIndex});
                        trackOutput.format(new FormatHolder(formatBuilder));
                        this.state = 2;
                        continue;
                    }
                    this.state = 1;
                    continue;
                }
                case 1:
                    // Skips what remains of a non-matching atom, which is atomSize minus the
                    // header bytes already read, then goes back to read the next header.
                    input.skipFully((int) (this.atomSize - this.headerSize));
                    this.headerSize = 0;
                    this.state = 0;
                    continue;
                case 2: {
                    if (this.atomParser == null) {
                        this.atomParser = new AtomParser(ParserFactories.UNSUPPORTED, 8);
                    }
                    BoundedInput bi = new BoundedInput(input, this.dataOffset);
                    this.boundedInput = bi;
                    if (this.atomParser.sniff(bi)) {
                        this.atomParser.init(new BoundedInput(this.dataOffset, Objects.requireNonNull(this.output), 5));
                        this.state = 3;
                        continue;
                    }
                    // The nested parser rejected the body, so the output is ended with an
                    // unseekable map and state 4 stops further reading.
                    ExtractorOutput extractorOutput3 = this.output;
                    extractorOutput3.getClass();
                    extractorOutput3.endTracks();
                    this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                    this.state = 4;
                    continue;
                }
                case 3: {
                    // The wrapper is rebuilt whenever read is given a different input object, so
                    // the nested parser always reads from the current one.
                    if (this.boundedInput == null || input != this.input) {
                        this.input = input;
                        this.boundedInput = new BoundedInput(input, this.dataOffset);
                    }
                    AtomParser atomParser = this.atomParser;
                    atomParser.getClass();
                    int r = atomParser.read(this.boundedInput, seekPosition);
                    // A seek position that the nested parser fills for result 1 is counted from
                    // dataOffset, so it is shifted into stream positions; for example, 200 becomes
                    // 1200 when the body starts at 1000.
                    if (r == 1) {
                        seekPosition.position += this.dataOffset;
                    }
                    return r;
                }
                case 4:
                    return -1;
                default:
                    ErrorReporter.unreachable();
                    return 0;
            }
        }
    }

    @Override // unnamed.PluginProvider
    public final void release() {
        AtomParser atomParser = this.atomParser;
        if (atomParser != null) {
            atomParser.getClass();
            this.atomParser = null;
        }
    }
}
