// Stand-in for Forge's LazyOptional: a capability's value, or none.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
    private final T value;

    /**
     * Value is held eagerly; Forge's can be invalidated.
     */
    private LazyOptional(T value) {
        this.value = value;
    }

    public static <T> LazyOptional<T> ofNullable(T value) {
        return new LazyOptional<>(value);
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        if (value != null) consumer.accept(value);
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
