package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UriCallback implements Function1 {
    public final int $classId;
    public final AccountViewModel callback;

    public UriCallback(AccountViewModel accountViewModel, int i) {
        this.$classId = i;
        this.callback = accountViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final AccountViewModel accountViewModel = this.callback;
        final Uri uri = (Uri) obj;
        // Every id takes the same path, setting the avatar URI and returning iab.a.
        switch (this.$classId) {
            case 0:
                accountViewModel.setAvatarUri(uri);
                return Unit.INSTANCE;
            default:
                accountViewModel.setAvatarUri(uri);
                return Unit.INSTANCE;
        }
    }
}
