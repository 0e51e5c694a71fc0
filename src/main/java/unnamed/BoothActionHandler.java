/*
 * Runs one of ten behaviours from a single invoke method, chosen by the kind field and fed by up
 * to six objects captured at construction. Each typed constructor stores its arguments in
 * particular capture slots and sets kind. The matching case in invoke reads those same slots back
 * with its own casts, so a slot change in a constructor and in its case must be made together. The
 * branches launch coroutines for a Uri or for printing, handle vouchers and navigation, place
 * layout elements, register a lifecycle observer, add screen content, dispatch dashboard actions,
 * add event list entries and apply edited text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.domain.printer.PrintUseCase;
import com.norvilor.photobooth.domain.printer.ResolvedFrameOutput;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;

public final class BoothActionHandler implements ap4 {
   /**
    * Selects the branch of invoke. Values 0, 3, 5 and anything outside 0–8 can only come from the
    * two constructors that take kind as a parameter, and any value outside 0–8 runs the default
    * print branch.
    */
   public final int kind;
   /**
    * The meaning of each capture slot depends on kind. A non-null object of the wrong type in a
    * slot makes that case's cast throw ClassCastException.
    */
   public final Object capture1;
   public final Object capture2;
   public final Object capture3;
   public final Object capture4;
   public final Object capture5;
   public final Object capture6;

   public BoothActionHandler(CoroutineScope2 scope,
                             tw6 isPrinting,
                             InstantShootViewModel viewModel,
                             PrintUseCase printUseCase,
                             tw6 progress,
                             Context context) {
      // viewModel goes to capture4 and progress to capture3, which are the slots case 2 reads them
      // from.
      this.kind = 2;
      this.capture1 = scope;
      this.capture2 = isPrinting;
      this.capture4 = viewModel;
      this.capture5 = printUseCase;
      this.capture3 = progress;
      this.capture6 = context;
   }

   /**
    * Stores each argument in the slot of the same name for a caller-chosen kind. capture4 is typed
    * Serializable only at the parameter.
    */
   public BoothActionHandler(int kind, Serializable capture4, Object capture1, Object capture2, Object capture3, Object capture5, Object capture6) {
      super();
      this.kind = kind;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture3 = capture3;
      this.capture4 = capture4;
      this.capture5 = capture5;
      this.capture6 = capture6;
   }

   public BoothActionHandler(ViewScope scope,
                             yo4 onPrimary,
                             yo4 onSecondary,
                             DashboardUiState dashboard,
                             ap4 onEventSelected,
                             CameraConfigRepository cameraConfig,
                             Context context) {
      // Kind 6 dispatches dashboard actions and reads the two plain callbacks from capture1 and
      // capture2.
      this.kind = 6;
      this.capture1 = onPrimary;
      this.capture2 = onSecondary;
      this.capture3 = dashboard;
      this.capture4 = onEventSelected;
      this.capture5 = cameraConfig;
      this.capture6 = context;
   }

   public BoothActionHandler(w46 owner, zc1 camera, tw6 firstState, tw6 secondState, tw6 thirdState, tw6 fourthState) {
      // The camera goes into capture6 and the four states into capture2 through capture5, the
      // layout case 4 expects.
      this.kind = 4;
      this.capture1 = owner;
      this.capture6 = camera;
      this.capture2 = firstState;
      this.capture3 = secondState;
      this.capture4 = thirdState;
      this.capture5 = fourthState;
   }

   public BoothActionHandler(VoucherInfo voucher, String entry, AppViewModel appViewModel, Store store, q9a appState, tw6 eventState) {
      // entry is placed in capture3 and eventState in capture2, the slots case 1 reads them from.
      this.kind = 1;
      this.capture1 = voucher;
      this.capture3 = entry;
      this.capture4 = appViewModel;
      this.capture5 = store;
      this.capture6 = appState;
      this.capture2 = eventState;
   }

   /**
    * Puts the Context in capture6, the slot that cases 0 and 5 and the default branch cast to
    * Context.
    */
   public BoothActionHandler(Object capture1, Object capture2, Context context, Object capture3, Object capture4, Object capture5, int kind) {
      this.kind = kind;
      this.capture1 = capture1;
      this.capture2 = capture2;
      this.capture6 = context;
      this.capture3 = capture3;
      this.capture4 = capture4;
      this.capture5 = capture5;
   }

   public BoothActionHandler(List events, Map attendees, ap4 onEdit, ap4 onDelete, tw6 expandedState, tw6 visibleState) {
      // events, attendees and the two callbacks go to capture1, capture4, capture5 and capture6,
      // and the two states go to capture2 and capture3.
      this.kind = 7;
      this.capture1 = events;
      this.capture4 = attendees;
      this.capture5 = onEdit;
      this.capture6 = onDelete;
      this.capture2 = expandedState;
      this.capture3 = visibleState;
   }

   public BoothActionHandler(ClassicTextLayoutState layoutState, ClassicHomeSpec spec, ap4 onApply, tw6 editing, tw6 draft, tw6 committed) {
      this.kind = 8;
      this.capture1 = layoutState;
      this.capture5 = spec;
      this.capture6 = onApply;
      this.capture2 = editing;
      this.capture3 = draft;
      this.capture4 = committed;
   }

   @Override
   public Object invoke(Object arg) {
      // Returned by every branch except case 4 and the enum failure paths.
      UnitValue unit = UnitValue.INSTANCE;
      Object capture6 = this.capture6;
      Object capture5 = this.capture5;
      Object capture4 = this.capture4;
      Object capture3 = this.capture3;
      Object capture2 = this.capture2;
      Object capture1 = this.capture1;
      switch (this.kind) {
         case 0: {
            CoroutineScope2 scope = (CoroutineScope2) capture1;
            tw6 busy = (tw6) capture2;
            Context context = (Context) capture6;
            tw6 firstState = (tw6) capture3;
            tw6 secondState = (tw6) capture4;
            tw6 thirdState = (tw6) capture5;
            // A null Uri leaves busy untouched and launches nothing.
            Uri uri = (Uri) arg;
            if (uri != null) {
               // busy is set before the launch call, so it is already true when
               // MultiTaskCoroutine, which also receives busy, begins.
               busy.setValue(Boolean.TRUE);
               CoroutineLauncher.launch(
                     scope,
                     null,
                     null,
                     new MultiTaskCoroutine(context, uri, busy, firstState, secondState, thirdState, null, 0),
                     3
               );
            }

            return unit;
         }
         case 1: {
            VoucherInfo voucher = (VoucherInfo) capture1;
            String entry = (String) capture3;
            AppViewModel appViewModel = (AppViewModel) capture4;
            ExportStateFlow sessionState = appViewModel.sessionState;
            StateStore savedState = appViewModel.savedState;
            Store store = (Store) capture5;
            q9a appState = (q9a) capture6;
            q9a eventState = (tw6) capture2;
            // The voucher code may be null, and only the SESSION branch reads it.
            String voucherCode = (String) arg;
            String route;
            switch (voucher) {
               case SESSION: {
                  // A non-null code is saved under booth_voucher and copied into the session
                  // state. A null code skips both steps, but booth_paid below is still set.
                  if (voucherCode != null) {
                     savedState.put("booth_voucher", voucherCode);
                     sessionState.update(null, AppState2.copy$default((AppState2) sessionState.getValue(), null, null, null, null, null, false, null, 0, 0, false, voucherCode, null, 61439));
                  }

                  savedState.put("booth_paid", Boolean.TRUE);

                  // If another writer changes sessionState between getValue and compareAndSet, the
                  // loop rebuilds the copy from the newer value, so that other update is not
                  // overwritten.
                  while (true) {
                     Object current = sessionState.getValue();
                     if (sessionState.compareAndSet(current, AppState2.copy$default((AppState2) current, null, null, null, null, null, false, null, 0, 0, false, null, null, 65533))) {
                        break;
                     }
                  }

                  // For a gallery entry the picker opens here, and the navigation below then uses
                  // navigate$default to frame_selection instead of the options lambda.
                  if (((AppState2) appState.getValue()).source == EntryMode.GALLERY) {
                     appViewModel.openGalleryPicker();
                  }

                  // The timer starts only when eventState holds an event.
                  EventEntity event = (EventEntity) eventState.getValue();
                  if (event != null) {
                     appViewModel.startTimer(event);
                  }

                  route = "frame_selection";
                  break;
               }
               case STUDIO_PASPHOTO:
                  // A null or blank entry gives the bare route. For example, entry "abc" gives
                  // pas_photo_studio?entry=abc, and entry "  " gives pas_photo_studio.
                  if (entry != null && !StringContainsKt.isBlank(entry)) {
                     route = "pas_photo_studio?entry=" + entry;
                  } else {
                     route = "pas_photo_studio";
                  }
                  break;
               case STUDIO_PHOTOCARD:
                  if (entry != null && !StringContainsKt.isBlank(entry)) {
                     route = "photocard_studio?entry=" + entry;
                  } else {
                     route = "photocard_studio";
                  }
                  break;
               default:
                  // An unmatched voucher goes to ExhaustiveWhen.fail(). The null return is reached
                  // only if that call returns.
                  ExhaustiveWhen.fail();
                  return null;
            }

            // appState is read again here, so the navigation choice uses the source at this
            // moment.
            if (voucher == VoucherInfo.SESSION && ((AppState2) appState.getValue()).source == EntryMode.GALLERY) {
               Store.navigate$default(store, "frame_selection", false);
            } else {
               store.navigate(route, new NavigateOptionsLambda(19));
            }

            return unit;
         }
         case 2: {
            CoroutineScope2 scope = (CoroutineScope2) capture1;
            tw6 paymentState = (tw6) capture2;
            InstantShootViewModel instantShootViewModel = (InstantShootViewModel) capture4;
            PrintUseCase printUseCase = (PrintUseCase) capture5;
            tw6 printResult = (tw6) capture3;
            Context printContext = (Context) capture6;
            // arg must be a non-null Integer, because unboxing null throws NullPointerException.
            int value = (Integer) arg;
            // The flag is cleared synchronously before the launch, so it is already false when the
            // print coroutine starts.
            paymentState.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(
                scope,
                null,
                null,
                new PhotoboothSuspendLambda(instantShootViewModel, printUseCase, value, printResult, printContext, null, 0),
                3
            );
            return unit;
         }
         case 3: {
            Measure[] measures = (Measure[]) capture1;
            List measurables = (List) capture2;
            LayoutDirectionSource scope = (bj6) capture3;
            Buffer2 firstBuffer = (Buffer2) capture4;
            Buffer2 secondBuffer = (Buffer2) capture5;
            IntHolder holder = (IntHolder) capture6;
            AbstractPlaceable placement = (AbstractPlaceable) arg;
            // measurableIndex always equals i, so each measure pairs with the measurable at the
            // same position. measurables needs at least measures.length entries, or get throws.
            int length = measures.length;
            int measurableIndex = 0;

            for (int i = 0; i < length; i++) {
               Measure measure = measures[i];
               // getClass() acts as a null check: a null element throws NullPointerException
               // before lv0.d runs.
               measure.getClass();
               lv0.d(
                  placement,
                  measure,
                  (ti6) measurables.get(measurableIndex),
                  scope.getLayoutDirection(),
                  firstBuffer.value,
                  secondBuffer.value,
                  holder.value
               );
               measurableIndex++;
            }

            return unit;
         }
         case 4: {
            w46 owner = (w46) capture1;
            zc1 camera = (zc1) capture6;
            tw6 firstState = (tw6) capture2;
            tw6 secondState = (tw6) capture3;
            tw6 thirdState = (tw6) capture4;
            tw6 fourthState = (tw6) capture5;
            ((d63) arg).getClass();
            CameraStateObserver observer = new CameraStateObserver(camera, firstState, secondState, thirdState, fourthState);
            // The observer is added to the owner's lifecycle. This branch alone returns an object
            // built from the owner, the constant 5 and that observer instead of the unit value.
            owner.getLifecycle().a(observer);
            return new Callback2(owner, 5, observer);
         }
         case 5: {
            TypeWriter typeWriter = (TypeWriter) capture1;
            ap4 function1 = (ap4) capture2;
            Context context = (Context) capture6;
            SimpleDateFormat formatter = (SimpleDateFormat) capture3;
            yo4 function0 = (yo4) capture4;
            ap4 function12 = (ap4) capture5;
            g26 scope = (g26) arg;
            // arg must be non-null. The three g26.f calls then run in this order, each with a new
            // b32 around a lambda built from the same captured values.
            scope.getClass();
            g26.f(
               scope,
               null,
               new b32(641997839, true, new ScreenContentLambda2(8, typeWriter, function1, context, formatter, false)),
               3
            );
            g26.f(
               scope,
               null,
               new b32(-956873850, true, new CaptureSettingsLambda(0, typeWriter, function1)),
               3
            );
            g26.f(
               scope,
               null,
               new b32(-1967539897, true, new ScreenContentLambda2(typeWriter, function1, function0, function12, 9)),
               3
            );
            return unit;
         }
         case 6: {
            yo4 onPrimary = (yo4) capture1;
            yo4 onSecondary = (yo4) capture2;
            DashboardUiState dashboard = (DashboardUiState) capture3;
            ap4 onEventSelected = (ap4) capture4;
            CameraConfigRepository cameraConfig = (CameraConfigRepository) capture5;
            Context context = (Context) capture6;
            DashboardAction action = (DashboardAction) arg;
            // Cases 1–5 follow the numbers StorageTypeSwitchMap assigns to the action's ordinal.
            // Any other number reaches ExhaustiveWhen.fail().
            switch (StorageTypeSwitchMap.$SwitchMap$unnamed$DashboardAction[action.ordinal()]) {
               case 1:
                  // Failures to open the settings screen are ignored.
                  try {
                     Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
                     // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an
                     // activity from a Context that may not be an Activity.
                     intent.addFlags(268435456);
                     context.startActivity(intent);
                  } catch (Throwable ignored) {
                  }
                  break;
               case 2:
                  onPrimary.invoke();
                  break;
               case 3:
                  onSecondary.invoke();
                  break;
               case 4: {
                  // With an active event, the callback receives it and no settings screen opens.
                  // Only when there is none does the wireless settings screen start, with failures
                  // ignored as in case 1.
                  EventEntity activeEvent = dashboard.activeEvent;
                  if (activeEvent != null) {
                     onEventSelected.invoke(activeEvent);
                     break;
                  }
                  try {
                     Intent intent = new Intent("android.settings.WIRELESS_SETTINGS");
                     intent.addFlags(268435456);
                     context.startActivity(intent);
                  } catch (Throwable ignored) {
                  }
                  break;
               }
               case 5:
                  cameraConfig.setPreviewEnabled(true);
                  break;
               default:
                  ExhaustiveWhen.fail();
                  return null;
            }

            return unit;
         }
         case 7: {
            List events = (List) capture1;
            Map attendees = (Map) capture4;
            ap4 onEdit = (ap4) capture5;
            ap4 onDelete = (ap4) capture6;
            tw6 expandedState = (tw6) capture2;
            tw6 visibleState = (tw6) capture3;
            g26 scope = (g26) arg;
            scope.getClass();
            // The size, key provider, content-type provider and content all read the same events
            // list, so a given index refers to the same event in all four.
            ItemKeySelector keySelector = new ItemKeySelector(16);
            int size = events.size();
            ItemKeyProvider keyProvider = new ItemKeyProvider(keySelector, 2, events);
            ItemContentTypeProvider contentTypeProvider = new ItemContentTypeProvider(17, events);
            EventListContent2 content = new EventListContent2(events, attendees, onEdit, onDelete, expandedState, visibleState);
            scope.g(size, keyProvider, contentTypeProvider, new b32(2039820996, true, content));
            return unit;
         }
         case 8: {
            ClassicTextLayoutState classicTextLayoutState = (ClassicTextLayoutState) capture1;
            ClassicHomeSpec classicHomeSpec = (ClassicHomeSpec) capture5;
            ap4 onApply = (ap4) capture6;
            tw6 editing = (tw6) capture2;
            tw6 draft = (tw6) capture3;
            tw6 closeMoodsheet = (tw6) capture4;
            String text = (String) arg;
            // Null-checks the text. The change is applied first, then editing is turned off and
            // the draft cleared, and the text is stored last into the state held in capture4.
            text.getClass();
            HomeEditorUiKt.applyTextChange(classicTextLayoutState, classicHomeSpec, onApply);
            HomeEditorUiKt.setStateValue(editing, false);
            draft.setValue(null);
            closeMoodsheet.setValue(text);
            return unit;
         }
         default: {
            yo4 paymentStateChange = (yo4) capture1;
            CoroutineScopeHolder scope = (CoroutineScopeHolder) capture2;
            PrintUseCase printUseCase = (PrintUseCase) capture3;
            String printEntry = (String) capture4;
            ResolvedFrameOutput printOutput = (ResolvedFrameOutput) capture5;
            Context printContext = (Context) capture6;
            int value = (Integer) arg;
            // The callback runs before the print coroutine is launched. arg must be a non-null
            // Integer.
            paymentStateChange.invoke();
            CoroutineLauncher.launch(
                scope, null, null, new PhotoboothSuspendLambda(printUseCase, printEntry, value, printOutput, printContext, null), 3
            );
            return unit;
         }
      }
   }
}
