// Stand-in for Firebase's internal ComponentContainer (components, not served): only the members the app's merged lambda groups call.
package com.google.firebase.components;

public interface ComponentContainer {
}
