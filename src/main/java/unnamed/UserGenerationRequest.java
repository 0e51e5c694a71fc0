/*
 * Pairs a user id with a generation number as an immutable value, with equality over both fields.
 */
package unnamed;

public final class UserGenerationRequest {
    public final String userId;
    public final long generation;

    public UserGenerationRequest(String userId, long generation) {
        this.userId = userId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserGenerationRequest)) {
            return false;
        }
        UserGenerationRequest other = (UserGenerationRequest) object;
        if (!ObjectsUtil.equal(this.userId, other.userId)) {
            return false;
        }
        return this.generation == other.generation;
    }

    @Override
    public final int hashCode() {
        // Hashes as the userId hash times 31 plus Long.hashCode(generation). An id hash of 10 with
        // generation 5 gives 315. userId is dereferenced, so it must be non-null here.
        int n = this.userId.hashCode() * 31;
        return Long.hashCode(this.generation) + n;
    }

    @Override
    public final String toString() {
        return StringFormatter2.concat(this.generation, "Request(userId=", this.userId, ", generation=").append(")").toString();
    }
}
