package context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlin.coroutines.AbstractCoroutineContextElement; extends it. */
public abstract class BaseContextElement extends AbstractCoroutineContextElement {
    protected BaseContextElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
