package unnamed;

/** Status of a sub-account. */
public enum SubAccountStatus {
    ACTIVE,
    INACTIVE
}
