package unnamed;

/**
 * Provides implementations for common {@link NullableParcelable} methods.
 */
public abstract class AbstractParcelable implements NullableParcelable {
    @Override
    public final int describeContents() {
        // Declares no file descriptors in the parcel. The method is final, so subclasses cannot
        // change this.
        return 0;
    }
}
