package viewmodelfactory;

/** Stand-in for lifecycle-viewmodel-compose viewModel(modelClass, owner, extras) with the default factory. */
public final class ViewModelLookup {
    private ViewModelLookup() {
    }

    public static androidx.lifecycle.ViewModel get(Class modelClass, androidx.lifecycle.c0_2 owner,
            viewmodel.ViewModelExtras extras, runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner.real, null, null,
                extras.real, composer.real, 0, 0);
    }
}
