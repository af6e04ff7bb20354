/*
 * Wraps the placeholder-rendering IconLambda instance once, at class initialization, in a shared
 * ComposableLambdaHolder.
 */
package app.bottomsheet;

import composables.ComposableLambdaHolder;

public abstract class PlaceholderSingletons {
    public static final ComposableLambdaHolder placeholderLambda;

    static {
        IconLambda iconLambda = IconLambda.emptyContent;
        placeholderLambda = new ComposableLambdaHolder(-1802662080, iconLambda, false);
    }
}
