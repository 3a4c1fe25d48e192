// Stand-in for Forge's ForgeConfigSpec: config values that hold what they are set to.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class Builder {
        /**
         * The path is ignored and the default kept; Forge reads the value from the config file.
         */
        public <T> ConfigValue<T> define(String path, T defaultValue) {
            ConfigValue<T> value = new ConfigValue<>();
            value.set(defaultValue);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }

    public static class ConfigValue<T> {
        private T value;
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}
