package unnamed;

public final class CallResult<T> {
    public final T value;
    public final String error;
    public final boolean retryable;

    // bits of i select the defaults for arguments left out by the caller
    public CallResult(String err, boolean retryable, int i, T val) {
        this.value = (i & 1) != 0 ? null : val;
        this.error = (i & 2) != 0 ? null : err;
        this.retryable = (i & 4) != 0 ? true : retryable;
    }
    /**
     * A null value counts as no value, even when error is also null.
     */
    public final boolean hasValue() { return this.value != null; }

    /**
     * A call succeeded when it carries no error, whether or not it has a value.
     */
    public final boolean isSuccess() { return this.error == null; }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CallResult)) return false;

        CallResult that = (CallResult) other;
        if (!ObjectsUtil.areEqual(this.value, that.value)) return false;
        if (!ObjectsUtil.areEqual(this.error, that.error)) return false;

        return this.retryable == that.retryable;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Inlined logic: if value == null then 0 else value.hashCode()
        hash += (this.value == null ? 0 : this.value.hashCode());
        hash *= 31;
        // Inlined logic: if error == null then 0 else error.hashCode()
        hash += (this.error == null ? 0 : this.error.hashCode());
        hash *= 31;

        // Combines the same three fields that equals compares, so equal results always hash alike.
        return hash + Boolean.hashCode(this.retryable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CallResult(value=");
        sb.append(this.value);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", retryable=");

        return Interpolator2.appendAndBuild(sb, this.retryable, ")");
    }
}
