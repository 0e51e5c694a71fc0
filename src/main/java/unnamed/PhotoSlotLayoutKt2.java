/*
 * Renders one editable photo slot of a frame layout as a scaled, rotated, tinted box with a
 * numbered label, and adds a corner resize handle while the slot is selected. photoSlotOverlay
 * keeps local drag offsets and resize deltas in remembered float states. It folds them into the
 * shown position and size through PhotoboothUtils.fitSize, and hands them to its pointer handlers
 * together with the caller's callbacks. resizeHandle is called only from the selected branch, with
 * the two delta states. partitionByFrameLayer splits a slot list by frame layer while keeping each
 * slot's list position, and two Build checks test the device against model sets held by
 * ExtraSupportedSurfaceCombinationsQuirk.
 */
package unnamed;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.SlotFrameLayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static functions; it is abstract but declares no abstract members and no constructor.
 */
public abstract class PhotoSlotLayoutKt2 {
    /**
     * Draws one slot at scale, positioned from its stored x/y plus the live drag offset, and sized
     * from its stored w/h plus the live resize delta. Tapping and dragging go through the cached
     * pointer handlers, and the resize handle appears only while selected is true. The composer
     * and changed arguments follow the same pattern as resizeHandle, so any new parameter needs
     * its own flag group in both the dirty computation and the restart action at the end.
     */
    public static final void photoSlotOverlay(PhotoSlot slot, float scale, boolean selected, yo4 onClick, op4 onDrag,
            op4 onResize, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-144469015);
        int dirty;
        // Each parameter owns a 3-bit group of changed, starting at bit 1: slot 0xe, scale 0x70,
        // selected 0x380, onClick 0x1c00, onDrag 0xe000, onResize 0x70000. A group the caller left
        // zero is filled here by comparing the argument, ORing in the higher value (4, 32, 256
        // ...) when the check returns true and the lower value (2, 16, 128 ...) when it returns
        // false.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(slot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(scale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.i(onDrag) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.i(onResize) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 and the lower flag of every group. If all six checks return
        // false and bit 0 is clear, dirty is 2+16+128+1024+8192+65536 = 74898, the second argument
        // is false, and the else branch at the end runs instead of the body.
        if (composerImpl.W(dirty & 1, (dirty & 0x12493) != 74898)) {
            pw2 density = (pw2) composerImpl.k(k62.h);
            tw6 onClickState = k7d.d(onClick, composerImpl);
            tw6 onDragState = k7d.d(onDrag, composerImpl);
            tw6 onResizeState = k7d.d(onResize, composerImpl);
            // Slots drawn above the frame get a stronger tint (0.88) than those behind it (0.46),
            // plus a thicker border and a more opaque icon further down.
            boolean aboveFrame = slot.getFrameLayer() == SlotFrameLayer.ABOVE_FRAME;
            float fillAlpha = aboveFrame ? 0.88F : 0.46F;
            // Each of the four float states is built with ys5.g(0F) only when the value read back
            // equals l52.a; otherwise the earlier instance is reused, so drag and resize progress
            // survives recomposition.
            Object remembered = composerImpl.R();
            tf3 empty = l52.a;
            uh7 dragOffsetX = (uh7) (remembered == empty ? ys5.g(0.0F, composerImpl) : remembered);
            Object remembered1 = composerImpl.R();
            uh7 dragOffsetY = (uh7) (remembered1 == empty ? ys5.g(0.0F, composerImpl) : remembered1);
            Object remembered2 = composerImpl.R();
            uh7 resizeDeltaW = (uh7) (remembered2 == empty ? ys5.g(0.0F, composerImpl) : remembered2);
            Object remembered3 = composerImpl.R();
            uh7 resizeDeltaH = (uh7) (remembered3 == empty ? ys5.g(0.0F, composerImpl) : remembered3);
            // Float division of the stored size, for example 300/200 = 1.5. It is forwarded
            // unchanged to resizeHandle; a stored height of 0 yields infinity or NaN.
            float aspectRatio = (float) slot.getW() / slot.getH();
            // The window stored here is rebuilt only when the slot's order changes, and it
            // supplies the index shown in the label and the icon handler. The window right below
            // is recomputed on every pass and supplies only the colour set.
            boolean orderChanged = composerImpl.e(slot.getOrder());
            Object windowValue = composerImpl.R();
            if (orderChanged || windowValue == empty) {
                windowValue = FlowHelpers.pageWindowFor(slot.getOrder());
                composerImpl.p0(windowValue);
            }
            PageWindow pageWindow = (PageWindow) windowValue;
            PageWindow currentWindow = FlowHelpers.pageWindowFor(slot.getOrder());
            long slotColor = ((sz1) SlotColors.colors.get(currentWindow.setId)).a;
            int slotWidth = slot.getW();
            int slotHeight = slot.getH();
            // Deltas are converted to ints before fitting, so fractional drag amounts do not reach
            // the shown size.
            int deltaWidth = li6.g(resizeDeltaW.g());
            int deltaHeight = li6.g(resizeDeltaH.g());
            // fitSize receives the lock flag, the stored size and the deltas; component a is used
            // as width and b as height, and both are read as ints and then widened to float.
            fh7 fittedSize = PhotoboothUtils.fitSize(slot.getAspectRatioLocked(), slotWidth, slotHeight, deltaWidth,
                    deltaHeight);
            Object heightObject = fittedSize.b;
            Number widthValue = (Number) fittedSize.a;
            float width = widthValue.intValue();
            Number heightValue = (Number) heightObject;
            float height = heightValue.intValue();
            float scaledWidth = width * scale;
            float scaledHeight = height * scale;
            // Maps any angle into [0, 360): -90 % 360 is -90, which becomes 270, and 450 becomes
            // 90.
            float rotation = slot.getSlotRotation() % 360.0F;
            float normalizedRotation = rotation < 0.0F ? rotation + 360.0F : rotation;
            // The rotated bounds are rebuilt only when the scaled size or the angle changes.
            boolean boundsChanged = composerImpl.d(scaledWidth) | composerImpl.d(scaledHeight)
                    | composerImpl.d(normalizedRotation);
            Object boundsValue = composerImpl.R();
            if (boundsChanged || boundsValue == empty) {
                boundsValue = ScreenComposablesKt.rotatedBounds(scaledWidth, scaledHeight, normalizedRotation);
                composerImpl.p0(boundsValue);
            }
            SlotBounds bounds = (SlotBounds) boundsValue;
            float slotX = slot.getX();
            // Centre in screen units: width 200, x 50, drag offset 10 and scale 0.5 give (100 +
            // 60) * 0.5 = 80.
            float centerX = (width / 2.0F + (dragOffsetX.g() + slotX)) * scale;
            float slotY = slot.getY();
            float centerY = (height / 2.0F + (dragOffsetY.g() + slotY)) * scale;
            float boundsWidth = bounds.width;
            float boundsHeight = bounds.height;
            // Half of the extra room the bounds have over the unrotated box; bounds 140 wide
            // around a 100-wide box give an inset of 20 on each side, which later offsets the
            // inner slot area.
            float insetX = (boundsWidth - scaledWidth) / 2.0F;
            float insetY = (boundsHeight - scaledHeight) / 2.0F;
            boolean cornerChanged = composerImpl.g(bounds) | composerImpl.d(scaledWidth) | composerImpl.d(scaledHeight)
                    | composerImpl.d(normalizedRotation);
            Object cornerValue = composerImpl.R();
            // The handle point is the bounds centre plus the half-size vector (w/2, h/2) passed
            // through rotatePoint with the same angle.
            if (cornerChanged || cornerValue == empty) {
                RotatedPoint corner = ScreenComposablesKt.rotatePoint(scaledWidth / 2.0F, scaledHeight / 2.0F,
                        normalizedRotation);
                float handleX = boundsWidth / 2.0F + corner.x;
                float handleY = boundsHeight / 2.0F + corner.y;
                // both coordinates packed into one long, x in the high half
                long packed = (long) Float.floatToRawIntBits(handleX) << 32 | Float.floatToRawIntBits(handleY) & 0xffffffffL;
                cornerValue = new y57(packed);
                composerImpl.p0(cornerValue);
            }
            long handleOffset = ((y57) cornerValue).a;
            // The tag embeds the slot id, so each overlay gets a distinct tag.
            String tag = "frame_slot_" + slot.getId();
            mr6 modifier = mr6.a;
            pr6 tagged = zkd.v(modifier, tag);
            // The b93 placement object is replaced when either centre coordinate, the bounds or
            // the density changes.
            boolean offsetChanged = composerImpl.d(centerX) | composerImpl.g(bounds) | composerImpl.g(density)
                    | composerImpl.d(centerY);
            Object offsetValue = composerImpl.R();
            if (offsetChanged || offsetValue == empty) {
                offsetValue = new b93(centerX, bounds, density, centerY);
                composerImpl.p0(offsetValue);
            }
            pr6 positioned = b0a.o(tdd.b(tagged, (ap4) offsetValue), boundsWidth, boundsHeight);
            // These values are passed to pma.b together with the handler, so a change of slot id,
            // scale or angle goes with it into that call.
            Object[] keys = {slot.getId(), scale, normalizedRotation};
            // The scale flag in dirty (0x70 equal to 32) is one of the rebuild triggers, because
            // the handler captures scale.
            boolean dragChanged = composerImpl.g(onClickState) | composerImpl.g(onDragState) | composerImpl.g(density)
                    | (dirty & 0x70) == 32;
            Object dragValue = composerImpl.R();
            if (dragChanged || dragValue == empty) {
                dragValue = new h93(onClickState, dragOffsetX, dragOffsetY, onDragState, density, scale);
                composerImpl.p0(dragValue);
            }
            pr6 container = cwd.c(pma.b(positioned, keys, (PointerInputEventHandler) dragValue), 0.0F);
            rm0 outerAlignment = fu6.b;
            zi6 containerPolicy = lv0.c(outerAlignment, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            nr7 locals = composerImpl.m();
            pr6 containerModifier = v7e.c(composerImpl, container);
            // Each nested box below repeats the same emission sequence: measure policy, locals,
            // composite key, then modifier, applied in this fixed order.
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, containerPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composerImpl, setLocals, locals);
            Integer compositeKeyValue = compositeKey;
            g42 setCompositeKey = r9e.B;
            vnd.d(composerImpl, setCompositeKey, compositeKeyValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, containerModifier);
            // The inner area is shifted by the insets and sized to the unrotated scaled box, then
            // rotated, so it sits centred inside the outer bounds.
            boolean insetChanged = composerImpl.d(insetX) | composerImpl.g(density) | composerImpl.d(insetY);
            Object insetValue = composerImpl.R();
            if (insetChanged || insetValue == empty) {
                insetValue = new bu0(insetX, insetY, 1, density);
                composerImpl.p0(insetValue);
            }
            pr6 slotArea = b0a.o(tdd.b(modifier, (ap4) insetValue), scaledWidth, scaledHeight);
            boolean rotationChanged = composerImpl.d(normalizedRotation);
            Object rotationValue = composerImpl.R();
            if (rotationChanged || rotationValue == empty) {
                rotationValue = new du0(normalizedRotation, 1);
                composerImpl.p0(rotationValue);
            }
            pr6 rotated = iad.e(slotArea, (ap4) rotationValue);
            // Selected wins over layer: 3 when selected, otherwise 2.5 above the frame and 1.5
            // behind it.
            float borderWidth = selected ? 3.0F : aboveFrame ? 2.5F : 1.5F;
            long borderColor;
            if (selected) {
                borderColor = wz1.e;
            } else if (aboveFrame) {
                borderColor = slotColor;
            } else {
                borderColor = wz1.h;
            }
            pr6 bordered = fyd.a(rotated, borderWidth, borderColor, c89.b(4.0F));
            // Selection adds 0.12 but caps the result at 0.94: a slot behind the frame goes from
            // 0.46 to 0.58, and one above the frame goes from 0.88 to 1.00, which is clamped to
            // 0.94.
            if (selected) {
                fillAlpha += 0.12F;
                if (fillAlpha > 0.94F) {
                    fillAlpha = 0.94F;
                }
            }
            pr6 filled = qm7.b(bordered, sz1.b(fillAlpha, slotColor), c89.b(4.0F));
            Integer slotId = slot.getId();
            // The tap handler captures only the wrapped click callback, so it is rebuilt only when
            // that wrapper changes.
            boolean tapChanged = composerImpl.g(onClickState);
            Object tapValue = composerImpl.R();
            if (tapChanged || tapValue == empty) {
                tapValue = new pj(onClickState, 1);
                composerImpl.p0(tapValue);
            }
            pr6 slotModifier = pma.a(filled, slotId, (PointerInputEventHandler) tapValue);
            rm0 innerAlignment = fu6.f;
            zi6 slotPolicy = lv0.c(innerAlignment, false);
            int slotKey = Long.hashCode(composerImpl.T);
            nr7 slotLocals = composerImpl.m();
            pr6 slotNodeModifier = v7e.c(composerImpl, slotModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setMeasurePolicy, slotPolicy);
            vnd.d(composerImpl, setLocals, slotLocals);
            az1.p(slotKey, composerImpl, setCompositeKey, composerImpl);
            vnd.d(composerImpl, setModifier, slotNodeModifier);
            // The shorter scaled side picks the content. At 20 or more, for example 30 by 25, it
            // shows icon plus badge; below 20, for example 30 by 18, it shows only a smaller faded
            // number.
            float minSide = Math.min(scaledWidth, scaledHeight);
            wv0 boxScope = wv0.a;
            long labelColor;
            if (minSide >= 20.0F) {
                composerImpl.f0(1357521875);
                PageWindow iconWindow = FlowHelpers.pageWindowFor(slot.getOrder());
                ch7 icon = i3e.b(SlotColors.icons[iconWindow.setId], 0, composerImpl);
                // The accessibility text and the badge both use globalIndex from the cached
                // window, not from the one recomputed for colours.
                String description = ys5.i(pageWindow.globalIndex, "Photo slot ");
                pr6 iconModifier = rpd.a(tfd.h(b0a.c, minSide * 0.06F), aboveFrame ? 0.98F : 0.78F);
                // The slot's own flag (dirty & 0xe equal to 4) is a rebuild trigger here, because
                // gm1 captures the slot along with the window.
                boolean iconChanged = composerImpl.g(pageWindow) | (dirty & 0xe) == 4;
                Object iconValue = composerImpl.R();
                if (iconChanged || iconValue == empty) {
                    iconValue = new gm1(pageWindow, 12, slot);
                    composerImpl.p0(iconValue);
                }
                bmd.a(icon, description, iad.e(iconModifier, (ap4) iconValue), null, x92.b, 0.0F, composerImpl, 24584,
                        104);
                pr6 badgeModifier = tfd.i(qm7.b(tfd.h(boxScope.a(modifier, fu6.L), 4.0F), sz1.b(0.88F, sz1.d),
                        c89.b(6.0F)), 5.0F, 2.0F);
                zi6 badgePolicy = lv0.c(innerAlignment, false);
                int badgeKey = Long.hashCode(composerImpl.T);
                nr7 badgeLocals = composerImpl.m();
                pr6 badgeNodeModifier = v7e.c(composerImpl, badgeModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, setMeasurePolicy, badgePolicy);
                vnd.d(composerImpl, setLocals, badgeLocals);
                az1.p(badgeKey, composerImpl, setCompositeKey, composerImpl);
                vnd.d(composerImpl, setModifier, badgeNodeModifier);
                // labelColor is assigned in both branches because the selected branch below reuses
                // it as the size chip background.
                String label = String.valueOf(pageWindow.globalIndex);
                labelColor = SlotColors.labelColor;
                qd4 weight = qd4.Q;
                mwa.b(label, null, labelColor, ikd.d(11), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 1597824, 0, 262058);
                composerImpl.r(true);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1358930763);
                String label = String.valueOf(pageWindow.globalIndex);
                labelColor = SlotColors.labelColor;
                long fadedColor = sz1.b(0.82F, labelColor);
                qd4 weight = qd4.Q;
                mwa.b(label, null, fadedColor, ikd.d(10), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 1597824, 0, 262058);
                composerImpl.r(false);
            }
            if (selected) {
                composerImpl.f0(1359374559);
                // The chip shows the fitted size, including any resize in progress, not the stored
                // w/h.
                int labelWidth = widthValue.intValue();
                int labelHeight = heightValue.intValue();
                int photoRotation = slot.getRotation();
                String slotRotationText = "";
                // Each rotation part is non-empty only when its value is nonzero, so an unrotated
                // slot shows just width×height.
                String photoRotationText = photoRotation != 0 ? ys5.j(slot.getRotation(), " P", "\u00b0") : "";
                if (slot.getSlotRotation() != 0.0F) {
                    slotRotationText = ys5.j(li6.g(slot.getSlotRotation()), " S", "\u00b0");
                }
                pr6 sizeModifier = tfd.i(qm7.b(tfd.h(boxScope.a(modifier, outerAlignment), 4.0F),
                        sz1.b(0.86F, labelColor), c89.b(5.0F)), 5.0F, 2.0F);
                zi6 sizePolicy = lv0.c(outerAlignment, false);
                int sizeKey = Long.hashCode(composerImpl.T);
                nr7 sizeLocals = composerImpl.m();
                pr6 sizeNodeModifier = v7e.c(composerImpl, sizeModifier);
                composerImpl.j0();
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.s0();
                }
                vnd.d(composerImpl, setMeasurePolicy, sizePolicy);
                vnd.d(composerImpl, setLocals, sizeLocals);
                az1.p(sizeKey, composerImpl, setCompositeKey, composerImpl);
                vnd.d(composerImpl, setModifier, sizeNodeModifier);
                mwa.b(labelWidth + "\u00d7" + labelHeight + photoRotationText + slotRotationText, null, sz1.d,
                        ikd.d(9), qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0,
                        262058);
                composerImpl.r(true);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1360372077);
                composerImpl.r(false);
            }
            composerImpl.r(true);
            // The handle modifier is rebuilt when the packed corner offset or the density changes.
            if (selected) {
                composerImpl.f0(158904902);
                boolean handleChanged = composerImpl.f(handleOffset) | composerImpl.g(density);
                Object handleValue = composerImpl.R();
                if (handleChanged || handleValue == empty) {
                    handleValue = new c93(handleOffset, density, 0);
                    composerImpl.p0(handleValue);
                }
                pr6 handleModifier = tdd.b(modifier, (ap4) handleValue);
                boolean aspectRatioLocked = slot.getAspectRatioLocked();
                // No inputs are compared here: the delta handler is built once and kept, since it
                // captures only the two remembered delta states.
                Object resizeValue = composerImpl.R();
                if (resizeValue == empty) {
                    resizeValue = new au2(resizeDeltaW, 4, resizeDeltaH);
                    composerImpl.p0(resizeValue);
                }
                op4 onResizeDelta = (op4) resizeValue;
                boolean resizeEndChanged = composerImpl.g(onResizeState);
                Object resizeEndValue = composerImpl.R();
                if (resizeEndChanged || resizeEndValue == empty) {
                    // The end handler receives the resize callback wrapper and both delta states,
                    // and is rebuilt only when that wrapper changes.
                    resizeEndValue = new t4(onResizeState, resizeDeltaW, resizeDeltaH, 16);
                    composerImpl.p0(resizeEndValue);
                }
                // Shifting dirty left by 6 moves the scale flags (0x70) into resizeHandle's scale
                // group (0x1c00). 0x30000 fills the onResizeDelta group so resizeHandle skips
                // comparing that argument, and every other group is left at zero so resizeHandle
                // compares it itself.
                resizeHandle(handleModifier, aspectRatio, aspectRatioLocked, scale, normalizedRotation, onResizeDelta,
                        (op4) resizeEndValue, composerImpl, dirty << 6 & 0x1c00 | 0x30000);
                composerImpl.r(false);
            } else {
                composerImpl.f0(159870707);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        // When a scope is returned, it gets a SlotRenderAction holding all original arguments and
        // the caller's changed value, not the computed dirty.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SlotRenderAction(slot, scale, selected, onClick, onDrag, onResize, changed);
        }
    }

    /**
     * Draws a round handle with a border and a 6-unit centre dot, and installs a DraggableHandler
     * that gets both callbacks, its own two drag states and the geometry values. Flag groups
     * follow the same layout as photoSlotOverlay, with one extra group 0x380000 for onResizeEnd.
     */
    public static final void resizeHandle(pr6 modifier, float aspectRatio, boolean aspectRatioLocked, float scale,
            float rotation, op4 onResizeDelta, op4 onResizeEnd, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1452254871);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.d(aspectRatio) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(aspectRatioLocked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.d(scale) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.d(rotation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(onResizeDelta) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.i(onResizeEnd) ? 1048576 : 524288;
        }
        // With all seven comparisons false, dirty is 2+16+128+1024+8192+65536+524288 = 599186,
        // which equals the masked value, so the body is skipped when bit 0 is clear.
        if (composerImpl.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composerImpl.R();
            tf3 empty = l52.a;
            // The handler's own drag states are separate from the resize deltas in
            // photoSlotOverlay; they are built with ys5.g(0F) only on first use.
            uh7 dragX = (uh7) (remembered == empty ? ys5.g(0.0F, composerImpl) : remembered);
            Object remembered1 = composerImpl.R();
            uh7 dragY = (uh7) (remembered1 == empty ? ys5.g(0.0F, composerImpl) : remembered1);
            pw2 density = (pw2) composerImpl.k(k62.h);
            tw6 onResizeDeltaState = k7d.d(onResizeDelta, composerImpl);
            tw6 onResizeEndState = k7d.d(onResizeEnd, composerImpl);
            // 40 is twice the 20 passed as the other arguments here.
            pr6 touchArea = cwd.c(b0a.n(tdd.c(modifier, -20.0F, -20.0F), 40.0F), 20.0F);
            long background = wz1.a;
            a89 handleShape = c89.a;
            pr6 handle = fyd.a(qm7.b(touchArea, background, handleShape), 3.0F, wz1.e, handleShape);
            Object[] keys = {aspectRatio, aspectRatioLocked, scale, rotation};
            // The handler is rebuilt when the lock flag, scale, rotation or aspect ratio flag
            // reports a change, or when the density or either callback wrapper changes. A new
            // modifier alone does not rebuild it.
            boolean handlerChanged = (dirty & 0x380) == 256
                    | (composerImpl.g(density) | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                            | (dirty & 0x70) == 32)
                    | composerImpl.g(onResizeEndState) | composerImpl.g(onResizeDeltaState);
            Object handlerValue = composerImpl.R();
            if (handlerChanged || handlerValue == empty) {
                DraggableHandler handler = new DraggableHandler(density, scale, rotation, aspectRatio,
                        aspectRatioLocked, dragX, dragY, onResizeEndState, onResizeDeltaState);
                composerImpl.p0(handler);
                handlerValue = handler;
            }
            pr6 handleModifier = pma.b(handle, keys, (PointerInputEventHandler) handlerValue);
            zi6 outerPolicy = lv0.c(fu6.b, false);
            int outerKey = Long.hashCode(composerImpl.T);
            nr7 outerLocals = composerImpl.m();
            pr6 outerNodeModifier = v7e.c(composerImpl, handleModifier);
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, outerPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composerImpl, setLocals, outerLocals);
            Integer outerKeyValue = outerKey;
            g42 setCompositeKey = r9e.B;
            vnd.d(composerImpl, setCompositeKey, outerKeyValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, outerNodeModifier);
            // The inner box is sized by b0a.c and holds the 6-unit dot, drawn in the same colour
            // as the handle border.
            p04 fillMaxSize = b0a.c;
            zi6 innerPolicy = lv0.c(fu6.f, false);
            int innerKey = Long.hashCode(composerImpl.T);
            nr7 innerLocals = composerImpl.m();
            pr6 innerNodeModifier = v7e.c(composerImpl, fillMaxSize);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setMeasurePolicy, innerPolicy);
            vnd.d(composerImpl, setLocals, innerLocals);
            az1.p(innerKey, composerImpl, setCompositeKey, composerImpl);
            vnd.d(composerImpl, setModifier, innerNodeModifier);
            lv0.a(0, composerImpl, qm7.b(b0a.n(mr6.a, 6.0F), wz1.e, handleShape));
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        // The restart action d93 receives the original arguments and changed flags, mirroring the
        // one in photoSlotOverlay.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new d93(modifier, aspectRatio, aspectRatioLocked, scale, rotation, onResizeDelta, onResizeEnd,
                    changed);
        }
    }

    /**
     * Returns the slots behind the frame and above it as two lists of IndexedSlot, each keeping
     * its position in the input list and the input order. A slot whose layer is neither value,
     * such as null, lands in neither list, and an empty input gives two empty lists.
     */
    public static PartitionedSlots partitionByFrameLayer(List list) {
        ArrayList indexedSlots = new ArrayList<>(pz1.d(list, 10));
        int index = 0;
        for (Object item : list) {
            int nextIndex = index + 1;
            // The index can only go negative after int overflow, and this branch then throws.
            if (index < 0) {
                pz1.q();
                throw null;
            }
            PhotoSlot slot = (PhotoSlot) item;
            indexedSlots.add(new IndexedSlot(index, slot));
            index = nextIndex;
        }
        // Two separate passes over the indexed list keep the relative order within each layer.
        ArrayList behindFrame = new ArrayList<>();
        for (Object item : indexedSlots) {
            if (((IndexedSlot) item).slot.getFrameLayer() == SlotFrameLayer.BEHIND_FRAME) {
                behindFrame.add(item);
            }
        }
        ArrayList aboveFrame = new ArrayList<>();
        for (Object item : indexedSlots) {
            if (((IndexedSlot) item).slot.getFrameLayer() == SlotFrameLayer.ABOVE_FRAME) {
                aboveFrame.add(item);
            }
        }
        return new PartitionedSlots(behindFrame, aboveFrame);
    }

    /**
     * True when the manufacturer or, failing that, the brand equals Google ignoring case, and the
     * upper-cased model is an exact member of set c.
     */
    public static boolean isExtraSupportedGoogleDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Google")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Google")) {
                return false;
            }
        }
        String model = Build.MODEL;
        // Locale.ROOT keeps the upper-casing independent of the device language, so
        // locale-specific letter mappings cannot change the model string.
        String upperCaseModel = model.toUpperCase(Locale.ROOT);
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperCaseModel);
    }

    /**
     * Same vendor test for Samsung, but the model is matched against each entry of set d through
     * ica.y, returning true at the first match and false when none match.
     */
    public static boolean isExtraSupportedSamsungDevice() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String model = Build.MODEL;
        String upperCaseModel = model.toUpperCase(Locale.ROOT);
        for (String modelPrefix : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d) {
            if (ica.y(upperCaseModel, modelPrefix, false)) {
                return true;
            }
        }
        return false;
    }
}
