package com.norvilor.photobooth.data.printer.thermal

import java.security.MessageDigest

/**
 * Pure helpers for identifying an individual USB printer instance. The raw
 * device name is only used as hash input for the instance key.
 */
internal object ThermalUsbIdentity {
    /** Intent extra for the instance key. */
    const val EXTRA_INSTANCE_KEY = "usbInstanceKey"

    private const val HASH_HEX_LENGTH = 16
    /**
     * Lowercase only, so an uppercase key fails validation.
     */
    private val INSTANCE_KEY_PATTERN = Regex("^[0-9a-f]{${HASH_HEX_LENGTH}}$")

    /** 16 lowercase hex chars (SHA-256 truncated). Deterministic, so it survives an app relaunch. */
    fun instanceKey(deviceName: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(deviceName.toByteArray(Charsets.UTF_8))
        val out = StringBuilder(HASH_HEX_LENGTH)
        // Only the first 8 digest bytes are used, giving 16 hex chars.
        for (i in 0 until HASH_HEX_LENGTH / 2) {
            // Masking to 0..255 keeps negative bytes at two hex digits instead of a sign-extended
            // ffffffxx.
            out.append("%02x".format(hash[i].toInt() and 0xFF))
        }
        return out.toString()
    }

    /** Accepts only a 16-hex instance key, otherwise treated as untrusted input. */
    fun isValidInstanceKey(value: String?): Boolean = value != null && INSTANCE_KEY_PATTERN.matches(value)

    /** VID/PID plus an instance key, so two identical printers do not collide. */
    fun printerId(
        vendorId: Int,
        productId: Int,
        instanceKey: String
    ): String = "thermal_usb_${vendorId}_${productId}_$instanceKey"

    /**
     * Resolve one specific USB instance from an immutable snapshot.
     *
     * When no instance key is given, use it ONLY if exactly ONE device matches
     * the VID/PID. Several identical printers are rejected as ambiguous rather
     * than picking one at random.
     */
    fun resolve(
        records: List<ThermalUsbIdentityRecord>,
        vendorId: Int,
        productId: Int,
        requestedInstanceKey: String?
    ): ThermalUsbIdentityResolution {
        // The index is the position in records, so callers can map back to their device list.
        val candidates = records.withIndex().filter { (_, d) -> d.vendorId == vendorId && d.productId == productId }
        if (requestedInstanceKey != null) {
            // A malformed key yields NotFound and never falls back to the VID/PID-only match.
            if (!isValidInstanceKey(requestedInstanceKey)) return ThermalUsbIdentityResolution.NotFound
            // Two devices whose names hash to the same key give Ambiguous rather than the first
            // hit.
            val matches = candidates.filter { instanceKey(it.value.deviceName) == requestedInstanceKey }
            return when (matches.size) {
                0 -> ThermalUsbIdentityResolution.NotFound
                1 -> ThermalUsbIdentityResolution.Found(matches.single().index)
                else -> ThermalUsbIdentityResolution.Ambiguous(matches.size)
            }
        }
        return when (candidates.size) {
            0 -> ThermalUsbIdentityResolution.NotFound
            1 -> ThermalUsbIdentityResolution.Found(candidates.single().index)
            else -> ThermalUsbIdentityResolution.Ambiguous(candidates.size)
        }
    }
}
