/*
 * Holds the dismiss callback, the node selection callback and the view model needed by two node
 * composables, and calls one of them when invoked with a composer. The flags value passed on is
 * changed ORed with 1 and run through H.r_2.R.
 */
package app.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import screens.HomeScreen;

import app.ads.VpnViewModel;

public final class NodeItemWrapper extends Lambda implements Function2 {
    public final Function0 onDismiss;
    public final Function1 onNodeSelected;
    public final VpnViewModel viewModel;
    public final int changed;
    // Selects which node composable is invoked
    public final int variant;

    public NodeItemWrapper(Function0 function0, NodeSelectCallback nodeCallback, VpnViewModel vpnViewModel, int i, int i2) {
        super(2);
        this.variant = i2;
        this.onDismiss = function0;
        // onNodeSelected is declared as Function1, but the constructor only accepts a
        // NodeSelectCallback, which keeps the casts in invoke valid.
        this.onNodeSelected = nodeCallback;
        this.viewModel = vpnViewModel;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i2 = H.r_2.R(this.changed | 1);
        H.p pVar = (H.p) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // Variant 0 calls NodeListSheet; any other value, not only 1, calls NodeSelector
                // with the same arguments.
                HomeScreen.NodeListSheet(this.onDismiss, (NodeSelectCallback) this.onNodeSelected, this.viewModel, pVar, i2);
                break;
            default:
                HomeScreen.NodeSelector(this.onDismiss, (NodeSelectCallback) this.onNodeSelected, this.viewModel, pVar, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
