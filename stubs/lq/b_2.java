// Stand-in for the RxJava 2 copy bundled with Firebase In-App Messaging (not served; RxJava 3 is), its DisposableHelper (DISPOSED marks a released slot): only the members the app's merged lambda groups call.
package lq;

public enum b_2 implements hq.c_2 {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
