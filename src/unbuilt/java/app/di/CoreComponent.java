/*
 * Keeps a reference to the app component and one provider field that wraps a HelperFactory through
 * u3.a_2.a.
 */
package app.di;

public final class CoreComponent implements r3.a_2, r3.e_2, t3.a_2 {
    public final u3.c_2 helperProvider = u3.a_2.a(new HelperFactory());
    public final CoreComponent self = this;
    public final AppComponent component;

    public CoreComponent(AppComponent appComponent) {
        this.component = appComponent;
    }
}
