/*
 * Unit is a world creature that draws an animated sprite strip, a small status icon and a floating
 * label, and offers item menus tied to its type id. Construction places it and picks the idle
 * animation from the type id. onHit opens a dialog whose buttons carry action codes 4 and 5.
 * onKeyEvent handles those codes: 4 opens the shop, 5 builds a list of matching items whose
 * buttons carry codes 0 to 3, and 0 to 3 act on the chosen item. onUpdate runs a 70-tick death
 * sequence, and the static getters read fields behind check calls.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class Unit extends Creature2 {
    /**
     * frames and delay stay -1 unless the constructor's type-id switch matches; onUpdate's
     * periodic branch needs frames to be 44, so other types never enter it.
     */
    private int frames = -1;
    private int delay = -1;
    // Frame size measured from the sprite strip on the first paint, ticks spent dying, and the
    // score byte given to the constructor.
    public int frameWidth;
    public int frameHeight;
    public int dyingTicks;
    public byte scoreValue;
    /**
     * cellHeight and offset are the status icon's cell height and width, set by drawStatusIcons
     * and capped at 26.
     */
    private int cellHeight;
    /**
     * width is the number of frames in the sprite strip: it divides the image width into
     * frameWidth and is the modulus for the frame index, so it must be positive.
     */
    private int width;
    /**
     * Shared encoded data for the menu titles, read only through getTable. cinitclone fills it and
     * clears sets it to null.
     */
    private static short[] table;
    /**
     * tier is the sprite entry id; drawOverlay skips the sprite when it is -1.
     */
    private short tier;
    private int offset;

    /**
     * The stored posX is 12 to the right of the given x. The spawn area is placed 24 above y and
     * sized by spawnWidth and spawnHeight, while width is stored as the strip's frame count.
     * Health starts full at 100 of 100.
     */
    public Unit(String displayName, String description, byte score, byte tier, short x, short y, byte spawnWidth, byte spawnHeight, byte width) {
        this.displayName = displayName;
        this.description = description;
        this.scoreValue = score;
        this.tier = (short) tier;
        this.posX = x + 12;
        this.posY = y;
        this.width = width;
        this.currentHealth = 100;
        this.maxHealth = 100;
        this.armor = 0;
        Game.spawnAt(com.oblano.Stage.getLayer(), x, y - 24, spawnWidth, spawnHeight);
        // Type ids -36, -20 and -3 get 44 frames and ids -21 and -5 get 43, all with delay 150.
        // Any other id keeps -1 for both.
        switch (Logic.getTypeId(this)) {
            case -36:
            case -20:
            case -3:
                this.frames = 44;
                this.delay = 150;
                break;
            case -21:
            case -5:
                this.frames = 43;
                this.delay = 150;
                break;
        }
    }

    @Override
    public final boolean isInDanger() {
        return true;
    }

    @Override
    public final void drawOverlay(GraphicsPainter painter) {
        if (getTier(this) != -1) {
            Sprite2 entry = com.oblano.Resources.getEntry(getTier(this));
            if (com.oblano.Resources.getImage(entry) != null) {
                // The frame size is measured only while World.getSpriteWidth reports 0: the strip
                // width divided by the frame count, and the full image height.
                if (World.getSpriteWidth(this) == 0) {
                    this.frameWidth = imageWidthOf(Logic.toNativeImage(com.oblano.Resources.getImage(entry))) / getWidth(this);
                    this.frameHeight = imageHeightOf(Logic.toNativeImage(com.oblano.Resources.getImage(entry)));
                }

                Image2 image = com.oblano.Resources.getImage(entry);
                // The frame advances every 7 ticks, e.g. tick 50 gives step 7, and with 4 frames
                // that is frame 3, read from source x = 3 * frame width.
                int step = Game.getTick() / 7;
                int frameCount = getWidth(this);
                // Only the current frame's column of the strip is copied, with a width of one
                // frame and the full height, and it is drawn at the unit's world position.
                com.oblano.Toolkit.drawRegion(painter, image, World.getSpriteWidth(this) * (step % frameCount), 0, World.getSpriteWidth(this), Game.getSpriteHeight(this), 0, World.getX(this), com.oblano.Stage.getY(this), 33);
            }
        }

        // The label is drawn unless this unit is the selected one. When isShowingAll is set, it is
        // drawn in every case.
        if (com.oblano.Toolkit.getSelected() == null || com.oblano.Toolkit.getSelected() != null && this != com.oblano.Toolkit.getSelected() || com.oblano.Toolkit.isShowingAll()) {
            com.oblano.Resources.drawLabel(this, painter, 0);
        }

    }

    @Override
    public final void drawStatusIcons(GraphicsPainter painter, int x, int y) {
        // The status icon shows a slice taken from the middle of the sprite, at most 26 by 26.
        Sprite2 entry = com.oblano.Resources.getEntry(getTier(this));
        if (com.oblano.Resources.getImage(entry) != null) {
            // The cell size is computed only while offset is not positive, so after the first
            // computation it is reused.
            if (getOffset(this) <= 0) {
                if (World.getSpriteWidth(this) < 0) {
                    this.frameWidth = imageWidthOf(Logic.toNativeImage(com.oblano.Resources.getImage(entry))) / getWidth(this);
                    this.frameHeight = imageHeightOf(Logic.toNativeImage(com.oblano.Resources.getImage(entry)));
                }

                this.offset = World.getSpriteWidth(this);
                this.cellHeight = Game.getSpriteHeight(this);
                if (getOffset(this) > 26) {
                    this.offset = 26;
                }

                if (getCellHeight(this) > 26) {
                    this.cellHeight = 26;
                }
            }

            // The source x centres the slice: with a sprite width of 40, offset is capped to 26
            // and x = 20 - 13 = 7, so columns 7 to 32 are shown.
            com.oblano.Toolkit.drawRegion(painter, com.oblano.Resources.getImage(entry), World.getSpriteWidth(this) / 2 - getOffset(this) / 2, 0, getOffset(this), getCellHeight(this), 0, x, y, 3);
        }
    }

    @Override
    public final void onKeyEvent(int action, int selection) {
        // Codes 0 to 3 index equipment, inventory, supplies and stash in that order. An
        // out-of-range selection is ignored, and super.onKeyEvent still runs after the break.
        switch (action) {
            case 0:
                if (selection >= 0 && selection < com.oblano.Stage.sizeOf(Game.getEquipment())) {
                    com.oblano.Resources.writeUtfTo((Item4) com.oblano.Toolkit.elementAt(Game.getEquipment(), selection));
                }
                break;
            case 1:
                if (selection >= 0 && selection < com.oblano.Stage.sizeOf(com.oblano.Resources.getInventory())) {
                    com.oblano.Resources.writeUtfTo((Item4) com.oblano.Toolkit.elementAt(com.oblano.Resources.getInventory(), selection));
                }
                break;
            case 2:
                if (selection >= 0 && selection < com.oblano.Stage.sizeOf(Rules.getSupplies())) {
                    Rules.invokeTc((Item4) com.oblano.Toolkit.elementAt(Rules.getSupplies(), selection));
                }
                break;
            case 3:
                if (selection >= 0 && selection < com.oblano.Stage.sizeOf(Game.getStash())) {
                    Rules.invokeTc((Item4) com.oblano.Toolkit.elementAt(Game.getStash(), selection));
                }
                break;
            case 4:
                com.oblano.Stage.open(Game.getShopScreen(), (byte) Logic.getTypeId(this));
                break;
            case 5:
                // Each decode argument is a constant XORed with the identity hash of a separate
                // object.
                int seed = measure(com.oblano.Toolkit.getSeedObject());
                // The list title is decoded from the shared table.
                ObjectList entries = new ObjectList(decodeText(getTable(), 0x1ac5c9 ^ measure(World.getTokenObject()), 0x1aaf70 ^ measure(Game.getMarkerObject()), 0x1aa8cd ^ seed));

                // one entry for every matching item of each list
                for (int index = 0; index < com.oblano.Stage.sizeOf(Game.getEquipment()); ++index) {
                    Item4 item = (Item4) com.oblano.Toolkit.elementAt(Game.getEquipment(), index);
                    if (com.oblano.Toolkit.getOwnerType(item) == Logic.getTypeId(this)) {
                        // The Button's action code (0 here) and the list index come back to
                        // onKeyEvent as action and selection, so the code must match the list the
                        // index was taken from.
                        Button button = new Button(com.oblano.Resources.getItemName(item), 0, index, this);
                        com.oblano.Resources.style(button, World.getFont(), 1, 1);
                        World.addEntry(entries, button);
                    }
                }

                for (int index = 0; index < com.oblano.Stage.sizeOf(com.oblano.Resources.getInventory()); ++index) {
                    Item4 item = (Item4) com.oblano.Toolkit.elementAt(com.oblano.Resources.getInventory(), index);
                    if (World.getOwnerType(item) == Logic.getTypeId(this)) {
                        Button button = new Button(com.oblano.Resources.getItemName(item), 1, index, this);
                        // The last style argument is 1 for equipment, 3 for inventory and 2 for
                        // both supplies and stash.
                        com.oblano.Resources.style(button, World.getFont(), 1, 3);
                        World.addEntry(entries, button);
                    }
                }

                for (int index = 0; index < com.oblano.Stage.sizeOf(Rules.getSupplies()); ++index) {
                    Item4 item = (Item4) com.oblano.Toolkit.elementAt(Rules.getSupplies(), index);
                    if (World.getOwnerType(item) == Logic.getTypeId(this)) {
                        Button button = new Button(com.oblano.Resources.getItemName(item), 2, index, this);
                        com.oblano.Resources.style(button, World.getFont(), 1, 2);
                        World.addEntry(entries, button);
                    }
                }

                for (int index = 0; index < com.oblano.Stage.sizeOf(Game.getStash()); ++index) {
                    Item4 item = (Item4) com.oblano.Toolkit.elementAt(Game.getStash(), index);
                    if (World.getOwnerType(item) == Logic.getTypeId(this)) {
                        Button button = new Button(com.oblano.Resources.getItemName(item), 3, index, this);
                        com.oblano.Resources.style(button, World.getFont(), 1, 2);
                        World.addEntry(entries, button);
                    }
                }

                // When no item matches, the menu is closed and the screen refreshed without
                // showing a list. In both branches super.onKeyEvent runs and then the method
                // returns, so the call at the end of the method is not reached.
                if (com.oblano.Stage.sizeOf(entries) == 0) {
                    com.oblano.Stage.closeMenu();
                    Logic.refresh();
                    com.oblano.Stage.clear(View.getScreen());
                    super.onKeyEvent(action, selection);
                } else {
                    com.oblano.Stage.clear(View.getScreen());
                    com.oblano.Stage.closeMenu();
                    Logic.refresh();
                    // The list is shown only after the screen is cleared and the old menu is
                    // closed.
                    com.oblano.Stage.showList(View.getScreen(), entries, 2, Game.getTitle(), false, null);
                    super.onKeyEvent(action, selection);
                }
                return;
        }

        super.onKeyEvent(action, selection);
    }

    @Override
    public final void onUpdate() {
        if (Rules.getCachedName(this) != null) {
            com.oblano.Stage.say(this, Rules.getCachedName(this), true);
            this.pendingText = null;
        }

        if (Rules.getFloatingText(this) != null) {
            // The floating text follows the unit, 30 px above the top of its sprite, and is
            // released once it reports finished.
            View.moveTo(Rules.getFloatingText(this), World.getX(this), com.oblano.Stage.getY(this) - Game.getSpriteHeight(this) - 30);
            if (com.oblano.Stage.isFinished(Rules.getFloatingText(this))) {
                this.bubble = null;
            }
        }

        // While dead, dyingTicks rises by one each update until it reaches 70. On ticks where
        // Rules.randomBelow(3) yields 1, 1 to 3 particles of kind 36 are spawned, each sometimes
        // joined by one of kind 9.
        if (com.oblano.Resources.isDead(this) && com.oblano.Toolkit.getDyingTicks(this) < 70) {
            this.dyingTicks = com.oblano.Toolkit.getDyingTicks(this) + 1;
            if (Rules.randomBelow(3) == 1) {
                if (Rules.randomBelow(2) == 1) {
                    LevelMap.tickCount = 103;
                }

                int count = World.randomBetween(1, 3);

                for (int particle = 0; particle < count; ++particle) {
                    int offsetX = com.oblano.Resources.randomOffset(25);
                    int offsetY = com.oblano.Resources.randomOffset(30);
                    // The particles are scattered around the middle of the sprite: the y offset is
                    // measured from half the sprite height above the unit's y.
                    World.spawnParticle(36, World.getX(this) + offsetX, com.oblano.Stage.getY(this) + offsetY - Game.getSpriteHeight(this) / 2);
                    if (Rules.randomBelow(3) == 1) {
                        World.spawnParticle(9, offsetX + World.getX(this), offsetY + com.oblano.Stage.getY(this) - Game.getSpriteHeight(this) / 2);
                    }
                }
            }

            // At tick 70 a final burst of 6 particles and effect 81, 20 px above the unit, end the
            // sequence, and the unit is marked removed and inactive.
            if (com.oblano.Toolkit.getDyingTicks(this) >= 70) {
                for (int particle = 0; particle < 6; ++particle) {
                    int offsetX = com.oblano.Resources.randomOffset(25);
                    int offsetY = com.oblano.Resources.randomOffset(30);
                    World.spawnParticle(36, World.getX(this) + offsetX, com.oblano.Stage.getY(this) + offsetY - Game.getSpriteHeight(this) / 2);
                    if (Rules.randomBelow(3) == 1) {
                        World.spawnParticle(9, offsetX + World.getX(this), offsetY + com.oblano.Stage.getY(this) - Game.getSpriteHeight(this) / 2);
                    }
                }

                com.oblano.Stage.spawnEffect(81, World.getX(this), com.oblano.Stage.getY(this) - 20, 200, (short) 0, (byte) 0);
                this.removed = true;
                this.active = false;
            }
        }

        // This branch runs only on ticks that are a multiple of delay (150 for these types), only
        // while the unit is visible, and only for 44-frame units.
        if (getFrames(this) >= 0 && Game.getTick() % getDelay(this) == 0 && com.oblano.Stage.isVisible(this) && getFrames(this) == 44) {
            // counts nearby creatures; the count is not used
            int nearby = 0;
            for (int index = 0; index < com.oblano.Stage.sizeOf(Logic.getCreatures()); ++index) {
                Creature2 creature = (Creature2) com.oblano.Toolkit.elementAt(Logic.getCreatures(), index);
                if (Game.getTeam(creature) == 0 && Logic.distance(World.getX(this), com.oblano.Stage.getY(this), World.getX(creature), com.oblano.Stage.getY(creature)) <= 120) {
                    ++nearby;
                }
            }

            return;
        }

    }

    @Override
    public final void drawAt(GraphicsPainter painter, int x, int y) {
        Sprite2 entry = com.oblano.Resources.getEntry((short) com.oblano.Stage.getIconId(this));
        if (com.oblano.Resources.getImage(entry) != null) {
            // The icon is drawn scaled with size argument 40 at the given point.
            Logic.drawScaled(painter, com.oblano.Resources.getImage(entry), x, y, 40);
        }

    }

    @Override
    public final void onHit() {
        // The unit is registered first. Then a non-zero count value opens the dialog, and zero
        // goes straight to the shop.
        com.oblano.Resources.register(com.oblano.Resources.getRegistry(), this);
        if (World.getCountValue(this) != 0) {
            int seed = measure(World.getAnchorObject());
            ObjectList entries = new ObjectList(decodeString(getTable(), 0x1aab92 ^ measure(World.getHandleObject()), 0x1aab49 ^ measure(com.oblano.Resources.getLockObject()), 0x1aca85 ^ seed));
            // The description button with code 4 is added only for a non-empty description.
            if (com.oblano.Resources.lengthOf(Logic.getDescription(this)) > 0) {
                Button button = new Button(Logic.getDescription(this), 4, this);
                World.addEntry(entries, button);
            }

            // hasItems becomes true at the first item whose owner type equals this unit's type id.
            // The loops are checked in the same order as the lists in onKeyEvent, and each later
            // loop stops as soon as hasItems is set.
            boolean hasItems = false;

            for (int index = 0; index < com.oblano.Stage.sizeOf(Game.getEquipment()); ++index) {
                if (com.oblano.Toolkit.getOwnerType((Item4) com.oblano.Toolkit.elementAt(Game.getEquipment(), index)) == Logic.getTypeId(this)) {
                    hasItems = true;
                    break;
                }
            }

            for (int index = 0; !hasItems && index < com.oblano.Stage.sizeOf(com.oblano.Resources.getInventory()); ++index) {
                if (World.getOwnerType((Item4) com.oblano.Toolkit.elementAt(com.oblano.Resources.getInventory(), index)) == Logic.getTypeId(this)) {
                    hasItems = true;
                }
            }

            for (int index = 0; !hasItems && index < com.oblano.Stage.sizeOf(Rules.getSupplies()); ++index) {
                if (World.getOwnerType((Item4) com.oblano.Toolkit.elementAt(Rules.getSupplies(), index)) == Logic.getTypeId(this)) {
                    hasItems = true;
                }
            }

            for (int index = 0; !hasItems && index < com.oblano.Stage.sizeOf(Game.getStash()); ++index) {
                if (World.getOwnerType((Item4) com.oblano.Toolkit.elementAt(Game.getStash(), index)) == Logic.getTypeId(this)) {
                    hasItems = true;
                }
            }

            if (hasItems) {
                // The button with code 5 appears only when some list holds a matching item, so
                // case 5 always finds at least one item when the lists have not changed since.
                Button button = new Button(Game.getTitle(), 5, this);
                World.addEntry(entries, button);
            }

            World.showDialog(View.getScreen(), entries, com.oblano.Toolkit.getTitleOf(this), Logic.getTypeId(this), (byte) 2, false, 0);
        } else {
            com.oblano.Stage.open(Game.getShopScreen(), (byte) Logic.getTypeId(this));
        }

    }

    /**
     * Each static getter takes the field branch or returns 0 depending on its check call. The cast
     * to Unit happens only in the field branch.
     */
    public static short getTier(Object unit) {
        return View.getCheckValue() > 0 ? 0 : ((Unit) unit).tier;
    }

    public static int getOffset(Object unit) {
        return com.oblano.Toolkit.getCheckValue() > 0 ? ((Unit) unit).offset : 0;
    }

    public static int getWidth(Object unit) {
        return Check.getKey() > 0 ? 0 : ((Unit) unit).width;
    }

    public static int getCellHeight(Object unit) {
        return Logic.getMask() < 0 ? ((Unit) unit).cellHeight : 0;
    }

    public static int imageWidthOf(Object image) {
        return Logic.getMask() > 0 ? 0 : Image2.widthOf((Image) image);
    }

    public static int getFrames(Object unit) {
        return Logic.getMask() > 0 ? 0 : ((Unit) unit).frames;
    }

    /**
     * measure gives the identity hash used to build the decode arguments, or 0 when
     * View.getCheckValue() is positive.
     */
    public static int measure(Object value) {
        return View.getCheckValue() > 0 ? 0 : com.oblano.Resources.identityHash(value);
    }

    public static int imageHeightOf(Object image) {
        return World.computeHash() > 0 ? Image2.heightOf((Image) image) : 0;
    }

    public static String decodeText(Object data, int start, int length, int key) {
        return World.computeHash() > 0 ? View.decode((short[]) data, start, length, key) : null;
    }

    public static int getDelay(Object unit) {
        return Rules.getFlagMask() > 0 ? ((Unit) unit).delay : 0;
    }

    /**
     * When Toolkit.getCheckValue() is negative the table is hidden, and getTable returns null
     * instead.
     */
    public static short[] getTable() {
        return com.oblano.Toolkit.getCheckValue() >= 0 ? table : null;
    }

    public static String decodeString(Object data, int start, int length, int key) {
        return Logic.getMask() > 0 ? null : World.decode((short[]) data, start, length, key);
    }

    /**
     * Only the table is released; cinitclone rebuilds it.
     */
    public static void clears() {
        table = null;
    }

    static {
        // Class id 97 is registered before the table is filled.
        Static.regClass(97);
        cinitclone();
    }

    public static void cinitclone() {
        table = new short[]{933, 955, 936, 971, 902, 910, 901, 926, 985, 961, 991, 972, 943, 994, 1002, 993, 1018};
    }
}
