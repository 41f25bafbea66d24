package flags;

/** A flag that a posted task sets (h_2 kind 4 sets it to true). */
public class FlagHolder {
    public boolean flag;
}
