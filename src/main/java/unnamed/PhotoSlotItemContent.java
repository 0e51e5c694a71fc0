/*
 * Draws the editor card for one PhotoSlot. An outer column holds a header row, with an order badge
 * and a title giving slot number, width and height, followed by a photo-number label. Below them
 * sit a control row with buttons on either side of a bordered value field, and a hint text. Sizes
 * and font sizes come in through the constructor, while colours are read from the ki6.a
 * composition local. Click handlers are cached in composer slots keyed on the slot and
 * onSlotChange, and every layout node follows the same start, create-or-reuse, then set-properties
 * sequence.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;

public final class PhotoSlotItemContent implements op4 {
    public final float contentPadding;
    public final float sectionSpacing;
    public final long labelFontSize;
    public final float controlsSpacing;
    public final float controlsGap;
    public final int photoNumberLimit;
    public final long hintFontSize;
    public final long hintLineHeight;
    public final float badgeSize;
    public final long badgeColor;
    public final boolean compact;
    public final PhotoSlot slot;
    public final long titleFontSize;
    public final long badgeFontSize;
    public final ap4 onSlotChange;
    public final float fieldHeight;
    public final float iconSize;
    public final long valueFontSize;
    public final tw6 valueState;

    public PhotoSlotItemContent(float contentPadding, float sectionSpacing, long labelFontSize, float controlsSpacing, float controlsGap, int photoNumberLimit, long hintFontSize, long hintLineHeight, float badgeSize, long badgeColor, boolean compact, PhotoSlot slot, long titleFontSize, long badgeFontSize, ap4 onSlotChange, float fieldHeight, float iconSize, long valueFontSize, tw6 valueState) {
        this.contentPadding = contentPadding;
        this.sectionSpacing = sectionSpacing;
        this.labelFontSize = labelFontSize;
        this.controlsSpacing = controlsSpacing;
        this.controlsGap = controlsGap;
        this.photoNumberLimit = photoNumberLimit;
        this.hintFontSize = hintFontSize;
        this.hintLineHeight = hintLineHeight;
        this.badgeSize = badgeSize;
        this.badgeColor = badgeColor;
        this.compact = compact;
        this.slot = slot;
        this.titleFontSize = titleFontSize;
        this.badgeFontSize = badgeFontSize;
        this.onSlotChange = onSlotChange;
        this.fieldHeight = fieldHeight;
        this.iconSize = iconSize;
        this.valueFontSize = valueFontSize;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        m52 composer = (m52) obj;
        int changed = (Integer) obj2;
        // render is false only when the two low bits of changed equal 2. W uses it together with
        // forceBit to decide between emitting the content and falling through to Z.
        boolean render = (changed & 3) != 2;
        int forceBit = changed & 1;
        es4 composerImpl = (es4) composer;
        if (composerImpl.W(forceBit, render)) {
            mr6 modifier = mr6.a;
            // outer column
            pr6 columnModifier = BorderColors.e(tfd.h(modifier, this.contentPadding), 1.0F);
            l02 columnPolicy = j02.a(u10.c, fu6.Y, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.T);
            nr7 columnLocals = composerImpl.m();
            pr6 columnNodeModifier = v7e.c(composerImpl, columnModifier);
            f52.u.getClass();
            // j0 starts the column node. While the composer is inserting, l creates the node
            // through nodeFactory; otherwise s0 reuses the existing one. The setters then run in a
            // fixed order: policy, locals, hash, vnd.c, then modifier. The row and box nodes below
            // repeat this sequence.
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            g42 policySetter = r9e.A;
            vnd.d(composerImpl, policySetter, columnPolicy);
            g42 localsSetter = r9e.f;
            vnd.d(composerImpl, localsSetter, columnLocals);
            Integer columnHashValue = columnHash;
            g42 hashSetter = r9e.B;
            vnd.d(composerImpl, hashSetter, columnHashValue);
            vnd.c(composerImpl);
            g42 modifierSetter = r9e.e;
            vnd.d(composerImpl, modifierSetter, columnNodeModifier);
            // header row
            pr6 rowModifier = BorderColors.e(modifier, 1.0F);
            qm0 centerVertically = fu6.Q;
            m89 rowPolicy = l89.a(u10.a, centerVertically, composerImpl, 48);
            int rowHash = Long.hashCode(composerImpl.T);
            nr7 rowLocals = composerImpl.m();
            pr6 rowNodeModifier = v7e.c(composerImpl, rowModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, policySetter, rowPolicy);
            vnd.d(composerImpl, localsSetter, rowLocals);
            az1.p(rowHash, composerImpl, hashSetter, composerImpl);
            vnd.d(composerImpl, modifierSetter, rowNodeModifier);
            // order badge
            pr6 badgeClipped = q4e.a(BorderColors.n(modifier, badgeSize), c89.a);
            i65 badgeShape = zhd.a;
            pr6 badgeModifier = qm7.b(badgeClipped, badgeColor, badgeShape);
            zi6 boxPolicy = lv0.c(fu6.f, false);
            int boxHash = Long.hashCode(composerImpl.T);
            nr7 boxLocals = composerImpl.m();
            pr6 boxNodeModifier = v7e.c(composerImpl, badgeModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, policySetter, boxPolicy);
            vnd.d(composerImpl, localsSetter, boxLocals);
            az1.p(boxHash, composerImpl, hashSetter, composerImpl);
            vnd.d(composerImpl, modifierSetter, boxNodeModifier);
            PhotoSlot photoSlot = slot;
            // The badge shows the zero-based order plus one, so order 0 reads 1.
            String orderText = String.valueOf(photoSlot.getOrder() + 1);
            qd4 badgeWeight = qd4.Q;
            TextComposables.b(orderText, null, sz1.d, badgeFontSize, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1573248, 0, 262058);
            // Closes the badge box before the title is placed in the header row.
            composerImpl.r(true);
            w8d.b(composerImpl, BorderColors.r(modifier, 6.0F));
            String title;
            // compact only changes the title prefix ("#" versus "Slot #"). Both branches pass id
            // plus one with width and height, so id 2 shows as number 3.
            if (compact) {
                int number = photoSlot.getId() + 1;
                int width = photoSlot.getW();
                int height = photoSlot.getH();
                title = v80.o(number, "#", width, " \u2022 ", "\u00d7").append(height).toString();
            } else {
                int number = photoSlot.getId() + 1;
                int width = photoSlot.getW();
                int height = photoSlot.getH();
                title = v80.o(number, "Slot #", width, " \u2022 ", "\u00d7").append(height).toString();
            }
            qd4 titleWeight = qd4.L;
            fe3 colorsLocal = ki6.a;
            long titleColor = ((ii6) composerImpl.k(colorsLocal)).a.q;
            // The weight checks act on the constant 1.0, so the title always gets a Weight of 1.0
            // with fill set to true.
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            float titleFill = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            TextComposables.b(title, new Weight(titleFill, true), titleColor, titleFontSize, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 1572864, 24960, 241576);
            float spacing = this.sectionSpacing;
            az1.s(composerImpl, true, modifier, spacing, composerImpl);
            // The label text comes from the frame_design_photo_number resource and uses the
            // local's s colour, as the hint does.
            TextComposables.b(StringResolver.j(composerImpl, R.string.frame_design_photo_number), null, ((ii6) composerImpl.k(colorsLocal)).a.s, this.labelFontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composerImpl, 0, 24960, 241642);
            // move up, value field, move down
            pr6 controlsModifier = uva.j(modifier, controlsSpacing, composerImpl, modifier, 1.0F);
            vg controlsAlignment = new vg(26);
            float gap = this.controlsGap;
            m89 controlsPolicy = l89.a(new r10(gap, true, controlsAlignment), centerVertically, composerImpl, 48);
            int controlsHash = Long.hashCode(composerImpl.T);
            nr7 controlsLocals = composerImpl.m();
            pr6 controlsNodeModifier = v7e.c(composerImpl, controlsModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, policySetter, controlsPolicy);
            vnd.d(composerImpl, localsSetter, controlsLocals);
            az1.p(controlsHash, composerImpl, hashSetter, composerImpl);
            vnd.d(composerImpl, modifierSetter, controlsNodeModifier);
            // Up is enabled only when order is above 0, so the first slot cannot move up.
            boolean canMoveUp = photoSlot.getOrder() > 0;
            pr6 upButtonModifier = BorderColors.n(modifier, 48.0F);
            mf7 upPadding = new mf7(0.0F, 0.0F, 0.0F, 0.0F);
            a89 upShape = c89.b(8.0F);
            // The up handler is cached in a slot and recreated only when photoSlot or onSlotChange
            // differs from the stored value or the slot is empty, so recompositions with the same
            // inputs reuse the same object.
            boolean slotChanged = composerImpl.g(photoSlot);
            ap4 callback = onSlotChange;
            boolean upChanged = slotChanged | composerImpl.g(callback);
            Object upClick = composerImpl.R();
            tf3 empty = ComposerEmpty.a;
            if (upChanged || upClick == empty) {
                upClick = new xi4(photoSlot, callback);
                composerImpl.p0(upClick);
            }
            yo4 onUpClick = (yo4) upClick;
            float icon = this.iconSize;
            // Both buttons use a 48 size modifier, zero padding and a c89.b(8.0) shape. Their icon
            // content receives iconSize with a second argument of 2 for up and 3 for down.
            hzd.g(onUpClick, upButtonModifier, canMoveUp, upShape, null, null, null, upPadding, n7e.h(665920638, new oo1(icon, 2), composerImpl), composerImpl, 817889328, 368);
            if (!(1.0F > 0.0)) {
                sf5.a("invalid weight; must be greater than zero");
            }
            float fieldFill = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // The field takes weight 1.0 between the buttons, with fieldHeight applied through
            // BorderColors.g. It has a 1.0 border in the local's A colour over its p colour.
            pr6 fieldModifier = BorderColors.g(new Weight(fieldFill, true), fieldHeight);
            a89 fieldShape = c89.b(8.0F);
            long fieldColor = ((ii6) composerImpl.k(colorsLocal)).a.p;
            ft0 fieldBorder = gyd.a(1.0F, ((ii6) composerImpl.k(colorsLocal)).a.A);
            long fontSize = this.valueFontSize;
            tw6 state = valueState;
            // The field's inner content receives valueFontSize, valueState, the slot and the
            // callback.
            ula.a(fieldModifier, fieldShape, fieldColor, 0L, 0.0F, 0.0F, fieldBorder, n7e.h(-357611979, new spb(fontSize, state, photoSlot, callback), composerImpl), composerImpl, 12582912, 56);
            // Down is enabled only below the last index of PHOTOBOOTH's max slot count, whatever
            // the slot's own mode. With a max of 4, orders 0 to 2 can move down and order 3
            // cannot.
            boolean canMoveDown = photoSlot.getOrder() < BoothMode.PHOTOBOOTH.getMaxSlots() - 1;
            pr6 downButtonModifier = BorderColors.n(modifier, 48.0F);
            mf7 downPadding = new mf7(0.0F, 0.0F, 0.0F, 0.0F);
            a89 downShape = c89.b(8.0F);
            // Caching works as for the up handler, with the keys checked in the opposite order;
            // the handler comes from a different xi4 constructor that takes a trailing 4.
            boolean downChanged = composerImpl.g(callback) | composerImpl.g(photoSlot);
            Object downClick = composerImpl.R();
            if (downChanged || downClick == empty) {
                downClick = new xi4(callback, photoSlot, 4);
                composerImpl.p0(downClick);
            }
            hzd.g((yo4) downClick, downButtonModifier, canMoveDown, downShape, null, null, null, downPadding, n7e.h(-1823667993, new oo1(icon, 3), composerImpl), composerImpl, 817889328, 368);
            az1.s(composerImpl, true, modifier, spacing, composerImpl);
            // The hint is formatted with photoNumberLimit and uses hintFontSize and
            // hintLineHeight.
            TextComposables.b(StringResolver.i(R.string.frame_design_photo_number_hint, new Object[]{this.photoNumberLimit}, composerImpl), null, ((ii6) composerImpl.k(colorsLocal)).a.s, hintFontSize, null, null, 0L, null, null, hintLineHeight, 0, true, 3, 0, null, composerImpl, 24576, 27696, 235498);
            composerImpl.r(true);
        } else {
            // Reached when W declines to emit, so the card is not drawn on this pass.
            composerImpl.Z();
        }
        return UnitValue.a;
    }
}
