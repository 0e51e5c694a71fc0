package unnamed;

public final class FloatFlagNode extends ModifierNodeBase2 implements ParentDataModifier {
    public float value;
    public boolean flag;

    /** Writes value and flag into the given parent data, creating it when absent. */
    @Override
    public final Object modifyParentData(Density density, Object parentData) {
        FlagData data;
        if (parentData instanceof FlagData) {
            data = (FlagData) parentData;
        } else {
            data = null;
        }
        if (data == null) {
            data = new FlagData();
        }
        data.value = value;
        data.flag = flag;
        return data;
    }
}
