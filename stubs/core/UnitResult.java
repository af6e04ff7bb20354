package core;

/** Stand-in for kotlin.Unit under the name core.UnitResult: its INSTANCE is the real Unit. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
