/*
 * Draws the body of a modal bottom sheet in one of two layouts chosen by kind. Kind 0 shows the
 * proxy mode picker: a title and description, a SMART and a GLOBAL option wired to SheetModeToggle
 * callbacks, and a tip row with an icon. Any other kind shows a settings sheet: a title, a Section
 * filled by SettingsContent, a second untitled Section filled by SettingsLambda, and the footer.
 * Both branches build each column or row with the same sequence of composer calls, and what the
 * four Object fields hold depends on kind.
 */
package app.bottomsheet;

import com.pridevik.app.R;

import F.X_2;
import F.h1_2;

import H.C0_2;
import H.V0_2;
import H.a0_2;
import H.h0_2;
import H.l0_2;

import android.content.Context;

import app.crash.ProxyMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.AppUtils;

import app.ads.VpnViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class ModalSheetContent extends Lambda implements Function3 {
    /**
     * 0 selects the proxy mode picker and every other value selects the settings layout, so the
     * constructor must be given field values of the types that branch casts to.
     */
    public final int kind;

    public final a0_2 mode;
    public final a0_2 checked;

    /**
     * Under kind 0 these hold a CoroutineScope, a Context, a VpnViewModel and a Function0; under
     * any other kind each holds an a0_2 state that is cast to runtime.MutableValue or passed to
     * SettingsLambda.
     */
    public final Object scope;
    public final Object context;
    public final Object handler;
    public final Object onSelect;

    public ModalSheetContent(h0_2 mode, a0_2 checked, Object scope, Object context, Object handler, Object onSelect, int kind) {

        super(3);
        this.kind = kind;
        this.mode = mode;
        this.checked = checked;
        this.scope = scope;
        this.context = context;
        this.handler = handler;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            default -> {
                w.s_2 sheetScope = (w.s_2) p0;
                H.p composer = (H.p) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");

                // Skip when nothing changed and the composer allows skipping.
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.S();
                } else {
                    T.i_2 modifier = T.i_2.b;
                    T.l_2 fillMaxSize = androidx.compose.foundation.layout.b_2.a;
                    // The outer column is laid out from fillMaxSize, and the inner column below
                    // chains further modifiers onto the same value.
                    T.l_2 outerModifier = androidx.compose.foundation.layout.b_2.b(fillMaxSize);
                    composer.X(-483455358);
                    w.f_2 verticalArrangement = w.i_2.b;
                    T.b_2 horizontalAlignment = T.a_2.p;
                    l0.A_2 outerPolicy = w.r_2.a(verticalArrangement, horizontalAlignment, composer);
                    composer.X(-1323940314);
                    int compositeKey = composer.P_3;
                    l0_2 locals = composer.p();
                    n0.j.f.getClass();
                    n0.n_2 nodeFactory = n0.i_2.b;
                    P.a_2 outerContent = l0.N_2.g(outerModifier);
                    // Computed once and reused for the inner column: a composer whose applier is
                    // not an H.d_2 ends rendering with an exception before any node is started.
                    boolean hasApplier = composer.a_3 instanceof H.d_2;
                    if (!hasApplier) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    // These three setters and nodeFactory are shared by both columns, so the inner
                    // column repeats the same steps with its own policy, locals and key.
                    n0.h_2 setPolicy = n0.i_2.e;
                    H.r_2.Q(composer, outerPolicy, setPolicy);
                    n0.h_2 setLocals = n0.i_2.d;
                    H.r_2.Q(composer, locals, setLocals);
                    n0.h_2 setCompositeKey = n0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        A.f_2.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    A.f_2.v(0, outerContent, new C0_2(composer), composer, 2058660585);

                    // Scrollable inner column.
                    T.l_2 innerModifier = i1.k_2.K(w.s_2.a(1.0F).e(fillMaxSize), i1.k_2.B(composer));
                    composer.X(-483455358);
                    l0.A_2 innerPolicy = w.r_2.a(verticalArrangement, horizontalAlignment, composer);
                    composer.X(-1323940314);
                    int innerCompositeKey = composer.P_3;
                    l0_2 innerLocals = composer.p();
                    P.a_2 innerContent = l0.N_2.g(innerModifier);
                    if (!hasApplier) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    H.r_2.Q(composer, innerPolicy, setPolicy);
                    H.r_2.Q(composer, innerLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), innerCompositeKey)) {
                        A.f_2.u(innerCompositeKey, composer, innerCompositeKey, setCompositeKey);
                    }
                    A.f_2.v(0, innerContent, new C0_2(composer), composer, 2058660585);

                    // The title reads R.string.settings, the same string the first Section
                    // receives as its heading, and is drawn at size 20 with the spacing values 20
                    // and 16 passed to b_2.k.
                    final String title = i1.k_2.H(R.string.settings, composer);
                    final long textColor = Z.q_2.c;
                    final long titleSize = a.a_2.A(20);
                    final z0.k_2 titleWeight = z0.k_2.n;
                    float spacing = 20;
                    h1_2.b(title, androidx.compose.foundation.layout.b_2.k(modifier, spacing, 16), textColor, titleSize, null, titleWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);

                    final String sectionTitle = i1.k_2.H(R.string.settings, composer);
                    // The five fields are read as a0_2 and then cast to runtime.MutableValue for
                    // SettingsContent in the order mode, checked, scope, context, handler; a field
                    // holding anything else fails with ClassCastException.
                    a0_2 checked = this.checked;
                    a0_2 scopeState = (a0_2) this.scope;
                    a0_2 mode = this.mode;
                    a0_2 contextState = (a0_2) this.context;
                    a0_2 handlerState = (a0_2) this.handler;
                    AppUtils.Section(sectionTitle, P.f_2.b(composer, 1489293842, new SettingsContent((runtime.MutableValue) mode, (runtime.MutableValue) checked, (runtime.MutableValue) scopeState, (runtime.MutableValue) contextState, (runtime.MutableValue) handlerState)), composer, 48);
                    // The spacing value 20 used for the title is reused here between the two
                    // Section calls.
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, spacing));
                    a0_2 onSelectState = (a0_2) this.onSelect;
                    // Its content is SettingsLambda of kind 0 over onSelect, which in this branch
                    // is an a0_2 state rather than a Function0.
                    AppUtils.Section("", P.f_2.b(composer, 260955721, new SettingsLambda(onSelectState, 0)), composer, 54);
                    w.C.b(composer, false, true, false, false);
                    // The footer comes after both Sections, followed by a final spacing of 32, the
                    // same closing spacing the proxy mode picker uses.
                    AppUtils.SheetFooter(0, composer);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, 32));
                    // The settings branch ends with the same four calls in the same order as the
                    // kind 0 branch, after both columns are complete.
                    composer.s(false);
                    composer.s(true);
                    composer.s(false);
                    composer.s(false);
                }
                return Unit.INSTANCE;
            }
            case 0 -> {
                w.s_2 sheetScope = (w.s_2) p0;
                H.p composer = (H.p) p1;
                int changed = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");

                // Worked case: changed = 16 keeps 16 after masking with 0x51, so drawing is
                // skipped when composer.E() also returns true; changed = 17 keeps 17 and changed =
                // 6 keeps 0, and both redraw.
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.S();
                } else {

                    // --- Header text group ---
                    T.i_2 modifier = T.i_2.b;
                    float largeSpacing = 16;
                    float mediumSpacing = 12;
                    // This column starts from b_2.a with the spacing values 16 and 12, which are
                    // reused below for the description and the gap after the options.
                    T.l_2 columnModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.a,
                            largeSpacing, mediumSpacing);
                    composer.X(-483455358);
                    l0.A_2 columnPolicy = w.r_2.a(w.i_2.b, T.a_2.p, composer);
                    composer.X(-1323940314);
                    int compositeKey = composer.P_3;
                    l0_2 locals = composer.p();
                    n0.j.f.getClass();
                    n0.n_2 nodeFactory = n0.i_2.b;
                    P.a_2 columnContent = l0.N_2.g(columnModifier);
                    // Computed once and checked again before the tip row; an applier that is not
                    // an H.d_2 ends rendering with an exception.
                    boolean hasApplier = composer.a_3 instanceof H.d_2;
                    if (!hasApplier) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    // Kept in locals so the tip row below can apply them with its own policy,
                    // locals and key.
                    final n0.h_2 setPolicy = n0.i_2.e;
                    H.r_2.Q(composer, columnPolicy, setPolicy);
                    final n0.h_2 setLocals = n0.i_2.d;
                    H.r_2.Q(composer, locals, setLocals);
                    final n0.h_2 setCompositeKey = n0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        A.f_2.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    A.f_2.v(0, columnContent, new C0_2(composer), composer, 2058660585);

                    // The title uses the same color, size 20 and weight as the settings sheet's
                    // title.
                    final String title = i1.k_2.H(R.string.proxy_mode, composer);
                    final long textColor = Z.q_2.c;
                    final long titleSize = a.a_2.A(20);
                    final z0.k_2 titleWeight = z0.k_2.n;
                    float smallSpacing = 4;
                    h1_2.b(title, androidx.compose.foundation.layout.b_2.m(modifier, smallSpacing, 0.0F, 0.0F, 8, 6), textColor, titleSize, null, titleWeight,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    final String description = i1.k_2.H(R.string.proxy_mode_hint, composer);
                    // The description color is derived from textColor with 0.6, while the tip
                    // row's icon and text use 0.5; the description also gets size 12 with line
                    // height 18.
                    final long descriptionColor = Z.q_2.c(textColor, 0.6F);
                    final long descriptionSize = a.a_2.A(12);
                    final long descriptionLineHeight = a.a_2.A(18);
                    h1_2.b(description, androidx.compose.foundation.layout.b_2.m(modifier, smallSpacing, 0.0F, smallSpacing, largeSpacing, 2), descriptionColor, descriptionSize, null,
                            null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer, 3456, 6, 130032);

                    // --- Mode options ---
                    ProxyMode smart = ProxyMode.SMART;
                    V0_2 modeState = this.mode;
                    ProxyMode value = (ProxyMode) modeState.getValue();
                    a0_2 switching = checked;
                    // Worked case: with the mode SMART and switching false, SMART is marked
                    // selected and GLOBAL is not; once switching is true, SMART is unmarked and
                    // GLOBAL is passed true whatever the mode, and both rows receive busy = true.
                    boolean smartSelected = value == smart && !(Boolean) switching.getValue();
                    boolean busy = (Boolean) switching.getValue();
                    // In this branch the four Object fields must hold these types; an instance
                    // built for the settings layout would fail here with ClassCastException.
                    final CoroutineScope scope = (CoroutineScope) this.scope;
                    final Context context = (Context) this.context;
                    final VpnViewModel handler = (VpnViewModel) this.handler;
                    final Function0 onSelect = (Function0) this.onSelect;
                    // Kind 0 makes the SMART toggle launch SmartModeCoroutine, and kind 1 sends
                    // the GLOBAL toggle to the default branch, which launches GlobalModeCoroutine;
                    // both share switching, so while it is true a click launches nothing.
                    AppUtils.ModeOption(smart, smartSelected, busy, new SheetModeToggle(scope, switching, context, handler, onSelect, 0), composer, 6);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, 10));
                    ProxyMode global = ProxyMode.GLOBAL;
                    // The mode and switching states are read again here rather than reusing the
                    // values computed for SMART.
                    AppUtils.ModeOption(global, (ProxyMode) modeState.getValue() == global || (Boolean) switching.getValue(), (Boolean) switching.getValue(),
                            new SheetModeToggle(scope, switching, context, handler, onSelect, 1), composer, 6);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, mediumSpacing));

                    // --- Hint row ---
                    T.c_2 verticalCenter = T.a_2.n;
                    // The tip row uses w.N_2 with verticalCenter where the columns use w.r_2, and
                    // starts from the spacing value 4.
                    T.l_2 rowModifier = androidx.compose.foundation.layout.b_2.l(modifier, smallSpacing, 0.0F, 2);
                    composer.X(693286680);
                    l0.A_2 rowPolicy = w.N_2.a(w.i_2.a, verticalCenter, composer);
                    composer.X(-1323940314);
                    int rowCompositeKey = composer.P_3;
                    l0_2 rowLocals = composer.p();
                    P.a_2 rowContent = l0.N_2.g(rowModifier);
                    if (!hasApplier) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    H.r_2.Q(composer, rowPolicy, setPolicy);
                    H.r_2.Q(composer, rowLocals, setLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), rowCompositeKey)) {
                        A.f_2.u(rowCompositeKey, composer, rowCompositeKey, setCompositeKey);
                    }
                    rowContent.g(new C0_2(composer), composer, 0);
                    composer.X(2058660585);
                    d0.e_2 icon = a.a_2.u();
                    final long iconTint = Z.q_2.c(textColor, 0.5F);
                    // The icon is sized with 14, followed by a spacing of 6 and the tip text at
                    // size 11.
                    X_2.a(icon, null, androidx.compose.foundation.layout.b_2.n(modifier, 14), iconTint, composer, 3504, 0);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.p(6));
                    final String hint = i1.k_2.H(R.string.proxy_mode_tip, composer);
                    final long hintColor = Z.q_2.c(textColor, 0.5F);
                    final long hintSize = a.a_2.A(11);
                    h1_2.b(hint, null, hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            3456, 0, 131058);
                    w.C.b(composer, false, true, false, false);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, 32));
                    composer.s(false);
                    composer.s(true);
                    composer.s(false);
                    composer.s(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
