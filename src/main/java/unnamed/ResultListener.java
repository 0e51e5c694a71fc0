/*
 * Single-method callback that is handed a ResultEvent to handle.
 */
package unnamed;

public interface ResultListener {
   void handleEvent(ResultEvent event);
}
