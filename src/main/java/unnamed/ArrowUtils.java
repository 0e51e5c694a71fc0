/*
 * Three unrelated static helpers. One queues a single network-bound log-sync job under a unique
 * name. One builds a FaceMesh from sorted landmark points and three angles, returning null for
 * unusable input. One formats a template leniently, substituting "%s" placeholders in order.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import com.norvilor.photobooth.worker.LogSyncWorker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

public abstract class ArrowUtils {
    public static void enqueueLogSync(Context context) {
        // Retries back off exponentially, starting from 30 seconds.
        OneTimeWorkRequest.Builder oneTimeRequestBuilder = new OneTimeWorkRequest.Builder(LogSyncWorker.class).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS);
        NetworkType requiredNetworkType = NetworkType.CONNECTED;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Set triggers = ListUtils.toSet(linkedHashSet);
        // In WorkManager's constructor order, the four false flags turn off the charging, idle,
        // battery and storage requirements. The two -1 delays and the empty trigger set add no
        // content triggers, so the only condition is a connected network.
        Constraints constraints = new Constraints(requiredNetworkType, false, false, false, false, -1L, -1L, triggers);
        oneTimeRequestBuilder.setConstraints(constraints);
        OneTimeWorkRequest build = oneTimeRequestBuilder.build();
        Context applicationContext = context.getApplicationContext();
        WorkManagerImpl instance = WorkManagerImpl.getInstance(applicationContext);
        // With KEEP, a call made while work under this name is still pending or running leaves
        // that work in place and drops the new request, so repeated calls do not stack up.
        instance.enqueueUniqueWork("LogSyncWorker:print-terminal-batch", ExistingWorkPolicy.KEEP, build);
    }

    public static FaceMesh buildFaceMesh(NormPoint normPoint, float f, float f5, float f6, float f7, float f8, ArrayList arrayList, NormPoint normPoint2, NormPoint normPoint3, NormPoint normPoint4, NormPoint normPoint5) {
        float angle;
        // The Float.MAX_VALUE checks reject NaN and infinite angles, since both make the
        // comparison false. A missing normPoint2, an empty list or a non-positive f or f5 also
        // returns null.
        if (arrayList.isEmpty() || normPoint2 == null || f <= 0.0f || f5 <= 0.0f || !(Math.abs(f6) <= Float.MAX_VALUE) || !(Math.abs(f7) <= Float.MAX_VALUE) || !(Math.abs(f8) <= Float.MAX_VALUE)) {
            return null;
        }
        // Beyond 80 in f6 or 55 in f7, no mesh is built.
        if (Math.abs(f6) > 80.0f || Math.abs(f7) > 55.0f) {
            return null;
        }
        // Points are sorted by x, and the angle runs from the leftmost to the rightmost point.
        // Example: (0.4, 0.5) to (0.6, 0.52) gives atan2(0.02, 0.2) ≈ 0.0997 rad.
        List points = ListUtils.sortedWith(arrayList, java.util.Comparator.comparingDouble(p -> ((NormPoint) p).x));
        if (points.size() >= 2) {
            angle = (float) Math.atan2(((NormPoint) ListUtils.last(points)).y - ((NormPoint) ListUtils.first(points)).y, ((NormPoint) ListUtils.last(points)).x - ((NormPoint) ListUtils.first(points)).x);
        } else {
            // With a single point, the angle comes from -f8 in degrees. For f8 = 10 it is about
            // -0.1745 rad.
            angle = ((-f8) * 3.1415927f) / 180.0f;
        }
        double d = angle;
        float cos = (float) Math.cos(d);
        float sin = (float) Math.sin(d);
        float cos2 = (float) Math.cos((f6 * 3.1415927f) / 180.0f);
        // The span shrinks with the cosine of f6 but not below 0.35 of it. For f = 0.5 and f6 = 60
        // it is 0.44 × 0.5 × 0.5 = 0.11. At f6 = 80 the cosine, about 0.17, is clamped to 0.35.
        float max = 0.44f * f * Math.max(cos2, 0.35f);
        // With one point, the two ends are placed half the span either side of it along the angle.
        // With two or more, the outermost sorted points are used.
        NormPoint normPoint6 = points.size() >= 2 ? (NormPoint) ListUtils.first(points) : new NormPoint(((NormPoint) points.get(0)).x - ((cos * max) * 0.5f), ((NormPoint) points.get(0)).y - ((max * sin) * 0.5f));
        NormPoint normPoint7 = points.size() >= 2 ? (NormPoint) ListUtils.last(points) : new NormPoint(((NormPoint) points.get(0)).x + ((cos * max) * 0.5f), ((NormPoint) points.get(0)).y + ((max * sin) * 0.5f));
        // normPoint5 falls back to normPoint3, then normPoint4, and otherwise to a point 0.18 × f5
        // from normPoint2 along (-sin, cos), which is perpendicular to the angle.
        if (normPoint5 == null) {
            if (normPoint3 != null) {
                normPoint5 = normPoint3;
            } else if (normPoint4 != null) {
                normPoint5 = normPoint4;
            } else {
                normPoint5 = new NormPoint(normPoint2.x - sin * f5 * 0.18f, cos * f5 * 0.18f + normPoint2.y);
            }
        }
        NormPoint normPoint8 = normPoint5;
        // A missing normPoint3 or normPoint4 is placed 0.1 × f before or after normPoint8 along
        // the angle. The boolean is true only with at least two points, both normPoint3 and
        // normPoint4 given, and f6 and f7 each within ±20.
        return new FaceMesh(normPoint, f, f5, normPoint6, normPoint7, normPoint2, normPoint3 != null ? normPoint3 : new NormPoint(normPoint8.x - ((cos * f) * 0.1f), normPoint8.y - ((sin * f) * 0.1f)), normPoint4 != null ? normPoint4 : new NormPoint((cos * f * 0.1f) + normPoint8.x, (f * sin * 0.1f) + normPoint8.y), normPoint5 != null ? normPoint5 : normPoint8, points.size() >= 2 && normPoint3 != null && normPoint4 != null && Math.abs(f6) <= 20.0f && Math.abs(f7) <= 20.0f, points, angle, LandmarkStatus.DEFAULT, LandmarkStatus.DEFAULT, LandmarkStatus.DEFAULT, LandmarkStatus.DEFAULT);
    }

    /**
     * Each argument is first replaced in the args array by its string form, so an array passed in
     * directly is changed for the caller.
     */
    public static String lenientFormat(String template, Object... args) {
        int i = 0;
        while (i < args.length) {
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    text = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = text;
            i++;
        }
        // The starting capacity assumes about 16 characters per argument. The builder still grows
        // if that is too small.
        StringBuilder stringBuilder3 = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        i = 0;
        while (i < args.length) {
            // Placeholders are used left to right, one per argument. Example: "a %s b" with x and
            // y gives "a x b", then the leftover y in brackets, giving "a x b [y]".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            stringBuilder3.append(template, templateStart, placeholderStart);
            stringBuilder3.append(args[i]);
            i++;
            templateStart = placeholderStart + 2;
        }
        // The rest of the template is copied as is, so surplus placeholders stay literal. For
        // example, "%s-%s" with only "1" gives "1-%s".
        stringBuilder3.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in square brackets
        if (i < args.length) {
            stringBuilder3.append(" [");
            stringBuilder3.append(args[i]);
            int next = i + 1;
            while (next < args.length) {
                stringBuilder3.append(", ");
                stringBuilder3.append(args[next]);
                next++;
            }
            stringBuilder3.append(']');
        }
        return stringBuilder3.toString();
    }
}
