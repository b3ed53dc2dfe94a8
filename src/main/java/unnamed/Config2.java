package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;
import com.oblano.FieldAccess;

public final class Config2
{
	private SocketConnection socket;

	public Config2(String domain, int port)
	{
		try
		{
			// The address's prefix, the domain and the separator are hidden strings, so the address
			// comes from the setting server.address (a system property, which MicroEmulator hands on
			// to the MIDlet): socket://localhost:19129. The port stays the one the program chose.
			String address = System.getProperty("server.address");
			this.socket = (SocketConnection)openConnection(FieldAccessHelper.toKey(Strings.appendInt(new StringBuffer(address.substring(0, address.lastIndexOf(':') + 1)), port)));
		}
		catch (IOException exception)
		{
			// On failure the socket stays null, and closeSocket then skips the close.
			CoreUtil.printStackTrace(exception);
		}
	}

	public final DataOutputStream openOutput()
	{
		try
		{
			return openOutputStream(getSocket(this));
		}
		catch (IOException exception)
		{
			CoreUtil.printStackTrace(exception);
			// Callers get null instead of an exception and must check for it before use.
			return null;
		}
	}

	public final DataInputStream openInput()
	{
		try
		{
			return openInputStream(getSocket(this));
		}
		catch (IOException exception)
		{
			CoreUtil.printStackTrace(exception);
			return null;
		}
	}

	public final void closeSocket()
	{
		try
		{
			if (getSocket(this) != null)
			{
				closeConnection(getSocket(this));
			}
		}
		catch (IOException exception)
		{
			CoreUtil.printStackTrace(exception);
		}
	}

	/**
	 * Both decoders turn a short table and three int keys into a String, each through its own
	 * helper, and return null when their guard check fails.
	 */
	public static String decodeText(Object table, int keyA, int keyB, int keyC) { return FieldAccess.getGuardValue() > 0 ? IntCodec.xorShortsToString((short[])table, keyA, keyB, keyC) : null; }

	public static String decodeTextAlt(Object table, int keyA, int keyB, int keyC) { return IntCodec.getLevel() >= 0 ? ObfuscatedHelpers.decodeXorText((short[])table, keyA, keyB, keyC) : null; }

	public static void closeConnection(Object instance) throws IOException { if (Accessors.guard() <= 0) ((Connection)instance).close(); }

	public static DataInputStream openInputStream(Object instance) throws IOException { return ObfuscatedHelpers.getMode() <= 0 ? ((InputConnection)instance).openDataInputStream() : null; }

	public static DataOutputStream openOutputStream(Object instance) throws IOException { return Assets.getFlag() >= 0 ? ((OutputConnection)instance).openDataOutputStream() : null; }

	public static Connection openConnection(Object key) throws IOException { return FieldAccess.getGuardValue() > 0 ? Connector.open((String)key) : null; }

	/**
	 * Like the other one-line helpers here, returns the field only when its guard check passes,
	 * and otherwise null.
	 */
	public static SocketConnection getSocket(Object instance) { return Accessors.guard() < 0 ? ((Config2)instance).socket : null; }

	public static short[] getTable() { return com.oblano.Accessors.guard() >= 0 ? Config2.encodedTable : null; }

	public static int checksum(Object instance) { return IntCodec.getLevel() >= 0 ? com.oblano.Accessors.identityHash(instance) : 0; }

	public static void clears()
	{
		Config2.encodedTable = null;
	}

	public static void cinitclone()
	{
		Config2.encodedTable = new short[] { 982, 970, 966, 974, 960, 977, 927, 906, 906, 2615 };
	}

	private static short[] encodedTable;

	/**
	 * Registers the class under 18 and fills the table when the class loads; clears releases the
	 * table again.
	 */
	static
	{
		Static.regClass(18);
		Config2.cinitclone();
	}
}
