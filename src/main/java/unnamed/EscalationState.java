/*
 * Immutable pair of counters, a failure streak and a gate defer count, with value equality over
 * both fields. copy builds a new instance from an existing one and uses a bit mask to choose which
 * fields are kept.
 */
package unnamed;

public final class EscalationState {
  public final int failureStreak;

  public final int gateDeferCount;

  public EscalationState(int failureStreak, int gateDeferCount) {
    this.failureStreak = failureStreak;
    this.gateDeferCount = gateDeferCount;
  }

  // Copies the state; the defer count is reset to zero unless bit 2 of the mask keeps it.
  public static EscalationState copy(EscalationState state, int failureStreak, int mask) {
    // Example: from (5, 4), mask 1 gives (5, 0), mask 3 gives (5, 4), and mask 0 with
    // failureStreak 7 gives (7, 0).
    int newFailureStreak = (mask & 1) != 0 ? state.failureStreak : failureStreak;
    int newGateDeferCount = (mask & 2) != 0 ? state.gateDeferCount : 0;
    return new EscalationState(newFailureStreak, newGateDeferCount);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EscalationState)) {
      return false;
    }
    EscalationState other = (EscalationState) o;
    if (failureStreak != other.failureStreak) {
      return false;
    }
    return gateDeferCount == other.gateDeferCount;
  }

  @Override
  public final int hashCode() {
    // Example: (3, 2) hashes to 3 * 31 + 2 = 95.
    int result = Integer.hashCode(failureStreak) * 31;
    return Integer.hashCode(gateDeferCount) + result;
  }

  @Override
  public final String toString() {
    return StringConcat.of(failureStreak, "EscalationState(failureStreak=", gateDeferCount, ", gateDeferCount=", ")");
  }
}
