/*
 * Packs many unrelated no-argument actions into one callable object. Five untyped slots hold
 * captured values, and the integer kind decides, when invoke runs, which action executes and how
 * each slot is cast. The secondary constructors fix a kind and often reorder their arguments, so a
 * value's slot is not always its position in the constructor. Most branches change observable
 * state, call captured callbacks or hand work to other components, then return Unit. Kinds 5 and
 * 10 instead return the model they build or the print call's result. A value in the wrong slot
 * only shows up as a ClassCastException when invoke runs.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.util.Log
import android.widget.Toast
import com.norvilor.photobooth.data.repository.EntitlementsResponse
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import com.norvilor.photobooth.domain.printer.FrameCanvasSpec
import com.norvilor.photobooth.domain.printer.PaperSize
import com.norvilor.photobooth.domain.printer.PrintJobOptions
import com.norvilor.photobooth.domain.printer.PrinterConnection
import com.norvilor.photobooth.domain.printer.PrinterPlugin
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the captured values of several small callbacks; [kind] selects which one [invoke] runs.
 */
class MultiActionLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Fixes kind 6 and swaps batchId and context, so batchId lands in fourth and context in fifth,
     * which is how branch 6 casts them.
     */
    constructor(
        scope: WorkScope,
        creating: MutableObservableValue<Boolean>,
        viewModel: GallerySharingViewModel,
        context: Context,
        batchId: String,
    ) : this(scope, creating, viewModel, batchId, context, 6)

    /**
     * Stores first before action, so the callback ends up in the second slot. Branches 3 and 7
     * read their callback from there. The two ObservableValue arguments fill fourth and fifth, as
     * branch 3's status and flag states expect.
     */
    constructor(
        action: () -> Any?,
        first: Any?,
        third: Any?,
        fourth: ObservableValue<*>,
        fifth: ObservableValue<*>,
        kind: Int,
    ) : this(first, action, third, fourth, fifth, kind)

    /**
     * Fixes kind 4 and shifts dialogVisible to third, role to fourth and helpRefreshKey to fifth,
     * matching the casts in branch 4.
     */
    constructor(
        viewModel: PhotoBoothViewModel,
        onPhotographer: () -> Any?,
        helpRefreshKey: () -> Any?,
        dialogVisible: MutableObservableValue<Boolean>,
        role: MutableObservableValue<String?>,
    ) : this(viewModel, onPhotographer, dialogVisible, role, helpRefreshKey, 4)

    /**
     * Fixes kind 9 and swaps onSuccess and snapRatio, so the callback sits in third and the toast
     * text in fourth.
     */
    constructor(
        permissionLauncher: HistorySessionDetail,
        context: Context,
        snapRatio: String,
        onSuccess: (Any?) -> Any?,
        source: DraftSource,
    ) : this(permissionLauncher, context, onSuccess, snapRatio, source, 9)

    /**
     * Fixes kind 1; the NsdManager is placed in fifth, directly after the multicast lock.
     */
    constructor(
        firstJob: WorkerJob,
        secondJob: WorkerJob,
        listeners: ArrayList<NsdManager.DiscoveryListener>,
        lock: WifiManager.MulticastLock?,
        resolver: DiscoveryResolver,
        manager: NsdManager?,
    ) : this(firstJob, secondJob, listeners, lock, manager, 1)

    /**
     * Fixes kind 11 and rotates the labels: studio goes to second, row to third and gallery to
     * fourth. Branch 11 relies on this order when choosing a label by mode.
     */
    constructor(
        historyItem: HistoryItemSource,
        gallery: String,
        studio: String,
        row: String,
        mutableWeddingEvents: MutableObservableValue<HistoryListItem?>,
    ) : this(historyItem, studio, row, gallery, mutableWeddingEvents, 11)

    /**
     * Any kind outside 0 to 13 runs the final branch, so an instance with such a kind must hold
     * that branch's slot types.
     */
    override fun invoke(): Any? {
        // Unit is returned by every branch that acts only through side effects.
        val nothing = Unit
        return when (kind) {
            // Passes the four remaining slots unchanged, in slot order, to the TaskHost's submit.
            // No secondary constructor fixes this kind, so callers must use the primary
            // constructor with kind 0.
            0 -> {
                (first as TaskHost).submit(
                    second as () -> Any?,
                    third as TaskRequest,
                    fourth as String,
                    fifth as TaskOptions
                )
                nothing
            }

            1 -> {
                val firstJob = first as WorkerJob
                val secondJob = second as WorkerJob
                val listeners = third as ArrayList<NsdManager.DiscoveryListener>
                val lock = fourth as WifiManager.MulticastLock?
                val manager = fifth as NsdManager?
                firstJob.cancel(null)
                secondJob.cancel(null)
                // Each listener is stopped in its own try block, so a throw for one listener does
                // not skip the rest or the lock release. When the manager is null, the loop stops
                // nothing.
                for (listener in listeners) {
                    if (manager != null) {
                        try {
                            manager.stopServiceDiscovery(listener)
                        } catch (ignored: Throwable) {
                        }
                    }
                }
                // Releasing a multicast lock that is not held throws, so the isHeld check lets
                // teardown run when the lock was never acquired or was already released.
                if (lock != null && lock.isHeld) {
                    lock.release()
                }
                nothing
            }

            // Closes the dialog, clears both selections and the confirm flag, then raises the
            // reload flag through ValueUpdates as the last step.
            2 -> {
                val showDialog = first as MutableObservableValue<Boolean>
                val selection = second as MutableObservableValue<Any?>
                val showConfirm = third as MutableObservableValue<Boolean>
                val pendingSelection = fourth as MutableObservableValue<Any?>
                val reloadFlag = fifth as MutableObservableValue<Boolean>
                showDialog.value = false
                selection.value = null
                showConfirm.value = false
                pendingSelection.value = null
                ValueUpdates.setBoolean(reloadFlag, true)
                nothing
            }

            // A BusyStatus only calls onBusy and skips any reload. Otherwise, a true flag
            // navigates with 5 before reloading, and a false flag resets the status to DEFAULT
            // before reloading. Both non-busy paths call reload with the same arguments.
            3 -> {
                val onBusy = second as () -> Any?
                val onNavigate = first as (Any?) -> Any?
                val viewModel = third as AppViewModel
                val statusState = fourth as ObservableValue<ScreenStatus>
                val flagState = fifth as ObservableValue<Boolean>
                if (statusState.value is BusyStatus) {
                    onBusy.invoke()
                } else if (flagState.value) {
                    onNavigate.invoke(5)
                    AppViewModel.reload(viewModel, null, null, 3)
                } else {
                    viewModel.controller.status.updateState(null, ScreenStatuses.DEFAULT)
                    AppViewModel.reload(viewModel, null, null, 3)
                }
                nothing
            }

            // The dialog is hidden and the camera source set to "BUILTIN" before either callback
            // runs. Only the exact role "PHOTOGRAPHER" picks the first callback; null or any other
            // role calls the fifth-slot callback.
            4 -> {
                val viewModel = first as PhotoBoothViewModel
                val dialogVisible = third as MutableObservableValue<Boolean>
                val role = fourth as MutableObservableValue<String?>
                val onPhotographer = second as () -> Any?
                val helpRefreshKey = fifth as () -> Any?
                dialogVisible.value = false
                viewModel.setCameraSource("BUILTIN")
                if (role.value == "PHOTOGRAPHER") onPhotographer.invoke()
                else helpRefreshKey.invoke()
                nothing
            }

            // Returns a new DatePickerModel instead of Unit. The fourth constructor argument is
            // fixed at 0, and the slots fill the other positions in order.
            5 -> DatePickerModel(
                first as Long?,
                second as Long?,
                third as YearSpan,
                0,
                fourth as SelectableDatesPolicy,
                fifth as Locale,
            )

            // creating is set to true before the launch, so the busy state is visible before the
            // task starts. The launched task receives that same observable together with the view
            // model, context and batch id.
            6 -> {
                val scope = first as WorkScope
                val creating = second as MutableObservableValue<Boolean>
                val viewModel = third as GallerySharingViewModel
                val context = fifth as Context
                val batchId = fourth as String
                creating.value = true
                Launcher.launch(
                    scope,
                    null,
                    null,
                    CoroutineUtilsTask(viewModel, context, batchId, creating, null, 15),
                    3
                )
                nothing
            }

            // onContinue runs only when the saving flag is false, nothing is processing or saving,
            // and blocked is false. Any single true condition makes the call do nothing.
            7 -> {
                val onContinue = second as () -> Any?
                val saving = first as MutableObservableValue<Boolean>
                val processingState = third as MutableObservableValue<Any?>
                val savingState = fourth as MutableObservableValue<Any?>
                val blocked = fifth as MutableObservableValue<Boolean>
                if (!saving.value && !FrameEditorUtils.isProcessing(processingState) &&
                    !FrameEditorUtils.isSaving(savingState) && !blocked.value
                ) {
                    onContinue.invoke()
                }
                nothing
            }

            // Uses the same guard as branch 7 except that an export in progress, not the blocked
            // flag, suppresses the launch. The launcher is started with the MIME type "image/png".
            8 -> {
                val launcher = first as ContentLauncher
                val saving = second as MutableObservableValue<Boolean>
                val processingState = third as MutableObservableValue<Any?>
                val savingState = fourth as MutableObservableValue<Any?>
                val exportingState = fifth as MutableObservableValue<Any?>
                if (!saving.value && !FrameEditorUtils.isProcessing(processingState) &&
                    !FrameEditorUtils.isSaving(savingState) && !FrameEditorUtils.isExporting(exportingState)
                ) {
                    launcher.launch("image/png")
                }
                nothing
            }

            // A bundle without files shows the fourth-slot string as a toast with duration 0,
            // which is Toast.LENGTH_SHORT, and onSuccess is not called.
            9 -> {
                val permissionLauncher = first as HistorySessionDetail
                val context = second as Context
                val snapRatio = fourth as String
                val onSuccess = third as (Any?) -> Any?
                val source = fifth as DraftSource
                val bundle = permissionLauncher.bundle
                val cover = bundle.coverFile
                val files = bundle.files
                if (bundle.files.isEmpty()) {
                    Toast.makeText(context, snapRatio, 0).show()
                } else {
                    val name = source.folder.name
                    // The label pairs a short month name and two-digit day with 24-hour time,
                    // formatted in the device's default locale.
                    val date = SimpleDateFormat("MMM dd, HH:mm", Locale.getDefault()).format(Date(source.createdAt))
                    // The sorted list goes into DraftInfo, while the FileSet's path list keeps the
                    // original order of bundle.files.
                    val sortedFiles = MediaFileUtils.sortFiles(files)
                    val coverPath = cover?.absolutePath
                    val paths = files.map { it.absolutePath }
                    val fileSet = FileSet(cover?.absolutePath, paths)
                    onSuccess.invoke(
                        DraftInfo(name, date, sortedFiles, coverPath, null, false, false, fileSet, 488)
                    )
                }
                nothing
            }

            // Returns whatever runPrint returns, so the caller receives the print result rather
            // than Unit.
            10 -> PrinterPlugin.runPrint(
                first as PrinterPlugin,
                second as Context,
                third as PrinterConnection,
                fourth as Uri,
                fifth as PrintJobOptions,
            )

            // The source is cast to StudioHistoryItem, so any other HistoryItemSource makes this
            // branch throw.
            11 -> {
                val historyItem = first as HistoryItemSource
                val gallery = fourth as String
                val studio = second as String
                val row = third as String
                val mutableWeddingEvents = fifth as MutableObservableValue<HistoryListItem?>
                val studioHistoryRow = (historyItem as StudioHistoryItem).row
                // Mode "PAS_PHOTO" selects the fourth-slot label, "PHOTOCARD" the second-slot
                // label, and every other mode, including unknown ones, the third-slot label.
                val string = when (studioHistoryRow.mode) {
                    "PAS_PHOTO" -> gallery
                    "PHOTOCARD" -> studio
                    else -> row
                }
                // Example: 3 assets with 3 uploaded gives "SUCCESS"; 3 assets with 2 uploaded
                // gives "PENDING". Zero assets also gives "PENDING", because assetCount must be
                // positive.
                val uploaded =
                    studioHistoryRow.assetCount > 0 && studioHistoryRow.uploadedCount >= studioHistoryRow.assetCount
                mutableWeddingEvents.value = HistoryListItem(
                    studioHistoryRow.sessionUuid,
                    string,
                    SimpleDateFormat("d MMM yyyy • HH:mm", Locale.getDefault())
                        .format(Date(studioHistoryRow.startedAt)),
                    if (uploaded) "SUCCESS" else "PENDING",
                    studioHistoryRow.cloudUrl,
                )
                nothing
            }

            // Merges a freshly fetched subscription and entitlements with the repository's stored
            // values. It publishes the result, persists it and updates the failure counter. A null
            // fetched value falls back to the stored one.
            12 -> {
                val subscriptionRepository = first as SubscriptionRepository
                val fallbackSub = second as SubscriptionInfo?
                val fallbackEntitlements = third as EntitlementsResponse?
                val hybridOutcome = fourth as CaptureOutcome
                val supabaseOutcome = fifth as CaptureOutcome
                val mutableStateOf = subscriptionRepository.subscriptionState
                val ctWifiPort = subscriptionRepository.subscriptionCache
                val storedSub = mutableStateOf.value as SubscriptionInfo?
                val entitlementsState = subscriptionRepository.entitlementsState
                val storedEntitlements = entitlementsState.value as EntitlementsResponse?

                var finalSub = fallbackSub ?: storedSub
                // Entitlement fields overwrite the subscription only when both exist. Status
                // examples: "TRIALING" becomes "trial", "canceled" becomes "cancelled", and
                // "ACTIVE" becomes "active".
                if (finalSub != null && fallbackEntitlements != null) {
                    finalSub = finalSub.copy(
                        planId = fallbackEntitlements.planId,
                        subscriptionStatus = when (fallbackEntitlements.subscriptionStatus.uppercase(
                            Locale.ROOT
                        )) {
                            "TRIALING" -> "trial"
                            "CANCELED" -> "cancelled"
                            else -> fallbackEntitlements.subscriptionStatus.lowercase(Locale.ROOT)
                        },
                        planName = fallbackEntitlements.planName
                            ?: fallbackEntitlements.planId.replace("_", " ").replaceFirstChar {
                                // Without a planName, the plan id becomes the name: "pro_monthly"
                                // turns into "Pro monthly". Only the first character is uppercased
                                // and underscores become spaces.
                                it.uppercase(Locale.ROOT)
                            },
                        planPrice = fallbackEntitlements.planPrice,
                        watermarkEnabled = fallbackEntitlements.watermarkEnabled,
                        maxDevices = fallbackEntitlements.maxDevices,
                        trialEndsAt = fallbackEntitlements.trialEndsAt,
                        currentPeriodEnd = fallbackEntitlements.currentPeriodEnd,
                        qrExpiryDays = fallbackEntitlements.qrExpiryDays,
                        billingType = fallbackEntitlements.billingType,
                        gracePeriodEndsAt = fallbackEntitlements.gracePeriodEndsAt,
                        subscriptionSource = fallbackEntitlements.subscriptionSource
                            ?: finalSub.subscriptionSource,
                        planTier = fallbackEntitlements.planTier,
                        badgeText = fallbackEntitlements.badgeText,
                        badgeColor = fallbackEntitlements.badgeColor,
                        maxFrames = fallbackEntitlements.maxFrames,
                        features = fallbackEntitlements.features.filterValues { it.enabled }.keys,
                        trialPeriodDays = fallbackEntitlements.trialPeriodDays
                            ?: finalSub.trialPeriodDays,
                    )
                }

                // Entitlements not supplied keep the last known ones.
                val entitlements = fallbackEntitlements ?: storedEntitlements
                // The snapshot is published first, then the entitlements and subscription states
                // are updated with the same merged values.
                hybridOutcome.value = SubscriptionSnapshot(finalSub, entitlements)
                entitlementsState.update(entitlements)
                mutableStateOf.update(finalSub)

                // The entitlements JSON and its save time are written only for freshly supplied
                // entitlements. A failure is logged, not thrown, so the in-memory state already
                // set stays in place.
                if (fallbackEntitlements != null) {
                    try {
                        val json = ctWifiPort.json
                        val encoded = json.encodeToString(EntitlementsResponse.serializer(), fallbackEntitlements)
                        ctWifiPort.getSecurePrefs().edit()
                            .putString("entitlements_json", encoded)
                            .putLong("entitlements_timestamp", System.currentTimeMillis())
                            .apply()
                        Log.d("SubscriptionCache", "✅ Saved entitlements to cache")
                    } catch (e: Exception) {
                        LogHelper.logWithMessage("Failed to save entitlements cache: ", e.message, "SubscriptionCache")
                    }
                }
                // The subscription is saved only when something new arrived, so a value taken
                // purely from the stored state is not written back.
                if (fallbackSub != null || fallbackEntitlements != null) {
                    finalSub?.let {
                        ctWifiPort.saveSubscription(it)
                    }
                }
                // A sync is recorded only when fresh entitlements and a merged subscription both
                // exist. Both keys receive the same timestamp.
                if (fallbackEntitlements != null && finalSub != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    ctWifiPort.getSecurePrefs().edit()
                        .putLong(
                            "last_online_sync_time", currentTimeMillis
                        )
                        .putLong(
                            "secure_last_time",
                            currentTimeMillis
                        ).apply()
                    Log.d(
                        "SubscriptionCache",
                        "✅ Recorded successful sync at $currentTimeMillis"
                    )
                }

                val failureCount = subscriptionRepository.failureCount
                // A null outcome value counts as success and resets the counter to 0. Any other
                // value increments it and stamps lastRetryTime, and the log prints the new count
                // against 3.
                if (supabaseOutcome.value == null) {
                    failureCount.set(0)
                } else {
                    failureCount.incrementAndGet()
                    subscriptionRepository.lastRetryTime = System.currentTimeMillis()
                    Log.w(
                        "SubscriptionRepository",
                        "⚠️ Failure recorded: ${failureCount.get()}/3"
                    )
                }

                nothing
            }

            // Builds a custom canvas spec from the two integer slots and the selected paper size's
            // millimetres, passing nulls when no paper size is set. It hands the spec to onSpec,
            // then clears the validation flag.
            13 -> {
                val onSpec = first as (Any?) -> Any?
                val id = second as Int
                val height = third as Int
                val validationInput = fourth as MutableObservableValue<PaperSize?>
                val validation = fifth as MutableObservableValue<Boolean>
                onSpec.invoke(
                    FrameCanvasSpec.custom(
                        id,
                        height,
                        validationInput.value?.widthMm,
                        validationInput.value?.heightMm,
                    )
                )
                validation.value = false
                nothing
            }

            else -> {
                // Clears the first-slot flag before showing the export dialog, which receives the
                // name and result observables and an ExportAction built from the task, 14 and the
                // event.
                val batchId = first as MutableObservableValue<Boolean>
                val absolutePath = second as ExportTask
                val studio = third as WeddingEvent
                val galleryName = fourth as MutableObservableValue<String?>
                val onResult = fifth as MutableObservableValue<Boolean>
                batchId.value = false
                ExportDialogs.show(galleryName, onResult, ExportAction(absolutePath, 14, studio))
                nothing
            }
        }
    }
}
