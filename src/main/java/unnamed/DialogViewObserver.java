/*
 * Reacts to a lifecycle-owner value for a fragment: once a non-null owner arrives and the fragment
 * shows a dialog, its view becomes the dialog's content view, while a view that already has a
 * parent is rejected.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class DialogViewObserver implements LiveDataObserver {
   public final DialogFragmentBase fragment;

   public DialogViewObserver(DialogFragmentBase fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      LifecycleOwner owner = (LifecycleOwner) value;
      // A null value is ignored, so requireView is reached only after an owner is present.
      if (owner == null) {
         return;
      }
      DialogFragmentBase fragment = this.fragment;
      if (fragment.mShowsDialog) {
         View view = fragment.requireView();
         // A parentless view is handed to the dialog; one already inside a container goes to
         // Preconditions.fail instead of being moved.
         if (view.getParent() == null) {
            if (fragment.mDialog != null) {
               if (ViewProvider.isLoggable(3)) {
                  StringBuilder message = new StringBuilder();
                  message.append("DialogFragment ");
                  message.append(this);
                  message.append(" setting the content view on ");
                  message.append(String.valueOf(fragment.mDialog));
                  Log.d("FragmentManager", message.toString());
               }

               fragment.mDialog.setContentView(view);
            }
         } else {
            Preconditions.fail("DialogFragment can not be attached to a container view");
         }
      }
   }
}
