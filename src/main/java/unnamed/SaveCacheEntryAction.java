/*
 * Coroutine body with two variants chosen by type. Type 0 writes a launch timestamp into a
 * FileResult under a per-key entry and a device-wide entry. Type 1 saves a cached content's body,
 * etag and last-modified values plus a cache time into SharedPreferences under language-prefixed
 * keys. invoke calls create to build a fresh instance bound to the new completion, then runs
 * invokeSuspend on it directly; both branches of invokeSuspend return Unit without suspending.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Coroutine that persists cached support content data.
 * 
 * This action writes a cache entry to local storage and updates
 * cache metadata including timestamps and last-launch tracking.
 */
public final class SaveCacheEntryAction extends SuspendLambdaBase implements BinaryLambda {
    /**
     * Fixed by the constructor, with 0 for the store variant and 1 for the loader variant; every
     * switch in this class branches on it.
     */
    public final int type;
    /**
     * Not final: type 0 assigns the receiver from create after construction, while type 1 sets the
     * loader in its constructor.
     */
    public Object source;
    public final String key;
    public final Object payload;
    public final long timestamp;

    /**
     * Create a coroutine for device activity cache persistence.
     * @param source cache storage repository
     * @param key cache key name
     * @param timestamp cache timestamp
     * @param continuation coroutine continuation
     */
    public SaveCacheEntryAction(DeviceActivityStore source, String key, long timestamp, Continuation2 continuation) {
        super(2, continuation);
        this.type = 0;
        // The type 0 constructor keeps the store in payload and leaves source null until create
        // fills it in.
        this.payload = source;
        this.key = key;
        this.timestamp = timestamp;
    }

    /**
     * Create a coroutine for support content cache persistence.
     * @param source support snapshot loader
     * @param key language code or cache key
     * @param value cached content entry
     * @param timestamp cache timestamp
     * @param continuation coroutine continuation
     */
    public SaveCacheEntryAction(SupportSnapshotLoader source, String key, CachedContent value, long timestamp, Continuation2 continuation) {
        super(2, continuation);
        this.type = 1;
        this.source = source;
        this.key = key;
        this.payload = value;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        int currentType = this.type;
        Object localPayload = this.payload;

        switch (currentType) {
            case 0:
                // Type 0 needs the receiver, so it is stored in source. Type 1 ignores obj because
                // its body never reads a receiver.
                SaveCacheEntryAction action0 = new SaveCacheEntryAction((DeviceActivityStore) localPayload, this.key, this.timestamp, completion);
                action0.source = obj;
                return action0;
            default:
                SupportSnapshotLoader loader = (SupportSnapshotLoader) this.source;
                CachedContent data = (CachedContent) localPayload;
                long time = this.timestamp;
                SaveCacheEntryAction action1 = new SaveCacheEntryAction(loader, this.key, data, time, completion);
                return action1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        int currentType = this.type;

        switch (currentType) {
            case 0:
                SaveCacheEntryAction coroutine0 = (SaveCacheEntryAction) create((FileResult) obj, (Continuation2) completion);
                // The result of invokeSuspend is discarded, and Unit is returned regardless.
                coroutine0.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                SaveCacheEntryAction coroutine1 = (SaveCacheEntryAction) create((CoroutineScope) obj, (Continuation2) completion);
                coroutine1.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int currentType = this.type;

        switch (currentType) {
            case 0:
                FileResult result0 = (FileResult) this.source;
                CoroutineSingletons singleton0 = CoroutineSingletons.COROUTINE_SUSPENDED;

                // A failed resume value is rethrown here, before any entry is written.
                ResultKt.throwOnFailure(value);
                // The same timestamp is written twice: once under a key derived from this key plus
                // "last_launch" via set, and once under the fixed device key via put.
                PreferenceKey lastLaunchKey = DeviceActivityStore.prefKey(this.key, "last_launch");
                Long timestamp0 = new Long(this.timestamp);
                result0.getClass();
                result0.set(lastLaunchKey, timestamp0);
                Long deviceTimestamp = new Long(this.timestamp);
                result0.put(DeviceActivityStore.DEVICE_LAST_LAUNCH_KEY, deviceTimestamp);
                return UnitValue.INSTANCE;
            default:
                CoroutineSingletons singleton1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                SupportContentCache remoteSrc = ((SupportSnapshotLoader) this.source).remoteSource;
                CachedContent cacheData = (CachedContent) this.payload;
                String body = cacheData.body;
                String etag = cacheData.etag;
                String lastModified = cacheData.lastModified;

                remoteSrc.getClass();
                this.key.getClass();
                // The normalized language is the prefix of all four keys. If it yields "en", the
                // entries are en_body, en_etag, en_last_modified and en_cached_at.
                String lang = SupportContentCache.normalizeLanguage(this.key);
                SharedPreferences prefs = remoteSrc.prefs;
                prefs.getClass();
                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();
                editor.putString(lang.concat("_body"), body);
                editor.putString(lang.concat("_etag"), etag);
                editor.putString(lang.concat("_last_modified"), lastModified);
                editor.putLong(lang.concat("_cached_at"), this.timestamp);
                // All four values go out in one edit; apply writes them to disk asynchronously
                // without blocking the caller.
                editor.apply();
                return UnitValue.INSTANCE;
        }
    }
}
