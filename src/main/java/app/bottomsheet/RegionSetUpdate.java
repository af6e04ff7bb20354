/*
 * Toggles membership in selection state when invoked, and the meaning of the fields depends on
 * kind. For kind 0, $newSet is a NodeRegion and $selectedIds is a state holding a Set of ids; a
 * selected region is removed and an unselected one is added. For any other kind, $newSet is a
 * KeyRegistryHolder and $selectedIds is a key, which is removed from its registry only when
 * $selected is true; otherwise nothing happens.
 */
package app.bottomsheet;

import androidx.compose.runtime.MutableState;

import com.pridevik.app.api.NodeRegion;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.KeyRegistryHolder;

public final class RegionSetUpdate extends Lambda implements Function0 {
    public final int kind;
    /**
     * This is the selection as captured at creation and it decides the direction of the change, so
     * invoking the same instance twice repeats that change rather than flipping back.
     */
    public final boolean $selected;
    public final Object $newSet;
    public final Object $selectedIds;

    public RegionSetUpdate(int kind, Object newSet, Object selectedIds, boolean selected) {
        super(0);
        this.kind = kind;
        this.$selected = selected;
        this.$newSet = newSet;
        this.$selectedIds = selectedIds;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.$selected) {
                    NodeRegion region = (NodeRegion) this.$newSet;
                    MutableState selectedIds = (MutableState) this.$selectedIds;
                    Set set = (Set) selectedIds.getValue();
                    String nodeId = region.getId();
                    // Copy the set, leaving out only the first entry equal to the region id
                    LinkedHashSet remaining = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
                    // The removed flag ensures at most one match is dropped. For example, {a, b,
                    // c} with region b gives {a, c}, and an id that is not present yields an equal
                    // copy.
                    boolean removed = false;
                    for (Object id : set) {
                        boolean keep = true;
                        if (!removed && Intrinsics.areEqual(id, nodeId)) {
                            removed = true;
                            keep = false;
                        }
                        if (keep) {
                            remaining.add(id);
                        }
                    }
                    // A new set is stored instead of mutating the old one, so the state receives a
                    // fresh value and anyone holding the old set sees no change.
                    selectedIds.setValue(remaining);
                } else {
                    NodeRegion region = (NodeRegion) this.$newSet;
                    MutableState selectedIds = (MutableState) this.$selectedIds;
                    Set set = (Set) selectedIds.getValue();
                    String nodeId = region.getId();
                    // Insertion order is kept and the new id goes last, so {a, b} plus c gives {a,
                    // b, c}. If the id is already present, the contents stay the same.
                    LinkedHashSet extended = new LinkedHashSet(MapsKt.mapCapacity(set.size() + 1));
                    extended.addAll(set);
                    extended.add(nodeId);
                    selectedIds.setValue(extended);
                }
                return Unit.INSTANCE;
            default:
                if (this.$selected) {
                    KeyRegistryHolder holder = (KeyRegistryHolder) this.$newSet;
                    String key = (String) this.$selectedIds;
                    holder.registry.remove(key);
                }
                return Unit.INSTANCE;
        }
    }
}
