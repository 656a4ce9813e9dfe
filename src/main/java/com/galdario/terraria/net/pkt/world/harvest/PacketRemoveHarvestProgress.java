package com.galdario.terraria.net.pkt.world.harvest;

import com.galdario.hammercore.net.PacketContext;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestManager;
import com.galdario.terraria.common.data.world.harvest.BlockHarvestProgress;

/**
 * Server to clients: a block is no longer being broken. Carries the progress as the update packet does.
 */
public class PacketRemoveHarvestProgress extends PacketSendHarvestUpdate
{
	public PacketRemoveHarvestProgress(BlockHarvestProgress p)
	{
		super(p);
	}
	
	public PacketRemoveHarvestProgress()
	{
	}
	
	@Override
	public void executeOnClient2(PacketContext net)
	{
		BlockHarvestManager.CLIENT_PROGRESS.remove(read());
	}
}
