/*
 * Holds one shared PendingPurchasesConfig default, built with the argument 7.
 */
package unnamed;

public interface SharedDefaults3
{
    public static final PendingPurchasesConfig defaultInstance = new PendingPurchasesConfig(7);
}
