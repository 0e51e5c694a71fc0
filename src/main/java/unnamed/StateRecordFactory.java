/*
 * Decides how a ProvidedValue is stored in a StateSlot. reconcile reuses the existing slot when it
 * can still represent the provided value; otherwise it builds a MutableStateRecord, a BlockRecord
 * or a ValueRecord.
 */
package unnamed;

public abstract class StateRecordFactory {
    public final LazyValueHolder producer;

    public StateRecordFactory(Function0 function0) {
        this.producer = new LazyValueHolder(function0);
    }

    public abstract ProvidedValue createRecord(Object state);

    /**
     * Subclasses may override this; by default it returns the LazyValueHolder built from the
     * constructor's function.
     */
    public StateSlot defaultSlot() {
        return producer;
    }

    public final ProvidedValue toRecord(Function1 block) {
        return new ProvidedValue(this, null, false, null, block, false);
    }

    public final StateSlot reconcile(ProvidedValue provided, StateSlot slot) {
        StateSlot value = null;
        if (slot instanceof MutableStateRecord) {
            // A MutableStateRecord is reused only for a required value, and its state is updated
            // in place rather than replaced.
            if (provided.isRequired) {
                value = slot;
                ((MutableStateRecord) value).mutableState.setValue(provided.resolveValue());
            }
        } else if (slot instanceof ValueRecord) {
            // A ValueRecord is kept only for a non-required value that is set, whether null or
            // not, and equals the stored one. E.g. with no converter, stored "a" and provided "b"
            // fall through to a new ValueRecord("b").
            if ((provided.isNullValue || provided.value != null) && !provided.isRequired) {
                Object obj = provided.resolveValue();
                ValueRecord vRecord = (ValueRecord) slot;
                if (ObjectsUtil.areEqual(obj, vRecord.value)) {
                    value = slot;
                }
            }
        } else if (slot instanceof BlockRecord) {
            Function1 block = provided.converter;
            BlockRecord blockRecord = (BlockRecord) slot;
            // Blocks are compared by reference, so an equal but distinct lambda still gets a new
            // BlockRecord.
            if (block == blockRecord.block) {
                value = slot;
            }
        }
        if (value == null) {
            if (provided.isRequired) {
                Object obj3 = provided.value;
                MutationPolicy policy = provided.type;
                if (policy == null) {
                    // A required value with no policy of its own gets
                    // CodecAndJsonUtil.DEFAULT_POLICY.
                    policy = CodecAndJsonUtil.DEFAULT_POLICY;
                }
                return new MutableStateRecord(new ParcelableMutableState(obj3, policy));
            } else if (provided.converter != null) {
                Function1 block2 = provided.converter;
                return new BlockRecord(block2);
            } else {
                Object obj2 = provided.resolveValue();
                return new ValueRecord(obj2);
            }
        } else {
            return value;
        }
    }
}
