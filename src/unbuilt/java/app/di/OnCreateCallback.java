/*
 * Runs the activity's injection step once, guarded by the activity's injected flag, so later calls
 * do nothing.
 */
package app.di;

import com.android.geto.MainActivity;

public final class OnCreateCallback implements e.b_2 {
    public final MainActivity activity;

    public OnCreateCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(c.l_2 context) {
        // The flag is set before the injector is looked up, so a repeat call returns at once.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((MainActivityInjector) this.activity.d()).getClass();
        }
    }
}
