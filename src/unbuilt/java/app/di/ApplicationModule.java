/*
 * Holds the application object given at construction so the dependency graph can reach it.
 */
package app.di;

import com.android.geto.GetoApplication;

public final class ApplicationModule {
    public final GetoApplication application;

    public ApplicationModule(GetoApplication getoApplication) {
        this.application = getoApplication;
    }
}
