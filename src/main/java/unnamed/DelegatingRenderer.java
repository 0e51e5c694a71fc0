/*
 * Base class for RenderSurface wrappers: each of the twelve surface calls is forwarded unchanged
 * to the wrapped delegate. State and drawing calls such as save, restore, shader, stroke, filter
 * quality, drawPath and translate are final and always pass through, while scale, clipPoints, copy
 * and rotate can be overridden by a subclass.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DelegatingRenderer implements RenderSurface {
    /**
     * Receives every forwarded call; fixed at construction and never replaced.
     */
    public final RenderSurface delegate;

    public DelegatingRenderer(RenderSurface renderSurface) {
        this.delegate = renderSurface;
    }

    @Override // unnamed.RenderSurface
    public final void restore() {
        this.delegate.restore();
    }

    @Override // unnamed.RenderSurface
    public final void save() {
        this.delegate.save();
    }

    @Override // unnamed.RenderSurface
    public DrawResult scale(float f) {
        return this.delegate.scale(f);
    }

    @Override // unnamed.RenderSurface
    public final void setFilterQuality(int i) {
        this.delegate.setFilterQuality(i);
    }

    @Override // unnamed.RenderSurface
    public final void setShader(ShaderData shaderData) {
        this.delegate.setShader(shaderData);
    }

    @Override // unnamed.RenderSurface
    public final void setStroke(FrameSink frameSink) {
        this.delegate.setStroke(frameSink);
    }

    @Override // unnamed.RenderSurface
    public DrawResult clipPoints(ArrayList arrayList, int i, int i2) {
        return this.delegate.clipPoints(arrayList, i, i2);
    }

    /**
     * Unless a subclass overrides this, the copy comes straight from the delegate and is not
     * wrapped in this renderer.
     */
    @Override // unnamed.RenderSurface
    public RenderSurface copy() {
        return this.delegate.copy();
    }

    @Override // unnamed.RenderSurface
    public final void drawPath(Paint2 paint2) {
        this.delegate.drawPath(paint2);
    }

    @Override // unnamed.RenderSurface
    public final ShaderData getShader() {
        return this.delegate.getShader();
    }

    @Override // unnamed.RenderSurface
    public DrawResult rotate(int i) {
        return this.delegate.rotate(i);
    }

    @Override // unnamed.RenderSurface
    public final DrawResult translate(int i) {
        return this.delegate.translate(i);
    }
}
