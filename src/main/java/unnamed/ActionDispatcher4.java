/*
 * Implements a two-argument function (Function2) whose behaviour is fixed per instance by opcode.
 * invoke casts the inherited receiver and both arguments to the types its case expects, then
 * either forwards to a receiver method or runs the logic inline. The cases cover saving an admin
 * PIN, PIN validation, two focus-change handlers, artwork lookups, picking and handling one item
 * from a scheduler's list, slot-switch events, type ordering, fetching a wedding preview and
 * starting a wedding-moment sync. Opcode pairs 1 and 6, 4 and 5, 8 and 9, and 10 and 11 run
 * identical code. Arguments of the wrong type end in ClassCastException.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameDao;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;
import com.norvilor.photobooth.domain.wedding.WeddingMoment;

import io.github.jan.supabase.auth.AuthKt;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ActionDispatcher4 extends lq4 implements Function2 {
   /**
    * Selects the case in invoke and never changes after construction; any value outside 0 to 14
    * falls to the wedding-moment branch.
    */
   public final int opcode;

   public ActionDispatcher4(int arity, Object receiver, Class klass, String name, String signature, int flags, int opcode) {
      // super receives flags before klass and receiver, an order that differs from this
      // constructor's own parameter list.
      super(arity, flags, klass, receiver, name, signature);
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object args, Object second) {
      int opcode = this.opcode;
      Unit unit = Unit.INSTANCE;

      switch (opcode) {
         case 0: {
            String currentPin = (String) args;
            final String password = (String) second;
            // getClass() on each argument serves only as a null check, so a null PIN throws
            // NullPointerException before any state is read.
            currentPin.getClass();
            password.getClass();
            final SubscriptionBinding binding = (SubscriptionBinding) this.receiver;
            final SubscriptionRepository repository = binding.repository;
            final u9a stateFlow = binding.stateFlow;
            final AdminPinSettingsUiState state = (AdminPinSettingsUiState) stateFlow.getValue();
            final boolean loading = state.loading;
            final Boolean pinSet = state.pinSet;
            // Nothing happens while the screen is loading or saving, or while it is still unknown
            // whether a PIN exists (pinSet null).
            if (!loading && !state.saving && pinSet != null) {
               final SubscriptionInfo info = (SubscriptionInfo) repository.subscriptionFlow.flow.getValue();
               if (info != null) {
                  final String orgId = info.getOrgId();
                  // Needs a subscription with an org id and payment-center access; any miss
                  // returns Unit silently and leaves the state untouched.
                  if (orgId != null && repository.canAccessPaymentCenter()) {
                     // a PIN is 4 to 8 digits
                     Pattern pinFormat = Pattern.compile("[0-9]{4,8}");
                     // matches() must cover the whole string, so "12345" passes while "123" or
                     // "12a45" does not.
                     if (pinFormat.matcher(password).matches()) {
                        if (pinSet) {
                           // with a PIN already set, the current one must be well-formed too
                           Pattern currentPinFormat = Pattern.compile("[0-9]{4,8}");
                           if (!currentPinFormat.matcher(currentPin).matches()) {
                              return unit;
                           }
                        }

                        // The state is replaced before the task is launched, and the task is
                        // handed the snapshot taken before this update.
                        stateFlow.k(null, AdminPinSettingsUiState.copy$default(state, true, null, null, 13));
                        // The save runs asynchronously in ResumableTask2 with the org id and both
                        // PINs; when pinSet is false, currentPin is passed along without a format
                        // check.
                        azd.c(knb.a(binding), null, null, new ResumableTask2(binding, orgId, password, currentPin, state, null, 1), 3);
                     }
                  }
               }
            }

            return unit;
         }
         case 1: {
            final PinValidator validator = (PinValidator) this.receiver;
            String first = (String) args;
            // The receiver is only null-checked, because validate is static and never uses the
            // instance.
            validator.getClass();
            return PinValidator.validate(first, (String) second);
         }
         case 2: {
            FocusState previous = (FocusState) args;
            FocusState current = (FocusState) second;
            xb4 node = (xb4) this.receiver;
            // Does nothing unless node.Y is true, and then only when isFocused actually differs
            // between previous and current.
            if (node.Y) {
               boolean focused = current.isFocused();
               if (focused != previous.isFocused()) {
                  // On gain, the handle read from ref.a after h1e.b runs gets a() and is kept in
                  // z0, even when null. On loss, the kept handle gets b() and z0 is cleared, so
                  // a() and b() always act on the same handle.
                  if (focused) {
                     zv8 ref = new zv8();
                     h1e.b(node, new kh1(ref, 20, node));
                     p16 handle = (p16) ref.a;
                     if (handle != null) {
                        handle.a();
                     }

                     node.z0 = handle;
                  } else {
                     p16 handle = node.z0;
                     if (handle != null) {
                        handle.b();
                     }

                     node.z0 = null;
                  }
               }
            }

            return unit;
         }
         case 3: {
            FocusState previous = (FocusState) args;
            FocusState current = (FocusState) second;
            hc4 node = (hc4) this.receiver;
            if (node.Y) {
               boolean focused = current.isFocused();
               if (focused != previous.isFocused()) {
                  // The callback hears the new focus value before any of the node's own
                  // bookkeeping below.
                  Function1 onFocusChanged = node.z0;
                  if (onFocusChanged != null) {
                     onFocusChanged.invoke(focused);
                  }

                  if (focused) {
                     // The task is started with CoroutineStart.UNDISPATCHED, and this happens
                     // before the handle below is taken.
                     azd.c(node.V0(), null, CoroutineStart.UNDISPATCHED, new i7(node, null, 22), 1);
                     zv8 ref = new zv8();
                     h1e.b(node, new kh1(ref, 22, node));
                     p16 handle = (p16) ref.a;
                     if (handle != null) {
                        handle.a();
                     }

                     node.B0 = handle;
                     p37 coordinator = node.C0;
                     // On gain, l1 runs only when C0 exists and its d1().Y holds; on loss it
                     // always runs.
                     if (coordinator != null && coordinator.d1().Y) {
                        node.l1();
                     }
                  } else {
                     p16 handle = node.B0;
                     if (handle != null) {
                        handle.b();
                     }

                     node.B0 = null;
                     node.l1();
                  }

                  nuc.c(node);
                  qv6 source = node.y0;
                  // Interaction reporting needs y0. A wa4 left in A0 is first closed with an xa4
                  // built from it, so at most one wa4 stays open at a time.
                  if (source != null) {
                     wa4 focus = node.A0;
                     if (focused) {
                        if (focus != null) {
                           node.k1(source, new xa4(focus));
                           node.A0 = null;
                        }

                        wa4 newFocus = new wa4();
                        node.k1(source, newFocus);
                        node.A0 = newFocus;
                     } else if (focus != null) {
                        node.k1(source, new xa4(focus));
                        node.A0 = null;
                     }
                  }
               }
            }

            return unit;
         }
         case 4:
            // Opcodes 4 and 5 both forward to isArtworkReferenced and return whatever that
            // suspending call returns.
            return ((FrameDao) this.receiver).isArtworkReferenced((String) args, (Continuation) second);
         case 5:
            return ((FrameDao) this.receiver).isArtworkReferenced((String) args, (Continuation) second);
         case 6: {
            final PinValidator validator = (PinValidator) this.receiver;
            String first = (String) args;
            validator.getClass();
            return PinValidator.validate(first, (String) second);
         }
         case 7: {
            List list = (List) args;
            // The list must not be empty, because every path below ends by indexing into it.
            Continuation continuation = (Continuation) second;
            ItemScheduler scheduler = (ItemScheduler) this.receiver;
            scheduler.getClass();
            ItemKind header = ItemKind.HEADER;
            ItemKind discard = ItemKind.DISCARD;
            ItemKind cancel = ItemKind.CANCEL;
            ItemKind dismiss = ItemKind.DISMISS;
            int index;
            // picks the item to handle: the last control kind, else the last value item,
            // else a leading group or error item, else a removable or extra item, else the last leading spacer
            pick: {
               // A single-element list skips all scanning, and its only item is handled whatever
               // its kind.
               if (list.size() == 1) {
                  index = 0;
               } else {
                  Collection collection = (Collection) list;
                  index = collection.size() - 1;
                  if (index >= 0) {
                     int valueIndex = -1;

                     // Scans from the end. The first control item met ends the search at once,
                     // while valueIndex keeps the last ValueItem in the list. Example: [Spacer,
                     // Group, Value, Spacer] finds no control item and yields 2.
                     while (true) {
                        int previous = index - 1;
                        ListItem item = (ListItem) list.get(index);
                        if (Intrinsics.areEqual(item, cancel) || Intrinsics.areEqual(item, discard) || Intrinsics.areEqual(item, dismiss) || Intrinsics.areEqual(item, header)) {
                           break pick;
                        }

                        if (item instanceof ValueItem && valueIndex < 0) {
                           valueIndex = index;
                        }

                        if (previous < 0) {
                           index = valueIndex;
                           break;
                        }

                        index = previous;
                     }
                  } else {
                     index = -1;
                  }

                  // With no control or value item, only the leading run of GroupItem, ErrorItem
                  // and SpacerItem is examined, and index and errorIndex end at the last group and
                  // last error in that run. Example: [Spacer, Group, Removable] yields 1.
                  if (index < 0) {
                     int size = collection.size();
                     index = -1;
                     int errorIndex = -1;
                     int position = 0;

                     while (position < size) {
                        ListItem item = (ListItem) list.get(position);
                        if (item instanceof GroupItem) {
                           index = position;
                           position++;
                           continue;
                        }

                        if (item instanceof ErrorItem) {
                           errorIndex = position;
                           position++;
                           continue;
                        }

                        if (!(item instanceof SpacerItem)) {
                           break;
                        }

                        position++;
                     }

                     found: {
                        if (index < 0) {
                           if (errorIndex >= 0) {
                              index = errorIndex;
                           } else {
                              // Removable and extra items are chosen only while pendingItem is set
                              // and availability reports available; then the first of either
                              // anywhere in the list wins.
                              if (scheduler.pendingItem != null && scheduler.availability.isAvailable()) {
                                 int count = collection.size();

                                 for (index = 0; index < count; index++) {
                                    ListItem item = (ListItem) list.get(index);
                                    if (item instanceof RemovableItem || item instanceof ExtraItem) {
                                       break found;
                                    }
                                 }
                              }

                              // Also reached when that loop finds nothing (index equals count).
                              // index is reset and the last leading SpacerItem is taken, or 0 if
                              // there is none. Example: [Spacer, Spacer, Removable] with no
                              // pendingItem yields 1.
                              int count = collection.size();
                              index = -1;
                              int spacerPosition = 0;

                              while (spacerPosition < count && (ListItem) list.get(spacerPosition) instanceof SpacerItem) {
                                 index = spacerPosition++;
                              }

                              if (index < 0) {
                                 index = 0;
                              }
                           }
                        }
                     }
                  }
               }
            }

            ListItem item = (ListItem) list.get(index);
            if (Intrinsics.areEqual(item, discard)) {
               list.remove(index);
            } else if (Intrinsics.areEqual(item, header)) {
               // Header and value handling may suspend, and the suspension marker is passed
               // straight back to the caller.
               Object outcome = scheduler.processHeader(list, continuation);
               if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return outcome;
               }
            } else if (Intrinsics.areEqual(item, cancel)) {
               // Cancel stops the controller if there is one, drops pendingItem and removes
               // itself. It then cleans the items before it: dismiss, cancel, spacer and extra
               // items are removed, removable items are released and removed, and anything else
               // stays. Items after the cancel are untouched.
               PollingController controller = scheduler.controller;
               if (controller != null) {
                  controller.cancel();
               }

               scheduler.pendingItem = null;
               list.remove(index);
               int position = 0;

               // index shrinks with each removal, so the loop stops at the cancel's old place.
               // Example: [Removable r, Value, Cancel] releases r and leaves [Value].
               while (position < index) {
                  ListItem earlier = (ListItem) list.get(position);
                  if (!Intrinsics.areEqual(earlier, dismiss) && !Intrinsics.areEqual(earlier, cancel) && !(earlier instanceof SpacerItem) && !(earlier instanceof ExtraItem)) {
                     if (!(earlier instanceof RemovableItem)) {
                        position++;
                        continue;
                     }

                     scheduler.release(((RemovableItem) earlier).value);
                  }

                  list.remove(position);
                  index--;
               }
            } else if (Intrinsics.areEqual(item, dismiss)) {
               // Dismiss removes itself and only the earlier dismiss and spacer items, and
               // releases nothing.
               PollingController controller = scheduler.controller;
               if (controller != null) {
                  controller.dismiss();
               }

               scheduler.pendingItem = null;
               list.remove(index);
               int position = 0;

               while (position < index) {
                  ListItem earlier = (ListItem) list.get(position);
                  if (!Intrinsics.areEqual(earlier, dismiss) && !(earlier instanceof SpacerItem)) {
                     position++;
                     continue;
                  }

                  list.remove(position);
                  index--;
               }
            } else if (item instanceof ValueItem) {
               Object outcome = scheduler.processValue(list, index, (ValueItem) item, continuation);
               if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return outcome;
               }
            } else if (item instanceof RemovableItem) {
               scheduler.processRemovable(list, index, (RemovableItem) item, true);
            } else if (item instanceof ExtraItem) {
               scheduler.processExtra(list, index, (ExtraItem) item);
            } else if (item instanceof GroupItem) {
               GroupItem group = (GroupItem) item;
               // activeValues is the defaults alone when the group has no values; otherwise a new
               // map gets the defaults put first and the group's values after them.
               Map merged = scheduler.defaults;
               scheduler.groupKey = group.key;
               Map values = group.values;
               scheduler.groupValues = values;
               if (!values.isEmpty()) {
                  cg6 builder = new cg6();
                  builder.putAll(merged);
                  builder.putAll(values);
                  merged = builder.b();
               }

               scheduler.activeValues = merged;
               // The chosen group and every earlier GroupItem are removed before refresh, so only
               // later groups remain in the list.
               list.remove(index);
               int position = 0;

               while (position < index) {
                  if ((ListItem) list.get(position) instanceof GroupItem) {
                     list.remove(position);
                     index--;
                     continue;
                  }

                  position++;
               }

               scheduler.refresh();
            } else {
               if (item instanceof ErrorItem) {
                  throw null;
               }

               if (!(item instanceof SpacerItem)) {
                  WhenBranches.fail();
                  return null;
               }

               scheduler.processSpacer(list, index, true);
            }

            return unit;
         }
         case 8: {
            UiEventType event = (UiEventType) args;
            // The slot arrives as any Number and intValue truncates it to int; opcode 9 does the
            // same.
            int slot = ((Number) second).intValue();
            event.getClass();
            ((PhotocardViewModel) this.receiver).stateMachine.send(new SlotSwitchEvent(event, slot));
            return unit;
         }
         case 9: {
            UiEventType event = (UiEventType) args;
            int slot = ((Number) second).intValue();
            event.getClass();
            ((PhotocardViewModel) this.receiver).stateMachine.send(new SlotSwitchEvent(event, slot));
            return unit;
         }
         case 10: {
            Function1 block = (Function1) args;
            return d79.b((Continuation) second, block, (c79) this.receiver);
         }
         case 11: {
            Function1 block = (Function1) args;
            return d79.b((Continuation) second, block, (c79) this.receiver);
         }
         case 12: {
            TypeContext first = (TypeContext) args;
            TypeContext other = (TypeContext) second;
            first.getClass();
            other.getClass();
            StubTypeEqualityChecker checker = (StubTypeEqualityChecker) this.receiver;
            checker.getClass();
            TypeOrderingCompanion.INSTANCE.getClass();
            TypeComparator comparator = TypeOrdering.INSTANCE;
            // True only for strict precedence: if each precedes the other, or neither does, the
            // result is false. The checker receiver is only null-checked.
            return comparator.precedes(first, other) && !comparator.precedes(other, first);
         }
         case 13: {
            TypeContext first = (TypeContext) args;
            TypeContext other = (TypeContext) second;
            first.getClass();
            other.getClass();
            return ((TypeComparator) this.receiver).compare(first, other);
         }
         case 14: {
            String previewUrl = (String) args;
            Continuation continuation = (Continuation) second;
            final WeddingStudioApi api = ((WeddingViewModel) this.receiver).session;
            api.getClass();
            mh1 pending = new mh1(1, snd.c(continuation));
            pending.t();
            // A null or unparsable preview URL, or one that fails the checks below, ends in the
            // IOException at the end of this case.
            if (previewUrl != null) {
               j85 requested = null;
               try {
                  i85 builder = new i85();
                  builder.d(null, previewUrl);
                  requested = builder.b();
               } catch (IllegalArgumentException ignored) {
               }

               if (requested != null) {
                  j85 allowed = null;
                  try {
                     i85 builder = new i85();
                     // The allowed base is parsed again on every call. Only its d is compared with
                     // the request's, both must have e equal to 443, and requested.b() must equal
                     // the thumbnail path exactly.
                     builder.d(null, "https://dashboard.service.example/api/v1/tenant/wedding-studio");
                     allowed = builder.b();
                  } catch (IllegalArgumentException ignored) {
                  }

                  // only the studio's own thumbnail endpoint over HTTPS on port 443, without credentials in the URL
                  if (allowed != null && requested.f() && allowed.f() && Intrinsics.areEqual(requested.d, allowed.d) && requested.e == 443 && allowed.e == 443 && requested.b.length() == 0 && requested.c.length() == 0 && requested.b().equals("/api/v1/tenant/wedding-studio/frame-thumbnail")) {
                     // The bearer token is added only after every URL check passes; a missing user
                     // id or token ends in a different IOException than a bad URL does.
                     String userId = api.currentUserId();
                     String token = AuthKt.getAuth(api.client).currentAccessTokenOrNull();
                     if (userId != null && token != null) {
                        p67 httpClient = api.plainHttp;
                        s8 request = new s8(12);
                        request.V(previewUrl);
                        request.J("Authorization", "Bearer ".concat(token));
                        // Cache-Control: no-store asks caches not to store the request or its
                        // response.
                        request.J("Cache-Control", "no-store");
                        lu builtRequest = new lu(request);
                        vr8 call = new vr8(httpClient, builtRequest, false);
                        // The cancel handler is registered before call.d is invoked, and
                        // PreviewCallback gets pending, userId and api.
                        pending.v(new CancelHandler(call, 2));
                        call.d(new PreviewCallback(pending, userId, api));
                        return pending.r();
                     }

                     pending.resumeWith(new o19(new IOException("Sesi akun berakhir.")));
                     return pending.r();
                  }
               }
            }

            pending.resumeWith(new o19(new IOException("Alamat pratinjau tidak valid.")));
            return pending.r();
         }
         default: {
            WeddingMoment moment = (WeddingMoment) args;
            String uri = (String) second;
            moment.getClass();
            uri.getClass();
            WeddingViewModel viewModel = (WeddingViewModel) this.receiver;
            viewModel.getClass();
            // Only a live session (id present, not finished, not loading) starts a sync; otherwise
            // the moment and uri are dropped and Unit is returned.
            StepperState state = (StepperState) viewModel.state.getValue();
            String sessionId = state.sessionId;
            if (sessionId != null && !state.isFinished() && !state.loading) {
               // The coroutine receives the state snapshot read above, not any later value.
               viewModel.launchRequest(new WeddingSyncCoroutine(viewModel, sessionId, state, moment, uri, null));
            }

            return unit;
         }
      }
   }
}
