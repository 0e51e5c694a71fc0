/*
 * Dispatches one two-argument invoke call to one of thirty bodies, cases 0 to 28 plus a default,
 * chosen by the kind field; each body reads its captured pair from first and second and its call
 * arguments from arg1 and arg2. Most bodies cast arg1 to a composer and arg2 to an Integer of
 * change bits, run their content only when composer.W accepts those bits, and otherwise call
 * composer.Z. A few instead forward both captured values to another Content-style function, or
 * handle plain values such as floats, list entries or array slots. Case 16 builds a new instance
 * of this class with kind 17 and hands it on, so those two cases depend on the field layout set by
 * the third constructor. Every body returns the shared unit value iab.a except case 16, which
 * returns the result of measurePolicy.b.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.model.FrameCatalogItem;
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;
import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;

import java.util.ArrayList;
import java.util.List;

// Several composable lambda bodies share this class; "kind" selects which one runs.
public final class ScreenContentLambda7 implements op4 {
   /**
    * Selects the body in invoke; first and second must hold the types that case casts them to, or
    * invoke throws ClassCastException on the first cast.
    */
   public final int kind;
   public final Object second;
   public final Object first;

   /**
    * Which of first and second a case reads is fixed by that case's casts, so callers must pass
    * the values in the order the chosen kind expects.
    */
   public ScreenContentLambda7(Object first, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Takes first and second ahead of the two ints, and kind is the last parameter here rather than
    * the middle one; only kind is copied into a field.
    */
   public ScreenContentLambda7(Object first, Object second, int reserved, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Used by case 16: content goes into second and scope into first, matching the casts in case
    * 17, and kind is fixed at 17 so instances built here always run that body.
    */
   public ScreenContentLambda7(b32 content, xv0 scope) {
      this.kind = 17;
      this.second = content;
      this.first = scope;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // These locals are read on every call whatever the kind; each case uses only the ones it
      // needs.
      int kind = this.kind;
      o89 rowScope = o89.a;
      bqd buttonArrangement = u10.d;
      o10 rowArrangement = u10.a;
      do5 nodeFactory = vx5.b1;
      tf3 emptySlot = l52.a;
      mr6 baseModifier = mr6.a;
      iab unit = iab.a;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            SessionInfo session = (SessionInfo) first;
            b32 content = (b32) second;
            int changed = (Integer) arg2;
            // The low two bits of changed decide whether the body runs: changed = 2 gives
            // shouldCompose false, while 0, 1 and 3 give true. composer.W gets that flag plus bit
            // 0, and when it returns false only composer.Z is called. Every composer-based case
            // below uses this same test.
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               pr6 modifier = tfd.i(fjd.f(b0a.c, fjd.e(composer), true), 24.0F, 16.0F);
               l02 columnPolicy = j02.a(u10.c, fu6.Y, composer, 0);
               // Long.hashCode folds the long into an int as the high half XOR the low half, so a
               // T of 0x100000002 gives 1 ^ 2 = 3.
               int compositeKey = Long.hashCode(composer.T);
               nr7 locals = composer.m();
               pr6 materialized = v7e.c(composer, modifier);
               f52.u.getClass();
               // This sequence of j0, then l(nodeFactory) or s0 depending on composer.S, then four
               // vnd.d calls with vnd.c between the third and fourth, repeats in cases 4, 6, 9,
               // 18, 19 and 22; keep the steps in this order in each copy.
               composer.j0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.s0();
               }
               vnd.d(composer, r9e.A, columnPolicy);
               vnd.d(composer, r9e.f, locals);
               Integer keyValue = compositeKey;
               vnd.d(composer, r9e.B, keyValue);
               vnd.c(composer);
               vnd.d(composer, r9e.e, materialized);
               // A null session shows SessionPlaceholder instead of calling content. Each branch
               // passes its own key to f0 first, and both branches then reach the same r(false)
               // and r(true).
               if (session != null) {
                  composer.f0(1131578277);
                  content.invoke(session, composer, Integer.valueOf(48));
               } else {
                  composer.f0(1131579356);
                  SessionPlaceholderKt.SessionPlaceholder(composer, 0);
               }
               composer.r(false);
               composer.r(true);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 1: {
            yo4 onClick = (yo4) first;
            SettingsSection section = (SettingsSection) second;
            m52 composer = (m52) arg1;
            ((Integer) arg2).getClass();
            SettingsHolder.Content(onClick, section, composer, a9c.f(1));
            return unit;
         }
         case 2: {
            LocalizedText texts = (LocalizedText) first;
            String language = (String) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               // Both getClass calls throw NullPointerException when texts or language is null,
               // before any text is chosen.
               texts.getClass();
               language.getClass();
               // Only exactly "id" selects texts.indonesian; any other value, such as "ID" or
               // "id-ID", falls back to texts.english because String.equals is case- and
               // length-sensitive.
               mwa.b((String) oz1.G(language.equals("id") ? texts.indonesian : texts.english), null, 0L, 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 3: {
            VerticalEdge edge = (VerticalEdge) first;
            String language = (String) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               // TOP gives "Atas" or "Top", and any other edge, including null, gives "Bawah" or
               // "Bottom"; in both halves the language choice comes from vj5.g(language, "id").
               mwa.b(edge == VerticalEdge.TOP ? vj5.g(language, "id") ? "Atas" : "Top" : vj5.g(language, "id") ? "Bawah" : "Bottom",
                     null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 4: {
            AiFrameTokenStatus status = (AiFrameTokenStatus) first;
            String language = (String) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               pr6 modifier = tfd.i(baseModifier, 12.0F, 8.0F);
               m89 rowPolicy = l89.a(rowArrangement, fu6.Q, composer, 48);
               int compositeKey = Long.hashCode(composer.T);
               nr7 locals = composer.m();
               pr6 materialized = v7e.c(composer, modifier);
               f52.u.getClass();
               composer.j0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.s0();
               }
               vnd.d(composer, r9e.A, rowPolicy);
               vnd.d(composer, r9e.f, locals);
               Integer keyValue = compositeKey;
               vnd.d(composer, r9e.B, keyValue);
               vnd.c(composer);
               vnd.d(composer, r9e.e, materialized);
               bc5 icon = ald.a();
               fe3 themeLocal = LocalAppTheme.local;
               // Each color and text style is read from LocalAppTheme: the icon tint is the accent
               // color, while the count and unit texts use textPrimary and textSecondary.
               long iconTint = ((AppThemeValues) composer.k(themeLocal)).colors.accent;
               j95.a(icon, null, b0a.n(baseModifier, 18.0F), iconTint, composer, 432, 0);
               // Spacers of 6 and 4 separate the icon, the count and the unit label in the row
               // built above.
               w8d.b(composer, b0a.r(baseModifier, 6.0F));
               String remainingText;
               // Only a null status yields the ellipsis; otherwise the remaining count is shown as
               // text, so a status with remaining 5 and language "en" renders "5" followed by
               // "tokens".
               if (status == null || (remainingText = String.valueOf(status.getRemaining())) == null) {
                  remainingText = "…";
               }
               lxa labelStyle = ((AppThemeValues) composer.k(themeLocal)).typography.label;
               qd4 weight = qd4.L;
               mwa.b(remainingText, null, ((AppThemeValues) composer.k(themeLocal)).colors.textPrimary, 0L, weight, null, 0L, null,
                     null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131002);
               w8d.b(composer, b0a.r(baseModifier, 4.0F));
               String unitLabel = vj5.g(language, "id") ? "token" : "tokens";
               lxa captionStyle = ((AppThemeValues) composer.k(themeLocal)).typography.caption;
               mwa.b(unitLabel, null, ((AppThemeValues) composer.k(themeLocal)).colors.textSecondary, 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
               composer.r(true);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 5: {
            LockedFrameLayout layout = (LockedFrameLayout) first;
            pr6 modifier = (pr6) second;
            m52 composer = (m52) arg1;
            ((Integer) arg2).getClass();
            // Like case 1, this forwards both captured values with a9c.f(1) and ignores the value
            // of the incoming Integer.
            AiFrameUiKt.LockedFrameLayoutView(layout, modifier, composer, a9c.f(1));
            return unit;
         }
         case 6: {
            op4 leadingContent = (op4) first;
            op4 content = (op4) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               pr6 padded = tfd.g(baseModifier, CaptureDispatcher.contentPadding);
               // Alignment depends only on whether leadingContent is null: fu6.Y when it is, fu6.Z
               // otherwise. It is applied through b65 on top of CaptureDispatcher.contentPadding.
               pm0 alignment = leadingContent == null ? fu6.Y : fu6.Z;
               pr6 aligned = padded.B(new b65(alignment));
               zi6 boxPolicy = lv0.c(fu6.b, false);
               int compositeKey = Long.hashCode(composer.T);
               nr7 locals = composer.m();
               pr6 materialized = v7e.c(composer, aligned);
               f52.u.getClass();
               composer.j0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.s0();
               }
               vnd.d(composer, r9e.A, boxPolicy);
               vnd.d(composer, r9e.f, locals);
               Integer keyValue = compositeKey;
               vnd.d(composer, r9e.B, keyValue);
               vnd.c(composer);
               vnd.d(composer, r9e.e, materialized);
               // content is the only child emitted inside this box node.
               ec2.u(0, content, composer, true);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 7: {
            jg animation = (jg) first;
            wv8 lastValue = (wv8) second;
            float value = (Float) arg1;
            // lastValue.a is updated only after animation.a has received the value together with
            // the second Float, so during that call it still holds the previous value.
            animation.a(value, (Float) arg2);
            lastValue.a = value;
            return unit;
         }
         case 8: {
            hi9 tracker = (hi9) first;
            vi target = (vi) second;
            int index = (Integer) arg1;
            gi9 entry = (gi9) arg2;
            // When tracker.b.c(entry.f) returns true the entry is skipped. Otherwise target.h
            // receives it at index and a unit is offered on target.A through trySend, which does
            // not suspend and whose result is not checked.
            if (!tracker.b.c(entry.f)) {
               target.h(index, entry);
               target.A.trySend_JP2dKIU(unit);
            }
            return unit;
         }
         case 9: {
            List options = (List) first;
            vh7 selection = (vh7) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               pr6 modifier = tfd.h(baseModifier, 3.0F);
               m89 rowPolicy = l89.a(rowArrangement, fu6.M, composer, 0);
               int compositeKey = Long.hashCode(composer.T);
               nr7 locals = composer.m();
               pr6 materialized = v7e.c(composer, modifier);
               f52.u.getClass();
               composer.j0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.s0();
               }
               vnd.d(composer, r9e.A, rowPolicy);
               vnd.d(composer, r9e.f, locals);
               Integer keyValue = compositeKey;
               vnd.d(composer, r9e.B, keyValue);
               vnd.c(composer);
               vnd.d(composer, r9e.e, materialized);
               // Each option becomes one clickable surface in the row; a 2.0 spacer goes before
               // every option except the first, so three options produce two spacers.
               composer.f0(-1364570246);
               int index = 0;
               for (Object element : options) {
                  int nextIndex = index + 1;
                  // index goes negative only after int overflow past Integer.MAX_VALUE elements;
                  // pz1.q() is then called, and throw null raises NullPointerException if it
                  // returns.
                  if (index < 0) {
                     pz1.q();
                     throw null;
                  }
                  SessionModeOption option = (SessionModeOption) element;
                  if (index > 0) {
                     // f0 gets a different key depending on whether a spacer is emitted, and the
                     // r(false) after the if/else follows either branch.
                     composer.f0(-358499967);
                     w8d.b(composer, b0a.r(baseModifier, 2.0F));
                  } else {
                     composer.f0(1771429821);
                  }
                  composer.r(false);
                  String key = option.key;
                  // Base color by key: "live" and "slideshow" get their own mode colors, and any
                  // other key gets ModeColors.fallback. The base color is then replaced below for
                  // every option that is not selected.
                  long color = key.equals("live") ? ModeColors.live : key.equals("slideshow") ? ModeColors.slideshow : ModeColors.fallback;
                  boolean indexChanged = composer.e(index);
                  Object onClick = composer.R();
                  // The click action is rebuilt and stored when composer.e(index) returns true or
                  // the slot still holds emptySlot; otherwise the stored SelectModeAction is
                  // reused.
                  if (indexChanged || onClick == emptySlot) {
                     onClick = new SelectModeAction(index, selection, 0);
                     composer.p0(onClick);
                  }
                  pr6 clickable = t8c.b(baseModifier, false, null, (yo4) onClick, 15);
                  a89 shape = c89.a(50);
                  // Options other than the selected one use the inactive color.
                  if (selection.g() != index) {
                     // With keys live and slideshow and selection.g() returning 1, the first tab
                     // is drawn with NeutralColors.inactive and the second with
                     // ModeColors.slideshow.
                     color = NeutralColors.inactive;
                  }
                  ula.a(clickable, shape, color, 0L, 0.0F, 0.0F, null,
                        n7e.h(643982240, new ModeTabContent(option, index, selection, 2), composer), composer, 12582912, 120);
                  index = nextIndex;
               }
               composer.r(false);
               composer.r(true);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 10: {
            r9e setters = (r9e) first;
            b32 content = (b32) second;
            m52 composer = (m52) arg1;
            ((Integer) arg2).getClass();
            // Passes a9c.f(7) rather than the a9c.f(1) used by the other forwarding cases.
            setters.c(content, composer, a9c.f(7));
            return unit;
         }
         case 11: {
            pr6 modifier = (pr6) first;
            br0 value = (br0) second;
            m52 composer = (m52) arg1;
            ((Integer) arg2).getClass();
            ayd.a(modifier, value, composer, a9c.f(1));
            return unit;
         }
         case 12: {
            ScreenAppScreen screen = (ScreenAppScreen) first;
            ScreenBackgrounds$ScreenBackground background = (ScreenBackgrounds$ScreenBackground) second;
            m52 composer = (m52) arg1;
            ((Integer) arg2).getClass();
            ScreenBackgroundKt.ScreenWithBackground(screen, background, composer, a9c.f(1));
            return unit;
         }
         case 13: {
            FrameCatalogItem item = (FrameCatalogItem) first;
            List frames = (List) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               // item and frames are passed unchanged; the tile gets baseModifier through b0a.c
               // with 1.0, plus the flags 384 and 8.
               ScreenBackgroundKt.FrameCatalogTile(item, frames, b0a.c(baseModifier, 1.0F), null, composer, 384, 8);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 14: {
            List items = (List) first;
            b02 colors = (b02) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               // The badge shows the list size as decimal text, so an empty list shows "0"; its
               // color comes from colors.d and its padding is 12 by 4.
               String count = String.valueOf(items.size());
               lxa badgeStyle = ((AppThemeValues) composer.k(LocalAppTheme.local)).typography.badge;
               qd4 weight = qd4.L;
               long textColor = colors.d;
               mwa.b(count, tfd.i(baseModifier, 12.0F, 4.0F), textColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                     badgeStyle, composer, 1572912, 0, 131000);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 15: {
            qp4 content = (qp4) first;
            Wrapper holder = (Wrapper) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               // Passes holder.value, not the holder itself, with 0 as the third argument.
               content.invoke(holder.value, composer, 0);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 16: {
            zi6 measurePolicy = (zi6) first;
            b32 content = (b32) second;
            lfa scope = (lfa) arg1;
            k82 constraints = (k82) arg2;
            // The scope object pairs the measure scope with constraints.a, and the same
            // constraints.a is passed again to measurePolicy.b.
            xv0 boxScope = new xv0(scope, constraints.a);
            // The kind-17 instance built here calls content with boxScope when its own composer
            // test passes. It is wrapped in a b32 under a fixed key before scope.r receives it.
            ScreenContentLambda7 inner = new ScreenContentLambda7(content, boxScope);
            // Unlike every other case, this returns measurePolicy.b's result instead of unit.
            return measurePolicy.b(scope, scope.r(unit, new b32(-431986394, true, inner)), constraints.a);
         }
         case 17: {
            b32 content = (b32) second;
            xv0 boxScope = (xv0) first;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               // boxScope is the xv0 that case 16 created for the current constraints.
               content.invoke(boxScope, composer, Integer.valueOf(0));
            } else {
               composer.Z();
            }
            return unit;
         }
         case 18: {
            if7 padding = (if7) first;
            qp4 content = (qp4) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               mf7 buttonDefaults = gz0.a;
               // Cases 18 and 19 differ only in the content type and in how the 6 passed to it is
               // boxed. Both size the row with gz0.c and gz0.k() and then apply the captured
               // padding.
               pr6 modifier = tfd.g(b0a.a(baseModifier, gz0.c, gz0.k()), padding);
               m89 rowPolicy = l89.a(buttonArrangement, fu6.Q, composer, 54);
               int compositeKey = Long.hashCode(composer.T);
               nr7 locals = composer.m();
               pr6 materialized = v7e.c(composer, modifier);
               f52.u.getClass();
               composer.j0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.s0();
               }
               vnd.d(composer, r9e.A, rowPolicy);
               vnd.d(composer, r9e.f, locals);
               Integer keyValue = compositeKey;
               vnd.d(composer, r9e.B, keyValue);
               vnd.c(composer);
               vnd.d(composer, r9e.e, materialized);
               // content receives the shared rowScope o89.a, not a scope built for this call.
               content.invoke(rowScope, composer, 6);
               composer.r(true);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 19: {
            if7 padding = (if7) first;
            b32 content = (b32) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               mf7 buttonDefaults = gz0.a;
               pr6 modifier = tfd.g(b0a.a(baseModifier, gz0.c, gz0.k()), padding);
               m89 rowPolicy = l89.a(buttonArrangement, fu6.Q, composer, 54);
               int compositeKey = Long.hashCode(composer.T);
               nr7 locals = composer.m();
               pr6 materialized = v7e.c(composer, modifier);
               f52.u.getClass();
               composer.j0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.s0();
               }
               vnd.d(composer, r9e.A, rowPolicy);
               vnd.d(composer, r9e.f, locals);
               Integer keyValue = compositeKey;
               vnd.d(composer, r9e.B, keyValue);
               vnd.c(composer);
               vnd.d(composer, r9e.e, materialized);
               content.invoke(rowScope, composer, Integer.valueOf(6));
               composer.r(true);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 20: {
            ActivityResultLauncherWrapper launcher = (ActivityResultLauncherWrapper) first;
            tw6 state = (tw6) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               // The stored CameraPermissionAction is replaced only when composer.i(launcher)
               // returns true or the slot still holds emptySlot.
               boolean launcherChanged = composer.i(launcher);
               Object onClick = composer.R();
               if (launcherChanged || onClick == emptySlot) {
                  onClick = new CameraPermissionAction(launcher, state, 0);
                  composer.p0(onClick);
               }
               // The onClick built above is the only value that varies between calls; the button
               // content is the fixed ScalingUtils.launcherButtonContent.
               hzd.i((yo4) onClick, null, false, null, null, null, ScalingUtils.launcherButtonContent, composer, 805306368, 510);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 21: {
            Context context = (Context) first;
            tw6 state = (tw6) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               // Same caching rule as case 20, keyed on context and building a
               // PermissionRequestHelper.
               boolean contextChanged = composer.i(context);
               Object onClick = composer.R();
               if (contextChanged || onClick == emptySlot) {
                  onClick = new PermissionRequestHelper(context, state, 0);
                  composer.p0(onClick);
               }
               // Same button call as case 20, with ScalingUtils.contextButtonContent as its
               // content.
               hzd.i((yo4) onClick, null, false, null, null, null, ScalingUtils.contextButtonContent, composer, 805306368, 510);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 22: {
            ArrayList settings = (ArrayList) first;
            q9a expanded = (tw6) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               pr6 modifier = tfd.i(baseModifier, 12.0F, 12.0F);
               m89 rowPolicy = l89.a(rowArrangement, fu6.Q, composer, 48);
               int compositeKey = Long.hashCode(composer.T);
               nr7 locals = composer.m();
               pr6 materialized = v7e.c(composer, modifier);
               f52.u.getClass();
               composer.j0();
               if (composer.S) {
                  composer.l(nodeFactory);
               } else {
                  composer.s0();
               }
               vnd.d(composer, r9e.A, rowPolicy);
               vnd.d(composer, r9e.f, locals);
               Integer keyValue = compositeKey;
               vnd.d(composer, r9e.B, keyValue);
               vnd.c(composer);
               vnd.d(composer, r9e.e, materialized);
               bc5 icon = bmd.e();
               fe3 themeLocal = LocalAppTheme.local;
               long iconTint = ((AppThemeValues) composer.k(themeLocal)).colors.textSecondary;
               j95.a(icon, null, b0a.n(baseModifier, 20.0F), iconTint, composer, 432, 0);
               w8d.b(composer, b0a.r(baseModifier, 10.0F));
               // The resource string is formatted with the list size as its only argument, so a
               // list of five settings passes 5.
               String title = lcd.i(R.string.dslr_advanced_settings, new Object[]{settings.size()}, composer);
               lxa titleStyle = ((AppThemeValues) composer.k(themeLocal)).typography.title;
               qd4 weight = qd4.B;
               mwa.b(title, new py5(1.0F, true), 0L, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                     1572864, 0, 131004);
               // The trailing icon follows expanded: p0d.a() while its value is true, x0d.a()
               // otherwise. The value is read on every call, so a change in expanded switches the
               // icon.
               j95.a(((Boolean) expanded.getValue()).booleanValue() ? p0d.a() : x0d.a(), null, null,
                     ((AppThemeValues) composer.k(themeLocal)).colors.textSecondary, composer, 48, 4);
               composer.r(true);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 23: {
            ic2[] elements = (ic2[]) first;
            xv8 counter = (xv8) second;
            iab unitArg = (iab) arg1;
            gc2 element = (gc2) arg2;
            // Both arguments are null-checked through getClass before the array write.
            unitArg.getClass();
            element.getClass();
            // The post-increment writes element at the current counter.a and then advances it, so
            // with counter.a at 0 the element lands in slot 0 and counter.a becomes 1. Once
            // counter.a reaches elements.length the write throws ArrayIndexOutOfBoundsException.
            elements[counter.a++] = element;
            return unit;
         }
         case 24: {
            ViewModelActionFunction action = (ViewModelActionFunction) first;
            ResetDialogAction dialog = (ResetDialogAction) second;
            m52 composer = (m52) arg1;
            ((Integer) arg2).getClass();
            // Forwards the dialog with a9c.f(1), ignoring the Integer's value as the other
            // forwarding cases do.
            action.Content(dialog, composer, a9c.f(1));
            return unit;
         }
         case 25: {
            DashboardViewModel viewModel = (DashboardViewModel) first;
            tw6 state = (tw6) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               boolean viewModelChanged = composer.i(viewModel);
               Object onClick = composer.R();
               if (viewModelChanged || onClick == emptySlot) {
                  // ResetStateLambda is rebuilt only when composer.i(viewModel) returns true or
                  // the slot holds emptySlot.
                  onClick = new ResetStateLambda(viewModel, state, 1);
                  composer.p0(onClick);
               }
               yo4 resetAction = (yo4) onClick;
               mf7 buttonDefaults = gz0.a;
               // The button colors come from gz0.b with the theme's buttonContainer color, and its
               // content is the fixed DialogButtonContents.resetButton.
               hzd.b(resetAction, null, false, null,
                     gz0.b(((AppThemeValues) composer.k(LocalAppTheme.local)).colors.buttonContainer, 0L, 0L, 0L, composer, 14), null,
                     null, null, null, DialogButtonContents.resetButton, composer, 805306368, 494);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 26: {
            DataHolder holder = (DataHolder) first;
            tw6 state = (tw6) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(changed & 1, shouldCompose)) {
               boolean holderChanged = composer.i(holder);
               Object onClick = composer.R();
               if (holderChanged || onClick == emptySlot) {
                  // Same pattern as case 25, keyed on holder, with the close button content and
                  // the default colors.
                  onClick = new CloseActionHandler(holder, state, 1);
                  composer.p0(onClick);
               }
               hzd.b((yo4) onClick, null, false, null, null, null, null, null, null, DialogButtonContents.closeButton, composer,
                     805306368, 510);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 27: {
            String title = (String) first;
            dn2 colors = (dn2) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               // The SettingsEntry passed to di9.b is rebuilt when composer.g(title) returns true
               // or the slot holds emptySlot; the text color comes from colors.f.
               boolean titleChanged = composer.g(title);
               Object semantics = composer.R();
               if (titleChanged || semantics == emptySlot) {
                  semantics = new SettingsEntry(title, 16);
                  composer.p0(semantics);
               }
               mwa.b(title, di9.b(baseModifier, false, (ap4) semantics), colors.f, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                     0, null, composer, 0, 0, 262136);
            } else {
               composer.Z();
            }
            return unit;
         }
         case 28: {
            ap2 state = (ap2) first;
            dn2 colors = (dn2) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               pr6 modifier = tfd.g(baseModifier, ro2.a);
               // state.d() is read on every call and passed as the current value, while the
               // ResourceLambda change handler is kept until composer.g(state) returns true.
               int currentValue = state.d();
               boolean stateChanged = composer.g(state);
               Object onChange = composer.R();
               if (stateChanged || onChange == emptySlot) {
                  onChange = new ResourceLambda(state, 0);
                  composer.p0(onChange);
               }
               ro2.f(modifier, currentValue, (ap4) onChange, colors, composer, 0);
            } else {
               composer.Z();
            }
            return unit;
         }
         // Runs for every kind not listed above, including negative values and anything above 28.
         default: {
            gra menuSource = (gra) first;
            rra menuState = (rra) second;
            int changed = (Integer) arg2;
            boolean shouldCompose = (changed & 3) != 2;
            es4 composer = (es4) arg1;
            if (composer.W(1 & changed, shouldCompose)) {
               boolean sourceChanged = composer.g(menuSource);
               Object dataState = composer.R();
               if (sourceChanged || dataState == emptySlot) {
                  // The value is created again only when composer.g(menuSource) returns true, by
                  // passing u4a.b a q9 reference to gra's data method. Its getValue result is read
                  // on every call and cast to fra for cu2.a.
                  dataState = u4a.b(new q9(0, menuSource, gra.class, "data",
                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 2));
                  composer.p0(dataState);
               }
               cu2.a(menuState, (fra) ((q9a) dataState).getValue(), composer, 0);
            } else {
               composer.Z();
            }
            return unit;
         }
      }
   }
}
