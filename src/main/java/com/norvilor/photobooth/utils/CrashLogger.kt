/*
 * Collects diagnostic state and writes JSON log records into filesDir/crash_logs. init must run
 * first: it stores the application context, which every writer needs, reports OS-recorded process
 * exits since the last launch, starts a new session trail and installs an uncaught-exception
 * handler that chains to the handler passed in. Screen events, camera calls and print jobs update
 * the trail under trailLock, and the trail is saved to session_trail.json after each change. The
 * category writers send tags through shouldPersist, which drops, caps or writes each tag; dropped
 * tags become daily counts, written later as COUNTER records.
 */
package com.norvilor.photobooth.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import com.norvilor.photobooth.data.model.AppLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import unnamed.ArrowUtils
import unnamed.TombstoneFormatter

/**
 * All state lives in this singleton and is shared by every thread that logs. Trail fields are
 * guarded by trailLock and counter fields by countersLock; the throttle and verdict maps are
 * concurrent maps and are used without a lock.
 */
object CrashLogger {

    /**
     * Null until init runs. Every method that writes a file returns without doing anything while
     * it is null.
     */
    private var appContext: Context? = null

    /**
     * Holds the handler passed to init. CrashHandler forwards each uncaught exception to it after
     * the local crash log is written, so that handler still runs.
     */
    private var crashHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Snapshot of the current session. It is written as pretty JSON after each change and read
     * back on the next launch by reportProcessExitReasons. Because encodeDefaults is false, fields
     * left at their defaults are left out of the file, and decoding fills them in again.
     */
    @Serializable
    private data class SessionTrail(
        val sessionId: String,
        val sessionStartTime: String,
        var foreground: Boolean = false,
        var crashed: Boolean = false,
        var lastScreen: String? = null,
        var lastEvent: String? = null,
        var lastMemory: String? = null,
        var activeOperation: String? = null,
        var activeOperationJobId: String? = null,
        var activeOperationStartedAt: String? = null,
        var cameraModel: String? = null,
        var cameraSession: String? = null,
        var cameraState: String? = null,
        var cameraOp: String? = null,
        var cameraOpThread: String? = null,
        var cameraOpStartedAt: Long? = null,
        var cameraLastRc: String? = null,
        val trail: MutableList<String> = mutableListOf()
    )

    /**
     * Guards sessionTrail and all of its mutable fields, including the trail list.
     */
    private val trailLock = Any()

    /**
     * Null before init, so every trail update before then is silently skipped.
     */
    private var sessionTrail: SessionTrail? = null

    /**
     * Marks a camera call as in flight. The thread name and start time are read before the lock is
     * taken, so the recorded start is the moment of the call and not the moment the lock was won.
     * A second begin before an end overwrites the first.
     */
    fun beginCameraOp(name: String) {
        val opThread = Thread.currentThread().name
        val opStartedAt = System.currentTimeMillis()
        synchronized(trailLock) {
            sessionTrail?.apply {
                // endCameraOp matches against name.take(48), so both sides must truncate the same
                // way or a long name would never clear.
                cameraOp = name.take(48)
                cameraOpThread = opThread.take(32)
                this.cameraOpStartedAt = opStartedAt
                saveSessionTrail()
            }
        }
    }

    // Cached only once a positive value has been read; otherwise it is retried on the next log.
    private var cachedTotalRamMb: Int? = null

    // Exits at or below this importance happened while the app was visible to the user.
    private val userVisibleImportance: Int =
        android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE

    /**
     * Builds extra text for one exit record from its trace stream, but only for native crashes,
     * ANRs and Java crashes; any other reason returns an empty string. Each result starts with a
     * newline so the caller can append it directly. An exception while reading becomes an
     * unavailable(ExceptionName) marker instead of propagating to the caller.
     */
    private fun describeExitInfo(info: android.app.ApplicationExitInfo): String {
        var extra = ""
        if (info.reason == android.app.ApplicationExitInfo.REASON_CRASH_NATIVE) {
                try {
                    val stream = info.traceInputStream
                    if (stream != null) {
                        // Reads at most 1048576 bytes of the tombstone. The loop stops early at
                        // end of stream, and copyOf(off) trims the buffer to the bytes actually
                        // read, so a 300-byte stream yields a 300-byte array.
                        val traceCap = 1024 * 1024
                        val data = stream.use { input ->
                            val buf = ByteArray(traceCap)
                            var off = 0
                            while (off < traceCap) {
                                val n = input.read(buf, off, traceCap - off)
                                if (n <= 0) break
                                off += n
                            }
                            buf.copyOf(off)
                        }

                        // An empty stream gives the empty marker. Otherwise the formatter's result
                        // is used, and the string-scanning fallback below runs only when the
                        // formatter returns null.
                        extra = if (data.isEmpty()) "\ntombstone=empty"
                        else TombstoneFormatter.formatTombstone(data)
                            ?: run {
                                val importantSubstrings = listOf(
                                    "abort_message",
                                    "CHECK failed",
                                    "assertion",
                                    "assert failed",
                                    "fatal",
                                    "fdsan",
                                    "bad_alloc",
                                    "out of memory", "OOM",
                                    "Scudo",
                                    "FORTIFY",
                                    "terminate",
                                    "double free",
                                    "invalid pointer",
                                    "corrupt",
                                    "SIGSEGV",
                                    "SIGABRT",
                                    "SIGBUS",
                                    "signal ",
                                    "Cause:",
                                    "stack corruption",
                                    "UndefinedBehaviorSanitizer",
                                    "detected source and destination overlap",
                                )
                                // Any library path containing a slash followed by one of these
                                // names is left out of tombstone_libs.
                                val systemLibPrefixes = listOf(
                                    "libc.so", "libc++.so", "libm.so", "libdl.so", "libart.so",
                                    "libbinder.so", "libutils.so", "libcutils.so", "libandroid_runtime.so",
                                    "libbase.so", "liblog.so", "libunwindstack.so", "libnetd", "libperfetto",
                                )
                                // Hints matching an earlier entry are listed first.
                                val hintPriority = listOf(
                                    "abort_message", "Cause:", "CHECK failed", "assertion", "assert failed",
                                    "FORTIFY", "fdsan", "Scudo", "double free", "invalid pointer",
                                    "stack corruption", "bad_alloc",
                                )
                                // Printable ASCII runs of at least 8 characters from the raw tombstone.
                                val runs = ArrayList<String>()
                                // Scans the bytes one by one. A printable ASCII byte (0x20 to
                                // 0x7E) extends the current run while the run is under 200
                                // characters. Any other byte, or a printable byte arriving at 200,
                                // ends the run: the run is kept if it has at least 8 characters,
                                // and the byte that ended it is not added to the next run.
                                val run = StringBuilder()
                                for (b in data) {
                                    val c = b.toInt() and 0xFF
                                    if (c in 0x20..0x7E && run.length < 200) {
                                        run.append(c.toChar())
                                    } else {
                                        if (run.length >= 8) runs.add(run.toString())
                                        run.setLength(0)
                                    }
                                }
                                // The loop keeps a run only when a non-printable byte follows it,
                                // so a run at the very end of the data is added here.
                                if (run.length >= 8) runs.add(run.toString())
                                // Keeps runs containing any important substring, ignoring case, so
                                // "sigsegv" matches as well as "SIGSEGV".
                                val hints = runs.filter { r ->
                                    importantSubstrings.any { r.contains(it, ignoreCase = true) }
                                }
                                // Strips the non-letters in front of the first letter, so "  #00
                                // abort_message: x" becomes "abort_message: x". It then drops
                                // results under 8 characters and removes duplicates. Each hint is
                                // ranked by the first hintPriority entry it contains, and
                                // unmatched hints get hintPriority.size so they come last.
                                // sortedBy is stable, so equal ranks keep their order in the file,
                                // and only four hints are kept.
                                val topFrame = hints
                                    .map { it.trim().replace(Regex("^[^A-Za-z]*(?=[A-Za-z])"), "") }
                                    .filter { it.length >= 8 }
                                    .distinct()
                                    .sortedBy { hint ->
                                        val rank = hintPriority.indexOfFirst { hint.contains(it, ignoreCase = true) }
                                        if (rank < 0) hintPriority.size else rank
                                    }
                                    .take(4)
                                // Looks at runs containing "pc ". It cuts each from "pc " onward,
                                // splits at spaces and plus signs, and keeps the last token
                                // containing both a slash and ".so". For "pc 000123
                                // /data/app/x/lib/libfoo.so (bar+16)" this yields
                                // "/data/app/x/lib/libfoo.so". Paths naming a listed system
                                // library are dropped, and at most 16 distinct paths remain.
                                val topLibs = runs.asSequence()
                                    .filter { it.contains("pc ") }
                                    .map { line ->
                                        line.substring(line.indexOf("pc ")).split(' ', '+')
                                            .lastOrNull { '/' in it && it.contains(".so") }
                                    }
                                    .filterNotNull()
                                    .distinct()
                                    .filterNot { lib -> systemLibPrefixes.any { lib.contains("/" + it) } }
                                    .take(16)
                                    .toList()

                                // The fallback text always opens with the unavailable-backtrace
                                // line, then messages joined by " | " and libraries joined by
                                // commas. When neither was found it records only the tombstone
                                // size. The whole block is cut to 1200 characters.
                                buildString {
                                    append("\ntombstone_backtrace=unavailable; following hints are context only")
                                    if (topFrame.isNotEmpty()) append("\ntombstone_msg=" + topFrame.joinToString(" | "))
                                    if (topLibs.isNotEmpty()) append("\ntombstone_libs=" + topLibs.joinToString(","))
                                    if (topFrame.isEmpty() && topLibs.isEmpty()) {
                                        append("\ntombstone=no_hint(${data.size}B)")
                                    }
                                }.take(1200)
                            }
                    } else extra = "\ntombstone=empty"
                } catch (e: Exception) {
                    // Only the exception's simple class name is kept, not its message.
                    extra = "\ntombstone=unavailable(${e.javaClass.simpleName})"
                }

        } else if (info.reason == android.app.ApplicationExitInfo.REASON_ANR ||
            info.reason == android.app.ApplicationExitInfo.REASON_CRASH
        ) {
            // Same bounded read as the native branch, but only text lines from the trace are kept.
            try {
                val stream = info.traceInputStream
                if (stream != null) {
                    // Caps the trace at 65536 bytes. Lines past that point are never examined.
                    val textCap = 65536
                    val data = stream.use { input ->
                        val buf = ByteArray(textCap)
                        var off = 0
                        while (off < textCap) {
                            val n = input.read(buf, off, textCap - off)
                            if (n <= 0) break
                            off += n
                        }
                        buf.copyOf(off)
                    }
                    extra = if (data.isEmpty()) "\nexit_trace_context=empty"
                    else {
                        // Decodes the bytes as UTF-8 and trims each line. It keeps lines that
                        // begin a thread header (a quote), a stack frame, a lock, wait, park or
                        // sleep state, a thread attribute or a native frame, plus any line
                        // containing "----- pid". The first 24 kept lines are joined with " | "
                        // and capped at 3000 characters.
                        val keptLines = data.toString(Charsets.UTF_8).lineSequence()
                            .map { it.trim() }
                            .filter { line ->
                                line.startsWith("\"") ||
                                    line.startsWith("at ") ||
                                    line.startsWith("- waiting") ||
                                    line.startsWith("- locked") ||
                                    line.startsWith("held by") ||
                                    line.startsWith("- parking") ||
                                    line.startsWith("- sleeping") ||
                                    line.startsWith("native:") ||
                                    line.startsWith("state=") ||
                                    line.startsWith("group=") ||
                                    line.startsWith("sysTid=") ||
                                    line.contains("----- pid")
                            }
                            .take(24)
                            .joinToString(" | ")
                            .take(3000)
                        // When no line matched, only the byte count is recorded, so the report
                        // still shows that a trace existed.
                        if (keptLines.isBlank()) "\nexit_trace_context=unreadable(${data.size}B)"
                        else "\nexit_trace_context=$keptLines"
                    }

                } else extra = "\nexit_trace_context=empty"
            } catch (e: Exception) {
                extra = "\nexit_trace_context=unavailable(${e.javaClass.simpleName})"
            }
        }
        // Stays empty for any exit reason outside the three handled here.
        return extra
    }

    /**
     * Lowercase tags that shouldPersist never writes as records. Each occurrence only increments
     * that day's diag counter.
     */
    private val tallyOnlyKeys: Set<String> = setOf(

        "connect_ok", "scan_found",

        "perm_requested", "perm_granted", "perm_already_granted",

        "print_success", "jpeg_encoded", "jpeg_policy_loaded",

        "discovery_scan_finished", "discovery_found", "discovery_multi_address",

        "geometry", "retention", "capture_ok", "gallery_export_ok",
    )

    /**
     * Fingerprints of verdict messages already written by this process. Entries are only ever
     * added, so they last for the process lifetime.
     */
    private val dslrReported = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    /**
     * Tags here skip both the reportable check and the throttle in shouldPersist. logDslrDiag then
     * removes repeats by message.
     */
    private val verdictKeys: Set<String> =
        setOf("verdict")

    /**
     * Number of counter increments between disk saves. Up to 9 increments can therefore exist only
     * in memory when the process dies.
     */
    private const val DIAG_COUNTER_FLUSH_INTERVAL = 10

    /**
     * The date field holds the yyyy-MM-dd day the counts belong to. An empty date means no tally
     * has been made since the file was created.
     */
    @Serializable
    private data class DiagCounters(
        var date: String = "",
        val counts: MutableMap<String, Int> = mutableMapOf()
    )

    /**
     * Loaded lazily from diag_counters.json on first use, always under countersLock.
     */
    private var diagCounters: DiagCounters? = null

    /**
     * Increments since the last save of diag_counters.json. It is compared with
     * DIAG_COUNTER_FLUSH_INTERVAL.
     */
    private var flushCounter = 0

    private val countersLock = Any()

    /**
     * Tags whose written records are capped per process. Every tag here is also in reportableKeys,
     * so each is written until its cap is reached and only counted after that.
     */
    private val throttledKeys: Set<String> = setOf(

        "socket_connect_failed",

        "pump_error_unrecovered",

        "capture_failed",

        "resolution_lost",

        "file_backlog",

        "sony_health", "sony_stall_recycle", "sony_power_cycle_hint", "sony_power_cycle_cleared",
    )

    /**
     * Per-tag caps. A throttled tag with no entry here, such as socket_connect_failed or
     * pump_error_unrecovered, gets 3. With a cap of 5, occurrences 1 to 5 are written and the
     * sixth and later are only counted.
     */
    private val throttleLimits: Map<String, Int> = mapOf(

        "capture_failed" to 30,

        "resolution_lost" to 5,

        "file_backlog" to 10,
        "sony_health" to 48,
        "sony_stall_recycle" to 20,
        "sony_power_cycle_hint" to 10,
        "sony_power_cycle_cleared" to 10,
    )

    /**
     * Occurrence counts for each throttled tag. Nothing resets them, so each cap covers the whole
     * process lifetime, not a single day.
     */
    private val throttleCounters =
        java.util.concurrent.ConcurrentHashMap<String, java.util.concurrent.atomic.AtomicInteger>()

    /**
     * Tags written even without a throwable. A tag outside this set and outside verdictKeys is
     * written only when a throwable is passed; otherwise it is dropped without being counted.
     */
    private val reportableKeys: Set<String> = setOf(

        "print_sent_unconfirmed",

        "print_failed", "print_cancelled", "print_socket_error", "print_copy_socket_error",
        "print_decode_failed", "print_encoder_error", "print_scale_failed",
        "print_start_failed", "print_invalid_handle", "print_unsupported_paper", "print_format_unsupported", "print_no_ipp_endpoint", "print_ipp_rejected", "print_http_failed", "print_jpeg_prepare_failed",
        "jpeg_prepare_failed", "jpeg_over_printer_limit", "lpd_rejected",
        "transport_resend_blocked", "print_raster_prepare_failed", "large_paper_unsupported_lowmem",

        "connect_failed", "connect_address_recovered",

        "validate_job_rejected",

        "test_print_finished", "test_print_connect_failed", "test_print_exception", "test_print_blocked_no_ipp", "test_print_no_plugin",

        "discovery_http_only_rejected", "discovery_ipp_failed", "discovery_multicast_lock_failed", "enpc_probe_failed",
        "discovery_permission_denied", "manual_add_accepted", "manual_add_rejected",
        "scan_bus_empty", "scan_no_dslr_match",
        "perm_denied", "gate_downgrade",

        "empty_usb_bus", "connect_gp_failed", "connect_refused_stuck_close",
        "connect_stuck_close_settled", "connect_stuck_close_abandoned",
        "print_timeout", "status_unavailable",
        "status_query_unavailable", "capabilities_status_unavailable",
        "capabilities_status_query_unavailable", "capabilities_permission_missing",
        "device_unreachable", "job_status_failed",
        "sdk_refused_with_slot_held",

        "discovery_slot_unavailable", "discovery_start_failed",

        "resolve_slot_unavailable", "socket_connect_failed",

        "print_rejected",

        "pump_error_unrecovered", "pump_error_streak_reconnect",

        "adopt_failed",
        "press_lost_no_proof",

        "transport_reconnect",

        "file_backlog",

        "sony_health", "sony_stall_recycle", "sony_power_cycle_hint", "sony_power_cycle_cleared",

        "live_src_aspect_mismatch", "slot_aspect_drift", "encode_aspect_drift",

        "engine_fallback",

        "encode_fail", "v3_encode_fail", "result_encode_error", "result_encode_fail",
        "composite_oom_retry",

        "output_route_failed", "output_reset_restore_failed",

        "retention_high",

        "qris_create_failed", "qris_create_unexpected_error", "qris_inquiry_failed", "qris_fallback",

        "server_error", "post_fail",
        "usb_permission_denied", "usb_permission_timeout",
        "capture_failed", "capture_substitute_grab", "gallery_export_failed",

        "resolution_lost",

        "session_summary",

        "armed",

        "session_outcome",

        "engine_selected",

        "manifest_rejected",
    )

    /**
     * Heap used is the runtime's total memory minus its free memory. All sizes are integer-divided
     * to whole MiB, so 50 MiB total with 20 MiB free gives "heap 30/...". System available and
     * total memory, plus a LOW! flag, are added only once a context exists. Any exception yields
     * "mem n/a".
     */
    private fun memorySnapshot(): String {
        return try {

            val rt = Runtime.getRuntime()
            val heapUsedMb = (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024)
            val heapMaxMb = rt.maxMemory() / (1024 * 1024)
            val nativeMb = android.os.Debug.getNativeHeapAllocatedSize() / (1024 * 1024)

            val actMgr = appContext?.getSystemService(Context.ACTIVITY_SERVICE)
                as? android.app.ActivityManager
            if (actMgr != null) {
                val memInfo = android.app.ActivityManager.MemoryInfo()
                actMgr.getMemoryInfo(memInfo)
                val availMb = memInfo.availMem / (1024 * 1024)
                val totalMb = memInfo.totalMem / (1024 * 1024)
                val lowMem = if (memInfo.lowMemory) " LOW!" else ""
                "heap ${heapUsedMb}/${heapMaxMb}MB, native ${nativeMb}MB, " +
                    "sysAvail ${availMb}/${totalMb}MB$lowMem"
            } else {
                "heap ${heapUsedMb}/${heapMaxMb}MB, native ${nativeMb}MB"
            }
        } catch (e: Exception) {
            "mem n/a"
        }
    }

    /**
     * Filled lazily by buildAppLog from shared preferences once a non-blank value is found. It is
     * volatile so other threads see the cached value. A missing or blank value is not cached, so
     * the lookup repeats on the next record.
     */
    @Volatile
    private var deviceId: String? = null

    /**
     * Format for the trail and counter files. AppLog records are encoded with the default Json
     * instead, so they are written without pretty-printing.
     */
    private val json = Json {
        prettyPrint = true
        encodeDefaults = false
    }

    /**
     * Returns the same filesDir/crash_logs folder that every writer here builds by hand. Java
     * callers see it as getCrashLogDir.
     */
    @JvmStatic
    @JvmName("getCrashLogDir")
    fun crashLogDir(context: Context): File = File(context.filesDir, "crash_logs")

    /** The process's uncaught-exception handler as it stood when CrashLogger was loaded. */
    @JvmField val uncaughtHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * The order of steps matters. The context must be set before reportProcessExitReasons runs,
     * because that method reads the previous session_trail.json before the new trail overwrites
     * it. Counts carried over from earlier runs are flushed next, and the handler is installed
     * last. Calling init again starts a new session id and installs another CrashHandler that
     * forwards to the handler passed in that call.
     */
    @JvmStatic
    fun init(app: Application, previousHandler: Thread.UncaughtExceptionHandler?) {
        appContext = app.applicationContext
        crashHandler = previousHandler

        reportProcessExitReasons()

        synchronized(trailLock) {
            sessionTrail = SessionTrail(
                sessionId = UUID.randomUUID().toString(),
                sessionStartTime = iso()
            )
            // Overwrites the previous session's file. Anything not read from it before this point
            // is lost.
            saveSessionTrail()
        }
        flushDiagCounters()
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler())
    }

    @JvmStatic
    fun setForeground(foreground: Boolean) {
        // A foreground change rewrites the trail file even when the value has not changed.
        synchronized(trailLock) {
            sessionTrail?.let {
                it.foreground = foreground
                saveSessionTrail()
            }
        }
    }

    /**
     * Rewrites the whole file on each call. Failures are swallowed, so a full or unwritable disk
     * never throws into the caller.
     */
    private fun saveSessionTrail() {
        val ctx = appContext ?: return
        val trail = sessionTrail ?: return
        try {
            val file = File(ctx.filesDir, "session_trail.json")
            file.writeText(json.encodeToString(SessionTrail.serializer(), trail))
        } catch (_: Exception) {
        }
    }

    /**
     * Builds a fresh SimpleDateFormat on each call, since one instance cannot be shared safely
     * across threads. The Z pattern appends the numeric zone offset.
     */
    private fun iso(): String {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
    }

    /**
     * Time and memory snapshot are taken before the lock. The trail keeps the newest 40 entries
     * and drops from the front, so adding a 41st removes the oldest. When init has not run, the
     * return inside the lock also skips the logcat line.
     */
    @JvmStatic
    fun recordEvent(screen: String, event: String) {
        val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(Date())
        val mem = memorySnapshot()
        synchronized(trailLock) {
            val trail = sessionTrail ?: return
            trail.lastScreen = screen
            trail.lastEvent = event
            trail.lastMemory = mem
            trail.trail.add("$time $screen/$event | $mem")
            while (trail.trail.size > 40) trail.trail.removeAt(0)
            saveSessionTrail()
        }
        Log.d(TAG, "🍞 $screen/$event | $mem")
    }

    /**
     * Each value is cut to a fixed length (64, 36 and 32 characters) to bound the size of the
     * trail file. A null argument clears that field.
     */
    fun setCameraInfo(model: String?, session: String?, state: String?) {
        synchronized(trailLock) {
            sessionTrail?.apply {
                cameraModel = model?.take(64)
                cameraSession = session?.take(36)
                cameraState = state?.take(32)
                saveSessionTrail()
            }
        }
    }

    /**
     * Compares the incoming value before truncating it, so an unchanged state skips the file
     * write. The return exits the whole function from inside apply.
     */
    fun setCameraState(state: String?) {
        synchronized(trailLock) {
            sessionTrail?.apply {
                if (cameraState == state) return
                cameraState = state?.take(32)
                saveSessionTrail()
            }
        }
    }

    /**
     * Records a single active print; a second begin replaces the earlier job id. The ?: return
     * skips the breadcrumb when no trail exists. recordEvent runs after the block and takes
     * trailLock again on its own.
     */
    fun beginPrintJob(jobId: String) {
        val started = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(Date())
        synchronized(trailLock) {
            sessionTrail?.apply {
                activeOperation = "print"
                activeOperationJobId = jobId
                activeOperationStartedAt = started
                saveSessionTrail()
            } ?: return
        }
        recordEvent("Print", "begin:print:$jobId")
    }

    /**
     * Clears the record only when the id matches the active job. A late end for a job that was
     * already replaced leaves the newer job recorded and writes no breadcrumb.
     */
    fun endPrintJob(jobId: String) {
        synchronized(trailLock) {
            sessionTrail?.apply {
                if (activeOperationJobId != jobId) return
                activeOperation = null
                activeOperationJobId = null
                activeOperationStartedAt = null
                saveSessionTrail()
            } ?: return
        }
        recordEvent("Print", "end:$jobId")
    }

    /**
     * Clears the record only when the truncated name matches the current op. With name "capture",
     * rc 0 and 1500 ms since the begin, cameraLastRc becomes "capture=0 in 1500ms", capped at 96
     * characters.
     */
    fun endCameraOp(name: String, rc: Int? = null) {
        synchronized(trailLock) {
            sessionTrail?.apply {
                if (cameraOp != name.take(48)) return
                val heldMs =
                    cameraOpStartedAt?.let { System.currentTimeMillis() - it }
                cameraOp = null
                cameraOpThread = null
                cameraOpStartedAt = null
                val brief = buildString {
                    append(name.take(48))
                    if (rc != null) append("=" + rc)
                    if (heldMs != null) append(" in " + heldMs + "ms")
                }
                cameraLastRc = brief.take(96)
                saveSessionTrail()
            }
        }
    }

    /**
     * Returns an empty string when no camera model was recorded. Held time is measured against
     * eventTimeMs, the exit's timestamp, not the current time. It is shown only when between 0 and
     * 3600000 ms, so a start of 1000 with an event at 4000 gives held=3000ms.
     */
    private fun formatCameraTrail(trail: SessionTrail, eventTimeMs: Long): String {
        val model = trail.cameraModel
        if (model.isNullOrBlank()) return ""
        return buildString {
            append("\ncamera=").append(model)
            trail.cameraSession?.let { append(" session=").append(it) }
            trail.cameraState?.let { append(" state=").append(it) }
            val op = trail.cameraOp
            if (op != null) {
                append(" | IN FLIGHT op=").append(op)
                trail.cameraOpThread?.let { append(" thread=").append(it) }
                trail.cameraOpStartedAt?.let { started ->
                    val heldMs = eventTimeMs - started
                    if (heldMs in 0..3_600_000) append(" held=").append(heldMs).append("ms")
                }
            }
            trail.cameraLastRc?.let { append(" | last_call=").append(it) }
        }
    }

    private fun reportProcessExitReasons() {
        // getHistoricalProcessExitReasons exists only from API 30 (R), so older devices report
        // nothing here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        val ctx = appContext ?: return
        try {
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                ?: return
            // Asks for at most the 10 most recent exit records of this package.
            val exits = am.getHistoricalProcessExitReasons(ctx.packageName, 0, 10)
            if (exits.isEmpty()) return

            // Only exits newer than the last reported timestamp are logged.
            val stamp = File(ctx.filesDir, "exitinfo_last_seen.txt")
            val lastSeen = stamp.takeIf { it.exists() }
                ?.let { f -> runCatching { f.readText().trim().toLong() }.getOrDefault(0L) }
                ?: 0L
            // The stamp is advanced to the newest timestamp before anything is written. A failure
            // later in this method therefore does not cause the same exits to be reported again.
            val newest = exits.maxOf { it.timestamp }
            runCatching { stamp.writeText(newest.toString()) }

            // Exits for any other reason are ignored, although they still move the stamp forward.
            val fatalReasons = setOf(
                android.app.ApplicationExitInfo.REASON_CRASH,
                android.app.ApplicationExitInfo.REASON_CRASH_NATIVE,
                android.app.ApplicationExitInfo.REASON_ANR,
                android.app.ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
                android.app.ApplicationExitInfo.REASON_LOW_MEMORY,
                android.app.ApplicationExitInfo.REASON_SIGNALED
            )
            val fresh = exits
                .filter { it.timestamp > lastSeen && it.reason in fatalReasons }
                .sortedBy { it.timestamp }
            if (fresh.isEmpty()) return

            val timeFmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // Lower importance values mean more important processes. Exits at foreground or
            // perceptible importance go to userVisible, while cached or background ones are only
            // counted in logcat.
            val (userVisible, reclaimed) = fresh.partition { it.importance <= userVisibleImportance }
            // A missing or unreadable trail file gives null, and the report is still written
            // without trail details.
            val trail = try {
                File(ctx.filesDir, "session_trail.json").takeIf { it.exists() }
                    ?.let { json.decodeFromString(SessionTrail.serializer(), it.readText()) }
            } catch (e: Exception) {
                null
            }

            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            if (userVisible.isNotEmpty()) {
                // Only the last 12 breadcrumbs are included, oldest first.
                val trailText =
                    trail?.trail?.takeLast(12)?.joinToString("\n").orEmpty()
                val logText = buildString {
                    append("[EXIT_INFO] OS-reported process death(s) while user-visible:\n")
                    append(userVisible.joinToString("\n") { ai ->
                        "reason=${ai.reason} importance=${ai.importance} " +
                            "status=${ai.status} desc=${ai.description} " +
                            "at " + timeFmt.format(Date(ai.timestamp))
                    })

                    // Trace details for each exit are appended after all the summary lines, in
                    // timestamp order.
                    for (ai in userVisible) {

                        append(describeExitInfo(ai))
                    }
                    if (trail != null) {
                        // Held time is measured against the latest user-visible exit, since fresh
                        // is sorted by timestamp.
                        append(formatCameraTrail(trail, userVisible.last().timestamp))
                        append("\nlast=${trail.lastScreen}/${trail.lastEvent} | mem@last=${trail.lastMemory}")
                    }
                    if (trailText.isNotBlank()) append("\nTrail (most recent last):\n$trailText")
                }
                // All user-visible exits go into a single CRASH record. Unlike the other writers,
                // the file name has no UUID.
                val logFile = File(dir, "exitinfo_${System.currentTimeMillis()}.json")
                val dying = buildAppLog("CRASH", logText, null)
                val encoded = Json.encodeToString(AppLog.serializer(), dying)
                logFile.writeText(encoded)
            }

            if (reclaimed.isNotEmpty()) {
                Log.d(
                    TAG,
                    "OS reclaimed ${reclaimed.size} cached process(es) " +
                        "\u2014 not logged to app_logs"
                )
            }
            Log.w(
                TAG,
                "\u26A0\uFE0F OS exit reasons: ${userVisible.size} user-visible, " +
                    "${reclaimed.size} reclaimed"
            )
        } catch (e: Exception) {
            // Any failure is only logged, so init always goes on to create the new trail.
            Log.e(TAG, "reportProcessExitReasons failed", e)
        }
    }

    /**
     * Checks are made in this order. Tally-only tags are counted and dropped. Verdict tags always
     * pass. Any other tag needs to be in reportableKeys or to come with a throwable. A throttled
     * tag then passes only up to its cap. For example, "Resolution_Lost" lowercases to
     * resolution_lost, passes five times, and from the sixth time on is tallied and dropped. The
     * cap counter also rises on calls that pass.
     */
    private fun shouldPersist(type: String, throwable: Throwable?): Boolean {
        val key = type.lowercase()

        if (key in tallyOnlyKeys) {
            tallyDiagCounter(key)
            return false
        }

        if (key !in verdictKeys) {
            // Lookups are case-insensitive because the key was lowercased above.
            if (key !in reportableKeys && throwable == null) return false

            if (key in throttledKeys) {
                val seen = throttleCounters
                    .computeIfAbsent(key) { java.util.concurrent.atomic.AtomicInteger() }
                    .incrementAndGet()
                // Throttled tags missing from throttleLimits are capped at 3.
                val limit = throttleLimits[key] ?: 3
                if (seen > limit) {
                    tallyDiagCounter(key)
                    return false
                }
            }
        }
        return true
    }

    /**
     * On the first tally of a new day, the earlier day's counts are written as a COUNTER record
     * and cleared. flushCounter is then set to the interval so this increment saves at once. For
     * example, a flushCounter of 3 at a day change becomes 10, then 11, which meets the interval,
     * so it resets to 0 and the file is saved.
     */
    private fun tallyDiagCounter(key: String) {
        val ctx = appContext ?: return
        try {
            synchronized(countersLock) {
                // Loads the file on first use and keeps the result, so later tallies work only in
                // memory.
                val c = diagCounters ?: loadDiagCounters(ctx).also { diagCounters = it }
                val today = todayDate()
                if (c.date.isNotEmpty() && c.date != today) {
                    flushCounterRows(ctx, c)
                    c.counts.clear()
                    flushCounter = DIAG_COUNTER_FLUSH_INTERVAL
                }
                c.date = today
                c.counts[key] = (c.counts[key] ?: 0) + 1
                flushCounter++
                if (flushCounter >= DIAG_COUNTER_FLUSH_INTERVAL) {
                    flushCounter = 0
                    saveDiagCounters(ctx, c)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to tally diag counter", e)
        }
    }

    /**
     * Local-time day string. It is compared with DiagCounters.date to detect a change of day.
     */
    private fun todayDate(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /**
     * A failed save only logs an error. The in-memory counts are kept and tried again at the next
     * interval.
     */
    private fun saveDiagCounters(ctx: Context, counters: DiagCounters) {
        try {
            File(ctx.filesDir, "diag_counters.json")
                .writeText(json.encodeToString(DiagCounters.serializer(), counters))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to persist diag counters", e)
        }
    }

    /**
     * A missing or corrupt file gives empty counters, and any counts it held are discarded.
     */
    private fun loadDiagCounters(ctx: Context): DiagCounters {
        return try {
            val file = File(ctx.filesDir, "diag_counters.json")
            if (file.exists()) {
                json.decodeFromString(DiagCounters.serializer(), file.readText())
            } else DiagCounters()
        } catch (e: Exception) {
            DiagCounters()
        }
    }

    /**
     * Writes pending counts as a COUNTER record, clears them and saves the emptied file. Does
     * nothing when no counts are pending. In both branches the record uses the stored date; only
     * the else branch moves the date to today afterwards.
     */
    @JvmStatic
    fun flushDiagCounters() {
        val ctx = appContext ?: return
        synchronized(countersLock) {
            val c = diagCounters ?: loadDiagCounters(ctx).also { diagCounters = it }
            if (c.counts.isEmpty()) return
            if (c.date.isEmpty() || c.date == todayDate()) {
                flushCounterRows(ctx, c)
                c.counts.clear()
                flushCounter = 0
                saveDiagCounters(ctx, c)
            } else {
                flushCounterRows(ctx, c)
                c.counts.clear()
                c.date = todayDate()
                flushCounter = 0
                saveDiagCounters(ctx, c)
            }
        }
    }

    /**
     * Builds the JSON by hand, with keys in sorted order via TreeMap. Counts {scan_found=2,
     * connect_ok=5} with stored date D give {"date":"D","connect_ok":5,"scan_found":2}.
     */
    private fun flushCounterRows(ctx: Context, counters: DiagCounters) {
        if (counters.counts.isEmpty()) return

        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val sorted = java.util.TreeMap(counters.counts)
            val body = buildString {
                append("{\"date\":\"${counters.date}\"")
                for ((key, value) in sorted) {
                    append(",\"$key\":$value")
                }
                append("}")
            }

            val appLog = buildAppLog(
                type = "COUNTER",
                message = body,
                throwable = null
            )
            // The millisecond time plus a UUID keeps two rows written in the same millisecond from
            // overwriting each other.
            val file = File(dir, "counter_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            Log.d(TAG, "Diag counters flushed for ${counters.date}: ${counters.counts.size} keys")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write COUNTER row", e)
        }
    }

    /**
     * Writes unconditionally, bypassing shouldPersist, so every call produces one ERROR file.
     */
    fun logError(message: String?, throwable: Throwable?) {
        val ctx = appContext ?: return
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()
            val appLog = buildAppLog("ERROR", message, throwable)
            val file = File(dir, "error_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write error log", e)
        }
    }

    /**
     * Never touches disk or counters. The data goes only to logcat.
     */
    fun logTelemetry(tag: String, message: String) {
        Log.d(TAG, "Telemetry (logcat only): [$tag] $message")
    }

    /**
     * Tags are filtered without a throwable, so only tally-only, verdict, reportable or under-cap
     * throttled tags are written.
     */
    @JvmStatic
    fun logDslrDiag(tag: String, message: String?) {
        val ctx = appContext ?: return
        if (!shouldPersist(tag, null)) {

            Log.d(TAG, "DSLR diag (not persisted): $tag")
            return
        }

        // Verdicts are written once per distinct message in a session, up to 64 fingerprints.
        val key = tag.lowercase()
        if (key in verdictKeys) {
            val fp = key + "|" + message
            val m = dslrReported
            // Once 64 fingerprints are stored, the repeat check is skipped and every verdict is
            // written.
            if (m.size < 64 && m.putIfAbsent(fp, true) != null) {
                Log.d(TAG, "DSLR diag (already reported this session): $tag")
                return
            }
        }
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            // The tag is cut to 64 characters inside the record type. The shouldPersist check
            // above used the full tag.
            val appLog = buildAppLog("DSLR_DIAG:${tag.take(64)}", message, null)
            val file = File(dir, "dslrdiag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            Log.d(TAG, "DSLR diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write DSLR diag log", e)
        }
    }

    /**
     * Adds an ERROR breadcrumb to the trail first, then writes an ERROR record whose message
     * embeds the code and a fresh memory snapshot.
     */
    @JvmStatic
    fun logScreenError(screen: String, action: String, code: String, throwable: Throwable?) {

        recordEvent(screen, "ERROR:$action")
        val mem = memorySnapshot()
        val msg = "[$screen/$action] $code | $mem"
        logError(msg, throwable)
    }

    /**
     * Bypasses shouldPersist, so every call writes a file whatever the tag.
     */
    fun logPaymentDiag(tag: String, message: String, throwable: Throwable?) {
        val ctx = appContext ?: return
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val appLog = buildAppLog("PAYMENT_DIAG:${tag.take(64)}", message, throwable)
            val file = File(dir, "paymentdiag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))

            Log.d(TAG, "Payment diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write payment diag log", e)
        }
    }

    /**
     * Filtered by shouldPersist without a throwable, like logDslrDiag, but without verdict repeat
     * removal.
     */
    @JvmStatic
    fun logLivePhotoDiag(tag: String, message: String?) {
        val ctx = appContext ?: return
        if (!shouldPersist(tag, null)) {

            Log.d(TAG, "LivePhoto diag (not persisted): $tag")
            return
        }
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val appLog = buildAppLog("LIVEPHOTO_DIAG:${tag.take(64)}", message, null)
            val file = File(dir, "livephotodiag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            Log.d(TAG, "LivePhoto diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write LivePhoto diag log", e)
        }
    }

    /**
     * Same filtering as the other tag writers. Its files use the prefix "mingledia_".
     */
    fun logMingleDiag(tag: String, message: String?) {
        val ctx = appContext ?: return
        if (!shouldPersist(tag, null)) {

            Log.d(TAG, "Mingle diag (not persisted): $tag")
            return
        }
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val appLog = buildAppLog("MINGLE_DIAG:${tag.take(64)}", message, null)
            val file = File(dir, "mingledia_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            Log.d(TAG, "Mingle diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write Mingle diag log", e)
        }
    }

    /**
     * Not filtered, so every call writes a file. enqueueLogSync is called only after the write
     * succeeds, because both are in the same try.
     */
    fun logUploadDiag(tag: String, message: String?) {
        val ctx = appContext ?: return
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val appLog = buildAppLog("UPLOAD_DIAG:${tag.take(64)}", message, null)
            val file = File(dir, "uploaddiag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))

            ArrowUtils.enqueueLogSync(ctx)
            Log.d(TAG, "Upload diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write upload diag log", e)
        }
    }

    /**
     * Passing a throwable lets a tag outside reportableKeys be written. Without one, such a tag is
     * skipped.
     */
    fun logEpsonDiag(tag: String, message: String, throwable: Throwable?) {
        val ctx = appContext ?: return

        if (!shouldPersist(tag, throwable)) {

            Log.d(TAG, "Epson diag (skipped, progress): $tag")
            return
        }
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val appLog = buildAppLog("EPSON_DIAG:${tag.take(64)}", message, throwable)
            val file = File(dir, "epsondiag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            Log.d(TAG, "Epson diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write Epson diag log", e)
        }
    }

    /**
     * Same filtering as the writer above. It also calls enqueueLogSync after a successful write.
     */
    fun logEscprDiag(tag: String, message: String, throwable: Throwable?) {
        val ctx = appContext ?: return

        if (!shouldPersist(tag, throwable)) {

            Log.d(TAG, "ESC/P-R diag (skipped, progress): $tag")
            return
        }
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val appLog = buildAppLog("EPSON_ESCPR_DIAG:${tag.take(64)}", message, throwable)
            val file = File(dir, "escprdiag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))

            ArrowUtils.enqueueLogSync(ctx)
            Log.d(TAG, "ESC/P-R diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write ESC/P-R diag log", e)
        }
    }

    /**
     * Filtered like the other printer writers: reportable tags, or any tag with a throwable,
     * subject to the throttle caps.
     */
    fun logCanonDiag(tag: String, message: String, throwable: Throwable?) {
        val ctx = appContext ?: return
        if (!shouldPersist(tag, throwable)) {

            Log.d(TAG, "Canon diag (not persisted): $tag")
            return
        }
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()

            val appLog = buildAppLog("CANON_DIAG:${tag.take(64)}", message, throwable)
            val file = File(dir, "canondiag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            Log.d(TAG, "Canon diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write Canon diag log", e)
        }
    }

    /**
     * The logcat line for a skipped tag includes the message, unlike the other writers.
     */
    @JvmStatic
    fun logCaptureDiag(tag: String, message: String?, throwable: Throwable?) {
        val ctx = appContext ?: return
        if (!shouldPersist(tag, throwable)) {
            Log.d(TAG, "Capture diag (not persisted): $tag $message")
            return
        }
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()
            val appLog = buildAppLog("CAPTURE_DIAG:${tag.take(64)}", message, throwable)
            val file = File(dir, "capturediag_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            Log.d(TAG, "Capture diag saved: $tag")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write capture diag log", e)
        }
    }

    /**
     * Always writes, with the fixed type PRINT_JOB:summary, then calls enqueueLogSync.
     */
    fun logPrintJobSummary(message: String) {
        val ctx = appContext ?: return
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()
            val appLog = buildAppLog("PRINT_JOB:${"summary".take(64)}", message, null)
            val file = File(dir, "printjob_${System.currentTimeMillis()}_${UUID.randomUUID()}.json")
            file.writeText(Json.encodeToString(AppLog.serializer(), appLog))
            ArrowUtils.enqueueLogSync(ctx)
            Log.d(TAG, "Print job record saved: summary")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write print job record", e)
        }
    }

    /**
     * Passes a null message, so buildAppLog falls back to the throwable's message or "Unknown
     * crash".
     */
    private fun saveCrashLog(throwable: Throwable?) {
        val ctx = appContext ?: return
        try {
            val dir = File(ctx.filesDir, "crash_logs")
            if (!dir.exists()) dir.mkdirs()
            val appLog = buildAppLog("CRASH", null, throwable)
            val encoded = Json.encodeToString(AppLog.serializer(), appLog)
            val fileName = "crash_${System.currentTimeMillis()}.json"
            val logFile = File(dir, fileName)
            logFile.writeText(encoded)
            Log.d(TAG, "Crash log saved locally at: ${logFile.absolutePath}")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to save crash log locally", e)
        }
    }

    /**
     * Gathers the app version, total RAM and stored device identity into each record. Each lookup
     * falls back quietly: the version becomes "Unknown", RAM is left out at 0 and the id is left
     * out when missing. The message falls back from message to throwable message to "Unknown
     * crash". The stack trace is present only with a throwable.
     */
    private fun buildAppLog(type: String, message: String?, throwable: Throwable?): AppLog {
        val appVersion = try {
            val ctx = appContext
            val pInfo = ctx?.packageManager?.getPackageInfo(ctx.packageName, 0)
            if (pInfo != null) "${pInfo.versionName} (${pInfo.longVersionCode})" else "Unknown"
        } catch (e: Exception) { "Unknown" }

        // Total RAM is cached only when positive. A zero from a missing context or a failed query
        // is retried on the next record.
        val ramMb = cachedTotalRamMb ?: run {
            val totalMb = try {
                val actMgr = appContext?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                if (actMgr != null) {
                    val memInfo = ActivityManager.MemoryInfo()
                    actMgr.getMemoryInfo(memInfo)
                    (memInfo.totalMem / 1024 / 1024).toInt()
                } else 0
            } catch (e: Exception) { 0 }
            if (totalMb > 0) cachedTotalRamMb = totalMb
            totalMb
        }
        val memoryStr = if (ramMb > 0) ", RAM: ${ramMb}MB" else ""

        // Reads device_identity_uuid from shared preferences until a non-blank value is found,
        // then caches it in deviceId.
        val cachedId = deviceId ?: appContext
            ?.let { ctx ->
                runCatching {
                    ctx.getSharedPreferences("device_identity_prefs", Context.MODE_PRIVATE)
                        .getString("device_identity_uuid", null)
                }.getOrNull()
            }
            ?.takeIf { it.isNotBlank() }
            ?.also { deviceId = it }
        val androidIdStr = if (cachedId != null) ", DeviceId: $cachedId" else ""

        val deviceInfo = deviceInfoString(memoryStr, androidIdStr)

        return AppLog(
            id                = UUID.randomUUID().toString(),
            type              = type,
            message           = message ?: throwable?.message ?: "Unknown crash",
            stackTrace        = throwable?.stackTraceToString(),
            deviceInfo        = deviceInfo,
            appVersion        = appVersion,
            createdAt         = iso()
        )
    }

    /**
     * With RAM 4096 and no id, the result ends in ", RAM: 4096MB". With both parts empty, only the
     * model, brand and OS remain.
     */
    private fun deviceInfoString(memoryStr: String, androidIdStr: String): String {
        val base = "Model: ${Build.MODEL}, Brand: ${Build.BRAND}, OS: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"
        return if (memoryStr.isNotEmpty() || androidIdStr.isNotEmpty()) {
            "$base$memoryStr$androidIdStr"
        } else {
            base
        }
    }

    /**
     * Installed by init. It saves the trail and a CRASH record before handing the exception on.
     */
    private class CrashHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            saveSessionTrail()
            Log.e(TAG, "Crash terdeteksi! Menyimpan log secara lokal sebelum episode berakhir secara mutlak...")

            saveCrashLog(throwable)
            // Forwards to the handler given to init. When that handler is null, the exception goes
            // no further than the local log.
            crashHandler?.uncaughtException(thread, throwable)
        }
    }

    private const val TAG = "CrashLogger"
}
