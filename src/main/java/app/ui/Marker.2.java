/*
 * Draws small four-frame markers at a column and row, each using one of nine sprite images shared
 * by all instances. The first constructor call that finds no shared array loads the images. Each
 * image's name is built from a prefix decoded from labelCodes, the image index and a suffix from
 * the same codes. advanceFrame cycles the frame, and draw blits a 24x24 cell of the image for this
 * marker's kind.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public final class Marker {

    private byte kind;
    /**
     * frame stays in 0..3 because advanceFrame takes it modulo 4.
     */
    private int column, row, frame = 0;

		/**
		 * Created once by the first constructor to find it null, and kept until clears runs.
		 */
		private static ImageUtil[] frameSprites;

  	private static short[] labelCodes;

    static {
        Static.regClass(0);
        cinitclone();
    }

    public static void cinitclone() {
        labelCodes = new short[]{1877, 1806, 1811, 1814, 1823, 1806, 1810, 1819, 1817, 2086, 2168, 2150, 2159};
        frameSprites = null;
    }

   public Marker() {}

	  /**
	   * from is stored as column and to as row. Both are used unchanged as the draw position.
	   */
	  public Marker(int kind, int from, int to)
    {
			this.column = from;
      this.row = to;
      this.kind = (byte)kind;
      // the frame images are loaded once and shared by all markers
      if (getFrameSprites() == null) {
          frameSprites = new ImageUtil[9];
          for (int i = 0; i < getFrameSprites().length; i++) {
		  	  		ImageUtil[] sprites = getFrameSprites();
		  	  		short[] codes = getCodes();
		  	  		// Three seeds are hashed and XORed with constants for the prefix and three
		  	  		// more for the suffix, and the index i is appended between the two parts.
		  	  		int prefixSeed = getHash(Bounds.framePrefixSeedThird());
		  	  		StringBuffer buffer = Strings.appendInt(new StringBuffer(
		  	  				 		decodeName(codes, (0x1ac9a1 ^ getHash(Bounds.framePrefixSeedFirst())), (0x1ab62f ^ getHash(FieldReader.framePrefixSeedSecond())), (0x1ab9fa ^ prefixSeed))), i);
		  	  		short[] suffixCodes = getCodes();
		  	  		int suffixSeed = getHash(Bounds.frameSuffixSeedThird());
		  	  		sprites[i] = IntCodec.loadImage(Strings.bufferToString(Assets.appendText(buffer,
		  	  				 		decodeLabel(suffixCodes, (0x1aa7d4 ^ getHash(StringLookup.frameSuffixSeedFirst())), (0x1ac1c1 ^ getHash(ObfuscatedStringConfig.frameSuffixSeedSecond())), (0x1abe4d ^ suffixSeed)))));
            }
    			}
    	}

	 public static ImageUtil[] getFrameSprites() { 
		  return IntCodec.checkValue() > 0 ? frameSprites : null;
		}
		
	 public static byte getKind(Object var0) { 
		  return IntCodec.checkValue() >= 0 ? ((Marker)var0).kind : 0;
		}
		
	 public static int getRow(Object var0) { 
		  return IntCodec.checkValue() > 0 ? ((Marker)var0).row : 0;
		}
		
	 public static int getColumn(Object var0) { 
		  return Timer.getMagic() <= 0 ? ((Marker)var0).column : 0;
		}
		
	 public static int getFrame(Object var0) { 
		  return IntCodec.checkValue() > 0 ? ((Marker)var0).frame : 0;
		}
	
	 public static int getHash(Object var0) { return StringLookup.guardState() > 0 ? ObfuscatedStringConfig.hashOf(var0) : 0;
		}

	 public static String decodeName(Object array, int num, int num2, int num3) { return Bounds.guardLevel() < 0 ? ObfuscatedStringConfig.decode((short[])array,num,num2,num3) : null;
		}

   public static String decodeLabel(Object array, int num, int num2, int num3) { return Checks.guardFlag() < 0 ? StringLookup.decodeChars((short[])array,num,num2,num3) : null;
		}
		
	 public static short[] getCodes() { return Timer.getMagic() <= 0 ? labelCodes : null;
		}
    
   /**
    * The frame moves only on every fourth tick and wraps from 3 back to 0.
    */
   public final void advanceFrame() {

        if (Bounds.getTick() %  4 == 0)
        this.frame = (getFrame(this) + 1) % 4;
    }

    public final void draw(Graphics2 g2d)
    {
        if (getFrameSprites() == null) return;
        // A kind of 9 or more has no image and draws nothing.
        if (getKind(this) >= getFrameSprites().length) return;
        if (getFrameSprites()[getKind(this)] == null) return;

        // Frames are stacked vertically, so frame 2 reads the 24x24 cell at source y 48.
        StringLookup.drawRegion(g2d, getFrameSprites()[getKind(this)], 0, (24 * getFrame(this)), 24, 24, 0,
            getColumn(this), getRow(this), 0);
    }

    /**
     * After this, cinitclone must run again before a new Marker loads images, since the name codes
     * are gone.
     */
    public static void clears() {
        frameSprites = null;
       	labelCodes = null;
    }
}
