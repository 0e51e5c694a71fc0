/*
 * Packs thirty small suspend lambdas into one class and picks the body by the step number fixed at
 * construction. A caller keeps a template instance and calls invoke with an argument and a
 * completion. invoke casts the argument to the type that step expects, has create build a fresh
 * instance with the same step and that argument in value, then runs invokeSuspend on it with the
 * unit value. Steps 0 to 13 test their argument and return a boolean, except step 2, which fetches
 * and decodes an assistant release manifest over HTTP and returns it or null. Steps 14 and up
 * remove or set keys in a preferences object and return unit.
 */
package unnamed;

import android.util.Log;

import com.norvilor.photobooth.data.database.UploadSessionContractEntity;
import com.norvilor.photobooth.utils.AssistantReleaseManifest;

import io.github.jan.supabase.auth.status.SessionStatus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;

public final class CoroutineStep extends SuspendLambdaBase implements BinaryLambda {
   /**
    * Chooses the body. Steps 0 to 28 each have their own case; create turns any other value into
    * 29, and invokeSuspend runs the default body for it.
    */
   public final int step;
   /**
    * The argument bound by create. Its type depends on step: PresetBase for 0, 1, 6 and 13,
    * CoroutineScope for 2, SessionStatus for 3, LifecycleState for 4, String for 5, IndexedItem
    * for 7, List for 8, an upload contract for 9, ServiceState for 10, CompositeResult for 11,
    * ResultUiState for 12, and FileResult preferences from 14 on.
    */
   public Object value;

   /**
    * arity goes to the base class; create always passes 2, matching the argument-and-completion
    * shape of invoke.
    */
   public CoroutineStep(int arity, int step, Continuation2 completion) {
      super(arity, completion);
      this.step = step;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      switch (this.step) {
         case 0: {
            CoroutineStep b0 = new CoroutineStep(2, 0, completion);
            b0.value = value;
            return b0;
         }
         case 1: {
            CoroutineStep b1 = new CoroutineStep(2, 1, completion);
            b1.value = value;
            return b1;
         }
         case 2: {
            CoroutineStep b2 = new CoroutineStep(2, 2, completion);
            b2.value = value;
            return b2;
         }
         case 3: {
            CoroutineStep b3 = new CoroutineStep(2, 3, completion);
            b3.value = value;
            return b3;
         }
         case 4: {
            CoroutineStep b4 = new CoroutineStep(2, 4, completion);
            b4.value = value;
            return b4;
         }
         case 5: {
            CoroutineStep b5 = new CoroutineStep(2, 5, completion);
            b5.value = value;
            return b5;
         }
         case 6: {
            CoroutineStep b6 = new CoroutineStep(2, 6, completion);
            b6.value = value;
            return b6;
         }
         case 7: {
            CoroutineStep b7 = new CoroutineStep(2, 7, completion);
            b7.value = value;
            return b7;
         }
         case 8: {
            CoroutineStep b8 = new CoroutineStep(2, 8, completion);
            b8.value = value;
            return b8;
         }
         case 9: {
            CoroutineStep b9 = new CoroutineStep(2, 9, completion);
            b9.value = value;
            return b9;
         }
         case 10: {
            CoroutineStep b10 = new CoroutineStep(2, 10, completion);
            b10.value = value;
            return b10;
         }
         case 11: {
            CoroutineStep b11 = new CoroutineStep(2, 11, completion);
            b11.value = value;
            return b11;
         }
         case 12: {
            CoroutineStep b12 = new CoroutineStep(2, 12, completion);
            b12.value = value;
            return b12;
         }
         case 13: {
            CoroutineStep b13 = new CoroutineStep(2, 13, completion);
            b13.value = value;
            return b13;
         }
         case 14: {
            CoroutineStep b14 = new CoroutineStep(2, 14, completion);
            b14.value = value;
            return b14;
         }
         case 15: {
            CoroutineStep b15 = new CoroutineStep(2, 15, completion);
            b15.value = value;
            return b15;
         }
         case 16: {
            CoroutineStep b16 = new CoroutineStep(2, 16, completion);
            b16.value = value;
            return b16;
         }
         case 17: {
            CoroutineStep b17 = new CoroutineStep(2, 17, completion);
            b17.value = value;
            return b17;
         }
         case 18: {
            CoroutineStep b18 = new CoroutineStep(2, 18, completion);
            b18.value = value;
            return b18;
         }
         case 19: {
            CoroutineStep b19 = new CoroutineStep(2, 19, completion);
            b19.value = value;
            return b19;
         }
         case 20: {
            CoroutineStep b20 = new CoroutineStep(2, 20, completion);
            b20.value = value;
            return b20;
         }
         case 21: {
            CoroutineStep b21 = new CoroutineStep(2, 21, completion);
            b21.value = value;
            return b21;
         }
         case 22: {
            CoroutineStep b22 = new CoroutineStep(2, 22, completion);
            b22.value = value;
            return b22;
         }
         case 23: {
            CoroutineStep b23 = new CoroutineStep(2, 23, completion);
            b23.value = value;
            return b23;
         }
         case 24: {
            CoroutineStep b24 = new CoroutineStep(2, 24, completion);
            b24.value = value;
            return b24;
         }
         case 25:
            CoroutineStep b25 = new CoroutineStep(2, 25, completion);
            b25.value = value;
            return b25;
         case 26: {
            CoroutineStep b26 = new CoroutineStep(2, 26, completion);
            b26.value = value;
            return b26;
         }
         case 27: {
            CoroutineStep b27 = new CoroutineStep(2, 27, completion);
            b27.value = value;
            return b27;
         }
         case 28: {
            CoroutineStep b28 = new CoroutineStep(2, 28, completion);
            b28.value = value;
            return b28;
         }
         // Any step outside 0 to 28 lands here and becomes 29. A template built with step 40
         // therefore yields a copy with step 29, and that copy runs the default body that sets the
         // camera resolution mode.
         default: {
            CoroutineStep b = new CoroutineStep(2, 29, completion);
            b.value = value;
            return b;
         }
      }
   }

   @Override
   public final Object invoke(Object arg, Object completion) {
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.step) {
         case 0:
            return ((CoroutineStep)this.create((PresetBase)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 1:
            return ((CoroutineStep)this.create((PresetBase)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 2:
            return ((CoroutineStep)this.create((CoroutineScope)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 3:
            return ((CoroutineStep)this.create((SessionStatus)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 4:
            return ((CoroutineStep)this.create((LifecycleState)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 5:
            return ((CoroutineStep)this.create((String)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 6:
            return ((CoroutineStep)this.create((PresetBase)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 7:
            return ((CoroutineStep)this.create((IndexedItem)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 8:
            return ((CoroutineStep)this.create((List)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 9:
            return ((CoroutineStep)this.create((UploadSessionContractEntity)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 10:
            return ((CoroutineStep)this.create((ServiceState)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 11:
            return ((CoroutineStep)this.create((CompositeResult)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 12:
            return ((CoroutineStep)this.create((ResultUiState)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 13:
            return ((CoroutineStep)this.create((PresetBase)arg, (Continuation2)completion)).invokeSuspend(unit);
         // From this step on, the body's result is discarded and unit is returned. Those bodies
         // already return unit, so the value the caller sees is the same.
         case 14:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 15:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 16:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 17:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 18:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 19:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 20:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 21:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 22:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 23:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 24:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 25:
            return ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
         case 26:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 27:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         case 28:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
         default:
            ((CoroutineStep)this.create((FileResult)arg, (Continuation2)completion)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      boolean matches = false;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.step) {
         case 0: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PresetBase state = (PresetBase)this.value;
            // True for a disconnected event or a closed camera state and false for any other
            // PresetBase. Step 1 narrows this to the closed state only.
            if (state instanceof DisconnectedEvent || state instanceof CameraStateClosed) {
               matches = true;
            }

            return matches;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return (PresetBase)this.value instanceof CameraStateClosed;
         }
         case 2: {
            // The manifest is read with labelled blocks. Breaking out of failed wraps the captured
            // throwable in a ResultFailure. Breaking out of unsuccessful closes the response and
            // returns null. Breaking out of done keeps the decoded manifest. All error paths end
            // with a null return, and the manifest is returned only after its response was closed
            // without error.
            CoroutineScope scope = (CoroutineScope)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Fetches the latest assistant release manifest; any failure yields null.
            Object manifestResult;
            done: {
               Throwable error;
               failed: {
                  HttpResponse response;
                  try {
                     RequestBuilder builder = new RequestBuilder(12);
                     HttpClient2 unusedClient = ApiClients.client;
                     // The request URL is the configured base URL with the fixed path appended,
                     // asking for JSON.
                     builder.url(AppConfig2.baseUrl() + "/assistant/latest.json");
                     builder.header("Accept", "application/json");
                     // no-cache asks HTTP caches to revalidate, so a stale copy of the manifest is
                     // not served.
                     builder.header("Cache-Control", "no-cache");
                     HttpRequest2 request = new HttpRequest2(builder);
                     HttpClient2 client = ApiClients.client;
                     HttpCall call = new HttpCall(client, request, false);
                     // The call returns the response directly. Any throwable from building or
                     // executing the request is captured as the failure before a response exists,
                     // so nothing needs closing on that path.
                     response = call.execute();
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }

                  unsuccessful: {
                     try {
                        // A response not flagged as successful is logged with its status code,
                        // then leaves the block to be closed below with a null result, without
                        // attempting to decode it.
                        if (!response.isSuccessful) {
                           Log.w("AssistantUpdater", (new StringBuilder("Manifest fetch failed: ")).append(response.code).toString());
                           break unsuccessful;
                        }

                        Json json = ApiClients.json;
                        // The whole body is read as a string and then decoded with the manifest
                        // serializer. Failures while reading or parsing both reach the catch
                        // below.
                        String body = response.body.string();
                        json.getSerializersModule();
                        manifestResult = (AssistantReleaseManifest)json.decodeFromString((DeserializationStrategy)AssistantReleaseManifest.Companion.serializer(), body);
                     } catch (Throwable e) {
                        try {
                           // closeFinally receives the response and the decode error. If
                           // closeFinally itself throws, that throwable becomes the reported
                           // failure; otherwise the decode error does.
                           CloseableUtils.closeFinally(response, e);
                        } catch (Throwable closeError) {
                           error = closeError;
                           break failed;
                        }

                        error = e;
                        break failed;
                     }

                     try {
                        // The response is closed only after a successful decode. Breaking out of
                        // done skips the ResultFailure wrapping, so manifestResult still holds the
                        // manifest.
                        response.close();
                        break done;
                     } catch (Throwable e) {
                        error = e;
                        break failed;
                     }
                  }

                  // An unsuccessful response is still closed before giving up.
                  try {
                     response.close();
                     return null;
                  } catch (Throwable e) {
                     // A close failure here is not swallowed. It falls through to be wrapped and
                     // logged, and the result is still null.
                     error = e;
                  }
               }

               // All failures take the same shape so the single check below can log them.
               manifestResult = new ResultFailure(error);
            }

            // Only a captured failure produces a non-null throwable here. Its message is logged
            // and null is returned, so callers get null for every error and the manifest
            // otherwise.
            Throwable failure = ResultUtils.exceptionOrNull(manifestResult);
            if (failure != null) {
               DebugLog.logWithPrefix("Manifest fetch threw: ", failure.getMessage(), "AssistantUpdater");
               return null;
            } else {
               return manifestResult;
            }
         }
         case 3: {
            SessionStatus status = (SessionStatus)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // True for every session status except Initializing, so it answers whether the session
            // state has resolved.
            return !(status instanceof SessionStatus.Initializing);
         }
         case 4: {
            LifecycleState state = (LifecycleState)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // isAtLeast makes this true for RESUMED and any later lifecycle state, and false for
            // all earlier states.
            return state.isAtLeast(LifecycleState.RESUMED);
         }
         case 5: {
            String text = (String)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Only a null string passes. An empty string returns false.
            return text == null;
         }
         case 6: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Matches by type, so any DefaultState instance returns false. Step 13 compares
            // against the DefaultState singleton with areEqual instead.
            return !((PresetBase)this.value instanceof DefaultState);
         }
         case 7: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return !((IndexedItem)this.value instanceof PendingItem);
         }
         case 8: {
            List holders = (List)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // An empty list counts as all finished and returns true.
            if (holders.isEmpty() || (Iterable)holders instanceof Collection && ((Collection)holders).isEmpty()) {
               return true;
            } else {
               Iterator iterator = ((Iterable)holders).iterator();

               while(iterator.hasNext()) {
                  // Stops at the first unfinished task. For example, holders with tasks [finished,
                  // unfinished] return false on the second element without reading further.
                  if (!((ItemHolder)iterator.next()).task.isFinished()) {
                     return false;
                  }
               }

               return true;
            }
         }
         case 9: {
            UploadSessionContractEntity contract = (UploadSessionContractEntity)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // True only when the remote core status is READY or BLOCKED. A null contract gives a
            // null status for both comparisons.
            return ObjectsUtil.areEqual(contract != null ? contract.getRemoteCoreStatus() : null, "READY") || ObjectsUtil.areEqual(contract != null ? contract.getRemoteCoreStatus() : null, "BLOCKED");
         }
         case 10: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // An identity comparison against the ShutDown constant.
            return (ServiceState)this.value == ServiceState.ShutDown;
         }
         case 11: {
            CompositeResult composite = (CompositeResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return composite.succeeded;
         }
         case 12: {
            ResultUiState uiState = (ResultUiState)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // True when no cloud upload is required or the core upload is ready. For example,
            // requires=true and ready=false gives false, and requires=false gives true whatever
            // ready is.
            return !uiState.requiresCloudUpload || uiState.isCoreUploadReady;
         }
         case 13: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            return !ObjectsUtil.areEqual((PresetBase)this.value, DefaultState.INSTANCE);
         }
         case 14: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // The pending order id and its timestamp are removed together, so neither is left
            // without the other.
            prefs.remove(AppSettingsStore.pendingOrderId);
            prefs.remove(AppSettingsStore.pendingOrderTimestamp);
            return unit;
         }
         case 15: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Clears the stored instant-studio background, both its path and its type.
            prefs.remove(AppSettingsStore.studioInstantBgPath);
            prefs.remove(AppSettingsStore.studioInstantBgType);
            return unit;
         }
         case 16: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Clears the stored pas-photo studio background, both its path and its type.
            prefs.remove(AppSettingsStore.studioPasphotoBgPath);
            prefs.remove(AppSettingsStore.studioPasphotoBgType);
            return unit;
         }
         case 17: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Removes every key in this array, one at a time. The array includes
            // photoQualityResetV2, so after this runs step 25 will apply the JPEG quality defaults
            // again. Printer and assistant keys are not in this array; step 18 clears those.
            Iterator keys = ((List)CollectionUtilsKt.listOfOrEmpty(new PreferenceKey[]{
                    AppSettingsStore.activeEvent,
                    AppSettingsStore.customFramePath,
                    AppSettingsStore.timerDuration,
                    AppSettingsStore.captureMode,
                    AppSettingsStore.autoDelay,
                    AppSettingsStore.retakeQuota,
                    AppSettingsStore.shareQrEnabled,
                    AppSettingsStore.shareEmailEnabled,
                    AppSettingsStore.homescreenStyle,
                    AppSettingsStore.homescreenHeroImage,
                    AppSettingsStore.homescreenLogoImage,
                    AppSettingsStore.homescreenPrimaryColor,
                    AppSettingsStore.homescreenAccentColor,
                    AppSettingsStore.homescreenTitle,
                    AppSettingsStore.homescreenTagline,
                    AppSettingsStore.homescreenGreeting,
                    AppSettingsStore.homescreenGreetingSub,
                    AppSettingsStore.homescreenButtonText,
                    AppSettingsStore.homescreenPasfotoText,
                    AppSettingsStore.homescreenPoweredBy,
                    AppSettingsStore.outputRawEnabled,
                    AppSettingsStore.outputVideoGridEnabled,
                    AppSettingsStore.outputLivePhotoEnabled,
                    AppSettingsStore.livePhotoPreset,
                    AppSettingsStore.livePhotoFpsPreset,
                    AppSettingsStore.liveCaptureQuality,
                    AppSettingsStore.livePhotoBitrate,
                    AppSettingsStore.outputJpegQualityV2,
                    AppSettingsStore.photoQualityResetV2,
                    AppSettingsStore.cloudJpegQualityV2,
                    AppSettingsStore.mediaQualityDirtyV2,
                    AppSettingsStore.mediaQualityBaseOutputV2,
                    AppSettingsStore.mediaQualityBaseUploadV2,
                    AppSettingsStore.userSettingsBaselineJsonV2,
                    AppSettingsStore.userSettingsLocalBaselineJsonV1,
                    AppSettingsStore.userSettingsConflictV2,
                    AppSettingsStore.slideshowQualityPreset,
                    AppSettingsStore.slideshowDuration,
                    AppSettingsStore.slideshowLoopCount,
                    AppSettingsStore.idPhotoEnabled,
                    AppSettingsStore.idPhotoWidthCm,
                    AppSettingsStore.idPhotoHeightCm,
                    AppSettingsStore.idPhotoCameraSource,
                    AppSettingsStore.pendingOrderId,
                    AppSettingsStore.pendingOrderTimestamp,
                    AppSettingsStore.userSettingsLocalRev,
                    AppSettingsStore.userSettingsSyncedHash,
                    AppSettingsStore.orgLogoUrl,
                    AppSettingsStore.orgLogoCachedUrl
            })).iterator();

            while(keys.hasNext()) {
               PreferenceKey key = (PreferenceKey)keys.next();
               prefs.remove(key);
            }

            return unit;
         }
         case 18: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Clears the printer mode and method along with every stored assistant connection
            // field.
            prefs.remove(AppSettingsStore.printerMode);
            prefs.remove(AppSettingsStore.printerMethod);
            prefs.remove(AppSettingsStore.assistantHost);
            prefs.remove(AppSettingsStore.assistantPort);
            prefs.remove(AppSettingsStore.assistantId);
            prefs.remove(AppSettingsStore.assistantName);
            prefs.remove(AppSettingsStore.assistantConfigRev);
            return unit;
         }
         case 19: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PreferenceKey frameKey = AppSettingsStore.customFramePath;
            // Stores true for the event-tips flag. Steps 20 to 24 likewise store true in their own
            // flag.
            prefs.set(AppSettingsStore.eventTipsSeen, Boolean.valueOf(true));
            return unit;
         }
         case 20: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PreferenceKey frameKey = AppSettingsStore.customFramePath;
            prefs.set(AppSettingsStore.hasCompletedFirstCapture, Boolean.valueOf(true));
            return unit;
         }
         case 21: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PreferenceKey frameKey = AppSettingsStore.customFramePath;
            prefs.set(AppSettingsStore.firstCaptureGuideSeen, Boolean.valueOf(true));
            return unit;
         }
         case 22: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PreferenceKey frameKey = AppSettingsStore.customFramePath;
            // Step 27 removes this same flag, which lets this step record it again.
            prefs.set(AppSettingsStore.starterDedupV1Done, Boolean.valueOf(true));
            return unit;
         }
         case 23: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PreferenceKey frameKey = AppSettingsStore.customFramePath;
            prefs.set(AppSettingsStore.storageV2OrphanCleanupDone, Boolean.valueOf(true));
            return unit;
         }
         case 24: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PreferenceKey frameKey = AppSettingsStore.customFramePath;
            prefs.set(AppSettingsStore.studioGalleryBackfillDone, Boolean.valueOf(true));
            return unit;
         }
         case 25: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            PreferenceKey frameKey = AppSettingsStore.customFramePath;
            PreferenceKey resetKey = AppSettingsStore.photoQualityResetV2;
            // Runs as a one-time migration guarded by the reset flag. The areEqual check against
            // true means an absent or false flag both trigger it.
            if (!ObjectsUtil.areEqual(prefs.get(resetKey), Boolean.valueOf(true))) {
               // Only a missing quality gets a default; stored values are kept. For example, with
               // output set to 90 and cloud absent, only the cloud key is passed to applyDefault
               // with 98.
               if (prefs.get(AppSettingsStore.outputJpegQualityV2) == null) {
                  StringFormatter2.applyDefault(98, prefs, AppSettingsStore.outputJpegQualityV2);
               }

               if (prefs.get(AppSettingsStore.cloudJpegQualityV2) == null) {
                  StringFormatter2.applyDefault(98, prefs, AppSettingsStore.cloudJpegQualityV2);
               }

               // Setting the flag last means later runs skip the block. It runs again only after
               // step 17 removes the flag.
               prefs.set(resetKey, Boolean.valueOf(true));
            }

            return unit;
         }
         case 26: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            prefs.remove(AppSettingsStore.expressiveFramesInstalledV2);
            return unit;
         }
         case 27: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Removes the flag that step 22 sets to true.
            prefs.remove(AppSettingsStore.starterDedupV1Done);
            return unit;
         }
         case 28: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            prefs.remove(AppSettingsStore.starterTemplateCreated);
            return unit;
         }
         default: {
            FileResult prefs = (FileResult)this.value;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // Reached by step 29 and by any step that create mapped to 29.
            prefs.set(AppSettingsStore.cameraResolutionMode, "MANUAL");
            return unit;
         }
      }
   }
}
