/*
 * Marker type whose only behavior is rendering itself as the text Failed.
 */
package unnamed;

public class FailedResult2 {
    @Override
    public String toString() {
        return "Failed";
    }
}
