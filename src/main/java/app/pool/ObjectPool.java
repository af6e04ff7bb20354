package app.pool;

/**
 * Pool contract: acquire hands out an instance, and release returns one with a boolean result.
 */
public interface ObjectPool {

    /**
     * Acquire an instance from the pool.
     *
     * @return a pooled instance.
     */
    public abstract Object acquire();

    /**
     * Release an instance back into the pool.
     *
     * @param instance The instance to return to the pool.
     */
    public abstract boolean release(Object instance);
}
