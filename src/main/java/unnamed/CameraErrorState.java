/*
 * Immutable error state holding one ErrorCode: two instances are equal when
 * EqualityChecks.areEqual accepts their codes, and the hash is the code's integer field, or 0 when
 * the code is null.
 */
package unnamed;

public final class CameraErrorState implements ErrorState {
	public final ErrorCode lastCameraError;

	public CameraErrorState(ErrorCode lastCameraError) {
		this.lastCameraError = lastCameraError;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof CameraErrorState)) {
			return false;
		}
		CameraErrorState other = (CameraErrorState) o;
		if (!EqualityChecks.areEqual(lastCameraError, other.lastCameraError)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		ErrorCode lastCameraError = this.lastCameraError;
		if (lastCameraError == null) {
			return 0;
		}
		return Integer.hashCode(lastCameraError.code);
	}

	@Override
	public final String toString() {
		return "Error(lastCameraError=" + lastCameraError + ")";
	}
}
