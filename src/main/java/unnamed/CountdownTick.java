/*
 * Event giving the seconds left on the countdown for one request; two ticks are equal only when
 * both the request id and the seconds match, and the hash combines the same two fields.
 */
package unnamed;

public final class CountdownTick implements PhotographerEvent {
    public final String requestId;
    public final int secondsRemaining;

    public CountdownTick(String requestId, int secondsRemaining) {
        this.requestId = requestId;
        this.secondsRemaining = secondsRemaining;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountdownTick)) {
            return false;
        }
        CountdownTick countdownTick = (CountdownTick) object;
        if (!ObjectsUtil.areEqual(this.requestId, countdownTick.requestId)) {
            return false;
        }
        return this.secondsRemaining == countdownTick.secondsRemaining;
    }

    @Override
    public final int hashCode() {
        // A request id hashing to h with 5 seconds left gives 31*h + 5.
        int n = this.requestId.hashCode() * 31;
        return Integer.hashCode(this.secondsRemaining) + n;
    }

    @Override
    public final String toString() {
        return TextFormat.join("CountdownTick(requestId=", this.secondsRemaining, this.requestId, ", secondsRemaining=", ")");
    }
}
