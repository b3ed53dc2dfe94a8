/*
 * Runs a small sprite-sheet animation of one of three types, chosen by type and placed at a
 * per-type offset. The constructor sets the offsets and a first delay. Each call to advanceFrames
 * steps one or two counters through the type's row of frameTables. When the first counter wraps, a
 * random pause is set by pushing nextTick ahead. draw looks up the image by variant and, only
 * outside that pause, blits the rows picked by frameValue and frameValueB.
 */
package app.ui;

import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Effect {

    /**
     * baseX and baseY are the frame width and height, taken from Bounds.getFrameSizes on the first
     * draw. offsetX and offsetY shift the drawn frame from the caller's point. delay is the pause
     * length that is multiplied by 1000 when nextTick is set.
     */
    private int variant, baseX, baseY, offsetY, offsetX, delay, facing;
    private long nextTick;
    /**
     * frameCounter and frameIndexB are positions in the type's table row, and frameValue and
     * frameValueB are the entries read at those positions, which draw uses as row numbers in the
     * image.
     */
    private byte type, frameValue, frameCounter, frameValueB, frameIndexB;

	 /**
	  * Rows are indexed by type and hold 29, 24 and 20 entries, so type must stay in 0..2 for
	  * advanceFrames to index them.
	  */
	 private static byte[][] frameTables;

    static {
        Static.regClass(32);
        cinitclone();
    }

    public static void cinitclone() {
        frameTables = new byte[][] {
        new byte[] {0, 1, 2, 3, 4, 3, 2, 1, 0,
        				    1, 2, 3, 4, 3, 2, 1, 0,
                    1, 2, 3, 4, 3, 2, 1, 0,
                    1, 2, 3, 4},

        new byte[] {0, 0, 0, 1, 1, 1, 2, 2, 2,
        				    3, 3, 3, 0, 0, 0, 1, 1, 1,
                    2, 2, 2, 3, 3, 3},

        new byte[] {0, 0, 1, 1, 2, 2, 1, 3, 3, 3,
        			 		  0, 0, 1, 1, 2, 2, 1, 3, 3, 3}
        };
    }

	 /**
	  * nextTick starts at the current time, so the first advanceFrames call after any time has
	  * passed animates at once. A type outside 0..2 matches no case and leaves offsets and delay
	  * at 0.
	  */
	 public Effect(byte type, int variant) {
	 	  this.variant = variant;
	    this.type = (byte) type;
	    this.nextTick = ObfuscatedStringConfig.currentTime();

		 switch (getType(this)) {
		 case 0: {
			 offsetX = 5;
		     offsetY = -25;
		     delay = 1;
		     break;
		 	  }
		 case 1: {
			 offsetX = 0;
			 offsetY = -12;
			 delay = 2;
			 break;
			 }
		 case 2: {
			 offsetX = 5;
			 offsetY = 0;
			 delay = 3;
			 break;
			 }
		 }
	}
	 
	 /**
	  * This and each getter below return the field only when a check value from another class
	  * falls on the expected side of zero, and otherwise return 0, or null for the table.
	  */
	 public static byte getType(Object var0) { 
		    return Assets.guardInt() > 0 ? ((Effect)var0).type : 0; 
		}
		
	public static int getFacing(Object var0) { 
		  return Strings.getMagicInt() <= 0 ? ((Effect)var0).facing : 0; 
		}
	
	public static int getBaseX(Object var0) { 
		  return StringLookup.guardState() >= 0 ? ((Effect)var0).baseX : 0; 
		}
		
	public static byte[][] getFrameTables() { 
		  return Bounds.guardLevel() < 0 ? frameTables : null; 
		}
		
	public static byte getFrameCounter(Object var0) { 
		  return IntCodec.checkValue() > 0 ? ((Effect)var0).frameCounter : 0; 
		}
		
	public static byte getFrameValueB(Object var0) { 
		  return Strings.getMagicInt() < 0 ? ((Effect)var0).frameValueB : 0; 
		}
		
	public static int getOffsetY(Object var0) { 
		  return Assets.guardInt() > 0 ? ((Effect)var0).offsetY : 0; 
		}
		
	public static int getBaseY(Object var0) { 
		  return StringLookup.guardState() >= 0 ? ((Effect)var0).baseY : 0; 
		}
		
	public static int getVariant(Object var0) { 
		  return Timer.getMagic() < 0 ? ((Effect)var0).variant : 0; 
		}
		
	public static int getDelay(Object var0) { 
		  return Timer.getMagic() <= 0 ? ((Effect)var0).delay : 0; 
		}
		
		public static int getOffsetX(Object var0) { 
		  return Checks.guardFlag() < 0 ? ((Effect)var0).offsetX : 0; 
		}
		
		public static byte getFrameIndexB(Object var0) { 
		  return ObfuscatedStringConfig.guardCode() >= 0 ? ((Effect)var0).frameIndexB : 0; 
		}
		
	public static long getNextTick(Object var0) { 
		  return Assets.guardInt() > 0 ? ((Effect)var0).nextTick : 0L; 
		}
		
		public static byte getFrameValue(Object var0) { 
		  return Bounds.guardLevel() < 0 ? ((Effect)var0).frameValue : 0; 
		}

    /**
     * Each branch re-reads the table row after stepping, so frameValue always matches the counter
     * that was just clamped back into range.
     */
    public final void advanceFrames() {

        // frames only advance once the pause time has passed
        if (getNextTick(this) - ObfuscatedStringConfig.currentTime() < 0) {

            switch(getType(this)) {
                case 0: {

                    if (Bounds.getTick() % 2 == 0)
                    frameCounter = (byte) (getFrameCounter(this) + 1);

                    // For type 0 the row length is 29, so a counter stepped from 28 to 29 fails
                    // the bound, returns to 0 and starts a new pause of delay times 1000 past now.
                    if (getFrameCounter(this) > getFrameTables()[getType(this)].length - 1) {
                        frameCounter = 0;
                        delay = IntCodec.random(10);
                        nextTick = getDelay(this) * 1000 + ObfuscatedStringConfig.currentTime();

                        // The parity of the new delay picks the side. For example, a delay of 4
                        // gives facing 0 and a delay of 7 gives facing 1, which draw uses to
                        // choose between the two counters.
                        facing = getDelay(this) % 2 == 0 ?  0 : 1;
                        }

                        frameValue = getFrameTables()[getType(this)][getFrameCounter(this)];

                    // The second counter moves only on every fourth tick, against every second
                    // tick for the first, so on type 0 it runs at half the speed.
                    if (Bounds.getTick() % 4 == 0)
                    frameIndexB = (byte) (getFrameIndexB(this) + 1);

                    if (getFrameIndexB(this) > getFrameTables()[getType(this)].length - 1)
                    frameIndexB = 0;

                    frameValueB = getFrameTables()[getType(this)][getFrameIndexB(this)];

                    break;
                }
                case 1: {

                    // Type 1 steps on every call with no tick filter, so its 24-entry cycle is the
                    // fastest of the three.
                    frameCounter = (byte) (getFrameCounter(this) + 1);

                    if (getFrameCounter(this) > getFrameTables()[getType(this)].length - 1) {
                        frameCounter = 0;
                        delay = IntCodec.random(10);
                        nextTick = getDelay(this) * 1000 + ObfuscatedStringConfig.currentTime();
                    }

                    frameValue = getFrameTables()[getType(this)][getFrameCounter(this)];
                    break;
                }
                case 2: {

                    if (Bounds.getTick() % 2 == 0)
                    frameCounter = (byte) (getFrameCounter(this) + 1);

                    if (getFrameCounter(this) > getFrameTables()[getType(this)].length - 1) {
                        frameCounter = 0;
                        delay = IntCodec.random(10);
                        nextTick = getDelay(this) * 1000 + ObfuscatedStringConfig.currentTime();
                    }

                    frameValue = getFrameTables()[getType(this)][getFrameCounter(this)];

                    // On type 2 the second counter steps every third tick, so the two copies drawn
                    // by draw drift out of step.
                    if (Bounds.getTick() % 3 == 0)
                    frameIndexB = (byte) (getFrameIndexB(this) + 1);
                    
                    if (getFrameIndexB(this) > getFrameTables()[getType(this)].length - 1)
                    frameIndexB = 0;

                    frameValueB = getFrameTables()[getType(this)][getFrameIndexB(this)];
                    break;
                }
            }
        }
    }

    /**
     * The source rectangle always starts at column 0 and moves down the image by baseY times the
     * frame value. The image must therefore stack its frames vertically.
     */
    public final void draw(Graphics2 g2d, int x, int y) {
    		ImageUtil img = Strings.getImageByIndex( getVariant(this) );
        if (img == null || Checks.getImage(img) == null) return;

        // When either size is 0, both are reloaded for this variant, so the lookup repeats on each
        // draw until both entries are non-zero.
        if (getBaseX(this) == 0 || getBaseY(this) == 0) {
            baseX = Bounds.getFrameSizes()[getVariant(this)][0];
            baseY = Bounds.getFrameSizes()[getVariant(this)][1];
        }

        // Nothing is drawn while nextTick is still ahead, so the effect is hidden during each
        // random pause.
        if (getNextTick(this) - ObfuscatedStringConfig.currentTime() < 0) {

            switch(getType(this)) {
                case 0: {

                    // Facing 0 draws frameValue to the right of x, and facing 1 draws frameValueB
                    // mirrored to the left by the same offset.
                    if (getFacing(this) == 0) {
                    StringLookup.drawRegion(g2d, img, 
                    0, getBaseY(this) * getFrameValue(this), 
                       getBaseX(this), getBaseY(this), 
                       0, x + getOffsetX(this), y + getOffsetY(this), 
                       3);
                    } else {
                    StringLookup.drawRegion(g2d, img,
                    			 0, getBaseY(this) * getFrameValueB(this), 
                    		 			  getBaseX(this), getBaseY(this), 
                    		 			  0, x - getOffsetX(this), y + getOffsetY(this), 
                    		 			  3);
                    }
                    break;
                }
                case 1: {
                    StringLookup.drawRegion(g2d, img, 0, getBaseY(this) * getFrameValue(this), getBaseX(this), getBaseY(this), 0, x + getOffsetX(this), y + getOffsetY(this), 3);
                    break;
                }
                case 2: {
                    // Type 2 draws both counters at once, one at x plus offsetX and one at x minus
                    // offsetX.
                    StringLookup.drawRegion(g2d, img, 0, getBaseY(this) * getFrameValue(this), getBaseX(this), getBaseY(this), 0, x + getOffsetX(this), y + getOffsetY(this), 3);
                    StringLookup.drawRegion(g2d, img, 0, getBaseY(this) * getFrameValueB(this), getBaseX(this), getBaseY(this), 0, x - getOffsetX(this), y + getOffsetY(this), 3);
                    break;
                }
            }
        }
    }
    
   /**
    * After this, cinitclone must run again before advanceFrames, since that method indexes the
    * table directly.
    */
   public static void clears() {
        frameTables = null;
    }
}
