/*
 * Turns one stored Int and a mode chosen at construction into a single-argument function, so one
 * object shape serves database reads, settings changes, label formatting and frame handling. Each
 * invoke casts its one argument to the type the selected mode needs and combines it with argument.
 * Nothing else is kept between calls, so repeated calls are independent. Modes 0, 4 and 5 hand the
 * database to DAO runQuery methods; modes 1 to 3, 6, 9 and 10 return the result of copy with one
 * field set. Mode 11 and every mode above it read workspec rows into a list of WorkSpec objects,
 * with the oldest last_enqueue_time first.
 */
package unnamed

import androidx.work.impl.model.WorkSpec
import com.norvilor.photobooth.data.database.PhotographerSessionDao_Impl
import com.norvilor.photobooth.data.database.SessionAssetDao_Impl
import com.norvilor.photobooth.data.database.SessionDao_Impl
import com.norvilor.photobooth.domain.policy.SessionPolicySnapshot
import com.norvilor.photobooth.domain.printer.PrinterPreferences
import com.norvilor.photobooth.domain.wedding.WeddingSettings
import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketDeflateExtension
import java.util.ArrayList

// Applies the operation selected by [mode] to the invocation argument, bound with [argument].
class QueryDispatcher(@JvmField val argument: Int, @JvmField val mode: Int) : Function1<Any?, Any?> {
    /**
     * Dispatch is by mode alone, and a mode outside 0 to 11 is not rejected. It falls into the
     * last branch, so mode 12 and mode 40 both run the capped workspec query. A null or wrongly
     * typed argument fails at the cast before any work is done.
     */
    override fun invoke(args: Any?): Any? {
        return when (mode) {
            // Modes 0, 4 and 5 differ only in which DAO receives the stored Int and the database.
            // Whatever runQuery returns is passed back unchanged and is not inspected here.
            0 -> PhotographerSessionDao_Impl.runQuery(argument, args as Database)
            // Brightness is clamped to -100..100 inclusive before it is set, so 150 gives 100 and
            // -130 gives -100, while values inside the range pass through.
            1 -> (args as PrinterPreferences).copy(brightness = argument.coerceIn(-100, 100))
            2 -> {
                val preferences = args as PrinterPreferences
                // Contrast uses the same range as brightness: 250 becomes 100 and -7 stays -7.
                preferences.copy(contrast = argument.coerceIn(-100, 100))
            }
            // Copies are held to 0..12, so 20 becomes 12 and -1 becomes 0. Unlike the two printer
            // modes above, zero is the lower bound.
            3 -> (args as PrinterPreferences).copy(defaultCopies = argument.coerceIn(0, 12))
            4 -> SessionAssetDao_Impl.runQuery(argument, args as Database)
            5 -> {
                val db = args as Database
                SessionDao_Impl.runQuery(argument, db)
            }
            6 -> {
                val snapshot = args as SessionPolicySnapshot
                // Only non-negative arguments are added to includedGranted. With includedGranted
                // at 3, an argument of 4 gives 7, and -2 adds 0, leaving 3.
                snapshot.copy(
                    includedGranted = snapshot.includedGranted + if (argument < 0) 0 else argument,
                )
            }
            // The call's Int and the stored Int are summed before formatting, so 3 with a stored 2
            // gives "slot_5". The cast binds before the addition.
            7 -> "slot_${args as Int + argument}"
            // The stored Int and the frame go to Config.d as given, and its result is returned as
            // is.
            8 -> WebSocketDeflateExtension.Config.d(argument, args as Frame)
            // Modes 9 and 10 each set one WeddingSettings field straight from the stored Int, with
            // no clamping, unlike the printer modes.
            9 -> (args as WeddingSettings).copy(regenerateCalligraphy = this.argument)
            10 -> (args as WeddingSettings).copy(guideStyle = this.argument)
            11 -> {
                val query = args as Database
                // Only rows with state 0 are read, ordered by last_enqueue_time ascending, and the
                // bound Int is the row limit. An argument of 5 returns at most the five oldest
                // such rows.
                val statement = query.prepare(
                    "SELECT * FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?",
                )
                val startsWith = statement
                // Everything after prepare sits inside try, so the statement is closed in finally
                // whether reading completes, a column lookup fails or a row conversion throws.
                try {
                    // SQL parameters are numbered from 1, so index 1 binds the single ? in the
                    // LIMIT clause. The Int is widened to Long without changing its value.
                    startsWith.bindLong(1, argument.toLong())
                    // Each column index is resolved once by name before stepping, so the loop
                    // reads by position and the query's column order does not matter. A missing
                    // column ends the call here, before any row is read.
                    val runAttemptCount = StatementUtil.getColumnIndexOrThrow(startsWith, "id")
                    // The state column is read back even though the query already filters on state
                    // 0, because every WorkSpec is built from the stored value.
                    val propertyReference1 = StatementUtil.getColumnIndexOrThrow(startsWith, "state")
                    val propertyReference0 = StatementUtil.getColumnIndexOrThrow(startsWith, "worker_class_name")
                    val iconCompat = StatementUtil.getColumnIndexOrThrow(startsWith, "input_merger_class_name")
                    val icon = StatementUtil.getColumnIndexOrThrow(startsWith, "input")
                    val pendingIntent = StatementUtil.getColumnIndexOrThrow(startsWith, "output")
                    val remoteActionCompat = StatementUtil.getColumnIndexOrThrow(startsWith, "initial_delay")
                    val name = StatementUtil.getColumnIndexOrThrow(startsWith, "interval_duration")
                    val function2 = StatementUtil.getColumnIndexOrThrow(startsWith, "flex_duration")
                    val extensions = StatementUtil.getColumnIndexOrThrow(startsWith, "run_attempt_count")
                    val fILE_APPLICATION_MAX_AGE2 = StatementUtil.getColumnIndexOrThrow(startsWith, "backoff_policy")
                    val backoffDelayColumn = StatementUtil.getColumnIndexOrThrow(startsWith, "backoff_delay_duration")
                    val anInt = StatementUtil.getColumnIndexOrThrow(startsWith, "last_enqueue_time")
                    val string5 = StatementUtil.getColumnIndexOrThrow(startsWith, "minimum_retention_duration")
                    val string6 = StatementUtil.getColumnIndexOrThrow(startsWith, "schedule_requested_at")
                    val runAttemptCount1 = StatementUtil.getColumnIndexOrThrow(startsWith, "run_in_foreground")
                    val variable = StatementUtil.getColumnIndexOrThrow(startsWith, "out_of_quota_policy")
                    val i = StatementUtil.getColumnIndexOrThrow(startsWith, "period_count")
                    val c = StatementUtil.getColumnIndexOrThrow(startsWith, "generation")
                    val string7 = StatementUtil.getColumnIndexOrThrow(startsWith, "next_schedule_time_override")
                    val string8 = StatementUtil.getColumnIndexOrThrow(startsWith, "next_schedule_time_override_generation")
                    val extensions1 = StatementUtil.getColumnIndexOrThrow(startsWith, "stop_reason")
                    val propertyReference = StatementUtil.getColumnIndexOrThrow(startsWith, "trace_tag")
                    val i1 = StatementUtil.getColumnIndexOrThrow(startsWith, "backoff_on_system_interruptions")
                    val fILE_APPLICATION_MAX_AGE = StatementUtil.getColumnIndexOrThrow(startsWith, "required_network_type")
                    val metal = StatementUtil.getColumnIndexOrThrow(startsWith, "required_network_request")
                    val requiresCharging = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_charging")
                    val surface1 = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_device_idle")
                    val requiresBatteryNotLow = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_battery_not_low")
                    val surface = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_storage_not_low")
                    val vibrator = StatementUtil.getColumnIndexOrThrow(startsWith, "trigger_content_update_delay")
                    val fILE_APPLICATION_MAX_AGE1 = StatementUtil.getColumnIndexOrThrow(startsWith, "trigger_max_content_delay")
                    val i2 = StatementUtil.getColumnIndexOrThrow(startsWith, "content_uri_triggers")
                    // Rows are appended in the order the query yields them, so the list keeps the
                    // oldest-first order. With no matching rows the result is an empty list, not
                    // null.
                    val arrayList = ArrayList<WorkSpec>()
                    // step moves to the next row and returns false after the last one, so each
                    // returned row becomes exactly one WorkSpec.
                    while (startsWith.step()) {
                        // id, class names, the input and output blobs and the network request blob
                        // are read without an isNull check, so the code treats these columns as
                        // never NULL.
                        val id1 = startsWith.getString(runAttemptCount)
                        val enumEntries = startsWith.getLong(propertyReference1)
                        // Enum-like columns are stored as integers, read as Long, narrowed with
                        // toInt and mapped through WorkTypeConverters. state, backoff_policy,
                        // out_of_quota_policy and required_network_type all take this path.
                        val state = WorkTypeConverters.intToState(enumEntries.toInt())
                        val workerClassName = startsWith.getString(propertyReference0)
                        val inputMergerClassName = startsWith.getString(iconCompat)
                        val byteArray = startsWith.getBlob(icon)
                        val fromByteArray = Data.fromByteArray(byteArray)
                        val byteArray1 = startsWith.getBlob(pendingIntent)
                        val fromByteArray1 = Data.fromByteArray(byteArray1)
                        val initialDelay = startsWith.getLong(remoteActionCompat)
                        val intervalDuration = startsWith.getLong(name)
                        val flexDuration = startsWith.getLong(function2)
                        val runAttemptCount2 = startsWith.getLong(extensions)
                        // run_attempt_count, period_count, generation,
                        // next_schedule_time_override_generation and stop_reason are read as Long
                        // and narrowed to Int to fit WorkSpec's fields.
                        val i3 = runAttemptCount2.toInt()
                        val enumEntries2 = startsWith.getLong(fILE_APPLICATION_MAX_AGE2)
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(enumEntries2.toInt())
                        val backoffDelayDuration = startsWith.getLong(backoffDelayColumn)
                        val lastEnqueueTime = startsWith.getLong(anInt)
                        val minimumRetentionDuration = startsWith.getLong(string5)
                        val scheduleRequestedAt = startsWith.getLong(string6)
                        val runAttemptCount3 = startsWith.getLong(runAttemptCount1)
                        val i4 = runAttemptCount3.toInt()
                        // run_in_foreground is treated as a flag: any non-zero value is true, and
                        // the result becomes the expedited field. A stored 1 gives expedited =
                        // true and 0 gives false.
                        val zero = i4 != 0
                        val enumEntries3 = startsWith.getLong(variable)
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(enumEntries3.toInt())
                        val periodCount = startsWith.getLong(i)
                        val i5 = periodCount.toInt()
                        val generation = startsWith.getLong(c)
                        val i6 = generation.toInt()
                        // next_schedule_time_override stays a Long, while its generation column
                        // just below is narrowed to Int.
                        val nextScheduleTimeOverride = startsWith.getLong(string7)
                        val nextScheduleTimeOverrideGeneration = startsWith.getLong(string8)
                        val i7 = nextScheduleTimeOverrideGeneration.toInt()
                        val stopReason = startsWith.getLong(extensions1)
                        val i8 = stopReason.toInt()
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked with isNull, so only these two fields can come through as null.
                        val traceTag = if (startsWith.isNull(propertyReference)) null else startsWith.getString(propertyReference)
                        val backoffOnSystemInterruptions = if (startsWith.isNull(i1)) null else startsWith.getLong(i1).toInt()
                        // There are three outcomes: NULL stays null, 0 becomes false and any other
                        // number becomes true, so a stored 2 reads as true.
                        val i9 = if (backoffOnSystemInterruptions == null) null else backoffOnSystemInterruptions != 0
                        val requiredNetworkType = startsWith.getLong(fILE_APPLICATION_MAX_AGE).toInt()
                        val networkType = WorkTypeConverters.intToNetworkType(requiredNetworkType)
                        val byteArray2 = startsWith.getBlob(metal)
                        // The network request blob and the required network type are read
                        // separately and both go into the same Constraints object. The blob is
                        // decoded by toNetworkRequest$work_runtime.
                        val constraints = WorkTypeConverters.`toNetworkRequest$work_runtime`(byteArray2)
                        val long = startsWith.getLong(requiresCharging)
                        // Each of the four requires_ columns uses the same non-zero test as
                        // run_in_foreground, so 0 maps to false and 1 maps to true.
                        val zero1 = long.toInt() != 0
                        val long2 = startsWith.getLong(surface1)
                        val zero2 = long2.toInt() != 0
                        val long1 = startsWith.getLong(requiresBatteryNotLow)
                        val zero3 = long1.toInt() != 0
                        val long3 = startsWith.getLong(surface)
                        val zero4 = long3.toInt() != 0
                        // trigger_content_update_delay feeds contentUpdateDelayMillis and
                        // trigger_max_content_delay feeds contentMaxDelayMillis. The local names
                        // do not match these columns, so check the Constraints arguments when
                        // editing.
                        val optDouble = startsWith.getLong(vibrator)
                        val contentUpdateDelayMillis = startsWith.getLong(fILE_APPLICATION_MAX_AGE1)
                        val byteArray3 = startsWith.getBlob(i2)
                        // content_uri_triggers is a blob decoded into a set. Its byte length is
                        // what the capped query in the last branch tests with
                        // LENGTH(content_uri_triggers)=0.
                        val constraints1 = WorkTypeConverters.byteArrayToSetOfTriggers(byteArray3)
                        // Named arguments tie each local to its field, and the nine constraint
                        // values are grouped into one Constraints object nested in the WorkSpec.
                        val workSpec = WorkSpec(
                            id = id1,
                            state = state,
                            workerClassName = workerClassName,
                            inputMergerClassName = inputMergerClassName,
                            input = fromByteArray,
                            output = fromByteArray1,
                            initialDelay = initialDelay,
                            intervalDuration = intervalDuration,
                            flexDuration = flexDuration,
                            constraints = Constraints(
                                requiredNetworkRequest = constraints,
                                requiredNetworkType = networkType,
                                requiresCharging = zero1,
                                requiresDeviceIdle = zero2,
                                requiresBatteryNotLow = zero3,
                                requiresStorageNotLow = zero4,
                                contentUpdateDelayMillis = optDouble,
                                contentMaxDelayMillis = contentUpdateDelayMillis,
                                contentUriTriggers = constraints1,
                            ),
                            runAttemptCount = i3,
                            backoffPolicy = backoffPolicy,
                            backoffDelayDuration = backoffDelayDuration,
                            lastEnqueueTime = lastEnqueueTime,
                            minimumRetentionDuration = minimumRetentionDuration,
                            scheduleRequestedAt = scheduleRequestedAt,
                            expedited = zero,
                            outOfQuotaPolicy = outOfQuotaPolicy,
                            periodCount = i5,
                            generation = i6,
                            nextScheduleTimeOverride = nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = i7,
                            stopReason = i8,
                            traceTag = traceTag,
                            backoffOnSystemInterruptions = i9,
                        )
                        arrayList.add(workSpec)
                    }
                    // The list is the value of the try block, so it is handed back only after
                    // finally has closed the statement.
                    arrayList
                } finally {
                    startsWith.close()
                }
            }
            else -> {
                // This query differs from mode 11 only in its filter and limit. It takes state 0
                // rows whose schedule_requested_at is -1, up to the argument minus the number of
                // rows with schedule_requested_at other than -1, empty content_uri_triggers and a
                // state outside 2, 3 and 5. MAX keeps that limit at zero or above: with argument
                // 20 and 5 counted rows it returns up to 15, and with 25 counted rows MAX(-5, 0)
                // gives 0 and an empty list.
                val startsWith = (args as Database).prepare(
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))",
                )
                try {
                    // The bound value fills the ? inside the subquery's MAX rather than a plain
                    // LIMIT, so it acts as a total cap that the counted rows use up first.
                    startsWith.bindLong(1, argument.toLong())
                    // Column lookup and row conversion repeat the mode 11 path line for line. Any
                    // change to how workspec rows become WorkSpec objects must be made in both
                    // branches to keep them in step.
                    val runAttemptCount = StatementUtil.getColumnIndexOrThrow(startsWith, "id")
                    val propertyReference1 = StatementUtil.getColumnIndexOrThrow(startsWith, "state")
                    val propertyReference0 = StatementUtil.getColumnIndexOrThrow(startsWith, "worker_class_name")
                    val iconCompat = StatementUtil.getColumnIndexOrThrow(startsWith, "input_merger_class_name")
                    val icon = StatementUtil.getColumnIndexOrThrow(startsWith, "input")
                    val pendingIntent = StatementUtil.getColumnIndexOrThrow(startsWith, "output")
                    val remoteActionCompat = StatementUtil.getColumnIndexOrThrow(startsWith, "initial_delay")
                    val name = StatementUtil.getColumnIndexOrThrow(startsWith, "interval_duration")
                    val function2 = StatementUtil.getColumnIndexOrThrow(startsWith, "flex_duration")
                    val extensions = StatementUtil.getColumnIndexOrThrow(startsWith, "run_attempt_count")
                    val fILE_APPLICATION_MAX_AGE2 = StatementUtil.getColumnIndexOrThrow(startsWith, "backoff_policy")
                    val backoffDelayColumn = StatementUtil.getColumnIndexOrThrow(startsWith, "backoff_delay_duration")
                    val anInt = StatementUtil.getColumnIndexOrThrow(startsWith, "last_enqueue_time")
                    val string5 = StatementUtil.getColumnIndexOrThrow(startsWith, "minimum_retention_duration")
                    val string6 = StatementUtil.getColumnIndexOrThrow(startsWith, "schedule_requested_at")
                    val runAttemptCount1 = StatementUtil.getColumnIndexOrThrow(startsWith, "run_in_foreground")
                    val variable = StatementUtil.getColumnIndexOrThrow(startsWith, "out_of_quota_policy")
                    val i = StatementUtil.getColumnIndexOrThrow(startsWith, "period_count")
                    val c = StatementUtil.getColumnIndexOrThrow(startsWith, "generation")
                    val string7 = StatementUtil.getColumnIndexOrThrow(startsWith, "next_schedule_time_override")
                    var string8 = StatementUtil.getColumnIndexOrThrow(startsWith, "next_schedule_time_override_generation")
                    val extensions1 = StatementUtil.getColumnIndexOrThrow(startsWith, "stop_reason")
                    val propertyReference = StatementUtil.getColumnIndexOrThrow(startsWith, "trace_tag")
                    val i1 = StatementUtil.getColumnIndexOrThrow(startsWith, "backoff_on_system_interruptions")
                    val fILE_APPLICATION_MAX_AGE = StatementUtil.getColumnIndexOrThrow(startsWith, "required_network_type")
                    val metal = StatementUtil.getColumnIndexOrThrow(startsWith, "required_network_request")
                    val requiresCharging = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_charging")
                    val surface1 = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_device_idle")
                    val requiresBatteryNotLow = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_battery_not_low")
                    val surface = StatementUtil.getColumnIndexOrThrow(startsWith, "requires_storage_not_low")
                    val vibrator = StatementUtil.getColumnIndexOrThrow(startsWith, "trigger_content_update_delay")
                    val fILE_APPLICATION_MAX_AGE1 = StatementUtil.getColumnIndexOrThrow(startsWith, "trigger_max_content_delay")
                    val i2 = StatementUtil.getColumnIndexOrThrow(startsWith, "content_uri_triggers")
                    val arrayList = ArrayList<WorkSpec>()
                    // Each step yields one more row that passed the capped filter, so the loop
                    // runs at most as many times as the computed limit.
                    while (startsWith.step()) {
                        val id1 = startsWith.getString(runAttemptCount)
                        val enumEntries = startsWith.getLong(propertyReference1)
                        val state = WorkTypeConverters.intToState(enumEntries.toInt())
                        val workerClassName = startsWith.getString(propertyReference0)
                        val inputMergerClassName = startsWith.getString(iconCompat)
                        val byteArray = startsWith.getBlob(icon)
                        val fromByteArray = Data.fromByteArray(byteArray)
                        val byteArray1 = startsWith.getBlob(pendingIntent)
                        val fromByteArray1 = Data.fromByteArray(byteArray1)
                        val initialDelay = startsWith.getLong(remoteActionCompat)
                        val intervalDuration = startsWith.getLong(name)
                        val flexDuration = startsWith.getLong(function2)
                        val runAttemptCount2 = startsWith.getLong(extensions)
                        val i3 = runAttemptCount2.toInt()
                        val enumEntries2 = startsWith.getLong(fILE_APPLICATION_MAX_AGE2)
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(enumEntries2.toInt())
                        val backoffDelayDuration = startsWith.getLong(backoffDelayColumn)
                        val lastEnqueueTime = startsWith.getLong(anInt)
                        val minimumRetentionDuration = startsWith.getLong(string5)
                        val scheduleRequestedAt = startsWith.getLong(string6)
                        val runAttemptCount3 = startsWith.getLong(runAttemptCount1)
                        val i4 = runAttemptCount3.toInt()
                        val zero = i4 != 0
                        val enumEntries3 = startsWith.getLong(variable)
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(enumEntries3.toInt())
                        val periodCount = startsWith.getLong(i)
                        val i5 = periodCount.toInt()
                        val generation = startsWith.getLong(c)
                        val i6 = generation.toInt()
                        val nextScheduleTimeOverride = startsWith.getLong(string7)
                        val nextScheduleTimeOverrideGeneration = startsWith.getLong(string8)
                        val i7 = nextScheduleTimeOverrideGeneration.toInt()
                        val stopReason = startsWith.getLong(extensions1)
                        val i8 = stopReason.toInt()
                        val traceTag = if (startsWith.isNull(propertyReference)) null else startsWith.getString(propertyReference)
                        val backoffOnSystemInterruptions = if (startsWith.isNull(i1)) null else startsWith.getLong(i1).toInt()
                        val i9 = if (backoffOnSystemInterruptions == null) null else backoffOnSystemInterruptions != 0
                        val requiredNetworkType = startsWith.getLong(fILE_APPLICATION_MAX_AGE).toInt()
                        val networkType = WorkTypeConverters.intToNetworkType(requiredNetworkType)
                        val byteArray2 = startsWith.getBlob(metal)
                        val constraints = WorkTypeConverters.`toNetworkRequest$work_runtime`(byteArray2)
                        val long = startsWith.getLong(requiresCharging)
                        val zero1 = long.toInt() != 0
                        val long2 = startsWith.getLong(surface1)
                        val zero2 = long2.toInt() != 0
                        val long1 = startsWith.getLong(requiresBatteryNotLow)
                        val zero3 = long1.toInt() != 0
                        val long3 = startsWith.getLong(surface)
                        val zero4 = long3.toInt() != 0
                        val optDouble = startsWith.getLong(vibrator)
                        val contentUpdateDelayMillis = startsWith.getLong(fILE_APPLICATION_MAX_AGE1)
                        val byteArray3 = startsWith.getBlob(i2)
                        val constraints1 = WorkTypeConverters.byteArrayToSetOfTriggers(byteArray3)
                        val workSpec = WorkSpec(
                            id = id1,
                            state = state,
                            workerClassName = workerClassName,
                            inputMergerClassName = inputMergerClassName,
                            input = fromByteArray,
                            output = fromByteArray1,
                            initialDelay = initialDelay,
                            intervalDuration = intervalDuration,
                            flexDuration = flexDuration,
                            constraints = Constraints(
                                requiredNetworkRequest = constraints,
                                requiredNetworkType = networkType,
                                requiresCharging = zero1,
                                requiresDeviceIdle = zero2,
                                requiresBatteryNotLow = zero3,
                                requiresStorageNotLow = zero4,
                                contentUpdateDelayMillis = optDouble,
                                contentMaxDelayMillis = contentUpdateDelayMillis,
                                contentUriTriggers = constraints1,
                            ),
                            runAttemptCount = i3,
                            backoffPolicy = backoffPolicy,
                            backoffDelayDuration = backoffDelayDuration,
                            lastEnqueueTime = lastEnqueueTime,
                            minimumRetentionDuration = minimumRetentionDuration,
                            scheduleRequestedAt = scheduleRequestedAt,
                            expedited = zero,
                            outOfQuotaPolicy = outOfQuotaPolicy,
                            periodCount = i5,
                            generation = i6,
                            nextScheduleTimeOverride = nextScheduleTimeOverride,
                            nextScheduleTimeOverrideGeneration = i7,
                            stopReason = i8,
                            traceTag = traceTag,
                            backoffOnSystemInterruptions = i9,
                        )
                        // Appending in step order keeps the last_enqueue_time order from the ORDER
                        // BY clause, the oldest first.
                        arrayList.add(workSpec)
                    }
                    arrayList
                } finally {
                    // Closing in finally also runs when a converter throws partway through a row.
                    // In that case the partly filled list is dropped along with the exception.
                    startsWith.close()
                }
            }
        }
    }
}
