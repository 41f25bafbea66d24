// Stand-in for the RxJava 2 copy bundled with Firebase In-App Messaging (not served; RxJava 3 is), its SingleObserver: only the members the app's merged lambda groups call.
package fq;

public interface l_2 {

    void onSuccess(Object value);

    void onError(Throwable error);
}
