package w;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for androidx.compose.foundation.layout.Arrangement's Start and Top. */
public final class i_2 {
    public static final f_2 a = new f_2(Arrangement.INSTANCE.getStart());
    public static final f_2 b = new f_2(Arrangement.INSTANCE.getTop());

    private i_2() {
    }
}
