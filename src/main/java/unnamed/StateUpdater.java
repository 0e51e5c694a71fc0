/*
 * A one-argument callback whose kind code, fixed at construction, picks what it does with a shared
 * StateHolder. Most kinds write the argument into the holder, some only after checking or
 * reshaping it. Others call a function stored in the holder, compare the argument with the held
 * value, or add list items built from a held list. Kinds 25 and 26 return a Boolean, and every
 * other kind returns the unit value.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecoration;
import com.norvilor.photobooth.domain.printer.FrameOutputLayout;

import java.util.List;

public final class StateUpdater implements OneArgFunction {
   public final int kind;
   public final StateHolder state;

   public StateUpdater(StateHolder state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1) {
      UnitValue unit = UnitValue.INSTANCE;
      StateHolder state = this.state;
      switch(this.kind) {
         case 0:
            // Kinds 0 and 1 run the same toggle helper.
            ToggleStateHelpers.applyToggle(state, (Boolean)p1);
            return unit;
         case 1:
            ToggleStateHelpers.applyToggle(state, (Boolean)p1);
            return unit;
         case 2: {
            StateVariant variant = (StateVariant)p1;
            // Stores only whether the variant is an ActiveStateVariant, not the variant itself.
            state.setValue(variant instanceof ActiveStateVariant);
            return unit;
         }
         case 3: {
            EventEntity entity = (EventEntity)p1;
            state.setValue(entity);
            return unit;
         }
         case 4: {
            EventEntity entity = (EventEntity)p1;
            state.setValue(entity);
            return unit;
         }
         case 5: {
            EventEntity entity = (EventEntity)p1;
            state.setValue(entity);
            return unit;
         }
         case 6: {
            EventEntity entity = (EventEntity)p1;
            state.setValue(entity);
            return unit;
         }
         case 7: {
            EventEntity entity = (EventEntity)p1;
            state.setValue(entity);
            return unit;
         }
         case 8: {
            EventEntity entity = (EventEntity)p1;
            state.setValue(entity);
            return unit;
         }
         case 9: {
            Float value = (Float)p1;
            ((OneArgFunction)state.getValue()).invoke(value);
            return unit;
         }
         case 10:
            ((NoArgFunction)state.getValue()).invoke();
            return unit;
         case 11: {
            String text = (String)p1;
            state.setValue(text);
            return unit;
         }
         case 12: {
            String text = (String)p1;
            state.setValue(text);
            return unit;
         }
         case 13: {
            String text = (String)p1;
            // Text longer than 60 characters is dropped, not cut down, so the held value stays as
            // it was; e.g. 61 characters leave it unchanged.
            if (text.length() <= 60) {
               state.setValue(text);
            }
            return unit;
         }
         case 14: {
            Boolean flag = (Boolean)p1;
            state.setValue(flag);
            return unit;
         }
         case 15: {
            EditableText editable = (EditableText)p1;
            state.setValue(editable);
            return unit;
         }
         case 16: {
            String text = (String)p1;
            state.setValue(text);
            return unit;
         }
         case 17: {
            EditableText editable = (EditableText)p1;
            state.setValue(editable);
            return unit;
         }
         case 18: {
            String text = (String)p1;
            state.setValue(text);
            return unit;
         }
         case 19: {
            String text = (String)p1;
            state.setValue(text);
            return unit;
         }
         case 20: {
            Boolean flag = (Boolean)p1;
            state.setValue(flag);
            return unit;
         }
         case 21: {
            Boolean flag = (Boolean)p1;
            state.setValue(flag);
            return unit;
         }
         case 22: {
            // Accepts at most five characters, digits only
            String text = (String)p1;
            if (text.length() <= 5) {
               // A single non-digit rejects the whole input and leaves the state unchanged, while
               // an empty string passes and is stored; Character.isDigit accepts Unicode digits as
               // well as 0 to 9.
               for (int i = 0; i < text.length(); i++) {
                  if (!Character.isDigit(text.charAt(i))) {
                     return unit;
                  }
               }
               state.setValue(text);
            }
            return unit;
         }
         case 23: {
            String text = (String)p1;
            state.setValue(text);
            return unit;
         }
         case 24: {
            String text = (String)p1;
            // Stores the result of trimmed as a String rather than the raw text.
            state.setValue(CharSequenceHelpers.trimmed(text).toString());
            return unit;
         }
         case 25: {
            FrameDecoration decoration = (FrameDecoration)p1;
            // Tests whether the decoration's id equals the held string and changes no state.
            return ObjectHelpers.areEqual(decoration.getId(), (String)state.getValue());
         }
         case 26: {
            PhotoSlot slot = (PhotoSlot)p1;
            int id = slot.getId();
            Integer value = (Integer)state.getValue();
            // A null held value gives false; otherwise the slot id is compared with the held
            // integer.
            return value != null && id == value.intValue();
         }
         case 27: {
            Boolean flag = (Boolean)p1;
            state.setValue(flag);
            return unit;
         }
         case 28: {
            FrameOutputLayout layout = (FrameOutputLayout)p1;
            state.setValue(layout);
            return unit;
         }
         default: {
            // Any kind above 28, or any negative one, treats the holder as a list of frames and
            // adds one item per frame. The item type and content functions are built over that
            // same list and holder.
            ListContentScope scope = (ListContentScope)p1;
            List frames = (List)state.getValue();
            int size = frames.size();
            BrandItemTypeLambda itemType = new BrandItemTypeLambda(12, frames);
            PreviewItemContent itemContent = new PreviewItemContent(frames, 1, state);
            scope.items(size, null, itemType, new ComposableBlock(2039820996, true, itemContent));
            return unit;
         }
      }
   }
}
