package unnamed

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.norvilor.photobooth.MainActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import kotlinx.coroutines.flow.map

/**
 * MainActivity's Compose content: the app theme chosen in the settings, and inside it the app
 * scaffold whose body (HomeScreenContent) hosts the navigation graph. Every launch starts at the
 * "loading" route, which routes to the first screen once Supabase Auth has loaded its session.
 */
class MainActivityContent(private val activity: MainActivity, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { AppRoot(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** App-wide objects the content reads from the singleton component. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ContentEntryPoint {
        fun subscriptionRepository(): SubscriptionRepository
        fun supabaseClient(): SupabaseClient
    }

    companion object {
        const val TRANSITION_MS = 300

        @JvmStatic
        fun entryPoint(context: Context): ContentEntryPoint =
            EntryPointAccessors.fromApplication(context.applicationContext, ContentEntryPoint::class.java)
    }
}

@Composable
private fun AppRoot(activity: MainActivity) {
    val settings = activity.settingsManager
    val themeName by remember(settings) { settings.settings.map { it[AppSettingsStore.appThemeColor] } }
        .collectAsState(initial = null)
    val darkMode by remember(settings) { settings.settings.map { it[AppSettingsStore.appDarkMode] ?: "AUTO" } }
        .collectAsState(initial = "AUTO")
    val systemDark = isSystemInDarkTheme()
    val dark = when (darkMode) {
        "DARK" -> true
        "LIGHT" -> false
        else -> systemDark
    }
    val theme = PhotoTheme.fromName(themeName)
    MaterialTheme(colorScheme = ColorSchemes.schemeFor(theme, dark)) {
        AppScaffold(activity, theme)
    }
}

@Composable
private fun AppScaffold(activity: MainActivity, theme: PhotoTheme) {
    val context = LocalContext.current
    val settings = activity.settingsManager
    val entryPoint = remember(context) { MainActivityContent.entryPoint(context) }
    val subscriptionRepository = remember(entryPoint) { entryPoint.subscriptionRepository() }
    val viewModel: AppViewModel = hiltViewModel()
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()

    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route ?: ScreenHost.START_ROUTE
    // The route shown before the current one; route backgrounds cross-fade between the two.
    val routes = remember { mutableStateOf(Pair("", ScreenHost.START_ROUTE)) }
    if (routes.value.second != currentRoute) {
        routes.value = Pair(routes.value.second, currentRoute)
    }
    val previousRoute = routes.value.first

    val enterSpec = remember { tween<Float>(MainActivityContent.TRANSITION_MS) }
    val exitSpec = remember { tween<Float>(MainActivityContent.TRANSITION_MS) }
    // True once Supabase Auth has loaded any saved session; the loading route waits for it.
    val startupReady = remember { mutableStateOf(false) }
    // Camera type and reason while an external camera is locked by the plan, else null.
    val cameraLock = remember { mutableStateOf<Pair<String, CameraDeviceInfo>?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    val activeEvent = viewModel.activeEvent.collectAsState()
    val appConfig = viewModel.appConfig.collectAsState()
    val maintenanceActive = remember { derivedStateOf { appConfig.value.maintenanceMode.enabled } }
    val updateRequired = viewModel.configFlag.collectAsState()

    val authSession = viewModel.authSession.collectAsState()
    val offlineAuthMode = viewModel.offlineAuthMode.collectAsState()
    val frameCount = viewModel.frameCount.collectAsState()
    val syncIndicator = viewModel.syncIndicator.collectAsState()
    val configGate = viewModel.configGate.collectAsState()
    val importProgress = viewModel.importProgress.collectAsState()
    val sessionState = viewModel.sessionState.collectAsState()
    val frameOffer = viewModel.frameOffer.collectAsState()
    val graceInfo = viewModel.graceInfo.collectAsState()

    // Booth routes lock the kiosk's system bars.
    RouteGuard.checkRoute(currentRoute, currentComposer, 0)

    LaunchedEffect(entryPoint) {
        entryPoint.supabaseClient().auth.awaitInitialization()
        startupReady.value = true
    }

    val isLoggedIn = viewModel.isAuthenticated.collectAsState()
    val wasEverAuthenticated = remember { mutableStateOf(false) }
    if (isLoggedIn.value) {
        wasEverAuthenticated.value = true
    }
    LaunchedEffect(isLoggedIn.value, currentRoute) {
        BoothSuspendAction(navController, isLoggedIn, wasEverAuthenticated, null, 28).invoke(this, null)
    }

    val body = HomeScreenContent(
        currentRoute, previousRoute, viewModel, activeEvent, navController, startupReady, settings,
        authSession, offlineAuthMode, enterSpec, exitSpec, graceInfo, frameCount, context,
        subscriptionRepository, activeEvent, syncIndicator, configGate, importProgress,
        sessionState, frameOffer, scope, theme, cameraLock, errorMessage, maintenanceActive,
        appConfig, updateRequired,
    )
    @Suppress("UNCHECKED_CAST")
    Scaffold(content = body as @Composable (PaddingValues) -> Unit)
}
