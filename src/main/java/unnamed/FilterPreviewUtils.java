/*
 * Shows an image preview for a photo filter, a hero card and a dashboard screen through a
 * composer, and holds the bitmap decoding, cache-key and byte-reading helpers they rely on.
 * renderFilterPreview keeps three values in composer slots, each recomputed only when its inputs
 * change: a beauty flag, a decode size capped by device memory, and a key built from the model and
 * the filter's values. It then takes a bitmap from BitmapMemoryCache or from a loader keyed by
 * model and size, and draws a placeholder panel when there is none. cacheKey and fileCacheKey turn
 * image models into strings, decodeSampledBitmap loads them at a bounded size, and indexOf and the
 * read functions work on a buffered u5a source. Each composable ends by storing a restart object
 * built from its own arguments.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.domain.filters.BeautyRecipe;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import kotlinx.serialization.json.Json;

/**
 * Abstract and holding only static members, so it is used as a namespace and never as an instance.
 */
public abstract class FilterPreviewUtils {
   public static final void renderFilterPreview(Object model, FilterEntity filter, String contentDescription, pr6 modifier, int maxDecodeDimen, int fallbackRes, m52 composer, int changed) {
      // contentScale is fixed here rather than passed in, yet it is still compared and given its
      // own change bits like a parameter.
      avd contentScale = x92.a;
      es4 composerImpl = (es4) composer;
      composerImpl.h0(636985961);
      int dirty;
      // Each parameter owns a 3-bit field of changed. When the caller left that field at zero, the
      // composer compares the new value and sets the upper bit if it changed or the lower bit if
      // not; for model, 4 means changed and 2 means unchanged.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.i(model) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composerImpl.g(filter) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composerImpl.g(contentDescription) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composerImpl.g(modifier) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composerImpl.g(contentScale) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composerImpl.e(maxDecodeDimen) ? 131072 : 65536;
      }

      // fallbackRes is marked with its lower bit without any comparison; the mask below clears
      // these bits again.
      if ((changed & 1572864) == 0) {
         dirty |= 524288;
      }

      // When W returns false the body is skipped through Z(), and only the restart scope at the
      // end is refreshed.
      if (composerImpl.W(dirty & 1, (599187 & dirty) != 599186)) {
         composerImpl.b0();
         int maskedDirty;
         // Both paths clear the same bits. Only the second path replaces fallbackRes with the
         // sample drawable, so whenever it runs the caller's fallback is discarded for the rest of
         // this call.
         if ((changed & 1) != 0 && !composerImpl.C()) {
            composerImpl.Z();
            maskedDirty = dirty & -3670017;
         } else {
            maskedDirty = dirty & -3670017;
            fallbackRes = R.drawable.filter_preview_sample;
         }

         composerImpl.s();
         // Every slot value below that depends on context is recomputed when this local yields a
         // different Context.
         Context context = (Context) composerImpl.k(pi.b);

         // Register the memory trimmer once per process
         boolean contextChanged = composerImpl.g(context);
         // R() returns the value stored in the current slot, or l52.a when nothing is stored yet.
         // Every remembered value in this file uses the same pattern: compare the inputs, then
         // compute and store the new value with p0.
         Object registration = composerImpl.R();
         if (contextChanged || registration == l52.a) {
            MemoryTrimmer trimmer = MemoryTrimmer.INSTANCE;
            // The static flag is read and set under the trimmer's lock, so a slot recomputed for a
            // new context can't register the callbacks twice. Registering on the application
            // context ties them to the process rather than to one activity.
            synchronized (trimmer) {
               if (!MemoryTrimmer.registered) {
                  context.getApplicationContext().registerComponentCallbacks(trimmer);
                  MemoryTrimmer.registered = true;
               }
            }
            // iab.a is stored only to mark that this step has run for the current context.
            composerImpl.p0(iab.a);
         }

         // The cached beauty flag is recomputed only when the HSL or beauty string changes, not
         // when other filter fields change.
         boolean recipeChanged = composerImpl.g(filter != null ? filter.getHslAdjustments() : null)
               | composerImpl.g(filter != null ? filter.getBeautyAdjustments() : null);
         Object beautyActive = composerImpl.R();
         if (recipeChanged || beautyActive == l52.a) {
            Object result;
            // Any throwable from decoding the filter is captured as an o19 and turned into FALSE
            // below, so a malformed HSL or beauty string makes the preview draw without the beauty
            // floor instead of failing composition.
            try {
               boolean active;
               if (filter != null) {
                  Json json = FilterCodec.json;
                  BeautyRecipe beauty = FilterCodec.decode(filter).getBeauty();
                  if (beauty != null && beauty.isActive()) {
                     active = true;
                  } else {
                     active = false;
                  }
               } else {
                  active = false;
               }
               result = active;
            } catch (Throwable e) {
               result = new o19(e);
            }
            beautyActive = (Boolean) (result instanceof o19 ? Boolean.FALSE : result);
            composerImpl.p0(beautyActive);
         }

         boolean hasBeauty = (Boolean) beautyActive;
         // The size is recomputed when maxDecodeDimen was compared as changed (the 131072 test on
         // its field), when the context changes, or when the beauty flag flips.
         boolean sizeChanged = (maskedDirty & 458752) == 131072 | composerImpl.g(context) | composerImpl.h(hasBeauty);
         Object decodeSize = composerImpl.R();
         if (sizeChanged || decodeSize == l52.a) {
            // With beauty active the request is raised to at least 640, so a request of 400
            // becomes 640 while 900 stays 900.
            int effectiveMaxDecode = hasBeauty ? Math.max(640, maxDecodeDimen) : maxDecodeDimen;
            Object systemService = context.getSystemService("activity");
            ActivityManager activityManager;
            if (systemService instanceof ActivityManager) {
               activityManager = (ActivityManager) systemService;
            } else {
               activityManager = null;
            }

            // Cap the decode size by the device's memory class
            int memoryCap;
            // Without an ActivityManager the cap falls back to 1000.
            if (activityManager == null) {
               memoryCap = 1000;
            } else {
               ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
               activityManager.getMemoryInfo(memoryInfo);
               // totalMem is in bytes, and dividing by 2^30 gives GiB, so a device reporting 6 GiB
               // lands in the 1200 tier.
               double totalRamGb = memoryInfo.totalMem / 1.073741824E09;
               // The low-memory state or a low-RAM device caps the size at 512 whatever the total
               // RAM. Otherwise the tiers are up to 4.25 GiB giving 640, up to 6.25 GiB giving
               // 1200, and 1400 above that.
               if (!memoryInfo.lowMemory && !activityManager.isLowRamDevice()) {
                  if (totalRamGb <= 4.25) {
                     memoryCap = 640;
                  } else if (totalRamGb <= 6.25) {
                     memoryCap = 1200;
                  } else {
                     memoryCap = 1400;
                  }
               } else {
                  memoryCap = 512;
               }
            }

            // For example, a request of 400 with beauty active on an 8 GiB device gives min(640,
            // 1400) = 640, and the same request on a low-RAM device gives min(640, 512) = 512.
            decodeSize = Math.min(effectiveMaxDecode, memoryCap);
            composerImpl.p0(decodeSize);
         }

         int effectiveSize = ((Number) decodeSize).intValue();
         String fileStamp;
         // The stamp ties the key to the file's current modification time and length, so rewriting
         // a file at the same path yields a new key. A String model is treated as a file path, and
         // any other model gets an empty stamp and depends only on model equality.
         if (model instanceof File) {
            File file = (File) model;
            fileStamp = file.lastModified() + ":" + file.length();
         } else if (model instanceof String) {
            File cacheFile = new File((String) model);
            fileStamp = cacheFile.lastModified() + ":" + cacheFile.length();
         } else {
            fileStamp = "";
         }

         boolean modelChanged = composerImpl.g(model);
         // (maskedDirty & 112) == 32 holds when the filter parameter was compared as changed.
         boolean keyChanged = composerImpl.g(fileStamp) | modelChanged | (maskedDirty & 112) == 32 | composerImpl.e(effectiveSize) | composerImpl.e(fallbackRes);
         Object filterKey = composerImpl.R();
         if (keyChanged || filterKey == l52.a) {
            // The key has the shape "model=<cacheKey>|size=<n>|filter=<part>", for example ending
            // in "|size=640|filter=original" when there is no filter.
            StringBuilder builder = new StringBuilder("model=").append(cacheKey(fallbackRes, model)).append("|size=").append(effectiveSize)
                  .append("|filter=");
            String filterPart;
            if (filter != null) {
               Integer id = filter.getId();
               String syncId = filter.getSyncId();
               Long updatedAt = filter.getUpdatedAt();
               Float exposure = filter.getExposure();
               Float brightness = filter.getBrightness();
               Float contrast = filter.getContrast();
               Float highlights = filter.getHighlights();
               Float shadows = filter.getShadows();
               Float whites = filter.getWhites();
               Float blacks = filter.getBlacks();
               Float temperature = filter.getTemperature();
               Float tint = filter.getTint();
               Float saturation = filter.getSaturation();
               Float vibrance = filter.getVibrance();
               String hslAdjustments = filter.getHslAdjustments();
               String hsl = hslAdjustments == null ? "" : hslAdjustments;
               Float fade = filter.getFade();
               Float vignette = filter.getVignette();
               Float grain = filter.getGrain();
               String beautyAdjustments = filter.getBeautyAdjustments();
               // updatedAt is part of the key, so saving the filter changes the key even when the
               // values stay the same. Null HSL and beauty strings become empty strings, and the
               // other fields are passed as they are.
               filterPart = oz1.O((Iterable) pz1.k(id, syncId, updatedAt, exposure, brightness, contrast, highlights, shadows, whites, blacks,
                     temperature, tint, saturation, vibrance, hsl, fade, vignette, grain,
                     beautyAdjustments == null ? "" : beautyAdjustments), ":", null, null, null, 62);
            } else {
               filterPart = "original";
            }

            // The finished key stays in the slot and is reused until one of the checked inputs
            // changes.
            filterKey = builder.append(filterPart).toString();
            composerImpl.p0(filterKey);
         }

         String groupKey = (String) filterKey;
         String modelCacheKey = cacheKey(fallbackRes, model);
         // loadKey leaves out the filter part, so the loader depends only on the source image and
         // the size, while groupKey tells filtered results apart in the memory cache.
         String loadKey = new StringBuilder(modelCacheKey).append("|size=").append(effectiveSize).toString();
         // Wraps the filter together with groupKey. The result is one of the inputs that decide
         // whether the loader is rebuilt.
         tw6 pendingFilterKey = k7d.d(new fh7(filter, groupKey), composerImpl);
         // The memory-cache lookup runs on every composition, not only when keys change, and its
         // result goes to b7d.c along with loadKey and the loader.
         Bitmap cachedBitmap = BitmapMemoryCache.INSTANCE.get(groupKey);
         boolean loaderChanged = composerImpl.g(loadKey) | composerImpl.i(context) | composerImpl.i(model) | composerImpl.e(fallbackRes) | composerImpl.e(effectiveSize) | composerImpl.g(pendingFilterKey);
         Object loader = composerImpl.R();
         // A new PreviewLoaderCoroutine is built whenever the load key, context, model, fallback,
         // size or the k7d.d result changes.
         if (loaderChanged || loader == l52.a) {
            PreviewLoaderCoroutine coroutine = new PreviewLoaderCoroutine(loadKey, context, model, fallbackRes, effectiveSize, pendingFilterKey, null);
            composerImpl.p0(coroutine);
            loader = coroutine;
         }

         Bitmap bitmap = (Bitmap) b7d.c(cachedBitmap, loadKey, (op4) loader, composerImpl, 0).getValue();
         // A recycled bitmap can't be drawn on Android, so one recycled elsewhere goes to the
         // placeholder branch like a missing bitmap.
         if (bitmap != null && !bitmap.isRecycled()) {
            composerImpl.f0(1288011281);
            boolean bitmapChanged = composerImpl.g(bitmap);
            // The painter around the bitmap is rebuilt only when the bitmap instance changes.
            Object painter = composerImpl.R();
            if (bitmapChanged || painter == l52.a) {
               painter = new ik(bitmap);
               composerImpl.p0(painter);
            }

            bmd.b((ik) painter, contentDescription, modifier, contentScale, composerImpl, maskedDirty >> 3 & 1008 | maskedDirty & 57344, 232);
            composerImpl.r(false);
         } else {
            // The placeholder is a box that applies the theme colour from ki6.a to the caller's
            // modifier and draws j95.a inside it.
            composerImpl.f0(1288314058);
            fe3 colorsLocal = ki6.a;
            pr6 panel = qm7.b(modifier, ((ii6) composerImpl.k(colorsLocal)).a.F, zhd.a);
            zi6 measurePolicy = lv0.c(fu6.f, false);
            int compositeKey = Long.hashCode(composerImpl.T);
            nr7 localMap = composerImpl.m();
            pr6 materialized = v7e.c(composerImpl, panel);
            do5 constructor = vx5.b1;
            // When S is set, a new node is created through the constructor; otherwise the current
            // node is reused. After that the measure policy, locals, composite key and modifier
            // are applied in this order.
            composerImpl.j0();
            if (composerImpl.S) {
               composerImpl.l(constructor);
            } else {
               composerImpl.s0();
            }

            vnd.d(composerImpl, r9e.A, measurePolicy);
            vnd.d(composerImpl, r9e.f, localMap);
            Integer boxedKey = compositeKey;
            vnd.d(composerImpl, r9e.B, boxedKey);
            vnd.c(composerImpl);
            vnd.d(composerImpl, r9e.e, materialized);
            j95.a(bwd.a(), null, null, sz1.b(0.42F, ((ii6) composerImpl.k(colorsLocal)).a.s), composerImpl, 48, 4);
            composerImpl.r(true);
            composerImpl.r(false);
         }
      } else {
         composerImpl.Z();
      }

      // The restart object holds this call's arguments so the function can run again with the same
      // values. It gets the original changed bits and fallbackRes as it stands after the
      // replacement above.
      cu8 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FilterPreviewRestart(model, filter, contentDescription, modifier, maxDecodeDimen, fallbackRes, changed);
      }
   }

   /**
    * Draws a clipped card holding a row: a column with a badge, a title and a body, plus three
    * rotated icon tiles unless compact is set. compact lowers the padding from 30 to 22 and
    * switches the title style from c to f.
    */
   public static final void renderFrameMarketHero(boolean compact, m52 composer, int changed) {
      es4 composerImpl = (es4) composer;
      composerImpl.h0(-221776694);
      int dirty = (composerImpl.h(compact) ? 4 : 2) | changed;
      if (composerImpl.W(dirty & 1, (dirty & 3) != 2)) {
         mr6 base = mr6.a;
         // The modifier is made full width and clipped with corners 34, 34, 34 and 12, then passed
         // through SpotlightTargets.target with ImageSource2.EVENT_HERO before padding is added.
         pr6 clipped = q4e.a(b0a.e(base, 1.0F), c89.c(34.0F, 34.0F, 34.0F, 12.0F));
         pr6 padded = tfd.h(SpotlightTargets.target(48, 2, ImageSource2.EVENT_HERO, composerImpl, clipped, false), compact ? 22.0F : 30.0F);
         qm0 centerVertically = fu6.Q;
         m89 rowPolicy = l89.a(new r10(16.0F, true, new vg(26)), centerVertically, composerImpl, 54);
         int rowKey = Long.hashCode(composerImpl.T);
         nr7 rowLocalMap = composerImpl.m();
         pr6 rowModifier = v7e.c(composerImpl, padded);
         composerImpl.j0();
         boolean inserting = composerImpl.S;
         do5 constructor = vx5.b1;
         if (inserting) {
            composerImpl.l(constructor);
         } else {
            composerImpl.s0();
         }

         g42 setMeasurePolicy = r9e.A;
         vnd.d(composerImpl, setMeasurePolicy, rowPolicy);
         g42 setLocalMap = r9e.f;
         vnd.d(composerImpl, setLocalMap, rowLocalMap);
         Integer boxedKey = rowKey;
         g42 setCompositeKey = r9e.B;
         vnd.d(composerImpl, setCompositeKey, boxedKey);
         vnd.c(composerImpl);
         g42 setModifier = r9e.e;
         // wp3.c applies the row's modifier and returns the modifier the column is built on,
         // created with 1.0F and true.
         py5 weighted = wp3.c(composerImpl, rowModifier, setModifier, 1.0F, true);
         l02 columnPolicy = j02.a(new r10(10.0F, true, new vg(26)), fu6.Y, composerImpl, 6);
         int columnKey = Long.hashCode(composerImpl.T);
         nr7 columnLocalMap = composerImpl.m();
         pr6 columnModifier = v7e.c(composerImpl, weighted);
         composerImpl.j0();
         if (composerImpl.S) {
            composerImpl.l(constructor);
         } else {
            composerImpl.s0();
         }

         vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
         vnd.d(composerImpl, setLocalMap, columnLocalMap);
         az1.p(columnKey, composerImpl, setCompositeKey, composerImpl);
         vnd.d(composerImpl, setModifier, columnModifier);
         ula.a(null, c89.a(50), sz1.b(0.85F, bqd.w(composerImpl).p), 0L, 0.0F, 0.0F, null, FrameMarketSingletons.heroBadge, composerImpl, 12582912, 121);
         // Each title-style branch opens a group with f0, and the r(false) after the if closes it,
         // so both paths leave the group nesting balanced.
         String title = lcd.j(composerImpl, R.string.frame_market_hero_title);
         lxa titleStyle;
         if (compact) {
            composerImpl.f0(2137952945);
            titleStyle = bqd.z(composerImpl).f;
         } else {
            composerImpl.f0(2137954352);
            titleStyle = bqd.z(composerImpl).c;
         }

         composerImpl.r(false);
         qd4 titleWeight = qd4.M;
         mwa.b(title, null, bqd.w(composerImpl).d, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
         String body = lcd.j(composerImpl, R.string.frame_market_hero_body);
         lxa bodyStyle = bqd.z(composerImpl).k;
         mwa.b(body, null, bqd.w(composerImpl).d, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
         composerImpl.r(true);
         // The tile row exists only in the non-compact layout; its own node is created or reused
         // the same way as the row and the column.
         if (!compact) {
            composerImpl.f0(-1490869044);
            pr6 tilesModifier = tfd.j(base, 12.0F, 0.0F, 2);
            m89 tilesPolicy = l89.a(new r10(10.0F, true, new vg(26)), centerVertically, composerImpl, 54);
            int tilesKey = Long.hashCode(composerImpl.T);
            nr7 tilesLocalMap = composerImpl.m();
            pr6 tilesMaterialized = v7e.c(composerImpl, tilesModifier);
            composerImpl.j0();
            if (composerImpl.S) {
               composerImpl.l(constructor);
            } else {
               composerImpl.s0();
            }

            vnd.d(composerImpl, setMeasurePolicy, tilesPolicy);
            vnd.d(composerImpl, setLocalMap, tilesLocalMap);
            az1.p(tilesKey, composerImpl, setCompositeKey, composerImpl);
            vnd.d(composerImpl, setModifier, tilesMaterialized);
            composerImpl.f0(-1450198897);
            int index = 0;
            // The icons, the angles and the colours each have three entries and are read by the
            // same index, so adding an icon without extending the other two lists makes get()
            // throw.
            for (Object item : pz1.k(new bc5[]{uvd.f(), g5e.b(), v4d.a()})) {
               int nextIndex = index + 1;
               // index goes negative only if the counter overflows; then pz1.q() is called and
               // null is thrown.
               if (index < 0) {
                  pz1.q();
                  throw null;
               }

               bc5 icon = (bc5) item;
               // Each tile is rotated by its own angle
               pr6 tileModifier = tfc.c(b0a.r(base, 84.0F),
                     ((Number) pz1.k(new Float[]{-9.0F, 3.0F, 10.0F}).get(index)).floatValue());
               // Each tile has an 84-size box turned by its angle (-9, 3 or 10) and a shape with
               // corners 28, 28, 28 and 8.
               a89 tileShape = c89.c(28.0F, 28.0F, 28.0F, 8.0F);
               // The three tile colours come from the l, c and h entries of the theme colours, and
               // they are read again on every pass of the loop.
               sz1[] tileColors = new sz1[3];
               fe3 colorsLocal = ki6.a;
               long firstColor = ((ii6) composerImpl.k(colorsLocal)).a.l;
               tileColors[0] = new sz1(firstColor);
               long secondColor = ((ii6) composerImpl.k(colorsLocal)).a.c;
               tileColors[1] = new sz1(secondColor);
               long thirdColor = ((ii6) composerImpl.k(colorsLocal)).a.h;
               tileColors[2] = new sz1(thirdColor);
               ula.a(tileModifier, tileShape, ((sz1) pz1.k(tileColors).get(index)).a, 0L, 0.0F, 0.0F, null,
                     n7e.h(-943215749, new HeroTileLambda(icon, index), composerImpl), composerImpl, 12582912, 120);
               index = nextIndex;
            }

            v80.x(composerImpl, false, true, false);
         } else {
            // The compact branch opens an empty group and closes it at once, so both branches
            // leave the same group structure.
            composerImpl.f0(1028682036);
            composerImpl.r(false);
         }

         composerImpl.r(true);
      } else {
         composerImpl.Z();
      }

      cu8 scope = composerImpl.v();
      if (scope != null) {
         scope.d = new FlagRestart(compact, changed, 10);
      }
   }

   /**
    * Obtains the view model when the default is used and collects its uiState. It keeps a
    * coroutine scope, a list state, a dialog flag and a scrolled flag derived from the list state,
    * runs two effects, draws the content, and shows a dialog while the flag is true.
    */
   public static final void renderDashboardScreen(yo4 onBack, ap4 onNavigate, DashboardViewModel viewModel, m52 composer, int changed) {
      es4 composerImpl = (es4) composer;
      composerImpl.h0(-1494622333);
      // The viewModel field is always set to 128 without a comparison, and the -897 mask clears it
      // again.
      int dirty = (composerImpl.i(onBack) ? 4 : 2) | changed | (composerImpl.i(onNavigate) ? 32 : 16) | 128;
      DashboardViewModel dashboardViewModel;
      if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
         composerImpl.b0();
         int maskedDirty;
         // The passed viewModel is kept only when bit 0 of changed is set and C() returns false;
         // otherwise a view model is fetched from the ViewModelStoreOwner and replaces any value
         // that was passed in.
         if ((changed & 1) != 0 && !composerImpl.C()) {
            composerImpl.Z();
            maskedDirty = dirty & -897;
            dashboardViewModel = viewModel;
         } else {
            qnb owner = sa6.a(composerImpl);
            // With no owner the function returns right after i80.p, before the restart scope is
            // stored.
            if (owner == null) {
               i80.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            mnb factory = okd.c(owner, composerImpl);
            // An owner of type ly4 supplies its default creation extras; any other owner gets
            // ee2.b.
            ge2 extras = owner instanceof ly4 ? ((ly4) owner).getDefaultViewModelCreationExtras() : ee2.b;
            dashboardViewModel = (DashboardViewModel) nrd.b(lx8.a.b(DashboardViewModel.class), owner, null, factory, extras, composerImpl);
            maskedDirty = dirty & -897;
         }

         composerImpl.s();
         tw6 dashboardState = nbd.c(dashboardViewModel.uiState, composerImpl);
         Context context = (Context) composerImpl.k(pi.b);
         Object scopeSlot = composerImpl.R();
         // The scope, the dialog flag, the scrolled state and the dismiss lambda are stored only
         // when their slot is empty, so they keep their first value for the life of the screen.
         tf3 empty = l52.a;
         if (scopeSlot == empty) {
            scopeSlot = r4d.j(composerImpl);
            composerImpl.p0(scopeSlot);
         }

         tc2 scope = (tc2) scopeSlot;
         rz5 listState = uz5.a(0, 3, composerImpl);
         Object dialogSlot = composerImpl.R();
         if (dialogSlot == empty) {
            dialogSlot = k7d.c(Boolean.FALSE);
            composerImpl.p0(dialogSlot);
         }

         tw6 showDialog = (tw6) dialogSlot;
         Object scrolledSlot = composerImpl.R();
         if (scrolledSlot == empty) {
            // The scrolled flag is derived through ScrollStateLambda from the list state captured
            // when the slot was first filled.
            scrolledSlot = u4a.b(new ScrollStateLambda(listState, 0));
            composerImpl.p0(scrolledSlot);
         }

         q9a scrolledState = (q9a) scrolledSlot;
         Boolean scrolled = (Boolean) scrolledState.getValue();
         String eventKey = ((DashboardUiState) dashboardState.getValue()).eventKey;
         Boolean eventFlag = ((DashboardUiState) dashboardState.getValue()).eventFlag;
         // The effect lambda is rebuilt when the state holder or the view model changes. r4d.g
         // also receives the scrolled flag, eventKey and eventFlag.
         boolean effectChanged = composerImpl.g(dashboardState) | composerImpl.i(dashboardViewModel);
         Object effect = composerImpl.R();
         if (effectChanged || effect == empty) {
            effect = new DashboardEffectLambda(dashboardViewModel, scrolledState, dashboardState, null, 20);
            composerImpl.p0(effect);
         }

         r4d.g(scrolled, eventKey, eventFlag, (op4) effect, composerImpl);
         String scrollKey = ((DashboardUiState) dashboardState.getValue()).scrollKey;
         boolean listChanged = composerImpl.g(listState);
         Object scrollEffect = composerImpl.R();
         if (listChanged || scrollEffect == empty) {
            scrollEffect = new ScrollEffectLambda(listState, null, 0);
            composerImpl.p0(scrollEffect);
         }

         r4d.e(composerImpl, (op4) scrollEffect, scrollKey);
         // (maskedDirty & 112) == 32 means onNavigate was compared as changed. The action holds
         // showDialog, the same flag that decides below whether the dialog is shown.
         boolean actionChanged = composerImpl.i(scope) | composerImpl.i(dashboardViewModel) | composerImpl.i(context) | (maskedDirty & 112) == 32;
         Object action = composerImpl.R();
         if (actionChanged || action == empty) {
            DashboardActionLambda actionLambda = new DashboardActionLambda(scope, dashboardViewModel, context, onNavigate, showDialog, 9);
            composerImpl.p0(actionLambda);
            action = actionLambda;
         }

         ap4 onAction = (ap4) action;
         p04 fillMaxSize = b0a.c;
         iyd.a(vld.c(vld.c(SpotlightTargets.target(54, 2, ImageSource2.DASHBOARD_FRAMES, composerImpl, fillMaxSize, false), vld.b), vld.d), null,
               n7e.h(-571211431, new DashboardContentLambda(listState, dashboardState, onNavigate, onAction, dashboardViewModel, onBack, 0), composerImpl), composerImpl, 3072, 6);
         // While the flag is true, DashboardDialogs.show gets a stored DismissLambda that works on
         // that same flag.
         if ((Boolean) showDialog.getValue()) {
            composerImpl.f0(-1812781921);
            Object dismiss = composerImpl.R();
            if (dismiss == empty) {
               dismiss = new DismissLambda(showDialog, 19);
               composerImpl.p0(dismiss);
            }

            DashboardDialogs.show((yo4) dismiss, composerImpl, 6);
         } else {
            composerImpl.f0(-361607041);
         }

         composerImpl.r(false);
      } else {
         composerImpl.Z();
         dashboardViewModel = viewModel;
      }

      cu8 restartScope = composerImpl.v();
      if (restartScope != null) {
         restartScope.d = new DashboardRestart(onBack, onNavigate, dashboardViewModel, changed);
      }
   }

   /**
    * Accepts a resource id (Integer), a path (String), a File or a Uri, and a null model means
    * fallbackRes. It reads the bounds first, decodes with a power-of-two sample size, applies the
    * EXIF orientation, then scales so the long edge is at most maxDecodeDimen. If the bounds can't
    * be read it retries once with fallbackRes and returns null when that also fails.
    */
   public static final Bitmap decodeSampledBitmap(Context context, Object model, int fallbackRes, int maxDecodeDimen) throws IOException {
      if (model == null) {
         model = fallbackRes;
      }

      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      boolean isResource = model instanceof Integer;
      Bitmap decoded = null;
      if (isResource) {
         BitmapFactory.decodeResource(context.getResources(), ((Number) model).intValue(), bounds);
      } else if (model instanceof String) {
         BitmapFactory.decodeFile((String) model, bounds);
      } else if (model instanceof File) {
         BitmapFactory.decodeFile(((File) model).getAbsolutePath(), bounds);
      } else if (model instanceof Uri) {
         // A content stream can't be rewound, so the bounds pass, the pixel pass and the
         // orientation read each open their own stream. On a throwable, w4e.b receives the stream
         // and the error and the error is rethrown; otherwise the stream is closed. A null stream
         // leaves the bounds at zero, which leads to the fallback retry.
         InputStream stream = context.getContentResolver().openInputStream((Uri) model);
         if (stream != null) {
            try {
               BitmapFactory.decodeStream(stream, null, bounds);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  w4e.b(stream, e);
               }
            }
            stream.close();
         }
      } else {
         BitmapFactory.decodeResource(context.getResources(), R.drawable.filter_preview_sample, bounds);
      }

      // A width or height of zero or less means the bounds pass found no image, and control goes
      // to the fallback retry at the end.
      int outWidth = bounds.outWidth;
      if (outWidth > 0) {
         int outHeight = bounds.outHeight;
         if (outHeight > 0) {
            bounds.inJustDecodeBounds = false;
            bounds.inPreferredConfig = Bitmap.Config.ARGB_8888;
            int qualityMax;
            // The target is raised to at least 1, because with 0 the loop condition would hold for
            // every sample until the doubling overflows.
            if (maxDecodeDimen < 1) {
               qualityMax = 1;
            } else {
               qualityMax = maxDecodeDimen;
            }

            // Largest power-of-two sample size that keeps both half-dimensions below the target
            int halfWidth = outWidth / 2;
            int halfHeight = outHeight / 2;
            int sample;
            // Example: a 4000x3000 image with a target of 640 has halves of 2000 and 1500. Samples
            // 1 and 2 still pass the test, while at 4 the halves are 500 and 375, so inSampleSize
            // is 4 and the decode comes out at about 1000x750.
            for (sample = 1; halfWidth / sample >= qualityMax || halfHeight / sample >= qualityMax; sample *= 2) {}
            bounds.inSampleSize = sample < 1 ? 1 : sample;
            if (isResource) {
               decoded = BitmapFactory.decodeResource(context.getResources(), ((Number) model).intValue(), bounds);
            } else if (model instanceof String) {
               decoded = BitmapFactory.decodeFile((String) model, bounds);
            } else if (model instanceof File) {
               decoded = BitmapFactory.decodeFile(((File) model).getAbsolutePath(), bounds);
            } else if (model instanceof Uri) {
               InputStream stream = context.getContentResolver().openInputStream((Uri) model);
               if (stream != null) {
                  try {
                     decoded = BitmapFactory.decodeStream(stream, null, bounds);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        w4e.b(stream, e);
                     }
                  }
                  stream.close();
               }
            } else {
               decoded = BitmapFactory.decodeResource(context.getResources(), fallbackRes, bounds);
            }

            // If the pixel pass fails, the fallback resource is decoded at full size without the
            // sampling options.
            if (decoded == null) {
               decoded = BitmapFactory.decodeResource(context.getResources(), fallbackRes);
            }

            Bitmap rotated;
            // Orientation is applied after sampling, so the rotation works on the smaller bitmap.
            // Paths and files read the tag by path, while a Uri needs a third stream and reads the
            // "Orientation" tag with 1 as the other argument.
            if (model instanceof String) {
               rotated = Rotation.applyOrientation(decoded, Rotation.readOrientation((String) model));
            } else if (model instanceof File) {
               String absolutePath = ((File) model).getAbsolutePath();
               rotated = Rotation.applyOrientation(decoded, Rotation.readOrientation(absolutePath));
            } else if (model instanceof Uri) {
               InputStream stream = context.getContentResolver().openInputStream((Uri) model);
               int orientation;
               if (stream != null) {
                  try {
                     orientation = new ht3(stream).d(1, "Orientation");
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        w4e.b(stream, e);
                     }
                  }
                  stream.close();
               } else {
                  orientation = 1;
               }
               rotated = Rotation.applyOrientation(decoded, orientation);
            } else {
               rotated = decoded;
            }

            // When the rotation produced a new bitmap, the decoded one is recycled at once to free
            // its memory. If the same object came back it must stay alive.
            if (rotated != decoded && !decoded.isRecycled()) {
               decoded.recycle();
            }

            int longEdge = Math.max(rotated.getWidth(), rotated.getHeight());
            // Sampling only steps in powers of two, so the result can still exceed the target. The
            // check uses the raw maxDecodeDimen, not the clamped value.
            if (longEdge <= maxDecodeDimen) {
               return rotated;
            }

            float scale = (float) maxDecodeDimen / longEdge;
            int scaledWidth = li6.g(rotated.getWidth() * scale);
            // Continuing the example, 1000x750 gives a scale of 0.64 and a size of about 640x480.
            // Both sides are kept at 1 or more because createScaledBitmap rejects a zero size,
            // which a very thin image could otherwise reach.
            int width = scaledWidth < 1 ? 1 : scaledWidth;
            int scaledHeight = li6.g(rotated.getHeight() * scale);
            Bitmap sampled = Bitmap.createScaledBitmap(rotated, width, scaledHeight < 1 ? 1 : scaledHeight, true);
            if (sampled != rotated && !rotated.isRecycled()) {
               rotated.recycle();
            }

            return sampled;
         }
      }

      // Retry once with the fallback resource
      if (model.equals(fallbackRes)) {
         // fallbackRes is autoboxed for equals, so this matches only when the model is already the
         // fallback Integer. That stops the recursion after a single retry.
         return null;
      }

      return decodeSampledBitmap(context, fallbackRes, fallbackRes, maxDecodeDimen);
   }

   /**
    * File.lastModified and File.length both return 0 for a missing file, so a missing file takes
    * the empty branch. An existing file gets the path plus its modification time and length.
    */
   public static final String fileCacheKey(File file) {
      NoStatStamp stamp = NoStatStamp.INSTANCE;
      long lastModified = file.lastModified();
      long fileLength = file.length();
      if (fileLength <= 0L) {
         return ys5.m("file:", file.getAbsolutePath(), ":empty");
      }

      if (lastModified <= 0L) {
         String absolutePath = file.getAbsolutePath();
         // When the modification time is missing but the length is known, the key adds the
         // NoStatStamp value after the nostat marker, so it can't match the normal timestamped
         // form.
         Object fallbackStamp = stamp.invoke();
         return ys5.s(fileLength, "file:", absolutePath, ":").append(":nostat:").append(fallbackStamp).toString();
      }

      return ys5.s(lastModified, "file:", file.getAbsolutePath(), ":").append(":").append(fileLength).toString();
   }

   /**
    * Returns the first position of byte b in source from 0 up to endIndex (exclusive), pulling
    * more data into the buffer as needed, or -1 when the source runs out first. Bit 4 of
    * defaultMask makes endIndex unlimited.
    */
   public static long indexOf(u5a source, byte b, long endIndex, int defaultMask) {
      if ((defaultMask & 4) != 0) {
         endIndex = Long.MAX_VALUE;
      }

      if (0L <= endIndex) {
         if (0L != endIndex) {
            // Each round requests at least one byte past offset, scans only the newly buffered
            // range, then moves offset to the buffered size, so no byte is scanned twice. For
            // example, 100 buffered bytes with no match lead to a request for 101 and a scan that
            // starts at 100.
            for (long offset = 0L; offset < endIndex && source.request(1L + offset); offset = source.a().c) {
               yw0 buffer = source.a();
               // The scan is bounded by both endIndex and the amount now buffered.
               long limit = Math.min(endIndex, source.a().c);
               long end = Math.min(limit, buffer.c);
               bmd.c(buffer.c, offset, end);
               long found;
               search: {
                  ef9 head;
                  if (offset != end && (head = buffer.a) != null) {
                     long tailOffset = buffer.c;
                     // The walk starts from whichever end of the buffer is closer to offset, which
                     // shortens the walk through the segments in long buffers.
                     if (tailOffset - offset < offset) {
                        // Closer to the tail: walk backwards to the segment holding the offset
                        ef9 segment;
                        for (segment = buffer.b; segment != null && tailOffset > offset; segment = segment.g) {
                           tailOffset -= (long) (segment.c - segment.b);
                           if (tailOffset <= offset) {
                              break;
                           }
                        }
                        fromTail: {
                           if (tailOffset != -1L) {
                              // Each segment is scanned from offset's position inside it up to
                              // end, and then the next segment is taken. A hit is returned as the
                              // segment's base position plus the index found inside it.
                              while (end > tailOffset) {
                                 int index = ylc.a(segment, b, Math.max((int) (offset - tailOffset), 0),
                                       Math.min(segment.b(), (int) (end - tailOffset)));
                                 if (index != -1) {
                                    found = tailOffset + index;
                                    break search;
                                 }
                                 tailOffset += (long) segment.b();
                                 segment = segment.f;
                                 if (segment == null || tailOffset >= end) {
                                    break fromTail;
                                 }
                              }
                              i80.p("Check failed.");
                              return 0L;
                           }
                        }
                        found = -1L;
                     } else {
                        // Closer to the head: walk forwards to the segment holding the offset
                        long headOffset = 0L;
                        while (head != null) {
                           // Segment lengths are added up until the segment that spans offset is
                           // reached; headOffset is that segment's starting position.
                           long nextOffset = head.c - head.b + headOffset;
                           if (nextOffset > offset) {
                              break;
                           }
                           head = head.f;
                           headOffset = nextOffset;
                        }
                        fromHead: {
                           if (headOffset != -1L) {
                              while (end > headOffset) {
                                 int index = ylc.a(head, b, Math.max((int) (offset - headOffset), 0),
                                       Math.min(head.b(), (int) (end - headOffset)));
                                 if (index != -1) {
                                    found = index + headOffset;
                                    break search;
                                 }
                                 headOffset += (long) head.b();
                                 head = head.f;
                                 if (head == null || headOffset >= end) {
                                    break fromHead;
                                 }
                              }
                              i80.p("Check failed.");
                              return 0L;
                           }
                        }
                        found = -1L;
                     }
                  } else {
                     found = -1L;
                  }
               }
               if (found != -1L) {
                  return found;
               }
            }
         }

         return -1L;
      }

      // endIndex is negative here, and the error is reported through i80.l. 0 is returned only if
      // that call returns.
      StringBuilder builder;
      String suffix;
      if (endIndex < 0L) {
         builder = ys5.r(0L, "startIndex (", ") and endIndex (");
         suffix = ") should be non negative";
      } else {
         builder = ys5.r(0L, "startIndex (", ") is not within the range [0..endIndex(");
         suffix = "))";
      }

      i80.l(ys5.p(builder, endIndex, suffix));
      return 0L;
   }

   /**
    * Gives each model kind its own key: a resource id tagged "res:", a String treated as a file
    * path, a File keyed by path, time and length, a Uri tagged "uri:", and any other object keyed
    * by fallbackRes and its hashCode. A null model gets the same key as the fallback resource,
    * just as decodeSampledBitmap substitutes it.
    */
   public static final String cacheKey(int fallbackRes, Object model) {
      if (model == null) {
         model = fallbackRes;
      }

      if (model instanceof Integer) {
         return ys5.k(model, "res:");
      }

      if (model instanceof String) {
         return fileCacheKey(new File((String) model));
      }

      if (model instanceof File) {
         return fileCacheKey((File) model);
      }

      if (model instanceof Uri) {
         return ys5.k(model, "uri:");
      }

      return ys5.l("fallback:", fallbackRes, model.hashCode(), ":");
   }

   /**
    * -1 is the sentinel for reading the whole source.
    */
   public static final byte[] readAllBytes(u5a source) {
      return readBytesInternal(source, -1);
   }

   /**
    * A negative count is reported through i80.l, and null is returned only if that call returns.
    */
   public static final byte[] readBytes(u5a source, int byteCount) {
      long count = byteCount;
      if (count >= 0L) {
         return readBytesInternal(source, byteCount);
      }

      i80.l(wp3.j(count, "byteCount (", ") < 0"));
      return null;
   }

   public static final byte[] readBytesInternal(u5a source, int byteCount) {
      if (byteCount == -1) {
         // For a full read, the loop keeps requesting, doubling the count each time, until the
         // buffer holds Int.MAX bytes or more or the source can't supply more.
         for (long requestedCount = 2147483647L; source.a().c < 2147483647L && source.request(requestedCount); requestedCount *= 2L) {}

         // Java arrays are indexed by int, so a buffer this large can't be copied into one array.
         if (source.a().c >= 2147483647L) {
            String message = "Can't create an array of size " + source.a().c;
            throw new IllegalStateException(message.toString());
         }

         byteCount = (int) source.a().c;
      } else {
         // For a fixed count, G0 is called with byteCount before the array is allocated.
         source.G0(byteCount);
      }

      byte[] result = new byte[byteCount];
      // The bytes are copied out of the source's buffer, a(), not out of the source itself.
      readFully(source.a(), result, 0, byteCount);
      return result;
   }

   /**
    * Fills sink from startIndex up to endIndex with repeated E calls, each returning a count or
    * -1. Example: asked for 10 bytes, it reads 6 and then gets -1, so it throws "Source exhausted
    * before reading 10 bytes. Only 6 bytes were read."
    */
   public static final void readFully(u5a source, byte[] sink, int startIndex, int endIndex) {
      try {
         bmd.c(sink.length, startIndex, endIndex);
         int read;
         for (int offset = startIndex; offset < endIndex; offset += read) {
            read = source.E(sink, offset, endIndex);
            if (read == -1) {
               throw new EOFException("Source exhausted before reading " + (endIndex - startIndex) + " bytes. Only " + (offset - startIndex)
                     + " bytes were read.");
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, including the checked EOFException, is rethrown unchanged through
         // sneakyThrow, so this method needs no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it never fails and the original exception type
      // propagates. The RuntimeException return type only lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
