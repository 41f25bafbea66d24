package modulegroups;

import modules.ModuleKey;

import java.util.Collections;
import java.util.Set;

/**
 * The extra module group: the module keys it supports. No file names a key of this group, so the
 * set is empty.
 */
public final class ExtraModules {
    public static final Set<ModuleKey> SUPPORTED = Collections.emptySet();

    private ExtraModules() {
    }
}
