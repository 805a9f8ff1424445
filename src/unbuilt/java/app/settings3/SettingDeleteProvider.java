package app.settings3;

import runtime.ObservableState;
import runtime.StateFactory;
import runtime.StatePolicy;

public final class SettingDeleteProvider implements ValueProvider {

    public final ObservableState deleteFlow;

    public SettingDeleteProvider(int context) {
        // Starts the observable state at the given context value, using the default policy.
        deleteFlow = StateFactory.createState(new IntValue(context), StatePolicy.DEFAULT);
    }
}
