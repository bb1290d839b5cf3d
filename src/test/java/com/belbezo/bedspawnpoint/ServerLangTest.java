/*
 * Checks ServerLang's lookup order: the player's language file, reached through an alias where
 * needed, then English for any key that file lacks, then the key itself. A plain EntityPlayer, an
 * unknown language and an empty language all end up with English.
 */
package com.belbezo.bedspawnpoint;

import static org.junit.Assert.assertEquals;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Test;

public class ServerLangTest {

    private static final String ENGLISH = "Respawn point set to this bed.";
    private static final World WORLD = new World(0);

    private static String respawnSet(EntityPlayer player) {
        return ServerLang.translate(player, ServerLang.RESPAWN_SET);
    }

    @Test
    public void speaksThePlayersLanguageThroughItsAlias() {
        assertEquals("Dä Platz för widder opzestonn es jetz an däm Bett.",
                ServerLang.component(new EntityPlayerMP(WORLD, "KSH_DE"), ServerLang.RESPAWN_SET).toString());
    }

    @Test
    public void fallsBackToEnglishThenToTheKey() {
        assertEquals(ENGLISH, respawnSet(new EntityPlayerMP(WORLD, "fr_fr")));
        assertEquals(ENGLISH, respawnSet(new EntityPlayer(WORLD)));
        assertEquals(ENGLISH, respawnSet(new EntityPlayerMP(WORLD, "")));
        assertEquals("no.such.key", ServerLang.translate(new EntityPlayer(WORLD), "no.such.key"));
    }

    @Test
    public void readsOnlyKeyValueLinesAndFallsBackPerKey() {
        EntityPlayer player = new EntityPlayerMP(WORLD, "zz_rules");
        // Expects the value a=b=c, kept whole past any further = signs.
        assertEquals("a=b=c", respawnSet(player));
        assertEquals("This bed is obstructed: the blocks above it must be free.",
                ServerLang.translate(player, ServerLang.BED_OBSTRUCTED));
        // Lines of these kinds in the file must not become keys, so looking them up returns the
        // text itself.
        for (String skipped : new String[] {"# comment", "# indented", "no separator", ""}) {
            assertEquals(skipped, ServerLang.translate(player, skipped));
        }
    }
}
