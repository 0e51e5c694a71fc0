/*
 * A composable lambda with two bodies selected by kind, both reading the same ComposeState. Kind 0
 * renders through AppScreenScaffoldKt.invoker, and other kinds render state.content.text through
 * CommandNodeKt.TestWarn. Each body first asks the composer whether it must run, and otherwise
 * skips to the end of its group.
 */
package unnamed;

public final class ComposeContentLambda2 implements BinaryLambda {
   public final int kind;
   public final ComposeState state;

   public ComposeContentLambda2(ComposeState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      boolean fallback = false;
      ComposeState state = this.state;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Running is skipped only when the low two bits of changed are exactly 2. For example,
            // changed=2 gives false and changed=3 gives true. Bit 0 is passed separately as force.
            boolean shouldRun = (changed & 3) != 2;
            int force = 1 & changed;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // When shouldExecute returns false, skipToGroupEnd keeps the previous output in place
            // of running the body.
            if (composerImpl.shouldExecute(force, shouldRun)) {
               state.getClass();
               Integer zero = 0;
               // The invoker is called with 0 as its changed flags.
               AppScreenScaffoldKt.invoker.invoke(state, composerImpl, zero);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // fallback is false, so this evaluates exactly like the test in case 0.
            boolean shouldRun = (changed & 3) != 2 ? true : fallback;
            int force = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(force, shouldRun)) {
               // Only state.content.text carries a real value. Every other content parameter is
               // zero, null or false.
               CommandNodeKt.TestWarn(state.content.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            } else {
               composerImpl.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
