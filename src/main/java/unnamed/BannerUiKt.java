/*
 * Declares three composable functions that share one pattern: each opens a restart group, folds
 * its parameters' change checks into a "dirty" bit set, then either emits its content or skips it.
 * Each one finishes by registering an update object that can re-invoke the call with the same
 * arguments. NoInternetBanner and SubscriptionBanner both decide a visibility flag and hand it,
 * with enter and exit transitions and a content lambda, to AnimatedVisibility. BackPressHandler
 * resolves a dispatcher owner from the composition and caches dispatchers, a coroutine scope and a
 * callback holder as remembered values, so they are rebuilt only when their inputs change.
 */
package unnamed;

import com.ourbooth.app.R;

public abstract class BannerUiKt {
   // Animated banner with a message that is visible only while the device is offline.
   public static final void NoInternetBanner(boolean isOnline, Modifier modifier, String message, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1104897609);
      // Bits 4 and 2 record whether composerImpl.changed reported isOnline as different or the
      // same; the caller's own flags are kept by OR-ing in changed.
      int base = (composerImpl.changed(isOnline) ? 4 : 2) | changed;
      // The value 48 marks the modifier slot as unchanged without checking it.
      int dirty = base | 48;
      int messageDefault = defaults & 4;
      String text;
      if (messageDefault != 0) {
         // When the message is defaulted (bit 4 of defaults), 432, which is 48 plus 384, marks
         // both the modifier and message slots as settled, so no change check is made for the
         // message.
         dirty = base | 432;
         text = message;
      } else if ((changed & 384) == 0) {
         text = message;
         dirty |= composerImpl.changed(message) ? 256 : 128;
      } else {
         text = message;
      }

      Modifier usedModifier;
      // The second argument is false only when the masked bits equal 146 (2 + 16 + 128), meaning
      // every tracked parameter carries its "same" flag.
      if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
         if (messageDefault != 0) {
            // The default text replaces whatever was passed, but only on this path, so a skipped
            // pass keeps the caller's message.
            text = "Tidak ada koneksi internet";
         }

         // For example, isOnline = false gives visible = true and the banner animates in; true
         // animates it out.
         boolean visible = !isOnline;
         EnterTransition enter = EnterExitTransitionKt.e(AnimationSpecKt.g(250, 6, null), null, 14).plus(EnterExitTransitionKt.f(AnimationSpecKt.g(250, 6, null), 2));
         ExitTransition exit = EnterExitTransitionKt.l(AnimationSpecKt.g(200, 6, null), null, 14).plus(EnterExitTransitionKt.g(AnimationSpecKt.g(200, 6, null), 2));
         b32 content = ComposableLambdaKt.h(-654445967, new BrandHeaderLambda(text, 6), composerImpl);
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         AnimatedVisibilityKt.AnimatedVisibility(visible, modifierCompanion, enter, exit, null, content, composerImpl, 200112, 16);
         usedModifier = modifierCompanion;
      } else {
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The update captures text after any default substitution, so a restart repeats the call
         // with the resolved message.
         scope.block = new NoInternetBannerUpdate(isOnline, usedModifier, text, changed, defaults);
      }
   }

   // Registers a back callback with the navigation event dispatcher and/or the
   // OnBackPressedDispatcher provided by the current composition.
   public static final void BackPressHandler(boolean enabled, op4 onBack, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-642000585);
      int dirty;
      // The check runs only when the caller supplied no flags for enabled in bits 6; otherwise the
      // caller's bits are reused as they are.
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The same rule applies to onBack in bits 48, using identity comparison through
      // changedInstance.
      if ((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
      }

      if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
         // A missing owner from the composition local falls through to FallbackOwnerFactory, and
         // the code stops only if both sources give null.
         Object owner = (NavigationEventDispatcherOwner)composerImpl.consume(ConfigHolder.config);
         if (owner == null) {
            composerImpl.f0(1512740606);
            owner = FallbackOwnerFactory.create(composerImpl);
         } else {
            composerImpl.f0(1512737723);
         }

         composerImpl.r(false);
         if (owner == null) {
            Preconditions2.fail(
               "No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two."
            );
            return;
         }

         boolean ownerChanged = composerImpl.changed(owner);
         Object dispatchers = composerImpl.rememberedValue();
         tf3 empty = l52.a;
         // The dispatcher pair is rebuilt when the owner changes or nothing has been remembered
         // yet; a slot equal to l52.a counts as empty.
         if (ownerChanged || dispatchers == empty) {
            NavigationEventDispatcherOwner navigationOwner;
            if (owner instanceof NavigationEventDispatcherOwner) {
               navigationOwner = (NavigationEventDispatcherOwner)owner;
            } else {
               navigationOwner = null;
            }

            // The owner may implement either interface, both or just one, so either dispatcher in
            // the Transformer can be null.
            NavigationEventDispatcher navigationDispatcher = navigationOwner != null ? navigationOwner.getNavigationEventDispatcher() : null;
            OnBackPressedDispatcherOwner backPressedOwner;
            if (owner instanceof OnBackPressedDispatcherOwner) {
               backPressedOwner = (OnBackPressedDispatcherOwner)owner;
            } else {
               backPressedOwner = null;
            }

            OnBackPressedDispatcher backPressedDispatcher = backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : null;
            dispatchers = new Transformer(navigationDispatcher, backPressedDispatcher);
            composerImpl.updateRememberedValue(dispatchers);
         }

         Transformer transformer = (Transformer)dispatchers;
         Object scopeValue = composerImpl.rememberedValue();
         // The coroutine scope is created once per composition slot and never rebuilt, because
         // only the empty check guards it.
         if (scopeValue == empty) {
            scopeValue = EffectsKt.j(composerImpl);
            composerImpl.updateRememberedValue(scopeValue);
         }

         CoroutineScope2 coroutineScope = (CoroutineScope2)scopeValue;
         long keyHash = composerImpl.T;
         // The holder is keyed on both the dispatcher pair and keyHash, so a new owner or a
         // different key produces a fresh BackCallbackHolder bound to an OwnerKey.
         boolean holderChanged = composerImpl.changed(transformer) | composerImpl.changed(keyHash);
         Object holderValue = composerImpl.rememberedValue();
         if (holderChanged || holderValue == empty) {
            OwnerKey ownerKey = new OwnerKey(owner, keyHash);
            holderValue = new BackCallbackHolder(coroutineScope, ownerKey);
            composerImpl.updateRememberedValue(holderValue);
         }

         BackCallbackHolder callbackHolder = (BackCallbackHolder)holderValue;
         composerImpl.f0(-348514256);
         boolean callbackChanged = composerImpl.changedInstance(callbackHolder) | composerImpl.changedInstance(onBack);
         Object callbackUpdate = composerImpl.rememberedValue();
         // The lambda is rebuilt only when the holder instance or the onBack instance changes,
         // which keeps it stable across recompositions with the same callback.
         if (callbackChanged || callbackUpdate == empty) {
            callbackUpdate = new PrinterIdsLambda(callbackHolder, 2, onBack);
            composerImpl.updateRememberedValue(callbackUpdate);
         }

         // Keep the holder pointing at the latest onBack lambda.
         EffectsKt.i((Function0)callbackUpdate, composerImpl);
         Boolean enabledKey = enabled;
         boolean holderInstanceChanged = composerImpl.changedInstance(callbackHolder);
         int enabledBits = dirty & 14;
         // enabledBits == 4 means enabled was found changed, whether the caller's flags or the
         // local check said so; a new holder also forces a new effect lambda.
         boolean enabledChanged = enabledBits == 4 | holderInstanceChanged;
         Object enabledEffect = composerImpl.rememberedValue();
         if (enabledChanged || enabledEffect == empty) {
            enabledEffect = new MultiLambda(callbackHolder, enabled, 7);
            composerImpl.updateRememberedValue(enabledEffect);
         }

         bvd.b(enabledKey, callbackHolder, null, (Function1)enabledEffect, composerImpl, enabledBits);
         // The registration lambda depends on the same two objects as its keys, so swapping
         // dispatchers or holders rebuilds it.
         boolean registrationChanged = composerImpl.changedInstance(transformer) | composerImpl.changedInstance(callbackHolder);
         Object registration = composerImpl.rememberedValue();
         if (registrationChanged || registration == empty) {
            registration = new WrappedLambda(transformer, 10, callbackHolder);
            composerImpl.updateRememberedValue(registration);
         }

         EffectsKt.b(transformer, callbackHolder, (Function1)registration, composerImpl);
         composerImpl.r(false);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart re-invokes with the original enabled, onBack and caller flags.
         scope.block = new BackPressHandlerUpdate(enabled, onBack, changed, 3);
      }
   }

   // Animated banner shown to non-premium users whose subscription is past_due;
   // hidden for premium users and for expired, cancelled or suspended plans.
   public static final void SubscriptionBanner(String subStatus, boolean isPremium, Function0 onSubscribeClick, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1133946057);
      // Each parameter gets its own pair of bits (2/4, 16/32, 128/256), and 3072 marks the
      // modifier slot as unchanged.
      int dirty = changed
         | (composerImpl.changed(subStatus) ? 4 : 2)
         | (composerImpl.changed(isPremium) ? 32 : 16)
         | (composerImpl.changedInstance(onSubscribeClick) ? 256 : 128)
         | 3072;
      Modifier usedModifier;
      // The mask 1171 covers bit 1 and the "same" bits of all four slots; 1170 means nothing
      // tracked has changed.
      if (composerImpl.W(dirty & 1, (dirty & 1171) != 1170)) {
         BannerStyle style;
         // Premium users and the three listed statuses fall to the hidden style below, so only a
         // non-premium, non-terminal status reaches the past_due check.
         if (!isPremium && !CollectionsKt.listOf(new String[]{"expired", "cancelled", "suspended"}).contains(subStatus)) {
            // Here subStatus must be non-null because equals is called on it; for example
            // "past_due" with isPremium = false yields a visible style.
            if (subStatus.equals("past_due")) {
               composerImpl.f0(-1199499511);
               style = new BannerStyle(true, ColorKt.Color(4294948685L), ColorKt.Color(4281545523L), StringResolver.getStringRes(composerImpl, R.string.sub_banner_pastdue_msg), StringResolver.getStringRes(composerImpl, R.string.sub_banner_pastdue_cta));
               composerImpl.r(false);
            } else {
               composerImpl.f0(-1199482807);
               composerImpl.r(false);
               long neutral;
               // Any other status, such as "active", gets the same hidden style: neutral colours
               // and empty texts.
               style = new BannerStyle(false, neutral = Color3.neutral, neutral, "", "");
            }
         } else {
            composerImpl.f0(-1199506404);
            composerImpl.r(false);
            long neutral;
            style = new BannerStyle(false, neutral = Color3.neutral, neutral, "", "");
         }

         EnterTransition enter = EnterExitTransitionKt.e(AnimationSpecKt.g(300, 6, null), null, 14).plus(EnterExitTransitionKt.f(AnimationSpecKt.g(300, 6, null), 2));
         ExitTransition exit = EnterExitTransitionKt.l(AnimationSpecKt.g(200, 6, null), null, 14).plus(EnterExitTransitionKt.g(AnimationSpecKt.g(200, 6, null), 2));
         b32 content = ComposableLambdaKt.h(-693378831, new DecoratorContent(style, 6, onSubscribeClick), composerImpl);
         // Visibility comes only from the chosen style, so the content lambda receives the same
         // style object that decided whether it appears.
         boolean visible = style.visible;
         Modifier modifierCompanion = ModifierCompanion.INSTANCE;
         AnimatedVisibilityKt.AnimatedVisibility(visible, modifierCompanion, enter, exit, null, content, composerImpl, 200112, 16);
         usedModifier = modifierCompanion;
      } else {
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      RecomposeScopeImpl scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart passes usedModifier, which holds the companion on an executed pass and the
         // caller's modifier on a skipped one.
         scope.block = new SubscriptionBannerUpdate(subStatus, isPremium, onSubscribeClick, usedModifier, changed, 0);
      }
   }
}
