/*
 * Checks a pool with room for one object: acquire on an empty pool returns null, the first release
 * is accepted, a second release is refused, and acquire hands back that same instance and then
 * null again.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SynchronizedObjectPoolTest {

    @Test
    public void handsBackAReleasedInstanceAndRefusesMoreThanItsSize() {
        SynchronizedObjectPool pool = new SynchronizedObjectPool(1);
        Object instance = new Object();

        assertNull(pool.acquire());
        assertTrue(pool.release(instance));
        assertFalse(pool.release(new Object()));
        assertSame(instance, pool.acquire());
        assertNull(pool.acquire());
    }
}
