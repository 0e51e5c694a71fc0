/*
 * Compose UI for a frame catalog, plus rememberSaveable helpers. The preview composable builds and
 * remembers an image request with cache keys and optional bearer authorization. The card remembers
 * dialog visibility and an aspect ratio keyed on the item's id and version. The two
 * rememberSaveable overloads feed rememberSaveableInternal, which restores a value from the
 * saveable state registry under a key derived from the composite key hash. Each composable opens a
 * restart group, uses change bits to decide whether to skip, and on exit stores a lambda that can
 * re-run it with the same arguments.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.FrameCatalogItem;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class FrameComposables2 {

   public static final ComposableLambdaImpl printStateLambda;


   static {
      PrintStateLambda lambda = new PrintStateLambda(0);
      // Built once in the static initializer and shared by every use of this field.
      printStateLambda = new ComposableLambdaImpl(127448943, false, lambda);
   }

   public static final void FramePreviewImage(FrameCatalogItem item, String token, MergeableVisitor modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Each parameter owns a three-bit slot in dirty: in the item slot 4 means changed and 2
      // means unchanged, and the token (32/16) and modifier (256/128) slots follow the same
      // pattern.
      composerImpl.startRestartGroup(-143215094);
      int dirty;
      if(composerImpl.changedInstance(item)) {
         dirty = changed | 4;
      } else {
         dirty = changed | 2;
      }

      if(composerImpl.changed(token)) {
         dirty |= 32;
      } else {
         dirty |= 16;
      }

      // The modifier is compared only when the caller left its slot (mask 384) empty; otherwise
      // the caller's bits are kept.
      if((changed & 384) == 0) {
         boolean modifierChanged = composerImpl.changed(modifier);
         int modifierBits = 128;
         if(modifierChanged) {
            modifierBits = 256;
         }

         dirty |= modifierBits;
      }

      // 147 masks the force bit and the unchanged bit of each of the three slots, so the body is
      // skipped only when all three report unchanged, giving exactly 146.
      if(composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Context context = (Context)composerImpl.consume(AndroidLocals.localContext);
         // The preview URL wins; the thumbnail URL is used only when the preview URL is null.
         String previewUrl = item.getAssets().getPreviewUrl();
         if(previewUrl == null) {
            previewUrl = item.getAssets().getThumbnailUrl();
         }

         // A null or blank URL falls through to the placeholder icon branch.
         if(previewUrl != null && !StringUtils.isBlank(previewUrl)) {
            composerImpl.startReplaceGroup(-1617984420);
            int version = item.getVersion();
            // (dirty & 112) == 32 means the token slot reported changed, so the request is rebuilt
            // when the token, the URL or the version changes.
            boolean invalid = (dirty & 112) == 32 | composerImpl.changed(previewUrl) | composerImpl.changed(version);
            Object request = composerImpl.rememberedValue();
            if(invalid || request == ComposerCompanion.empty) {
               ImageLoadRequestBuilder builder = new ImageLoadRequestBuilder(context);
               builder.data = previewUrl;
               builder.allowHardware(true);
               String id = item.getId();
               // Both cache keys combine the "catalog-preview-" prefix, the version, the id and
               // the URL, so a new version or URL gets separate cache entries.
               builder.memoryCacheKey = StringBuilderUtils.build("catalog-preview-", item.getVersion(), id, "-", "-").append(previewUrl).toString();
               id = item.getId();
               builder.diskCacheKey(StringBuilderUtils.build("catalog-preview-", item.getVersion(), id, "-", "-").append(previewUrl).toString());
               builder.memoryCachePolicy = builder.diskCachePolicy = ImageCachePolicy.ENABLED;
               // The bearer token is attached only to https URLs and only when it is non-blank;
               // plain http requests never carry it.
               if(IntParser.startsWith(previewUrl, "https://", false) && token != null && !StringUtils.isBlank(token)) {
                  String authorization = "Bearer ".concat(token);
                  HeaderList headers = builder.headers;
                  if(headers == null) {
                     // The header list is created lazily on first use and kept on the builder.
                     headers = new HeaderList(27);
                     builder.headers = headers;
                  }

                  // Name and value are checked before the header is added.
                  HeaderUtils.checkName("Authorization");
                  HeaderUtils.checkValue(authorization, "Authorization");
                  HeaderUtils.add(headers, "Authorization", authorization);
               }

               request = builder.build();
               composerImpl.updateRememberedValue(request);
            }

            // The content description reads as the localized preview label, ": ", then the item
            // title; dirty & 896 passes the modifier's change bits on to the image.
            PhotoBoothScreenKt.LoadAsyncImage((ImageLoadRequest)request, StringConcat.join(StringResources.stringResource(composerImpl, R.string.frame_market_preview), ": ", item.getTitle()), modifier, null, SharedInstances.frameBuffer, null, 3, composerImpl, dirty & 896 | 1572864, 3512);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-1618120727);
            // Placeholder shown when there is no usable URL, padded by 34 and tinted with the
            // theme's icon color.
            IconKt.Icon(PlaceholderIcons.missingPreview(), null, BorderColors.padding(modifier, 34.0F), ((SettingsHolder)composerImpl.consume(SettingsLocal.local)).colorScheme.iconColor, composerImpl, 48, 0);
            composerImpl.end(false);
         }
      } else {
         // Nothing changed, so the previous output is reused.
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // A null scope means nothing can trigger a restart; otherwise the block re-invokes this
         // composable with the original arguments and changed mask.
         scope.block = new ComposeLambdaHolder(item, token, modifier, changed, 9);
      }

   }

   public static final void FrameCatalogCard(FrameCatalogItem item, String token, Integer statusValue, boolean enabled, Function1 onAction, Function0 onDismiss, MergeableVisitor modifier, boolean expanded, Composer composer, int changed) {
      // getClass acts as a null check, throwing NullPointerException at once if either callback is
      // null.
      onAction.getClass();
      onDismiss.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(571729479);
      // Only the first six parameters are compared here; the modifier and expanded slots keep
      // whatever the caller passed in changed.
      int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changed(token) ? 32 : 16) | (composerImpl.changed(statusValue) ? 256 : 128) | (composerImpl.changed(enabled) ? 2048 : 1024)
            | (composerImpl.changedInstance(onAction) ? 16384 : 8192) | (composerImpl.changedInstance(onDismiss) ? 131072 : 65536);
      // 4793491 masks the force bit plus the unchanged bit of eight slots, from 2 up to 4194304,
      // so a skip needs every slot to be unchanged, including the two taken only from changed.
      if(composerImpl.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
         String id = item.getId();
         int version = item.getVersion();
         // Dialog visibility starts false and resets to false whenever the item's id or version
         // changes.
         boolean stateKeyChanged = composerImpl.changed(id) | composerImpl.changed(version);
         Object stateValue = composerImpl.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if(stateKeyChanged || stateValue == empty) {
            stateValue = StateFactory.mutableStateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(stateValue);
         }

         ValueState dialogVisible = (ValueState)stateValue;
         String ratioId = item.getId();
         int ratioVersion = item.getVersion();
         // The aspect ratio is keyed the same way, so the parsing below runs once per id and
         // version rather than on every recomposition.
         boolean ratioKeyChanged = composerImpl.changed(ratioId) | composerImpl.changed(ratioVersion);
         Object ratioValue = composerImpl.rememberedValue();
         if(ratioKeyChanged || ratioValue == empty) {
            // Aspect ratio from the metadata dimensions, else from the paper size.
            String paperSize = item.getPaperSize();
            JsonElement metadata = item.getMetadata();
            Float customRatio = null;
            JsonObject metadataObject = null;
            // Metadata that is not a JSON object leaves dimensions null.
            if(metadata instanceof JsonObject) {
               metadataObject = (JsonObject)metadata;
            }

            ValuePair dimensions = null;
            if(metadataObject != null) {
               JsonElement dimensionsElement = metadataObject.get("dimensions");
               JsonObject dimensionsObject = null;
               if(dimensionsElement instanceof JsonObject) {
                  dimensionsObject = (JsonObject)dimensionsElement;
               }

               if(dimensionsObject != null) {
                  JsonElement widthElement = dimensionsObject.get("width");
                  if(widthElement != null) {
                     Object widthResult;
                     try {
                        // getJsonPrimitive throws for objects and arrays; such failures are caught
                        // and end up as null, the same as a non-integer value.
                        widthResult = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(widthElement));
                     } catch (Throwable e) {
                        widthResult = new ResultFailure(e);
                     }

                     Integer width = (Integer)(widthResult instanceof ResultFailure ? null : widthResult);
                     if(width != null) {
                        JsonElement heightElement = dimensionsObject.get("height");
                        if(heightElement != null) {
                           Object heightResult;
                           try {
                              heightResult = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(heightElement));
                           } catch (Throwable e) {
                              heightResult = new ResultFailure(e);
                           }

                           Integer height = (Integer)(heightResult instanceof ResultFailure ? null : heightResult);
                           if(height != null) {
                              // A pair is made only when both width and height parse as integers.
                              dimensions = new ValuePair(width, height);
                           }
                        }
                     }
                  }
               }
            }

            float ratio;
            computeRatio: {
               if(dimensions != null) {
                  int width = ((Number)dimensions.first).intValue();
                  int height = ((Number)dimensions.second).intValue();
                  // Zero or negative dimensions fall through to the paper size; for example, 1200
                  // by 1800 gives 1200 / 1800 = 0.6667.
                  if(width > 0 && height > 0) {
                     ratio = (float)width / height;
                     break computeRatio;
                  }
               }

               String normalized;
               if(paperSize != null) {
                  // Trimming and upper-casing with Locale.ROOT lets " strip_2x6 " match
                  // "STRIP_2X6" whatever the device locale.
                  normalized = StringUtils.trim(paperSize).toString().toUpperCase(Locale.ROOT);
               } else {
                  normalized = null;
               }

               if(normalized == null) {
                  // A null paper size becomes empty, which matches no name and so gets the
                  // 0.6666667 default.
                  normalized = "";
               }

               if(normalized.equals("STRIP_2X6")) {
                  ratio = 0.33333334F;
               } else if(normalized.equals("LANDSCAPE_6X4")) {
                  ratio = 1.5F;
               } else if(!normalized.equals("4R")) {
                  if(normalized.equals("A3") || normalized.equals("A4")) {
                     ratio = 0.70710856F;
                  } else if(IntParser.startsWith(normalized, "CUSTOM_", false)) {
                     // For example, "CUSTOM_5X7" leaves "5X7", which splits into ["5", "7"] and
                     // gives 5 / 7 ≈ 0.714; a wrong part count, a non-integer or a non-positive
                     // side falls back to 2/3.
                     List parts = StringUtils.split(StringUtils.removePrefix("CUSTOM_", normalized), new String[]{"X", "x"}, 0, 6);
                     if(parts.size() == 2) {
                        Integer customWidth = IntParser.toIntOrNull((String)parts.get(0));
                        if(customWidth != null) {
                           int width = customWidth;
                           Integer customHeight = IntParser.toIntOrNull((String)parts.get(1));
                           if(customHeight != null) {
                              int height = customHeight;
                              if(width > 0 && height > 0) {
                                 customRatio = (float)width / height;
                              }
                           }
                        }
                     }

                     if(customRatio != null) {
                        ratio = customRatio;
                     } else {
                        ratio = 0.6666667F;
                     }
                  } else {
                     ratio = 0.6666667F;
                  }
               } else {
                  ratio = 0.6666667F;
               }
            }

            // The ratio is remembered as a boxed Float and read back through Number below.
            ratioValue = ratio;
            composerImpl.updateRememberedValue(ratioValue);
         }

         float aspectRatio = ((Number)ratioValue).floatValue();
         // Expanded cards use a larger title (20 vs 18) and larger corner radius (28 vs 26).
         float titleSize = expanded ? 20.0F : 18.0F;
         CardComposables.card(modifier, CornerShapes.rounded(expanded ? 28.0F : 26.0F), CardDefaultsHolder.colors(((SettingsHolder)composerImpl.consume(SettingsLocal.local)).colorScheme.containerColor, 0L, composerImpl, 0, 14), CardDefaultsHolder.elevation(0.0F, 60), null,
               ComposableLambdas.remember(1935485717, new FrameCardContent(aspectRatio, titleSize, dialogVisible, expanded, item, token, statusValue, enabled, onAction, onDismiss), composerImpl), composerImpl,
               196614, 16);
         // The dialog is composed only while the remembered visibility state is true.
         if((Boolean)dialogVisible.getValue()) {
            composerImpl.startReplaceGroup(-323584759);
            boolean visibleChanged = composerImpl.changed(dialogVisible);
            Object dismissAction = composerImpl.rememberedValue();
            // The dismiss lambda is rebuilt only when the state object itself changes, not when
            // its value does.
            if(visibleChanged || dismissAction == empty) {
               dismissAction = new StateLambda(dialogVisible, 10);
               composerImpl.updateRememberedValue(dismissAction);
            }

            DialogComposables.dialog((Function0)dismissAction, new DialogOptions(3), ComposableLambdas.remember(-243135915, new PreviewDialogContent(enabled, dialogVisible, statusValue, onAction, onDismiss, item, token, 1), composerImpl), composerImpl,
                  432, 0);
            composerImpl.end(false);
         } else {
            // An empty replace group keeps the group structure matching between the two branches.
            composerImpl.startReplaceGroup(-1439284389);
            composerImpl.end(false);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // Unlike the preview, the restart block also carries modifier and expanded, which were
         // left out of dirty.
         scope.block = new CatalogCardRestartLambda(item, token, statusValue, enabled, onAction, onDismiss, modifier, expanded, changed);
      }

   }

   public static final void CatalogActionButton(Function0 onClick, Composer composer, int changed) {
      onClick.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-659586384);
      // onClick is never compared here, so skipping depends only on the caller's bits: the body is
      // skipped when changed & 3 equals 2.
      if(composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ButtonComposables.Button(onClick, ComposableLambdas.remember(990239080, new ButtonLabelContent(13, onClick), composerImpl), null, null, null, ButtonDefaultsHolder.shape, ButtonDefaultsHolder.colors, null, 0L, 0L, 0L, 0L, null, composerImpl, 1769526, 16284);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The same lambda class as the label, with a different tag, serves as the restart block.
         scope.block = new ButtonLabelContent(onClick, changed, 14);
      }

   }

   /**
    * Builds the error text for a value that the registry cannot store.
    */
   public static final String unsupportedTypeMessage(Object value) {
      return value + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
   }

   public static final Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
      // The inputs array is copied, so later changes to the caller's varargs array cannot affect
      // the input comparison; the caller's bits are shifted to the positions the internal function
      // reads, and 384 is ORed in.
      return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), GridViewIcons.autoSaver, init, composer, changed << 6 & 7168 | 384);
   }

   public static final Object rememberSaveableInternal(Object[] inputs, Decoder2 saver, Function0 init, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      long keyHash = composerImpl.compositeKeyHash;
      RadixChecker.checkRadix(36);
      // The registry key is the composite key hash in base 36, so a hash of 1295 (35 × 36 + 35)
      // gives "zz", and negative hashes get a leading "-".
      String key = Long.toString(keyHash, 36);
      saver.getClass();
      SaveableStateRegistry registry = (SaveableStateRegistry)composerImpl.consume(SaveableStateRegistry2.local);
      Object remembered = composerImpl.rememberedValue();
      Object storedValue = null;
      EmptyMarker empty = ComposerCompanion.empty;
      // Restoring happens only on the first composition at this position, when nothing is
      // remembered yet.
      if(remembered == empty) {
         Object restored;
         Object decoded;
         if(registry != null && (restored = registry.consumeRestored(key)) != null) {
            decoded = saver.restore(restored);
         } else {
            decoded = null;
         }

         // If there is no registry, no saved entry, or restore returns null, the value comes from
         // init.
         Object initial = decoded == null ? init.invoke() : decoded;
         SaveableHolder newHolder = new SaveableHolder(saver, registry, key, initial, inputs);
         composerImpl.updateRememberedValue(newHolder);
         remembered = newHolder;
      }

      SaveableHolder holder = (SaveableHolder)remembered;
      // Arrays.equals compares element by element; if the inputs differ from those the holder was
      // made with, the stored value is ignored and init runs again, which resets the value.
      if(Arrays.equals(inputs, holder.inputs)) {
         storedValue = holder.value;
      }

      Object result = storedValue == null ? init.invoke() : storedValue;
      // The saver counts as changed when the caller marks it changed (bits 48 equal 32), or when
      // its slot is not marked unchanged and the instance differs; holder, registry, key, result
      // or inputs changing also force a rebuild.
      boolean invalid = composerImpl.changedInstance(holder) | ((changed & 112 ^ 48) > 32 && composerImpl.changedInstance(saver) || (changed & 48) == 32) | composerImpl.changedInstance(registry) | composerImpl.changed(key) | composerImpl.changedInstance(result)
            | composerImpl.changedInstance(inputs);
      Object effect = composerImpl.rememberedValue();
      if(invalid || effect == empty) {
         SaveableUpdateEffect update = new SaveableUpdateEffect(8, inputs, holder, saver, registry, key, result);
         composerImpl.updateRememberedValue(update);
         effect = update;
      }

      // The remembered effect goes to sideEffect on every composition, whether or not it was
      // rebuilt.
      Effects.sideEffect((Function0)effect, composerImpl);
      return result;
   }

   public static final Object rememberSaveable(Object[] inputs, Decoder2 saver, Function0 init, Composer composer, int changed) {
      // Keeps the caller's saver bits (changed & 112) and shifts the rest, so an unchanged saver
      // can skip the instance check.
      return rememberSaveableInternal(Arrays.copyOf(inputs, inputs.length), saver, init, composer, changed << 3 & 7168 | (changed & 112 | 384));
   }
}
