package input;

import functions.SingleArgFunction;

/** Stand-in for Compose's PointerInteropFilter: its lateinit onTouchEvent callback. */
public final class TouchInterop {
    public SingleArgFunction onTouchEvent;
}
