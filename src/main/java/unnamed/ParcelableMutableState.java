/*
 * Snapshot-aware mutable value that can also be written to a Parcel. The value lives in a chain of
 * ValueStateRecord entries. Reads go through Snapshots.readable. Writes are first compared with
 * the current record using the mutation policy, and then a record is overwritten under the
 * Snapshots lock. merge uses the same policy to settle conflicting writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends AbstractState implements Parcelable, MutableStateInterface {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new StateCreator(0);
    public final SnapshotMutationPolicy policy;
    public ValueStateRecord state;

    public ParcelableMutableState(Object obj, SnapshotMutationPolicy snapshotMutationPolicy) {
        this.policy = snapshotMutationPolicy;
        SnapshotHandle current = Snapshots.currentSnapshot();
        ValueStateRecord valueStateRecord = new ValueStateRecord(obj, current.getId());
        // Outside the global snapshot, a second record with id 1 and the same value is chained
        // behind the first.
        if (!(current instanceof GlobalSnapshot)) {
            valueStateRecord.next = new ValueStateRecord(obj, 1L);
        }
        this.state = valueStateRecord;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final StateRecord getState() {
        return this.state;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord merge(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        ValueStateRecord valueStateRecord = (ValueStateRecord) stateRecord;
        ValueStateRecord valueStateRecord2 = (ValueStateRecord) stateRecord2;
        ValueStateRecord valueStateRecord3 = (ValueStateRecord) stateRecord3;
        Object obj = valueStateRecord2.value;
        Object obj2 = valueStateRecord3.value;
        // The result is the second record when the policy finds its value equivalent to the third
        // record's. Otherwise null is returned and the merge is left unresolved.
        if (this.policy.equivalent(obj, obj2)) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return ((ValueStateRecord) Snapshots.readable(this.state, this)).value;
    }

    @Override
    public final void setFirstRecord(StateRecord stateRecord) {
        this.state = (ValueStateRecord) stateRecord;
    }

    @Override
    public final void setValue(Object obj) {
        Object obj2;
        ValueStateRecord stateRecord;
        SnapshotHandle snapshotHandle;
        ValueStateRecord valueStateRecord = (ValueStateRecord) Snapshots.current(this.state);
        // An equivalent value returns early, so no record is overwritten and no write notification
        // is sent.
        if (this.policy.equivalent(valueStateRecord.value, obj)) {
            return;
        }
        stateRecord = this.state;
        obj2 = Snapshots.lock;
        synchronized (obj2) {
            snapshotHandle = Snapshots.currentSnapshot();
            ((ValueStateRecord) Snapshots.overwritable(stateRecord, this, snapshotHandle, valueStateRecord)).value = obj;
        }
        // The write is reported after the lock is released, using the snapshot captured while the
        // lock was held.
        Snapshots.notifyWrite(snapshotHandle, this);
    }

    public final String toString() {
        return "MutableState(value=" + ((ValueStateRecord) Snapshots.current(this.state)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int i2;
        // The value is written before the policy code, so a reader must take them in that order.
        // The structural, content-equal and never-equal policies map to 0, 1 and 2, and any other
        // policy fails before a code is written.
        parcel.writeValue(getValue());
        SnapshotMutationPolicy snapshotMutationPolicy = this.policy;
        StructuralPolicy structuralPolicy = StructuralPolicy.INSTANCE;
        if (snapshotMutationPolicy.equals(structuralPolicy)) {
            i2 = 0;
        } else {
            SnapshotMutationPolicy snapshotMutationPolicy2 = this.policy;
            if (snapshotMutationPolicy2.equals(CodecAndJsonUtil.CONTENT_EQUAL_POLICY)) {
                i2 = 1;
            } else {
                SnapshotMutationPolicy snapshotMutationPolicy3 = this.policy;
                if (snapshotMutationPolicy3.equals(ComposeDefaults.NEVER_EQUAL_POLICY)) {
                    i2 = 2;
                } else {
                    Preconditions.fail("Only known types of MutableState's SnapshotMutationPolicy are supported");
                    return;
                }
            }
        }
        parcel.writeInt(i2);
    }
}
