/*
 * Forwards a Uri to AccountViewModel.setAvatarUri and returns iab.a; both $classId branches do the
 * same thing, so the id does not change the result. A non-null argument that is not a Uri fails
 * the cast with ClassCastException.
 */
package unnamed;

import android.net.Uri;

public final class UriCallback implements ap4 {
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
        switch (this.$classId) {
            case 0:
                accountViewModel.setAvatarUri(uri);
                return iab.a;
            default:
                accountViewModel.setAvatarUri(uri);
                return iab.a;
        }
    }
}
