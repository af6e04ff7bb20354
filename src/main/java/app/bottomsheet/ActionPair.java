/*
 * Builds a no-argument callback that hands one node to a selection callback and then runs a
 * dismiss callback, returning Unit.
 */
package app.bottomsheet;

import com.pridevik.app.api.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionPair extends Lambda implements Function0 {
    public final int variant;
    public final Function1 onSelect;
    public final Node node;
    public final Function0 onDismiss;

    public ActionPair(NodeSelectCallback nodeCallback, Node node, Function0 function0, int i) {
        super(0);
        this.variant = i;
        this.onSelect = nodeCallback;
        this.node = node;
        this.onDismiss = function0;
    }

    @Override // Function0
    public final Object invoke() {
        // Every variant runs the same two steps: onSelect always receives node before onDismiss
        // runs, so the selection is reported before the dismiss callback fires.
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(this.node);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.node);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
