/*
 * Exposes one storage, guide, studio background or sync setting as a flow. On collect the index
 * selects a key from the fixed list below, and each Preferences snapshot from upstream becomes one
 * emission of that key's value, or of null while it is unset.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the storage, guide, studio background and sync settings, picked by [index], as stored in every settings snapshot (null while
 * unset).
 */
class StoredSettingFlow(private val data: Flow<Preferences>, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Index 0 reads photoQualityResetV2, 14 reads hasCompletedFirstCapture and 29 reads
        // orgLogoCachedUrl. A negative index or one above 29 throws IndexOutOfBoundsException once
        // collect starts.
        val key = KEYS[index]
        // Nothing filters duplicates here: any write to another key re-emits this key's current
        // value, unchanged or not.
        data.collect { collector.emit(it[key]) }
    }

    private companion object {
        /**
         * Built once per class and shared by all instances. Indexes are positions in this list, so
         * adding, removing or reordering keys changes which setting every existing index reads.
         */
        val KEYS: List<Preferences.Key<*>> = listOf(
            AppSettingsStore.photoQualityResetV2,
            AppSettingsStore.userSettingsLocalBaselineJsonV1,
            AppSettingsStore.slideshowQualityPreset,
            AppSettingsStore.ourboothTreeUri,
            AppSettingsStore.storageV2OrphanCleanupDone,
            AppSettingsStore.studioGalleryBackfillDone,
            AppSettingsStore.autoPrintedSessionUuid,
            AppSettingsStore.includedPrintSessionUuid,
            AppSettingsStore.sessionTimerSnapshot,
            AppSettingsStore.compatibilityCaptureMode,
            AppSettingsStore.storageCompatMode,
            AppSettingsStore.cameraWbTemperature,
            AppSettingsStore.dslrConfigOverrides,
            AppSettingsStore.dslrDropLiveviewForFlash,
            AppSettingsStore.hasCompletedFirstCapture,
            AppSettingsStore.firstCaptureGuideSeen,
            AppSettingsStore.firstCaptureGuideVisited,
            AppSettingsStore.eventTipsSeen,
            AppSettingsStore.studioPasphotoBgPath,
            AppSettingsStore.studioPasphotoBgType,
            AppSettingsStore.studioInstantDefaultFilterId,
            AppSettingsStore.filterBeautyLooksEnabled,
            AppSettingsStore.studioInstantLastFrameId,
            AppSettingsStore.studioInstantBgPath,
            AppSettingsStore.studioInstantBgType,
            AppSettingsStore.framePanelStep,
            AppSettingsStore.pendingOrderId,
            AppSettingsStore.pendingOrderTimestamp,
            AppSettingsStore.orgLogoUrl,
            AppSettingsStore.orgLogoCachedUrl,
        )
    }
}
