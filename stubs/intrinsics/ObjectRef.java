package intrinsics;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a captured, reassignable reference. */
public final class ObjectRef {
    public Object element;
}
