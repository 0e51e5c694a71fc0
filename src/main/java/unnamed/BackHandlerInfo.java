/*
 * Value object pairing an owner with a long key: two instances are equal only when their owners
 * are equal by equals and their keys match.
 */
package unnamed;

public final class BackHandlerInfo extends HandlerInfo {

    public final Object owner;

    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo other = (BackHandlerInfo) object;
        return this.owner.equals(other.owner) && this.compositeKey == other.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Adds the key's hash to 31 times the owner's hash, so equal instances hash alike; key 5
        // with an owner hash of 2 gives 5 + 62 = 67.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
