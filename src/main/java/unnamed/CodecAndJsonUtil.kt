/*
 * Collects unrelated helpers behind one class that implements eight interfaces: hex and byte
 * wrapping into i01, one HSL channel with fixed saturation, lazily created app-component and
 * camera-session singletons, a three-way JSON merge, an AVC encoder capability probe, and
 * descriptor equivalence checks. Instances differ only in kind, which the companion preallocates
 * and toString reads. Both singleton getters read a field, then lock and read it again before
 * creating. mergeJsonWithBase delegates to mergeJson, which throws instead of returning a partial
 * result when keys conflict.
 */
package unnamed

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import com.norvilor.photobooth.MyApplication
import com.norvilor.photobooth.utils.CrashLogger
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * In the code shown, kind changes behaviour only in toString. The companion preallocates one
 * instance per kind, except kind 8, which has six separate instances.
 */
class CodecAndJsonUtil(@JvmField val kind: Int) : kh2, fp6, pd5, n69, t4a, e3b, nc4, y92 {

    companion object {
        @JvmField
        var sharedInstance: CodecAndJsonUtil? = null

        @JvmField
        var cachedAppComponent: cs8? = null

        /**
         * Used as the monitor in getCachedAppComponent, so every caller of that method contends on
         * this one object.
         */
        @JvmField
        val LOCK = CodecAndJsonUtil(2)

        @JvmField
        val KIND_3 = CodecAndJsonUtil(3)

        @JvmField
        val NAN_VALUES = ou8(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val KIND_5 = CodecAndJsonUtil(5)

        @JvmField
        val KIND_6 = CodecAndJsonUtil(6)

        @JvmField
        val KIND_7 = CodecAndJsonUtil(7)

        @JvmField
        val KIND_8_FIRST = CodecAndJsonUtil(8)

        @JvmField
        val KIND_8_SECOND = CodecAndJsonUtil(8)

        @JvmField
        val KIND_8_THIRD = CodecAndJsonUtil(8)

        @JvmField
        val KIND_8_FOURTH = CodecAndJsonUtil(8)

        @JvmField
        val KIND_8_FIFTH = CodecAndJsonUtil(8)

        @JvmField
        val KIND_8_SIXTH = CodecAndJsonUtil(8)

        @JvmField
        val KIND_9 = CodecAndJsonUtil(9)

        @JvmField
        val KIND_10 = CodecAndJsonUtil(10)

        @JvmField
        val STRUCTURAL_EQUALITY = CodecAndJsonUtil(12)

        @JvmField
        val KIND_13 = CodecAndJsonUtil(13)

        @JvmField
        val SHARED_DEFAULT = exb()

        @JvmField
        val KIND_15 = CodecAndJsonUtil(15)

        @JvmStatic
        fun decodeHex(s: String): i01? {
            // Odd-length input is logged through i80.l and yields null. Each pair of characters
            // becomes one byte, with the first character's value shifted left by 4, so "0a1f"
            // yields two bytes.
            if (s.length % 2 == 0) {
                val size = s.length / 2
                val bytes = ByteArray(size)
                for (index in 0 until size) {
                    val pos = index * 2
                    val high = omd.c(s[pos]) shl 4
                    bytes[index] = (omd.c(s[pos + 1]) + high).toByte()
                }
                return i01(bytes)
            }
            i80.l("Unexpected hex string: $s")
            return null
        }

        @JvmStatic
        fun encodeUtf8(s: String): i01 {
            // Keeps the source string on the result's c field alongside the encoded bytes.
            val byteString = i01(s.toByteArray(nr1.b))
            byteString.c = s
            return byteString
        }

        // One channel of an HSL-to-RGB conversion with the saturation fixed at 0.78.
        @JvmStatic
        fun hslChannel(hue: Float, lightness: Float, n: Int): Float {
            // Worked example: hue 0, lightness 0.5, n 0 gives k 0 and amount 0.39. The clamp picks
            // max(-1, -3) = -1, so the result is 0.5 + 0.39 = 0.89.
            val k = (hue / 30.0f + n) % 12.0f
            val amount = Math.min(lightness, 1.0f - lightness) * 0.78f
            return lightness - Math.max(-1.0f, Math.min(k - 3.0f, Math.min(9.0f - k, 1.0f))) * amount
        }

        @JvmStatic
        fun getCachedAppComponent(context: Context): cs8 {
            // Reads the field once without the lock, then again under LOCK, so concurrent first
            // callers build the component only once.
            val cached = cachedAppComponent
            if (cached == null) {
                synchronized(LOCK) {
                    val current = cachedAppComponent
                    if (current == null) {
                        // An application context that implements gb5 is treated as MyApplication
                        // and supplies the component; any other context goes through
                        // lu(context).l().
                        val factory = context.applicationContext as? gb5
                        val created = if (factory != null) {
                            (factory as MyApplication).b()
                        } else {
                            lu(context).l()
                        }
                        cachedAppComponent = created
                        return created
                    }
                    return current
                }
            }
            return cached
        }

        // Takes the cloud value unless the local one differs from both bases and the cloud one;
        // such keys follow the winner, or are reported as conflicts when there is none.
        @JvmStatic
        fun mergeJson(local: JsonObject, base: JsonObject?, cloud: JsonObject, winner: SyncSide?, sdk: JsonObject?): JsonObject {
            // Starts from a copy of local, so keys absent from cloud keep their local value. Keys
            // present only in cloud never enter the result.
            val merged = LinkedHashMap<String, JsonElement>(local)
            val conflicts = ArrayList<String>()
            for ((key, localValue) in local) {
                val cloudValue = cloud[key] ?: continue
                val baseValue = base?.get(key)
                val sdkValue = sdk?.get(key)
                var value = localValue
                // With no base, cloud wins every shared key unless winner is LOCAL.
                if (base == null) {
                    if (winner != SyncSide.LOCAL) {
                        value = cloudValue
                    }
                } else if (!oxc.b(value, sdkValue) && !oxc.b(value, cloudValue)) {
                    // Local is kept when oxc.b pairs cloud with base or when winner is LOCAL.
                    // Otherwise CLOUD takes cloud, and a null winner records a conflict. Example:
                    // local a=1, base a=0, cloud a=2, winner null gives a conflict on a; with
                    // winner CLOUD, a becomes 2.
                    if (!oxc.b(cloudValue, baseValue) && winner != SyncSide.LOCAL) {
                        if (winner != SyncSide.CLOUD) {
                            conflicts.add(key)
                        } else {
                            value = cloudValue
                        }
                    }
                } else {
                    value = cloudValue
                }
                merged[key] = value
            }
            // All shared keys are checked before throwing, so the exception names every
            // conflicting key at once.
            if (conflicts.isNotEmpty()) throw MergeConflictException(oz1.m0(conflicts))
            return JsonObject(merged)
        }

        @JvmStatic
        fun mergeJsonWithBase(local: JsonObject, base: JsonObject?, cloud: JsonObject, winner: SyncSide?): JsonObject {
            // Passing base as sdk too makes the local-change test compare local against base.
            return mergeJson(local, base, cloud, winner, base)
        }

        @JvmStatic
        fun wrapBytes(src: ByteArray): i01 {
            val size = src.size
            o20.c(src.size.toLong(), 0L, size.toLong())
            return i01(l20.x(src, 0, size))
        }

        @JvmStatic
        fun probeAvcEncoder(codecNamePref: String?, w: Int, h: Int, tag: String): CodecResult {
            return try {
                // Flag 0 selects the regular codec list. The first encoder that advertises
                // video/avc, case-insensitively, and matches the name preference (any name when
                // the preference is null) is chosen.
                val list = MediaCodecList(0).codecInfos
                var cand: MediaCodecInfo? = null
                for (ph in list) {
                    if (ph.isEncoder) {
                        if (codecNamePref == null || ph.name == codecNamePref) {
                            val types = ph.supportedTypes
                            if (types.any { it.equals("video/avc", ignoreCase = true) }) {
                                cand = ph
                                break
                            } else {
                                continue
                            }
                        }
                    }
                }
                val aVar = cand
                val codecInfoVCapsF = aVar?.getCapabilitiesForType("video/avc")
                val caps = codecInfoVCapsF?.videoCapabilities
                // When no matching encoder or no video capabilities exist, the result falls back
                // to alignment 8 with 0 max pixels.
                if (aVar == null || codecInfoVCapsF == null || caps == null) {
                    CrashLogger.log(tag, "align_probe:NO_CAPS raw=${w}x$h")
                    return CodecResult("NO_CAPS", 8, 8, null, 8, 0L)
                }

                // Alignments below 1 are clamped to 1.
                val nW = caps.widthAlignment.takeIf { it >= 1 } ?: 1
                val nH = caps.heightAlignment.takeIf { it >= 1 } ?: 1
                // Null means the size check threw, which is distinct from a false answer.
                val ok: Boolean? = try {
                    caps.isSizeSupported(w, h)
                } catch (e: Exception) {
                    null
                }

                // The alignment is never below 8: widths aligned to 2 and 16 give 16, and 2 and 2
                // give 8.
                val finalA = maxOf(maxOf(nW, nH), 8)
                val levels = codecInfoVCapsF.profileLevels
                    ?.map { it.level }?.toIntArray() ?: intArrayOf()
                val levelMax = AvcLevelTable.maxPixels(levels)
                val byDim = try {
                    val maxW = caps.supportedWidths.upper.toLong()
                    val maxH = caps.supportedHeights.upper.toLong()
                    maxW * maxH
                } catch (e: Exception) { 0L }
                // The smaller positive limit wins. For example, levelMax 2,073,600 and byDim
                // 4096×2304 = 9,437,184 give 2,073,600; when both are 0, the result is 0.
                val finalMaxPx = when {
                    levelMax > 0 && byDim > 0 -> minOf(levelMax, byDim)
                    levelMax > 0 -> levelMax
                    else -> byDim
                }

                Log.d("AVC_PROBE", "align_probe codec=${aVar.name} wAlign=$nW hAlign=$nH " +
                        "nativeOk=$ok align=$finalA maxPx=$finalMaxPx")

                CodecResult(
                    codecName = aVar.name,
                    widthAlignment = nW,
                    heightAlignment = nH,
                    nativeSizeSupported = ok,
                    finalAlign = finalA,
                    maxPixels = finalMaxPx
                )
            } catch (e: Exception) {
                // Any exception while probing gives the same defaults as NO_CAPS, under a
                // different name.
                Log.w("AVC_PROBE", "probe failed; using 8: ${e.message}")
                CodecResult("PROBE_FAILED", 8, 8, null, 8, 0L)
            }
        }

        // Follows fake overrides down to the first real declaration.
        @JvmStatic
        fun resolveFakeOverride(fakeOverride: s11): v5a? {
            var next: s11 = fakeOverride
            // Stops at the first descriptor that is not v11 or not FAKE_OVERRIDE, then returns
            // that descriptor's b(). It returns null if oz1.j0 yields nothing.
            while (next is v11) {
                if (next.kind != u11.FAKE_OVERRIDE) break
                next = oz1.j0(next.j()) as v11? ?: return null
            }
            return next.b()
        }
    }

    override fun a() {}

    /**
     * Any input that is not a ByteArray fails the cast with ClassCastException.
     */
    override fun apply_2(o: Any?): Any? {
        return o as ByteArray
    }

    override fun b(index: Int, target: bv2, value: f81) {}

    override fun c(target: bv2) {}

    /**
     * Dispatches on the shared runtime type of both arguments and falls back to plain equality
     * when they share none of the checked types.
     */
    fun areEquivalent(any1: gp2?, any2: gp2?, similar: Boolean): Boolean {
        if (any1 is wr6 && any2 is wr6) return any1.e() == any2.e()
        if (any1 is n7b && any2 is n7b) return areEquivalentProperties(any1, any2, similar, e0.d)
        if (any1 is s11 && any2 is s11) {
            if (any1 == any2) return true
            // The names must match, and for two xl6 instances v() must match too. The owners must
            // differ, or, when similar is set, both must resolve to the same real declaration.
            // Neither side may pass vz2.m.
            if (any1.name == any2.name
                && (any1 !is xl6 || any2 !is xl6 || any1.v() == any2.v())
                && (any1.i_2() != any2.i_2() || similar && resolveFakeOverride(any1) == resolveFakeOverride(any2))
                && !vz2.m(any1) && !vz2.m(any2)
            ) {
                val owner1 = any1.i_2()
                val owner2 = any2.i_2()
                // Owners that are v11 are rejected here. Otherwise the owners are compared
                // recursively.
                if (owner1 !is v11 && owner2 !is v11 && areEquivalent(owner1, owner2, similar)) {
                    val checker = pd7(lk(any1, any2, similar))
                    val result = checker.m(any1, any2, null, true).b()
                    val overridable = nd7.OVERRIDABLE
                    // Requires OVERRIDABLE in both directions, so a one-way override does not
                    // count.
                    if (result == overridable && checker.m(any2, any1, null, true).b() == overridable) {
                        return true
                    }
                }
            }
            return false
        }
        // Both sides are cast to ve7, so a ue7 that is not a ve7 throws ClassCastException.
        if (any1 is ue7 && any2 is ue7) return (any1 as ve7).e == (any2 as ve7).e
        return any1 == any2
    }

    /**
     * Identical properties match. Distinct properties with the same owner never match. With
     * different owners, a match needs equivalent owners and the same index.
     */
    fun areEquivalentProperties(first: n7b, second: n7b, similar: Boolean, equivalentOwners: (gp2?, gp2?) -> Boolean): Boolean {
        if (first != second) {
            if (first.i_2() != second.i_2()) {
                val owner1 = first.i_2()
                val owner2 = second.i_2()
                // Owners that are v11 are judged by the caller's equivalentOwners; all other
                // owners recurse into areEquivalent.
                val ownersMatch = if (owner1 !is v11 && owner2 !is v11) {
                    areEquivalent(owner1, owner2, similar)
                } else {
                    equivalentOwners(owner1, owner2)
                }
                if (ownersMatch && first.index == second.index) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Reads the low 32 bits of each argument as a float and packs dst/src into both halves of the
     * result. Example: src 2.0f and dst 6.0f give 3.0f in the high and low halves.
     */
    override fun f(srcSize: Long, dstSize: Long): Long {
        val intBitsToFloat = Float.fromBits(srcSize.toInt())
        val intBitsToFloat2 = Float.fromBits(dstSize.toInt())
        val intBitsToFloat3 = intBitsToFloat2 / intBitsToFloat
        val floatToRawIntBits = intBitsToFloat3.toRawBits()
        val shl = floatToRawIntBits.toLong() shl 32
        val floatToRawIntBits2 = intBitsToFloat3.toRawBits()
        return shl or (floatToRawIntBits2.toLong() and 0xffffffffL)
    }

    fun getUtil(context: Context): CameraSession {
        val existing = CameraSession.instance
        if (existing == null) {
            // Locks on this instance and reads CameraSession.instance again, so a session is
            // created only when none was set before the lock was taken.
            synchronized(this) {
                var created = CameraSession.instance
                if (created == null) {
                    created = CameraSession(ContextResolver.resolve(context))
                    CameraSession.instance = created
                }
                return created
            }
        }
        return existing
    }

    override fun l(first: Any?, second: Any?): Boolean {
        return first == second
    }

    override fun n(o: Any?): Iterable<*> {
        // Any argument that is not v11 fails the cast.
        val descriptor = o as v11
        return descriptor.a().j()
    }

    // Runs every collected action, rethrowing the first failure with the later ones suppressed.
    suspend fun runCollectedActions(list: List<*>, runner: BlockRunner) {
        // Actions are filled in while runner.run executes and are started only after it returns.
        // An empty result returns normally.
        val actions = ArrayList<suspend () -> Any?>()
        runner.run(ActionCollector(list, actions, null, 17))
        var error: Throwable? = null
        // Runs sequentially and keeps going after failures. If the second and third of three
        // actions throw, the second is thrown with the third suppressed.
        for (action in actions) {
            try {
                action()
            } catch (t: Throwable) {
                val first = error
                if (first == null) {
                    error = t
                } else {
                    first.addSuppressed(t)
                }
            }
        }
        val failure = error
        if (failure != null) {
            throw failure
        }
    }

    override fun toString(): String {
        // Only kind 12 gets a custom name; all other kinds use the default Object string.
        return when (kind) {
            12 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }
}
