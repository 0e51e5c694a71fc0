/*
 * Keeps the arguments of one of three tasks in shared untyped fields, whose meaning depends on
 * which constructor ran. run then casts the fields back and dispatches by variant. The receiver
 * given to run is the animation scope for variant 0 and the settings map for variant 1, and
 * variant 2 ignores it.
 */
package unnamed

// Runs one of three tasks chosen by `variant`: 0 animates to zero,
// 1 stores the assistant printer settings, 2 applies a freshly resolved size.
class SuspendTaskRunner {
    /**
     * Each constructor sets this to 0, 1 or 2, and run sends any value other than 0 or 1 to the
     * size update.
     */
    private val variant: Int
    /**
     * Only the size-update constructor sets this, to the resolver; in every other case it stays
     * null.
     */
    private var scope: Any? = null
    private val source: Any?
    private val timestamp: Long
    private val target: Any?
    private val extra: Any?
    private val config: Any?
    private var step: Int = 0

    constructor(
        zeroAnimator: ZeroAnimator,
        host: ZeroAnimationHost,
        animationTarget: ZeroAnimationTarget,
        timestamp: Long,
        listener: ZeroAnimationListener,
    ) {
        variant = 0
        source = zeroAnimator
        target = host
        extra = animationTarget
        this.timestamp = timestamp
        config = listener
    }

    constructor(
        host: String,
        step: Int,
        assistantId: String,
        assistantName: String,
        timestamp: Long,
        store: AppSettingsStore,
    ) {
        variant = 1
        source = host
        this.step = step
        target = assistantId
        extra = assistantName
        this.timestamp = timestamp
        config = store
    }

    constructor(
        resolver: SizeResolver,
        key: String,
        timestamp: Long,
        previousSize: PackedSize?,
        state: SizedItemState,
        scaler: SizeScaler,
    ) {
        variant = 2
        scope = resolver
        source = key
        this.timestamp = timestamp
        target = previousSize
        extra = state
        config = scaler
    }

    suspend fun run(receiver: Any?) {
        when (variant) {
            // Each branch casts the fields back to the types its constructor stored. A receiver of
            // the wrong type throws ClassCastException.
            0 -> runZeroAnimation(
                receiver as ZeroAnimationScope,
                source as ZeroAnimator,
                target as ZeroAnimationHost,
                extra as ZeroAnimationTarget,
                timestamp,
                config as ZeroAnimationListener,
            )
            1 -> runSettingsSave(receiver as SettingsMap, source as String, target as String, timestamp, extra as String)
            else -> runSizeUpdate(config as SizeScaler, source as String, extra as SizedItemState)
        }
    }

    private suspend fun runZeroAnimation(
        animationScope: ZeroAnimationScope,
        zeroAnimator: ZeroAnimator,
        config: ZeroAnimationHost,
        extra: ZeroAnimationTarget,
        timestamp: Long,
        secondCapture: ZeroAnimationListener,
    ) {
        zeroAnimator.value = config.initialValue(extra, timestamp)
        val collector = CollectContinuation(config, zeroAnimator, secondCapture, animationScope)
        val endAction = ZeroAnimationEndAction(config, zeroAnimator, extra, 13)
        zeroAnimator.animateToZero(collector, endAction)
    }

    private fun runSettingsSave(settings: SettingsMap, source: String, target: String, timestamp: Long, extra: String) {
        // Switches printing to the assistant and clears the active plugin and device ids, then
        // marks the store as changed once every write is done.
        settings.put(AppSettingsStore.printerMode, "assistant")
        settings.put(AppSettingsStore.printerMethod, "ASSISTANT")
        settings.put(AppSettingsStore.assistantHost, source)
        settings.put(AppSettingsStore.assistantPort, step.coerceIn(1, 65535))
        settings.put(AppSettingsStore.assistantId, target)
        settings.put(AppSettingsStore.assistantName, extra)
        settings.put(AppSettingsStore.assistantConfigRev, timestamp)
        settings.remove(AppSettingsStore.activePrinterPluginId)
        settings.remove(AppSettingsStore.activePrinterDeviceId)
        AppSettingsStore.markChanged(settings)
    }

    private suspend fun runSizeUpdate(scaler: SizeScaler, key: String, state: SizedItemState) {
        // A null result leaves the state untouched.
        val resolved = (scope as SizeResolver).resolve(key, timestamp)
        if (resolved != null) {
            // For example, a raw value of 0x00000064000000C8 gives halves 100 and 200, each passed
            // through scaler.scale before packSize joins them.
            val raw = resolved.packed
            // Scale the high and low 32-bit halves separately, then repack them.
            val packed = packSize(scaler.scale((raw shr 32).toInt()), scaler.scale((raw and 0xffffffffL).toInt()))
            // The size is applied only if it differs from the previous one and the state still
            // shows the same key with the same scaler. A result for an item that changed in the
            // meantime is therefore dropped.
            if (!PackedSize.matches(target as PackedSize?, packed) && state.current().item.key == key && scaler === state.scaler) {
                state.onChange(SizedItemState.withSize(state.current().item, packed))
                state.lastSize = PackedSize(packed)
            }
        }
    }
}
