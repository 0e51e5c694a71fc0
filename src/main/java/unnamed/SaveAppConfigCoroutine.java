/*
 * Suspend block that writes an AppConfig snapshot into a mutable preferences object. It stores the
 * config as JSON and the fetch time as a decimal string, and when a policy candidate is given, it
 * also stores the candidate's policy as JSON along with its config timestamp. create copies the
 * captured values into a fresh instance bound to the preferences argument, invoke runs that
 * instance at once, and invokeSuspend does the writes in one pass. Both JSON encodings use the
 * repository's Json instance.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.AppConfigRepository;
import com.norvilor.photobooth.domain.model.AppConfig;
import com.norvilor.photobooth.domain.model.EpsonEscprJpegPolicy;
import com.norvilor.photobooth.domain.printer.EpsonEscprJpegPolicyCandidate;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class SaveAppConfigCoroutine extends lma implements op4 {
    /**
     * Set only by create, and invokeSuspend casts it to iw6, so it must hold the preferences
     * object before the body runs.
     */
    public Object preferences;
    public final AppConfigRepository repository;
    public final AppConfig config;
    public final long updatedAtMillis;
    public final EpsonEscprJpegPolicyCandidate policyCandidate;

    public SaveAppConfigCoroutine(AppConfigRepository repository, AppConfig config, long updatedAtMillis, EpsonEscprJpegPolicyCandidate policyCandidate, qa2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.config = config;
        this.updatedAtMillis = updatedAtMillis;
        this.policyCandidate = policyCandidate;
    }

    @Override // unnamed.lma
    public final qa2 create(Object obj, qa2 continuation) {
        SaveAppConfigCoroutine saveAppConfigCoroutine = new SaveAppConfigCoroutine(this.repository, this.config, this.updatedAtMillis, this.policyCandidate, continuation);
        // The incoming argument becomes the preferences the new instance edits, while this
        // instance stays unbound.
        saveAppConfigCoroutine.preferences = obj;
        return saveAppConfigCoroutine;
    }

    @Override // unnamed.op4
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveAppConfigCoroutine) create(obj, (qa2) continuation)).invokeSuspend(iab.a);
    }

    @Override // unnamed.lma
    public final Object invokeSuspend(Object obj) {
        iw6 mutablePreferences = (iw6) this.preferences;
        uc2 coroutineSingletons = uc2.COROUTINE_SUSPENDED;
        // Passes the resume value to zdc.f before any write, and the body has no suspension
        // points, so every write happens in this single call.
        zdc.f(obj);
        Json json = this.repository.json;
        json.getSerializersModule();
        mutablePreferences.e(AppConfigRepository.CACHED_APP_CONFIG_KEY, json.encodeToString((SerializationStrategy<? super AppConfig>) AppConfig.Companion.serializer(), (AppConfig) this.config));
        // The timestamp is stored as text, e.g. 1234 becomes "1234".
        mutablePreferences.e(AppConfigRepository.APP_CONFIG_LAST_FETCH_KEY, String.valueOf(this.updatedAtMillis));
        EpsonEscprJpegPolicyCandidate epsonEscprJpegPolicyCandidate = this.policyCandidate;
        // With no candidate, the stored policy keys are left as they were.
        if (epsonEscprJpegPolicyCandidate != null) {
            EpsonEscprJpegPolicy policy = epsonEscprJpegPolicyCandidate.getPolicy();
            Json json2 = this.repository.json;
            json2.getSerializersModule();
            mutablePreferences.e(AppConfigRepository.EPSON_POLICY_LKG_KEY, json2.encodeToString((SerializationStrategy<? super EpsonEscprJpegPolicy>) EpsonEscprJpegPolicy.Companion.serializer(), policy));
            String configUpdatedAt = epsonEscprJpegPolicyCandidate.getConfigUpdatedAt();
            // A missing timestamp removes the stored one, so the timestamp key never describes an
            // earlier policy than the one just written.
            if (configUpdatedAt != null) {
                mutablePreferences.e(AppConfigRepository.EPSON_POLICY_LKG_UPDATED_AT_KEY, configUpdatedAt);
            } else {
                mutablePreferences.d(AppConfigRepository.EPSON_POLICY_LKG_UPDATED_AT_KEY);
            }
        }
        return iab.a;
    }
}
