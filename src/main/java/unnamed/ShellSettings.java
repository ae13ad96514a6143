package unnamed;

import android.content.SharedPreferences;

public final class ShellSettings extends ViewModelBase {
   public String text;
   public ReadOnlyValue pendingSheetFlow;
   public final Settings settings;
   public final AppPreferences settingsStore;
   public final ScopeProvider scope;
   public final ThemeSource theme;
   public final ValueProvider authState;
   public final MutableValue generationFlow;
   public final ReadOnlyValue generation;
   public final MutableValue sheetFlow;
   public final ReadOnlyValue sheet;
   public final MutableValue expiredFlag;
   public final ReadOnlyValue expiredFlow;
   public final MutableValue expiredState;
   public final ReadOnlyValue expiredStateFlow;
   public final MutableValue passwordChangeState;
   public final ReadOnlyValue passwordChangeFlow;

   public ShellSettings(Settings settings, AppPreferences settingsStore, AppProvider expired, ScopeProvider scope, ThemeSource theme, AppProvider authState) {
      super();
      settingsStore.getClass();
      this.settings = settings;
      this.settingsStore = settingsStore;
      this.scope = scope;
      this.theme = theme;
      this.authState = authState;
      // The expired provider's value becomes the ready flag of the initial ShellState.
      boolean expiredValue = (Boolean) expired.get();
      Integer storedGeneration = (Integer) settings.get("shell.generation");
      int generationValue;
      if (storedGeneration != null) {
         generationValue = storedGeneration;
      } else {
         generationValue = 0;
      }

      this.generationFlow = StateFlows.mutableStateOf(new ShellState(generationValue, expiredValue));
      this.generation = StateFlows.asReadOnly(this.generationFlow);
      // The stored sheet is "server" or "apps:" plus an id, and "apps:" alone means no app id.
      String sheet = (String) settings.get("shell.sheet");
      Object activeSheet;
      if (Checks.areEqual(sheet, "server")) {
         activeSheet = ServerSheet.INSTANCE;
      } else if (sheet != null && TextSearch.startsWith(sheet, "apps:", false)) {
         String appId = TextOps.substringAfter(sheet, "apps:");
         if (appId.length() == 0) {
            appId = null;
         }

         activeSheet = new AppsSheet(appId);
      } else {
         activeSheet = null;
      }

      // A restored sheet is kept only if it is the server sheet or the state is ready, so an apps
      // sheet is dropped before ready.
      if (!(activeSheet != null && (activeSheet.equals(ServerSheet.INSTANCE) || ((ShellState) this.generationFlow.getValue()).ready))) {
         activeSheet = null;
      }

      this.sheetFlow = StateFlows.mutableStateOf(activeSheet);
      this.sheet = StateFlows.asReadOnly(this.sheetFlow);
      this.expiredFlag = StateFlows.mutableStateOf(Boolean.FALSE);
      this.expiredFlow = StateFlows.asReadOnly(this.expiredFlag);
      Boolean expiredSetting = (Boolean) settings.get("shell.expired");
      this.expiredState = StateFlows.mutableStateOf(expiredSetting != null ? expiredSetting.booleanValue() : false);
      this.expiredStateFlow = StateFlows.asReadOnly(this.expiredState);
      this.passwordChangeState = StateFlows.mutableStateOf(settings.get("shell.passwordChange"));
      this.passwordChangeFlow = StateFlows.asReadOnly(this.passwordChangeState);
   }

   @Override
   public final void onCleared() {
      ((ShellState) this.generationFlow.getValue()).session.close();
   }

   /**
    * The counter is incremented from the stored value, not the current state, e.g. stored 4
    * becomes 5. The previous session is closed only after the new state is published.
    */
   public final void setGeneration(boolean ready) {
      MutableValue gen = this.generationFlow;
      ShellState previous = (ShellState) gen.getValue();
      Settings settings = this.settings;
      Integer storedGeneration = (Integer) settings.get("shell.generation");
      int next;
      if (storedGeneration != null) {
         next = storedGeneration;
      } else {
         next = 0;
      }

      ++next;
      settings.put(next, "shell.generation");
      gen.updateValue(null, new ShellState(next, ready));
      previous.session.close();
   }

   public final void launch(UnaryFunction action) {
      // The flag is set before launching, so tryExpire and setPasswordChange skip their work while
      // it is true.
      this.expiredFlag.updateValue(null, Boolean.TRUE);
      SharedHelpers.launch(Scopes.viewModelScope(this), null, null, new CoroutineBlock(action, this, null, (byte) 6), 3);
   }

   public final void setPasswordChange(String value) {
      // A null value is stored as an empty string.
      if (value == null) {
         value = "";
      }

      this.passwordChangeState.setValue(value);
      this.settings.put(value, "shell.passwordChange");
      this.setExpired(false);
      this.setSheet(null);
      // The follow-up runs only when ready and no launched action has set the flag.
      if (((ShellState) this.generationFlow.getValue()).ready && !(Boolean) this.expiredFlag.getValue()) {
         this.launch(new ToggleCollector(this, null, (byte) 0));
      }
   }

   public final boolean isAuthorized() {
      // Authorized when authState is true, or when the pending sheet's current state is empty.
      if (!(Boolean) this.authState.get()) {
         ReadOnlyValue pending = this.pendingSheetFlow;
         if (pending != null) {
            SessionUiState state = (SessionUiState) pending.source.getValue();
            if (state != null && SessionChecks.isEmptyState(state)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final void setTheme(Theme theme) {
      AppPreferences store = this.settingsStore;
      SharedPreferences prefs = store.prefs;
      SharedPreferences.Editor editor = prefs.edit();
      // The theme is persisted by its enum name.
      editor.putString("ui.theme", theme.name());
      editor.apply();
      store.themeState.updateValue(null, theme);
   }

   public final void setExpired(boolean value) {
      this.expiredState.updateValue(null, value);
      this.settings.put(value, "shell.expired");
   }

   public final void setSheet(SheetTarget sheet) {
      this.sheetFlow.setValue(sheet);
      String stored;
      if (sheet == null) {
         stored = null;
      } else if (sheet.equals(ServerSheet.INSTANCE)) {
         stored = "server";
      } else {
         if (!(sheet instanceof AppsSheet)) {
            WhenBranches.unmatched();
            return;
         }

         String appId = ((AppsSheet) sheet).appId;
         // A null appId is stored as "apps:", which the constructor reads back as a null id.
         stored = "apps:".concat(appId == null ? "" : appId);
      }

      this.settings.put(stored, "shell.sheet");
   }

   /**
    * Does nothing while the flag is set. Without force it acts only when not authorized, and only
    * force marks the shell expired.
    */
   public final void tryExpire(boolean force) {
      if (!(Boolean) this.expiredFlag.getValue()) {
         if (force || !this.isAuthorized()) {
            if (force) {
               this.setExpired(true);
            }

            this.setSheet(null);
            this.launch(new ToggleCollector(this, null, (byte) 1));
         }
      }
   }
}
