/*
 * Runs a three-pass OpenGL ES recipe filter over a Bitmap and reads the result back into a new
 * Bitmap. The constructor compiles one shared vertex shader and three variants of the recipe
 * fragment shader, one per pass. It links them into programs and uploads a full-screen quad.
 * applyRecipe uploads the input image, then calls renderPass three times, ping-ponging between
 * caller-supplied textures. Each pass attaches its output texture to the currently bound
 * framebuffer and draws the quad. All methods issue GLES20 calls, so they must run where a GL
 * context is current, and the caller must have a framebuffer bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import com.ourbooth.app.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RecipeFilterRenderer {
   public final Context context;
   /**
    * Indexed by pass number 0 to 2. uniformCaches uses the same index, holding one
    * name-to-location map per program.
    */
   public final int[] programs;
   public final Map[] uniformCaches;
   public final int quadVbo;
   public final FloatBuffer vertexBuffer;
   public final ByteBuffer scratchBufferA;
   public final ByteBuffer scratchBufferB;
   /**
    * The program index that getUniformLocation looks up. renderPass sets it before any uniform
    * lookup for that pass.
    */
   public int currentProgram;
   public ByteBuffer readbackBuffer;
   /**
    * Starts true and is turned off permanently for this renderer the first time a half-float
    * render target turns out to be incomplete.
    */
   public boolean useHalfFloat;

   public RecipeFilterRenderer(Context context) {
      this.context = context;
      this.programs = new int[3];
      Map[] caches = new Map[3];

      for(int index = 0; index < 3; ++index) {
         caches[index] = new LinkedHashMap<>();
      }

      this.uniformCaches = caches;
      this.useHalfFloat = true;
      this.vertexBuffer = ByteBuffer.allocateDirect(143748 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      this.scratchBufferA = ByteBuffer.allocateDirect(1048576);
      this.scratchBufferB = ByteBuffer.allocateDirect(1048576);
      // A shader type of 35633 selects a vertex shader. A null pass means the source is compiled
      // unchanged.
      int vertexShader = compileShader(this, 35633, R.raw.filter_custom_vertex, null);

      try {
         int length = this.programs.length;

         for(int pass = 0; pass < length; ++pass) {
            // Each pass compiles its own fragment shader with RECIPE_PASS set to the pass number.
            // The shader is deleted in the finally block once it is attached, or if linking fails.
            int fragmentShader = compileShader(this, 35632, R.raw.filter_recipe_fragment, pass);

            try {
               int program = GLES20.glCreateProgram();
               this.programs[pass] = program;
               GLES20.glAttachShader(program, vertexShader);
               GLES20.glAttachShader(program, fragmentShader);
               // Attribute 0 is bound before linking so that renderPass can feed the quad through
               // attribute index 0.
               GLES20.glBindAttribLocation(program, 0, "aPosition");
               GLES20.glLinkProgram(program);
               int[] status = new int[1];
               GLES20.glGetProgramiv(program, 35714, status, 0);
               if (status[0] != 1) {
                  String log = GLES20.glGetProgramInfoLog(program);
                  throw new IllegalStateException(log);
               }
            } finally {
               GLES20.glDeleteShader(fragmentShader);
            }
         }
      } catch (Throwable e) {
         // Release every program created so far before propagating the failure
         try {
            // Slots whose program creation never happened are still 0, so only real program names
            // are deleted.
            ArrayList<Integer> created = new ArrayList<>();

            for(int program : this.programs) {
               if (program != 0) {
                  created.add(program);
               }
            }

            for(Integer program : created) {
               GLES20.glDeleteProgram(program);
            }

            throw e;
         } finally {
            GLES20.glDeleteShader(vertexShader);
         }
      }

      // On success the vertex shader is released here, once it is attached to all three programs.
      GLES20.glDeleteShader(vertexShader);
      // Four corner vertices of two floats each (32 bytes), ordered for a triangle strip that
      // covers the whole viewport.
      FloatBuffer quad = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer()
              .put(new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F});
      ((Buffer)quad).rewind();
      int[] buffers = new int[1];
      GLES20.glGenBuffers(1, buffers, 0);
      this.quadVbo = buffers[0];
      GLES20.glBindBuffer(34962, this.quadVbo);
      GLES20.glBufferData(34962, 32, quad, 35044);
      Log.i("FilterRecipeGPU", "Recipe color, beauty and detail shaders initialized");
   }

   /**
    * Looks up the location once per program and name, then serves it from that program's cache. A
    * missing uniform is cached as well, so it is not queried again.
    */
   public final int getUniformLocation(String name) {
      Map cache = this.uniformCaches[this.currentProgram];
      Object location = cache.get(name);
      if (location == null) {
         location = GLES20.glGetUniformLocation(this.programs[this.currentProgram], name);
         cache.put(name, location);
      }

      return ((Number)location).intValue();
   }

   public final void bindTexture(int unit, int target, int texture, String uniform) {
      GLES20.glActiveTexture(33984 + unit);
      GLES20.glBindTexture(target, texture);
      GLES20.glUniform1i(this.getUniformLocation(uniform), unit);
   }

   /**
    * textures must hold at least three texture names. sx and sy are forwarded as the uOrigin
    * uniform to every pass.
    */
   public final Bitmap applyRecipe(Bitmap input, int[] textures, int sx, int sy) {
      int width = input.getWidth();
      int h = input.getHeight();
      GLES20.glViewport(0, 0, width, h);
      // The original image goes to texture unit 1, which each pass exposes as uOriginal, so every
      // pass can read the unfiltered input.
      GLES20.glActiveTexture(33985);
      GLES20.glBindTexture(3553, textures[0]);
      setTextureParams(3553);
      GLUtils.texImage2D(3553, 0, input, 0);
      // Pass 0 renders textures[0] into textures[1], pass 1 renders textures[1] into textures[2],
      // and pass 2 renders back into textures[1].
      renderPass(this, width, h, sx, sy, 0, textures[0], textures[1], this.useHalfFloat);
      renderPass(this, width, h, sx, sy, 1, textures[1], textures[2], this.useHalfFloat);
      // The last pass always uses an 8-bit target, so the framebuffer can be read back as RGBA
      // bytes.
      renderPass(this, width, h, sx, sy, 2, textures[2], textures[1], false);
      ByteBuffer pixels;
      // The readback buffer is reused while it is large enough. For example, a 1000x800 image
      // needs 3,200,000 bytes, and a later smaller image reuses the same buffer.
      if (this.readbackBuffer != null && this.readbackBuffer.capacity() >= width * h * 4) {
         pixels = this.readbackBuffer;
      } else {
         pixels = ByteBuffer.allocateDirect(width * h * 4).order(ByteOrder.nativeOrder());
         this.readbackBuffer = pixels;
      }

      ((Buffer)pixels).clear();
      ((Buffer)pixels).limit(width * h * 4);
      // Reads from the framebuffer that still holds pass 2's output, as RGBA unsigned bytes in the
      // row order GL returns.
      GLES20.glReadPixels(0, 0, width, h, 6408, 5121, pixels);
      if (GLES20.glGetError() == 0) {
         ((Buffer)pixels).rewind();
         Bitmap result = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888);
         result.copyPixelsFromBuffer(pixels);
         return result;
      } else {
         // null is returned if ErrorUtils.fail returns normally.
         ErrorUtils.fail("Recipe GL render/readback failed");
         return null;
      }
   }

   /**
    * program selects both the compiled program and the uniform cache. input is sampled on unit 0
    * as uImage, and output becomes the render target.
    */
   public static final void renderPass(RecipeFilterRenderer renderer, int width, int h, int sx, int sy, int program, int input, int output, boolean useHalfFloat) {
      renderer.currentProgram = program;
      GLES20.glUseProgram(renderer.programs[program]);
      GLES20.glUniform2f(renderer.getUniformLocation("uSize"), (float)width, (float)h);
      GLES20.glUniform2f(renderer.getUniformLocation("uOrigin"), (float)sx, (float)sy);
      GLES20.glUniform1i(renderer.getUniformLocation("uOriginal"), 1);
      attachRenderTarget(width, h, output, useHalfFloat);
      // Falls back only when half-float was requested and the framebuffer status is not complete.
      if (GLES20.glCheckFramebufferStatus(36160) != 36053 && useHalfFloat) {
         renderer.useHalfFloat = false;
         Log.w("FilterRecipeGPU", "Half-float render target unavailable; using RGBA8 intermediates");

         // Drain pending GL errors before retrying with an 8-bit target
         while(GLES20.glGetError() != 0) {
         }

         attachRenderTarget(width, h, output, false);
      }

      // Draws only when the framebuffer is complete, even after the 8-bit retry. Otherwise the
      // pass is reported through ErrorUtils.fail and nothing is drawn.
      if (GLES20.glCheckFramebufferStatus(36160) == 36053) {
         renderer.bindTexture(0, 3553, input, "uImage");
         GLES20.glBindBuffer(34962, renderer.quadVbo);
         GLES20.glEnableVertexAttribArray(0);
         // Each vertex is two tightly packed floats from the quad buffer, and drawing mode 5 draws
         // the four vertices as a triangle strip.
         GLES20.glVertexAttribPointer(0, 2, 5126, false, 0, 0);
         GLES20.glDrawArrays(5, 0, 4);
      } else {
         ErrorUtils.fail("Recipe FBO unavailable");
      }

   }

   /**
    * Reallocates the texture storage at width by h with no data, then attaches it as color
    * attachment 0 of the currently bound framebuffer. It leaves texture unit 0 active.
    */
   public static final void attachRenderTarget(int width, int h, int texture, boolean useHalfFloat) {
      GLES20.glActiveTexture(33984);
      GLES20.glBindTexture(3553, texture);
      setTextureParams(3553);
      // The log message in renderPass names the two formats: half-float storage, or RGBA8 with
      // unsigned byte data.
      int internalFormat = useHalfFloat ? 34842 : 32856;
      int type = useHalfFloat ? 5131 : 5121;
      GLES20.glTexImage2D(3553, 0, internalFormat, width, h, 0, 6408, type, null);
      GLES20.glFramebufferTexture2D(36160, 36064, 3553, texture, 0);
   }

   /**
    * Reads the raw resource as UTF-8, compiles it and returns the shader name. Any exception,
    * including a compile failure, propagates unchecked through rethrowUnchecked.
    */
   public static final int compileShader(RecipeFilterRenderer renderer, int type, int resId, Integer pass) {
      try {
         int shader = GLES20.glCreateShader(type);
         InputStream stream = renderer.context.getResources().openRawResource(resId);
         Charset charset = java.nio.charset.StandardCharsets.UTF_8;
         InputStreamReader streamReader = new InputStreamReader(stream, charset);
         BufferedReader reader = new BufferedReader(streamReader, 8192);
         String source;

         try {
            source = kotlin.io.TextStreamsKt.readText(reader);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               kotlin.io.CloseableKt.closeFinally(reader, e);
            }
         }

         reader.close();
         // The define is inserted right after the version directive, which must stay first in the
         // source. For pass 2 the source starts with the version line and then "#define
         // RECIPE_PASS 2". If the source lacks that exact directive, no define is added.
         if (pass != null) {
            GLES20.glShaderSource(shader, kotlin.text.StringsKt.replace(source, "#version 300 es", "#version 300 es\n#define RECIPE_PASS " + pass, false));
         } else {
            GLES20.glShaderSource(shader, source);
         }

         GLES20.glCompileShader(shader);
         int[] compile = new int[1];
         GLES20.glGetShaderiv(shader, 35713, compile, 0);
         if (compile[0] == 1) {
            return shader;
         }

         // On a failed compile the shader is deleted first, and the info log becomes the exception
         // message.
         String log = GLES20.glGetShaderInfoLog(shader);
         GLES20.glDeleteShader(shader);
         throw new IllegalStateException(log);
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Linear filtering with clamp-to-edge wrapping. The extra R wrap is set only for the 3D target
    * 32879.
    */
   public static void setTextureParams(int target) {
      GLES20.glTexParameteri(target, 10241, 9729);
      GLES20.glTexParameteri(target, 10240, 9729);
      GLES20.glTexParameteri(target, 10242, 33071);
      GLES20.glTexParameteri(target, 10243, 33071);
      if (target == 32879) {
         GLES20.glTexParameteri(target, 32882, 33071);
      }

   }

   // Rethrows any throwable unchanged without declaring checked exceptions
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
