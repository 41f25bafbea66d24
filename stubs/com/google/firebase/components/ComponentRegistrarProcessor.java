// Stand-in for Firebase's internal ComponentRegistrarProcessor (components, not served): only the members the app's merged lambda groups call.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> a(ComponentRegistrar registrar);
}
