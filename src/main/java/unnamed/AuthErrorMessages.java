/*
 * Turns authentication and network failures into user-facing Indonesian messages, and also holds a
 * few UI and lifecycle helpers. getAuthErrorMessage tests the throwable against app, Supabase
 * auth, REST and Ktor exception types in a fixed order. It hands status codes and error text to
 * the map* helpers, which pick a message through ordered substring checks with
 * TextMatcher.contains. mapHttpStatusToMessage passes 400 to mapErrorCodeToMessage and 401 to
 * mapUnauthorizedMessage. rememberViewStore and getOrCreateForView share one store per View in the
 * weak map ValueHolder3.stores. getLifecycleScope publishes one coroutine scope per lifecycle
 * through an atomic reference.
 */
package unnamed;

import android.view.View;

import io.github.jan.supabase.auth.exception.AuthErrorCode;
import io.github.jan.supabase.auth.exception.AuthRestException;
import io.github.jan.supabase.auth.exception.AuthSessionMissingException;
import io.github.jan.supabase.auth.exception.AuthWeakPasswordException;
import io.github.jan.supabase.auth.exception.InvalidJwtException;
import io.github.jan.supabase.auth.exception.SessionRequiredException;
import io.github.jan.supabase.auth.exception.TokenExpiredException;
import io.github.jan.supabase.exceptions.BadRequestRestException;
import io.github.jan.supabase.exceptions.HttpRequestException;
import io.github.jan.supabase.exceptions.NotFoundRestException;
import io.github.jan.supabase.exceptions.RestException;
import io.github.jan.supabase.exceptions.UnauthorizedRestException;
import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.ClientRequestException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.net.UnknownHostException;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AuthErrorMessages {
    /**
     * The order of the instanceof tests matters: in supabase-kt, BadRequestRestException,
     * UnauthorizedRestException, NotFoundRestException and AuthRestException are RestException
     * subclasses. If the catch-all RestException test moved above them, they would all fall into
     * the generic status-code mapping.
     */
    public static String getAuthErrorMessage(Throwable th) {
        // The two app-specific exceptions are tested first. A ParsedErrorException always maps to
        // the device-limit message, whatever it contains.
        if (th instanceof ParsedErrorException) {
            return "Batas perangkat tercapai untuk paket Anda. Logout dari perangkat lain dulu atau upgrade paket untuk menambah slot device.";
        }
        if (th instanceof DeviceVerificationException) {
            return "Login berhasil, tetapi perangkat belum dapat diverifikasi. Periksa koneksi internet lalu coba login lagi.";
        }
        // A "pwned" entry among the reasons selects the leaked-password message. Any other reason
        // list, including an empty one, gets the strength-rules message.
        if (th instanceof AuthWeakPasswordException) {
            return ((AuthWeakPasswordException) th).getReasons().contains("pwned") ? "Kata sandi ini ada dalam daftar kata sandi yang bocor. Pilih kata sandi lain yang unik." : "Kata sandi terlalu lemah. Gunakan minimal 8 karakter dengan kombinasi huruf besar, huruf kecil, dan angka.";
        }
        if (th instanceof TokenExpiredException) {
            return "Sesi Anda berakhir. Silakan login kembali.";
        }
        if (th instanceof InvalidJwtException) {
            return "Sesi tidak valid. Silakan login ulang.";
        }
        if (th instanceof SessionRequiredException || th instanceof AuthSessionMissingException) {
            return "Anda perlu login untuk melanjutkan.";
        }
        // Server errors (500 and up) and 429 skip the error-code mapping and go to
        // mapHttpStatusToMessage with empty text. For example, a 503 yields the generic
        // server-trouble message.
        if (th instanceof AuthRestException) {
            AuthRestException authException = (AuthRestException) th;
            if (authException.getStatusCode() >= 500 || authException.getStatusCode() == 429) {
                return mapHttpStatusToMessage(authException.getStatusCode(), "");
            }
            AuthErrorCode errorCode = authException.getErrorCode();
            // With no parsed code, the raw error and description strings are matched instead.
            // Codes not listed in the switch below take the same path through its default branch.
            if (errorCode == null) {
                return mapErrorDescriptionToMessage(authException.getError(), authException.getErrorDescription());
            }
            switch (errorCode) {
                case InvalidCredentials:
                    return "Email atau kata sandi salah. Periksa kembali.";
                case ValidationFailed:
                    return "Format email atau data input tidak valid.";
                case EmailExists:
                case UserAlreadyExists:
                    return "Email ini sudah terdaftar. Silakan login dengan akun yang ada.";
                case PhoneExists:
                    return "Nomor telepon ini sudah terdaftar.";
                case UserNotFound:
                    return "Akun tidak ditemukan. Periksa email Anda.";
                case WeakPassword:
                    return "Kata sandi terlalu lemah. Gunakan minimal 8 karakter dengan kombinasi huruf besar, huruf kecil, dan angka.";
                case EmailNotConfirmed:
                    return "Email belum diverifikasi. Cek inbox Anda untuk link verifikasi.";
                case PhoneNotConfirmed:
                    return "Nomor telepon belum diverifikasi.";
                case UserBanned:
                    return "Akun ini dinonaktifkan. Hubungi support@helpdesk.example";
                case SessionExpired:
                case SessionNotFound:
                    return "Sesi Anda berakhir. Silakan login kembali.";
                case RefreshTokenNotFound:
                case RefreshTokenAlreadyUsed:
                    return "Sesi tidak valid lagi. Silakan login ulang.";
                case SignupDisabled:
                    return "Pendaftaran sedang dinonaktifkan sementara.";
                case OverEmailSendRateLimit:
                    // If the server description mentions "seconds", the short wait-and-check-spam
                    // message is used; any other description gets the longer-wait message.
                    if (TextMatcher.contains(authException.getErrorDescription(), "seconds", true)) {
                        return "Email sudah dikirim. Tunggu sekitar 1 menit sebelum kirim ulang, dan cek folder Spam.";
                    }
                    return "Terlalu banyak email dikirim. Tunggu beberapa menit lalu coba lagi.";
                case OverRequestRateLimit:
                    return "Terlalu banyak percobaan. Tunggu beberapa menit lalu coba lagi.";
                case CaptchaFailed:
                    return "Verifikasi CAPTCHA gagal. Coba lagi.";
                case EmailProviderDisabled:
                    return "Login dengan email sedang dinonaktifkan. Hubungi admin.";
                case OauthProviderNotSupported:
                    return "Provider login ini tidak didukung.";
                case NoAuthorization:
                case NotAdmin:
                    return "Akses ditolak. Anda tidak punya izin untuk operasi ini.";
                case BadJson:
                case BadJwt:
                    return "Format permintaan tidak valid. Coba lagi atau update aplikasi.";
                default:
                    return mapErrorDescriptionToMessage(authException.getError(), authException.getErrorDescription());
            }
        }
        if (th instanceof BadRequestRestException) {
            // The text tried is the description, then the exception message, then empty text; it
            // is matched together with the error string.
            BadRequestRestException badRequest = (BadRequestRestException) th;
            String description = badRequest.getDescription();
            if (description == null) {
                description = th.getMessage() != null ? th.getMessage() : "";
            }
            return mapErrorCodeToMessage(badRequest.getError(), description);
        }
        if (th instanceof UnauthorizedRestException) {
            return mapUnauthorizedMessage(th.getMessage() != null ? th.getMessage() : "");
        }
        if (th instanceof NotFoundRestException) {
            return "Akun atau data tidak ditemukan.";
        }
        if (th instanceof RestException) {
            // Any RestException not caught above falls back to status-code mapping, with a null
            // message passed as empty text.
            return mapHttpStatusToMessage(((RestException) th).getStatusCode(), th.getMessage() != null ? th.getMessage() : "");
        }
        if (th instanceof HttpRequestException) {
            return "Permintaan ke server belum berhasil. Periksa koneksi internet lalu coba lagi.";
        }
        if (th instanceof ClientRequestException) {
            // The real response status is used, so a 404 raised by Ktor maps to the data-not-found
            // text.
            return mapHttpStatusToMessage(((ClientRequestException) th).getResponse().getStatus().getValue(), th.getMessage());
        }
        if (th instanceof HttpRequestTimeoutException) {
            return "Koneksi timeout. Periksa sinyal internet Anda lalu coba lagi.";
        }
        if (th instanceof ConnectTimeoutException) {
            return "Gagal menghubungi server. Periksa koneksi internet.";
        }
        if (th instanceof UnknownHostException) {
            return "Alamat server belum dapat ditemukan. Periksa koneksi internet lalu coba lagi.";
        }
        // Throwables that no type test matches are classified by keywords in their message, tried
        // in order: connection words first, then "timeout", then two business error strings, and
        // otherwise a generic retry message. A null message becomes empty text and so reaches the
        // generic message.
        String message = th.getMessage() != null ? th.getMessage() : "";
        return (TextMatcher.contains(message, "host", true) || TextMatcher.contains(message, "connect", true) || TextMatcher.contains(message, "network", true) || TextMatcher.contains(message, "ECONNREFUSED", true)) ? "Gagal terhubung ke server. Periksa koneksi internet." : TextMatcher.contains(message, "timeout", true) ? "Koneksi terlalu lambat. Coba lagi nanti." : TextMatcher.contains(message, "trial_already_used", true) ? "Trial sudah pernah digunakan untuk perangkat ini. Upgrade untuk lanjut." : TextMatcher.contains(message, "Organization not found", true) ? "Akun belum terhubung ke organisasi. Hubungi support." : "Permintaan belum berhasil. Coba lagi. Jika masalah berulang, hubungi support.";
    }

    public static final ErrorState toErrorState(int i, String message) {
        // Wraps the message in an ErrorState whose ErrorPadding is zero on all four sides.
        return new ErrorState(new ErrorPadding(0, 0, 0, 0), message);
    }

    public static String mapUnauthorizedMessage(String str) {
        // Token or session expiry is tested before invalid-token and credential text. Any other
        // text, including empty text, gets the generic session-ended message.
        return TextMatcher.contains(str, "token_expired", true) || TextMatcher.contains(str, "session_expired", true) ? "Sesi Anda berakhir. Silakan login kembali." : TextMatcher.contains(str, "invalid_token", true) || TextMatcher.contains(str, "malformed", true) ? "Sesi tidak valid. Login ulang untuk melanjutkan." : TextMatcher.contains(str, "invalid_credentials", true) || TextMatcher.contains(str, "Invalid login credentials", true) ? "Email atau kata sandi salah. Periksa kembali." : "Sesi berakhir. Silakan login kembali.";
    }

    /**
     * Picks a message by status code; the text is consulted only for 400, 401, 403 and 422. A code
     * with no rule and outside 500–599 goes to StringFormatter2 together with a fixed prefix and
     * suffix.
     */
    public static String mapHttpStatusToMessage(int i, String str) {
        if (i == 400) {
            return mapErrorCodeToMessage("", str);
        }
        if (i == 401) {
            return mapUnauthorizedMessage(str);
        }
        if (i == 403) {
            // For 403, the checks run in this order: device limit, revoked or blocked device,
            // expired subscription, banned account. If none matches, a plain access-denied message
            // is returned.
            return TextMatcher.contains(str, "device limit", true) || TextMatcher.contains(str, "Maximum devices reached", true) || TextMatcher.contains(str, "Maximum device limit", true) || TextMatcher.contains(str, "max_devices", true) ? "Batas perangkat tercapai untuk paket Anda. Logout di perangkat lain atau upgrade paket." : TextMatcher.contains(str, "device_revoked", true) || TextMatcher.contains(str, "device blocked", true) ? "Perangkat ini telah dinonaktifkan oleh admin. Hubungi support." : TextMatcher.contains(str, "subscription_expired", true) || TextMatcher.contains(str, "not_subscribed", true) ? "Langganan Anda berakhir. Perpanjang untuk melanjutkan." : TextMatcher.contains(str, "user_banned", true) || TextMatcher.contains(str, "suspended", true) ? "Akun ini dinonaktifkan. Hubungi support@helpdesk.example" : "Akses ditolak. Hubungi admin jika ini kesalahan.";
        }
        if (i == 404) {
            return "Data tidak ditemukan.";
        }
        if (i == 409) {
            return "Konflik data. Email ini sudah digunakan.";
        }
        if (i == 422) {
            // "password" is tested before "email", so text that mentions both gets the password
            // message.
            return TextMatcher.contains(str, "password", true) ? "Kata sandi tidak memenuhi syarat. Minimal 6 karakter." : TextMatcher.contains(str, "email", true) ? "Format email tidak valid. Contoh: nama@domain.com" : "Format data salah. Periksa kembali input Anda.";
        }
        if (i == 429) {
            return "Terlalu banyak percobaan. Tunggu beberapa menit lalu coba lagi.";
        }
        // Every 5xx code shares one message. 429 has already been handled above.
        if (i >= 500 && i < 600) {
            return "Server sedang bermasalah. Coba lagi sebentar.";
        }
        return StringFormatter2.format(i, "Permintaan gagal (HTTP ", "). Coba lagi.");
    }

    public static String mapErrorCodeToMessage(String str, String str2) {
        // Error and description are joined with a space and searched as one string, so a keyword
        // in either part matches. The rule for rate limit plus "seconds" must stay ahead of the
        // plain rate-limit rule, because the plain rule would otherwise catch every such text
        // first.
        String str3 = HashCombiner.join(str, " ", str2);
        return TextMatcher.contains(str3, "invalid_credentials", true) || TextMatcher.contains(str3, "Invalid login credentials", true) ? "Email atau kata sandi salah. Periksa kembali." : TextMatcher.contains(str3, "invalid_grant", true) ? "Sesi login tidak dapat dipulihkan. Silakan login kembali." : TextMatcher.contains(str3, "email_not_confirmed", true) || TextMatcher.contains(str3, "Email not confirmed", true) ? "Email belum diverifikasi. Cek inbox Anda untuk link verifikasi." : TextMatcher.contains(str3, "User already registered", true) || TextMatcher.contains(str3, "user_already_exists", true) ? "Email ini sudah terdaftar. Silakan login dengan akun yang ada." : TextMatcher.contains(str3, "weak_password", true) ? "Kata sandi terlalu lemah. Gunakan minimal 8 karakter dengan kombinasi huruf besar, huruf kecil, dan angka." : TextMatcher.contains(str3, "invalid_email", true) || TextMatcher.contains(str3, "Invalid email", true) ? "Format email tidak valid. Contoh: nama@domain.com" : TextMatcher.contains(str3, "over_email_send_rate_limit", true) && TextMatcher.contains(str3, "seconds", true) ? "Email sudah dikirim. Tunggu sekitar 1 menit sebelum kirim ulang, dan cek folder Spam." : TextMatcher.contains(str3, "over_email_send_rate_limit", true) || TextMatcher.contains(str3, "email rate limit", true) ? "Terlalu banyak email dikirim. Tunggu beberapa menit." : TextMatcher.contains(str3, "phone", true) ? "Nomor telepon tidak valid." : "Permintaan tidak valid. Periksa input Anda.";
    }

    public static String mapErrorDescriptionToMessage(String str, String str2) {
        // Uses the same joined-text matching as mapErrorCodeToMessage, with fewer rules and a
        // login-failed fallback. It serves auth errors whose code is missing or unlisted.
        String str3 = HashCombiner.join(str, " ", str2);
        return TextMatcher.contains(str3, "invalid_credentials", true) || TextMatcher.contains(str3, "Invalid login credentials", true) ? "Email atau kata sandi salah. Periksa kembali." : TextMatcher.contains(str3, "invalid_grant", true) ? "Sesi login tidak dapat dipulihkan. Silakan login kembali." : TextMatcher.contains(str3, "invalid_email", true) || TextMatcher.contains(str3, "Invalid email", true) || TextMatcher.contains(str3, "email_address_invalid", true) ? "Format email tidak valid. Contoh: nama@domain.com" : TextMatcher.contains(str3, "password_at_least", true) || TextMatcher.contains(str3, "Password should be", true) ? "Kata sandi tidak memenuhi syarat. Minimal 8 karakter, harus mengandung huruf besar, huruf kecil, dan angka." : "Login belum berhasil. Coba lagi. Jika masalah berulang, hubungi support.";
    }

    public static ValueHolder3 rememberViewStore(UiComposer composer) {
        // Takes the View from a composition local and gets that View's shared store. The
        // remembered EffectLambda is rebuilt only when the store or the View changed, or when
        // nothing was remembered yet, so recomposition reuses the same effect. The effect and the
        // store are then handed to EffectHelper.observe.
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        final View view = (View) composerImpl.consume(AndroidCompositionLocals.LocalSixthProvider);
        final ValueHolder3 viewStore = getOrCreateForView(view);
        boolean changed = composerImpl.changed(viewStore) | composerImpl.changed(view);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == RememberSentinel.EMPTY) {
            rememberedValue = new EffectLambda(viewStore, 24, view);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        EffectHelper.observe(viewStore, (EffectCallback) rememberedValue, composerImpl);
        return viewStore;
    }

    public static ValueHolder3 getOrCreateForView(View view) {
        WeakHashMap weakHashMap = ValueHolder3.stores;
        // Locking on the shared map means two callers for the same View cannot create two stores.
        // Because WeakHashMap keys are weak, an entry can be dropped once its View is no longer
        // strongly reachable.
        synchronized (weakHashMap) {
            Object entry = weakHashMap.get(view);
            if (entry == null) {
                entry = new ValueHolder3(view);
                weakHashMap.put(view, entry);
            }
            return (ValueHolder3) entry;
        }
    }

    public static CoroutineScopeHolder getLifecycleScope(LifecycleSource owner) {
        // Returns the lifecycle's stored scope if one exists. Otherwise it builds a candidate
        // scope on the main dispatcher and tries to install it.
        LifecycleHandle lifecycle = owner.getLifecycle();
        AtomicReference atomicReference = (AtomicReference) lifecycle.registry.scope;
        while (true) {
            CoroutineScopeHolder existing = (CoroutineScopeHolder) atomicReference.get();
            if (existing != null) {
                return existing;
            }
            NoCatchExceptionHandler handler = Handlers.noCatch();
            TaskDispatcher defaultDispatcher = DefaultsHolder2.defaultTheme;
            CoroutineScopeHolder scopeHolder = new CoroutineScopeHolder(lifecycle, Alpha.createScope(handler, MainDispatcherHolder.mainDispatcher.dispatcher));
            // Publish the new scope only if no other thread has installed one meanwhile
            do {
                // Only the thread whose compareAndSet succeeds launches the UploadFailureBlock
                // job, so the job starts once per scope. A thread that loses the race sees a
                // non-null value, leaves the inner loop and returns the winner's scope on the next
                // outer pass.
                if (atomicReference.compareAndSet(null, scopeHolder)) {
                    TaskDispatcher launchDispatcher = DefaultsHolder2.defaultTheme;
                    CoroutineLauncher.launch(scopeHolder, MainDispatcherHolder.mainDispatcher.dispatcher, null, new UploadFailureBlock(scopeHolder, null, 5), 2);
                    return scopeHolder;
                }
            } while (atomicReference.get() == null);
        }
    }

}
