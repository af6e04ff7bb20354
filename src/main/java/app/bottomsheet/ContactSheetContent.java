/*
 * Supplies the body of a modal bottom sheet as a three-argument lambda whose first argument must
 * be non-null, and the constructor used picks one of two layouts through variant. Variant 0 emits
 * a column holding a gradient-backed logo, name, slogan, description and three link rows, each
 * wired to an OpenLinkAction that carries the context, one of three states and tag 0, 1 or 2.
 * Variant 1 emits a titled list with one DnsProvider row per entry, marks the entry equal to the
 * selected state's value, and gives each row a ContextLauncher built from the scope, context,
 * entry and callback. The three Object-typed fields change meaning with the variant, so each
 * branch casts them to what its constructor stored.
 */
package app.bottomsheet;

import com.pridevik.app.R;

import F.X_2;
import F.h1_2;

import H.C0_2;
import H.U0_2;
import H.a0_2;
import H.h0_2;
import H.l0_2;

import android.content.Context;

import app.crash.DnsProvider;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Arity 3 matches Function3: invoke receives the sheet's column scope, the composer and the boxed
 * change flags, in that order.
 */
public final class ContactSheetContent extends Lambda implements Function3 {
    /**
     * Value 0 selects the contact layout, and invoke treats every other value as the DNS layout;
     * the DNS constructor stores 1.
     */
    public final int variant;
    /**
     * In variant 0 this is the website state handed to the first link row; in variant 1 it is the
     * state whose value is compared against each DnsProvider entry.
     */
    public final a0_2 selectedItem;
    /**
     * Holds the contact state in variant 0 or the launch scope in variant 1, so it is typed Object
     * because the two constructors store unrelated types.
     */
    public final Object contentState;
    public final Context context;
    /**
     * Holds the privacy state in variant 0 or, in variant 1, the Function0 that is passed on to
     * each ContextLauncher.
     */
    public final Object actionState;

    // DNS selection sheet
    public ContactSheetContent(h0_2 selectedDns, CoroutineScope launchScope, Context context, Function0 onSelected) {
        super(3);
        // Fixes the DNS branch, because invoke reads nothing else to choose the layout.
        this.variant = 1;
        this.selectedItem = selectedDns;
        // Holds the launch scope here; the DNS branch casts it to CoroutineScope when building each option's
        // click handler.
        this.contentState = launchScope;
        this.context = context;
        this.actionState = onSelected;
    }

    // Contact / about sheet
    public ContactSheetContent(Context context, a0_2 websiteState, a0_2 contactState, a0_2 privacyState) {
        super(3);
        // Selects case 0 in invoke, the contact layout.
        this.variant = 0;
        this.context = context;
        this.selectedItem = websiteState;
        this.contentState = contactState;
        this.actionState = privacyState;
    }

    @Override // Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object contentState = this.contentState;
        Object actionState = this.actionState;
        a0_2 selectedItem = this.selectedItem;
        // Shared base modifier that each branch pads before handing it to its column.
        T.l_2 fillElement = androidx.compose.foundation.layout.b_2.a;
        switch (this.variant) {
            case 0: {
                w.s_2 columnScope = (w.s_2) receiver;
                H.p composer = (H.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // Emission is skipped through S only when the flags masked with 81 equal 16 and
                // E() also holds; in every other case the whole sheet is emitted again. Both paths
                // return Unit.
                if ((changed & 81) == 16 && composer.E()) {
                    composer.S();
                } else {
                    T.i_2 modifier = T.i_2.b;
                    float outerPadding = 24;
                    T.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(fillElement, outerPadding);
                    T.b_2 horizontalAlignment = T.a_2.q;
                    composer.X(-483455358);
                    // Column measure policy built from w.i_2.b and the alignment above; Q writes
                    // it into the node only after the node exists.
                    l0.A_2 columnPolicy = w.r_2.a(w.i_2.b, horizontalAlignment, composer);
                    composer.X(-1323940314);
                    int compositeKey = composer.P_3;
                    l0_2 localMap = composer.p();
                    n0.j.f.getClass();
                    n0.n_2 nodeFactory = n0.i_2.b;
                    P.a_2 columnContent = l0.N_2.g(paddedModifier);
                    // The applier must be an H.d_2. Otherwise F is called and, should it return,
                    // throw null raises a NullPointerException, so no node is emitted under any
                    // other applier.
                    boolean validApplier = composer.a_3 instanceof H.d_2;
                    if (!validApplier) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    // O decides between creating the node from nodeFactory through o and calling
                    // l0; the Q setters that follow apply to whichever node results.
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    n0.h_2 setMeasurePolicy = n0.i_2.e;
                    H.r_2.Q(composer, columnPolicy, setMeasurePolicy);
                    n0.h_2 setLocalMap = n0.i_2.d;
                    H.r_2.Q(composer, localMap, setLocalMap);
                    n0.h_2 setCompositeKey = n0.i_2.f;
                    // The composite key is written only when O is set or when the stored value
                    // from N() differs, so an unchanged key costs no write on later passes.
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        A.f_2.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    // Invokes the column content that g produced for the padded modifier before
                    // the children below are emitted.
                    A.f_2.v(0, columnContent, new C0_2(composer), composer, 2058660585);
                    // Round logo with a two-color gradient background
                    T.l_2 logoModifier = ui.SheetRows.clip(androidx.compose.foundation.layout.b_2.n(modifier, 100), y.e_2.a);
                    Z.q_2[] gradientColors = new Z.q_2[2];
                    // Both gradient stops are fixed longs converted by Z.m_2.b and wrapped in
                    // Z.q_2, then passed as a list to C0.k_2.u for the logo background.
                    long startColor = Z.m_2.b(4285291751L);
                    gradientColors[0] = new Z.q_2(startColor);
                    long endColor = Z.m_2.b(4288846846L);
                    gradientColors[1] = new Z.q_2(endColor);
                    T.l_2 logoBackground = androidx.compose.foundation.a_2.a(logoModifier,
                            C0.k_2.u(ArraysKt.asList(gradientColors)), null, 6);
                    T.d_2 centerAlignment = T.a_2.l;
                    composer.X(733328855);
                    // Box policy centred with T.a_2.l. The same node sequence as the column
                    // repeats here, reusing nodeFactory and the three setters.
                    l0.A_2 boxPolicy = w.m_2.c(centerAlignment, false, composer);
                    composer.X(-1323940314);
                    int boxKey = composer.P_3;
                    l0_2 boxLocalMap = composer.p();
                    P.a_2 boxContent = l0.N_2.g(logoBackground);
                    // Reuses the applier test computed for the column instead of testing again,
                    // since both nodes share this composer.
                    if (!validApplier) {
                        H.r_2.F();
                        throw null;
                    }
                    composer.Z();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    H.r_2.Q(composer, boxPolicy, setMeasurePolicy);
                    H.r_2.Q(composer, boxLocalMap, setLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.N(), boxKey)) {
                        A.f_2.u(boxKey, composer, boxKey, setCompositeKey);
                    }
                    boxContent.g(new C0_2(composer), composer, 0);
                    composer.X(2058660585);
                    d0.e_2 logoIcon = s2.a_2.w();
                    long contentColor = Z.q_2.c;
                    // The icon is sized 45 inside the 100 box and tinted contentColor, the same
                    // colour the texts below build on.
                    X_2.a(logoIcon, null, androidx.compose.foundation.layout.b_2.n(modifier, 45), contentColor, composer,
                            3504, 0);
                    // Follows the box's only child, so the spacers and texts after it become
                    // siblings of the box in the column.
                    w.C.b(composer, false, true, false, false);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, 16));
                    // The title uses the app_name string at size 24 with weight z0.k_2.n. The
                    // later texts derive their colours from contentColor with factors 0.7, 0.5 and
                    // 0.8.
                    h1_2.b(i1.k_2.H(R.string.app_name, composer), null, contentColor, a.a_2.A(24), null, z0.k_2.n, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                    float smallSpacing = 8;
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, smallSpacing));
                    String subtitle = i1.k_2.H(R.string.app_slogan, composer);
                    long subtitleSize = a.a_2.A(14);
                    h1_2.b(subtitle, null, Z.q_2.c(contentColor, 0.7F), subtitleSize, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, smallSpacing));
                    long urlSize = a.a_2.A(12);
                    // This is a fixed string literal, not a resource, so it does not change with
                    // the locale.
                    h1_2.b("www.sample.example", null, Z.q_2.c(contentColor, 0.5F), urlSize, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    // These spacers reuse outerPadding, so changing that value alters both the
                    // outer padding and the 24 gaps around the description.
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, outerPadding));
                    String description = i1.k_2.H(R.string.about_description, composer);
                    long descriptionSize = a.a_2.A(14);
                    h1_2.b(description, null, Z.q_2.c(contentColor, 0.8F), descriptionSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, outerPadding));
                    // Icons are built once and cached
                    d0.e_2 publicIcon = a.a_2.h;
                    // On first use the field is null, so the vector is assembled from path
                    // commands, built by b() and stored; later compositions take the stored object
                    // and skip the build.
                    if (publicIcon == null) {
                        d0.d_2 builder = new d0.d_2("Filled.Public", false);
                        int fillType = d0.y_2.a;
                        long fillColor = Z.q_2.b;
                        Z.J_2 fill = new Z.J_2(fillColor);
                        U0_2 path = new U0_2(1);
                        path.h(12.0F, 2.0F);
                        path.b(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.j(4.48F, 10.0F, 10.0F, 10.0F);
                        path.j(10.0F, -4.48F, 10.0F, -10.0F);
                        path.i(17.52F, 2.0F, 12.0F, 2.0F);
                        path.a();
                        path.h(11.0F, 19.93F);
                        path.c(-3.95F, -0.49F, -7.0F, -3.85F, -7.0F, -7.93F);
                        path.c(0.0F, -0.62F, 0.08F, -1.21F, 0.21F, -1.79F);
                        path.f(9.0F, 15.0F);
                        path.l(1.0F);
                        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.l(1.93F);
                        path.a();
                        path.h(17.9F, 17.39F);
                        path.c(-0.26F, -0.81F, -1.0F, -1.39F, -1.9F, -1.39F);
                        path.e(-1.0F);
                        path.l(-3.0F);
                        path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(8.0F, 12.0F);
                        path.l(-2.0F);
                        path.e(2.0F);
                        path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.f(11.0F, 7.0F);
                        path.e(2.0F);
                        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.l(-0.41F);
                        path.c(2.93F, 1.19F, 5.0F, 4.06F, 5.0F, 7.41F);
                        path.c(0.0F, 2.08F, -0.8F, 3.97F, -2.1F, 5.39F);
                        path.a();
                        // Hands path.i, which holds the commands collected above, and the fill to
                        // the builder before b() creates the vector.
                        d0.d_2.a(builder, path.i, fill);
                        publicIcon = builder.b();
                        a.a_2.h = publicIcon;
                    }
                    String websiteLabel = i1.k_2.H(R.string.website, composer);
                    Context context = this.context;
                    // The website row gives OpenLinkAction the context, selectedItem (the website
                    // state in this layout) and tag 0.
                    ui.SheetRows.LinkRow(publicIcon, websiteLabel, new OpenLinkAction(context, selectedItem, 0), composer, 0);
                    float itemSpacing = 12;
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, itemSpacing));
                    // In this layout contentState is the contact state, and its value must be a
                    // String for the check below.
                    a0_2 contactState = (a0_2) contentState;
                    // Telegram links get a send icon, anything else an e-mail icon
                    d0.e_2 contactIcon;
                    // This is a case-sensitive test for the substring t.me. A value like t.me/name
                    // gets the send icon, while T.ME/name or a mail address gets the email icon.
                    if (StringsKt.contains((String) contactState.getValue(), "t.me", false)) {
                        contactIcon = a.a_2.a;
                        if (contactIcon == null) {
                            // Unlike the other icons, this builder is given true as its second
                            // argument, and its nodes are added straight to a list instead of
                            // going through U0_2.
                            d0.d_2 builder = new d0.d_2("AutoMirrored.Filled.Send", true);
                            int fillType = d0.y_2.a;
                            long fillColor = Z.q_2.b;
                            Z.J_2 fill = new Z.J_2(fillColor);
                            ArrayList pathNodes = new ArrayList<>(32);
                            pathNodes.add(new d0.l_2(2.01F, 21.0F));
                            pathNodes.add(new d0.k_2(23.0F, 12.0F));
                            pathNodes.add(new d0.k_2(2.01F, 3.0F));
                            pathNodes.add(new d0.k_2(2.0F, 10.0F));
                            pathNodes.add(new d0.p(15.0F, 2.0F));
                            pathNodes.add(new d0.p(-15.0F, 2.0F));
                            pathNodes.add(d0.h_2.b);
                            d0.d_2.a(builder, pathNodes, fill);
                            contactIcon = builder.b();
                            a.a_2.a = contactIcon;
                        }
                    } else {
                        contactIcon = s2.a_2.e;
                        // Uses the same null-check cache as the other icons, stored in s2.a_2.e.
                        if (contactIcon == null) {
                            d0.d_2 builder = new d0.d_2("Filled.Email", false);
                            int fillType = d0.y_2.a;
                            long fillColor = Z.q_2.b;
                            Z.J_2 fill = new Z.J_2(fillColor);
                            U0_2 path = new U0_2(1);
                            path.h(20.0F, 4.0F);
                            path.f(4.0F, 4.0F);
                            path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.f(2.0F, 18.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.e(16.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.f(22.0F, 6.0F);
                            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            path.h(20.0F, 8.0F);
                            path.g(-8.0F, 5.0F);
                            path.g(-8.0F, -5.0F);
                            path.f(4.0F, 6.0F);
                            path.g(8.0F, 5.0F);
                            path.g(8.0F, -5.0F);
                            path.l(2.0F);
                            path.a();
                            d0.d_2.a(builder, path.i, fill);
                            contactIcon = builder.b();
                            s2.a_2.e = contactIcon;
                        }
                    }
                    // The contact row passes contactState with tag 1, so its action reads the same
                    // state that chose the icon.
                    ui.SheetRows.LinkRow(contactIcon, i1.k_2.H(R.string.contact_us, composer), new OpenLinkAction(context, contactState, 1),
                            composer, 0);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, itemSpacing));
                    d0.e_2 privacyIcon = s2.a_2.h;
                    if (privacyIcon == null) {
                        d0.d_2 builder = new d0.d_2("Filled.PrivacyTip", false);
                        int fillType = d0.y_2.a;
                        long fillColor = Z.q_2.b;
                        Z.J_2 fill = new Z.J_2(fillColor);
                        U0_2 path = new U0_2(1);
                        path.h(12.0F, 1.0F);
                        path.f(3.0F, 5.0F);
                        path.l(6.0F);
                        path.c(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                        path.c(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                        path.k(5.0F);
                        path.f(12.0F, 1.0F);
                        path.f(12.0F, 1.0F);
                        path.a();
                        path.h(11.0F, 7.0F);
                        path.e(2.0F);
                        path.l(2.0F);
                        path.e(-2.0F);
                        path.k(7.0F);
                        path.a();
                        path.h(11.0F, 11.0F);
                        path.e(2.0F);
                        path.l(6.0F);
                        path.e(-2.0F);
                        path.k(11.0F);
                        path.a();
                        d0.d_2.a(builder, path.i, fill);
                        privacyIcon = builder.b();
                        s2.a_2.h = privacyIcon;
                    }
                    String privacyLabel = i1.k_2.H(R.string.privacy_policy, composer);
                    a0_2 privacyState = (a0_2) actionState;
                    // The privacy row takes actionState cast to the privacy state with tag 2, and
                    // a 32 spacer then ends the list.
                    ui.SheetRows.LinkRow(privacyIcon, privacyLabel, new OpenLinkAction(context, privacyState, 2), composer, 0);
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, 32));
                    // These four closing calls come after the final spacer; any child moved below
                    // them would be emitted outside the column opened above.
                    composer.s(false);
                    composer.s(true);
                    composer.s(false);
                    composer.s(false);
                }
                return unit;
            }
            default: {
                w.s_2 columnScope = (w.s_2) receiver;
                H.p composer = (H.p) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // Same skip rule as the contact layout.
                if ((changed & 81) == 16 && composer.E()) {
                    composer.S();
                } else {
                    T.i_2 modifier = T.i_2.b;
                    float horizontalPadding = 16;
                    // Padding values 16 and 12 go through k, unlike the single value that the
                    // contact layout passes to j.
                    T.l_2 paddedModifier = androidx.compose.foundation.layout.b_2.k(fillElement, horizontalPadding, 12);
                    composer.X(-483455358);
                    l0.A_2 columnPolicy = w.r_2.a(w.i_2.b, T.a_2.p, composer);
                    composer.X(-1323940314);
                    int compositeKey = composer.P_3;
                    l0_2 localMap = composer.p();
                    n0.j.f.getClass();
                    n0.n_2 nodeFactory = n0.i_2.b;
                    P.a_2 columnContent = l0.N_2.g(paddedModifier);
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
                    H.r_2.Q(composer, localMap, n0.i_2.d);
                    n0.h_2 setCompositeKey = n0.i_2.f;
                    if (composer.O || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        A.f_2.u(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    A.f_2.v(0, columnContent, new C0_2(composer), composer, 2058660585);
                    long contentColor = Z.q_2.c;
                    long titleSize = a.a_2.A(20);
                    z0.k_2 fontWeight = z0.k_2.n;
                    float itemSpacing = 8;
                    float startPadding = 4;
                    // Fixed title with weight z0.k_2.n at size 20. m pads it with 4 and 8, and the
                    // subtitle below uses 4 and 16.
                    h1_2.b("DNS", androidx.compose.foundation.layout.b_2.m(modifier, startPadding, 0.0F, 0.0F,
                            itemSpacing, 6), contentColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 200070, 0, 131024);
                    String subtitle = i1.k_2.H(R.string.dns_description, composer);
                    long subtitleColor = Z.q_2.c(contentColor, 0.5F);
                    long subtitleSize = a.a_2.A(12);
                    h1_2.b(subtitle, androidx.compose.foundation.layout.b_2.m(modifier, startPadding, 0.0F, 0.0F,
                            horizontalPadding, 6), subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                    // X is called before the loop and s(false) right after it, so the loop's
                    // varying number of rows sits between them.
                    composer.X(481160628);
                    // Each entry emits a row followed by an 8 spacer. With three entries that
                    // gives three rows and three spacers, and the last spacer plus the 32 spacer
                    // below leave 40 under the final row.
                    for (DnsProvider option : DnsProvider.getEntries()) {
                        // Compares the selected state's value with the entry by reference,
                        // re-reading the value for every row; a value that matches no entry leaves
                        // every row unselected.
                        boolean selected = (DnsProvider) selectedItem.getValue() == option;
                        Function0 onSelected = (Function0) actionState;
                        CoroutineScope launchScope = (CoroutineScope) contentState;
                        Context context = this.context;
                        // A new ContextLauncher is built for each row, carrying the scope, the
                        // context, this entry, the callback and tag 0.
                        ui.SheetRows.DnsOptionRow(option, selected, new ContextLauncher(launchScope, context, option, onSelected, 0),
                                composer, 0);
                        i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, itemSpacing));
                    }
                    composer.s(false);
                    // The final 32 spacer is emitted after the loop's closing call.
                    i1.k_2.e(composer, androidx.compose.foundation.layout.b_2.e(modifier, 32));
                    // These closing calls follow the spacer in the same order as the contact
                    // layout's four.
                    composer.s(false);
                    composer.s(true);
                    composer.s(false);
                    composer.s(false);
                }
                return unit;
            }
        }
    }
}
