/*
 * Snapshot record for a derived state value: it holds the cached value, a table of the state
 * objects read while computing it, and a hash over those objects' current records. isValid treats
 * the value as reusable when the snapshot id and write count match the last check, or when a
 * freshly computed hash still matches; it then records the new snapshot id and write count.
 * computeHash wraps its walk in start and done calls on every registered derived-state observer.
 * Shared fields are read and written under SnapshotKt.lock.
 */
package unnamed;

public final class SnapshotStateRecord extends StateRecord {
    /**
     * Marks a record whose value has not been computed; isValid always reports such a record
     * invalid.
     */
    public static final Object sentinelLock = new Object();
    /**
     * Maps each state object read during computation to an int policy; only entries with policy 1
     * feed the hash.
     */
    public IntIndexMap table;
    public Object cachedValue;
    /**
     * Snapshot id and write count from the last successful check; matching both skips recomputing
     * the hash.
     */
    public long cachedSnapshotId;
    public int cachedFlags;
    public int cachedHash;

    public SnapshotStateRecord(long snapshotId) {
        super(snapshotId);
        IntIndexMap copy = EmptyTable.EMPTY;
        copy.getClass();
        this.table = copy;
        this.cachedValue = sentinelLock;
    }

    @Override
    public final void assign(StateRecord value) {
        value.getClass();
        SnapshotStateRecord other = (SnapshotStateRecord) value;
        this.table = other.table;
        this.cachedValue = other.cachedValue;
        this.cachedHash = other.cachedHash;
    }

    @Override
    public final StateRecord create() {
        long snapshotId = SnapshotKt.currentSnapshot().snapshotId();
        return new SnapshotStateRecord(snapshotId);
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new SnapshotStateRecord(snapshotId);
    }

    public final boolean isValid(StateObjectImpl nestedObject, SnapshotHandle snapshot) {
        boolean snapshotChanged;
        Object lockState$delegate = SnapshotKt.lock;
        // Read under the lock so the id and write count come from one consistent view.
        synchronized (lockState$delegate) {
            snapshotChanged = this.cachedSnapshotId != snapshot.snapshotId() || this.cachedFlags != snapshot.writeCount();
        }
        // A changed snapshot alone does not invalidate: the value stays valid if its dependencies
        // hash the same.
        if (this.cachedValue == sentinelLock || (snapshotChanged && this.cachedHash != computeHash(nestedObject, snapshot))) {
            return false;
        }
        if (snapshotChanged) {
            synchronized (lockState$delegate) {
                this.cachedSnapshotId = snapshot.snapshotId();
                this.cachedFlags = snapshot.writeCount();
            }
        }
        return true;
    }

    /**
     * Starts at 7 and folds in, with factor 31, each policy-1 dependency's current record identity
     * and snapshot id; derived dependencies also add the identities of their own recorded
     * dependencies first.
     */
    public final int computeHash(StateObjectImpl nestedObject, SnapshotHandle snapshot) {
        IntIndexMap result;
        synchronized (SnapshotKt.lock) {
            result = this.table;
        }
        // No dependencies means a constant hash of 7, matching the initial value used when the
        // table is not empty.
        if (result.size == 0) {
            return 7;
        }
        ObserverVector observers = SnapshotBuffer.derivedStateObservers();
        Object[] startElements = observers.content;
        int startCount = observers.size;
        // The observers are told a pass has started; the finally block tells them it is done, even
        // when reading a record throws.
        for (int index = 0; index < startCount; index++) {
            ((SnapshotHook) startElements[index]).start();
        }
        int i = 7;
        try {
            Object[] keys$iv = result.keys;
            int[] values$iv = result.values;
            long[] metadata$iv = result.metadata;
            int f = metadata$iv.length - 2;
            if (f >= 0) {
                i = 7;
                int i$iv = 0;
                // Walk every occupied slot of the open-addressing table, eight control bytes per group.
                while (true) {
                    long element$iv = metadata$iv[i$iv];
                    // Groups whose control bytes hold no full slot are skipped entirely.
                    if ((~element$iv << 7 & element$iv & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group scans 8 slots except the last one, which scans 7 because
                        // i$iv equals f there.
                        int j$iv = 8 - (~(i$iv - f) >>> 31);
                        for (int j = 0; j < j$iv; j++) {
                            // A control byte below 128 marks a full slot; other values are
                            // skipped.
                            if ((element$iv & 0xffL) < 128L) {
                                int slot$iv = (i$iv << 3) + j;
                                StateObject stateObject = (StateObject) keys$iv[slot$iv];
                                int policy = values$iv[slot$iv];
                                if (policy == 1) {
                                    StateRecord record;
                                    if (stateObject instanceof StateObjectImpl) {
                                        StateObjectImpl derived = (StateObjectImpl) stateObject;
                                        // Getting the derived object's current record may
                                        // recompute it, so its dependency table is up to date
                                        // before being hashed.
                                        SnapshotStateRecord derivedRecord = derived.currentRecord((SnapshotStateRecord) SnapshotKt.current(derived.first, snapshot), snapshot, false, derived.calculation);
                                        record = derivedRecord;
                                        IntIndexMap $this$fastForEach$iv$iv2 = derivedRecord.table;
                                        Object[] keys$iv2 = $this$fastForEach$iv$iv2.keys;
                                        long[] metadata$iv2 = $this$fastForEach$iv$iv2.metadata;
                                        int f2 = metadata$iv2.length - 2;
                                        if (f2 >= 0) {
                                            int i2 = 0;
                                            while (true) {
                                                long element$iv2 = metadata$iv2[i2];
                                                if ((~element$iv2 << 7 & element$iv2 & 0x8080808080808080L) != -9187201950435737472L) {
                                                    int j$iv2 = 8 - (~(i2 - f2) >>> 31);
                                                    for (int j2 = 0; j2 < j$iv2; j2++) {
                                                        if ((element$iv2 & 0xffL) < 128L) {
                                                            i = i * 31 + System.identityHashCode((StateObject) keys$iv2[(i2 << 3) + j2]);
                                                        }
                                                        element$iv2 >>= 8;
                                                    }
                                                    if (j$iv2 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i2 == f2) {
                                                    break;
                                                }
                                                i2++;
                                            }
                                        }
                                    } else {
                                        record = SnapshotKt.current(stateObject.firstStateRecord(), snapshot);
                                    }
                                    // Example with one plain dependency: (7 × 31 + identity hash
                                    // of its record) × 31 + hash of its snapshot id.
                                    i = (i * 31 + System.identityHashCode(record)) * 31 + Long.hashCode(record.snapshotId);
                                }
                            }
                            element$iv >>= 8;
                        }
                        // Only the last group scans fewer than 8 slots, so this exits after the
                        // final group; the finally block still runs.
                        if (j$iv != 8) {
                            return i;
                        }
                    }
                    if (i$iv == f) {
                        break;
                    }
                    i$iv++;
                }
            }
        } finally {
            Object[] elements$iv$iv = observers.content;
            int size$iv$iv = observers.size;
            for (int i3 = 0; i3 < size$iv$iv; i3++) {
                ((SnapshotHook) elements$iv$iv[i3]).done();
            }
        }
        return i;
    }
}
