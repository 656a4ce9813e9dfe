// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.client.settings;

public class KeyBinding
{
	private final String description;
	private int keyCode;
	private boolean pressed;
	private int pressTime;
	private static final java.util.List<KeyBinding> ALL = new java.util.ArrayList<>();
	
	public KeyBinding(String description, net.minecraftforge.client.settings.IKeyConflictContext context, int keyCode, String category)
	{
		this(description, keyCode, category);
	}
	
	public KeyBinding(String description, int keyCode, String category)
	{
		this.description = description;
		this.keyCode = keyCode;
		ALL.add(this);
	}
	
	/** isKeyDown: held now (the host's input sets it through setKeyBindState). */
	public boolean func_151470_d()
	{
		return pressed;
	}
	
	/** setKeyBindState: every binding on that key; a press also counts a click (the host's onTick). */
	public static void func_74510_a(int keyCode, boolean pressed)
	{
		for(KeyBinding kb : ALL)
			if(kb.keyCode == keyCode)
			{
				kb.pressed = pressed;
				if(pressed) ++kb.pressTime;
			}
	}
	
	/** isPressed: a counted click, taken. */
	public boolean func_151468_f()
	{
		if(pressTime == 0) return false;
		--pressTime;
		return true;
	}
	
	public int func_151463_i()
	{
		return keyCode;
	}
	
	/** Forge: this binding's key is the given key code. */
	public boolean isActiveAndMatches(int keyCode)
	{
		return keyCode != 0 && keyCode == func_151463_i();
	}
}
