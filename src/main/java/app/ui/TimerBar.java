/*
 * Draws a countdown bar toward a given time, with a label above it and a percentage line. The
 * constructor stores the target time and the span left until it; updatePercent and draw each
 * recompute the remaining span from now, so percent, expired and the fill change only when they
 * are called. Fields are read through static getters that return the field only when a guard value
 * passes, else 0 or null. Index 120 is registered with Static, whose clears and cinitclone drop
 * and rebuild the data table.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class TimerBar {
	private String label;
	private long startTime;
	private int totalDuration;
	private int percent;
	private int barWidth;
	public boolean expired;
	private static short[] data;

	static {
		Static.regClass(120);
		cinitclone();
	}

	public static void cinitclone() {
		data = new short[] {1992 };
	}

	public static int getPercent(Object timerBar) {
		int value = 0;

		if (GuardedAccessors.getMagicInt() < 0)
			value = ((TimerBar) timerBar).percent;

		return value;
	}

	public static String getLabel(Object timerBar) {
		String text = null;

		if (Constants.getMagic() <= 0)
			text = ((TimerBar) timerBar).label;

		return text;
	}

	public static String buildString(Object encoded, int first, int second, int third) {
		String text = null;

		if (GuardedAccessors.getMagicInt() < 0)
			text = Gate.decode((short[]) encoded, first, second, third);

		return text;
	}

	public static short[] getData() {
		short[] shorts = null;

		if (ObfuscatedStringConfig.getGuard() >= 0)
			shorts = data;

		return shorts;
	}

	public static int getBarWidth(Object timerBar) {
		int value = 0;

		if (ObfuscatedStringConfig.getGuard() > 0)
			value = ((TimerBar) timerBar).barWidth;

		return value;
	}

	public static int getTotalDuration(Object timerBar) {
		int value = 0;

		if (Gate.getGuard() > 0)
			value = ((TimerBar) timerBar).totalDuration;

		return value;
	}

	public static long getStartTime(Object timerBar) {
		long time = 0L;

		if (StringCodec.getGuard() <= 0)
			time = ((TimerBar) timerBar).startTime;

		return time;
	}

	public static int getValue(Object source) {
		int value = 0;

		if (Constants.getMagic() < 0)
			value = ObfuscatedStringConfig.toInt(source);

		return value;
	}

	public TimerBar(long time, String label) {
		this.label = FieldReader.getEmptyText();
		this.label = label;
		this.startTime = time;
		this.barWidth = 60;
		// The given time is the end point: totalDuration is the span left at construction and must
		// be non-zero, as updatePercent and draw divide by it.
		this.totalDuration = (int) (getStartTime(this) - ObfuscatedStringConfig.now());
	}

	public final void updatePercent() {
		// Share of the span elapsed: total 1000 with 250 left gives 100 - 25000 / 1000 = 75; once
		// the time has passed it goes above 100.
		this.percent = (int) (100L - (getStartTime(this) - ObfuscatedStringConfig.now()) * 100L / getTotalDuration(this));

		if (getStartTime(this) - ObfuscatedStringConfig.now() <= 0L)
			this.expired = true;
	}

	public final void draw(TileCanvas canvas, int x, int y) {
		// frame first, then a fill that grows with the elapsed part of the duration
		int fillWidth = (int) (60L - (getStartTime(this) - ObfuscatedStringConfig.now()) * getBarWidth(this) / getTotalDuration(this));
		StringLookup.drawRegion(canvas, StringCodec.getBarFrame(), 0, 0, 62, 9, 0, x, y, 0);
		StringLookup.drawRegion(canvas, StringLookup.getBarFill(), 0, 7, fillWidth, 7, 0, x + 1, y + 1, 0);
		// Shadow pass one pixel right and down, then the label font on top, placed at x plus half
		// the bar width and 13 pixels above the bar.
		GuardedAccessors.invokeBHa(Gate.getShadowFont(), canvas, getLabel(this), getBarWidth(this) / 2 + x + 1, y - 10 + 1 - 3, 2, false);
		GuardedAccessors.invokeBHa(GuardedAccess.getLabelFont(), canvas, getLabel(this), x + getBarWidth(this) / 2, y - 10 - 3, 2, false);
		BitmapFont font = ObfuscatedStringConfig.getFont();
		StringBuffer text = GuardedAccessors.appendSBb(new StringBuffer(), getPercent(this));
		short[] data = getData();
		int labelValue = getValue(ObjectAccessors.getSeedObject());
		// Percent digits followed by text that buildString decodes from data with the three
		// XOR-combined arguments.
		GuardedAccessors.invokeBHa(font, canvas, GuardedAccessors.toStringSB(ObjectAccessors.appendStringObj(text, buildString(data, 0x1ac185 ^ getValue(ObjectAccessors.getEncodedCi()), 0x1ac1e7 ^ getValue(GuardedAccess.getSeedObject()), 0x1ab4ec ^ labelValue))), x + getBarWidth(this) / 2, y - 1, 2, false);
	}

	public static void clears() {
		data = null;
	}
}
