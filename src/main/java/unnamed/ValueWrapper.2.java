package unnamed;

public final class ValueWrapper {
    public final StoredValue value;

    public ValueWrapper(StoredValue value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
