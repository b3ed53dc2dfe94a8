/*
 * Start-up screen: the constructor reads the saved name from one stored record and sets the sound
 * option by whether a second record also exists. initScreen chooses the viewport mode from the
 * screen size, loads the trial or full start image and starts the game. loadLevel stores a text
 * and parses it into the name, value and state tables. onUpdate counts frames and moves to the
 * next screen after 61 of them. Record names, separators and image names come from slices of one
 * shared short table, each produced by a helper that returns null or 0 when its guard check fails.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class StartScreen extends BaseScreen {

    static {
        // Registers the class under id 6, then fills the static table and resets savedString.
        Static.regClass(6);
        cinitclone();
    }

    private int ticks;
    // Counts the items received while this screen waits; PacketWriter steps it.
    public int itemIndex;
    public static String savedString;

    private static short[] encodedStrings;

    public static void cinitclone() {
        encodedStrings = new short[]{
            1696, 1701, 1727, 1720, 1695, 1705, 1726, 1722, 1705, 1726,
            745, 755, 713, 750, 740, 741, 760, 723, 741, 754, 758, 741, 754,
            1390, 1320, 1327, 1333, 1316, 1331, 1319, 1312, 1314, 1316, 1390, 1325, 1326, 1318, 1326, 1316, 1391, 1329, 1327, 1318,
            682, 748, 747, 753, 736, 759, 739, 740, 742, 736, 682, 745, 746, 738, 746, 683, 757, 747, 738,
            1764, 1761, 1787, 1788, 1755, 1773, 1786, 1790, 1773, 1786,
            2381, 569
        };
        // savedString starts empty and keeps that value until the constructor replaces it.
        savedString = com.oblano.ShortArrayCipherA.emptyString();
    }

    public static void clears() {
        savedString = null;
        StartScreen.encodedStrings = null;
    }

    public StartScreen() {
        // The sound option ends up true unless both records exist; a missing first record leaves
        // it true.
        boolean flag = true;

        try {

            short encoded[] = getEncodedStrings();
            int i = getChecksum(FieldAccessHelper.getTitleKeySeed());
            // readRecord is given the record name decoded from the shared table; a null result is
            // treated as a missing record.
            byte data[] = com.oblano.GameUtil.readRecord(decodeTitle(encoded, 0x1ab60c ^ getChecksum(com.oblano.FieldAccess.getTitleOffsetSeed()), 0x1ab609 ^ getChecksum(ObfuscatedHelpers.getTitleLengthSeed()), 0x1ab0af ^ i));

            if(data != null) {

                ByteArrayInputStream input = new ByteArrayInputStream(data);

                savedString = ObfuscatedHelpers.readString(new DataInputStream(input));

                short encodedLabel[] = getEncodedStrings();
                int j = getChecksum(CallGuards.getLabelKeySeed());

                // The second record's content is not used; only whether it exists matters.
                data = com.oblano.GameUtil.readRecord(decodeLabel(encodedLabel, 0x1aaf48 ^ getChecksum(com.oblano.FieldAccess.getLabelOffsetSeed()), 0x1aab77 ^ getChecksum(com.oblano.ShortArrayCipherA.getLabelLengthSeed()), 0x1ac4a0 ^ j));

                if(data != null)
                    flag = false;

            } else {
                // With no first record, savedString falls back to the default text from
                // decodeName.
                savedString = FieldAccessHelper.decodeName(FieldAccessHelper.getDefaultTextId());
            }

            // The sound option is applied inside the try, so an exception thrown earlier skips it.
            GuardedAccessors.applyBool(com.oblano.FieldAccess.getSoundOption(), flag);
        }
        catch(Exception exception) {
            // Any exception in the lookups is passed to handleError, and construction ends without
            // rethrowing.
            FieldAccessHelper.handleError(exception);
        }
    }

    /**
     * The saved string of the first record, read as the constructor reads it; null when the
     * record is missing. GameController reads it as its user name before this screen is made.
     */
    public static String readSavedName() throws java.io.IOException {
        // Uses the same record lookup as the constructor but leaves savedString unchanged, and
        // lets IOException from the read propagate.
        short encoded[] = getEncodedStrings();
        int i = getChecksum(FieldAccessHelper.getTitleKeySeed());
        byte data[] = com.oblano.GameUtil.readRecord(decodeTitle(encoded, 0x1ab60c ^ getChecksum(com.oblano.FieldAccess.getTitleOffsetSeed()), 0x1ab609 ^ getChecksum(ObfuscatedHelpers.getTitleLengthSeed()), 0x1ab0af ^ i));
        if(data == null)
            return null;
        return ObfuscatedHelpers.readString(new DataInputStream(new ByteArrayInputStream(data)));
    }

    public static void initScreen() {

        Counters.defaultText = com.oblano.ShortArrayCipherA.emptyString();
        Viewport.mode = 1;
        // Screens of at least 200 by 200 keep mode 1 unless they are touch devices with a width of
        // 316 to 379; example: touch width 360 gives mode 2, width 240 keeps 1; smaller screens
        // always use mode 2.
        if(com.oblano.FieldAccess.getScreenWidth() >= 200 && com.oblano.FieldAccess.getScreenHeight() >= 200) {
            if(ObfuscatedHelpers.isTouchDevice() && com.oblano.FieldAccess.getScreenWidth() < 380 && com.oblano.FieldAccess.getScreenWidth() > 315 && com.oblano.FieldAccess.getScreenWidth() < 380)
                Viewport.mode = 2;

        } else {
            Viewport.mode = 2;
        }

        FieldAccessHelper.register(ObfuscatedHelpers.getApplication(), null);
        // Trial builds create StringTable2 and load the hint image; full builds create ClientText
        // and load the text image.
        if(!FieldAccessHelper.isFullVersion()) {

            new StringTable2();
            short encoded[] = getEncodedStrings();
            int i = getChecksum(com.oblano.ShortArrayCipherA.getHintKeySeed());

            Viewport.image = CallGuards.loadImage(decodeHint(encoded, 0x1aba1d ^ getChecksum(GuardedAccessors.getHintOffsetSeed()), 0x1ac970 ^ getChecksum(com.oblano.FieldAccess.getHintLengthSeed()), 0x1aabc2 ^ i));

        } else {

            new ClientText();

            short encoded[] = getEncodedStrings();
            int j = getChecksum(GuardedAccessors.getTextKeySeed());

            Viewport.image = CallGuards.loadImage(decodeText(encoded, 0x1ac22d ^ getChecksum(CallGuards.getTextOffsetSeed()), 0x1ab2b7 ^ getChecksum(GuardedAccessors.getTextLengthSeed()), 0x1aada1 ^ j));
        }

        // Display, audio, controller and resources are set up in that order, and pending loader
        // work is cleared, before startGame runs.
        com.oblano.GameUtil.initDisplay();
        ObfuscatedHelpers.initAudio();
        FieldAccessHelper.setController(ObfuscatedHelpers.getController());
        com.oblano.FieldAccess.loadResources();
        LoaderThread.pending = null;

        com.oblano.FieldAccess.startGame();
    }

    public static void loadLevel(String text, boolean flag) {

        boolean enabled = false;

        // Selected indexes 0, 1 and 3 to 6 do nothing; index 2 only refreshes and rebuilds
        // StringTable2; every other index parses the text.
        if(ObfuscatedHelpers.getSelectedIndex() != 0 && ObfuscatedHelpers.getSelectedIndex() != 1 && ObfuscatedHelpers.getSelectedIndex() != 3 && ObfuscatedHelpers.getSelectedIndex() != 4 && ObfuscatedHelpers.getSelectedIndex() != 5 && ObfuscatedHelpers.getSelectedIndex() != 6) {

            if(ObfuscatedHelpers.getSelectedIndex() == 2) {
                com.oblano.ShortArrayCipherA.refresh();

                new StringTable2();

            } else if(text != null && com.oblano.GameUtil.lengthOf(text) != 0 && !ObfuscatedHelpers.isBusy()) {

                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                DataOutputStream output = new DataOutputStream(buffer);

                try {

                    // The text is written as UTF into a buffer and saved under a decoded record
                    // name; a failure here is swallowed so the parsing below still runs.
                    com.oblano.GameUtil.writeUtfTo(output, text);

                    short encodedMessage[] = getEncodedStrings();

                    int i = getChecksum(com.oblano.ShortArrayCipherA.getMessageKeySeed());

                    ObfuscatedHelpers.saveRecord(decodeMessage(encodedMessage, 0x1ab63a ^ getChecksum(Accessors.getMessageOffsetSeed()), 0x1aab37 ^ getChecksum(ObfuscatedHelpers.getMessageLengthSeed()), 0x1ac3e1 ^ i), CallGuards.getBsOut(buffer));

                    ObfuscatedHelpers.closeStream(output);
                }
                catch(Exception ignored) { }

                String trimmed = com.oblano.ShortArrayCipherA.trim(text);
                short encodedCaption[] = getEncodedStrings();

                int j = getChecksum(ObfuscatedHelpers.getCaptionKeySeed());

                // The trimmed text is split on a decoded separator and the last piece is dropped:
                // four pieces give three rows, and every table below is sized to that row count.
                String entries[] = com.oblano.ShortArrayCipherA.split(trimmed, decodeCaption(encodedCaption, 0x1ac92e ^ getChecksum(com.oblano.GameUtil.getCaptionOffsetSeed()), 0x1ac565 ^ getChecksum(com.oblano.GameUtil.getCaptionLengthSeed()), 0x1ac006 ^ j));

                StringTable4.primaryStrings = (String[][])com.oblano.FieldAccess.newArray(String.class, new int[] {
                    entries.length - 1, 2 });

                GameController.scoreTable = new int[entries.length - 1];
                GameController.counterArray = new int[entries.length - 1];

                // With flag set, difficulty first equals the row count; the loop then moves it to
                // the last row whose state is 0 in a full version.
                if(flag)
                    GameController.difficulty = (byte)(entries.length - 1);

                for(int k = 0; k < entries.length - 1; k++) {

                    String entry = com.oblano.ShortArrayCipherA.trim(entries[k]);

                    short encodedName[] = getEncodedStrings();

                    int k1 = getChecksum(com.oblano.ShortArrayCipherA.getNameKeySeed());

                    // Each row splits into at least four fields: two names, a number parsed by
                    // parseNumber and a trimmed integer state.
                    String fields[] = com.oblano.ShortArrayCipherA.split(entry, decodeName(encodedName, 0x1ac20c ^ getChecksum(GuardedAccessors.getNameOffsetSeed()), 0x1aba5e ^ getChecksum(GuardedAccessors.getNameLengthSeed()), 0x1aa5df ^ k1));

                    com.oblano.ShortArrayCipherA.getNames()[k][0] = fields[0];
                    com.oblano.ShortArrayCipherA.getNames()[k][1] = fields[1];
                    com.oblano.ShortArrayCipherA.getValues()[k] = com.oblano.DrawHelpers.parseNumber(fields[2]);
                    ObfuscatedHelpers.getStates()[k] = com.oblano.GameUtil.toInt(com.oblano.ShortArrayCipherA.trim(fields[3]));

                    if(flag && ObfuscatedHelpers.getStates()[k] == 0 && FieldAccessHelper.isFullVersion())
                        GameController.difficulty = (byte)k;

                }

                // The selected index is used as a row index here, so it must be below the row
                // count; state 0 on that row enables the level.
                if(ObfuscatedHelpers.getStates()[ObfuscatedHelpers.getSelectedIndex()] == 0)
                    enabled = true;

                GameController.enabledFlag = enabled;
                com.oblano.ShortArrayCipherA.refresh();
            }
        }
    }

    /**
     * Each decode helper below passes the table slice to a decoder only when its own guard check
     * passes, and otherwise returns null.
     */
    public static String decodeText(Object obj, int i, int j, int k) {
        if(GuardedAccessors.computeHash() < 0) {
            return null;
        }
        else {
            return CallGuards.decode((short[])obj, i, j, k);
        }
    }

    public static String decodeLabel(Object obj, int i, int j, int k) {
        if(com.oblano.GameUtil.getGuardFlag() < 0) {
            return null;
        }
        else {
            return GuardedAccessors.decode((short[])obj, i, j, k);
        }
    }

    public static String decodeHint(Object obj, int i, int j, int k) {
        if(FieldAccessHelper.getGuardState() > 0) {
            return null;
        }
        else {
            return com.oblano.ShortArrayCipherA.decode((short[])obj, i, j, k);
        }
    }

    /**
     * Returns the tick count only while the guard state is negative, and otherwise 0.
     */
    public static int getTicks(Object startScreen) {
        if(FieldAccessHelper.getGuardState() < 0) {
            return (((StartScreen)startScreen)).ticks;
        }
        else {
            return 0;
        }
    }

    public static String decodeName(Object obj, int i, int j, int k) {
        if(ObfuscatedHelpers.getGuardLevel() > 0) {
            return null;
        }
        else {
            return Accessors.decode((short[])obj, i, j, k);
        }
    }

    public static short[] getEncodedStrings() {

        if(com.oblano.FieldAccess.getFlagBase() > 0)
            return StartScreen.encodedStrings;

        return null;
    }

    public static String decodeTitle(Object obj, int i, int j, int k) {

        if(com.oblano.FieldAccess.getFlagBase() > 0)
            return com.oblano.GameUtil.decode((short[])obj, i, j, k);

        return null;
    }

    /**
     * Produces the identity hash that keys each decode call, or 0 when the flag base is negative.
     */
    public static int getChecksum(Object obj) {

        if(com.oblano.FieldAccess.getFlagBase() >= 0) {
            return com.oblano.GameUtil.identityHash(obj);
        }
        else {
            return 0;
        }
    }

    public static String decodeMessage(Object obj, int i, int j, int k) {
        if(FieldAccessHelper.getGuardState() < 0) {
            return ObfuscatedHelpers.decode((short[])obj, i, j, k);
        }
        else {
            return null;
        }
    }

    public static String decodeCaption(Object obj, int i, int j, int k) {
        if(ObfuscatedHelpers.getGuardLevel() < 0) {
            return FieldAccessHelper.decode((short[])obj, i, j, k);
        }
        else {
            return null;
        }
    }

    @Override
    public final void drawOverlay(GraphicsPainter e) {
        // Fills the whole screen with colour 0 each frame.
        com.oblano.GameUtil.setColor(e, 0);
        Accessors.fillRect(e, 0, 0, com.oblano.FieldAccess.getScreenWidth(), com.oblano.FieldAccess.getScreenHeight());
    }

    @Override
    public final void onUpdate() {
        // After 60 counted updates the next one resets ticks and switches to the screen from
        // getNextScreen.
        this.ticks = getTicks(this) + 1;
        if(getTicks(this) > 60) {
            this.ticks = 0;
            Accessors.changeScreen(GuardedAccessors.getNextScreen());
        }
    }
}
