/*
 * Records one started camera output, identified by frame number, timestamp, sequence and output
 * number, and delivers its result to a listener at most once. complete guards delivery with a flag
 * from Atomics.newFlag that starts cleared. equals, hashCode and toString use the identifying
 * fields and the listener but ignore that flag, so completion state never affects equality.
 */
package unnamed;

public final class StartedOutput {
    public final boolean isOutOfOrder;
    public final long cameraFrameNumber;
    public final long cameraTimestamp;
    public final long cameraOutputSequence;
    public final long cameraOutputNumber;
    public final ValueConsumer outputListener;
    public final BooleanFlag isCompleted;

    public StartedOutput(boolean isOutOfOrder, long cameraFrameNumber, long cameraTimestamp, long cameraOutputSequence,
            long cameraOutputNumber, ValueConsumer outputListener) {
        this.isOutOfOrder = isOutOfOrder;
        this.cameraFrameNumber = cameraFrameNumber;
        this.cameraTimestamp = cameraTimestamp;
        this.cameraOutputSequence = cameraOutputSequence;
        this.cameraOutputNumber = cameraOutputNumber;
        this.outputListener = outputListener;
        isCompleted = Atomics.newFlag(false);
    }

    /**
     * Sends [result] to [outputListener] on the first completion; any later completion is reported
     * instead.
     */
    public final void complete(Object result, long cameraTimestamp) {
        if (isCompleted.trySet()) {
            outputListener.accept(result);
            return;
        }
        // The message uses the cameraTimestamp argument, which shadows the field of the same name,
        // so it shows the timestamp passed to this call. The sequence and frame number come from
        // the fields.
        DebugLog.report(StringBuilders.appendAndFinish(new StringBuilder("Output ").append(cameraOutputSequence)
                .append(" at ").append(FrameNumbers.format(cameraFrameNumber)).append(" for "), cameraTimestamp,
                " was completed multiple times!"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StartedOutput) {
                StartedOutput output = (StartedOutput) other;
                if (isOutOfOrder == output.isOutOfOrder && cameraFrameNumber == output.cameraFrameNumber
                        && cameraTimestamp == output.cameraTimestamp
                        && cameraOutputSequence == output.cameraOutputSequence
                        && cameraOutputNumber == output.cameraOutputNumber
                        && outputListener.equals(output.outputListener)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the boolean's hash times 31, then chains LongHashes.mix with 31 over the
        // four longs in field order. The listener's hash is added last, matching the fields equals
        // compares.
        int hash = LongHashes.mix(LongHashes.mix(LongHashes.mix(LongHashes.mix(Boolean.hashCode(isOutOfOrder) * 31, 31,
                cameraFrameNumber), 31, cameraTimestamp), 31, cameraOutputSequence), 31, cameraOutputNumber);
        return outputListener.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The timestamp is printed wrapped as CameraTimestamp(value=...) and the frame number
        // through FrameNumbers.format, while the other longs print raw.
        return "StartedOutput(isOutOfOrder=" + isOutOfOrder + ", cameraFrameNumber="
                + FrameNumbers.format(cameraFrameNumber) + ", cameraTimestamp="
                + "CameraTimestamp(value=" + cameraTimestamp + ")" + ", cameraOutputSequence=" + cameraOutputSequence
                + ", cameraOutputNumber=" + cameraOutputNumber + ", outputListener=" + outputListener + ")";
    }
}
