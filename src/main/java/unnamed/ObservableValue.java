package unnamed;

/**
 * Property delegate holding one value that lets subclasses veto a write in beforeChange and react
 * to it in afterChange.
 */
public abstract class ObservableValue implements PropertySetter {

    private Object value;

    public ObservableValue(Object initialValue) {
        this.value = initialValue;
    }

    @Override
    public Object getValue(Object thisRef, PropertyRef property) {
        property.getClass();
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, PropertyRef property, Object value) {
        property.getClass();
        Object oldValue = this.value;
        // beforeChange sees both the old and new values before the store. A rejected write leaves
        // the value unchanged and skips afterChange. By default every write is accepted and
        // afterChange does nothing. Passing a null property throws at getClass.
        if (beforeChange(property, oldValue, value)) {
            this.value = value;
            afterChange(property, oldValue, value);
        }
    }

    public boolean beforeChange(PropertyRef property, Object oldValue, Object newValue) {
        property.getClass();
        return true;
    }

    public void afterChange(PropertyRef property, Object oldValue, Object newValue) {
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
