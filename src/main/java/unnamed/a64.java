/*
 * Binary-searches an Ogg stream for the page that holds a target granule by narrowing a byte range
 * between a lower and an upper bound. prepareSeek must run before seekToGranule, which reads the
 * shared SeekState, checks pages through the page reader, and then either finishes or asks the
 * caller to reposition the input. A call returns 0 when the input is already at the chosen
 * position and 1 when the caller must seek to the position stored in the holder. Finishing clears
 * the state, so the next search needs a fresh prepareSeek.
 */
package unnamed;

public final class a64 {

  /**
   * Largest forward gap, 262144 bytes, that the search skips through on the current input instead
   * of asking the caller to seek.
   */
  private static final int MATCH_RANGE = 262144;

  public SeekState seekState;
  public final LayoutMeasurer pageReader;
  public final int maxSearchBytes;
  public final OggStreamInfo streamInfo;

  public a64(
      LongTransform granuleTransform,
      LayoutMeasurer pageReader,
      long payloadStartPosition,
      long payloadEndPosition,
      long totalGranules,
      long nextPageGranule,
      long firstPayloadPageSize,
      int bitRate) {
    this.pageReader = pageReader;
    // Taken from the constructor's last argument. Once upper minus lower is at or below this
    // value, the search stops.
    this.maxSearchBytes = bitRate;
    this.streamInfo =
        new OggStreamInfo(
            granuleTransform,
            payloadStartPosition,
            payloadEndPosition,
            totalGranules,
            nextPageGranule,
            firstPayloadPageSize);
  }

  /**
   * Joins four bytes from offset, most significant first. Masking with 0xFF stops sign extension,
   * so {0x01, 0x02, 0x03, 0x04} gives 0x01020304. offset + 3 must be inside the array.
   */
  public static int readBigEndianInt(int offset, byte[] buffer) {
    return (buffer[offset]     & 0xFF) << 24
        | (buffer[offset + 1] & 0xFF) << 16
        | (buffer[offset + 2] & 0xFF) <<  8
        | (buffer[offset + 3] & 0xFF);
  }

  public static int setSeekTarget(
      ByteSource2 input,
      long targetAllocatedPosition,
      c30 seekPositionHolder) {
    // 0 means no seek is needed. 1 means the target was stored in the holder and the caller must
    // reposition the input.
    if (targetAllocatedPosition == input.getPosition()) {
      return 0;
    } else {
      seekPositionHolder.position = targetAllocatedPosition;
      return 1;
    }
  }

  public void prepareSeek(long targetGranule) {
    // Asking again for the same granule keeps the existing state and the bounds it has already
    // narrowed.
    if (this.seekState != null && this.seekState.targetGranule == targetGranule) {
      return;
    }

    seekState =
        new SeekState(
            targetGranule,
            streamInfo.granuleTransform.transform(targetGranule),
            streamInfo.payloadEndPosition,
            streamInfo.totalGranules,
            streamInfo.nextPageGranule,
            streamInfo.firstPayloadPageSize);
  }

  public int seekToGranule(ByteSource2 input, c30 seekPositionHolder) {
    while (true) {
      SeekState currentSeekState = seekState;
      currentSeekState.getClass();

      long lowerTargetPageStart = currentSeekState.lowerPosition;
      long upperTargetPageStart = currentSeekState.upperPosition;
      long candidateStartPosition = currentSeekState.estimatedPosition;
      // Once the range is small enough, the search ends on the lower bound.
      if (upperTargetPageStart - lowerTargetPageStart <= maxSearchBytes) {
        markSeekOperationFinished();
        return setSeekTarget(input, lowerTargetPageStart, seekPositionHolder);
      }

      long positionDistanceToCandidate = candidateStartPosition - input.getPosition();
      // A negative distance means the estimate lies behind the read position, where skip cannot
      // go. In that case, and when the estimate is more than MATCH_RANGE ahead, the method returns
      // 1 with the estimate stored in the holder.
      if (positionDistanceToCandidate < 0 || positionDistanceToCandidate > MATCH_RANGE) {
        return setSeekTarget(input, candidateStartPosition, seekPositionHolder);
      }
      // The distance is between 0 and 262144 here, so the int cast keeps its value, and the peek
      // reset makes page reading start at the new position.
      input.skip((int) positionDistanceToCandidate);
      input.resetPeekPosition();

      SeekPoints2 candidateTargetPageStart =
          pageReader.measureBox(input, currentSeekState.pageStart);
      int getSeekPointsResult = candidateTargetPageStart.status;
      long currentPageStart = candidateTargetPageStart.position;
      long currentPageEnd = candidateTargetPageStart.nextPosition;
      // Status -3 ends the search at the estimate; -1 and -2 narrow the upper or lower bound using
      // the page's returned values; 0 ends the search at the page's end.
      switch (getSeekPointsResult) {
        case -3:
          markSeekOperationFinished();
          return setSeekTarget(input, candidateStartPosition, seekPositionHolder);
        case -1:
          currentSeekState.upperGranule = currentPageStart;
          currentSeekState.upperPosition = currentPageEnd;
          break;
        case -2:
          currentSeekState.lowerGranule = currentPageStart;
          currentSeekState.lowerPosition = currentPageEnd;
          break;
        case 0:
          long bytesToSkip = currentPageEnd - input.getPosition();
          // Skips to the page end only when it is ahead and within MATCH_RANGE, so setSeekTarget
          // can find the input already there and return 0.
          if (bytesToSkip >= 0 && bytesToSkip <= MATCH_RANGE) {
            input.skip((int) bytesToSkip);
          }

          markSeekOperationFinished();
          return setSeekTarget(input, currentPageEnd, seekPositionHolder);
        default:
          Checks.fail("Invalid case");
          return 0;
      }

      // Re-estimates from the narrowed bounds before the next pass. The loop ends only through one
      // of the returns above.
      currentSeekState.estimatedPosition =
          SeekState.nextEstimate(
              currentSeekState.pageStart,
              currentSeekState.lowerGranule,
              currentSeekState.upperGranule,
              currentSeekState.lowerPosition,
              currentSeekState.upperPosition,
              currentSeekState.seekPreroll);
    }
  }

  private void markSeekOperationFinished() {
    this.seekState = null;
    // Clears the state and detaches the page reader, so calling seekToGranule again without
    // prepareSeek fails at the null check.
    this.pageReader.onDetach();
  }
}
