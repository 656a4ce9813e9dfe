/*
 * Shared base for the connected-texture blocks: it holds the connection texture version, a minimum
 * pickaxe power that is fed to BlockHarvestManager, and a cached particle sprite. On the client,
 * getTxMap builds the texture location, getParticleTexture picks a quarter-size region of that
 * texture by version, and TextureAtlasSpritePartial remaps coordinates into that region. The
 * version must be set before the first particle request, because the result is cached.
 */
package com.galdario.terraria.block.simple;

import com.galdario.hammercore.api.inconnect.EnumConnTexVersion;
import com.galdario.hammercore.api.inconnect.IBlockConnectable;
import com.galdario.hammercore.api.inconnect.block.BlockConnectable;
import com.galdario.terraria.api.blocks.SoundTypesTC;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockConnectableV2 extends BlockConnectable
{
	/**
	 * Stays V1 unless setCtv is called; getParticleTexture reads it only until a particle has been
	 * cached.
	 */
	protected EnumConnTexVersion ctv = EnumConnTexVersion.V1;
	protected float minPickaxePow = 0F;

	public BlockConnectableV2(Material materialIn)
	{
		super(materialIn);
		func_149672_a(SoundTypesTC.COMMON);
	}

	public BlockConnectableV2 setCtv(EnumConnTexVersion ctv)
	{
		this.ctv = ctv;
		return this;
	}

	/**
	 * Typed by the empty marker interface rather than by the client-only sprite class. It stays
	 * null until the first getParticleTexture call and is never cleared here.
	 */
	IPartialSprite particle;

	public static interface IPartialSprite
	{
	}

	// Builds the particle sprite from a sub-region of the connected texture, cached after the first call
	@Override
	@SideOnly(Side.CLIENT)
	public TextureAtlasSprite getParticleTexture(IBlockState state)
	{
		if(particle != null)
			return (TextureAtlasSpritePartial) particle;

		// V1 takes the quarter that starts at .375 on both axes (.375 to .625, around the middle),
		// and V2 takes the quarter at the origin. Any other version leaves particle null, so the
		// super result is returned and these branches run again on every call.
		if(ctv == EnumConnTexVersion.V1)
		{
			TextureAtlasSprite sprite = IBlockConnectable.getSprite(getTxMap().toString());
			TextureAtlasSpritePartial partial = new TextureAtlasSpritePartial(sprite.func_94215_i(), .375F, .375F, .25F, .25F);
			partial.func_94217_a(sprite);
			particle = partial;
		} else if(ctv == EnumConnTexVersion.V2)
		{
			TextureAtlasSprite sprite = IBlockConnectable.getSprite(getTxMap().toString());
			TextureAtlasSpritePartial partial = new TextureAtlasSpritePartial(sprite.func_94215_i(), 0, 0, .25F, .25F);
			partial.func_94217_a(sprite);
			particle = partial;
		}

		return particle != null ? (TextureAtlasSpritePartial) particle : super.getParticleTexture(state);
	}

	@Override
	public EnumConnTexVersion getConnectTextureVersion()
	{
		return ctv;
	}

	@Override
	public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos)
	{
		return BlockHarvestManager.getPlayerRelativeBlockHardness(state, player, worldIn, pos, BlockHarvestManager.ToolType.PICKAXE, minPickaxePow, .05F);
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation getTxMap()
	{
		// Example: the registry name ns:asphalt gives ns:blocks/asphalt.
		return new ResourceLocation(getRegistryName().func_110624_b(), "blocks/" + getRegistryName().func_110623_a());
	}

	@SideOnly(Side.CLIENT)
	public static final class TextureAtlasSpritePartial extends TextureAtlasSprite implements IPartialSprite
	{
		/**
		 * Fractions of the full sprite's coordinate span. The callers here pass .375 or 0 for the
		 * offsets and .25 for the spans.
		 */
		float sx, sy, sw, sh;

		protected TextureAtlasSpritePartial(String spriteName, float subX, float subY, float subWidth, float subHeight)
		{
			super(spriteName);
			this.sx = subX;
			this.sy = subY;
			this.sw = subWidth;
			this.sh = subHeight;
		}

		@Override
		public float func_94209_e()
		{
			float d = super.func_94212_f() - super.func_94209_e();
			return super.func_94209_e() + d * sx;
		}

		@Override
		public float func_94206_g()
		{
			float d = super.func_94210_h() - super.func_94206_g();
			return super.func_94206_g() + d * sy;
		}

		/**
		 * Adds the full span times sw to the shifted start from the override above; with a base
		 * span of 0 to 1, sx .375 and sw .25, the start is .375 and the end is .625.
		 */
		@Override
		public float func_94212_f()
		{
			float d = super.func_94212_f() - super.func_94209_e();
			return func_94209_e() + d * sw;
		}

		@Override
		public float func_94210_h()
		{
			float d = super.func_94210_h() - super.func_94206_g();
			return func_94206_g() + d * sh;
		}

		/**
		 * Maps u from 0 to 16 across the sub-region: for the region .375 to .625, u 8 gives .375 +
		 * .25 * 8 / 16 = .5.
		 */
		@Override
		public float func_94214_a(double u)
		{
			float f = func_94212_f() - func_94209_e();
			return func_94209_e() + f * (float) u / 16.0F;
		}

		@Override
		public float func_94207_b(double v)
		{
			float f = func_94210_h() - func_94206_g();
			return func_94206_g() + f * (float) v / 16.0F;
		}
	}
}
