package input;

import kotlin.jvm.functions.Function1;


/** Stand-in for Compose's PointerInteropFilter: its lateinit onTouchEvent callback. */
public final class TouchInterop {
    public Function1 onTouchEvent;
}
