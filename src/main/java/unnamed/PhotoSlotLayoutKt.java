/*
 * Draws photo slots scaled into a container and loads slot lists from JSON. SlotLayout first works
 * out which arguments changed. It then keeps four remembered values in code order: the pose
 * bitmaps, a text style holder, the fit-and-center layout and per-slot draw data. These feed one
 * remembered draw block. drawSlotLabel sizes a label box and places it inside a slot, and
 * parseSlots decodes and reorders slots, returning an empty list when it cannot.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.SlotFrameLayer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public abstract class PhotoSlotLayoutKt {
   /**
    * Each argument owns a three-bit field of the dirty mask, starting at bit 1 and stepping by 3:
    * slots at 1, containerW at 4, containerH at 7, and so on. Within a field, 2 means changed and
    * 1 means unchanged. A field the caller already filled in through changed is kept as it is;
    * otherwise the composer is asked. Bits 0x20 and 0x80 of defaults mean slotScale and frameLayer
    * were not passed.
    */
   public static final void SlotLayout(List slots, float containerW, float containerH, int baseWidth, int baseHeight, float slotScale, MergeableVisitor modifier, SlotFrameLayer frameLayer, UiComposer composer, int changed, int defaults) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startRestartGroup(1104788942);
      // bit flags recording which arguments changed since the last composition
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(slots) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedFloat(containerW) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedFloat(containerH) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInt(baseWidth) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInt(baseHeight) ? 16384 : 8192;
      }

      int scaleDefault = defaults & 0x20;
      if (scaleDefault != 0) {
         // A defaulted slotScale gets both low bits of its field set, so it never reads as changed
         // below.
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changedFloat(slotScale) ? 131072 : 65536;
      }

      // The modifier's field, bits 19 and 20, is always filled this way, so the modifier never
      // counts as changed; a defaulted frameLayer gets the same treatment in bits 22 and 23.
      int dirtyAll = dirty | 0x180000;
      int layerDefault = defaults & 0x80;
      if (layerDefault != 0) {
         dirtyAll = dirty | 0xd80000;
      } else if ((0xc00000 & changed) == 0) {
         dirtyAll |= composerImpl.changedInt(frameLayer == null ? -1 : frameLayer.ordinal()) ? 8388608 : 4194304;
      }

      MergeableVisitor s_modifier;
      SlotFrameLayer s_frameLayer;
      // The body runs when bit 0 is set or when some field lacks its unchanged bit. Only when
      // every field reads unchanged (pattern 0x492492 under mask 0x492493) may the composer skip
      // to the group end.
      if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
         if (scaleDefault != 0) {
            slotScale = 1.0F;
         }

         EmptyVisitor defaultModifier = EmptyVisitor.INSTANCE;
         if (layerDefault != 0) {
            s_frameLayer = null;
         } else {
            s_frameLayer = frameLayer;
         }

         Resources resources = ((Context)composerImpl.consume(AndroidLocals.LOCAL_CONTEXT)).getResources();
         boolean resourcesChanged = composerImpl.changed(resources);
         Object value = composerImpl.rememberedValue();
         // The bitmap list is rebuilt only when the Resources object changes or nothing is
         // remembered yet, with one entry per id in POSE_DRAWABLES, in that order.
         if (resourcesChanged || value == RememberSentinel.EMPTY) {
            int[] drawables = SlotColors.POSE_DRAWABLES;
            ArrayList bitmaps = new ArrayList<>(drawables.length);
            value = bitmaps;
            for (int drawableId : drawables) {
               LinkedHashMap cache = SlotPoseBitmapCache.cache;
               BitmapImage image;
               // The static cache is shared across calls, so lookup and insert happen under its
               // lock. A decoded id stays cached, and later rebuilds reuse the same BitmapImage. A
               // resource that fails to decode throws before anything is cached for it.
               synchronized (cache) {
                  Integer key = drawableId;
                  Object cached = cache.get(key);
                  if (cached == null) {
                     Bitmap bitmap = BitmapFactory.decodeResource(resources, drawableId);
                     if (bitmap == null) {
                        throw new IllegalStateException("Unable to decode slot pose drawable " + drawableId);
                     }

                     BitmapImage created = new BitmapImage(bitmap);
                     cache.put(key, created);
                     cached = created;
                  }

                  image = (BitmapImage)cached;
               }

               bitmaps.add(image);
            }

            composerImpl.updateRememberedValue(value);
         }

         List poseBitmaps = (List)value;
         DensityValue density = (DensityValue)composerImpl.consume(UiLocals.LOCAL_DENSITY_VALUE);
         DensityConfig densityConfig = (DensityConfig)composerImpl.consume(UiLocals.LOCAL_DENSITY_CONFIG);
         EasingKind easing = (EasingKind)composerImpl.consume(UiLocals.LOCAL_EASING);
         boolean holderChanged = composerImpl.changed(density) | composerImpl.changed(densityConfig) | composerImpl.changedInt(easing.ordinal()) | composerImpl.changedInt(8);
         Object holderValue = composerImpl.rememberedValue();
         if (holderChanged || holderValue == RememberSentinel.EMPTY) {
            holderValue = new TextStyleHolder(density, densityConfig, easing, 8);
            composerImpl.updateRememberedValue(holderValue);
         }

         TextStyleHolder textStyleHolder = (TextStyleHolder)holderValue;
         // Only the four size arguments are tested, each against its changed value; for example,
         // containerW's field (mask 0x70) must equal 32.
         boolean boundsChanged = (dirtyAll & 0x70) == 32 | (dirtyAll & 0x380) == 256 | (dirtyAll & 0x1c00) == 2048 | (0xe000 & dirtyAll) == 16384;
         Object layoutValue = composerImpl.rememberedValue();
         if (boundsChanged || layoutValue == RememberSentinel.EMPTY) {
            float baseW = baseWidth;
            float baseH = baseHeight;
            // fit the base canvas into the container and center it
            float scale = Math.min(containerW / baseW, containerH / baseH);
            // Example: a 1000 by 800 container and a 500 by 500 base give scale min(2, 1.6) = 1.6,
            // offsetX (1000 - 800) / 2 = 100 and offsetY 0. A zero base size makes the float
            // division yield infinity or NaN rather than throw.
            SlotLayoutParams layout = new SlotLayoutParams(scale, (containerW - baseW * scale) / 2.0F, (containerH - baseH * scale) / 2.0F);
            composerImpl.updateRememberedValue(layout);
            layoutValue = layout;
         }

         SlotLayoutParams layoutParams = (SlotLayoutParams)layoutValue;
         // Draw data is rebuilt when the slots or layout params change, or when the frameLayer
         // field (8388608 under 0x1c00000) or the slotScale field (131072 under 0x70000) reads
         // changed. Container and base sizes reach it only through the layout params.
         boolean slotsChanged = composerImpl.changed(slots) | composerImpl.changed(layoutParams) | (0x1c00000 & dirtyAll) == 8388608 | (dirtyAll & 0x70000) == 131072;
         Object drawValue = composerImpl.rememberedValue();
         if (slotsChanged || drawValue == RememberSentinel.EMPTY) {
            ArrayList filtered = new ArrayList<>();
            for (Object element : (Iterable)slots) {
               PhotoSlot that = (PhotoSlot)element;
               if (s_frameLayer != null && that.getFrameLayer() != s_frameLayer) {
                  continue;
               }

               filtered.add(element);
            }

            ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(filtered, 10));
            for (Object item : filtered) {
               PhotoSlot slot = (PhotoSlot)item;
               PageWindow window = FlowHelpers.createPageWindow(slot.getOrder());
               Float validScale = slotScale;
               // A slotScale that is NaN, infinite, zero or negative falls back to 1. Because the
               // comparisons are negated, NaN also takes the fallback.
               if (!(Math.abs(slotScale) <= Float.MAX_VALUE) || !(slotScale > 0.0F)) {
                  validScale = null;
               }

               float factor;
               if (validScale != null) {
                  factor = validScale;
               } else {
                  factor = 1.0F;
               }

               float slotX = slot.getX() * factor;
               float slotY = slot.getY() * factor;
               float slotW = slot.getW() * factor;
               float slotH = slot.getH() * factor;
               PageWindow colorWindow = FlowHelpers.createPageWindow(slot.getOrder());
               long fillColor = ((ColorValue)SlotColors.SLOT_FILL_COLORS.get(colorWindow.index)).value;
               float offsetX = layoutParams.offsetX;
               float scale = layoutParams.scale;
               // Slot coordinates are scaled by the slot factor, then by the fit scale, then
               // shifted by the centering offset. With x 50, factor 1, scale 1.6 and offsetX 100,
               // left is 180.
               float left = slotX * scale + offsetX;
               float top = slotY * scale + layoutParams.offsetY;
               float width = slotW * scale;
               float height = slotH * scale;
               float rotation = slot.getRotation();
               float slotRotation = slot.getSlotRotation();
               // Slots above the frame draw fully opaque; all others draw at 0.96 alpha.
               float alpha = slot.getFrameLayer() == SlotFrameLayer.ABOVE_FRAME ? 1.0F : 0.96F;
               destination.add(new SlotDrawData(fillColor, left, top, width, height, rotation, slotRotation, alpha, window.index, window.marked, String.valueOf(window.label)));
            }

            composerImpl.updateRememberedValue(destination);
            drawValue = destination;
         }

         List slotDrawData = (List)drawValue;
         MergeableVisitor slotBounds = ModifierFactory.border(BorderColors.DEFAULT, DpValues.dp(4.0F));
         boolean drawChanged = composerImpl.changedInstance(slotDrawData) | composerImpl.changedInstance(poseBitmaps) | composerImpl.changed(textStyleHolder);
         Object drawBlock = composerImpl.rememberedValue();
         if (drawChanged || drawBlock == RememberSentinel.EMPTY) {
            // The draw block is rebuilt only when the draw data or bitmap list is a different
            // instance, or when the text style holder changes.
            drawBlock = new SlotLayoutKt(slotDrawData, poseBitmaps, textStyleHolder, 25);
            composerImpl.updateRememberedValue(drawBlock);
         }

         DrawOverlay.draw(slotBounds, (DrawBlock)drawBlock, composerImpl, 0);
         s_modifier = defaultModifier;
      } else {
         composerImpl.skipToGroupEnd();
         s_modifier = modifier;
         s_frameLayer = frameLayer;
      }

      RestartScope endRestartGroup = composerImpl.endRestartGroup();
      // When a restart scope exists, it gets a block that calls SlotLayout again with these
      // arguments and the original changed and defaults masks.
      if (endRestartGroup != null) {
         endRestartGroup.block = new SlotLayoutRestart(slots, containerW, containerH, baseWidth, baseHeight, slotScale, s_modifier, s_frameLayer, changed, defaults);
      }
   }

   public static final void drawSlotLabel(DrawOverlayScope scope, String label, float x, float y, float slotW, float slotH, float labelBase, TextStyleHolder textStyleHolder) {
      // Font size is 0.22 of labelBase clamped to 7..18: labelBase 50 gives 11, and labelBase 100
      // gives 18.
      MeasuredText layout = TextStyleHolder.measure(textStyleHolder, label, new LabelStyle(SlotColors.LABEL_TEXT_COLOR, TextUnits.pack(FloatRanges.coerceIn(0.22F * labelBase, 7.0F, 18.0F), 4294967296L), ColorPalette.DEFAULT_FONT, null, 0L, 0L, 0, 0, 0L, 16777208));
      float padH = scope.toPx(3.0F);
      float padV = scope.toPx(1.5F);
      float margin = scope.toPx(2.0F);
      long textSize = layout.size;
      // The measured size packs width in the high 32 bits and height in the low 32 bits, and each
      // gets padding on both sides.
      float labelW = padH * 2.0F + (int)(textSize >> 32);
      float labelH = 2.0F * padV + (int)(textSize & 0xffffffffL);
      // place the label in the bottom-right corner, but never past the top-left margin
      float rightAlignedX = x + slotW - labelW - margin;
      float labelX = x + margin;
      // Example: x 0, slot width 20, label width 30 and margin 2 give rightAlignedX -12, which is
      // left of the margin, so the label stays at x 2.
      if (!(rightAlignedX < labelX)) {
         labelX = rightAlignedX;
      }

      float bottomAlignedY = y + slotH - labelH - margin;
      float labelY = y + margin;
      if (!(bottomAlignedY < labelY)) {
         labelY = bottomAlignedY;
      }

      long background = ColorValue.withAlpha(0.86F, ColorValue.BACKDROP);
      // offsets and sizes are two float bit patterns packed into one long
      long labelOffset = (long)Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL;
      long labelSize = (long)Float.floatToRawIntBits(labelW) << 32 | Float.floatToRawIntBits(labelH) & 0xffffffffL;
      float radius = scope.toPx(4.0F);
      DrawOverlayScope.drawRoundRect(scope, background, labelOffset, labelSize, (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
      TextPainter.drawText(scope, layout, (long)Float.floatToRawIntBits(labelX + padH) << 32 | Float.floatToRawIntBits(labelY + padV) & 0xffffffffL);
   }

   public static final List parseSlots(String json) {
      // Null or blank input skips decoding and returns the empty list.
      if (json != null && !TextChecks.isBlank(json)) {
         try {
            Json format = Json.Default;
            format.getSerializersModule();
            // Decoded slots pass through reorderSlots before they are returned; an exception
            // thrown while decoding or reordering lands in the catch.
            return PhotoSlotUtils.reorderSlots(format.decodeFromString(new ArrayListSerializer(PhotoSlot.Companion.serializer()), json));
         } catch (Exception e) {
            // malformed slot data falls back to an empty list
         }
      }

      return EmptyItems.INSTANCE;
   }
}
