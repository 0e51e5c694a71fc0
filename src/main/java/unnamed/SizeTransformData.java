/*
 * Wraps an op4 transform; toString reports clip=true whatever the transform holds.
 */
package unnamed;

public final class SizeTransformData
{
    public final op4 transform;
    
    public SizeTransformData(final op4 transform) {
        this.transform = transform;
    }
    
    @Override
    public final String toString() {
        return "SizeTransform(clip=" + true + ")";
    }
}
