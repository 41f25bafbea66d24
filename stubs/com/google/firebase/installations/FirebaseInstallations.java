// Stand-in for Firebase Installations: only the member the app's merged lambda groups call.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public void b() {}
}
