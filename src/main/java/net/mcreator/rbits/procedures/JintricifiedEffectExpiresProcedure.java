/*
 * Restores the default texture when the jintricified effect ends, reverting the "jt" texture
 * variants that the effect's start procedure applies. Each listed bot or boss class has its own
 * texture name. Entities of any other class are left unchanged.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.entity.CintBotEntity;
import net.mcreator.rbits.entity.FintBotEntity;
import net.mcreator.rbits.entity.LintBotEntity;
import net.mcreator.rbits.entity.RandyBits2Entity;
import net.mcreator.rbits.entity.RandyBits3Entity;
import net.mcreator.rbits.entity.RintBotEntity;
import net.mcreator.rbits.entity.TintBotEntity;
import net.mcreator.rbits.entity.UltraRintBotEntity;
import net.mcreator.rbits.entity.UltraTintBotEntity;
import net.minecraft.world.entity.Entity;

public class JintricifiedEffectExpiresProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each name here must equal the one set on start minus its "jt" suffix, for example
		// randybitstexturephase3 against randybitstexturephase3jt.
		if (entity instanceof RandyBits3Entity)
			((RandyBits3Entity) entity).setTexture("randybitstexturephase3");
		if (entity instanceof RandyBits2Entity)
			((RandyBits2Entity) entity).setTexture("randybitstexturephase2");
		if (entity instanceof TintBotEntity)
			((TintBotEntity) entity).setTexture("tintbottexture");
		if (entity instanceof FintBotEntity)
			((FintBotEntity) entity).setTexture("fintbottexture");
		if (entity instanceof LintBotEntity)
			((LintBotEntity) entity).setTexture("lintbottexture");
		if (entity instanceof UltraTintBotEntity)
			((UltraTintBotEntity) entity).setTexture("corruptedtintbottexture");
		if (entity instanceof CintBotEntity)
			((CintBotEntity) entity).setTexture("cintbottexture");
		if (entity instanceof RintBotEntity)
			((RintBotEntity) entity).setTexture("rintbottexture");
		if (entity instanceof UltraRintBotEntity)
			((UltraRintBotEntity) entity).setTexture("ultrarintbottexture");
	}
}
