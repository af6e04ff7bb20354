package runtime;

/** Stand-in for the type of Composer.Companion.Empty (the empty-slot sentinel). */
public final class EmptyMarker {
    EmptyMarker() {
    }
}
