// Stand-in for Firebase's internal Component (components, not served): only the members the app's merged lambda groups call.
package com.google.firebase.components;

public class Component<T> {
}
