// Stand-in for Stripe's card-update parameters as the shrinker named them (billing, not here).
package il;

public final class a_2 {
}
