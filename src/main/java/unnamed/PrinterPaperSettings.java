/*
 * Draws the printer paper settings section: invoke takes a receiver scope, a composer and change
 * flags, and when composer.W allows, emits PrinterScreensKt.SettingRow and SettingDivider calls
 * built from the values captured at construction. With isCanon set it first shows a loaded-paper
 * row, whose value maps the capabilities' PaperStatus to a cassette string, or shows a checking
 * string while a status check or an active route is in progress. It then shows the paper size row.
 * Only when neither isCanon nor isThermal is set does it add a paper type row, followed by
 * MediaConfirmation if showMediaConfirmation is set. The tw6 and q9a holders are read through
 * getValue on each call, so their current values decide titles, notes and warnings.
 */
package unnamed;

import com.ourbooth.app.R;
import com.norvilor.photobooth.domain.printer.AccessoryStatusInfo;
import com.norvilor.photobooth.domain.printer.CapabilitySource;
import com.norvilor.photobooth.domain.printer.DetectedPrinter;
import com.norvilor.photobooth.domain.printer.EpsonPrintAdjustments;
import com.norvilor.photobooth.domain.printer.PaperStatus;
import com.norvilor.photobooth.domain.printer.PrintMediaQuality;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;
import com.norvilor.photobooth.domain.printer.SelphyCassetteCheck;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Each input arrives through the constructor; the click handlers and the confirmation action are
 * built from these fields inside invoke, not here.
 */
public final class PrinterPaperSettings implements qp4 {
    public final boolean isCanon;
    public final PrinterCapabilities capabilities;
    public final List paperSizeOptions;
    public final String selectedPaperSize;
    public final boolean isThermal;
    public final List paperTypeOptions;
    public final String selectedPaperType;
    public final PrintMediaQuality mediaQuality;
    public final boolean showMediaConfirmation;
    public final DetectedPrinter detectedPrinter;
    public final EpsonPrintAdjustments printAdjustments;
    public final PrinterViewModel viewModel;
    public final PrinterFamily printerFamily;
    /**
     * The four confirm values go unchanged, with viewModel and printerFamily, into the
     * RequestAction handed to MediaConfirmation; a reported change in any of them rebuilds that
     * action.
     */
    public final String firstConfirmValue;
    public final String secondConfirmValue;
    public final String thirdConfirmValue;
    public final String fourthConfirmValue;
    /**
     * statusDeferred switches the loaded-paper title and note and suppresses the cassette mismatch
     * warning; statusChecking and routeState decide whether the loaded value reads as checking.
     */
    public final tw6 statusDeferred;
    public final q9a statusChecking;
    public final q9a routeState;
    /**
     * paperSizeSelection and paperTypeSelection are read only when a handler is first created for
     * its slot.
     */
    public final tw6 paperSizeSelection;
    public final tw6 paperTypeSelection;

    public PrinterPaperSettings(boolean isCanon, PrinterCapabilities capabilities, List paperSizeOptions, String selectedPaperSize, boolean isThermal, List paperTypeOptions, String selectedPaperType, PrintMediaQuality mediaQuality, boolean showMediaConfirmation, DetectedPrinter detectedPrinter, EpsonPrintAdjustments printAdjustments, PrinterViewModel viewModel, PrinterFamily printerFamily, String firstConfirmValue, String secondConfirmValue, String thirdConfirmValue, String fourthConfirmValue, tw6 statusDeferred, tw6 statusChecking, tw6 routeState, tw6 paperSizeSelection, tw6 paperTypeSelection) {
      this.isCanon = isCanon;
      this.capabilities = capabilities;
      this.paperSizeOptions = paperSizeOptions;
      this.selectedPaperSize = selectedPaperSize;
      this.isThermal = isThermal;
      this.paperTypeOptions = paperTypeOptions;
      this.selectedPaperType = selectedPaperType;
      this.mediaQuality = mediaQuality;
      this.showMediaConfirmation = showMediaConfirmation;
      this.detectedPrinter = detectedPrinter;
      this.printAdjustments = printAdjustments;
      this.viewModel = viewModel;
      this.printerFamily = printerFamily;
      this.firstConfirmValue = firstConfirmValue;
      this.secondConfirmValue = secondConfirmValue;
      this.thirdConfirmValue = thirdConfirmValue;
      this.fourthConfirmValue = fourthConfirmValue;
      this.statusDeferred = statusDeferred;
      this.statusChecking = statusChecking;
      this.routeState = routeState;
      this.paperSizeSelection = paperSizeSelection;
      this.paperTypeSelection = paperTypeSelection;
   }

   @Override
   public final Object invoke(Object receiverScope, Object composerObject, Object changedObject) {
      m02 receiver = (m02) receiverScope;
      m52 composerArg = (m52) composerObject;
      int changedFlags = (Integer) changedObject;
      // The bits under mask 0x11 equal 16 only when bit 4 is set and bit 0 is clear: 0x10 gives
      // false, while 0x11 or 0 give true. When composer.W returns false, no rows are drawn and
      // composer.Z runs instead.
      boolean shouldRun = (changedFlags & 0x11) != 16;
      es4 composer = (es4) composerArg;
      if (composer.W(changedFlags & 1, shouldRun)) {
         boolean isCanon = this.isCanon;
         PrinterCapabilities capabilities = this.capabilities;
         // The loaded-paper row and its divider exist only for isCanon.
         if (isCanon) {
            composer.f0(1360659559);
            bc5 loadedIcon = oec.a();
            String loadedTitle = lcd.j(composer,
                  ((Boolean) this.statusDeferred.getValue()).booleanValue() ? R.string.canon_loaded_paper_last_observed
                  : R.string.canon_loaded_paper);
            String loadedValue;
            // A true statusChecking or a RouteActive routeState shows printer_checking in place of
            // any cassette status.
            if (!((Boolean) this.statusChecking.getValue()).booleanValue() && !((RouteState) this.routeState.getValue() instanceof RouteActive)) {
               composer.f0(-787378906);
               AccessoryStatusInfo accessoryStatus;
               PaperStatus paperStatus;
               // A null capabilities, accessory status or paper status each falls back to
               // PaperStatus.UNKNOWN, which reads as canon_cassette_unknown.
               if (capabilities == null || (accessoryStatus = capabilities.getAccessoryStatus()) == null
                     || (paperStatus = accessoryStatus.getPaperStatus()) == null) {
                  paperStatus = PaperStatus.UNKNOWN;
               }

               int cassetteRes;
               switch (paperStatus) {
               case POST:
                  cassetteRes = R.string.canon_cassette_postcard;
                  break;
               case L:
                  cassetteRes = R.string.canon_cassette_l;
                  break;
               case CARD:
                  cassetteRes = R.string.canon_cassette_card;
                  break;
               case NONE:
                  cassetteRes = R.string.canon_cassette_missing;
                  break;
               case NOT_SUPPORTED:
                  cassetteRes = R.string.canon_cassette_unsupported;
                  break;
               case UNKNOWN:
                  cassetteRes = R.string.canon_cassette_unknown;
                  break;
               // Each listed PaperStatus constant selects a string; any other value calls na3.a
               // and returns null before the remaining rows are drawn.
               default:
                  na3.a();
                  return null;
               }

               loadedValue = lcd.j(composer, cassetteRes);
               composer.r(false);
            } else {
               loadedValue = StringBuilderAppender.groupedString(composer, 1360963421, R.string.printer_checking, composer, false);
            }

            // The note follows statusDeferred just like the title, so the two switch together.
            PrinterScreensKt.SettingRow(loadedIcon, loadedTitle, loadedValue, null, false, null, null,
                  lcd.j(composer,
                  ((Boolean) this.statusDeferred.getValue()).booleanValue() ? R.string.canon_status_deferred_note
                  : R.string.canon_loaded_paper_note), composer, 196608, 88);
            PrinterScreensKt.SettingDivider(composer, 0);
            composer.r(false);
         } else {
            composer.f0(1361381270);
            composer.r(false);
         }

         bc5 paperIcon = oec.a();
         String paperTitle = lcd.j(composer, isCanon ? R.string.canon_default_paper : R.string.printer_paper_size);
         List sizeOptions = this.paperSizeOptions;
         boolean noSizes = sizeOptions.isEmpty();
         String selectedSize = this.selectedPaperSize;
         int connectFirstRes = R.string.printer_connect_first;
         String paperValue;
         if (noSizes) {
            composer.f0(-787359626);
            // With no size options, a null capabilities selects printer_connect_first; otherwise
            // printer_paper_no_compatible is shown.
            paperValue = lcd.j(composer, capabilities == null ? R.string.printer_connect_first : R.string.printer_paper_no_compatible);
            composer.r(false);
         } else {
            composer.f0(-787355381);
            composer.r(false);
            // The shown value comes from PrinterScreensKt.resolveAlias over the selected size and
            // the option list.
            paperValue = PrinterScreensKt.resolveAlias(selectedSize, sizeOptions);
         }

         boolean isThermal = this.isThermal;
         String paperSubtitle;
         if (sizeOptions.isEmpty()) {
            composer.f0(1361916081);
            composer.r(false);
            paperSubtitle = null;
         } else {
            // Each option is cast to IntPair2, so paperSizeOptions must hold only IntPair2. The
            // scan stops at the first option whose id matches selectedSize under vj5.g.
            Iterable sizeIterable = (Iterable) sizeOptions;
            boolean selectedAvailable = false;
            if (!(sizeIterable instanceof Collection) || !((Collection) sizeIterable).isEmpty()) {
               Iterator iterator = sizeIterable.iterator();
               while (iterator.hasNext()) {
                  if (vj5.g(((IntPair2) iterator.next()).id, selectedSize)) {
                     selectedAvailable = true;
                     break;
                  }
               }
            }

            int groupKey;
            int subtitleRes;
            // The first true test wins, so an unmatched selection shows
            // printer_paper_choose_available even for isCanon or isThermal. Example: with the
            // selection present, isCanon and isThermal false and source IPP, the subtitle is
            // printer_options_from_device. A null capabilities falls through to
            // printer_paper_profile_match.
            if (!selectedAvailable) {
               groupKey = -787348925;
               subtitleRes = R.string.printer_paper_choose_available;
            } else if (isCanon) {
               groupKey = -787346148;
               subtitleRes = R.string.printer_paper_canon_kit;
            } else if (isThermal) {
               groupKey = -787343522;
               subtitleRes = R.string.printer_paper_thermal_kit;
            } else if ((capabilities != null ? capabilities.getCapabilitySource() : null) == CapabilitySource.IPP) {
               groupKey = -787337568;
               subtitleRes = R.string.printer_options_from_device;
            } else if ((capabilities != null ? capabilities.getCapabilitySource() : null) == CapabilitySource.IPP_WITH_LOCAL_PROFILE) {
               groupKey = -787330936;
               subtitleRes = R.string.printer_options_from_device_profile;
            } else {
               groupKey = -787328096;
               subtitleRes = R.string.printer_paper_profile_match;
            }

            paperSubtitle = StringBuilderAppender.groupedString(composer, groupKey, subtitleRes, composer, false);
         }

         Collection sizeCollection = (Collection) sizeOptions;
         // The row is clickable only with at least one size; with an empty list, onPaperSizeClick
         // stays null.
         boolean sizeSelectable = !sizeCollection.isEmpty();
         tf3 emptySlot = l52.a;
         yo4 onPaperSizeClick;
         if (!sizeCollection.isEmpty()) {
            composer.f0(1362813532);
            Object remembered = composer.R();
            // A PrinterSelectionHandler is created only when composer.R returns l52.a, and is then
            // passed to composer.p0. Later calls reuse the returned object.
            if (remembered == emptySlot) {
               remembered = new PrinterSelectionHandler(this.paperSizeSelection, 2);
               composer.p0(remembered);
            }

            onPaperSizeClick = (yo4) remembered;
            composer.r(false);
         } else {
            composer.f0(1362845585);
            composer.r(false);
            onPaperSizeClick = null;
         }

         String paperNote;
         if (isCanon) {
            paperNote = StringBuilderAppender.groupedString(composer, -787319843, R.string.canon_default_paper_note, composer, false);
         } else {
            composer.f0(1362941809);
            composer.r(false);
            paperNote = null;
         }

         String paperWarning;
         // Short-circuiting means SelphyCassetteCheck.mismatch is called only once isCanon holds
         // and no check is running or deferred. The warning then shows for any non-null result.
         if (isCanon && !((Boolean) this.statusChecking.getValue()).booleanValue() && !((Boolean) this.statusDeferred.getValue()).booleanValue()
               && SelphyCassetteCheck.INSTANCE.mismatch(capabilities, selectedSize) != null) {
            paperWarning = StringBuilderAppender.groupedString(composer, -787312319, R.string.canon_default_paper_mismatch, composer, false);
         } else {
            composer.f0(1363178897);
            composer.r(false);
            paperWarning = null;
         }

         PrinterScreensKt.SettingRow(paperIcon, paperTitle, paperValue, paperSubtitle, sizeSelectable, onPaperSizeClick, paperWarning, paperNote, composer, 0, 0);
         if (!isCanon && !isThermal) {
            composer.f0(1363286220);
            PrinterScreensKt.SettingDivider(composer, 0);
            bc5 typeIcon = asd.b();
            String typeTitle = lcd.j(composer, R.string.printer_paper_type);
            List typeOptions = this.paperTypeOptions;
            boolean noTypes = typeOptions.isEmpty();
            String selectedType = this.selectedPaperType;
            String typeValue;
            if (noTypes) {
               composer.f0(-787300713);
               // connectFirstRes equals printer_connect_first. Empty type options therefore read
               // like empty sizes when capabilities is null, and printer_options_not_reported
               // otherwise.
               typeValue = lcd.j(composer, capabilities != null ? R.string.printer_options_not_reported : connectFirstRes);
               composer.r(false);
            } else {
               composer.f0(-787297173);
               composer.r(false);
               typeValue = PrinterScreensKt.resolveAlias(selectedType, typeOptions);
            }

            Collection typeCollection = (Collection) typeOptions;
            boolean typeSelectable = !typeCollection.isEmpty();
            yo4 onPaperTypeClick;
            if (!typeCollection.isEmpty()) {
               composer.f0(1363742044);
               Object remembered = composer.R();
               if (remembered == emptySlot) {
                  // Created and reused the same way as the size handler, over paperTypeSelection.
                  remembered = new StateUpdateAction(this.paperTypeSelection, 12);
                  composer.p0(remembered);
               }

               onPaperTypeClick = (yo4) remembered;
               composer.r(false);
            } else {
               composer.f0(1363774097);
               composer.r(false);
               onPaperTypeClick = null;
            }

            PrintMediaQuality quality = this.mediaQuality;
            String typeWarning;
            // && binds tighter than ||. The warning shows when quality is non-null and non-photo,
            // or whenever selectedType is in PLAIN_PRINTER_MODELS, whatever the quality.
            if (quality != null && quality.isNonPhotoMedia() || PrinterScreensKt.PLAIN_PRINTER_MODELS.contains(selectedType)) {
               typeWarning = StringBuilderAppender.groupedString(composer, 1363964717, R.string.printer_media_non_photo_settings, composer, false);
            } else {
               composer.f0(1364073186);
               composer.r(false);
               typeWarning = null;
            }

            PrinterScreensKt.SettingRow(typeIcon, typeTitle, typeValue, null, typeSelectable, onPaperTypeClick, typeWarning, null, composer, 0, 136);
            if (this.showMediaConfirmation) {
               composer.f0(1364191048);
               PrinterScreensKt.SettingDivider(composer, 0);
               // The label resolves the selected type as the type row does; printerName is null
               // when detectedPrinter is null.
               String typeLabel = PrinterScreensKt.resolveAlias(selectedType, typeOptions);
               DetectedPrinter printer = this.detectedPrinter;
               String printerName = printer != null ? printer.getName() : null;
               boolean mediaConfirmed = this.printAdjustments.getMediaConfirmed();
               PrinterViewModel viewModel = this.viewModel;
               boolean changed = composer.i(viewModel);
               PrinterFamily family = this.printerFamily;
               changed = changed | composer.i(family);
               String firstValue = this.firstConfirmValue;
               // The non-short-circuit | makes every composer.i and composer.g call run on each
               // pass, even after an earlier one reports a change.
               changed = changed | composer.g(firstValue);
               String secondValue = this.secondConfirmValue;
               changed = changed | composer.g(secondValue);
               String thirdValue = this.thirdConfirmValue;
               changed = changed | composer.g(thirdValue);
               String fourthValue = this.fourthConfirmValue;
               changed = changed | composer.g(fourthValue);
               Object confirmAction = composer.R();
               // Unlike the click handlers, RequestAction is rebuilt whenever any of the six
               // inputs reports a change, so it carries their current values.
               if (changed || confirmAction == emptySlot) {
                  confirmAction = new RequestAction(viewModel, family, firstValue, secondValue, thirdValue, fourthValue, 0);
                  composer.p0(confirmAction);
               }

               PrinterScreensKt.MediaConfirmation(typeLabel, printerName, mediaConfirmed, (yo4) confirmAction, composer, 0);
               composer.r(false);
            } else {
               composer.f0(1364758038);
               composer.r(false);
            }

            composer.r(false);
         } else {
            composer.f0(1364771926);
            composer.r(false);
         }
      } else {
         composer.Z();
      }

      // iab.a is returned on both the drawn path and the skipped path.
      return iab.a;
   }
}
