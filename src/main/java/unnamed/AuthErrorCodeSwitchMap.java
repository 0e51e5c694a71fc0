/*
 * Maps each AuthErrorCode constant to a fixed case number, so that a switch over the enum can
 * branch on small, stable integers instead of on the enum's own ordinals. The static initializer
 * builds an array with one slot per enum constant and writes 1 through 24 into the slots of the
 * listed constants. Every other slot stays 0. The array is built once, when the class initializes,
 * and is published only after it has been fully filled.
 */
package unnamed;

import io.github.jan.supabase.auth.exception.AuthErrorCode;

public abstract class AuthErrorCodeSwitchMap {
    /**
     * Indexed by AuthErrorCode.ordinal(). A value of 0 means the constant has no case; for
     * example, InvalidCredentials reads back as 1 and BadJwt as 24.
     */
    public static final int[] $SwitchMap$io$github$jan$supabase$auth$exception$AuthErrorCode;

    static {
        // Sized from values() at run time, so the array has one slot for every constant present,
        // including constants this initializer never names.
        int[] iArr = new int[AuthErrorCode.values().length];
        // Each assignment sits in its own try block, so a constant missing from the enum on the
        // runtime classpath raises NoSuchFieldError for that entry alone. That entry stays 0 and
        // the remaining entries are still filled.
        try {
            iArr[AuthErrorCode.InvalidCredentials.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.ValidationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.EmailExists.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.UserAlreadyExists.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.PhoneExists.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.UserNotFound.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.WeakPassword.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.EmailNotConfirmed.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.PhoneNotConfirmed.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.UserBanned.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.SessionExpired.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.SessionNotFound.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.RefreshTokenNotFound.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.RefreshTokenAlreadyUsed.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.SignupDisabled.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.OverEmailSendRateLimit.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.OverRequestRateLimit.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.CaptchaFailed.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.EmailProviderDisabled.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.OauthProviderNotSupported.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.NoAuthorization.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.NotAdmin.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.BadJson.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AuthErrorCode.BadJwt.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned only after every slot has been written, so readers never see a partly filled
        // map.
        $SwitchMap$io$github$jan$supabase$auth$exception$AuthErrorCode = iArr;
    }
}
