/*
 * Composable content for the printer connection settings, run by the composer with the captured
 * modes, printer, view model and state holders. It first draws the connection-type row, then a
 * spacer, then the printer panel. The row is either a fixed Wi-Fi row or a clickable row whose
 * icon, title, subtitle and note depend on the canonMode, usbMode and symplyMode flags. The panel
 * receives values derived from the captured state, plus callbacks that are remembered in
 * composition slots and rebuilt only when the view model or the printer set changes. When the
 * composer reports nothing to do, the whole group is skipped.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.ConnectionType;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;

import java.util.Set;

public final class PrinterConnectionContent implements ThreeArgFunction {
    public final boolean canonMode;
    public final boolean usbMode;
    public final boolean symplyMode;
    public final boolean symplyConnected;
    public final DetectedPrinter connectedPrinter;
    public final PrinterViewModel printerViewModel;
    public final PrinterActions printerActions;
    public final boolean searching;
    public final Set printers;
    public final MutableState connectionType;
    public final MutableState selectedRoute;
    public final StateHolder5 symplyIsConnected;
    public final StateHolder5 printerStatus;
    public final MutableState routeActive;

    public PrinterConnectionContent(boolean z, boolean z2, boolean z3, boolean z4, DetectedPrinter detectedPrinter, PrinterViewModel printerViewModel, PrinterActions printerActions, boolean z5, Set set, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.canonMode = z;
        this.usbMode = z2;
        this.symplyMode = z3;
        this.symplyConnected = z4;
        this.connectedPrinter = detectedPrinter;
        this.printerViewModel = printerViewModel;
        this.printerActions = printerActions;
        this.searching = z5;
        this.printers = set;
        this.connectionType = mutableState;
        this.selectedRoute = mutableState2;
        this.symplyIsConnected = mutableState3;
        this.printerStatus = mutableState4;
        this.routeActive = mutableState5;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // shouldRun is false only when bit 4 is set and bit 0 clear: changed 16 gives 16 & 0x11 =
        // 16, while 17 or 0 give true. shouldExecute then combines it with bit 0 in flags.
        boolean shouldRun = (changed & 0x11) != 16;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(flags, shouldRun)) {
            boolean canonMode = this.canonMode;
            boolean symplyMode = this.symplyMode;
            boolean symplyConnected = this.symplyConnected;
            int titleRes = R.string.printer_conn_type_title;
            EmptyMarker empty = ComposerDefaults.empty;
            String noDetails = null;
            // Without either canonMode or usbMode, the row always reads Wi-Fi and gets no click
            // handler.
            if (!canonMode && !usbMode) {
                impl.startReplaceGroup(1764188914);
                PrinterScreen.settingRow(WifiIcon.get(), StringResources.string(impl, R.string.printer_conn_type_title),
                        StringResources.string(impl, R.string.printer_conn_type_wifi), null, false, null, null, null, impl,
                        196608, 216);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1763589963);
                // Icon priority: symplyMode wins, then symplyConnected, otherwise the Wi-Fi icon.
                IconImage icon = symplyMode ? SymplyIcon.get() : symplyConnected ? ConnectedIcon.get() : WifiIcon.get();
                // canonMode swaps in its own title; the subtitle always comes from the current
                // connectionType state, and a note appears only in canonMode.
                String title = StringResources.string(impl, canonMode ? R.string.canon_search_transport : titleRes);
                String subtitle = PrinterScreen.connectionTypeLabel((ConnectionType) connectionType.getValue(), impl);
                String note;
                if (canonMode) {
                    note = GroupedStrings.read(impl, 333998775, R.string.canon_search_transport_note, impl, false);
                } else {
                    impl.startReplaceGroup(1764083482);
                    impl.endGroup(false);
                    note = null;
                }
                // The toggle over selectedRoute is built on first composition, when the slot still
                // holds the empty marker, and reused on every later pass.
                Object onClick = impl.rememberedValue();
                if (onClick == empty) {
                    onClick = new StateToggleAction(selectedRoute, 0);
                    impl.updateRememberedValue(onClick);
                }
                PrinterScreen.settingRow(icon, title, subtitle, null, false, (Callback) onClick, null, note, impl, 196608, 88);
                impl.endGroup(false);
            }
            PrinterScreen.sectionSpacer(impl, 0);
            DetectedPrinter printer = this.connectedPrinter;
            String printerName = printer != null ? printer.getName() : null;
            String activeRoute;
            // activeRoute is set only in canonMode with a connected printer, formatted from that
            // printer's connection type label; otherwise it stays null.
            if (canonMode) {
                impl.startReplaceGroup(1764700042);
                if (printer == null) {
                    impl.startReplaceGroup(1764700041);
                    impl.endGroup(false);
                    activeRoute = null;
                } else {
                    impl.startReplaceGroup(1764700042);
                    activeRoute = StringResources.formattedString(R.string.canon_active_route,
                            new Object[]{PrinterScreen.connectionTypeLabel(printer.getConnectionType(), impl)}, impl);
                    impl.endGroup(false);
                }
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1764818554);
                impl.endGroup(false);
                activeRoute = null;
            }
            String details = printer != null ? PrinterScreen.printerDetails(printer) : noDetails;
            // busy is true when the symplyIsConnected state is true or the printer status is a
            // StatusInProgress.
            boolean busy = (Boolean) symplyIsConnected.getValue() || printerStatus.getValue() instanceof StatusInProgress;
            // The route indicator is shown only in canonMode while routeActive holds true.
            boolean routeShown = canonMode && (Boolean) routeActive.getValue();
            PrinterViewModel viewModel = this.printerViewModel;
            // Remembered values are matched to slots by call order, so the four remember reads
            // below must keep this order; each callback is rebuilt when impl.changed reports a
            // different view model.
            boolean refreshChanged = impl.changed(viewModel);
            Object refreshRef = impl.rememberedValue();
            if (refreshChanged || refreshRef == empty) {
                refreshRef = new MethodReference(0, viewModel, PrinterViewModel.class, "refreshDeviceStatus",
                        "refreshDeviceStatus()V", 0, 24);
                impl.updateRememberedValue(refreshRef);
            }
            FunctionRef refreshFunction = (FunctionRef) refreshRef;
            boolean viewModelChanged = impl.changed(viewModel);
            Set printers = this.printers;
            // The non-short-circuit | makes both changed calls run every time, keeping the
            // composer's reads in step, so the select action is rebuilt when either the view model
            // or the printers set changes.
            boolean selectChanged = viewModelChanged | impl.changed(printers);
            Object selectAction = impl.rememberedValue();
            if (selectChanged || selectAction == empty) {
                selectAction = new PrinterSetAction(viewModel, 11, printers);
                impl.updateRememberedValue(selectAction);
            }
            Callback onSelect = (Callback) selectAction;
            boolean thirdChanged = impl.changed(viewModel);
            Object thirdAction = impl.rememberedValue();
            if (thirdChanged || thirdAction == empty) {
                // The same action class with codes 3 and 4 gives two separate callbacks, each kept
                // in its own remembered slot.
                thirdAction = new PrinterViewModelAction(viewModel, 3);
                impl.updateRememberedValue(thirdAction);
            }
            Callback onThirdAction = (Callback) thirdAction;
            boolean fourthChanged = impl.changed(viewModel);
            Object fourthAction = impl.rememberedValue();
            if (fourthChanged || fourthAction == empty) {
                fourthAction = new PrinterViewModelAction(viewModel, 4);
                impl.updateRememberedValue(fourthAction);
            }
            Callback onFourthAction = (Callback) fourthAction;
            Callback onRefresh = (Callback) refreshFunction;
            // The refresh method reference is passed as a plain Callback alongside the derived
            // strings and flags; printerName, details and activeRoute may each be null.
            PrinterScreen.printerPanel(printerActions, searching, symplyMode, printerName, details, onSelect,
                    onThirdAction, onFourthAction, symplyConnected, busy, onRefresh, activeRoute, routeShown, impl, 0);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what it drew
            // before.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
