// Stand-in for Minecraft 1.20.1, not its code: a registered value, answering from its own key and tags.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

import java.util.Optional;
import java.util.Set;

public interface Holder<T> {
    Optional<ResourceKey<T>> m_203543_();

    boolean m_203656_(TagKey<T> tag);

    /** A value with its key (null for none) and the tags that hold it; the host makes these. */
    record Reference<T>(ResourceKey<T> key, Set<TagKey<T>> tags) implements Holder<T> {
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.ofNullable(key);
        }

        public boolean m_203656_(TagKey<T> tag) {
            return tags.contains(tag);
        }
    }
}
