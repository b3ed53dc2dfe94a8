/*
 * Prepares game start-up: it loads the stored title and settings flag, chooses display scale and
 * the first screen, and parses a stored text table into slot data. The constructor reads a record
 * whose name is decoded from the shared code table. Each decode uses three keys, each a constant
 * XORed with a hash from Kernel.hashCodeOf. initScreen picks IntroScreen or ContinueScreen with a
 * matching asset, then initializes the kernel, session and loop. loadStrings saves the given text
 * as a record, then splits it into rows and fields that fill the slot tables and set difficulty
 * and readiness. update counts frames and, past 60, switches to Toolkit's next screen.
 */
package game;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StringTable3 extends BaseScreen {

    /**
     * Set from the stored record or, without one, from a localized default; cinitclone resets it
     * to Support's default text.
     */
    public static String title;
    /**
     * Counts updates: update raises it by one per frame and resets it to 0 when switching screens.
     */
    private int hashValue;
    private static short[] codes;

    public StringTable3() {
        try {
        	// Stays true unless both records load; the result is stored through Toolkit.setFlag
        	// under the settings key.
        	boolean needsSetup = true;
            short[] codeTable = getCodes();
            int engineHash = hashKey(Engine.getToken());
            int deviceHash = hashKey(game.com.oblano.Device.getToken());
            int sessionHash = hashKey(Session.getToken());

            // Load the stored title; a second stored record clears the setup flag
            byte[] data = game.com.oblano.Kernel.loadRecord(decodeE(codeTable, 0x1ab60c ^ deviceHash, 0x1ab609 ^ sessionHash, 0x1ab0af ^ engineHash));
            // Without the first record, the title falls back to the localized string, and the flag
            // stays true.
            if (data != null) {
                ByteArrayInputStream input = new ByteArrayInputStream(data);
                title = Session.readText(new DataInputStream(input));
                short[] moreCodes = getCodes();
                int rendererHash = hashKey(Renderer.getToken());
                int handleHash = hashKey(game.com.oblano.Device.getHandle());
                int supportHash = hashKey(game.com.oblano.Support.getToken());
                data = game.com.oblano.Kernel.loadRecord(decodeB(moreCodes, 0x1aaf48 ^ handleHash, 0x1aab77 ^ supportHash, 0x1ac4a0 ^ rendererHash));
                if (data != null) {
                    needsSetup = false;
                }
            } else {
                title = Engine.localize(Engine.getTitleKey());
            }

            // Runs on both the record and fallback paths. An exception in the loading steps before
            // it skips this call and goes to Engine.handleError instead.
            Toolkit.setFlag(game.com.oblano.Device.getSettingsKey(), needsSetup);
        } catch (Exception error) {
            Engine.handleError(error);
        }

    }

    public static void initScreen() {
        Checks.label = game.com.oblano.Support.getDefaultText();
        // Scale 1 is the default. Scale 2 applies when either side is under 200, or in a compact
        // session with width 316 to 379. For example, 176x220 gives 2, a compact 360x640 gives 2,
        // and a non-compact 360x640 gives 1.
        Display.scaleMode = 1;
        if (game.com.oblano.Device.getWidth() < 200 || game.com.oblano.Device.getHeight() < 200) {
            Display.scaleMode = 2;
        } else if (Session.isCompact() && game.com.oblano.Device.getWidth() < 380 && game.com.oblano.Device.getWidth() > 315 && game.com.oblano.Device.getWidth() < 380) {
            Display.scaleMode = 2;
        }

        Engine.prepare(Session.getMenu(), null);
        // Without a profile the intro screen and one asset are used, and with a profile the
        // continue screen and another. Each asset name is decoded with keys from different hash
        // sources.
        if (!Engine.hasProfile()) {
            new IntroScreen();
         
            short[] codeTable = getCodes();
            int supportHash = hashKey(game.com.oblano.Support.getHandle());
            int toolkitHash = hashKey(Toolkit.getToken());
            int deviceHash = hashKey(game.com.oblano.Device.getTicket());
            
            String assetName = decodeC(codeTable, 0x1aba1d ^ toolkitHash, 0x1ac970 ^ deviceHash, 0x1aabc2 ^ supportHash);
            
            Display.asset = Renderer.loadAsset(assetName);
        } else {
        	new ContinueScreen();
            
            short[] codeTable = getCodes();
            int ticketHash = hashKey(Toolkit.getTicket());
            int rendererHash = hashKey(Renderer.getHandle());
            int toolkitHash = hashKey(Toolkit.getHandle());
            
            String assetName = decodeA(codeTable, 0x1ac22d ^ rendererHash, 0x1ab2b7 ^ toolkitHash, 0x1aada1 ^ ticketHash);
            
            Display.asset = Renderer.loadAsset(assetName);
        }

        // Subsystems start only after the asset is loaded. Loader.pending is cleared before the
        // final refresh.
        game.com.oblano.Kernel.initialize();
        Session.reset();
        Engine.apply(Session.getConfig());
        game.com.oblano.Device.startLoop();
        Loader.pending = null;
        game.com.oblano.Device.refresh();
    }

    public static void loadStrings(String text, boolean pickDifficulty) {
        boolean ready = false;
        // Work happens only when the selected slot is 2 or lies outside 0 to 6. Slot 2 refreshes
        // the menu and opens the intro screen. Any other qualifying slot parses the text, but only
        // if it is non-empty and the session is unlocked.
        if (Session.getSelectedSlot() != 0
            && Session.getSelectedSlot() != 1
            && Session.getSelectedSlot() != 3
            && Session.getSelectedSlot() != 4
            && Session.getSelectedSlot() != 5
            && Session.getSelectedSlot() != 6) {
            if (Session.getSelectedSlot() == 2) {
            	game.com.oblano.Support.refreshMenu();
                new IntroScreen();
            } else if (text != null
                && game.com.oblano.Kernel.lengthOf(text) != 0
                && !Session.isLocked()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                DataOutputStream output = new DataOutputStream(buffer);
                // The text is saved as a record under a decoded name. Any exception here is
                // ignored, so parsing below runs even when saving fails.
                try {
                    game.com.oblano.Kernel.writeText(output, text);
                    short[] codeTable = getCodes();
                    
                    int ticketHash = hashKey(game.com.oblano.Support.getTicket());
                    int screenHash = hashKey(ScreenManager.getToken());
                    int sessionHash = hashKey(Session.getHandle());
                    
                    String recordName = decodeF(codeTable, 0x1ab63a ^ screenHash, 0x1aab37 ^ sessionHash, 0x1ac3e1 ^ ticketHash);
                    
                    Session.saveRecord(recordName, Renderer.toBytes(buffer));
                    Session.close(output);
                } catch (Exception ignored) {
                }

                String trimmed = game.com.oblano.Support.trim(text);
                short[] lineCodes = getCodes();
                
                int ticketHash = hashKey(Session.getTicket());
                int kernelTokenHash = hashKey(game.com.oblano.Kernel.getToken());
                int kernelHandleHash = hashKey(game.com.oblano.Kernel.getHandle());
                
                String separator = decodeG(lineCodes, 0x1ac92e ^ kernelTokenHash, 0x1ac565 ^ kernelHandleHash, 0x1ac006 ^ ticketHash);

                // The row count is the number of parts minus one; for example, four parts give
                // tables of three rows.
                String[] lines = game.com.oblano.Support.split(trimmed, separator);
                
                Platform.primaryTable = (String[][])game.com.oblano.Device.newArray(String.class, new int[]{lines.length - 1, 2});
                GameSettings.slotCodes = new int[lines.length - 1];
                GameSettings.slotCounts = new int[lines.length - 1];
                if (pickDifficulty) {
                    // This default of one past the last row index stays unless a row below sets a
                    // smaller value.
                    GameSettings.difficulty = (byte)(lines.length - 1);
                }

                // The last split part is not a row
                for(int row = 0; row < lines.length - 1; ++row) {
                	// Each row needs four fields: two texts, a count parsed by
                	// Renderer.parseNumber, and a code. A row with fewer fields makes the array
                	// access throw outside the try block.
                	String line = game.com.oblano.Support.trim(lines[row]);
                	short[] fieldCodes = getCodes();
                	
                	int markerHash = hashKey(game.com.oblano.Support.getMarker());
                    
                    String fieldSeparator = decodeD(fieldCodes, 0x1ac20c ^ hashKey(Toolkit.getMarker()), 0x1aba5e ^ hashKey(Toolkit.getBadge()), 0x1aa5df ^ markerHash);
                	
                    String[] fields = game.com.oblano.Support.split(line, fieldSeparator);
                    
                    game.com.oblano.Support.getTable()[row][0] = fields[0];
                    game.com.oblano.Support.getTable()[row][1] = fields[1];
                    game.com.oblano.Support.getSlotCounts()[row] = Renderer.parseNumber(fields[2]);
                   
                    Session.getSlotCodes()[row] = game.com.oblano.Kernel.parseCode(game.com.oblano.Support.trim(fields[3]));

                    // With a profile, every row whose code is 0 overwrites difficulty, so the last
                    // such row wins; for example, codes 3, 0, 0 give difficulty 2.
                    if (pickDifficulty && Session.getSlotCodes()[row] == 0 && Engine.hasProfile()) {
                        GameSettings.difficulty = (byte)row;
                    }
                }

                // Readiness depends only on the selected slot's code being 0, so the selected slot
                // must be a valid row index.
                if (Session.getSlotCodes()[Session.getSelectedSlot()] == 0) {
                    ready = true;
                }

                GameSettings.ready = ready;
                
                game.com.oblano.Support.refreshMenu();
            }
        }
    }

    @Override
    public final void update() {
        // When Engine.getMode() is not negative, getFrames reads 0, so the count stays at 1 and
        // the switch never happens.
        hashValue = getFrames((Object) this) + 1;
      
        // Counting from 0, the 61st update is the first to exceed 60 and switch screens; the reset
        // lets a later visit count again from 0.
        if (getFrames((Object) this) > 60) {
            hashValue = 0;
            ScreenManager.setCurrent(Toolkit.getNextScreen());
        }

    }

    @Override
    public final void render(Graphics2 graphics) {
        game.com.oblano.Kernel.setColor(graphics, 0);
        ScreenManager.fillRect(graphics, 0, 0, game.com.oblano.Device.getWidth(), game.com.oblano.Device.getHeight());
    }

    public static int getFrames(Object var0) {
        return Engine.getMode() < 0 ? ((StringTable3)var0).hashValue : 0;
    }
    
    public static short[] getCodes() {
        // The table is returned only while Device status is positive, whereas hashKey already
        // works at status 0.
        return game.com.oblano.Device.getStatus() > 0 ? codes : null;
    }
    
    public static int hashKey(Object key) {
    	return game.com.oblano.Device.getStatus() >= 0 ? game.com.oblano.Kernel.hashCodeOf(key) : 0;
    }
    
    /**
     * Each of decodeA to decodeG hands the table to a different class's decodeString behind its
     * own guard, returning null when that guard fails.
     */
    public static String decodeA(Object codesObj, int key1,int key2, int key3) {
        return Toolkit.getStatus() >= 0 ? Renderer.decodeString((short[])codesObj,key1,key2,key3) : null;
    }
    
    public static String decodeB(Object codesObj, int key1,int key2, int key3) {
        return game.com.oblano.Kernel.getState() >= 0 ? Toolkit.decodeString((short[])codesObj,key1,key2,key3) : null;
    }
    public static String decodeC(Object codesObj, int key1,int key2, int key3) {
        return Engine.getMode() <= 0 ? game.com.oblano.Support.decodeString((short[])codesObj,key1,key2,key3) : null;
    }
    public static String decodeD(Object codesObj, int key1,int key2, int key3) {
        return Session.getPhase() <= 0 ? ScreenManager.decodeString((short[])codesObj,key1,key2,key3) : null;
    }
    public static String decodeE(Object codesObj, int key1,int key2, int key3) {
        return game.com.oblano.Device.getStatus() > 0 ? game.com.oblano.Kernel.decodeString((short[])codesObj,key1,key2,key3) : null;
    }
    public static String decodeF(Object codesObj, int key1,int key2, int key3) {
        return Engine.getMode() < 0 ? Session.decodeString((short[])codesObj,key1,key2,key3) : null;
    }
    public static String decodeG(Object codesObj, int key1,int key2, int key3) {
        return Session.getPhase() < 0 ? Engine.decodeString((short[])codesObj,key1,key2,key3) : null;
    }

    public static void clears() {
        title = null;
        codes = null;
    }

    static {
        // Registers the class under id 6, then fills the code table and resets the title.
        Static.regClass(6);
        cinitclone();
    }

    public static void cinitclone() {
    	codes = new short[]{1696,1701, 1727, 1720, 1695,1705, 1726, 1722,1705,1726,415+330,415+340,368+345,410+340,400+340,401+340,415+345,388+335,401+340,409+345,413+345,401+340,409+345,
    			1390, 1320, 1327, 1333, 1324, 1331, 1319, 1312, 1314, 1324,
    			1390, 1325, 1326, 1318, 1326, 1324, 1391, 1329, 1327, 1318,
    			391+291, 413+335, 415+332, 405+348,373+363,400+359,379+360,381+359,384+358,373+363,391+291,410+335,411+335,403+335,411+335,
    			392+291, 410+347,412+335,403+335,
    			1764, 1761, 1787, 1788, 1755, 1773, 1786, 1790, 1773, 1786, 2244+137, 433+136};
    	// Every run of cinitclone resets the title to the default text, replacing any title loaded
    	// from a record.
    	title=game.com.oblano.Support.getDefaultText();
    }
}
