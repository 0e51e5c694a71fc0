/*
 * Wraps one fixed string and a case index into a single callable (Any?) -> Any?, where the index
 * picks what is done to the argument on each call. The cases run DAO query helpers against an
 * SQLiteConnection, set fields on an ElementWriter, return a copy of an immutable settings or
 * filter object with the string put into one slot, read a Preference row, or build a file name.
 * The argument's runtime type has to match the chosen case, or the cast throws ClassCastException.
 * Cases 15 and 16 do the same thing.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import com.norvilor.photobooth.data.database.PhotocardSessionDao_Impl
import com.norvilor.photobooth.data.database.PhotographerFrameDao_Impl
import com.norvilor.photobooth.data.database.PhotographerSessionDao_Impl
import com.norvilor.photobooth.data.database.SessionAssetDao_Impl
import com.norvilor.photobooth.domain.filters.FilterRecipe
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import io.github.jan.supabase.auth.a
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * caseIndex is fixed at construction. Any value outside 0 to 28, including a negative one, falls
 * into the else branch and runs countRequired.
 */
class DaoQueryFunction(private val value: String, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (this.caseIndex) {
            0 -> a(value, o as JsonObjectBuilder)
            1 -> {
                setTag(o as ElementWriter, value)
                // The setter branches return Unit explicitly so that every branch yields a value
                // for the Any? return type.
                Unit
            }
            2 -> {
                setLabel(o as ElementWriter, value)
                Unit
            }
            3 -> {
                setLabel(o as ElementWriter, value)
                Unit
            }
            4 -> {
                setLabel(o as ElementWriter, value)
                Unit
            }
            5 -> PhotocardSessionDao_Impl.findSessionByUuid(value, o as SQLiteConnection)
            6 -> PhotocardSessionDao_Impl.deleteByUuidSql(value, o as SQLiteConnection)
            // The argument is a zero-based index and the name is one-based; for example, value
            // "frame" with o = 0 gives "frame_1.jpg".
            7 -> "${value}_${o as Int + 1}.jpg"
            8 -> PhotographerFrameDao_Impl.queryFramesByCategory(value, o as SQLiteConnection)
            9 -> PhotographerSessionDao_Impl.markPrintedQuery(value, o as SQLiteConnection)
            10 -> PhotographerSessionDao_Impl.querySessionsByGroup(value, o as SQLiteConnection)
            11 -> PhotographerSessionDao_Impl.querySessionByUuid(value, o as SQLiteConnection)
            12 -> PhotographerSessionDao_Impl.markSessionCompletedQuery(value, o as SQLiteConnection)
            13 -> PhotographerSessionDao_Impl.querySessionsByGroupOnce(value, o as SQLiteConnection)
            14 -> {
                val state = o as EntryState
                // This is a positional copy: the first component is passed back unchanged and
                // value fills the second parameter, while any later parameters keep their current
                // values.
                state.copy(state.component1(), value)
            }
            15, 16 -> {
                val connection = o as SQLiteConnection
                // The backticks quote key as a column identifier; value is bound as the single
                // parameter.
                val compileStatement = connection.prepare("SELECT long_value FROM Preference where `key`=?")
                try {
                    compileStatement.bindText(1, value)
                    // The result is null when step() finds no matching row and also when the
                    // stored long_value is NULL, so callers cannot tell the two apart.
                    if (!compileStatement.step() || compileStatement.isNull(0)) {
                        null
                    } else {
                        compileStatement.getLong(0)
                    }
                } finally {
                    // The statement is closed in finally, so it is released even if binding or
                    // reading throws.
                    compileStatement.close()
                }
            }
            17 -> {
                val prefs = o as PrinterPreferences
                // value lands in the fifth copy parameter; the first four are passed back
                // unchanged.
                prefs.copy(prefs.component1(), prefs.component2(), prefs.component3(), prefs.component4(), value)
            }
            18 -> {
                val prefs = o as PrinterPreferences
                prefs.copy(prefs.component1(), value)
            }
            // A single positional argument replaces only the first PrinterPreferences field.
            19 -> (o as PrinterPreferences).copy(value)
            20 -> {
                val prefs = o as PrinterPreferences
                prefs.copy(prefs.component1(), prefs.component2(), value)
            }
            21 -> {
                val prefs = o as PrinterPreferences
                // value is the 18th positional argument, after seventeen unchanged components.
                prefs.copy(
                    prefs.component1(), prefs.component2(), prefs.component3(), prefs.component4(),
                    prefs.component5(), prefs.component6(), prefs.component7(), prefs.component8(),
                    prefs.component9(), prefs.component10(), prefs.component11(), prefs.component12(),
                    prefs.component13(), prefs.component14(), prefs.component15(), prefs.component16(),
                    prefs.component17(), value,
                )
            }
            22 -> {
                val prefs = o as PrinterPreferences
                // value is the 15th positional argument, after fourteen unchanged components.
                prefs.copy(
                    prefs.component1(), prefs.component2(), prefs.component3(), prefs.component4(),
                    prefs.component5(), prefs.component6(), prefs.component7(), prefs.component8(),
                    prefs.component9(), prefs.component10(), prefs.component11(), prefs.component12(),
                    prefs.component13(), prefs.component14(), value,
                )
            }
            23 -> {
                val writer: ElementWriter = o as ElementWriter
                setLabel(writer, value)
                // setKind runs after setLabel, on the same writer.
                setKind(writer, 0)
                Unit
            }

            24 -> {
                setLabel(o as ElementWriter, value)
                Unit
            }
            25 -> {
                val recipe: FilterRecipe = o as FilterRecipe
                // value replaces the 23rd FilterRecipe parameter; the 22 components before it are
                // passed back unchanged.
                recipe.copy(
                    recipe.component1(), recipe.component2(), recipe.component3(), recipe.component4(),
                    recipe.component5(), recipe.component6(), recipe.component7(), recipe.component8(),
                    recipe.component9(), recipe.component10(), recipe.component11(), recipe.component12(),
                    recipe.component13(), recipe.component14(), recipe.component15(), recipe.component16(),
                    recipe.component17(), recipe.component18(), recipe.component19(), recipe.component20(),
                    recipe.component21(), recipe.component22(), value,
                )
            }

            26 -> {
                setLabel(o as ElementWriter, value)
                Unit
            }
            27 -> SessionAssetDao_Impl.deleteBySessionRows(value, o as SQLiteConnection)
            28 -> SessionAssetDao_Impl.findClaimableBySession(value, o as SQLiteConnection)
            else -> SessionAssetDao_Impl.countRequired(value, o as SQLiteConnection)
        }
    }
}
