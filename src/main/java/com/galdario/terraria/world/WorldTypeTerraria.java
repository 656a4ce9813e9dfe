/*
 * World type named "Terraria" that builds terrain with ChunkGeneratorTerraria from the world seed
 * and the generator options string, and opens GuiCustomizeTerrariaWorld from the customize button.
 */
package com.galdario.terraria.world;

import com.galdario.terraria.client.gui.mc.GuiCustomizeTerrariaWorld;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldTypeTerraria extends WorldType
{
    public WorldTypeTerraria()
    {
        super("Terraria");
    }

    public boolean isCustomizable()
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void onCustomizeButton(Minecraft mc, GuiCreateWorld guiCreateWorld)
    {
        mc.func_147108_a(new GuiCustomizeTerrariaWorld(guiCreateWorld, guiCreateWorld.field_146334_a));
    }

    /**
     * The empty body adds no action when the create button is pressed.
     */
    @SideOnly(Side.CLIENT)
    public void onGUICreateWorldPress()
    {
    }

    public IChunkGenerator getChunkGenerator(World world, String generatorOptions)
    {
        return new ChunkGeneratorTerraria(world, world.func_72905_C(), false, generatorOptions);
    }

    public double getHorizon(World world)
    {
        return 63;
    }

    /**
     * -20000 places clouds far below every block in the world.
     */
    public float getCloudHeight()
    {
        return -20000;
    }
}
