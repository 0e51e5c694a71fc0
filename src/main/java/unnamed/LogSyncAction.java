/*
 * Runs one of three log jobs for a PhotoUploadViewModel, chosen by kind. Kind 0 queues a
 * LogSyncWorker request under the unique name LogSyncWorker_manual with the REPLACE policy. It
 * then posts a status message to sessionBacking and launches SelfTestLogWriter variant 0 in the
 * view model's scope. Kind 1 only launches variant 1, and any other kind launches
 * LogMaintenanceCoroutine on as2.b.
 */
package unnamed;

import android.content.Context;

import com.norvilor.photobooth.worker.LogSyncWorker;

public final class LogSyncAction implements yo4 {
    public final int kind;
    public final PhotoUploadViewModel logSyncHelper;

    public LogSyncAction(PhotoUploadViewModel photoUploadViewModel, int i) {
        this.kind = i;
        this.logSyncHelper = photoUploadViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        iab unitValue = iab.a;
        PhotoUploadViewModel photoUploadViewModel = this.logSyncHelper;
        switch (i) {
            case 0:
                o87 request = (o87) new n87(LogSyncWorker.class).a();
                Context context = photoUploadViewModel.appContext;
                fyb workManager = fyb.c(context);
                workManager.getClass();
                workManager.b("LogSyncWorker_manual", qt3.REPLACE, request);
                u9a mutableStateFlow = photoUploadViewModel.sessionBacking;
                mutableStateFlow.k(null, "Sinkronisasi log dimulai...");
                azd.c(knb.a(photoUploadViewModel), null, null, new SelfTestLogWriter(photoUploadViewModel, null, 0), 3);
                return unitValue;
            case 1:
                azd.c(knb.a(photoUploadViewModel), null, null, new SelfTestLogWriter(photoUploadViewModel, null, 1), 3);
                return unitValue;
            default:
                xw1 scope = knb.a(photoUploadViewModel);
                et2 coroutineDispatcher = q53.a;
                // Unlike the other two kinds, this launch names a dispatcher, as2.b, and passes 2
                // rather than 3 as the last argument.
                azd.c(scope, as2.b, null, new LogMaintenanceCoroutine(photoUploadViewModel, null, 0), 2);
                return unitValue;
        }
    }
}
