/*
 * Holds one queued pop-up: its icon, title, description and timeout. createNotification appends a
 * new note to the list that NotificationDisplay reads, and the note's clock stays at zero until
 * startTimeTrack runs.
 */
package com.galdario.terraria.client.notificationapi;

import com.galdario.terraria.api.achievements.Icon;

public class Notification
{
	Icon icon;
	int timeout;
	long create, expire;
	
	String title, desc;
	
	Object uv;
	
	private Notification(Icon icon, int timeout, String title, String desc)
	{
		this.icon = icon;
		this.title = title;
		this.desc = desc;
		this.timeout = timeout;
	}
	
	public void startTimeTrack()
	{
		// Timeout counts 50 ms steps, so a timeout of 100 gives expire = create + 5000.
		expire = (create = System.currentTimeMillis()) + timeout * 50L;
	}
	
	public long getAge()
	{
		return System.currentTimeMillis() - create;
	}
	
	public long getAgeTotal()
	{
		return expire - create;
	}
	
	public boolean isExpired()
	{
		// True once the current time passes expire; a note whose clock never started has expire 0,
		// so it counts as expired.
		return System.currentTimeMillis() - expire > 0;
	}
	
	public static void createNotification(Icon icon, int timeout, String title, String desc)
	{
		Notification note = new Notification(icon, timeout, title, desc);
		NotificationDisplay.activeNotes.add(note);
	}
}
