package viewmodel;

/** Stand-in for androidx.lifecycle.viewmodel.CreationExtras: holds the real extras. */
public class ViewModelExtras {
    public final androidx.lifecycle.viewmodel.CreationExtras real;

    public ViewModelExtras(androidx.lifecycle.viewmodel.CreationExtras real) {
        this.real = real;
    }
}
