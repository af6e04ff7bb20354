package app.pool;

import androidx.core.util.Pools;

/**
 * 同步对象池 (Synchronized Object Pool)
 *
 * 该类是 {@link Pools.SimplePool} 的线程安全封装版本，
 * 它会在每次 acquire 和 release 操作时加锁。
 */
public final class SynchronizedObjectPool extends Pools.SimplePool<Object> implements ObjectPool {

    /**
     * 用于互斥访问的锁对象。
     */
    public final Object lock = new Object();

    /**
     * maxPoolSize is passed unchanged to Pools.SimplePool.
     */
    public SynchronizedObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    /**
     * 线程安全的获取对象。
     * 在加锁范围内调用父类的获取方法。
     */
    @Override
    public final Object acquire() {
        // Every call shares one public lock, so outside code that synchronizes on it also blocks
        // acquire and release.
        synchronized (lock) {
            return super.acquire();
        }
    }

    /**
     * 线程安全的归还对象。
     * 在加锁范围内调用父类的归还方法。
     */
    @Override
    public final boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
