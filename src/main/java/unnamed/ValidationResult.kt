package unnamed

import androidx.room.RoomOpenDelegate

/** Room's schema-check answer, RoomOpenDelegate.ValidationResult. */
typealias ValidationResult = RoomOpenDelegate.ValidationResult

/** RoomOpenDelegate.ValidationResult with the message first, as the generated check gives it. */
fun ValidationResult(expectedFoundMsg: String?, isValid: Boolean): RoomOpenDelegate.ValidationResult =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)
