/*
 * Supplies either a persistent device identifier or the signed-in user's id, depending on caseId.
 * For case 0 it first looks for an identifier in a hidden file in the booth folder, then in shared
 * preferences. If neither has one, it derives an identifier from a SHA-256 hash of device
 * properties. It then copies the value it settles on into the store or stores it did not come
 * from, so later calls return the same string. Cases 1 and default both return the current user's
 * id, or null when no user is signed in. Any throwable escaping the switch is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import io.github.jan.supabase.auth.user.UserInfo;

import java.io.File;
import java.security.MessageDigest;
import kotlin.jvm.functions.Function0;
import kotlin.Result.Failure;

public final class IdentitySupplier implements Function0 {
    /**
     * 0 selects the device identifier; 1 and every other value return the user id.
     */
    public final int caseId;
    public final AuthRepository repository;

    public IdentitySupplier(AuthRepository repository, int caseId) {
        this.caseId = caseId;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        try {
            int caseId = this.caseId;
            String id = null;
            AuthRepository authRepository = this.repository;
            switch (caseId) {
                case 0: {
                    // Device identity: booth folder file first, then preferences, then a hash of the device properties
                    Context context = authRepository.context;
                    String deviceId;
                    readFile: {
                        Object obj;
                        try {
                            // A missing file gives null without raising an exception. A read error
                            // is caught and wrapped in Failure, which also maps to null, so any
                            // problem with the file falls back to preferences.
                            File file = new File(BoothFolder.getBoothFolder(), ".device_identity");
                            if (!file.exists()) {
                                deviceId = null;
                                break readFile;
                            }
                            // Surrounding whitespace is trimmed before the length check, so a
                            // trailing newline is not counted.
                            String text = kotlin.text.StringsKt.trim((CharSequence) kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8)).toString();
                            obj = text;
                            int length = text.length();
                            // Only identifiers of 8 to 128 characters are accepted
                            if (8 > length || length >= 129) {
                                obj = null;
                            }
                        } catch (Throwable error) {
                            obj = new Failure(error);
                        }
                        deviceId = (String) (obj instanceof Failure ? null : obj);
                    }
                    Throwable failure;
                    // The file value takes precedence and overwrites whatever preferences held. A
                    // failed preference write is caught, and the file value is still returned.
                    if (deviceId != null) {
                        try {
                            context.getSharedPreferences("device_identity_prefs", 0).edit()
                                    .putString("device_identity_uuid", deviceId).apply();
                        } catch (Throwable error) {
                            failure = error;
                        }
                    } else {
                        // Reached when the file is absent, unreadable, or outside the accepted
                        // length range.
                        deviceId = context.getSharedPreferences("device_identity_prefs", 0)
                                .getString("device_identity_uuid", null);
                        if (deviceId != null) {
                            try {
                                // Restores the file from preferences. A write failure is caught
                                // and does not change the returned value.
                                kotlin.io.FilesKt.writeText(new File(BoothFolder.getBoothFolder(), ".device_identity"), deviceId, kotlin.text.Charsets.UTF_8);
                            } catch (Throwable error) {
                                failure = error;
                            }
                        } else {
                            // A null ANDROID_ID becomes "unknown", so the hash input is never
                            // null. The 32 digest bytes, each formatted as two lowercase hex
                            // digits, give a 64-character string, which falls inside the 8 to 128
                            // range a later file read accepts.
                            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            String fingerprint = (androidId == null ? "unknown" : androidId) + Build.MANUFACTURER + Build.MODEL + Build.DEVICE;
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(fingerprint.getBytes(kotlin.text.Charsets.UTF_8));
                            // A limit of -1 means the output is never truncated. Formatting a Byte
                            // with "%02x" prints its unsigned value, so a negative byte such as
                            // 0xF0 yields "f0".
                            deviceId = kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", b -> String.format("%02x", b));
                            // The two stores are written in separate try blocks, so a failure
                            // writing one still lets the other be written. Errors are swallowed
                            // and the hash is returned.
                            try {
                                context.getSharedPreferences("device_identity_prefs", 0).edit()
                                        .putString("device_identity_uuid", deviceId).apply();
                            } catch (Throwable error) {
                            }
                            try {
                                kotlin.io.FilesKt.writeText(new File(BoothFolder.getBoothFolder(), ".device_identity"), deviceId, kotlin.text.Charsets.UTF_8);
                            } catch (Throwable error) {
                                failure = error;
                            }
                        }
                    }
                    return deviceId;
                }
                case 1: {
                    UserInfo currentUser = authRepository.currentUser();
                    return currentUser != null ? currentUser.getId() : id;
                }
                default: {
                    UserInfo currentUser = authRepository.currentUser();
                    return currentUser != null ? currentUser.getId() : id;
                }
            }
        } catch (Throwable thrown) {
            // Function0.invoke declares no checked exceptions, so this lets a checked exception
            // such as NoSuchAlgorithmException from MessageDigest.getInstance propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
