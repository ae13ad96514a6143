/*
 * Keeps shell UI state in a view model: a ShellState pairing a generation number with a ready
 * flag, the open sheet, an expired setting, a password-change value, and expiredFlag, which launch
 * raises. Each lives in a MutableStateFlow exposed read-only. All but expiredFlag and the ready
 * flag are restored from Settings under shell.* keys. setExpired, setSheet and setPasswordChange
 * update their flow and then the setting. setTheme writes ui.theme to SharedPreferences instead.
 * setGeneration and onCleared close the session of the ShellState being dropped.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ShellSettings extends ViewModel {
   public String text;
   public StateFlow pendingSheetFlow;
   public final Settings settings;
   public final AppPreferences settingsStore;
   public final ScopeProvider scope;
   public final StateFlow theme;
   public final Function0 authState;
   public final MutableStateFlow generationFlow;
   public final StateFlow generation;
   public final MutableStateFlow sheetFlow;
   public final StateFlow sheet;
   public final MutableStateFlow expiredFlag;
   public final StateFlow expiredFlow;
   public final MutableStateFlow expiredState;
   public final StateFlow expiredStateFlow;
   public final MutableStateFlow passwordChangeState;
   public final StateFlow passwordChangeFlow;

   public ShellSettings(Settings settings, AppPreferences settingsStore, Function0 expired, ScopeProvider scope, StateFlow theme, Function0 authState) {
      super();
      settingsStore.getClass();
      this.settings = settings;
      this.settingsStore = settingsStore;
      this.scope = scope;
      this.theme = theme;
      this.authState = authState;
      // The supplier's result becomes the initial ready flag; it must return a non-null Boolean or
      // unboxing throws.
      boolean expiredValue = (Boolean) expired.invoke();
      Integer storedGeneration = (Integer) settings.get("shell.generation");
      int generationValue;
      // A missing shell.generation starts the counter at 0.
      if (storedGeneration != null) {
         generationValue = storedGeneration;
      } else {
         generationValue = 0;
      }

      this.generationFlow = StateFlowKt.MutableStateFlow(new ShellState(generationValue, expiredValue));
      this.generation = FlowKt.asStateFlow(this.generationFlow);
      String sheet = (String) settings.get("shell.sheet");
      Object activeSheet;
      // Stored text decodes as follows: server gives ServerSheet, and apps: plus an id gives
      // AppsSheet with that id, an empty id becoming null. For example, apps:mail gives
      // AppsSheet(mail) and apps: gives AppsSheet(null). Anything else, including null, means no
      // sheet.
      if (Intrinsics.areEqual(sheet, "server")) {
         activeSheet = ServerSheet.INSTANCE;
      } else if (sheet != null && StringsKt.startsWith(sheet, "apps:", false)) {
         String appId = StringsKt.substringAfter(sheet, "apps:", sheet);
         if (appId.length() == 0) {
            appId = null;
         }

         activeSheet = new AppsSheet(appId);
      } else {
         activeSheet = null;
      }

      // A restored AppsSheet is kept only when the initial ShellState is ready; ServerSheet is
      // kept regardless.
      if (!(activeSheet != null && (activeSheet.equals(ServerSheet.INSTANCE) || ((ShellState) this.generationFlow.getValue()).ready))) {
         activeSheet = null;
      }

      this.sheetFlow = StateFlowKt.MutableStateFlow(activeSheet);
      this.sheet = FlowKt.asStateFlow(this.sheetFlow);
      this.expiredFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
      this.expiredFlow = FlowKt.asStateFlow(this.expiredFlag);
      Boolean expiredSetting = (Boolean) settings.get("shell.expired");
      // A missing shell.expired defaults to false, while a missing password-change value leaves
      // that flow holding null.
      this.expiredState = StateFlowKt.MutableStateFlow(expiredSetting != null ? expiredSetting.booleanValue() : false);
      this.expiredStateFlow = FlowKt.asStateFlow(this.expiredState);
      this.passwordChangeState = StateFlowKt.MutableStateFlow(settings.get("shell.passwordChange"));
      this.passwordChangeFlow = FlowKt.asStateFlow(this.passwordChangeState);
   }

   @Override
   public final void onCleared() {
      ((ShellState) this.generationFlow.getValue()).session.close();
   }

   public final void setGeneration(boolean ready) {
      MutableStateFlow gen = this.generationFlow;
      ShellState previous = (ShellState) gen.getValue();
      Settings settings = this.settings;
      Integer storedGeneration = (Integer) settings.get("shell.generation");
      int next;
      if (storedGeneration != null) {
         next = storedGeneration;
      } else {
         next = 0;
      }

      // The counter advances from the stored value, not from the in-memory state, and is saved
      // before the new state is published; for example, a stored 4 becomes 5 in both.
      ++next;
      settings.put(next, "shell.generation");
      gen.setValue(new ShellState(next, ready));
      // The old session is closed only after the new state is visible.
      previous.session.close();
   }

   public final void launch(Function1 action) {
      // Raised before the coroutine starts, so tryExpire and setPasswordChange do not launch again
      // while it is true.
      this.expiredFlag.setValue(Boolean.TRUE);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(action, this, null, (byte) 6));
   }

   public final void setPasswordChange(String value) {
      // Null is stored as an empty string, so this setter never puts null into the flow or the
      // setting.
      if (value == null) {
         value = "";
      }

      this.passwordChangeState.setValue(value);
      this.settings.put(value, "shell.passwordChange");
      // Changing the password also clears expiry and closes any sheet. The kind-0 toggle then
      // launches only when the current ShellState is ready and expiredFlag is false.
      this.setExpired(false);
      this.setSheet(null);
      if (((ShellState) this.generationFlow.getValue()).ready && !(Boolean) this.expiredFlag.getValue()) {
         this.launch(new ToggleCollector(this, (byte) 0));
      }
   }

   public final boolean isAuthorized() {
      // Authorized when authState returns true. Otherwise it is authorized only when
      // pendingSheetFlow exists and currently holds true; null or false counts as unauthorized.
      if (!(Boolean) this.authState.invoke()) {
         StateFlow pending = this.pendingSheetFlow;
         if (pending != null) {
            // The flow carries whether the tunnel session state is empty (no session or work).
            if (Boolean.TRUE.equals(pending.getValue())) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final void setTheme(ThemeMode theme) {
      AppPreferences store = this.settingsStore;
      SharedPreferences prefs = store.preferences;
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString("ui.theme", theme.name());
      // apply updates the in-memory preferences at once and writes to disk in the background, so
      // themeState changes without waiting for the disk write.
      editor.apply();
      store.themeState.setValue(theme);
   }

   public final void setExpired(boolean value) {
      this.expiredState.setValue(value);
      this.settings.put(value, "shell.expired");
   }

   public final void setSheet(SheetTarget sheet) {
      this.sheetFlow.setValue(sheet);
      String stored;
      // Encodes the sheet in the form the constructor decodes: ServerSheet is stored as server,
      // and AppsSheet as apps: followed by its id or nothing. For example, AppsSheet(null) stores
      // apps:, which decodes back to AppsSheet(null).
      if (sheet == null) {
         stored = null;
      } else if (sheet.equals(ServerSheet.INSTANCE)) {
         stored = "server";
      } else {
         if (!(sheet instanceof AppsSheet)) {
            throw new NoWhenBranchMatchedException();
         }

         String appId = ((AppsSheet) sheet).appId;
         stored = "apps:".concat(appId == null ? "" : appId);
      }

      this.settings.put(stored, "shell.sheet");
   }

   public final void tryExpire(boolean force) {
      // Does nothing while expiredFlag is set. Otherwise it acts only when forced or unauthorized.
      // Forcing also persists expired as true; in both cases the sheet closes and the kind-1
      // toggle launches.
      if (!(Boolean) this.expiredFlag.getValue()) {
         if (force || !this.isAuthorized()) {
            if (force) {
               this.setExpired(true);
            }

            this.setSheet(null);
            this.launch(new ToggleCollector(this, (byte) 1));
         }
      }
   }
}
