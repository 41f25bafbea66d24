// Stand-in for an AppLovin SDK internal (ads, not served; shrunk package s): a one-value function its
// ad parsing runs through.
package s;

public interface a_2 {
    Object apply(Object input);
}
