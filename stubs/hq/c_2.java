// Stand-in for the RxJava 2 copy bundled with Firebase In-App Messaging (not served; RxJava 3 is), its Disposable: only the members the app's merged lambda groups call.
package hq;

public interface c_2 {

    void dispose();
}
