package com.galdario.terraria.block.simple;

import com.galdario.hammercore.api.inconnect.EnumConnTexVersion;
import com.galdario.terraria.api.blocks.IBlockItemRegister;
import com.galdario.terraria.api.blocks.SoundTypesTC;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/**
 * Generic building block on BlockConnectableV2, switched to the V2 connection texture so that its
 * particle is the quarter of the texture at the origin. It also has a chaining light-opacity
 * setter.
 */
public class BlockBuilding extends BlockConnectableV2 implements IBlockItemRegister
{
	public BlockBuilding(String name)
	{
		super(Material.field_151576_e);
		setCtv(EnumConnTexVersion.V2);
		func_149672_a(SoundTypesTC.COMMON);
		func_149663_c(name);
	}

	public BlockBuilding setLightOpacity(int opacity)
	{
		return (BlockBuilding) super.func_149713_g(opacity);
	}

	@Override
	public void onItemRegistered(Item item)
	{
		item.func_77625_d(999);
	}

	/**
	 * Routes through setLightOpacity, which calls the inherited version, so the two methods do not
	 * recurse.
	 */
	@Override
	public Block func_149713_g(int i)
	{
		return setLightOpacity(i);
	}
}
