package pooling;

import androidx.core.util.Pools;

import app.pool.ObjectPool;

/** Stand-in for androidx.core.util.Pools.SimplePool; extends it, and is the app's ObjectPool. */
public class SimpleObjectPool extends Pools.SimplePool<Object> implements ObjectPool {
    public SimpleObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
