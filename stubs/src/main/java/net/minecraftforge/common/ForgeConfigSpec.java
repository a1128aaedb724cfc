// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.*;

public record ForgeConfigSpec(List<DoubleValue> values) {
    public static class Builder {
        final List<DoubleValue> values = new ArrayList<>();
        String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            DoubleValue v = new DoubleValue();
            v.path = path;
            // Unlike Forge, the comment is not reset after use.
            v.comment = comment;
            v.value = v.defaultValue = defaultValue;
            v.min = min;
            v.max = max;
            values.add(v);
            return v;
        }
    }

    public static class DoubleValue {
        public String path, comment;
        public double defaultValue, min, max, value;

        /**
         * Gives the default before loading; Forge throws instead.
         */
        public Double get() { return value; }
    }
}
