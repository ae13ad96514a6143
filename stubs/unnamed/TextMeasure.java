// Stand-in for a library text-measuring suspend function re-entered by its continuation; no job reaches it.
package unnamed;

public final class TextMeasure {
    public static Object measure(Object first, Object second, Object continuation) {
        return null;
    }

    // viewModelScope under its renamed name.
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
