package unnamed;

public final class RingRenderer {

	/**
	 * One row per what cycle; entries 0 to 4 color the trail dots from head to tail, and entry 6
	 * fills the square.
	 */
	private int   [][] colors;
	private int   [] sizes;

	/**
	 * Number of ticks each trail dot lags behind the one before it.
	 */
	private int step;

	public RingRenderer() {
		step = 0x01;

		colors = new int[][] {
				{ -1, -1, -1052689, -1052689, -4079167, -4079167, -6250336 },
				{ -14097665, -14097665, -14104585, -14104585, -14114080, -14114080, -14249063 },
				{ -1280, -1280, -1251840, -1251840, -3949821, -3949821, -5594621 },
				{ -423937, -423937, -1473281, -1473281, -3768833, -3768833, -5934642 },
				{ -20158, -20158, -26313, -26313, -34787, -34787, -3179218 },
		};

		sizes = new int[] { 1, 1, 1, 1, 1 };
	}

	public final void drawRing(int x, int y, int what, int px, GraphicsPainter g, int k) {
		if (what > 0) {

			// what values 1..5 map to rows 0..4 and then repeat, so 6 and 11 both use row 0; what
			// of zero or below draws nothing.
			int which = (what - 1) % 5;

			com.oblano.Accessors.setColor(g, getColors(this)[which][6]);
			// Centers the square on (x - k, y - k); px must be positive, since fold and ramp take
			// a remainder by 4*px.
			com.oblano.Accessors.fillRect(g, x - px / 2 - k, y - px / 2 - k, px, px);

			int i = 0;
			while (i < getSizes(this).length) {
				// Dot i reads the loop position step*i ticks earlier, so later dots trail behind;
				// with step 1 and size 1 the five dots form a short tail.
				int offX = foldAt(ObfuscatedHelpers.tick() - getStep(this) * i, px);
				int offY = rampAt(ObfuscatedHelpers.tick() - getStep(this) * i, px);

				com.oblano.Accessors.setColor(g, getColors(this)[which][i]);
				// Subtracting half the dot size centers each dot on its perimeter point rather
				// than at its corner.
				Accessors.fillDot(g, x - px / 2 + offX - getSizes(this)[i] / 2 - k, y - px / 2 + offY - getSizes(this)[i] / 2 - k, getSizes(this)[i], getSizes(this)[i]);

				i++;
			}

			if (what >= 6 && what < 11) {
				i = 0;
				while (i < getSizes(this).length) {
					// A lag of 2*px ticks, half of the 4*px loop, puts this trail on the side
					// opposite the first.
					int offX = foldAt(ObfuscatedHelpers.tick() - (px << 1) - getStep(this) * i, px);
					int offY = rampAt(ObfuscatedHelpers.tick() - (px << 1) - getStep(this) * i, px);

					com.oblano.Accessors.setColor(g, getColors(this)[which][i]);
					Accessors.fillDot(g, x - px / 2 + offX - getSizes(this)[i] / 2 - k, y - px / 2 + offY - getSizes(this)[i] / 2 - k, getSizes(this)[i], getSizes(this)[i]);

					i++;
				}
			}

			if (what >= 11) {
				i = 0;
				while (i < getSizes(this).length) {
					// Lags of 13*px/10 and 13*px/5 ticks: for px 10 that is 13 and 26 ticks of a
					// 40-tick loop, roughly thirds.
					int offX = foldAt(ObfuscatedHelpers.tick() - ((px * 13) / 10) - getStep(this) * i, px);
					int offY = rampAt(ObfuscatedHelpers.tick() - ((px * 13) / 10) - getStep(this) * i, px);

					com.oblano.Accessors.setColor(g, getColors(this)[which][i]);
					Accessors.fillDot(g, x - px / 2 + offX - getSizes(this)[i] / 2 - k, y - px / 2 + offY - getSizes(this)[i] / 2 - k, getSizes(this)[i], getSizes(this)[i]);

					i++;
				}

				i = 0;
				while (i < getSizes(this).length) {
					int offX = foldAt(ObfuscatedHelpers.tick() - ((px * 13) / 5) - getStep(this) * i, px);
					int offY = rampAt(ObfuscatedHelpers.tick() - ((px * 13) / 5) - getStep(this) * i, px);

					com.oblano.Accessors.setColor(g, getColors(this)[which][i]);
					Accessors.fillDot(g, x - px / 2 + offX - getSizes(this)[i] / 2 - k, y - px / 2 + offY - getSizes(this)[i] / 2 - k, getSizes(this)[i], getSizes(this)[i]);

					i++;
				}
			}
		}
	}

	// 정사각형 둘레를 도는 점의 세로 오프셋
	private static int ramp(int k, int what) {
		// Y offset on a square of side what, with a period of 4*what ticks: 0 along the top,
		// rising down the right edge, what along the bottom, falling up the left edge. For what 10
		// and k 25, i is 25, in the third quarter, so it returns 10.
		int i = k % (what << 2);

		if (i >= 0 && i < what) {
			return 0;
		} else if (what <= i && i < (what << 1)) {
			return i % what;
		} else if ((what << 1) <= i && i < (what * 3)) {
			return what;
		}

		return (what - (i % what));
	}

	// 정사각형 둘레를 도는 점의 가로 오프셋
	private static int fold(int k, int what) {
		// X offset for the same loop; for what 10 and k 25 it returns 10 - 5 = 5, so together with
		// ramp the dot sits at (5, 10) on the bottom edge.
		int i = k % (what << 2);

		if (i >= 0 && i < what) {
			return i % what;
		} else if (what <= i && i < (what << 1)) {
			return what;
		} else if ((what << 1) <= i && i < (what * 3)) {
			return (what - (i % what));
		}
		return 0;
	}

	public static int[][] getColors(Object o) {
		int[][] colors;

		if (ObfuscatedHelpers.guard() < 0) {
			colors = ((RingRenderer) o).colors;
		} else {
			colors = null;
		}

		return colors;
	}

	public static int rampAt(int kx, int px) {
		int c;

		if (FieldAccessHelper.guard() < 0) {
			c = ramp(kx, px);
		} else {
			c = 0x00;
		}

		return c;
	}

	public static int[] getSizes(Object o) {
		int[] sizes;

		if (Accessors.guard() <= 0) {
			sizes = ((RingRenderer) o).sizes;
		} else {
			sizes = null;
		}

		return sizes;
	}

	public static int foldAt(int kx, int px) {
		int d;

		if (com.oblano.FieldAccess.guard() > 0) {
			d = fold(kx, px);
		} else {
			d = 0x00;
		}

		return d;
	}

	public static int getStep(Object o) {
		int step;

		if (CallGuards.guard() > 0) {
			step = ((RingRenderer) o).step;
		} else {
			step = 0x00;
		}

		return step;
	}
}
