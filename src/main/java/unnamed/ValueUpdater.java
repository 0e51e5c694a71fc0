/*
 * Callback that, when invoked with an Integer, reads the current number from state.valueState. It
 * passes that number with request.prefKey to the view model's offset setter, stores the setter's
 * result in state at index, and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ValueUpdater
  implements Function1 {
  public final int kind;
  public final ValueState state;
  public final PrinterViewModel source;
  public final PrinterFamily request;
  public final int index;

  public ValueUpdater(ValueState state, int index, PrinterViewModel source, PrinterFamily request, int kind)
  {
    this.kind = kind;
    this.state = state;
    this.index = index;
    this.source = source;
    this.request = request;
  }

  @Override
  public final Object invoke(Object obj)
  {
    UnitValue contents = UnitValue.INSTANCE;
    ((Integer) obj).getClass();
    // Kinds 0 and 2 call setOffsetX; kind 1 and every other value call setOffsetY. The argument is
    // cast before the switch, so null throws NullPointerException and a non-Integer throws
    // ClassCastException.
    switch (kind) {
      case 0: {
        Integer boxedIndex = index;
        String prefKey = request.prefKey;
        state.set(boxedIndex, source.setOffsetX(((Number) state.valueState.getValue()).intValue(), prefKey));
        return contents;
      }
      case 1: {
        Integer boxedIndex = index;
        String prefKey = request.prefKey;
        state.set(boxedIndex, source.setOffsetY(((Number) state.valueState.getValue()).intValue(), prefKey));
        return contents;
      }
      case 2: {
        Integer boxedIndex = index;
        String prefKey = request.prefKey;
        state.set(boxedIndex, source.setOffsetX(((Number) state.valueState.getValue()).intValue(), prefKey));
        return contents;
      }
      default: {
        Integer boxedIndex = index;
        String prefKey = request.prefKey;
        state.set(boxedIndex, source.setOffsetY(((Number) state.valueState.getValue()).intValue(), prefKey));
        return contents;
      }
    }
  }
}
