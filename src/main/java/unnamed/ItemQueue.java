/*
 * Holds a mutable ArrayList of items, exposed directly as a public field.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemQueue {
   public final ArrayList items = new ArrayList();
}
