package layout;

/** Stand-in for androidx.compose.ui.layout.Placeable: its measured width and height. */
public abstract class PlaceableItem {
    public int width;
    public int height;
}
