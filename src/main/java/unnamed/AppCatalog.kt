package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The chosen console app (id, name) and the packages its sessions can target. */
data class AppCatalog(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val entries: List<Entry>,
) {
    data class Entry(@JvmField val packageName: String, @JvmField val label: String)

    companion object {
        /** The catalog of the app saved under "app.ref", or null when none is picked. */
        @JvmStatic
        fun of(ref: AppRef?): AppCatalog? =
            ref?.let { AppCatalog(it.id, it.name, it.apps.map { pkg -> Entry(pkg, pkg) }) }
    }
}

/** One package the catalog offers, before the installed check. */
data class TargetCandidate(@JvmField val packageName: String, @JvmField val label: String)

/** The catalog's packages with which of them can be chosen, and the one chosen by default. */
class BundleCatalog(@JvmField val targets: List<Choice>, @JvmField val defaultTarget: String?) {
    companion object {
        /**
         * A package is selectable when installed and not this app itself; the remembered target
         * is the default while selectable, else the first selectable one.
         */
        @JvmStatic
        fun build(candidates: List<TargetCandidate>, installed: List<String>, surface: String, remembered: String?): BundleCatalog {
            val targets = candidates.map { Choice(it.packageName, it.label, it.packageName in installed && it.packageName != surface) }
            val selectable = targets.filter { it.available }.map { it.id }
            return BundleCatalog(targets, remembered?.takeIf { it in selectable } ?: selectable.firstOrNull())
        }
    }
}

/** Feeds the chosen app's catalog; refresh reads the app saved in preferences again. */
class CatalogRepository(private val preferences: AppPreferences) {
    private val state = MutableStateFlow(AppCatalog.of(preferences.appRef))
    val updates: Flow<AppCatalog> = state.filterNotNull()

    fun refresh() {
        state.value = AppCatalog.of(preferences.appRef)
    }
}

/** Not read by the view model yet; kept for its constructor. */
class BundleDefaultsPolicy

/** One target app on home (AuthScreenLambda kind 5): its package, its label, and whether it can be chosen. */
data class Choice(@JvmField val id: String, @JvmField val label: String, @JvmField val available: Boolean)
