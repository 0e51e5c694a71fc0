/*
 * Holds a fixed list of diagnostic rows in a state flow and runs one check per row, and each check
 * writes its outcome back through updateItem. runAllChecks marks every row RUNNING, then walks the
 * rows in list order. It sends the printer, internet and cloud rows to ThreeWaySuspendDelegate and
 * routes the rest through RUNNER_INDEX to DiagnosticsCheckRunner. checkCloudAccount,
 * checkPermissions, checkPrinter and checkInternet each set their own row from what they find.
 * Inside runAllChecks, an exception escaping a check marks that row FAIL without stopping the
 * remaining checks.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.ourbooth.app.R
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

internal class DiagnosticsViewModel(
    @JvmField internal val context: Context,
    private val networkStatus: NetworkStatusFlows,
    internal val supabase: SupabaseClient,
) : CloseableViewModel() {

    /**
     * The order of these fifteen rows is the run order in runAllChecks. Each id is the key matched
     * by updateItem and by the dispatch in runAllChecks, so renaming one means changing
     * RUNNER_INDEX or the when branches too. Titles and texts are resolved from resources once, at
     * construction.
     */
    private val _state = MutableStateFlow(
        DiagnosticsState(
            items = listOf(
                DiagnosticItem("network_ip", context.getString(R.string.diag_item_network_ip_title), context.getString(R.string.diag_item_network_ip_desc)),
                DiagnosticItem("internet", context.getString(R.string.diag_item_internet_title), context.getString(R.string.diag_item_internet_desc)),
                DiagnosticItem("cloud_account", context.getString(R.string.diag_item_cloud_title), context.getString(R.string.diag_item_cloud_desc)),
                DiagnosticItem("camera", context.getString(R.string.diag_item_builtin_cam_title), context.getString(R.string.diag_item_builtin_cam_desc)),
                DiagnosticItem("usb_camera", context.getString(R.string.diag_item_usb_cam_title), context.getString(R.string.diag_item_usb_cam_desc)),
                DiagnosticItem("dslr_camera", context.getString(R.string.diag_item_dslr_cam_title), context.getString(R.string.diag_item_dslr_cam_desc)),
                DiagnosticItem("usb_devices", context.getString(R.string.diag_item_usb_dev_title), context.getString(R.string.diag_item_usb_dev_desc)),
                DiagnosticItem("memory", context.getString(R.string.diag_item_memory_title), context.getString(R.string.diag_item_memory_desc)),
                DiagnosticItem("storage", context.getString(R.string.diag_item_storage_title), context.getString(R.string.diag_item_storage_desc)),
                DiagnosticItem("battery", context.getString(R.string.diag_item_battery_title), context.getString(R.string.diag_item_battery_desc)),
                DiagnosticItem("native_libs", context.getString(R.string.diag_item_native_libs_title), context.getString(R.string.diag_item_native_libs_desc)),
                DiagnosticItem("cpu_abi", context.getString(R.string.diag_item_cpu_abi_title), context.getString(R.string.diag_item_cpu_abi_desc)),
                DiagnosticItem("printer", context.getString(R.string.diag_item_cups_title), context.getString(R.string.diag_item_cups_desc)),
                DiagnosticItem("system_printer", context.getString(R.string.diag_item_sys_print_title), context.getString(R.string.diag_item_sys_print_desc)),
                DiagnosticItem("permissions", context.getString(R.string.diag_item_permissions_title), context.getString(R.string.diag_item_permissions_desc)),
            ),
        ),
    )
    /**
     * Read-only view for the UI; _state is private, so only this class writes it.
     */
    internal val state = _state.asStateFlow()

    /**
     * If there is no session, the row becomes WARNING and the method returns at once. A user found
     * after validation gives PASS, and no user gives WARNING. Any exception, including one from
     * SessionValidator, gives FAIL with the unreachable message.
     */
    internal suspend fun checkCloudAccount() {
        try {
            val session = supabase.auth.currentSessionOrNull()
            if (session == null) {
                updateItem("cloud_account", CheckStatus.WARNING, context.getString(R.string.diag_msg_not_logged_in), context.getString(R.string.diag_msg_no_session))
                return
            }

            // Validate the session on a background thread before reading the user
            withContext(Dispatchers.IO) { SessionValidator(this@DiagnosticsViewModel, session).run() }

            val user = supabase.auth.currentUserOrNull()
            if (user != null) {
                // Falls back to the id's first 8 characters when there is no e-mail, so an id of
                // abcdef1234 shows as abcdef12.
                val display = user.email ?: user.id.take(8)
                updateItem("cloud_account", CheckStatus.PASS, context.getString(R.string.diag_msg_cloud_user_fmt, display), context.getString(R.string.printer_status_connected))
            } else {
                updateItem("cloud_account", CheckStatus.WARNING, context.getString(R.string.diag_msg_cloud_user_invalid), "Warning")
            }
        } catch (e: Exception) {
            Log.e("DiagnosticsVM", "Cloud account check failed", e)
            updateItem("cloud_account", CheckStatus.FAIL, context.getString(R.string.diag_msg_cloud_unreachable), "Error")
        }
    }

    @JvmName("checkPermissions")
    internal fun checkPermissions() {
        val pm = context.packageManager
        // The PackageInfoFlags overload exists from API 33; older levels use the int-flag call.
        val pkg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pm.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong()),
            )
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        }

        // Filter to dangerous-level permissions that require runtime grant
        val dangerous = (pkg.requestedPermissions ?: emptyArray())
            .filter { perm ->
                try {
                    // A permission the system cannot resolve throws here and is left out of every
                    // count.
                    pm.getPermissionInfo(perm, 0).protection == PermissionInfo.PROTECTION_DANGEROUS
                } catch (_: Exception) { false }
            }

        // Legacy storage permissions count as granted on API 33+
        val relevantDangerous = dangerous.filterNot { perm ->
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                (perm == Manifest.permission.READ_EXTERNAL_STORAGE || perm == Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        val notGranted = relevantDangerous.filter { perm ->
            ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED
        }
        // total includes the storage permissions dropped on API 33+, so on those levels they
        // always count as granted. Example: 5 dangerous permissions on API 33, with
        // READ_EXTERNAL_STORAGE and CAMERA denied, gives notGranted [CAMERA], granted 4 of 5 and
        // status FAIL.
        val total = dangerous.size
        val granted = total - notGranted.size
        if (notGranted.isEmpty()) {
            updateItem("permissions", CheckStatus.PASS, context.getString(R.string.diag_msg_perms_granted_fmt, granted, total), "$granted/$total")
        } else {
            // Keeps only the last segment, so android.permission.CAMERA is shown as CAMERA.
            val shortNames = notGranted.joinToString(", ") { it.substringAfterLast('.') }
            val status = if (notGranted.contains(Manifest.permission.CAMERA)) CheckStatus.FAIL else CheckStatus.WARNING
            updateItem("permissions", status, context.getString(R.string.diag_msg_perms_not_granted_fmt, shortNames), context.getString(R.string.diag_msg_perms_short_granted, granted, total))
        }
    }

    /**
     * A connection that opens is closed at once, because only whether connect returned non-null
     * matters. Null gives WARNING, and an exception gives FAIL with its message.
     */
    internal suspend fun checkPrinter() {
        try {
            val connected = withContext(Dispatchers.IO) {
                PrintService.connect()?.let { PrintService.closeConnection(it); true } ?: false
            }
            if (connected) {
                updateItem("printer", CheckStatus.PASS, context.getString(R.string.diag_msg_cups_detected), context.getString(R.string.diag_msg_cups_active))
            } else {
                updateItem("printer", CheckStatus.WARNING, context.getString(R.string.diag_msg_cups_not_detected), context.getString(R.string.diag_msg_cups_not_detected_short))
            }
        } catch (e: Exception) {
            Log.e("DiagnosticsVM", "Printer check failed", e)
            updateItem("printer", CheckStatus.FAIL, e.message ?: "Error", "Error")
        }
    }

    @JvmName("checkInternet")
    internal suspend fun checkInternet() {
        try {
            // Reads the flows' current values once; when offline, the row is FAIL and the probe is
            // skipped.
            val networkAvailable = networkStatus.isOnline.value
            val connectionType = networkStatus.connectionType.value
            if (!networkAvailable) {
                updateItem("internet", CheckStatus.FAIL, context.getString(R.string.diag_msg_no_internet), "Offline")
                return
            }

            // Probe actual reachability on a background thread
            val reachable = withContext(Dispatchers.IO) {
                // Being online per the flows is not enough, because a failed probe downgrades the
                // row to WARNING instead of PASS.
                ConnectivityProbe.isReachable()
            }

            if (reachable) {
                // Only WiFi uses a fixed label; cellular and all other types use localized
                // strings.
                val typeName = when (connectionType) {
                    NetworkType.WIFI -> "WiFi"
                    NetworkType.CELLULAR -> context.getString(R.string.diag_msg_cellular)
                    else -> context.getString(R.string.diag_msg_connected)
                }
                updateItem("internet", CheckStatus.PASS, context.getString(R.string.diag_msg_connected_via, typeName), typeName)
            } else {
                updateItem("internet", CheckStatus.WARNING, context.getString(R.string.diag_msg_net_limited), context.getString(R.string.diag_msg_limited))
            }
        } catch (e: Exception) {
            Log.e("DiagnosticsVM", "Internet check failed", e)
            updateItem("internet", CheckStatus.FAIL, e.message ?: "Error", "Error")
        }
    }

    /**
     * Turns anything a check throws into a FAIL row, using its message or, when that is null, the
     * exception's class name. This keeps the loop in runAllChecks going.
     */
    private suspend fun runCheck(key: String, check: suspend () -> Unit) {
        try {
            check()
        } catch (t: Throwable) {
            Log.e("DiagnosticsVM", "Check '$key' threw", t)
            updateItem(key, CheckStatus.FAIL, t.message ?: t::class.java.simpleName, "Error")
        }
    }

    /**
     * Runs every check, row by row in the list's order: all rows show RUNNING until their own
     * check reports, and the state is loading until the last check has finished. The device
     * checks (DiagnosticsCheckRunner) block, so they run on the IO dispatcher.
     */
    internal suspend fun runAllChecks() {
        _state.value = _state.value.copy(
            items = _state.value.items.map { it.copy(status = CheckStatus.RUNNING) },
            loading = true,
        )
        // Iterates the list read right after the RUNNING update. updateItem replaces the state's
        // list rather than this one, so each row is visited once in the original order.
        for (item in _state.value.items) {
            runCheck(item.id) {
                // Every id other than these three must be a key of RUNNER_INDEX: getValue throws
                // for a missing key, and runCheck then marks the row FAIL.
                when (item.id) {
                    "printer" -> ThreeWaySuspendDelegate(0, this)()
                    "internet" -> ThreeWaySuspendDelegate(1, this)()
                    "cloud_account" -> ThreeWaySuspendDelegate(2, this)()
                    else -> withContext(Dispatchers.IO) { runDeviceCheck(RUNNER_INDEX.getValue(item.id)) }
                }
            }
        }
        _state.value = _state.value.copy(loading = false)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runDeviceCheck(index: Int) {
        (DiagnosticsCheckRunner(this, null, index) as suspend () -> Unit)()
    }

    /**
     * Its 12 keys plus printer, internet and cloud_account cover all 15 ids in the initial list.
     */
    private companion object {
        /** The row each DiagnosticsCheckRunner index reports to. */
        val RUNNER_INDEX = mapOf(
            "storage" to 0, "battery" to 1, "native_libs" to 2, "cpu_abi" to 3, "system_printer" to 4,
            "permissions" to 5, "network_ip" to 6, "camera" to 7, "usb_camera" to 8, "dslr_camera" to 9,
            "usb_devices" to 10, "memory" to 11,
        )
    }

    /**
     * Builds a new list in which only the row matching id is changed, and publishes it as a new
     * state. A null detail keeps the row's current description, and an unknown id changes no row.
     */
    fun updateItem(id: String, status: CheckStatus, message: String, detail: String?) {
        _state.value = _state.value.copy(
            items = _state.value.items.map { item ->
                if (item.id == id) {
                    item.copy(status = status, message = message, description = detail ?: item.description)
                } else {
                    item
                }
            },
        )
    }
}
