/*
 * Holds resources and child objects for a lifecycle scope and releases them together. closeAll
 * closes each registered resource according to its type, then releases and clears the children;
 * setActive passes the active flag down to the children. The lifecycle callbacks do nothing.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceHolder {
  /**
   * Iteration in closeAll runs over a snapshot, so entries added during closing are not visited
   * but are still removed by the clear.
   */
  public final CopyOnWriteArrayList closeables;
  public final ArrayList children = new ArrayList<>();
  public boolean active;
  public int kind;
  public Object payload;
  
  public ResourceHolder(boolean active) {
    this.active = active;
    this.closeables = new CopyOnWriteArrayList();
  }
  
  public ResourceHolder(Object payload, int kind) {
    this(false);
    this.kind = kind;
    this.payload = payload;
  }
  
  public ResourceHolder(ResourceSource source) {
    this(true);
    // This constructor starts active and tags the payload with kind 3.
    kind = 3;
    payload = source;
  }
  
  public final void onStart() {
  }
  
  public final void onPause(LifecycleOwner2 owner) {
  }
  
  public final void onStop(LifecycleOwner2 owner) {
  }
  
  public final void closeAll() {
    try {
      Iterator it = closeables.iterator();
      while (it.hasNext()) {
        Object autoCloseable = it.next();
        if (autoCloseable instanceof AutoCloseable) {
          ((AutoCloseable) autoCloseable).close();
        } else if (autoCloseable instanceof ExecutorService) {
          ExecutorService executor = (ExecutorService) autoCloseable;
          // Shutting down the common pool has no effect, so it is skipped.
          boolean isDefaultPool = executor == ForkJoinPool.commonPool();
          if (!isDefaultPool) {
            boolean isShutDown = executor.isTerminated();
            if (!isShutDown) {
              executor.shutdown();
              boolean interrupted = false;
              // Waits in one-day steps until the executor terminates. The first interrupt
              // escalates to shutdownNow and later interrupts are absorbed, and the thread's
              // interrupt flag is restored once waiting ends.
              while (!isShutDown) {
                try {
                  isShutDown = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                  if (!interrupted) {
                    executor.shutdownNow();
                    interrupted = true;
                  }
                }
              }
              if (interrupted) {
                Thread.currentThread().interrupt();
              }
            }
          }
        } else if (autoCloseable instanceof TypedArray) {
          TypedArray array = (TypedArray) autoCloseable;
          array.recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
          MediaMetadataRetriever retriever = (MediaMetadataRetriever) autoCloseable;
          retriever.release();
        } else {
          // Any other entry type stops closeAll before the list is cleared or any child is
          // released.
          ThrowingFactory.throwIllegalArgument();
          return;
        }
      }
      closeables.clear();
      ArrayList arrayList = this.children;
      for (ResourceChild child : (ArrayList<ResourceChild>) arrayList) {
        child.release();
      }
      children.clear();
    } catch (Throwable throwable) {
      // Any failure, checked ones included, propagates unchanged, and the remaining entries are
      // left unclosed.
      throw rethrow(throwable);
    }
  }
  
  public final void setActive(boolean active) {
    this.active = active;
    ArrayList arrayList = this.children;
    for (ResourceChild child : (ArrayList<ResourceChild>) arrayList) {
      // Each child receives enabled && active: every child is disabled when deactivating, and each
      // keeps its current enabled value when activating.
      child.setEnabled(child.enabled && active);
    }
  }
  
  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
