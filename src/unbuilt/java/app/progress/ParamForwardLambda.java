/*
 * Two-argument function that casts its first argument to Content and renders it with the captured
 * provider; the second argument is ignored, and both variants run the same call.
 */
package app.progress;

import app.di.Provider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.runtime.Content;
import app.screens.Composables;
import kotlin.Unit;

public final class ParamForwardLambda extends Lambda implements Function2 {
    public final int variant;
    public final Provider provider;
    public final int changed;

    public ParamForwardLambda(Provider provider, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.provider = provider;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Content content = (Content) first;
        switch (this.variant) {
            case 0:
                // The lowest bit of changed is forced on, e.g. 6 becomes 7 while 7 stays 7.
                Composables.render(provider, content, changed | 1);
                return Unit.INSTANCE;
            default:
                Composables.render(provider, content, changed | 1);
                return Unit.INSTANCE;
        }
    }
}
