/*
 * Draws a filled square in a colour chosen by count, with five one-pixel dots circling its border.
 * The two wave functions give the X and Y of a point that travels once around a square of side q
 * every 4q frames, using the frame counter from Bounds.frame(). Each dot lags the previous one by
 * storage frames, forming a short trail. Counts 6 to 10 add a second trail half a lap later, and
 * counts of 11 or more replace it with two trails at about a third and two thirds of a lap.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;

public final class Glow {

    /**
     * Frame lag between consecutive dots of one trail; 1 spaces them one step apart.
     */
    private int storage;
    /**
     * Five colour rows of seven ARGB values; index 6 fills the square and indexes 0 to 4 colour
     * the five dots.
     */
    private int[][] palette;
    /**
     * Dot sizes in pixels; the array length sets the number of dots in each trail.
     */
    private int[] scales;

    public Glow() {
        storage = 1;
        int[] palette4 = {-1280, -1280, -1251840, -1251840, -3949821, -3949821, -5594621};
        int[] palette5 = {-423937, -423937, -1473281, -1473281, -3768833, -3768833, -5934642};
        palette = new int[][]{
            {-1, -1, -1052689, -1052689, -4079167, -4079167, -6250336},
            {-14097665, -14097665, -14104585, -14104585, -14114080, -14114080, -14249063},
            palette4, palette5,
            {-20158, -20158, -26313, -26313, -34787, -34787, -3179218}};
        scales = new int[]{1, 1, 1, 1, 1};
    }

    /**
     * Y along the square: 0 on the top edge, rising to q down the right edge, q along the bottom
     * and falling up the left edge. q must be non-zero, or % divides by zero; with q=10 and n=25,
     * t=25 gives 10.
     */
    private static int triangleWave(int _n, int _q) {
        int _t = _n % (_q * 4);
        if (_t >= 0 && _t < _q) {
            return 0;
        }
        if (_q <= _t && _t < (_q << 1)) {
            return _t % _q;
        }
        if ((_q << 1) <= _t && _t < (_q * 3)) {
            return _q;
        }
        return _q - (_t % _q);
    }

    /**
     * X along the same path: rising along the top, q down the right edge, falling along the bottom
     * and 0 up the left edge; with q=10 and n=25 it gives 5, so together with the triangle wave
     * the point is (5,10) on the bottom edge.
     */
    private static int trapezoidWave(int _n, int _q) {
        int _t = _n % (_q * 4);
        if (_t >= 0 && _t < _q) {
            return (_t % _q);
        }
        if (_q <= _t && _t < (_q << 1)) {
            return _q;
        }
        if ((_q << 1) <= _t && _t < (_q * 3)) {
            return _q - (_t % _q);
        }
        return 0;
    }

    public static int[] getScales(Object _c) {
        int[] _rv = null;
        if (Checks.status() <= 0) {
            _rv = ((Glow) _c).scales;
        }
        return _rv;
    }

    public static int triangleAt(int _n, int _q) {
        int _rv = 0;
        if (Strings.stateFlag() < 0) {
            _rv = triangleWave(_n, _q);
        }
        return _rv;
    }

    public static int[][] getPalette(Object _c) {
        int[][] _rv = null;
        if (Bounds.stateCode() < 0) {
            _rv = ((Glow) _c).palette;
        }
        return _rv;
    }

    public static int trapezoidAt(int _n, int _q) {
        int _rv = 0;
        if (StaticAccessors.checkState() > 0) {
            _rv = trapezoidWave(_n, _q);
        }
        return _rv;
    }

    public static int getPhase(Object _c) {
        int _rv = 0;
        if (IntCodec.stateValue() > 0) {
            _rv = ((Glow) _c).storage;
        }
        return _rv;
    }

    /**
     * Nothing is drawn for a count of 0 or less; the square and every dot are shifted left and up
     * by alignRight.
     */
    public final void drawRow(int _x, int _y, int count, int calhW, Graphics2 _z, int alignRight) {
        if (count > 0) {
            // Palettes repeat every five counts: count 7 uses row 1 and count 11 uses row 0.
            int palIndex = (count - 1) % 5;
            FieldAccessor.setColor(_z, getPalette(this)[palIndex][6]);
            FieldAccessor.fillRect(_z, _x - calhW / 2 - alignRight, _y - calhW / 2 - alignRight,
                calhW, calhW);
            for (int x = 0; x < getScales(this).length; x++) {
                // Dots are placed from the square's top-left corner and offset by half their size,
                // so that their centres lie on the border.
                int _tx = trapezoidAt(Bounds.frame() - getPhase(this) * x, calhW);
                int _ty = triangleAt(Bounds.frame() - getPhase(this) * x, calhW);
                FieldAccessor.setColor(_z, getPalette(this)[palIndex][x]);
                Checks.fillDot(
                    _z,
                    _x - calhW / 2 + _tx - getScales(this)[x] / 2
                        - alignRight,
                    _y - calhW / 2 + _ty - getScales(this)[x] / 2
                        - alignRight, getScales(this)[x],
                    getScales(this)[x]);
            }
            // A shift of 2·calhW frames is half of the 4·calhW lap, which puts this trail on the
            // opposite side of the square.
            if (count >= 6 && count < 11) {
                for (int x = 0; x < getScales(this).length; x++) {
                    int _tx = trapezoidAt(Bounds.frame() - (calhW << 1) - getPhase(this) * x, calhW);
                    int _ty = triangleAt(Bounds.frame() - (calhW << 1) - getPhase(this) * x, calhW);
                    FieldAccessor.setColor(_z, getPalette(this)[palIndex][x]);
                    Checks.fillDot(
                        _z,
                        _x - calhW / 2 + _tx - getScales(this)[x] / 2
                            - alignRight,
                        _y - calhW / 2 + _ty - getScales(this)[x] / 2
                            - alignRight, getScales(this)[x],
                        getScales(this)[x]);
                }
            }
            // With calhW 10 the shifts are 13 and 26 frames in a 40-frame lap, which spaces the
            // three trails about a third of a lap apart.
            if (count >= 11) {
                for (int x = 0; x < getScales(this).length; x++) {
                    int _tx = trapezoidAt(Bounds.frame() - calhW * 13 / 10 - getPhase(this)
                        * x, calhW);
                    int _ty = triangleAt(Bounds.frame() - calhW * 13 / 10 - getPhase(this) * x,
                            calhW);
                    FieldAccessor.setColor(_z, getPalette(this)[palIndex][x]);
                    Checks.fillDot(
                        _z,
                        _x - calhW / 2 + _tx - getScales(this)[x] / 2
                            - alignRight,
                        _y - calhW / 2 + _ty - getScales(this)[x] / 2
                            - alignRight, getScales(this)[x],
                        getScales(this)[x]);
                }
                for (int x = 0; x < getScales(this).length; x++) {
                    int _tx = trapezoidAt(Bounds.frame() - calhW * 13 / 5 - getPhase(this) * x,
                            calhW);
                    int _ty = triangleAt(Bounds.frame() - calhW * 13 / 5 - getPhase(this) * x,
                            calhW);
                    FieldAccessor.setColor(_z, getPalette(this)[palIndex][x]);
                    Checks.fillDot(_z, _x - calhW / 2 + _tx - getScales(this)[x] / 2
                        - alignRight, _y - calhW / 2 + _ty
                        - getScales(this)[x] / 2 - alignRight,
                        getScales(this)[x], getScales(this)[x]);
                }
            }
        }
    }
}
