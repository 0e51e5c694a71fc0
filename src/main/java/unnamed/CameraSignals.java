/*
 * An immutable snapshot of a camera's device state, a stalled-connection flag, an in-flight
 * capture flag and a millisecond timestamp, compared field by field. Because nowMs takes part in
 * equals and hashCode, two snapshots that differ only in time are unequal.
 */
package unnamed;

/**
 * Отвечает за Signal'ы
 */
public final class CameraSignals {

   public final DeviceState cameraState;

   public final boolean connectionStalled;

   // состояние захвата
   public final boolean captureInFlight;

   // текущее время в миллисекундах
   public final long nowMs;

   public CameraSignals(
      DeviceState cameraState,
      boolean connectionStalled,
      boolean captureInFlight,
      long nowMs
   ) {
      this.cameraState = cameraState;
      this.connectionStalled = connectionStalled;
      this.captureInFlight = captureInFlight;
      this.nowMs = nowMs;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (!(obj instanceof CameraSignals))
         return false;
      CameraSignals signals = (CameraSignals) obj;
      // cameraState is compared by reference, so two distinct but equal DeviceState objects count
      // as different.
      return cameraState == signals.cameraState &&
            connectionStalled == signals.connectionStalled &&
            captureInFlight == signals.captureInFlight &&
            nowMs == signals.nowMs;
   }

   @Override
   public int hashCode() {
      // Requires a non-null cameraState. Each flag is folded in through StringFormatter2.combine,
      // with 31 as the second argument.
      int result = cameraState.hashCode() * 31;
      result = StringFormatter2.combine(result, 31, connectionStalled);
      result = StringFormatter2.combine(result, 31, captureInFlight);
      // nowMs is added without another multiply. Long.hashCode XORs the high and low halves, so
      // nowMs 5 adds 5.
      return result + Long.hashCode(nowMs);
   }

   @Override
   public String toString() {
      return "Signals(cameraState=" + cameraState
            + ", connectionStalled=" + connectionStalled
            + ", captureInFlight=" + captureInFlight
            + ", nowMs=" + nowMs + ")";
   }
}
