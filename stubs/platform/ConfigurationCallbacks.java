package platform;

/** Stand-in for the same ComponentCallbacks2 as platform.ContextCallbacks, under the name ActionLambda registers it. */
public abstract class ConfigurationCallbacks extends ContextCallbacks {
}
