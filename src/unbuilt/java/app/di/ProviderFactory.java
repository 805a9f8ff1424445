/*
 * Builds one of five objects on demand, chosen by the id fixed at construction: get() switches on
 * id and fills each constructor from the AppComponent's providers, with case 0 also taking the
 * scoped lifecycleOwner. No result is cached here, so every get() call returns a new instance,
 * while shared dependencies are whatever each provider returns.
 */
package app.di;

import B0.C0_2;

import E2.x0_2;

import O2.A_2;

import z.I;

public final class ProviderFactory implements u3.c_2 {
    public final AppComponent component;
    /**
     * Selects the branch taken in get() and never changes after construction.
     */
    public final int id;
    /**
     * Supplies lifecycleOwner for case 0 and a second route to the AppComponent for cases 0 and 4.
     */
    public final ScopedComponent scopedComponent;

    public ProviderFactory(AppComponent appComponent, ScopedComponent scopedComponent, int id) {
        this.component = appComponent;
        this.scopedComponent = scopedComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // ScopedComponent creates these with ids 0 to 4 only.
        switch (this.id) {
            case 0:
                // component and scopedComponent.component are the same AppComponent when built by
                // ScopedComponent. Each call creates new repositories and wrappers here.
                return new x0_2(this.scopedComponent.lifecycleOwner, (q2.c_2) this.component.providerE.get(), (q2.d_2) this.component.providerK.get(), (V2.a_2) this.component.providerL.get(), (q2.h_2) this.component.providerG.get(), new z2.c_2((q2.c_2) this.scopedComponent.component.providerE.get(), (q2.h_2) this.scopedComponent.component.providerG.get(), 0), AppComponent.createUserDataRepository(this.component), new C0_2((q2.k_2) this.scopedComponent.component.providerO.get(), (q2.c_2) this.scopedComponent.component.providerE.get(), (q2.h_2) this.scopedComponent.component.providerG.get()), new m4.d_2((q2.j_2) this.scopedComponent.component.providerQ.get()), new m4.d_2((q2.c_2) this.scopedComponent.component.providerE.get()), (W2.a_2) this.component.providerH.get(), (U2.d_2) this.component.providerR.get());
            case 1:
                return new C2.m_2((q2.d_2) this.component.providerK.get());
            case 2:
                return new MainActivityViewModel((q2.k_2) this.component.providerO.get());
            case 3:
                return new M2.c_2((T2.b_2) this.component.providerS.get(), (b3.c_2) this.component.providerT.get());
            case 4:
                return new A_2((q2.k_2) this.component.providerO.get(), new I((q2.d_2) this.scopedComponent.component.providerK.get(), (q2.c_2) this.scopedComponent.component.providerE.get()));
            default:
                // Any id outside 0 to 4 fails, carrying the id.
                throw new AssertionError(this.id);
        }
    }
}
