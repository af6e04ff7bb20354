/*
 * Holds three shared ComposableLambdaHolder instances, each created once when the class
 * initializes. They wrap the close icon, the refresh button and the settings icon lambdas, so
 * callers reuse one object instead of allocating one per composition.
 */
package app.bottomsheet;

import composables.ComposableLambdaHolder;

public abstract class ComposableSingletons {
    public static final ComposableLambdaHolder closeIconLambda;
    public static final ComposableLambdaHolder refreshButtonLambda;
    public static final ComposableLambdaHolder settingsIconLambda;

    static {
        IconLambda iconLambda = IconLambda.closeIcon;
        closeIconLambda = new ComposableLambdaHolder(846542098, iconLambda, false);
        RefreshButton refreshButton = RefreshButton.instance;
        refreshButtonLambda = new ComposableLambdaHolder(-1909076212, refreshButton, false);
        IconLambda iconLambda2 = IconLambda.settingsIcon;
        settingsIconLambda = new ComposableLambdaHolder(-306592385, iconLambda2, false);
    }
}
