/*
 * Renders one navigation destination per variant: variants 0 through 14, plus a fallback for any
 * other number. Each branch reads a slot with rememberedValue and rebuilds it when a key changed
 * or the slot holds the EMPTY sentinel. It stores the value back and hands the callbacks to a
 * screen's show. The studio and booth branches first resolve a view model against a back stack
 * entry. The photographer booth branch also gates on saveable state and can open a print dialog
 * fed by produced printer, copy and inset state. rememberedValue takes no key, so its result
 * depends on its place in the call sequence; adding, removing or reordering calls shifts what the
 * later casts receive.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.os.BaseBundle
import android.util.Log

import com.norvilor.photobooth.data.database.PhotographerFrameEntity
import com.norvilor.photobooth.data.printer.ActivePrinterInfo
import com.norvilor.photobooth.domain.printer.PrintInsetPolicy
import com.norvilor.photobooth.domain.printer.PrintPaperLabelResolver
import com.norvilor.photobooth.domain.printer.PrintUseCase
import com.norvilor.photobooth.domain.printer.PrinterCapabilities

import dagger.hilt.android.EntryPointAccessors

import java.net.URLDecoder
import java.util.Locale

/**
 * A different screen instance rebuilds every callback that lists it in a changedInstance check.
 */
class NavDestinationContent(
    @JvmField val screen: BoothActionHandler,
    @JvmField val variant: Int
    ) : EventDeletionRequest {

    /**
     * Always returns Unit. scopeArg is only cast to NavContentScope, so any other type throws
     * before a branch runs.
     */
    override fun invoke(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        // EMPTY is compared by identity to detect a slot that has never been written.
        val empty = ComposerSlots.EMPTY
        scopeArg as NavContentScope

        when (variant) {

            0 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                EntryHooks.onEnter(composer, 0)
                val impl = composer as UiComposerImpl
                // The entry lookup reruns only when entry changes or on first composition;
                // otherwise the remembered owner is reused.
                val entryChanged = impl.changed(entry)
                var remembered = impl.rememberedValue()
                if (entryChanged || remembered === empty) {
                    // Falls back to the current entry when the studio route is not on the back stack
                    var studioEntry: NavEntry? = entry
                    try {
                        // Only IllegalArgumentException is caught; any other exception from the
                        // lookup leaves the composition.
                        studioEntry = screen.getBackStackEntry("photocard_studio?entry={entry}")
                    } catch (e: IllegalArgumentException) {
                        Log.e("AppNavigation", "Photocard nav entry not found in result, falling back", e)
                    }
                    // Whatever the lookup ends with is stored, the found entry or the fallback. A
                    // failed lookup is therefore not retried until entry changes.
                    impl.updateRememberedValue(studioEntry)
                    remembered = studioEntry
                }
                val owner = remembered as NavEntry?
                val lookupScope = ScopeLookup.currentScope(owner, impl)
                // A null owner gets NoViewModelExtras.EMPTY instead of entry-supplied creation
                // extras.
                val extras: ViewModelExtras =
                    if (owner != null) owner.defaultViewModelCreationExtras else NoViewModelExtras.EMPTY
                // owner is passed, not entry. After a successful lookup, the view model is
                // resolved against the studio route's entry.
                val viewModel = ViewModelResolver.resolve(
                    PhotocardStudioViewModel::class, owner, null, lookupScope, extras, impl
                ) as PhotocardStudioViewModel
                val backChanged = impl.changedInstance(screen)
                var onBack = impl.rememberedValue()
                // Keyed only on screen, so the same callback instance is handed to the screen
                // until screen changes.
                if (backChanged || onBack === empty) {
                    onBack = NavAction(screen, 23)
                    impl.updateRememberedValue(onBack)
                }
                val backAction = onBack as NullaryFunction
                // Non-short-circuit or runs both changedInstance calls every time; with || the
                // second check would be skipped whenever the first was true.
                val resultChanged = impl.changedInstance(viewModel) or impl.changedInstance(screen)
                var onResult = impl.rememberedValue()
                if (resultChanged || onResult === empty) {
                    onResult = PhotocardNavAction(viewModel, screen, 1)
                    impl.updateRememberedValue(onResult)
                }
                PhotocardStudioScreen.show(viewModel, backAction, onResult as NullaryFunction, impl, 8)
            }

            // Unlike variants 0 and 3, the lookup has no try/catch, so any exception from
            // getBackStackEntry leaves the composition.
            1 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val entryChanged = impl.changed(entry)
                var remembered = impl.rememberedValue()
                if (entryChanged || remembered === empty) {
                    remembered = screen.getBackStackEntry("pas_photo_studio?entry={entry}")
                    impl.updateRememberedValue(remembered)
                }
                val owner = remembered as NavEntry?
                val lookupScope = ScopeLookup.currentScope(owner, impl)
                val extras: ViewModelExtras =
                    if (owner != null) owner.defaultViewModelCreationExtras else NoViewModelExtras.EMPTY
                val viewModel = ViewModelResolver.resolve(
                    PasPhotoStudioViewModel::class, owner, null, lookupScope, extras, impl
                ) as PasPhotoStudioViewModel
                // Both callbacks are keyed only on screen and differ only in the StudioNavAction
                // kind, 9 and 10.
                val firstChanged = impl.changedInstance(screen)
                var firstAction = impl.rememberedValue()
                if (firstChanged || firstAction === empty) {
                    firstAction = StudioNavAction(screen, 9)
                    impl.updateRememberedValue(firstAction)
                }
                val first = firstAction as NullaryFunction
                val secondChanged = impl.changedInstance(screen)
                var secondAction = impl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    secondAction = StudioNavAction(screen, 10)
                    impl.updateRememberedValue(secondAction)
                }
                PasPhotoStudioScreen.show(viewModel, first, secondAction as NullaryFunction, impl, 8)
            }

            // Looks up the same route and view model class as variant 1, then shows the result
            // screen. Its one callback is keyed on both the view model and screen.
            2 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val entryChanged = impl.changed(entry)
                var remembered = impl.rememberedValue()
                if (entryChanged || remembered === empty) {
                    remembered = screen.getBackStackEntry("pas_photo_studio?entry={entry}")
                    impl.updateRememberedValue(remembered)
                }
                val owner = remembered as NavEntry?
                val lookupScope = ScopeLookup.currentScope(owner, impl)
                val extras: ViewModelExtras =
                    if (owner != null) owner.defaultViewModelCreationExtras else NoViewModelExtras.EMPTY
                val viewModel = ViewModelResolver.resolve(
                    PasPhotoStudioViewModel::class, owner, null, lookupScope, extras, impl
                ) as PasPhotoStudioViewModel
                // Both checks always run, as in variant 0, and either change rebuilds the action.
                val actionChanged = impl.changedInstance(viewModel) or impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = PasPhotoNavAction(viewModel, screen, 0)
                    impl.updateRememberedValue(action)
                }
                PasPhotoResultScreen.show(viewModel, action as NullaryFunction, impl, 8)
            }

            // Photographer booth: a saveable gate decides between the gate screen and the booth
            // screen, and the booth can open a print dialog.
            3 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                EntryHooks.onEnter(composer, 0)
                val impl = composer as UiComposerImpl
                val entryChanged = impl.changed(entry)
                var remembered = impl.rememberedValue()
                if (entryChanged || remembered === empty) {
                    // Falls back to the current entry when the booth route is not on the back stack
                    var boothEntry: NavEntry? = entry
                    try {
                        boothEntry = screen.getBackStackEntry("photographer_booth")
                    } catch (e: IllegalArgumentException) {
                        Log.e("AppNavigation", "Photographer nav entry not found, falling back", e)
                    }
                    impl.updateRememberedValue(boothEntry)
                    // As in variant 0, the fallback entry is stored, so a missing booth route is
                    // only retried when entry changes.
                    remembered = boothEntry
                }
                val owner = remembered as NavEntry?
                val lookupScope = ScopeLookup.currentScope(owner, impl)
                val extras: ViewModelExtras =
                    if (owner != null) owner.defaultViewModelCreationExtras else NoViewModelExtras.EMPTY
                var viewModel = ViewModelResolver.resolve(
                    PhotographerBoothViewModel::class, owner, null, lookupScope, extras, impl
                ) as PhotographerBoothViewModel
                // Empty key arrays mean no key ever resets these saveable states. Their starting
                // values come from SaveableDefault factories created once.
                val gateKeys = arrayOf<Any?>()
                var gateDefault = impl.rememberedValue()
                if (gateDefault === empty) {
                    gateDefault = SaveableDefault(28)
                    impl.updateRememberedValue(gateDefault)
                }
                // gatePassed is read below both as the effect key and to choose a side.
                val gatePassed = SaveableStates.rememberSaveable(gateKeys, gateDefault as NullaryFunction, impl, 48) as MutableStateRef
                val secondKeys = arrayOf<Any?>()
                var secondDefault = impl.rememberedValue()
                if (secondDefault === empty) {
                    secondDefault = SaveableDefault(29)
                    impl.updateRememberedValue(secondDefault)
                }
                val secondState = SaveableStates.rememberSaveable(secondKeys, secondDefault as NullaryFunction, impl, 48) as MutableStateRef
                val gateValue = gatePassed.value as Boolean
                // The setup task is rebuilt when either saveable state or the view model changes;
                // all three checks run every time.
                val setupChanged = impl.changed(gatePassed) or impl.changed(secondState) or impl.changedInstance(viewModel)
                var setupTask = impl.rememberedValue()
                if (setupChanged || setupTask === empty) {
                    setupTask = PhotographerSetupTask(viewModel, gatePassed, secondState, null, 4)
                    impl.updateRememberedValue(setupTask)
                }
                // The gate's Boolean read before this call is passed as the effect's key argument,
                // together with the remembered setup task.
                Effects.launchedEffect(impl, setupTask as BinaryFunction, gateValue)
                // While the gate state is false, only the gate screen is shown, with an unlock
                // callback keyed on gatePassed and a back callback keyed on screen.
                if (!(gatePassed.value as Boolean)) {
                    // Each side of the if uses its own group key, and every startReplaceGroup in
                    // this branch is closed by endGroup before it returns.
                    impl.startReplaceGroup(2122175857)
                    val unlockChanged = impl.changed(gatePassed)
                    var onUnlock = impl.rememberedValue()
                    if (unlockChanged || onUnlock === empty) {
                        onUnlock = StateFlagAction(gatePassed, 16)
                        impl.updateRememberedValue(onUnlock)
                    }
                    val unlockAction = onUnlock as NullaryFunction
                    val backChanged = impl.changedInstance(screen)
                    var onBack = impl.rememberedValue()
                    if (backChanged || onBack === empty) {
                        onBack = NavAction(screen, 26)
                        impl.updateRememberedValue(onBack)
                    }
                    PhotographerGateScreen.show(unlockAction, onBack as NullaryFunction, impl, 0)
                    impl.endGroup(false)
                } else {
                    // This group is closed at once, so the remembered values below sit outside any
                    // replace group.
                    impl.startReplaceGroup(2122533349)
                    impl.endGroup(false)
                    var dialogState = impl.rememberedValue()
                    if (dialogState === empty) {
                        // The dialog flag starts false and is remembered without keys, so it lives
                        // as long as this slot.
                        dialogState = MutableStates.mutableStateOf(false)
                        impl.updateRememberedValue(dialogState)
                    }
                    val showPrintDialog = dialogState as MutableStateRef
                    // Three view model flows are collected as state: the print image path, printer
                    // capabilities and the selected frame.
                    val printImagePath = StateCollector.collectAsState(viewModel.printImagePath, impl)
                    val capabilities = StateCollector.collectAsState(viewModel.printerCapabilities, impl)
                    val selectedFrame = StateCollector.collectAsState(viewModel.selectedFrame, impl)
                    // Context is read from the composition locals for the entry point lookup and
                    // for the submit action.
                    val context = impl.consume(PlatformLocals.LOCAL_CONTEXT) as Context
                    var scopeValue = impl.rememberedValue()
                    if (scopeValue === empty) {
                        // The coroutine scope is created once and is one of the keys of the submit
                        // action.
                        scopeValue = Effects.rememberCoroutineScope(impl)
                        impl.updateRememberedValue(scopeValue)
                    }
                    val coroutineScope = scopeValue as CoroutineScopeRef
                    var onPrint = impl.rememberedValue()
                    // Remembered without keys because showPrintDialog is itself remembered once
                    // and stays the same object.
                    if (onPrint === empty) {
                        onPrint = StateFlagAction(showPrintDialog, 17)
                        impl.updateRememberedValue(onPrint)
                    }
                    val printAction = onPrint as NullaryFunction
                    val exitChanged = impl.changedInstance(screen)
                    var onExit = impl.rememberedValue()
                    if (exitChanged || onExit === empty) {
                        onExit = NavAction(screen, 27)
                        impl.updateRememberedValue(onExit)
                    }
                    val exitAction = onExit as NullaryFunction
                    val previewPaint: Paint = PhotographerBoothViewModel.previewPaint
                    PhotographerBoothScreen.show(viewModel, printAction, exitAction, impl, 56)
                    // The dialog shows only when the flag is set and a print image path exists. A
                    // null path keeps it hidden even when the flag is true.
                    if ((showPrintDialog.value as Boolean) && (printImagePath.value as String?) != null) {
                        impl.startReplaceGroup(2125885720)
                        var useCaseValue = impl.rememberedValue()
                        if (useCaseValue === empty) {
                            // The entry point result is cast to AppComponentImpl to reach
                            // printUseCaseProvider. The use case is fetched once, then served from
                            // the slot.
                            useCaseValue = (EntryPointAccessors.fromApplication(
                                context,
                                PrintEntryPoint::class.java
                            ) as AppComponentImpl).printUseCaseProvider.get() as PrintUseCase
                            impl.updateRememberedValue(useCaseValue)
                        }
                        val printUseCase = useCaseValue as PrintUseCase
                        val initialCopies = 1
                        val copiesChanged = impl.changedInstance(printUseCase)
                        var copiesTask = impl.rememberedValue()
                        if (copiesChanged || copiesTask === empty) {
                            // PrintUseCaseTask kinds 1 and 0 feed the copies and printer states.
                            // Both are rebuilt only when printUseCase changes.
                            copiesTask = PrintUseCaseTask(printUseCase, null, 1)
                            impl.updateRememberedValue(copiesTask)
                        }
                        // Copies start at 1 until the producer supplies a value.
                        val copiesState = ProducedStates.produceState(initialCopies, printUseCase, copiesTask as BinaryFunction, impl, 6)
                        val printerChanged = impl.changedInstance(printUseCase)
                        var printerTask = impl.rememberedValue()
                        if (printerChanged || printerTask === empty) {
                            printerTask = PrintUseCaseTask(printUseCase, null, 0)
                            impl.updateRememberedValue(printerTask)
                        }
                        // Printer info starts null, so mode is "system" and printerName is null
                        // until the info arrives.
                        val printerState = ProducedStates.produceState(null, printUseCase, printerTask as BinaryFunction, impl, 6)
                        val activePrinter = printerState.value as ActivePrinterInfo?
                        val mode = activePrinter?.mode ?: "system"
                        val neutral = PrintInsetPolicy.NEUTRAL
                        val insetChanged = impl.changedInstance(printUseCase)
                        var insetTask = impl.rememberedValue()
                        if (insetChanged || insetTask === empty) {
                            insetTask = PrintInsetTask(printUseCase, null)
                            impl.updateRememberedValue(insetTask)
                        }
                        // Inset state starts at PrintInsetPolicy.NEUTRAL and receives both
                        // printUseCase and mode along with the task.
                        val insetState = ProducedStates.produceStateWithKeys(neutral, printUseCase, mode, insetTask as BinaryFunction, impl, 0)
                        val imagePath = printImagePath.value as String?
                        val imageChanged = impl.changedInstance(viewModel)
                        var imageTask = impl.rememberedValue()
                        if (imageChanged || imageTask === empty) {
                            imageTask = PrintImageTask(viewModel, null, 8)
                            impl.updateRememberedValue(imageTask)
                        }
                        // While the produced path is still null, the raw printImagePath is used,
                        // so the dialog gets a path once the one checked above exists.
                        var printPath = ProducedStates.produceState(null, imagePath, imageTask as BinaryFunction, impl, 6).value as String?
                        if (printPath == null) {
                            printPath = printImagePath.value as String?
                        }
                        val printerInfo = printerState.value as ActivePrinterInfo?
                        val printerName = printerInfo?.printerName
                        val frame = selectedFrame.value as PhotographerFrameEntity?
                        val paperLabel = PrintPaperLabelResolver.resolve(frame?.printSize)
                        // insetState.value is cast to PrintInsetPolicy.Applied, so the NEUTRAL
                        // starting value must itself be an Applied or this line throws.
                        val inset = (insetState.value as PrintInsetPolicy.Applied).inset
                        val appliedInset = insetState.value as PrintInsetPolicy.Applied
                        val printerCapabilities = capabilities.value as PrinterCapabilities?
                        val maxCopies = printerCapabilities?.maxCopies ?: 10
                        // The produced copies value is read as a Number and narrowed to Int,
                        // starting from 1.
                        val copies = (copiesState.value as Number).toInt()
                        var onDismiss = impl.rememberedValue()
                        if (onDismiss === empty) {
                            onDismiss = StateFlagAction(showPrintDialog, 18)
                            impl.updateRememberedValue(onDismiss)
                        }
                        val dismissAction = onDismiss as NullaryFunction
                        // Any of five keys rebuilds the submit callback, and non-short-circuit or
                        // runs every check.
                        val submitChanged = impl.changedInstance(coroutineScope) or impl.changedInstance(viewModel) or
                                impl.changedInstance(printUseCase) or impl.changed(selectedFrame) or impl.changedInstance(context)
                        var onSubmit = impl.rememberedValue()
                        if (submitChanged || onSubmit === empty) {
                            // The submit action captures the scope, dialog flag, view model, use
                            // case, selected frame state and context.
                            onSubmit = PrintSubmitAction(coroutineScope, showPrintDialog, viewModel, printUseCase, selectedFrame, context)
                            impl.updateRememberedValue(onSubmit)
                        }
                        PrintOptionsDialog.show(
                            dismissAction, onSubmit as UnaryFunction, printPath, null, false, mode, paperLabel, inset,
                            maxCopies, copies, printerName, null, null, appliedInset, impl, 6, 0, 6168
                        )
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(2136507653)
                        impl.endGroup(false)
                    }
                }
            }

            // Simplest shape: one NavAction keyed only on screen. Variants 7 through 11, 13 and
            // the fallback repeat it with another NavAction kind and screen; variant 8 adds an
            // EntryHooks.onEnter call.
            4 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 8)
                    impl.updateRememberedValue(action)
                }
                StartScreen.show(action as NullaryFunction, null, impl, 0)
            }

            5 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val firstChanged = impl.changedInstance(screen)
                var firstAction = impl.rememberedValue()
                if (firstChanged || firstAction === empty) {
                    firstAction = NavAction(screen, 18)
                    impl.updateRememberedValue(firstAction)
                }
                val first = firstAction as NullaryFunction
                val secondChanged = impl.changedInstance(screen)
                var secondAction = impl.rememberedValue()
                if (secondChanged || secondAction === empty) {
                    // The second callback is a NavArgAction, a unary function, so SessionScreen
                    // can pass a value back through it.
                    secondAction = NavArgAction(screen, 1)
                    impl.updateRememberedValue(secondAction)
                }
                SessionScreen.show(first, secondAction as UnaryFunction, null, impl, 0)
            }

            6 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val arguments: BaseBundle? = entry.arguments
                val filterId: Int
                // With no bundle, filterId is -1 and becomes null. A bundle without the key
                // returns getInt's default 0, which passes on as 0, not null.
                if (arguments != null) {
                    filterId = arguments.getInt("filterId")
                } else {
                    filterId = -1
                }
                val initialFilter: Int? = if (filterId == -1) null else filterId
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 3)
                    impl.updateRememberedValue(action)
                }
                FilterEditorScreen.show(initialFilter, action as NullaryFunction, null, impl, 0)
            }

            7 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 12)
                    impl.updateRememberedValue(action)
                }
                GalleryScreen.show(action as NullaryFunction, null, impl, 0)
            }

            8 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                EntryHooks.onEnter(composer, 0)
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 14)
                    impl.updateRememberedValue(action)
                }
                SettingsScreen.show(action as NullaryFunction, null, impl, 0)
            }

            9 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 1)
                    impl.updateRememberedValue(action)
                }
                CameraScreen.show(action as NullaryFunction, null, impl, 0)
            }

            10 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 0)
                    impl.updateRememberedValue(action)
                }
                HomeScreen.show(action as NullaryFunction, null, null, impl, 0)
            }

            11 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 13)
                    impl.updateRememberedValue(action)
                }
                AdminScreen.show(action as NullaryFunction, null, impl, 0)
            }

            12 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val arguments: BaseBundle? = entry.arguments
                // frameId is -1 with no bundle, but 0 when the bundle lacks the key, since getInt
                // defaults to 0.
                val frameId = if (arguments != null) arguments.getInt("frameId") else -1
                val slotArguments: BaseBundle? = entry.arguments
                // A missing bundle or key becomes an empty string before the blank check.
                val slots = slotArguments?.getString("slots") ?: ""
                val decodedSlots: String?
                if (!TextChecks.isBlank(slots)) {
                    var decoded: String? = null
                    try {
                        // URLDecoder turns %xx escapes and + back into characters, so "a%2Cb"
                        // becomes "a,b". A malformed escape throws and leaves decodedSlots null.
                        decoded = URLDecoder.decode(slots, "UTF-8")
                    } catch (e: Exception) {
                        // Malformed slot data is treated as absent
                    }
                    decodedSlots = decoded
                } else {
                    decodedSlots = null
                }
                val modeCompanion = BoothMode.Companion
                val modeArguments: BaseBundle? = entry.arguments
                val modeArg: String?
                if (modeArguments != null) {
                    modeArg = modeArguments.getString("mode")
                } else {
                    modeArg = null
                }
                // Locale.ROOT keeps the lowercase locale-independent. "Photographer" or
                // "PHOTOGRAPHER" selects PHOTOGRAPHER; anything else, including a missing mode,
                // gives PHOTOBOOTH.
                val mode = modeArg?.lowercase(Locale.ROOT)
                val boothMode = if (mode == "photographer") BoothMode.PHOTOGRAPHER else BoothMode.PHOTOBOOTH
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 11)
                    impl.updateRememberedValue(action)
                }
                FrameEditorScreen.show(frameId, decodedSlots, boothMode, action as NullaryFunction, impl, 0)
            }

            13 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 7)
                    impl.updateRememberedValue(action)
                }
                PrinterScreen.show(action as NullaryFunction, null, impl, 0)
            }

            14 -> {
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val taskChanged = impl.changedInstance(screen)
                var task = impl.rememberedValue()
                if (taskChanged || task === empty) {
                    // Variant 14 shows no screen. It only launches an effect keyed on the constant
                    // Unit, with a task rebuilt when screen changes.
                    task = NavEffectTask(screen, null, 2)
                    impl.updateRememberedValue(task)
                }
                Effects.launchedEffect(impl, task as BinaryFunction, unit)
            }

            else -> {
                // Any variant outside 0 through 14 lands here and shows the history screen.
                val entry = entryArg as NavEntry
                val composer = composerArg as UiComposer
                changedArg as Int
                val impl = composer as UiComposerImpl
                val actionChanged = impl.changedInstance(screen)
                var action = impl.rememberedValue()
                if (actionChanged || action === empty) {
                    action = NavAction(screen, 2)
                    impl.updateRememberedValue(action)
                }
                HistoryScreen.show(action as NullaryFunction, null, null, impl, 0)
            }
        }
        return unit
    }
}
