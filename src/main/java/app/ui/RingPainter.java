/*
 * Draws an animated ring marker: a filled disc with trails of small dots circling the square
 * around it. Each dot's position comes from a shared tick from StringCodec.tick(), run through two
 * piecewise-linear waves that together trace the square's edge. len chooses the colour row and how
 * many trails are drawn. Every field is read through the static accessors at the bottom rather
 * than directly.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class RingPainter {

	/**
	 * Tick spacing between successive dots in a trail; with 1, dot i runs i ticks behind dot 0, so
	 * the dots form a contiguous tail.
	 */
	private int step = 1;
	/**
	 * Diameter of each trail dot, all 1 here; the array length sets the dots per trail and must
	 * stay within the 7 entries of a palette row.
	 */
	private int[] radii;
	/**
	 * Five rows of seven ARGB colours; entries 0 to 4 colour the dots in order and entry 6 fills
	 * the centre disc.
	 */
	private int[][] palette;

	public RingPainter() {
		int[] first = {0xFFFFFB00, 0xFFFFFB00, 0xFFECE600,
			0xFFECE600, 0xFFC3BB03, 0xFFC3BB03, 0xFFAAA203};
		int[] second = {0xFFF987FF, 0xFFF987FF, 0xFFE984FF,
			0xFFE984FF, 0xFFC67DFF, 0xFFC67DFF, 0xFFA571CE};
		palette = new int[][]{
				{0xFFFFFFFF, 0xFFFFFFFF, 0xFFEFEFEF, 0xFFEFEFEF, 0xFFC1C1C1, 0xFFC1C1C1, 0xFFA0A0A0},
				{0xFF28E2FF, 0xFF28E2FF, 0xFF28C7F7, 0xFF28C7F7, 0xFF28A2E0, 0xFF28A2E0, 0xFF269399},
				first,
				second,
				{0xFFFFB142, 0xFFFFB142, 0xFFFF9937, 0xFFFF9937, 0xFFFF781D, 0xFFFF781D, 0xFFCF7D2E}};

		radii = new int[]{1, 1, 1, 1, 1};
	}

	// Vertical offset of a point walking around the edge of a square with side cycle.
	private static int triangleWave(int x, int cycle) {
		// Reduces x to a phase within one lap of 4*cycle, so cycle must be non-zero or this throws
		// ArithmeticException. For example, cycle 10 and x 25 give phase 25, the third quarter, so
		// this returns 10 while reverseTriangleWave returns 10 - 5 = 5.
		x %= (cycle << 2);
		if (0 <= x && x < cycle) {
			return 0;
		}
		if (cycle <= x && x < (cycle << 1)) {
			return x % cycle;
		}
		if ((cycle << 1) <= x && x < (cycle * 3)) {
			return cycle;
		}
		return cycle - x % cycle;
	}

	// Horizontal offset of a point walking around the edge of a square with side cycle.
	private static int reverseTriangleWave(int x, int cycle) {
		x %= (cycle << 2);
		if (0 <= x && x < cycle) {
			return x % cycle;
		}
		if (cycle <= x && x < (cycle << 1)) {
			return cycle;
		}
		if ((cycle << 1) <= x && x < (cycle * 3)) {
			return cycle - x % cycle;
		}
		return 0;
	}

	/**
	 * len of 0 or less draws nothing; otherwise the palette row is (len-1)%5, so len 7 uses row 1.
	 * ix shifts every shape up and to the left by the same amount.
	 */
	public final void drawRing(int x, int y, int len, int size, TileCanvas g, int ix) {

		if (len > 0) {
			int l = (len - 1) % 5;
			ObfuscatedStringConfig.setColor(g, this.getPalette(this)[l][6]);
			// Disc of diameter size centred on (x-ix, y-ix); the dots are drawn after it so they
			// sit on top.
			ObfuscatedStringConfig.fillCircle(g, x - size / 2 - ix, y - size / 2 - ix, size, size);
			for (int i = 0; i < getRadii(this).length; i++) {
				int dX = size / 2;
				// Subtracting the wave values (0..size) from size/2 puts each dot between -size/2
				// and +size/2 of the centre, on the square that bounds the disc. The step*i term
				// trails dot i behind dot 0.
				dX -= reverseTriangleWaveOf(StringCodec.tick() - this.getStep(this) * i, size);
				int dY = size / 2;
				dY -= triangleWaveOf(StringCodec.tick() - this.getStep(this) * i, size);
				ObfuscatedStringConfig.setColor(g, this.getPalette(this)[l][i]);
				GuardedAccess.drawOval(g, x - dX - this.getRadii(this)[i] / 2 - ix, y - dY - this.getRadii(this)[i] / 2 - ix,
					this.getRadii(this)[i], this.getRadii(this)[i]);
			}

			// Lengths 6 to 10 add a second trail 2*size ticks back, half of the 4*size lap, so it
			// runs on the opposite side.
			if (len >= 6 && len < 11) {
				for (int i = 0; i < getRadii(this).length; i++) {
					int dX = size / 2;
					dX -= reverseTriangleWaveOf(StringCodec.tick() - (size << 1) - this.getStep(this) * i, size);
					int dY = size / 2;
					dY -= triangleWaveOf(StringCodec.tick() - (size << 1) - this.getStep(this) * i, size);
					ObfuscatedStringConfig.setColor(g, this.getPalette(this)[l][i]);
					GuardedAccess.drawOval(g, x - dX - this.getRadii(this)[i] / 2 - ix, y - dY - this.getRadii(this)[i] / 2 - ix,
						this.getRadii(this)[i], this.getRadii(this)[i]);
				}
			}

			// From 11 up there are three trails, at 0, 13/10 and 13/5 of size behind, which is
			// close to thirds of the lap. With size 10 the lap is 40 and the offsets are 0, 13 and
			// 26.
			if (len >= 11) {
				for (int i = 0; i < getRadii(this).length; i++) {
					int dX = size / 2;
					dX -= reverseTriangleWaveOf(StringCodec.tick() - size * 13 / 10 - this.getStep(this) * i, size);
					int dY = size / 2;
					dY -= triangleWaveOf(StringCodec.tick() - size * 13 / 10 - this.getStep(this) * i, size);
					ObfuscatedStringConfig.setColor(g, this.getPalette(this)[l][i]);
					GuardedAccess.drawOval(g, x - dX - this.getRadii(this)[i] / 2 - ix, y - dY - this.getRadii(this)[i] / 2 - ix,
						this.getRadii(this)[i], this.getRadii(this)[i]);
				}
				for (int i = 0; i < getRadii(this).length; i++) {
					int dX = size / 2;
					dX -= reverseTriangleWaveOf(StringCodec.tick() - size * 13 / 5 - this.getStep(this) * i, size);
					int dY = size / 2;
					dY -= triangleWaveOf(StringCodec.tick() - size * 13 / 5 - this.getStep(this) * i, size);
					ObfuscatedStringConfig.setColor(g, this.getPalette(this)[l][i]);
					GuardedAccess.drawOval(g, x - dX - this.getRadii(this)[i] / 2 - ix, y - dY - this.getRadii(this)[i] / 2 - ix,
						this.getRadii(this)[i], this.getRadii(this)[i]);
				}
			}
		}
	}

	/**
	 * Each accessor returns the field, or the wave result, only when its external check passes;
	 * otherwise it returns null or 0, and drawRing uses the result as is.
	 */
	public static int[] getRadii(Object o) {
		return (GuardedAccess.getGuard() <= 0) ? ((RingPainter) o).radii : null;
	}

	public static int triangleWaveOf(int i, int i1) {
		return (GuardedAccessors.getMagicInt() < 0) ? triangleWave(i, i1) : 0;
	}

	public static int[][] getPalette(Object o) {
		return (StringCodec.getGuard() < 0) ? ((RingPainter) o).palette : null;
	}

	public static int reverseTriangleWaveOf(int i, int i1) {
		return (StringLookup.getGuard() > 0) ? reverseTriangleWave(i, i1) : 0;
	}

	public static int getStep(Object o) {
		return (Gate.getGuard() > 0) ? ((RingPainter) o).step : 0;
	}
}
