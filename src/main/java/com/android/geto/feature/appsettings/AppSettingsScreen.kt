/*
 * Shows and drives the settings of one app. AppSettingsRoute collects the view model's state flows
 * and turns each one-shot result (add, apply, revert, copy or pin) into a snackbar, a dialog
 * change or an activity start, then sends the matching Reset event. AppSettingsScreen only draws
 * the bars and either a placeholder or the settings list, and forwards every click as a callback.
 * Which dialogs are open is kept in saveable flags in the route, and the add and shortcut dialog
 * states are remembered there as well, so the template dialog can fill the add dialog before it
 * opens.
 */
package com.android.geto.feature.appsettings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AppShortcut
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.geto.core.domain.model.AddAppSettingResult
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.AppSettingsResult
import com.android.geto.core.domain.model.RequestPinShortcutResult
import com.android.geto.feature.appsettings.dialog.appsetting.AppSettingDialog
import com.android.geto.feature.appsettings.dialog.appsetting.rememberAppSettingDialogState
import com.android.geto.feature.appsettings.dialog.copypermissioncommand.CopyPermissionCommandDialogScreen
import com.android.geto.feature.appsettings.dialog.shortcut.ShortcutDialog
import com.android.geto.feature.appsettings.dialog.shortcut.rememberShortcutDialogState
import com.android.geto.feature.appsettings.dialog.template.AppSettingTemplateDialog
import com.core.designsystem.icon.GetoIcons
import com.core.ui.AppSettingsItem
import com.core.ui.EmptyListPlaceHolderScreen
import com.core.ui.LoadingPlaceHolderScreen

/**
 * Connects the view model to the stateless screen and its dialogs: every user action becomes an
 * AppSettingsEvent, and every result comes back through a StateFlow.
 */
@Composable
fun AppSettingsRoute(
    modifier: Modifier = Modifier,
    viewModel: AppSettingsViewModel = hiltViewModel(),
    onNavigationIconClick: () -> Unit,
    onNavigateToShizuku: () -> Unit,
) {
    // Read during composition because the launch effect below needs a Context to start the intent.
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED; because
    // the flows keep their latest value, a result that arrives in the background is handled once
    // the screen is visible again.
    val appSettingsUiState by viewModel.appSettingsUiState.collectAsStateWithLifecycle()
    val secureSettings by viewModel.secureSettings.collectAsStateWithLifecycle()
    val appSettingTemplates by viewModel.appSettingTemplates.collectAsStateWithLifecycle()
    val addAppSettingResult by viewModel.addAppSettingResult.collectAsStateWithLifecycle()
    val applyAppSettingsResult by viewModel.applyAppSettingsResult.collectAsStateWithLifecycle()
    val revertAppSettingsResult by viewModel.revertAppSettingsResult.collectAsStateWithLifecycle()
    val launchIntent by viewModel.launchIntent.collectAsStateWithLifecycle()
    val setPrimaryClipResult by viewModel.setPrimaryClipResult.collectAsStateWithLifecycle()
    val requestPinShortcutResult by viewModel.requestPinShortcutResult.collectAsStateWithLifecycle()

    // One host serves every message; SnackbarHostState shows one snackbar at a time, so calls from
    // several effects wait their turn.
    val snackbarHostState = remember { SnackbarHostState() }
    // Remembered here rather than inside the dialogs, so their input outlives a closed dialog and
    // a template can fill it before the dialog shows.
    val appSettingDialogState = rememberAppSettingDialogState()
    val shortcutDialogState = rememberShortcutDialogState()
    // rememberSaveable keeps the open dialog open across configuration changes.
    var showAppSettingDialog by rememberSaveable { mutableStateOf(false) }
    var showTemplateDialog by rememberSaveable { mutableStateOf(false) }
    var showShortcutDialog by rememberSaveable { mutableStateOf(false) }
    var showCopyPermissionCommandDialog by rememberSaveable { mutableStateOf(false) }

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the suspend effects below.
    val addAppSettingFailed = stringResource(R.string.add_app_setting_failed)
    val emptyAppSettings = stringResource(R.string.empty_app_settings_message)
    val disabledAppSettings = stringResource(R.string.disabled_app_settings_message)
    val revertSuccess = stringResource(R.string.revert_success_message)
    val copiedToClipboard = stringResource(R.string.copied_to_clipboard)
    val blankShortLabel = stringResource(R.string.blank_short_label)
    val blankLongLabel = stringResource(R.string.blank_long_label)
    // Must have an entry for every RequestPinShortcutResult value, because the pin effect reads it
    // with getValue, which throws for a missing key.
    val requestPinShortcutMessages = mapOf(
        RequestPinShortcutResult.SupportedLauncher to stringResource(R.string.supported_launcher),
        RequestPinShortcutResult.UnsupportedLauncher to stringResource(R.string.unsupported_launcher),
        RequestPinShortcutResult.UpdateSuccess to stringResource(R.string.shortcut_update_success),
        RequestPinShortcutResult.UpdateFailure to stringResource(R.string.shortcut_update_failed),
        RequestPinShortcutResult.UpdateImmutableShortcuts to stringResource(R.string.shortcut_update_immutable),
    )

    // With the auto launch preference on, opening this screen launches the app.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs when the route enters composition and not on recomposition.
        viewModel.onEvent(AppSettingsEvent.AutoLaunch)
    }

    // Keyed on the intent, so every new intent restarts the effect, and a null intent does
    // nothing.
    LaunchedEffect(launchIntent) {
        launchIntent?.let { intent ->
            startActivity(context, intent)
            // Sent only after startActivity returns, so the view model hears about the intent
            // after it has been used.
            viewModel.onEvent(AppSettingsEvent.ResetLaunchIntent)
        }
    }

    // Worked case: SUCCESS closes the add dialog and clears its fields, while FAILED shows a
    // snackbar and leaves the dialog open so the key can be changed. null returns at once and
    // sends no reset.
    LaunchedEffect(addAppSettingResult) {
        when (addAppSettingResult) {
            AddAppSettingResult.SUCCESS -> {
                showAppSettingDialog = false
                appSettingDialogState.resetState()
            }

            // showSnackbar suspends until the snackbar goes away, so the reset below follows its
            // dismissal.
            AddAppSettingResult.FAILED -> snackbarHostState.showSnackbar(addAppSettingFailed)
            null -> return@LaunchedEffect
        }
        viewModel.onEvent(AppSettingsEvent.ResetAddAppSettingResult)
    }

    // One effect handles both results: a change to either one cancels the running pass, including
    // any snackbar on screen, and starts over with both current values.
    LaunchedEffect(applyAppSettingsResult, revertAppSettingsResult) {
        // Apply is handled before revert, and a Failure in either one opens the same permission
        // dialog.
        for (appSettingsResult in listOf(applyAppSettingsResult, revertAppSettingsResult)) {
            when (appSettingsResult) {
                AppSettingsResult.EmptyAppSettings -> snackbarHostState.showSnackbar(emptyAppSettings)
                AppSettingsResult.DisabledAppSettings -> snackbarHostState.showSnackbar(disabledAppSettings)
                // Android refused the write: offer the ways to get the permission.
                AppSettingsResult.Failure -> showCopyPermissionCommandDialog = true
                // These show nothing here; a successful revert gets its message after the loop.
                AppSettingsResult.Success, AppSettingsResult.NoResult, null -> Unit
            }
        }
        // Placed after the loop, so this message follows any message the loop showed.
        if (revertAppSettingsResult == AppSettingsResult.Success) snackbarHostState.showSnackbar(revertSuccess)
        // Each reset is sent only for a result that was set, so an idle pair of results sends no
        // events.
        if (applyAppSettingsResult != null) viewModel.onEvent(AppSettingsEvent.ResetApplyAppSettingsResult)
        if (revertAppSettingsResult != null) viewModel.onEvent(AppSettingsEvent.ResetRevertAppSettingsResult)
    }

    LaunchedEffect(setPrimaryClipResult) {
        // false is the idle value; the reset is sent once the copied message has been dismissed.
        if (setPrimaryClipResult) {
            snackbarHostState.showSnackbar(copiedToClipboard)
            viewModel.onEvent(AppSettingsEvent.ResetSetPrimaryClipResult)
        }
    }

    LaunchedEffect(requestPinShortcutResult) {
        requestPinShortcutResult?.let { result ->
            showShortcutDialog = false
            // Any result closes the shortcut dialog, whether the shortcut was pinned, updated or
            // refused, and then shows its message.
            snackbarHostState.showSnackbar(requestPinShortcutMessages.getValue(result))
            viewModel.onEvent(AppSettingsEvent.ResetRequestPinShortcutResult)
        }
    }

    AppSettingsScreen(
        modifier = modifier,
        appName = viewModel.appName,
        appSettingsUiState = appSettingsUiState,
        snackbarHostState = snackbarHostState,
        onNavigationIconClick = onNavigationIconClick,
        onTemplatesClick = {
            viewModel.onEvent(AppSettingsEvent.GetAppSettingTemplates)
            showTemplateDialog = true
        },
        onShortcutClick = { showShortcutDialog = true },
        onRevertSettingsIconClick = { viewModel.onEvent(AppSettingsEvent.RevertSettings) },
        onAddUserAppSettingsClick = { showAppSettingDialog = true },
        onLaunchApp = { viewModel.onEvent(AppSettingsEvent.LaunchApp) },
        onUserAppSettingsItemCheckBoxChange = { checked, appSetting ->
            viewModel.onEvent(AppSettingsEvent.CheckAppSetting(checked, appSetting))
        },
        onDeleteUserAppSettingsItem = { viewModel.onEvent(AppSettingsEvent.DeleteAppSetting(it)) },
    )

    // The add dialog closes only by dismissal or by a SUCCESS result in the add effect, never
    // directly from the add click.
    if (showAppSettingDialog) {
        AppSettingDialog(
            appSettingDialogState = appSettingDialogState,
            secureSettings = secureSettings,
            onDismissRequest = { showAppSettingDialog = false },
            onTypingKey = { settingType, text ->
                viewModel.onEvent(AppSettingsEvent.GetSecureSettingsByName(settingType, text))
            },
            onAddClick = {
                appSettingDialogState.getAppSetting(viewModel.packageName)?.let {
                    // When getAppSetting returns null, nothing is sent and the dialog stays open.
                    viewModel.onEvent(AppSettingsEvent.AddAppSetting(it))
                }
            },
        )
    }

    // Choosing a template fills the add dialog's state first and then swaps this dialog for the
    // add dialog.
    if (showTemplateDialog) {
        AppSettingTemplateDialog(
            title = stringResource(R.string.templates),
            appSettingTemplates = appSettingTemplates,
            onDismissRequest = { showTemplateDialog = false },
            onTemplateClick = {
                appSettingDialogState.updateWithTemplate(it)
                showTemplateDialog = false
                showAppSettingDialog = true
            },
        )
    }

    if (showShortcutDialog) {
        ShortcutDialog(
            shortcutDialogState = shortcutDialogState,
            title = stringResource(R.string.add_shortcut),
            onDismissRequest = { showShortcutDialog = false },
            onAddClick = {
                shortcutDialogState.getShortcut(viewModel.packageName, blankShortLabel, blankLongLabel)?.let {
                    // A null from getShortcut sends nothing and keeps the dialog open; otherwise
                    // the dialog closes when the pin result arrives.
                    viewModel.onEvent(AppSettingsEvent.RequestPinShortcut(it))
                }
            },
        )
    }

    // Opened by a Failure from apply or revert; either choice closes it, and the Shizuku choice
    // also leaves this screen.
    if (showCopyPermissionCommandDialog) {
        CopyPermissionCommandDialogScreen(
            onDismissRequest = { showCopyPermissionCommandDialog = false },
            onCopySettings = {
                viewModel.onEvent(AppSettingsEvent.CopyPermissionCommand)
                showCopyPermissionCommandDialog = false
            },
            onNavigateToShizuku = {
                showCopyPermissionCommandDialog = false
                onNavigateToShizuku()
            },
        )
    }
}

/**
 * Stateless: it draws only what it is given and reports every action through its callbacks, so it
 * runs without a view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppSettingsScreen(
    modifier: Modifier = Modifier,
    appName: String,
    appSettingsUiState: UserAppSettingsDataState,
    snackbarHostState: SnackbarHostState,
    onNavigationIconClick: () -> Unit,
    onTemplatesClick: () -> Unit,
    onShortcutClick: () -> Unit,
    onRevertSettingsIconClick: () -> Unit,
    onAddUserAppSettingsClick: () -> Unit,
    onLaunchApp: () -> Unit,
    onUserAppSettingsItemCheckBoxChange: (Boolean, AppSetting) -> Unit,
    onDeleteUserAppSettingsItem: (AppSetting) -> Unit,
) {
    // The snackbar host belongs to the Scaffold, which places snackbars above the bottom bar.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { TitleText { appName }() },
                navigationIcon = { NavigationIcon(onNavigationIconClick)() },
                actions = {
                    IconButton(onClick = onTemplatesClick) {
                        Icon(imageVector = Icons.Default.Category, contentDescription = stringResource(R.string.templates))
                    }
                    IconButton(onClick = onShortcutClick) {
                        Icon(imageVector = Icons.Default.AppShortcut, contentDescription = stringResource(R.string.shortcut))
                    }
                },
            )
        },
        bottomBar = {
            BottomAppBar(
                actions = {
                    with(BottomAppBarActions(onRevertSettingsIconClick, onAddUserAppSettingsClick)) { invoke() }
                },
                floatingActionButton = { LaunchAppFab(onLaunchApp)() },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { paddingValues ->
        when (appSettingsUiState) {
            // The placeholders apply the Scaffold padding as a modifier, so they sit between the
            // bars.
            UserAppSettingsDataState.Loading -> LoadingPlaceHolderScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
            )

            UserAppSettingsDataState.Empty -> EmptyListPlaceHolderScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                icon = GetoIcons.Empty,
                text = stringResource(R.string.empty_app_settings),
            )

            is UserAppSettingsDataState.ShowUserAppSettingsList -> LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .consumeWindowInsets(paddingValues),
                contentPadding = paddingValues,
            ) {
                // Rows are keyed by id, or by key while the setting has not been stored yet; for
                // example, a stored row with id 3 is keyed 3 and an unsaved row with key x is
                // keyed x. LazyColumn keys must be unique within the list. Unlike the
                // placeholders, the list takes the padding as contentPadding, so rows scroll
                // behind the bars while the first and last rows stay clear of them.
                items(appSettingsUiState.userAppSettingsList, key = { it.id ?: it.key }) { appSetting ->
                    AppSettingsItem(
                        enabled = { appSetting.enabled },
                        label = { appSetting.label },
                        settingsTypeLabel = { appSetting.settingType.name },
                        key = { appSetting.key },
                        onUserAppSettingsItemCheckBoxChange = ItemCheckBoxChange(onUserAppSettingsItemCheckBoxChange, appSetting),
                        onDeleteUserAppSettingsItem = ItemDelete(onDeleteUserAppSettingsItem, appSetting),
                    )
                }
            }
        }
    }
}

/**
 * An app without a launcher activity, or one that vanished, is not started.
 */
private fun startActivity(context: Context, intent: Intent) {
    // Only ActivityNotFoundException is caught here; any other exception from startActivity
    // reaches the launch effect.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        return
    }
}
