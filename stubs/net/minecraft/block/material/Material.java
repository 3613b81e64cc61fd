// Stand-in for the host's net.minecraft.block.material.Material.
package net.minecraft.block.material;

public class Material
{
	/**
	 * Only opacity and replaceability exist here, unlike the host's materials.
	 */
	public static final Material field_151579_a = new Material(false, true);
	public static final Material field_151573_f = new Material(true, false);
	public static final Material field_151592_s = new Material(false, false);

	public final boolean opaque;
	public final boolean replaceable;

	private Material(boolean opaque, boolean replaceable)
	{
		this.opaque = opaque;
		this.replaceable = replaceable;
	}
}
