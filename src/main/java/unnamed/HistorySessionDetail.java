/*
 * Value holder for a list of files plus a layout file and a thumbnail file. Equality, hashing and
 * toString all cover the same three fields, so two details are equal exactly when their lists are
 * equal and both File fields match.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * 历史会话详情
 */
public final class HistorySessionDetail {
    public final List files;
    public final File layoutFile;
    public final File thumbFile;

    public HistorySessionDetail(List list, File file, File file2) {
        this.files = list;
        this.layoutFile = file;
        this.thumbFile = file2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof HistorySessionDetail) {
                HistorySessionDetail historySessionDetail = (HistorySessionDetail) obj;
                // The files list is dereferenced directly, so it is expected to be non-null. The
                // two File fields go through ObjectsUtil.areEqual, matching hashCode, which allows
                // them to be null.
                if (!this.files.equals(historySessionDetail.files) || !ObjectsUtil.areEqual(this.layoutFile, historySessionDetail.layoutFile) || !ObjectsUtil.areEqual(this.thumbFile, historySessionDetail.thumbFile)) {
                    z = false;
                }
                return z;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((files * 31) + layout) * 31 + thumb, and a null File counts as 0. For
        // example, list hash 2, layout hash 3 and a null thumb give (2*31+3)*31+0 = 2015.
        int m = this.files.hashCode() * 31;
        File file = this.layoutFile;
        int m2 = (m + (file == null ? 0 : file.hashCode())) * 31;
        File file2 = this.thumbFile;
        return m2 + (file2 != null ? file2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        List list = this.files;
        File file = this.layoutFile;
        File file2 = this.thumbFile;
        // Produces text like HistorySessionDetail(files=[...], layoutFile=..., thumbFile=null), in
        // the same field order as equals and hashCode.
        StringBuilder sb = new StringBuilder("HistorySessionDetail(files=");
        sb.append(list);
        sb.append(", layoutFile=");
        sb.append(file);
        sb.append(", thumbFile=");
        sb.append(file2);
        sb.append(")");
        return sb.toString();
    }
}
