// Stand-in for Minecraft 1.12.2 (the host, not rebuilt): only what this mod calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EntityAITasks
{
	public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>(), field_75780_b = new LinkedHashSet<>();

	public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }

	/**
	 * One tick: running tasks that should not continue are reset; then by priority each idle task that clashes with
	 * no running one of the same or a higher priority starts if it should, resetting the lower ones it clashes with;
	 * then the running tasks update.
	 */
	public void func_75774_a()
	{
		for(EntityAITaskEntry e : new ArrayList<>(field_75780_b)) if(!e.field_75733_a.func_75253_b()) reset(e);
		List<EntityAITaskEntry> byPriority = new ArrayList<>(field_75782_a);
		byPriority.sort(Comparator.comparingInt(e -> e.field_75731_b));
		for(EntityAITaskEntry e : byPriority)
		{
			if(field_75780_b.contains(e) || field_75780_b.stream().anyMatch(o -> o.field_75731_b <= e.field_75731_b && clash(o, e)) || !e.field_75733_a.func_75250_a()) continue;
			for(EntityAITaskEntry o : new ArrayList<>(field_75780_b)) if(clash(o, e)) reset(o);
			field_75780_b.add(e);
			e.field_75733_a.func_75249_e();
		}
		for(EntityAITaskEntry e : field_75780_b) e.field_75733_a.func_75246_d();
	}
	private static boolean clash(EntityAITaskEntry a, EntityAITaskEntry b) { return (a.field_75733_a.func_75247_h() & b.field_75733_a.func_75247_h()) != 0; }
	private void reset(EntityAITaskEntry e) { field_75780_b.remove(e); e.field_75733_a.func_75251_c(); }

	public static class EntityAITaskEntry
	{
		public final int field_75731_b;
		public final EntityAIBase field_75733_a;

		public EntityAITaskEntry(int priority, EntityAIBase task) { field_75731_b = priority; field_75733_a = task; }
	}
}
