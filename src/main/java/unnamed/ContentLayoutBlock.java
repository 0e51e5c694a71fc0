/*
 * Lays out one text-field-like block inside a placement scope. The constructor captures
 * pre-measured placeables, the bounds and a bias, and invoke places them. The background goes at
 * the origin and the start and end pieces are centered vertically at the edges. The floating
 * content is moved between a resting and a raised spot by horizontalBias, and prefix, center, top
 * and bottom pieces share a y from ContentLayoutParams.computeOffset. The trailing piece sits
 * below everything else. Only centerPlaceable is placed without a null check; every other optional
 * piece is skipped when null.
 */
package unnamed;

/**
 * Used as a one-argument function whose argument must be an AbstractPlaceable; invoke always
 * returns UnitValue.INSTANCE.
 */
public final class ContentLayoutBlock implements ap4 {
   public final ContentLayoutParams params;
   public final int maxWidth;
   public final int maxHeight;
   public final c28 startPlaceable;
   public final c28 endPlaceable;
   public final c28 prefixPlaceable;
   public final c28 bottomPlaceable;
   public final c28 centerPlaceable;
   public final ErrorHolder contentHolder;
   public final c28 topPlaceable;
   public final c28 backgroundPlaceable;
   public final c28 trailingPlaceable;
   /**
    * Supplies only the layout direction; pixel scale comes from the scope's density instead.
    */
   public final LazyScope density;
   /**
    * Interpolation factor handed to LerpUtils for both the x and y of the floating content.
    */
   public final float horizontalBias;

   public ContentLayoutBlock(ContentLayoutParams params, int maxWidth, int maxHeight, c28 startPlaceable, c28 endPlaceable, c28 prefixPlaceable, c28 bottomPlaceable, c28 centerPlaceable, ErrorHolder contentHolder, c28 topPlaceable, c28 backgroundPlaceable, c28 trailingPlaceable, LazyScope density, float horizontalBias) {
      this.params = params;
      this.maxWidth = maxWidth;
      this.maxHeight = maxHeight;
      this.startPlaceable = startPlaceable;
      this.endPlaceable = endPlaceable;
      this.prefixPlaceable = prefixPlaceable;
      this.bottomPlaceable = bottomPlaceable;
      this.centerPlaceable = centerPlaceable;
      this.contentHolder = contentHolder;
      this.topPlaceable = topPlaceable;
      this.backgroundPlaceable = backgroundPlaceable;
      this.trailingPlaceable = trailingPlaceable;
      this.density = density;
      this.horizontalBias = horizontalBias;
   }

   @Override
   public final Object invoke(Object scopeObject) {
      AbstractPlaceable scope = (AbstractPlaceable)scopeObject;
      c28 content = (c28)this.contentHolder.value;
      ContentLayoutParams params = this.params;
      DimensionSource topLayerState = params.topLayerState;
      DimensionSource sideLayerState = params.sideLayerState;
      float scale = scope.getDensity();
      ex5 layoutDirection = this.density.getLayoutDirection();
      float iconSpacing = params.iconSpacing;
      float scaledIconSpacing = scope.getDensity() * iconSpacing;
      LayoutAlignment alignment = params.alignment;
      if7 padding = params.padding;
      scope.placeWithAlpha(this.backgroundPlaceable, 0, 0, 0.0F);
      c28 trailing = this.trailingPlaceable;
      // The usable height is reduced by the trailing piece's b value so that piece can sit
      // underneath, starting at y = height.
      int trailingHeight = trailing != null ? trailing.b : 0;
      int height = this.maxWidth - trailingHeight;
      int topPadding = RoundingUtils.roundFloatToInt(padding.d() * scale);
      c28 start = this.startPlaceable;
      if (start != null) {
         // Centers start vertically, e.g. height 56 and start.b 24 give y = round(32 / 2) = 16.
         AbstractPlaceable.placeAt(scope, start, 0, Math.round((float)(height - start.b) / 2.0F * 1.0F));
      }

      int width = this.maxHeight;
      c28 end = this.endPlaceable;
      if (content != null) {
         // Resting y is either vertically centered in the usable height or the scaled top padding;
         // raised y is minus half the content's b, so the raised content straddles the top edge.
         int restingY = params.isCentered ? Math.round((float)(height - content.b) / 2.0F * 1.0F) : topPadding;
         int raisedY = -(content.b / 2);
         float bias = this.horizontalBias;
         int y = LerpUtils.lerpInt(bias, restingY, raisedY);
         float startPadding = tfd.d(padding, layoutDirection) * scale;
         float endPadding = tfd.c(padding, layoutDirection) * scale;
         float originalStartPadding;
         if (start == null) {
            originalStartPadding = startPadding;
         } else {
            originalStartPadding = startPadding;
            float startWidth = start.a;
            // When a start piece exists, padding already covered by the icon spacing is not added
            // twice: scaled start padding 16 and scaled spacing 12 give 48 + 4 = 52 for a start.a
            // of 48, and padding 8 clamps the overlap to 0, giving 48.
            float startOverlap = originalStartPadding - scaledIconSpacing;
            startPadding = startWidth + (startOverlap < 0.0F ? 0.0F : startOverlap);
         }

         float adjustedEndPadding;
         if (end == null) {
            adjustedEndPadding = endPadding;
         } else {
            float endWidth = end.a;
            float endOverlap = endPadding - scaledIconSpacing;
            // Same clamping as on the start side, applied with the end piece's a value.
            adjustedEndPadding = endWidth + (endOverlap < 0.0F ? 0.0F : endOverlap);
         }

         ex5 leftToRight = ex5.Ltr;
         // The raised position ignores the start and end pieces and uses only the plain paddings,
         // while the resting position uses the icon-adjusted ones; the direction check picks which
         // side's value becomes the left offset.
         float raisedOffset = layoutDirection == leftToRight ? originalStartPadding : endPadding;
         float restingOffset = layoutDirection == leftToRight ? startPadding : adjustedEndPadding;
         AxisAlignment horizontal = AlignmentKt.horizontal(alignment);
         int contentWidth = content.a;
         // The resting content is aligned inside the width minus both adjusted insets, then
         // shifted right by the resting offset.
         int restingInset = RoundingUtils.roundFloatToInt(startPadding + adjustedEndPadding);
         float restingX = ((ModifierRef)horizontal).align(contentWidth, width - restingInset, layoutDirection) + restingOffset;
         AxisAlignment vertical = AlignmentKt.vertical(alignment);
         int raisedContentWidth = content.a;
         // The raised x uses the vertical part of the alignment and the unadjusted insets, so the
         // two interpolation endpoints can differ even when no start or end piece exists.
         int raisedInset = RoundingUtils.roundFloatToInt(originalStartPadding + endPadding);
         // The label moves between its resting and raised position by the bias.
         scope.placeWithAlpha(content, RoundingUtils.roundFloatToInt(LerpUtils.lerpFloat(restingX, ((ModifierRef)vertical).align(raisedContentWidth, width - raisedInset, layoutDirection) + raisedOffset, bias)), y, 0.0F);
      }

      c28 prefix = this.prefixPlaceable;
      if (prefix != null) {
         int prefixX;
         if (start != null) {
            prefixX = start.a;
         } else {
            prefixX = 0;
         }

         // Prefix follows the start piece, or sits at x 0 without one, and is placed on a layer
         // built from the side layer state with tag 0.
         AbstractPlaceable.placeWithLayerAt(scope, prefix, prefixX, ContentLayoutParams.computeOffset(0, params, height, topPadding, content, prefix), new ec7(sideLayerState, 0), 4);
      }

      int startWidth = start != null ? start.a : 0;
      // Center and top start right after the start and prefix pieces, e.g. start.a 48 and prefix.a
      // 20 give textX 68.
      int textX = (prefix != null ? prefix.a : 0) + startWidth;
      c28 center = this.centerPlaceable;
      AbstractPlaceable.placeAt(scope, center, textX, ContentLayoutParams.computeOffset(0, params, height, topPadding, content, center));
      c28 top = this.topPlaceable;
      if (top != null) {
         AbstractPlaceable.placeWithLayerAt(scope, top, textX, ContentLayoutParams.computeOffset(0, params, height, topPadding, content, top), new ec7(topLayerState, 1), 4);
      }

      c28 bottom = this.bottomPlaceable;
      if (bottom != null) {
         // Bottom is right-aligned against the end piece: x = width − end.a − bottom.a, or width −
         // bottom.a when there is no end piece.
         AbstractPlaceable.placeWithLayerAt(scope, bottom, width - (end != null ? end.a : 0) - bottom.a, ContentLayoutParams.computeOffset(0, params, height, topPadding, content, bottom), new ec7(sideLayerState, 2), 4);
      }

      if (end != null) {
         // End piece is flush with the right edge and centered vertically like the start piece.
         AbstractPlaceable.placeAt(scope, end, width - end.a, Math.round((float)(height - end.b) / 2.0F * 1.0F));
      }

      if (trailing != null) {
         // Trailing starts exactly at the reduced height, which the earlier subtraction reserved
         // for it.
         AbstractPlaceable.placeAt(scope, trailing, 0, height);
      }

      return UnitValue.INSTANCE;
   }
}
