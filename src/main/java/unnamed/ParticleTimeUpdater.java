/*
 * Advances a ParticleState from frame timestamps. One call records a time; later calls turn the
 * elapsed time into a step, advance and compact the particle list, then advance the current
 * particle. Both variants share lastFrameTime, so variant 0 must run before the first advancing
 * call; otherwise the first elapsed value is measured from whatever the field held.
 */
package unnamed;

// Frame callback: variant 0 records the start time, the other variant advances the particles.
public final class ParticleTimeUpdater implements ap4 {
    public final int variant;
    public final ParticleState state;

    public ParticleTimeUpdater(ParticleState particleState, int variant) {
        this.variant = variant;
        this.state = particleState;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        iab unitValue = iab.a;
        ParticleState particleState = this.state;
        long longValue = (Long) obj;
        switch (variant) {
            case 0:
                particleState.lastFrameTime = longValue;
                return unitValue;
            default: {
                // lastFrameTime is overwritten right after the difference is taken, so the next
                // frame measures from this one. For a frame 32 after the last one with
                // frameDuration 16, li6.h receives 2.0.
                long elapsed = longValue - particleState.lastFrameTime;
                particleState.lastFrameTime = longValue;
                long step = li6.h((double) elapsed / particleState.frameDuration);
                dw6 particles = particleState.particles;
                if (particles.k()) {
                    Object[] items = particles.a;
                    int size = particles.b;
                    int removed = 0;
                    // Every particle is advanced by the same step and then flagged expired, and
                    // the compaction below reads that flag.
                    for (int index = 0; index < size; index++) {
                        Particle particle = (Particle) items[index];
                        ParticleState.advance(particle, step);
                        particle.expired = true;
                    }
                    t3b invalidator = particleState.invalidator;
                    if (invalidator != null) {
                        invalidator.r();
                    }
                    int count = particles.b;
                    Object[] slots = particles.a;
                    bi5 range = t7c.q(0, count);
                    int position = range.a;
                    int last = range.b;
                    // Compact the list, dropping expired particles.
                    if (position <= last) {
                        while (true) {
                            // Each slot is copied left by the number of expired slots seen before
                            // it. With flags [no, yes, no], the third item lands in index 1 and
                            // removed ends at 1.
                            slots[position - removed] = slots[position];
                            if (((Particle) slots[position]).expired) {
                                removed++;
                            }
                            if (position == last) {
                                break;
                            }
                            position++;
                        }
                    }
                    l20.z(count - removed, count, null, slots);
                    particles.b -= removed;
                }
                Particle current = particleState.current;
                if (current != null) {
                    current.origin = particleState.origin;
                    ParticleState.advance(current, step);
                    particleState.applyProgress(current.progress);
                    // progress is compared with exactly 1.0F, so current is cleared only at that
                    // value; refresh runs on every frame that had a current particle.
                    if (current.progress == 1.0F) {
                        particleState.current = null;
                    }
                    particleState.refresh();
                }
                return unitValue;
            }
        }
    }
}
