/*
 * Abstract source whose subclasses supply one Frame per provideFrame call.
 */
package unnamed;

public abstract class FrameSource2 {
    public abstract Frame provideFrame();
}
