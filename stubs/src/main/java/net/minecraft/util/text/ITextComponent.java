// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraft.util.text;

public interface ITextComponent {
}
