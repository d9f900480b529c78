/*
 * Replaces the positions from y + 1 up to y + 19 in the column at (x, z), one at a time from the
 * bottom, with the default state of Blocks.f_50016_. Each of y + 1 to y + 17 must first fail a
 * test against the block tag rbits:intersectionstones and then get a Math.random draw below 0.10 +
 * 0.05 times its offset. y + 18 needs only the tag test, and y + 19 needs neither. Every
 * replacement runs the same steps: build the new state, copy any property whose name matches one
 * on the old state, then write it with m_7731_ and flag 3. Heights are decided independently, so a
 * tagged block that is spared does not shield the blocks above it.
 */
package net.mcreator.rbits.procedures;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class IntersectionStoneOnTickUpdateProcedure {
	// Clears the column above with a chance rising by height; intersection stones are spared up to y + 18.
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Offset 1, threshold 0.15. The anonymous object exists only to host checkTag and is
		// created anew for each height. Because of the &&, Math.random is only drawn when the
		// position does not carry the tag, so an untagged block here is replaced on about 15 calls
		// in 100.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				// Reads the state at pos and tests it against a TagKey built from the tag string.
				// ResourceLocation splits the string into the namespace and path of
				// rbits:intersectionstones.
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 1, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.15)) {
			{
				// Target for offset 1. x and z are passed unchanged to every height; only the
				// added y offset differs.
				BlockPos _bp = BlockPos.m_274561_(x, y + 1, z);
				// Starts from the replacement block's default state. The loop below can only
				// change property values, never which block gets placed.
				BlockState _bs = Blocks.f_50016_.m_49966_();
				// The existing state is read before the write, because it supplies the property
				// values to carry over.
				BlockState _bso = world.m_8055_(_bp);
				// carry over matching properties from the replaced state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					// Properties are matched by name, not by identity: the replacement's state
					// definition is asked for a property with the old property's name. The null
					// check covers the case where it has no such property, which is then skipped.
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					// If the old state shares no property names with the replacement, nothing is
					// set and the plain default state is written.
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							// The raw Comparable cast gets the value past the compiler. If the
							// value does not fit the matched property, the exception is swallowed
							// and that property keeps its default value instead of aborting the
							// whole replacement.
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Called whatever the old state was, including when it already matches the new
				// one. Every height uses flag 3.
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 2, threshold 0.2, so an untagged block is replaced about once in five calls. The
		// replacement steps inside match the first height's; only the target y differs.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 2, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.2)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 2, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 3, threshold 0.25. Each height adds 0.05, so the threshold stays equal to 0.10 +
		// 0.05 × offset, here 0.10 + 0.15.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 3, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.25)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 3, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 4, threshold 0.3. Math.random returns values in [0, 1), so the chance of
		// replacement equals the threshold itself.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 4, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.3)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 4, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 5, threshold 0.35. As at every height, the tag is tested before the draw, so a
		// tagged block here uses up no random number.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 5, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.35)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 5, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 6, threshold 0.4. This is a fresh draw, so whether heights 1 to 5 were kept or
		// replaced has no effect on it.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 6, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.4)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 6, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 7, threshold 0.45. Each height reads and writes only its own position, so running
		// the heights in a different order would give the same odds.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 7, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.45)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 7, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 8, threshold 0.5: an untagged block here has an even chance of being replaced.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 8, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.5)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 8, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 9, threshold 0.55. This is the first height where replacement is more likely than
		// not.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 9, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.55)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 9, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 10, threshold 0.6. For example, with y = 64 the target is 74, and an untagged
		// block there is replaced on about three calls in five.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 10, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.6)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 10, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 11, threshold 0.65, so an untagged block survives with chance 0.35.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 11, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.65)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 11, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 12, threshold 0.7, so an untagged block survives with chance 0.3.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 12, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.7)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 12, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 13, threshold 0.75.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 13, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.75)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 13, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 14, threshold 0.8.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 14, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.8)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 14, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 15, threshold 0.85. This equals the survival chance of an untagged block at
		// offset 1.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 15, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.85)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 15, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 16, threshold 0.9, so an untagged block survives one call in ten.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 16, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.9)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 16, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// Offset 17, threshold 0.95, the last height that draws a random number. Summing 0.10 +
		// 0.05k over offsets 1 to 17 gives 9.35 expected replacements when none of those positions
		// is tagged. With the two fixed heights above, that is about 11.35 of the 19 positions per
		// call.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 17, z), "rbits:intersectionstones")) == true)) && (Math.random() < 0.95)) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 17, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		// No random draw at offset 18: an untagged block here is replaced on every call, as if the
		// threshold series ended at 1.0.
		if ((!((new Object() {
			public boolean checkTag(LevelAccessor world, BlockPos pos, String tag) {
				return world.m_8055_(pos).m_204336_(
						BlockTags.create(new ResourceLocation(tag)));
			}
		}.checkTag(world, BlockPos.m_274561_(x, y + 18, z), "rbits:intersectionstones")) == true))) {
			{
				BlockPos _bp = BlockPos.m_274561_(x, y + 18, z);
				BlockState _bs = Blocks.f_50016_.m_49966_();
				BlockState _bso = world.m_8055_(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
					Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
					if (_property != null && _bs.m_61143_(_property) != null)
						try {
							_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.m_7731_(_bp, _bs, 3);
			}
		}
		{
			// No tag test and no draw, so even a block carrying rbits:intersectionstones at y + 19
			// is replaced on every call.
			BlockPos _bp = BlockPos.m_274561_(x, y + 19, z);
			BlockState _bs = Blocks.f_50016_.m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
				Property<?> _property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
				if (_property != null && _bs.m_61143_(_property) != null)
					try {
						_bs = _bs.m_61124_(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// This is the call's last write. Only tagged blocks between y + 1 and y + 18 are
			// certain to be left as they were.
			world.m_7731_(_bp, _bs, 3);
		}
	}
}
