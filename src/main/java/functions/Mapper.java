package functions;

/** Turns the value handed in into the value passed on (the merged dispatchers' mapping step). */
public interface Mapper {
    Object apply(Object value);
}
