/*
 * Implements one three-argument function type whose behaviour is picked by an integer id fixed at
 * construction, with a single captured object supplying each branch's input. invoke reads the id
 * and dispatches through one switch. Most branches cast the first argument to a layout scope, the
 * second to a Composer and the third to an Integer of changed bits, then emit UI through the
 * composer. The others measure a layout, apply a text selection, forward an error, release a
 * resource or return another function. Branches 26 and 18 work together: 26 creates new instances
 * of this class with id 18 and caches them per key. Id 27 delegates to a private helper that
 * builds a size-tracking modifier.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.ourbooth.app.R;
import com.norvilor.gphoto2.CameraVerdict;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.utils.AssistantGeometry;
import com.norvilor.photobooth.utils.AssistantPrinterRole;
import com.norvilor.photobooth.utils.AssistantStatus;

import java.io.File;
import java.util.Arrays;
import java.util.Set;

// Three-argument lambda whose body is chosen by the switch id given at construction.
public final class SwitchedLambda implements ThreeArgFunction {
   /**
    * Switch id read by invoke. It is final, so a given instance always runs the same branch. Ids 0
    * to 28 have their own cases, and any other value falls into the purchase-result default.
    */
   public final int mRefCount_FUNCTION_WRITE_MASK;
   /**
    * The single captured value for the chosen branch. It is stored as Object and cast inside each
    * case to the type that branch expects, so a wrong type for the id fails with
    * ClassCastException only when invoke runs, not at construction.
    */
   public final Object foldForeignAssetDataPreviews_foldForeignAssetDataPreviews_size;

   /**
    * Takes the captured value first and the id second. Case 26 builds instances this way with a
    * MovableContentHolder and id 18.
    */
   public SwitchedLambda(Object previews_b, int mRefCount_FUNCTION_WRITE_MASK) {
      this.mRefCount_FUNCTION_WRITE_MASK = mRefCount_FUNCTION_WRITE_MASK;
      this.foldForeignAssetDataPreviews_foldForeignAssetDataPreviews_size = previews_b;
   }

   // Wraps the modifier so that the measured size is tracked in remembered state.
   private final Object sizeTrackingModifier(Object markReleased, Object mCoordinator, Object extra) {
      ModifierCombiner combiner = (ModifierCombiner) this.foldForeignAssetDataPreviews_foldForeignAssetDataPreviews_size;
      MergeableVisitor modifier = (MergeableVisitor) markReleased;
      Composer composerParam = (Composer) mCoordinator;
      ((Integer) extra).getClass();
      ComposerImpl composer = (ComposerImpl) composerParam;
      // The group opened here is closed by endGroup just before returning. The nextSlot calls
      // between them are matched by position, so their order must stay the same on every
      // recomposition.
      composer.startGroup(-1914520728);
      Density density = (Density) composer.consume(CompositionLocalKeys.LOCAL_DENSITY);
      Object sizeSlot = composer.nextSlot();
      ComposeIntrinsic empty = ComposerEmpty.EMPTY;
      if (sizeSlot == empty) {
         sizeSlot = MutableStateFactory.create(new PackedIntSize(0L));
         composer.updateValue(sizeSlot);
      }

      MutableState sizeState = (MutableState) sizeSlot;
      // The combiner is checked as an instance. When that reports a change or the slot is still
      // empty, a new observer capturing the current combiner and sizeState is stored back with
      // updateValue.
      boolean combinerChanged = composer.changedInstance(combiner);
      Object observerSlot = composer.nextSlot();
      if (combinerChanged || observerSlot == empty) {
         observerSlot = new SizeObserverLambda(combiner, 19, sizeState);
         composer.updateValue(observerSlot);
      }

      NoArgFunction observer = (NoArgFunction) observerSlot;
      // The visibility function is rebuilt whenever Density changes or its slot is empty. It
      // captures sizeState, the same state object the observer holds, so both always see one
      // shared size.
      boolean densityChanged = composer.changed(density);
      Object visibilitySlot = composer.nextSlot();
      if (densityChanged || visibilitySlot == empty) {
         visibilitySlot = new VisibleState(density, sizeState, 1);
         composer.updateValue(visibilitySlot);
      }

      SingleArgFunction visibility = (SingleArgFunction) visibilitySlot;
      MergeableVisitor result = LayoutHelper.combine(modifier, new BoothScreenLambda(observer, 29, visibility));
      composer.endGroup(false);
      return result;
   }

   /**
    * Dispatches on mRefCount_FUNCTION_WRITE_MASK. In the composable branches the third argument
    * carries changed bits: shouldRun is false only when bit 16 is set and bit 1 is clear. For
    * example, 16 gives false, while 0 and 17 give true. The low bit and shouldRun go to
    * shouldExecute, and a false answer calls skipToGroupEnd. Most branches return
    * UnitValue.INSTANCE. Case 5 returns a layout result, case 6 a new function, case 10 a Boolean
    * and case 27 a modifier.
    */
   @Override
   public final Object invoke(Object markReleased, Object mCoordinator, Object extra) {
      int id = this.mRefCount_FUNCTION_WRITE_MASK;
      ServiceLocatorSupplier nodeFactory = LayoutNodes.NODE_FACTORY;
      ComposeIntrinsic empty = ComposerEmpty.EMPTY;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      // Only case 10 reads this; it clears the flag whenever a selection is rejected and returns
      // it.
      boolean result = true;
      UnitValue unit = UnitValue.INSTANCE;
      Object captured = this.foldForeignAssetDataPreviews_foldForeignAssetDataPreviews_size;
      switch (id) {
         case 0: {
            FrameEditorState state = (FrameEditorState) captured;
            ColumnReceiver scope = (ColumnReceiver) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            ((Integer) extra).getClass();
            // Like cases 3, 17, 20 and the default, this branch reads no changed bits, so it never
            // skips and always emits its content.
            scope.getClass();
            ShapeElement fillModifier = BorderColors.RECTANGLE;
            CacheEntry themeKey = LocalContentColor.KEY;
            ComposerImpl composer = (ComposerImpl) composerParam;
            // The overlay modifier starts from BorderColors.RECTANGLE passed through clip with the
            // theme shapes. It then gets a background of the theme's onSurface colour at alpha
            // 0.78 in the rectangle shape.
            MergeableVisitor overlay = ModifierBuilder.background(ModifierFactory.clip(fillModifier, ((SettingsHolder) composer.consume(themeKey)).theme.shapes), ColorValues.alpha(0.78F, ((SettingsHolder) composer.consume(themeKey)).colors.onSurface), ShapeHolder.RECTANGLE);
            // The box policy centres its child. The node below is created when the composer is
            // inserting and reused otherwise. Its measure policy, composition reference, key hash
            // and modifier are then set in that order.
            NodeCoordinator measurePolicy = BoxLayouts.measurePolicy(ComposeDefaults.ALIGN_CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionRef compositionRef = composer.compositionRef();
            MergeableVisitor materialized = LayoutHelper.materialize(composerParam, overlay);
            CompositionLocals.UPDATER.getClass();
            ComposerImpl nodeComposer = (ComposerImpl) composerParam;
            // startNode opens a node group that stays open through the label and is closed by
            // endGroup(true) right before this branch returns.
            nodeComposer.startNode();
            if (nodeComposer.inserting) {
               nodeComposer.createNode(nodeFactory);
            } else {
               nodeComposer.useNode();
            }

            ComposeNodeSetters2.set(composerParam, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
            ComposeNodeSetters2.set(composerParam, ComposeNodeSetters.SetCompositionRef, compositionRef);
            Integer boxedHash = hashCode;
            ComposeNodeSetters2.set(composerParam, ComposeNodeSetters.SetHashCode, boxedHash);
            ComposeNodeSetters2.markSet(composerParam);
            ComposeNodeSetters2.set(composerParam, ComposeNodeSetters.SetModifier, materialized);
            // Each step reads its string in a separately keyed group. REMOVING_BACKGROUND and
            // RENDERING_SHEET have their own labels, and every other step falls to the composite
            // label.
            PasPhotoGeneration.Step step = state.processState;
            String label;
            switch (step) {
               case REMOVING_BACKGROUND:
                  nodeComposer.startGroup(1885600255);
                  label = LogUtil.getStringRes(composerParam, R.string.pas_photo_generating_removebg);
                  nodeComposer.endGroup(false);
                  break;
               case RENDERING_SHEET:
                  nodeComposer.startGroup(1885605084);
                  label = LogUtil.getStringRes(composerParam, R.string.pas_photo_generating_sheet);
                  nodeComposer.endGroup(false);
                  break;
               default:
                  nodeComposer.startGroup(1885607648);
                  label = LogUtil.getStringRes(composerParam, R.string.pas_photo_generating_composite);
                  nodeComposer.endGroup(false);
                  break;
            }

            long color = ColorValues.TRANSPARENT;
            // Shows the chosen label with 24 horizontal padding, passing the transparent colour
            // for both colour arguments.
            PhotoBoothScreenKt.StatusLabel(label, PaddingKt.paddingSymmetric(modifierCompanion, 24.0F, 0.0F, 2), null, 72.0F, color, color, 0L, composerParam, 224304, 68);
            nodeComposer.endGroup(true);
            return unit;
         }
         case 1: {
            OpeningState state = (OpeningState) captured;
            ColumnScope scope = (ColumnScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Loads the image from a File built on state.filePath into the rectangle shape,
               // scaled with crop.
               PhotoBoothScreenKt.LoadAsyncImage(new File(state.filePath), "Hasil photocard", BorderColors.RECTANGLE, null, ContentScale.CROP, null, 0, composer, 1573296, 4024);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            AdminPinSettingsUiState state = (AdminPinSettingsUiState) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // The button label depends on pinSet: true picks the save string and false the
               // create string.
               TextComposables.Text(LogUtil.getStringRes(composer, state.pinSet.booleanValue() ? R.string.admin_pin_save : R.string.admin_pin_create), null, 0L, 0L, null, null, 0L, null, new ButtonColorsFactory(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 261118);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            LockedFrameLayout layout = (LockedFrameLayout) captured;
            ColumnReceiver scope = (ColumnReceiver) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            ((Integer) extra).getClass();
            scope.getClass();
            // Draws the locked frame preview at full width, with a 1-unit border in the theme
            // border colour and 8-unit rounded corners.
            MergeableVisitor fillModifier = BorderColors.fillWidth(modifierCompanion, 1.0F);
            CacheEntry themeKey = LocalContentColor.KEY;
            AiFrameUiKt.drawFramePreview(layout, BorderModifiers.border(fillModifier, 1.0F, ((SettingsHolder) ((ComposerImpl) composerParam).consume(themeKey)).colors.borderColor, CheckboxDefaults.roundedCorner(8.0F)), composerParam, 0);
            return unit;
         }
         case 4: {
            ViewModelHost host = (ViewModelHost) captured;
            ModifierExt scope = (ModifierExt) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Delegates the whole body to ViewModelHostContent, passing null, false or 0 for
               // every other argument.
               ViewModelHostComposables.ViewModelHostContent(host, null, null, null, null, null, false, null, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            TextCursorState cursorState = (TextCursorState) captured;
            LazyScope measureScope = (LazyScope) markReleased;
            Density2 measurable = (Density2) mCoordinator;
            Constraints constraints = (Constraints) extra;
            // The zoom is read from the flow on every measure and converted to pixels. zoomPx
            // becomes the third bound passed to constraintsBounds. It is also the fourth bound
            // unless zoom equals 0, when the fourth becomes Integer.MAX_VALUE. For example, zoom 0
            // yields (0, MAX), while a zoom giving 40 px yields (40, 40). The result is then
            // combined with the incoming constraints by offsetConstraints before the child is
            // measured.
            float zoom = ((Dimension) cursorState.zoomFlow.getValue()).value;
            int zoomPx = measureScope.toPx(zoom);
            IntRange placeable = measurable.measure(InsetsFactory.offsetConstraints(constraints.value, InsetsFactory.constraintsBounds(0, Integer.MAX_VALUE, zoomPx, Dimension.equalTo(zoom, 0.0F) ? Integer.MAX_VALUE : zoomPx)));
            int width = placeable.width;
            int height = placeable.height;
            LayoutOperation placement = new LayoutOperation(placeable, 3);
            // The layout takes exactly the measured placeable's width and height, and leaves
            // placement to a LayoutOperation wrapping that placeable.
            return measureScope.layout(width, height, DefaultFrameAsset.ALIGNMENT, placement);
         }
         case 6: {
            CacheSource source = (CacheSource) captured;
            ValueSink sink = (ValueSink) markReleased;
            // Returns a new BoothComposableLambda capturing the third argument, the source and the
            // sink with its own id 9. The second argument is ignored, and nothing runs until the
            // returned function is called.
            return new BoothComposableLambda(extra, source, sink, 9);
         }
         case 7: {
            CameraVerdict verdict = (CameraVerdict) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               TextComposables.Text(LogUtil.getStringRes(composer, verdict instanceof CameraVerdict.NoLiveView ? R.string.camera_verdict_understood : R.string.camera_verdict_try_anyway), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            ErrorCallback callback = (ErrorCallback) captured;
            Throwable error = (Throwable) markReleased;
            // Passes the throwable straight to the callback; the second and third arguments are
            // ignored.
            callback.invoke(error);
            return unit;
         }
         case 9: {
            TitleHolder holder = (TitleHolder) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Shows the holder's title at text size 13 with TITLE_WEIGHT and no modifier.
               String title = holder.title;
               ColorPalette weight = ColorPalette.TITLE_WEIGHT;
               TextComposables.Text(title, null, 0L, TextUnitUtils.fromInt(13), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            // Applies a new selection; returns whether it was accepted.
            AutofillSettingsPanel panel = (AutofillSettingsPanel) captured;
            // When the third argument is false, both positions are first mapped through
            // panel.appearance.convert. When it is true, they are used as given.
            int start = (Integer) markReleased;
            int end = (Integer) mCoordinator;
            boolean transformed = (Boolean) extra;
            if (!transformed) {
               start = panel.appearance.convert(start);
            }

            if (!transformed) {
               end = panel.appearance.convert(end);
            }

            // Returns false without touching any state when autofill is off or the positions equal
            // the current selection. That selection packs start in the high 32 bits and end in the
            // low 32 bits. For example, (3L << 32) | 7 means start 3 and end 7, so a request for
            // 3..7 is rejected as unchanged.
            if (panel.autofillEnabled) {
               long selection = panel.autofillRequest.selection;
               if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                  // Both ends must lie within 0 to the text length inclusive, in either order.
                  // With a 10-character text, 10..4 is accepted. A range of 4..12 or -1..2
                  // deactivates the cursor layout, resets its mode and returns false.
                  if (Math.min(start, end) >= 0 && Math.max(start, end) <= panel.autofillRequest.annotated.text.length()) {
                     // A non-empty range from untransformed input shows the selection handles. A
                     // collapsed range, or any transformed input, instead deactivates the cursor
                     // layout and sets its mode to None.
                     if (!transformed && start != end) {
                        panel.layoutState.setHandlesVisible(true);
                     } else {
                        CursorLayoutState layoutState = panel.layoutState;
                        layoutState.setActive(false);
                        layoutState.setMode(CursorMode.None);
                     }

                     // Publishes the selection through the host's onChange callback as a new
                     // ExposureSettings. It keeps the same annotated text and sets the range
                     // packed by packRange. The result stays true.
                     panel.host.onChange.invoke(new ExposureSettings(panel.autofillRequest.annotated, ScreenHelpers.packRange(start, end), null));
                  } else {
                     CursorLayoutState layoutState = panel.layoutState;
                     layoutState.setActive(false);
                     layoutState.setMode(CursorMode.None);
                     result = false;
                  }
               } else {
                  result = false;
               }
            } else {
               result = false;
            }

            return result;
         }
         case 11: {
            Integer index = (Integer) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // A non-null index switches both the icon and the label to the frame and open
               // variants. A null index uses the download icon and the apply label. An 8-unit
               // padded placeholder sits between icon and text.
               IconKt.Icon(index != null ? FrameIcons.getFrameIcon() : BundleEqualityUtils.getDownloadIcon(), null, null, 0L, composer, 48, 12);
               ContentLayoutUtils.renderPlaceholder(composer, BorderColors.padding(modifierCompanion, 8.0F));
               TextComposables.Text(LogUtil.getStringRes(composer, index != null ? R.string.overview_frame_catalog_open : R.string.overview_frame_catalog_apply), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Uri uri = (Uri) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // The label depends only on whether a uri has been picked; no other state is read.
               TextComposables.Text(uri == null ? "Pilih Gambar" : "Ganti", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            AiBackgroundOverlay overlay = (AiBackgroundOverlay) captured;
            ContentReceiver scope = (ContentReceiver) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Shows two hint rows in a fixed order: the large-size icon with firstHint, then
               // the small-size icon with secondHint.
               BackgroundMediaUtil.HintText(ErrorMessages2.photoSizeSelectLargeIcon(), overlay.firstHint, composer, 0);
               BackgroundMediaUtil.HintText(PhotoSizeIcons.photoSizeSelectSmallIcon(), overlay.secondHint, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            CheckoutState checkout = (CheckoutState) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               IconKt.Icon(ResultComposables.qrCodeIcon(), null, null, 0L, composer, 48, 12);
               ContentLayoutUtils.renderPlaceholder(composer, BorderColors.padding(modifierCompanion, 10.0F));
               // The pay label places checkout.amount, formatted by formatRupiah, between two
               // fixed text pieces. It is drawn in the theme body style with STRONG_WEIGHT, after
               // the QR icon and a 10-unit placeholder.
               String label = StringFormatter2.concat("Bayar ", IndonesianPrintPayment.formatRupiah(checkout.amount), " & Cetak");
               LineHeightStyle bodyStyle = ((SettingsHolder) composer.consume(LocalContentColor.KEY)).textStyles.body;
               TextComposables.Text(label, null, 0L, 0L, ColorPalette.STRONG_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572864, 0, 131006);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            FloatCallback callback = (FloatCallback) captured;
            ScopeReceiver scope = (ScopeReceiver) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Wraps IndicatorContent, which holds the callback, in a surface with 22-unit
               // rounded corners in the theme surface colour. composableLambda caches that content
               // under its key.
               SurfaceCard.Surface(null, CheckboxDefaults.roundedCorner(22.0F), ((SettingsHolder) composer.consume(LocalContentColor.KEY)).colors.surface, 0L, 0.0F, 0.0F, null, LambdaCache.composableLambda(-1628767858, new IndicatorContent(callback, 26), composer), composer, 12582912, 121);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            PaddingValues padding = (PaddingValues) captured;
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            // When the caller set neither bit 2 nor bit 4, the scope is compared here. The result
            // is written back as 4 if it changed or 2 if it is the same.
            if ((changed & 6) == 0) {
               changed |= ((ComposerImpl) composerParam).changed(scope) ? 4 : 2;
            }

            // The mask now includes bit 2, so a skip needs bit 16, a scope known to be unchanged
            // and no low bit. For example, 16 with an unchanged scope becomes 18 and skips, while
            // a changed scope makes it 20, which masks to 16 and runs.
            boolean shouldRun = (changed & 0x13) != 18;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // The cell size switches at a max width of 500: narrower scopes get 140, and widths
               // of 500 or more get 180.
               float cellSize = Dimension.compare(scope.maxWidth(), 500.0F) < 0 ? 140.0F : 180.0F;
               FixedSpec spec = new FixedSpec(cellSize);
               ButtonDefaultsParams horizontalSpacing = new ButtonDefaultsParams(12.0F, true, new ColorParams(26));
               ButtonDefaultsParams verticalSpacing = new ButtonDefaultsParams(12.0F, true, new ColorParams(26));
               // The content function depends only on the constant 240.0F. It is rebuilt only when
               // its slot is empty or the composer reports that value as changed.
               boolean sizeChanged = composer.changed(240.0F);
               Object contentSlot = composer.nextSlot();
               if (sizeChanged || contentSlot == empty) {
                  contentSlot = new StyleEditFunction(240.0F, 3);
                  composer.updateValue(contentSlot);
               }

               CardComposables.Card(spec, null, null, padding, verticalSpacing, horizontalSpacing, null, false, null, (SingleArgFunction) contentSlot, composer, 1769472, 918);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            FlagSettings flag = (FlagSettings) captured;
            ColumnReceiver scope = (ColumnReceiver) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            ((Integer) extra).getClass();
            scope.getClass();
            // Only an EnabledFlag draws the full-width card with 16-unit corners and the theme
            // card background. Any other value still opens and closes an empty group in the same
            // position.
            if (flag instanceof EnabledFlag) {
               ComposerImpl composer = (ComposerImpl) composerParam;
               composer.startGroup(-1128327507);
               long background = ((SettingsHolder) composer.consume(LocalContentColor.KEY)).colors.cardBackground;
               CornerShape shape = CheckboxDefaults.roundedCorner(16.0F);
               SurfaceCard.Surface(BorderColors.fillWidth(modifierCompanion, 1.0F), shape, background, 0L, 0.0F, 0.0F, null, LambdaCache.composableLambda(210411045, new AuthContent(flag, 7, (byte) 0), composer), composer, 12582918, 120);
               composer.endGroup(false);
            } else {
               ComposerImpl composer = (ComposerImpl) composerParam;
               composer.startGroup(-1127204749);
               composer.endGroup(false);
            }

            return unit;
         }
         case 18: {
            MovableContentHolder content = (MovableContentHolder) captured;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            // Bit 8 chooses how the first argument is compared: changed (equality) when clear,
            // changedInstance (identity) when set. As in case 16, the outcome is recorded as 4 or
            // 2, and the 0x13 mask then decides the skip.
            if ((changed & 6) == 0) {
               changed |= ((changed & 8) == 0 ? ((ComposerImpl) composerParam).changed(markReleased) : ((ComposerImpl) composerParam).changedInstance(markReleased)) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Inserts the held movable content with the first argument as its parameter, using
               // the current composition reference. This is the body that case 26 creates once per
               // key.
               composer.insertMovableContent(content, composer.compositionRef(), markReleased, false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            SettingsEntry entry = (SettingsEntry) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               SettingsItems.SettingsItem(entry, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            Bitmap bitmap = (Bitmap) captured;
            ColumnReceiver scope = (ColumnReceiver) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            ((Integer) extra).getClass();
            scope.getClass();
            SurfaceCard.Surface(null, CheckboxDefaults.roundedCorner(20.0F), ColorValues.TRANSPARENT, 0L, 0.0F, 3.0F, null, LambdaCache.composableLambda(-1337983741, new QrCodeLambda(bitmap, 2), composerParam), composerParam, 12583296, 89);
            return unit;
         }
         case 21: {
            CardContentData data = (CardContentData) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               CardContentRenderer.renderCardContent(data, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            ActivityResultLauncherWrapper launcher = (ActivityResultLauncherWrapper) captured;
            ModifierExt scope = (ModifierExt) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Builds a clickable full-width row. The click lambda captures the launcher and is
               // remembered, so it is rebuilt only when the launcher instance changes or the slot
               // is empty.
               MergeableVisitor rowModifier = BorderColors.fillWidth(modifierCompanion, 1.0F);
               boolean launcherChanged = composer.changedInstance(launcher);
               Object clickSlot = composer.nextSlot();
               if (launcherChanged || clickSlot == empty) {
                  clickSlot = new PermissionLambda(launcher, 14);
                  composer.updateValue(clickSlot);
               }

               // The clickable row modifier then receives padding with values 14 and 13 before it
               // is materialised for the outer node.
               MergeableVisitor paddedRow = PaddingKt.paddingXY(ClickableModifiers.clickable(rowModifier, false, null, (NoArgFunction) clickSlot, 15), 14.0F, 13.0F);
               ColorScheme2 verticalAlignment = ComposeDefaults.HORIZONTAL_BIAS_CENTER;
               DialogState rowPolicy = LayoutPolicies.rowPolicy(Arrangement.CENTER, verticalAlignment, composer, 48);
               int hashCode = Long.hashCode(composer.compositeKeyHash);
               CompositionRef compositionRef = composer.compositionRef();
               MergeableVisitor rowMaterialized = LayoutHelper.materialize(composer, paddedRow);
               CompositionLocals.UPDATER.getClass();
               // Opens the outer row node. It stays open through the header chip, the inner column
               // and the trailing icon, and is closed by the last endGroup(true).
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
               ComposeNodeSetters2.set(composer, setMeasurePolicy, rowPolicy);
               NodeSetter setCompositionRef = ComposeNodeSetters.SetCompositionRef;
               ComposeNodeSetters2.set(composer, setCompositionRef, compositionRef);
               Integer boxedHash = hashCode;
               NodeSetter setHashCode = ComposeNodeSetters.SetHashCode;
               ComposeNodeSetters2.set(composer, setHashCode, boxedHash);
               ComposeNodeSetters2.markSet(composer);
               NodeSetter setModifier = ComposeNodeSetters.SetModifier;
               ComposeNodeSetters2.set(composer, setModifier, rowMaterialized);
               TextStyle icon = UsbIcons.icon();
               CacheEntry themeKey = LocalContentColor.KEY;
               PrinterScreensKt.CalibrationHeaderChip(icon, ((SettingsHolder) composer.consume(themeKey)).colors.iconTint, composer, 0, 0);
               // The inner column modifier carries weight 1.0, so it takes the row space left over
               // by the chip and the trailing icon.
               WeightedModifier columnModifier = StringFormatter2.weight(modifierCompanion, 14.0F, composer, 1.0F, true);
               RowMeasurePolicy columnPolicy = RowLayouts.rowMeasurePolicy(Arrangement.START, ComposeDefaults.VERTICAL_BIAS_START, composer, 0);
               int columnHash = Long.hashCode(composer.compositeKeyHash);
               CompositionRef columnRef = composer.compositionRef();
               MergeableVisitor columnMaterialized = LayoutHelper.materialize(composer, columnModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeNodeSetters2.set(composer, setMeasurePolicy, columnPolicy);
               ComposeNodeSetters2.set(composer, setCompositionRef, columnRef);
               StringBuilderHelper.setInt(columnHash, composer, setHashCode, composer);
               ComposeNodeSetters2.set(composer, setModifier, columnMaterialized);
               String title = LogUtil.getStringRes(composer, R.string.printer_permission_bluetooth);
               LineHeightStyle titleStyle = ((SettingsHolder) composer.consume(themeKey)).textStyles.title;
               TextComposables.Text(title, null, 0L, 0L, ColorPalette.STRONG_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
               String description = LogUtil.getStringRes(composer, R.string.printer_bt_perm_desc);
               LineHeightStyle captionStyle = ((SettingsHolder) composer.consume(themeKey)).textStyles.caption;
               TextComposables.Text(description, null, ((SettingsHolder) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
               // Closes the inner column node before the Bluetooth icon, so the icon becomes the
               // row's next child rather than part of the column.
               composer.endGroup(true);
               // The trailing icon is tinted with the secondary text colour at alpha 0.6.
               IconKt.Icon(BluetoothIcons.icon(), null, null, ColorValues.alpha(0.6F, ((SettingsHolder) composer.consume(themeKey)).colors.secondaryText), composer, 48, 4);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            AssistantStatus status = (AssistantStatus) captured;
            ModifierExt scope = (ModifierExt) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // An empty printer list shows one caption with 14 padding in the secondary text
               // colour. Otherwise every printer gets a divider check and a key-value row inside
               // one group.
               if (status.getPrinters().isEmpty()) {
                  composer.startGroup(-877481065);
                  String message = LogUtil.getStringRes(composer, R.string.printer_ast_no_printers);
                  CacheEntry themeKey = LocalContentColor.KEY;
                  LineHeightStyle captionStyle = ((SettingsHolder) composer.consume(themeKey)).textStyles.caption;
                  long secondaryText = ((SettingsHolder) composer.consume(themeKey)).colors.secondaryText;
                  TextComposables.Text(message, PaddingKt.padding(modifierCompanion, 14.0F), secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-877195276);
                  int index = 0;
                  for (Object item : status.getPrinters()) {
                     int nextIndex = index + 1;
                     // index counts up from 0, so a negative value can only mean the int counter
                     // wrapped past Integer.MAX_VALUE. throwIndexOverflow is called, and throw
                     // null ends the branch.
                     if (index < 0) {
                        CollectionUtilsKt.throwIndexOverflow();
                        throw null;
                     }

                     AssistantPrinterRole role = (AssistantPrinterRole) item;
                     // A divider goes before every printer except the first, so n printers get n -
                     // 1 dividers. Both branches open a differently keyed group that is closed
                     // right after.
                     if (index > 0) {
                        composer.startGroup(-627756329);
                        PrinterScreensKt.CalibrationDivider(composer, 0);
                     } else {
                        composer.startGroup(2014401815);
                     }

                     composer.endGroup(false);
                     AssistantGeometry geometry = role.getGeometry();
                     int groupKey;
                     int labelRes;
                     // Only a role equal to "main" selects the main-printer label and its group
                     // key; every other role is labelled as the second printer.
                     if (ObjectsUtil.equals(role.getRole(), "main")) {
                        groupKey = -627751908;
                        labelRes = R.string.printer_ast_main_printer;
                     } else {
                        groupKey = -627750146;
                        labelRes = R.string.printer_ast_second_printer;
                     }

                     // The value shows the display name, then the sheet width and height in
                     // millimetres with one decimal each. For example, 80.0 and 297.0 give the
                     // name followed by · 80.0 × 297.0 mm. String.format uses the default locale,
                     // so the decimal separator can vary.
                     PrinterScreensKt.KeyValueRow(StringBuilderAppender.stringResource(composer, groupKey, labelRes, composer, false), String.format(HashCombiner.concat(role.getDisplayName(), " \u00b7 %.1f \u00d7 %.1f mm"), Arrays.copyOf(new Object[]{Double.valueOf(geometry.getSheetWMm()), Double.valueOf(geometry.getSheetHMm())}, 2)), composer, 0);
                     index = nextIndex;
                  }

                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            FilterEntity entity = (FilterEntity) captured;
            BoxScope scope = (BoxScope) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               // Looks up the preset for the entity's key and shows its display name. A missing
               // preset or a null name falls back to the fixed prompt text.
               FilterEntity preset = FilterEntity.Companion.presetForKey(entity.getPresetKey());
               String displayName;
               if (preset == null || (displayName = preset.getDisplayName()) == null) {
                  displayName = "Choose a filter bundle";
               }

               TextComposables.Text(displayName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            SlotHost host = (SlotHost) captured;
            ComposableSlot slot = (ComposableSlot) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            // Compares the slot as in case 16 when the caller gave no verdict. It then sets the
            // host's content for slot.key to a cached lambda wrapping the slot.
            if ((changed & 6) == 0) {
               changed |= ((ComposerImpl) composerParam).changed(slot) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               host.setContent(slot.key, LambdaCache.composableLambda(121262920, new SlotLambda(slot, 1), composer), composer, 48);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            ComposableCache cache = (ComposableCache) captured;
            ComposableSlot slot = (ComposableSlot) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            int changed = (Integer) extra;
            if ((changed & 6) == 0) {
               changed |= ((ComposerImpl) composerParam).changed(slot) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int force = changed & 1;
            ComposerImpl composer = (ComposerImpl) composerParam;
            if (composer.shouldExecute(force, shouldRun)) {
               Object key = slot.key;
               // Keys already in the retained-key set render only an empty group. Every other key
               // gets its content from the cache, or has it created once.
               if (!((Set) composer.consume(LocalRetainedKeys.KEY)).contains(key)) {
                  composer.startGroup(1574916499);
                  // This replaceable group is keyed by slot.key, so the slot read below belongs to
                  // that key and different keys never share remembered content.
                  composer.startReplaceableGroup(1159182959, key);
                  Object contentSlot = composer.nextSlot();
                  // On the first composition for a key, content comes from cache.get. When that is
                  // null, a new MovableContentHolder is wrapped in a SwitchedLambda with id 18 and
                  // a ComposableLambdaImpl, then stored under the key so later lookups return the
                  // same instance.
                  if (contentSlot == empty) {
                     Object content = cache.get(key);
                     if (content == null) {
                        MovableContentHolder holder = new MovableContentHolder();
                        SwitchedLambda body = new SwitchedLambda(holder, 18);
                        content = new ComposableLambdaImpl(1032736913, true, body);
                        cache.put(key, content);
                     }

                     contentSlot = (ThreeArgFunction) content;
                     composer.updateValue(contentSlot);
                  }

                  ((ThreeArgFunction) contentSlot).invoke(LambdaCache.composableLambda(-804085656, new SlotLambda(slot, 2), composer), composer, 54);
                  // The two endGroup calls close the replaceable group and then the outer group,
                  // in reverse order of the two starts above.
                  composer.endGroup(false);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(1576267665);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27:
            // The only branch returning a modifier: the helper's combined result.
            return sizeTrackingModifier(markReleased, mCoordinator, extra);
         case 28: {
            Releasable releasable = (Releasable) captured;
            // Releases the captured resource and ignores all three arguments.
            releasable.release();
            return unit;
         }
         default: {
            PurchaseResult purchaseResult = (PurchaseResult) captured;
            ColumnReceiver scope = (ColumnReceiver) markReleased;
            Composer composerParam = (Composer) mCoordinator;
            ((Integer) extra).getClass();
            scope.getClass();
            // Any id outside 0 to 28 treats the capture as a purchase result. A billing error
            // shows its message with the flag true, and a failure shows its message with false. A
            // pending purchase shows the pending string resource. Anything else opens and closes
            // an empty group.
            if (purchaseResult instanceof BillingErrorResult) {
               ComposerImpl composer = (ComposerImpl) composerParam;
               composer.startGroup(908830762);
               TextRenderer.showMessage(48, composer, ((BillingErrorResult) purchaseResult).message, true);
               composer.endGroup(false);
            } else if (purchaseResult instanceof PurchaseFailure) {
               ComposerImpl composer = (ComposerImpl) composerParam;
               composer.startGroup(909136329);
               TextRenderer.showMessage(48, composer, ((PurchaseFailure) purchaseResult).message, false);
               composer.endGroup(false);
            } else if (purchaseResult instanceof PendingPurchase) {
               ComposerImpl composer = (ComposerImpl) composerParam;
               composer.startGroup(909446639);
               TextRenderer.showMessage(48, composer, LogUtil.getStringRes(composer, R.string.sub_dialog_pending_msg), false);
               composer.endGroup(false);
            } else {
               ComposerImpl composer = (ComposerImpl) composerParam;
               composer.startGroup(-1356126992);
               composer.endGroup(false);
            }

            return unit;
         }
      }
   }
}
