// Stand-in for the checkcast R8 left of NotificationCompat's action/person loops (the lists are always empty).
package actions;

public final class NotificationActions {
    private NotificationActions() {}

    @SuppressWarnings("unchecked")
    public static <T> T castElement(Object element) {
        return (T) element;
    }
}
