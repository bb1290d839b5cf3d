// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority { NORMAL, LOW }
