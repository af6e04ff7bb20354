// Stand-in for an R8 merged-class instance (the int is its class id) that the service uses only as a lock.
package locks;

public final class LockKey {
    public LockKey(int classId) {}
}
