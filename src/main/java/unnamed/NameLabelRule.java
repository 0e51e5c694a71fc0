/*
 * UnaryLambda that holds four strings and, depending on caseId, passes them along with its single
 * argument to one of five functions. Case 0 builds a camera lens label from a CameraInfo; the
 * other cases call one of four session DAO update helpers with a Database. Any caseId other than 0
 * to 3 selects the session update query.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotocardSessionDao_Impl;
import com.norvilor.photobooth.data.database.PhotographerSessionDao_Impl;
import com.norvilor.photobooth.data.database.SessionDao_Impl;

public final class NameLabelRule implements UnaryLambda {
    public final int caseId;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    /**
     * The four strings are forwarded positionally, first to fourth, to whichever function invoke
     * chooses.
     */
    public NameLabelRule(String first, String second, String third, String fourth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The argument is cast to CameraInfo for case 0 and to Database for every other case, so the
     * caller must pass the type that matches caseId.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                CameraInfo info = (CameraInfo) obj;
                return CameraLensUtilsKt.labelByFacing(this.first, this.second, this.third, this.fourth, info);
            case 1:
                return PhotocardSessionDao_Impl.updateCardArtworkSql(this.first, this.second, this.third, this.fourth, (Database) obj);
            case 2:
                return PhotocardSessionDao_Impl.updateCardStateSql(this.first, this.second, this.third, this.fourth, (Database) obj);
            case 3:
                return PhotographerSessionDao_Impl.updatePhotoPathsQuery(this.first, this.second, this.third, this.fourth, (Database) obj);
            default:
                return SessionDao_Impl.updateSessionQuery(this.first, this.second, this.third, this.fourth, (Database) obj);
        }
    }
}
