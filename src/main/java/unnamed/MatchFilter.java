/*
 * Keeps the elements whose value converted by ColorConvertHelper.b passes ObjectsUtil.g against
 * the target key's field, returning them in input order in a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MatchFilter implements ListFilter {
	public final FilterKey target;

	public MatchFilter(FilterKey target) {
		this.target = target;
	}

	@Override
	public final ArrayList filterMatching(List list) {
        Iterable iterable;
        iterable  = (Iterable)list;
		ArrayList matches = new ArrayList();

        for (Object element : iterable) {
            // Every element must be an Item; anything else throws ClassCastException.
            Item item = (Item) element;
            FilterKey byColor = this.target;
            if (ObjectsUtil.g(ColorConvertHelper.b(item).c, byColor.a)) {
                matches.add(element);
            }
        }

		return matches;
	}

}
