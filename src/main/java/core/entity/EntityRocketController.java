/*
 * Turns a box of blocks around a point into a flying craft. The constructor totals fuel and engine
 * figures from the blocks and, on the server, spawns EntityMovingBlock entities for every non-air
 * block. Each later server tick moves this controller by its own motion and switches the engines
 * from fuel, age and dimension. It also sends the craft to another dimension when it climbs past y
 * 256 or falls to y 10 in a space world. The blocks are reached through tagList, whose first
 * blockCount compounds hold their entity ids. Engine state reaches the client through data watcher
 * slot 16, which starts the rocket sound there.
 */
package core.entity;

import core.SpaceAgeMod;
import core.block.BlockFuelTank;
import core.block.BlockRocketEngine;
import core.client.audio.MovingSoundRocket;
import core.tile.TileEntityFuelTank;
import core.world.DimensionTeleporter;
import core.world.WorldProviderSpace;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ForgeHooks;

public class EntityRocketController extends Entity
{

    /**
     * Index i holds a compound whose "ID" int is a moving block's entity id; translate and the
     * dimension change read only the first blockCount entries and skip ids that no longer name an
     * EntityMovingBlock.
     */
    public NBTTagList tagList = new NBTTagList();
    /**
     * Target of the climb past y 256; in the tick it also picks the landing rules once the craft
     * is in this dimension.
     */
    public int destinationDimension;

    /**
     * Set once the craft sinks slowly near the floor of a space world; while true, every tick
     * zeroes all motion after the speed rules run.
     */
    public boolean collided = false;
    public boolean isImpacted = false;
    /**
     * Number of moving-block entities owned, with a door counting two; the server tick kills the
     * controller once it falls below 1, and the tagList loops use it as their bound.
     */
    public int blockCount = 0;
    public int thrust = 0;
    public double fuelTankCount = 0;
    /**
     * Total read from the tanks at build time; lowered by fuelUsage on each firing tick and
     * clamped at 0.
     */
    public double fuel = 0;
    public double fuelUsage = 0;
    /**
     * 1 on a tick the engines fire, else 0; written to watcher slot 16 for the client.
     */
    public int enginesFiring = 0;

    private int spacecraftWidth = 15;
    private int spacecraftHeight = 15;
    /**
     * Client-only sound, replaced by a new one whenever the sound handler reports it not playing.
     */
    private ISound sound;

    public EntityRocketController(World worldIn)
    {
        super(worldIn);
    }

    /**
     * The six extents give how far the box reaches from the start point along each axis, both ends
     * included. For x 10.5 with xMinus 2 and xPlus 2, i runs from 8 to 12, since it is compared
     * against the double 12.5. Previous positions match the start so the first render frame does
     * not interpolate from elsewhere.
     */
    public EntityRocketController(World world, double x, double y, double z, int xPlus, int xMinus, int yPlus, int yMinus,
            int zPlus, int zMinus, int destination)
    {
        super(world);

        this.func_70107_b(x, y, z);
        this.func_70105_a(0.2f, 0.2f);
        this.field_70159_w = 0;
        this.field_70181_x = 0;
        this.field_70179_y = 0;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.destinationDimension = destination;

        // First pass: gather fuel and engine stats, convert doors and non-solid blocks
        for (int i = (int) Math.floor(x) - xMinus; i <= x + xPlus; i++)
        {
            // A plain cast, which matches floor for non-negative heights.
            for (int j = (int) y - yMinus; j <= y + yPlus; j++)
            {
                for (int k = (int) Math.floor(z) - zMinus; k <= z + zPlus; k++)
                {
                    BlockPos pos = new BlockPos(i, j, k);
                    IBlockState block = world.func_180495_p(pos);

                    if (block.func_177230_c() instanceof BlockFuelTank)
                    {
                        // Fuel is read by writing the tile entity into a scratch compound and
                        // taking its "Fuel" double; this runs on both sides, unlike the block
                        // conversion below.
                        TileEntityFuelTank fuelTank = (TileEntityFuelTank) world.func_175625_s(pos);

                        NBTTagCompound nbt = new NBTTagCompound();
                        fuelTank.func_145841_b(nbt);
                        fuel += nbt.func_74769_h("Fuel");

                        fuelTankCount++;
                    }

                    if (block.func_177230_c() instanceof BlockRocketEngine)
                    {
                        BlockRocketEngine engine = (BlockRocketEngine) block.func_177230_c();
                        thrust += engine.getThrust();
                        fuelUsage += engine.getFuelUsage();
                    }

                    // A door is handled from its lower half, which spawns entities for both
                    // halves. An upper half is also a BlockDoor, so it enters this branch, fails
                    // the half test and skips the else branch, which keeps it from being converted
                    // twice.
                    if (!field_70170_p.field_72995_K && block.func_177230_c() instanceof BlockDoor)
                    {
                        if (block.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.LOWER)
                        {
                            IBlockState topBlock = world.func_180495_p(pos.func_177984_a());

                            // The facing's horizontal index becomes the moving block's direction;
                            // all other blocks get 0.
                            int dir = ((EnumFacing) block.func_177229_b(BlockDoor.field_176520_a)).func_176736_b();

                            EntityMovingBlock lowerBlockEntity = new EntityMovingBlock(world, i + 0.5, j, k + 0.5, dir, block,
                                    this);
                            EntityMovingBlock upperBlockEntity = new EntityMovingBlock(world, i + 0.5, j + 1, k + 0.5, dir,
                                    topBlock, this);
                            world.func_72838_d(lowerBlockEntity);
                            world.func_72838_d(upperBlockEntity);
                            blockCount += 2;
                        }
                    }

                    else if (!field_70170_p.field_72995_K && block != Blocks.field_150350_a.func_176223_P()
                            && !block.func_177230_c().isNormalCube(world, pos))
                    {
                        // Non-air blocks that are not normal cubes are handled in this first pass,
                        // so all their entities spawn before any solid block's entity in the
                        // second pass. Air is recognised by comparing against its default state.
                        EntityMovingBlock entityMovingBlock = new EntityMovingBlock(world, i + 0.5, j, k + 0.5, 0, block, this);
                        world.func_72838_d(entityMovingBlock);
                        blockCount++;
                    }
                }
            }
        }

        // Second pass: convert the solid blocks
        for (int i = (int) Math.floor(x) - xMinus; i <= x + xPlus; i++)
        {
            for (int j = (int) y - yMinus; j <= y + yPlus; j++)
            {
                for (int k = (int) Math.floor(z) - zMinus; k <= z + zPlus; k++)
                {
                    BlockPos pos = new BlockPos(i, j, k);
                    IBlockState block = world.func_180495_p(pos);

                    // Only normal cubes are taken here, so no block position is converted by both
                    // passes.
                    if (!field_70170_p.field_72995_K && block != Blocks.field_150350_a.func_176223_P()
                            && block.func_177230_c().isNormalCube(world, pos))
                    {
                        EntityMovingBlock entityMovingBlock = new EntityMovingBlock(world, i + 0.5, j, k + 0.5, 0, block, this);
                        world.func_72838_d(entityMovingBlock);
                        blockCount++;
                    }
                }
            }
        }

    }

    @Override
    protected void func_70088_a()
    {
        // Slot 16 starts at 0; the server writes enginesFiring into it and the client reads it to
        // start the sound.
        this.field_70180_af.func_75682_a(16, 0);
    }

    @Override
    protected void func_70037_a(NBTTagCompound tagCompound)
    {

    }

    @Override
    protected void func_70014_b(NBTTagCompound tagCompound)
    {

    }

    int newPosRotationIncrements;
    double newPosX;
    double newPosY;
    double newPosZ;
    double newRotationYaw;
    double newRotationPitch;

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (newPosRotationIncrements > 0)
        {
            double interpX = this.field_70165_t + (newPosX - this.field_70165_t) / newPosRotationIncrements;
            double interpY = this.field_70163_u + (newPosY - this.field_70163_u) / newPosRotationIncrements;
            double interpZ = this.field_70161_v + (newPosZ - this.field_70161_v) / newPosRotationIncrements;
            double yawDiff = MathHelper.func_76138_g(newRotationYaw - this.field_70177_z);
            this.field_70177_z = (float) (this.field_70177_z + yawDiff / newPosRotationIncrements);
            this.field_70125_A = (float) (this.field_70125_A + (newRotationPitch - this.field_70125_A) / newPosRotationIncrements);
            --newPosRotationIncrements;
            this.func_70107_b(interpX, interpY, interpZ);
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
        }

        if (!field_70170_p.field_72995_K)
        {
            // During ticks 0 to 2 the server only applies this lift and returns, so no motion is
            // applied and slot 16 is not written.
            if (this.field_70173_aa < 3)
            {
                if (this.field_70163_u <= 10)
                {
                    this.translate(0, 255, 0);
                }

                return;
            }

            else
            {
                // The landing test needs age over 4, y at most 100 and a sink speed below 1 a
                // tick. The powered descent of -0.2 passes it, while the -2 arrival speed and free
                // fall faster than -1 do not.
                if (field_70170_p.field_73011_w instanceof WorldProviderSpace && this.field_70173_aa > 4 && this.field_70181_x < 0
                        && this.field_70181_x >= -1 && this.field_70163_u <= 100)
                {
                    collided = true;
                }

                // Also removes a controller whose blocks were all handed over by a dimension
                // change, since that sets this count to 0.
                if (blockCount < 1)
                {
                    this.func_70106_y();
                }

                // Leaving by the top needs y of at least 256 while still rising, and a current
                // dimension other than the target.
                if (!field_70170_p.field_72995_K && this.field_70163_u >= 256 && this.field_70181_x > 0)
                {

                    if (field_70170_p.field_73011_w.func_177502_q() != destinationDimension)
                    {
                        func_71027_c(destinationDimension);
                    }
                }

                // Falling to y 10 in a space world drops one dimension. The orbit dimension leads
                // to dimension 0 and any other to the id one below, for example 5 to 4.
                if (!field_70170_p.field_72995_K && this.field_70163_u <= 10 && (field_70170_p.field_73011_w instanceof WorldProviderSpace))
                {
                    if (field_71093_bK == SpaceAgeMod.earthOrbitDimID)
                    {
                        func_71027_c(0);
                    }
                    else
                    {
                        func_71027_c(field_71093_bK - 1);
                    }
                }

                if (fuel > 0)
                {
                    enginesFiring = 1;
                }

                else
                {
                    enginesFiring = 0;
                }

                // In a space world the engines are cut after age 100. They are forced on again
                // below y 120 in the destination, even with no fuel, which gives the powered
                // descent there.
                if (field_70170_p.field_73011_w instanceof WorldProviderSpace)
                {
                    if (this.field_70173_aa > 100)
                    {
                        enginesFiring = 0;
                    }
                    if (this.field_71093_bK == this.destinationDimension && this.field_70163_u < 120)
                    {
                        enginesFiring = 1;
                    }
                }

                if (enginesFiring == 1)
                {
                    // Outside the destination and below 256 the engines add 0.01 a tick upward, so
                    // from rest the speed reaches 1 after 100 firing ticks. In the destination the
                    // speed is held at -0.2.
                    if (this.field_70163_u < 256 && field_70170_p.field_73011_w.func_177502_q() != destinationDimension)
                    {
                        this.field_70181_x += 0.01;
                    }

                    else
                    {
                        this.field_70181_x = -0.2;
                    }

                    // With fuel 100 and fuelUsage 3 the engines fire 34 ticks: after 33 ticks 1 is
                    // left, and the next tick gives -2, clamped to 0.
                    fuel -= fuelUsage;

                    if (fuel < 0)
                    {
                        fuel = 0;
                    }
                }

                else
                {
                    if (field_70170_p.field_73011_w instanceof WorldProviderSpace)
                    {
                        // This is reached only at age 3, because earlier ticks return above. It
                        // gives the arrival in the destination's space dimension a one-off speed
                        // of -2.
                        if (this.field_70173_aa < 4 && field_70170_p.field_73011_w.func_177502_q() == destinationDimension)
                        {
                            this.field_70181_x = -2;
                        }
                    }

                    else if (this.field_70181_x > -4.0)
                    {
                        // Unpowered outside space worlds, gravity takes 0.08 a tick while the
                        // speed is above -4. From -3.99 one step gives -4.07 and no more are
                        // taken, so the speed never goes below -4.08.
                        this.field_70181_x -= 0.08;
                    }
                }

                if (collided)
                {
                    this.field_70159_w = 0;
                    this.field_70181_x = 0;
                    this.field_70179_y = 0;

                }

                // Written on every server tick after the first three.
                this.func_70096_w().func_75692_b(16, enginesFiring);

                this.field_70133_I = true;

                // The position is set directly from the motion instead of through the
                // move-with-collision routine, so terrain does not stop the controller; stopping
                // comes from the collided rule.
                this.func_70080_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x,
                        this.field_70161_v + this.field_70179_y, this.field_70177_z, this.field_70125_A);
            }
        }
        else
        {
            // A new sound object is made and started only when none is playing and slot 16
            // reads 1.
            if (!Minecraft.func_71410_x().func_147118_V().func_147692_c(sound))
            {
                if (func_70096_w().func_75679_c(16) == 1)
                {
                    sound = new MovingSoundRocket(this);
                    Minecraft.func_71410_x().func_147118_V().func_147682_a(sound);
                }
            }
        }
    }

    @Override
    public void func_71027_c(int dimensionID)
    {
        // Runs only on the server for a controller not marked dead, and Forge may cancel the trip.
        if (!field_70170_p.field_72995_K && !field_70128_L)
        {

            if (!ForgeHooks.onTravelToDimension(this, dimensionID))
            {
                return;
            }

            this.field_70170_p.field_72984_F.func_76320_a("changeDimension");
            MinecraftServer server = MinecraftServer.func_71276_C();
            int oldDimension = this.field_71093_bK;
            WorldServer oldWorld = server.func_71218_a(oldDimension);
            WorldServer newWorld = server.func_71218_a(dimensionID);
            this.field_71093_bK = dimensionID;

            // A trip from dimension 1 to dimension 1 is sent to dimension 0 instead.
            if (oldDimension == 1 && dimensionID == 1)
            {
                newWorld = server.func_71218_a(0);
                this.field_71093_bK = 0;
            }

            // Removing the entity marks it dead; clearing the flag lets transferEntityToWorld
            // treat it as a live entity.
            this.field_70170_p.func_72900_e(this);
            this.field_70128_L = false;
            this.field_70170_p.field_72984_F.func_76320_a("reposition");
            server.func_71203_ab().transferEntityToWorld(this, oldDimension, oldWorld, newWorld,
                    new DimensionTeleporter(newWorld));
            this.field_70170_p.field_72984_F.func_76318_c("reloading");
            // A fresh controller is built in the target world and the state it needs is copied
            // over, since the NBT read and write methods store nothing. destinationDimension
            // becomes the dimension just entered, so the climb into another dimension does not
            // fire again and the landing rules apply.
            Entity entity = EntityList.func_75620_a(EntityList.func_75621_b(this), newWorld);

            if (entity != null)
            {
                EntityRocketController rocketController = (EntityRocketController) entity;
                rocketController.func_180432_n(this);
                rocketController.destinationDimension = dimensionID;
                rocketController.fuelTankCount = this.fuelTankCount;
                rocketController.fuelUsage = this.fuelUsage;
                rocketController.fuel = this.fuel;

                // The third loop lowers blockCount as it moves blocks, so the bound is taken
                // first. With 10 blocks and blockCount as the bound, the loop would stop after 5,
                // when i and the shrinking count meet.
                int tempBlockCount = blockCount;

                // Players riding blocks are moved first, then other riders, then the blocks themselves
                for (int i = 0; i < tempBlockCount; i++)
                {
                    // Ids are looked up in the old world, where the moving blocks still are.
                    int id = tagList.func_150305_b(i).func_74762_e("ID");

                    if (oldWorld.func_73045_a(id) instanceof EntityMovingBlock)
                    {
                        EntityMovingBlock blockEntity = (EntityMovingBlock) oldWorld.func_73045_a(id);
                        if (blockEntity.field_70153_n != null && blockEntity.field_70153_n instanceof EntityPlayer)
                        {
                            blockEntity.sendRiderToDimension(dimensionID);
                        }
                    }
                }

                for (int i = 0; i < tempBlockCount; i++)
                {
                    int id = tagList.func_150305_b(i).func_74762_e("ID");

                    if (oldWorld.func_73045_a(id) instanceof EntityMovingBlock)
                    {
                        EntityMovingBlock blockEntity = (EntityMovingBlock) oldWorld.func_73045_a(id);
                        if (blockEntity.field_70153_n != null && !(blockEntity.field_70153_n instanceof EntityPlayer))
                        {
                            blockEntity.sendRiderToDimension(dimensionID);
                        }
                    }
                }

                for (int i = 0; i < tempBlockCount; i++)
                {
                    int id = tagList.func_150305_b(i).func_74762_e("ID");

                    if (oldWorld.func_73045_a(id) instanceof EntityMovingBlock)
                    {
                        EntityMovingBlock blockEntityOld = (EntityMovingBlock) oldWorld.func_73045_a(id);

                        // The copy sits at the old block's position with the same direction and
                        // block data, tied to the new controller.
                        EntityMovingBlock blockEntity = new EntityMovingBlock(newWorld, blockEntityOld.field_70165_t,
                                blockEntityOld.field_70163_u, blockEntityOld.field_70161_v, blockEntityOld.blockDirection,
                                blockEntityOld.tile, rocketController);

                        if (blockEntity != null)
                        {
                            blockEntity.func_180432_n(blockEntityOld);
                            // The copied data is written out, its "Controller" entry is replaced
                            // with the new controller's entity id, and it is read back, so the
                            // stored reference agrees with the field set next.
                            NBTTagCompound nbt = new NBTTagCompound();
                            blockEntity.func_70014_b(nbt);
                            nbt.func_74768_a("Controller", rocketController.func_145782_y());
                            blockEntity.func_70037_a(nbt);
                            blockEntity.controller = rocketController;
                            blockEntity.field_71093_bK = dimensionID;

                            newWorld.func_72838_d(blockEntity);
                            blockEntityOld.func_70106_y();
                            // Each moved block shifts one count from this controller to the new
                            // one.
                            rocketController.blockCount++;
                            blockCount--;
                        }
                    }
                }

                // The new controller joins its world only after all its blocks.
                newWorld.func_72838_d(rocketController);
            }

            // With no blocks left, this instance is killed by the blockCount check once its tick
            // passes the early-tick window.
            this.blockCount = 0;
            this.field_70170_p.field_72984_F.func_76319_b();
            // Both worlds get their entity-update counters reset after the transfer.
            oldWorld.func_82742_i();
            newWorld.func_82742_i();
            this.field_70170_p.field_72984_F.func_76319_b();
            // Resetting the age makes the early-tick branch run again in the new world. A
            // rocket that arrives at y 10 or below is lifted by 255 there, together with its
            // blocks.
            this.field_70173_aa = 0;

            this.field_70128_L = false;
        }
    }

    /**
     * Moves the controller by the offset, then moves each block listed in the first blockCount
     * tagList entries by the same offset; ids that no longer name a moving block in this world are
     * skipped.
     */
    public void translate(double x, double y, double z)
    {
        this.func_70634_a(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);

        for (int i = 0; i < blockCount; i++)
        {
            int id = tagList.func_150305_b(i).func_74762_e("ID");

            if (field_70170_p.func_73045_a(id) instanceof EntityMovingBlock)
            {
                EntityMovingBlock blockEntity = (EntityMovingBlock) field_70170_p.func_73045_a(id);
                blockEntity.translate(x, y, z);
            }
        }
    }

    @Override
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
    {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }
}
