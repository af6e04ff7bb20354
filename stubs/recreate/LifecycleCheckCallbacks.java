package recreate;

import android.app.Application;

/** Stand-in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks (its currentlyRecreatingActivity token). */
public abstract class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;
}
