/*
 * Records a key together with two values seen for it, and builds the exception that reports the
 * clash.
 */
package unnamed;

public final class KeyWithValues {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public KeyWithValues(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        // String.valueOf turns a null key or value into the text null instead of throwing.
        String keyStr = String.valueOf(key);
        String firstStr = String.valueOf(firstValue);
        String keyStr2 = String.valueOf(key);
        String secondStr = String.valueOf(secondValue);
        // The message names the key with the first value and then the key with the second value,
        // in that order.
        String message = StringFormatter.appendAndBuild(StringBuilderFactory.newBuilder("Multiple entries with same key: ", keyStr, "=", firstStr, " and "), keyStr2, "=", secondStr);
        // The exception is returned, not thrown, so the caller decides whether to throw it.
        return new IllegalArgumentException(message);
    }
}
