package com.galdario.terraria.entity;

/**
 * An entity whose coin drop can be turned off (statue spawns), read by the DropCoins loot condition.
 */
public interface IEntityDropMoney
{
	boolean shouldDropMoneyUponDeath();
	
	void setDropMoneyUponDeath(boolean drop);
}
