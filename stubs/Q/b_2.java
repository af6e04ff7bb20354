// TEMP-DUP (owner: O): Q.b_2's throwOnFailure and application-context members only.
package Q;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void p0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Context N() {
        return com.pridevik.app.PRIDEVIKApplication.getContext();
    }
}
