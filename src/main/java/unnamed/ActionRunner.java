/*
 * Packs one of ten deferred actions into a single Invokable. Each constructor stores its arguments
 * in the six object slots and fixes caseId. invoke() switches on caseId, casts the slots back to
 * the types that constructor stored, and runs that action. Slot placement differs from one
 * constructor to the next, so a case must read exactly the slots its own constructor wrote. Every
 * case except 2 and the default returns UnitValue.INSTANCE; those two return a built or resolved
 * value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.norvilor.photobooth.data.database.EventEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class ActionRunner implements Invokable {
    /**
     * Selects the branch of invoke(). Values 0 to 8 have their own cases, and any other value
     * falls to the default, which treats the slots as FeatureResolver arguments.
     */
    public final int caseId;
    /**
     * The slots have no fixed meaning: each constructor decides which argument lands in which
     * slot, and the matching case casts it back.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object extra;

    // Used by cases 2, 6, 8 and the default case; extra holds the serializable argument.
    public ActionRunner(int caseId, Serializable extra, Object first, Object second, Object third, Object fourth, Object fifth) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
    }

    /**
     * Builds case 4. The callback goes in second and the first state holder in third, which is the
     * reverse of the parameter order, and the event entity is kept in extra.
     */
    public ActionRunner(LaunchScope launchScope, MutableValueHolder mutableState, Callback callback, EventEntity eventEntity, MutableValueHolder mutableState2, MutableValueHolder mutableState3) {
        this.caseId = 4;
        this.first = launchScope;
        this.third = mutableState;
        this.second = callback;
        this.extra = eventEntity;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * Builds case 1. The launch scope is stored in fourth and the state holder in third, so
     * invoke() reads them crosswise.
     */
    public ActionRunner(DashboardViewModel dashboardViewModel, EventEntity eventEntity, LaunchScope launchScope, MutableValueHolder mutableState, FontCache fontCache, String str) {
        this.caseId = 1;
        this.first = dashboardViewModel;
        this.second = eventEntity;
        this.fourth = launchScope;
        this.third = mutableState;
        this.fifth = fontCache;
        this.extra = str;
    }

    /**
     * Builds case 5. The layout option sits in fifth and the callback in extra, while the two
     * state holders take third and fourth.
     */
    public ActionRunner(ClassicTextLayoutState classicTextLayoutState, ClassicHomeSpec classicHomeSpec, ClassicLayoutOption classicLayoutOption, Callback callback, MutableValueHolder mutableState, MutableValueHolder mutableState2) {
        this.caseId = 5;
        this.first = classicTextLayoutState;
        this.second = classicHomeSpec;
        this.fifth = classicLayoutOption;
        this.extra = callback;
        this.third = mutableState;
        this.fourth = mutableState2;
    }

    /**
     * Builds case 7. The launch scope goes in first, the context in second, the permission
     * requester in fifth and the settings store in extra.
     */
    public ActionRunner(Context context, LaunchScope launchScope, PermissionRequester permissionRequester, MutableValueHolder mutableState, MutableValueHolder mutableState2, AppSettingsStore appSettingsStore) {
        this.caseId = 7;
        this.second = context;
        this.first = launchScope;
        this.fifth = permissionRequester;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.extra = appSettingsStore;
    }

    /**
     * Builds case 3. first holds the key/value pairs to replay, second and third hold the lists
     * that collect applied and failed keys, and fourth holds the selection used to verify them.
     */
    public ActionRunner(List list, DslrCamera dslrCamera, ArrayList arrayList, ArrayList arrayList2, ConfigSelection configSelection, LaunchScope launchScope) {
        this.caseId = 3;
        this.first = list;
        this.extra = dslrCamera;
        this.second = arrayList;
        this.third = arrayList2;
        this.fourth = configSelection;
        this.fifth = launchScope;
    }

    /**
     * Builds case 0. The camera is kept in extra, while the three state holders occupy third,
     * fourth and fifth.
     */
    public ActionRunner(CoroutineScope2 coroutineScope2, Context context, MutableValueHolder mutableState, DslrCamera dslrCamera, MutableValueHolder mutableState2, MutableValueHolder mutableState3) {
        this.caseId = 0;
        this.first = coroutineScope2;
        this.second = context;
        this.third = mutableState;
        this.extra = dslrCamera;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * Copies every field into a local once and then dispatches; each branch reads only those
     * locals.
     */
    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Object extra = this.extra;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) first;
                Context context = (Context) second;
                MutableValueHolder mutableState = (MutableValueHolder) third;
                DslrCamera dslrCamera = (DslrCamera) extra;
                MutableValueHolder mutableState2 = (MutableValueHolder) fourth;
                // Hands the context, camera and all three state holders to a ResumableTask2
                // launched on the captured scope; the launch result is discarded.
                CoroutineLauncher.launch(coroutineScope2, null, null, new ResumableTask2(context, mutableState, dslrCamera, mutableState2, (MutableValueHolder) fifth, null), 3);
                return UnitValue.INSTANCE;
            }

            case 1: {
                DashboardViewModel dashboardViewModel = (DashboardViewModel) first;
                EventEntity eventEntity = (EventEntity) second;
                LaunchScope launchScope = (LaunchScope) fourth;
                MutableValueHolder mutableState = (MutableValueHolder) third;
                FontCache fontCache = (FontCache) fifth;
                String str = (String) extra;
                // The id is read first and passed by value, so the task gets the id rather than
                // the entity.
                long id = eventEntity.getId();
                // Starts the event task on the view model's own scope, clears the state holder to
                // null, and then starts the text message task on the captured launch scope.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(dashboardViewModel), null, null, new EventActionTask(dashboardViewModel, id, null, 0), 3);
                mutableState.setValue(null);
                CoroutineLauncher.launch(launchScope, null, null, new TextMessageTask(fontCache, str, null, 0), 3);
                return UnitValue.INSTANCE;
            }

            case 2:
                // Returns a cache key built from the three Long slots, the range, a fixed 0, the
                // selection rules and the locale.
                return new CrossOverCacheKey((Long) first, (Long) second, (Long) third, (IntRange2) fourth, 0, (SelectionRules) fifth, (Locale) extra);

            case 3: {
                List list = (List) first;
                DslrCamera dslrCamera = (DslrCamera) extra;
                Collection appliedKeys = (ArrayList) second;
                Collection failedKeys = (ArrayList) third;
                ConfigSelection configSelection = (ConfigSelection) fourth;
                Iterable iterable = (Iterable) list;
                // Replays the pairs in list order. A pair whose setConfigFast returns true lands
                // in appliedKeys and any other lands in failedKeys, so each pair's key is added to
                // exactly one of the two lists.
                for (ValuePair pair : (Iterable<ValuePair>) iterable) {
                    String key = (String) pair.first;
                    String value = (String) pair.second;
                    boolean applied = dslrCamera.session.setConfigFast(key, value);
                    String status = applied ? "OK" : "FAIL";
                    Log.i("DSLRCFG", StringConcat.builder("REPLAY setConfigFast ", key, "=", value, " \u2192 ").append(status).toString());
                    if (applied) {
                        appliedKeys.add(key);
                        // An accepted aspectratio value is also pushed into the camera's
                        // aspectRatio holder.
                        if (TextMatch.matches(key, "aspectratio", true)) {
                            dslrCamera.aspectRatio.set(value);
                        }
                        // The remembered-key lookup uses the lower-cased key, but the pair added
                        // to rememberedConfig keeps the key as given; for example, ISO is found as
                        // iso yet stored as ISO.
                        String lowerKey = key.toLowerCase(Locale.ROOT);
                        if (DslrCamera.rememberedKeys.contains(lowerKey)) {
                            dslrCamera.rememberedConfig = MapUtils.plus(dslrCamera.rememberedConfig, new ValuePair(key, value));
                        }
                        continue;
                    }
                    failedKeys.add(key);
                }
                // Refreshes camera state once, after all sets and before any read-back.
                dslrCamera.refreshState();
                // Collects the keys of all pairs, failed ones included, into a list whose capacity
                // comes from the pair count or 10.
                ArrayList keys = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (ValuePair pair : (Iterable<ValuePair>) iterable) {
                    keys.add((String) pair.first);
                }
                // only keys that are read back after the replay
                ArrayList keysToVerify = new ArrayList<>();
                for (Object key : keys) {
                    // Unlike the remembered-key check, this lookup uses the key without
                    // lower-casing it.
                    if (DslrCamera.verifiedKeys.contains((String) key)) {
                        keysToVerify.add(key);
                    }
                }
                for (String key : (ArrayList<String>) keysToVerify) {
                    // A key with no entry in the selection gets a null desired value.
                    ValuePair desiredPair = (ValuePair) configSelection.byKey.get(key);
                    String desired;
                    if (desiredPair != null) {
                        desired = (String) desiredPair.second;
                    } else {
                        desired = null;
                    }
                    Object config;
                    // A read that throws is caught and turned into a FailureResult, which is then
                    // mapped to null. A failed read therefore logs actual=null instead of ending
                    // the loop.
                    try {
                        config = dslrCamera.session.getConfig(key);
                    } catch (Throwable throwable) {
                        config = new FailureResult(throwable);
                    }
                    if (config instanceof FailureResult) {
                        config = null;
                    }
                    String actual = (String) config;
                    // The comparison is null-aware: if the key is absent from the selection and
                    // the read fails, both sides are null and match is logged as true.
                    // Verification only logs; it changes nothing.
                    boolean match = Equality.areEqual(desired, actual);
                    Log.i("DSLRCFG",
                            StringConcat.builder("VERIFY ", key, " desired=", desired, " actual=").append(actual).append(" match=").append(match)
                            .toString());
                }
                return UnitValue.INSTANCE;
            }

            case 4: {
                LaunchScope launchScope = (LaunchScope) first;
                MutableValueHolder mutableState = (MutableValueHolder) third;
                Callback callback = (Callback) second;
                EventEntity eventEntity = (EventEntity) extra;
                MutableValueHolder mutableState2 = (MutableValueHolder) fourth;
                MutableValueHolder mutableState3 = (MutableValueHolder) fifth;
                // The flag is set to TRUE before launch is called, and the same holder is handed
                // to the task.
                mutableState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(launchScope, null, null, new ResumableTask2(callback, eventEntity, mutableState, mutableState2, mutableState3, null, 24), 3);
                return UnitValue.INSTANCE;
            }

            case 5: {
                ClassicTextLayoutState classicTextLayoutState = (ClassicTextLayoutState) first;
                ClassicHomeSpec classicHomeSpec = (ClassicHomeSpec) second;
                ClassicLayoutOption classicLayoutOption = (ClassicLayoutOption) fifth;
                Callback callback = (Callback) extra;
                MutableValueHolder mutableState = (MutableValueHolder) third;
                MutableValueHolder mutableState2 = (MutableValueHolder) fourth;
                // Applies the chosen option to the home spec through the callback, sets the shown
                // flag to false, and then stores the text layout state's layout in the second
                // holder.
                ClassicLayoutActions.applyLayout(classicHomeSpec, classicLayoutOption, callback);
                ClassicLayoutActions.setShown(mutableState, false);
                mutableState2.setValue(classicTextLayoutState.layout);
                return UnitValue.INSTANCE;
            }

            // Forwards the four strings and the voucher info to the payment view model's submit in
            // slot order.
            case 6:
                ((PaymentViewModel2) first).submit((String) second, (String) third, (String) fourth, (String) fifth, (VoucherInfo) extra);
                return UnitValue.INSTANCE;

            case 7: {
                Context context = (Context) second;
                LaunchScope launchScope = (LaunchScope) first;
                PermissionRequester permissionRequester = (PermissionRequester) fifth;
                ValueHolder checkState = (MutableValueHolder) third;
                MutableValueHolder resetState = (MutableValueHolder) fourth;
                AppSettingsStore appSettingsStore = (AppSettingsStore) extra;
                // The holder must hold a non-null Boolean because the value is unboxed. When it is
                // true, the context task starts, the reset holder becomes FALSE and a settings
                // task with code 6 is launched. Otherwise a settings task with code 7 is launched
                // before the permission request.
                if ((Boolean) checkState.getValue()) {
                    ContextTasks.start(context);
                    resetState.setValue(Boolean.FALSE);
                    CoroutineLauncher.launch(launchScope, null, null, new SettingsTask(appSettingsStore, null, 6), 3);
                } else {
                    CoroutineLauncher.launch(launchScope, null, null, new SettingsTask(appSettingsStore, null, 7), 3);
                    permissionRequester.launch(PermissionInputs.forContext(context));
                }
                return UnitValue.INSTANCE;
            }

            case 8: {
                DecodeContext decodeContext = (DecodeContext) first;
                Decoder2 decoder2 = (Decoder2) second;
                SourceRegistry registry = (SourceRegistry) third;
                String key = (String) fourth;
                Object value = fifth;
                Object[] inputs = (Object[]) extra;
                boolean registryChanged = false;
                // The registry is compared by identity, so an equal but distinct registry still
                // counts as a change.
                if (decodeContext.registry != registry) {
                    decodeContext.registry = registry;
                    registryChanged = true;
                }
                // changed ends true when the key differs by equals or when the registry differed.
                // For example, the same registry with key a then b gives true, and the same
                // registry with the same key gives false.
                boolean changed = true;
                if (!Equality.areEqual(decodeContext.key, key)) {
                    decodeContext.key = key;
                } else {
                    changed = registryChanged;
                }
                // Decoder, value and inputs are overwritten on every call, whether or not anything
                // changed.
                decodeContext.decoder = decoder2;
                decodeContext.value = value;
                decodeContext.inputs = inputs;
                // Only an existing registration is replaced; with no entry, nothing is registered
                // here.
                RegistrationHandle entry = decodeContext.entry;
                // a new registry or key needs a fresh registration
                if (entry != null && changed) {
                    ((RegistrationEntry) entry).unregister();
                    decodeContext.entry = null;
                    decodeContext.register();
                }
                return UnitValue.INSTANCE;
            }

            default:
                // Any caseId outside 0 to 8 delegates to FeatureResolver.resolve and returns its
                // result.
                return ((FeatureResolver) first)
                        .resolve((FeatureSettings) second, (ArrayList) third, (LinkedHashMap) fourth, (List) fifth, (ArrayList) extra);
        }
    }
}
