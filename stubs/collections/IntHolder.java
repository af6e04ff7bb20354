package collections;

/** Stand-in for the int state holder of Compose's PointerInteropFilter. */
public final class IntHolder {
    public int value;
}
