/*
 * Immutable description of one camera setting: name, label, type, current value as text, a raw
 * list of choices, a read-only flag, and an optional numeric min, max and step. toString, hashCode
 * and equals all cover these nine fields, so two settings are equal only when every field matches.
 * name, label, type, value and choices must be non-null for hashCode and equals to work, while
 * min, max and step may be null.
 */
package unnamed;

import java.util.List;

public final class DslrSetting {

    public final String name;
    public final String label;
    public final String type;
    public final String value;
    public final List choices;
    public final boolean readonly;
    public final Float min;
    public final Float max;
    public final Float step;

    public DslrSetting(String name, String label, String type, String value, List choices, boolean readonly, Float min, Float max, Float step) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.value = value;
        this.choices = choices;
        this.readonly = readonly;
        this.min = min;
        this.max = max;
        this.step = step;
    }

    public String toString() {
        return "DslrSetting(name=" + name + ", label=" + label
                + ", type=" + type + ", value=" + value
                + ", choices=" + choices + ", readonly=" + readonly
                + ", min=" + min + ", max=" + max
                + ", step=" + step + ")";
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + label.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + value.hashCode();
        result = 31 * result + choices.hashCode();
        result = 31 * result + Boolean.hashCode(readonly);
        // Nullable bounds hash as 0 when null and are compared null-safely in equals, so two
        // settings that differ only by step null versus 0.5 are unequal.
        result = 31 * result + (min == null ? 0 : min.hashCode());
        result = 31 * result + (max == null ? 0 : max.hashCode());
        result = 31 * result + (step == null ? 0 : step.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DslrSetting)) return false;
        DslrSetting o = (DslrSetting) other;
        if (!name.equals(o.name)) return false;
        if (!label.equals(o.label)) return false;
        if (!type.equals(o.type)) return false;
        if (!value.equals(o.value)) return false;
        // List.equals compares position by position, so the same choices in another order make two
        // settings unequal.
        if (!choices.equals(o.choices)) return false;
        if (readonly != o.readonly) return false;
        if (!ObjectsUtil.areEqual(min, o.min)) return false;
        if (!ObjectsUtil.areEqual(max, o.max)) return false;
        if (!ObjectsUtil.areEqual(step, o.step)) return false;
        return true;
    }
}
