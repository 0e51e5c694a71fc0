/*
 * Immutable value holding a notification id, a notification and a foreground service type, with
 * equality, hashing and text form over all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final int mNotificationId;
    public final Notification mNotification;

    public ForegroundInfo(int i, Notification notification, int i2) {
        this.mNotificationId = i;
        this.mNotification = notification;
        this.mForegroundServiceType = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ForegroundInfo.class != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.mNotificationId == foregroundInfo.mNotificationId && this.mForegroundServiceType == foregroundInfo.mForegroundServiceType) {
            // The notification is compared last and is dereferenced directly, so a null
            // notification makes both equals and hashCode throw.
            return this.mNotification.equals(foregroundInfo.mNotification);
        }
        return false;
    }

    public final int hashCode() {
        // For example, id 1 and type 8 give (31 + 8) * 31 = 1209, plus the notification's hash.
        return this.mNotification.hashCode() + ((this.mNotificationId * 31) + this.mForegroundServiceType) * 31;
    }

    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + "}";
    }
}
