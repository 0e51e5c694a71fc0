/*
 * Runs one of sixteen no-argument callbacks, picked by `kind` (cases 0 to 14 plus the default),
 * each using the two captured objects `first` and `second`. The bodies do unrelated jobs. They
 * handle text-field focus and handle positions from text layout, and annotation handlers. They
 * lazily create a single-thread executor and rewrite line breaks in an edited value. They also
 * cover paper-size and wedding UI events and opening an audio link. The last one updates or
 * enqueues the unique periodic log sync work through WorkManager. No state is shared between cases
 * beyond what the captured objects hold.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import com.norvilor.photobooth.domain.printer.PaperSize;
import com.norvilor.photobooth.domain.wedding.WeddingFrame;
import com.norvilor.photobooth.domain.wedding.WeddingMoment;

import io.ktor.http.Url;
import io.ktor.websocket.WebSocketExtensionFactory;
import io.ktor.websocket.WebSocketExtensionsConfig;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Instances never change after construction; `kind` must be paired with `first` and `second`
 * objects of the types its case casts them to, or `invoke` fails with a `ClassCastException`.
 */
public final class MultiLambda2 implements yo4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiLambda2(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes `kind` to 2 and keeps only `range` and `handler`; the `source` argument is not stored.
     */
    public MultiLambda2(uwa source, xq range, qn handler) {
        this.kind = 2;
        this.first = range;
        this.second = handler;
    }

    /**
     * Most cases return `iab.a` after their side effects. Case 1 returns a packed position or
     * null, case 3 an executor and case 4 the result of `old.a`. Case 5 returns a transformed
     * value or null, and cases 6 and 8 return the results of library static helpers. The default
     * case returns null on its error paths.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                lva textFieldState = (lva) this.first;
                vsa textFieldScreenState = (vsa) this.second;
                // `ac4.p1` runs only when `textFieldState.h` is false and `G0.Y` is true; both
                // paths return `iab.a`.
                if (!textFieldState.h && textFieldScreenState.G0.Y) {
                    ac4.p1(textFieldScreenState.G0.D0);
                    return iab.a;
                }
                return iab.a;
            case 1:
                tua cameraFrameSource = (tua) this.first;
                // Only field `a` of the state's current content is read; its high 32 bits, taken
                // as an int, later serve as a distance limit.
                long packedSize = ((hi5) ((tw6) this.second).getValue()).a;
                y57 position = cameraFrameSource.g();
                // A missing position, null or empty text, or a null marker all fall through to the
                // NaN result at the end.
                if (position != null) {
                    long positionValue = position.a;
                    yq text = cameraFrameSource.k();
                    if (text != null && text.b.length() != 0) {
                        wx4 selectionMarker = (wx4) cameraFrameSource.r.getValue();
                        // The marker's ordinal is mapped through the switch table, with -1
                        // standing for a null marker.
                        int markerCase = selectionMarker == null ? -1 : vua.$SwitchMap$unnamed$wx4[selectionMarker.ordinal()];
                        if (markerCase != -1) {
                            int offset;
                            // Mapped values 1 and 2 take the selection start from the high 32 bits
                            // of `l().b`, and value 3 takes the end from its low 32 bits. Any
                            // other value calls `na3.a` and returns null.
                            if (markerCase != 1 && markerCase != 2) {
                                if (markerCase != 3) {
                                    na3.a();
                                    return null;
                                }
                                long packedSelectionEnd = cameraFrameSource.l().b;
                                int rangeMarkerEnd = cxa.c;
                                offset = (int) (packedSelectionEnd & 4294967295L);
                            } else {
                                long packedSelectionStart = cameraFrameSource.l().b;
                                int rangeMarkerStart = cxa.c;
                                offset = (int) (packedSelectionStart >> 32);
                            }
                            s36 legacyTextFieldState = cameraFrameSource.d;
                            if (legacyTextFieldState != null) {
                                qwa layoutResult = legacyTextFieldState.d();
                                if (layoutResult != null) {
                                    s36 legacyTextFieldState2 = cameraFrameSource.d;
                                    if (legacyTextFieldState2 != null) {
                                        yq insetsInput = (yq) legacyTextFieldState2.a.c;
                                        if (insetsInput != null) {
                                            // The offset is mapped through `b.r` and clamped to
                                            // 0..length, so an offset past the end of the text
                                            // lands at its end.
                                            int clampedOffset = t7c.g(cameraFrameSource.b.r(offset), 0, insetsInput.b.length());
                                            // The pointer position is passed through
                                            // `layoutResult.d`, and the x coordinate is read from
                                            // the high 32 bits of the result as raw float bits.
                                            float intBitsToFloat = Float.intBitsToFloat((int) (layoutResult.d(positionValue) >> 32));
                                            pwa textLayoutResult = layoutResult.a;
                                            ou6 lineLayout = textLayoutResult.b;
                                            int line = lineLayout.d(clampedOffset);
                                            float lineStart = textLayoutResult.f(line);
                                            float lineEnd = textLayoutResult.g(line);
                                            // x is clamped to the line's horizontal span, with min
                                            // and max taken so it works whichever of start and end
                                            // is smaller. Example: x 120 on a line spanning 10 to
                                            // 100 gives 100.
                                            float clampedX = t7c.f(intBitsToFloat, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // When `packedSize` is non-zero and x lies more than
                                            // half its high-32-bit value outside the line, the NaN
                                            // result is returned. Example: a limit of 41 halves to
                                            // 20 in integer division; x 120 clamped to 100 is
                                            // exactly 20 away, not more, so the position is kept.
                                            if (!hi5.b(packedSize, 0L) && Math.abs(intBitsToFloat - clampedX) > ((int) (packedSize >> 32)) / 2) {
                                                return new y57(9205357640488583168L);
                                            }
                                            float lineTop = lineLayout.f(line);
                                            // y is the middle of the line; a top of 50 and
                                            // `lineLayout.b` of 70 give 60.
                                            float centerY = ((lineLayout.b(line) - lineTop) / 2.0f) + lineTop;
                                            // The clamped x goes into the high 32 bits and y into
                                            // the low 32 bits, each as raw float bits.
                                            return new y57((Float.floatToRawIntBits(centerY) & 4294967295L) | ((long) Float.floatToRawIntBits(clampedX) << 32));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Packed position with both coordinates NaN
                return new y57(9205357640488583168L);
            case 2:
                xq annotationRange = (xq) this.first;
                qn handler = (qn) this.second;
                b66 annotation = (b66) annotationRange.a;
                // Only `a66` annotations reach the handler; for any other kind nothing is done.
                if (annotation instanceof a66) {
                    try {
                        // An `IllegalArgumentException` from the handler is discarded, so this
                        // case still returns `iab.a`.
                        handler.a(((a66) annotation).a);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return iab.a;
            case 3:
                l1c owner = (l1c) this.first;
                aa1 asyncService = (aa1) this.second;
                // An executor already held by `owner.b` is reused; a new one is made only when it
                // is null.
                Executor executor = ((s91) owner.b).a;
                if (executor == null) {
                    hn threadFactory = jn.b(jn.b, "CXCP-Camera-E");
                    // The new pool has exactly one thread, built by the factory named
                    // CXCP-Camera-E. It is passed to `asyncService.a` under `x91.THREAD` before
                    // being returned.
                    executor = Executors.newFixedThreadPool(1, new gn(-3, threadFactory));
                    asyncService.a(x91.THREAD, new fd3(executor, 28));
                }
                return executor;
            case 4:
                d3b frameRepository = (d3b) this.first;
                cn2 nearestToCursorEdge = (cn2) this.second;
                // Passes the value from `frameRepository.a.c()`, the captured object and
                // `frameRepository.e()` to `old.a` and returns its result.
                return old.a(frameRepository.a.c(), nearestToCursorEdge, frameRepository.e());
            case 5:
                d3b frameRepository2 = (d3b) this.first;
                ir6 qrComposeHelper = (ir6) this.second;
                nx2 valueState = frameRepository2.e;
                // A non-null value held in `e` is the source; otherwise the value from `a.c()` is
                // used.
                b3b transformed = valueState != null ? (b3b) valueState.getValue() : null;
                esa source = transformed != null ? transformed.a : frameRepository2.a.c();
                yh9 wedge = frameRepository2.e();
                ii5 changes = new ii5();
                StringBuilder sb = new StringBuilder();
                int index = 0;
                boolean changed = false;
                // Line feeds become spaces and carriage returns become U+FEFF; each replacement is recorded
                while (index < source.c.length()) {
                    // Whole code points are read, so a surrogate pair advances `index` by two and
                    // is copied unchanged.
                    int codePointAt = Character.codePointAt(source, index);
                    int replacement;
                    if (codePointAt == 10) {
                        replacement = 32;
                    } else if (codePointAt == 13) {
                        replacement = 65279;
                    } else {
                        replacement = codePointAt;
                    }
                    int charCount = Character.charCount(codePointAt);
                    if (replacement != codePointAt) {
                        // Each replacement records its start and end in the output built so far
                        // plus the replacement's char count. Line feed, carriage return and their
                        // replacements are one char each, so output and source offsets stay equal.
                        // Example: a, CR, LF, b records (1, 2, 1) and then (2, 3, 1).
                        changes.f(sb.length(), sb.length() + charCount, Character.charCount(replacement));
                        changed = true;
                    }
                    sb.appendCodePoint(replacement);
                    index += charCount;
                }
                String sb2 = sb.toString();
                // When nothing was replaced the original sequence is kept, the identity check
                // below fails and null is returned.
                CharSequence charSequence = changed ? sb2 : source;
                if (charSequence != source) {
                    // The selection and any composition range are mapped through the recorded
                    // changes and `e()`; the result pairs the new value with those changes.
                    long mappedSelection = old.c(source.d, changes, wedge);
                    cxa mappedRange;
                    cxa composition = source.e;
                    if (composition != null) {
                        mappedRange = new cxa(old.c(composition.a, changes, wedge));
                    } else {
                        mappedRange = null;
                    }
                    esa newValue = new esa(charSequence, mappedSelection, mappedRange, null, null, null, null, 120);
                    return new b3b(newValue, changes);
                }
                return null;
            case 6:
                return Url.b((List) this.first, (Url) this.second);
            case 7:
                PaperSize paperSize = (PaperSize) this.first;
                tw6 mutableState = (tw6) this.second;
                // Toggles the choice: picking the paper size already held sets the state to null,
                // and any other size replaces it.
                mutableState.setValue(((PaperSize) mutableState.getValue()) != paperSize ? paperSize : null);
                return iab.a;
            case 8:
                return WebSocketExtensionsConfig.b((WebSocketExtensionFactory) this.first, (ap4) this.second);
            case 9:
                WeddingFrame item = (WeddingFrame) this.first;
                tw6 mutableState2 = (tw6) this.second;
                mutableState2.setValue(item);
                return iab.a;
            case 10:
                ap4 onEvent = (ap4) this.first;
                WeddingType type = (WeddingType) this.second;
                onEvent.invoke(type);
                return iab.a;
            case 11:
                Context context = (Context) this.first;
                String audioUrl = ((WeddingMoment) this.second).getAudioUrl();
                // Opens the audio address with an ACTION_VIEW intent. A null URL makes `Uri.parse`
                // throw, and with no app to handle it `startActivity` throws.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(audioUrl)));
                return iab.a;
            case 12:
                ap4 onEvent2 = (ap4) this.first;
                WeddingFrame item2 = (WeddingFrame) this.second;
                // Only the frame's id is passed to `onEvent`.
                onEvent2.invoke(item2.getId());
                return iab.a;
            case 13:
                ap4 onUiAction = (ap4) this.first;
                ThemeOption3 theme = (ThemeOption3) this.second;
                onUiAction.invoke(new MultiCaseAction2(theme, 6));
                return iab.a;
            case 14:
                WeddingViewModel weddingViewModel = (WeddingViewModel) this.first;
                WeddingEvent event = (WeddingEvent) this.second;
                // Only the event's code is passed on to the launched work.
                String eventCode = event.eventCode;
                weddingViewModel.launch(new MultiStateSuspendLambda(weddingViewModel, eventCode, null, 15));
                return iab.a;
            default:
                // Updates the unique periodic log sync work, or enqueues it when there is none
                fyb workManager = (fyb) this.first;
                nyb workRequest = (ir7) this.second;
                WorkSpecDao workSpecDao = workManager.c.g();
                // Every work spec stored under the unique name is loaded; more than one is treated
                // as a chain, refused with an error and null.
                List<pyb> workSpecIdAndStatesForName = workSpecDao.getWorkSpecIdAndStatesForName("LogSyncWorker_periodic");
                if (workSpecIdAndStatesForName.size() <= 1) {
                    // With no spec, the request is enqueued under the name with policy KEEP; with
                    // exactly one, that spec is updated.
                    pyb uniqueWorkSpecIdAndState = (pyb) oz1.I(workSpecIdAndStatesForName);
                    if (uniqueWorkSpecIdAndState != null) {
                        WorkSpec workSpec = workSpecDao.getWorkSpec(uniqueWorkSpecIdAndState.id);
                        if (workSpec == null) {
                            i80.p(ys5.m("WorkSpec with ", uniqueWorkSpecIdAndState.id,
                                    ", that matches a name \"LogSyncWorker_periodic\", wasn't found"));
                            return null;
                        } else if (!workSpec.j()) {
                            gq2.f("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.");
                            return null;
                        } else if (uniqueWorkSpecIdAndState.state == byb.CANCELLED) {
                            workSpecDao.delete(uniqueWorkSpecIdAndState.id);
                            List requests = pz1.j(workRequest);
                            bj3.a(new sxb(workManager, "LogSyncWorker_periodic", qt3.KEEP, requests, 0));
                        } else {
                            // The request's spec is copied with the stored spec's id, so the
                            // update targets the existing work.
                            WorkSpec newWorkSpec = WorkSpec.b(workRequest.b, uniqueWorkSpecIdAndState.id, null, null, 0, 0L, 0, 0, 0L, 0, 33554430);
                            qi8 processor = workManager.f;
                            WorkDatabase workDatabase = workManager.c;
                            c72 configuration = workManager.b;
                            List schedulers = workManager.e;
                            Set tags = workRequest.c;
                            String workSpecId = newWorkSpec.id;
                            WorkSpec oldWorkSpec = workDatabase.g().getWorkSpec(workSpecId);
                            if (oldWorkSpec == null) {
                                i80.m(ys5.m("Worker with ", workSpecId, " doesn't exist"));
                                return null;
                            }
                            // A finished spec is left unchanged.
                            if (oldWorkSpec.state.isFinished()) {
                                eyb updateResult = eyb.NOT_APPLIED;
                            } else {
                                // A change between periodic and one-time throws
                                // `UnsupportedOperationException` here.
                                if (oldWorkSpec.j() ^ newWorkSpec.j()) {
                                    String from = oldWorkSpec.j() ? "Periodic" : "OneTime";
                                    String to = newWorkSpec.j() ? "Periodic" : "OneTime";
                                    throw new UnsupportedOperationException("Can't update " + from + " Worker to " + to
                                            + " Worker. Update operation must preserve worker's type.");
                                }
                                boolean isEnqueued = false;
                                // The processor is checked under its lock `k`. A non-null result
                                // from `c` means it holds the work; in that case the schedulers'
                                // `e` is not called beforehand and no rescheduling follows.
                                synchronized (processor.k) {
                                    if (processor.c(workSpecId) != null) {
                                        isEnqueued = true;
                                    }
                                }
                                if (!isEnqueued) {
                                    for (wb9 scheduler : (List<wb9>) schedulers) {
                                        scheduler.e(workSpecId);
                                    }
                                }
                                // The transaction in `uk0` receives both specs, the schedulers,
                                // the tags and the `isEnqueued` flag; `zb9.b` runs afterwards only
                                // when the processor did not hold the work.
                                workDatabase.runInTransaction(new uk0(workDatabase, workSpecId, oldWorkSpec, newWorkSpec, schedulers, tags, isEnqueued, workManager));
                                if (!isEnqueued) {
                                    zb9.b(configuration, workDatabase, schedulers);
                                }
                                eyb updateResult = eyb.NOT_APPLIED;
                            }
                        }
                    } else {
                        List requests = pz1.j(workRequest);
                        bj3.a(new sxb(workManager, "LogSyncWorker_periodic", qt3.KEEP, requests, 0));
                    }
                } else {
                    gq2.f("Can't apply UPDATE policy to the chains of work.");
                    return null;
                }
                // Each success path, including both enqueue paths, returns `iab.a`.
                return iab.a;
        }
    }
}
