/*
 * Mutable holder grouping an animator with its view, window id, tag and two transition objects.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
  public Animator animator;
  public String tag;
  public q3b transitionCallback;
  public d4b transitionParams;
  public View view;

  public WindowId windowId;

}
