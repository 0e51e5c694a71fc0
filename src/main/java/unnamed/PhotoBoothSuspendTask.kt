/*
 * Packs eight suspend actions into one callable type. Each public constructor fixes a kind number
 * and puts its inputs into three untyped slots plus a flag, and invoke picks a branch by kind and
 * casts those slots back to their types. Only kinds 0, 3 and 5 read the argument passed to invoke.
 * Kind 3 returns whatever setShareActive returns, and every other branch returns Unit.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.TextureView
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only the public constructors below call this one, so each kind arrives with the slot layout its
 * branch casts to. An argument of the wrong type for invoke fails at the cast.
 */
class PhotoBoothSuspendTask private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val target: Any?
) : suspend (Any?) -> Any? {

    constructor(viewModel: AppViewModel) : this(0, false, null, null, viewModel)

    constructor(viewModel: GallerySharingViewModel, extra: String, flag: Boolean) :
        this(3, flag, extra, null, viewModel)

    constructor(state: MutableState<ka8?>, flag: Boolean, source: qv6?) :
        this(7, flag, null, state, source)

    constructor(database: c79, flag: Boolean, names: Array<String>) :
        this(5, flag, database, null, names)

    constructor(
        flag: Boolean,
        engine: CameraPreviewEngine,
        engineState: MutableState<EngineState>,
        textureState: MutableState<TextureView?>
    ) : this(1, flag, engine, engineState, textureState)

    constructor(flag: Boolean, context: Context, state: MutableState<Boolean>) :
        this(2, flag, null, context, state)

    constructor(flag: Boolean, name: String, state: MutableState<Bitmap?>) :
        this(4, flag, name, null, state)

    constructor(animatable: no<Float, *>, flag: Boolean, spec: jq<Float>, onFinished: () -> Unit) :
        this(6, flag, animatable, spec, onFinished)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as AppViewModel
            // A blank id or a null extra skips everything. For example, Triple(false, "a1", "x")
            // runs refreshState and then returns before either policy fetch.
            val (enabled, id, extra) = arg as Triple<Boolean, String, String?>
            if (id.isBlank() || extra == null) return Unit
            viewModel.prefsStore.refreshState(id)
            if (!enabled) return Unit
            viewModel.prefsStore.fetchPolicy(id, true)
            viewModel.licenseRepository.refreshPolicy(id, true)
            Unit
        }
        1 -> {
            // The attach happens only when flag is false, the engine is ENGINE_READY and the
            // stored TextureView is set and available.
            if (!flag) {
                val engineState = secondArg as MutableState<EngineState>
                if (engineState.value == EngineState.ENGINE_READY) {
                    val view = (target as MutableState<TextureView?>).value
                    if (view != null && view.isAvailable) {
                        try {
                            (firstArg as CameraPreviewEngine).attachPreview(view)
                        } catch (e: Exception) {
                            // A failed attach leaves the preview as it is.
                        }
                    }
                }
            }
            Unit
        }
        2 -> {
            val state = target as MutableState<Boolean>
            // A true flag sets the state without running the check. Otherwise ContextCheckTask
            // runs on the IO dispatcher, and any non-Boolean result throws at the cast.
            if (flag) {
                state.value = true
            } else {
                val result = withContext(Dispatchers.IO, ContextCheckTask(secondArg as Context, null, 2))
                state.value = result as Boolean
            }
            Unit
        }
        // The argument to invoke is passed first and the constructor's extra string second.
        3 -> (target as GallerySharingViewModel).shareApi.setShareActive(arg as String, firstArg as String, flag)
        4 -> {
            if (!flag) return Unit
            // trimEnd strips trailing slashes so the joined path has one separator. For example, a
            // base of "host/" and the name "p" give "host/gallery/p".
            val url = AppConfig2.baseUrl().trimEnd('/') + "/gallery/" + (firstArg as String)
            val state = target as MutableState<Bitmap?>
            // The bitmap loads on the Default dispatcher, and a null result clears the shown
            // bitmap.
            state.value = withContext(Dispatchers.Default, BitmapLoadTask(url, 1, null)) as Bitmap?
            Unit
        }
        5 -> {
            val database = firstArg as c79
            val connection = arg as t2b
            if (!connection.b()) {
                database.invalidationTracker.e()
            }
            connection.d(s2b.IMMEDIATE, b79(flag, target as Array<String>, null))
            if (!connection.b()) {
                jld.d(connection, "PRAGMA wal_checkpoint(FULL)")
                jld.d(connection, "VACUUM")
                database.invalidationTracker.c()
            }
            Unit
        }
        // The stored spec is used to call a with 1f when flag is true and 0f otherwise, and
        // onFinished runs only after a returns.
        6 -> {
            (firstArg as no<Float, *>).a(if (flag) 1f else 0f, secondArg as jq<Float>)
            (target as () -> Unit).invoke()
            Unit
        }
        else -> {
            val state = secondArg as MutableState<ka8?>
            // A null state returns without calling source. Clearing the value afterwards keeps the
            // same value from being passed again on a later invoke.
            val current = state.value ?: return Unit
            val interaction: pi5 = if (flag) la8(current) else ja8(current)
            (target as qv6?)?.a(interaction)
            state.value = null
            Unit
        }
    }
}
