/*
 * Hands the session's current result to whichever PhotocardScreen it is invoked with.
 */
package unnamed;

public final class ResultForwarder implements Consumer2 {
    public final AudioPlayerSession target;

    public ResultForwarder(AudioPlayerSession session) {
        this.target = session;
    }

    /**
     * The value must be a PhotocardScreen, or the cast throws.
     */
    @Override
    public void invoke(Object value) {
        ((PhotocardScreen) value).onResult(this.target.result);
    }
}
