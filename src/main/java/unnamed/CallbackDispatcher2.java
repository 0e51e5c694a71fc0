/*
 * Adapts one Function1 callback to many call sites: the kind fixed at construction picks one
 * branch of invoke, which converts, filters or wraps the incoming value before handing it to the
 * callback. Kinds 0 through 28 each have their own branch, and every other kind falls to the
 * default branch. Most branches return Unit. The view-factory branches return the TextureView they
 * built, the gesture branch returns the callback's Boolean, and several branches hand callback and
 * value to a helper and return its result as is. Anything thrown inside a branch is rethrown
 * unchanged, whether it is checked or unchecked.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.TextureView;

import com.jiangdg.ausbc.widget.IAspectRatio;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.database.PhotographerFrameEntity;

import io.github.jan.supabase.auth.AndroidKt;
import io.github.jan.supabase.auth.user.UserSession;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.plugins.sse.SSEConfig;
import io.ktor.client.plugins.websocket.WebSockets;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CodecsKt;

import java.util.Locale;

/**
 * One instance serves exactly one kind, so the same callback can be wrapped several times with
 * different kinds without extra classes.
 */
public final class CallbackDispatcher2 implements Function1 {
    /**
     * Receives the converted value. It is never replaced after construction.
     */
    public final Function1 callback;
    /**
     * Selects the switch branch on every invoke. Values outside 0 to 28, including negatives,
     * reach the default branch, which expects a String.
     */
    public final int kind;

    public CallbackDispatcher2(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object value) {
        // Each branch casts value to its expected type, so a wrong type for the chosen kind fails
        // with ClassCastException and is rethrown by the catch below.
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            Function1 function1 = this.callback;
            switch (i) {
                case 0:
                    String pin = (String) value;
                    // getClass on a null reference throws NullPointerException, so a null pin
                    // fails here instead of inside the loop.
                    pin.getClass();
                    // Keep only the digit characters
                    StringBuilder sb = new StringBuilder();
                    int length = pin.length();
                    for (int index = 0; index < length; index++) {
                        char cCharAt = pin.charAt(index);
                        // The range '0' up to but excluding ':' is exactly the ASCII digits 0 to
                        // 9. Other Unicode digits and all separators are dropped.
                        if ('0' <= cCharAt && cCharAt < ':') {
                            sb.append(cCharAt);
                        }
                    }
                    // Only the last eight digits survive. For example, "+1 (555) 123-4567" yields
                    // "15551234567", and "51234567" is passed on; shorter input is passed whole.
                    function1.invoke(StringContainsKt.takeLast(8, sb.toString()));
                    return unit;
                case 1:
                    ItemSpec spec = (ItemSpec) value;
                    spec.getClass();
                    // Text longer than 600 characters is dropped silently, and the callback is not
                    // called, but Unit is still returned.
                    if (spec.details.text.length() <= 600) {
                        function1.invoke(spec);
                    }
                    return unit;
                case 2:
                    // This kind and kinds 3, 4, 5, 14, 21, 22 and 23 only pair the callback with
                    // the typed value and pass both to a helper, whose result becomes the return
                    // value.
                    return AndroidKt.a(function1, (UserSession) value);
                case 3:
                    return BuildersKt.w(function1, (SSEConfig) value);
                case 4:
                    return io.ktor.client.plugins.websocket.BuildersKt.l(function1, (WebSockets.Config) value);
                case 5:
                    return io.ktor.client.plugins.websocket.BuildersKt.o(function1, (HttpRequestBuilder) value);
                case 6:
                    DrawScope2 drawScope = (DrawScope2) value;
                    // The callback is invoked before drawContent, so its drawing is issued ahead
                    // of the content's in the same scope.
                    function1.invoke(drawScope);
                    drawScope.drawContent();
                    return unit;
                case 7:
                    Context ctx = (Context) value;
                    ctx.getClass();
                    // Factory branch: a new TextureView is built from the context, passed to the
                    // callback for setup, then returned as the created view. Kind 11 does the
                    // same.
                    TextureView textureView = new TextureView(ctx);
                    function1.invoke(textureView);
                    return textureView;
                case 8:
                    TextureView textureView2 = (TextureView) value;
                    textureView2.getClass();
                    // Update branch: the existing view is handed to the callback, and the result
                    // is Unit. Kind 12 does the same.
                    function1.invoke(textureView2);
                    return unit;
                case 9:
                    IAspectRatio renderView = (IAspectRatio) value;
                    renderView.getClass();
                    // Only render views that are TextureView instances reach the callback, and any
                    // other IAspectRatio is ignored. Kind 13 does the same without logging.
                    if (renderView instanceof TextureView) {
                        Log.d("OURBOOTHCAM", "🎥 TextureView callback received");
                        function1.invoke(renderView);
                    }
                    return unit;
                case 10:
                    // The callback gets the int produced by TuplesKt.roundFloatToInt from the
                    // Float, not the Float itself.
                    function1.invoke(TuplesKt.roundFloatToInt((Float) value));
                    return unit;
                case 11:
                    Context context = (Context) value;
                    context.getClass();
                    TextureView textureView3 = new TextureView(context);
                    function1.invoke(textureView3);
                    return textureView3;
                case 12:
                    TextureView textureView4 = (TextureView) value;
                    textureView4.getClass();
                    function1.invoke(textureView4);
                    return unit;
                case 13:
                    IAspectRatio such = (IAspectRatio) value;
                    such.getClass();
                    if (such instanceof TextureView) {
                        function1.invoke(such);
                    }
                    return unit;
                case 14:
                    return CodecsKt.a(function1, (Buffer2) value);
                case 15:
                    // An index outside the entries list yields null, so the callback is skipped,
                    // as it is for a null index result.
                    String str = (String) CollectionsKt.getOrNull((Integer) value, AppearanceModes.entries);
                    if (str != null) {
                        function1.invoke(str);
                    }
                    return unit;
                case 16:
                    PhotographerFrameEntity frame = (PhotographerFrameEntity) value;
                    frame.getClass();
                    // Kinds 16, 18 and 20 pass only the entity's id to the callback, not the
                    // entity.
                    function1.invoke(frame.getId());
                    return unit;
                case 17:
                    function1.invoke((String) value);
                    return unit;
                case 18:
                    FrameEntity ent = (FrameEntity) value;
                    ent.getClass();
                    function1.invoke(ent.getId());
                    return unit;
                case 19:
                    function1.invoke((String) value);
                    return unit;
                case 20:
                    FrameEntity ent2 = (FrameEntity) value;
                    ent2.getClass();
                    function1.invoke(ent2.getId());
                    return unit;
                case 21:
                    return DefaultRequestKt.b(function1, (DefaultRequest.DefaultRequestBuilder) value);
                case 22:
                    return DefaultRequestKt.c(function1, (DefaultRequest.DefaultRequestBuilder) value);
                case 23:
                    return DefaultRequestKt.a(function1, (DefaultRequest.DefaultRequestBuilder) value);
                case 24:
                    String typedCode = (String) value;
                    typedCode.getClass();
                    // Locale.ROOT keeps the conversion independent of the device locale, so "ab12"
                    // always becomes "AB12", even in locales with special casing rules.
                    String strUpperCase = typedCode.toUpperCase(Locale.ROOT);
                    strUpperCase.getClass();
                    function1.invoke(strUpperCase);
                    return unit;
                case 25:
                    Disposable it = (Disposable) value;
                    // The callback receives the wrapped node, and its result must be a Boolean, or
                    // the cast throws.
                    if (it instanceof GestureNode) {
                        return Boolean.valueOf(((Boolean) function1.invoke(((GestureNode) it).node)).booleanValue());
                    }
                    Preconditions2.fail("Node is not a GestureNode instance");
                    return null;
                case 26:
                    String name = (String) value;
                    name.getClass();
                    function1.invoke(new NameRequest(name));
                    return unit;
                case 27:
                    int mode = ((Integer) value).intValue();
                    // Maps 1 to "ICON", 2 to "LETTER" and every other value to "ICON_TEXT".
                    function1.invoke(mode != 1 ? mode != 2 ? "ICON_TEXT" : "LETTER" : "ICON");
                    return unit;
                case 28:
                    int position = ((Integer) value).intValue();
                    // Only 1 maps to "BELOW". Every other position, including 0 and negatives,
                    // maps to "INSIDE".
                    function1.invoke(position == 1 ? "BELOW" : "INSIDE");
                    return unit;
                default:
                    String id = (String) value;
                    id.getClass();
                    // The id is wrapped together with the fixed int 24 before it reaches the
                    // callback.
                    function1.invoke(new MultiActionLambda(id, 24));
                    return unit;
            }
        } catch (Throwable th) {
            // The throw keyword here only satisfies the compiler. The helper itself throws, so
            // this line never completes normally.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Generic sneaky throw: T is erased at runtime, so the cast is unchecked and the original
     * throwable, checked or not, leaves the method unchanged. The RuntimeException return type
     * lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
