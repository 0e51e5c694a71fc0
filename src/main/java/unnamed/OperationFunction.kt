/*
 * Carries one string, opcode, and runs one of thirty actions chosen by arity, casting p1 to
 * whatever that branch expects. Branches write the string into an ElementWriter or builder,
 * compare it with purchase data, copy it into a layout profile, or bind it as the single parameter
 * of a query on a Database. Query branches close the compiled statement in finally, so it is
 * released even if stepping throws. Arity values outside 0 to 28 reach the else branch, which
 * binds opcode as a description.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.norvilor.photobooth.data.database.EventDao_Impl
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import io.github.jan.supabase.auth.AuthImpl
import io.github.jan.supabase.auth.AuthenticatedSupabaseApiKt
import io.github.jan.supabase.auth.user.UserUpdateBuilder
import io.ktor.network.tls.Digest
import kotlinx.serialization.json.JsonObjectBuilder

/**
 * opcode may be null; case 7 treats null as a mismatch, case 13 throws on it, and every other
 * branch passes it on as is.
 */
class OperationFunction(
    val opcode: String?,
    val arity: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when(arity) {
            0 -> {
                StatementBinder.bindText(p1 as ElementWriter, opcode)
                return Unit
            }
            1 -> return AuthImpl.k(opcode, p1 as JsonObjectBuilder)
            2 -> return AuthImpl.l(opcode, p1 as JsonObjectBuilder)
            3 -> return AuthImpl.n(opcode, p1 as JsonObjectBuilder)
            4 -> {
                p1 as UserUpdateBuilder
                p1.password = opcode
                return Unit
            }
            5 -> return AuthenticatedSupabaseApiKt.b(opcode, p1 as String)
            6 -> {
                p1 as ElementWriter
                StatementBinder.bindKind(p1, 1)
                StatementBinder.bindText(p1, opcode)
                return Unit
            }
            7 -> {
                p1 as Purchase
                // True only when opcode and the string read from the purchase are both present,
                // the latter is not blank, and they differ; e.g. "x" against "y" gives true, while
                // "x" against "x" or any null gives false.
                val billingClient3Digest = p1.a()
                val str = billingClient3Digest?.a
                return (opcode != null && str != null && !str.isBlank() && str != opcode)
            }
            8 -> {
                p1 as Purchase
                // True when opcode is not among the values returned by e().
                return p1.e().contains(opcode).not()
            }
            9 -> {
                p1 as ElementWriter
                StatementBinder.bindDescription(p1, opcode)
                return Unit
            }
            10 -> {
                p1 as ElementWriter
                StatementBinder.bindDescription(p1, opcode)
                return Unit
            }
            11 -> {
                p1 as ElementWriter
                StatementBinder.bindText(p1, opcode)
                p1.set(ElementKeys.floatKey, 0.0f)
                return Unit
            }
            12 -> {
                p1 as ClassicLayoutProfile
                // Keeps all sixteen leading properties and replaces only the last argument with
                // the appearance parsed from opcode.
                return p1.copy(
                    p1.component1(),
                    p1.component2(),
                    p1.component3(),
                    p1.component4(),
                    p1.component5(),
                    p1.component6(),
                    p1.component7(),
                    p1.component8(),
                    p1.component9(),
                    p1.component10(),
                    p1.component11(),
                    p1.component12(),
                    p1.component13(),
                    p1.component14(),
                    p1.component15(),
                    p1.component16(),
                    AppearanceOptions.fromString(opcode)
                )
            }
            13 -> {
                p1 as ElementWriter
                // The !! throws NullPointerException on a null opcode; a blank string leaves the
                // text key untouched.
                if (!opcode!!.isBlank()) {
                    p1.set(ElementKeys.textKey, opcode)
                }
                return Unit
            }
            14 -> {
                p1 as ElementWriter
                StatementBinder.bindKind(p1, 0)
                StatementBinder.bindDescription(p1, opcode)
                return Unit
            }
            15 -> {
                p1 as ElementWriter
                StatementBinder.bindText(p1, opcode)
                return Unit
            }
            16 -> {
                p1 as ElementWriter
                StatementBinder.bindKind(p1, 0)
                StatementBinder.bindDescription(p1, opcode)
                return Unit
            }
            // Cases 17 and 18 are identical, as are 14 and 16, 0 and 15, and 9, 10 and the else
            // branch.
            17 -> {
                p1 as ElementWriter
                StatementBinder.bindInput(p1, InsetsInput(opcode))
                StatementBinder.bindIndex(p1, 0)
                return Unit
            }
            18 -> {
                p1 as ElementWriter
                StatementBinder.bindInput(p1, InsetsInput(opcode))
                StatementBinder.bindIndex(p1, 0)
                return Unit
            }
            19 -> {
                p1 as Database
                // Lists every work_spec_id that names opcode as a prerequisite; parameters are
                // bound from index 1 while result columns are read from index 0.
                val compileStatement = p1.compileStatement("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
                val arrayList = ArrayList<Any?>()
                try {
                    compileStatement.bindText(1, opcode)
                    while (compileStatement.step()) {
                        // Rows are read until step returns false, so an id with no dependents
                        // gives an empty list.
                        arrayList.add(compileStatement.getText(0))
                    }
                } finally {
                    compileStatement.close()
                }
                return arrayList
            }
            20 -> {
                p1 as Database
                // COUNT(*)>0 yields 1 or 0, so a nonzero value means some row has opcode as
                // prerequisite; a missing result row gives false.
                val compileStatement = p1.compileStatement("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?")
                return try {
                    compileStatement.bindText(1, opcode)
                    if (compileStatement.step()) compileStatement.getLong(0).toInt() != 0 else false
                } finally {
                    compileStatement.close()
                }
            }
            21 -> {
                p1 as Database
                // True when work item opcode has no prerequisite whose workspec state differs from
                // 2, including when it has none; a prerequisite id absent from workspec is not
                // counted either.
                val compileStatement = p1.compileStatement("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")
                return try {
                    compileStatement.bindText(1, opcode)
                    if (compileStatement.step()) compileStatement.getLong(0).toInt() != 0 else false
                } finally {
                    compileStatement.close()
                }
            }
            22 -> {
                p1 as Database
                // The reverse of case 19: the prerequisite ids that work item opcode depends on.
                val compileStatement = p1.compileStatement("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?")
                val arrayList2 = ArrayList<Any?>()
                try {
                    compileStatement.bindText(1, opcode)
                    while (compileStatement.step()) {
                        arrayList2.add(compileStatement.getText(0))
                    }
                } finally {
                    compileStatement.close()
                }
                return arrayList2
            }
            23 -> return Digest.b(opcode, p1 as DigestInput)
            // Cases 24 to 28 hand opcode and the database to key-based event DAO queries.
            24 -> return EventDao_Impl.findByKey(opcode, p1 as Database)
            25 -> return EventDao_Impl.findAllByKey(opcode, p1 as Database)
            26 -> return EventDao_Impl.countByKey(opcode, p1 as Database)
            27 -> return EventDao_Impl.deleteByKey(opcode, p1 as Database)
            28 -> return EventDao_Impl.existsByKey(opcode, p1 as Database)
            else -> {
                p1 as ElementWriter
                StatementBinder.bindDescription(p1, opcode)
                return Unit
            }
        }
    }

}
