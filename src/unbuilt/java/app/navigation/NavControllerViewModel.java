/*
 * Maps string keys to Z_2 stores. d() calls a() on each store and then empties the map, and
 * toString lists the keys.
 */
package app.navigation;

import androidx.lifecycle.V_2;
import androidx.lifecycle.Z_2;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends V_2 {
    public static final NavViewModelFactory factory = new NavViewModelFactory(0);
    /**
     * LinkedHashMap keeps insertion order, so toString prints keys in the order they were added.
     */
    public final LinkedHashMap stores = new LinkedHashMap();

    @Override // androidx.lifecycle.V_2
    public final void d() {
        LinkedHashMap linkedHashMap = this.stores;
        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((Z_2) it.next()).a();
        }
        // Cleared only after every store's a() has run, so a later d() finds nothing left to
        // release.
        linkedHashMap.clear();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        LinkedHashMap linkedHashMap = this.stores;
        Iterator it = linkedHashMap.keySet().iterator();
        // The separator is written only when another key follows; an empty map prints
        // ViewModelStores () with nothing between the brackets.
        while (it.hasNext()) {
            sb.append((String) it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        String string = sb.toString();
        J3.l_2.f(string, "sb.toString()");
        return string;
    }
}
