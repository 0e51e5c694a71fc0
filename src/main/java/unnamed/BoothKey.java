/*
 * Wraps a session entity as a gallery entry whose equality, hash, timestamp and key all come from
 * that session. Two BoothKey values are equal exactly when their sessions are equal by
 * Objects2.safeEquals. The key string is built by DebugLog.prefixed from the session id and
 * "booth_".
 */
package unnamed;

import com.norvilor.photobooth.data.database.SessionEntity;

public final class BoothKey implements GalleryEntry
{
    public final SessionEntity session;

    public BoothKey(SessionEntity sessionEntity)
    {
        // getClass() throws a NullPointerException on a null session, so session is never null
        // once construction succeeds.
        sessionEntity.getClass();
        session = sessionEntity;
    }

    public final long getTimestamp()
    {
        return session.getTimestamp();
    }

    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof BoothKey))
        {
            return false;
        }
        obj = (BoothKey)obj;
        return Objects2.safeEquals(session, ((BoothKey) (obj)).session);
    }

    public final String getKey()
    {
        return DebugLog.prefixed(session.getId(), "booth_");
    }

    public final int hashCode()
    {
        // Hashes the session alone, which matches equals, so equal keys always share a hash.
        return session.hashCode();
    }

    public final String toString()
    {
        return (new StringBuilder("Booth(session=")).append(session).append(")").toString();
    }
}
