/*
 * Declares two ways of parsing a frame, each taking the same input, options and type context.
 */
package unnamed;

public interface FrameParser extends FrameComponent {
   Object parseFrame(FrameInput input, FrameOptions options, TypeContext context);

   Object parseRaw(FrameInput input, FrameOptions options, TypeContext context);
}
