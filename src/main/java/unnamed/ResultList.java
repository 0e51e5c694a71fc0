/*
 * A List that also carries a payload object, retrieved through getPayload.
 */
package unnamed;

import java.util.List;

public interface ResultList
extends List {
    public Object getPayload();
}
