/*
 * Activity-level component that links the app and core components and builds a fixed configuration
 * map. getConfigMap puts five string keys, each mapped to Boolean.TRUE, into a fresh map and
 * returns it wrapped in a u3.b_2.
 */
package app.di;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.Map;

public final class ConfigMapProvider implements MainActivityInjector, q3.a_2, q3.g, t3.a_2 {
    public final AppComponent component;
    public final CoreComponent coreComponent;

    public ConfigMapProvider(AppComponent appComponent, CoreComponent coreComponent) {
        this.component = appComponent;
        this.coreComponent = coreComponent;
    }

    public final u3.b_2 getConfigMap() {
        Boolean present = Boolean.TRUE;
        G1.r_2 configMap = new G1.r_2(3);
        Map entries = configMap.a;
        entries.put("E2.x0", present);
        entries.put("C2.m", present);
        entries.put("o2.v", present);
        entries.put("M2.c", present);
        entries.put("O2.A", present);
        // Five keys were just added, so the map is not empty here and the unmodifiable view is the
        // branch taken.
        return new u3.b_2(entries.isEmpty() ? Collections.emptyMap() : DesugarCollections.unmodifiableMap(entries));
    }
}
