// Stand-in for the host's net.minecraft.entity.Entity.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class Entity
{
	private static int nextEntityId;

	private final int entityId = nextEntityId++;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float width = 0.6F, height = 1.8F;
	private AxisAlignedBB boundingBox;
	public Random field_70146_Z = new Random();
	public World field_70170_p;
	public int field_70173_aa;
	public boolean field_70128_L;
	public Entity field_70153_n, field_70154_o;
	public boolean field_70133_I;
	public int field_71093_bK;
	protected DataWatcher field_70180_af = new DataWatcher();

	public Entity(World world)
	{
		field_70170_p = world;
		if (world != null)
		{
			field_71093_bK = world.field_73011_w.func_177502_q();
		}
		func_70088_a();
		func_70107_b(0, 0, 0);
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	public void func_70107_b(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		boundingBox = new AxisAlignedBB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
	}

	/**
	 * Only the stored size changes here. The bounding box keeps its old extent until the next
	 * func_70107_b, whereas the host resizes the box at once.
	 */
	protected void func_70105_a(float width, float height)
	{
		this.width = width;
		this.height = height;
	}

	public double func_70042_X()
	{
		return height * 0.75;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	/** Keeps prevPos, carries a rider on its mount and drops a dead mount. */
	public void func_70071_h_()
	{
		// field_70173_aa is never advanced here, unlike the host's update, which counts it each
		// tick.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70154_o != null && field_70154_o.field_70128_L)
		{
			field_70154_o = null;
		}
		else if (field_70154_o != null)
		{
			func_70107_b(field_70154_o.field_70165_t, field_70154_o.field_70163_u + field_70154_o.func_70042_X(), field_70154_o.field_70161_v);
		}
	}

	public void func_70101_b(float yaw, float pitch)
	{
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public DataWatcher func_70096_w()
	{
		return field_70180_af;
	}

	public int func_145782_y()
	{
		return entityId;
	}

	public void func_70106_y()
	{
		field_70128_L = true;
	}

	public AxisAlignedBB func_174813_aQ()
	{
		return boundingBox;
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos(this);
	}

	public void func_70078_a(Entity mount)
	{
		if (field_70154_o != null)
		{
			field_70154_o.field_70153_n = null;
		}
		field_70154_o = mount;
		if (mount != null)
		{
			mount.field_70153_n = this;
		}
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		func_70012_b(x, y, z, yaw, pitch);
	}

	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport)
	{
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	public void func_70634_a(double x, double y, double z)
	{
		func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	/**
	 * Writes flat PosX/MotionX/Yaw keys instead of the host's Pos, Motion and Rotation lists, so
	 * tags are not interchangeable with host saves.
	 */
	public void func_70109_d(NBTTagCompound tag)
	{
		tag.func_74780_a("PosX", field_70165_t);
		tag.func_74780_a("PosY", field_70163_u);
		tag.func_74780_a("PosZ", field_70161_v);
		tag.func_74780_a("MotionX", field_70159_w);
		tag.func_74780_a("MotionY", field_70181_x);
		tag.func_74780_a("MotionZ", field_70179_y);
		tag.func_74780_a("Yaw", field_70177_z);
		tag.func_74780_a("Pitch", field_70125_A);
		tag.func_74768_a("Dimension", field_71093_bK);
		func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag)
	{
		func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), (float) tag.func_74769_h("Yaw"), (float) tag.func_74769_h("Pitch"));
		field_70159_w = tag.func_74769_h("MotionX");
		field_70181_x = tag.func_74769_h("MotionY");
		field_70179_y = tag.func_74769_h("MotionZ");
		field_71093_bK = tag.func_74762_e("Dimension");
		func_70037_a(tag);
	}

	/**
	 * Always writes and returns true. The host writes nothing and returns false for a dead entity,
	 * one with a rider, or one with no registered name.
	 */
	public boolean func_70039_c(NBTTagCompound tag)
	{
		tag.func_74778_a("id", EntityList.func_75621_b(this));
		func_70109_d(tag);
		return true;
	}

	public void func_180432_n(Entity old)
	{
		NBTTagCompound tag = new NBTTagCompound();
		old.func_70109_d(tag);
		func_70020_e(tag);
	}

	/**
	 * Returns the registered name as is, such as Pig, with no custom name or translation as the
	 * host applies. It is null for an unregistered class.
	 */
	public String func_70005_c_()
	{
		return EntityList.func_75621_b(this);
	}

	/** The stand-in moves nothing here: the host's own travel is left to the entities that override it. */
	public void func_71027_c(int dimension)
	{
	}

	public boolean func_90999_ad()
	{
		return false;
	}
}
