package core;

/** Stand-in for kotlin.Unit under the name core.UnitValue: its INSTANCE is the real Unit. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
