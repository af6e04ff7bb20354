package app.ads;

import kotlin.collections.CollectionsKt;

import C2.C;
import C2.P_2;
import C2.y_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pridevik.app.api.Banner;

import java.util.List;

import z2.E_2;
import z2.p0;
import z2.v0_2;

/**
 * Holds item list, count and flag state, and starts one initialization job on the view model's
 * scope when created.
 */
public final class StateViewModel extends ViewModel {

    public final P_2<List<Banner>> itemsState = C.a(CollectionsKt.emptyList());

    public final y_2<List<Banner>> itemsLive = new y_2(itemsState);

    public final P_2<Integer> countState = C.a(0);

    public final y_2<Integer> countLive = new y_2(countState);

    public final P_2<Boolean> flagState = C.a(Boolean.FALSE);

    /**
     * Starts at 5.
     */
    public int limit = 5;

    public v0_2 job;

    public StateViewModel() {
        E_2.s(ViewModelKt.getViewModelScope(this), null, null, new StateInitJob(this, null), 3);
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        p0 job = this.job;
        // Cancels the stored job and drops the reference so a cleared model holds no running work.
        if (job != null) {
            job.a(null);
        }
        this.job = null;
    }
}
