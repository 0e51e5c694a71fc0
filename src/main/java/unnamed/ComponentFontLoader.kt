/*
 * Wraps a Context and uses it for three separate jobs: picking a MediaCodec adapter factory,
 * turning font descriptions into Typefaces, and listing component registrar class names declared
 * in the ML Kit discovery service's manifest metadata. Codec creation stays synchronous below API
 * 31 unless the device reports one particular hardware feature, and otherwise builds an
 * asynchronous adapter for the track's type. File-backed fonts go through FontFileCache. Resource
 * fonts go through FallbackTypefaceLoader and then VariableTypefaces to apply their weight.
 * loadFont suspends until the loader's callback fires, while createTypeface loads in one blocking
 * call.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine

class ComponentFontLoader : CodecFactory {
    /**
     * Nullable because two constructors accept a null context; codec creation treats null as "use
     * the synchronous path", while the font and registrar paths dereference it with !!.
     */
    @JvmField
    val context: Context?

    constructor(context: Context?, flag: Boolean) {
        this.context = context
    }

    /**
     * The options argument is not kept; only the context is stored.
     */
    constructor(context: Context?, options: LoaderOptions?) {
        this.context = context
    }

    constructor(context: Context) {
        // Stores the application context, so the loader does not keep an Activity or other
        // short-lived context alive.
        this.context = context.applicationContext
    }

    @Throws(IOException::class)
    override fun createCodec(params: HttpRequest2): CodecWrapper {
        if (Build.VERSION.SDK_INT < 31) {
            val ctx = context
            // Below API 31, a null context or a missing hardware feature both fall back to the
            // synchronous factory; on API 31+ this check is skipped entirely.
            if (ctx == null || !ctx.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return SyncCodecFactory(7).createCodec(params)
            }
        }
        // Assumes params.format is a TrackFormat; any other format type throws ClassCastException
        // here.
        val trackType = MimeTypeUtil.trackTypeOf((params.format as TrackFormat).sampleMimeType)
        CommonUtils.debug("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ${StringUtils.name(trackType)}")
        val factory = AsyncAdapterFactory(
            AsyncCallbackFactory(trackType, 0),
            AsyncCallbackFactory(trackType, 1)
        )
        // Set before createCodec so the built adapter uses the asynchronous mode.
        factory.enabled = true
        return factory.createCodec(params)
    }

    /**
     * File fonts return at once; resource fonts suspend until FontLoadCallback resumes the
     * continuation, and only then is the weight applied.
     */
    suspend fun loadFont(font: PageGeometry): Typeface? {
        val ctx = context
        if (font is FontFileResource) {
            return FontFileCache.createTypeface(ctx, font)
        }
        if (font !is FontResource) {
            // Any font type besides the two handled kinds is handed to ThrowHelper with an
            // "Unknown font type" message.
            ThrowHelper.throwIllegalArgumentObject(font, "Unknown font type: ")
            return null
        }
        val resId = font.resId
        val fallback = suspendCancellableCoroutine<Typeface> { cont ->
            val callback: TypefaceCallback = FontLoadCallback(cont, font)
            if (ctx!!.isRestricted) {
                // Restricted contexts may not load font resources (-4: security violation).
                callback.onFailed(-4)
            } else {
                FallbackTypefaceLoader.load(ctx, resId, TypedValue(), 0, callback, false)
            }
        }
        // Wraps the loaded base face so the font's weight is applied.
        return VariableTypefaces.create(fallback, font.weight, ctx)
    }

    /**
     * Reads the discovery service's metadata and keeps each key of the form
     * "com.google.firebase.components:<class>" whose value is the ComponentRegistrar marker, e.g.
     * "com.google.firebase.components:a.b.FooRegistrar" yields "a.b.FooRegistrar".
     */
    fun getComponentRegistrars(): ArrayList<RegistrarProvider> {
        var serviceInfo: ServiceInfo? = null
        val list = try {
            val pm = context!!.packageManager
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
                null
            } else {
                // 128 is PackageManager.GET_META_DATA, without which serviceInfo.metaData would
                // not be populated.
                serviceInfo = pm.getServiceInfo(
                    ComponentName(context, MlKitComponentDiscoveryService::class.java),
                    128
                )
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", MlKitComponentDiscoveryService::class.java.toString() + " has no service info.")
                    null
                } else {
                    serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
            null
        }
        val registrarNames = if (list == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            Collections.emptyList()
        } else {
            val names = ArrayList<String>()
            for (key in list.keySet()) {
                if ("com.google.firebase.components.ComponentRegistrar" == list.get(key) &&
                    key.startsWith("com.google.firebase.components:")
                ) {
                    names.add(key.substring("com.google.firebase.components:".length))
                }
            }
            names
        }
        val result = ArrayList<RegistrarProvider>()
        for (name in registrarNames) result.add(RegistrarProvider(name, 8))
        return result
    }

    /**
     * Blocking counterpart of loadFont; unknown font types return null instead of being reported.
     */
    fun createTypeface(font: PageGeometry): Typeface? {
        val ctx = context
        if (font is FontFileResource) {
            return FontFileCache.createTypeface(ctx, font)
        }
        if (font is FontResource) {
            val base = FallbackTypefaceLoader.load(ctx, font.resId)
            return VariableTypefaces.create(base, font.weight, ctx)
        }
        return null
    }
}
