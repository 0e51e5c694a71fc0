/*
 * A single function object whose kind field picks one of thirty branches (kinds 0 to 28 plus a
 * default) to run on the stored receiver when invoke is called. Most branches cast the receiver to
 * a view model, then either call one of its methods or launch a coroutine in its scope through
 * azd.c, and return iab.a. Kinds 1, 2 and 4 return a computed value instead. The three short
 * constructors bind a view model, the method name and signature reported to lq4, and the matching
 * kind. The long constructor accepts any kind, so its receiver must be the type that kind casts
 * to.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import com.norvilor.photobooth.domain.printer.UnifiedPrintState;
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

public final class PhotocardCallback extends lq4 implements yo4 {
    /**
     * The kind is fixed at construction and read by every invoke. Any value outside 0 to 28 falls
     * to the default branch.
     */
    public final int kind;

    /**
     * The arguments are forwarded to lq4 in a different order than they are taken here: flags
     * comes before owner, and receiver after owner.
     */
    public PhotocardCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    public PhotocardCallback(SessionStateViewModel vm) {
        super(0, 0, SessionStateViewModel.class, vm, "openCloudGallery", "openCloudGallery()V");
        this.kind = 7;
    }

    public PhotocardCallback(ResultViewModel vm) {
        super(0, 0, ResultViewModel.class, vm, "retryFailedMotionGeneration", "retryFailedMotionGeneration()V");
        this.kind = 26;
    }

    /**
     * The parameter is typed Object, but kind 25 casts the receiver to PrinterViewModel, so it
     * must be one.
     */
    public PhotocardCallback(Object vm) {
        super(0, 0, PrinterViewModel.class, vm, "clearThermalDiagnostics", "clearThermalDiagnostics()V");
        this.kind = 25;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AdminPinSettingsViewModel vm = (AdminPinSettingsViewModel) this.receiver;
                // A save is launched only while uiState does not report saving, so a repeated
                // trigger during a save does not start a second one.
                if (!((AdminPinSettingsUiState)vm.uiState.getValue()).saving) {
                    azd.c(
                        knb.a(vm),
                        null, null,
                        new PinSettingsCoroutine(vm, null, 1),
                        3
                    );
                }
                return iab.a;
            }
            case 1: {
                View view = (View) this.receiver;
                // l4.y is called on API 30 and later. The content-capture lookup needs API 29, so
                // below that, or when wg.u yields no session, null is returned.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    l4.y(view);
                }
                Object result = null;
                if (sdk >= 29) {
                    ContentCaptureSession session = wg.u(view);
                    if (session != null) {
                        result = new f92(session, view);
                    }
                }
                return result;
            }
            case 2:
                return ((CaptureRequestParams) this.receiver).getParams();
            case 3: {
                ab4 manager = (ab4) this.receiver;
                // Kind 3 brings the nodes in activeSet into line with the node that updater.g()
                // returns. Nodes on that node's ancestor path get a new state and are removed from
                // activeSet. Whatever is left is set Inactive, and both sets are emptied at the
                // end.
                ow6 pendingSet = manager.c;
                ow6 activeSet = manager.d;
                gb4 updater = manager.a;
                ac4 spatialNode = updater.g();
                if (spatialNode == null) {
                    // Visit every occupied slot of the set.
                    Object[] elements = activeSet.b;
                    long[] metadata = activeSet.a;
                    // metadata packs eight one-byte control entries into each long. A byte below
                    // 128 (high bit clear) marks an occupied slot, whose element is at index group
                    // * 8 + j in elements. Example: group 2, j 5 is element 21.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // A group is skipped when every byte has its high bit set and its low
                            // bit clear, a pattern no occupied byte can have. The constant equals
                            // 0x8080808080808080L.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // The count is 8 for each group before lastGroup. At lastGroup the
                                // difference is 0, ~0 >>> 31 is 1, and only 7 bytes are read.
                                // Example: lastGroup 2 gives counts 8, 8, 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((sa4) elements[(group << 3) + j]).L(vb4.Inactive);
                                    }
                                    // The shift moves the next slot's byte into the low eight bits
                                    // for the test above.
                                    slots >>= 8;
                                }
                                // Only the last group reads fewer than 8 bytes, so this ends the
                                // scan after that group.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (spatialNode.Y) {
                    // A node still waiting in pendingSet gets n1() before its state is read
                    // through m1().
                    if (pendingSet.c(spatialNode)) {
                        spatialNode.n1();
                    }
                    vb4 focusState = spatialNode.m1();
                    // An unattached own entry is reported through uf5.c with a message.
                    if (!spatialNode.a.Y) {
                        uf5.c("visitAncestors called on an unattached node");
                    }

                    or6 node = spatialNode.a;
                    vx5 layoutNode = tbc.h(spatialNode);
                    int visitedOwnerDrawBounds = 0;

                    // The walk climbs layout nodes through u(). node starts at the focused node's
                    // own entry; after each climb it starts at the f entry of the parent's O0
                    // chain and then follows e links. A chain is scanned only when its aggregate d
                    // has a bit of 0x1400 set.
                    while (layoutNode != null) {
                        if ((((or6) layoutNode.O0.g).d & 0x1400) != 0) {
                            for (; node != null; node = node.e) {
                                int kindSet = node.c;
                                if ((kindSet & 0x1400) != 0) {
                                    if ((kindSet & 0x400) != 0) {
                                        // This counter is kept across all ancestors. Nodes met up
                                        // to and including the first 0x400 node get the focused
                                        // node's own state, and those above it get ActiveParent.
                                        visitedOwnerDrawBounds++;
                                    }

                                    if (node instanceof sa4 && activeSet.c(node)) {
                                        if (visitedOwnerDrawBounds <= 1) {
                                            ((sa4) node).L(focusState);
                                        } else {
                                            ((sa4) node).L(vb4.ActiveParent);
                                        }
                                        // Removing each updated node here keeps the sweep below
                                        // from overwriting its new state with Inactive.
                                        activeSet.l(node);
                                    }
                                }
                            }
                        }

                        layoutNode = layoutNode.u();
                        if (layoutNode != null) {
                            kg nodeChain = layoutNode.O0;
                            if (nodeChain != null) {
                                node = (kpa) nodeChain.f;
                                continue;
                            }
                        }
                        // A missing parent or chain ends the walk, because node becomes null.
                        node = null;
                    }

                    // Visit every occupied slot of the set.
                    Object[] elements = activeSet.b;
                    long[] metadata = activeSet.a;
                    // This is the same sweep as in the branch above, now over only the members not
                    // reached on the ancestor path.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int j = 0; j < count; j++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((sa4) elements[(group << 3) + j]).L(vb4.Inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // updater.d() runs when there is no focused node or updater.c reports Inactive. It
                // runs only after all states above have been assigned.
                if (updater.g() == null || updater.c.m1() == vb4.Inactive) {
                    updater.d();
                }
                // Both sets are left empty and e is reset, so the next invocation starts from
                // nothing.
                pendingSet.b();
                activeSet.b();
                manager.e = false;

                return iab.a;
            }
            case 4:
                return ac4.p1(((hc4) this.receiver).D0);
            case 5: {
                pk5 registry = (pk5) this.receiver;
                // registry.m is held for the whole step. Lock e and flagStore.a are each taken
                // inside it, one after the other, never together.
                synchronized (registry.m) {
                    ku6 emptyCallBack = registry.l;
                    if (emptyCallBack != null) {
                        ReentrantLock lock = registry.e;
                        lock.lock();
                        List keys;
                        try {
                            // The keys are copied while holding e, so the filtering below runs
                            // without that lock.
                            keys = oz1.u0((Iterable) registry.d.keySet());
                        } finally {
                            lock.unlock();
                        }

                        ArrayList remaining = new ArrayList<>();
                        for (Object key : keys) {
                            nk5 observer = (nk5) key;
                            if (!(observer instanceof iu6)) {
                                remaining.add(key);
                            }
                        }
                        // l.a() fires only when every observer is an iu6 and counter f reads 0. An
                        // empty key set counts as having no remaining observers.
                        if (remaining.isEmpty() && registry.f.get() == 0) {
                            emptyCallBack.a();
                        }
                    }
                    p57 flagStore = (p57) registry.c.h;
                    ReentrantLock lock = flagStore.a;
                    lock.lock();
                    try {
                        boolean[] flags = flagStore.c;
                        // Every flag is cleared and d is set to true under flagStore's own lock,
                        // whether or not the callback fired.
                        Arrays.fill(flags, 0, flags.length, false);
                        flagStore.d = true;
                    } finally {
                        lock.unlock();
                    }
                }
                return iab.a;
            }
            case 6: {
                PollingViewModel vm = (PollingViewModel) this.receiver;
                vm.restartJob();
                return iab.a;
            }
            case 7: {
                SessionStateViewModel vm = (SessionStateViewModel) this.receiver;
                boolean isProcessing = (Boolean) vm.processing.getValue();
                // The launch happens only while processing is false, so a second request made
                // during processing is dropped.
                if (!isProcessing) {
                    azd.c(
                        knb.a(vm),
                        null, null,
                        new ModifierAction2(vm, null, 13),
                        3
                    );
                }
                return iab.a;
            }
            case 8: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                vm.ensureCollecting();
                return iab.a;
            }
            case 9: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                vm.maybeStartPrint();
                return iab.a;
            }
            case 10: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                // Kinds 10 and 11 both clear activeCardB. Kinds 9 and 15, and kinds 12 and 14,
                // also share one call each, so several entry points lead to the same action.
                vm.activeCardB.j(null);
                return iab.a;
            }
            case 11: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                vm.activeCardB.j(null);
                return iab.a;
            }
            case 12: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                vm.retryFromError();
                return iab.a;
            }
            case 13: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                vm.resetSession();
                return iab.a;
            }
            case 14: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                vm.retryFromError();
                return iab.a;
            }
            case 15: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;
                vm.maybeStartPrint();
                return iab.a;
            }
            case 16: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;

                Object currentState = vm.stateMachine.store.stateFlow.getValue();
                CameraStateReady readyState = currentState instanceof CameraStateReady
                    ? (CameraStateReady) currentState
                    : null;
                // Recovery needs both a CameraStateReady state and a pending generation stored for
                // vm.context; without either, nothing happens.
                if (readyState == null) {
                    return iab.a;
                }

                PhotocardRecoveryStore photocardRecoveryStore = PhotocardRecoveryStore.instance;
                PhotocardPendingGeneration pending = PhotocardRecoveryStore.loadPendingGeneration(vm.context);
                if (pending == null) {
                    return iab.a;
                }

                vn5 job = vm.recoveryJob;
                // Any earlier recovery job is cancelled before the new one is stored, so
                // recoveryJob refers only to the latest launch.
                if (job != null) {
                    job.cancel(null);
                }

                xw1 vmScope = knb.a(vm);
                et2 dispatcher = q53.a;

                // This launch passes as2.b and 2, unlike the launches elsewhere that pass null and
                // 3.
                vm.recoveryJob = azd.c(vmScope, as2.b, null, new ResumeCoroutine(vm, readyState, pending, null, 4), 2);
                return iab.a;
            }
            case 17: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;

                u9a sessionUuid = vm.sessionUuid;
                StateMachine stateMachine = vm.stateMachine;

                Object currentState = stateMachine.store.stateFlow.getValue();
                CameraStateReady currentReadyOrNull = currentState instanceof CameraStateReady
                    ? (CameraStateReady) currentState
                    : null;
                // Only a ready state that reports isActive can be restarted.
                if (currentReadyOrNull == null || !currentReadyOrNull.isActive()) {
                    return iab.a;
                }

                // The old id is captured before the UUID is replaced, because the finish event
                // below must name the session being closed.
                String savedSessionId = currentReadyOrNull.sessionId;

                vn5 pendingJob = vm.recoveryJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                
                PhotocardRecoveryStore.instance.clearPendingGeneration(vm.context);
                vm.carrierAlive = false;
                vm.lastCardPath = "";
                // The new random UUID is set first, so the preference write below stores the new
                // session id rather than the old one.
                sessionUuid.k(null, UUID.randomUUID().toString());
                
                vm.preferences.c(
                        "photocard.activeSession",
                        sessionUuid.getValue()
                );

                // The log line is written only when the state machine accepts the event.
                if (stateMachine.applyPhotocardEvent(new CompositeFinishEvent(savedSessionId))) {
                    Log.i(vm.logTag, "\uD83D\uDD01 restart after refund → new session " + sessionUuid.getValue());
                }

                return iab.a;
            }
            case 18: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;

                u9a sessionUuid = vm.sessionUuid;
                Object currentState = vm.stateMachine.store.stateFlow.getValue();
                CameraStateReady currentReadyOrNull = currentState instanceof CameraStateReady
                    ? (CameraStateReady) currentState
                    : null;
                if (currentReadyOrNull == null) {
                    return iab.a;
                }

                // Front and back slots that are ImageSource become files, and other slots are
                // skipped. With no files, nothing is saved.
                Iterable slots = (Iterable) pz1.k(new Box[]{
                    currentReadyOrNull.front,
                    currentReadyOrNull.back
                });
                
                ArrayList<ImageSource> sources = new ArrayList<>();
                for (Object slot : slots) {
                    if (slot instanceof ImageSource) {
                        sources.add((ImageSource) slot);
                    }
                }

                ArrayList<File> files = new ArrayList<>(pz1.d(sources, 10));
                for (ImageSource source : sources) {
                    files.add(new File(source.path));
                }

                if (!files.isEmpty()) {
                    // The title is "Card-" followed by bca.v0(8, id) of the session id. The name
                    // is the full id plus "_partial".
                    String sessionShort = bca.v0(
                            8,
                            (String) sessionUuid.getValue()
                    );

                    SampledDecoder.saveToGallery(
                            vm.context,
                            "Photocard",
                            "Card-".concat(sessionShort),
                            (sessionUuid.getValue() + "_partial"),
                            files
                    );
                }

                return iab.a;
            }
            case 19: {
                PhotocardViewModel vm = (PhotocardViewModel) this.receiver;

                u9a printState = vm.printStateFlow;
                // Returns at once while the print state is Preparing, Printing or
                // SystemPrintRequired, so a second job is not started over a running one.
                if (printState.getValue() instanceof UnifiedPrintState.Preparing
                        || printState.getValue() instanceof UnifiedPrintState.Printing
                        || printState.getValue() instanceof UnifiedPrintState.SystemPrintRequired) {
                    return iab.a;
                }

                Object viewportState = vm.stateMachine.store.stateFlow.getValue();
                CameraStateReady cameraState = viewportState instanceof CameraStateReady
                        ? (CameraStateReady) viewportState
                        : null;

                if (cameraState == null) {
                    return iab.a;
                }

                Box frontSlot = cameraState.front;
                ImageSource imageSource = frontSlot instanceof ImageSource
                        ? (ImageSource) frontSlot
                        : null;

                String frontPath = imageSource != null
                        ? imageSource.path
                        : null;

                Box backSlot = cameraState.back;
                ImageSource backSource = backSlot instanceof ImageSource
                        ? (ImageSource) backSlot
                        : null;

                String backPath = backSource != null
                        ? backSource.path
                        : null;

                // Either side may be missing. Printing starts if at least one path exists, and the
                // other is passed as null.
                if (frontPath != null || backPath != null) {
                    String sessionId = (String) vm.sessionUuid.getValue();

                    // Preparing is set before the coroutine launches, so a repeated invoke in the
                    // meantime hits the early return above.
                    printState.k(null, new UnifiedPrintState.Preparing("Menyiapkan kartu untuk dicetak…"));
                    azd.c(
                        knb.a(vm),
                        null,
                        null,
                        new PrintFileCoroutine(vm, frontPath, backPath, sessionId, null),
                        3
                    );
                }

                return iab.a;
            }
            case 20: {
                PrinterViewModel vm = (PrinterViewModel) this.receiver;
                ReconnectPolicy policy = (ReconnectPolicy) vm.connectStatusState.getValue();

                // Kinds 20 and 23 do the same thing: they reconnect with the current policy, or do
                // nothing when there is none.
                if (policy != null) {
                    vm.startConnection(policy);
                }

                return iab.a;
            }
            case 21: {
                PrinterViewModel vm = (PrinterViewModel) this.receiver;
                // The id returned by cancelConnection is handed to the follow-up task.
                long previousRequestedId = vm.cancelConnection();

                azd.c(
                    knb.a(vm),
                    null, null,
                    new SuspendTask4(vm, previousRequestedId, null, 10),
                    3
                );

                return iab.a;
            }
            case 22: {
                PrinterViewModel vm = (PrinterViewModel) this.receiver;
                vm.refreshPrinters();

                return iab.a;
            }
            case 23: {
                PrinterViewModel vm = (PrinterViewModel) this.receiver;
                ReconnectPolicy policy = (ReconnectPolicy) vm.connectStatusState.getValue();

                if (policy != null) {
                    vm.startConnection(policy);
                }

                return iab.a;
            }
            case 24: {
                PrinterViewModel vm = (PrinterViewModel) this.receiver;
                vm.startPreview();

                return iab.a;
            }
            case 25: {
                PrinterViewModel vm = (PrinterViewModel) this.receiver;

                vn5 job = vm.lastPrintJob;
                if (job != null) {
                    job.cancel(null);
                }

                // lastPrintJob is set to null after the cancel, so no job stays recorded before
                // diagnostics are reset.
                vm.lastPrintJob = null;
                vm.resetDiagnostics();

                return iab.a;
            }
            case 26: {
                ResultViewModel vm = (ResultViewModel) this.receiver;

                final PendingPrintJob pending = vm.pendingPrint;
                // The retry happens only when a pending print is stored, and it launches with
                // as2.b as kind 16 does.
                if (pending != null) {
                    xw1 vmScope = knb.a(vm);
                    et2 dispatcher = q53.a;

                    azd.c(vmScope, as2.b, null, new ResumeCoroutine(vm, pending, null, 24), 2);
                }

                return iab.a;
            }
            case 27: {
                c79._access$onClosed((c79) this.receiver);

                return iab.a;
            }
            case 28: {
                SupportViewModel vm = (SupportViewModel) this.receiver;

                // refresh() runs synchronously before the loader coroutine is launched.
                vm.refresh();

                azd.c(
                    knb.a(vm),
                    null,
                    null,
                    new PhotoCacheLoader(vm, null, 2),
                    3
                );

                return iab.a;
            }
            default: {
                // Every kind not listed above, 29 included, lands here. The pending support job is
                // cancelled, and uiState is replaced by SupportUiState.copy of its current value,
                // with lastError read from that same value.
                SupportViewModel vm = (SupportViewModel) this.receiver;
                u9a uiState = vm.uiState;

                vn5 supportJob = vm.pendingJob;
                if (supportJob != null) {
                    supportJob.cancel(null);
                }

                uiState.k(
                    null,
                    SupportUiState.copy(
                        (SupportUiState) uiState.getValue(),
                        false,
                        false,
                        "",
                        null,
                        null,
                        null,
                        ((SupportUiState) uiState.getValue()).lastError,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        65223
                    )
                );

                return iab.a;
            }
        }
    }
}
