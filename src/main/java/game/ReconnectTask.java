/*
 * A Runnable that waits 20 seconds and then checks its owning LoadTask's session. If
 * Strings.isReady accepts that session, it stops the session's connector and marks the session as
 * timed out and closed.
 */
package game;

public final class ReconnectTask implements Runnable
{
	private LoadTask owner;

	ReconnectTask(LoadTask owner)
	{
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		// Wait 20 seconds before checking the session
		try
		{
			// An interrupt is swallowed, so it only cuts the wait short. The session check below
			// still runs.
			com.lorranix.StaticAccessors.sleepMillis(20000L);
		}
		catch (InterruptedException exception) {}
		if (Strings.isReady(getSession(getOwner(this))))
		{
			try
			{
				Settings.stopSession(getConnector(getSession(getOwner(this))));
			}
			catch (Exception exception) {}
			// timedOut is a static flag on Connection2, so setting it affects every session and
			// not just this one.
			Connection2.timedOut = true;
			getSession(getOwner(this)).stopped = false;
			getSession(getOwner(this)).open = false;
		}
	}

	public static Connection2 getSession(Object instance) { return Strings.getCountValue() <= 0 ? ((LoadTask)instance).owner : null; }

	public static SocketConnector getConnector(Object instance) { return com.lorranix.FieldAccessor.getVersionHash() >= 0 ? Connection2.getSession((Connection2)instance) : null; }

	public static LoadTask getOwner(Object instance) { return ValueAccessors2.getStatusCode() > 0 ? ((ReconnectTask)instance).owner : null; }
}
