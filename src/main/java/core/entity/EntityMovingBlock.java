/*
 * Carries one block of a rocket through the world as an entity. The constructor lifts a world
 * block, along with its tile entity data, into the entity. On each server tick it copies its
 * motion from an EntityRocketController, and convertToBlock places the block back when the
 * controller dies, the flight collides or lands, or the block breaks loose after an impact. Data
 * watcher slots 16 and 19 send the block state and direction to clients, where getBlock reads
 * them, and slots 17 and 18 mirror controller flags. Living entities standing in the block's
 * column ride it, and sendRiderToDimension carries them between dimensions.
 */
package core.entity;

import core.SpaceAgeMod;
import core.block.BlockFuelTank;
import core.block.BlockRocketEngine;
import core.world.DimensionTeleporter;
import core.world.WorldProviderSpace;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemDoor;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMovingBlock extends Entity {
	/**
	 * Block state carried on the server; clients have no value here and read watcher slot 16
	 * through getBlock instead.
	 */
	public IBlockState tile;
	public EntityRocketController controller;
	/**
	 * Tile entity NBT taken when the block was lifted, reapplied by convertToBlock without its x,
	 * y and z keys.
	 */
	public NBTTagCompound tileEntityData;
	/**
	 * Counts ticks while the controller reports a collision, so that blocks which are not full
	 * cubes are placed one tick later.
	 */
	public int ticksSinceCollision;
	/**
	 * Set once a controller impact throws this block free; after that it no longer follows the
	 * controller, takes no riders and falls under its own gravity and drag.
	 */
	public boolean isLoose = false;
	public int blockDirection = -1;

	public EntityMovingBlock(World worldIn) {
		super(worldIn);
	}

	/**
	 * The block is read at x - 0.5 and z - 0.5, so x and z are expected at the block centre;
	 * controller must be non-null because its tagList is written. Previous position equals the
	 * start so the first tick does not interpolate from the origin.
	 */
	public EntityMovingBlock(World world, double x, double y, double z, int dir, IBlockState blockState
			, EntityRocketController controller) {
		super(world);
		tile = blockState;
		this.controller = controller;
		func_70107_b(x, y, z);
		blockDirection = dir;
		field_70159_w = 0;
		field_70181_x = 0;
		field_70179_y = 0;
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		NBTTagCompound nbt = new NBTTagCompound();
		// Adds this entity's ID to the controller's tag list, which links the controller to each
		// of its blocks.
		nbt.func_74768_a("ID", func_145782_y());
		this.controller.tagList.func_74742_a(nbt);
		BlockPos pos = new BlockPos(x - 0.5, y, z - 0.5);
		// take over the tile entity of the block being lifted
		TileEntity te = world.func_175625_s(pos);
		if (te != null) {
			// Serialized before removal so the data survives until convertToBlock restores it.
			tileEntityData = te.serializeNBT();
			world.func_175713_t(pos);
		}
		// Blocks that are not normal cubes are cleared with flag 2, which sends the change to
		// clients without notifying neighbours; full cubes use the default flags.
		if(!tile.func_177230_c().isNormalCube(world, pos)) world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
		else world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		// Slot 16 holds Block.getStateId of the carried state and slot 19 the direction, both read
		// on clients.
		func_70096_w().func_75692_b(16, Block.func_176210_f(tile));
		func_70096_w().func_75692_b(19, blockDirection);
	}

	@Override
	protected void func_70088_a() {
		// Hitbox of 0.6 by 0.9 blocks.
		this.func_70105_a(0.6F, 0.9F);
		// 16: block state id, 17: engines firing, 18: at destination dimension, 19: block direction
		this.field_70180_af.func_75682_a(16, 0);
		this.field_70180_af.func_75682_a(17, 0);
		this.field_70180_af.func_75682_a(18, 0);
		field_70180_af.func_75682_a(19, 0);
	}

	@Override
	public double func_70042_X() {
		// Riders sit one block above the entity's position, so they stand on top of the carried
		// block.
		return 1.0;
	}

	@Override
	public boolean func_70067_L() {
		// Returning false keeps ray traces from picking this entity.
		return false;
	}

	/**
	 * Interpolation targets filled by func_180426_a on the client and consumed in func_70071_h_.
	 */
	int newPosRotationIncrements;
	double newPosX;
	double newPosY;
	double newPosZ;
	double newRotationYaw;
	double newRotationPitch;

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Each tick moves 1/n of the remaining gap to the target; with n = 3, x = 0 and target 3,
		// x goes 1, 2, 3.
		if (this.newPosRotationIncrements > 0) {
			double interpX = this.field_70165_t + (this.newPosX - this.field_70165_t) / this.newPosRotationIncrements;
			double interpY = this.field_70163_u + (this.newPosY - this.field_70163_u) / this.newPosRotationIncrements;
			double interpZ = this.field_70161_v + (this.newPosZ - this.field_70161_v) / this.newPosRotationIncrements;
			double yawDiff = MathHelper.func_76138_g(this.newRotationYaw - this.field_70177_z);
			this.field_70177_z = (float) (this.field_70177_z + yawDiff / this.newPosRotationIncrements);
			this.field_70125_A = (float) (this.field_70125_A + (this.newRotationPitch - this.field_70125_A) / this.newPosRotationIncrements);
			--this.newPosRotationIncrements;
			this.func_70107_b(interpX, interpY, interpZ);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);
		}
		// Runs on both sides, before the client return, and reads slot 16, so clients draw engine
		// flames without knowing tile.
		if (func_70096_w().func_75679_c(17) == 1 && Block.func_176220_d(func_70096_w().func_75679_c(16)).func_177230_c() instanceof BlockRocketEngine && !isLoose) {
			field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u - 0.5, field_70161_v, this.field_70146_Z.nextGaussian() * 0.05D, -0.5D, this.field_70146_Z.nextGaussian() * 0.05D);
			field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, field_70165_t, field_70163_u - 1D, field_70161_v, this.field_70146_Z.nextGaussian() * 0.05D, -1D, this.field_70146_Z.nextGaussian() * 0.05D);
		}
		if (field_70170_p.field_72995_K) return;
		if (tile != null) {
			// An air state removes the entity; otherwise, below height 256, a block whose
			// controller is null or dead is placed back at once.
			if (getBlock() == Blocks.field_150350_a.func_176223_P()) func_70106_y();
			else if (field_70163_u < 256 && !isLoose && (controller == null || controller.field_70128_L)) convertToBlock();
			if (controller != null) {
				func_70096_w().func_75692_b(17, controller.enginesFiring);
				func_70096_w().func_75692_b(18, (controller.field_71093_bK == controller.destinationDimension) ? 1 : 0);

				// An impact needs a solid block ahead while the controller's vertical speed
				// exceeds 2 blocks per tick; it causes an explosion of strength 2 with fire and
				// terrain damage.
				if (checkCollision() && Math.abs(controller.field_70181_x) > 2 && !isLoose) {
					controller.isImpacted = true;
					field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, 2.0F, true, true);
				}

				// Collisions during the first four ticks of the entity's life are not reported.
				if (this.field_70173_aa > 4 && checkCollision() && !isLoose) {
					controller.collided = true;
				}

				// slow descent onto a space world counts as landing
				if (this.field_70170_p.field_73011_w instanceof WorldProviderSpace
					&& this.field_70173_aa > 4
					&& field_70181_x < 0
					&& field_70181_x >= -1
					&& field_70163_u <= 100
					&& !isLoose) {
					controller.collided = true;
				}

				// Every attached block that sees isImpacted breaks loose; each velocity component
				// becomes nextInt(10) - nextInt(10), in the range -9 to 9 (for example 7 - 2 = 5).
				// Clearing collided keeps the block from being placed straight away, and the rider
				// is dropped beside it.
				if (controller.isImpacted && !isLoose) {
					Random random = new Random();
					isLoose = true;
					controller.collided = false;
					field_70159_w = random.nextInt(10) - random.nextInt(10);
					field_70181_x = random.nextInt(10) - random.nextInt(10);
					field_70179_y = random.nextInt(10) - random.nextInt(10);
					field_70133_I = true;
					if (field_70153_n != null) {
						if (field_70153_n instanceof EntityPlayer) {
							EntityPlayer player = (EntityPlayer) field_70153_n;
							player.func_71029_a(SpaceAgeMod.achievementCrash);
							triggerAchievements(player);
						}
						field_70153_n.field_70154_o = null;
						field_70153_n.func_70107_b(field_70165_t, field_70163_u + 0.25, field_70161_v);
					}
				}
				// Full cubes are placed on the first collided tick; other blocks are placed only
				// from the second, because the counter is incremented after the check.
				if (controller.collided) {
					if (tile.func_177230_c().func_149686_d()) convertToBlock();
					else if (ticksSinceCollision > 0) convertToBlock();
					ticksSinceCollision++;
				}

				// Loose blocks settle when they hit something, or in a space world after 100 ticks
				// once the three velocity components add up to zero.
				if ((isLoose && checkCollision())
					|| ((isLoose && field_70170_p.field_73011_w instanceof WorldProviderSpace)
					&& this.field_70173_aa > 100
					&& field_70159_w + field_70181_x + field_70179_y == 0
				)
					) {
					if (checkCollision()) field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, 0.5F, true, true);
					convertToBlock();
				}

				// While flying intact, each block copies the controller's velocity so the whole
				// rocket moves as one.
				if (!controller.collided && !isLoose) {
					field_70159_w = controller.field_70159_w;
					field_70181_x = controller.field_70181_x;
					field_70179_y = controller.field_70179_y;
				}

				if (controller.collided) field_70159_w = field_70181_x = field_70179_y = 0;

				// Marks velocity as changed so the new motion is sent to clients.
				field_70133_I = true;
			}

			// Loose physics: gravity of 0.04 per tick except in space worlds, then 2% drag on each
			// axis.
			if (isLoose) {
				if (!(field_70170_p.field_73011_w instanceof WorldProviderSpace)) {
					field_70181_x -= 0.04F;
				}
				field_70159_w *= 0.98F;
				field_70181_x *= 0.98F;
				field_70179_y *= 0.98F;
			}
		}

		// Runs even when tile is null, so no entity ever steps into a solid block.
		if (checkCollision()) {
			field_70159_w = 0;
			field_70181_x = 0;
			field_70179_y = 0;
		}

		// mount living entities standing in the same column as this block
		AxisAlignedBB box = func_174813_aQ();
		// Mounts only living entities that ride nothing, stand in the same X and Z block column,
		// and only when the carried block passes func_149721_r and is not loose.
		for (Object obj : field_70170_p.func_72839_b(this, box)) {
			Entity entity = (Entity) obj;
			if ((entity instanceof EntityLiving || entity instanceof EntityLivingBase) && entity.field_70154_o == null
				&& entity.func_180425_c().func_177958_n() == func_180425_c().func_177958_n()
				&& entity.func_180425_c().func_177952_p() == func_180425_c().func_177952_p()
				&& Block.func_176220_d(func_70096_w().func_75679_c(16)).func_177230_c().func_149721_r() && !isLoose) {
				entity.func_70078_a(this);
				if (entity instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) entity;
					player.func_71029_a(SpaceAgeMod.achievementRocket);
				}
			}
		}

		// Applies the motion by moving the position directly, with no collision resolution.
		func_70080_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y, field_70177_z, field_70125_A);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
		this.newPosX = x;
		this.newPosY = y;
		this.newPosZ = z;
		this.newRotationYaw = yaw;
		this.newRotationPitch = pitch;
		this.newPosRotationIncrements = posRotationIncrements;
	}

	/**
	 * Mounts only on the server, only for an entity in exactly the same block position, and only
	 * when the carried state passes func_176209_a with false.
	 */
	public void setRidingEntity(Entity entity) {
		if (!field_70170_p.field_72995_K && entity instanceof EntityLivingBase && entity.field_70154_o == null
			&& Block.func_176220_d(func_70096_w().func_75679_c(16)).func_177230_c().func_176209_a(Block.func_176220_d(func_70096_w().func_75679_c(16)), false)
			&& entity.func_180425_c().func_177958_n() == func_180425_c().func_177958_n()
			&& entity.func_180425_c().func_177952_p() == func_180425_c().func_177952_p()
			&& entity.func_180425_c().func_177956_o() == func_180425_c().func_177956_o() && !isLoose) {
			entity.func_70078_a(this);
			if (entity instanceof EntityPlayer) {
				EntityPlayer player = (EntityPlayer) entity;
				player.func_70078_a(this);
				player.func_71029_a(SpaceAgeMod.achievementRocket);
			}
		}
	}

	/**
	 * Places the block at the entity's floored position. The entity is removed in every case,
	 * including on the client and when placement fails.
	 */
	public void convertToBlock() {
		if (!field_70170_p.field_72995_K) {
			if (field_70153_n != null) {
				field_70153_n.func_70107_b(field_70165_t, field_70163_u + 0.5, field_70161_v);
				if (field_70153_n instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) field_70153_n;
					triggerAchievements(player);
				}
			}
			// Keeps the controller's block count in step with the blocks still attached.
			if (controller != null)
				controller.blockCount--;
			Block block = tile.func_177230_c();
			BlockPos pos = new BlockPos(this);
			// Tile data and doors are handled only when setBlockState reports success.
			if (field_70170_p.func_175656_a(pos, tile)) {
				field_70170_p.func_175684_a(pos, block, 2);
				if (tileEntityData != null && block instanceof ITileEntityProvider) {
					TileEntity tileEntity = field_70170_p.func_175625_s(pos);
					if (tileEntity != null) {
						NBTTagCompound data = new NBTTagCompound();
						// The new tile entity's own NBT is the base, so its position keys stay
						// those of the new spot.
						tileEntity.func_145841_b(data);
						// restore the saved data but keep the new position
						for (Object obj : tileEntityData.func_150296_c()) {
							String key = (String) obj;
							NBTBase value = tileEntityData.func_74781_a(key);

							if (!key.equals("x") && !key.equals("y") && !key.equals("z")) {
								// Copies are stored so the saved compound is not shared with the
								// tile entity.
								data.func_74782_a(key, value.func_74737_b());
							}
						}
						if (controller != null) {
							// Fuel is split evenly across tanks; for example 900 fuel over 3 tanks
							// gives each 300.
							if (block instanceof BlockFuelTank)
								data.func_74780_a("Fuel", controller.fuel / controller.fuelTankCount);
						}
						tileEntity.func_145839_a(data);
						tileEntity.func_70296_d();
					}
				}
				if (block instanceof BlockDoor && tile.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.LOWER) {
					BlockDoor door = (BlockDoor) block;
					// The lower half places the door through ItemDoor so both halves are built,
					// facing taken from the state's metadata.
					ItemDoor.func_179235_a(field_70170_p, pos, BlockDoor.func_176511_f(door.func_176201_c(tile)), door);
				}
			}
		}
		this.func_70106_y();
	}

	/**
	 * Checks whether the block one step ahead in the direction of motion is solid
	 */
	public boolean checkCollision() {
		// Looks one whole block ahead along the sign of each motion component; with motion (0,
		// -0.3, 0) at y 64.2, the block at y 63 is checked. Zero components stay put.
		double newPosX = Math.abs(field_70159_w) > 0 ? field_70165_t + (field_70159_w / Math.abs(field_70159_w)) : field_70165_t;
		double newPosY = Math.abs(field_70181_x) > 0 ? field_70163_u + (field_70181_x / Math.abs(field_70181_x)) : field_70163_u;
		double newPosZ = Math.abs(field_70179_y) > 0 ? field_70161_v + (field_70179_y / Math.abs(field_70179_y)) : field_70161_v;
		BlockPos pos = new BlockPos(newPosX, newPosY, newPosZ);
		IBlockState block = field_70170_p.func_180495_p(pos);
		// Air and replaceable blocks do not count as collisions.
		if (block == Blocks.field_150350_a.func_176223_P() || block.func_177230_c().func_176200_f(field_70170_p, pos)) return false;
		return true;
	}

	/**
	 * Moves the rider to a certain dimension
	 *
	 * @param dimensionID The ID of the dimension
	 */
	public void sendRiderToDimension(int dimensionID) {
		// Acts only on the server, only for a live entity with a rider.
		if (!field_70170_p.field_72995_K && !field_70128_L && field_70153_n != null) {
			if (field_70153_n instanceof EntityPlayerMP) {
				EntityPlayerMP player = (EntityPlayerMP) field_70153_n;
				if (dimensionID == SpaceAgeMod.earthOrbitDimID)
					player.func_71029_a(SpaceAgeMod.achievementOrbit);
				// Players go through the player list's dimension transfer with a
				// DimensionTeleporter for the target world.
				player.func_70107_b(field_70165_t - 0.5, field_70163_u + 0.5, field_70161_v - 0.5);
				player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, dimensionID,
					new DimensionTeleporter(player.field_71133_b.func_71218_a(dimensionID)));
			} else {
				// Other riders are transferred, then recreated in the new world as a copy, and the
				// old instance is killed and removed.
				field_70153_n.func_70107_b(field_70153_n.field_70165_t - 0.5, field_70163_u + 0.5, field_70153_n.field_70161_v - 0.5);
				MinecraftServer server = MinecraftServer.func_71276_C();
				int oldDimension = field_70153_n.field_71093_bK;
				WorldServer oldWorld = server.func_71218_a(oldDimension);
				WorldServer newWorld = server.func_71218_a(dimensionID);
				// isDead is cleared for the transfer and set again afterwards so the original is
				// discarded.
				field_70153_n.field_71093_bK = dimensionID;
				field_70153_n.field_70128_L = false;
				server.func_71203_ab().transferEntityToWorld(field_70153_n, oldDimension, oldWorld, newWorld,
					new DimensionTeleporter(newWorld));
				// recreate the rider in the target world
				Entity entity = EntityList.func_75620_a(EntityList.func_75621_b(field_70153_n), newWorld);

				// If the entity type cannot be created, the rider has no copy in the new world.
				if (entity != null) {
					entity.func_180432_n(field_70153_n);
					newWorld.func_72838_d(entity);
				}

				field_70153_n.field_70128_L = true;
				field_70153_n.field_70170_p.func_72900_e(field_70153_n);
			}
		}
	}

	public void translate(double diffX, double diffY, double diffZ) {
		// Moves the entity by the given offsets and puts the rider at the mounted offset above the
		// new position.
		this.func_70634_a(field_70165_t + diffX, field_70163_u + diffY, field_70161_v + diffZ);
		if (field_70153_n != null)
			field_70153_n.func_70634_a(field_70165_t, field_70163_u + func_70042_X(), field_70161_v);
	}

	@SideOnly(Side.CLIENT)
	public World getWorldObj() {
		return this.field_70170_p;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tagCompound) {
		Block block = tile != null ? tile.func_177230_c() : Blocks.field_150350_a;
		// Saves the block by registry name, an empty string if it has none, plus a metadata byte.
		ResourceLocation name = (ResourceLocation) Block.field_149771_c.func_177774_c(block);
		tagCompound.func_74778_a("Block", name == null ? "" : name.toString());
		tagCompound.func_74774_a("Data", (byte) block.func_176201_c(tile));
		// Stores the controller's entity ID; on load it is resolved only if an entity with that ID
		// is already a controller in the world.
		if (controller != null)
			tagCompound.func_74768_a("Controller", controller.func_145782_y());
		if (tileEntityData != null) {
			tagCompound.func_74782_a("TileEntityData", tileEntityData);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound tagCompound) {
		// Reads three formats in order: a string Block name, a numeric TileID, or a legacy byte
		// Tile; metadata is masked to 0 to 255.
		int meta = tagCompound.func_74771_c("Data") & 255;

		if (tagCompound.func_150297_b("Block", 8))
			tile = Block.func_149684_b(tagCompound.func_74779_i("Block")).func_176203_a(meta);
		else if (tagCompound.func_150297_b("TileID", 99))
			tile = Block.func_149729_e(tagCompound.func_74762_e("TileID")).func_176203_a(meta);
		else
			tile = Block.func_149729_e(tagCompound.func_74771_c("Tile") & 255).func_176203_a(meta);


		Block block = tile.func_177230_c();
		if (tagCompound.func_150297_b("TileEntityData", 10))
			tileEntityData = tagCompound.func_74775_l("TileEntityData");

		if (tagCompound.func_150297_b("Controller", 99) && field_70170_p.func_73045_a(tagCompound.func_74762_e("Controller")) instanceof EntityRocketController)
			controller = (EntityRocketController) field_70170_p.func_73045_a(tagCompound.func_74762_e("Controller"));

		// A block with air material is replaced by a fixed default state, since onUpdate would
		// otherwise remove the entity.
		if (block == null || block.func_149688_o() == Material.field_151579_a)
			tile = Blocks.field_150354_m.func_176223_P();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_90999_ad() {
		// The entity never renders as burning.
		return false;
	}

	public IBlockState getBlock() {
		// Reads the watcher rather than tile so it also works on clients.
		IBlockState block = Block.func_176220_d(func_70096_w().func_75679_c(16));
		int direction = func_70096_w().func_75679_c(19);
		// upper door halves carry no facing, so apply the stored direction on the client
		if (field_70170_p.field_72995_K && block.func_177230_c() instanceof BlockDoor && block.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER) {
			return block.func_177226_a(BlockDoor.field_176520_a, EnumFacing.func_176731_b(direction));
		}
		return block;
	}

	public void triggerAchievements(EntityPlayer player) {
		// Grants the moon achievement only when this entity is in the moon dimension.
		if (field_71093_bK == SpaceAgeMod.moonDimID) {
			player.func_71029_a(SpaceAgeMod.achievementMoon);
		}
	}
}
