// Stand-in for Firebase A/B Testing's AbtException: only the members the app's merged lambda groups call.
package com.google.firebase.abt;

public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
