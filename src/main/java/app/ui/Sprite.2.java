/*
 * Holds the state of one sprite-sheet animation: position, cell counters and a finished flag.
 * updateLayout and advance copy the current frame and positions from helper lookups into the
 * fields. render picks one of two frame variants and draws from the sprite sheet chosen by index.
 * advance sets finished once the frame reaches the last frame.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Sprite {

    public int timer = 0;

    public int posX, posY;
    public int rowCount, colCount;
    public int velocityX, velocityY;
    public int hitPoints, maxHits;
    public int frameDelay;
    public int startX, startY;
    public int cellWidth, cellHeight, cellSize;
    public int cellCount;
    public int cellIndex;
    public int cellOffset;
    public String label;
    public boolean finished = false;
    public boolean mirrored = false;

    public ItemList bounds;

    public static Animation[] sprites;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public Sprite() {

    }

    public Sprite(int x, int y) {
        posX = x;
        posY = y;
    }

    /**
     * cellIndex is one past the current frame, and the position is the origin plus the shift on
     * each axis.
     */
    public final void updateLayout() {
        this.cellIndex = Bounds.spriteFrame(this) + 1;
        this.posX = ObfuscatedStringConfig.spriteOriginX(this) + IntCodec.spriteShiftX(this);
        this.posY = Checks.spriteOriginY(this) + ObfuscatedStringConfig.spriteShiftY(this);
    }

    public final void render(Graphics2 g2d) {
				 boolean valid = !Bounds.isSpriteHidden(this);
        if (valid) {
            // flipped is 1 only when flipping is on and the frame has reached the flip frame. With
            // a step of 4 the drawn index is then 1 plus 2, which is 3.
            int flipped = (!ObfuscatedStringConfig.spriteFlips(this)
                           || Bounds.spriteFrame(this) < IntCodec.spriteFlipFrame(this) 
                                ? 0 : 1);
            StringLookup.drawSprite(Assets.getSpriteSheets()[IntCodec.spriteSheetIndex(this)],
                          flipped + ObfuscatedStringConfig.spriteStep(this) / 2,
               ObfuscatedStringConfig.spriteOriginX(this),
                  Checks.spriteOriginY(this), 
                          ObfuscatedStringConfig.spriteDrawMode(this), 3, g2d);
        }
    }

    /**
     * Runs only for a non-zero sheet index, or for sheet 0 once the active list holds 10 or more
     * entries.
     */
    public final void advance() {
    		if (IntCodec.spriteSheetIndex(this) != 0 || FieldReader.size(IntCodec.getActiveList()) >= 10){
            this.cellIndex = Bounds.spriteFrame(this) + 1;

            if (Bounds.spriteStepLimit(this) > 1) {
                // For example, with a step limit of 3, a step of 5 gives cellHeight 6 because 5/2
                // is 2. A step of 6 gives 0 because 6/2 is 3.
                this.cellHeight = ObfuscatedStringConfig.spriteStep(this) + 1;
                if (ObfuscatedStringConfig.spriteStep(this) / 2 >= Bounds.spriteStepLimit(this)) this.cellHeight = 0;
            }

            // finished is only ever set to true here and is never cleared in this class.
            if (Bounds.spriteFrame(this) >= ObfuscatedStringConfig.spriteLastFrame(this)) this.finished = true;
        }
    }

    public static void cinitclone() {
    }

    /**
     * Drops the shared Animation array. cinitclone is empty and does not recreate it.
     */
    public static void clears() {
        sprites = null;
    }
}
