/*
 * Wraps the private "settings" SharedPreferences file for app-level options. The constructor runs
 * two cleanups before reading anything: it folds the legacy project.* keys into one JSON-encoded
 * AppRef under "app.ref" and drops "consent.tunnel". It then seeds serverUrlState and themeState
 * from stored values and exposes them as read-only StateFlow views. Each setter opens an editor,
 * writes or removes one key and calls apply(). setServerUrl also pushes the new value into
 * serverUrlState, so collectors of serverUrlFlow see it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;

public final class AppPreferences {
    /**
     * These keys trigger the migration. Once any one of them is found, all four are removed, so
     * later constructions skip the migration.
     */
    public static final List LEGACY_PROJECT_KEYS = CollectionsKt.listOf(new String[]{"project.id", "project.org", "project.name", "project.apps"});
    public final SharedPreferences preferences;
    /**
     * Read-only view of serverUrlState. Within this class, only setServerUrl changes its value
     * after construction.
     */
    public final StateFlow serverUrlFlow;
    public final MutableStateFlow serverUrlState;
    /**
     * Read-only view of themeState, which starts as the stored ThemeMode or System.
     */
    public final StateFlow themeFlow;
    public final MutableStateFlow themeState;

    public AppPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        prefs.getClass();
        List legacyProjectKeys = AppPreferences.LEGACY_PROJECT_KEYS;

        // Any single legacy key triggers the migration, even one that cannot yield a valid
        // reference.
        if (legacyProjectKeys == null || !legacyProjectKeys.isEmpty()) {
            boolean shouldMigrate = false;
            for (Object key : legacyProjectKeys) {
                if (prefs.contains((String)key)) {
                    shouldMigrate = true;
                    break;
                }
            }

            // Move the legacy project settings into a single serialized app reference
            if (shouldMigrate) {
                AppRef.Companion ihCompanion = AppRef.Companion;
                String idS = prefs.getString("project.id", null);
                String orgS = prefs.getString("project.org", null);
                String nameS = prefs.getString("project.name", null);
                ihCompanion.getClass();
                AppRef migrated = null;

                // An AppRef is built only from an id carrying the "prj_" prefix with a non-blank
                // remainder, plus a non-blank org. For example, id "prj_42" with org "o1" and no
                // name gives AppRef("app_42", "o1", "", empty list). Id "prj_" or a blank org
                // gives null, yet the legacy keys are still deleted below.
                if (idS != null && StringsKt.startsWith(idS, "prj_", false)) {
                    String idVal = StringsKt.removePrefix(idS, "prj_");
                    if (StringsKt.isBlank(idVal)) {
                        idVal = null;
                    }
                    if (idVal != null && orgS != null && !StringsKt.isBlank(orgS)) {
                        String nameW = "app_".concat(idVal);
                        migrated = new AppRef(nameW, orgS, nameS != null ? nameS : "", EmptyList.INSTANCE);
                    }
                }

                SharedPreferences.Editor editor = prefs.edit();
                editor.getClass();

                // Every legacy key is removed, including project.apps, which is never read. A
                // migrated reference therefore always starts with an empty list.
                for (Object k : legacyProjectKeys) {
                    editor.remove((String)k);
                }

                // An app.ref that is already stored wins over the migrated one.
                if (migrated != null && !prefs.contains("app.ref")) {
                    editor.putString("app.ref", Json.Default.encodeToString(AppRef.Companion.serializer(), migrated));
                }

                editor.apply();
            }
        }

        // Removes the old consent key whenever it is present. consent.tunnel.version, written by
        // setConsentTunnelVersion, is a different key and stays.
        if (prefs.contains("consent.tunnel")) {
            SharedPreferences.Editor editor2 = prefs.edit();
            editor2.getClass();
            editor2.remove("consent.tunnel");
            editor2.apply();
        }

        this.preferences = prefs;
        String serverUrl = prefs.getString("server.url", null);
        // Falls back to the built-in console URL when nothing is stored. The default is not
        // written back to preferences.
        this.serverUrlState = StateFlowKt.MutableStateFlow(serverUrl != null ? serverUrl : "https://console.example");
        this.serverUrlFlow = FlowKt.asStateFlow(serverUrlState);
        List themeOptions = ThemeMode.ENTRIES;
        themeOptions.getClass();
        Iterator themeIterator = themeOptions.iterator();
        ThemeMode chosenTheme = null;
        while (themeIterator.hasNext()) {
            ThemeMode tt = (ThemeMode) themeIterator.next();
            // The stored theme is matched against enum names exactly. A missing or unknown name
            // leaves chosenTheme null, which selects System.
            if (Intrinsics.areEqual(tt.name(), this.preferences.getString("ui.theme", null))) {
                chosenTheme = tt;
                break;
            }
        }
        this.themeState = StateFlowKt.MutableStateFlow(chosenTheme != null ? chosenTheme : ThemeMode.System);
        this.themeFlow = FlowKt.asStateFlow(themeState);
    }

    /**
     * Returns null both when no reference is stored and when the stored JSON fails to decode,
     * because every Throwable from decoding is caught.
     */
    public final AppRef getAppRef() {
        String str = this.preferences.getString("app.ref", null);
        if (str == null) return null;
        try {
            return Json.Default.decodeFromString(AppRef.Companion.serializer(), str);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Passing null deletes the stored reference. Otherwise the reference is stored as JSON in the
     * same format the migration writes.
     */
    public final void setAppRef(AppRef appRef) {
        SharedPreferences prefs = this.preferences;
        prefs.getClass();
        SharedPreferences.Editor editor = prefs.edit();
        editor.getClass();
        if (appRef == null) {
            editor.remove("app.ref");
        } else {
            String serialized = Json.Default.encodeToString(AppRef.Companion.serializer(), appRef);
            editor.putString("app.ref", serialized);
        }
        editor.apply();
    }


    public final void setLastTarget(String target) {
        SharedPreferences settingsPrefs = this.preferences;
        settingsPrefs.getClass();
        android.content.SharedPreferences.Editor editor = settingsPrefs.edit();
        editor.getClass();
        editor.putString("target.last", target);
        editor.apply();
    }

    /**
     * Persists the URL first, then updates serverUrlState. apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    public final void setServerUrl(String url) {
        url.getClass();
        SharedPreferences storage = this.preferences;
        storage.getClass();
        android.content.SharedPreferences.Editor e = storage.edit();
        e.getClass();
        e.putString("server.url", url);
        e.apply();
        MutableStateFlow stateFlow = this.serverUrlState;
        stateFlow.setValue(url);
    }

    /**
     * Zero or negative versions clear the key instead of being stored, so this method only ever
     * stores positive versions.
     */
    public final void setConsentTunnelVersion(int version) {
        SharedPreferences appPrefs = this.preferences;
        appPrefs.getClass();
        SharedPreferences.Editor editor = appPrefs.edit();
        editor.getClass();
        if (version <= 0) {
            editor.remove("consent.tunnel.version");
        } else {
            editor.putInt("consent.tunnel.version", version);
        }
        editor.apply();
    }


    /**
     * Adds a server to the stored set. A duplicate skips the write entirely. Otherwise SetsKt.plus
     * builds a new set, so the set returned by getStringSet is not modified here.
     */
    public final void addTrustedServer(String value) {
        value.getClass();
        SharedPreferences prefs = this.preferences;
        Set trustedServers = prefs.getStringSet("server.trusted", EmptySet.INSTANCE);
        if (trustedServers == null) {
            trustedServers = EmptySet.INSTANCE;
        }

        boolean alreadyTrusted = trustedServers.contains(value);
        if (!alreadyTrusted) {
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.getClass();
            editor.putStringSet("server.trusted", SetsKt.plus(trustedServers, value));
            editor.apply();
        }
    }
}
