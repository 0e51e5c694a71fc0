/*
 * Packs many unrelated one-argument callbacks into one function object, so each callback site
 * needs only one class. A constructor fixes an integer kind and up to three captured values, and
 * invoke then runs the branch for that kind. That branch casts the captures and the argument p1
 * back to the types it expects, so a kind paired with captures of other types fails with
 * ClassCastException only when invoke runs. The branches cover lifecycle observers, route
 * registration, form and picker callbacks, scroll and drag handling, text highlight drawing, menu
 * building, WebView creation and focus search, and they share no state beyond their own captures.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.app.RemoteAction
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.textclassifier.TextClassification
import android.webkit.WebView
import android.widget.Toast

import com.ourbooth.app.R
import com.norvilor.photobooth.data.database.FrameEntity
import com.norvilor.photobooth.data.database.SlotTransform
import com.norvilor.photobooth.data.database.getCachedSlots
import com.norvilor.photobooth.data.model.AppLog
import com.norvilor.photobooth.presentation.screens.home.ClassicLayoutProfile
import com.norvilor.photobooth.presentation.screens.home.ClassicTextPlacement
import com.norvilor.photobooth.presentation.screens.home.ClassicTextSpec
import com.norvilor.photobooth.utils.CrashLogger

import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.storage.BucketApiImpl
import io.ktor.http.HeadersBuilder

import kotlinx.serialization.json.JsonObject

import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Several one-argument lambdas merged into one class: [kind] selects the body that
 * [invoke] runs, and the three capture fields hold that body's captured values.
 */
class TripleCaptureLambda : ap4 {
    /**
     * Picks the invoke branch. Values 0 through 28 have their own branch, and any other value
     * falls to the focus-search branch at the end of the when.
     */
    @JvmField
    val kind: Int

    /**
     * The captures are set only in the constructors, and which slot gets which argument differs
     * between constructors, so each branch reads the slots in the order its own constructor wrote
     * them.
     */
    @JvmField
    val capture0: Any?

    @JvmField
    val capture1: Any?

    @JvmField
    val capture2: Any?

    constructor(
        supabaseAnalyticsClient: yo4,
        element: ap4,
        clientEmail: tw6,
    ) {
        // Kind 27 is fixed here. The element is the submit callback in capture0, clientEmail is
        // the error flag in capture1 and the analytics client is the done callback in capture2,
        // which is the layout branch 27 reads.
        this.kind = 27
        this.capture0 = element
        this.capture2 = supabaseAnalyticsClient
        this.capture1 = clientEmail
    }

    /**
     * The caller chooses the kind. The callback always goes to capture0 and the other two values
     * follow in argument order.
     */
    constructor(
        callback: ap4,
        clientEmail: Any?,
        extra: Any?,
        supabaseAnalyticsClient: Int,
    ) {
        // The Int argument is the kind, whatever its parameter name.
        this.kind = supabaseAnalyticsClient
        this.capture0 = callback
        this.capture1 = clientEmail
        this.capture2 = extra
    }

    /**
     * Kind 16 is fixed. The slots match branch 16: capture1 holds the last animated value,
     * capture0 the scroll scope and capture2 the velocity holder.
     */
    constructor(
        lastValue: wv8,
        scrollScope: cd9,
        velocity: wv8,
        extra: pr2,
    ) {
        this.kind = 16
        this.capture1 = lastValue
        this.capture0 = scrollScope
        this.capture2 = velocity
    }

    /**
     * The callback goes to capture0 again, but here the first and second values land in capture1
     * and capture2.
     */
    constructor(
        first: Any?,
        second: Any?,
        callback: ap4,
        elements: Int,
    ) {
        this.kind = elements
        this.capture1 = first
        this.capture2 = second
        this.capture0 = callback
    }

    /**
     * Unlike the constructor above, the second argument goes to capture0, so swapping these
     * constructors for the same kind would swap the captures that branch reads.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        emailRedirectTo: Int,
    ) {
        this.kind = emailRedirectTo
        this.capture1 = first
        this.capture0 = second
        this.capture2 = third
    }

    /**
     * Kind 12 is fixed. The scroller goes to capture1, bounds to capture0 and emailPassword to
     * capture2, which is the layout branch 12 reads back.
     */
    constructor(
        scroller: o92,
        clientEmail: mbb,
        bounds: in5,
        emailPassword: vd9,
    ) {
        this.kind = 12
        this.capture1 = scroller
        this.capture0 = bounds
        this.capture2 = emailPassword
    }

    /**
     * Each branch casts p1 to its own argument type. Most branches return iab.a, while some return
     * a real value: an observer holder, a WebView, a layout profile, a traversal decision, a
     * transform, a Boolean, or null.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            // Adds an observer built from the captured callback to the owner's lifecycle. The
            // returned v4 keeps the client, the owner and that same observer together, the same
            // shape branch 26 returns.
            0 -> {
                val lifecycleOwner = this.capture1 as w46
                val emailProvider = this.capture0 as ap4
                val clientEmail = this.capture2 as yo4
                val observer = u4(emailProvider, 0)
                lifecycleOwner.lifecycle.a(observer)
                return v4(clientEmail, lifecycleOwner, observer, 0)
            }
            // The billing flow needs an Activity. When the captured context is not one, a toast is
            // shown instead, in Indonesian when the language state is "id" and in English
            // otherwise.
            1 -> {
                val context: Context = this.capture1 as Context
                val viewModel = this.capture0 as PhotoBoothViewModel
                val language = this.capture2 as q9a
                val text: String = p1 as String
                val activity: Activity? = context as? Activity
                if (activity != null) {
                    viewModel.launchBillingFlow(activity, text)
                } else {
                    Toast.makeText(
                        context,
                        (if ((language.value as String?) == "id") "Tidak bisa membuka Google Play dari layar ini." else "Cannot open Google Play from this screen."),
                        Toast.LENGTH_LONG,
                    ).show()
                }
                return iab.a
            }
            // Draws the held view into the canvas of the draw scope passed as p1, using the canvas
            // obtained through fh.a.
            2 -> {
                val holder = this.capture1 as ymb
                val layoutNode = this.capture0 as vx5
                val view: View = this.capture2 as ymb
                val canvas = (p1 as t93).u0().n()
                // 8 is View.GONE, so a gone view skips drawing entirely. The J0 flag is true only
                // while the draw call runs.
                if (holder.b.visibility != 8) {
                    holder.J0 = true
                    val composeView: zh? = layoutNode.Z as? zh
                    if (composeView != null) {
                        val nativeCanvas: Canvas = fh.a(canvas)
                        composeView.`getAndroidViewsHandler$ui`()
                        view.draw(nativeCanvas)
                    }
                    holder.J0 = false
                }
                return iab.a
            }
            // Ends any grace session still open before a new session starts, so the grace_ended
            // event is logged at most once for each session.
            3 -> {
                val viewModel: AppViewModel = this.capture1 as AppViewModel
                val callSession: String = this.capture0 as String
                val navController = this.capture2 as b07
                val printed: Boolean = p1 as Boolean
                val graceState = viewModel.graceSession
                val session = graceState.value as GraceSession?
                if (session != null) {
                    // Clears the grace state before logging, so this branch cannot see the same
                    // session again.
                    graceState.j(null)
                    CrashLogger.logEvent(
                        "grace_ended",
                        "{\"session\":\"" + bca.v0(8, session.sessionId) + "\",\"printed\":" + printed + "}",
                        null
                    )
                }
                // The reset must come before beginSession, or the new session would start with the
                // old session's data still in place.
                viewModel.resetSession()
                viewModel.beginSession(callSession)
                BoothScreenHelper.navigateAfterSession(viewModel, navController)
                return iab.a
            }
            // Handles the gallery picker result, which arrives in p1 as a list of URIs.
            4 -> {
                val viewModel: AppViewModel = this.capture1 as AppViewModel
                val context: Context = this.capture0 as Context
                val userToken = this.capture2 as tw6
                val photos = p1 as List<Uri>
                // The picker is marked closed before any validation, so even an empty or rejected
                // pick clears the saved flag.
                viewModel.savedState.c("gallery_picker_open", false)
                val frame: FrameEntity? = (viewModel.uiState.a.value as BoothUiState).frame
                // With no frame chosen there is nothing to check a count against. Any non-empty
                // selection is imported with a null frame, and an empty one is ignored.
                if (frame == null) {
                    if (photos.isNotEmpty()) {
                        viewModel.importGalleryPhotos(null, photos)
                    }
                } else {
                    // Worked example: a frame with 4 unique photos and 3 picked URIs gives
                    // GalleryImportMismatch, which writes a wrong-count message into userToken and
                    // imports nothing. Exactly 4 picked URIs gives GalleryImportValid and imports
                    // them, and 0 gives GalleryImportEmpty and does nothing.
                    val uniquePhotoCount: Int = frame.getCachedSlots().uniquePhotoCount
                    val size: Int = photos.size
                    val check: Any = if (size <= 0) {
                        GalleryImportEmpty
                    } else if (size != uniquePhotoCount) {
                        GalleryImportMismatch(size, uniquePhotoCount)
                    } else {
                        GalleryImportValid
                    }
                    if (check !is GalleryImportEmpty) {
                        if (check is GalleryImportMismatch) {
                            userToken.value = context.getString(
                                R.string.gallery_import_wrong_count,
                                check.requiredCount,
                                check.selectedCount
                            )
                        } else if (check is GalleryImportValid) {
                            viewModel.importGalleryPhotos(frame, photos)
                        } else {
                            na3.a()
                            return null
                        }
                    }
                }
                return iab.a
            }

            // Registers the three pass-photo routes on the builder passed as p1. The route strings
            // are the names navigation must use to reach each screen.
            5 -> {
                val navController = this.capture1 as b07
                val scope = this.capture0 as tc2
                val context: Context = this.capture2 as Context
                val builder = p1 as yz6
                // Only the capture screen gets the scope and context. The edit and result screens
                // get the nav controller plus a selector, 1 or 2, that chooses their content.
                val captureContent = PasPhotoCaptureContent(navController, scope, context, 0)
                h0e.a(
                    builder,
                    "pas_photo_capture",
                    null,
                    null,
                    null,
                    null,
                    null,
                    b32(135414438, true, captureContent),
                    254
                )
                val editContent = PasPhotoStepContent(navController, 1)
                h0e.a(
                    builder,
                    "pas_photo_edit",
                    null,
                    null,
                    null,
                    null,
                    null,
                    b32(-764036515, true, editContent),
                    254
                )
                val resultContent = PasPhotoStepContent(navController, 2)
                h0e.a(
                    builder,
                    "pas_photo_result",
                    null,
                    null,
                    null,
                    null,
                    null,
                    b32(1912604190, true, resultContent),
                    254
                )
                return iab.a
            }

            // Fills the Supabase email provider config with the captured email, password and JSON
            // user data, overwriting whatever the config held.
            6 -> {
                val email: String = this.capture1 as String
                val userPassword: String = this.capture0 as String
                val callData: JsonObject = this.capture2 as JsonObject
                val config: Email.Config = p1 as Email.Config
                config.email = email
                config.password = userPassword
                config.data = callData
                return iab.a
            }

            // Handles a text-field value change. The full new value is always stored, but the
            // callback sees only the text part.
            7 -> {
                val onValueChange = this.capture0 as ap4
                val valueState = this.capture1 as tw6
                val textState = this.capture2 as tw6
                val newValue = p1 as yva
                valueState.value = newValue
                // The comparison must run before textState is overwritten below, or it would
                // always find the text unchanged. A new value whose text equals the previous text
                // updates the state without calling onValueChange.
                val unchanged: Boolean = (textState.value as String?) == newValue.a.b
                val text = newValue.a
                textState.value = text.b
                if (!unchanged) {
                    onValueChange.invoke(text.b)
                }
                return iab.a
            }

            // Passes the focus state from p1, together with the captured state and requester, into
            // a p0 task, which is handed to azd.c along with the captured scope.
            8 -> {
                val scope = this.capture1 as tc2
                val state = this.capture0 as tw6
                val requester = this.capture2 as i1b
                val focusState = p1 as vb4
                azd.c(scope, null, null, p0(focusState, state, requester, null, 15), 3)
                return iab.a
            }

            // Registers the captured label with an action built from the scope and requester,
            // under ai9.c, on the receiver passed as p1.
            9 -> {
                val label: String = this.capture1 as String
                val scope = this.capture0 as tc2
                val requester = this.capture2 as i1b
                val receiver = p1 as oi9
                val action = r4(scope, 22, requester)
                receiver.c(ai9.c, a4(label, action))
                return iab.a
            }

            // Forwards the bucket, the two captured strings and the headers builder to
            // BucketApiImpl.p and returns its result unchanged.
            10 -> {
                val bucketApi: BucketApiImpl = this.capture1 as BucketApiImpl
                val profile: String = this.capture0 as String
                val text: String = this.capture2 as String
                val headers: HeadersBuilder = p1 as HeadersBuilder
                return BucketApiImpl.p(bucketApi, profile, text, headers)
            }

            // Returns a copy of the layout profile in which the placement for the captured text
            // key has been updated by the captured function.
            11 -> {
                val text: String = this.capture1 as String
                val spec: ClassicTextSpec? = this.capture2 as ClassicTextSpec?
                val function1 = this.capture0 as ap4
                val layoutProfile: ClassicLayoutProfile = p1 as ClassicLayoutProfile
                var classicTextPlacement: ClassicTextPlacement? = layoutProfile.textPlacements[text]
                // A missing placement falls back to a default. "text_1" takes the profile's own
                // textX, textY and textSize, and other keys take the spec's values or 0.5, 0.38
                // and 1.0. For example, "text_2" with no entry and a null spec starts at (0.5,
                // 0.38, 1.0) before the update.
                if (classicTextPlacement == null) {
                    classicTextPlacement = if (text == "text_1") {
                        ClassicTextPlacement(
                            layoutProfile.textX,
                            layoutProfile.textY,
                            layoutProfile.textSize
                        )
                    } else {
                        ClassicTextPlacement(
                            spec?.posX ?: 0.5F,
                            spec?.posY ?: 0.38F,
                            spec?.sizeScale ?: 1.0F
                        )
                    }
                }
                // The captured function receives the current or default placement and must return
                // a ClassicTextPlacement, or the cast throws.
                val updatedPlacement: ClassicTextPlacement =
                    function1.invoke(classicTextPlacement) as ClassicTextPlacement
                // The new map is built from the old placements and the (text, updatedPlacement)
                // pair; the profile's existing map is passed in as an argument rather than
                // modified here.
                val placements: Map<String, ClassicTextPlacement> =
                    rg6.m(layoutProfile.textPlacements, fh7(text, updatedPlacement)) as Map<String, ClassicTextPlacement>
                // "text_1" also mirrors its placement into the profile's own text fields
                return if (text == "text_1") {
                    layoutProfile.copy(
                        textX = updatedPlacement.posX,
                        textY = updatedPlacement.posY,
                        textSize = updatedPlacement.sizeScale,
                        textPlacements = placements
                    )
                } else {
                    layoutProfile.copy(textPlacements = placements)
                }
            }

            // Scrolls by the float in p1, flipped when scroller.y0 is false, and checks how much
            // of that scroll was consumed.
            12 -> {
                val scroller = this.capture1 as o92
                val scope = this.capture0 as in5
                val scrollScope = this.capture2 as vd9
                val params: Float = p1 as Float
                // The direction is applied before scrolling and again to the consumed amount, so
                // consumed ends up in the caller's sign convention and compares directly with
                // params.
                val direction: Float = if (scroller.y0) 1.0f else -1.0f
                val scaled: Float = direction * params
                val state = scroller.x0
                val offset: Long = state.f(state.i(scaled))
                val scrollState = scrollScope.a
                val consumed: Float = state.h(state.f(scrollState.d(scrollState.k, offset, 1))) * direction
                // For example, a request of 10 of which only 6 is consumed passes the message to
                // apd.c with the scope. When all 10 is consumed, nothing is reported.
                if (Math.abs(consumed) < Math.abs(params)) {
                    apd.c(
                        scope,
                        ec2.l("Scroll animation cancelled because scroll was not consumed (", consumed, " < ", params, ")"),
                        null
                    )
                }
                return iab.a
            }

            // Draws a highlight behind the text, then calls xjd.d with the same canvas and layout
            // result. Nothing is drawn while no layout is available.
            13 -> {
                val selectionState = this.capture1 as s36
                val textValue = this.capture0 as yva
                val offsetMapping = this.capture2 as c67
                val drawScope = p1 as t93
                val layoutProxy = selectionState.d()
                if (layoutProxy != null) {
                    val canvas = drawScope.u0().n()
                    val selection: Long = (selectionState.A.value as cxa).a
                    val composition: Long = (selectionState.B.value as cxa).a
                    val layoutResult = layoutProxy.a
                    val paint = selectionState.y
                    val highlightColor: Long = selectionState.z
                    // Only one range is highlighted, tried in order: the selection, then the
                    // composition, then the range in the captured text value. A range for which
                    // cxa.d is true is passed over.
                    if (!cxa.d(selection)) {
                        paint.G(highlightColor)
                        // Range ends are converted through the offset mapping before drawing. A
                        // range that maps to equal start and end draws no path.
                        val start: Int = offsetMapping.r(cxa.g(selection))
                        val end: Int = offsetMapping.r(cxa.f(selection))
                        if (start != end) {
                            canvas.a(layoutResult.j(start, end), paint)
                        }
                    } else if (!cxa.d(composition)) {
                        val textColor: Long = layoutResult.a.b.c()
                        var color: sz1? = sz1(textColor)
                        // 16 is the unspecified color
                        if (textColor == 16L) {
                            color = null
                        }
                        // The composition highlight uses the text colour, or sz1.b when that
                        // colour is unspecified, with the sz1.c component of it scaled by 0.2.
                        val baseColor: Long = if (color != null) color.a else sz1.b
                        paint.G(sz1.b(sz1.c(baseColor) * 0.2f, baseColor))
                        val start: Int = offsetMapping.r(cxa.g(composition))
                        val end: Int = offsetMapping.r(cxa.f(composition))
                        if (start != end) {
                            canvas.a(layoutResult.j(start, end), paint)
                        }
                    } else if (!cxa.d(textValue.b)) {
                        paint.G(highlightColor)
                        val range: Long = textValue.b
                        val start: Int = offsetMapping.r(cxa.g(range))
                        val end: Int = offsetMapping.r(cxa.f(range))
                        if (start != end) {
                            canvas.a(layoutResult.j(start, end), paint)
                        }
                    }
                    xjd.d(canvas, layoutResult)
                }

                return iab.a
            }

            // Completion callback for a deferred value. The error passed as p1 decides how the
            // captured continuation is finished.
            14 -> {
                val deferred = this.capture1 as cv2
                val continuation = this.capture0 as w12
                val onResult = this.capture2 as ysa
                val error: Throwable? = p1 as Throwable?
                if (error != null) {
                    // A cancellation is passed to h while any other error goes to X, so the two
                    // kinds of failure reach the continuation through different calls.
                    if (error is CancellationException) {
                        continuation.h(error)
                    } else {
                        continuation.X(error)
                    }
                } else {
                    // On success the deferred's value is handed to onResult before E is called on
                    // the continuation with iab.a.
                    onResult.invoke(deferred.o())
                    continuation.E(iab.a)
                }
                return iab.a
            }

            // Picks a date range one tap at a time, using the start and end captured when this
            // callback was built.
            15 -> {
                val start: Long? = this.capture1 as Long?
                val end: Long? = this.capture0 as Long?
                val onRangeChange = this.capture2 as op4
                val date: Long = p1 as Long
                // Worked example: with no start, or with both ends already set, a tap on 12 gives
                // (12, null). With start 10 only, a tap on 12 gives (10, 12), and a tap on 8 gives
                // (8, null), which restarts the range.
                if (start == null && end == null || start != null && end != null) {
                    onRangeChange.invoke(date, null)
                } else if (start != null && date >= start) {
                    onRangeChange.invoke(start, date)
                } else {
                    onRangeChange.invoke(date, null)
                }
                return iab.a
            }

            // Runs once per animation frame and turns the change in the animated value into a
            // scroll step.
            16 -> {
                val lastValue = this.capture1 as wv8
                val scrollScope = this.capture0 as cd9
                val velocity = this.capture2 as wv8
                val animation = p1 as iq
                // For example, if the animated value moves from 100 to 130, delta is 30. If the
                // scroll consumes only 20, the 10 left over exceeds the 0.5 tolerance, and
                // animation.a() is called.
                val delta: Float = (animation.e.value as Number).toFloat() - lastValue.a
                val consumed: Float = scrollScope.a(delta)
                // The last value and velocity are recorded before the tolerance check, so they
                // hold the values of this frame even when animation.a() is called.
                lastValue.a = (animation.e.value as Number).toFloat()
                velocity.a = (animation.a.b.invoke(animation.f) as Number).toFloat()
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.a()
                }
                return iab.a
            }

            // Builds the context menu by walking the captured items by index. mra items become
            // labelled entries, sra items become text-classification actions, and qra items add
            // nbc.b to the builder's list.
            17 -> {
                val menu = this.capture1 as fra
                val context: Context? = this.capture0 as Context?
                val menuState = this.capture2 as rra
                val builder = p1 as ha2
                val items = menu.a
                val size: Int = items.size
                var i = 0
                while (i < size) {
                    val item = items[i] as era
                    if (item is mra) {
                        val label = y0(item, 18)
                        var icon: b32? = null
                        // An item whose c is 0 gets no icon slot.
                        if (item.c != 0) {
                            icon = b32(-1930700965, true, bu2(item, 0))
                        }
                        ha2.b(builder, label, icon, kh1(item, 8, menuState), 6)
                    } else if (item is sra) {
                        // sra items are skipped entirely when the context is null, so the menu
                        // then shows only the other items.
                        if (context != null) {
                            val actionIndex: Int = item.c
                            val classification: TextClassification = item.b
                            val drawable: Drawable? = item.d
                            // a negative index stands for the classification's primary action
                            if (actionIndex < 0) {
                                val label = hja(classification, 1)
                                val icon: b32? = if (drawable != null) {
                                    b32(-1123224187, true, lra(drawable, 0))
                                } else {
                                    null
                                }
                                ha2.b(builder, label, icon, zt7(context, classification, 28), 6)
                            } else {
                                // A non-negative index selects a RemoteAction from the
                                // classification, so it must be within the range of
                                // classification.actions.
                                val remoteAction: RemoteAction = classification.actions[actionIndex] as RemoteAction
                                val label = hja(remoteAction, 2)
                                val icon: b32? = if (drawable != null) {
                                    b32(1106162332, true, lra(drawable, 1))
                                } else {
                                    null
                                }
                                ha2.b(builder, label, icon, jj9(remoteAction, 8), 6)
                            }
                        }
                    } else if (item is qra) {
                        builder.a.add(nbc.b)
                    }
                    i++
                }
                return iab.a
            }

            // Factory for the account-deletion WebView, called with the context passed as p1. It
            // returns the configured view with the captured URL already loading.
            18 -> {
                val url: String = this.capture1 as String
                val loadingState = this.capture0 as tw6
                val errorState = this.capture2 as tw6
                val ctx: Context = p1 as Context
                // Only the host is logged, so the path and query of the URL stay out of the log.
                Log.d("DeleteAccountWebView", "Creating WebView for host=" + Uri.parse(url).host)
                val webView: WebView = WebView(ctx)
                webView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // JavaScript and DOM storage are turned on, while file and content access are
                // turned off.
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.allowContentAccess = false
                webView.settings.allowFileAccess = false
                // The client receives the two captured states, which it is given to report loading
                // and errors.
                webView.webViewClient = DeleteAccountWebViewClient(loadingState, errorState)
                webView.loadUrl(url)
                return webView
            }

            // Copies the log entry passed as p1 through a CopyLogTask handed to azd.c with the
            // captured scope and clipboard.
            19 -> {
                val scope = this.capture1 as tc2
                val context: Context = this.capture0 as Context
                val clipboard = this.capture2 as kw1
                val log: AppLog = p1 as AppLog
                azd.c(scope, null, null, CopyLogTask(clipboard, log, null, 29), 3)
                // The toast call follows directly after azd.c returns and is not made inside the
                // copy task.
                Toast.makeText(
                    context,
                    context.getString(R.string.diag_toast_copied),
                    Toast.LENGTH_SHORT
                ).show()
                return iab.a
            }

            // The entry is added to the captured list before the holder is built, so the returned
            // v4 refers to a list that already contains it.
            20 -> {
                val entries = this.capture1 as x4a
                val entry = this.capture0 as yy6
                val navigator = this.capture2 as j43
                entries.add(entry)
                return v4(navigator, entry, entries, 3)
            }

            // Visits each node of a drag-and-drop tree and decides how the traversal continues.
            // Any node whose Y is false has its whole subtree skipped.
            21 -> {
                val event = this.capture1 as f73
                val root = this.capture0 as l73
                val accepted = this.capture2 as vv8
                val node = p1 as l73
                if (!node.Y) {
                    return p4b.SkipSubtreeAndContinueTraversal
                }
                // Each node's y0 is expected to be null at the start of a session. A leftover
                // value is reported through uf5.c and then overwritten below.
                if (node.y0 != null) {
                    uf5.c("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                }
                var target: m73? = null
                val onDrop = node.Z
                if (onDrop != null) {
                    target = onDrop.invoke(event) as m73?
                }
                // y0 gets the target from the node's Z callback, or null when the node has no
                // callback or the callback returns null.
                node.y0 = target
                val hasTarget: Boolean = target != null
                if (hasTarget) {
                    ((tbc.i(root) as zh).getDragAndDropManager_2() as mj).b.add(node)
                }
                // The flag is ORed, so once any visited node yields a target it stays true for the
                // rest of the traversal.
                accepted.a = accepted.a || hasTarget
                return p4b.ContinueTraversal
            }

            // Places the measured content at the indicator offset read from the draggable's
            // anchored state.
            22 -> {
                val node = this.capture1 as bj6
                val draggable = this.capture0 as v83
                val placeable = this.capture2 as c28
                val scope = p1 as b28
                val isLookahead: Boolean = node.l0()
                val anchoredState = draggable.Z
                // Whether the offset comes from the anchors or from the current anchored value
                // depends on node.l0().
                val indicatorOffsetX: Float = if (isLookahead) {
                    anchoredState.j().f((draggable.Z.h as nx2).value)
                } else {
                    (anchoredState.i as uh7).g()
                }
                val enabled: Boolean = node.l0()
                // A NaN offset throws lg, which is given the enabled flag, z0, the anchors and the
                // current value.
                if (indicatorOffsetX.isNaN()) {
                    throw lg(
                        enabled,
                        draggable.z0,
                        draggable.Z.j(),
                        (draggable.Z.h as nx2).value
                    )
                }
                // The sign is flipped only for horizontal layout in right-to-left direction. For
                // example, an offset of 40 places the content at x = -40 in RTL and x = 40 in LTR.
                val direction: Float =
                    if (tbc.h(draggable).I0 != ex5.Rtl || draggable.y0 != gb7.Horizontal) 1.0f else -1.0f
                val orientation = draggable.y0
                val offsetX: Float = if (orientation == gb7.Horizontal) direction * indicatorOffsetX else 0.0f
                val offsetY: Float = if (orientation != gb7.Vertical) 0.0f else indicatorOffsetX
                // scope.a is true only while this placement call runs, and it is reset right
                // after.
                scope.a = true
                b28.i(scope, placeable, li6.g(offsetX), li6.g(offsetY))
                scope.a = false
                return iab.a
            }

            // Forwards one axis of the velocity passed as p1 to the captured target.
            23 -> {
                val target = this.capture1 as br2
                val node = this.capture0 as a93
                val orientation = this.capture2 as gb7
                val velocity: Long = (p1 as u73).a
                // When node.V0 is set the velocity is scaled by -1 before the axis is chosen,
                // which reverses the fling direction.
                val scaled: Long = if (node.V0) {
                    y57.h(-1.0f, velocity)
                } else {
                    y57.h(1.0f, velocity)
                }
                // the packed value holds x in the high and y in the low 32 bits
                val useVelocity: Float =
                    Float.fromBits((if (orientation == gb7.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt())
                // The target's tag a chooses the receiver: 0 invokes the cr2 callback, and any
                // other tag calls b on the o1a with a null second argument.
                when (target.a) {
                    0 -> {
                        (target.b as cr2).a.invoke(useVelocity)
                    }

                    else -> {
                        (target.b as o1a).b(useVelocity, null)
                    }
                }
                return iab.a
            }

            // Handles the toggle switch: the copy of the config with the new flag is sent to
            // onChange before the notice flag is considered.
            24 -> {
                val config: EventConfig = this.capture1 as EventConfig
                val onChange = this.capture0 as ap4
                val showNotice = this.capture2 as tw6
                val enabled: Boolean = p1 as Boolean
                // The notice is shown only when the switch is turned on outside kiosk mode.
                // Turning it off, or turning it on in kiosk mode, leaves showNotice as it was.
                val notify: Boolean = enabled && !config.kioskMode
                onChange.invoke(
                    EventConfig.copyWithDefaults(
                        config,
                        null,
                        0L,
                        false,
                        false,
                        false,
                        false,
                        0,
                        null,
                        0,
                        0,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        enabled,
                        null,
                        0,
                        0,
                        0,
                        0,
                        0,
                        -1,
                        -1,
                        4091
                    )
                )
                if (notify) {
                    showNotice.value = true
                }
                return iab.a
            }

            // Chooses an option by the index passed as p1. An index outside the captured list
            // throws IndexOutOfBoundsException before onChange runs.
            25 -> {
                val config: EventConfig = this.capture1 as EventConfig
                val onChange = this.capture0 as ap4
                val options = this.capture2 as List<*>
                val index: Int = p1 as Int
                onChange.invoke(
                    EventConfig.copyWithDefaults(
                        config,
                        null,
                        0L,
                        false,
                        false,
                        false,
                        false,
                        0,
                        null,
                        0,
                        0,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        options[index] as String?,
                        0,
                        0,
                        0,
                        0,
                        0,
                        -1,
                        -1,
                        4063
                    )
                )
                return iab.a
            }

            // Adds a SharingLifecycleObserver built from the view model and the copied text to the
            // owner's lifecycle. The ObserverDisposeEffect it returns holds that owner and that
            // same observer.
            26 -> {
                val lifecycleOwner = this.capture1 as w46
                val viewModel: GallerySharingViewModel = this.capture0 as GallerySharingViewModel
                val copiedData: String = this.capture2 as String
                val observer = SharingLifecycleObserver(viewModel, 1, copiedData)
                lifecycleOwner.lifecycle.a(observer)
                return ObserverDisposeEffect(lifecycleOwner, 10, observer)
            }

            // Submits a typed code: the error flag is cleared, the input passes through bca.y0 and
            // is uppercased, and then onSubmit and onDone run in that order.
            27 -> {
                val onSubmit = this.capture0 as ap4
                val onDone = this.capture2 as yo4
                val emailError = this.capture1 as tw6
                val input: String = p1 as String
                emailError.value = false
                // Locale.ROOT keeps the uppercasing the same on every device, whatever the user's
                // language setting.
                val code: String = bca.y0(input).toString().uppercase(Locale.ROOT)
                onSubmit.invoke(code)
                onDone.invoke()
                return iab.a
            }

            // Returns the transform to show for the slot index passed as p1.
            28 -> {
                val transforms = this.capture1 as List<*>
                val selectedSlot = this.capture0 as tw6
                val editedTransform = this.capture2 as tw6
                val index: Int = p1 as Int
                val selected = selectedSlot.value as Int?
                // the slot being edited shows its live transform, others their saved one
                val transform: SlotTransform? =
                    if (selected == null || selected != index) {
                        // A null result from oz1.J falls back to IDENTITY, so slots without a
                        // saved transform show unmodified.
                        oz1.J(index, transforms) as SlotTransform?
                            ?: SlotTransform.Companion.IDENTITY
                    } else {
                        // The slot being edited returns the edited state as it stands, which can
                        // be null because no fallback applies here.
                        editedTransform.value as SlotTransform?
                    }
                return transform
            }

            else -> {
                // Focus search callback run on each candidate node passed as p1.
                val origin = this.capture1 as ac4
                val root = this.capture2 as gb4
                val onFound = this.capture0 as ap4
                val candidate = p1 as ac4
                var found = false
                // The origin itself is never accepted and gives false. Reaching the root is
                // reported through i80.p and returns null, which stops the search without a
                // result.
                if (candidate != origin) {
                    if (candidate == root.c) {
                        i80.p("Focus search landed at the root.")
                        return null
                    }
                    // Any other candidate is decided by onFound, whose result must be a Boolean.
                    found = onFound.invoke(candidate) as Boolean
                }
                return found
            }
        }
    }
}
