/*
 * Holds a mutable name and a growable list of untyped entries.
 */
package app.navigation;

import java.util.ArrayList;

public final class RouteHolder {
    public String name;
    public final ArrayList entries = new ArrayList();
}
