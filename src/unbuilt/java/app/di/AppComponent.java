/*
 * Application-wide dependency graph that keeps the application module and eighteen provider
 * fields. Each provider wraps, through u3.a_2.a, a SingletonProviderFactory built with this
 * component and its own index. Callers obtain shared objects with a provider's get(), and static
 * helpers such as createUserDataRepository combine several providers into one object.
 */
package app.di;

public final class AppComponent implements ApplicationInjector, p2.c_2, r3.c_2, r3.g, t3.a_2 {
    public final ApplicationModule application;
    /**
     * The indices 0 to 17 each appear once but not in field order, so match a provider to its
     * factory by the index it passes, not by its position in the list.
     */
    public final u3.c_2 providerC = u3.a_2.a(new SingletonProviderFactory(this, 3));
    public final u3.c_2 providerD = u3.a_2.a(new SingletonProviderFactory(this, 2));
    public final u3.c_2 providerE = u3.a_2.a(new SingletonProviderFactory(this, 1));
    public final u3.c_2 providerF = u3.a_2.a(new SingletonProviderFactory(this, 5));
    public final u3.c_2 providerG = u3.a_2.a(new SingletonProviderFactory(this, 4));
    public final u3.c_2 providerH = u3.a_2.a(new SingletonProviderFactory(this, 6));
    public final u3.c_2 providerI = u3.a_2.a(new SingletonProviderFactory(this, 0));
    public final u3.c_2 providerJ = u3.a_2.a(new SingletonProviderFactory(this, 8));
    public final u3.c_2 providerK = u3.a_2.a(new SingletonProviderFactory(this, 7));
    public final u3.c_2 providerL = u3.a_2.a(new SingletonProviderFactory(this, 9));
    public final u3.c_2 providerM = u3.a_2.a(new SingletonProviderFactory(this, 12));
    public final u3.c_2 providerN = u3.a_2.a(new SingletonProviderFactory(this, 11));
    public final u3.c_2 providerO = u3.a_2.a(new SingletonProviderFactory(this, 10));
    public final u3.c_2 providerP = u3.a_2.a(new SingletonProviderFactory(this, 14));
    public final u3.c_2 providerQ = u3.a_2.a(new SingletonProviderFactory(this, 13));
    public final u3.c_2 providerR = u3.a_2.a(new SingletonProviderFactory(this, 15));
    public final u3.c_2 providerS = u3.a_2.a(new SingletonProviderFactory(this, 16));
    public final u3.c_2 providerT = u3.a_2.a(new SingletonProviderFactory(this, 17));
    /**
     * self points back to this same instance.
     */
    public final AppComponent self = this;

    public AppComponent(ApplicationModule applicationModule) {
        this.application = applicationModule;
    }

    /**
     * Builds a new z2.c_2 on every call from the objects returned by providerE and providerG, with
     * the constant 1 as third argument.
     */
    public static z2.c_2 createUserDataRepository(AppComponent appComponent) {
        return new z2.c_2((q2.c_2) appComponent.providerE.get(), (q2.h_2) appComponent.providerG.get(), 1);
    }
}
