// Stand-in for the Minecraft 1.12.2 / Forge server.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper {
    public static Field findField(Class<?> clazz, String... names) {
        for (String name : names) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException tryTheNextName) {
            }
        }
        // Throws a plain RuntimeException here; Forge throws its own UnableToFindFieldException.
        throw new RuntimeException("No field " + String.join(", ", names) + " in " + clazz.getName());
    }
}
