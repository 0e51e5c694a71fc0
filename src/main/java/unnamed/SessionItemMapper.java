/*
 * Runs onStart first, then builds a SessionCardItem from the held session and stores it in
 * itemState. The card subtitle is the session timestamp formatted with the default locale. When
 * the event name is non-null and not blank, " • " and the event name are appended to it. The
 * session's UUID, grid path, GIF path, upload status and cloud URL are copied unchanged, together
 * with weddingId.
 */
package unnamed;

import com.norvilor.photobooth.data.database.SessionEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public final class SessionItemMapper implements Function0 {
    public final Function0 onStart;
    public final BoothKey sessionHolder;
    public final String weddingId;
    public final MutableState itemState;

    public SessionItemMapper(Function0 onStart, BoothKey sessionHolder, String weddingId, MutableState itemState) {
        this.onStart = onStart;
        this.sessionHolder = sessionHolder;
        this.weddingId = weddingId;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke() {
        // onStart runs before the session is read, so its effects happen even if a later step
        // throws.
        this.onStart.invoke();
        BoothKey key = this.sessionHolder;
        SessionEntity session = key.session;
        // getTimestamp is handed to Date as milliseconds. The pattern yields day, short month
        // name, four-digit year, a bullet, and 24-hour time.
        String subtitle = new SimpleDateFormat("d MMM yyyy • HH:mm", Locale.getDefault()).format(new Date(session.getTimestamp()));
        String sessionUuid = session.getSessionUuid();
        StringBuilder subtitle2 = StringBuilderAppender.builderOf(subtitle);
        String eventName = session.getEventName();
        if (eventName != null) {
            if (!StringUtils.isBlank(eventName)) {
                subtitle2.append(" • ");
                subtitle2.append(eventName);
            }
        }
        // finalGridPath holds the built subtitle and is passed third to SessionCardItem. The
        // session's grid path is finalGridPath2, passed fourth.
        String finalGridPath = subtitle2.toString();
        String finalGridPath2 = session.getFinalGridPath();
        String gifPath = session.getGifPath();
        String uploadStatus = session.getUploadStatus();
        String cloudUrl = session.getCloudUrl();
        MutableState mutableState = this.itemState;
        SessionCardItem c = new SessionCardItem(sessionUuid, this.weddingId, finalGridPath, finalGridPath2, gifPath, uploadStatus, cloudUrl);
        final Set<String> IMAGE_EXTENSIONS = HistoryCardsKt.IMAGE_EXTENSIONS;
        mutableState.setValue(c);
        return Unit.INSTANCE;
    }
}
