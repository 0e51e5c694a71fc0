/*
 * Hosts popup content in Compose and checks whether a view's window is marked secure.
 * PreviewContent reads the view, density, a String tag and the layout direction from composition
 * locals, and remembers a single Popup together with an id that is created once. It then registers
 * effects that push the dismiss callback, properties, tag and direction into that popup, track the
 * position provider and launch a coroutine. Finally it emits a layout node whose measure policy
 * and onPositioned callback are bound to the popup. The remembered slots are read strictly in
 * sequence, so the order of the remember blocks must stay the same on every run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.UUID;

public abstract class CameraPreviewScreen {
   public static final CacheEntry previewLambda;
   public static final CacheEntry contentLambda;

   static {
      // contentLambda and previewLambda are consumed as composition locals in PreviewContent:
      // contentLambda yields the String tag and previewLambda yields a Boolean flag passed to
      // Popup.
      LazyValueProvider contentDefault = new LazyValueProvider(18);
      contentLambda = new CacheEntry(0, contentDefault);
      DefaultValueFactory previewDefault = new DefaultValueFactory(23);
      previewLambda = new CacheEntry(0, previewDefault);
   }

   public static final void PreviewContent(PositionProvider positionProvider, Function0 onDismissRequest, PreviewProperties properties, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Opens a restart group under a fixed key; endRestartGroup at the bottom closes it and
      // registers how to rerun this call.
      composerImpl.startRestartGroup(-1772091631);
      int dirty;
      // Each parameter owns a bit field in changed: mask 6 for positionProvider, 48 for
      // onDismissRequest, 384 for properties and 3072 for content. When the caller leaves a field
      // at 0, the composer is asked instead. For example, a new positionProvider ORs 4 into dirty,
      // while an equal one ORs 2.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(positionProvider) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Bit 2 of defaults means onDismissRequest was not supplied. Its field is then set to 48 so
      // it counts as stable, and the value is replaced by null once the body runs.
      int dismissDefault = defaults & 2;
      Function0 onDismiss;
      if(dismissDefault != 0) {
         dirty |= 48;
         onDismiss = onDismissRequest;
      } else if((changed & 48) == 0) {
         onDismiss = onDismissRequest;
         dirty |= composerImpl.changedInstance(onDismissRequest) ? 32 : 16;
      } else {
         onDismiss = onDismissRequest;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changed(properties) ? 256 : 128;
      }

      int flags = (changed & 3072) == 0 ? dirty | (composerImpl.changedInstance(content) ? 2048 : 1024) : dirty;
      // 1171 keeps the force bit plus the "unchanged" bit of each field (2, 16, 128 and 1024,
      // which sum to 1170). The body is skipped only when the result is exactly 1170, meaning no
      // force bit and all four parameters unchanged.
      if(composerImpl.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
         if(dismissDefault != 0) {
            onDismiss = null;
         }

         View view = (View)composerImpl.consume(ViewLocals.localView);
         Density density = (Density)composerImpl.consume(UiLocals.localDensity);
         String testTag = (String)composerImpl.consume(contentLambda);
         Direction direction = (Direction)composerImpl.consume(UiLocals.localLayoutDirection);
         CompositionParent parent = CoroutineHelpers.rememberScope(composerImpl);
         MutableState currentContent = RememberedState.rememberUpdated(content, composerImpl);
         Object[] inputs = new Object[0];
         Object idFactory = composerImpl.rememberedValue();
         EmptySlot empty = ComposerDefaults.empty;
         if(idFactory == empty) {
            idFactory = new LazyValueProvider(17);
            composerImpl.updateRememberedValue(idFactory);
         }

         // With an empty inputs array, the UUID comes from idFactory the first time and the stored
         // value is returned afterwards.
         UUID popupId = (UUID)FrameComposables2.rememberSaveableDefault(inputs, (Function0)idFactory, composerImpl, 48);
         boolean flag = (Boolean)composerImpl.consume(previewLambda);
         Object popupValue = composerImpl.rememberedValue();
         if(popupValue == empty) {
            // The popup is built only when its slot is empty, that is on first composition. Later
            // changes to the dismiss callback, properties, tag, direction or position reach it
            // through the effects below rather than by rebuilding it.
            Popup created = new Popup(onDismiss, properties, testTag, view, density, positionProvider, popupId, flag);
            PopupContentLambda popupContent = new PopupContentLambda(created, currentContent, 0);
            // The content lambda reads currentContent, which rememberUpdated keeps pointing at the
            // latest content, so new content is shown without recreating the popup.
            created.setContent(parent, new ComposableLambdaImpl(-297523940, true, popupContent));
            composerImpl.updateRememberedValue(created);
            popupValue = created;
         }

         Popup popup = (Popup)popupValue;
         boolean popupChanged = composerImpl.changedInstance(popup);
         int dismissFlags = flags & 112;
         int propertiesFlags = flags & 896;
         // dismissFlags == 32 and propertiesFlags == 256 mean those parameters changed. The effect
         // object is rebuilt when the popup, dismiss callback, properties, tag or direction
         // changes. The non-short-circuit | makes every changed call run, so each one consumes its
         // slot.
         boolean disposeChanged = popupChanged | dismissFlags == 32 | propertiesFlags == 256 | composerImpl.changed(testTag) | composerImpl.changedInt(direction.ordinal());
         Object disposeEffect = composerImpl.rememberedValue();
         if(disposeChanged || disposeEffect == empty) {
            PreviewEffect effect = new PreviewEffect(popup, onDismiss, properties, testTag, direction);
            composerImpl.updateRememberedValue(effect);
            disposeEffect = effect;
         }

         // Keyed on the popup, so this effect runs again only when a different popup instance is
         // remembered.
         PreviewEffects.disposableEffect(popup, (Function1)disposeEffect, composerImpl);
         boolean updateChanged = dismissFlags == 32 | composerImpl.changedInstance(popup) | propertiesFlags == 256 | composerImpl.changed(testTag) | composerImpl.changedInt(direction.ordinal());
         Object updateEffect = composerImpl.rememberedValue();
         if(updateChanged || updateEffect == empty) {
            PopupUpdateEffect update = new PopupUpdateEffect(popup, onDismiss, properties, testTag, direction, 0);
            composerImpl.updateRememberedValue(update);
            updateEffect = update;
         }

         // Runs after every successful composition and applies the latest remembered
         // PopupUpdateEffect to the popup.
         PreviewEffects.sideEffect((Function0)updateEffect, composerImpl);
         // (flags & 14) == 4 is true only when positionProvider was reported as changed.
         boolean positionChanged = (flags & 14) == 4 | composerImpl.changedInstance(popup);
         Object positionEffect = composerImpl.rememberedValue();
         if(positionChanged || positionEffect == empty) {
            positionEffect = new PopupKeyedEffect(popup, 4, positionProvider);
            composerImpl.updateRememberedValue(positionEffect);
         }

         // Keyed on positionProvider, so a new provider disposes the old effect and starts a new
         // one.
         PreviewEffects.disposableEffect(positionProvider, (Function1)positionEffect, composerImpl);
         boolean launchChanged = composerImpl.changedInstance(popup);
         Object launchEffect = composerImpl.rememberedValue();
         if(launchChanged || launchEffect == empty) {
            launchEffect = new PopupCoroutineEffect(popup, null, 10);
            composerImpl.updateRememberedValue(launchEffect);
         }

         // Launched once per popup instance; a new popup cancels the old coroutine and starts
         // another.
         PreviewEffects.launchedEffect(composerImpl, (Function2)launchEffect, popup);
         boolean callbackChanged = composerImpl.changedInstance(popup);
         Object positionCallback = composerImpl.rememberedValue();
         if(callbackChanged || positionCallback == empty) {
            positionCallback = new PopupLayoutCallback(popup, 0);
            composerImpl.updateRememberedValue(positionCallback);
         }

         Function1 onPositioned = (Function1)positionCallback;
         Modifier modifier = LayoutModifiers.onPositioned(ModifierCompanion.instance, onPositioned);
         boolean policyChanged = composerImpl.changedInstance(popup) | composerImpl.changedInt(direction.ordinal());
         Object policyValue = composerImpl.rememberedValue();
         if(policyChanged || policyValue == empty) {
            // Rebuilt when the popup or the layout direction changes, so measuring always uses the
            // current direction.
            policyValue = new ExposureLambda(popup, 0, direction);
            composerImpl.updateRememberedValue(policyValue);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy)policyValue;
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionRef scope = composerImpl.currentCompositionLocalScope();
         Modifier materialized = LayoutHelper.materialize(composerImpl, modifier);
         // Emits the layout node: it is created when inserting and reused otherwise, then its
         // measure policy, local scope, key hash and modifier are set before endNode closes it.
         composerImpl.startReusableNode();
         if(composerImpl.inserting) {
            composerImpl.createNode(NodeFactories.layoutNodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetResolvedScope, scope);
         Integer hashValue = keyHash;
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetCompositeKeyHash, hashValue);
         ComposeNodeSetters2.applyKeyHash(composerImpl);
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.SetModifier, materialized);
         composerImpl.endNode(true);
      } else {
         // Nothing changed and no force bit is set, so the whole group is reused as it was.
         composerImpl.skipToGroupEnd();
      }

      RestartScope restartScope = composerImpl.endRestartGroup();
      if(restartScope != null) {
         // Captures the original changed and defaults values so that a recomposition reruns this
         // call with the same parameter-state bits.
         restartScope.block = new PopupRestartLambda(positionProvider, onDismiss, properties, content, changed, defaults, 0);
      }
   }

   public static final boolean isSecureWindow(View view) {
      // Window flags live only on WindowManager.LayoutParams; any other params type, or none,
      // makes the result false.
      ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
      WindowManager.LayoutParams params;
      if(layoutParams instanceof WindowManager.LayoutParams) {
         params = (WindowManager.LayoutParams)layoutParams;
      } else {
         params = null;
      }

      // 8192 is FLAG_SECURE
      return params != null && (params.flags & 8192) != 0;
   }
}
