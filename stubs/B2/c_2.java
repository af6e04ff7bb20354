package B2;

/** Stand-in for a kotlinx.coroutines channel (a SendChannel). */
public interface c_2 extends g_2 {
}
