// Stand-in for Firebase's internal ComponentRegistrar (components, not served): only the members the app's merged lambda groups call.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
