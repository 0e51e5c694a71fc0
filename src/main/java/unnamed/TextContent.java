package unnamed;

import java.util.Map;

/**
 * Keeps every argument of an annotated-text call and replays it unchanged on each invoke. It
 * passes a fixed BitFlags.update(1) flags value in place of the incoming flags. Because all fields
 * are final and set only in the constructor, each recomposition draws the same text, modifier,
 * colors, spacing, line limits, overflow, inline content and layout callback. The changed
 * constructor argument is not stored.
 */
public final class TextContent implements BinaryLambda {
   public final CameraFrame annotatedText;
   public final MergeableVisitor modifier;
   public final long color;
   public final long background;
   public final long letterSpacing;
   public final long lineHeight;
   public final int maxLines;
   public final boolean softWrap;
   public final int minLines;
   public final int overflow;
   public final Map inlineContent;
   public final Function1 onTextLayout;
   public final TextStyle2 style;

   public TextContent(CameraFrame annotatedText, MergeableVisitor modifier, long color, long background, long letterSpacing, long lineHeight, int maxLines, boolean softWrap, int minLines, int overflow, Map inlineContent, Function1 onTextLayout, TextStyle2 style, int changed) {
      this.annotatedText = annotatedText;
      this.modifier = modifier;
      this.color = color;
      this.background = background;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.minLines = minLines;
      this.overflow = overflow;
      this.inlineContent = inlineContent;
      this.onTextLayout = onTextLayout;
      this.style = style;
   }

   @Override
   public final Object invoke(Object $composer, Object $force) {
      Composer composer = (Composer)$composer;
      ((Integer)$force).intValue();
      TextComposables.annotatedText(this.annotatedText, this.modifier, this.color, this.background, this.letterSpacing, this.lineHeight, this.maxLines, this.softWrap, this.minLines, this.overflow, this.inlineContent, this.onTextLayout, this.style, composer, BitFlags.update(1));
      return UnitValue.INSTANCE;
   }
}
