package com.belbezo.bedspawnpoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Looks up mod messages in the player's own language on the server.
 * <p>
 * Messages are read from {@code assets/bedspawnpoint/lang/<code>.lang} in the mod jar.
 * When the player's language has no translation for a key, English is used; when English
 * has none either, the key is shown as is.
 */
public final class ServerLang {

    /** The player's respawn point has been moved to the bed they slept in. */
    public static final String RESPAWN_SET = "message.bedspawnpoint.respawn_set";

    /** The bed cannot be used as a respawn point: the blocks above it are not free. */
    public static final String BED_OBSTRUCTED = "message.bedspawnpoint.bed_obstructed";

    private static final Logger LOGGER = LogManager.getLogger(BedSpawnPoint.MODID);
    private static final String DEFAULT_LANGUAGE = "en_us";
    /**
     * Empty maps are cached too, so a missing file is looked up only once per code.
     */
    private static final Map<String, Map<String, String>> CACHE = new ConcurrentHashMap<>();

    /** Language codes whose messages are read from another code's file. */
    private static final Map<String, String> ALIASES = new HashMap<>();

    static {
        // Keys are matched after lowercasing, so alias keys must be lowercase to ever match.
        ALIASES.put("en_ws", "enws");
        ALIASES.put("io_ido", "io_en");
        ALIASES.put("ksh_de", "ksh");
    }

    /** The player's language field, looked up reflectively once. */
    private static Field languageField;
    /**
     * This is set before the lookup, so a failed search is not retried. languageField then stays
     * null and English is used.
     */
    private static boolean languageFieldLookedUp;

    private ServerLang() {

    }

    /** A chat message carrying the mod's translation of the given key for the player. */
    public static ITextComponent component(EntityPlayer player, String key) {
        return new TextComponentString(translate(player, key));
    }

    /**
     * Returns the translation of a key for the player's language, falling back to English.
     * <p>
     * A key missing in both languages is returned unchanged.
     * </p>
     */
    public static String translate(EntityPlayer player, String key) {
        String code = resolve(languageOf(player));

        String translated = load(code).get(key);
        if (translated == null) {
            // The fallback is per key, so a partial translation file mixes its own lines with
            // English ones.
            translated = load(DEFAULT_LANGUAGE).get(key);
        }
        return translated != null ? translated : key;
    }

    /** The file a player's language gets its messages from, alias included. */
    private static String resolve(String code) {
        String alias = ALIASES.get(code);
        return alias != null ? alias : code;
    }

    /** The player's language code, or English when it is unknown or not a server player. */
    private static String languageOf(EntityPlayer player) {
        if (player instanceof EntityPlayerMP) {
            Field field = getLanguageField();
            if (field != null) {
                try {
                    Object value = field.get(player);
                    // A non-string or empty value also falls back to English.
                    if (value instanceof String && !((String) value).isEmpty()) {
                        return ((String) value).toLowerCase(Locale.ROOT);
                    }
                } catch (IllegalAccessException e) {
                    LOGGER.warn("Could not read the player's language", e);
                }
            }
        }
        return DEFAULT_LANGUAGE;
    }

    /**
     * Synchronized so that only one thread searches and every caller sees the flag and the field
     * together.
     */
    private static synchronized Field getLanguageField() {
        if (!languageFieldLookedUp) {
            languageFieldLookedUp = true;
            try {
                // The field is tried under each of its known names.
                languageField = ReflectionHelper.findField(
                        EntityPlayerMP.class, "language", "translator", "field_71148_cg"
                );
            } catch (Exception e) {
                LOGGER.warn("Could not find EntityPlayerMP's language field;"
                        + " messages will be sent in English.", e);
            }
        }
        return languageField;
    }

    /** Reads and caches the language file from the mod jar, or an empty map if it is absent. */
    private static Map<String, String> load(String code) {
        // Get-then-put is not atomic. Concurrent first lookups may each read the file, and the
        // later put replaces the earlier one.
        Map<String, String> cached = CACHE.get(code);
        if (cached != null) {
            return cached;
        }

        Map<String, String> translations = new HashMap<>();
        String path = "/assets/bedspawnpoint/lang/" + code + ".lang";
        try (InputStream in = ServerLang.class.getResourceAsStream(path)) {
            if (in != null) {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(in, StandardCharsets.UTF_8)
                );
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // The line is trimmed first, so indented '#' lines are also skipped.
                    if (line.isEmpty() || line.charAt(0) == '#') {
                        continue;
                    }
                    int separator = line.indexOf('=');
                    // Lines without '=' or with an empty key are dropped. Only the first '='
                    // splits, so "a=b=c" gives key "a" and value "b=c".
                    if (separator > 0) {
                        translations.put(line.substring(0, separator).trim(),
                                line.substring(separator + 1).trim());
                    }
                }
            }
        } catch (IOException e) {
            // Entries read before the failure are kept and cached, and the file is not read again.
            LOGGER.warn("Could not read language file " + path, e);
        }

        Map<String, String> result = translations.isEmpty() ? Collections.emptyMap() : translations;
        CACHE.put(code, result);
        return result;
    }

}
