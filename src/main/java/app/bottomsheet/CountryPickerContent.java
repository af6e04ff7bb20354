/*
 * Supplies the body of two composable slots from three stored objects whose meaning depends on
 * variant. Variant 0 draws a card row with an optional flag and a column of current-node texts.
 * Other variants draw a bottom sheet that lists every region and marks the selected one. Both
 * branches build a measure policy, check the applier type, create or reuse the node, write the
 * policy and local map, and refresh the key hash when needed. They then emit children between
 * composer.X and composer.s calls. When the skip test passes, only composer.S() runs.
 */
package app.bottomsheet;

import com.pridevik.app.R;

import F.X_2;
import F.h1_2;

import H.C0_2;
import H.a0_2;
import H.l0_2;

import actions.RegionSelectAction;

import android.content.Context;

import androidx.compose.foundation.layout.b_2;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import app.crash.RegionItem;
import app.crash.RegionList;

import util.AppUtils;

public final class CountryPickerContent extends Lambda implements Function3 {
    /**
     * For variant 0, first is a nullable country code, second the node name and third a nullable
     * subtitle. For other variants, first is a state holding the selected region code, second a
     * CoroutineScope and third a Context.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects the content: 0 = node card, otherwise the region bottom sheet
    public final int variant;

    public CountryPickerContent(Object obj, Object obj2, Object obj3, int i) {
        super(3);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                w.s_2 cardScope = (w.s_2) obj;
                H.p composer = (H.p) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // Content is emitted unless changed & 81 equals 16 and composer.E() is true. For
                // example, changed 16 gives 16 and defers to E(), while changed 0 or 17 gives a
                // value other than 16 and always emits.
                if ((changed & 81) != 16 || !composer.E()) {
                    T.i_2 modifier = T.i_2.b;
                    T.l_2 paddedModifier = b_2.k(b_2.a, 20, 16);
                    T.c_2 alignment = T.a_2.n;
                    composer.X(693286680);
                    l0.A_2 rowPolicy = w.N_2.a(w.i_2.a, alignment, composer);
                    composer.X(-1323940314);
                    int i = composer.P_3;
                    l0_2 localMap = composer.p();
                    n0.n_2 nodeFactory = n0.i_2.b;
                    P.a_2 rowContent = l0.N_2.g(paddedModifier);
                    // If composer.a_3 is not an H.d_2, H.r_2.F() is called and throw null raises a
                    // NullPointerException, so layout never continues with another applier type.
                    if (!(composer.a_3 instanceof H.d_2)) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    H.r_2.Q(composer, rowPolicy, n0.i_2.e);
                    H.r_2.Q(composer, localMap, n0.i_2.d);
                    n0.h_2 setKeyHash = n0.i_2.f;
                    // A.f_2.u runs when composer.O is set or the value from composer.N() differs
                    // from i, the value read from composer.P_3 for this row.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(i))) {
                        A.f_2.u(i, composer, i, setKeyHash);
                    }
                    A.f_2.v(0, rowContent, new C0_2(composer), composer, 2058660585);
                    // This X call and the s(false) after the flag block bracket the optional flag,
                    // so the group is opened and closed whether or not a flag is drawn.
                    composer.X(2127423757);
                    String countryCode = (String) this.first;
                    // A null code draws neither a flag nor the 12-wide gap that follows it.
                    if (countryCode != null) {
                        // Uppercasing with Locale.ROOT makes the lookup independent of the device
                        // locale, so a code of "gb" matches the "GB" key.
                        String upperCase = countryCode.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                        // Both "GB" and "UK" map to the same flag, and any code outside the table
                        // falls back to the globe character.
                        String flag = (String) MapsKt.mapOf(new Pair[]{new Pair("CN", "🇨🇳"), new Pair("HK", "🇭🇰"), new Pair("TW", "🇹🇼"), new Pair("JP", "🇯🇵"), new Pair("KR", "🇰🇷"), new Pair("SG", "🇸🇬"), new Pair("US", "🇺🇸"), new Pair("GB", "🇬🇧"), new Pair("UK", "🇬🇧"), new Pair("DE", "🇩🇪"), new Pair("FR", "🇫🇷"), new Pair("AU", "🇦🇺"), new Pair("CA", "🇨🇦"), new Pair("IN", "🇮🇳"), new Pair("RU", "🇷🇺"), new Pair("NL", "🇳🇱"), new Pair("BR", "🇧🇷"), new Pair("TH", "🇹🇭"), new Pair("VN", "🇻🇳"), new Pair("MY", "🇲🇾"), new Pair("ID", "🇮🇩"), new Pair("PH", "🇵🇭")}).get(upperCase);
                        if (flag == null) {
                            flag = "🌍";
                        }
                        h1_2.b(flag, null, 0L, a.a_2.A(28), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                        i1.k_2.e(composer, b_2.p(12));
                    }
                    composer.s(false);
                    // The column takes its modifier from w.O_2.a() and reuses nodeFactory and
                    // setKeyHash from the row, this time compared against i2.
                    T.l_2 weightModifier = w.O_2.a();
                    composer.X(-483455358);
                    l0.A_2 columnPolicy = w.r_2.a(w.i_2.b, T.a_2.p, composer);
                    composer.X(-1323940314);
                    int i2 = composer.P_3;
                    l0_2 columnLocalMap = composer.p();
                    P.a_2 columnContent = l0.N_2.g(weightModifier);
                    if (!(composer.a_3 instanceof H.d_2)) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    H.r_2.Q(composer, columnPolicy, n0.i_2.e);
                    H.r_2.Q(composer, columnLocalMap, n0.i_2.d);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(i2))) {
                        A.f_2.u(i2, composer, i2, setKeyHash);
                    }
                    A.f_2.v(0, columnContent, new C0_2(composer), composer, 2058660585);
                    String label = i1.k_2.H(R.string.current_node, composer);
                    long j = Z.q_2.c;
                    // The current_node label, the subtitle and the trailing icon use Z.q_2.c(j,
                    // 0.6f), while the node name uses j itself at size 16.
                    h1_2.b(label, null, Z.q_2.c(j, 0.6f), a.a_2.A(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    i1.k_2.e(composer, b_2.e(modifier, 4));
                    h1_2.b((String) this.second, null, j, a.a_2.A(16), null, z0.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    composer.X(1733603732);
                    String subtitle = (String) this.third;
                    // The subtitle and its 2-high gap above it are emitted only when third is
                    // non-null, inside the group opened by X(1733603732).
                    if (subtitle != null) {
                        i1.k_2.e(composer, b_2.e(modifier, 2));
                        h1_2.b(subtitle, null, Z.q_2.c(j, 0.6f), a.a_2.A(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    }
                    // This w.C.b call and s(false) come after all column children and before
                    // X_2.a, so the icon follows the column within the row; the second w.C.b call
                    // ends the branch.
                    w.C.b(composer, false, false, true, false);
                    composer.s(false);
                    X_2.a(a.a_2.s(), null, null, Z.q_2.c(j, 0.6f), composer, 3120, 4);
                    w.C.b(composer, false, true, false, false);
                } else {
                    composer.S();
                }
                return Unit.INSTANCE;
            default:
                w.s_2 sheetScope = (w.s_2) obj;
                H.p composer2 = (H.p) obj2;
                int changed2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((changed2 & 81) != 16 || !composer2.E()) {
                    T.i_2 modifier2 = T.i_2.b;
                    T.l_2 paddedModifier2 = b_2.k(b_2.a, 16, 12);
                    composer2.X(-483455358);
                    l0.A_2 columnPolicy2 = w.r_2.a(w.i_2.b, T.a_2.p, composer2);
                    composer2.X(-1323940314);
                    int i3 = composer2.P_3;
                    l0_2 localMap2 = composer2.p();
                    n0.n_2 nodeFactory2 = n0.i_2.b;
                    P.a_2 columnContent2 = l0.N_2.g(paddedModifier2);
                    if (!(composer2.a_3 instanceof H.d_2)) {
                        H.r_2.F();
                        throw null;
                    }
                    composer2.Z();
                    if (composer2.O) {
                        composer2.o(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    H.r_2.Q(composer2, columnPolicy2, n0.i_2.e);
                    H.r_2.Q(composer2, localMap2, n0.i_2.d);
                    n0.h_2 setKeyHash2 = n0.i_2.f;
                    if (composer2.O || !Intrinsics.areEqual(composer2.N(), Integer.valueOf(i3))) {
                        A.f_2.u(i3, composer2, i3, setKeyHash2);
                    }
                    A.f_2.v(0, columnContent2, new C0_2(composer2), composer2, 2058660585);
                    String title = i1.k_2.H(R.string.language, composer2);
                    long j2 = Z.q_2.c;
                    h1_2.b(title, b_2.m(modifier2, 4, 0.0f, 0.0f, 16, 6), j2, a.a_2.A(20), null, z0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131024);
                    composer2.X(-692334824);
                    // Every entry in RegionList.items gets one RegionOption followed by an 8-high
                    // gap, so the last entry is followed by 8 and then by the 32 added after the
                    // loop.
                    for (RegionItem regionItem : (List<RegionItem>) RegionList.items) {
                        // An entry is marked selected when the state's current String equals its
                        // code. areEqual treats a null state as unequal to a non-null code. Each
                        // option gets its own RegionSelectAction holding the scope, the context
                        // and the entry.
                        AppUtils.RegionOption(regionItem, Intrinsics.areEqual((String) ((a0_2) this.first).getValue(), regionItem.code), new RegionSelectAction((CoroutineScope) this.second, (Context) this.third, regionItem), composer2, 0);
                        i1.k_2.e(composer2, b_2.e(modifier2, 8));
                    }
                    // This s(false) pairs with the X(-692334824) issued before the loop, so all
                    // option items sit inside that group.
                    composer2.s(false);
                    i1.k_2.e(composer2, b_2.e(modifier2, 32));
                    composer2.s(false);
                    composer2.s(true);
                    composer2.s(false);
                    composer2.s(false);
                } else {
                    composer2.S();
                }
                return Unit.INSTANCE;
        }
    }
}
