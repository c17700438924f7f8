// Stand-in for Minecraft's ResourceLocation: a "namespace:path" name, equal by value.
package net.minecraft.resources;

/**
 * Any string is taken unchecked; Minecraft throws on invalid characters.
 */
public record ResourceLocation(String location) {
    @Override
    public String toString() {
        return location;
    }
}
