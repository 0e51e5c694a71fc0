/*
 * Immutable record of a conflict between a revision string and a local JSON object, with deleted
 * and pending-delete flags. It has value equality, hashing and a readable string form. The
 * Companion holds one shared ConflictJsonParser.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class EventConflictReceipt {
  public final String revision;
  public final JsonObject local;
  public final boolean deleted;
  public final boolean pendingDelete;
  public static final ConflictJsonParser Companion = new ConflictJsonParser();

  public EventConflictReceipt(String revision, JsonObject local, boolean deleted, boolean pendingDelete) {
    // Fails fast with NullPointerException when local is null, while revision is allowed to be
    // null.
    local.getClass();
    this.revision = revision;
    this.local = local;
    this.deleted = deleted;
    this.pendingDelete = pendingDelete;
  }

  public final boolean matches(String revision, JsonObject local) {
    // Same early null check as the constructor, so a null local throws before any comparison.
    local.getClass();
    // Compares only revision and local, so two receipts that differ just in their deleted flags
    // still match.
    return ObjectsUtil.areEqual(this.revision, revision) && ObjectsUtil.areEqual(this.local, local);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof EventConflictReceipt)) {
      return false;
    } else {
      EventConflictReceipt receipt = (EventConflictReceipt) other;
      if (!ObjectsUtil.areEqual(this.revision, receipt.revision)) {
        return false;
      } else if (!ObjectsUtil.areEqual(this.local, receipt.local)) {
        return false;
      } else if (this.deleted != receipt.deleted) {
        return false;
      } else {
        return this.pendingDelete == receipt.pendingDelete;
      }
    }
  }

  @Override
  public final int hashCode() {
    String revisionValue = this.revision;
    int hash;
    // A null revision contributes 0, so receipts with null revisions still hash from their other
    // three fields.
    if (revisionValue == null) {
      hash = 0;
    } else {
      hash = revisionValue.hashCode();
    }

    int partHash = this.local.hashCode();
    // Folds local's hash in with the multiply-by-31 step before combining with deleted.
    // pendingDelete's hash is added last. These are the same four fields equals compares, so equal
    // receipts hash equally.
    hash = StringFormatter2.hashCombine((hash * 31 + partHash) * 31, 31, this.deleted);
    partHash = Boolean.hashCode(this.pendingDelete);
    return hash + partHash;
  }

  @Override
  public final String toString() {
    String revisionValue = this.revision;
    JsonObject localValue = this.local;
    boolean deletedValue = this.deleted;
    boolean pendingDeleteValue = this.pendingDelete;
    StringBuilder builder = new StringBuilder();
    builder.append("EventConflictReceipt(revision=");
    builder.append(revisionValue);
    builder.append(", local=");
    builder.append(localValue);
    builder.append(", deleted=");
    builder.append(deletedValue);
    builder.append(", pendingDelete=");
    builder.append(pendingDeleteValue);
    builder.append(")");
    return builder.toString();
  }
}
