package unnamed;

/** The companion object of the ShootMode enum (no member of it is called). */
public final class ShootModeCompanion {
}
