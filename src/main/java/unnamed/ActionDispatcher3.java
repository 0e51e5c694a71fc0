/*
 * Adapts a set of bound method calls to one single-argument function. The int kind picks a branch
 * in invoke, which casts the inherited receiver and the argument to the types that branch needs.
 * Each branch either returns the call's result or does a side effect and then returns
 * UnitValue.INSTANCE. Many branches forward to one method; others do the work inline, such as
 * draining a request table, reading a file header, checking image bounds or routing table
 * invalidations to observers. The second constructor derives the reflective name and signature
 * from the kind, so those helpers and invoke must stay in step.
 */
package unnamed;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ActionDispatcher3 extends FunctionReferenceBase implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value
     * runs the resolveSettingsConflict default.
     */
    public final int kind;

    /**
     * Passes its values to the base class with i2 in second place, right after i and ahead of the
     * class, receiver, name and signature; i3 is kept only as the branch selector.
     */
    public ActionDispatcher3(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    /**
     * Binds a PhotoBoothViewModel with the base values fixed at 1 and 0, deriving the name and JVM
     * signature from the kind. For example, kind 28 records updateAppDarkMode with signature
     * (Ljava/lang/String;)V.
     */
    public ActionDispatcher3(PhotoBoothViewModel photoBoothViewModel, int i) {
        super(1, 0, PhotoBoothViewModel.class, photoBoothViewModel, functionName(i), functionSignature(i));
        this.kind = i;
    }

    /**
     * Kinds 27, 28 and 29 map to their own names; every other kind, including 26, falls to
     * updateAppThemeColor.
     */
    private static String functionName(int i) {
        switch (i) {
            case 27:
                return "updateFont";
            case 28:
                return "updateAppDarkMode";
            case 29:
                return "resolveSettingsConflict";
            default:
                return "updateAppThemeColor";
        }
    }

    /**
     * Returns the JVM descriptor for the same choice functionName makes: the three setters take
     * one String and return void, while resolveSettingsConflict takes a boolean.
     */
    private static String functionSignature(int i) {
        switch (i) {
            case 27:
                return "updateFont(Ljava/lang/String;)V";
            case 28:
                return "updateAppDarkMode(Ljava/lang/String;)V";
            case 29:
                return "resolveSettingsConflict(Z)V";
            default:
                return "updateAppThemeColor(Ljava/lang/String;)V";
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Returned by every branch that breaks instead of returning its own value.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            // A true argument starts capture. A false argument tears capture down: while a session
            // is active it first hands every queued request to a launched FlowEmitTask, then it
            // clears the table and the pending request and stops capture, whether or not a session
            // existed.
            case 0: {
                boolean booleanValue = (Boolean) obj;
                IndicationOwner indicationOwner = (IndicationOwner) this.receiver;
                SlotTable slotTable = indicationOwner.slotTable;
                if (booleanValue) {
                    indicationOwner.startCapture();
                } else {
                    // Requests are replayed only while a session is open; without one, the clear
                    // below drops them.
                    if (indicationOwner.currentSession != null) {
                        Object[] elements = slotTable.elements;
                        long[] metadata = slotTable.metadata;
                        // Control bytes are packed eight per long, so group g covers elements 8*g
                        // to 8*g+7; the last group index is the array length minus 2.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Skip groups in which no slot is occupied
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // For every group before the last, group - lastGroup is
                                    // negative, its complement is non-negative and the shift gives
                                    // 0, so 8 slots are scanned. At the last group the complement
                                    // of 0 is -1, the shift gives 1, and only 7 slots are scanned.
                                    // With a metadata length of 3, group 0 scans 8 slots and group
                                    // 1 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // An occupied slot has the high bit of its control byte clear
                                        if ((slots & 0xffL) < 128L) {
                                            PhotocardRequest photocardRequest = (PhotocardRequest) elements[(group << 3) + slot];
                                            CoroutineLauncher.launch(indicationOwner.scope(), null, null, new FlowEmitTask(indicationOwner, photocardRequest, null, 0), 3);
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        slots >>= 8;
                                    }
                                    // Only the last group scans fewer than 8 slots, so the walk
                                    // ends once that group has been processed.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                // Also ends the walk when the occupancy test above skipped the
                                // last group.
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The pending request is launched separately, with tag 1 given to
                        // FlowEmitTask instead of 0.
                        PhotocardRequest photocardRequest2 = indicationOwner.pendingRequest;
                        if (photocardRequest2 != null) {
                            CoroutineLauncher.launch(indicationOwner.scope(), null, null, new FlowEmitTask(indicationOwner, photocardRequest2, null, 1), 3);
                        }
                    }
                    // Each launched task was constructed with its request before this clear runs.
                    slotTable.clear();
                    indicationOwner.pendingRequest = null;
                    indicationOwner.stopCapture();
                }
                break;
            }
            // Kinds 1 and 2 behave identically, passing the update to the receiving FrameSink.
            case 1:
                ((FrameSink) this.receiver).accept((FrameUpdate) obj);
                break;
            case 2:
                ((FrameSink) this.receiver).accept((FrameUpdate) obj);
                break;
            // Kinds 3 and 5 both return the product price, and kinds 4 and 6 both return the
            // billing repository's product lookup.
            case 3: {
                String str = (String) obj;
                // Calling getClass on a null argument throws NullPointerException, so a null
                // string fails here before it reaches the receiver; the other branches use the
                // same guard.
                str.getClass();
                return ((PhotoBoothViewModel) this.receiver).getProductPrice(str);
            }
            case 4: {
                String str = (String) obj;
                str.getClass();
                PhotoBoothViewModel photoBoothViewModel = (PhotoBoothViewModel) this.receiver;
                photoBoothViewModel.getClass();
                return photoBoothViewModel.billingRepository.fetchProduct(str);
            }
            case 5: {
                String str = (String) obj;
                str.getClass();
                return ((PhotoBoothViewModel) this.receiver).getProductPrice(str);
            }
            case 6: {
                String str = (String) obj;
                str.getClass();
                PhotoBoothViewModel photoBoothViewModel2 = (PhotoBoothViewModel) this.receiver;
                photoBoothViewModel2.getClass();
                return photoBoothViewModel2.billingRepository.fetchProduct(str);
            }
            case 7: {
                String str = (String) obj;
                str.getClass();
                ((ImageCompressUtils) this.receiver).getClass();
                byte[] header;
                try {
                    FileInputStream fileInputStream = new FileInputStream(new File(str));
                    try {
                        // Reads at most the first 16 bytes with a single read call, which may
                        // return fewer. A 10-byte file yields a 10-byte array, and an empty file,
                        // where read returns -1, yields an empty array.
                        byte[] bArr = new byte[16];
                        int read = fileInputStream.read(bArr);
                        header = read > 0 ? Arrays.copyOf(bArr, read) : new byte[0];
                    } catch (Throwable th) {
                        // If reading fails, the stream is closed through closeFinally and the
                        // error is rethrown to the outer catch.
                        CloseableUtils.closeFinally(fileInputStream, th);
                        throw th;
                    }
                    fileInputStream.close();
                } catch (Throwable th) {
                    // Any failure, including a missing file, gives an empty header instead of an
                    // exception.
                    header = new byte[0];
                }
                return header;
            }
            case 8: {
                String str = (String) obj;
                str.getClass();
                ((Base64Encoder) this.receiver).getClass();
                // Calls the static decode; the receiver instance is only null-checked.
                return Base64Encoder.decode(str);
            }
            // Kinds 9 and 10 both push the config into stylePrefs, while kind 11 pushes it into
            // styleFlow.
            case 9: {
                EventConfig eventConfig = (EventConfig) obj;
                eventConfig.getClass();
                MutableStateFlow mutableStateFlow = ((DashboardViewModel) this.receiver).stylePrefs;
                mutableStateFlow.getClass();
                mutableStateFlow.update(null, eventConfig);
                break;
            }
            case 10: {
                EventConfig eventConfig2 = (EventConfig) obj;
                eventConfig2.getClass();
                MutableStateFlow mutableStateFlow2 = ((DashboardViewModel) this.receiver).stylePrefs;
                mutableStateFlow2.getClass();
                mutableStateFlow2.update(null, eventConfig2);
                break;
            }
            case 11: {
                EventConfig eventConfig3 = (EventConfig) obj;
                eventConfig3.getClass();
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.receiver;
                dashboardViewModel.getClass();
                MutableStateFlow mutableStateFlow3 = dashboardViewModel.styleFlow;
                mutableStateFlow3.getClass();
                mutableStateFlow3.update(null, eventConfig3);
                break;
            }
            case 12: {
                List list = (List) obj;
                list.getClass();
                DashboardViewModel dashboardViewModel2 = (DashboardViewModel) this.receiver;
                dashboardViewModel2.getClass();
                // The list is handled asynchronously in the view model's scope by a ViewModelTask
                // tagged 24, and this call returns before that task runs.
                CoroutineLauncher.launch(ViewModelScope.of(dashboardViewModel2), null, null, new ViewModelTask(dashboardViewModel2, list, null, 24), 3);
                break;
            }
            case 13: {
                String str = (String) obj;
                str.getClass();
                return ((ConfigStore) this.receiver).lookup(str);
            }
            case 14: {
                Name name = (Name) obj;
                name.getClass();
                return ((DeviceRepository) this.receiver).findDevice(name);
            }
            case 15: {
                DeviceQuery deviceQuery = (DeviceQuery) obj;
                deviceQuery.getClass();
                return new DeviceMatch((DeviceRepository) this.receiver, deviceQuery);
            }
            case 16: {
                boolean booleanValue = (Boolean) obj;
                GallerySharingViewModel gallerySharingViewModel = (GallerySharingViewModel) this.receiver;
                GallerySharingState state = (GallerySharingState) gallerySharingViewModel.state.getValue();
                String shareId = state.shareId;
                // Starts a share only when the current state has a share id and a share target and
                // is not already sharing; otherwise nothing happens. The new job replaces any
                // earlier reference in shareJob.
                if (shareId != null && !state.isSharing && state.shareTarget != null) {
                    gallerySharingViewModel.shareJob = CoroutineLauncher.launch(ViewModelScope.of(gallerySharingViewModel), null, null, new ShareTask(gallerySharingViewModel, shareId, booleanValue, null, 5), 3);
                }
                break;
            }
            // Kinds 17 and 18 are identical.
            case 17: {
                File file = (File) obj;
                file.getClass();
                ((FrameSyncRepository) this.receiver).getClass();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decoding reads the image size without allocating pixels. The result
                // is true only when BitmapFactory reports a positive width and height, so a file
                // it cannot decode gives false.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                return options.outWidth > 0 && options.outHeight > 0;
            }
            case 18: {
                File file = (File) obj;
                file.getClass();
                ((FrameSyncRepository) this.receiver).getClass();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                return options.outWidth > 0 && options.outHeight > 0;
            }
            case 19: {
                List list = (List) obj;
                list.getClass();
                SubscriptionHub subscriptionHub = (SubscriptionHub) this.receiver;
                subscriptionHub.getClass();
                // Commands are handled in list order. A DirectCommand is dispatched at once on the
                // calling thread, an AsyncCommand is launched undispatched in the hub's scope, and
                // any other command type is ignored.
                for (HubCommand command : (List<HubCommand>) list) {
                    if (command instanceof DirectCommand) {
                        subscriptionHub.dispatch(((DirectCommand) command).payload);
                        continue;
                    }
                    if (command instanceof AsyncCommand) {
                        CoroutineLauncher.launch(subscriptionHub.scope, null, LaunchStart.UNDISPATCHED, new CommandTask((AsyncCommand) command, null, 25), 1);
                    }
                }
                break;
            }
            case 20: {
                Set set = (Set) obj;
                set.getClass();
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.receiver;
                ReentrantLock reentrantLock = listenerRegistry.lock;
                // Builds the listener list while holding the lock and notifies listeners only
                // after unlocking, so observers run without the lock held.
                reentrantLock.lock();
                List list;
                try {
                    list = CollectionsKt.toList((Iterable) listenerRegistry.listeners.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (Variant variant : (List<Variant>) list) {
                    variant.getClass();
                    int[] tableIds = variant.tableIds;
                    int length = tableIds.length;
                    Set invalidated = EmptySetHolder.INSTANCE;
                    // Picks each variant's invalidated names. No table ids gives the empty set; a
                    // single id reuses singleTableSet when the changed set contains it; several
                    // ids collect the tableNames entries at matching positions. With tableIds [3,
                    // 7], tableNames [a, b] and a changed set holding only 7, the result is {b}.
                    if (length != 0) {
                        if (length != 1) {
                            MutableNameSet names = new MutableNameSet();
                            int index = 0;
                            for (int tableId : tableIds) {
                                int next = index + 1;
                                if (set.contains(tableId)) {
                                    names.add(variant.tableNames[index]);
                                }
                                index = next;
                            }
                            invalidated = NameSets.seal(names);
                        } else if (set.contains(tableIds[0])) {
                            invalidated = variant.singleTableSet;
                        }
                    }
                    // Observers are notified only when at least one of their tables is in the
                    // changed set.
                    if (!((Collection) invalidated).isEmpty()) {
                        variant.observer.onInvalidated(invalidated);
                    }
                }
                break;
            }
            case 21:
                ((ErrorHandler) this.receiver).handle((Throwable) obj);
                break;
            case 22: {
                Type2 type2 = (Type2) obj;
                type2.getClass();
                return ((TypeResolver) this.receiver).resolve(type2);
            }
            // Kinds 23 and 24 pass the same Name to the voucher repository, one to check the
            // voucher and one to redeem it.
            case 23: {
                Name name = (Name) obj;
                name.getClass();
                return ((VoucherRepository) this.receiver).checkVoucher(name);
            }
            case 24: {
                Name name = (Name) obj;
                name.getClass();
                return ((VoucherRepository) this.receiver).redeemVoucher(name);
            }
            case 25: {
                String str2 = (String) obj;
                str2.getClass();
                ((LocalHistoryRepository) this.receiver).getClass();
                Boolean exists;
                try {
                    File file = new File(str2);
                    // True only for an existing regular file of at least one byte; a directory, an
                    // empty file or any thrown error gives false.
                    exists = file.isFile() && file.length() > 0L;
                } catch (Throwable th) {
                    exists = Boolean.FALSE;
                }
                return exists;
            }
            case 26: {
                String str = (String) obj;
                str.getClass();
                ((PhotoBoothViewModel) this.receiver).updateAppThemeColor(str);
                break;
            }
            case 27: {
                String str = (String) obj;
                str.getClass();
                ((PhotoBoothViewModel) this.receiver).updateFont(str);
                break;
            }
            case 28: {
                String str = (String) obj;
                str.getClass();
                ((PhotoBoothViewModel) this.receiver).updateAppDarkMode(str);
                break;
            }
            // Kind 29, every higher kind and any negative kind land here, and the argument is cast
            // to Boolean.
            default:
                ((PhotoBoothViewModel) this.receiver).resolveSettingsConflict((Boolean) obj);
                break;
        }
        return unitValue;
    }
}
