/*
 * One suspend lambda class runs seven different jobs, chosen by variant. Variants 0 to 5 take a
 * MutablePreferences as subject and store value, in some cases normalized or clamped, under a
 * StudioDraftPaths key. Variant 6 takes a file path and returns the video's aspect ratio, or value
 * when the ratio cannot be read. create copies value and variant into a fresh instance for each
 * run, and invoke builds that instance and calls invokeSuspend. None of the variants actually
 * suspends.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

import com.norvilor.photobooth.domain.printer.AssistantBleedPolicy;

import java.io.File;

public final class FrameMetadataCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the job: 0 to 5 are preference writes and 6, set only by the path constructor, is
     * the metadata read. Any other number also falls into the metadata branch of every switch.
     */
    public final int variant;
    public final float value;
    /**
     * Holds the MutablePreferences for variants 0 to 5, or the String file path for variant 6; it
     * is assigned in create or in the path constructor and read in invokeSuspend.
     */
    public Object subject;

    public FrameMetadataCoroutine(float value, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.value = value;
    }

    /**
     * Cases 0 to 5 store the incoming argument as subject. The default case ignores obj and reuses
     * this instance's path, so the scope passed for variant 6 is not kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                FrameMetadataCoroutine coroutine = new FrameMetadataCoroutine(this.value, continuation, 0);
                coroutine.subject = obj;
                return coroutine;
            }
            case 1: {
                FrameMetadataCoroutine coroutine = new FrameMetadataCoroutine(this.value, continuation, 1);
                coroutine.subject = obj;
                return coroutine;
            }
            case 2: {
                FrameMetadataCoroutine coroutine = new FrameMetadataCoroutine(this.value, continuation, 2);
                coroutine.subject = obj;
                return coroutine;
            }
            case 3: {
                FrameMetadataCoroutine coroutine = new FrameMetadataCoroutine(this.value, continuation, 3);
                coroutine.subject = obj;
                return coroutine;
            }
            case 4: {
                FrameMetadataCoroutine coroutine = new FrameMetadataCoroutine(this.value, continuation, 4);
                coroutine.subject = obj;
                return coroutine;
            }
            case 5: {
                FrameMetadataCoroutine coroutine = new FrameMetadataCoroutine(this.value, continuation, 5);
                coroutine.subject = obj;
                return coroutine;
            }
            default:
                return new FrameMetadataCoroutine((String) this.subject, this.value, continuation);
        }
    }

    /**
     * Preference variants discard the result of invokeSuspend and return Unit; the metadata
     * variant returns the Float ratio it computes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ((FrameMetadataCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((FrameMetadataCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((FrameMetadataCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((FrameMetadataCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((FrameMetadataCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((FrameMetadataCoroutine) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            }
            default:
                return ((FrameMetadataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null unless variant 4 accepts a finite input or variant 6 computes a ratio; a null
        // then selects the fallback.
        Float boxed = null;
        Unit unit = Unit.INSTANCE;
        float value = this.value;
        switch (this.variant) {
            case 0: {
                MutablePreferences preferences = (MutablePreferences) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result is a failure, before any preference is touched.
                ResultKt.throwOnFailure(obj);
                PreferenceKey initKey = StudioDraftPaths.initKey;
                preferences.set(StudioDraftPaths.valueKey, new Float(value));
                return unit;
            }
            case 1: {
                MutablePreferences preferences = (MutablePreferences) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PreferenceKey initKey = StudioDraftPaths.initKey;
                preferences.set(StudioDraftPaths.amountKey, new Float(value));
                return unit;
            }
            case 2: {
                MutablePreferences preferences = (MutablePreferences) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PreferenceKey initKey = StudioDraftPaths.initKey;
                PreferenceKey bleedKey = StudioDraftPaths.bleedKey;
                // The bleed value is stored only after AssistantBleedPolicy.normalize, never in
                // raw form.
                float normalized = AssistantBleedPolicy.INSTANCE.normalize(value);
                preferences.set(bleedKey, new Float(normalized));
                return unit;
            }
            case 3: {
                MutablePreferences preferences = (MutablePreferences) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PreferenceKey initKey = StudioDraftPaths.initKey;
                preferences.set(StudioDraftPaths.levelKey, new Float(value));
                return unit;
            }
            case 4: {
                MutablePreferences preferences = (MutablePreferences) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PreferenceKey initKey = StudioDraftPaths.initKey;
                PreferenceKey fractionKey = StudioDraftPaths.fractionKey;
                // Math.abs(x) <= Float.MAX_VALUE is false for NaN and for both infinities, so only
                // finite values are boxed.
                Float candidate = new Float(value);
                // Non-finite values fall back to the default
                if (Math.abs(candidate.floatValue()) <= Float.MAX_VALUE) {
                    boxed = candidate;
                }
                // Examples: 0.05 stays 0.05, 0.5 becomes 0.1, -0.2 becomes 0, and NaN takes the
                // 0.0195 default.
                float clamped = RangesKt.coerceIn(boxed != null ? boxed.floatValue() : 0.0195F, 0.0F, 0.1F);
                preferences.set(fractionKey, new Float(clamped));
                return unit;
            }
            case 5: {
                MutablePreferences preferences = (MutablePreferences) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PreferenceKey initKey = StudioDraftPaths.initKey;
                PreferenceKey factorKey = StudioDraftPaths.factorKey;
                // Finite input is clamped to 0.5..3.0, so 4.0 becomes 3.0 and 0.2 becomes 0.5; NaN
                // or infinity stores 0.75.
                float clamped = Math.abs(value) <= Float.MAX_VALUE ? RangesKt.coerceIn(value, 0.5F, 3.0F) : 0.75F;
                preferences.set(factorKey, new Float(clamped));
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                String path = (String) this.subject;
                // Reads the video's aspect ratio, taking its rotation into account
                if (new File(path).exists()) {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(path);
                        // Width, height and rotation are each parsed with toIntOrNull. A missing
                        // or non-numeric width or height leaves boxed null, while a missing
                        // rotation counts as 0.
                        String widthText = retriever.extractMetadata(18);
                        Integer width = widthText != null ? StringsKt.toIntOrNull(widthText) : null;
                        if (width != null) {
                            int widthValue = width;
                            String heightText = retriever.extractMetadata(19);
                            Integer height = heightText != null ? StringsKt.toIntOrNull(heightText) : null;
                            if (height != null) {
                                int heightValue = height;
                                String rotationText = retriever.extractMetadata(24);
                                Integer rotation = rotationText != null ? StringsKt.toIntOrNull(rotationText) : null;
                                int rotationValue = rotation != null ? rotation : 0;
                                // Example: 1920 by 1080 with rotation 0 or 180 gives 1920 / 1080 ≈
                                // 1.778, while rotation 90 or 270 swaps the sides to 1080 / 1920 =
                                // 0.5625. A zero or negative side leaves boxed null.
                                if (widthValue > 0 && heightValue > 0) {
                                    boxed = (float) (rotationValue % 180 == 0 ? widthValue : heightValue)
                                            / (rotationValue % 180 == 0 ? heightValue : widthValue);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    } catch (Throwable throwable) {
                        // Throwables that are not Exceptions release the retriever and are
                        // rethrown. Ordinary Exceptions are swallowed and continue to the release
                        // below, keeping whatever boxed already holds.
                        try {
                            retriever.release();
                        } catch (Throwable ignored) {
                        }
                        throw throwable;
                    }
                    // Release runs on both the normal path and the Exception path; a failure
                    // inside release itself is ignored.
                    try {
                        retriever.release();
                    } catch (Throwable ignored) {
                    }
                }
                // Example: an unreadable file with value 1.5 returns 1.5.
                float result = boxed != null ? boxed.floatValue() : value;
                return new Float(result);
            }
        }
    }

    /**
     * Builds the variant 6 instance directly, with the path as its subject.
     */
    public FrameMetadataCoroutine(String path, float value, Continuation continuation) {
        super(2, continuation);
        this.variant = 6;
        this.subject = path;
        this.value = value;
    }
}
