// Stand-in for the game's net.minecraft.util.ResourceLocation: a domain and a path, "domain:path",
// the domain "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        this.domain = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.path = colon < 0 ? location : location.substring(colon + 1);
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
