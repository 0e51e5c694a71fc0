/*
 * Holds a shared singleton and one static QrComposeHelper built at class load.
 */
package unnamed;

public final class Constants2 {
    public static final Constants2 INSTANCE = new Constants2();
    public static final QrComposeHelper pool = new QrComposeHelper(20);
}
