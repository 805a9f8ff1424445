package app.settings3;

import runtime.ObservableState;
import runtime.StateFactory;
import runtime.StatePolicy;

public final class SettingDeleteProvider implements ValueProvider {

    public final ObservableState deleteFlow;

    public SettingDeleteProvider(int initialValue) {
        // Starts the observable state at the given initial value, using the default policy.
        deleteFlow = StateFactory.createState(new IntValue(initialValue), StatePolicy.DEFAULT);
    }
}
