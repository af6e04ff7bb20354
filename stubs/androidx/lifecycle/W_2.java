package androidx.lifecycle;

/** Stand-in for androidx.lifecycle.ViewModel under its short name (callers use the real class). */
public abstract class W_2 extends ViewModel {
}
