package unnamed;

public final class FloatIdentityMapper implements FloatMapper2 {
    @Override
    public final float map(float f) {
        // Returns the input unchanged, including NaN and signed zeros.
        return f;
    }
}
