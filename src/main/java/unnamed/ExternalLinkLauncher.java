/*
 * Opens an email draft or an https link in another app and reports the outcome as a LaunchResult
 * instead of throwing. A link is parsed with OkHttp and must be https; it is then tried as a
 * Custom Tab and, if that fails, as a plain VIEW intent. An email goes through a single SENDTO
 * intent.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Objects;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.browser.customtabs.CustomTabsIntent;
import okhttp3.HttpUrl;

public abstract class ExternalLinkLauncher {
    public static LaunchResult sendEmail(Context context, String recipient, String subject, String body) {
        // Only context and body are null-checked here. The three parts are percent-encoded so that
        // characters such as ? and & in the subject or body cannot break the mailto query.
        context.getClass();
        body.getClass();
        String encodedRecipient = Uri.encode(recipient);
        String encodedSubject = Uri.encode(subject);
        String encodedBody = Uri.encode(body);
        Uri uri = Uri.parse(StringBuilderFactory.of("mailto:", encodedRecipient, "?subject=", encodedSubject, "&body=").append(encodedBody).toString());
        try {
            Intent intent = new Intent("android.intent.action.SENDTO", uri);
            // A non-Activity context gets an extra flag on the intent before it is started, here
            // and in each launch below.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
            return LaunchResult.OPENED;
        }
        catch (ActivityNotFoundException | SecurityException exception) {
            return LaunchResult.NO_COMPATIBLE_APP;
        }
    }

    public static LaunchResult openUrl(Context context, String link) {
        context.getClass();
        link.getClass();
        HttpUrl httpsUrl = null;
        HttpUrl parsed = null;
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder();
            // With a null base the link must be absolute. A link that fails to parse, such as one
            // without an http or https scheme, leaves parsed null and ends at INVALID_LINK.
            builder.parse$okhttp(null, link);
            parsed = builder.build();
        }
        catch (IllegalArgumentException illegalArgumentException) {}
        if (parsed != null) {
            // A link that parses with the http scheme is still rejected, because only https is
            // passed on.
            if (parsed.isHttps()) {
                httpsUrl = parsed;
            }
            if (httpsUrl != null) {
                Uri uri = Uri.parse(httpsUrl.toString());
                // Prefer a Custom Tab, fall back to a plain VIEW intent
                try {
                    CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
                    tabBuilder.setShowTitle(true);
                    CustomTabsIntent launch = tabBuilder.build();
                    if (!(context instanceof Activity)) {
                        launch.intent.addFlags(268435456);
                    }
                    Intent intent = launch.intent;
                    intent.setData(uri);
                    // launch.intent holds the intent and launch.startAnimationBundle the start
                    // options bundle.
                    context.startActivity(intent, launch.startAnimationBundle);
                    return LaunchResult.OPENED;
                }
                catch (ActivityNotFoundException | SecurityException exception) {
                    // Any failure of the Custom Tab launch is retried once with a plain VIEW
                    // intent, and only if that also fails is NO_COMPATIBLE_APP returned.
                    LaunchResult result;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        if (!(context instanceof Activity)) {
                            intent.addFlags(268435456);
                        }
                        context.startActivity(intent);
                        result = LaunchResult.OPENED;
                    }
                    catch (ActivityNotFoundException | SecurityException fallbackException) {
                        result = LaunchResult.NO_COMPATIBLE_APP;
                    }
                    return result;
                }
            }
        }
        return LaunchResult.INVALID_LINK;
    }

    /** sendEmail under the name the support screen's report calls it by. */
    public static LaunchResult composeEmail(Context context, String recipient, String subject, String body) {
        return sendEmail(context, recipient, subject, body);
    }
}
