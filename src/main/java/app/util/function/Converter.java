package app.util.function;

/**
 * Defines a mapping from one object to another
 * @param <I> The initial object
 * @param <O> The object to which the initial object is mapped to
 */
public interface Converter<I, O> {

    /**
     * @param value An instance of type I.
     * @return the instance of type O that value is mapped to
     */
    O convert(I value);
}
