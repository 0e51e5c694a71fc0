/*
 * Modifier node that draws its own content and then each shared element of its state on top. Each
 * element is drawn through a graphics layer translated to its position in the root, and may also
 * be scaled and clipped. Elements are kept sorted by z-index, and are re-sorted only when the
 * state's version changes. Attaching and resetting both register the node with the state's scopes,
 * and reset refreshes the state first. Measuring passes the constraints straight to the child and
 * adopts the child's size.
 */
package unnamed;

public final class SharedElementNode extends ModifierNode2 implements IntrinsicMeasurePolicy, Refreshable2, DrawingNode, LayoutAware {
   public _SharedElementIntl state;

   @Override
   public final void draw(DrawContentScope $this$draw) {
      // Content is drawn first, so shared elements appear over it.
      $this$draw.drawContent();
      _SharedElementIntl elementState = this.state;
      LayerProvider graphicsContext = ((LayoutOwner) ModifierNodes.requireOwner(this)).getGraphicsContext();
      DrawingContext canvas = $this$draw.drawParams.drawContext;
      NodeOffset sharedElements = elementState.nodes;
      int stateVersion = elementState.stateUpdate.currentVersion();
      // Sorting runs only when the version differs from the one last sorted, so frames without
      // state changes skip it.
      if (elementState.lastVersion != stateVersion) {
         SharedElementConfig config = SharedElementDefaults.CONFIG;
         int count = sharedElements.size;
         // insertion sort by z-index
         for (int i = 1; i < count; ++i) {
            Object key = sharedElements.get(i);

            int j;
            // Shifts entries with a higher z-index one place right until one with a z-index no
            // greater than key is found. Using <= keeps equal z-indices in their previous order.
            // Example z [3,1,2]: i=1 gives [1,3,2], and i=2 moves 3 right and stops at 1, giving
            // [1,2,3].
            for (j = i - 1; j >= 0; --j) {
               ListItemController item = (ListItemController) sharedElements.get(j);
               if (Float.compare(SharedElementOrder.zIndexOf(item), SharedElementOrder.zIndexOf((ListItemController) key)) <= 0) {
                  break;
               }
               sharedElements.set(j + 1, sharedElements.get(j));
            }

            sharedElements.set(j + 1, key);
         }

         // Recording the version after sorting marks the current order as up to date.
         elementState.lastVersion = stateVersion;
      }

      Object[] elements = sharedElements.content;
      int elementCount = sharedElements.size;
      for (int index = 0; index < elementCount; ++index) {
         ListItemController item = (ListItemController) elements[index];
         boolean visible = item.isVisibleNow();
         MutableStateHolder pending = item.pending;
         // A layer is created the first time an element is found visible. This method never clears
         // it, so it is reused on later frames.
         if (visible && (LayerHandle) pending.getValue() == null) {
            pending.setValue(graphicsContext.createLayer());
         }

         LayerHandle layer = (LayerHandle) pending.getValue();
         // Elements without a layer are skipped, as are those whose root bounds are unknown or
         // which are no longer visible.
         if (layer != null) {
            FloatBounds boundsInRoot = item.getParentList().sizeState.getBoundsTracker().getBoundsInRoot();
            if (boundsInRoot != null && item.isVisibleNow()) {
               // getTopLeft packs two floats: the high 32 bits become boundWidth and the low 32
               // bits boundHeight, which later serve as the draw translation.
               long sizeInRoot = boundsInRoot.getTopLeft();
               float boundWidth = Float.intBitsToFloat((int) (sizeInRoot >> 32));
               float boundHeight = Float.intBitsToFloat((int) (sizeInRoot & 4294967295L));
               Resolved activeState = item.resolveActiveState();
               NodeCoordinates activeCoordinates = activeState != null ? activeState.coordinates : null;
               NodeCoordinates currentSnapshot = item.getParentList().target.coordinates;
               // Without target coordinates the error is reported and draw returns, so later
               // elements in the list are not drawn this frame.
               if (currentSnapshot == null) {
                  Checks.fail("Error: Uninitialized LayoutCoordinates. Please make sure when using the SharedTransitionScope composable function, the modifier passed to the child content is being used, or use SharedTransitionLayout instead.");
                  return;
               }

               // The defaults mean a scale of 1 about pivot (0,0). They change only for an enabled
               // active state whose coordinates and the target's are both attached.
               float activeBoundsWidth = 0.0F;
               float activeBoundsHeight = 0.0F;
               float activeAlpha = 1.0F;
               if (activeState != null) {
                  _ComponentBinder selectorSize = activeState.binder;
                  if (activeState.isEnabled() && activeCoordinates != null && activeCoordinates.isAttached() && currentSnapshot.isAttached()) {
                     // The animated scale value is used only while scaleEnabled is true.
                     if (((Boolean) ((MutableStateHolder) selectorSize.scaleEnabled).getValue()).booleanValue()) {
                        activeAlpha = ((Animatable2) selectorSize.scale).getFloatValue();
                     }

                     // When the offset is disabled, the default packed offset is used instead. The
                     // offset is then mapped from the active layout's coordinates into the target
                     // coordinates, and the result becomes the scale pivot.
                     long topLeftInActiveLayout = ((Boolean) ((MutableStateHolder) selectorSize.offsetEnabled).getValue()).booleanValue() ? ((PackedOffset) ((MutableStateHolder) selectorSize.offset).getValue()).packed : PackedOffset.DEFAULT_VALUE;
                     long transformedOffsetInLookaheadCoordinate = TransformUtils.transformOffset(activeCoordinates, currentSnapshot, topLeftInActiveLayout);
                     activeBoundsWidth = Float.intBitsToFloat((int) (transformedOffsetInLookaheadCoordinate >> 32));
                     activeBoundsHeight = Float.intBitsToFloat((int) (transformedOffsetInLookaheadCoordinate & 4294967295L));
                  }
               }

               ClipOutline clip = item.selector;
               ((DrawTransformer) canvas.transform).translate(0.0F, 0.0F);
               try {
                  // Packs the two floats back into one long, x in the high 32 bits and y in the
                  // low 32. Masking the low word keeps the sign bits of a negative y from
                  // overwriting x.
                  long pivot = (long) Float.floatToRawIntBits(activeBoundsWidth) << 32 | (long) Float.floatToRawIntBits(activeBoundsHeight) & 4294967295L;
                  // Each save is paired with a restore and a size reset in a finally block, so an
                  // exception from drawLayer still leaves the canvas state and size as they were.
                  long previousSize = canvas.getSize();
                  canvas.getCanvas().save();
                  try {
                     ((DrawTransformer) canvas.transform).scale(activeAlpha, activeAlpha, pivot);
                     // With a clip outline the canvas is saved a second time, so the clipPath is
                     // undone before the outer restore.
                     if (clip != null) {
                        long clippedSize = canvas.getSize();
                        canvas.getCanvas().save();
                        try {
                           ((DrawingContext) ((DrawTransformer) canvas.transform).context).getCanvas().clipPath(clip);
                           ((DrawTransformer) canvas.transform).translate(boundWidth, boundHeight);
                           try {
                              DrawSupport.drawLayer($this$draw, layer);
                           } finally {
                              ((DrawTransformer) canvas.transform).translate(-boundWidth, -boundHeight);
                           }
                        } finally {
                           canvas.getCanvas().restore();
                           canvas.setSize(clippedSize);
                        }
                     } else {
                        ((DrawTransformer) canvas.transform).translate(boundWidth, boundHeight);
                        try {
                           DrawSupport.drawLayer($this$draw, layer);
                        } finally {
                           ((DrawTransformer) canvas.transform).translate(-boundWidth, -boundHeight);
                        }
                     }
                  } finally {
                     canvas.getCanvas().restore();
                     canvas.setSize(previousSize);
                  }
               } finally {
                  ((DrawTransformer) canvas.transform).translate(-0.0F, -0.0F);
               }
            }
         }
      }
   }

   @Override
   public final void onAttach() {
      _SharedElementNodeSupport.attach(this, this.state.scopes);
   }

   @Override
   public final void onDetach() {
   }

   @Override
   public final LayoutResult measure(LazyScope $this$measure, Density2 measurable, long constraints) {
      // The child is measured with the incoming constraints unchanged, and the layout uses the
      // child's width and height, so this node adds no size of its own.
      MeasuredChild paddingValuesIntRange = measurable.measure(constraints);
      int width = paddingValuesIntRange.width;
      int height = paddingValuesIntRange.height;
      PlacementBlock placement = new PlacementBlock($this$measure, this, paddingValuesIntRange, 1);
      return $this$measure.layout(width, height, DefaultFrameAsset.EMPTY, placement);
   }

   @Override
   public final void onReset() {
      // Reset does what onAttach does, after first refreshing the state.
      this.state.refresh();
      _SharedElementNodeSupport.attach(this, this.state.scopes);
   }
}
