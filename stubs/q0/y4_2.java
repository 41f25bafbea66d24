// Stand-in for a Compose Material internal (not served): a bottom sheet's value, as the sheet's change predicate receives it.
package q0;

public class y4_2 {
}
