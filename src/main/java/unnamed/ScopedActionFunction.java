/*
 * A Function1 whose invoke runs one of two actions chosen by id, casting its five captured
 * arguments and reading its flag per branch. With id 0 the input is an ElementWriter: for a
 * SheetState whose host config limit exceeds 1, it writes bindings under ElementKind values for
 * the sheet's states. Any other id treats the input as LayoutCoordinates and stores them on a
 * LegacyTextFieldState. When the flag is set, that branch also refreshes selection state and may
 * render through the state's binding.
 */
package unnamed;

public final class ScopedActionFunction implements Function1 {

    /**
     * Selects the branch in invoke: 0 for the sheet bindings, anything else for the text-field
     * layout update. What arg1 to arg5 hold depends on it.
     */
    public final int id;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public ScopedActionFunction(
            int id,
            Object arg1,
            Object arg2,
            Object arg3,
            Object arg4,
            Object arg5,
            boolean flag
    ) {
        this.id = id;
        this.arg1 = arg1;
        this.flag = flag;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }


    @Override
    public final Object invoke(Object input) {
        int id = this.id;
        UnitValue unit = UnitValue.INSTANCE;

        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        boolean flag = this.flag;
        Object arg1 = this.arg1;

        switch (id) {
            case 0: {
                final SheetState sheetState = (SheetState) arg1;
                final String expanded = (String) arg2;
                final String peeking = (String) arg3;
                final String halfExpanded = (String) arg4;
                final CoroutineScope scope = (CoroutineScope) arg5;
                final ElementWriter content = (ElementWriter) input;

                // Nothing is written unless the host's config limit is above 1 and the flag is
                // set; the unit value is returned either way.
                if (sheetState.host.getConfig().limit > 1 && flag) {
                    // Exactly one of the PARTIAL_EXPANDED and EXPANDED entries is written, chosen
                    // by whether the sheet is partially expanded. It is labelled with arg2 or arg3
                    // respectively and uses ExpansionAction code 2 or 3.
                    boolean partiallyExpanded = sheetState.getExpansion() == Expansion.PartiallyExpanded;
                    if (partiallyExpanded) {
                        ExpansionAction action = new ExpansionAction(sheetState, scope, 2);

                        BindingKey[] bindings = StatementBinder.BINDINGS;
                        Binding binding = new Binding(expanded, action);
                        content.write(ElementKind.PARTIAL_EXPANDED, binding);
                    } else {
                        ExpansionAction action = new ExpansionAction(sheetState, scope, 3);
                        BindingKey[] bindings = StatementBinder.BINDINGS;
                        Binding binding = new Binding(peeking, action);
                        content.write(ElementKind.EXPANDED, binding);
                    }

                    // The HIDDEN entry is added independently, only when Hidden is among the
                    // sheet's visible states.
                    boolean hideable = sheetState.visibleStates.contains(Expansion.Hidden);
                    if (hideable) {
                        ExpansionAction action = new ExpansionAction(sheetState, scope, 4);
                        Binding binding = new Binding(halfExpanded, action);
                        content.write(ElementKind.HIDDEN, binding);
                    }
                }

                return unit;
            }
            default: {
                final LegacyTextFieldState legacyTextFieldState = (LegacyTextFieldState) arg1;
                final ParcelableMutableState showSelectionCursor = legacyTextFieldState.cursorState;
                final Toggle enabled = (Toggle) arg2;
                final CameraFrameSource source = (CameraFrameSource) arg3;
                final ExposureSettings value = (ExposureSettings) arg4;
                final RenderContext brush = (RenderContext) arg5;

                // The coordinates are stored on the state, and on its layout holder if there is
                // one, before the flag is checked, so they update on every call.
                LayoutCoordinates coordinates = (LayoutCoordinates) input;
                legacyTextFieldState.coordinates = coordinates;

                TextLayoutHolder holder = legacyTextFieldState.getLayout();
                if (holder != null) {
                    holder.coordinates = coordinates;
                }

                if (flag) {
                    if (legacyTextFieldState.getMode() == CursorMode.Selection) {
                        // The Boolean is unboxed in the condition below, so a null state value
                        // throws NullPointerException.
                        Boolean enabledValue = (Boolean) legacyTextFieldState.enabledState.getValue();
                        // The source starts only when both the state's enabled value and the
                        // toggle are on; otherwise it stops. isSelectable is then read with true
                        // and with false into the two state holders.
                        if (enabledValue && ((ObservableToggle) enabled).isEnabled()) {
                            source.start();
                        } else {
                            source.stop();
                        }
                        boolean selected = GroupsIcons.isSelectable(source, true);
                        legacyTextFieldState.selectedState.setValue(selected);

                        boolean unselected = GroupsIcons.isSelectable(source, false);

                        legacyTextFieldState.unselectedState.setValue(unselected);
                        showSelectionCursor.setValue(CameraStatus2.pack(value.value));
                    } else if (legacyTextFieldState.getMode() == CursorMode.Cursor) {
                        boolean cursorSelected = GroupsIcons.isSelectable(source, true);
                        showSelectionCursor.setValue(cursorSelected);
                    }

                    // This update runs whenever the flag is set, whatever the mode.
                    ObjectsUtil.update(legacyTextFieldState, value, brush);
                    TextLayoutHolder holder2 = legacyTextFieldState.getLayout();
                    if (holder2 != null) {
                        TextBinding binding = legacyTextFieldState.binding;
                        // Rendering needs a binding, a ready state, placed holder coordinates and
                        // target coordinates; if any is missing, rendering is skipped without
                        // error.
                        if (binding != null && legacyTextFieldState.isReady()) {
                            LayoutCoordinates coords = holder2.coordinates;
                            if (coords != null && coords.isPlaced()) {
                                LayoutCoordinates coords2 = holder2.targetCoordinates;
                                if (coords2 != null) {
                                    TextLayoutResult result = holder2.textLayout;
                                    final CoordinatesCallback callback = new CoordinatesCallback(coords, 3);

                                    FloatBounds bounds = LayoutCoordinatesUtils.boundsOf(coords);
                                    FloatBounds bounds2 = coords.positionIn(coords2, false);

                                    WeddingLayoutStore store = binding.owner;

                                    // Rendering happens only when the owner store's cached binding
                                    // is equivalent to this state's binding.
                                    boolean current = ObjectsUtil.equivalent(
                                            (TextBinding) store.cache.get(), binding
                                    );
                                    if (current) {
                                        LockedLayoutRenderer renderer = binding.renderer;
                                        renderer.render(
                                                value, brush, result, callback, bounds, bounds2
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
