package com.galdario.terraria.utils.weighteddrops;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DropUtil
{
	
	public static <J, T extends TreasureDropBase<J>> T chooseDrop(T allDrops[], Random rand, J input)
	{
		// Only drops whose apply(input) is true are kept, as copies, so setChance below never
		// alters the caller's array.
		List<TreasureDropBase> preDrops = new ArrayList<TreasureDropBase>();
		for(int i = 0; i < allDrops.length; i++)
			if(allDrops[i].apply(input))
				preDrops.add(allDrops[i].copy());
		
		T[] drops = (T[]) preDrops.toArray(new TreasureDropBase[0]);

		//Lowest and highest luck levels for a drop
		final int lowestLuck = 0;
		final int heighestLuck = 0;
		int luckLevels = heighestLuck - lowestLuck + 1;

		//How much the drop rate changes between each rarity
		float levelIncrease = 129.87013F;

		//The sum total of all the weights (not normalized)
		float weightTotal = 0;

		//Create an array of weight points
		ArrayList<Float> weightPoints = new ArrayList<Float>();
		// The leading 0 makes drop i own the range from weightPoints[i] to weightPoints[i+1].
		weightPoints.add(0F);

		//Create an array of newly processed drops
		for(T drop : drops)
		{
			//How much of an increase it should have
			int dropLuck = 1 - lowestLuck;

			//The new luck ratio
			float newLuck = (float) Math.pow(levelIncrease, dropLuck);

			//The new chance for each drop
			float newChance = drop.getChance() * newLuck * 100;
			// Every chance is scaled by the same 129.87013 * 100, so relative odds stay the same.
			// For example, chances 1 and 3 are picked 25% and 75% of the time.
			drop.setChance(newChance);

			//Add the new chance to the total
			weightTotal += newChance;
			weightPoints.add(weightTotal);
		}

		//Pick a value, multiply by the total
		float randomIndex = rand.nextFloat() * weightTotal;

		//If it's in a certain threshold, return that drop
		return getDropByWeight(drops, weightPoints, randomIndex);
	}

	private static <T extends TreasureDropBase> T getDropByWeight(T[] drops, ArrayList<Float> weightPoints, float randomIndex)
	{
		for(int i = 0; i < drops.length; i++)
		{
			// The ranges are half-open. If no drop applies, the total is 0 and the result is null.
			if(randomIndex >= weightPoints.get(i) && randomIndex < weightPoints.get(i + 1))
				return drops[i];
		}

		return null;
	}
}
