/*
 * Adapts the list-content call to a two-argument composable lambda: invoke casts the first
 * argument to the composer and forwards the captured list and flags to ComposeHelpers.listContent,
 * and both switch branches make that same call.
 */
package app.bottomsheet;

import helpers.ComposeHelpers;
import runtime.ComposeContext;
import runtime.ComposerOps;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int kind;
    public final List $items;
    public final int $changed;

    public ContentLambda(List list, int value, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$items = list;
        this.$$changed = value;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        ComposeContext composer = (ComposeContext) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                // The lowest bit is forced on before updateChangedFlags, so a captured $changed of
                // 6 becomes 7, and 7 stays 7.
                ComposeHelpers.listContent(this.$items, this.$$changed, composer, ComposerOps.updateChangedFlags(this.$changed | 1));
                break;
            default:
                ComposeHelpers.listContent(this.$items, this.$$changed, composer, ComposerOps.updateChangedFlags(this.$changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
