package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.ViewModelStoreOwner: holds the real owner. */
public class c0_2 {
    public final ViewModelStoreOwner real;

    c0_2(ViewModelStoreOwner real) {
        this.real = real;
    }

    /** The owner under its short name; a k_2 when it also has a default factory. */
    public static c0_2 of(ViewModelStoreOwner real) {
        if (real == null) {
            return null;
        }
        return real instanceof HasDefaultViewModelProviderFactory ? new WithDefaults(real) : new c0_2(real);
    }

    private static final class WithDefaults extends c0_2 implements k_2 {
        WithDefaults(ViewModelStoreOwner real) {
            super(real);
        }

        @Override
        public viewmodel.ViewModelExtras getDefaultViewModelCreationExtras() {
            return new viewmodel.ViewModelExtras(((HasDefaultViewModelProviderFactory) real).getDefaultViewModelCreationExtras());
        }
    }
}
