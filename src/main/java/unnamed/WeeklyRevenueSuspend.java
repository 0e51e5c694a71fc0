/*
 * Turns three lists (events, sessions and photographer sessions) into a FinancialMetrics value. It
 * holds total revenue and net profit since startTime, plus seven daily revenue figures. invoke
 * copies the lists into a fresh instance and runs invokeSuspend at once; that body never suspends.
 * Sessions with paymentMode "FREE" add nothing, and operational cost only affects net profit.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.PhotographerSessionEntity;
import com.norvilor.photobooth.data.database.SessionEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class WeeklyRevenueSuspend extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final DashboardViewModel scope;
    public final long startTime;
    public List events;
    public List sessions;
    public List photographerSessions;

    public WeeklyRevenueSuspend(DashboardViewModel scope, long startTime, Continuation continuation) {
        super(4, continuation);
        this.scope = scope;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object eventsObj, Object sessionsObj, Object photographerObj, Object continuationObj) {
        List e = (List) eventsObj;
        List s = (List) sessionsObj;
        List ps = (List) photographerObj;
        Continuation continuation = (Continuation) continuationObj;
        // A new instance is made per call, so the list fields of this instance are never touched
        // and concurrent invocations do not share state.
        WeeklyRevenueSuspend next = new WeeklyRevenueSuspend(this.scope, this.startTime, continuation);
        next.events = e;
        next.sessions = s;
        next.photographerSessions = ps;
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long totalSesRev = 0L, totalPhotoRev = 0L, totalManual = 0L, totalOpCost = 0L;
        List eventList = (List) this.events;
        List sessionList = (List) this.sessions;
        List photographerList = (List) this.photographerSessions;
        // If obj is a failure result, its exception is rethrown before any list is read.
        ResultKt.throwOnFailure(obj);

        Iterable sessionIterable = (Iterable) sessionList;
        ArrayList filteredSessions = new ArrayList();
        for (Object item : sessionIterable) {
            // The bound is inclusive: a record timestamped exactly at startTime counts.
            if (((SessionEntity) item).getTimestamp() >= this.startTime) {
                filteredSessions.add(item);
            }
        }

        Iterable photographerIterable = (Iterable) photographerList;
        ArrayList filteredPhotoSessions = new ArrayList();
        for (Object item : photographerIterable) {
            if (((PhotographerSessionEntity) item).getTimestamp() >= this.startTime) {
                filteredPhotoSessions.add(item);
            }
        }

        for (Object item : filteredSessions) {
            // Every non-FREE session adds its price, including one whose paymentMode is null.
            // Example: paid 500 plus FREE 300 gives 500.
            if (!ObjectsUtil.areEqual(((SessionEntity) item).getPaymentMode(), "FREE")) {
                totalSesRev += ((SessionEntity) item).getSessionPrice();
            }
        }
        for (Object item : filteredPhotoSessions) {
            if (!ObjectsUtil.areEqual(((PhotographerSessionEntity) item).getPaymentMode(), "FREE")) {
                totalPhotoRev += ((PhotographerSessionEntity) item).getSessionPrice();
            }
        }

        Iterable eventIterable = (Iterable) eventList;
        ArrayList filteredEvents = new ArrayList();
        for (Object item : eventIterable) {
            if (((EventEntity) item).getEventDate() >= this.startTime) {
                filteredEvents.add(item);
            }
        }

        for (Object item : filteredEvents) {
            totalManual += ((EventEntity) item).getManualRevenue();
        }
        for (Object item : filteredEvents) {
            totalOpCost += ((EventEntity) item).getOperationalCost();
        }
        // Example: sessions 500, photographer 0, manual 200 and cost 100 give totalRev 700 and
        // netProfit 600.
        long totalRev = totalSesRev + totalPhotoRev + totalManual;
        long netProfit = totalRev - totalOpCost;

        float[] dailyArr = new float[7];
        for (int idx = 0; idx < 7; idx++) {
            dailyArr[idx] = 0.0f;
        }

        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so cal holds
        // today's local midnight.
        Calendar cal = Calendar.getInstance();
        cal.set(11, 0);
        cal.set(12, 0);
        cal.set(13, 0);
        cal.set(14, 0);

        for (int i = 0; i < 7; i++) {
            long dayMillis = 1000 * 60 * 60 * 24;
            // Day i covers the half-open range from midnight minus i times 86,400,000 ms up to
            // 86,400,000 ms later. i = 0 is today and i = 6 is six days back.
            long dayStart = cal.getTimeInMillis() - dayMillis * i;
            long nextDay = dayStart + dayMillis;

            ArrayList dailySessions = new ArrayList<>();
            // The daily buckets scan the full input lists, not the lists filtered by startTime, so
            // a day before startTime still gets its revenue.
            for (Object item : sessionIterable) {
                long ts = ((SessionEntity) item).getTimestamp();
                if (dayStart <= ts && ts < nextDay) {
                    dailySessions.add(item);
                }
            }
            long dailySesRev = 0L;
            for (Object elem : dailySessions) {
                dailySesRev += !ObjectsUtil.areEqual(((SessionEntity) elem).getPaymentMode(), "FREE")
                        ? ((SessionEntity) elem).getSessionPrice()
                        : 0L;
            }

            ArrayList dailyPhotoSessions = new ArrayList<>();
            for (Object item : photographerIterable) {
                long ts = ((PhotographerSessionEntity) item).getTimestamp();
                if (dayStart <= ts && ts < nextDay) {
                    dailyPhotoSessions.add(item);
                }
            }
            long dailyPhotoRev = 0L;
            for (Object elem : dailyPhotoSessions) {
                dailyPhotoRev += !ObjectsUtil.areEqual(((PhotographerSessionEntity) elem).getPaymentMode(), "FREE")
                        ? ((PhotographerSessionEntity) elem).getSessionPrice()
                        : 0L;
            }

            ArrayList dailyEvents = new ArrayList<>();
            for (Object item : eventIterable) {
                long ts = ((EventEntity) item).getEventDate();
                if (dayStart <= ts && ts < nextDay) {
                    dailyEvents.add(item);
                }
            }
            // The daily figure is gross: manual revenue is added, but operational cost is never
            // subtracted per day.
            long dailyManualRev = 0L;
            for (Object elem : dailyEvents) {
                dailyManualRev += ((EventEntity) elem).getManualRevenue();
            }

            // Oldest day first, today last
            dailyArr[6 - i] = dailySesRev + dailyPhotoRev + dailyManualRev;
        }

        return new FinancialMetrics(totalRev, netProfit, ListUtils.toList(dailyArr));
    }
}
