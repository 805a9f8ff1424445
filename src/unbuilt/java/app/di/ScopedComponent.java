/*
 * Lifecycle-scoped component that keeps the app component, a lifecycle owner and five
 * ProviderFactory instances. Each factory is built with the app component, this component and an
 * index from 0 to 4, so a factory can reach objects through both components.
 */
package app.di;

import androidx.lifecycle.N_2;

public final class ScopedComponent implements q3.e_2, t3.a_2 {
    public final AppComponent component;
    public final ProviderFactory providerFive;
    public final ProviderFactory providerFour;
    public final ProviderFactory providerOne;
    public final ProviderFactory providerThree;
    public final ProviderFactory providerTwo;
    public final N_2 lifecycleOwner;

    public ScopedComponent(AppComponent appComponent, CoreComponent coreComponent, N_2 lifecycleOwner) {
        this.component = appComponent;
        // lifecycleOwner is assigned after the factories are built, so it is still null if a
        // factory reads it while it is being constructed.
        this.providerOne = new ProviderFactory(appComponent, this, 0);
        this.providerTwo = new ProviderFactory(appComponent, this, 1);
        this.providerThree = new ProviderFactory(appComponent, this, 2);
        this.providerFour = new ProviderFactory(appComponent, this, 3);
        this.providerFive = new ProviderFactory(appComponent, this, 4);
        this.lifecycleOwner = lifecycleOwner;
    }
}
