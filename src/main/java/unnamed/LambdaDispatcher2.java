/*
 * Packs many small one-argument callbacks into one class: the selector fixed at construction picks
 * which branch invoke runs on its argument. Branches configure JSON builders, filter and map
 * support payloads, shift targets, query work ids, and forward to TLS and socket helpers. Most
 * return UnitValue.INSTANCE, while others return a Boolean, an id, a list or a built entity. Any
 * throwable from a branch is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.content.res.Resources;

import com.norvilor.photobooth.data.support.SupportArticlePayload;
import com.norvilor.photobooth.data.support.SupportCategoryPayload;

import io.github.jan.supabase.SupabaseClientBuilder;
import io.github.jan.supabase.realtime.PostgresChangeFilter;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;
import io.ktor.network.tls.TLSCommonKt;
import io.ktor.network.tls.TLSConfigBuilder;

import java.util.ArrayList;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;

public final class LambdaDispatcher2 implements Encoder2 {
    /**
     * Chooses the branch in invoke; values 0 to 28 have their own case and anything else runs the
     * default JSON setup.
     */
    public final int selector;

    public LambdaDispatcher2(int selector) {
        this.selector = selector;
    }

    @Override // unnamed.Encoder2
    public final Object invoke(Object obj) {
        try {
            switch (selector) {
                case 0:
                    ShiftTarget target = (ShiftTarget) obj;
                    // The getClass calls throughout act as null checks, failing with
                    // NullPointerException before any work is done.
                    target.getClass();
                    // Selectors 0 and 1 differ only in direction, moving the target by 4 backward
                    // or forward.
                    target.shiftBy(-4.0f);
                    return UnitValue.INSTANCE;
                case 1:
                    ShiftTarget target2 = (ShiftTarget) obj;
                    target2.getClass();
                    target2.shiftBy(4.0f);
                    return UnitValue.INSTANCE;
                case 2:
                    JsonBuilder jsonBuilder = (JsonBuilder) obj;
                    jsonBuilder.getClass();
                    jsonBuilder.setIgnoreUnknownKeys(true);
                    jsonBuilder.setEncodeDefaults(true);
                    return UnitValue.INSTANCE;
                case 3:
                    int styleIndex = (Integer) obj;
                    // Returns the template resource of the style at the given index in
                    // PhotocardStyles.STYLES.
                    return ((ThemeState) PhotocardStyles.STYLES.get(styleIndex)).templateRes;
                case 4:
                    JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                    jsonBuilder2.getClass();
                    jsonBuilder2.setIgnoreUnknownKeys(true);
                    jsonBuilder2.setEncodeDefaults(true);
                    return UnitValue.INSTANCE;
                // Selector 5 only null-checks the string and returns null, while 10 and 24
                // null-check and 18 and 23 just cast before returning UnitValue.INSTANCE.
                case 5:
                    ((String) obj).getClass();
                    return null;
                case 6:
                    PostgresChangeFilter filter = (PostgresChangeFilter) obj;
                    // Narrows the realtime change filter to the subscriptions table.
                    filter.setTable("subscriptions");
                    return UnitValue.INSTANCE;
                case 7:
                    JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                    jsonBuilder3.setIgnoreUnknownKeys(true);
                    // Unlike the other JSON branches, this one makes parsing lenient rather than
                    // encoding defaults.
                    jsonBuilder3.setLenient(true);
                    return UnitValue.INSTANCE;
                case 8:
                    return SupabaseClientBuilder.a((JsonBuilder) obj);
                case 9:
                    return SupabaseClientBuilder.c(obj);
                case 10:
                    ((SignalPayload) obj).getClass();
                    return UnitValue.INSTANCE;
                case 11:
                    JsonBuilder jsonBuilder4 = (JsonBuilder) obj;
                    jsonBuilder4.getClass();
                    jsonBuilder4.setIgnoreUnknownKeys(true);
                    jsonBuilder4.setCoerceInputValues(true);
                    return UnitValue.INSTANCE;
                case 12:
                    SupportCategoryPayload supportCategoryPayload = (SupportCategoryPayload) obj;
                    supportCategoryPayload.getClass();
                    // A category is kept only when bca.R is false for each of id, slug and title.
                    return Boolean.valueOf((bca.R(supportCategoryPayload.getId()) || bca.R(supportCategoryPayload.getSlug()) || bca.R(supportCategoryPayload.getTitle())) ? false : true);
                case 13:
                    SupportCategoryPayload categoryPayload = (SupportCategoryPayload) obj;
                    categoryPayload.getClass();
                    return categoryPayload.getId();
                case 14:
                    SupportCategoryPayload category = (SupportCategoryPayload) obj;
                    category.getClass();
                    String id = bca.y0(category.getId()).toString();
                    String slug = bca.y0(category.getSlug()).toString();
                    String title = bca.y0(category.getTitle()).toString();
                    String description = bca.y0(category.getDescription()).toString();
                    String icon = bca.y0(category.getIcon()).toString();
                    // An icon for which bca.R holds is replaced with "help"; the other fields are
                    // stored as returned by bca.y0, and the order is copied unchanged.
                    String resolvedIcon = bca.R(icon) ? "help" : icon;
                    int order = category.getOrder();
                    return new SupportCategoryEntity(id, slug, title, description, resolvedIcon, order);
                case 15:
                    SupportArticlePayload supportArticlePayload = (SupportArticlePayload) obj;
                    supportArticlePayload.getClass();
                    boolean valid = false;
                    // An article passes only if it is published, its content type is exactly
                    // article, bca.R is false for id, slug and title, and
                    // SupportDocsParser.isValidUrl accepts its URL; the checks short-circuit in
                    // that order.
                    if (supportArticlePayload.getPublished() && ObjectsUtil.areEqual(supportArticlePayload.getContentType(), "article") && !bca.R(supportArticlePayload.getId()) && !bca.R(supportArticlePayload.getSlug()) && !bca.R(supportArticlePayload.getTitle())) {
                        Json module = SupportDocsParser.json;
                        if (SupportDocsParser.isValidUrl(supportArticlePayload.getUrl())) {
                            valid = true;
                        }
                    }
                    return Boolean.valueOf(valid);
                case 16:
                    SupportArticlePayload articlePayload = (SupportArticlePayload) obj;
                    articlePayload.getClass();
                    return articlePayload.getId();
                case 17:
                    StatementBinder.configure((ElementWriter) obj);
                    return UnitValue.INSTANCE;
                case 18:
                    IgnoredEvent ignoredEvent = (IgnoredEvent) obj;
                    return UnitValue.INSTANCE;
                case 19:
                    Resources resources = (Resources) obj;
                    resources.getClass();
                    // Masking uiMode with 48 keeps the night-mode bits, and 32 is the night-yes
                    // value, so true means the dark theme is active; for example 0x21 & 48 is 32.
                    return Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                case 20:
                    ConnectionSession connectionSession = (ConnectionSession) obj;
                    connectionSession.getClass();
                    // Collects every distinct work_spec_id from SystemIdInfo into a list, reading
                    // column 0 of each row.
                    QueryStatement statement = connectionSession.compileStatement("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList list = new ArrayList();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                        return list;
                    } finally {
                        // Closing in finally releases the statement even when step or getText
                        // throws.
                        statement.close();
                    }
                case 21:
                    return TLSCommonKt.a((TLSConfigBuilder) obj);
                case 22:
                    return TLSCommonKt.b((TLSConfigBuilder) obj);
                case 23:
                    AbstractPlaceable abstractPlaceable = (AbstractPlaceable) obj;
                    return UnitValue.INSTANCE;
                case 24:
                    ((Float) obj).getClass();
                    return UnitValue.INSTANCE;
                case 25:
                    return TcpSocketBuilder.d((SocketOptions.TCPClientSocketOptions) obj);
                case 26:
                    return TcpSocketBuilder.a((SocketOptions.AcceptorOptions) obj);
                case 27:
                    return TcpSocketBuilder.b((SocketOptions.TCPClientSocketOptions) obj);
                case 28:
                    return TcpSocketBuilder.c((SocketOptions.AcceptorOptions) obj);
                default:
                    // The default branch, reached for any selector above 28 or below 0, only turns
                    // on ignoring unknown keys.
                    JsonBuilder jsonBuilder5 = (JsonBuilder) obj;
                    jsonBuilder5.getClass();
                    jsonBuilder5.setIgnoreUnknownKeys(true);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the helper calls pass through sneakyThrow, so invoke needs
            // no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable object is thrown
        // as is.
        throw (T) thrown;
    }
}
