/*
 * Exposes one read-only set of all supported module keys, merged from the core, standard and extra
 * groups in that order. Each registry instance also gets its own ModuleCache.
 */
package app.registry;

import modulecache.ModuleCache;
import modulegroups.CoreModules;
import modulegroups.ExtraModules;
import modulegroups.StandardModules;
import modules.ModuleKey;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ModuleRegistry {

    public static final Set<ModuleKey> modules;
    static {
        // A LinkedHashSet keeps insertion order and stores a key that appears in several groups
        // only once, at its earliest position.
        Set<ModuleKey> modules_internal = new LinkedHashSet<>();
        modules_internal.addAll(CoreModules.SUPPORTED);
        modules_internal.addAll(StandardModules.SUPPORTED);
        modules_internal.addAll(ExtraModules.SUPPORTED);
        modules = Collections.unmodifiableSet(modules_internal);
    }

    public final ModuleCache cache;

    public ModuleRegistry() {
        this.cache = new ModuleCache();
    }

}
