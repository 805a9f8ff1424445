/*
 * Keeps a reference to the app component and adds no behaviour of its own.
 */
package app.di;

public final class RepositoryHolder implements T2.g, t3.a_2 {
    public final AppComponent component;

    public RepositoryHolder(AppComponent appComponent) {
        this.component = appComponent;
    }
}
