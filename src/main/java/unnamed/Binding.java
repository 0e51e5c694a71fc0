/*
 * Each put grows the kind array and the matching typed array to cover index+1, records the kind,
 * then stores the value. reset drops every array back to empty length, and close only calls reset.
 * release does not clear anything; it hands this binding to the schema as a submitted task.
 */
package unnamed;

/**
 * Parameter container backed by parallel arrays indexed by binding slot.
 */
public final class Binding implements ReleasableHandle {

    public final Schema schema;
    public final String name;

    // slot kind per index: 1 long, 2 double, 3 string, 4 bytes, 5 null
    public int[] intValues;

    // typed value storage
    public long[] longValues;
    public double[] doubleValues;
    public String[] stringValues;
    public byte[][] bytesValues;

    public Binding(String name, Schema schema) {
        this.name = name;
        this.schema = schema;

        this.intValues = new int[0];
        this.longValues = new long[0];
        this.doubleValues = new double[0];
        this.stringValues = new String[0];
        this.bytesValues = new byte[0][];
    }

    /**
     * Ensure capacity for at least requiredSize elements.
     */
    public final void ensureCapacity(int bindingType, int requiredSize) {

        // intValues grows for every kind, including null, because the kind of each index is always
        // recorded there. Growth is to exactly requiredSize, so writing indices 0, 1, 2 in turn
        // reallocates three times, while writing index 9 first gives length 10 at once.
        if (intValues.length < requiredSize) {
            int[] newInt = new int[requiredSize];
            System.arraycopy(intValues, 0, newInt, 0, intValues.length);
            intValues = newInt;
        }

        // Only the array for bindingType grows, and kind 5 has no case, so putNull extends
        // intValues alone. Typed arrays can therefore differ in length. For example, after putLong
        // at 4 and then putString at 0, longValues has length 5 and stringValues has length 1.
        switch (bindingType) {

            case 1:
                if (longValues.length < requiredSize) {
                    long[] newLong = new long[requiredSize];
                    System.arraycopy(longValues, 0, newLong, 0, longValues.length);
                    longValues = newLong;
                }
                break;

            case 2:
                if (doubleValues.length < requiredSize) {
                    double[] newDouble = new double[requiredSize];
                    System.arraycopy(doubleValues, 0, newDouble, 0, doubleValues.length);
                    doubleValues = newDouble;
                }
                break;

            case 3:
                if (stringValues.length < requiredSize) {
                    String[] newString = new String[requiredSize];
                    System.arraycopy(stringValues, 0, newString, 0, stringValues.length);
                    stringValues = newString;
                }
                break;

            case 4:
                if (bytesValues.length < requiredSize) {
                    byte[][] newBytes = new byte[requiredSize][];
                    System.arraycopy(bytesValues, 0, newBytes, 0, bytesValues.length);
                    bytesValues = newBytes;
                }
                break;
        }
    }

    @Override
    public void putLong(int index, long v) {
        // A negative index asks for no growth and then fails on the array write.
        ensureCapacity(1, index + 1);
        // A value left at the same index in another typed array is not cleared. intValues alone
        // records which kind was written last.
        intValues[index] = 1;
        longValues[index] = v;
    }

    @Override
    public void putDouble(double v, int index) {
        ensureCapacity(2, index + 1);
        intValues[index] = 2;
        doubleValues[index] = v;
    }

    @Override
    public void putNull(int index) {
        ensureCapacity(5, index + 1);
        intValues[index] = 5;
    }

    @Override
    public void putString(int index, String v) {
        ensureCapacity(3, index + 1);
        intValues[index] = 3;
        stringValues[index] = v;
    }

    @Override
    public void putBytes(int index, byte[] v) {
        ensureCapacity(4, index + 1);
        intValues[index] = 4;
        bytesValues[index] = v;
    }

    /**
     * Reset the binding so it can be reused.
     */
    @Override
    public void reset() {
        // Fresh empty arrays replace the old ones rather than clearing them, so arrays obtained
        // earlier keep their contents.
        this.intValues = new int[0];
        this.longValues = new long[0];
        this.doubleValues = new double[0];
        this.stringValues = new String[0];
        this.bytesValues = new byte[0][];
    }

    /**
     * Hands this binding to the owning schema.
     */
    @Override
    public void release() {
        // The submitted task captures this binding together with a new callback. The binding is
        // not reset here.
        CaseFunction callback = new CaseFunction(1);
        CapturingLambda task = new CapturingLambda(this, 9, callback);
        schema.submit(task);
    }

    @Override
    public void close() {
        // Closing resets the stored values but does not submit the binding to the schema the way
        // release does.
        reset();
    }

}
