package unnamed;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of a view in the activity. The app injects no view, so it has no members.
 */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
}
