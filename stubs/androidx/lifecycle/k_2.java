package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (its creation extras). */
public interface k_2 {
    viewmodel.ViewModelExtras getDefaultViewModelCreationExtras();
}
