/*
 * Defines a directional falling block that stores one horizontal FACING value and builds a
 * multi-box outline from it. It also hands two world events to procedure classes. Placement,
 * rotation and mirroring each rewrite FACING, and the outline switch reads it back, so these
 * methods share that single property. When the block is added to a level, and when an entity is
 * inside its space, the inherited handler runs first. The block position is then split into x, y
 * and z and passed with the level to the matching procedure.
 */
package net.mcreator.rbits.block;

import net.mcreator.rbits.procedures.ParalyzerThunderBlockAddedProcedure;
import net.mcreator.rbits.procedures.ParalyzerThunderEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ParalyzerThunderBlock extends FallingBlock {

	/**
	 * FACING reuses the horizontal direction property, so it only ever holds NORTH, SOUTH, EAST or
	 * WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public ParalyzerThunderBlock() {

		// The chain ends with three state predicates written as lambdas that ignore their
		// arguments: the first two always answer true and the last always answers false. The
		// lambda given to m_60953_ returns 15 for every state.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_279557_).m_60978_(10000f).m_60953_(s -> 15).m_60910_().m_60956_(0.1F).m_60967_(0.1F).m_60955_().m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60924_((bs, br, bp) -> false));
		// The default state can set FACING only because m_7926_ adds it to the state definition;
		// it starts as NORTH.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each case joins five boxes in sixteenth-of-a-block units. EAST swaps the x and z of the
		// NORTH boxes, so NORTH's (9,5,7.5,10,9,8.5) becomes (7.5,5,9,8.5,9,10). WEST then flips z
		// (16-10=6, 16-9=7). The default case, which can only be SOUTH, flips x of NORTH to
		// (6,5,7.5,7,9,8.5).
		Direction direction = state.m_61143_(FACING);
		VoxelShape shape;
		switch (direction) {
			case NORTH: {
				shape = Shapes.m_83124_(m_49796_(9, 5, 7.5, 10, 9, 8.5), m_49796_(6, 4, 7.5, 9, 8, 8.5), m_49796_(5, 8, 7, 9, 12, 9), m_49796_(9, 9, 7, 11, 13, 9), m_49796_(4, 10, 7, 5, 11, 9));
				break;
			}
			case EAST: {
				shape = Shapes.m_83124_(m_49796_(7.5, 5, 9, 8.5, 9, 10), m_49796_(7.5, 4, 6, 8.5, 8, 9), m_49796_(7, 8, 5, 9, 12, 9), m_49796_(7, 9, 9, 9, 13, 11), m_49796_(7, 10, 4, 9, 11, 5));
				break;
			}
			case WEST: {
				shape = Shapes.m_83124_(m_49796_(7.5, 5, 6, 8.5, 9, 7), m_49796_(7.5, 4, 7, 8.5, 8, 10), m_49796_(7, 8, 7, 9, 12, 11), m_49796_(7, 9, 5, 9, 13, 7), m_49796_(7, 10, 11, 9, 11, 12));
				break;
			}
			default: {
				shape = Shapes.m_83124_(m_49796_(6, 5, 7.5, 7, 9, 8.5), m_49796_(7, 4, 7.5, 10, 8, 8.5), m_49796_(7, 8, 7, 11, 12, 9), m_49796_(5, 9, 7, 7, 13, 9), m_49796_(11, 10, 7, 12, 11, 9));
				break;
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Without this line any m_61124_ call on FACING in this class would fail, since the state
		// would not carry the property.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The inherited placement state is kept, and only FACING is replaced with the opposite of
		// the direction read from the context.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is turned into a rotation derived from the current FACING and applied to the
		// whole state.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Runs after super so the inherited on-add handling happens first; the procedure gets the
		// level and the three integer coordinates but not the state.
		ParalyzerThunderBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Same order for entity contact: inherited handling first, then the procedure with the
		// coordinates and the colliding entity.
		ParalyzerThunderEntityCollidesInTheBlockProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
