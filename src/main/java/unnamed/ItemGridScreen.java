/*
 * Runs a character-creation screen: a clipped, sideways-scrolling row of four preview tiles, four
 * rows (tile, style, shade, type) whose values change the selected tile, and a name field. Keypad
 * input arrives in handleSlotClick and touch buttons arrive in onKeyEvent; both move selectedTile
 * and selectedIndex, change looks through adjustSelection and moveSelection, and steer a shared
 * camera whose x drawOverlay uses as the row's scroll offset. onUpdate runs a timed animation
 * cycle on the selected tile. The command handler either sends the chosen tile, name and looks, or
 * leaves the screen. The tile list and encoded strings are static, shared by every instance, built
 * by cinitclone and dropped by clears.
 */
package unnamed;

public final class ItemGridScreen extends BaseScreen {

    /**
     * Shared by all instances: cinitclone builds it from a decoded string, and each constructor
     * empties it and adds four fresh tiles, so a new screen replaces the tiles of any earlier one;
     * clears sets it to null.
     */
    private static ObjectList tileList;
    // The status text is drawn at the top right while this is set; nothing sets it yet.
    public static boolean statusVisible;
    /**
     * Input for the three decode helpers; set in cinitclone and set to null by clears.
     */
    private static short[] encodedStrings;
    /**
     * Panel size; the constructor raises it to 200 by 182 on touch screens. The tile spacing
     * (width / 4), the row pitch (height / 5) and every panel-relative position are derived from
     * these two values.
     */
    private int panelWidth = 180;
    private int panelHeight = 160;
    /**
     * Its text is read by command 0 as the new name. It is focused at once on keypad devices, and
     * handleSlotClick moves its cursor and reads its command.
     */
    private InputField nameField;
    /**
     * Counter for the selected tile's animation cycle in onUpdate; it is reset to 0 whenever the
     * tile changes, so the cycle starts over with facing 0.
     */
    private int animTick;
    /**
     * Only ever increases; drawOverlay uses blinkTick / 2 % 4 to shift the keypad arrows by 0 to 3
     * pixels.
     */
    private int blinkTick;
    /**
     * Focused row, kept within 0 to rowNames.length - 1 by the wrap in handleSlotClick; 0 changes
     * the tile, and 1 to 3 choose the moveSelection case.
     */
    private int selectedIndex = 0;
    /**
     * Index into the tile list and tileNames, 0 to 3 for the four tiles built here;
     * handleSlotClick can briefly leave it at -1 or 4 before it is wrapped.
     */
    private int selectedTile = 0;
    /**
     * Tiles are grouped by selectedTile / styleCount, so with 2 the tiles 0 and 1 share one style
     * range and the tiles 2 and 3 share another.
     */
    private int styleCount;
    /**
     * Same grouping for shades: tile t may take statPower values from t / 2 * 2 + 8 up to that
     * plus shadeCount - 1.
     */
    private int shadeCount;
    private byte mode;
    /**
     * Row buttons, filled only on touch screens; the button at index k is placed beside row k and
     * has id k.
     */
    private ObjectList buttons;
    /**
     * These four buttons are created only on touch screens and stay null on keypad devices.
     * onKeyEvent and the touch branches of moveSelection write their labels, so those paths depend
     * on the touch setup having run.
     */
    private Button tileButton;
    private Button styleButton;
    private Button shadeButton;
    private Button typeButton;
    /**
     * Built with id 1 and copied to backdropB; on touch screens it is placed right of centre,
     * mirroring the back button.
     */
    private Button portrait;
    /**
     * Counts releases of key 3 in handleSlotClick, modulo 4: 0, 1, 2, 3, 0.
     */
    private int rotation;

    static {
        // Runs once when the class loads: the register call first, then the statics are filled.
        Static.regClass(2);
        cinitclone();
    }

    /**
     * Builds the shared statics; it is public, so it can run again after clears has set them to
     * null. encodedStrings must be assigned before getEncodedStrings reads it on the next line.
     */
    public static void cinitclone() {
        encodedStrings = new short[]{2778, 2795, 2812, 2808, 2797, 2812, 2778, 2801, 2808, 2795, 2745, 2767, 2812, 2810, 2781, 2812, 2815, 2808, 2796, 2805, 2797, 2810, 2801, 2808, 2795, 1293, 1340, 1323, 1327, 1338, 1323, 1293, 1318, 1327, 1340, 1390, 1336, 1323, 1325, 1325, 1315, 1322, 2948, 2975, 2975, 2960, 2972, 2964};
        short[] strings = getEncodedStrings();
        int key = hashOf(com.oblano.SharedAccessors.decodeSeed());

        // Each decode argument is a constant XORed with hashOf of a seed string; hashOf yields 0
        // whenever its guard fails, which leaves the bare constant.
        tileList = new ObjectList(decodeTertiary(strings, 0x1ab33c ^ hashOf(Accessors.stringSeed()), 0x1ac8d0 ^ hashOf(com.oblano.ShortArrayCipher.textSeed()), 0xd6be ^ key));
    }

    /**
     * Stores the mode and shows the screen, so the change is applied at once.
     */
    public final void setMode(byte newMode) {
        mode = newMode;
        super.show();
    }

    public ItemGridScreen() {
        super();

        // Start index of the button-placing loop at the end of the constructor.
        int i = 0;
        byte[] firstBytes = {8, 9};
        byte[] secondBytes = {10, 11};
        (new byte[2])[1] = (byte) 1;
        byte[] thirdBytes = {2, 3};
        // Two styles and two shades per tile group; moveSelection wraps values within these
        // counts.
        styleCount = 2;
        shadeCount = 2;
        mode = 0;
        short[] strings = getEncodedStrings();
        int key = hashOf(ObfuscatedHelpers.labelSeed());
        buttons = new ObjectList(decodeSecondary(strings, 0x1aaf62 ^ hashOf(Accessors.stringSalt()), 0x1ac196 ^ hashOf(ObfuscatedHelpers.labelSalt()), 0x1acc29 ^ key));
        // Touch layouts get the larger panel, so every later position here uses 200 by 182.
        if (ObfuscatedHelpers.isTouchScreen()) {
            panelHeight = 182;
            panelWidth = 200;
        }
        // tileList is static, so this clears whatever an earlier screen left before the four fresh
        // tiles are added below.
        com.oblano.FieldAccess.clearList(getTiles());
        backdropA = new Button(com.oblano.FieldAccess.backText(), 0);
        portrait = new Button(ObfuscatedHelpers.confirmText(), 1);
        if (ObfuscatedHelpers.isTouchScreen()) {
            // Back and confirm sit spacing pixels either side of centre. spacing is half the
            // display width but at least a quarter of the panel: a display 240 wide gives 120,
            // which beats 200 / 4 = 50. Their y is just below the panel: centerY + 182 / 2 + 4 =
            // centerY + 95.
            int spacing = ObfuscatedHelpers.displayWidth() / 2;
            if (spacing < getPanelWidth(this) / 4) {
                spacing = getPanelWidth(this) / 4;
            }
            com.oblano.ShortArrayCipher.placeButton(GuardedAccessors.getBackButton(this), Accessors.centerX() - spacing, com.oblano.SharedAccessors.centerY() + getPanelHeight(this) / 2 + 4, null, Accessors.getLabel(GuardedAccessors.getBackButton(this)));
            com.oblano.ShortArrayCipher.placeButton(getPortrait(this), spacing + Accessors.centerX(), com.oblano.SharedAccessors.centerY() + getPanelHeight(this) / 2 + 4, null, Accessors.getLabel(getPortrait(this)));
        }
        backdropB = getPortrait(this);
        // Builds the four preview tiles. Tile i gets style gridY = i, shade statPower = 8 + i
        // (copied to pixelY), type gridX = 0 and facing 0. posX is width / 5 + width * i / 4, so a
        // 180-wide panel gives 36, 81, 126 and 171, a quarter-width apart; posY is (160 / 5) << 1
        // = 64.
        for (int i2 = 0; i2 < 4; i2++) {
            GameTile gameTile = new GameTile(i2, (byte) 0, com.oblano.ShortArrayCipher.emptyName(), 0, 0);
            gameTile.attackType = (byte) (byte) i2;
            gameTile.statSpeed = i2;
            gameTile.statDefense = i2;
            gameTile.statAttack = -1;
            gameTile.gridX = 0;
            gameTile.gridY = i2;
            gameTile.statPower = 8 + i2;
            gameTile.pixelY = GuardedAccessors.getStatPower(gameTile);
            gameTile.facing = 0;
            gameTile.statRange = -1;
            gameTile.posX = getPanelWidth(this) / 5 + getPanelWidth(this) * i2 / 4;
            gameTile.posY = getPanelHeight(this) / 5 << 1;
            gameTile.statLife = 0;

            GuardedAccessors.addItem(getTiles(), gameTile);
        }
        // Starts on a tile picked by random(4). The camera is given a scroll width of a
        // quarter-panel per tile (4 * 45 = 180 for a 180 panel) and is placed at that tile, e.g. x
        // 90 for tile 2.
        selectedTile = CallGuards.random(4);
        selectedIndex = 0;
        com.oblano.ShortArrayCipher.initScroll(com.oblano.SharedAccessors.camera(), com.oblano.ShortArrayCipher.size(getTiles()) * getPanelWidth(this) / 4, 0, getSelectedTile(this) * getPanelWidth(this) / 4, 0);
        // The field sits in the panel below the preview row. x is centerX - width / 2 + width / 5
        // - 25 (centerX - 79 for a width of 180); y is centerY + 10, because the two half-heights
        // cancel.
        nameField = new InputField(Accessors.centerX() - getPanelWidth(this) / 2 + getPanelWidth(this) / 5 - 25, com.oblano.SharedAccessors.centerY() - getPanelHeight(this) / 2 + getPanelHeight(this) / 2 + 10, 60);
        // Keypad devices focus the field and stop here, so no row buttons are made and the four
        // button fields stay null.
        if (!ObfuscatedHelpers.isTouchScreen()) {
            com.oblano.ShortArrayCipher.setFocused(getNameField(this), true);
            return;
        }
        // Each row button shows the value its row controls for the selected tile, using the same
        // lookups drawOverlay uses for the keypad text.
        tileButton = new Button(com.oblano.SharedAccessors.tileNames()[getSelectedTile(this)], 0, this);
        GuardedAccessors.addItem(getButtons(this), getTileButton(this));
        GameTile gameTile1 = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
        styleButton = new Button(Accessors.styleNames()[getSelectedTile(this) / 2][CallGuards.getGridY(gameTile1) % getStyleCount(this)], 1, this);
        GuardedAccessors.addItem(getButtons(this), getStyleButton(this));
        // The shade label index is statPower - 8, with getShade used instead when statPower is
        // below 8; a fresh tile i has statPower 8 + i, so its index is i.
        int j = GuardedAccessors.getStatPower(gameTile1);
        if (j < 8) {
            j = FieldAccessHelper.getShade(gameTile1);
        }
        shadeButton = new Button(Ui.appearanceOptions()[0][j - 8], 2, this);
        GuardedAccessors.addItem(getButtons(this), getShadeButton(this));
        typeButton = new Button(Ui.appearanceOptions()[1][com.oblano.FieldAccess.getGridX(gameTile1)], 3, this);
        GuardedAccessors.addItem(getButtons(this), getTypeButton(this));
        int centerX = Accessors.centerX();
        int halfWidth = getPanelWidth(this) / 2;
        int centerY = com.oblano.SharedAccessors.centerY();
        int halfHeight = getPanelHeight(this) / 2;
        int offset = Accessors.titleHeight() / 2;
        // Places button k level with the value text of row k. x is two thirds across the panel. y
        // is height / 5 * (k + 1) below the panel top, plus 5, where the panel top is shifted up
        // by half the title height as in drawOverlay. With height 182 the rows fall 36, 72, 108
        // and 144 below the top.
        int k = i;
        while (k < com.oblano.ShortArrayCipher.size(getButtons(this))) {
            Button button = (Button) com.oblano.FieldAccess.elementAt(getButtons(this), k);
            com.oblano.ShortArrayCipher.placeButton(button, (getPanelWidth(this) / 3 << 1) + (centerX - halfWidth), getPanelHeight(this) / 5 * (k + 1) + (centerY - halfHeight - offset) + 5, Accessors.buttonAnchor(), Accessors.getLabel(button));
            k++;
        }
    }

    /**
     * Changes one look of the selected tile by step (+1 or -1), for the row held in selectedIndex,
     * and keeps the value inside the tile's group; row 0 and any other value do nothing. Touch
     * screens also refresh the matching button label.
     */
    private void moveSelection(int step) {

        GameTile gameTile = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
        switch (getSelectedIndex(this)) {
            case 1:
                // Style: step is added, then the value is rewrapped relative to the group base
                // selectedTile / styleCount * styleCount. For tile 3 the base is 2, so gridY 3
                // plus 1 gives offset 2; wrap is given bound 1, and the base is added back to its
                // result.
                gameTile.gridY = CallGuards.getGridY(gameTile) + step;
                gameTile.gridY = getSelectedTile(this) / getStyleCount(this) * getStyleCount(this) + ObfuscatedHelpers.wrap(CallGuards.getGridY(gameTile) - getSelectedTile(this) / getStyleCount(this) * getStyleCount(this), getStyleCount(this) - 1, true);
                if (ObfuscatedHelpers.isTouchScreen()) {
                    getStyleButton(this).label = Accessors.styleNames()[getSelectedTile(this) / 2][CallGuards.getGridY(gameTile) % getStyleCount(this)];
                    break;
                }
                break;
            case 2:
                // Shade works the same way with 8 added. For tile 1 the base is 0, so statPower -
                // 8 goes through wrap with bound shadeCount - 1, and 8 is added back. pixelY is
                // kept equal to statPower, as in the constructor.
                gameTile.statPower = GuardedAccessors.getStatPower(gameTile) + step;
                gameTile.statPower = getSelectedTile(this) / getShadeCount(this) * getShadeCount(this) + 8 + ObfuscatedHelpers.wrap(GuardedAccessors.getStatPower(gameTile) - 8 - getSelectedTile(this) / getShadeCount(this) * getShadeCount(this), getShadeCount(this) - 1, true);
                gameTile.pixelY = GuardedAccessors.getStatPower(gameTile);

                if (ObfuscatedHelpers.isTouchScreen()) {
                    int i = GuardedAccessors.getStatPower(gameTile);
                    if (i < 8) {
                        i = FieldAccessHelper.getShade(gameTile);
                    }
                    getShadeButton(this).label = Ui.appearanceOptions()[0][i - 8];
                    break;
                }
                break;
            case 3:
                // Type is not grouped: gridX wraps over every entry of appearanceOptions[1].
                gameTile.gridX = com.oblano.FieldAccess.getGridX(gameTile) + step;
                gameTile.gridX = ObfuscatedHelpers.wrap(com.oblano.FieldAccess.getGridX(gameTile), Ui.appearanceOptions()[1].length - 1, true);
                if (ObfuscatedHelpers.isTouchScreen()) {
                    getTypeButton(this).label = Ui.appearanceOptions()[1][com.oblano.FieldAccess.getGridX(gameTile)];
                    break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSizeChanged(int command, int i) {

        // Handles two commands, then always passes the command to the base class, even after the
        // short-name message.
        switch (command) {
            case 0: {
                String cursorText = FieldAccessHelper.getText(getNameField(this));
                // Names shorter than six characters get a message and nothing is sent: a 5-letter
                // name stops here, while a 6-letter name goes on.
                if (com.oblano.SharedAccessors.lengthOf(cursorText) < 6) {
                    FieldAccessHelper.showMessage(CallGuards.shortNameText());
                    break;
                }
                GameTile selected = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
                // The request carries the selected tile's slot, the name and three looks, each cut
                // to a byte: style gridY, shade from getShade and type gridX. The wait screen then
                // takes over.
                CallGuards.sendCreate(ObfuscatedHelpers.connection(), com.oblano.ShortArrayCipher.getSlot(selected), cursorText,
                        (byte) CallGuards.getGridY(selected), (byte) FieldAccessHelper.getShade(selected), (byte) com.oblano.FieldAccess.getGridX(selected));
                FieldAccessHelper.switchTo(ObfuscatedHelpers.waitScreen(), null);
                break;
            }
            case 1:
                // If the character list is empty, the current resource is released, the default
                // resource is loaded and a new hero unit is made with a decoded name. Otherwise
                // the screen goes back to the previous screen.
                if (com.oblano.ShortArrayCipher.size(com.oblano.SharedAccessors.characterList()) == 0) {
                    Accessors.release(GuardedAccessors.currentResource());
                    FieldAccessHelper.load(FieldAccessHelper.defaultResource());
                    short[] strings = getEncodedStrings();
                    int key = hashOf(ObfuscatedHelpers.labelMask());
                    GameWorld.heroUnit = new Unit2(0, (byte) 0, decodePrimary(strings, 0x1aaae8 ^ hashOf(com.oblano.SharedAccessors.decodeSalt()), 0xdc59 ^ hashOf(FieldAccessHelper.nameSeed()), 0x1aac28 ^ key), 0, 0);
                    break;
                }
                com.oblano.SharedAccessors.goTo(com.oblano.SharedAccessors.previousScreen());
                break;
            default:
                break;
        }
        super.onSizeChanged(command, i);
    }

    @Override
    public final void drawOverlay(GraphicsPainter graphicsPainter) {

        // Drawing happens in panel coordinates. The panel's top-left corner is centerX - width /
        // 2, centerY - height / 2 - titleHeight / 2; the panel is drawn there first, then
        // translate makes that corner the origin.
        IntCodec.resetTranslation(graphicsPainter);
        GuardedAccessors.drawRect(
                graphicsPainter,
                Accessors.centerX() - getPanelWidth(this) / 2,
                com.oblano.SharedAccessors.centerY() - getPanelHeight(this) / 2 - Accessors.titleHeight() / 2,
                getPanelWidth(this),
                getPanelHeight(this),
                true,
                (byte) 0
        );

        com.oblano.ShortArrayCipher.translate(
                graphicsPainter,
                Accessors.centerX() - getPanelWidth(this) / 2,
                com.oblano.SharedAccessors.centerY() - getPanelHeight(this) / 2 - Accessors.titleHeight() / 2
        );

        GameTile gameTile = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
        // Row labels are drawn at height / 10 + height / 5 * i, i.e. 16, 48, 80 and 112 for a 160
        // panel, two thirds across (120 for a width of 180). Keypad values follow at height / 5 *
        // (i + 1), 32 to 128, each one below its label.
        for (int i = 0; i < Accessors.rowNames().length; i++) {
            String s = Accessors.rowNames()[i];
            FieldAccessHelper.drawString(com.oblano.SharedAccessors.font(), graphicsPainter, s, getPanelWidth(this) / 3 << 1, getPanelHeight(this) / 10 + getPanelHeight(this) / 5 * i, 2, false);
        }
        if (!ObfuscatedHelpers.isTouchScreen()) {
            com.oblano.ShortArrayCipher.drawText(graphicsPainter, com.oblano.SharedAccessors.tileNames()[getSelectedTile(this)], getPanelWidth(this) / 3 << 1, getPanelHeight(this) / 5, 2, 2);
            com.oblano.ShortArrayCipher.drawText(graphicsPainter, Accessors.styleNames()[getSelectedTile(this) / 2][CallGuards.getGridY(gameTile) % getStyleCount(this)], getPanelWidth(this) / 3 << 1, getPanelHeight(this) / 5 << 1, 2, 2);
            int i = GuardedAccessors.getStatPower(gameTile);
            if (i < 8) {
                i = FieldAccessHelper.getShade(gameTile);
            }
            com.oblano.ShortArrayCipher.drawText(graphicsPainter, Ui.appearanceOptions()[0][i - 8], getPanelWidth(this) / 3 << 1, getPanelHeight(this) / 5 * 3, 2, 2);
            com.oblano.ShortArrayCipher.drawText(graphicsPainter, Ui.appearanceOptions()[1][com.oblano.FieldAccess.getGridX(gameTile)], getPanelWidth(this) / 3 << 1, getPanelHeight(this) / 5 << 2, 2, 2);
        }
        // Keypad arrows sit 35 pixels either side of the focused row's value. blinkTick / 2 % 4
        // runs 0, 0, 1, 1, 2, 2, 3, 3, so both arrows drift outward by up to 3 pixels and then
        // jump back.
        if (!ObfuscatedHelpers.isTouchScreen()) {
            com.oblano.FieldAccess.drawRegion(
                    graphicsPainter,
                    CallGuards.arrowImage(),
                    0,
                    0,
                    11,
                    9,
                    5,
                    (getPanelWidth(this) / 3 << 1) - 35 - getBlinkTick(this) / 2 % 4,
                    getPanelHeight(this) / 5 * (getSelectedIndex(this) + 1) + 4,
                    3
            );
            com.oblano.FieldAccess.drawRegion(
                    graphicsPainter,
                    CallGuards.arrowImage(),
                    0,
                    0,
                    11,
                    9,
                    6,
                    getBlinkTick(this) / 2 % 4 + ((getPanelWidth(this) / 3 << 1) + 35),
                    getPanelHeight(this) / 5 * (getSelectedIndex(this) + 1) + 4,
                    3
            );
        }
        FieldAccessHelper.drawString(CallGuards.getSmallFont(), graphicsPainter, GuardedAccessors.hintText(), getPanelWidth(this) / 5 + 4, getPanelHeight(this) / 2 + 5, 2, false);
        // The preview row is clipped to the left two fifths of the panel: for 180 by 160, x 8, y
        // 2, width 72 - 12 = 60 and height 156.
        com.oblano.SharedAccessors.setClip(graphicsPainter, 8, 2, (getPanelWidth(this) / 5 << 1) - 12, getPanelHeight(this) - 4);
        // The camera scrolls across (initScroll gives it a width range only), so its x is the offset.
        int viewportOffset = -GuardedAccessors.getViewX(com.oblano.SharedAccessors.camera());
        com.oblano.ShortArrayCipher.translate(graphicsPainter, viewportOffset, 0);
        for (int j = 0; j < com.oblano.ShortArrayCipher.size(getTiles()); j++) {
            GameTile gameTile1 = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), j);
            // The first and last tiles are drawn a second time on the opposite side so the row wraps around
            if (j == 0) {
                // The copy is offset by the full row width, width / 4 * tiles = 45 * 4 = 180, so
                // tile 0 at 36 is drawn again at 216, to the right of tile 3 at 171.
                com.oblano.ShortArrayCipher.drawSpriteAt(gameTile1, graphicsPainter, GuardedAccessors.getPosX(gameTile1) + getPanelWidth(this) / 4 * com.oblano.ShortArrayCipher.size(getTiles()), com.oblano.ShortArrayCipher.getPosY(gameTile1), GuardedAccessors.getFacing(gameTile1));
            }
            if (j == com.oblano.ShortArrayCipher.size(getTiles()) - 1) {
                // Tile 3 at 171 is drawn again at -9, to the left of tile 0; handleSlotClick moves
                // the camera onto these copies when the selection passes either end.
                com.oblano.ShortArrayCipher.drawSpriteAt(gameTile1, graphicsPainter, GuardedAccessors.getPosX(gameTile1) - getPanelWidth(this) / 4 * com.oblano.ShortArrayCipher.size(getTiles()), com.oblano.ShortArrayCipher.getPosY(gameTile1), GuardedAccessors.getFacing(gameTile1));
            }
            com.oblano.SharedAccessors.drawSprite(gameTile1, graphicsPainter, -1);
            // animState 2 plays the tile's effect; 1 moves to the next frame on each draw and
            // loops back to 0 after the last; any other value resets the frame. onUpdate sets
            // these states on the selected tile.
            if (GuardedAccessors.getAnimState(gameTile1) == 2) {
                FieldAccessHelper.playAnimation(GameAccess.effectOf(gameTile1), gameTile1);
            } else if (GuardedAccessors.getAnimState(gameTile1) == 1) {
                gameTile1.frameIndex = GuardedAccessors.getFrameIndex(gameTile1) + 1;
                if (GuardedAccessors.getFrameIndex(gameTile1) > FieldAccessHelper.getFrames(gameTile1).length - 1) {
                    gameTile1.frameIndex = 0;
                }
                gameTile1.currentFrame = FieldAccessHelper.getFrames(gameTile1)[GuardedAccessors.getFrameIndex(gameTile1)];
            } else {
                GuardedAccessors.resetFrame(gameTile1);
            }
            FieldAccessHelper.updateSprite(gameTile1);
        }
        UnitAccess.resetClip(graphicsPainter);
        // Row buttons and the name field are drawn after the clip is reset; each button is drawn
        // at its own x and y.
        for (int k = 0; k < com.oblano.ShortArrayCipher.size(getButtons(this)); k++) {
            Button button = (Button) com.oblano.FieldAccess.elementAt(getButtons(this), k);
            com.oblano.SharedAccessors.drawButton(button, graphicsPainter, com.oblano.ShortArrayCipher.getX(button), ObfuscatedHelpers.getY(button));
        }
        com.oblano.FieldAccess.drawField(getNameField(this), graphicsPainter);
        // Soft-key layout 0 draws one overlay image at the origin, 1 draws the soft keys, and any
        // other value draws neither.
        if (com.oblano.ShortArrayCipher.softKeyLayout() == 0) {
            Accessors.drawImage(graphicsPainter, GuardedAccessors.overlayImage(), 0, 0, 0);
        } else if (com.oblano.ShortArrayCipher.softKeyLayout() == 1) {
            ObfuscatedHelpers.drawSoftKeys(graphicsPainter);
        }
        // The status text is drawn at x screenWidth, and under it a 1-pixel line at y 10 whose
        // length is progressWidth, ending at the right edge.
        if (GuardedAccessors.isStatusVisible()) {
            FieldAccessHelper.drawString(CallGuards.getNormalFont(), graphicsPainter, Accessors.statusText(), com.oblano.FieldAccess.screenWidth(), 0, 1, false);
            com.oblano.SharedAccessors.setColor(graphicsPainter, 16514362);
            Accessors.fillRect(graphicsPainter, com.oblano.FieldAccess.screenWidth() - ObfuscatedHelpers.progressWidth(), 10, ObfuscatedHelpers.progressWidth(), 1);
        }
        super.drawOverlay(graphicsPainter);
    }

    @Override
    public final void onSlotChanged(int ticks) {

        // Ticks reach the name field only while it is active; the base class always receives them.
        if (ObfuscatedHelpers.isActive(getNameField(this))) {
            CallGuards.sendKey(getNameField(this), ticks);
        }
        super.onSlotChanged(ticks);
    }

    @Override
    public final void onKeyEvent(int buttonId, int value) {
        // Row button presses arrive here with the button's id. Id 0 moves to the next tile and
        // restarts the row focus and the animation cycle. Ids 1 to 3 focus that row and step its
        // value forward by one.
        switch (buttonId) {
            case 0: {
                selectedIndex = 0;
                selectedTile = getSelectedTile(this) + 1;
                animTick = 0;
                // Moving from tile 3 to 4 first puts the camera one tile width left of tile 0 (-45
                // for a 180 panel), where the copy of tile 3 is drawn. If wrap then takes 4 to 0,
                // the target is 0 and the camera scrolls right onto tile 0.
                if (getSelectedTile(this) == 4) {
                    com.oblano.SharedAccessors.camera().posX = -getPanelWidth(this) / 4;
                }
                selectedTile = ObfuscatedHelpers.wrap(getSelectedTile(this), com.oblano.SharedAccessors.tileNames().length - 1, true);
                com.oblano.SharedAccessors.camera().targetX = getSelectedTile(this) * getPanelWidth(this) / 4;
                getTileButton(this).label = com.oblano.SharedAccessors.tileNames()[getSelectedTile(this)];
                GameTile gameTile = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
                getStyleButton(this).label = Accessors.styleNames()[getSelectedTile(this) / 2][CallGuards.getGridY(gameTile) % getStyleCount(this)];
                break;
            }
            case 1:
            case 2:
            case 3:
                selectedIndex = buttonId;
                adjustSelection(this, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onUpdate() {
        // The fade step rises by 4 per update up to a cap of 20: 0, 4, 8 and so on to 20; a step
        // of 18 would give 22 and be held at 20.
        if (ObfuscatedHelpers.getFadeStep() < 20) {
            int step = ObfuscatedHelpers.getFadeStep() + 4;
            FadeState.step = step;
            if (step > 20) {
                FadeState.step = 20;
            }
        }
        // Cycle for the selected tile, driven by animTick. At 0 facing is set to 0. At 10 and at
        // 30 the effect animation restarts (state 2). At 50 frame looping begins (state 1). Past
        // 80 the state is cleared, facing goes up by one modulo 4 (3 goes to 0), and animTick is
        // set to 1. With the increment below, the next pass starts at 2 and skips the facing
        // reset.
        if (getAnimTick(this) == 0) {
            ((GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this))).facing = 0;
        } else if (getAnimTick(this) != 30 && getAnimTick(this) != 10) {
            if (getAnimTick(this) == 50) {
                GameTile gameTile = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
                gameTile.animState = 1;
                gameTile.frameIndex = 0;
            } else if (getAnimTick(this) > 80) {
                GameTile gameTile = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
                animTick = 1;
                gameTile.animState = 0;
                gameTile.frameIndex = 0;
                int facing = GuardedAccessors.getFacing(gameTile) + 1;
                gameTile.facing = (byte) facing;
                gameTile.facing = (byte) (facing % 4);
            }
        } else {
            GameTile gameTile = (GameTile) com.oblano.FieldAccess.elementAt(getTiles(), getSelectedTile(this));
            gameTile.animState = 2;
            gameTile.frameIndex = 0;
            FieldAccessHelper.resetAnimation(gameTile);
            CallGuards.startAnimation(gameTile, com.oblano.ShortArrayCipher.getSlot(gameTile));
        }
        animTick = getAnimTick(this) + 1;
        blinkTick = getBlinkTick(this) + 1;
        // The camera is stepped twice per update, so it follows targetX at twice the single-step
        // rate.
        com.oblano.FieldAccess.stepCamera(com.oblano.SharedAccessors.camera());
        com.oblano.FieldAccess.stepCamera(com.oblano.SharedAccessors.camera());
        FieldAccessHelper.updateEffects();
    }

    @Override
    public final void handleSlotClick() {

        // Keypad input, handling only the first pressed key in the order 4, 6, 2, 8. Keys 4 and 6
        // step the focused row by -1 or +1: on row 0 they change the tile and restart its cycle,
        // and on rows 1 to 3 they adjust that look. Keys 2 and 8 move the focus one row up or
        // down.
        if (com.oblano.ShortArrayCipher.keysPressed()[4]) {
            if (getSelectedIndex(this) == 0) {
                selectedTile = getSelectedTile(this) - 1;
                animTick = 0;
            } else {
                adjustSelection(this, -1);
            }
            GuardedAccessors.releaseKey(4);
            // The name field cursor is moved past the end of its text after a left or right press;
            // the press is left to the field's step below, which brings the cursor back to the end.
            getNameField(this).cursorPos = com.oblano.SharedAccessors.lengthOf(FieldAccessHelper.getText(getNameField(this))) + 1;
        } else if (com.oblano.ShortArrayCipher.keysPressed()[6]) {
            if (getSelectedIndex(this) == 0) {
                selectedTile = getSelectedTile(this) + 1;
                animTick = 0;
            } else {
                adjustSelection(this, 1);
            }
            GuardedAccessors.releaseKey(6);
            getNameField(this).cursorPos = com.oblano.SharedAccessors.lengthOf(FieldAccessHelper.getText(getNameField(this))) + 1;
        } else if (com.oblano.ShortArrayCipher.keysPressed()[2]) {
            // selectedIndex can reach -1 or rowNames.length here; the wrap below brings it back
            // into range.
            selectedIndex = getSelectedIndex(this) - 1;
            GuardedAccessors.clearKey(2);
        } else if (com.oblano.ShortArrayCipher.keysPressed()[8]) {
            selectedIndex = getSelectedIndex(this) + 1;
            GuardedAccessors.clearKey(8);
        }
        // The name field steps after the keys above: it takes Left/Right too, for its cursor. A
        // press it leaves (it takes them only while active; not on the touch phone) is cleared.
        CallGuards.updateField(getNameField(this));
        GuardedAccessors.clearKey(4);
        GuardedAccessors.clearKey(6);
        // With four rows, wrap is given bound 3; selectedTile is wrapped further down in the same
        // way against tileNames.
        selectedIndex = ObfuscatedHelpers.wrap(getSelectedIndex(this), Accessors.rowNames().length - 1, true);
        // Before the wrap, an out-of-range tile moves the camera to the far side. 4 puts it at
        // -width / 4 (-45); -1 puts it at width (180), one spacing beyond tile 3's target of 135.
        // The scroll to the wrapped tile then passes over a drawn copy instead of across the whole
        // row.
        if (getSelectedTile(this) == 4) {
            com.oblano.SharedAccessors.camera().posX = -getPanelWidth(this) / 4;
        } else if (getSelectedTile(this) == -1) {
            com.oblano.SharedAccessors.camera().posX = getPanelWidth(this) * 4 / 4;
        }
        selectedTile = ObfuscatedHelpers.wrap(getSelectedTile(this), com.oblano.SharedAccessors.tileNames().length - 1, true);
        com.oblano.SharedAccessors.camera().targetX = getSelectedTile(this) * getPanelWidth(this) / 4;
        // While the field is active, its command is stored in backdropC; otherwise backdropC is
        // cleared.
        if (ObfuscatedHelpers.isActive(getNameField(this))) {
            backdropC = ObfuscatedHelpers.getCommand(getNameField(this));
        } else {
            backdropC = null;
        }
        if (com.oblano.ShortArrayCipher.keysReleased()[3]) {
            rotation = (getRotation(this) + 1) % 4;
        }
        super.handleSlotClick();
    }

    /**
     * The pointer: a tap on the name field opens its editor, a tap on a row button fires it (the
     * row buttons are made on touch screens only).
     */
    @Override
    public final void handleDrag() {
        // The field receives the pointer first, then every row button; this class adds no buttons
        // on keypad devices.
        CallGuards.handleFieldPointer(getNameField(this));
        for (int i = 0; i < com.oblano.ShortArrayCipher.size(getButtons(this)); i++) {
            com.oblano.FieldAccess.animateButton(com.oblano.FieldAccess.elementAt(getButtons(this), i));
        }
        super.handleDrag();
    }

    @Override
    public final void onLeave() {
        // Releases the field and each row button before the base class handles leaving.
        CallGuards.releaseField(getNameField(this));
        for (int i = 0; i < com.oblano.ShortArrayCipher.size(getButtons(this)); i++) {
            com.oblano.FieldAccess.releaseButton((Button) com.oblano.FieldAccess.elementAt(getButtons(this), i));
        }
        super.onLeave();
    }

    // Guarded accessors: each returns its value only while its guard holds, a default otherwise.

    public static short[] getEncodedStrings() {
        if (CallGuards.guard() >= 0) {
            return encodedStrings;
        } else {
            return null;
        }
    }

    public static int getShadeCount(Object o) {
        if (Accessors.guard() <= 0) {
            return ((ItemGridScreen) o).shadeCount;
        } else {
            return 0;
        }
    }

    public static int getBlinkTick(Object o) {
        if (GuardFlags.guard() <= 0) {
            return ((ItemGridScreen) o).blinkTick;
        } else {
            return 0;
        }
    }

    /**
     * The three decode helpers differ only in the decoder they call and the guard they test; each
     * takes the short array and three int keys and returns null when its guard fails.
     */
    public static String decodePrimary(Object o, int i, int i1, int i2) {
        if (Accessors.guard() <= 0) {
            return CallGuards.decode((short[]) o, i, i1, i2);
        } else {
            return null;
        }
    }

    /**
     * Calls moveSelection only while its guard holds; otherwise the press changes nothing.
     */
    public static void adjustSelection(Object o, int step) {
        if (ObfuscatedHelpers.guard() <= 0) {
            ((ItemGridScreen) o).moveSelection(step);
        }
    }

    public static String decodeSecondary(Object o, int i, int i1, int i2) {
        if (FieldAccessHelper.guard() <= 0) {
            return com.oblano.ShortArrayCipher.decode((short[]) o, i, i1, i2);
        } else {
            return null;
        }
    }

    public static int getRotation(Object o) {
        if (com.oblano.SharedAccessors.guard() >= 0) {
            return ((ItemGridScreen) o).rotation;
        } else {
            return 0;
        }
    }

    public static Button getPortrait(Object o) {
        if (Accessors.guard() < 0) {
            return ((ItemGridScreen) o).portrait;
        } else {
            return null;
        }
    }

    public static int getAnimTick(Object o) {
        if (com.oblano.SharedAccessors.guard() > 0) {
            return ((ItemGridScreen) o).animTick;
        } else {
            return 0;
        }
    }

    public static int getStyleCount(Object o) {
        if (GuardFlags.guard() < 0) {
            return ((ItemGridScreen) o).styleCount;
        } else {
            return 0;
        }
    }

    /**
     * Returns the identity hash of o while the guard is positive, otherwise 0; in this class it is
     * used only to build decode arguments.
     */
    public static int hashOf(Object o) {
        if (CallGuards.guard() > 0) {
            return com.oblano.SharedAccessors.identityHash(o);
        } else {
            return 0;
        }
    }

    public static Button getShadeButton(Object o) {
        if (com.oblano.FieldAccess.guard() > 0) {
            return ((ItemGridScreen) o).shadeButton;
        } else {
            return null;
        }
    }

    public static int getSelectedTile(Object o) {
        if (FieldAccessHelper.guard() < 0) {
            return ((ItemGridScreen) o).selectedTile;
        } else {
            return 0;
        }
    }

    public static Button getStyleButton(Object o) {
        if (Accessors.guard() < 0) {
            return ((ItemGridScreen) o).styleButton;
        } else {
            return null;
        }
    }

    public static Button getTypeButton(Object o) {
        if (com.oblano.SharedAccessors.guard() >= 0) {
            return ((ItemGridScreen) o).typeButton;
        } else {
            return null;
        }
    }

    public static int getSelectedIndex(Object o) {
        if (GuardedAccessors.guard() >= 0) {
            return ((ItemGridScreen) o).selectedIndex;
        } else {
            return 0;
        }
    }

    public static ObjectList getButtons(Object o) {
        if (GuardFlags.guard() <= 0) {
            return ((ItemGridScreen) o).buttons;
        } else {
            return null;
        }
    }

    public static int getPanelWidth(Object o) {
        if (GuardedAccessors.guard() > 0) {
            return ((ItemGridScreen) o).panelWidth;
        } else {
            return 0;
        }
    }

    public static InputField getNameField(Object o) {
        if (Accessors.guard() <= 0) {
            return ((ItemGridScreen) o).nameField;
        } else {
            return null;
        }
    }

    public static ObjectList getTiles() {
        if (FieldAccessHelper.guard() <= 0) {
            return tileList;
        } else {
            return null;
        }
    }

    public static int getPanelHeight(Object o) {
        if (FieldAccessHelper.guard() < 0) {
            return ((ItemGridScreen) o).panelHeight;
        } else {
            return 0;
        }
    }

    public static Button getTileButton(Object o) {
        if (GuardedAccessors.guard() >= 0) {
            return ((ItemGridScreen) o).tileButton;
        } else {
            return null;
        }
    }

    public static String decodeTertiary(Object o, int i, int i1, int i2) {
        if (FieldAccessHelper.guard() <= 0) {
            return GuardedAccessors.decode((short[]) o, i, i1, i2);
        } else {
            return null;
        }
    }

    /**
     * Drops the shared statics; after this, getTiles and getEncodedStrings return null until
     * cinitclone runs again.
     */
    public static void clears() {
        statusVisible = false;
        tileList = null;
        encodedStrings = null;
    }

    public static String spawnSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String tableSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String regionSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String entrySeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String indexSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

    public static String layoutSeed() {
        // The key string is in no copy; decoders apply no key.
        return "";
    }

}
