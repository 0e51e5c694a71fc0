/*
 * Extends the platform TextPaint with Compose-style setters for color, brush, shadow, draw style
 * and text decoration. Each setter caches the last value it applied, so a repeated call with an
 * equal value makes no platform change. Color and brush share state: a solid color clears any
 * stored shader, and a shader brush clears colorValue. Stroke settings go through an f2b wrapper
 * created once on demand.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class ComposeTextPaint extends TextPaint {
   public f2b nativePaint;
   public vra textDecoration;
   public int color;
   public yt9 shadow;
   public sz1 colorValue;
   public rw0 shaderBrush;
   public nx2 shaderLazy;
   public vz9 shaderSize;
   public u93 drawStyle;

   public ComposeTextPaint(int flags) {
      super(flags);
   }

   public final f2b getNativePaint() {
      // Built on first use around this paint and reused afterwards.
      if (this.nativePaint != null) {
         return this.nativePaint;
      } else {
         f2b paint = new f2b(this);
         this.nativePaint = paint;
         return paint;
      }
   }

   public final void setNativeColor(int newColor) {
      // Skips the wrapper call when the color is unchanged; because the field starts at 0, setting
      // 0 on a fresh paint does nothing.
      if (newColor != this.color) {
         this.getNativePaint().F(newColor);
         this.color = newColor;
      }
   }

   public final void setBrush(rw0 brush, long size, float alpha) {
      if (brush == null) {
         this.shaderLazy = null;
         this.shaderBrush = null;
         this.shaderSize = null;
         this.setShader((Shader) null);
         return;
      }

      // A solid-color brush becomes a plain color, combined with alpha through rhd.b.
      if (brush instanceof j5a) {
         this.setColorValue(rhd.b(alpha, ((j5a) brush).a));
         return;
      }

      if (brush instanceof wt9) {
         // The shader is rebuilt only when the brush or size differs from the cached pair;
         // otherwise the cached shader is applied again.
         boolean unchanged = vj5.g(this.shaderBrush, brush)
               && this.shaderSize != null && vz9.a(this.shaderSize.a, size);

         // A size packed as two NaN floats leaves the current shader untouched.
         if (!unchanged && size != 9205357640488583168L) {
            this.shaderBrush = brush;
            this.shaderSize = new vz9(size);
            this.shaderLazy = u4a.b(new dn(brush, size, 0));
         }

         f2b paint = this.getNativePaint();
         nx2 lazy = this.shaderLazy;
         paint.K(lazy != null ? (Shader) lazy.getValue() : null);
         this.colorValue = null;
         nrd.a(this, alpha);
         return;
      }

      na3.a();
   }

   public final void setColorValue(long value) {
      sz1 current = this.colorValue;
      // Updates only for a new value that is not 16L, and drops any shader so the color is what
      // draws.
      if ((current == null || !n9b.a(current.a, value)) && value != 16L) {
         this.colorValue = new sz1(value);
         this.setColor(b6e.i(value));
         this.shaderLazy = null;
         this.shaderBrush = null;
         this.shaderSize = null;
         this.setShader((Shader) null);
      }
   }

   public final void setDrawStyle(u93 style) {
      if (style != null && !vj5.g(this.drawStyle, style)) {
         this.drawStyle = style;
         // A null or equal style changes nothing. o04.a selects fill, an mca stroke copies its
         // width, miter and other fields into the native paint, and any other style reaches
         // na3.a().
         if (style.equals(o04.a)) {
            this.setStyle(Paint.Style.FILL);
            return;
         }

         if (style instanceof mca) {
            mca stroke = (mca) style;
            this.getNativePaint().O(1);
            this.getNativePaint().N(stroke.a);
            ((Paint) this.getNativePaint().c).setStrokeMiter(stroke.b);
            this.getNativePaint().M(stroke.d);
            this.getNativePaint().L(stroke.c);
            this.getNativePaint().J(stroke.e);
            return;
         }

         na3.a();
      }
   }

   public final void setShadow(yt9 newShadow) {
      if (newShadow != null && !vj5.g(this.shadow, newShadow)) {
         this.shadow = newShadow;
         if (newShadow.equals(yt9.d)) {
            this.clearShadowLayer();
            return;
         }

         // The offset is two floats packed into one long, with x in the high 32 bits and y in the
         // low 32. For example, 2.0f and 3.0f give dx 2 and dy 3.
         yt9 current = this.shadow;
         float blur = current.c;
         // A zero blur radius is replaced by the smallest positive float.
         this.setShadowLayer(blur == 0.0F ? Float.MIN_VALUE : blur, Float.intBitsToFloat((int) (current.b >> 32)), Float.intBitsToFloat((int) (this.shadow.b & 0xffffffffL)), b6e.i(this.shadow.a));
      }
   }

   public final void setTextDecoration(vra decoration) {
      if (decoration != null && !vj5.g(this.textDecoration, decoration)) {
         this.textDecoration = decoration;
         int mask = decoration.a;
         // Bit 1 of the mask turns underline on and bit 2 turns strike-through on, each tested by
         // OR-ing the bit in. A mask of 3 sets both; a mask of 2 sets only strike-through.
         this.setUnderlineText((mask | 1) == mask);
         int currentMask = this.textDecoration.a;
         this.setStrikeThruText((currentMask | 2) == currentMask);
      }
   }
}
