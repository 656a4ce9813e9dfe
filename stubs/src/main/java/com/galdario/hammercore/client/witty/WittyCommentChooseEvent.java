// Replacement for the HammerCore library mod (not available): only what this mod calls.
package com.galdario.hammercore.client.witty;

import java.util.Random;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when the main menu picks its splash text; a handler may set another one. */
public class WittyCommentChooseEvent extends Event
{
	public final Random rand;
	private IWittyComment comment;
	
	public WittyCommentChooseEvent(Random rand, IWittyComment comment)
	{
		this.rand = rand;
		this.comment = comment;
	}
	
	public IWittyComment getWittyComment()
	{
		return comment;
	}
	
	public void setWittyComment(IWittyComment comment)
	{
		this.comment = comment;
	}
}
