package consumer;

/** Stand-in for androidx.core.util.Consumer; extends it. */
public interface ValueConsumer extends androidx.core.util.Consumer<Object> {
}
