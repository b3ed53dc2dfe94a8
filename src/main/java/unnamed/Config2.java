package game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.Connector;

/**
 * Wraps one socket connection; each method logs IOException and returns null instead of throwing.
 */
public final class SocketConnector
{
	private SocketConnection socket;

	public SocketConnector(String domain, int port)
	{
		try
		{
			// The connection address is built from a decoded prefix, the domain, a decoded
			// separator and the port.
			short[] table = getTable();
			int domainKey = checksum(ValueGuards.getSaltValue());
			StringBuffer domainBuffer = ValueAccessors.appendString(new StringBuffer(decodeText(table, 0x1aaac4 ^ checksum(Strings.getSaltA()), 0x1abde2 ^ checksum(Strings.getSaltB()), 0x1ac646 ^ domainKey)), domain);
			short[] tokenTable = getTable();
			int tokenLabelKey = checksum(Settings.getStyleText());
			this.socket = (SocketConnection)openConnection(Strings.toKey(Strings.appendInt(ValueAccessors.appendString(domainBuffer, decodeTextAlt(tokenTable, 0x1ac20c ^ checksum(Settings.getTokenLabel()), 0x1ab2c7 ^ checksum(com.lorranix.StaticAccessors.getSessionKey()), 0x1acf87 ^ tokenLabelKey)), port)));
		}
		catch (IOException exception)
		{
			Strings.logError(exception);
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
			Strings.logError(exception);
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
			Strings.logError(exception);
			return null;
		}
	}

	public final void closeSocket()
	{
		try
		{
			// Closing with no socket is a no-op.
			if (getSocket(this) != null)
			{
				closeConnection(getSocket(this));
			}
		}
		catch (IOException exception)
		{
			Strings.logError(exception);
		}
	}

	public static String decodeText(Object table, int keyA, int keyB, int keyC) { return com.lorranix.StaticAccessors.getSystemFlag() > 0 ? ValueAccessors2.xorShortsToString((short[])table, keyA, keyB, keyC) : null; }

	public static String decodeTextAlt(Object table, int keyA, int keyB, int keyC) { return ValueAccessors2.getStatusCode() >= 0 ? Settings.decodeXorText((short[])table, keyA, keyB, keyC) : null; }

	public static void closeConnection(Object instance) throws IOException { if (ValueGuards.getStateCode() <= 0) ((Connection)instance).close(); }

	public static DataInputStream openInputStream(Object instance) throws IOException { return Settings.getHashSeed() <= 0 ? ((InputConnection)instance).openDataInputStream() : null; }

	public static DataOutputStream openOutputStream(Object instance) throws IOException { return ValueAccessors.getModeCode() >= 0 ? ((OutputConnection)instance).openDataOutputStream() : null; }

	public static Connection openConnection(Object key) throws IOException { return com.lorranix.StaticAccessors.getSystemFlag() > 0 ? Connector.open((String)key) : null; }

	public static SocketConnection getSocket(Object instance) { return ValueGuards.getStateCode() < 0 ? ((SocketConnector)instance).socket : null; }

	public static short[] getTable() { return com.lorranix.FieldAccessor.getVersionHash() >= 0 ? SocketConnector.encodedTable : null; }

	public static int checksum(Object instance) { return ValueAccessors2.getStatusCode() >= 0 ? com.lorranix.FieldAccessor.hashCodeOf(instance) : 0; }

	public static void clearStatics()
	{
		SocketConnector.encodedTable = null;
	}

	public static void initStatics()
	{
		SocketConnector.encodedTable = new short[] { 982, 970, 966, 974, 960, 977, 927, 906, 906, 2615 };
	}

	private static short[] encodedTable;

	static
	{
		Static.regClass(18);
		SocketConnector.initStatics();
	}
}
