/*
 * Config for the metering-repeating kind: the constructor fills a fresh ew6 with three options,
 * getConfig returns that same object, y reports METERING_REPEATING and p returns 34.
 */
package unnamed;

public final class MeteringRepeatingConfig implements dgb, cb5 {
    public final ew6 config;

    public MeteringRepeatingConfig() {
        ew6 options = ew6.k();
        options.n(dgb.h0, ng1.a);
        options.n(zpa.b0, "MeteringRepeating");
        options.n(dgb.q0, fgb.METERING_REPEATING);
        this.config = options;
    }

    @Override
    public final y62 getConfig() {
        return this.config;
    }

    @Override
    public final fgb y() {
        return fgb.METERING_REPEATING;
    }

    @Override
    public final int p() {
        return 34;
    }
}
