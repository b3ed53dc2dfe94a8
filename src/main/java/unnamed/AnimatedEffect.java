/*
 * Animates a short sprite effect over the map. updateAnimation advances a frame counter and wraps
 * it. drawOverlay maps the current frame through a static table to an animation frame and draws it
 * at the object's screen position. The table row comes from Assets.getPendingCount and the column
 * from Accessors.getFrameIndex, so both must stay inside the 4×12 table.
 */
package unnamed;

import com.oblano.Accessors;
import com.oblano.FieldAccess;
import com.oblano.ShortArrayCipherA;

public final class AnimatedEffect extends GameObject {
    /**
     * Four rows of twelve animation frame indices: row 0 holds 5 then 6, and rows 1 to 3 hold 0
     * then 1, each value repeated six times.
     */
    private static byte[][] frames;
    public byte mapIndex;
    public byte state;
    public int screenW;
    public int screenH;
    public int frameTimer;
    public byte frameDelay;
    public byte spriteIndex;
    // The frame's x anchor and vertical draw offset (ShortArrayCipherA.getAnchorX/getDrawOffset); read, never written.
    public int anchorX;
    public int drawOffset;

    public AnimatedEffect(byte value, byte state, int screenW, int screenH) {
        mapIndex = (byte) value;
        this.screenW = (int) screenW;
        this.screenH = (int) screenH;
        this.state = (byte) state;
        frameTimer = 0;
        frameDelay = (byte) 10;
    }

    @Override
    public void updateAnimation() {
        spriteIndex = (byte)(Accessors.getFrameIndex(this) + 1);
        // Resets to 0 only once the frame index passes the row's last column: index 11 yields 12,
        // while index 12 yields 0.
        if (Accessors.getFrameIndex(this) > getFrameTable()[Assets.getPendingCount(this)].length - 1) {
            spriteIndex = (byte) 0;
        }
    }

    @Override
    public void drawOverlay(GraphicsPainter e) {
        if (FieldAccess.getAnimationId(this) != -1) {
            Animation anim = ShortArrayCipherA.loadAnimation(FieldAccess.getAnimationId(this), 3, 5, 0);
            if (anim != null) {
                Checks.drawFrameAt(e, FieldAccess.getLayerId(), Assets.getFrameX(this), ShortArrayCipherA.getFrameY(this) - 8, 3);
                // Example: row 0 at frame index 7 gives animation frame 6.
                byte animationIndex = (byte) getFrameTable()[Assets.getPendingCount(this)][Accessors.getFrameIndex(this)];
                // Rows above 2 pass 2 as the draw flag, and the rest pass 0.
                IntCodec.drawAnimation(anim, animationIndex, Assets.getFrameX(this) + ShortArrayCipherA.getAnchorX(this), ShortArrayCipherA.getFrameY(this) - Bounds.getWidthOffset(this) - Checks.getHeightOffset(this) + ShortArrayCipherA.getDrawOffset(this), Assets.getPendingCount(this) > 2 ? 2 : 0, 33, e);
            }
        }
    }

    static {
        Static.regClass(70);
        cinitclone();
    }

    public static void clears() {
        frames = null;
    }

    public static void cinitclone() {
        frames = new byte[][] { { 5, 5, 5, 5, 5, 5, 6, 6, 6, 6, 6, 6 }, { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1 }, { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1 }, { 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1 } };
    }

    public static byte[][] getFrameTable() {
        // Hands out the table only while the guard value is negative; otherwise callers get null.
        if (GuardState.getGuardValue() < 0) {
            return frames;
        }
        return null;
    }
}
