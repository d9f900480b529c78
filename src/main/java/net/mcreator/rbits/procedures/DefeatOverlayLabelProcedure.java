/*
 * Picks a random defeat label for a player based on the world's RandyBitsDificulty setting and
 * stores it in the entity's LabelDefeat player variable. Difficulty 1 to 4 each selects its own
 * set of five labels, and a draw from 1 to 5 chooses one label from that set. The chosen text is
 * written through the player-variables capability and synced at once. For any other difficulty
 * value, nothing is written.
 */
package net.mcreator.rbits.procedures;

import net.mcreator.rbits.network.RbitsModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DefeatOverlayLabelProcedure {
	/**
	 * Callers pass the world that holds the map variables and the entity whose capability receives
	 * the label.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity would fail at the capability lookup, so the method stops here and leaves
		// any earlier label unchanged.
		if (entity == null)
			return;
		// These four rolls stay at 0 unless their difficulty tier matches. Since
		// RandyBitsDificulty is one value and nothing here changes it, at most one of them gets a
		// roll, so at most one label branch below runs.
		double ComentaryResult = 0;
		double SimResult = 0;
		double ArgResult = 0;
		double arggg = 0;
		// Each tier draws its own number from 1 to 5 from a freshly created RandomSource. For
		// example, difficulty 2 with a draw of 4 sets SimResult to 4, and only the "GG EZ Zzz"
		// branch matches.
		if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 1) {
			ComentaryResult = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		}
		if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 2) {
			SimResult = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		}
		if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 3) {
			ArgResult = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		}
		if (RbitsModVariables.MapVariables.get(world).RandyBitsDificulty == 4) {
			arggg = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		}
		// Each branch keeps the label in its own block-local variable so the lambda can capture
		// it. The same write-and-sync pattern repeats for all twenty labels.
		if (ComentaryResult == 1) {
			{
				String _setval = "\u00A7lAre you serius?";
				// If the entity has no player-variables capability, ifPresent does nothing, so
				// neither the label nor a sync happens.
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					// Syncing right after the write sends the new label out in the same call
					// rather than waiting for a later sync.
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ComentaryResult == 2) {
			{
				String _setval = "\u00A7lWere you trying?";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ComentaryResult == 3) {
			{
				String _setval = "\u00A7lCome on...";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ComentaryResult == 4) {
			{
				String _setval = "\u00A7lLag's fault?";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ComentaryResult == 5) {
			{
				String _setval = "\u00A7lLowkey shame";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Difficulty 2 labels. These only match when SimResult was rolled, because a draw never
		// yields 0.
		if (SimResult == 1) {
			{
				String _setval = "\u00A7lNPC behaviour...";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (SimResult == 2) {
			{
				String _setval = "\u00A7lSkill issue";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (SimResult == 3) {
			{
				String _setval = "\u00A7lGit gud";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (SimResult == 4) {
			{
				String _setval = "\u00A7lGG EZ Zzz";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (SimResult == 5) {
			{
				String _setval = "\u00A7lNT NT?";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Difficulty 3 labels, chosen the same way from ArgResult.
		if (ArgResult == 1) {
			{
				String _setval = "\u00A7lNot even close";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ArgResult == 2) {
			{
				String _setval = "\u00A7lRage quit yet?";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ArgResult == 3) {
			{
				String _setval = "\u00A7lNo gapples?";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ArgResult == 4) {
			{
				String _setval = "\u00A7lOutplayed";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ArgResult == 5) {
			{
				String _setval = "\u00A7lToo chunky";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (arggg == 1) {
			{
				String _setval = "\u00A74\u00A7lFatal skill error";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (arggg == 2) {
			{
				String _setval = "\u00A74\u00A7lLagging IRL?";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (arggg == 3) {
			{
				String _setval = "\u00A74\u00A7lVictory: Unavailable";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (arggg == 4) {
			{
				String _setval = "\u00A74\u00A7lYou're slow lol";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (arggg == 5) {
			{
				String _setval = "\u00A74\u00A7lImagine winning";
				entity.getCapability(RbitsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.LabelDefeat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
