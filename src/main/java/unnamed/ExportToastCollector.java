/*
 * Reacts to flow emissions with toasts, and the variant picks the behaviour. Variant 0 reports an
 * export outcome. Variant 1 opens the emitted URL and shows an error toast if it was not opened.
 * Any other variant shows that error toast for every emission. Each branch returns Unit.INSTANCE,
 * except an unmatched result type in variant 0, which calls na3.a and returns null.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.ourbooth.app.R;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class ExportToastCollector implements FlowCollector {
    public final int variant;
    public final Context context;

    public ExportToastCollector(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ZipExportResult result = (ZipExportResult) obj;
                if (result instanceof ExportSuccess) {
                    ExportSuccess success = (ExportSuccess) result;
                    // The size is shown in whole kilobytes by integer division, so 2047 bytes
                    // shows as 1KB. Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(this.context, "✅ Exported " + success.fileCount + " files (" + (success.totalBytes / 1024L) + "KB)", 1).show();
                } else if (result instanceof ExportFailure) {
                    Toast.makeText(this.context, "❌ Export failed: ".concat(((ExportFailure) result).message), 1).show();
                } else {
                    na3.a();
                    unit = null;
                }
                return unit;
            case 1:
                String url = (String) obj;
                if (ExternalLinkLauncher.openUrl(this.context, url) != LaunchResult.OPENED) {
                    Context context = this.context;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.overview_cloud_gallery_error), 0).show();
                }
                return unit;
            default:
                Unit value = (Unit) obj;
                Context context2 = this.context;
                Toast.makeText(context2, context2.getString(R.string.overview_cloud_gallery_error), 0).show();
                return unit;
        }
    }
}
