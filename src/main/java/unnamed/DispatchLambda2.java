/*
 * Packs many unrelated one-argument callbacks into one ap4 class. Each instance stores a kind
 * number and a captured payload; invoke switches on the kind, casts the payload and the argument
 * to the types that branch expects, and runs that branch. The general constructor takes the kind
 * directly, while the other two fix it at 23 and 8 and keep only one of their arguments as
 * payload. Several branches return iab.a rather than a computed value, and others forward to
 * methods in other classes. Any kind not listed, 29 included, falls to the default branch.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.drawable.Drawable;

import com.norvilor.photobooth.data.database.SessionDao_Impl;
import com.norvilor.photobooth.data.support.SupportArticlePayload;

import io.ktor.network.sockets.SocketBase;
import io.ktor.network.tls.CertificateAndKey;
import io.ktor.network.tls.TLSClientHandshake;

import java.security.Signature;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleCollector;

public final class DispatchLambda2 implements ap4 {
    public final int kind;
    public final Object payload;

    /**
     * Fixes the kind at 23 and stores another DispatchLambda2 as payload; source is not stored.
     */
    public DispatchLambda2(DispatchLambda2 onElementDisposed, me7 source) {
        this.kind = 23;
        this.payload = onElementDisposed;
    }

    public DispatchLambda2(Object handler, int registryKey) {
        this.kind = registryKey;
        this.payload = handler;
    }

    /**
     * Fixes the kind at 8; only holder is kept, and density and the delegate argument are dropped.
     */
    public DispatchLambda2(pw2 density, LayoutSizeHolder holder, tw6 animatedVisibilityState$delegate) {
        this.kind = 8;
        this.payload = holder;
    }

    // The kind selects which of the merged lambda bodies runs.
    @Override
    public final Object invoke(Object argument) {
        final int binding = this.kind;
        boolean matches = false;
        yq annotatedText = null;
        Object result = null;
        Object receiver = this.payload;
        switch (binding) {
            case 0: {
                us6 filter = (us6) receiver;
                h68 it = (h68) argument;
                // it.a() runs only when the filter accepts it.c; the branch returns iab.a either
                // way.
                if (filter.a(it.c)) {
                    it.a();
                }
                return iab.a;
            }
            case 1: {
                t69 this_reset = (t69) receiver;
                oi9 semanticsReceiver = (oi9) argument;
                mi9.p(semanticsReceiver, this_reset.a);
                return iab.a;
            }
            case 2: {
                c26 valueProvider = (c26) receiver;
                ((List) argument).add((Float) valueProvider.invoke());
                return true;
            }
            // Kinds 3, 4, 9, 12 and 16 through 20 only cast both values and hand them to a method
            // elsewhere.
            case 3:
                return SerializersModuleCollector.a((KSerializer) receiver, (List) argument);
            case 4:
                return SessionDao_Impl.Z((SessionDao_Impl) receiver, (x89) argument);
            case 5: {
                zt9 shadow_elevation = (zt9) receiver;
                c59 layerScope = (c59) argument;
                float elevation = shadow_elevation.a;
                // The stored elevation is multiplied by layerScope.z0.a() before it is set; the
                // other shadow values are copied unchanged.
                layerScope.n(layerScope.z0.a() * elevation);
                layerScope.o(shadow_elevation.b);
                layerScope.e(shadow_elevation.c);
                layerScope.d(shadow_elevation.d);
                layerScope.p(shadow_elevation.e);
                return iab.a;
            }
            case 6: {
                py9 graphicsPane = (py9) receiver;
                c59 drawScope = (c59) argument;
                drawScope.l(graphicsPane.Z);
                drawScope.m(graphicsPane.x0);
                drawScope.c(graphicsPane.y0);
                drawScope.s(0.0f);
                drawScope.x(0.0f);
                drawScope.n(graphicsPane.z0);
                drawScope.h(0.0f);
                drawScope.i(graphicsPane.A0);
                float cameraDistance = graphicsPane.B0;
                // Unlike the setter calls, these three fields are compared first, and only a
                // changed value ORs its own bit into drawScope.a, so unchanged inputs leave the
                // flags as they were.
                if (drawScope.Q != cameraDistance) {
                    drawScope.a |= 2048;
                    drawScope.Q = cameraDistance;
                }
                drawScope.q(graphicsPane.C0);
                drawScope.o(graphicsPane.D0);
                drawScope.e(graphicsPane.E0);
                drawScope.f(null);
                drawScope.d(graphicsPane.F0);
                drawScope.p(graphicsPane.G0);
                int compositingStrategy = graphicsPane.H0;
                if (drawScope.C0 != compositingStrategy) {
                    drawScope.a |= 524288;
                    drawScope.C0 = compositingStrategy;
                }
                zw5 shape = graphicsPane.I0;
                if (!vj5.g(drawScope.y0, shape)) {
                    drawScope.a |= 1048576;
                    drawScope.y0 = shape;
                }
                return iab.a;
            }
            case 7: {
                nz9 singleSubscriptionSnapshotFlowManager = (nz9) receiver;
                Object watched = argument;
                xi9 sendChannel = singleSubscriptionSnapshotFlowManager.f;
                sendChannel.getClass();
                if (!vj5.g(singleSubscriptionSnapshotFlowManager.f, sendChannel)) {
                    e88.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ow6 identitySet = singleSubscriptionSnapshotFlowManager.e;
                Object soleWatched = singleSubscriptionSnapshotFlowManager.c;
                // A watched object is held alone in c until a second one arrives. Both then move
                // into a new ow6 set in e, c is cleared, and later objects are added to that set.
                // The rule kept is that c is null whenever e is set; e88.b reports a breach.
                if (identitySet == null) {
                    if (soleWatched == null) {
                        singleSubscriptionSnapshotFlowManager.c = watched;
                    } else {
                        ow6 emptySet = ob9.a;
                        ow6 watchSet = new ow6();
                        watchSet.a(soleWatched);
                        watchSet.a(watched);
                        singleSubscriptionSnapshotFlowManager.e = watchSet;
                        singleSubscriptionSnapshotFlowManager.c = null;
                    }
                } else {
                    if (soleWatched != null) {
                        e88.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    identitySet.a(watched);
                }
                return iab.a;
            }
            case 8: {
                LayoutSizeHolder layoutSizeHolder = (LayoutSizeHolder) receiver;
                long packedValue = ((hi5) argument).a;
                // The high 32 bits go to k and the low 32 bits to l; for example,
                // 0x0000000A00000014 sets k to 10 and l to 20.
                layoutSizeHolder.k.h((int) (packedValue >> 32));
                layoutSizeHolder.l.h((int) (packedValue & 4294967295L));
                return iab.a;
            }
            case 9:
                return ((o2a) receiver).c(jhd.a(((et6) argument).e));
            case 10: {
                m3a matchKey = (m3a) receiver;
                // True only when the argument's a matches the captured key under vj5.g.
                return vj5.g(((mx3) argument).a, matchKey);
            }
            case 11: {
                b5a resultAction = (b5a) receiver;
                // Holding the lock on resultAction.g keeps the lazy creation of the zv6 and the
                // call to observer.b together; on first use a new zv6 is stored in observer.c and
                // passed once to observer.f.n.
                synchronized (resultAction.g) {
                    a5a observer = resultAction.i;
                    observer.getClass();
                    Object scope = observer.b;
                    scope.getClass();
                    int token = observer.d;
                    zv6 recorded = observer.c;
                    if (recorded == null) {
                        recorded = new zv6();
                        observer.c = recorded;
                        observer.f.n(scope, recorded);
                    }
                    observer.b(argument, token, scope, recorded);
                }
                return iab.a;
            }
            case 12:
                return SocketBase.b((SocketBase) receiver, (Throwable) argument);
            case 13: {
                oy3 elementFlags = (oy3) receiver;
                oi9 semanticsReceiver = (oi9) argument;
                semanticsReceiver.getClass();
                // mi9.a is applied only when elementFlags.c is false.
                if (!elementFlags.c) {
                    mi9.a(semanticsReceiver);
                }
                return iab.a;
            }
            case 14: {
                HashSet hashSet = (HashSet) receiver;
                SupportArticlePayload item = (SupportArticlePayload) argument;
                item.getClass();
                final String categoryId = item.getCategoryId();
                // The category id is kept only when it appears in the set; an unknown or null id
                // becomes null.
                String matchedCategoryId = categoryId != null && hashSet.contains(categoryId) ? categoryId : null;
                final String articleId = bca.y0(item.getId()).toString();
                final String slug = bca.y0(item.getSlug()).toString();
                final String title = bca.y0(item.getTitle()).toString();
                final String summary = bca.y0(item.getSummary()).toString();
                final String categorySlug = item.getCategorySlug();
                String cleanSlug = null;
                // Category slug and title are each passed through bca.y0 and kept only when
                // present and not rejected by bca.R.
                if (categorySlug != null) {
                    String trimmedSlug = bca.y0(categorySlug).toString();
                    if (!bca.R(trimmedSlug)) {
                        cleanSlug = trimmedSlug;
                    }
                }
                final String categoryTitle = item.getCategoryTitle();
                String cleanTitle = null;
                if (categoryTitle != null) {
                    String trimmedTitle = bca.y0(categoryTitle).toString();
                    if (!bca.R(trimmedTitle)) {
                        cleanTitle = trimmedTitle;
                    }
                }
                final String thumbnailUrl = item.getThumbnailUrl();
                String cleanThumbnailUrl = null;
                if (thumbnailUrl != null) {
                    String trimmedUrl = bca.y0(thumbnailUrl).toString();
                    // The thumbnail is kept only when oja.a accepts the processed value.
                    if (oja.a(trimmedUrl)) {
                        cleanThumbnailUrl = trimmedUrl;
                    }
                }
                final String url = bca.y0(item.getUrl()).toString();
                final int order = item.getOrder();
                final boolean featured = item.getFeatured();
                final int minutesValue = item.getReadingMinutes();
                // Reading time is clamped to at least one minute: 0 or -3 becomes 1, while 5 stays
                // 5.
                int readingMinutes = minutesValue < 1 ? 1 : minutesValue;
                return new SupportArticle(articleId, slug, title, summary, matchedCategoryId, cleanSlug, cleanTitle, cleanThumbnailUrl, url, order, featured, readingMinutes, item.getUpdatedAt());
            }
            case 15: {
                ExtractorFactoryState syncState = (ExtractorFactoryState) receiver;
                Map.Entry group = (Map.Entry) argument;
                group.getClass();
                FailureCategory category = (FailureCategory) group.getKey();
                // The count shown in each message is the size of the group's list of failures.
                int failedCount = ((List) group.getValue()).size();
                String offendingSection;
                switch (category) {
                    case QUOTA: {
                        int quota = syncState.e;
                        // With a positive quota the message includes the figures built by uva.l; a
                        // zero or negative quota uses the shorter text.
                        String countText = quota > 0
                                ? uva.l(syncState.f, "Backup frame sudah penuh (", quota, " dari ", ").")
                                : "Backup frame sudah penuh.";
                        return new StringBuilder(countText).append(" Hapus frame yang tidak dipakai di aplikasi, lalu sync lagi — ").append(failedCount).append(" frame belum ter-backup.").toString();
                    }
                    case PLAN:
                        return "Backup frame ke cloud belum termasuk dalam paket Anda. Tingkatkan paket untuk mengaktifkannya.";
                    case NETWORK:
                        return ys5.j(failedCount, "Koneksi terputus saat sinkronisasi. ", " frame belum selesai — coba lagi.");
                    case ASSET:
                        offendingSection = " file frame gagal dipindahkan. Coba sync lagi; jika tetap gagal, buka frame tersebut lalu simpan ulang.";
                        break;
                    case UNKNOWN:
                        offendingSection = " frame gagal disinkronkan. Coba lagi beberapa saat.";
                        break;
                    default:
                        // An unmatched category calls na3.a() and returns result, which is still
                        // null here.
                        na3.a();
                        return result;
                }
                // ASSET and UNKNOWN share this path: az1.h combines the failure count with the
                // chosen text.
                result = az1.h(failedCount, offendingSection);
                return result;
            }
            case 16:
                return TLSClientHandshake.a((CertificateAndKey) receiver, (rz9) argument);
            case 17:
                return TLSClientHandshake.c((Signature) receiver, (u5a) argument);
            case 18:
                return TLSClientHandshake.e((yw0) receiver, (rz9) argument);
            case 19:
                return TLSClientHandshake.f((TLSClientHandshake) receiver, (rz9) argument);
            case 20:
                return TLSClientHandshake.b((u5a) receiver, (rz9) argument);
            case 21: {
                Drawable drawable = (Drawable) receiver;
                t93 drawScope = (t93) argument;
                fi1 canvas = drawScope.u0().n();
                // drawScope.g() packs two floats as raw bits in its high and low halves. Each half
                // is unpacked with Float.intBitsToFloat and truncated, so 100.7f gives a bound of
                // 100.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.g() >> 32)), (int) Float.intBitsToFloat((int) (4294967295L & drawScope.g())));
                drawable.draw(fh.a(canvas));
                return iab.a;
            }
            case 22: {
                dra scope = (dra) receiver;
                ((ap4) argument).invoke(scope);
                return iab.a;
            }
            case 23: {
                DispatchLambda2 selectMenuItem = (DispatchLambda2) receiver;
                q4b node = (q4b) argument;
                // Only a v8 node passes its Z to the wrapped callback and yields TRUE; any other
                // node is reported through i80.p and the result stays null.
                if (node instanceof v8) {
                    selectMenuItem.invoke(((v8) node).Z);
                    result = Boolean.TRUE;
                } else {
                    i80.p("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            }
            case 24: {
                jsa context = (jsa) receiver;
                dx5 coords = (dx5) argument;
                ou8 rootBounds = (ou8) context.C0.x.getValue();
                // When C0.x holds no value, ou8.e is used instead. Without parent coordinates no
                // bounds are computed, an error path runs, and result stays null.
                if (rootBounds == null) {
                    rootBounds = ou8.e;
                }
                dx5 parentCoords = context.A0.e();
                if (parentCoords != null) {
                    result = gld.d(rootBounds, parentCoords, coords);
                } else {
                    xf5.d("Required value was null.");
                    gq2.c();
                }
                return result;
            }
            case 25: {
                osa receiveContentConfigFromModifiers = (osa) receiver;
                f73 contentInfo = (f73) argument;
                final ClipDescription clipDescription = contentInfo.a.getClipDescription();
                Iterable mimeTypes = (Iterable) receiveContentConfigFromModifiers.invoke();
                // An empty collection skips the loop and yields false. Otherwise the first type
                // equal to ul6.c, or found in the clip description, gives true; a null description
                // lets only ul6.c match.
                if (!(mimeTypes instanceof Collection) || !((Collection) mimeTypes).isEmpty()) {
                    for (Object element : mimeTypes) {
                        ul6 mimeType = (ul6) element;
                        if (vj5.g(mimeType, ul6.c) || (clipDescription != null && clipDescription.hasMimeType(mimeType.a))) {
                            matches = true;
                            break;
                        }
                    }
                }
                return matches;
            }
            case 26: {
                CharSequence text = (CharSequence) receiver;
                oi9 semanticsReceiver = (oi9) argument;
                if (text instanceof yq) {
                    annotatedText = (yq) text;
                }
                // Text that is already a yq is reused; anything else is wrapped from its toString
                // form.
                if (annotatedText == null) {
                    annotatedText = new yq(text.toString());
                }
                mi9.t(semanticsReceiver, annotatedText);
                return iab.a;
            }
            case 27: {
                lua this_apply = (lua) receiver;
                float pixels = (Float) argument;
                uh7 offset = this_apply.a;
                // The delta is clamped so offset stays between 0 and maxOffset, and the amount
                // consumed is returned. For example, offset 80, max 100 and 30 pixels give target
                // 110, so 20 is applied and returned; -90 pixels give -10, so -80 is applied.
                float target = offset.g() + pixels;
                uh7 maxOffset = this_apply.b;
                if (target > maxOffset.g()) {
                    pixels = maxOffset.g() - offset.g();
                } else if (target < 0.0f) {
                    pixels = -offset.g();
                }
                offset.h(offset.g() + pixels);
                return pixels;
            }
            case 28: {
                vwa linkStyles = (vwa) receiver;
                xq range = (xq) argument;
                uq annotation = (uq) range.a;
                // A link annotation whose b is null gets a copy carrying linkStyles via xq.a. The
                // a66 branch returns at once, the z56 branch reassigns range, and annotations
                // whose b is already set come back unchanged.
                if (annotation instanceof a66) {
                    a66 urlAnnotation = (a66) annotation;
                    if (urlAnnotation.b == null) {
                        String urlValue = urlAnnotation.a;
                        return xq.a(range, new a66(urlValue, linkStyles), 0, 0, 14);
                    }
                }
                if (annotation instanceof z56) {
                    z56 clickableAnnotation = (z56) annotation;
                    if (clickableAnnotation.b == null) {
                        String tag = clickableAnnotation.a;
                        range = xq.a(range, new z56(tag, linkStyles), 0, 0, 14);
                    }
                }
                return range;
            }
            default: {
                o1b owner = (o1b) receiver;
                Throwable throwable = (Throwable) argument;
                // The throwable is ignored; this branch only clears owner.j.
                owner.j = null;
                return iab.a;
            }
        }
    }
}
