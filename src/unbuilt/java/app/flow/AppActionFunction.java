/*
 * Dispatches one Function1 over many unrelated targets. invoke casts the bound receiver and the
 * argument to the types its caseIndex branch expects, then runs one behaviour: queueing a callback
 * on a FlowView, moving focus, turning a key event into typed text or an editing command, routing
 * app-settings and theme events, writing settings and shortcut-dialog fields, toggling a
 * usage-stats service, or observing a block's reads. The receiver must have the type its case
 * casts to, or a ClassCastException follows. Cases 1 and 2 return a Boolean telling whether focus
 * moved or the key was consumed, and the others return Unit.
 */
package app.flow;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.ViewModelKt;

import com.android.geto.GetoApplication;
import com.android.geto.broadcastreceiver.RevertSettingsBroadcastReceiver;

import app.actions.ActionFactory;
import app.annotated.AnnotatedText;
import app.annotated.TextRanges;
import app.appsettings.AddSetting;
import app.appsettings.AppSettingsAction;
import app.appsettings.AppSettingsViewModel;
import app.appsettings.ClearAll;
import app.appsettings.ClearAllJob;
import app.appsettings.CopyLabel;
import app.appsettings.CreateShortcut;
import app.appsettings.CreateShortcutJob;
import app.appsettings.DeleteAppSetting;
import app.appsettings.DeleteAppSettingJob;
import app.appsettings.ExportSettings;
import app.appsettings.FetchAppSettings;
import app.appsettings.OpenApp;
import app.appsettings.OpenAppSettings;
import app.appsettings.OpenAppSettingsJob;
import app.appsettings.RefreshAll;
import app.appsettings.RequestPinShortcut;
import app.appsettings.ResetSettings;
import app.appsettings.ResetSettingsJob;
import app.appsettings.SaveAppSetting;
import app.appsettings.SaveAppSettingJob;
import app.appsettings.ShowRevertNotification;
import app.appsettings.ToggleFlag;
import app.appsettings.UpdateAppSetting;
import app.appsettings.UpdateAppSettingJob;
import app.appsettings.UpdateSetting;
import app.appsettings.UpdateSettingJob;
import app.clipboard.ClipboardHelper;
import app.collection.EventQueue;
import app.compat.ServiceStarter;
import app.editing.OffsetTranslator;
import app.editing.TextInput;
import app.editing.TextValue;
import app.errors.UnmatchedCaseException;
import app.focus.FocusDirectionEvent;
import app.focus.FocusDirections;
import app.geometry.FocusRect;
import app.graphics.RectHelper;
import app.keyinput.KeyEvents;
import app.keyinput.KeyInputEvent;
import app.keytype.KeyTypes;
import app.lambda.ObservedBlock;
import app.launcher.AppLauncher;
import app.notifications.NotificationHelper;
import app.notify.NotificationAction;
import app.notify.NotificationBuilder;
import app.observer.ObserverHost;
import app.packages.PackageManagerWrapper;
import app.permission.AppOpsCompat;
import app.permission.UsageStatsPermission;
import app.reference.FunctionReferenceBase;
import app.selection.PreparedSelection;
import app.selection.SelectionState;
import app.service.BoundServiceConnection;
import app.service.ServiceController;
import app.settings.SettingsController;
import app.shortcut.ShortcutDialogState;
import app.tasks.Launcher;
import app.text.DeadKeyState;
import app.text.HandlerState;
import app.text.KeyCommandAction;
import app.text.KeyHandler;
import app.text.LayoutResult;
import app.theme.AutoLaunchJob;
import app.theme.AutoLaunchUpdate;
import app.theme.DarkThemeJob;
import app.theme.DarkThemeUpdate;
import app.theme.DynamicColorJob;
import app.theme.DynamicColorUpdate;
import app.theme.ThemeBrandJob;
import app.theme.ThemeBrandUpdate;
import app.theme.ThemeReset;
import app.theme.ThemeResetJob;
import app.theme.ThemeSettingsEvent;
import app.theme.ThemeSettingsViewModel;
import app.usage.ServiceViewModel;
import app.usage.ToggleServiceEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.MutableStateFlow;

// Bound one-argument function references; caseIndex selects the target member.
public final class AppActionFunction extends FunctionReferenceBase implements Function1 {
    /**
     * Picks the branch in invoke. Indexes 0 to 13 each have their own case, and any other value
     * runs the snapshot-observing default branch.
     */
    public final int caseIndex;

    /**
     * The receiver passed here becomes the object every case casts and works on. The remaining
     * arguments only describe the reference for FunctionReferenceBase.
     */
    public AppActionFunction(int arity,
                             Object receiver,
                             Class owner,
                             String name,
                             String signature,
                             int flags,
                             int caseIndex) {
        // The super constructor takes flags before owner and receiver, so its argument order
        // differs from this constructor's.
        super(arity, flags, owner, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object values) {
        // Shared result for cases 1 and 2. It stays false unless focus actually moves or a key is
        // consumed.
        boolean boolValue$iv = false;
        // Null until a branch finds something, so later null checks decide whether that step runs.
        Intent launchIntent = null;
        IconCompat iconCompat = null;
        Rect searchRect = null;
        Integer opMode = null;
        Unit result = Unit.INSTANCE;
        // The bound receiver, read once. Each case casts it to the type it expects.
        Object captured = this.receiver;
        switch (caseIndex) {
            case 0: {
                Function0 listener = (Function0) values;
                EventQueue queue = ((FlowView) captured).pendingCallbacks;
                // Adding only when the listener is absent keeps it from being queued twice, so
                // registering the same Function0 again changes nothing.
                if (!queue.contains(listener)) {
                    queue.add(listener);
                }
                return result;
            }
            case 1: {
                int direction = ((FocusDirectionEvent) values).value;
                FlowView view = (FlowView) captured;
                // Directions 7 and 8 are not searched here, and for them the case returns false.
                if (!FocusDirectionEvent.matches(direction, 7) && !FocusDirectionEvent.matches(direction, 8)) {
                    Number androidDirection = FocusDirections.toAndroidDirection(direction);
                    // A direction with no Android equivalent throws rather than quietly returning
                    // false.
                    if (androidDirection == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int index$iv = androidDirection.intValue();
                    // When the view reports a focused rectangle, the search starts from it,
                    // converted to an Android Rect. Otherwise it starts from the currently focused
                    // child view.
                    FocusRect hitRect = view.currentFocusRect();
                    if (hitRect != null) {
                        searchRect = RectHelper.toAndroidRect(hitRect);
                    }
                    FocusFinder finder = FocusFinder.getInstance();
                    View next;
                    if (searchRect == null) {
                        next = finder.findNextFocus(view, view.findFocus(), index$iv);
                    } else {
                        next = finder.findNextFocusFromRect(view, searchRect, index$iv);
                    }
                    // With no candidate in that direction the result stays false. Otherwise it is
                    // whatever requestFocus reports for the found view, given the same direction
                    // and rectangle.
                    if (next != null) {
                        boolValue$iv = FocusDirections.requestFocus(next, index$iv, searchRect);
                    }
                }
                return boolValue$iv;
            }
            case 2: {
                KeyEvent keyEvent = ((KeyInputEvent) values).nativeKeyEvent;
                KeyHandler handler = (KeyHandler) captured;
                TextInput typedInput;
                // Only a key-down event carrying a non-control Unicode character is treated as
                // typed text. Everything else leaves typedInput null and is tried as a command
                // further down.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState state = handler.deadKeyState;
                    int codepoint = keyEvent.getUnicodeChar();
                    Integer combined;
                    // The high bit marks a dead (combining) key that waits for the next character.
                    if ((0x80000000 & codepoint) != 0) {
                        state.pendingDeadKey = codepoint & 0x7fffffff;
                        combined = null;
                    } else {
                        // A pending dead key is cleared by the very next character whatever the
                        // outcome, so it only ever affects one following key.
                        Integer deadKey = state.pendingDeadKey;
                        if (deadKey != null) {
                            state.pendingDeadKey = null;
                            // getDeadChar returns 0 when the pair has no composed form. The plain
                            // code point is then typed on its own, so the accent is dropped rather
                            // than blocking input.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, codepoint);
                            combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            if (combined == null) {
                                combined = codepoint;
                            }
                        } else {
                            combined = codepoint;
                        }
                    }
                    // A dead key pressed on its own produces no text. typedInput stays null and
                    // the event goes on to command mapping.
                    if (combined != null) {
                        int intValue = combined;
                        String text = new StringBuilder().appendCodePoint(intValue).toString();
                        typedInput = new TextInput(text, 1);
                    } else {
                        typedInput = null;
                    }
                } else {
                    typedInput = null;
                }
                SelectionState resultSlot = handler.selectionState;
                boolean editable = handler.editable;
                if (typedInput != null) {
                    // A read-only handler refuses typed text and reports the key as not consumed.
                    if (editable) {
                        handler.apply(ActionFactory.listOf(typedInput));
                        // cachedX is cleared after text is typed, so a value kept from earlier
                        // cursor moves is not reused against the changed text.
                        resultSlot.cachedX = null;
                        boolValue$iv = true;
                    } else {
                        boolValue$iv = false;
                    }
                } else if (KeyTypes.matches(KeyEvents.type(keyEvent), 2)) {
                    // The key mapping turns the event into a command number. 0 means no command,
                    // and the result then stays false.
                    int command = handler.keyMapping.map(keyEvent);
                    if (command != 0) {
                        // 1 for commands that change the text, 0 for the others.
                        int editsText;
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                editsText = 1;
                                break;
                            default:
                                throw null;
                        }
                        // Commands that do not edit the text run even when the handler is not
                        // editable. Editing commands need editable to be true, or the key is
                        // reported as not consumed.
                        if (editsText == 0 || editable) {
                            // applied starts true and is handed to the KeyCommandAction. Its value
                            // after the command has run becomes the key's result.
                            Ref.BooleanRef applied = new Ref.BooleanRef();
                            applied.element = true;
                            KeyCommandAction updater = new KeyCommandAction(command, handler, applied);
                            LayoutResult layoutResult = handler.textState.layoutResult();
                            TextValue currentValue = handler.value;
                            OffsetTranslator offsetMapping = handler.offsetMapping;
                            // The command works on a PreparedSelection built from the current
                            // value, offset mapping, layout result and selection state, not on the
                            // value itself.
                            PreparedSelection selection = new PreparedSelection(currentValue, offsetMapping, layoutResult, resultSlot);
                            AnnotatedText selectionText = selection.text;
                            updater.invoke(selection);
                            // onValueChange is called only when the selection range or the text
                            // differs from the current value. A command that changes neither emits
                            // no new value.
                            if (!TextRanges.equal(selection.selection, currentValue.selection)
                                    || !Intrinsics.areEqual(selectionText, currentValue.text)) {
                                TextValue updatedState = TextValue.copy(currentValue, selectionText, selection.selection, 4);
                                handler.onValueChange.invoke(updatedState);
                            }
                            HandlerState reporter = handler.undoState;
                            // When undo state exists, forceSnapshot is set after every command
                            // that ran, whether or not the value changed.
                            if (reporter != null) {
                                reporter.forceSnapshot = true;
                            }
                            boolValue$iv = applied.element;
                        }
                    }
                }
                return boolValue$iv;
            }
            case 3: {
                // App-settings events. Saving, resetting, clearing, deleting, updating, shortcut
                // creation and opening app settings launch a coroutine job in the view model's
                // scope. Clipboard, app launch, notification and result-reset events are handled
                // inline.
                AppSettingsAction action = (AppSettingsAction) values;
                AppSettingsViewModel viewModel = (AppSettingsViewModel) captured;
                if (action instanceof SaveAppSetting) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new SaveAppSettingJob(viewModel, ((SaveAppSetting) action).appSetting, null), 3);
                }
                else if (action.equals(ResetSettings.INSTANCE)) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ResetSettingsJob(viewModel, null), 3);
                }
                else if (action.equals(ClearAll.INSTANCE)) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ClearAllJob(viewModel, null), 3);
                }
                else if (action instanceof DeleteAppSetting) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteAppSettingJob(viewModel, ((DeleteAppSetting) action).appSetting, null), 3);
                }
                else if (action instanceof CopyLabel) {
                    CopyLabel copyLabelAction = (CopyLabel) action;
                    MutableStateFlow flow = viewModel.copiedToClipboard;
                    // A compare-and-set retry loop. The clipboard write and the flag value are
                    // repeated until no concurrent writer changed copiedToClipboard between the
                    // read and the set.
                    while (true) {
                        Object existingValue = flow.getValue();
                        ClipboardHelper helper = viewModel.clipboardHelper;
                        String clipLabel = copyLabelAction.label;
                        String clipText   = copyLabelAction.text;
                        ClipboardManager clipboardManager = helper.clipboardManager;
                        // With no ClipboardManager nothing is copied, but the flag is still set.
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(clipLabel, clipText));
                        }
                        // Android 13 and later show their own confirmation for copied text.
                        boolean showOwnMessage = Build.VERSION.SDK_INT <= 32;
                        if (flow.compareAndSet(existingValue, showOwnMessage)) break;
                    }
                }
                else if (action instanceof UpdateAppSetting) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateAppSettingJob(viewModel, ((UpdateAppSetting) action).appSetting, null), 3);
                }
                else if (action instanceof UpdateSetting) {
                    UpdateSetting updateSettAction = (UpdateSetting) action;
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateSettingJob(viewModel, updateSettAction.settingType, updateSettAction.text, null), 3);
                }
                else if (action instanceof CreateShortcut) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new CreateShortcutJob(viewModel, ((CreateShortcut) action).shortcut, null), 3);
                }
                else if (action.equals(OpenAppSettings.INSTANCE)) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new OpenAppSettingsJob(viewModel, null), 3);
                }
                else if (action.equals(OpenApp.INSTANCE)) {
                    // Opens the target package's launch activity through the launcher's package
                    // manager and context.
                    String packageName = viewModel.packageName;
                    AppLauncher appLauncher = viewModel.appLauncher;
                    PackageManagerWrapper packages = appLauncher.packageManagerWrapper;
                    Intent launchIntentForPackage = packages.packageManager.getLaunchIntentForPackage(packageName);
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.setFlags(268435456);
                        launchIntent = launchIntentForPackage;
                    }
                    // A package without a launch intent, or a missing activity for the intent,
                    // makes opening the app fail quietly.
                    if (launchIntent != null) {
                        try {
                            packages.context.startActivity(launchIntent);
                        } catch (ActivityNotFoundException ignored) {
                            // No activity can handle the launch intent.
                        }
                    }
                }
                else if (action instanceof ShowRevertNotification) {
                    ShowRevertNotification showRevAction = (ShowRevertNotification) action;
                    String packageName = viewModel.packageName;
                    // The notification id and the id sent in the broadcast extra both come from
                    // packageName.hashCode(), so they always match for the same package.
                    int notifId = packageName.hashCode();
                    NotificationHelper helper = viewModel.notificationHelper;
                    String appName   = showRevAction.contentTitle;
                    String message  = showRevAction.contentText;
                    // The channel is ensured before the notification is built and posted on it.
                    helper.ensureChannel();
                    int extraNotificationId = packageName.hashCode();
                    GetoApplication application = helper.application;
                    // The revert action is an explicit broadcast to
                    // RevertSettingsBroadcastReceiver that carries the package name and the
                    // notification id.
                    Intent revertIntent = new Intent(application, RevertSettingsBroadcastReceiver.class);
                    revertIntent.setAction("ACTION_REVERT_SETTINGS");
                    revertIntent.putExtra("package_name", packageName);
                    revertIntent.putExtra("notification_id", extraNotificationId);
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntent broadcast = PendingIntent.getBroadcast(application, 0, revertIntent, 201326592);
                    String channelId = application.getString(2131427376);
                    NotificationBuilder builder = new NotificationBuilder(application, channelId);
                    builder.notification.icon = 2131099649;
                    Drawable icon = showRevAction.icon;
                    Bitmap bitmap;
                    // Without an icon, or when no bitmap comes out of it, largeIcon stays null.
                    if (icon != null) {
                        bitmap = KeyEvents.toBitmap(icon);
                    } else {
                        bitmap = null;
                    }
                    if (bitmap != null) {
                        // Before API 27 large icons are scaled down to the system's large icon size.
                        if (Build.VERSION.SDK_INT < 27) {
                            Resources resources = builder.context.getResources();
                            int maxWidth = resources.getDimensionPixelSize(2131034118);
                            int maxHeight = resources.getDimensionPixelSize(2131034117);
                            if (bitmap.getWidth() > maxWidth
                                    || bitmap.getHeight() > maxHeight) {
                                // The scale keeps the aspect ratio and fits both limits. For
                                // example, with limits of 128 by 128 a 512 by 256 bitmap gets
                                // scale min(0.25, 0.5) = 0.25 and becomes 128 by 64. Math.max(1,
                                // …) avoids dividing by zero for a zero-sized side.
                                double scale = Math.min((double) maxWidth
                                        / Math.max(1, bitmap.getWidth()),
                                        (double) maxHeight / Math.max(1, bitmap.getHeight()));
                                bitmap = Bitmap.createScaledBitmap(bitmap,
                                        (int) Math.ceil(bitmap.getWidth() * scale),
                                        (int) Math.ceil(bitmap.getHeight() * scale), true);
                            }
                        }
                        iconCompat = IconCompat.createWithBitmap(bitmap);
                    }
                    builder.largeIcon = iconCompat;
                    // Title and text pass through limitLength before they are stored on the
                    // builder.
                    builder.contentTitle = NotificationBuilder.limitLength(appName);
                    builder.contentText = NotificationBuilder.limitLength(message);
                    String actionTitle = application.getString(2131427447);
                    // The single action button fires the broadcast PendingIntent built above.
                    builder.actions.add(new NotificationAction(actionTitle, broadcast));
                    Notification notification = builder.build();
                    // The notification is posted under the hash-based id, which is the same id the
                    // receiver gets in its extra.
                    helper.notify(notifId, notification);
                }
                else if (action.equals(FetchAppSettings.INSTANCE)) {
                    // This event and the next three each reset their own result flow to null,
                    // using a compare-and-set loop that retries until no concurrent write
                    // intervenes.
                    MutableStateFlow settingsFlow = viewModel.fetchResult;
                    while (true) {
                        Object old = settingsFlow.getValue();
                        if (settingsFlow.compareAndSet(old, null)) break;
                    }
                }
                else if (action.equals(ExportSettings.INSTANCE)) {
                    MutableStateFlow expFlow = viewModel.exportResult;
                    while (true) {
                        Object old = expFlow.getValue();
                        if (expFlow.compareAndSet(old, null)) break;
                    }
                }
                else if (action.equals(RequestPinShortcut.INSTANCE)) {
                    MutableStateFlow pinFlow = viewModel.pinShortcutResult;
                    while (true) {
                        Object old = pinFlow.getValue();
                        if (pinFlow.compareAndSet(old, null)) break;
                    }
                }
                else if (action.equals(RefreshAll.INSTANCE)) {
                    MutableStateFlow refreshFlow = viewModel.refreshResult;
                    while (true) {
                        Object old = refreshFlow.getValue();
                        if (refreshFlow.compareAndSet(old, null)) break;
                    }
                }
                else if (action.equals(ToggleFlag.INSTANCE)) {
                    // ToggleFlag does not flip the flag. It always sets copiedToClipboard to
                    // false, undoing what CopyLabel stored.
                    MutableStateFlow flagFlow = viewModel.copiedToClipboard;
                    while (true) {
                        Object old = flagFlow.getValue();
                        if (flagFlow.compareAndSet(old, Boolean.FALSE)) break;
                    }
                }
                else {
                    // AddSetting is the last accepted event. Any other action throws
                    // UnmatchedCaseException.
                    if (!action.equals(AddSetting.INSTANCE)) {
                        throw new UnmatchedCaseException();
                    }
                    MutableStateFlow addFlow = viewModel.addSettingResult;
                    while (true) {
                        Object old = addFlow.getValue();
                        if (addFlow.compareAndSet(old, null)) break;
                    }
                }
                return result;
            }
            case 4: {
                ((SettingsController) captured).selection.setIndex(((Number) values).intValue());
                return result;
            }
            case 5: {
                ((SettingsController) captured).setChecked((Boolean) values);
                return result;
            }
            case 6: {
                String arg = (String) values;
                SettingsController controller = (SettingsController) captured;

                // Cases 6 to 9 each store the string in one text field of the controller without
                // any check.
                controller.labelText.setValue(arg);
                return result;
            }
            case 7: {
                String arg = (String) values;
                SettingsController controller = (SettingsController) captured;

                controller.keyText.setValue(arg);
                return result;
            }
            case 8: {
                String arg = (String) values;
                SettingsController controller = (SettingsController) captured;

                controller.onLaunchText.setValue(arg);
                return result;
            }
            case 9: {
                String arg = (String) values;
                SettingsController controller = (SettingsController) captured;

                controller.onRevertText.setValue(arg);
                return result;
            }
            case 10: {
                String arg = (String) values;
                ShortcutDialogState state = (ShortcutDialogState) captured;

                // Text longer than shortLabelMaxLength is ignored, not truncated, so the field
                // keeps its previous value. For example, with a maximum of 10 an 11-character
                // input leaves shortLabel unchanged.
                if (arg.length() <= state.shortLabelMaxLength) {
                    state.shortLabel.setValue(arg);
                }
                return result;
            }
            case 11: {
                String arg = (String) values;
                ShortcutDialogState state = (ShortcutDialogState) captured;

                // Same rule for the long label: an input over longLabelMaxLength is dropped whole.
                if (arg.length() <= state.longLabelMaxLength) {
                    state.longLabel.setValue(arg);
                }
                return result;
            }
            case 12: {
                ToggleServiceEvent permType = (ToggleServiceEvent) values;
                ServiceViewModel controller = (ServiceViewModel) captured;
                // Only the single toggle event is accepted.
                if (!permType.equals(ToggleServiceEvent.INSTANCE)) {
                    throw new UnmatchedCaseException();
                }
                int sdkInt = Build.VERSION.SDK_INT;
                UsageStatsPermission permission = controller.usageStatsPermission;
                Context context = permission.context;
                AppOpsManager appOps = permission.appOpsManager;
                // From API 29 the mode is read through AppOpsCompat, and before that through
                // checkOpNoThrow with the op name. Without an AppOpsManager, opMode stays null.
                if (sdkInt >= 29) {
                    if (appOps != null) {
                        opMode = AppOpsCompat.checkUsageStats(appOps, android.os.Process.myUid(), context.getPackageName());
                    }
                } else if (appOps != null) {
                    opMode = appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(),
                            context.getPackageName());
                }
                // A null mode, or any mode other than 0, is treated as not granted. The usage
                // access settings screen opens instead of toggling the service.
                if (opMode == null || opMode.intValue() != 0) {
                    Intent grantSettingsIntent = new Intent();
                    grantSettingsIntent.setAction("android.settings.USAGE_ACCESS_SETTINGS");
                    grantSettingsIntent.setFlags(0x10000000);
                    permission.context.startActivity(grantSettingsIntent);
                } else {
                    MutableStateFlow usageAccessStateFlow;
                    Object oldValue;
                    ServiceController helper;
                    // serviceRunning is set to the negation of the current running state, so it
                    // already shows the state the toggle below is about to reach.
                    do {
                        usageAccessStateFlow = controller.serviceRunning;
                        oldValue = usageAccessStateFlow.getValue();
                        helper = controller.serviceController;
                    } while (!usageAccessStateFlow.compareAndSet(oldValue, !helper.isRunning()));
                    // isRunning is read again after the flow update. A running service is unbound
                    // and stopped, and otherwise it is started and then bound.
                    boolean running = helper.isRunning();
                    Intent serviceIntent = helper.intent;
                    Context serviceContext = helper.context;
                    BoundServiceConnection connection = helper.connection;
                    if (running) {
                        serviceContext.unbindService(connection);
                        serviceContext.stopService(serviceIntent);
                    } else {
                        // From API 26 (0x1a) the service starts through
                        // ServiceStarter.startForeground, and on earlier versions through plain
                        // startService.
                        if (Build.VERSION.SDK_INT >= 0x1a) {
                            ServiceStarter.startForeground(serviceContext, serviceIntent);
                        } else {
                            serviceContext.startService(serviceIntent);
                        }
                        // Binding follows the start, so the service is both started and bound
                        // through the shared connection.
                        serviceContext.bindService(serviceIntent, connection, 1);
                    }
                }
                return result;
            }
            case 13: {
                ThemeSettingsEvent themeAction = (ThemeSettingsEvent) values;
                ThemeSettingsViewModel viewModel = (ThemeSettingsViewModel) captured;
                // Each theme event launches one coroutine job in the view model's scope that
                // carries the event's value. An event of any other type throws
                // UnmatchedCaseException.
                if (themeAction.equals(ThemeReset.INSTANCE)) {
                    Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ThemeResetJob(viewModel, null), 3);
                }
                else {
                    if (themeAction instanceof DynamicColorUpdate) {
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DynamicColorJob(viewModel, ((DynamicColorUpdate) themeAction).enabled, null), 3);
                    }
                    else if (themeAction instanceof DarkThemeUpdate) {
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new DarkThemeJob(viewModel, ((DarkThemeUpdate) themeAction).darkThemeConfig, null), 3);
                    }
                    else if (themeAction instanceof AutoLaunchUpdate) {
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new AutoLaunchJob(viewModel, ((AutoLaunchUpdate) themeAction).enabled, null), 3);
                    }
                    else {
                        if (!(themeAction instanceof ThemeBrandUpdate)) {
                            throw new UnmatchedCaseException();
                        }
                        Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new ThemeBrandJob(viewModel, ((ThemeBrandUpdate) themeAction).themeBrand, null), 3);
                    }
                }
                return result;
            }
            default: {
                Function0 block = (Function0) values;
                ObserverHost host = (ObserverHost) captured;

                // changed starts false and is shared with the ObservedBlock wrapper.
                Ref.BooleanRef changed = new Ref.BooleanRef();
                ObservedBlock observedBlock = new ObservedBlock(changed, 14, block);
                // Runs block while the host's snapshot observer records its reads, with
                // host.onChanged as the change callback and observedBlock as the block actually
                // observed.
                host.snapshotObserver.observeReads(block, host.onChanged, observedBlock);
                // host.refresh runs only when the shared flag is true after observation.
                if (changed.element) {
                    host.refresh();
                }
                return result;
            }
        }
    }
}
