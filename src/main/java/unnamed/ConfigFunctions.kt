/*
 * Acts as a one-argument function whose behavior is chosen by kind. Each branch casts the argument
 * to the type it expects and returns something derived from it. Some kinds unwrap a value field,
 * negate an integer or return a modified copy of an EventEntity. Others hand the argument to ktor
 * helpers or to writeMode. An argument of the wrong type fails with ClassCastException at the
 * cast, before the branch does any other work.
 */
package unnamed

import com.norvilor.photobooth.data.database.EventEntity
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.request.HttpRequestKt
import io.ktor.http.HttpUrlEncodedKt
import io.ktor.http.URLBuilder
import io.ktor.http.auth.HttpAuthHeaderKt

class ConfigFunctions(val kind: Int) : (Any?) -> Any? {

    /**
     * The CoordinateOutcome argument is ignored; an instance built this way always has kind 8,
     * which only checks that its argument is a Candidate.
     */
    constructor(outcome: CoordinateOutcome) : this(8)

    override fun invoke(p1: Any?): Any? {
        // The pairs 0 and 1, 2 and 3, and 6 and 7 run identical code, so either number in a pair
        // gives the same result.
        return when (kind) {
            0 -> (p1 as DelayTime).value
            1 -> (p1 as DelayTime).value
            2 -> (p1 as KeyedValue).value
            3 -> (p1 as KeyedValue).value
            // restores the default look of the event screen
            4 -> (p1 as EventEntity).copy(
                buttonShape = "PILL",
                buttonStyle = "M3",
                buttonColor = null,
                buttonContent = "ICON_TEXT",
                buttonIconPath = "",
                buttonScale = 1.3f,
                buttonX = 0.5f,
                buttonY = 0.5f,
                titleX = 0.5f,
                titleY = 0.5f,
                titleText = "",
                titleScale = 1.0f,
                titleOffsetX = 0.0f,
                titleOffsetY = 0.0f,
                previewSource = "CAMERA",
                captionPlacement = "BELOW",
                guideStartX = 0.68f,
                guideStartY = 0.86f,
                guideEndX = 0.32f,
                guideEndY = 0.86f,
                guideImagePath = "",
                showSubtitle = false,
                subtitleText = "",
                fontFamily = "GOOGLE_SANS_FLEX",
                fontScale = 1.0f,
                fontColor = null,
                logoX = 0.5f,
                logoY = 0.28f,
                logoWidth = 400.0f,
                logoHeight = 100.0f,
                logoRotation = 0.0f,
                logoOffsetX = 0.0f,
                logoOffsetY = 0.0f,
            )
            // Only the overlay image path is cleared; every other field of the copy keeps the
            // value it had.
            5 -> (p1 as EventEntity).copy(overlayImagePath = null)
            // Negation wraps for Int.MIN_VALUE, so that input comes back unchanged instead of
            // failing.
            6 -> -(p1 as Int)
            7 -> -(p1 as Int)
            // Returns true for any Candidate; anything else, including null, throws at the cast
            // instead of returning false.
            8 -> {
                p1 as Candidate
                true
            }
            // Kinds 9 through 26 pass the cast argument straight to the named ktor helpers and
            // return whatever those calls return.
            9 -> HttpAuthHeaderKt.a(p1 as HeaderItem)
            10 -> HttpCallValidatorKt.a(p1 as ClientPluginBuilder<*>)
            11 -> HttpClient.b(p1 as HttpClient)
            12 -> HttpClientConfig.h(p1)
            13 -> HttpClientConfig.c(p1 as HttpClientEngineConfig)
            14 -> HttpClientConfig.a(p1)
            15 -> HttpClientEngineFactory.a(p1 as HttpClientEngineConfig)
            16 -> HttpClientJvmKt.a(p1 as HttpClientConfig<*>)
            17 -> HttpClientKt.b(p1 as HttpClientConfig<*>)
            18 -> HttpClientPlugin.a(p1)
            19 -> HttpPlainTextKt.a(p1 as ClientPluginBuilder<*>)
            20 -> HttpRedirectKt.a(p1 as ClientPluginBuilder<*>)
            21 -> HttpRequestKt.a(p1 as URLBuilder)
            22 -> HttpRequestKt.b(p1 as URLBuilder)
            23 -> HttpRequestLifecycleKt.c(p1 as ClientPluginBuilder<*>)
            24 -> HttpRequestRetryKt.a(p1 as ClientPluginBuilder<*>)
            25 -> HttpTimeoutKt.a(p1 as ClientPluginBuilder<*>)
            26 -> HttpUrlEncodedKt.a(p1 as FormEntry)
            // The writeMode kinds always return Unit; 27 passes mode 1 and 28 passes mode 0.
            27 -> {
                writeMode(p1 as ElementWriter, 1)
                Unit
            }
            28 -> {
                writeMode(p1 as ElementWriter, 0)
                Unit
            }
            else -> {
                writeMode(p1 as ElementWriter, 1)
                Unit
            }
        }
    }
}
