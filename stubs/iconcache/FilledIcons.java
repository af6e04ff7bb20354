package iconcache;

/** Stand-in for the material icon caches of Icons.Filled.Close, Refresh and Language. */
public final class FilledIcons {
    public static vector.VectorImage close;
    public static vector.VectorImage refresh;
    public static vector.VectorImage language;

    private FilledIcons() {
    }
}
