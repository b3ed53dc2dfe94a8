/*
 * Draws the on-screen status text and a toggle button, and handles presses on that button. Class
 * setup loads one icon image whose path comes from iconIds. drawOverlay writes a centred title and
 * a column of lines down the left edge, with extra lines when details are shown. updateOverlay
 * toggles the panel when the pointer lands in the square where drawFrame draws the button.
 * drawLabels marks each unit whose key is in the labelled list.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

public class Overlay {

    /**
     * The same array serves as the scramble table for both the icon path and the second title
     * line, with different seeds.
     */
    private static short[] iconIds;
    public static ImageUtil icons;
    public static boolean loaded;

    static {
        Static.regClass(41);
        cinitclone();
    }

    /**
     * Runs from the static block, so the icon is loaded the first time the class is used.
     */
    public static void cinitclone() {
        iconIds = new short[]{2502, 2432, 2439, 2461, 2444, 2459, 2447, 2440, 2442, 2444, 2502, 2440, 2460, 2461, 2438, 2439, 2444, 2503, 2432, 2436, 2446, 1997, 2001, 1997, 2006};
        loaded = false;
        // the icon path is kept scrambled and decoded on load
        short[] table = getScrambleTable();
        int count = getCount(ObfuscatedStringConfig.iconPathSeedThird());
        icons = IntCodec.loadImage(unscrambleLabel(table,
                0x1aa7d9 ^ getCount(Bounds.iconPathSeedFirst()),
                        0x1ab691 ^ getCount(StringLookup.iconPathSeedSecond()),
                                0x1aa6eb ^ count));
    }
 
    public static void drawOverlay(Graphics2 g2d) {
        // text centered at the top of the screen
        Strings.DrawShadow(Checks.getFont(), g2d, StringLookup.getTitleText(), (StringLookup.getScreenWidth() / 2), 10, 2, false);
        FontStyle font = Checks.getFont();
        short[] table = getScrambleTable();
        // Reuses iconIds with a different set of three seeds to produce the line drawn at y 44.
        int count = getCount(Strings.titleSeedThird());
        Strings.DrawShadow(font, g2d, Overlay.unscrambleText(table,
                0x1ab68a ^ getCount(IntCodec.titleSeedFirst()), 
                        0x1aa7b8 ^ getCount(Checks.titleSeedSecond()), 
                                0x1aad7a ^ count), 5, 44, 0, false);
        // Left-column lines sit 10 pixels apart, starting at y 44. The detail block resumes at 64
        // and then jumps to 94.
        Strings.DrawShadow(Checks.getFont(), g2d, Bounds.getInfoText(), 5, 54, 0, false);

        if (FieldReader.isDetailShown()) {
            Strings.DrawShadow(Checks.getFont(), g2d, StringLookup.detailLine(), 5, 64, 0, false);
            Strings.DrawShadow(Checks.getFont(), g2d, Bounds.extraLine(), 5, 94, 0, false);
        	Strings.DrawShadow(Checks.getFont(), g2d, FieldReader.statsLine(), 5, 104, 0, false);
        	Strings.DrawShadow(Checks.getFont(), g2d, IntCodec.footerLine(), 5, 114, 0, false);
        }
    }

    public static void updateOverlay() {
        // a press on the 24x24 button drawn by drawFrame
        if (Assets.isPointerDown()) {
        	// With a screen width of 240, the hit square spans x 212 to 236 and sits 20 pixels
        	// below the last row, while drawFrame draws the button at x 224 with mode 1.
        	if (IntCodec.hitTest((StringLookup.getScreenWidth()-16)-12, (StringLookup.listSize(Checks.getRows())*Checks.getRowHeight())+20, 24, 24)) {
            	GameSettings.isSwiping = false;
        		StringLookup.togglePanel(Checks.getPanel());
            }
        }
    }
    
     /**
      * Walks every unit and draws a label only for those whose key appears in the labelled-keys
      * list.
      */
     public static void drawLabels(Graphics2 g2d) {
        if (Assets.showLabels()) {
        for (int i = 0; i < FieldReader.size(Checks.getUnits()); i++) {
            GameObject p_entity = (GameObject) StringLookup.elementAt(Checks.getUnits(), i);
            // indexIn returning -1 means the key is absent, so any index of 0 or more passes.
            if (ObfuscatedStringConfig.indexIn(IntCodec.getUnitKey(p_entity), FieldReader.getLabeledKeys()) > -1) {
                // The two numbers passed are the focus unit's homeX and homeY, not the labelled
                // unit's, so each label drawn in one pass shows the same pair.
                Bounds.drawLabel(g2d, 
						   Assets.getScreenX(p_entity), 
						      FieldReader.getScreenY(p_entity), 
								   Overlay.getScore(ObfuscatedStringConfig.getFocusUnit()), 
								      getLevel(ObfuscatedStringConfig.getFocusUnit()));
		}}}
    }
    
    public static void drawFrame(Graphics2 g2d) {
          Checks.drawImage(g2d, ObfuscatedStringConfig.getButtonImage(), StringLookup.getScreenWidth() - 16, StringLookup.listSize(Checks.getRows()) * Checks.getRowHeight() + 20, 1);
    }
    
 	  /**
 	   * Casts to Unit2 and returns its homeX, while getLevel returns its homeY.
 	   */
 	  public static int getScore(final Object param1) {
		   return StringLookup.guardState() >= 0 ? ((Unit2)param1).homeX : 0;
    }
    
	  public static int getLevel(final Object param1) {
        return Timer.getMagic() <= 0 ? ((Unit2)param1).homeY : 0;
    }
    
 	public static String unscrambleText(Object array, int var, int var2, int var3) {
		return IntCodec.checkValue() > 0 ? IntCodec.decode((short[])array,var,var2,var3) : null;
    }
    
    public static String unscrambleLabel(Object array, int var, int var2, int var3) {
		return Assets.guardInt() >= 0 ? Checks.decode((short[])array ,var,var2,var3) : null;
    }

	  public static short[] getScrambleTable() {
        return Bounds.guardLevel() < 0 ? iconIds : null;
    }

    public static int getCount(final Object param1) {
        return Bounds.guardLevel() <= 0 ? ObfuscatedStringConfig.hashOf(param1) : 0;
    }
		
	/**
	 * Clears the icon and the table, so cinitclone must run again before drawOverlay decodes its
	 * title line.
	 */
	public static void clears() {
       	icons = null;
        loaded = false;
        iconIds = null;
    }
}
