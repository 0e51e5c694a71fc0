/*
 * Abstracts a lock that callers acquire with lock and release with unlock.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
