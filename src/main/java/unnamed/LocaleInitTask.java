/*
 * A Runnable for app-locale startup work, selected by mode. Mode 1 only starts a one-thread pool
 * and runs a mode 2 task on it. Mode 2 applies locales through AppLocaleSetter with its default
 * executor. Mode 0 syncs locales on API 33 and above: when the holder service component is not yet
 * enabled, it reads the framework's current app locales, copies the stored tags into the framework
 * if those are empty, then enables the component so later runs skip the sync.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleInitTask implements Runnable {
	public final int mode;
	public final Context appContext;

	public LocaleInitTask(Context context, int i) {
		this.mode = i;
		this.appContext = context;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				int sdk = Build.VERSION.SDK_INT;
				if (sdk >= 33) {
					ComponentName componentName = new ComponentName(appContext, "androidx.appcompat.app.AppLocalesMetadataHolderService");
					// 1 is PackageManager's enabled state. Enabling the component at the end of
					// this block marks the sync as done.
					if (appContext.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
						LocaleHolder r;
						resolved: {
							if (sdk >= 33) {
								WeakReferenceList activeDelegates = AppLocaleState.activeDelegates;
								WeakReferenceListIterator it = new WeakReferenceListIterator(activeDelegates);
								while (true) {
									Object systemService;
									if (it.hasNext()) {
										// Delegates are held weakly, so cleared references and
										// delegates without a host context are skipped. The first
										// delegate with a context decides the result, and a null
										// locale service there ends the search with EMPTY.
										AppLocaleState delegate = (AppLocaleState) ((WeakReference) it.next()).get();
										if (delegate == null) {
											continue;
										}
										Context hostContext = ((DelegateImpl) delegate).hostContext;
										if (hostContext == null) {
											continue;
										}
										systemService = hostContext.getSystemService("locale");
									} else {
										systemService = null;
									}
									if (systemService != null) {
										LocaleList locales = LocaleManagerApi.getLocales(systemService);
										r = new LocaleHolder(new LocaleListAdapter(locales));
										break resolved;
									}
									break;
								}
								r = LocaleHolder.EMPTY;
							} else {
								r = AppLocaleState.requestedLocales;
								if (r == null) {
									r = LocaleHolder.EMPTY;
								}
							}
						}
						// Hand the stored locales over to the framework when it has none yet
						if (r.localeList.list.isEmpty()) {
							String storedLocales = AppLocalesStorage.getStoredLocaleTags(appContext);
							Object systemService = appContext.getSystemService("locale");
							if (systemService != null) {
								LocaleManagerApi.setApplicationLocales(systemService, LocaleListFactory.forLanguageTags(storedLocales));
							}
						}
						// The trailing 1 keeps the app process from being killed by this setting
						// change.
						appContext.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
					}
				}
				// This is set on every mode 0 run, including below API 33 and when the component
				// was already enabled.
				AppLocaleState.initialized = true;
				return;
			}
			case 1: {
				LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
				TimeUnit unit = TimeUnit.MILLISECONDS;
				// Zero core threads and a zero keep-alive let the single worker thread end once
				// the task finishes.
				new ThreadPoolExecutor(0, 1, 0L, unit, queue).execute(new LocaleInitTask(appContext, 2));
				return;
			}
			default:
				AppLocaleSetter.apply(appContext, new IntegerCallback(1), AppLocaleSetter.defaultExecutor, false);
				return;
		}
	}
}
