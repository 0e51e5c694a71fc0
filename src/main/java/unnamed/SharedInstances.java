/*
 * Holds process-wide instances created once when the class is initialized, so every caller reading
 * these fields shares the same objects.
 */
package unnamed;

public final class SharedInstances {
    public static final BoundedBuffer schedulerA = new BoundedBuffer(20);
    public static final SampledDecoder frameBuffer = new SampledDecoder(21);
    public static final ComposeNodeSetters clock = new ComposeNodeSetters();
    public static final ComposeIntrinsic lockPool = new ComposeIntrinsic(21);
    public static final QueueDispatcher dispatchQueue = new QueueDispatcher();
    public static final XmlEncoderRegistry pixelMapper = new XmlEncoderRegistry(20);
}
