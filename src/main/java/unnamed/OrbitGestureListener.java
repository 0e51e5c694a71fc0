/*
 * Turns one-finger drags on a view into orbit angles for a renderer. onTouch feeds a
 * GestureDetector, and onDown records the touch point. onScroll turns the movement since that
 * point into degrees, rotates it by the current yaw, and writes the pitch and both rotation
 * matrices under the renderer's lock. Single taps become clicks on the renderer's view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class OrbitGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, RotationListener {
    public final OrbitRenderer renderer;
    /**
     * Pixels of drag per degree of rotation.
     */
    public final float sensitivity;
    public final PointF lastTouch;
    public final PointF delta;
    /**
     * Holds the angle in radians; onScroll reads it and setYaw writes it. volatile makes a write
     * from any thread visible on the next drag.
     */
    public volatile float yaw;

    public final GestureDetector gestureDetector;

    public OrbitGestureListener(Context context, OrbitRenderer renderer) {
        this.renderer = renderer;
        this.sensitivity = 25.0f;
        this.lastTouch = new PointF();
        this.delta = new PointF();
        this.gestureDetector = new GestureDetector(context, this);
        this.yaw = 3.1415927f;
    }

    @Override
    public final void setYaw(float[] fArr, float f) {
        // Stores the negated angle; the array argument is ignored.
        this.yaw = -f;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        this.lastTouch.set(motionEvent.getX(), motionEvent.getY());
        // Returning true lets the GestureDetector report the rest of the gesture, including
        // scrolls.
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        float x = (motionEvent2.getX() - this.lastTouch.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.lastTouch.y) / this.sensitivity;
        // lastTouch moves on every scroll, so each call applies only the movement since the
        // previous event.
        this.lastTouch.set(motionEvent2.getX(), motionEvent2.getY());
        double currentYaw = this.yaw;
        float cos = (float) Math.cos(currentYaw);
        float sin = (float) Math.sin(currentYaw);
        PointF pointF = this.delta;
        // Example at the initial yaw of π: cos is −1 and sin is 0, so a 50-pixel drag to the right
        // gives x = 2 and delta.x grows by 2. The vertical angle is clamped to ±45 degrees.
        pointF.x -= (cos * x) - (sin * y);
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (cos * y) + (sin * x) + pointF.y));
        OrbitRenderer orbitRenderer = this.renderer;
        PointF pointF2 = this.delta;
        synchronized (orbitRenderer) {
            float f3 = pointF2.y;
            orbitRenderer.pitch = f3;
            Matrix.setRotateM(orbitRenderer.pitchMatrix, 0, -f3, (float) Math.cos(orbitRenderer.tilt), (float) Math.sin(orbitRenderer.tilt), 0.0f);
            Matrix.setRotateM(orbitRenderer.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
