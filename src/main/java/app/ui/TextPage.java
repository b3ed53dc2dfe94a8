package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

// An individual text page which holds information about itself and the text
public final class TextPage
{

	// The list of text items
	public ObjectList textStyle;

	// The text for this page
	String text;

	// The title for this page
	String title;

	// The last close action
	byte lastAction;

	// Whether the text has finished scrolling
	boolean finished;

	// The text field that measures when tapping
	public MultiTapTextField bounds;

	// The text mode
	public byte mode;

	// The height of the text
	int height;

	// The toggle state for double spaced text
	private int toggle;

	// Set when the text matches one of the reserved names
	private byte visible;

	public TextPage(String text, byte mode)
	{
		// Create the text list
		short[] chars = getEncodedChars();
		int seed = readSeed(StringCodec.getSeed());
		// The list text is decoded from encodedChars with three keys, each XORed with a seed read
		// from a different holder, so all three seeds and the table must be in place before any
		// page is built.
		textStyle = new ObjectList(decodeText(chars, 0x1ab2a6 ^ readSeed(FieldReader.getSeed()), 0x1ac1b2 ^ readSeed(GuardedAccess.getSeed()), 0x1aaad7 ^ seed));

		// These resets run before the arguments are stored, so mode is briefly 0 here and only
		// takes the caller's value a few lines later.
		lastAction = -1;
		finished = false;
		this.mode = 0;
		height = 0;
		toggle = 0;
		visible = 0;

		// Set the vars
		this.text = text;
		this.mode = (byte)mode;

		// Dialog mode
		if (ObjectAccessors.getMode(this) == 0)
		{
			// Create the bounds to calculate when the text is tapped
			bounds = new MultiTapTextField(
				readCount(StringLookup.getArea()) + 5,
				readOffset(StringLookup.getArea()) + readBase(StringLookup.getArea()) - (FieldReader.getPadding() + 5),
				readWidth(StringLookup.getArea()) - 10);
		}
		else if (ObjectAccessors.getMode(this) == 2)
		{
			// Set the title
			title = text;
			// In mode 2 the passed text becomes the title and the body is replaced, so readText
			// returns the looked-up title text, not the argument.
			this.text = StringLookup.getTitleText();
		}

		// Check if the text is a reserved name
		if (ObjectAccessors.compareStrings(text, Gate.getNullToken()) == 0 || ObjectAccessors.compareStrings(text, StringCodec.getEmptyToken()) == 0 ||
			ObjectAccessors.compareStrings(text, Strings.getSystemName()) == 0)
		{
			// This is the only place visible is set; nextFlag reads it to choose alternating
			// spacing for every later append on this page.
			visible = 1;
		}
	}

	/**
	 * Null or empty input gives null rather than an empty array, so every caller must null-check
	 * before looping.
	 */
	private static Entry[] splitToItems(String[] s, byte flag)
	{
		if (s != null && s.length != 0)
		{
			// We have items
			Entry[] item = new Entry[s.length];
			for (int i = 0; i < s.length; i++)
			{
				// Add an item
				item[i] = new Entry(s[i], (byte)flag);
			}
			return item;
		}
		return null;
	}

	/**
	 * With visible set, successive calls return 0, 5, 0, 5 because toggle counts every call;
	 * otherwise 5 is returned only when next matches the looked-up table string.
	 */
	private byte nextFlag(String next)
	{
		int flag = 0;

		if (readFlag(this) == 1)
		{
			// Alternate spacing
			flag = 0;
			if ((readToggle(this) % 2) != 0)
			{
				flag = 5;
			}

			// Increment the toggle
			toggle = readToggle(this) + 1;
		}
		else if (ObjectAccessors.compareStrings(next, Gate.lookup(ObfuscatedStringConfig.getTable())) == 0)
		{
			// Single line increase spacing
			flag = (byte)5;
		}

		return (byte)flag;
	}

	/**
	 * Returns 0 and leaves toggle unchanged when the state check fails.
	 */
	public static byte computeFlag(Object o, Object p)
	{
		byte qp = 0;
		if(StringLookup.getState() >= 0)
		{
			qp = ((TextPage) o).nextFlag((String) p);
		}

		return qp;
	}

	/**
	 * Like the other read helpers below, this returns 0 or null instead of reading the field when
	 * its guard condition fails.
	 */
	public static int readCount(Object o)
	{
		int nq = 0;
		if(GuardedAccess.getFlagValue() < 0)
		{
			nq = ((Cell) o).endX;
		}

		return nq;
	}

	public static String decodeText(Object o, int p, int q, int r)
	{
		String qp = null;
		if(GuardedAccess.getFlagValue() <= 0)
		{
			qp = ObfuscatedStringConfig.decodeChars((short[]) o, p, q, r);
		}

		return qp;
	}

	public static int readLineCount(Object o)
	{
		int qp = 0;
		if(Gate.getCount() > 0)
		{
			qp = ((Frame) o).margin;
		}

		return qp;
	}

	public static int readBase(Object o)
	{
		int qp = 0;
		if(Timer.getElapsed() < 0)
		{
			qp = ((Cell) o).startY;
		}

		return qp;
	}

	public static byte readFlag(Object o)
	{
		byte qp = 0;
		if(ObfuscatedStringConfig.getState() >= 0)
		{
			qp = ((TextPage) o).visible;
		}

		return qp;
	}

	public static int readHeight(Object o)
	{
		int qp = 0;
		if(StringCodec.getPhase() < 0)
		{
			qp = ((TextPage) o).height;
		}

		return qp;
	}

	public static String decodeName(Object o, int p, int q, int r)
	{
		String qp = null;
		if(Strings.getCount() < 0)
		{
			qp = StringLookup.decodeChars((short[]) o, p, q, r);
		}

		return qp;
	}

	public static short[] getEncodedChars()
	{
		short[] qp = null;
		if(GuardedAccess.getFlagValue() < 0)
		{
			qp = TextPage.encodedChars;
		}

		return qp;
	}

	public static int readWidth(Object o)
	{
		int qp = 0;
		if(ObjectAccessors.getCounter() > 0)
		{
			qp = ((Cell) o).startX;
		}

		return qp;
	}
	/**
	 * A failed counter check yields seed 0, which changes the decoding keys.
	 */
	public static int readSeed(Object o)
	{
		int p = 0;
		if(ObjectAccessors.getCounter() >= 0)
		{
			p = ObfuscatedStringConfig.seedOf(o);
		}
		return p;
	}

	public static String readText(Object o)
	{
		String qp = null;
		if(ObfuscatedStringConfig.getState() >= 0)
		{
			qp = ((TextPage)o).text;
		}
		return qp;
	}

	public static int readOffset(Object o)
	{
		int qp = 0;
		if(Strings.getCount() < 0)
		{
			qp = ((Cell) o).endY;
		}
		return qp;
	}

	public static Entry[] splitItems(Object o, byte p)
	{
		Entry[] qp = null;
		if(ObfuscatedStringConfig.getState() >= 0)
		{
			qp = splitToItems((String[]) o, p);
		}
		return qp;
	}

	public static int readToggle(Object o)
	{
		int qp = 0;
		if(Gate.getCount() > 0)
		{
			qp = ((TextPage)o).toggle;
		}
		return qp;
	}

	// Update the total height of the scrolling text
	public final void updateHeight()
	{
		// Update the height
		height = FieldReader.size(ObjectAccessors.getItems(this)) * ObfuscatedStringConfig.getLineHeight() - (readBase(StringLookup.getArea()) - FieldReader.getRowHeight() - 10 - ((ObjectAccessors.getMode(this) == 0) ? FieldReader.getPadding() + 2 : 0));

		// Check
		if (readHeight(this) < 0)
			height = 0;
	}

	// Add items to the list
	public final void appendItems(String flag)
	{
		// An empty default means nothing is appended unless the variable holds text.
		String glyph = FieldReader.getEmpty();

		// Use the variable's value if there is one
		if (Gate.getVariable(this) != null)
			glyph = Strings.getValue(Gate.getVariable(this));

		// Text is available
		if (ObfuscatedStringConfig.length(glyph) > 0)
		{
			Font font = GuardedAccess.getFont();
			// The line is built as the looked-up prefix, then the decoded name, then the
			// variable's value.
			StringBuffer buffer = new StringBuffer(GuardedAccess.copy(Gate.lookup(ObfuscatedStringConfig.getTable())));
			short[] chars = getEncodedChars();
			int seed = readSeed(GuardedAccess.getKey());
			// Wrap width is the area width minus twice the margin minus 8, e.g. 200 - 2*6 - 8 =
			// 180.
			String[] text = ObfuscatedStringConfig.wrapText(font,
				Strings.toText(ObjectAccessors.append(ObjectAccessors.append(buffer, decodeName(chars, 0x1ab618 ^ readSeed(StringLookup.getSeed()), 0x1ab621 ^ readSeed(GuardedAccess.getSalt()), 0x1aa4ef ^ seed)), glyph)),
				readWidth(StringLookup.getArea()) - (readLineCount(StringLookup.getArea()) << 1) - 8);
			Entry[] item = splitItems((Object)text, (computeFlag(this, flag)));

			// Add the items
			if (item != null)
			{
				for (int i = 0; i < item.length; i++)
				{
					ObjectAccessors.addVectorElement(ObjectAccessors.getItems(this), item[i]);
				}
			}

			// The page is refreshed only after every wrapped line has been added, so it sees the
			// full list at once.
			ObjectAccessors.refresh(this);

			// This page is the current page
			if (StringLookup.getCurrentPage() != null && StringLookup.getCurrentPage() == this)
			{
				// Scroll
				StringLookup.setLength(StringLookup.getArea(), text.length);
			}

			// The log entry pairs this page's text with the appended value.
			StringLookup.addMessage(StringCodec.getLog(), readText(this), glyph);
		}

		// Clear the variable
		if (Gate.getVariable(this) != null)
			 ObjectAccessors.appendStringObj(Gate.getVariable(this), FieldReader.getEmpty());
	}

	// Add items to the list
	public final void appendPair(String text, String type)
	{
		// Text is available
		if (ObfuscatedStringConfig.length(text) > 0)
		{
			// Uses the same wrap width as appendItems so both kinds of line line up.
			String[] str = ObfuscatedStringConfig.wrapText(GuardedAccess.getFont(), text, readWidth(StringLookup.getArea()) - (readLineCount(StringLookup.getArea()) << 1) - 8);
			Entry[] item = splitItems((Object)str, (computeFlag(this, type)));

			// Add the items
			if (item != null)
			{
				for (int i = 0; i < item.length; i++)
				{
					ObjectAccessors.addVectorElement(ObjectAccessors.getItems(this), item[i]);
				}
			}

			ObjectAccessors.refresh(this);

			// The text is taller than the area
			if (readHeight(this) > 0)
			{
				// The area is the active one
				if (ObjectAccessors.getActive() != null && ObjectAccessors.getActive() == StringLookup.getArea())
				{
					// This page is the current page
					if (StringLookup.getCurrentPage() != null && StringLookup.getCurrentPage() == this)
					{
						// Scroll
						StringLookup.setLength(StringLookup.getArea(), str.length);
					}
				}
			}

			// Another page is current and this text is not the reserved name
			if (StringLookup.getCurrentPage() != null && StringLookup.getCurrentPage() != this && ObjectAccessors.compareStrings(readText(this), StringCodec.getEmptyToken()) != 0)
			{
				// A page that gains text while another page is current is marked finished with a
				// random close action from randomInt(1, 11).
				finished = true;
				lastAction = (byte)ObjectAccessors.randomInt(1, 11);
			}
		}
	}

	/**
	 * encodedChars must be filled here before any constructor runs; after clears() it is null
	 * until cinitclone() runs again.
	 */
	static
	{
		Static.regClass(93);
		cinitclone();
	}

	public static void cinitclone()
	{
		encodedChars = new short[]{1455, 1412, 1421, 1432, 1448, 1417, 1432, 1421, 1413, 1408, 1484, 1434, 1417, 1423, 1448, 1417, 1432, 1421, 1413, 1408, 937, 947};
	}
	private static short[] encodedChars;

	public static void clears()
	{
		encodedChars = null;
	}
}
