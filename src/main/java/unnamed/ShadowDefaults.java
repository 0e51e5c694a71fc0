/*
 * One ShadowValues default, created at class load and shared by all users.
 */
package unnamed;

public abstract class ShadowDefaults {

    public static final ShadowValues defaultShadow = new ShadowValues(0.1f, 0.1f, 0.0f, 1.0f);
}
