// Stand-in for androidx.lifecycle.ViewModelKt (viewModelScope).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class Q_2 {
    private Q_2() {
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
