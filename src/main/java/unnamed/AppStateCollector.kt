/*
 * Receives values from a flow and handles them according to kind. Each kind reinterprets the five
 * untyped constructor slots with different casts, so it must be built with the matching objects.
 * Timer events drive navigation and session teardown through AppViewModel and a b07 controller.
 * Interaction events update a shared list of active interactions and a zv8 holding the last
 * applied one, and launch coroutines that change the node's alpha. Camera states are pushed into a
 * CameraController and may start preview or engine handling.
 */
package unnamed

import android.util.Log
import com.norvilor.photobooth.domain.printer.PaidSessionPolicy

// Shared collector: kind 0 handles navigation timer events, kind 1 tracks
// interactions for the state layer, any other kind follows the camera state.
class AppStateCollector(
    val navigator: Any?,
    val viewModel: Any?,
    val sessionFlow: Any?,
    val printerFlow: Any?,
    val scope: Any?,
    val kind: Int
) : o84<Any?> {

    /**
     * Needs scope to be a TimerResetTarget, navigator a b07 and viewModel an AppViewModel, or
     * these casts fail.
     */
    suspend fun handleTimerEvent(value: TimerEvent) {
        val resetTarget = scope as TimerResetTarget
        val navController = navigator as b07
        val appViewModel = viewModel as AppViewModel
        val sessionStateFlow = appViewModel.sessionStateFlow
        when (value) {
        is TimerEvent.EmptySingleton -> {
            // The route comes from the back stack entry. A null route is not "result", so it takes
            // the force-home path.
            val currentRoute = navController.b.h()?.b?.e as String?
            if (currentRoute != "result") {
                Log.w("AppNavigation", "⏱ TIMER EXPIRED → Force Home")
                appViewModel.cancelTimer()
                // Before going home, launches TimerResetLambda with variant 0 through azd.c.
                azd.c(gy7.e(), null, null, TimerResetLambda(resetTarget, null, 0), 3)
                BoothScreenHelper.returnToHome(appViewModel, navController)
                return
            }

            Log.w("AppNavigation", "⏱ TIMER EXPIRED on Result")
            appViewModel.cancelTimer()

            // On the result screen, printer eligibility comes from the current session and printer
            // flow values.
            val printerAllowed = PaidSessionPolicy.isPrinterAllowed(
                (sessionFlow as q9a<String>).value,
                (printerFlow as q9a<String>).value
            )
            val usedPrint = appViewModel.checkIncludedPrints(printerAllowed)
            
            // When checkIncludedPrints reports that a print was used, the collector stays on
            // result and skips both cloud sync and returning home.
            if (usedPrint) return

            appViewModel.triggerCloudSync(sessionStateFlow.value.session)
            BoothScreenHelper.returnToHome(appViewModel, navController)
        }
        is TimerEvent.TimerExpired -> {
            val route = value.route
            Log.w("AppNavigation", "⏱ TIMER EXPIRED → NavigateToNext from $route")
            when (route) {
            "FilterSelection" -> navController.c("result", NavOptionsLambda(1))
            "FrameSelection" -> {
                // Keeps the selected frame if it is still listed, otherwise takes the first. With
                // items [A, B], selected B picks B and selected C picks A. An empty list cancels
                // the timer and goes home.
                val list = appViewModel.currentPrintInfo()?.items ?: emptyList()
                val selected = sessionStateFlow.value.selectedFrame
                val target = list.find { selected != null && it.id == selected.id } ?: list.firstOrNull()
                if (target != null) {
                    appViewModel.selectFrame(target)
                    // For gallery sessions, the picker opens only when a session can start and
                    // none is resumed. Otherwise nothing navigates.
                    if (sessionStateFlow.value.origin == Origin.GALLERY) {
                        if (appViewModel.canStartSession() && appViewModel.resumedSessionState.value.resumedSession == null) {
                            appViewModel.openGalleryPicker()
                        }
                    } else {
                        b07.d(navController, "capture")
                    }
                } else {
                    appViewModel.cancelTimer()
                    azd.c(gy7.e(), null, null, TimerResetLambda(resetTarget, null, 1), 3)
                    BoothScreenHelper.returnToHome(appViewModel, navController)
                }
            }
            "Capture" -> appViewModel.sessionStarted.value = true
            }
        }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> handleTimerEvent(value as TimerEvent)
            1 -> {
                // Kind 1 reads scope as the launch scope, printerFlow as the last applied
                // interaction, viewModel as the node, sessionFlow as the active list and navigator
                // as the focus flag.
                val coroutineScope = scope as tc2
                val interaction = value as pi5
                val lastInteraction = printerFlow as zv8
                val node = viewModel as gm
                val interactions = sessionFlow as ArrayList<pi5>
                val focused = navigator as vv8
                // An ma8 goes to node.i1 when A0 is true and to B0.b otherwise. It is then still
                // checked against the types below.
                if (interaction is ma8) {
                    if (node.A0) {
                        node.i1(interaction)
                    } else {
                        node.B0.b(interaction)
                    }
                }
                // Start interactions are appended, and end or cancel interactions remove the start
                // stored in their field a. Any other type returns without touching the visuals.
                when (interaction) {
                    is o65 -> interactions.add(interaction)
                    is p65 -> interactions.remove(interaction.a)
                    is wa4 -> {
                        interactions.add(interaction)
                        focused.a = true
                    }
                    is xa4 -> {
                        interactions.remove(interaction.a)
                        // Stays focused while another focus interaction is still active
                        if (interactions.none { it is wa4 }) {
                            focused.a = false
                        }
                    }
                    is q83 -> interactions.add(interaction)
                    is r83 -> interactions.remove(interaction.a)
                    is p83 -> interactions.remove(interaction.a)
                    else -> return
                }
                // The newest active interaction decides the visual. Work happens only when it
                // differs from the last applied one. For example, hover then focus gives [o65,
                // wa4], so wa4 applies.
                val newest = interactions.lastOrNull()
                val layerState = node.h1(false)
                if (lastInteraction.a != newest) {
                    if (newest != null) {
                        val isHover = newest is o65
                        // Alpha needs both the interaction type and a matching layerState field:
                        // 0.08 for hover when f is m69, 0.1 for wa4 when e is k69, and 0.16 for
                        // q83 when g is i69. Every other case gives 0.
                        var alpha = 0.0f
                        if (isHover) {
                            if (layerState.f is m69) {
                                alpha = 0.08f
                            }
                        } else if (newest is wa4) {
                            if (layerState.e is k69) {
                                alpha = 0.1f
                            }
                        } else if (newest is q83 && layerState.g is i69) {
                            alpha = 0.16f
                        }
                        // Hover keeps f69.a. wa4 and q83 both use d6b(45, 0, cf3.d).
                        var spec = f69.a
                        if (!isHover) {
                            if (newest is wa4) {
                                spec = d6b(45, 0, cf3.d)
                            } else if (newest is q83) {
                                spec = d6b(45, 0, cf3.d)
                            }
                        }
                        azd.c(coroutineScope, null, null, rz6(node, alpha, spec, null, 3), 3)
                    } else {
                        // With no interaction left, the spec depends only on whether the previous
                        // one was a q83, which gets d6b(150, 0, cf3.d). Anything else gets f69.a.
                        val previous = lastInteraction.a as pi5?
                        val spec = if (previous !is o65 && previous !is wa4 && previous is q83) d6b(150, 0, cf3.d) else f69.a
                        azd.c(coroutineScope, null, null, jy7(node, spec, null, 14), 3)
                    }
                    // ya4 launches at6 on the node only inside this block, that is, only when the
                    // newest interaction changed.
                    if (interaction is ya4) {
                        azd.c(coroutineScope, null, null, at6(node, null, 7), 3)
                    }
                    // Stores newest so the next event compares against it.
                    lastInteraction.a = newest
                }
            }
            else -> {
                // The camera branch reads navigator as a CameraController, viewModel as a
                // CameraSource, sessionFlow as a tc2 scope and scope as a zv8.
                val state = value as CameraState
                val camera = navigator as CameraController
                // The state is published on cameraState before logging and before any per-state
                // action.
                camera.cameraState.j(state)
                Log.d("OURBOOTHCAM", "[${camera.label}] camera state=$state")
                val source = viewModel as CameraSource
                if (state == CameraState.PREVIEWING) {
                    if (source is PreviewCameraSource) {
                        val coroutineScope = sessionFlow as tc2
                        // Only a PreviewCameraSource in PREVIEWING launches PreviewStartLambda,
                        // with as2.b passed as the context.
                        azd.c(coroutineScope, as2.b, null, PreviewStartLambda(camera, source, null), 2)
                    }
                } else if (source is EngineCameraSource && state == CameraState.ENGINE_READY) {
                    camera.onEngineReady()
                }
                // onStateChanged runs for every state, after the per-state handling above.
                CameraController.onStateChanged(printerFlow, camera, scope as zv8, state)
            }
        }
    }
}
