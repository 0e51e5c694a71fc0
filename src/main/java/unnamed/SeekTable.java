/*
 * Reports itself seekable and maps a time to a byte position by linear interpolation between the
 * bounds held by vs2. Duration is derived from the count f and the per-second rate d.i.
 */
package unnamed;

import java.math.BigInteger;

public final class SeekTable implements ne9 {

    public final vs2 seeker;

    public SeekTable(vs2 seeker) {
        this.seeker = seeker;
    }

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final me9 e(long timeUs) {

        vs2 segment = this.seeker;

        // Interpolates the position between the bounds and backs off by a fixed margin.
        long samples = segment.d.i * timeUs / 1_000_000L;
        long startBlock = segment.b;
        // BigInteger keeps samples multiplied by the span from overflowing a long. Example: with
        // d.i 1000 and time 2,000,000 us, samples is 2000. With b 0, c 1,000,000 and f 10,000, the
        // quotient is 200,000; minus 30,000 that gives 170,000, which is then clamped to the range
        // b to c - 1.
        BigInteger diff = BigInteger.valueOf(samples)
                                    .multiply(BigInteger.valueOf(segment.c - startBlock))
                                    .divide(BigInteger.valueOf(segment.f));
        long position = diff.longValue() + startBlock;
        long start = segment.b;
        long end = segment.c;
        position = phb.h(position - 30000L, start, end - 1L);
        pe9 point = new pe9(timeUs, position);
        return new me9(point, point);
    }

    @Override
    public final long g() {
        vs2 segment = this.seeker;
        lba format = segment.d;
        // For example, f = 10,000 at a rate of 1000 gives 10,000,000 us.
        return segment.f * 1_000_000L / format.i;
    }
}
