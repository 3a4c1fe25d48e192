// Stand-in for Forge's NonNullConsumer: the callback LazyOptional.ifPresent takes.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
