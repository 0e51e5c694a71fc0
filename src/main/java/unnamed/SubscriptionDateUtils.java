/*
 * Renders a subscription date inside a styled card, with a date formatter cached in the
 * composition and rebuilt only when the locale changes. It also provides a key-event check for
 * printable key presses.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.KeyEvent;

import com.norvilor.photobooth.data.repository.SubscriptionInfo;

import java.lang.reflect.Method;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class SubscriptionDateUtils {
    public static Method cachedMethod;
    public static boolean initialized;
    public static final Object lock;

    static {
        cachedMethod = null;
        initialized = false;
        lock = new Object();
    }

    public static final void SubscriptionDateLabel(final SubscriptionInfo subscription, pr6 mergeableVisitor, m52 composer, final int i) {
        subscription.getClass();
        es4 composerImpl = (es4) composer;
        composerImpl.h0(1679020317);
        // 4 marks the subscription as changed and 2 as unchanged; these bits are ORed with the
        // caller's flags and 48 before W decides whether to run the body or skip it with Z.
        int flags = (true == composerImpl.i(subscription) ? 4 : 2) | i | 48;
        if (composerImpl.W((flags & 1), (flags & 19) != 18)) {
            Configuration configuration = (Configuration) composerImpl.k(pi.a);
            // The configuration's first locale is used, falling back to the JVM default when it is
            // null.
            Locale locale = configuration.getLocales().get(0);
            if (locale == null) {
                locale = Locale.getDefault();
            }
            boolean localeChanged = composerImpl.g(locale);
            Object cached = composerImpl.R();
            // rebuild the formatter only when the locale changes
            if (localeChanged || cached == l52.a) {
                // Pattern gives an unpadded day, an abbreviated month name in the given locale and
                // a four-digit year, in the system default time zone.
                cached = DateTimeFormatter.ofPattern("d MMM yyyy", locale).withZone(ZoneId.systemDefault());
                composerImpl.p0(cached);
            }
            final DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) cached;
            mr6 companion = mr6.a;
            j2e.c(b0a.e(companion, 1.0f), c89.b(20.0f), e2e.b(sz1.b(0.15f, ((ii6) composerImpl.k(ki6.a)).a.y), 0L, composerImpl, 0, 14), null, gyd.a(1.0f, sz1.b(0.3f, ((ii6) composerImpl.k(ki6.a)).a.w)), n7e.h(1359641451, new BoothScreenLambda(subscription, 15, dateTimeFormatter), composerImpl), composerImpl, 196608, 8);
            // After the content runs, the modifier passed on to the restart lambda becomes the
            // plain companion mr6.a.
            mergeableVisitor = companion;
        } else {
            composerImpl.Z();
        }

        // Registers a restart lambda carrying the same subscription, modifier and flags.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ComposeLambdaDispatcher(subscription, mergeableVisitor, i, 11);
        }
    }

    public static final boolean isPrintableKeyDown(KeyEvent keyEvent) {
        // Action 0 is KeyEvent.ACTION_DOWN; keys with no character give getUnicodeChar 0, which is
        // an ISO control character and so is rejected.
        return keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar());
    }
}
