/*
 * Builds the four built-in photographer frames in memory: landscape and portrait, each with and
 * without a border. builtinFrames supplies the ids, labels from the Context's string resources,
 * one PhotoSlot and the frame size. createFrameEntity serializes that slot with the shared Json
 * instance into both of the entity's slot fields. Nothing is stored, and every call returns fresh
 * entities.
 */
package unnamed;

import android.content.Context;

import com.ourbooth.app.R;
import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;
import com.norvilor.photobooth.data.database.SlotFrameLayer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

public abstract class BuiltinFrames {
    /**
     * One Json instance, used for both encodings in createFrameEntity.
     */
    public static final Json.Default JSON = Json.Default;

    public static List builtinFrames(Context context) {
        // Throws NullPointerException when context is null, before any string lookup.
        context.getClass();
        // In each bordered variant the slot numbers are 240 smaller than the frame size passed
        // with them, with 120 offsets: 120 + 3360 + 120 = 3600 and 120 + 2160 + 120 = 2400, and
        // the same with width and height swapped for portrait.
        return CollectionUtilsKt.listOfOrEmpty(new PhotographerFrameEntity[] {
                createFrameEntity(-1, context.getString(R.string.instant_shoot_builtin_no_frame),
                        new PhotoSlot(0, 0, 0, 3600, 2400, 0, 0, 0.0f, SlotFrameLayer.BEHIND_FRAME, true), 3600, 2400),
                createFrameEntity(-2, context.getString(R.string.instant_shoot_builtin_white_border),
                        new PhotoSlot(0, 120, 120, 3360, 2160, 0, 0, 0.0f, SlotFrameLayer.BEHIND_FRAME, true), 3600, 2400),
                createFrameEntity(-3, context.getString(R.string.instant_shoot_builtin_no_frame_portrait),
                        new PhotoSlot(0, 0, 0, 2400, 3600, 0, 0, 0.0f, SlotFrameLayer.BEHIND_FRAME, true), 2400, 3600),
                createFrameEntity(-4, context.getString(R.string.instant_shoot_builtin_white_border_portrait),
                        new PhotoSlot(0, 120, 120, 2160, 3360, 0, 0, 0.0f, SlotFrameLayer.BEHIND_FRAME, true), 2400, 3600)
        });
    }

    /**
     * The same slot is written twice, once as a JSON object and once as a one-element JSON array,
     * so both entity fields describe that single slot.
     */
    public static PhotographerFrameEntity createFrameEntity(int id, String label, PhotoSlot slot, int sensorWidth, int sensorHeight) {
        Json json = JSON;
        json.getSerializersModule();
        String slotJson = json.encodeToString((SerializationStrategy) PhotoSlot.Companion.serializer(), slot);
        List slotList = CollectionUtilsKt.singletonList(slot);
        json.getSerializersModule();
        KSerializer serializer = PhotoSlot.Companion.serializer();
        String multipleSlotsJson = json.encodeToString(new ArrayListSerializer(serializer), slotList);
        String emptyString = "";
        // Each call takes a new random UUID and the current clock time, so two calls with equal
        // arguments still return entities that differ in those fields.
        return new PhotographerFrameEntity(id, label, emptyString, null, emptyString, slotJson, multipleSlotsJson, null, sensorWidth, sensorHeight, "4R", java.util.UUID.randomUUID().toString(), System.currentTimeMillis(), false, false, null);
    }
}
