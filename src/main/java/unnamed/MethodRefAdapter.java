/*
 * Adapts many bound method references to a single Function1: each instance stores a receiver
 * object and a kind number, and invoke switches on the kind to convert the argument and call the
 * matching member on the receiver. Most kinds forward one converted value to a view model setter
 * and return UnitValue.INSTANCE; kinds 16, 27 and 28 return a value computed by their branch. The
 * kind also decides the conversion: Number to int or float, an unboxed Boolean, or a cast after a
 * null check. Kind 20 is the largest branch, reordering and pruning a queue of actions in place.
 */
package unnamed;

import android.util.Log;
import android.view.KeyEvent;

import com.norvilor.photobooth.data.upload.UploadContractV2Client;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;

public final class MethodRefAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Selects the branch of invoke; the receiver's runtime type must match the class that branch
     * casts to, or invoke throws ClassCastException.
     */
    public final int kind;

    /**
     * Forwards i, i2, cls, obj, str and str2 to FunctionReferenceBase unchanged and keeps only i3
     * for dispatch.
     */
    public MethodRefAdapter(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    /**
     * Binds a PhotoBoothViewModel setter: the nested conditionals pick the member name and its JVM
     * descriptor for kinds 1 to 7, with updatePhotoQuality for kind 0, so the reported name
     * matches the branch invoke takes. For example kind 6 reports updateSlideshowDuration(F)V, a
     * float parameter, and invoke converts the Number argument with floatValue.
     */
    public MethodRefAdapter(PhotoBoothViewModel photoBoothViewModel, int i) {
        super(1, 0, PhotoBoothViewModel.class, photoBoothViewModel, i == 1 ? "updateUploadQuality" : i == 2 ? "updateLivePhotoPreset" : i == 3 ? "updateLivePhotoFpsPreset" : i == 4 ? "updateLiveCaptureQuality" : i == 5 ? "updateLivePhotoBitrate" : i == 6 ? "updateSlideshowDuration" : i == 7 ? "updateSlideshowLoopCount" : "updatePhotoQuality", i == 1 ? "updateUploadQuality(I)V" : i == 2 ? "updateLivePhotoPreset(Ljava/lang/String;)V" : i == 3 ? "updateLivePhotoFpsPreset(Ljava/lang/String;)V" : i == 4 ? "updateLiveCaptureQuality(Ljava/lang/String;)V" : i == 5 ? "updateLivePhotoBitrate(Ljava/lang/String;)V" : i == 6 ? "updateSlideshowDuration(F)V" : i == 7 ? "updateSlideshowLoopCount(I)V" : "updatePhotoQuality(I)V");
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // Numeric kinds accept any Number and narrow it with intValue, so a Double such as
                // 3.9 arrives as 3 rather than being rejected.
                int intValue = ((Number) obj).intValue();
                ((PhotoBoothViewModel) this.receiver).updatePhotoQuality(intValue);
                return unitValue;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                ((PhotoBoothViewModel) this.receiver).updateUploadQuality(intValue2);
                return unitValue;
            case 2:
                // getClass on the argument acts as a null check: a null argument throws
                // NullPointerException before the cast and the setter call.
                obj.getClass();
                ((PhotoBoothViewModel) this.receiver).updateLivePhotoPreset((String) obj);
                return unitValue;
            case 3:
                obj.getClass();
                ((PhotoBoothViewModel) this.receiver).updateLivePhotoFpsPreset((String) obj);
                return unitValue;
            case 4:
                obj.getClass();
                ((PhotoBoothViewModel) this.receiver).updateLiveCaptureQuality((String) obj);
                return unitValue;
            case 5:
                obj.getClass();
                ((PhotoBoothViewModel) this.receiver).updateLivePhotoBitrate((String) obj);
                return unitValue;
            case 6:
                float floatValue = ((Number) obj).floatValue();
                ((PhotoBoothViewModel) this.receiver).updateSlideshowDuration(floatValue);
                return unitValue;
            case 7:
                int intValue3 = ((Number) obj).intValue();
                ((PhotoBoothViewModel) this.receiver).updateSlideshowLoopCount(intValue3);
                return unitValue;
            // Kinds 8 and 11 do the same thing, as do kinds 9 and 10; both pairs target
            // PasPhotoViewModel.
            case 8:
                obj.getClass();
                ((PasPhotoViewModel) this.receiver).setPaperSize((PaperSize) obj);
                return unitValue;
            case 9:
                int intValue4 = ((Number) obj).intValue();
                ((PasPhotoViewModel) this.receiver).selectPhoto(intValue4);
                return unitValue;
            case 10:
                int intValue5 = ((Number) obj).intValue();
                ((PasPhotoViewModel) this.receiver).selectPhoto(intValue5);
                return unitValue;
            case 11:
                obj.getClass();
                ((PasPhotoViewModel) this.receiver).setPaperSize((PaperSize) obj);
                return unitValue;
            case 12:
                // Wraps the event type in a UiEvent and hands it to the state machine; kind 14
                // does the same, and the send result is ignored.
                obj.getClass();
                PhotocardViewModel photocardViewModel = (PhotocardViewModel) this.receiver;
                photocardViewModel.stateMachine.send(new UiEvent((UiEventType) obj));
                return unitValue;
            // Retake: removes one captured photo by index. Nothing happens when the index is
            // outside the current list or the state machine rejects the EventReason; the bounds
            // check runs first, so send is never called with an out-of-range index.
            case 13: {
                int intValue6 = ((Number) obj).intValue();
                PhotocardViewModel retakeViewModel = (PhotocardViewModel) this.receiver;
                StateFlowImpl capturedPaths = retakeViewModel.capturedPaths;
                List list = (List) capturedPaths.getValue();
                if (intValue6 >= 0 && intValue6 < list.size() && retakeViewModel.stateMachine.send(new EventReason(intValue6))) {
                    // removeCapture receives the old list, read before capturedPaths is replaced
                    // below.
                    retakeViewModel.removeCapture(intValue6, list);
                    Iterable<String> iterable = list;
                    // Builds a copy without the entry at intValue6; for paths [a, b, c] and index
                    // 1 the new state is [a, c], and the source list is not modified.
                    ArrayList arrayList = new ArrayList();
                    int i = 0;
                    for (String str : iterable) {
                        int i2 = i + 1;
                        // The counter only goes negative if it overflows past Integer.MAX_VALUE,
                        // which throwIndexOverflow reports.
                        if (i < 0) {
                            CollectionUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (i != intValue6) {
                            arrayList.add(str);
                        }
                        i = i2;
                    }
                    capturedPaths.updateState(null, arrayList);
                    // With no live camera the camera is reinitialized asynchronously in the view
                    // model scope; the removal above has already been published and does not wait
                    // for it.
                    if (retakeViewModel.cameraHolder.liveCamera.liveCameraFlow.getValue() == null) {
                        Log.w(retakeViewModel.logTag, "🔁 retakePhoto with no live camera — re-initializing");
                        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(retakeViewModel), null, null, new ReinitCameraJob(retakeViewModel, null, 5), 3);
                    }
                }
                return unitValue;
            }
            case 14:
                obj.getClass();
                PhotocardViewModel photocardViewModel2 = (PhotocardViewModel) this.receiver;
                photocardViewModel2.stateMachine.send(new UiEvent((UiEventType) obj));
                return unitValue;
            case 15:
                obj.getClass();
                PhotocardViewModel photocardViewModel3 = (PhotocardViewModel) this.receiver;
                photocardViewModel3.getClass();
                // Stores the ThemeState as the new selected theme.
                StateFlowImpl selectedTheme = photocardViewModel3.selectedTheme;
                selectedTheme.getClass();
                selectedTheme.updateState(null, (ThemeState) obj);
                return unitValue;
            case 16:
                float floatValue2 = ((Number) obj).floatValue();
                PrinterViewModel printerViewModel = (PrinterViewModel) this.receiver;
                printerViewModel.getClass();
                // Returns enqueueOperation's result rather than UnitValue, queuing a
                // borderless-margin job under the key margin:assistant with the float taken from
                // the argument.
                return printerViewModel.enqueueOperation("margin:assistant", new BorderlessMarginCoroutine(printerViewModel, floatValue2, null, 1));
            case 17: {
                ReconnectPolicy reconnectPolicy = (ReconnectPolicy) obj;
                reconnectPolicy.getClass();
                PrinterViewModel printerViewModel2 = (PrinterViewModel) this.receiver;
                printerViewModel2.getClass();
                // Publishes the chosen policy, clears the status message, then starts connecting,
                // so the status is already set when startConnection runs.
                StateFlowImpl connectStatusState = printerViewModel2.connectStatusState;
                connectStatusState.getClass();
                connectStatusState.updateState(null, reconnectPolicy);
                printerViewModel2.statusMessageState.clear(null);
                printerViewModel2.startConnection(reconnectPolicy);
                return unitValue;
            }
            case 18:
                // Kinds 18 and 19 both pass the int to CounterSetter.setCount.
                int intValue7 = ((Number) obj).intValue();
                ((CounterSetter) this.receiver).setCount(intValue7);
                return unitValue;
            case 19:
                int intValue8 = ((Number) obj).intValue();
                ((CounterSetter) this.receiver).setCount(intValue8);
                return unitValue;
            case 20: {
                // Reorders the pending action list in place in three passes: priority actions to
                // the front, everything before the last capture dropped, then actions superseded
                // by a later one removed.
                List<QueuedAction> decisionOut = (List) obj;
                decisionOut.getClass();
                ((ActionQueue) this.receiver).getClass();
                Iterable<QueuedAction> iterable2 = decisionOut;
                ArrayList arrayList2 = new ArrayList();
                for (QueuedAction queuedAction : iterable2) {
                    // Collects the PriorityAction entries so they can be removed and reinserted at
                    // the front.
                    if (queuedAction instanceof PriorityAction) {
                        arrayList2.add(queuedAction);
                    }
                }
                // removeAll matches by equals, so every entry equal to a collected action is
                // removed before reinsertion.
                decisionOut.removeAll(arrayList2);
                // Priority actions go to the front, keeping their original order.
                for (QueuedAction queuedAction : (List<QueuedAction>) ListUtils2.reversed(arrayList2)) {
                    decisionOut.add(0, queuedAction);
                }
                // Walks backwards from the end; after previous() returns the capture, nextIndex is
                // that capture's own index. For [A, Capture, B, Capture, C] it yields 3; with no
                // capture it stays -1.
                ListIterator<QueuedAction> listIterator = decisionOut.listIterator(decisionOut.size());
                int lastCaptureIndex;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        lastCaptureIndex = -1;
                        break;
                    }
                    if (listIterator.previous() instanceof CaptureAction) {
                        lastCaptureIndex = listIterator.nextIndex();
                        break;
                    }
                }
                // Only a capture with something in front of it triggers the drop; an index of 0 or
                // -1 skips it.
                if (lastCaptureIndex > 0) {
                    Object obj3 = decisionOut.get(lastCaptureIndex);
                    obj3.getClass();
                    CaptureAction captureAction = (CaptureAction) obj3;
                    // Removes the head lastCaptureIndex times, so the surviving capture ends at
                    // index 0. Each dropped callback or capture has its callback posted through
                    // the surviving capture's callback, and each dropped group has its handle
                    // dispatched with null. For [Callback a, Group g, Capture c1, Capture c2] all
                    // three before c2 go, a's and c1's callbacks are posted and g is dispatched.
                    for (int i3 = 0; i3 < lastCaptureIndex; i3++) {
                        QueuedAction queuedAction2 = decisionOut.remove(0);
                        CaptureCallback captureCallback;
                        if (queuedAction2 instanceof CallbackAction) {
                            captureCallback = ((CallbackAction) queuedAction2).callback;
                        } else if (queuedAction2 instanceof CaptureAction) {
                            captureCallback = ((CaptureAction) queuedAction2).callback;
                        } else {
                            captureCallback = null;
                        }
                        if (captureCallback != null) {
                            captureAction.callback.post(new TaggedFunction(captureCallback, 9));
                        }
                        if (queuedAction2 instanceof GroupAction) {
                            ((GroupAction) queuedAction2).handle.dispatch(null);
                        }
                    }
                }
                // Indices of pruned actions in the order found, which is ascending because the
                // scan moves forward.
                Set linkedHashSet = new LinkedHashSet();
                // iterable2 is the same list as decisionOut, so this scans the queue as rearranged
                // above; nothing is removed during the scan, so the indices stay valid.
                Iterator<QueuedAction> it = iterable2.iterator();
                int i4 = 0;
                while (it.hasNext()) {
                    int i5 = i4 + 1;
                    QueuedAction queuedAction3 = it.next();
                    Integer prunedBy;
                    // Finds a later action that makes this one redundant.
                    search: {
                        // A group is pruned by the first later callback whose key is in its
                        // filtered member set, or by a later group with the same handle key or an
                        // equal filtered set.
                        if (queuedAction3 instanceof GroupAction) {
                            GroupAction groupAction = (GroupAction) queuedAction3;
                            String str3 = groupAction.handle.key;
                            Set set = ListUtils2.toSet(ListUtils2.filter((Collection) groupAction.members, new ListenerKey(str3)));
                            int size = decisionOut.size();
                            for (int i6 = i5; i6 < size; i6++) {
                                QueuedAction queuedAction4 = decisionOut.get(i6);
                                boolean contains;
                                if (queuedAction4 instanceof CallbackAction) {
                                    String key = ((CallbackAction) queuedAction4).key;
                                    contains = set.contains(new ListenerKey(key));
                                } else if (queuedAction4 instanceof GroupAction) {
                                    GroupAction groupAction2 = (GroupAction) queuedAction4;
                                    String str4 = groupAction2.handle.key;
                                    Set set2 = ListUtils2.toSet(ListUtils2.filter((Collection) groupAction2.members, new ListenerKey(str4)));
                                    // Any later group action with the same handle key or the
                                    // same filtered member set counts as a match.
                                    contains = ObjectsUtil.equals(str3, str4) || set.equals(set2);
                                } else {
                                    contains = false;
                                }
                                if (contains) {
                                    prunedBy = i6;
                                    break search;
                                }
                            }
                        } else if (queuedAction3 instanceof CallbackAction) {
                            // A callback is pruned only by a later callback with an equal key;
                            // actions of other types are never pruned.
                            int size2 = decisionOut.size();
                            for (int i7 = i5; i7 < size2; i7++) {
                                QueuedAction queuedAction5 = decisionOut.get(i7);
                                if (queuedAction5 instanceof CallbackAction && ObjectsUtil.equals(((CallbackAction) queuedAction5).key, ((CallbackAction) queuedAction3).key)) {
                                    prunedBy = i7;
                                    break search;
                                }
                            }
                        }
                        // Reached only when no later match was found.
                        prunedBy = null;
                    }
                    // The earlier action is the one pruned and the later match stays in the queue;
                    // when both are callbacks, the pruned one is posted on the survivor's
                    // callback.
                    if (prunedBy != null) {
                        QueuedAction queuedAction6 = decisionOut.get(prunedBy);
                        Log.d("CXCP", queuedAction3 + " is pruned by " + queuedAction6);
                        linkedHashSet.add(i4);
                        if (queuedAction3 instanceof CallbackAction && queuedAction6 instanceof CallbackAction) {
                            ((CallbackAction) queuedAction6).callback.post(new TaggedFunction((CallbackAction) queuedAction3, 10));
                        }
                    }
                    i4 = i5;
                }
                ArrayList arrayList3 = new ArrayList();
                for (Number number : (List<Number>) ListUtils2.toList(linkedHashSet)) {
                    // Each earlier removal shifts later entries left by one, so the index is
                    // reduced by the count already removed; pruned indices {1, 3} remove position
                    // 1, then position 3 - 1 = 2.
                    arrayList3.add(decisionOut.remove(number.intValue() - arrayList3.size()));
                }
                // Pruned groups have their handles dispatched with null only after all removals,
                // as groups dropped before the last capture were.
                for (QueuedAction queuedAction7 : (ArrayList<QueuedAction>) arrayList3) {
                    if (queuedAction7 instanceof GroupAction) {
                        ((GroupAction) queuedAction7).handle.dispatch(null);
                    }
                }
                return unitValue;
            }
            // Unboxes the Boolean for startProcessing; a null argument throws NullPointerException
            // on unboxing.
            case 21:
                ((PhotoBoothViewModel) this.receiver).startProcessing(((Boolean) obj).booleanValue());
                return unitValue;
            // Query change: stores the new query in the UI state, cancels any running search job,
            // then launches a new SupportQueryJob and keeps it so the next call can cancel it.
            case 22: {
                String query = (String) obj;
                query.getClass();
                SupportViewModel supportViewModel = (SupportViewModel) this.receiver;
                supportViewModel.getClass();
                StateFlowImpl uiState = supportViewModel.uiState;
                uiState.updateState(null, SupportUiState.copy$default((SupportUiState) uiState.getValue(), false, true, query, null, null, null, null, null, false, false, null, null, null, 65511));
                Job pendingJob = supportViewModel.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                supportViewModel.pendingJob = CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(supportViewModel), null, null, new SupportQueryJob(supportViewModel, query, null, 3), 3);
                return unitValue;
            }
            // Selection change: cancels the pending job first, then stores the selection and loads
            // results for the query already in the state together with the new selection.
            case 23: {
                String selection = (String) obj;
                SupportViewModel supportViewModel2 = (SupportViewModel) this.receiver;
                StateFlowImpl uiState2 = supportViewModel2.uiState;
                Job pendingJob2 = supportViewModel2.pendingJob;
                if (pendingJob2 != null) {
                    pendingJob2.cancel(null);
                }
                uiState2.updateState(null, SupportUiState.copy$default((SupportUiState) uiState2.getValue(), false, false, null, selection, null, null, null, null, false, false, null, null, null, 65495));
                supportViewModel2.loadResults(((SupportUiState) uiState2.getValue()).query, selection);
                return unitValue;
            }
            // Toggles the pending language: passing the language already pending clears it to
            // null, any other value becomes pending. With fr pending, passing fr clears it and
            // passing de sets de.
            case 24: {
                String str5 = (String) obj;
                str5.getClass();
                SupportViewModel supportViewModel3 = (SupportViewModel) this.receiver;
                supportViewModel3.getClass();
                StateFlowImpl uiState3 = supportViewModel3.uiState;
                uiState3.updateState(null, SupportUiState.copy$default((SupportUiState) uiState3.getValue(), false, false, null, null, null, null, null, !str5.equals(((SupportUiState) uiState3.getValue()).pendingLanguage) ? str5 : null, false, false, null, null, null, 64511));
                return unitValue;
            }
            // Offset packs both coordinates into one long, passed on unchanged. Only when the
            // SessionCloser2 composition local is present is a close request built and the
            // coroutine launched; otherwise the call does nothing.
            case 25:
                long j = ((Offset) obj).packedValue;
                CameraSessionHandle cameraSessionHandle = (CameraSessionHandle) this.receiver;
                cameraSessionHandle.getClass();
                SessionCloser2 sessionCloser2 = (SessionCloser2) PortraitPrintUtils.readCompositionLocal(cameraSessionHandle, SharedPools.smallPool);
                if (sessionCloser2 != null) {
                    CloseRequest closeRequest = new CloseRequest(cameraSessionHandle, j);
                    CoroutineLauncher.launch(cameraSessionHandle.getScope(), null, null, new UsbCameraCoroutine(cameraSessionHandle, j, sessionCloser2, closeRequest, null), 3);
                }
                return unitValue;
            case 26:
                // Appends the listener without a duplicate check of its own; how repeats behave
                // depends on the listeners collection.
                Function1 listener = (Function1) obj;
                ((EventRegistry) this.receiver).listeners.add(listener);
                return unitValue;
            // Key handling that returns whether the event was consumed. A printable key-down that
            // maps to a code point becomes a text commit; otherwise an event whose action value is
            // 2 is matched against the key bindings; any other event is reported as unhandled.
            case 27: {
                boolean handled = true;
                KeyEvent keyEvent = ((KeyPressEvent) obj).keyEvent;
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                CachedSelectionState selectionState = keyInputHandler.pendingText;
                boolean editable = keyInputHandler.editable;
                CommitTextCommand typedCommand;
                Integer codePoint;
                if (SubscriptionDateUtils.isPrintableKeyDown(keyEvent) && (codePoint = keyInputHandler.keyCodeMapper.lookup(keyEvent)) != null) {
                    int intValue9 = codePoint;
                    // appendCodePoint writes a surrogate pair for code points above U+FFFF, so
                    // such characters are committed whole.
                    String text = new StringBuilder().appendCodePoint(intValue9).toString();
                    typedCommand = new CommitTextCommand(text, 1);
                } else {
                    typedCommand = null;
                }
                if (typedCommand != null) {
                    // Typed text is committed only when editable, and the cached x is cleared
                    // after the commit; a read-only field reports the key as unhandled.
                    if (editable) {
                        keyInputHandler.submit(CollectionUtilsKt.singletonList(typedCommand));
                        selectionState.cachedX = null;
                    } else {
                        handled = false;
                    }
                } else if (AccessibilityUtils.keyEventAction(keyEvent) == 2) {
                    KeyBinding findBinding = KeyBindings.INSTANCE.findBinding(keyEvent);
                    // On a read-only field, bindings that edit text are rejected, while bindings
                    // that do not edit text still run.
                    if (findBinding != null && (!findBinding.getEditsText() || editable)) {
                        BooleanRef consumed = new BooleanRef();
                        consumed.element = true;
                        KeyBindingAction keyBindingAction = new KeyBindingAction(findBinding, keyInputHandler, consumed, 0);
                        TextFieldValue value;
                        // The binding acts on a snapshot of the current value, offset mapping,
                        // layout result and selection state rather than on the field directly.
                        EditSnapshot snapshot = new EditSnapshot(value = keyInputHandler.value, keyInputHandler.offsetMapping, keyInputHandler.textState.layoutResult(), selectionState);
                        keyBindingAction.invoke(snapshot);
                        boolean sameSelection = CameraStatus2.isSameRange(snapshot.selection, value.selection);
                        AnnotatedString annotatedString = snapshot.text;
                        // onValueChange fires only if the binding changed the selection or the
                        // text, so a binding that changes nothing reports no new value.
                        if (!sameSelection || !ObjectsUtil.equals(annotatedString, value.annotatedString)) {
                            keyInputHandler.onValueChange.invoke(TextFieldValue.copy$default(value, annotatedString, snapshot.selection, 4));
                        }
                        // The session is marked dirty whenever a binding ran, and the result is
                        // whatever the binding left in consumed, which starts as true.
                        keyInputHandler.session.dirty = true;
                        handled = consumed.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 28:
                JsonObject jsonObject = (JsonObject) obj;
                jsonObject.getClass();
                ((UploadContractV2Client) this.receiver).getClass();
                // Returns the parsed presign result; the receiver is only null-checked, since
                // parsePresign2 is called statically.
                return UploadContractV2Client.parsePresign2(jsonObject);
            // Any kind not listed above forwards the non-null string to StringConsumer.accept.
            default:
                String str6 = (String) obj;
                str6.getClass();
                ((StringConsumer) this.receiver).accept(str6);
                return unitValue;
        }
    }
}
