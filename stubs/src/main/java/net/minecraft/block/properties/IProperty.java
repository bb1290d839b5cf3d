// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
}
