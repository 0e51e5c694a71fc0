/*
 * A single Function1 whose mode selects either one database statement or a printer preference
 * update, all keyed by workSpecId and generation. Modes 2 to 5 compile a statement on the given
 * ConnectionSession, bind its parameters, step it, and close it in finally, so the statement is
 * closed even when binding or stepping throws. Mode 1 treats workSpecId as a printer family key
 * and generation as a calibration offset.
 */
package unnamed

import androidx.work.impl.model.SystemIdInfo
import com.norvilor.photobooth.data.database.FrameDao_Impl
import com.norvilor.photobooth.domain.printer.EpsonBorderlessCalibration
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.printer.printerFamilyKey

/**
 * The first secondary constructor always selects mode 1 and the third always selects mode 4; only
 * the second lets the caller pass any mode.
 */
class SystemIdInfoQuery private constructor(
    val mode: Int,
    val workSpecId: String,
    val generation: Int,
) : Function1<Any?, Any?> {

    constructor(handle: ClientHandle, workSpecId: String, generation: Int) : this(1, workSpecId, generation)
    constructor(workSpecId: String, generation: Int, mode: Int) : this(mode, workSpecId, generation)
    constructor(generation: Int, workSpecId: String) : this(4, workSpecId, generation)

    override fun invoke(obj: Any?): Any? {
        return when (mode) {
            0 -> {
                // Mode 0 hands the whole statement to FrameDao_Impl.runStatement and returns its
                // result.
                return FrameDao_Impl.runStatement(workSpecId, generation, obj as ConnectionSession)
            }
            1 -> {
                val runner = obj as PrinterPreferences
                // The raw Epson family uses normalizeOffset. Every other family is clamped to the
                // range -20 to 20, so 35 becomes 20 and -25 becomes -20.
                val offset = if (workSpecId == printerFamilyKey("epson_escp_raw")) {
                    EpsonBorderlessCalibration.normalizeOffset(generation)
                } else {
                    generation.coerceIn(-20, 20)
                }
                runner.copy(calibrationOffset = offset)
            }
            2 -> {
                val session = obj as ConnectionSession
                // Parameters are bound by 1-based index, in the order of the ? placeholders.
                val statement = session.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?")
                try {
                    statement.bindText(1, workSpecId)
                    statement.bindLong(2, generation.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            3 -> {
                val session = obj as ConnectionSession
                val statement = session.compileStatement("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
                try {
                    statement.bindText(1, workSpecId)
                    statement.bindLong(2, generation.toLong())
                    // Looking up columns by name means the code does not depend on the column
                    // order of SELECT *.
                    val columnIndex = StatementColumns.columnIndex(statement, "work_spec_id")
                    val columnIndex2 = StatementColumns.columnIndex(statement, "generation")
                    val columnIndex3 = StatementColumns.columnIndex(statement, "system_id")
                    // Only the first matching row is read, and the method returns null when no row
                    // matches.
                    return if (statement.step()) {
                        val string = statement.getText(columnIndex)
                        // generation and system_id are read as longs and narrowed to Int.
                        val intGeneration = statement.getLong(columnIndex2).toInt()
                        val intSystemId = statement.getLong(columnIndex3).toInt()
                        SystemIdInfo(string, intGeneration, intSystemId)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            4 -> {
                val session = obj as ConnectionSession
                // In this mode generation carries the stop_reason value, which is bound to the
                // first placeholder, and workSpecId is bound as the id.
                val statement = session.compileStatement("UPDATE workspec SET stop_reason=? WHERE id=?")
                try {
                    statement.bindLong(1, generation.toLong())
                    statement.bindText(2, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                val session = obj as ConnectionSession
                // The override is set to Long.MAX_VALUE only where the stored override generation
                // equals generation, so a non-matching generation updates no row.
                val statement = session.compileStatement("UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)")
                try {
                    statement.bindText(1, workSpecId)
                    statement.bindLong(2, generation.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
