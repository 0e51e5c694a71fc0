/*
 * Suspend lambda that resolves an on/off flag from an explicit Boolean or an event record. invoke
 * copies the entity and Boolean into a fresh instance with the same classId and runs invokeSuspend
 * at once. classId 0 reads the share-QR flag and any other value reads the slideshow flag. The
 * Boolean wins when present; otherwise the entity's flag is used, and with neither the result is
 * false.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;

public final class EventOutputFlagLoader extends SuspendLambdaBase implements ThreeArgFunction {
    public Boolean boolResult;
    public EventEntity eventEntity;
    /**
     * Picks which entity flag is read: 0 for share-QR, anything else for slideshow.
     */
    public final int classId;

    public EventOutputFlagLoader(int argCount, int classId, CoroutineContinuation continuation) {
        super(argCount, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        EventEntity entity = (EventEntity) first;
        Boolean bool = (Boolean) second;
        CoroutineContinuation continuation = (CoroutineContinuation) third;
        // A new instance per call leaves this receiver's entity and Boolean fields untouched.
        if (classId == 0) {
            EventOutputFlagLoader classId0 = new EventOutputFlagLoader(3, 0, continuation);
            classId0.eventEntity = entity;
            classId0.boolResult = bool;
            return classId0.invokeSuspend(UnitValue.INSTANCE);
        } else {
            EventOutputFlagLoader classId1 = new EventOutputFlagLoader(3, 1, continuation);
            classId1.eventEntity = entity;
            classId1.boolResult = bool;
            return classId1.invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean result;
        if (classId == 0) {
            EventEntity entity = this.eventEntity;
            Boolean bool = this.boolResult;

            CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;

            // A failed result passed in is rethrown here before anything is read.
            ResultUtils.throwOnFailure(obj);
            // Example: Boolean false with an entity whose share-QR flag is true gives false; a
            // null Boolean with that entity gives true; both null give false.
            result = bool != null ? bool : entity != null ? entity.getShareQrEnabled() : false;
            return result;
        } else {
            EventEntity entity = this.eventEntity;
            Boolean bool = this.boolResult;

            CoroutineState coroutineSingletons = CoroutineState.COROUTINE_SUSPENDED;

            ResultUtils.throwOnFailure(obj);
            result = bool != null ? bool : entity != null ? entity.getOutputSlideshowEnabled() : false;
            return result;
        }
    }
}
