package platform;

/** Stand-in for the ComponentCallbacks2 of Compose ui's resource caches (also platform.ConfigurationCallbacks). */
public abstract class ContextCallbacks implements android.content.ComponentCallbacks2 {
}
