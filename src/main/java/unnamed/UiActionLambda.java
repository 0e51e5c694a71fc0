/*
 * A no-argument callback that holds up to three captured objects and runs one of nineteen UI
 * actions chosen by caseIndex, with any index above 17 taking the default. The actions cover
 * modifier state bindings, draw-layer change tracking, merging stack frame keys, and screen
 * handlers that set state holders, call view models or launch coroutines. Each branch casts first,
 * second and third to its own types, so the constructor's caller must pass matching objects for
 * its index or invoke throws ClassCastException. Case 2 returns a StackResult, and every other
 * case returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.SessionEntity;
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec;
import com.norvilor.photobooth.domain.wedding.WeddingFrame;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UiActionLambda implements yo4 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public UiActionLambda(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // changed serves as a 0/1 flag in case 1. eventLabel and eventLabelRef are read only in
        // case 7.
        int changed = 0;
        String eventLabel = null;
        Object eventLabelRef = null;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                BinaryLambda op = (BinaryLambda) first;
                ErrorHolder holder = (ErrorHolder) second;
                StateKey key = (StateKey) third;
                // The node comes from the holder's error field. Its state map is created on first
                // use and stored back on the node, so later calls share it.
                ModifierNode node = (ModifierNode) holder.error;
                StateMap stateMap = node.stateMap;
                if (stateMap == null) {
                    long[] unused = EmptyArrays.EMPTY;
                    stateMap = new StateMap();
                    node.stateMap = stateMap;
                }
                Object binding = stateMap.lookup(key);
                // A missing binding for key is created and stored, giving each key a single
                // StateBinding within that node's map.
                if (binding == null) {
                    binding = new StateBinding(node);
                    stateMap.store(key, binding);
                }
                StateBinding stateBinding = (StateBinding) binding;
                // active is reset to false on every call, before op receives the binding.
                stateBinding.active = false;
                op.invoke(stateBinding, key);
                return unit;
            case 1:
                ap4 onMeasure = (ap4) first;
                p37 coordinator = (p37) second;
                vv8 changedFlag = (vv8) third;
                // drawScope is a static field shared through p37. onMeasure fills it, and the
                // comparisons below read what it just wrote.
                c59 drawScope = p37.sharedDrawScope;
                onMeasure.invoke(drawScope);
                boolean sameSource = ObjectsUtil.areEqual(coordinator.lastSource, drawScope.source);
                // changed becomes 1 when the scope's flag differs from the flag the coordinator
                // last recorded.
                if (coordinator.lastFlag != drawScope.flag) {
                    changed = 1;
                }
                k2e layer = drawScope.source.resolve(drawScope.size, drawScope.sizeA, drawScope.sizeZ);
                drawScope.layer = layer;
                // A null layer compares as null bounds. changedFlag records whether the bounds
                // differ from the last ones.
                boolean sameBounds = ObjectsUtil.areEqual(coordinator.lastBounds, layer != null ? layer.bounds() : null);
                changedFlag.value = !sameBounds;
                // The cached source, flag and bounds are refreshed only when at least one of them
                // changed. A null layer or null layer bounds is stored as FloatBounds.EMPTY.
                if (!sameSource || changed != 0 || !sameBounds) {
                    coordinator.lastSource = drawScope.source;
                    coordinator.lastFlag = drawScope.flag;
                    k2e layer2 = drawScope.layer;
                    FloatBounds bounds = FloatBounds.EMPTY;
                    FloatBounds lastBounds;
                    if (layer2 == null || (lastBounds = layer2.bounds()) == null) {
                        lastBounds = bounds;
                    }
                    coordinator.lastBounds = lastBounds;
                    k2e layer3 = drawScope.layer;
                    if (layer3 != null) {
                        FloatBounds layerBounds = layer3.bounds();
                        if (layerBounds != null) {
                            // coordinator.bounds is rebuilt from the layer bounds through
                            // BoundsConverter.toRect, or stays EMPTY when there are none.
                            FloatRect rect = BoundsConverter.toRect(layerBounds);
                            float left = rect.left;
                            float top = rect.top;
                            float right = rect.right;
                            float bottom = rect.bottom;
                            bounds = new FloatBounds(left, top, right, bottom);
                        }
                    }
                    coordinator.bounds = bounds;
                    // The owner is notified only after the first pass has set initialized. It also
                    // needs a changed flag, or a changed source while the new flag is true, so the
                    // first run just records state.
                    if (coordinator.initialized && (changed != 0 || coordinator.lastFlag && !sameSource)) {
                        coordinator.owner.notifyChanged();
                    }
                }
                coordinator.initialized = true;
                return unit;
            case 2:
                TextLocation location = (TextLocation) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                StageFlags stageFlags = (StageFlags) third;
                // The snapshot is shifted by indexOf(location) minus offset. For example, index 12
                // with offset 5 shifts it by 7.
                if (location != null) {
                    snapshot.shift(snapshot.indexOf(location) - snapshot.offset);
                }
                List nodes = PointerTreeUtilsKt.collectNodeTree(snapshot, null, snapshot.offset, null);
                StackFrameKey topKey = (StackFrameKey) oz1.R(nodes);
                Integer groupOffset;
                if (topKey != null) {
                    groupOffset = topKey.groupOffset;
                }
                else {
                    groupOffset = null;
                }
                List stackKeys = stageFlags.stagesFor(groupOffset);
                // With both a group offset and stages, the keys are rebuilt. A new StackFrameKey
                // carrying lastKey's groupKey and the tree's groupOffset goes first, joined by
                // oz1.Y with the list from oz1.B.
                if (groupOffset != null && !stackKeys.isEmpty()) {
                    StackFrameKey lastKey = (StackFrameKey) oz1.G(stackKeys);
                    List remaining = oz1.B(stackKeys, 1);
                    int groupKey = lastKey.groupKey;
                    stackKeys = oz1.Y(CollectionUtilsKt.singletonList(new StackFrameKey(groupKey, null, groupOffset)), remaining);
                }
                ArrayList merged = oz1.Y(nodes, stackKeys);
                boolean complete = stageFlags.isComplete();
                // The only branch that returns something other than Unit: the completion flag plus
                // the list oz1.Y built from nodes and stackKeys.
                return new StackResult(complete, merged);
            case 3:
                ap4 onScale = (ap4) first;
                ap4 onCount = (ap4) second;
                uh7 animation = (uh7) third;
                // The scale is set to 0.75 and read back for onScale. onCount always receives 1.
                animation.setScale(0.75F);
                onScale.invoke(animation.getScale());
                onCount.invoke(1);
                return unit;
            case 4:
                ap4 onComplete = (ap4) first;
                StateHolder5 listState = (tw6) second;
                tw6 doneState = (tw6) third;
                // onComplete fires only when the list holds exactly three items, and only then is
                // doneState set to false.
                if (((List) listState.getValue()).size() == 3) {
                    onComplete.invoke((List) listState.getValue());
                    doneState.setValue(Boolean.FALSE);
                }
                return unit;
            case 5:
                PhotocardViewModel viewModel = (PhotocardViewModel) first;
                Context context = (Context) second;
                ((tw6) third).setValue(Boolean.FALSE);
                // The flag is cleared before capture starts on the view model.
                viewModel.startCapture(context);
                return unit;
            case 6:
                PrinterViewModel printer = (PrinterViewModel) first;
                StateHolder5 valueState = (tw6) second;
                StateHolder5 portState = (tw6) third;
                String value = (String) valueState.getValue();
                // Port text that fails to parse falls back to 47115. The port then passes through
                // t7c.g with bounds 1 and 65535.
                Integer parsed = IntParser.parseOrNull((String) portState.getValue());
                int parsedPort = parsed != null ? parsed.intValue() : 47115;
                value.getClass();
                // Any ongoing connection is cancelled before the new request is pushed into
                // connectStatusState. ipInfoState and statusMessageState then each get j(null).
                printer.cancelConnection();
                u9a statusFlow = printer.connectStatusState;
                String trimmed = bca.y0(value).toString();
                int port = t7c.g(parsedPort, 1, 65535);
                // The request carries the port, the raw value and its trimmed form, with an empty
                // final argument.
                ReconnectPolicy request = new ReconnectPolicy(port, value, 1, trimmed, "");
                statusFlow.getClass();
                statusFlow.k(null, request);
                printer.ipInfoState.j(null);
                printer.statusMessageState.j(null);
                return unit;
            case 7:
                SessionItem item = (SessionItem) first;
                String label = (String) second;
                tw6 state = (tw6) third;
                SessionEntity session = ((SessionItemImpl) item).session;
                Locale locale = Locale.getDefault();
                // The date is formatted in the default locale as day, short month, year, a bullet
                // and 24-hour time.
                DateFormat format = new SimpleDateFormat("d MMM yyyy \u2022 HH:mm", locale);
                long timestamp = session.getTimestamp();
                String dateText = format.format(new Date(timestamp));
                String sessionUuid = session.getSessionUuid();
                StringBuilder builder = StringBuilderAppender.create(dateText);
                String eventName = session.getEventName();
                // The event name is appended after a bullet only when it is non-null and
                // bca.R(eventName) is false.
                if (eventName != null) {
                    if (!bca.R(eventName)) {
                        eventLabel = eventName;
                        eventLabelRef = eventLabel;
                    }
                    if (eventLabelRef != null) {
                        builder.append(" \u2022 ");
                        builder.append(eventLabel);
                    }
                }
                String summary = builder.toString();
                String finalGridPath = session.getFinalGridPath();
                String gifPath = session.getGifPath();
                String uploadStatus = session.getUploadStatus();
                String cloudUrl = session.getCloudUrl();
                // The card state combines the uuid, the passed label, the summary line and the
                // session's paths, upload status and cloud URL.
                state.setValue(new SessionCardState(sessionUuid, label, summary, finalGridPath, gifPath, uploadStatus, cloudUrl));
                return unit;
            case 8:
                String text = (String) first;
                tw6 textState = (tw6) second;
                tw6 flag = (tw6) third;
                // The text is stored before the flag is set to false.
                textState.setValue(text);
                flag.setValue(Boolean.FALSE);
                return unit;
            case 9:
                FilterStudioViewModel viewModel2 = (FilterStudioViewModel) first;
                String name = (String) second;
                tw6 busy = (tw6) third;
                // The name goes to updateRecipe inside a DaoQueryFunction built with 25, and busy
                // is cleared afterwards.
                viewModel2.updateRecipe(new DaoQueryFunction(name, 25));
                busy.setValue(Boolean.FALSE);
                return unit;
            case 10:
                tc2 scope = (tc2) first;
                AppSettingsStore settings = (AppSettingsStore) second;
                FilterEntity entity = (FilterEntity) third;
                // Cases 10 to 12 only launch a coroutine in the given scope and return Unit
                // straight after launch.
                CoroutineLauncher.launch(scope, null, null, new SuspendLambdaDispatcher(settings, entity, null, 0), 3);
                return unit;
            case 11:
                tc2 scope2 = (tc2) first;
                AppSettingsStore settings2 = (AppSettingsStore) second;
                ThemeState theme = (ThemeState) third;
                CoroutineLauncher.launch(scope2, null, null, new SuspendLambdaDispatcher(settings2, theme, null, 1), 3);
                return unit;
            case 12:
                tc2 scope3 = (tc2) first;
                AppSettingsStore settings3 = (AppSettingsStore) second;
                PhotographerFrameEntity entity2 = (PhotographerFrameEntity) third;
                CoroutineLauncher.launch(scope3, null, null, new ViewModelLambda(settings3, entity2, null, 29), 3);
                return unit;
            case 13:
                BinaryLambda op2 = (BinaryLambda) first;
                StateHolder5 textState2 = (tw6) second;
                StateHolder5 boolState = (tw6) third;
                String value2 = (String) textState2.getValue();
                // Unboxing the Boolean throws NullPointerException on a null state value before
                // op2 runs.
                Boolean value3 = (Boolean) boolState.getValue();
                value3.booleanValue();
                op2.invoke(value2, value3);
                return unit;
            case 14:
                View view = (ComposeHostView) first;
                AttachListener listener = (AttachListener) second;
                OwnerObserver observer = (OwnerObserver) third;
                // Removes the attach listener from the view, then drops the observer from the
                // view's ViewTreeOwners observers.
                view.removeOnAttachStateChangeListener(listener);
                ViewTreeOwners.get(view).observers.remove(observer);
                return unit;
            case 15:
                ap4 onSpec = (ap4) first;
                FrameCanvasSpec spec = (FrameCanvasSpec) second;
                tw6 done = (tw6) third;
                onSpec.invoke(spec);
                done.setValue(Boolean.FALSE);
                return unit;
            case 16:
                ap4 onFrame = (ap4) first;
                WeddingFrame frame = (WeddingFrame) second;
                ((tw6) third).setValue(null);
                // The selection state is reset to null before onFrame receives the frame.
                onFrame.invoke(frame);
                return unit;
            case 17:
                WeddingViewModel viewModel3 = (WeddingViewModel) first;
                String caseId = (String) second;
                ((tw6) third).setValue(null);
                StepperState value4 = (StepperState) viewModel3.state.getValue();
                WeddingEvent event = value4.currentEvent();
                // A status update is launched only when there is a current event and the state is
                // not busy, not stalled and has nothing pending. caseId must also be "archived" or
                // the state already archived. Otherwise only the clearing of third has happened.
                if (event != null && !value4.isBusy() && !value4.stalled && !value4.hasPending() && (caseId.equals("archived") || value4.isArchived())) {
                    viewModel3.launchRequest(new EventStatusUpdate(viewModel3, event, value4, caseId, null, 1));
                    return unit;
                }
                return unit;
            default:
                yo4 callback = (yo4) first;
                // Any caseIndex above 17 lands here, passing both states and the callback to
                // StateActions.updateWithCallback.
                StateActions.updateWithCallback((StateHolder5) second, (tw6) third, callback);
                return unit;
        }
    }
}
