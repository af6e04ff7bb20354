/*
 * Holds screen state for a banner list, a count and a flag, each in its own holder that starts
 * empty, at 0 and false. The list and the count each also get a y_2 built over their holder.
 * Construction launches StateInitJob in the view-model scope, and onCleared cancels and drops
 * whatever job is stored in job. limit starts at 5.
 */
package app.ads;

import C2.C;
import C2.P_2;
import C2.y_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.pridevik.app.api.Banner;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class StateViewModel extends ViewModel {

    public final P_2<List<Banner>> itemsState = C.a(CollectionsKt.emptyList());

    public final y_2<List<Banner>> itemsLive = new y_2(itemsState);

    public final P_2<Integer> countState = C.a(0);

    public final y_2<Integer> countLive = new y_2(countState);

    public final P_2<Boolean> flagState = C.a(Boolean.FALSE);

    public int limit = 5;

    public Job job;

    public StateViewModel() {
        // StateInitJob runs in viewModelScope, which the framework cancels when the model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateInitJob(this, null));
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // job stays null unless something assigns it, so the null check covers a model that never
        // started one.
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
    }
}
