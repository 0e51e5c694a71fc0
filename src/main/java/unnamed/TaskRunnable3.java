/*
 * Runnable holding up to five objects whose roles depend on kind. Kind 0 reads two booleans from
 * the view's resources through each sna's c function and passes them, with the activity window and
 * the view, to of3.b. Any other kind runs a block inside an optional trace section and reports
 * either success or the thrown error to both a state holder and a future.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import com.norvilor.photobooth.MainActivity;

public final class TaskRunnable3 implements Runnable {

        public final int kind;

        public final Object receiver;

        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;

        public TaskRunnable3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
            this.kind = i;
            this.receiver = obj;
            this.first = obj2;
            this.second = obj3;
            this.third = obj4;
            this.fourth = obj5;
        }

        @Override
        public final void run() {
            switch (this.kind) {
                case 0: {
                    of3 of3Var = (of3) this.receiver;
                    sna snaVar = (sna) this.first;
                    sna snaVar2 = (sna) this.second;
                    // this.third must be a MainActivity; any other object throws
                    // ClassCastException.
                    Activity activity = (MainActivity) this.third;
                    View view = (View) this.fourth;
                    Window window = activity.getWindow();
                    window.getClass();
                    Resources resources = view.getResources();
                    resources.getClass();
                    boolean darkStatus = (Boolean) snaVar.c.invoke(resources);
                    Resources resources2 = view.getResources();
                    resources2.getClass();
                    of3Var.b(snaVar, snaVar2, window, view, darkStatus, (Boolean) snaVar2.c.invoke(resources2));
                    return;
                }
                default: {
                    euc eucVar = (euc) this.receiver;
                    String str = (String) this.first;
                    yo4 block = (yo4) this.second;
                    rv6 state = (rv6) this.third;
                    b21 future = (b21) this.fourth;
                    eucVar.getClass();

                    // hld.b() is read once so that beginSection and endSection stay paired, even
                    // if its answer would change while the block runs.
                    boolean z = hld.b();
                    try {
                        if (z) {
                            Trace.beginSection(hld.c(str));
                        }
                        try {
                            // On success, the same p79.f value is posted to state and passed to
                            // future.b; any Throwable instead goes to state as a u97 and to
                            // future.d.
                            block.invoke();
                            v97 success = p79.f;
                            state.postValue(success);
                            future.b(success);
                        } catch (Throwable t) {
                            state.postValue(new u97(t));
                            future.d(t);
                        }
                    } finally {
                        // The finally block closes the section even when posting the error itself
                        // throws.
                        if (z) {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            }

        }
    }
